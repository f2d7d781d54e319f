/*
 * Models a charity fragment result that is read from and written back to a GraphQL response
 * through one fixed field table. The mapper reads each field in FIELDS order and builds an
 * immutable object, and the marshaller writes the same fields back by the same indexes, so the
 * table, mapper and marshaller must stay aligned. The constructor rejects null for __typename, id
 * and title, while icon and detail may be null. The nested icon reads only __typename itself and
 * hands the rest of its object to an ImageDetails mapper on the same reader.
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
import dosh.schema.model.authed.type.CustomScalar;

/**
 * The charityDetails fragment on Charity: its id, optional icon, title and optional detail line.
 */
public class CharityDetails implements GraphqlFragment {
  /**
   * The mapper and marshaller address these entries by position. The boolean marks a field as
   * optional, which is true only for icon and detail, matching the two constructor arguments that
   * skip the null check.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("icon", "icon", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("detail", "detail", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final String id;

  final Icon icon;

  final String title;

  final String detail;

  public CharityDetails(String typename, String id, Icon icon, String title, String detail) {
    // checkNotNull fails with the given message on null, so a response missing a required field
    // cannot build an instance.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.icon = icon;
    this.title = Utils.checkNotNull(title, "title == null");
    this.detail = detail;
  }

  public String id() {
    return id;
  }

  public Icon icon() {
    return icon;
  }

  public String title() {
    return title;
  }

  public String detail() {
    return detail;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // id is a custom ID scalar, so its field must be cast to CustomTypeField before
        // writeCustom accepts it.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        // A null icon writes a null object instead of calling marshaller on null.
        writer.writeObject(FIELDS[2], icon != null ? icon.marshaller() : null);
        writer.writeString(FIELDS[3], title);
        writer.writeString(FIELDS[4], detail);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CharityDetails) {
      CharityDetails that = (CharityDetails) o;
      // The optional icon and detail count as equal when both are null, and a null on only one
      // side makes the objects unequal.
      return typename.equals(that.typename) && id.equals(that.id) && (icon == null ? that.icon == null : icon.equals(that.icon))
          && title.equals(that.title) && (detail == null ? that.detail == null : detail.equals(that.detail));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XOR-ing, and null optional fields add
    // 0, so objects that are equal under equals hash the same.
    int h = typename.hashCode();
    h = h * 1000003 ^ id.hashCode();
    h = h * 1000003 ^ (icon == null ? 0 : icon.hashCode());
    h = h * 1000003 ^ title.hashCode();
    return h * 1000003 ^ (detail == null ? 0 : detail.hashCode());
  }

  @Override
  public String toString() {
    // __typename is left out of the text, although equals and hashCode do use it.
    return "CharityDetails{id=" + id + ", icon=" + icon + ", title=" + title + ", detail=" + detail + "}";
  }

  public static final class CharityDetailsMapper implements ResponseFieldMapper<CharityDetails> {
    /**
     * One Icon mapper is created per CharityDetailsMapper and reused on every map call.
     */
    final Icon.Mapper iconMapper = new Icon.Mapper();

    @Override
    public CharityDetails map(ResponseReader reader) {
      // The arguments follow both the FIELDS order and the constructor's parameter order. A null
      // from a required read makes the constructor throw.
      return new CharityDetails(reader.readString(FIELDS[0]), reader.<String>readCustomType((ResponseField.CustomTypeField) FIELDS[1]),
          reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Icon>() {
            @Override
            public Icon read(ResponseReader reader) {
              return iconMapper.map(reader);
            }
          }),
          reader.readString(FIELDS[3]), reader.readString(FIELDS[4]));
    }
  }

  /** The icon object; its fields are those of the imageDetails fragment. */
  public static class Icon {
    /**
     * Only __typename is read here by field, because ImageDetails reads the remaining icon fields
     * itself.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    public Icon(String typename, Fragments fragments) {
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
          // The ImageDetails fields are written into this same icon object rather than under a
          // nested key.
          writer.writeFragment(fragments.imageDetails.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      // Two icons are equal when their __typename and imageDetails match, whether or not their
      // Fragments wrappers are the same object.
      return o instanceof Icon && typename.equals(((Icon) o).typename) && fragments.imageDetails.equals(((Icon) o).fragments.imageDetails);
    }

    @Override
    public int hashCode() {
      return typename.hashCode() * 1000003 ^ fragments.imageDetails.hashCode();
    }

    public static class Fragments {
      final ImageDetails imageDetails;

      public Fragments(ImageDetails imageDetails) {
        this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
      }

      public ImageDetails imageDetails() {
        return imageDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Icon> {
      final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

      @Override
      public Icon map(ResponseReader reader) {
        // The same reader is passed on, so ImageDetails reads its fields from the icon object
        // itself.
        return new Icon(reader.readString(FIELDS[0]), new Fragments(imageDetailsMapper.map(reader)));
      }
    }
  }
}
