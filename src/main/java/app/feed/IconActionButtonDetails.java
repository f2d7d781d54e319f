/*
 * Holds a button as read from a GraphQL response: a title, an optional icon and a required action.
 * The button can also be written back out. The nested button mapper reads the fields by their
 * FIELDS index and builds Icon and Action through their own mappers. Each of those reads an
 * ImageDetails or UrlActionDetails fragment from the same response object as its __typename.
 * marshaller() writes the same fields in the same order, each nested object through its own
 * marshaller. Each value class keeps final fields and caches its hash code and string form on
 * first use.
 */
package app.feed;

import java.util.Collections;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.ResponseField;

public class IconActionButtonDetails {
  /**
   * Positional descriptors shared by the marshaller and the mapper, so an index change must be
   * made on both sides. icon is the only optional entry. title and action are required, and the
   * constructor enforces that.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.emptyList()),
    ResponseField.forObject("icon", "icon", null, true, Collections.emptyList()),
    ResponseField.forObject("action", "action", null, false, Collections.emptyList())
  };

  final String typename;

  final String title;

  /**
   * Null when the response has no icon.
   */
  final Icon icon;

  final Action action;

  /**
   * Built on the first toString call; volatile so a value built by one thread is visible to
   * others.
   */
  private transient volatile String cachedToString;

  /**
   * Meaningful only once hashCodeMemoized is true, because hashCode stores this value before
   * setting the flag.
   */
  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeMemoized;

  /**
   * Rejects a null typename, title or action through checkNotNull, which throws with the given
   * message. icon may be null.
   */
  public IconActionButtonDetails(String typename, String title, Icon icon, Action action) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.icon = icon;
    this.action = Utils.checkNotNull(action, "action == null");
  }

  public String title() {
    return this.title;
  }

  /**
   * May return null, because icon is optional.
   */
  public Icon icon() {
    return this.icon;
  }

  public Action action() {
    return this.action;
  }

  /**
   * The returned marshaller reads the current fields each time it runs and writes them in FIELDS
   * order.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeString(FIELDS[1], title);
        // A missing icon is written as a null object instead of calling through a null reference.
        writer.writeObject(FIELDS[2], icon != null ? icon.marshaller() : null);
        // action needs no null check here, because the constructor refused a null action.
        writer.writeObject(FIELDS[3], action.marshaller());
      }
    };
  }

  /**
   * Equal when all four fields are equal. Only icon needs a null-safe comparison, since it is the
   * one field the constructor lets be null.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof IconActionButtonDetails) {
      IconActionButtonDetails that = (IconActionButtonDetails) obj;
      return this.typename.equals(that.typename)
       && this.title.equals(that.title)
       && (this.icon == null ? that.icon == null : this.icon.equals(that.icon))
       && this.action.equals(that.action);
    }
    return false;
  }

  /**
   * Memoized hash: h starts at 1, and for each field in turn it is multiplied by 1000003 and
   * XOR-ed with that field's hash, using 0 for a null icon. Four fields mean four rounds, and the
   * int products wrap on overflow.
   */
  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= (icon == null) ? 0 : icon.hashCode();
      h *= 1000003;
      h ^= action.hashCode();
      // The value is stored before the flag is set. In the other order, another thread could see
      // the flag and return the default 0.
      cachedHashCode = h;
      hashCodeMemoized = true;
    }
    return cachedHashCode;
  }

  /**
   * Built once and cached. A race may build it twice, but with identical text.
   */
  @Override
  public String toString() {
    if (cachedToString == null) {
      cachedToString = "IconActionButtonDetails{"
        + "__typename=" + typename + ", "
        + "title=" + title + ", "
        + "icon=" + icon + ", "
        + "action=" + action
        + "}";
    }
    return cachedToString;
  }

  /**
   * The button's icon: __typename plus an ImageDetails fragment whose fields share the same
   * response object.
   */
  public static class Icon {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final IconFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Both arguments must be non-null, or checkNotNull throws.
     */
    public Icon(String typename, IconFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public IconFragments fragments() {
      return this.fragments;
    }

    /**
     * The fragment marshaller writes into the same writer right after __typename, keeping them at
     * one level.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Icon) {
        Icon that = (Icon) obj;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same memoized multiply-and-XOR scheme as the outer class, over __typename and fragments.
     */
    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Icon{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads __typename, then passes the same reader to the fragments mapper, in the order the
     * marshaller writes them. The fragments mapper is created once per IconMapper and reused.
     */
    public static final class IconMapper implements ResponseFieldMapper<Icon> {
      final IconFragments.IconFragmentsMapper iconFragmentsMapper = new IconFragments.IconFragmentsMapper();

      @Override
      public Icon map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final IconFragments fragments = iconFragmentsMapper.map(reader);
        return new Icon(typename, fragments);
      }
    }

    /**
     * Carries the one fragment an icon has. imageDetails must be non-null, and it alone decides
     * equality, hash and string form.
     */
    public static class IconFragments {
      final ImageDetails imageDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public IconFragments(ImageDetails imageDetails) {
        this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
      }

      public ImageDetails imageDetails() {
        return this.imageDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets ImageDetails add its fields to the enclosing icon object rather
            // than under a new key.
            writer.writeFragment(imageDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof IconFragments) {
          IconFragments that = (IconFragments) obj;
          return this.imageDetails.equals(that.imageDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= imageDetails.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "imageDetails=" + imageDetails
            + "}";
        }
        return cachedToString;
      }

      /**
       * readFragment, keyed on the __typename descriptor, hands the current object's reader to the
       * callback, which delegates to one reused ImageDetailsMapper. A null result makes the
       * IconFragments constructor throw.
       */
      public static final class IconFragmentsMapper implements ResponseFieldMapper<IconFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

        @Override
        public IconFragments map(ResponseReader reader) {
          final ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return imageDetailsMapper.map(reader);
            }
          });
          return new IconFragments(imageDetails);
        }
      }
    }
  }

  /**
   * Reads a button in FIELDS order. One IconMapper and one ActionMapper are created per button
   * mapper and reused across calls.
   */
  public static final class IconActionButtonDetailsMapper implements ResponseFieldMapper<IconActionButtonDetails> {
    final Icon.IconMapper iconMapper = new Icon.IconMapper();

    final Action.ActionMapper actionMapper = new Action.ActionMapper();

    @Override
    public IconActionButtonDetails map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String title = reader.readString(FIELDS[1]);
      // icon is optional, so a null result flows through to the constructor, which allows it.
      final Icon icon = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Icon>() {
        @Override
        public Icon read(ResponseReader reader) {
          return iconMapper.map(reader);
        }
      });
      // action is required: a null result here makes the constructor throw.
      final Action action = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Action>() {
        @Override
        public Action read(ResponseReader reader) {
          return actionMapper.map(reader);
        }
      });
      return new IconActionButtonDetails(typename, title, icon, action);
    }
  }

  /**
   * The button's action: __typename plus a UrlActionDetails fragment. It is parsed and written in
   * the same way as Icon.
   */
  public static class Action {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ActionFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Both arguments must be non-null, or checkNotNull throws.
     */
    public Action(String typename, ActionFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ActionFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Writes the fragment's fields into the same writer after __typename, so they share one
          // response object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Action) {
        Action that = (Action) obj;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Action{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads __typename, then lets the reused fragments mapper read the fragment from the same
     * reader, matching the marshaller's order.
     */
    public static final class ActionMapper implements ResponseFieldMapper<Action> {
      final ActionFragments.ActionFragmentsMapper actionFragmentsMapper = new ActionFragments.ActionFragmentsMapper();

      @Override
      public Action map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final ActionFragments fragments = actionFragmentsMapper.map(reader);
        return new Action(typename, fragments);
      }
    }

    /**
     * Wraps the required UrlActionDetails; equality, hash and string form depend on it alone.
     */
    public static class ActionFragments {
      final UrlActionDetails urlActionDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeMemoized;

      public ActionFragments(UrlActionDetails urlActionDetails) {
        this.urlActionDetails = Utils.checkNotNull(urlActionDetails, "urlActionDetails == null");
      }

      public UrlActionDetails urlActionDetails() {
        return this.urlActionDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(urlActionDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof ActionFragments) {
          ActionFragments that = (ActionFragments) obj;
          return this.urlActionDetails.equals(that.urlActionDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Memoized like the other classes: one multiply-by-1000003 and XOR round over
        // urlActionDetails, stored before the flag is set.
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= urlActionDetails.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "urlActionDetails=" + urlActionDetails
            + "}";
        }
        return cachedToString;
      }

      /**
       * readFragment, keyed on the __typename descriptor, delegates to one reused
       * UrlActionDetailsMapper. If it yields null, the ActionFragments constructor throws.
       */
      public static final class ActionFragmentsMapper implements ResponseFieldMapper<ActionFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsMapper = new UrlActionDetails.UrlActionDetailsMapper();

        @Override
        public ActionFragments map(ResponseReader reader) {
          final UrlActionDetails urlActionDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
            @Override
            public UrlActionDetails read(ResponseReader reader) {
              return urlActionDetailsMapper.map(reader);
            }
          });
          return new ActionFragments(urlActionDetails);
        }
      }
    }
  }
}
