package app.feed;

import java.util.Collections;

/**
 * Details about a phone number, with a raw and a displayable form.
 */
public class PhoneDetails {
  /**
   * The index order typename, countryCode, phoneNumber, displayablePhoneNumber is shared by
   * marshaller and the mapper. All four entries pass false, and all four constructor arguments go
   * through w.r_2.b.
   */
  static final u.r_2[] FIELDS = {u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("countryCode", "countryCode", null, false, Collections.emptyList()), u.r_2.h("phoneNumber", "phoneNumber", null, false, Collections.emptyList()), u.r_2.h("displayablePhoneNumber", "displayablePhoneNumber", null, false, Collections.emptyList())};

  final String typename;

  final String countryCode;

  final String phoneNumber;

  final String displayablePhoneNumber;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  /**
   * The raw and displayable numbers are separate fields that both count in equals. Two records
   * with the same raw number but different display text are not equal.
   */
  public PhoneDetails(String typename, String countryCode, String phoneNumber,
      String displayablePhoneNumber) {
    this.typename = w.r_2.b(typename, "__typename == null");
    this.countryCode = w.r_2.b(countryCode, "countryCode == null");
    this.phoneNumber = w.r_2.b(phoneNumber, "phoneNumber == null");
    this.displayablePhoneNumber = w.r_2.b(displayablePhoneNumber, "displayablePhoneNumber == null");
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

  public w.n_2 marshaller() {
    return new w.n_2() {
      @Override
      public void a(w.p_2 writer) {
        writer.f(FIELDS[0], typename);
        writer.f(FIELDS[1], countryCode);
        writer.f(FIELDS[2], phoneNumber);
        writer.f(FIELDS[3], displayablePhoneNumber);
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
    // Four rounds of h = (h * 1000003) ^ fieldHash, with int overflow wrapping. The first round
    // gives 1000003 ^ typename.hashCode().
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

  public static final class PhoneDetailsMapper implements w.m_2<PhoneDetails> {
    @Override
    public PhoneDetails a(w.o_2 reader) {
      final String typename = reader.h(FIELDS[0]);
      final String countryCode = reader.h(FIELDS[1]);
      final String phoneNumber = reader.h(FIELDS[2]);
      final String displayablePhoneNumber = reader.h(FIELDS[3]);
      return new PhoneDetails(typename, countryCode, phoneNumber, displayablePhoneNumber);
    }
  }
}
