/*
 * Models one content feed section read from an Apollo GraphQL response as one of several variants
 * behind SectionsResponseDetails, each of which can marshal itself back to a ResponseWriter.
 * FeedSectionMapper is the entry point: it first tries a ContentSections fragment, then an
 * EmptySection fragment, and otherwise returns a ResponseSection that holds only the typename.
 * ContentSections wraps a ContentFeedSectionsDetails fragment. EmptySection carries a required
 * title and description plus an optional ButtonSection, which wraps a UrlActionButtonDetails
 * fragment. Each section class keeps its field descriptors in a static array that its mapper and
 * its marshaller use by the same indexes, and the value classes cache hashCode and toString after
 * the first call.
 */
package fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import app.feed.ContentFeedSectionsDetails;
import app.feed.UrlActionButtonDetails;

/**
 * A content feed section, read as one of several concrete section types.
 */
public interface SectionsResponseDetails {
   /**
    * Returns a marshaller that writes this section back in the same field order its mapper read
    * it.
    */
   ResponseFieldMarshaller marshaller();

   /**
    * Fallback variant that keeps nothing but the typename; FeedSectionMapper returns it when
    * neither richer fragment produces a value.
    */
   class ResponseSection implements SectionsResponseDetails {
   static final ResponseField[] fields = new ResponseField[] {
       ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
     };

     final String typename;

     public ResponseSection(String typename) {
       this.typename = Utils.checkNotNull(typename, "__typename == null");
     }

     public ResponseFieldMarshaller marshaller() {
       return new ResponseFieldMarshaller() {
         @Override
         public void marshal(ResponseWriter writer) {
           writer.writeString(fields[0], typename);
         }
       };
     }

     @Override public boolean equals(Object o) {
       if (o == this) {
         return true;
       }
       if (o instanceof ResponseSection) {
         ResponseSection that = (ResponseSection) o;
         // Equality rests only on the typename, so any two fallback sections with the same type
         // name are equal.
         return this.typename.equals(that.typename);
       }
       return false;
     }

     private transient volatile String stringCache;

     @Override public String toString() {
       if (stringCache == null) {
         stringCache = "AsContentFeedSectionsResponse{"
           + "__typename=" + typename
           + "}";
       }
       return stringCache;
     }

     private transient volatile int hashCodeCache;
     private transient volatile boolean hashCodeComputed;

     @Override public int hashCode() {
       if (!hashCodeComputed) {
         // One-field version of the shared hash scheme: 1 * 1000003, then XOR with the typename
         // hash.
         int h = 1;
         h *= 1000003;
         h ^= typename.hashCode();
         hashCodeCache = h;
         hashCodeComputed = true;
       }
       return hashCodeCache;
     }

     /**
      * Reads only the typename descriptor; the constructor throws if it is missing.
      */
     public static final class ResponseSectionMapper implements ResponseFieldMapper<ResponseSection> {
       @Override public ResponseSection map(ResponseReader reader) {
         final String typename = reader.readString(fields[0]);
         return new ResponseSection(typename);
       }
     }
   }



  /**
   * Button object nested inside EmptySection. It does not implement SectionsResponseDetails and is
   * reached only through EmptySection's button field.
   */
  class ButtonSection {
     final static ResponseField[] fields = new ResponseField[] {
       ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
       ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
     };

     final String typename;

     private final ButtonFragments fragments;

     public ButtonSection(String typename, ButtonFragments fragments) {
       this.typename = Utils.checkNotNull(typename, "__typename == null");
       this.fragments = Utils.checkNotNull(fragments, "fragments == null");
     }

     public ButtonFragments fragments() {
       return this.fragments;
     }

     public ResponseFieldMarshaller marshaller() {
       return new ResponseFieldMarshaller() {
         @Override
         public void marshal(ResponseWriter writer) {
           writer.writeString(fields[0], typename);
           // The typename is written first, then the fragment's fields into the same writer,
           // flattening them into the button object.
           fragments.marshaller().marshal(writer);
         }
       };
     }

     @Override public boolean equals(Object o) {
       if (o == this) {
         return true;
       }
       if (o instanceof ButtonSection) {
         ButtonSection that = (ButtonSection) o;
         return this.typename.equals(that.typename)
          && this.fragments.equals(that.fragments);
       }
       return false;
     }

     private transient volatile String stringCache;

     @Override public String toString() {
       if (stringCache == null) {
         stringCache = "Button{"
           + "__typename=" + typename + ", "
           + "fragments=" + fragments
           + "}";
       }
       return stringCache;
     }

     private transient volatile int hashCodeCache;
     private transient volatile boolean hashCodeComputed;

     @Override public int hashCode() {
       if (!hashCodeComputed) {
         int h = 1;
         h *= 1000003;
         h ^= typename.hashCode();
         h *= 1000003;
         h ^= fragments.hashCode();
         hashCodeCache = h;
         hashCodeComputed = true;
       }
       return hashCodeCache;
     }

     public static final class ButtonSectionMapper implements ResponseFieldMapper<ButtonSection> {
       final ButtonFragments.ButtonFragmentsMapper fragmentsMapper = new ButtonFragments.ButtonFragmentsMapper();

       /**
        * The typename and the fragment are both read from the same reader, so the fragment's
        * fields come from the button object itself.
        */
       @Override public ButtonSection map(ResponseReader reader) {
         final String typename = reader.readString(fields[0]);
         final ButtonFragments fragments = fragmentsMapper.map(reader);
         return new ButtonSection(typename, fragments);
       }
     }

     public static class ButtonFragments {
      final UrlActionButtonDetails urlActionButtonDetails;

      public ButtonFragments(UrlActionButtonDetails urlActionButtonDetails) {
       // The button's details are mandatory; a fragment read that yields nothing makes
       // construction throw.
       this.urlActionButtonDetails = Utils.checkNotNull(urlActionButtonDetails, "urlActionButtonDetails == null");
      }

      public UrlActionButtonDetails getUrlActionButtonDetails() {
        return urlActionButtonDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(urlActionButtonDetails.marshaller());
          }
        };
      }

      @Override
        public boolean equals(Object o) {
          if (o == this) {
            return true;
          }
          if (o instanceof ButtonFragments) {
            final ButtonFragments that = (ButtonFragments) o;
            return this.urlActionButtonDetails.equals(that.urlActionButtonDetails);
          }
          return false;
        }
      private transient volatile String stringCache;
      @Override
        public String toString() {
          if (stringCache == null) {
            stringCache = "Fragments{" +
                "urlActionButtonDetails=" + urlActionButtonDetails +
              "}";
          }
          return stringCache;
        }
      private transient volatile int hashCodeCache;
      private transient volatile boolean hashCodeComputed;
      @Override public int hashCode() {
        if (!hashCodeComputed) {
           // Single-field hash: the UrlActionButtonDetails hash XOR 1000003.
           hashCodeCache =  urlActionButtonDetails.hashCode() ^ 1000003;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class ButtonFragmentsMapper implements ResponseFieldMapper<ButtonFragments> {
        final static ResponseField[] fields = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per fragments mapper and reused for every button it reads.
         */
        final UrlActionButtonDetails.UrlActionButtonMapper urlActionButtonDetailsMapper = new UrlActionButtonDetails.UrlActionButtonMapper();

        @Override public ButtonFragments map(ResponseReader reader) {
          // readFragment hands the reader to this callback, which delegates to the reused
          // UrlActionButtonMapper to build the details object.
          final UrlActionButtonDetails urlActionButtonDetails = reader.readFragment(fields[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>(){
            @Override public UrlActionButtonDetails read(ResponseReader reader) {
              return urlActionButtonDetailsMapper.map(reader);
            }
          });

          return new ButtonFragments(urlActionButtonDetails);
        }
      }

     }
   }

  /**
   * Section variant with a required title and description and an optional call-to-action button.
   */
  class EmptySection implements SectionsResponseDetails {
    /**
     * Used by index from both the mapper and the marshaller: 0 typename, 1 title, 2 description, 3
     * button. Only button is marked nullable, matching the constructor, which leaves only that
     * field unchecked.
     */
    final static ResponseField[] fields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.emptyList()),
        ResponseField.forString("description", "description", null, false, Collections.emptyList()),
        ResponseField.forObject("button", "button", null, true, Collections.emptyList())
    };

    final String typename;

    final String title;

    final String description;

    final ButtonSection button;

    public EmptySection(String typename, String title,
       String description, ButtonSection button) {
       this.typename = Utils.checkNotNull(typename, "__typename == null");
       this.title = Utils.checkNotNull(title, "title == null");
       this.description = Utils.checkNotNull(description, "description == null");
       // No null check here, so a section without a button stays valid, and the accessors and
       // marshaller must handle null.
       this.button = button;
    }

    public String title() {
      return this.title;
    }

    public String description() {
      return this.description;
    }

    public ButtonSection button() {
      return this.button;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], title);
          writer.writeString(fields[2], description);
          // A null button is written as a null object instead of being dereferenced.
          writer.writeObject(fields[3], button != null ? button.marshaller() : null);
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EmptySection) {
        EmptySection that = (EmptySection) o;
        // Required strings are compared directly; the optional button counts as equal when both
        // sides are null.
        return this.typename.equals(that.typename)
         && this.title.equals(that.title)
         && this.description.equals(that.description)
         && ((this.button == null) ? (that.button == null) : this.button.equals(that.button));
      }
      return false;
    }

    private transient volatile String stringCache;

    @Override public String toString() {
      if (stringCache == null) {
        stringCache = "AsContentFeedSectionsEmpty{"
          + "__typename=" + typename + ", "
          + "title=" + title + ", "
          + "description=" + description + ", "
          + "button=" + button
          + "}";
      }
      return stringCache;
    }

    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        // A missing button contributes 0 after the final multiply, so sections that differ only by
        // having no button still hash through the same steps.
        h ^= (button == null) ? 0 : button.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }


    public static final class EmptySectionMapper implements ResponseFieldMapper<EmptySection> {
      /**
       * The button mapper is created once and reused; it reads the button's typename and its
       * UrlActionButtonDetails fragment.
       */
      final ButtonSection.ButtonSectionMapper buttonMapper = new ButtonSection.ButtonSectionMapper();

      @Override
      public EmptySection map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String title = reader.readString(fields[1]);
        final String description = reader.readString(fields[2]);
        // The button is read as a nested object whose reader goes to buttonMapper, so the button's
        // fields come from the nested object and not from the section.
        final ButtonSection button = reader.readObject(fields[3], new ResponseReader.ObjectReader<ButtonSection>() {
        @Override public ButtonSection read(ResponseReader reader) {
          return buttonMapper.map(reader);
        }
        });

        return new EmptySection(typename, title, description, button);
      }
    }
  }

  /**
   * Section variant whose content is carried entirely by a ContentFeedSectionsDetails fragment;
   * only the typename is a plain field.
   */
  class ContentSections implements SectionsResponseDetails {
    final static ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ContentSectionsFragments fragments;

    public ContentSections(String typename, ContentSectionsFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ContentSectionsFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The fragment's fields are written into the same writer after the typename, so the
          // section is emitted as one flat object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Two content sections are equal when their typenames match and their wrapped details objects
     * are equal.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentSections) {
        ContentSections that = (ContentSections) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    private transient volatile String stringCache;

    @Override public String toString() {
      if (stringCache == null) {
        stringCache = "AsContentFeedSections{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class ContentSectionsMapper implements ResponseFieldMapper<ContentSections> {
      final ContentSectionsFragments.ContentSectionsFragmentsMapper fragmentsMapper = new ContentSectionsFragments.ContentSectionsFragmentsMapper();

      @Override public ContentSections map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // The fragments mapper reads from the same reader, so the details fragment is built from
        // the section object itself.
        final ContentSectionsFragments fragments = fragmentsMapper.map(reader);
        return new ContentSections(typename, fragments);
      }
    }

    public static class ContentSectionsFragments {
      final ContentFeedSectionsDetails contentFeedSectionsDetails;

      public ContentSectionsFragments(ContentFeedSectionsDetails contentFeedSectionsDetails) {
        // The details fragment is mandatory; if the fragment read yields nothing, construction
        // throws.
        this.contentFeedSectionsDetails = Utils.checkNotNull(contentFeedSectionsDetails, "contentFeedSectionsDetails == null");
      }

      public ContentFeedSectionsDetails getContentFeedSectionsDetails() {
        return contentFeedSectionsDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(contentFeedSectionsDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ContentSectionsFragments) {
          final ContentSectionsFragments that = (ContentSectionsFragments) o;
          return this.contentFeedSectionsDetails.equals(that.contentFeedSectionsDetails);
        }
        return false;
      }

      private transient volatile String stringCache;

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{" + "contentFeedSectionsDetails=" + contentFeedSectionsDetails + "}";
        }
        return stringCache;
      }

      private transient volatile int hashCodeCache;
      private transient volatile boolean hashCodeComputed;

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          // Single-field hash: the details hash XOR 1000003, the same shape the other fragment
          // holders use.
          hashCodeCache = contentFeedSectionsDetails.hashCode() ^ 1000003;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class ContentSectionsFragmentsMapper implements ResponseFieldMapper<ContentSectionsFragments> {
        final static ResponseField[] fields = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per fragments mapper and reused for every section it reads.
         */
        final ContentFeedSectionsDetails.ContentFeedSectionsDetailsMapper contentFeedSectionsDetailsMapper = new ContentFeedSectionsDetails.ContentFeedSectionsDetailsMapper();


        @Override public ContentSectionsFragments map(ResponseReader reader) {
          // readFragment passes the reader to this callback, which delegates to the reused
          // ContentFeedSectionsDetailsMapper.
          final ContentFeedSectionsDetails contentFeedSectionsDetails = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ContentFeedSectionsDetails>() {


            @Override
            public ContentFeedSectionsDetails read(ResponseReader reader) {

              return contentFeedSectionsDetailsMapper.map(reader);
            }
          });
          return new ContentSectionsFragments(contentFeedSectionsDetails);
        }
      }
    }
  }

   /**
    * Tries the content and empty section types in turn and falls back to the plain response section.
    */
   final class FeedSectionMapper implements ResponseFieldMapper<SectionsResponseDetails> {
    /**
     * Index 0 is used for the content-section attempt and index 1 for the empty-section attempt.
     * Each is a fragment descriptor carrying a type condition, which the reader uses to decide
     * whether that fragment applies to the current object.
     */
    final static ResponseField[] fields = new ResponseField[] {
      ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {     }))),
      ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {     })))
    };

    /**
     * Created once per FeedSectionMapper and reused for every section it maps.
     */
    final ContentSections.ContentSectionsMapper contentSectionsMapper = new ContentSections.ContentSectionsMapper();

    final EmptySection.EmptySectionMapper emptySectionMapper = new EmptySection.EmptySectionMapper();

    final ResponseSection.ResponseSectionMapper responseSectionMapper = new ResponseSection.ResponseSectionMapper();

    @Override public SectionsResponseDetails map(ResponseReader reader) {
      // Content sections are tried first, so this order decides which variant is returned if more
      // than one fragment read would yield a value.
      final ContentSections contentSections = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ContentSections>() {
        @Override public ContentSections read(ResponseReader reader) {
          return contentSectionsMapper.map(reader);
        }
      });


      // A non-null result ends the lookup, and the empty-section read below is skipped.
      if (contentSections != null) {
        return contentSections;
      }

      final EmptySection emptySection = reader.readFragment(fields[1], new ResponseReader.ObjectReader<EmptySection>() {
        @Override public EmptySection read(ResponseReader reader) {
          return emptySectionMapper.map(reader);
        }
      });

      // Reached only when the content read gave null. A non-null empty section is returned here;
      // otherwise the lookup falls through to the fallback.
      if (emptySection != null) {
        return emptySection;
      }
      // The fallback reads only the typename, so a section that matches neither fragment still
      // maps to a value, unless the typename is missing, in which case the constructor throws.
      return responseSectionMapper.map(reader);
    }
   }
}
