/*
 * Converts one pending-deposit record between the response reader/writer form of the Apollo
 * GraphQL runtime and an immutable value object, in both directions. The nested Mapper classes
 * read fields in the order fixed by each static FIELDS array, and the marshaller() methods write
 * them back in the same order. Icon and Amount delegate their payload to a shared fragment object
 * read from the same reader. The optional alert field is polymorphic: its mapper tests two
 * concrete alert types by __typename and falls back to a typename-only alert. Every value class
 * caches its toString and hashCode after the first call.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.CustomScalar;
import java.util.Arrays;
import java.util.Collections;

public class WalletPendingDepositDetails {
  /**
   * Field descriptors indexed by position. The marshaller and Mapper use indexes 0 to 6, so
   * reordering or inserting entries here shifts every read and write. The boolean argument marks a
   * field as optional: icon, information and pendingTransactionAlert are optional, and the
   * constructor leaves exactly those three unchecked. The description field carries the argument
   * dateless=true.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("icon", "icon", null, true, Collections.emptyList()),
      ResponseField.forObject("amount", "amount", null, false, Collections.emptyList()),
      ResponseField.forCustomType("timestamp", "timestamp", null, false, CustomScalar.DATETIME, Collections
          .emptyList()),
      ResponseField.forString("description", "description", new UnmodifiableMapBuilder<String, Object>(1)
          .put("dateless", true)
          .build(), false, Collections.emptyList()),
      ResponseField.forString("information", "information", null, true, Collections.emptyList()),
      ResponseField.forObject("pendingTransactionAlert", "pendingTransactionAlert", null, true, Collections.emptyList())
  };

  /**
   * The constructor rejects a null typename, amount, timestamp or description. equals and hashCode
   * therefore call methods on these four fields directly and guard only the three optional ones.
   */
  final String typename;

  final Icon icon;

  final Amount amount;

  /**
   * Holds the DATETIME custom scalar as a String. The Mapper casts whatever the reader returns for
   * that field to String.
   */
  final String timestamp;

  final String description;

  final String information;

  final WalletPendingTransactionAlert pendingTransactionAlert;

  /**
   * Filled lazily by toString. transient keeps it out of serialization, and volatile lets other
   * threads see the stored string.
   */
  private transient volatile String toStringCache;

  /**
   * Used with hashCodeComputed rather than a zero sentinel, because 0 is a legal hash value and
   * would otherwise be recomputed on every call.
   */
  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  /**
   * Utils.checkNotNull throws with the given message when a required argument is null. Optional
   * arguments are stored as given, including null.
   */
  public WalletPendingDepositDetails(String typename, Icon icon, Amount amount, String timestamp,
      String description, String information, WalletPendingTransactionAlert pendingTransactionAlert) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.icon = icon;
    this.amount = Utils.checkNotNull(amount, "amount == null");
    this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
    this.description = Utils.checkNotNull(description, "description == null");
    this.information = information;
    this.pendingTransactionAlert = pendingTransactionAlert;
  }

  public Icon icon() {
    return this.icon;
  }

  public Amount amount() {
    return this.amount;
  }

  public String timestamp() {
    return this.timestamp;
  }

  public String description() {
    return this.description;
  }

  public String information() {
    return this.information;
  }

  public WalletPendingTransactionAlert pendingTransactionAlert() {
    return this.pendingTransactionAlert;
  }

  /**
   * Returns a fresh marshaller that writes this object's fields in FIELDS order, mirroring
   * Mapper.map. The anonymous class reads the outer instance's final fields, so it can run at any
   * later time.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], WalletPendingDepositDetails.this.typename);
        // A null icon is written as a null object; otherwise the nested Icon marshaller writes its
        // own fields. pendingTransactionAlert is handled the same way below. amount needs no guard
        // because the constructor rejected null.
        writer.writeObject(FIELDS[1], WalletPendingDepositDetails.this.icon != null ? WalletPendingDepositDetails.this.icon.marshaller() : null);
        writer.writeObject(FIELDS[2], WalletPendingDepositDetails.this.amount.marshaller());
        // FIELDS[3] was built with forCustomType, so this cast succeeds. If the descriptor type
        // were changed, the cast would throw ClassCastException.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], WalletPendingDepositDetails.this.timestamp);
        writer.writeString(FIELDS[4], WalletPendingDepositDetails.this.description);
        writer.writeString(FIELDS[5], WalletPendingDepositDetails.this.information);
        writer.writeObject(FIELDS[6], WalletPendingDepositDetails.this.pendingTransactionAlert != null ? WalletPendingDepositDetails.this.pendingTransactionAlert.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // If two threads arrive here together, both may build the string. Each builds equal text from
    // the same final fields, so whichever store wins gives the same result.
    if (this.toStringCache == null) {
      this.toStringCache = "WalletPendingDepositDetails{"
        + "__typename=" + this.typename + ", "
        + "icon=" + this.icon + ", "
        + "amount=" + this.amount + ", "
        + "timestamp=" + this.timestamp + ", "
        + "description=" + this.description + ", "
        + "information=" + this.information + ", "
        + "pendingTransactionAlert=" + this.pendingTransactionAlert
      + "}";
    }
    return this.toStringCache;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WalletPendingDepositDetails) {
      WalletPendingDepositDetails that = (WalletPendingDepositDetails) o;
      // Required fields are compared directly. Each optional field is equal when both sides are
      // null, or when both are non-null and equal. instanceof rejects null and other classes, so
      // the method returns false for those.
      return this.typename.equals(that.typename)
       && (this.icon == null ? that.icon == null : this.icon.equals(that.icon))
       && this.amount.equals(that.amount)
       && this.timestamp.equals(that.timestamp)
       && this.description.equals(that.description)
       && (this.information == null ? that.information == null : this.information.equals(that.information))
       && (this.pendingTransactionAlert == null ? that.pendingTransactionAlert == null : this.pendingTransactionAlert.equals(that.pendingTransactionAlert));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next field's hash, with 0
    // for a null optional field. int overflow wraps silently, which Java defines. For example, the
    // first step turns 1 into 1000003 before the typename hash is XORed in.
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= (this.icon == null) ? 0 : this.icon.hashCode();
      h *= 1000003;
      h ^= this.amount.hashCode();
      h *= 1000003;
      h ^= this.timestamp.hashCode();
      h *= 1000003;
      h ^= this.description.hashCode();
      h *= 1000003;
      h ^= (this.information == null) ? 0 : this.information.hashCode();
      h *= 1000003;
      h ^= (this.pendingTransactionAlert == null) ? 0 : this.pendingTransactionAlert.hashCode();
      this.hashCodeCache = h;
      this.hashCodeComputed = true;
    }
    return this.hashCodeCache;
  }

  /**
   * Wrapper for the optional icon object. Its only content besides __typename is a fragment, read
   * from and written to the same object level as the typename.
   */
  public static class Icon {
    /**
     * Only index 0 is read or written anywhere in Icon.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Required, and checked in the constructor. Icon has no typename accessor; the field is
     * package-visible.
     */
    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Icon(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Icon.this.typename);
          // The fragment fields are written through the same writer right after __typename, not as
          // a nested object. This matches Mapper.map, which hands the same reader to the fragments
          // mapper.
          Icon.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Icon{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
        + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Icon) {
        Icon that = (Icon) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    /**
     * Holds the single ImageDetails fragment that makes up an icon's payload. It follows the same
     * immutable, lazily cached pattern as the outer class.
     */
    public static class Fragments {
      final ImageDetails imageDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(ImageDetails imageDetails) {
        this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
      }

      public ImageDetails imageDetails() {
        return this.imageDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the ImageDetails marshaller write its fields straight into the
            // current object.
            writer.writeFragment(Fragments.this.imageDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringCache == null) {
          this.toStringCache = "Fragments{"
            + "imageDetails=" + this.imageDetails
          + "}";
        }
        return this.toStringCache;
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
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.imageDetails.hashCode();
          this.hashCodeCache = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
      }

      /**
       * Reads the ImageDetails fragment from the reader positioned on the icon object.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        final static ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ImageDetails.ImageDetailsMapper imageDetailsFieldMapper = new ImageDetails.ImageDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The descriptor has an empty condition list, so this fragment is read whatever the
          // object's __typename is. The constructor call that follows throws if the result is
          // null.
          final ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return Mapper.this.imageDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(imageDetails);
        }
      }
    }

    /**
     * Reads __typename first, then reuses the same reader for the fragment. The two values come
     * from one object level, and the resulting Icon requires both to be non-null.
     */
    public static final class Mapper implements ResponseFieldMapper<Icon> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Icon map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Icon(typename, fragments);
      }
    }
  }

  /**
   * Wrapper for the required amount object, structured like Icon but carrying a MoneyDetails2
   * fragment. The outer Mapper rejects a null Amount through the outer constructor.
   */
  public static class Amount {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Amount(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * The marshaller writes __typename and then the money fragment's fields into the same writer,
     * giving one flat object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Amount.this.typename);
          Amount.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Amount{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
        + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Amount) {
        Amount that = (Amount) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    /**
     * Holds the MoneyDetails2 fragment. The constructor rejects null, so equals and hashCode
     * dereference it without a check.
     */
    public static class Fragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 moneyDetails() {
        return this.moneyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(Fragments.this.moneyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringCache == null) {
          this.toStringCache = "Fragments{"
            + "moneyDetails=" + this.moneyDetails
          + "}";
        }
        return this.toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.moneyDetails.equals(that.moneyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.moneyDetails.hashCode();
          this.hashCodeCache = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        final static ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The descriptor has no type condition, so the money fragment is read from every amount
          // object.
          final MoneyDetails2 moneyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return Mapper.this.moneyDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(moneyDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Amount> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Amount map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The reader is the one positioned on the amount object. The fragment mapper therefore
        // sees the same fields whose __typename was just read.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Amount(typename, fragments);
      }
    }
  }

  /**
   * Common type for the alert variants, so the outer class can hold and marshal any variant
   * through one field. Callers distinguish variants with instanceof checks on the implementing
   * classes.
   */
  public interface WalletPendingTransactionAlert {
    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<WalletPendingTransactionAlert> {
      /**
       * Both descriptors point at __typename but carry different type conditions. The reader
       * applies a fragment only when the object's __typename is listed in its condition, and
       * otherwise yields null. That null is what lets map try the variants one after another.
       */
      static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
        ResponseField.Condition.typeCondition(new String[] {"BasicAlert"})
          })),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
        ResponseField.Condition.typeCondition(new String[] {"URLActionButtonAlert"})
          }))
      };

      /**
       * These mapper instances are created once per Mapper and reused on every map call. The shown
       * mappers keep no per-call state.
       */
      final AsBasicAlert.Mapper asBasicAlertFieldMapper = new AsBasicAlert.Mapper();

      final AsURLActionButtonAlert.Mapper asURLActionButtonAlertFieldMapper = new AsURLActionButtonAlert.Mapper();

      final AsWalletPendingTransactionAlert.Mapper asWalletPendingTransactionAlertFieldMapper = new AsWalletPendingTransactionAlert.Mapper();

      // Tries each concrete alert type in turn and falls back to the plain alert.
      @Override
      public WalletPendingTransactionAlert map(ResponseReader reader) {
        // For an object whose __typename is "BasicAlert", this call returns an AsBasicAlert and
        // map ends here. For "URLActionButtonAlert", it yields null, and control falls through to
        // the second descriptor.
        final AsBasicAlert asBasicAlert = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AsBasicAlert>() {
          @Override
          public AsBasicAlert read(ResponseReader reader) {
            return asBasicAlertFieldMapper.map(reader);
          }
        });
        // Order matters: a type listed in both conditions would always resolve to AsBasicAlert,
        // because that descriptor is checked first.
        if (asBasicAlert != null) {
          return asBasicAlert;
        }
        final AsURLActionButtonAlert asURLActionButtonAlert = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<AsURLActionButtonAlert>() {
          @Override
          public AsURLActionButtonAlert read(ResponseReader reader) {
            return asURLActionButtonAlertFieldMapper.map(reader);
          }
        });
        if (asURLActionButtonAlert != null) {
          return asURLActionButtonAlert;
        }
        // Reached for any __typename outside both conditions. The result keeps only the typename,
        // so any other fields of that alert are not captured.
        return asWalletPendingTransactionAlertFieldMapper.map(reader);
      }
    }
  }

  /**
   * Alert variant chosen when __typename is "BasicAlert". Its payload is the BasicAlertDetails
   * fragment, read at the same level as the typename.
   */
  public static class AsBasicAlert implements WalletPendingTransactionAlert {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public AsBasicAlert(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], AsBasicAlert.this.typename);
          // The typename is written before the fragment fields, in the same order that
          // AsBasicAlert.Mapper reads them.
          AsBasicAlert.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "AsBasicAlert{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
        + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsBasicAlert) {
        AsBasicAlert that = (AsBasicAlert) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    /**
     * Required holder for the BasicAlertDetails fragment. A null fragment is rejected at
     * construction.
     */
    public static class Fragments {
      final BasicAlertDetails basicAlertDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(BasicAlertDetails basicAlertDetails) {
        this.basicAlertDetails = Utils.checkNotNull(basicAlertDetails, "basicAlertDetails == null");
      }

      public BasicAlertDetails basicAlertDetails() {
        return this.basicAlertDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(Fragments.this.basicAlertDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringCache == null) {
          this.toStringCache = "Fragments{"
            + "basicAlertDetails=" + this.basicAlertDetails
          + "}";
        }
        return this.toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.basicAlertDetails.equals(that.basicAlertDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.basicAlertDetails.hashCode();
          this.hashCodeCache = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        final static ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final BasicAlertDetails.Mapper basicAlertDetailsFieldMapper = new BasicAlertDetails.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The empty condition list means the read is unconditional here. The outer
          // WalletPendingTransactionAlert.Mapper has already matched the BasicAlert type before
          // this point.
          final BasicAlertDetails basicAlertDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<BasicAlertDetails>() {
            @Override
            public BasicAlertDetails read(ResponseReader reader) {
              return Mapper.this.basicAlertDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(basicAlertDetails);
        }
      }
    }

    /**
     * Reads __typename and the fragment from the same reader. A null for either makes the
     * AsBasicAlert constructor throw.
     */
    public static final class Mapper implements ResponseFieldMapper<AsBasicAlert> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsBasicAlert map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsBasicAlert(typename, fragments);
      }
    }
  }

  /**
   * Alert variant chosen when __typename is "URLActionButtonAlert". Its payload is the
   * UrlAlertDetails fragment, handled the same way as the basic alert's fragment.
   */
  public static class AsURLActionButtonAlert implements WalletPendingTransactionAlert {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public AsURLActionButtonAlert(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], AsURLActionButtonAlert.this.typename);
          // Writes the typename first and then the URL alert fragment's fields, in the order
          // AsURLActionButtonAlert.Mapper reads them.
          AsURLActionButtonAlert.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "AsURLActionButtonAlert{"
          + "__typename=" + this.typename + ", "
          + "fragments=" + this.fragments
        + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsURLActionButtonAlert) {
        AsURLActionButtonAlert that = (AsURLActionButtonAlert) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    /**
     * Required holder for the UrlAlertDetails fragment, with cached toString and hashCode like the
     * other value classes.
     */
    public static class Fragments {
      final UrlAlertDetails urlAlertDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(UrlAlertDetails urlAlertDetails) {
        this.urlAlertDetails = Utils.checkNotNull(urlAlertDetails, "urlAlertDetails == null");
      }

      public UrlAlertDetails urlAlertDetails() {
        return this.urlAlertDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(Fragments.this.urlAlertDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringCache == null) {
          this.toStringCache = "Fragments{"
            + "urlAlertDetails=" + this.urlAlertDetails
          + "}";
        }
        return this.toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.urlAlertDetails.equals(that.urlAlertDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.urlAlertDetails.hashCode();
          this.hashCodeCache = h;
          this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        final static ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Note the mapper class name spelled URLAlertDetailsMapper, which differs from the
         * fragment class's casing.
         */
        final UrlAlertDetails.URLAlertDetailsMapper urlAlertDetailsFieldMapper = new UrlAlertDetails.URLAlertDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final UrlAlertDetails urlAlertDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlAlertDetails>() {
            @Override
            public UrlAlertDetails read(ResponseReader reader) {
              return Mapper.this.urlAlertDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(urlAlertDetails);
        }
      }
    }

    /**
     * Pairs the typename read at index 0 with the fragment read from the same object.
     */
    public static final class Mapper implements ResponseFieldMapper<AsURLActionButtonAlert> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsURLActionButtonAlert map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsURLActionButtonAlert(typename, fragments);
      }
    }
  }

  /**
   * Fallback variant that holds only __typename. It is produced when neither concrete alert type
   * matched.
   */
  public static class AsWalletPendingTransactionAlert implements WalletPendingTransactionAlert {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public AsWalletPendingTransactionAlert(String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    /**
     * Writes just the typename, which is all this variant holds.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], AsWalletPendingTransactionAlert.this.typename);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "AsWalletPendingTransactionAlert{"
          + "__typename=" + this.typename
        + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsWalletPendingTransactionAlert) {
        AsWalletPendingTransactionAlert that = (AsWalletPendingTransactionAlert) o;
        // Two fallback alerts are equal exactly when their typenames are equal.
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a single field, the result is 1000003 XOR the typename's hash. For a field hash of 5,
      // that is 0xF4243 ^ 0x5 = 0xF4246, which is 1000006.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    /**
     * Reads only __typename. The constructor throws if the reader returns null.
     */
    public static final class Mapper implements ResponseFieldMapper<AsWalletPendingTransactionAlert> {
      @Override
      public AsWalletPendingTransactionAlert map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        return new AsWalletPendingTransactionAlert(typename);
      }
    }
  }

  /**
   * Entry point for building a WalletPendingDepositDetails from a reader. It owns one child mapper
   * per object field and reuses them across calls.
   */
  public static final class Mapper implements ResponseFieldMapper<WalletPendingDepositDetails> {
    final Icon.Mapper iconFieldMapper = new Icon.Mapper();

    final Amount.Mapper amountFieldMapper = new Amount.Mapper();

    final WalletPendingTransactionAlert.Mapper walletPendingTransactionAlertFieldMapper = new WalletPendingTransactionAlert.Mapper();

    @Override
    public WalletPendingDepositDetails map(ResponseReader reader) {
      // Fields are read in FIELDS index order, the same order the marshaller writes them.
      final String typename = reader.readString(FIELDS[0]);
      // readObject enters the nested icon object and hands a reader for it to the Icon mapper. An
      // absent icon stays null, which the constructor accepts.
      final Icon icon = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Icon>() {
        @Override
        public Icon read(ResponseReader reader) {
          return iconFieldMapper.map(reader);
        }
      });
      final Amount amount = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Amount>() {
        @Override
        public Amount read(ResponseReader reader) {
          return amountFieldMapper.map(reader);
        }
      });
      // The reader returns Object for custom scalars, and this cast requires the DATETIME value to
      // arrive as a String. Any other type throws ClassCastException here.
      final String timestamp = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
      final String description = reader.readString(FIELDS[4]);
      final String information = reader.readString(FIELDS[5]);
      // The polymorphic mapper picks the alert variant. A null alert field stays null, since the
      // field is optional.
      final WalletPendingTransactionAlert pendingTransactionAlert = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<WalletPendingTransactionAlert>() {
        @Override
        public WalletPendingTransactionAlert read(ResponseReader reader) {
          return walletPendingTransactionAlertFieldMapper.map(reader);
        }
      });
      // Required values that came back null (typename, amount, timestamp, description) cause the
      // constructor to throw here, after all fields have been read.
      return new WalletPendingDepositDetails(typename, icon, amount, timestamp, description, information, pendingTransactionAlert);
    }
  }
}
