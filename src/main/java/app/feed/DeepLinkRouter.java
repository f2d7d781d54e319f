/*
 * Models one wallet transaction record that is read from an Apollo GraphQL response and written
 * back to it, with nested icon, amount and alert values. The outer responseFields array lists nine
 * selected fields. The mapper reads them in array order and the marshaller writes them in the same
 * order, both addressing entries by index. Icon, Amount and two of the three alert shapes hold a
 * typename plus a fragments holder, whose single details object is read from the same reader
 * position as the typename. Alert2 is a union whose mapper chooses one of three implementations.
 * Every class keeps its data in final fields and caches its toString and hashCode on first use.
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

public class DeepLinkRouter {

  /**
   * Both the marshaller and the mapper address these entries by position, 0 through 8, so
   * inserting or reordering an entry shifts every later index in both places. Only icon and alert
   * are marked nullable, which matches the constructor checking every other reference. The
   * description entry carries the argument dateless=true as part of its field selection.
   */
  static final ResponseField[] responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("icon", "icon", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("description", "description", new UnmodifiableMapBuilder<String, Object>(1).put("dateless", true).build(), false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("timestamp", "timestamp", null, false, CustomScalar.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isCashback", "isCashback", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("alert", "alert", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final Icon icon;

  final Amount amount;

  final String description;

  /**
   * Kept as the value the reader returns for the DATETIME custom scalar. Because the mapper casts
   * that value to String, the adapter handling that scalar must produce a String.
   */
  final String timestamp;

  final boolean isCashback;

  /**
   * Built from the raw response string by JobStatus.safeValueOf in the mapper, and turned back
   * into that string by rawValue() in the marshaller.
   */
  final JobStatus status;

  /**
   * Converted the same way as status, through RewardType.safeValueOf and rawValue().
   */
  final RewardType type;

  /**
   * Holds whichever of the three Alert2 implementations the alert mapper picked, or null when the
   * response has no alert.
   */
  final Alert2 alert;

  /**
   * Filled lazily by toString. It is transient so Java serialization skips it, and volatile so a
   * string built by one thread is visible to others. Every field it reads is final, so at worst a
   * race builds the text twice.
   */
  private transient volatile String toStringCache;

  /**
   * Meaningful only once hashCodeComputed is true. hashCode stores this value before setting the
   * flag, so volatile ordering lets any thread that sees the flag also see the stored hash.
   */
  private transient volatile int hashCodeCache;

  /**
   * Must be written after hashCodeCache. Swapping those two writes would let another thread see
   * true and return 0 before the real hash is stored.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Only icon and alert may be null. Every other reference goes through Utils.checkNotNull, which
   * rejects null with the message shown, so an incomplete record fails here rather than when a
   * field is first used.
   */
  public DeepLinkRouter(String typename, Icon icon, Amount amount, String description, String timestamp, boolean isCashback, JobStatus status, RewardType type, Alert2 alert) {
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

  /**
   * Each call returns a new marshaller that reads this record's fields at the moment marshal runs.
   * The write order mirrors responseFields.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(responseFields[0], DeepLinkRouter.this.typename);
        // An absent icon is written as a null object instead of calling marshaller() on null;
        // alert is handled the same way below.
        writer.writeObject(responseFields[1], DeepLinkRouter.this.icon != null ? DeepLinkRouter.this.icon.marshaller() : null);
        writer.writeObject(responseFields[2], DeepLinkRouter.this.amount.marshaller());
        writer.writeString(responseFields[3], DeepLinkRouter.this.description);
        writer.writeCustom((ResponseField.CustomTypeField) responseFields[4], DeepLinkRouter.this.timestamp);
        // writeBoolean takes a boxed Boolean, so the primitive is boxed here.
        writer.writeBoolean(responseFields[5], Boolean.valueOf(DeepLinkRouter.this.isCashback));
        // Enums go out as their raw strings, the inverse of the safeValueOf conversion done when
        // mapping.
        writer.writeString(responseFields[6], DeepLinkRouter.this.status.rawValue());
        writer.writeString(responseFields[7], DeepLinkRouter.this.type.rawValue());
        writer.writeObject(responseFields[8], DeepLinkRouter.this.alert != null ? DeepLinkRouter.this.alert.marshaller() : null);
      }
    };
  }

  /**
   * The text begins with the label WalletTransactionDetails rather than this class's name, so
   * anything matching on the output must use that label. Because every field is final, the text is
   * built once and then reused.
   */
  @Override
  public String toString() {
    if (this.toStringCache == null) {
      this.toStringCache = "WalletTransactionDetails{" +
        "__typename=" + this.typename + ", " +
        "icon=" + this.icon + ", " +
        "amount=" + this.amount + ", " +
        "description=" + this.description + ", " +
        "timestamp=" + this.timestamp + ", " +
        "isCashback=" + this.isCashback + ", " +
        "status=" + this.status + ", " +
        "type=" + this.type + ", " +
        "alert=" + this.alert +
      "}";
    }

    return this.toStringCache;
  }

  /**
   * Only icon and alert need null-safe comparison, because the constructor guarantees every other
   * reference is non-null. isCashback is a primitive and is compared with ==.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeepLinkRouter) {
      DeepLinkRouter that = (DeepLinkRouter) o;
      return this.typename.equals(that.typename) &&
       ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon)) &&
       this.amount.equals(that.amount) &&
       this.description.equals(that.description) &&
       this.timestamp.equals(that.timestamp) &&
       this.isCashback == that.isCashback &&
       this.status.equals(that.status) &&
       this.type.equals(that.type) &&
       ((this.alert == null) ? (that.alert == null) : this.alert.equals(that.alert));
    }
    return false;
  }

  /**
   * Starts from 1 and, for each field in the same order equals uses, multiplies by 1000003 and
   * then XORs in the field's hash. An absent icon or alert contributes 0. int overflow wraps
   * silently, which is harmless for a hash, and equal records always produce equal values.
   */
  @Override
  public int hashCode() {
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= (this.icon == null) ? 0 : this.icon.hashCode();
      h *= 1000003;
      h ^= this.amount.hashCode();
      h *= 1000003;
      h ^= this.description.hashCode();
      h *= 1000003;
      h ^= this.timestamp.hashCode();
      h *= 1000003;
      // Boolean.hashCode is 1231 for true and 1237 for false, so the flag always changes the
      // result.
      h ^= Boolean.valueOf(this.isCashback).hashCode();
      h *= 1000003;
      h ^= this.status.hashCode();
      h *= 1000003;
      h ^= this.type.hashCode();
      h *= 1000003;
      h ^= (this.alert == null) ? 0 : this.alert.hashCode();
      this.hashCodeCache = h;
      this.hashCodeComputed = true;
    }
    return this.hashCodeCache;
  }

  /**
   * Holds one mapper per nested object field. Each is created once with the outer mapper and
   * reused on every map call, and there is no other state, so one instance can map many records in
   * turn.
   */
  public static final class WalletTransactionDetailsMapper implements ResponseFieldMapper<DeepLinkRouter> {
    final Icon.IconMapper iconMapper = new Icon.IconMapper();

    final Amount.AmountMapper amountMapper = new Amount.AmountMapper();

    final Alert2.AlertMapper alertMapper = new Alert2.AlertMapper();

    @Override
    public DeepLinkRouter map(ResponseReader reader) {
      // Fields are read in the same index order as responseFields, one read per entry.
      final String __typename = reader.readString(responseFields[0]);
      // readObject hands a reader for the nested object to this callback. Because the entry is
      // nullable, icon comes back null when the response omits it.
      final Icon icon = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<Icon>() {
        @Override
        public Icon read(ResponseReader reader) {
          return iconMapper.map(reader);
        }
      });
      final Amount amount = reader.readObject(responseFields[2], new ResponseReader.ObjectReader<Amount>() {
        @Override
        public Amount read(ResponseReader reader) {
          return amountMapper.map(reader);
        }
      });
      final String description = reader.readString(responseFields[3]);
      // The cast requires the DATETIME scalar adapter to yield a String; any other type fails with
      // a ClassCastException at this line.
      final String timestamp = (String) reader.readCustomType((ResponseField.CustomTypeField) responseFields[4]);
      // readBoolean returns a boxed Boolean, and unboxing it requires the reader to supply a
      // non-null value.
      final boolean isCashback = reader.readBoolean(responseFields[5]).booleanValue();
      final String statusStr = reader.readString(responseFields[6]);
      // A null raw string is passed on as a null status, which the constructor then rejects, so a
      // missing status ends the mapping with an exception.
      final JobStatus status = statusStr != null ? JobStatus.safeValueOf(statusStr) : null;
      final String typeStr = reader.readString(responseFields[7]);
      final RewardType type = typeStr != null ? RewardType.safeValueOf(typeStr) : null;
      final Alert2 alert = reader.readObject(responseFields[8], new ResponseReader.ObjectReader<Alert2>() {
        @Override
        public Alert2 read(ResponseReader reader) {
          return alertMapper.map(reader);
        }
      });
      // All null checks happen in the constructor, so this is the point where a response with a
      // missing required field fails.
      return new DeepLinkRouter(__typename, icon, amount, description, timestamp, isCashback, status, type, alert);
    }
  }

  /**
   * An icon object, made of its typename and an IconFragments holder whose ImageDetails is read
   * from the same object.
   */
  public static class Icon {
    /**
     * Icon's own code reads and writes only entry 0.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    private final IconFragments fragments;

    /**
     * Both values are required. The holder itself must be non-null even though it carries only one
     * details object.
     */
    public Icon(String typename, IconFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public IconFragments fragments() {
      return this.fragments;
    }

    /**
     * The typename is written first. The fragment's fields are then written into the same writer,
     * so they land in the icon object rather than in a nested one.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], Icon.this.typename);
          Icon.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Icon{" +
          "__typename=" + this.typename + ", " +
          "fragments=" + this.fragments +
        "}";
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
        return this.typename.equals(that.typename) &&
         this.fragments.equals(that.fragments);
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
     * The fragments mapper is created once and reused. It reads from the same reader just after
     * the typename, so the typename and the fragment fields come from one object.
     */
    public static final class IconMapper implements ResponseFieldMapper<Icon> {
      final IconFragments.IconFragmentsMapper fragmentsMapper = new IconFragments.IconFragmentsMapper();

      @Override
      public Icon map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final IconFragments fragments = fragmentsMapper.map(reader);
        return new Icon(__typename, fragments);
      }
    }

    /**
     * Holds exactly one non-null ImageDetails. equals, hashCode and toString depend on that value
     * alone.
     */
    public static class IconFragments {
      final ImageDetails imageDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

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
            // writeFragment merges the details' fields into the object currently being written,
            // rather than opening a child object.
            writer.writeFragment(IconFragments.this.imageDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringCache == null) {
          this.toStringCache = "Fragments{" +
            "imageDetails=" + this.imageDetails +
          "}";
        }

        return this.toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof IconFragments) {
          IconFragments that = (IconFragments) o;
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

      public static final class IconFragmentsMapper implements ResponseFieldMapper<IconFragments> {
        /**
         * This fragment entry has no type condition, so ImageDetails is read whatever typename the
         * icon carries.
         */
        static final ResponseField[] responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

        @Override
        public IconFragments map(ResponseReader reader) {
          // The fragment read must produce a value, because the IconFragments constructor rejects
          // null.
          final ImageDetails imageDetails = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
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
   * An amount object, laid out like Icon. Its fragments holder carries one MoneyDetails2, and the
   * amount itself is always required by the outer record.
   */
  public static class Amount {
    /**
     * Amount's code reads and writes only entry 0.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    private final AmountFragments fragments;

    public Amount(String typename, AmountFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AmountFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], Amount.this.typename);
          // The money fragment is written into the same writer right after the typename, so its
          // fields share the amount object.
          Amount.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Amount{" +
          "__typename=" + this.typename + ", " +
          "fragments=" + this.fragments +
        "}";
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
        return this.typename.equals(that.typename) &&
         this.fragments.equals(that.fragments);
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

    public static final class AmountMapper implements ResponseFieldMapper<Amount> {
      final AmountFragments.AmountFragmentsMapper fragmentsMapper = new AmountFragments.AmountFragmentsMapper();

      @Override
      public Amount map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // Reads the money fragment from the same reader position as the typename.
        final AmountFragments fragments = fragmentsMapper.map(reader);
        return new Amount(__typename, fragments);
      }
    }

    /**
     * Holds exactly one non-null MoneyDetails2. Equality and hashing depend on that value only.
     */
    public static class AmountFragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public AmountFragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 moneyDetails() {
        return this.moneyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(AmountFragments.this.moneyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringCache == null) {
          this.toStringCache = "Fragments{" +
            "moneyDetails=" + this.moneyDetails +
          "}";
        }

        return this.toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AmountFragments) {
          AmountFragments that = (AmountFragments) o;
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

      public static final class AmountFragmentsMapper implements ResponseFieldMapper<AmountFragments> {
        /**
         * With no type condition, MoneyDetails2 is read for any amount typename.
         */
        static final ResponseField[] responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final MoneyDetails2.MoneyDetailsMapper moneyDetailsMapper = new MoneyDetails2.MoneyDetailsMapper();

        @Override
        public AmountFragments map(ResponseReader reader) {
          // A null result here makes the AmountFragments constructor reject the amount, which in
          // turn fails the whole record.
          final MoneyDetails2 moneyDetails = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return moneyDetailsMapper.map(reader);
            }
          });
          return new AmountFragments(moneyDetails);
        }
      }
    }
  }

  /**
   * Union of the alert shapes a record may carry. Implementations need only supply a marshaller,
   * which is all the outer marshaller calls.
   */
  public interface Alert2 {
    ResponseFieldMarshaller marshaller();

    final class AlertMapper implements ResponseFieldMapper<Alert2> {
      /**
       * The two entries are restricted to the BasicAlert and URLActionButtonAlert typenames. The
       * null checks in map rely on readFragment yielding null when the object's typename does not
       * match.
       */
      static final ResponseField[] responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {"BasicAlert"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {"URLActionButtonAlert"})))
      };

      /**
       * Each variant's mapper is created once per AlertMapper and reused across map calls.
       */
      final BasicAlert2.BasicAlertMapper basicAlertMapper = new BasicAlert2.BasicAlertMapper();

      final UrlActionButtonAlert.UrlActionButtonAlertMapper urlActionButtonAlertMapper = new UrlActionButtonAlert.UrlActionButtonAlertMapper();

      final WalletClearedAlert.WalletClearedAlertMapper walletClearedAlertMapper = new WalletClearedAlert.WalletClearedAlertMapper();

      // Tries each alert fragment in turn and falls back to the cleared-transaction alert.
      @Override
      public Alert2 map(ResponseReader reader) {
        final BasicAlert2 basicAlert = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<BasicAlert2>() {
          @Override
          public BasicAlert2 read(ResponseReader reader) {
            return basicAlertMapper.map(reader);
          }
        });
        // The first match wins, so the URL fragment is read only when the basic fragment was not
        // present. Changing the order changes which variant a matching object becomes.
        if (basicAlert != null) return basicAlert;
        final UrlActionButtonAlert urlActionButtonAlert = reader.readFragment(responseFields[1], new ResponseReader.ObjectReader<UrlActionButtonAlert>() {
          @Override
          public UrlActionButtonAlert read(ResponseReader reader) {
            return urlActionButtonAlertMapper.map(reader);
          }
        });
        if (urlActionButtonAlert != null) return urlActionButtonAlert;
        // The fallback reads only __typename, so any other typename, including ones not listed
        // here, becomes a WalletClearedAlert.
        return walletClearedAlertMapper.map(reader);
      }
    }
  }

  /**
   * The BasicAlert variant of the union, laid out like Icon, with a fragments holder carrying one
   * BasicAlertDetails.
   */
  public static class BasicAlert2 implements Alert2 {
    /**
     * BasicAlert2's code reads and writes only entry 0.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    private final BasicAlertFragments fragments;

    public BasicAlert2(String typename, BasicAlertFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public BasicAlertFragments fragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], BasicAlert2.this.typename);
          // The typename is written first, then the details fragment is merged into the same alert
          // object.
          BasicAlert2.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        // The text uses the label AsBasicAlert rather than the class name.
        this.toStringCache = "AsBasicAlert{" +
          "__typename=" + this.typename + ", " +
          "fragments=" + this.fragments +
        "}";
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
        return this.typename.equals(that.typename) &&
         this.fragments.equals(that.fragments);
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

    public static final class BasicAlertMapper implements ResponseFieldMapper<BasicAlert2> {
      final BasicAlertFragments.BasicAlertFragmentsMapper fragmentsMapper = new BasicAlertFragments.BasicAlertFragmentsMapper();

      @Override
      public BasicAlert2 map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // Reads the details fragment from the same reader right after the typename.
        final BasicAlertFragments fragments = fragmentsMapper.map(reader);
        return new BasicAlert2(__typename, fragments);
      }
    }

    /**
     * Holds exactly one non-null BasicAlertDetails. Equality, hashing and toString depend on that
     * value alone.
     */
    public static class BasicAlertFragments {
      final BasicAlertDetails basicAlertDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public BasicAlertFragments(BasicAlertDetails basicAlertDetails) {
        this.basicAlertDetails = Utils.checkNotNull(basicAlertDetails, "basicAlertDetails == null");
      }

      public BasicAlertDetails basicAlertDetails() {
        return this.basicAlertDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(BasicAlertFragments.this.basicAlertDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringCache == null) {
          this.toStringCache = "Fragments{" +
            "basicAlertDetails=" + this.basicAlertDetails +
          "}";
        }

        return this.toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof BasicAlertFragments) {
          BasicAlertFragments that = (BasicAlertFragments) o;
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

      public static final class BasicAlertFragmentsMapper implements ResponseFieldMapper<BasicAlertFragments> {
        /**
         * No type condition is needed here, because this mapper only runs after the BasicAlert
         * condition has matched.
         */
        static final ResponseField[] responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final BasicAlertDetails.Mapper basicAlertDetailsMapper = new BasicAlertDetails.Mapper();

        @Override
        public BasicAlertFragments map(ResponseReader reader) {
          // A null result makes the BasicAlertFragments constructor reject the alert.
          final BasicAlertDetails basicAlertDetails = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<BasicAlertDetails>() {
            @Override
            public BasicAlertDetails read(ResponseReader reader) {
              return basicAlertDetailsMapper.map(reader);
            }
          });
          return new BasicAlertFragments(basicAlertDetails);
        }
      }
    }
  }

  /**
   * The URLActionButtonAlert variant of the union, laid out like BasicAlert2, with a fragments
   * holder carrying one UrlAlertDetails.
   */
  public static class UrlActionButtonAlert implements Alert2 {
    /**
     * UrlActionButtonAlert's code reads and writes only entry 0.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    private final UrlActionButtonAlertFragments fragments;

    public UrlActionButtonAlert(String typename, UrlActionButtonAlertFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public UrlActionButtonAlertFragments fragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], UrlActionButtonAlert.this.typename);
          // The URL alert details are merged into the same object after the typename.
          UrlActionButtonAlert.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        // The text uses the label AsURLActionButtonAlert rather than the class name.
        this.toStringCache = "AsURLActionButtonAlert{" +
          "__typename=" + this.typename + ", " +
          "fragments=" + this.fragments +
        "}";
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
        return this.typename.equals(that.typename) &&
         this.fragments.equals(that.fragments);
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

    public static final class UrlActionButtonAlertMapper implements ResponseFieldMapper<UrlActionButtonAlert> {
      final UrlActionButtonAlertFragments.UrlActionButtonAlertFragmentsMapper fragmentsMapper = new UrlActionButtonAlertFragments.UrlActionButtonAlertFragmentsMapper();

      @Override
      public UrlActionButtonAlert map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // The fragment is read from the same reader position as the typename.
        final UrlActionButtonAlertFragments fragments = fragmentsMapper.map(reader);
        return new UrlActionButtonAlert(__typename, fragments);
      }
    }

    /**
     * Holds exactly one non-null UrlAlertDetails. Equality and hashing depend on it only.
     */
    public static class UrlActionButtonAlertFragments {
      final UrlAlertDetails urlAlertDetails;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public UrlActionButtonAlertFragments(UrlAlertDetails urlAlertDetails) {
        this.urlAlertDetails = Utils.checkNotNull(urlAlertDetails, "urlAlertDetails == null");
      }

      public UrlAlertDetails urlAlertDetails() {
        return this.urlAlertDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(UrlActionButtonAlertFragments.this.urlAlertDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringCache == null) {
          this.toStringCache = "Fragments{" +
            "urlAlertDetails=" + this.urlAlertDetails +
          "}";
        }

        return this.toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof UrlActionButtonAlertFragments) {
          UrlActionButtonAlertFragments that = (UrlActionButtonAlertFragments) o;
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

      public static final class UrlActionButtonAlertFragmentsMapper implements ResponseFieldMapper<UrlActionButtonAlertFragments> {
        /**
         * No type condition is needed here, because this mapper only runs once the
         * URLActionButtonAlert condition has matched.
         */
        static final ResponseField[] responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UrlAlertDetails.URLAlertDetailsMapper urlAlertDetailsMapper = new UrlAlertDetails.URLAlertDetailsMapper();

        @Override
        public UrlActionButtonAlertFragments map(ResponseReader reader) {
          // A null result makes the UrlActionButtonAlertFragments constructor reject the alert.
          final UrlAlertDetails urlAlertDetails = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<UrlAlertDetails>() {
            @Override
            public UrlAlertDetails read(ResponseReader reader) {
              return urlAlertDetailsMapper.map(reader);
            }
          });
          return new UrlActionButtonAlertFragments(urlAlertDetails);
        }
      }
    }
  }

  /**
   * The fallback variant of the union. It carries only the typename, so every typename not claimed
   * by the other two variants ends up here.
   */
  public static class WalletClearedAlert implements Alert2 {
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public WalletClearedAlert(String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Only the typename is written, so marshalling a fallback alert emits no other alert
          // fields.
          writer.writeString(responseFields[0], WalletClearedAlert.this.typename);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        // The text uses the label AsWalletClearedTransactionAlertResult rather than the class
        // name.
        this.toStringCache = "AsWalletClearedTransactionAlertResult{" +
          "__typename=" + this.typename +
        "}";
      }

      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WalletClearedAlert) {
        WalletClearedAlert that = (WalletClearedAlert) o;
        // Two fallback alerts are equal exactly when their typenames match.
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a single field the result is 1000003 XOR the typename's hash. For example, a typename
      // whose hash is 65 gives 1000003 ^ 65 = 999938.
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
     * Holds no state, because it reads a single string and builds the alert from it.
     */
    public static final class WalletClearedAlertMapper implements ResponseFieldMapper<WalletClearedAlert> {
      @Override
      public WalletClearedAlert map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        return new WalletClearedAlert(__typename);
      }
    }
  }
}
