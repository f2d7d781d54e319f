/*
 * Holds one alert whose action button carries a URL action, as an immutable value that is read
 * from a GraphQL response and can be written back to one. URLAlertDetailsMapper reads the six
 * fields in FIELDS order and hands the nested urlActionButton object to UrlActionButton.Mapper.
 * That mapper reads the button's __typename and then its urlActionButtonDetails fragment from the
 * same object level. marshaller() walks the same FIELDS indices in the same order, so the
 * descriptor array is the contract shared by reading and writing. Every object field except
 * cancelButton must be non-null at construction, and equals and hashCode cover all six fields.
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
 * The urlAlertDetails fragment on URLActionButtonAlert: an alert whose button opens a URL action,
 * with an optional cancel button label.
 */
public class UrlAlertDetails implements GraphqlFragment {
  /**
   * Index order is what the mapper and marshaller both rely on, from __typename at 0 to
   * actionIsPrimary at 5. The fourth argument marks cancelButton as the only optional field, so
   * moving or inserting an entry means updating every indexed read and write.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("body", "body", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("urlActionButton", "urlActionButton", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("cancelButton", "cancelButton", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("actionIsPrimary", "actionIsPrimary", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final String title;

  final String body;

  final UrlActionButton urlActionButton;

  final String cancelButton;

  final boolean actionIsPrimary;

  /**
   * typename, title, body and urlActionButton are rejected through Utils.checkNotNull with the
   * quoted message when null; cancelButton may be null and is stored as given.
   */
  public UrlAlertDetails(String typename, String title, String body, UrlActionButton urlActionButton,
      String cancelButton, boolean actionIsPrimary) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.body = Utils.checkNotNull(body, "body == null");
    this.urlActionButton = Utils.checkNotNull(urlActionButton, "urlActionButton == null");
    this.cancelButton = cancelButton;
    this.actionIsPrimary = actionIsPrimary;
  }

  public String title() {
    return title;
  }

  public String body() {
    return body;
  }

  public UrlActionButton urlActionButton() {
    return urlActionButton;
  }

  public String cancelButton() {
    return cancelButton;
  }

  public boolean actionIsPrimary() {
    return actionIsPrimary;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeString(FIELDS[1], title);
        writer.writeString(FIELDS[2], body);
        // Delegates to UrlActionButton's own marshaller, which writes the button's __typename
        // followed by its details fragment inside this nested object.
        writer.writeObject(FIELDS[3], urlActionButton.marshaller());
        writer.writeString(FIELDS[4], cancelButton);
        writer.writeBoolean(FIELDS[5], actionIsPrimary);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UrlAlertDetails) {
      UrlAlertDetails that = (UrlAlertDetails) o;
      // cancelButton is the only field that may be null, so it is compared with a null check
      // rather than equals; two alerts that both lack a cancel button match on that field.
      return typename.equals(that.typename) && title.equals(that.title) && body.equals(that.body)
          && urlActionButton.equals(that.urlActionButton)
          && (cancelButton == null ? that.cancelButton == null : cancelButton.equals(that.cancelButton))
          && actionIsPrimary == that.actionIsPrimary;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 before the XOR, because * binds tighter than ^. A null
    // cancelButton contributes 0, and the boolean contributes 1231 for true or 1237 for false
    // through Boolean.hashCode.
    int h = typename.hashCode();
    h = h * 1000003 ^ title.hashCode();
    h = h * 1000003 ^ body.hashCode();
    h = h * 1000003 ^ urlActionButton.hashCode();
    h = h * 1000003 ^ (cancelButton == null ? 0 : cancelButton.hashCode());
    return h * 1000003 ^ Boolean.valueOf(actionIsPrimary).hashCode();
  }

  @Override
  public String toString() {
    return "UrlAlertDetails{title=" + title + ", body=" + body + ", urlActionButton=" + urlActionButton
        + ", cancelButton=" + cancelButton + ", actionIsPrimary=" + actionIsPrimary + "}";
  }

  public static final class URLAlertDetailsMapper implements ResponseFieldMapper<UrlAlertDetails> {
    final UrlActionButton.Mapper urlActionButtonMapper = new UrlActionButton.Mapper();

    @Override
    public UrlAlertDetails map(ResponseReader reader) {
      // Reads run in FIELDS order, and the nested urlActionButton object is built by the shared
      // urlActionButtonMapper inside its own object reader.
      return new UrlAlertDetails(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]), reader.readString(FIELDS[2]),
          reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<UrlActionButton>() {
            @Override
            public UrlActionButton read(ResponseReader reader) {
              return urlActionButtonMapper.map(reader);
            }
          }),
          reader.readString(FIELDS[4]), reader.readBoolean(FIELDS[5]));
    }
  }

  /** The urlActionButton object; its fields are those of the urlActionButtonDetails fragment. */
  public static class UrlActionButton {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    public UrlActionButton(String typename, Fragments fragments) {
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
          // Mirrors Mapper, which reads the details fragment from the same object as __typename.
          writer.writeFragment(fragments.urlActionButtonDetails.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      // Fragments does not override equals or hashCode, so both methods reach through to
      // urlActionButtonDetails instead of comparing the Fragments wrappers by identity.
      return o instanceof UrlActionButton && typename.equals(((UrlActionButton) o).typename)
          && fragments.urlActionButtonDetails.equals(((UrlActionButton) o).fragments.urlActionButtonDetails);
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

      public UrlActionButtonDetails urlActionButtonDetails() {
        return urlActionButtonDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UrlActionButton> {
      final UrlActionButtonDetails.UrlActionButtonMapper detailsMapper = new UrlActionButtonDetails.UrlActionButtonMapper();

      @Override
      public UrlActionButton map(ResponseReader reader) {
        // The same reader goes to the details mapper after __typename has been read, because the
        // fragment's fields sit at the same level as __typename inside the urlActionButton object.
        return new UrlActionButton(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }
}
