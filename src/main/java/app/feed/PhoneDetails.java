/*
 * Holds a phone number as four required strings (typename, country code, raw number, displayable
 * number) and converts it to and from an Apollo response. PhoneDetailsMapper reads the strings in
 * FIELDS order and passes them to the constructor, and marshaller writes them back in that same
 * order. equals compares all four strings, and hashCode and toString are computed once and cached.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

/**
 * Details about a phone number, with a raw and a displayable form.
 */
public class PhoneDetails {
  /**
   * The index order typename, countryCode, phoneNumber, displayablePhoneNumber is shared by
   * marshaller and the mapper. All four entries pass false, and all four constructor arguments go
   * through Utils.checkNotNull.
   */
  static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("countryCode", "countryCode", null, false, Collections.emptyList()), ResponseField.forString("phoneNumber", "phoneNumber", null, false, Collections.emptyList()), ResponseField.forString("displayablePhoneNumber", "displayablePhoneNumber", null, false, Collections.emptyList())};

  final String typename;

  final String countryCode;

  final String phoneNumber;

  final String displayablePhoneNumber;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  /**
   * Any null argument makes construction fail through Utils.checkNotNull, so every getter returns
   * non-null.
   */
  public PhoneDetails(String typename, String countryCode, String phoneNumber,
      String displayablePhoneNumber) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.countryCode = Utils.checkNotNull(countryCode, "countryCode == null");
    this.phoneNumber = Utils.checkNotNull(phoneNumber, "phoneNumber == null");
    this.displayablePhoneNumber = Utils.checkNotNull(displayablePhoneNumber, "displayablePhoneNumber == null");
  }

  /**
   * Country code
   */
  public String getCountryCode() {
    return this.countryCode;
  }

  public String getPhoneNumber() {
    return this.phoneNumber;
  }

  public String getDisplayablePhoneNumber() {
    return this.displayablePhoneNumber;
  }

  /**
   * The returned marshaller reads the fields when marshal runs; its write order must match FIELDS.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeString(FIELDS[1], countryCode);
        writer.writeString(FIELDS[2], phoneNumber);
        writer.writeString(FIELDS[3], displayablePhoneNumber);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PhoneDetails) {
      PhoneDetails that = (PhoneDetails) o;
      return this.typename.equals(that.typename)
       && this.countryCode.equals(that.countryCode)
       && this.phoneNumber.equals(that.phoneNumber)
       && this.displayablePhoneNumber.equals(that.displayablePhoneNumber);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting at 1, the running value is multiplied by 1000003 before each of the four fields'
    // hashes is XORed in, wrapping on int overflow. cachedHashCode is written before the volatile
    // flag, so a thread that sees true also sees the hash.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= countryCode.hashCode();
      h *= 1000003;
      h ^= phoneNumber.hashCode();
      h *= 1000003;
      h ^= displayablePhoneNumber.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    if (cachedToString == null) {
      cachedToString = "PhoneDetails{"
        + "__typename=" + typename + ", "
        + "countryCode=" + countryCode + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "displayablePhoneNumber=" + displayablePhoneNumber
        + "}";
    }
    return cachedToString;
  }

  public static final class PhoneDetailsMapper implements ResponseFieldMapper<PhoneDetails> {
    @Override
    public PhoneDetails map(ResponseReader reader) {
      // A response missing any of these four strings yields null, which the constructor then
      // rejects.
      final String typename = reader.readString(FIELDS[0]);
      final String countryCode = reader.readString(FIELDS[1]);
      final String phoneNumber = reader.readString(FIELDS[2]);
      final String displayablePhoneNumber = reader.readString(FIELDS[3]);
      return new PhoneDetails(typename, countryCode, phoneNumber, displayablePhoneNumber);
    }
  }
}
