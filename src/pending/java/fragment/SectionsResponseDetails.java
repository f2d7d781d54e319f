package fragment;

import java.util.Arrays;
import java.util.Collections;

/**
 * A content feed section, read as one of several concrete section types.
 */
public interface SectionsResponseDetails {
   w.n_2 marshaller();

   class ResponseSection implements SectionsResponseDetails {
   static final u.r_2[] fields = new u.r_2[] {
       u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
     };

     final String typename;

     public ResponseSection(String typename) {
       this.typename = w.r_2.b(typename, "__typename == null");
     }

     public w.n_2 marshaller() {
       return new w.n_2() {
         @Override
         public void a(w.p_2 writer) {
           writer.f(fields[0], typename);
         }
       };
     }

     @Override public boolean equals(Object o) {
       if (o == this) {
         return true;
       }
       if (o instanceof ResponseSection) {
         ResponseSection that = (ResponseSection) o;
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
         int h = 1;
         h *= 1000003;
         h ^= typename.hashCode();
         hashCodeCache = h;
         hashCodeComputed = true;
       }
       return hashCodeCache;
     }

     public static final class ResponseSectionMapper implements w.m_2<ResponseSection> {
       @Override public ResponseSection a(w.o_2 reader) {
         final String typename = reader.h(fields[0]);
         return new ResponseSection(typename);
       }
     }
   }



  class ButtonSection {
     final static u.r_2[] fields = new u.r_2[] {
       u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
       u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
     };

     final String typename;

     private final ButtonFragments fragments;

     public ButtonSection(String typename, ButtonFragments fragments) {
       this.typename = w.r_2.b(typename, "__typename == null");
       this.fragments = w.r_2.b(fragments, "fragments == null");
     }

     public ButtonFragments fragments() {
       return this.fragments;
     }

     public w.n_2 marshaller() {
       return new w.n_2() {
         @Override
         public void a(w.p_2 writer) {
           writer.f(fields[0], typename);
           fragments.marshaller().a(writer);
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

     public static final class ButtonSectionMapper implements w.m_2<ButtonSection> {
       final ButtonFragments.ButtonFragmentsMapper fragmentsMapper = new ButtonFragments.ButtonFragmentsMapper();

       @Override public ButtonSection a(w.o_2 reader) {
         final String typename = reader.h(fields[0]);
         final ButtonFragments fragments = fragmentsMapper.a(reader);
         return new ButtonSection(typename, fragments);
       }
     }

     public static class ButtonFragments {
      final UrlActionButtonDetails urlActionButtonDetails;

      public ButtonFragments(UrlActionButtonDetails urlActionButtonDetails) {
       this.urlActionButtonDetails = w.r_2.b(urlActionButtonDetails, "urlActionButtonDetails == null");
      }

      public UrlActionButtonDetails getUrlActionButtonDetails() {
        return urlActionButtonDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(urlActionButtonDetails.marshaller());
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
           hashCodeCache =  urlActionButtonDetails.hashCode() ^ 1000003;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class ButtonFragmentsMapper implements w.m_2<ButtonFragments> {
        final static u.r_2[] fields = new u.r_2[] {
            u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final UrlActionButtonDetails.UrlActionButtonDetailsMapper urlActionButtonDetailsMapper = new UrlActionButtonDetails.UrlActionButtonDetailsMapper();

        @Override public ButtonFragments a(w.o_2 reader) {
          final UrlActionButtonDetails urlActionButtonDetails = reader.c(fields[0], new w.o_2.c_2<UrlActionButtonDetails>(){
            @Override public UrlActionButtonDetails a(w.o_2 reader) {
              return urlActionButtonDetailsMapper.a(reader);
            }
          });

          return new ButtonFragments(urlActionButtonDetails);
        }
      }

     }
   }

  class EmptySection implements SectionsResponseDetails {
    final static u.r_2[] fields = new u.r_2[] {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("title", "title", null, false, Collections.emptyList()),
        u.r_2.h("description", "description", null, false, Collections.emptyList()),
        u.r_2.g("button", "button", null, true, Collections.emptyList())
    };

    final String typename;

    final String title;

    final String description;

    final ButtonSection button;

    public EmptySection(String typename, String title,
       String description, ButtonSection button) {
       this.typename = w.r_2.b(typename, "__typename == null");
       this.title = w.r_2.b(title, "title == null");
       this.description = w.r_2.b(description, "description == null");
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

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(fields[0], typename);
          writer.f(fields[1], title);
          writer.f(fields[2], description);
          writer.a(fields[3], button != null ? button.marshaller() : null);
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EmptySection) {
        EmptySection that = (EmptySection) o;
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
        h ^= (button == null) ? 0 : button.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }


    public static final class EmptySectionMapper implements w.m_2<EmptySection> {
      final ButtonSection.ButtonSectionMapper buttonMapper = new ButtonSection.ButtonSectionMapper();

      @Override
      public EmptySection a(w.o_2 reader) {
        final String typename = reader.h(fields[0]);
        final String title = reader.h(fields[1]);
        final String description = reader.h(fields[2]);
        final ButtonSection button = reader.d(fields[3], new w.o_2.c_2<ButtonSection>() {
        @Override public ButtonSection a(w.o_2 reader) {
          return buttonMapper.a(reader);
        }
        });

        return new EmptySection(typename, title, description, button);
      }
    }
  }

  class ContentSections implements SectionsResponseDetails {
    final static u.r_2[] fields = new u.r_2[] {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ContentSectionsFragments fragments;

    public ContentSections(String typename, ContentSectionsFragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public ContentSectionsFragments fragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(fields[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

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

    public static final class ContentSectionsMapper implements w.m_2<ContentSections> {
      final ContentSectionsFragments.ContentSectionsFragmentsMapper fragmentsMapper = new ContentSectionsFragments.ContentSectionsFragmentsMapper();

      @Override public ContentSections a(w.o_2 reader) {
        final String typename = reader.h(fields[0]);
        final ContentSectionsFragments fragments = fragmentsMapper.a(reader);
        return new ContentSections(typename, fragments);
      }
    }

    public static class ContentSectionsFragments {
      final ContentFeedSectionsDetails contentFeedSectionsDetails;

      public ContentSectionsFragments(ContentFeedSectionsDetails contentFeedSectionsDetails) {
        this.contentFeedSectionsDetails = w.r_2.b(contentFeedSectionsDetails, "contentFeedSectionsDetails == null");
      }

      public ContentFeedSectionsDetails getContentFeedSectionsDetails() {
        return contentFeedSectionsDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(contentFeedSectionsDetails.marshaller());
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
          hashCodeCache = contentFeedSectionsDetails.hashCode() ^ 1000003;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class ContentSectionsFragmentsMapper implements w.m_2<ContentSectionsFragments> {
        final static u.r_2[] fields = new u.r_2[] {
          u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final ContentFeedSectionsDetails.ContentFeedSectionsDetailsMapper contentFeedSectionsDetailsMapper = new ContentFeedSectionsDetails.ContentFeedSectionsDetailsMapper();


        @Override public ContentSectionsFragments a(w.o_2 reader) {
          final ContentFeedSectionsDetails contentFeedSectionsDetails = reader.c(fields[0], new w.o_2.c_2<ContentFeedSectionsDetails>() {


            @Override
            public ContentFeedSectionsDetails a(w.o_2 reader) {

              return contentFeedSectionsDetailsMapper.a(reader);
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
   final class FeedSectionMapper implements w.m_2<SectionsResponseDetails> {
    final static u.r_2[] fields = new u.r_2[] {
      u.r_2.d("__typename", "__typename", Arrays.<u.r_2.c_2>asList(u.r_2.c_2.b(new String[] {     }))),
      u.r_2.d("__typename", "__typename", Arrays.<u.r_2.c_2>asList(u.r_2.c_2.b(new String[] {     })))
    };

    final ContentSections.ContentSectionsMapper contentSectionsMapper = new ContentSections.ContentSectionsMapper();

    final EmptySection.EmptySectionMapper emptySectionMapper = new EmptySection.EmptySectionMapper();

    final ResponseSection.ResponseSectionMapper responseSectionMapper = new ResponseSection.ResponseSectionMapper();

    @Override public SectionsResponseDetails a(w.o_2 reader) {
      final ContentSections contentSections = reader.c(fields[0], new w.o_2.c_2<ContentSections>() {
        @Override public ContentSections a(w.o_2 reader) {
          return contentSectionsMapper.a(reader);
        }
      });


      if (contentSections != null) {
        return contentSections;
      }

      final EmptySection emptySection = reader.c(fields[1], new w.o_2.c_2<EmptySection>() {
        @Override public EmptySection a(w.o_2 reader) {
          return emptySectionMapper.a(reader);
        }
      });

      if (emptySection != null) {
        return emptySection;
      }
      return responseSectionMapper.a(reader);
    }
   }
}
