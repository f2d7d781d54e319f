/*
 * Holds one booking result from a GraphQL response as a tree of immutable value objects, one
 * nested class per object level. Reading runs top down: BookingResultDetailsMapper.map walks a
 * ResponseReader in FIELDS order and passes each nested object to the matching nested Mapper,
 * which builds that value and returns it to its parent. Writing runs the other way: each
 * marshaller() writes the same FIELDS entries in the same order and calls the child marshallers.
 * Several children hold only a Fragments wrapper, whose single fragment is read and written inside
 * the parent's own object rather than under a nested key. Every class caches its toString and
 * hashCode lazily in volatile fields.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.BookingStatus;
import dosh.schema.model.authed.type.CustomScalar;
import java.util.Collections;

/**
 * Top-level value of the tree. Every data field is final and is set once in the constructor, so an
 * instance does not change after the mapper builds it.
 */
public class BookingResultDetails {
  /**
   * Field descriptors, in the exact order the mapper reads and the marshaller writes. Both refer
   * to entries by index, so inserting, removing or reordering an entry shifts every later index
   * and must be matched in marshal and map. The fourth argument marks a field optional. The
   * entries passed true are the only references the constructor does not check for null:
   * confirmationNumber, propertyConfirmationNumber, cashBackBonus, cancellationPolicy,
   * cancellationFeeText and bookingConfirmationShareAlert.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("bookingId", "bookingId", null, false, CustomScalar.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("checkin", "checkin", null, false, CustomScalar.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("checkout", "checkout", null, false, CustomScalar.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("nights", "nights", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("rooms", "rooms", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("property", "property", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("rate", "rate", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cashBackPreview", "cashBackPreview", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("confirmationNumber", "confirmationNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("propertyConfirmationNumber", "propertyConfirmationNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cashBackBonus", "cashBackBonus", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("refundable", "refundable", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cancellationPolicy", "cancellationPolicy", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cancellationFeeText", "cancellationFeeText", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("bookingConfirmationShareAlert", "bookingConfirmationShareAlert", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Value of __typename. It is required, and equals and hashCode include it, so two objects that
   * differ only in type name are unequal.
   */
  final String typename;

  /**
   * Read as the ID custom scalar and then cast to String, so the adapter registered for
   * CustomScalar.ID must return a String.
   */
  final String bookingId;

  /**
   * Kept as a String although the schema type is the DATE custom scalar. The mapper casts whatever
   * the DATE adapter returns to String, so an adapter that returns any other type makes mapping
   * fail with a ClassCastException.
   */
  final String checkin;

  final String checkout;

  /**
   * nights and rooms are primitive ints with no null state. equals compares them with == and
   * hashCode xors in their raw values.
   */
  final int nights;

  final int rooms;

  /**
   * property, rate and cashBackPreview are required child objects. The constructor guarantees they
   * are non-null, which is why marshal, equals and hashCode call their methods without guards.
   */
  final Property property;

  final Rate rate;

  final CashBackPreview cashBackPreview;

  /**
   * confirmationNumber and propertyConfirmationNumber are optional strings. Either may be null
   * after mapping, and callers must allow for that.
   */
  final String confirmationNumber;

  final String propertyConfirmationNumber;

  /**
   * Enum form of the status string. The marshaller writes it back through rawValue(), and the
   * mapper converts the raw text with BookingStatus.safeValueOf.
   */
  final BookingStatus status;

  /**
   * Optional child object. When it is null, the marshaller writes null for this field instead of
   * calling a child marshaller.
   */
  final CashBackBonus cashBackBonus;

  /**
   * Primitive, so it is always true or false. The schema entry for it is not optional.
   */
  final boolean refundable;

  final String cancellationPolicy;

  final String cancellationFeeText;

  /**
   * Optional child of type BookingConfirmationShareAlert2. Its data sits behind a Fragments
   * wrapper.
   */
  final BookingConfirmationShareAlert2 bookingConfirmationShareAlert;

  /**
   * Text built lazily by toString; null means it has not been built yet. Its inputs are final
   * fields, so if two threads build it at the same time they only repeat the same work.
   */
  private transient volatile String cachedToString;

  /**
   * Cached hash, used together with hashCodeComputed. A separate flag is needed because 0 is a
   * valid hash result and cannot also mean "not yet computed".
   */
  private transient volatile int cachedHashCode;

  /**
   * Becomes true only after cachedHashCode has been stored. Once set, it is never reset.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Required references go through Utils.checkNotNull, which fails with the quoted message on
   * null. A response that is missing a required value therefore stops here instead of producing a
   * half-filled instance.
   */
  public BookingResultDetails(String typename, String bookingId,
      String checkin, String checkout, int nights, int rooms,
      Property property, Rate rate,
      CashBackPreview cashBackPreview, String confirmationNumber,
      String propertyConfirmationNumber, BookingStatus status,
      CashBackBonus cashBackBonus, boolean refundable,
      String cancellationPolicy, String cancellationFeeText,
      BookingConfirmationShareAlert2 bookingConfirmationShareAlert) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.bookingId = Utils.checkNotNull(bookingId, "bookingId == null");
    this.checkin = Utils.checkNotNull(checkin, "checkin == null");
    this.checkout = Utils.checkNotNull(checkout, "checkout == null");
    // Primitives need no null check, and the constructor does not check their range. A negative
    // nights or rooms value from the response is stored as given.
    this.nights = nights;
    this.rooms = rooms;
    this.property = Utils.checkNotNull(property, "property == null");
    this.rate = Utils.checkNotNull(rate, "rate == null");
    this.cashBackPreview = Utils.checkNotNull(cashBackPreview, "cashBackPreview == null");
    // Optional in FIELDS, so null is accepted here. The null-aware branches of equals and hashCode
    // handle it.
    this.confirmationNumber = confirmationNumber;
    this.propertyConfirmationNumber = propertyConfirmationNumber;
    // The mapper passes null when the status string is absent, and this check then rejects the
    // whole object.
    this.status = Utils.checkNotNull(status, "status == null");
    // Optional fields from here on are stored unchecked, except refundable, which is a primitive.
    this.cashBackBonus = cashBackBonus;
    this.refundable = refundable;
    this.cancellationPolicy = cancellationPolicy;
    this.cancellationFeeText = cancellationFeeText;
    this.bookingConfirmationShareAlert = bookingConfirmationShareAlert;
  }

  public String bookingId() {
    return this.bookingId;
  }

  public String checkin() {
    return this.checkin;
  }

  public String checkout() {
    return this.checkout;
  }

  public int nights() {
    return this.nights;
  }

  public int rooms() {
    return this.rooms;
  }

  public Property property() {
    return this.property;
  }

  public Rate rate() {
    return this.rate;
  }

  public CashBackPreview cashBackPreview() {
    return this.cashBackPreview;
  }

  public String confirmationNumber() {
    return this.confirmationNumber;
  }

  public String propertyConfirmationNumber() {
    return this.propertyConfirmationNumber;
  }

  public BookingStatus status() {
    return this.status;
  }

  public CashBackBonus cashBackBonus() {
    return this.cashBackBonus;
  }

  public boolean refundable() {
    return this.refundable;
  }

  public String cancellationPolicy() {
    return this.cancellationPolicy;
  }

  public String cancellationFeeText() {
    return this.cancellationFeeText;
  }

  public BookingConfirmationShareAlert2 bookingConfirmationShareAlert() {
    return this.bookingConfirmationShareAlert;
  }

  /**
   * Returns a new marshaller bound to this instance; nothing is written until marshal is called
   * with a writer. Each call pairs FIELDS[i] with its matching value, so the writer gets fields in
   * the same order the mapper reads them.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], BookingResultDetails.this.typename);
        // bookingId, checkin and checkout are custom scalars, so the descriptor is cast to
        // CustomTypeField. This lets the writer apply the adapter for CustomScalar.ID or
        // CustomScalar.DATE.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], BookingResultDetails.this.bookingId);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], BookingResultDetails.this.checkin);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], BookingResultDetails.this.checkout);
        writer.writeInt(FIELDS[4], BookingResultDetails.this.nights);
        writer.writeInt(FIELDS[5], BookingResultDetails.this.rooms);
        // A required child is written by passing the writer that child's own marshaller, which
        // then writes the nested object's fields. The constructor rules out null, so no guard is
        // needed.
        writer.writeObject(FIELDS[6], BookingResultDetails.this.property.marshaller());
        writer.writeObject(FIELDS[7], BookingResultDetails.this.rate.marshaller());
        writer.writeObject(FIELDS[8], BookingResultDetails.this.cashBackPreview.marshaller());
        // writeString receives the optional strings as they are, null included.
        writer.writeString(FIELDS[9], BookingResultDetails.this.confirmationNumber);
        writer.writeString(FIELDS[10], BookingResultDetails.this.propertyConfirmationNumber);
        // Writes the enum's raw string rather than its Java constant name, which is the form the
        // mapper reads back.
        writer.writeString(FIELDS[11], BookingResultDetails.this.status.rawValue());
        // Optional child: when it is absent, null goes to writeObject instead of a marshaller,
        // because calling marshaller() on a null reference would throw.
        writer.writeObject(FIELDS[12], BookingResultDetails.this.cashBackBonus != null ? BookingResultDetails.this.cashBackBonus.marshaller() : null);
        writer.writeBoolean(FIELDS[13], BookingResultDetails.this.refundable);
        writer.writeString(FIELDS[14], BookingResultDetails.this.cancellationPolicy);
        writer.writeString(FIELDS[15], BookingResultDetails.this.cancellationFeeText);
        // Same null guard as cashBackBonus, for the optional share alert.
        writer.writeObject(FIELDS[16], BookingResultDetails.this.bookingConfirmationShareAlert != null ? BookingResultDetails.this.bookingConfirmationShareAlert.marshaller() : null);
      }
    };
  }

  /**
   * Builds the text once and then returns the stored copy. Nested objects appear through their own
   * toString, so a Location2 inside the property prints with the label Location followed by its
   * lat and lng.
   */
  @Override
  public String toString() {
    if (this.cachedToString == null) {
      this.cachedToString = "BookingResultDetails{"
        + "__typename=" + this.typename + ", "
        + "bookingId=" + this.bookingId + ", "
        + "checkin=" + this.checkin + ", "
        + "checkout=" + this.checkout + ", "
        + "nights=" + this.nights + ", "
        + "rooms=" + this.rooms + ", "
        + "property=" + this.property + ", "
        + "rate=" + this.rate + ", "
        + "cashBackPreview=" + this.cashBackPreview + ", "
        + "confirmationNumber=" + this.confirmationNumber + ", "
        + "propertyConfirmationNumber=" + this.propertyConfirmationNumber + ", "
        + "status=" + this.status + ", "
        + "cashBackBonus=" + this.cashBackBonus + ", "
        + "refundable=" + this.refundable + ", "
        + "cancellationPolicy=" + this.cancellationPolicy + ", "
        + "cancellationFeeText=" + this.cancellationFeeText + ", "
        + "bookingConfirmationShareAlert=" + this.bookingConfirmationShareAlert
        + "}";
    }
    return this.cachedToString;
  }

  /**
   * Checks the reference first as a shortcut, then instanceof, which also returns false for null.
   * Required fields are compared with equals directly because the constructor guarantees them.
   * Optional ones use (a == null ? b == null : a.equals(b)), so two nulls count as equal and null
   * never equals a value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BookingResultDetails) {
      BookingResultDetails that = (BookingResultDetails) o;
      // The && chain stops at the first field that differs, so the cheap string and int
      // comparisons run before the nested object comparisons.
      return this.typename.equals(that.typename)
       && this.bookingId.equals(that.bookingId)
       && this.checkin.equals(that.checkin)
       && this.checkout.equals(that.checkout)
       && this.nights == that.nights
       && this.rooms == that.rooms
       && this.property.equals(that.property)
       && this.rate.equals(that.rate)
       && this.cashBackPreview.equals(that.cashBackPreview)
       && ((this.confirmationNumber == null) ? (that.confirmationNumber == null) : this.confirmationNumber.equals(that.confirmationNumber))
       && ((this.propertyConfirmationNumber == null) ? (that.propertyConfirmationNumber == null) : this.propertyConfirmationNumber.equals(that.propertyConfirmationNumber))
       && this.status.equals(that.status)
       && ((this.cashBackBonus == null) ? (that.cashBackBonus == null) : this.cashBackBonus.equals(that.cashBackBonus))
       && this.refundable == that.refundable
       && ((this.cancellationPolicy == null) ? (that.cancellationPolicy == null) : this.cancellationPolicy.equals(that.cancellationPolicy))
       && ((this.cancellationFeeText == null) ? (that.cancellationFeeText == null) : this.cancellationFeeText.equals(that.cancellationFeeText))
       && ((this.bookingConfirmationShareAlert == null) ? (that.bookingConfirmationShareAlert == null) : this.bookingConfirmationShareAlert.equals(that.bookingConfirmationShareAlert));
    }
    return false;
  }

  /**
   * Folds the fields in the same order as equals. It starts at 1, and before each field multiplies
   * by 1000003 and xors in that field's hash, using 0 for a null optional field. The first step
   * gives 1 * 1000003 = 1000003, then 1000003 ^ typename.hashCode(). int overflow simply wraps
   * around. Fields that are equal under equals produce equal hashes.
   */
  @Override
  public int hashCode() {
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.bookingId.hashCode();
      h *= 1000003;
      h ^= this.checkin.hashCode();
      h *= 1000003;
      h ^= this.checkout.hashCode();
      h *= 1000003;
      // An int is xored in as its own value. For example, with nights = 3 only the two lowest bits
      // of h can change at this step.
      h ^= this.nights;
      h *= 1000003;
      h ^= this.rooms;
      h *= 1000003;
      h ^= this.property.hashCode();
      h *= 1000003;
      h ^= this.rate.hashCode();
      h *= 1000003;
      h ^= this.cashBackPreview.hashCode();
      h *= 1000003;
      // A null optional field adds 0 at its step, matching equals, which treats two nulls as
      // equal.
      h ^= (this.confirmationNumber == null) ? 0 : this.confirmationNumber.hashCode();
      h *= 1000003;
      h ^= (this.propertyConfirmationNumber == null) ? 0 : this.propertyConfirmationNumber.hashCode();
      h *= 1000003;
      h ^= this.status.hashCode();
      h *= 1000003;
      h ^= (this.cashBackBonus == null) ? 0 : this.cashBackBonus.hashCode();
      h *= 1000003;
      // Boolean.hashCode is 1231 for true and 1237 for false, so refundable affects the hash in
      // both states.
      h ^= Boolean.valueOf(this.refundable).hashCode();
      h *= 1000003;
      h ^= (this.cancellationPolicy == null) ? 0 : this.cancellationPolicy.hashCode();
      h *= 1000003;
      h ^= (this.cancellationFeeText == null) ? 0 : this.cancellationFeeText.hashCode();
      h *= 1000003;
      h ^= (this.bookingConfirmationShareAlert == null) ? 0 : this.bookingConfirmationShareAlert.hashCode();
      // The hash is stored before the flag is set. Both fields are volatile, so a thread that
      // reads hashCodeComputed as true also sees the stored hash and never returns a stale 0.
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    }
    return this.cachedHashCode;
  }

  /**
   * Builds an instance from a ResponseReader positioned on a booking result object. Each child
   * mapper is created once with this mapper and reused on every map call.
   */
  public static final class BookingResultDetailsMapper implements ResponseFieldMapper<BookingResultDetails> {
    final Property.Mapper propertyMapper = new Property.Mapper();

    final Rate.Mapper rateMapper = new Rate.Mapper();

    final CashBackPreview.Mapper cashBackPreviewMapper = new CashBackPreview.Mapper();

    final CashBackBonus.Mapper cashBackBonusMapper = new CashBackBonus.Mapper();

    final BookingConfirmationShareAlert2.Mapper bookingConfirmationShareAlertMapper = new BookingConfirmationShareAlert2.Mapper();

    /**
     * Reads every field in FIELDS order and only then calls the constructor, so any required value
     * that came back null is rejected in one place.
     */
    @Override
    public BookingResultDetails map(final ResponseReader reader) {
      // __typename is read as a plain string through FIELDS[0].
      final String __typename = reader.readString(FIELDS[0]);
      // readCustomType returns whatever the registered adapter for the scalar produces. The cast
      // to String relies on that adapter returning strings.
      final String bookingId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String checkin = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
      final String checkout = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
      // nights and rooms are read as ints and stored straight into the primitive fields.
      final int nights = reader.readInt(FIELDS[4]);
      final int rooms = reader.readInt(FIELDS[5]);
      // readObject gives the ObjectReader a reader scoped to the nested property object. The
      // anonymous reader forwards to propertyMapper, so Property.Mapper handles the whole nested
      // layout.
      final Property property = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<Property>() {
        @Override
        public Property read(ResponseReader reader) {
          return propertyMapper.map(reader);
        }
      });
      // Same pattern for the required rate object, built by rateMapper.
      final Rate rate = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<Rate>() {
        @Override
        public Rate read(ResponseReader reader) {
          return rateMapper.map(reader);
        }
      });
      // cashBackPreview is read through its own mapper in the same way.
      final CashBackPreview cashBackPreview = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<CashBackPreview>() {
        @Override
        public CashBackPreview read(ResponseReader reader) {
          return cashBackPreviewMapper.map(reader);
        }
      });
      // The two confirmation strings are optional, so null from the reader is passed on as null.
      final String confirmationNumber = reader.readString(FIELDS[9]);
      final String propertyConfirmationNumber = reader.readString(FIELDS[10]);
      // The status arrives as its raw string before conversion to the enum.
      final String statusRaw = reader.readString(FIELDS[11]);
      // A null raw status stays null, and the constructor then rejects it. A non-null string goes
      // through safeValueOf.
      final BookingStatus status = statusRaw != null ? BookingStatus.safeValueOf(statusRaw) : null;
      // cashBackBonus is optional. When the response has no such object the result is null, and
      // the constructor accepts it.
      final CashBackBonus cashBackBonus = reader.readObject(FIELDS[12], new ResponseReader.ObjectReader<CashBackBonus>() {
        @Override
        public CashBackBonus read(ResponseReader reader) {
          return cashBackBonusMapper.map(reader);
        }
      });
      // Read as a boolean for the primitive refundable field.
      final boolean refundable = reader.readBoolean(FIELDS[13]);
      final String cancellationPolicy = reader.readString(FIELDS[14]);
      final String cancellationFeeText = reader.readString(FIELDS[15]);
      // The optional share alert is read last, matching its position as FIELDS[16].
      final BookingConfirmationShareAlert2 bookingConfirmationShareAlert = reader.readObject(FIELDS[16], new ResponseReader.ObjectReader<BookingConfirmationShareAlert2>() {
        @Override
        public BookingConfirmationShareAlert2 read(ResponseReader reader) {
          return bookingConfirmationShareAlertMapper.map(reader);
        }
      });
      // Arguments follow the constructor's order, which matches FIELDS. Swapping two String
      // arguments of the same type, such as checkin and checkout, would still compile but would
      // store the values in the wrong fields.
      return new BookingResultDetails(__typename, bookingId, checkin, checkout, nights, rooms, property, rate, cashBackPreview, confirmationNumber, propertyConfirmationNumber, status, cashBackBonus, refundable, cancellationPolicy, cancellationFeeText, bookingConfirmationShareAlert);
    }
  }

  /**
   * Nested property object. All seven of its fields are required, so the constructor checks every
   * reference.
   */
  public static class Property {
    /**
     * Indexes 3 to 6 are child objects, read and written through the mappers and marshallers of
     * Location2, Address2, Banner and Phone2.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("propertyId", "propertyId", null, false, CustomScalar.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("location", "location", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("address", "address", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("banner", "banner", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("phone", "phone", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Type name of the property object. It is compared in equals like the other fields.
     */
    final String __typename;

    /**
     * ID custom scalar, read and written through the ID adapter.
     */
    final String propertyId;

    final String name;

    final Location2 location;

    final Address2 address;

    final Banner banner;

    final Phone2 phone;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Every reference is required, so a null location, address, banner or phone from the mapper
     * stops construction here.
     */
    public Property(String __typename, String propertyId, String name,
        Location2 location, Address2 address, Banner banner,
        Phone2 phone) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.propertyId = Utils.checkNotNull(propertyId, "propertyId == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.location = Utils.checkNotNull(location, "location == null");
      this.address = Utils.checkNotNull(address, "address == null");
      this.banner = Utils.checkNotNull(banner, "banner == null");
      this.phone = Utils.checkNotNull(phone, "phone == null");
    }

    public String propertyId() {
      return this.propertyId;
    }

    public String name() {
      return this.name;
    }

    public Location2 location() {
      return this.location;
    }

    public Address2 address() {
      return this.address;
    }

    public Banner banner() {
      return this.banner;
    }

    public Phone2 phone() {
      return this.phone;
    }

    /**
     * Writes __typename, the custom-scalar id and name, then each child object through its own
     * marshaller, all in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Property.this.__typename);
          // The cast to CustomTypeField lets the writer apply the ID adapter to propertyId.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], Property.this.propertyId);
          writer.writeString(FIELDS[2], Property.this.name);
          writer.writeObject(FIELDS[3], Property.this.location.marshaller());
          writer.writeObject(FIELDS[4], Property.this.address.marshaller());
          writer.writeObject(FIELDS[5], Property.this.banner.marshaller());
          writer.writeObject(FIELDS[6], Property.this.phone.marshaller());
        }
      };
    }

    /**
     * Cached text. The nested objects contribute their own toString output.
     */
    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Property{"
          + "__typename=" + this.__typename + ", "
          + "propertyId=" + this.propertyId + ", "
          + "name=" + this.name + ", "
          + "location=" + this.location + ", "
          + "address=" + this.address + ", "
          + "banner=" + this.banner + ", "
          + "phone=" + this.phone
          + "}";
      }
      return this.cachedToString;
    }

    /**
     * All fields are required, so each is compared with equals without null guards.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Property) {
        Property that = (Property) o;
        return this.__typename.equals(that.__typename)
         && this.propertyId.equals(that.propertyId)
         && this.name.equals(that.name)
         && this.location.equals(that.location)
         && this.address.equals(that.address)
         && this.banner.equals(that.banner)
         && this.phone.equals(that.phone);
      }
      return false;
    }

    /**
     * Same multiply-by-1000003-and-xor fold as the top-level class, over seven fields, with no
     * null cases because every field is required.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.propertyId.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.location.hashCode();
        h *= 1000003;
        h ^= this.address.hashCode();
        h *= 1000003;
        h ^= this.banner.hashCode();
        h *= 1000003;
        h ^= this.phone.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Holds one child mapper per nested object type. Each is created with this mapper and shared
     * across calls.
     */
    public static final class Mapper implements ResponseFieldMapper<Property> {
      final Location2.Mapper locationMapper = new Location2.Mapper();

      final Address2.Mapper addressMapper = new Address2.Mapper();

      final Banner.Mapper bannerMapper = new Banner.Mapper();

      final Phone2.Mapper phoneMapper = new Phone2.Mapper();

      /**
       * Reads in FIELDS order, and the four child objects are each built by the matching child
       * mapper.
       */
      @Override
      public Property map(final ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // propertyId goes through the ID custom-scalar adapter and is cast to String.
        final String propertyId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final Location2 location = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Location2>() {
          @Override
          public Location2 read(ResponseReader reader) {
            return locationMapper.map(reader);
          }
        });
        final Address2 address = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Address2>() {
          @Override
          public Address2 read(ResponseReader reader) {
            return addressMapper.map(reader);
          }
        });
        final Banner banner = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Banner>() {
          @Override
          public Banner read(ResponseReader reader) {
            return bannerMapper.map(reader);
          }
        });
        final Phone2 phone = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<Phone2>() {
          @Override
          public Phone2 read(ResponseReader reader) {
            return phoneMapper.map(reader);
          }
        });
        // The constructor throws if any of the values read is null.
        return new Property(__typename, propertyId, name, location, address, banner, phone);
      }
    }
  }

  /**
   * Property coordinates as two required doubles plus the type name.
   */
  public static class Location2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("lat", "lat", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("lng", "lng", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * lat and lng are primitive doubles, so they are never null. The mapper reads them with
     * readDouble.
     */
    final double lat;

    final double lng;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only the type name needs a null check. The doubles are stored as given, NaN included.
     */
    public Location2(String __typename, double lat, double lng) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.lat = lat;
      this.lng = lng;
    }

    public double lat() {
      return this.lat;
    }

    public double lng() {
      return this.lng;
    }

    /**
     * Writes the type name, then lat and lng, in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Location2.this.__typename);
          writer.writeDouble(FIELDS[1], Location2.this.lat);
          writer.writeDouble(FIELDS[2], Location2.this.lng);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Location{"
          + "__typename=" + this.__typename + ", "
          + "lat=" + this.lat + ", "
          + "lng=" + this.lng
          + "}";
      }
      return this.cachedToString;
    }

    /**
     * Compares the doubles with Double.doubleToLongBits instead of ==, so NaN equals NaN and 0.0
     * differs from -0.0. This matches the Double.hashCode used below, keeping equal objects at
     * equal hashes.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location2) {
        Location2 that = (Location2) o;
        return this.__typename.equals(that.__typename)
         && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)
         && Double.doubleToLongBits(this.lng) == Double.doubleToLongBits(that.lng);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // Double.hashCode xors the high and low 32 bits of the value's bit pattern. For lat = 0.0
        // the result is 0, so the xor leaves h unchanged at this step.
        h ^= Double.valueOf(this.lat).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(this.lng).hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Reads three scalars in FIELDS order and needs no child mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<Location2> {
      @Override
      public Location2 map(final ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final double lat = reader.readDouble(FIELDS[1]);
        final double lng = reader.readDouble(FIELDS[2]);
        return new Location2(__typename, lat, lng);
      }
    }
  }

  /**
   * Address with two optional parts and a required display string.
   */
  public static class Address2 {
    /**
     * locality and administrativeArea are marked optional (true), matching the constructor, which
     * lets them be null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("locality", "locality", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("administrativeArea", "administrativeArea", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("displayableAddress", "displayableAddress", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String locality;

    final String administrativeArea;

    final String displayableAddress;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only __typename and displayableAddress are checked for null. The other two strings are
     * stored as given.
     */
    public Address2(String __typename, String locality,
        String administrativeArea, String displayableAddress) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.locality = locality;
      this.administrativeArea = administrativeArea;
      this.displayableAddress = Utils.checkNotNull(displayableAddress, "displayableAddress == null");
    }

    public String locality() {
      return this.locality;
    }

    public String administrativeArea() {
      return this.administrativeArea;
    }

    public String displayableAddress() {
      return this.displayableAddress;
    }

    /**
     * Writes all four strings in FIELDS order; a null optional string is passed to the writer
     * unchanged.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Address2.this.__typename);
          writer.writeString(FIELDS[1], Address2.this.locality);
          writer.writeString(FIELDS[2], Address2.this.administrativeArea);
          writer.writeString(FIELDS[3], Address2.this.displayableAddress);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Address{"
          + "__typename=" + this.__typename + ", "
          + "locality=" + this.locality + ", "
          + "administrativeArea=" + this.administrativeArea + ", "
          + "displayableAddress=" + this.displayableAddress
          + "}";
      }
      return this.cachedToString;
    }

    /**
     * The two optional strings use the null-aware comparison, and the required ones compare
     * directly.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Address2) {
        Address2 that = (Address2) o;
        return this.__typename.equals(that.__typename)
         && ((this.locality == null) ? (that.locality == null) : this.locality.equals(that.locality))
         && ((this.administrativeArea == null) ? (that.administrativeArea == null) : this.administrativeArea.equals(that.administrativeArea))
         && this.displayableAddress.equals(that.displayableAddress);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // A null locality adds 0 at this step, the same as a locality string whose hash is 0.
        // equals still tells those two cases apart.
        h ^= (this.locality == null) ? 0 : this.locality.hashCode();
        h *= 1000003;
        h ^= (this.administrativeArea == null) ? 0 : this.administrativeArea.hashCode();
        h *= 1000003;
        h ^= this.displayableAddress.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Reads four plain strings; the constructor enforces which of them may be null.
     */
    public static final class Mapper implements ResponseFieldMapper<Address2> {
      @Override
      public Address2 map(final ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String locality = reader.readString(FIELDS[1]);
        final String administrativeArea = reader.readString(FIELDS[2]);
        final String displayableAddress = reader.readString(FIELDS[3]);
        return new Address2(__typename, locality, administrativeArea, displayableAddress);
      }
    }
  }

  /**
   * Holds only a type name and a Fragments wrapper. The banner's data comes from the ImageDetails
   * fragment, which is read from the same response object.
   */
  public static class Banner {
    /**
     * map and marshal use only index 0, for __typename. The fragment's own descriptor lives in
     * Fragments.Mapper.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Private and exposed through fragments(). The constructor requires it.
     */
    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both values are required.
     */
    public Banner(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then runs the fragments marshaller on the same writer. The fragment's
     * fields therefore land in the banner object itself rather than under a nested key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Banner.this.__typename);
          Banner.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Banner{"
          + "__typename=" + this.__typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.cachedToString;
    }

    /**
     * Equal only when both the type name and the wrapped fragment are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Banner) {
        Banner that = (Banner) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Two-step fold: (1000003 ^ typename hash) * 1000003 ^ fragments hash.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * The fragments mapper is created once with this mapper and reused on every call.
     */
    public static final class Mapper implements ResponseFieldMapper<Banner> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      /**
       * Reads __typename, then passes the same reader, not a nested one, to fragmentsMapper, so
       * the fragment is read from the banner's own fields.
       */
      @Override
      public Banner map(final ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Banner(__typename, fragments);
      }
    }

    /**
     * Wrapper around the single ImageDetails fragment. It has no __typename of its own.
     */
    public static class Fragments {
      final ImageDetails imageDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * The fragment is required, so a null from readFragment fails here.
       */
      public Fragments(ImageDetails imageDetails) {
        this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
      }

      public ImageDetails imageDetails() {
        return this.imageDetails;
      }

      /**
       * writeFragment hands the fragment's marshaller the current object, so ImageDetails writes
       * its fields alongside the parent's __typename.
       */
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
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "imageDetails=" + this.imageDetails
            + "}";
        }
        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // instanceof checks Banner.Fragments specifically. The identically shaped Fragments
        // classes nested in other types never compare equal to it.
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.imageDetails.equals(that.imageDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one field the fold reduces to 1000003 ^ imageDetails.hashCode().
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.imageDetails.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * One fragment descriptor keyed on __typename. readFragment uses it to read ImageDetails
         * from the current object.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

        /**
         * Delegates to ImageDetailsMapper through readFragment and wraps the result.
         */
        @Override
        public Fragments map(final ResponseReader reader) {
          final ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return imageDetailsMapper.map(reader);
            }
          });
          return new Fragments(imageDetails);
        }
      }
    }
  }

  /**
   * Same shape as Banner, but the wrapped fragment is PhoneDetails.
   */
  public static class Phone2 {
    /**
     * Only index 0 is used by map and marshal, for __typename.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both the type name and the wrapper are required.
     */
    public Phone2(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * The type name is written first, then the PhoneDetails fields through the fragment
     * marshaller, on the same writer and object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Phone2.this.__typename);
          Phone2.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Phone{"
          + "__typename=" + this.__typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Phone2) {
        Phone2 that = (Phone2) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same two-field fold as Banner: the type name hash, then the fragments hash, each after a
     * multiply by 1000003.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Phone2> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      /**
       * Both reads use the reader for this phone object; the fragment is not a nested object.
       */
      @Override
      public Phone2 map(final ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Phone2(__typename, fragments);
      }
    }

    /**
     * Wrapper holding the PhoneDetails fragment, which the constructor requires.
     */
    public static class Fragments {
      final PhoneDetails phoneDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(PhoneDetails phoneDetails) {
        this.phoneDetails = Utils.checkNotNull(phoneDetails, "phoneDetails == null");
      }

      public PhoneDetails phoneDetails() {
        return this.phoneDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the fragment's fields into the current phone object.
            writer.writeFragment(Fragments.this.phoneDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "phoneDetails=" + this.phoneDetails
            + "}";
        }
        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.phoneDetails.equals(that.phoneDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Computed once, as 1000003 ^ phoneDetails.hashCode().
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.phoneDetails.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment descriptor keyed on __typename, used by readFragment below.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PhoneDetails.PhoneDetailsMapper phoneDetailsMapper = new PhoneDetails.PhoneDetailsMapper();

        /**
         * Reads PhoneDetails through its mapper and wraps it. A null result fails in the Fragments
         * constructor.
         */
        @Override
        public Fragments map(final ResponseReader reader) {
          final PhoneDetails phoneDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PhoneDetails>() {
            @Override
            public PhoneDetails read(ResponseReader reader) {
              return phoneDetailsMapper.map(reader);
            }
          });
          return new Fragments(phoneDetails);
        }
      }
    }
  }

  /**
   * Rate with a required name and a required cost summary object.
   */
  public static class Rate {
    /**
     * Index 2 is the nested cost summary, handled by BookingCostSummary.Mapper and its marshaller.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("bookingCostSummary", "bookingCostSummary", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final BookingCostSummary bookingCostSummary;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * All three references are checked for null.
     */
    public Rate(String __typename, String name,
        BookingCostSummary bookingCostSummary) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.bookingCostSummary = Utils.checkNotNull(bookingCostSummary, "bookingCostSummary == null");
    }

    public String name() {
      return this.name;
    }

    public BookingCostSummary bookingCostSummary() {
      return this.bookingCostSummary;
    }

    /**
     * Writes the type name and name, then the cost summary through its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Rate.this.__typename);
          writer.writeString(FIELDS[1], Rate.this.name);
          writer.writeObject(FIELDS[2], Rate.this.bookingCostSummary.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Rate{"
          + "__typename=" + this.__typename + ", "
          + "name=" + this.name + ", "
          + "bookingCostSummary=" + this.bookingCostSummary
          + "}";
      }
      return this.cachedToString;
    }

    /**
     * All fields are required, so each is compared directly.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Rate) {
        Rate that = (Rate) o;
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.bookingCostSummary.equals(that.bookingCostSummary);
      }
      return false;
    }

    /**
     * Three-step fold over typename, name and bookingCostSummary.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.bookingCostSummary.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Keeps one BookingCostSummary.Mapper for all calls.
     */
    public static final class Mapper implements ResponseFieldMapper<Rate> {
      final BookingCostSummary.Mapper bookingCostSummaryMapper = new BookingCostSummary.Mapper();

      /**
       * Reads the strings, then the nested summary through readObject with a reader scoped to that
       * object.
       */
      @Override
      public Rate map(final ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        final BookingCostSummary bookingCostSummary = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<BookingCostSummary>() {
          @Override
          public BookingCostSummary read(ResponseReader reader) {
            return bookingCostSummaryMapper.map(reader);
          }
        });
        return new Rate(__typename, name, bookingCostSummary);
      }
    }
  }

  /**
   * Cost breakdown with four money objects, each a fragment wrapper, and two cash-back strings.
   * All seven fields are required.
   */
  public static class BookingCostSummary {
    /**
     * Indexes 1, 4, 5 and 6 are child objects, and 2 and 3 are plain strings. map and marshal both
     * follow this order.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("totalCashBack", "totalCashBack", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("totalCashBackText", "totalCashBackText", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("totalCashBackSubtext", "totalCashBackSubtext", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("taxesAndFees", "taxesAndFees", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("totalCost", "totalCost", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("totalBookingCost", "totalBookingCost", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final TotalCashBack totalCashBack;

    final String totalCashBackText;

    final String totalCashBackSubtext;

    final TaxesAndFees taxesAndFees;

    final TotalCost totalCost;

    final TotalBookingCost totalBookingCost;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Every argument is checked for null, including the two text fields.
     */
    public BookingCostSummary(String __typename, TotalCashBack totalCashBack,
        String totalCashBackText, String totalCashBackSubtext,
        TaxesAndFees taxesAndFees, TotalCost totalCost,
        TotalBookingCost totalBookingCost) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCashBack = Utils.checkNotNull(totalCashBack, "totalCashBack == null");
      this.totalCashBackText = Utils.checkNotNull(totalCashBackText, "totalCashBackText == null");
      this.totalCashBackSubtext = Utils.checkNotNull(totalCashBackSubtext, "totalCashBackSubtext == null");
      this.taxesAndFees = Utils.checkNotNull(taxesAndFees, "taxesAndFees == null");
      this.totalCost = Utils.checkNotNull(totalCost, "totalCost == null");
      this.totalBookingCost = Utils.checkNotNull(totalBookingCost, "totalBookingCost == null");
    }

    public TotalCashBack totalCashBack() {
      return this.totalCashBack;
    }

    public String totalCashBackText() {
      return this.totalCashBackText;
    }

    public String totalCashBackSubtext() {
      return this.totalCashBackSubtext;
    }

    public TaxesAndFees taxesAndFees() {
      return this.taxesAndFees;
    }

    public TotalCost totalCost() {
      return this.totalCost;
    }

    public TotalBookingCost totalBookingCost() {
      return this.totalBookingCost;
    }

    /**
     * Writes children and strings interleaved exactly as FIELDS lists them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], BookingCostSummary.this.__typename);
          writer.writeObject(FIELDS[1], BookingCostSummary.this.totalCashBack.marshaller());
          writer.writeString(FIELDS[2], BookingCostSummary.this.totalCashBackText);
          writer.writeString(FIELDS[3], BookingCostSummary.this.totalCashBackSubtext);
          writer.writeObject(FIELDS[4], BookingCostSummary.this.taxesAndFees.marshaller());
          writer.writeObject(FIELDS[5], BookingCostSummary.this.totalCost.marshaller());
          writer.writeObject(FIELDS[6], BookingCostSummary.this.totalBookingCost.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "BookingCostSummary{"
          + "__typename=" + this.__typename + ", "
          + "totalCashBack=" + this.totalCashBack + ", "
          + "totalCashBackText=" + this.totalCashBackText + ", "
          + "totalCashBackSubtext=" + this.totalCashBackSubtext + ", "
          + "taxesAndFees=" + this.taxesAndFees + ", "
          + "totalCost=" + this.totalCost + ", "
          + "totalBookingCost=" + this.totalBookingCost
          + "}";
      }
      return this.cachedToString;
    }

    /**
     * Compares all seven fields without null guards, since the constructor guarantees every one.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BookingCostSummary) {
        BookingCostSummary that = (BookingCostSummary) o;
        return this.__typename.equals(that.__typename)
         && this.totalCashBack.equals(that.totalCashBack)
         && this.totalCashBackText.equals(that.totalCashBackText)
         && this.totalCashBackSubtext.equals(that.totalCashBackSubtext)
         && this.taxesAndFees.equals(that.taxesAndFees)
         && this.totalCost.equals(that.totalCost)
         && this.totalBookingCost.equals(that.totalBookingCost);
      }
      return false;
    }

    /**
     * Seven-step fold. Each step multiplies by 1000003 and then xors in the next field's hash.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.totalCashBack.hashCode();
        h *= 1000003;
        h ^= this.totalCashBackText.hashCode();
        h *= 1000003;
        h ^= this.totalCashBackSubtext.hashCode();
        h *= 1000003;
        h ^= this.taxesAndFees.hashCode();
        h *= 1000003;
        h ^= this.totalCost.hashCode();
        h *= 1000003;
        h ^= this.totalBookingCost.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * One child mapper per money object, each created once and reused.
     */
    public static final class Mapper implements ResponseFieldMapper<BookingCostSummary> {
      final TotalCashBack.Mapper totalCashBackMapper = new TotalCashBack.Mapper();

      final TaxesAndFees.Mapper taxesAndFeesMapper = new TaxesAndFees.Mapper();

      final TotalCost.Mapper totalCostMapper = new TotalCost.Mapper();

      final TotalBookingCost.Mapper totalBookingCostMapper = new TotalBookingCost.Mapper();

      /**
       * Each money object is read with readObject, so its fields come from a nested object under
       * that key. Inside it, the fragment is then read from the same nested object.
       */
      @Override
      public BookingCostSummary map(final ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final TotalCashBack totalCashBack = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<TotalCashBack>() {
          @Override
          public TotalCashBack read(ResponseReader reader) {
            return totalCashBackMapper.map(reader);
          }
        });
        final String totalCashBackText = reader.readString(FIELDS[2]);
        final String totalCashBackSubtext = reader.readString(FIELDS[3]);
        final TaxesAndFees taxesAndFees = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<TaxesAndFees>() {
          @Override
          public TaxesAndFees read(ResponseReader reader) {
            return taxesAndFeesMapper.map(reader);
          }
        });
        final TotalCost totalCost = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<TotalCost>() {
          @Override
          public TotalCost read(ResponseReader reader) {
            return totalCostMapper.map(reader);
          }
        });
        final TotalBookingCost totalBookingCost = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<TotalBookingCost>() {
          @Override
          public TotalBookingCost read(ResponseReader reader) {
            return totalBookingCostMapper.map(reader);
          }
        });
        // The constructor rejects any child or string that came back null.
        return new BookingCostSummary(__typename, totalCashBack, totalCashBackText, totalCashBackSubtext, taxesAndFees, totalCost, totalBookingCost);
      }
    }
  }

  /**
   * Cash-back amount object whose data is the CashBackDetails fragment.
   */
  public static class TotalCashBack {
    /**
     * map and marshal use only index 0.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both the type name and the wrapper are required.
     */
    public TotalCashBack(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * After __typename, the CashBackDetails fields are written into this same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], TotalCashBack.this.__typename);
          TotalCashBack.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "TotalCashBack{"
          + "__typename=" + this.__typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.cachedToString;
    }

    /**
     * Equal only when the type names and the wrapped fragments are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TotalCashBack) {
        TotalCashBack that = (TotalCashBack) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Two-step fold over typename and fragments.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TotalCashBack> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      /**
       * Reads __typename, then the fragment from the same reader.
       */
      @Override
      public TotalCashBack map(final ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new TotalCashBack(__typename, fragments);
      }
    }

    /**
     * Wraps the CashBackDetails fragment. CashBack2.Fragments has the same shape, but its
     * instances never equal this class's because equals uses instanceof on its own type.
     */
    public static class Fragments {
      final CashBackDetails cashBackDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(CashBackDetails cashBackDetails) {
        this.cashBackDetails = Utils.checkNotNull(cashBackDetails, "cashBackDetails == null");
      }

      public CashBackDetails cashBackDetails() {
        return this.cashBackDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes CashBackDetails into the current object.
            writer.writeFragment(Fragments.this.cashBackDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "cashBackDetails=" + this.cashBackDetails
            + "}";
        }
        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.cashBackDetails.equals(that.cashBackDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Computed once, as 1000003 ^ cashBackDetails.hashCode().
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.cashBackDetails.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment descriptor keyed on __typename for readFragment.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CashBackDetails.CashBackDetailsMapper cashBackDetailsMapper = new CashBackDetails.CashBackDetailsMapper();

        /**
         * Builds CashBackDetails through its mapper and wraps it; null fails in the constructor.
         */
        @Override
        public Fragments map(final ResponseReader reader) {
          final CashBackDetails cashBackDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CashBackDetails>() {
            @Override
            public CashBackDetails read(ResponseReader reader) {
              return cashBackDetailsMapper.map(reader);
            }
          });
          return new Fragments(cashBackDetails);
        }
      }
    }
  }

  /**
   * Taxes and fees amount, carried by a MoneyDetails2 fragment.
   */
  public static class TaxesAndFees {
    /**
     * Only index 0 is read and written directly.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both values are required.
     */
    public TaxesAndFees(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the MoneyDetails2 fragment write its fields into this object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], TaxesAndFees.this.__typename);
          TaxesAndFees.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "TaxesAndFees{"
          + "__typename=" + this.__typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.cachedToString;
    }

    /**
     * instanceof TaxesAndFees means a TotalCost or TotalBookingCost holding the same money value
     * is still unequal to this object.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TaxesAndFees) {
        TaxesAndFees that = (TaxesAndFees) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same two-field fold. TotalCost with equal fields produces the same number, but equals keeps
     * the two types apart.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TaxesAndFees> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      /**
       * Same two-step read as the other fragment holders.
       */
      @Override
      public TaxesAndFees map(final ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new TaxesAndFees(__typename, fragments);
      }
    }

    /**
     * Holds the MoneyDetails2 fragment for taxes and fees.
     */
    public static class Fragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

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
            // Writes the money fragment into the current object.
            writer.writeFragment(Fragments.this.moneyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "moneyDetails=" + this.moneyDetails
            + "}";
        }
        return this.cachedToString;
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
        // Reduces to 1000003 ^ moneyDetails.hashCode().
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.moneyDetails.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment descriptor keyed on __typename.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final MoneyDetails2.MoneyDetailsMapper moneyDetailsMapper = new MoneyDetails2.MoneyDetailsMapper();

        /**
         * Reads MoneyDetails2 with its own mapper instance held by this mapper.
         */
        @Override
        public Fragments map(final ResponseReader reader) {
          final MoneyDetails2 moneyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return moneyDetailsMapper.map(reader);
            }
          });
          return new Fragments(moneyDetails);
        }
      }
    }
  }

  /**
   * Total cost amount, with the same fragment structure as TaxesAndFees.
   */
  public static class TotalCost {
    /**
     * Only FIELDS[0] is used by map and marshal.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects a null type name or wrapper.
     */
    public TotalCost(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Type name first, then the money fragment's fields in the same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], TotalCost.this.__typename);
          TotalCost.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "TotalCost{"
          + "__typename=" + this.__typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.cachedToString;
    }

    /**
     * Compares the type name and the fragment wrapper.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TotalCost) {
        TotalCost that = (TotalCost) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Two-step fold over typename and fragments.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TotalCost> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      /**
       * Reads __typename and then the fragment from the same reader.
       */
      @Override
      public TotalCost map(final ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new TotalCost(__typename, fragments);
      }
    }

    /**
     * Holds MoneyDetails2. It is a separate class from the TaxesAndFees wrapper, so the two never
     * compare equal.
     */
    public static class Fragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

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
            // Writes the money fragment into the current object.
            writer.writeFragment(Fragments.this.moneyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "moneyDetails=" + this.moneyDetails
            + "}";
        }
        return this.cachedToString;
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
        // Computed once, as 1000003 ^ moneyDetails.hashCode().
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.moneyDetails.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment descriptor keyed on __typename.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final MoneyDetails2.MoneyDetailsMapper moneyDetailsMapper = new MoneyDetails2.MoneyDetailsMapper();

        /**
         * Reads MoneyDetails2 through the mapper held by this mapper.
         */
        @Override
        public Fragments map(final ResponseReader reader) {
          final MoneyDetails2 moneyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return moneyDetailsMapper.map(reader);
            }
          });
          return new Fragments(moneyDetails);
        }
      }
    }
  }

  /**
   * Total booking cost amount, again a MoneyDetails2 fragment behind a wrapper.
   */
  public static class TotalBookingCost {
    /**
     * Only index 0 is used directly.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both values are required.
     */
    public TotalBookingCost(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the fragment fields into this object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], TotalBookingCost.this.__typename);
          TotalBookingCost.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "TotalBookingCost{"
          + "__typename=" + this.__typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.cachedToString;
    }

    /**
     * Equal only to another TotalBookingCost with equal fields.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TotalBookingCost) {
        TotalBookingCost that = (TotalBookingCost) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Two-step fold, cached after the first call.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TotalBookingCost> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      /**
       * Reads the type name, then the fragment from the same object.
       */
      @Override
      public TotalBookingCost map(final ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new TotalBookingCost(__typename, fragments);
      }
    }

    /**
     * Wraps MoneyDetails2 for the total booking cost.
     */
    public static class Fragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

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
            // Writes the fragment into the current object.
            writer.writeFragment(Fragments.this.moneyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "moneyDetails=" + this.moneyDetails
            + "}";
        }
        return this.cachedToString;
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
        // Reduces to 1000003 ^ moneyDetails.hashCode().
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.moneyDetails.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment descriptor keyed on __typename.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final MoneyDetails2.MoneyDetailsMapper moneyDetailsMapper = new MoneyDetails2.MoneyDetailsMapper();

        /**
         * Builds MoneyDetails2 and wraps it; a null result fails in the constructor.
         */
        @Override
        public Fragments map(final ResponseReader reader) {
          final MoneyDetails2 moneyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return moneyDetailsMapper.map(reader);
            }
          });
          return new Fragments(moneyDetails);
        }
      }
    }
  }

  /**
   * Preview text for cash back, as two required strings.
   */
  public static class CashBackPreview {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("cashBackText", "cashBackText", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("cashBackSubtext", "cashBackSubtext", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String cashBackText;

    final String cashBackSubtext;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * All three strings are checked for null.
     */
    public CashBackPreview(String __typename, String cashBackText,
        String cashBackSubtext) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.cashBackText = Utils.checkNotNull(cashBackText, "cashBackText == null");
      this.cashBackSubtext = Utils.checkNotNull(cashBackSubtext, "cashBackSubtext == null");
    }

    public String cashBackText() {
      return this.cashBackText;
    }

    public String cashBackSubtext() {
      return this.cashBackSubtext;
    }

    /**
     * Writes the three strings in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], CashBackPreview.this.__typename);
          writer.writeString(FIELDS[1], CashBackPreview.this.cashBackText);
          writer.writeString(FIELDS[2], CashBackPreview.this.cashBackSubtext);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "CashBackPreview{"
          + "__typename=" + this.__typename + ", "
          + "cashBackText=" + this.cashBackText + ", "
          + "cashBackSubtext=" + this.cashBackSubtext
          + "}";
      }
      return this.cachedToString;
    }

    /**
     * Plain field-by-field comparison with no null cases.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CashBackPreview) {
        CashBackPreview that = (CashBackPreview) o;
        return this.__typename.equals(that.__typename)
         && this.cashBackText.equals(that.cashBackText)
         && this.cashBackSubtext.equals(that.cashBackSubtext);
      }
      return false;
    }

    /**
     * Three-step fold over the three strings.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.cashBackText.hashCode();
        h *= 1000003;
        h ^= this.cashBackSubtext.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Reads three plain strings and needs no child mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<CashBackPreview> {
      @Override
      public CashBackPreview map(final ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String cashBackText = reader.readString(FIELDS[1]);
        final String cashBackSubtext = reader.readString(FIELDS[2]);
        return new CashBackPreview(__typename, cashBackText, cashBackSubtext);
      }
    }
  }

  /**
   * Optional bonus block. It may be absent from the parent, but when it is present its cashBack
   * child is required.
   */
  public static class CashBackBonus {
    /**
     * title and paragraph are optional (true), and cashBack at index 3 is a required object.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("paragraph", "paragraph", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("cashBack", "cashBack", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String title;

    final String paragraph;

    final CashBack2 cashBack;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * title and paragraph are stored unchecked; the type name and cashBack are checked.
     */
    public CashBackBonus(String __typename, String title,
        String paragraph, CashBack2 cashBack) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
      this.paragraph = paragraph;
      this.cashBack = Utils.checkNotNull(cashBack, "cashBack == null");
    }

    public String title() {
      return this.title;
    }

    public String paragraph() {
      return this.paragraph;
    }

    public CashBack2 cashBack() {
      return this.cashBack;
    }

    /**
     * Writes the optional strings as they are, then cashBack through its marshaller, which is safe
     * to call because the constructor guarantees it.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], CashBackBonus.this.__typename);
          writer.writeString(FIELDS[1], CashBackBonus.this.title);
          writer.writeString(FIELDS[2], CashBackBonus.this.paragraph);
          writer.writeObject(FIELDS[3], CashBackBonus.this.cashBack.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "CashBackBonus{"
          + "__typename=" + this.__typename + ", "
          + "title=" + this.title + ", "
          + "paragraph=" + this.paragraph + ", "
          + "cashBack=" + this.cashBack
          + "}";
      }
      return this.cachedToString;
    }

    /**
     * title and paragraph use the null-aware comparison, and the others compare directly.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CashBackBonus) {
        CashBackBonus that = (CashBackBonus) o;
        return this.__typename.equals(that.__typename)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.paragraph == null) ? (that.paragraph == null) : this.paragraph.equals(that.paragraph))
         && this.cashBack.equals(that.cashBack);
      }
      return false;
    }

    /**
     * A null title or paragraph contributes 0 at its step.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.title == null) ? 0 : this.title.hashCode();
        h *= 1000003;
        h ^= (this.paragraph == null) ? 0 : this.paragraph.hashCode();
        h *= 1000003;
        h ^= this.cashBack.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Holds a CashBack2.Mapper that is reused across calls.
     */
    public static final class Mapper implements ResponseFieldMapper<CashBackBonus> {
      final CashBack2.Mapper cashBackMapper = new CashBack2.Mapper();

      /**
       * Reads the strings, then the cashBack object through readObject with a reader scoped to it.
       */
      @Override
      public CashBackBonus map(final ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String title = reader.readString(FIELDS[1]);
        final String paragraph = reader.readString(FIELDS[2]);
        final CashBack2 cashBack = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<CashBack2>() {
          @Override
          public CashBack2 read(ResponseReader reader) {
            return cashBackMapper.map(reader);
          }
        });
        return new CashBackBonus(__typename, title, paragraph, cashBack);
      }
    }
  }

  /**
   * Cash-back value inside the bonus, carried by a CashBackDetails fragment like TotalCashBack.
   */
  public static class CashBack2 {
    /**
     * Only index 0 is read and written directly.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both values are required.
     */
    public CashBack2(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the CashBackDetails fields into the same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], CashBack2.this.__typename);
          CashBack2.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "CashBack{"
          + "__typename=" + this.__typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.cachedToString;
    }

    /**
     * instanceof CashBack2 keeps this type from equalling a TotalCashBack with the same content.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CashBack2) {
        CashBack2 that = (CashBack2) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Two-step fold over typename and fragments.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CashBack2> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      /**
       * Reads the type name, then passes the same reader to the fragment mapper.
       */
      @Override
      public CashBack2 map(final ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new CashBack2(__typename, fragments);
      }
    }

    /**
     * Wraps the CashBackDetails fragment for the bonus.
     */
    public static class Fragments {
      final CashBackDetails cashBackDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(CashBackDetails cashBackDetails) {
        this.cashBackDetails = Utils.checkNotNull(cashBackDetails, "cashBackDetails == null");
      }

      public CashBackDetails cashBackDetails() {
        return this.cashBackDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the fragment into the current object.
            writer.writeFragment(Fragments.this.cashBackDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "cashBackDetails=" + this.cashBackDetails
            + "}";
        }
        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.cashBackDetails.equals(that.cashBackDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Computed once, as 1000003 ^ cashBackDetails.hashCode().
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.cashBackDetails.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment descriptor keyed on __typename.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CashBackDetails.CashBackDetailsMapper cashBackDetailsMapper = new CashBackDetails.CashBackDetailsMapper();

        /**
         * Builds CashBackDetails through its mapper and wraps it.
         */
        @Override
        public Fragments map(final ResponseReader reader) {
          final CashBackDetails cashBackDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CashBackDetails>() {
            @Override
            public CashBackDetails read(ResponseReader reader) {
              return cashBackDetailsMapper.map(reader);
            }
          });
          return new Fragments(cashBackDetails);
        }
      }
    }
  }

  /**
   * Share alert attached to the booking. Its content is the BookingConfirmationShareAlertDetails
   * fragment.
   */
  public static class BookingConfirmationShareAlert2 {
    /**
     * map and marshal use only index 0, for __typename.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both values are required, even though the parent's reference to this object is optional.
     */
    public BookingConfirmationShareAlert2(String __typename,
        Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the type name, then the details fragment into the same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], BookingConfirmationShareAlert2.this.__typename);
          BookingConfirmationShareAlert2.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "BookingConfirmationShareAlert{"
          + "__typename=" + this.__typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.cachedToString;
    }

    /**
     * Compares the type name and the wrapper.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BookingConfirmationShareAlert2) {
        BookingConfirmationShareAlert2 that = (BookingConfirmationShareAlert2) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Two-step fold, stored after the first call.
     */
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<BookingConfirmationShareAlert2> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      /**
       * Reads __typename, then the fragment from this same object.
       */
      @Override
      public BookingConfirmationShareAlert2 map(final ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new BookingConfirmationShareAlert2(__typename, fragments);
      }
    }

    /**
     * Wraps the share alert details fragment, which the constructor requires.
     */
    public static class Fragments {
      final BookingConfirmationShareAlertDetails bookingConfirmationShareAlertDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(
          BookingConfirmationShareAlertDetails bookingConfirmationShareAlertDetails) {
        this.bookingConfirmationShareAlertDetails = Utils.checkNotNull(bookingConfirmationShareAlertDetails, "bookingConfirmationShareAlertDetails == null");
      }

      public BookingConfirmationShareAlertDetails bookingConfirmationShareAlertDetails() {
        return this.bookingConfirmationShareAlertDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the details fragment's fields into the current object.
            writer.writeFragment(Fragments.this.bookingConfirmationShareAlertDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{"
            + "bookingConfirmationShareAlertDetails=" + this.bookingConfirmationShareAlertDetails
            + "}";
        }
        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.bookingConfirmationShareAlertDetails.equals(that.bookingConfirmationShareAlertDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Computed once, as 1000003 ^ the details' hashCode().
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.bookingConfirmationShareAlertDetails.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment descriptor keyed on __typename.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final BookingConfirmationShareAlertDetails.BookingConfirmationShareAlertDetailsMapper bookingConfirmationShareAlertDetailsMapper = new BookingConfirmationShareAlertDetails.BookingConfirmationShareAlertDetailsMapper();

        /**
         * Reads the details through their mapper and wraps them; a null result fails in the
         * constructor.
         */
        @Override
        public Fragments map(final ResponseReader reader) {
          final BookingConfirmationShareAlertDetails bookingConfirmationShareAlertDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<BookingConfirmationShareAlertDetails>() {
            @Override
            public BookingConfirmationShareAlertDetails read(ResponseReader reader) {
              return bookingConfirmationShareAlertDetailsMapper.map(reader);
            }
          });
          return new Fragments(bookingConfirmationShareAlertDetails);
        }
      }
    }
  }
}
