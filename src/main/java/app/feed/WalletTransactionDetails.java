/*
 * Models one wallet transaction as an immutable tree of value objects that is read from a GraphQL
 * response and can be written back to one. WalletTransactionDetailsMapper reads the nine top-level
 * fields in FIELDS order and delegates the icon, amount and alert objects to nested mappers. Icon
 * and Amount each read __typename and then one named fragment from the same object. Alert2.Mapper
 * resolves the alert to BasicAlert2, UrlActionButtonAlert or AsAlert, depending on which type
 * condition matches. Every marshaller writes with the same FIELDS indices its mapper reads, and
 * the nested value classes cache toString and hashCode because all their fields are final.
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
import dosh.schema.model.authed.type.JobStatus;
import dosh.schema.model.authed.type.RewardType;
import java.util.Arrays;
import java.util.Collections;

/**
 * One wallet transaction (fragment walletTransactionDetails of GetWallet): icon, amount, dateless
 * description, timestamp, whether it is cash back, its status and reward type, and an optional
 * alert. Laid out like WalletPendingDepositDetails.
 */
public class WalletTransactionDetails {
  /**
   * Query text for this fragment. The dateless argument must match the arguments map on FIELDS[3],
   * and the two inline alert fragments must match the type conditions in Alert2.Mapper, since
   * responses are read only through those descriptors.
   */
  public static final String FRAGMENT_DEFINITION = "fragment walletTransactionDetails on WalletTransaction {\n"
      + "  __typename\n"
      + "  icon { __typename ... imageDetails }\n"
      + "  amount { __typename ... moneyDetails }\n"
      + "  description(dateless: true)\n"
      + "  timestamp\n"
      + "  isCashback\n"
      + "  status\n"
      + "  type\n"
      + "  alert { __typename ... on BasicAlert { ... basicAlertDetails } ... on URLActionButtonAlert { ... urlAlertDetails } }\n"
      + "}";

  /**
   * Index order fixes the order used by both the mapper and the marshaller. icon and alert are the
   * optional entries, timestamp is a DATETIME custom scalar, and description carries the
   * dateless=true argument.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("icon", "icon", null, true, Collections.emptyList()),
      ResponseField.forObject("amount", "amount", null, false, Collections.emptyList()),
      ResponseField.forString("description", "description", new UnmodifiableMapBuilder<String, Object>(1)
          .put("dateless", true)
          .build(), false, Collections.emptyList()),
      ResponseField.forCustomType("timestamp", "timestamp", null, false, CustomScalar.DATETIME, Collections
          .emptyList()),
      ResponseField.forBoolean("isCashback", "isCashback", null, false, Collections.emptyList()),
      ResponseField.forEnum("status", "status", null, false, Collections.emptyList()),
      ResponseField.forEnum("type", "type", null, false, Collections.emptyList()),
      ResponseField.forObject("alert", "alert", null, true, Collections.emptyList())
  };

  final String typename;

  final Icon icon;

  final Amount amount;

  final String description;

  final String timestamp;

  final boolean isCashback;

  final JobStatus status;

  final RewardType type;

  final Alert2 alert;

  /**
   * icon and alert may be null. Any other missing reference (amount, description, timestamp,
   * status or type) fails here with the quoted checkNotNull message.
   */
  public WalletTransactionDetails(String typename, Icon icon, Amount amount, String description,
      String timestamp, boolean isCashback, JobStatus status, RewardType type, Alert2 alert) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.icon = icon;
    this.amount = Utils.checkNotNull(amount, "amount == null");
    this.description = Utils.checkNotNull(description, "description == null");
    this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
    this.isCashback = isCashback;
    this.status = Utils.checkNotNull(status, "status == null");
    this.type = Utils.checkNotNull(type, "type == null");
    this.alert = alert;
  }

  public Icon icon() {
    return this.icon;
  }

  public Amount amount() {
    return this.amount;
  }

  public String description() {
    return this.description;
  }

  public String timestamp() {
    return this.timestamp;
  }

  public boolean isCashback() {
    return this.isCashback;
  }

  public JobStatus status() {
    return this.status;
  }

  public RewardType type() {
    return this.type;
  }

  public Alert2 alert() {
    return this.alert;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // Absent optional objects are written as null, matching the mapper, which leaves icon and
        // alert null when the response has none.
        writer.writeObject(FIELDS[1], icon != null ? icon.marshaller() : null);
        writer.writeObject(FIELDS[2], amount.marshaller());
        writer.writeString(FIELDS[3], description);
        // The cast is needed because writeCustom takes a CustomTypeField; FIELDS[4] is built by
        // forCustomType, so it holds.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], timestamp);
        writer.writeBoolean(FIELDS[5], isCashback);
        // Enums are written as their raw strings, the same form the mapper reads back and converts
        // with safeValueOf.
        writer.writeString(FIELDS[6], status.rawValue());
        writer.writeString(FIELDS[7], type.rawValue());
        writer.writeObject(FIELDS[8], alert != null ? alert.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    return "WalletTransactionDetails{__typename=" + typename + ", icon=" + icon + ", amount=" + amount
        + ", description=" + description + ", timestamp=" + timestamp + ", isCashback=" + isCashback
        + ", status=" + status + ", type=" + type + ", alert=" + alert + "}";
  }

  /**
   * Wraps the icon object: its __typename plus the imageDetails fragment read from that same
   * object. All data fields are final, which is what allows toString and hashCode to be cached.
   */
  public static class Icon {
    /**
     * Mapper and marshaller use only FIELDS[0].
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    /**
     * Marked transient, so serialization skips the cache, and volatile, so a value computed on one
     * thread is visible to others; two threads racing only compute the same value twice.
     */
    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    /**
     * A separate flag is needed because 0 is a legal hash and could not mean "not yet computed".
     */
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
          // The fragments marshaller writes into the same writer, so the image details land in the
          // icon object next to __typename.
          Icon.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Built once on first call; because typename and fragments are final, the cached string
      // never goes stale.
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
      // hashCodeCache is written before hashCodeComputed, and both are volatile, so a thread that
      // sees the flag set also sees the stored value. Starting from 1, h becomes 1000003, is XORed
      // with the typename hash, then multiplied again and XORed with the fragments hash.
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
     * Holds the single fragment spread in the icon selection; equality and hashing go through
     * imageDetails.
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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Unlike the descriptors in Alert2.Mapper, this one has no type condition, so nothing
         * limits the __typename for which imageDetails is read.
         */
        final static ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ImageDetails.ImageDetailsMapper imageDetailsFieldMapper = new ImageDetails.ImageDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return Mapper.this.imageDetailsFieldMapper.map(reader);
            }
          });
          // The constructor rejects null, so an icon object that yields no image details fails
          // here.
          return new Fragments(imageDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Icon> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Icon map(ResponseReader reader) {
        // __typename is read first, and the same reader then goes to the fragments mapper, because
        // the fragment's fields share the icon object's level.
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Icon(typename, fragments);
      }
    }
  }

  /**
   * Laid out like Icon, but carries the moneyDetails fragment of type MoneyDetails2; unlike icon,
   * amount is required at the top level.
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
      // Same caching scheme as Icon: the flag is set only after the value has been stored.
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
          // The result goes into the Fragments constructor, which rejects null, so the amount
          // object must yield money details.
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
        // Same order as Icon.Mapper: __typename first, then the fragment read from the same
        // object.
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Amount(typename, fragments);
      }
    }
  }

  /**
   * Common type of the three alert shapes. It requires only a marshaller, so callers tell the
   * cases apart with instanceof on BasicAlert2, UrlActionButtonAlert or AsAlert.
   */
  public interface Alert2 {
    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<Alert2> {
      /**
       * Each descriptor carries a type condition on __typename: index 0 applies only to BasicAlert
       * and index 1 only to URLActionButtonAlert, and that is how map picks a branch.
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
       * All three mappers are created once per Alert2.Mapper and reused for every alert it maps.
       */
      final BasicAlert2.Mapper asBasicAlertFieldMapper = new BasicAlert2.Mapper();

      final UrlActionButtonAlert.Mapper asURLActionButtonAlertFieldMapper = new UrlActionButtonAlert.Mapper();

      final AsAlert.Mapper asWalletPendingTransactionAlertFieldMapper = new AsAlert.Mapper();

      // Tries each concrete alert type in turn and falls back to the plain alert.
      @Override
      public Alert2 map(ResponseReader reader) {
        // A null result means the BasicAlert condition did not match. For example, an alert with
        // __typename URLActionButtonAlert yields null here and is built in the next step instead.
        final BasicAlert2 asBasicAlert = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<BasicAlert2>() {
          @Override
          public BasicAlert2 read(ResponseReader reader) {
            return asBasicAlertFieldMapper.map(reader);
          }
        });
        if (asBasicAlert != null) {
          return asBasicAlert;
        }
        final UrlActionButtonAlert asURLActionButtonAlert = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<UrlActionButtonAlert>() {
          @Override
          public UrlActionButtonAlert read(ResponseReader reader) {
            return asURLActionButtonAlertFieldMapper.map(reader);
          }
        });
        if (asURLActionButtonAlert != null) {
          return asURLActionButtonAlert;
        }
        // Any other __typename ends here, as does any response where both conditional reads
        // returned null, giving an AsAlert that holds only __typename.
        return asWalletPendingTransactionAlertFieldMapper.map(reader);
      }
    }
  }

  /**
   * Alert branch for __typename BasicAlert; it holds the basicAlertDetails fragment read from the
   * alert object itself.
   */
  public static class BasicAlert2 implements Alert2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public BasicAlert2(String typename, Fragments fragments) {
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
          writer.writeString(FIELDS[0], BasicAlert2.this.typename);
          // Writes __typename and then the basic alert details into the same alert object, in the
          // order Mapper reads them.
          BasicAlert2.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "BasicAlert2{"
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
      if (o instanceof BasicAlert2) {
        BasicAlert2 that = (BasicAlert2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same flag-after-value caching as Icon.hashCode, hashing typename and then fragments.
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
            // Writes the detail fields through BasicAlertDetails' own marshaller.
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
          final BasicAlertDetails basicAlertDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<BasicAlertDetails>() {
            @Override
            public BasicAlertDetails read(ResponseReader reader) {
              return Mapper.this.basicAlertDetailsFieldMapper.map(reader);
            }
          });
          // The constructor rejects a null from readFragment, so a basic alert must carry its
          // details.
          return new Fragments(basicAlertDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<BasicAlert2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public BasicAlert2 map(ResponseReader reader) {
        // __typename first, then the fragment from the same reader, as in the other wrapper
        // mappers.
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new BasicAlert2(typename, fragments);
      }
    }
  }

  /**
   * Alert branch for __typename URLActionButtonAlert. Its fragment is a UrlAlertDetails, whose
   * mapper and marshaller handle title, body, the URL button and the optional cancel label.
   */
  public static class UrlActionButtonAlert implements Alert2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public UrlActionButtonAlert(String typename, Fragments fragments) {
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
          writer.writeString(FIELDS[0], UrlActionButtonAlert.this.typename);
          // Writes __typename, then the UrlAlertDetails fields into the same alert object.
          UrlActionButtonAlert.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "UrlActionButtonAlert{"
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
      if (o instanceof UrlActionButtonAlert) {
        UrlActionButtonAlert that = (UrlActionButtonAlert) o;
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

    public static class Fragments {
      /**
       * Equality and hashing of this wrapper delegate to UrlAlertDetails, which compares every
       * field, including the nullable cancelButton.
       */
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
         * URLAlertDetailsMapper reads straight from the reader it is given, so the alert's own
         * fields come from the alert object, beside __typename.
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

    public static final class Mapper implements ResponseFieldMapper<UrlActionButtonAlert> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UrlActionButtonAlert map(ResponseReader reader) {
        // Same read order as the other alert branches.
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UrlActionButtonAlert(typename, fragments);
      }
    }
  }

  /**
   * Fallback alert that records only __typename, used when neither conditional fragment matched;
   * it carries no fragments, so marshalling writes a single field.
   */
  public static class AsAlert implements Alert2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public AsAlert(String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Only __typename is written, matching the single field Mapper reads.
          writer.writeString(FIELDS[0], AsAlert.this.typename);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "AsAlert{"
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
      if (o instanceof AsAlert) {
        AsAlert that = (AsAlert) o;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: for typename "a" (hash 97), h = 1 * 1000003 = 1000003, then 1000003 ^ 97 =
      // 999970, and that value is cached.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        this.hashCodeCache = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<AsAlert> {
      @Override
      public AsAlert map(ResponseReader reader) {
        // Uses this class's own FIELDS, which has no type condition, so it reads whatever
        // __typename the alert has.
        final String typename = reader.readString(FIELDS[0]);
        return new AsAlert(typename);
      }
    }
  }


  /**
   * One instance can map many transactions; its three nested mappers are created once and reused
   * on each call.
   */
  public static final class WalletTransactionDetailsMapper implements ResponseFieldMapper<WalletTransactionDetails> {
    final Icon.Mapper iconFieldMapper = new Icon.Mapper();

    final Amount.Mapper amountFieldMapper = new Amount.Mapper();

    final Alert2.Mapper alertFieldMapper = new Alert2.Mapper();

    @Override
    public WalletTransactionDetails map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      // The object reader runs only when the icon field holds an object, so a missing icon stays
      // null, which the constructor allows.
      final Icon icon = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Icon>() {
        @Override
        public Icon read(ResponseReader reader) {
          return iconFieldMapper.map(reader);
        }
      });
      // Read the same way as icon, but a null amount is rejected by the constructor.
      final Amount amount = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Amount>() {
        @Override
        public Amount read(ResponseReader reader) {
          return amountFieldMapper.map(reader);
        }
      });
      final String description = reader.readString(FIELDS[3]);
      // The custom scalar is read through the DATETIME field and cast to String, the type this
      // class stores and writes back with writeCustom.
      final String timestamp = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
      // isCashback is unboxed when it is passed to the constructor's boolean parameter, so a null
      // here throws NullPointerException before the constructor body runs.
      final Boolean isCashback = reader.readBoolean(FIELDS[5]);
      final String status = reader.readString(FIELDS[6]);
      final String type = reader.readString(FIELDS[7]);
      final Alert2 alert = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<Alert2>() {
        @Override
        public Alert2 read(ResponseReader reader) {
          return alertFieldMapper.map(reader);
        }
      });
      // Null status or type strings are passed on as null and then rejected by checkNotNull;
      // non-null strings are converted by each enum's safeValueOf.
      return new WalletTransactionDetails(typename, icon, amount, description, timestamp, isCashback,
          status != null ? JobStatus.safeValueOf(status) : null,
          type != null ? RewardType.safeValueOf(type) : null, alert);
    }
  }
}
