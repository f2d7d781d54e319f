/*
 * Reads one ContentFeedSectionsResponse object into one of three implementations of a shared
 * fragment interface, and writes it back. FeedSectionMapper tries the sections variant first, then
 * the empty variant, and otherwise falls back to OtherResponse, which keeps only the type name.
 * Each variant's Mapper reads __typename and then its own fields or nested fragment from the same
 * reader. Each marshaller writes them back in that same order. ContentSections and Button hold
 * their payload as one fragment object inside a Fragments wrapper, and that fragment writes its
 * fields into the same writer as the type name.
 */
package app.feed;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The contentFeedSectionsResponseDetails fragment on ContentFeedSectionsResponse: either the feed's
 * sections (ContentFeedSections, read through contentFeedSectionsDetails) or an empty state
 * (ContentFeedSectionsEmpty). FeedSectionMapper picks the variant by the response's type name.
 */
public interface ContentFeedSectionsResponseDetails extends GraphqlFragment {
  /**
   * Each variant returns a marshaller that writes its own type name and fields, so a caller can
   * serialize a value without knowing which variant it holds.
   */
  @Override
  ResponseFieldMarshaller marshaller();

  /**
   * Picks the variant at read time; the three child mappers are created once and reused for every
   * map call.
   */
  final class FeedSectionMapper implements ResponseFieldMapper<ContentFeedSectionsResponseDetails> {
    /**
     * Both entries use the __typename key and differ only in their type condition, so the null
     * checks in map depend on readFragment giving a value only when the condition names the
     * object's type. Index 0 must stay the sections condition and index 1 the empty condition,
     * because map reads them by position.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedSections"}))),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedSectionsEmpty"})))
    };

    final ContentSections.Mapper contentSectionsMapper = new ContentSections.Mapper();

    final EmptySection.Mapper emptySectionMapper = new EmptySection.Mapper();

    final OtherResponse.Mapper otherMapper = new OtherResponse.Mapper();

    /**
     * The order of checks matters: sections first, then empty, and any other type name falls
     * through to OtherResponse, so a failed match does not end in null. For __typename
     * ContentFeedSectionsEmpty, the first readFragment gives null, the second builds an
     * EmptySection, and that is returned.
     */
    @Override
    public ContentFeedSectionsResponseDetails map(ResponseReader reader) {
      final ContentSections contentSections = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentSections>() {
        @Override
        public ContentSections read(ResponseReader reader) {
          return contentSectionsMapper.map(reader);
        }
      });
      if (contentSections != null) {
        return contentSections;
      }
      final EmptySection emptySection = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<EmptySection>() {
        @Override
        public EmptySection read(ResponseReader reader) {
          return emptySectionMapper.map(reader);
        }
      });
      if (emptySection != null) {
        return emptySection;
      }
      // Reached only when neither type condition matched; OtherResponse then reads __typename from
      // the same object.
      return otherMapper.map(reader);
    }
  }

  /** The sections response object; its fields are those of the contentFeedSectionsDetails fragment. */
  public static class ContentSections implements ContentFeedSectionsResponseDetails {
    /**
     * Only the type name is a direct field here; the sections data is read and written through the
     * nested details fragment.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    /**
     * Both arguments are required, so a null type name or wrapper fails here rather than later in
     * marshaller, equals or hashCode, which dereference them without checks.
     */
    public ContentSections(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The details fragment writes its fields into the same writer, so they sit beside
          // __typename on one object instead of under a nested key.
          fragments.contentFeedSectionsDetails.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Compares the type name and the details fragment, reaching through the Fragments wrapper on
     * both sides, so two instances with equal details are equal even when their wrapper objects
     * differ.
     */
    @Override
    public boolean equals(Object o) {
      return o instanceof ContentSections && typename.equals(((ContentSections) o).typename)
          && fragments.contentFeedSectionsDetails.equals(((ContentSections) o).fragments.contentFeedSectionsDetails);
    }

    /**
     * For a typename hash t and a details hash d, the result is t * 1000003 ^ d, because
     * multiplication binds tighter than XOR; the int product may overflow and wrap.
     */
    @Override
    public int hashCode() {
      return typename.hashCode() * 1000003 ^ fragments.contentFeedSectionsDetails.hashCode();
    }

    public static class Fragments {
      final ContentFeedSectionsDetails contentFeedSectionsDetails;

      public Fragments(ContentFeedSectionsDetails contentFeedSectionsDetails) {
        this.contentFeedSectionsDetails = Utils.checkNotNull(contentFeedSectionsDetails, "contentFeedSectionsDetails == null");
      }

      public ContentFeedSectionsDetails getContentFeedSectionsDetails() {
        return contentFeedSectionsDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ContentSections> {
      final ContentFeedSectionsDetails.ContentFeedSectionsDetailsMapper detailsMapper = new ContentFeedSectionsDetails.ContentFeedSectionsDetailsMapper();

      @Override
      public ContentSections map(ResponseReader reader) {
        // Reads __typename and then maps the details from the same reader, so the fragment sees
        // this object's own fields.
        return new ContentSections(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }

  /**
   * A ContentFeedSectionsEmpty: the title, description and optional button shown instead of sections.
   */
  public static class EmptySection implements ContentFeedSectionsResponseDetails {
    /**
     * The marshaller and Mapper both use these indices: 0 typename, 1 title, 2 description, 3
     * button. The true flags mark description and button, the two members the constructor leaves
     * unchecked.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("button", "button", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String title;

    final String description;

    final Button button;

    /**
     * typename and title are required; description and button may be null and are stored as given.
     */
    public EmptySection(String typename, String title, String description, Button button) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.description = description;
      this.button = button;
    }

    public String getTitle() {
      return title;
    }

    public String getDescription() {
      return description;
    }

    public Button getButton() {
      return button;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], title);
          writer.writeString(FIELDS[2], description);
          // A missing button is written as a null object instead of calling marshaller on null.
          writer.writeObject(FIELDS[3], button != null ? button.marshaller() : null);
        }
      };
    }

    /**
     * title is compared null-safely although the constructor never lets it be null; the optional
     * description and button count as equal when both are null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EmptySection) {
        EmptySection that = (EmptySection) o;
        return typename.equals(that.typename) && (title == null ? that.title == null : title.equals(that.title)) && (description == null ? that.description == null : description.equals(that.description)) && (button == null ? that.button == null : button.equals(that.button));
      }
      return false;
    }

    /**
     * Starts from the type name's hash and folds in each member as h * 1000003 ^ memberHash, with
     * null members adding 0. For a title-only section with hashes t and a, h is (t * 1000003 ^ a)
     * * 1000003 * 1000003.
     */
    @Override
    public int hashCode() {
      int h = typename.hashCode();
      h = h * 1000003 ^ (title == null ? 0 : title.hashCode());
      h = h * 1000003 ^ (description == null ? 0 : description.hashCode());
      h = h * 1000003 ^ (button == null ? 0 : button.hashCode());
      return h;
    }

    /**
     * The type name is left out of the text; only title, description and button appear, the button
     * through its own toString.
     */
    @Override
    public String toString() {
      return "EmptySection{" + "title=" + title + ", " + "description=" + description + ", " + "button=" + button + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<EmptySection> {
      final Button.Mapper buttonMapper = new Button.Mapper();

      @Override
      public EmptySection map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String title = reader.readString(FIELDS[1]);
        final String description = reader.readString(FIELDS[2]);
        // readObject passes the nested button object to buttonMapper through the reader handed to
        // read; an absent button leaves the result null.
        final Button button = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Button>() {
          @Override
          public Button read(ResponseReader reader) {
            return buttonMapper.map(reader);
          }
        });
        return new EmptySection(typename, title, description, button);
      }
    }

    /** The button object; its fields are those of the urlActionButtonDetails fragment. */
    public static class Button {
      /**
       * As in ContentSections, only the type name is a direct field; the button's details come
       * from the urlActionButtonDetails fragment on the same object.
       */
      static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      };

      final String typename;

      final Fragments fragments;

      /**
       * Both arguments are required, so marshaller, equals and hashCode can dereference fragments
       * without checks.
       */
      public Button(String typename, Fragments fragments) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.fragments = Utils.checkNotNull(fragments, "fragments == null");
      }

      public Fragments getFragments() {
        return fragments;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(FIELDS[0], typename);
            fragments.urlActionButtonDetails.marshaller().marshal(writer);
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        return o instanceof Button && typename.equals(((Button) o).typename)
            && fragments.urlActionButtonDetails.equals(((Button) o).fragments.urlActionButtonDetails);
      }

      @Override
      public int hashCode() {
        return typename.hashCode() * 1000003 ^ fragments.urlActionButtonDetails.hashCode();
      }

      public static class Fragments {
        final UrlActionButtonDetails urlActionButtonDetails;

        public Fragments(UrlActionButtonDetails urlActionButtonDetails) {
          this.urlActionButtonDetails = Utils.checkNotNull(urlActionButtonDetails, "urlActionButtonDetails == null");
        }

        public UrlActionButtonDetails getUrlActionButtonDetails() {
          return urlActionButtonDetails;
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Button> {
        final UrlActionButtonDetails.UrlActionButtonMapper detailsMapper = new UrlActionButtonDetails.UrlActionButtonMapper();

        @Override
        public Button map(ResponseReader reader) {
          // Reads the type name, then the button details from the same reader, not from a child
          // object.
          return new Button(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
        }
      }
    }

  }

  /**
   * A response of another kind, of which only the type name is read.
   */
  public static class OtherResponse implements ContentFeedSectionsResponseDetails {
    /**
     * __typename is the only field known for a response that matched neither type condition.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * The type name is required, so a null from the reader fails here.
     */
    public OtherResponse(String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OtherResponse) {
        OtherResponse that = (OtherResponse) o;
        return typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      return typename.hashCode();
    }

    @Override
    public String toString() {
      return "OtherResponse{" + "" + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<OtherResponse> {
      @Override
      public OtherResponse map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        return new OtherResponse(typename);
      }
    }
  }
}
