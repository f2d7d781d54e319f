/*
 * Holds a bonus metadata object from a GraphQL response and writes it back out through Apollo's
 * reader and writer interfaces. The outer Mapper reads the scalar fields in FIELDS order and hands
 * each nested object (title color, image, alert) to that type's own Mapper. Alert2 in turn nests a
 * Body and an ActionButton2. Each of TitleColor, Image2, Body and ActionButton2 keeps only its
 * typename plus a Fragments wrapper, whose single fragment is read from the same reader level
 * rather than from a child object. Each marshaller() walks the same tree to write it back, and
 * every type is immutable and caches its hashCode and toString after the first call.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.CustomScalar;
import dosh.schema.model.authed.type.LockStatus;
import java.util.Collections;

/**
 * General metadata for bonuses.
 */
public class ContentFeedItemBonusMetadataDetails {

  /**
   * The Mapper and the marshaller both address entries by index, so this order is a contract:
   * index 0 is the typename, 1 state, 2 title, 3 titleColor, 4 subtitle, 5 image, 6 alert.
   * Inserting or reordering an entry means updating every FIELDS[n] below. The boolean argument
   * marks whether the response may omit the field, matching the null checks in the constructor.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("state", "state", null, false, Collections.emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.emptyList()),
    ResponseField.forObject("titleColor", "titleColor", null, true, Collections.emptyList()),
    ResponseField.forString("subtitle", "subtitle", null, true, Collections.emptyList()),
    ResponseField.forObject("image", "image", null, true, Collections.emptyList()),
    ResponseField.forObject("alert", "alert", null, true, Collections.emptyList())
  };

  final String typename;

  /**
   * Stored as the enum, while the marshaller writes it back as its raw string value.
   */
  final LockStatus state;

  final String title;

  /**
   * Optional, as are subtitle, image and alert; equals, hashCode and the marshaller all treat null
   * here as a valid state.
   */
  final TitleColor titleColor;

  final String subtitle;

  final Image2 image;

  final Alert2 alert;

  /**
   * Lazily built by toString; volatile so a string built by one thread is visible to others.
   * Because every field is final, two threads racing to build it produce equal strings.
   */
  private transient volatile String memoizedToString;

  private transient volatile int memoizedHashCode;

  /**
   * Needed because 0 is a legal hash value and cannot mark "not yet computed" by itself.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * The first three arguments are required and rejected when null; the last four may be null.
   */
  public ContentFeedItemBonusMetadataDetails(String typename, LockStatus state,
      String title, TitleColor titleColor, String subtitle,
      Image2 image, Alert2 alert) {
    // The message names the GraphQL key "__typename" rather than the Java parameter, matching
    // FIELDS[0].
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.state = Utils.checkNotNull(state, "state == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.titleColor = titleColor;
    this.subtitle = subtitle;
    this.image = image;
    this.alert = alert;
  }

  public LockStatus getState() {
    return this.state;
  }

  public String getTitle() {
    return this.title;
  }

  public TitleColor getTitleColor() {
    return this.titleColor;
  }

  public String getSubtitle() {
    return this.subtitle;
  }

  public Image2 getImage() {
    return this.image;
  }

  public Alert2 getAlert() {
    return this.alert;
  }

  /**
   * Returns a fresh marshaller on each call; it reads this instance's final fields, so it can be
   * run any number of times with the same output.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // Converts the enum back to the string form the response used, the reverse of the lookup
        // in Mapper.map.
        writer.writeString(FIELDS[1], state.rawValue());
        writer.writeString(FIELDS[2], title);
        // A null child writes an explicit null object for the key instead of skipping it, so the
        // written shape always carries all seven keys.
        writer.writeObject(FIELDS[3], titleColor != null ? titleColor.marshaller() : null);
        writer.writeString(FIELDS[4], subtitle);
        writer.writeObject(FIELDS[5], image != null ? image.marshaller() : null);
        writer.writeObject(FIELDS[6], alert != null ? alert.marshaller() : null);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Uses instanceof, so an instance of a subclass can compare equal to this one.
    if (o instanceof ContentFeedItemBonusMetadataDetails) {
      ContentFeedItemBonusMetadataDetails that = (ContentFeedItemBonusMetadataDetails) o;
      // The required fields are compared directly because the constructor guarantees they are
      // non-null; the optional ones use the null-aware ternary, so two instances that both lack,
      // say, an image still compare equal.
      return this.typename.equals(that.typename)
       && this.state.equals(that.state)
       && this.title.equals(that.title)
       && (this.titleColor == null ? that.titleColor == null : this.titleColor.equals(that.titleColor))
       && (this.subtitle == null ? that.subtitle == null : this.subtitle.equals(that.subtitle))
       && (this.image == null ? that.image == null : this.image.equals(that.image))
       && (this.alert == null ? that.alert == null : this.alert.equals(that.alert));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines each field by multiplying the running value and XORing in the field's hash, so
    // field order affects the result. With a single field hashing to 0 the result would be 1 ×
    // 1000003 = 1000003.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= state.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      // A missing optional child contributes 0, consistent with equals treating two nulls as
      // equal.
      h ^= (titleColor == null) ? 0 : titleColor.hashCode();
      h *= 1000003;
      h ^= (subtitle == null) ? 0 : subtitle.hashCode();
      h *= 1000003;
      h ^= (image == null) ? 0 : image.hashCode();
      h *= 1000003;
      h ^= (alert == null) ? 0 : alert.hashCode();
      // The hash is stored before the flag is set; since both are volatile, a thread that sees the
      // flag as true also sees the finished hash.
      memoizedHashCode = h;
      hashCodeComputed = true;
    }
    return memoizedHashCode;
  }

  @Override
  public String toString() {
    // The string includes each child's own toString, which is cached in turn inside those objects.
    if (memoizedToString == null) {
      memoizedToString = "ContentFeedItemBonusMetadataDetails{"
        + "__typename=" + typename + ", "
        + "state=" + state + ", "
        + "title=" + title + ", "
        + "titleColor=" + titleColor + ", "
        + "subtitle=" + subtitle + ", "
        + "image=" + image + ", "
        + "alert=" + alert
        + "}";
    }
    return memoizedToString;
  }

  /**
   * Reads one bonus metadata object from a ResponseReader positioned at it; the three child
   * mappers are created once and reused across map calls.
   */
  public static final class Mapper implements ResponseFieldMapper<ContentFeedItemBonusMetadataDetails> {

    final TitleColor.Mapper titleColorFieldMapper = new TitleColor.Mapper();

    final Image2.Mapper image2FieldMapper = new Image2.Mapper();

    final Alert2.Mapper alert2FieldMapper = new Alert2.Mapper();

    @Override
    public ContentFeedItemBonusMetadataDetails map(ResponseReader reader) {
      // Reads happen in FIELDS order. A missing typename, state or title reaches the constructor
      // as null and fails its not-null check, so an incomplete response throws here rather than
      // yielding a partial object.
      final String typename = reader.readString(FIELDS[0]);
      final String stateValue = reader.readString(FIELDS[1]);
      // The null guard only keeps the enum lookup from running on a missing value; the constructor
      // still rejects the resulting null state.
      final LockStatus state = stateValue != null ? LockStatus.safeValueOf(stateValue) : null;
      final String title = reader.readString(FIELDS[2]);
      // readObject invokes the callback only when the key is present, passing a reader scoped to
      // the nested object; otherwise titleColor stays null.
      final TitleColor titleColor = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<TitleColor>() {
        @Override
        public TitleColor read(ResponseReader reader) {
          return titleColorFieldMapper.map(reader);
        }
      });
      final String subtitle = reader.readString(FIELDS[4]);
      final Image2 image = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Image2>() {
        @Override
        public Image2 read(ResponseReader reader) {
          return image2FieldMapper.map(reader);
        }
      });
      final Alert2 alert = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<Alert2>() {
        @Override
        public Alert2 read(ResponseReader reader) {
          return alert2FieldMapper.map(reader);
        }
      });
      // Only a present-but-incomplete nested object can fail inside a child mapper; absent
      // children simply arrive as null.
      return new ContentFeedItemBonusMetadataDetails(typename, state, title, titleColor, subtitle, image, alert);
    }
  }

  /**
   * Wraps a color object whose content comes entirely from a color fragment; apart from the
   * typename it exposes no fields of its own.
   */
  public static class TitleColor {

    /**
     * Only index 0 is addressed by the mapper and marshaller below.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Never null; the constructor enforces this even though the enclosing titleColor may itself be
     * null.
     */
    private final Fragments fragments;

    private transient volatile String memoizedToString;

    private transient volatile int memoizedHashCode;

    private transient volatile boolean hashCodeComputed;

    public TitleColor(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes the typename, then lets the fragment write its own fields into the same writer, so
     * the fragment's keys sit beside __typename rather than under a nested key.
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality and hashing both cover the typename and the fragments, so two colors with the
      // same fragment content but different typenames differ.
      if (o instanceof TitleColor) {
        TitleColor that = (TitleColor) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        memoizedHashCode = h;
        hashCodeComputed = true;
      }
      return memoizedHashCode;
    }

    @Override
    public String toString() {
      if (memoizedToString == null) {
        memoizedToString = "TitleColor{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return memoizedToString;
    }

    /**
     * Reads the typename, then passes the same reader, not a nested one, to the fragments mapper,
     * mirroring the flat layout the marshaller writes.
     */
    public static final class Mapper implements ResponseFieldMapper<TitleColor> {

      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public TitleColor map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Returns a Fragments whose inner fragment is required; if the fragment read yields null,
        // the Fragments constructor throws.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new TitleColor(typename, fragments);
      }
    }

    public static class Fragments {

      /**
       * The only fragment carried by a title color; its content and mapper are defined by
       * ColorFragment.
       */
      final ColorFragment dynamicColorDetails;

      private transient volatile String memoizedToString;

      private transient volatile int memoizedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(ColorFragment dynamicColorDetails) {
        this.dynamicColorDetails = Utils.checkNotNull(dynamicColorDetails, "dynamicColorDetails == null");
      }

      public ColorFragment getDynamicColorDetails() {
        return this.dynamicColorDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the current object instead of
            // nesting them.
            writer.writeFragment(dynamicColorDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.dynamicColorDetails.equals(that.dynamicColorDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // With one field the hash is 1000003 XOR the fragment's hash, computed once and then
          // returned from the cache.
          h ^= dynamicColorDetails.hashCode();
          memoizedHashCode = h;
          hashCodeComputed = true;
        }
        return memoizedHashCode;
      }

      @Override
      public String toString() {
        if (memoizedToString == null) {
          memoizedToString = "Fragments{"
            + "dynamicColorDetails=" + dynamicColorDetails
            + "}";
        }
        return memoizedToString;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {

        /**
         * A fragment-type field whose key is the typename, used by readFragment to decide on and
         * read the fragment at the current level.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ColorFragment.ColorFragmentMapper colorFragmentFieldMapper = new ColorFragment.ColorFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback receives the reader for the enclosing object, so the fragment mapper
          // reads its fields from the same level as the typename.
          ColorFragment dynamicColorDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ColorFragment>() {
            @Override
            public ColorFragment read(ResponseReader reader) {
              return colorFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(dynamicColorDetails);
        }
      }
    }
  }

  /**
   * Structured exactly like TitleColor, but its one fragment is an ImageDetails.
   */
  public static class Image2 {

    /**
     * As in TitleColor, the mapper and marshaller use only index 0.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String memoizedToString;

    private transient volatile int memoizedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required; a null for either throws.
     */
    public Image2(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename first and then the ImageDetails fields at the same level.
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image2) {
        Image2 that = (Image2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        memoizedHashCode = h;
        hashCodeComputed = true;
      }
      return memoizedHashCode;
    }

    @Override
    public String toString() {
      if (memoizedToString == null) {
        // The text prefix is "Image" rather than the class name, so log output shows Image{...}.
        memoizedToString = "Image{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return memoizedToString;
    }

    /**
     * Reads the typename and then the image fragment from the same reader; a null from either
     * fails the constructor check.
     */
    public static final class Mapper implements ResponseFieldMapper<Image2> {

      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Image2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Image2(typename, fragments);
      }
    }

    public static class Fragments {

      final ImageDetails imageDetails;

      private transient volatile String memoizedToString;

      private transient volatile int memoizedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * The image fragment is mandatory once an Image2 exists; only the outer image reference is
       * optional.
       */
      public Fragments(ImageDetails imageDetails) {
        this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
      }

      public ImageDetails getImageDetails() {
        return this.imageDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Emits the image fragment's own fields into the current object through its
            // marshaller.
            writer.writeFragment(imageDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.imageDetails.equals(that.imageDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= imageDetails.hashCode();
          memoizedHashCode = h;
          hashCodeComputed = true;
        }
        return memoizedHashCode;
      }

      @Override
      public String toString() {
        if (memoizedToString == null) {
          memoizedToString = "Fragments{"
            + "imageDetails=" + imageDetails
            + "}";
        }
        return memoizedToString;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {

        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ImageDetails.ImageDetailsMapper imageDetailsFieldMapper = new ImageDetails.ImageDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Delegates to the ImageDetails mapper with the current reader; the result goes straight
          // into the constructor, which rejects null.
          ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return imageDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(imageDetails);
        }
      }
    }
  }

  /**
   * An alert attached to the bonus, with a required title and optional body, expiration and action
   * button; unlike the fragment wrappers it reads its own fields directly.
   */
  public static class Alert2 {

    /**
     * Index order again drives map and marshal: 0 typename, 1 title, 2 body, 3 expiration, 4
     * actionButton. Index 3 is declared as a custom DATETIME scalar, so it must stay a custom-type
     * field for the casts below to hold.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forObject("body", "body", null, true, Collections.emptyList()),
      ResponseField.forCustomType("expiration", "expiration", null, true, CustomScalar.DATETIME, Collections.emptyList()),
      ResponseField.forObject("actionButton", "actionButton", null, true, Collections.emptyList())
    };

    final String typename;

    final String title;

    final Body body;

    /**
     * Kept as the String the reader returns for the DATETIME scalar; no date parsing happens in
     * this class.
     */
    final String expiration;

    final ActionButton2 actionButton;

    private transient volatile String memoizedToString;

    private transient volatile int memoizedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * typename and title throw when null; body, expiration and actionButton are accepted as null.
     */
    public Alert2(String typename, String title, Body body,
        String expiration, ActionButton2 actionButton) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.body = body;
      this.expiration = expiration;
      this.actionButton = actionButton;
    }

    public String getTitle() {
      return this.title;
    }

    public Body getBody() {
      return this.body;
    }

    public ActionButton2 getActionButton() {
      return this.actionButton;
    }

    public String getExpiration() {
      return this.expiration;
    }

    /**
     * Writes the five keys in FIELDS order; the two optional objects write an explicit null when
     * absent.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], title);
          writer.writeObject(FIELDS[2], body != null ? body.marshaller() : null);
          // The cast is valid only while FIELDS[3] is built with forCustomType; the value is
          // written through the writer's custom-scalar path.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], expiration);
          writer.writeObject(FIELDS[4], actionButton != null ? actionButton.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Alert2) {
        Alert2 that = (Alert2) o;
        // Required fields are compared directly and optional ones null-safely, the same split the
        // constructor makes.
        return this.typename.equals(that.typename)
         && this.title.equals(that.title)
         && (this.body == null ? that.body == null : this.body.equals(that.body))
         && (this.expiration == null ? that.expiration == null : this.expiration.equals(that.expiration))
         && (this.actionButton == null ? that.actionButton == null : this.actionButton.equals(that.actionButton));
      }
      return false;
    }

    /**
     * Same multiply-then-XOR scheme as the outer class, over five fields in declaration order,
     * with 0 standing in for each absent optional field.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (body == null) ? 0 : body.hashCode();
        h *= 1000003;
        h ^= (expiration == null) ? 0 : expiration.hashCode();
        h *= 1000003;
        h ^= (actionButton == null) ? 0 : actionButton.hashCode();
        memoizedHashCode = h;
        hashCodeComputed = true;
      }
      return memoizedHashCode;
    }

    @Override
    public String toString() {
      if (memoizedToString == null) {
        // The text prefix is "Alert", not the class name.
        memoizedToString = "Alert{"
          + "__typename=" + typename + ", "
          + "title=" + title + ", "
          + "body=" + body + ", "
          + "expiration=" + expiration + ", "
          + "actionButton=" + actionButton
          + "}";
      }
      return memoizedToString;
    }

    /**
     * Holds one Body mapper and one ActionButton2 mapper for reuse across map calls.
     */
    public static final class Mapper implements ResponseFieldMapper<Alert2> {

      final Body.Mapper bodyFieldMapper = new Body.Mapper();

      final ActionButton2.Mapper actionButton2FieldMapper = new ActionButton2.Mapper();

      @Override
      public Alert2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String title = reader.readString(FIELDS[1]);
        final Body body = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Body>() {
          @Override
          public Body read(ResponseReader reader) {
            return bodyFieldMapper.map(reader);
          }
        });
        // The reader converts the DATETIME value through whatever adapter is registered for that
        // scalar; the cast requires that result to be a String, otherwise a ClassCastException is
        // thrown here.
        final String expiration = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final ActionButton2 actionButton = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<ActionButton2>() {
          @Override
          public ActionButton2 read(ResponseReader reader) {
            return actionButton2FieldMapper.map(reader);
          }
        });
        // A missing typename or title makes this constructor throw; missing optional parts pass
        // through as null.
        return new Alert2(typename, title, body, expiration, actionButton);
      }
    }
  }

  /**
   * The alert's action button, reduced to a typename plus one URL action button fragment read from
   * the same reader level.
   */
  public static class ActionButton2 {

    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Required; the optional part is the enclosing actionButton reference in Alert2, not this
     * wrapper.
     */
    private final Fragments fragments;

    private transient volatile String memoizedToString;

    private transient volatile int memoizedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are checked for null, so a button object without its fragment cannot be
     * built.
     */
    public ActionButton2(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActionButton2) {
        ActionButton2 that = (ActionButton2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        memoizedHashCode = h;
        hashCodeComputed = true;
      }
      return memoizedHashCode;
    }

    @Override
    public String toString() {
      if (memoizedToString == null) {
        // The text prefix is "ActionButton" rather than the class name.
        memoizedToString = "ActionButton{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return memoizedToString;
    }

    /**
     * Reads the typename, then passes the same reader to the fragments mapper so the fragment's
     * fields are taken from the button object itself.
     */
    public static final class Mapper implements ResponseFieldMapper<ActionButton2> {

      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ActionButton2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ActionButton2(typename, fragments);
      }
    }

    /**
     * Holds the single URL action button fragment; unlike the other wrappers its marshaller is
     * declared before its getter, which changes nothing about behavior.
     */
    public static class Fragments {

      final UrlActionButtonDetails urlActionButtonDetails;

      private transient volatile String memoizedToString;

      private transient volatile int memoizedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(UrlActionButtonDetails urlActionButtonDetails) {
        this.urlActionButtonDetails = Utils.checkNotNull(urlActionButtonDetails, "urlActionButtonDetails == null");
      }

      /**
       * Each call builds a new marshaller that merges the fragment's fields into the button
       * object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(urlActionButtonDetails.marshaller());
          }
        };
      }

      public UrlActionButtonDetails getUrlActionButtonDetails() {
        return this.urlActionButtonDetails;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.urlActionButtonDetails.equals(that.urlActionButtonDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // A single-field hash: 1000003 XOR the fragment's hash, cached after the first call.
          h ^= urlActionButtonDetails.hashCode();
          memoizedHashCode = h;
          hashCodeComputed = true;
        }
        return memoizedHashCode;
      }

      @Override
      public String toString() {
        if (memoizedToString == null) {
          memoizedToString = "Fragments{"
            + "urlActionButtonDetails=" + urlActionButtonDetails
            + "}";
        }
        return memoizedToString;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {

        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final UrlActionButtonDetails.UrlActionButtonMapper urlActionButtonFieldMapper = new UrlActionButtonDetails.UrlActionButtonMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The URL action button mapper reads from the button's own reader level; a null result
          // fails the constructor check on the next line.
          UrlActionButtonDetails urlActionButtonDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
            @Override
            public UrlActionButtonDetails read(ResponseReader reader) {
              return urlActionButtonFieldMapper.map(reader);
            }
          });
          return new Fragments(urlActionButtonDetails);
        }
      }
    }
  }

  /**
   * Rich text body of the alert, again a typename plus one formatted text fragment merged into the
   * same object.
   */
  public static class Body {

    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String memoizedToString;

    private transient volatile int memoizedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments must be non-null; only Alert2's body reference may be absent.
     */
    public Body(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Body) {
        Body that = (Body) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        memoizedHashCode = h;
        hashCodeComputed = true;
      }
      return memoizedHashCode;
    }

    @Override
    public String toString() {
      if (memoizedToString == null) {
        // Includes the nested Fragments text, which in turn includes the formatted text fragment's
        // own toString.
        memoizedToString = "Body{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return memoizedToString;
    }

    /**
     * Reads the typename, then hands the same reader to the fragments mapper, matching the flat
     * shape the marshaller writes.
     */
    public static final class Mapper implements ResponseFieldMapper<Body> {

      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Body map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Body(typename, fragments);
      }
    }

    /**
     * Carries the single formatted text fragment that gives the body its content.
     */
    public static class Fragments {

      final FormattedTextDetails formattedTextDetails;

      private transient volatile String memoizedToString;

      private transient volatile int memoizedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(FormattedTextDetails formattedTextDetails) {
        this.formattedTextDetails = Utils.checkNotNull(formattedTextDetails, "formattedTextDetails == null");
      }

      public FormattedTextDetails getFormattedTextDetails() {
        return this.formattedTextDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates all writing of the body's text content to the fragment's marshaller.
            writer.writeFragment(formattedTextDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.formattedTextDetails.equals(that.formattedTextDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= formattedTextDetails.hashCode();
          memoizedHashCode = h;
          hashCodeComputed = true;
        }
        return memoizedHashCode;
      }

      @Override
      public String toString() {
        if (memoizedToString == null) {
          memoizedToString = "Fragments{"
            + "formattedTextDetails=" + formattedTextDetails
            + "}";
        }
        return memoizedToString;
      }

      /**
       * Converts the fragment fields at the body's level into a Fragments holder.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {

        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsFieldMapper = new FormattedTextDetails.FormattedTextDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment is called with the typename-keyed fragment field and the body's reader;
          // the formatted text mapper reads its fields from that same level.
          FormattedTextDetails formattedTextDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
            @Override
            public FormattedTextDetails read(ResponseReader reader) {
              return formattedTextDetailsFieldMapper.map(reader);
            }
          });
          // The constructor rejects a null fragment, so a Body can only be built when the
          // formatted text reads successfully.
          return new Fragments(formattedTextDetails);
        }
      }
    }
  }
}
