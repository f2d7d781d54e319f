/*
 * Holds one parsed actionCardDetails GraphQL fragment and converts it both ways with Apollo.
 * ActionCardDetailsMapper reads the six entries of FIELDS from a ResponseReader and hands each
 * nested object to that class's Mapper; marshaller() writes the same entries back in the same
 * order. Each nested class keeps only its own __typename and wraps one fragment type. That
 * fragment's mapper and marshaller work on the same reader or writer, so its fields sit flat
 * beside __typename. Instances are immutable, and the constructors reject nulls in the required
 * parts.
 */
package app.feed;

import java.util.Collections;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

/**
 * The actionCardDetails fragment on ActionCard (the feed's floating action card): a title with an
 * optional icon, a formatted body and up to two url action buttons. Read by
 * ContentFeedScreenDetails, mapped by FloatingActionCardMapper.
 */
public class ActionCardDetails implements GraphqlFragment {
  /**
   * The mapper and marshaller address entries by index: 0 is __typename, 1 title, 2
   * titleIconBase64, 3 body, 4 secondaryAction and 5 primaryAction, so reordering breaks both. The
   * fourth argument marks a field optional. Only titleIconBase64 and the two actions are true,
   * which matches the fields the constructor lets be null.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("titleIconBase64", "titleIconBase64", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("body", "body", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("secondaryAction", "secondaryAction", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("primaryAction", "primaryAction", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Written back by the marshaller and compared by equals and hashCode, but not part of toString.
   */
  final String typename;

  final String title;

  /**
   * May be null; marshaller, equals and hashCode each handle that case, and image() passes null on
   * to the caller.
   */
  final TitleIconBase64 titleIconBase64;

  /**
   * Never null once constructed; the marshaller and equals call it without checks.
   */
  final Body body;

  /**
   * Optional like primaryAction; either may be null independently of the other.
   */
  final SecondaryAction secondaryAction;

  final PrimaryAction primaryAction;

  public ActionCardDetails(String typename, String title, TitleIconBase64 titleIconBase64, Body body,
      SecondaryAction secondaryAction, PrimaryAction primaryAction) {
    // Utils.checkNotNull throws NullPointerException with the given message when __typename, title
    // or body is null, so a response lacking one fails here; the three optional parts are stored
    // as given.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.titleIconBase64 = titleIconBase64;
    this.body = Utils.checkNotNull(body, "body == null");
    this.secondaryAction = secondaryAction;
    this.primaryAction = primaryAction;
  }

  public String title() {
    return title;
  }

  /** The title icon, read from the titleIconBase64 field. */
  public TitleIconBase64 image() {
    return titleIconBase64;
  }

  public Body body() {
    return body;
  }

  /** Read from the primaryAction field. */
  public PrimaryAction primaryButton() {
    return primaryAction;
  }

  /** Read from the secondaryAction field. */
  public SecondaryAction secondaryButton() {
    return secondaryAction;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes in FIELDS order; an absent optional part is written as a null object rather than
        // skipped.
        writer.writeString(FIELDS[0], typename);
        writer.writeString(FIELDS[1], title);
        writer.writeObject(FIELDS[2], titleIconBase64 != null ? titleIconBase64.marshaller() : null);
        // No null check, since the constructor already rejected a null body.
        writer.writeObject(FIELDS[3], body.marshaller());
        writer.writeObject(FIELDS[4], secondaryAction != null ? secondaryAction.marshaller() : null);
        writer.writeObject(FIELDS[5], primaryAction != null ? primaryAction.marshaller() : null);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    // Identity check first avoids comparing every field with itself.
    if (o == this) {
      return true;
    }
    if (o instanceof ActionCardDetails) {
      ActionCardDetails that = (ActionCardDetails) o;
      // Optional parts count as equal when both are null; otherwise their own equals decides,
      // which for the nested classes compares __typename and the wrapped fragment.
      return typename.equals(that.typename) && title.equals(that.title)
          && (titleIconBase64 == null ? that.titleIconBase64 == null : titleIconBase64.equals(that.titleIconBase64))
          && body.equals(that.body)
          && (secondaryAction == null ? that.secondaryAction == null : secondaryAction.equals(that.secondaryAction))
          && (primaryAction == null ? that.primaryAction == null : primaryAction.equals(that.primaryAction));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in with h = h * 1000003 ^ nextHash, multiplying before XOR, so field order
    // changes the result, and int overflow wraps silently. A null optional part contributes 0,
    // leaving h * 1000003. Example: typename hash 1 and title hash 2 give 1 * 1000003 ^ 2 =
    // 1000001.
    int h = typename.hashCode();
    h = h * 1000003 ^ title.hashCode();
    h = h * 1000003 ^ (titleIconBase64 == null ? 0 : titleIconBase64.hashCode());
    h = h * 1000003 ^ body.hashCode();
    h = h * 1000003 ^ (secondaryAction == null ? 0 : secondaryAction.hashCode());
    return h * 1000003 ^ (primaryAction == null ? 0 : primaryAction.hashCode());
  }

  @Override
  public String toString() {
    // Omits __typename; the nested parts have no toString of their own, so they print as class
    // name and hash code.
    return "ActionCardDetails{title=" + title + ", titleIconBase64=" + titleIconBase64 + ", body=" + body
        + ", secondaryAction=" + secondaryAction + ", primaryAction=" + primaryAction + "}";
  }

  /**
   * Builds ActionCardDetails from a response; holds one mapper per nested object, created with
   * this mapper and reused on every map call.
   */
  public static final class ActionCardDetailsMapper implements ResponseFieldMapper<ActionCardDetails> {
    final TitleIconBase64.Mapper titleIconBase64Mapper = new TitleIconBase64.Mapper();

    final Body.Mapper bodyMapper = new Body.Mapper();

    final SecondaryAction.Mapper secondaryActionMapper = new SecondaryAction.Mapper();

    final PrimaryAction.Mapper primaryActionMapper = new PrimaryAction.Mapper();

    @Override
    public ActionCardDetails map(ResponseReader reader) {
      // Arguments are evaluated left to right, so fields are read in FIELDS order; if the reader
      // yields null for title or body, the constructor throws NullPointerException.
      return new ActionCardDetails(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]),
          reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<TitleIconBase64>() {
            @Override
            public TitleIconBase64 read(ResponseReader reader) {
              return titleIconBase64Mapper.map(reader);
            }
          }),
          reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Body>() {
            @Override
            public Body read(ResponseReader reader) {
              return bodyMapper.map(reader);
            }
          }),
          reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<SecondaryAction>() {
            @Override
            public SecondaryAction read(ResponseReader reader) {
              return secondaryActionMapper.map(reader);
            }
          }),
          reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<PrimaryAction>() {
            @Override
            public PrimaryAction read(ResponseReader reader) {
              return primaryActionMapper.map(reader);
            }
          }));
    }
  }

  /** The titleIconBase64 object; its fields are those of the base64ImageDetails fragment. */
  public static class TitleIconBase64 {
    /**
     * Only __typename belongs to this object itself; the image fields are read and written by the
     * base64ImageDetails fragment at the same level.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Never null, and always holds a non-null base64ImageDetails, since both this constructor and
     * the Fragments constructor check.
     */
    final Fragments fragments;

    public TitleIconBase64(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Delegates to the fragment's marshaller on the same writer, so its fields land in this
          // object right after __typename.
          fragments.base64ImageDetails.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      // No null checks are needed because both parts are checked at construction.
      return o instanceof TitleIconBase64 && typename.equals(((TitleIconBase64) o).typename)
          && fragments.base64ImageDetails.equals(((TitleIconBase64) o).fragments.base64ImageDetails);
    }

    @Override
    public int hashCode() {
      // Multiplication runs before XOR: typename's hash times 1000003, XORed with the fragment's
      // hash.
      return typename.hashCode() * 1000003 ^ fragments.base64ImageDetails.hashCode();
    }

    public static class Fragments {
      final Base64ImageDetails base64ImageDetails;

      public Fragments(Base64ImageDetails base64ImageDetails) {
        this.base64ImageDetails = Utils.checkNotNull(base64ImageDetails, "base64ImageDetails == null");
      }

      public Base64ImageDetails base64ImageDetails() {
        return base64ImageDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<TitleIconBase64> {
      final Base64ImageDetails.Base64ImageDetailsMapper detailsMapper = new Base64ImageDetails.Base64ImageDetailsMapper();

      @Override
      public TitleIconBase64 map(ResponseReader reader) {
        // Reads __typename, then lets the fragment mapper read its own fields from the same
        // reader, so both come from one response object.
        return new TitleIconBase64(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }

  /** The body object; its fields are those of the formattedTextDetails fragment. */
  public static class Body {
    /**
     * As in TitleIconBase64, the only own field is __typename; the text fields belong to
     * formattedTextDetails.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    public Body(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment writes its fields into the same object as __typename.
          fragments.formattedTextDetails.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      // Compares the inner fragment rather than the Fragments wrapper, which has no equals of its
      // own and would compare by identity.
      return o instanceof Body && typename.equals(((Body) o).typename)
          && fragments.formattedTextDetails.equals(((Body) o).fragments.formattedTextDetails);
    }

    @Override
    public int hashCode() {
      return typename.hashCode() * 1000003 ^ fragments.formattedTextDetails.hashCode();
    }

    public static class Fragments {
      final FormattedTextDetails formattedTextDetails;

      public Fragments(FormattedTextDetails formattedTextDetails) {
        this.formattedTextDetails = Utils.checkNotNull(formattedTextDetails, "formattedTextDetails == null");
      }

      public FormattedTextDetails formattedTextDetails() {
        return formattedTextDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Body> {
      final FormattedTextDetails.FormattedTextDetailsMapper detailsMapper = new FormattedTextDetails.FormattedTextDetailsMapper();

      @Override
      public Body map(ResponseReader reader) {
        // The text fragment's mapper reads from the same reader as __typename.
        return new Body(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }

  /** The secondaryAction object; its fields are those of the urlActionButtonDetails fragment. */
  public static class SecondaryAction {
    /**
     * Same shape as PrimaryAction: __typename plus a wrapped urlActionButtonDetails.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    public SecondaryAction(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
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
      return o instanceof SecondaryAction && typename.equals(((SecondaryAction) o).typename)
          && fragments.urlActionButtonDetails.equals(((SecondaryAction) o).fragments.urlActionButtonDetails);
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

      public UrlActionButtonDetails urlActionButton() {
        return urlActionButtonDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SecondaryAction> {
      /**
       * Each SecondaryAction.Mapper holds its own UrlActionButtonMapper, separate from the one in
       * PrimaryAction.Mapper.
       */
      final UrlActionButtonDetails.UrlActionButtonMapper detailsMapper = new UrlActionButtonDetails.UrlActionButtonMapper();

      @Override
      public SecondaryAction map(ResponseReader reader) {
        // Same flat read as the other nested types: __typename, then the button fragment from the
        // same reader.
        return new SecondaryAction(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }

  /** The primaryAction object; its fields are those of the urlActionButtonDetails fragment. */
  public static class PrimaryAction {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    public PrimaryAction(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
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
      // Only PrimaryAction instances qualify, so a SecondaryAction with identical contents is not
      // equal to this.
      return o instanceof PrimaryAction && typename.equals(((PrimaryAction) o).typename)
          && fragments.urlActionButtonDetails.equals(((PrimaryAction) o).fragments.urlActionButtonDetails);
    }

    @Override
    public int hashCode() {
      // Same formula as SecondaryAction, so a primary and a secondary action with the same
      // contents hash alike even though equals tells them apart.
      return typename.hashCode() * 1000003 ^ fragments.urlActionButtonDetails.hashCode();
    }

    public static class Fragments {
      final UrlActionButtonDetails urlActionButtonDetails;

      public Fragments(UrlActionButtonDetails urlActionButtonDetails) {
        this.urlActionButtonDetails = Utils.checkNotNull(urlActionButtonDetails, "urlActionButtonDetails == null");
      }

      public UrlActionButtonDetails urlActionButton() {
        return urlActionButtonDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<PrimaryAction> {
      final UrlActionButtonDetails.UrlActionButtonMapper detailsMapper = new UrlActionButtonDetails.UrlActionButtonMapper();

      @Override
      public PrimaryAction map(ResponseReader reader) {
        return new PrimaryAction(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }
}
