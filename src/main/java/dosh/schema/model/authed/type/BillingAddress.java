/*
 * Holds an immutable billing address input, a PersonName plus four required strings, and writes it
 * to an Apollo InputFieldWriter for a GraphQL request. Values are gathered in Builder, whose
 * build() throws on any null field before calling the package-private constructor, so equals and
 * hashCode can call methods on every field without null checks. The marshaller nests the name
 * through PersonName's own marshaller, and hashCode is computed once and cached.
 */
package dosh.schema.model.authed.type;

import java.io.IOException;

import com.apollographql.apollo.api.InputType;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

public final class BillingAddress implements InputType {
  private final PersonName name;

  /**
   * Address line
   */
  private final String address;

  /**
   * City
   */
  private final String city;

  private final String state;

  /**
   * Zip code
   */
  private final String zip;

  /**
   * Cached hash, meaningful only once hashComputed is true.
   */
  private transient volatile int hashValue;

  private transient volatile boolean hashComputed;

  BillingAddress(PersonName name, String address, String city, String state, String zip) {
    this.name = name;
    this.address = address;
    this.city = city;
    this.state = state;
    this.zip = zip;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Delegates to PersonName's marshaller so the name is written as a nested object under
        // "name".
        writer.writeObject("name", name.marshaller());
        writer.writeString("address", address);
        writer.writeString("city", city);
        writer.writeString("state", state);
        writer.writeString("zip", zip);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BillingAddress) {
      BillingAddress that = (BillingAddress) o;
      return this.name.equals(that.name)
       && this.address.equals(that.address)
       && this.city.equals(that.city)
       && this.state.equals(that.state)
       && this.zip.equals(that.zip);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1;
      // Each step multiplies the running value by 1000003 and XORs in the next field's hash, with
      // int overflow wrapping; the first step turns 1 into 1000003 before XORing in
      // name.hashCode().
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= address.hashCode();
      h *= 1000003;
      h ^= city.hashCode();
      h *= 1000003;
      h ^= state.hashCode();
      h *= 1000003;
      h ^= zip.hashCode();
      // hashValue is written before the volatile hashComputed flag, so a thread that sees the flag
      // set also sees the value; threads that race here compute the same number from the final
      // fields.
      hashValue = h;
      hashComputed = true;
    }
    return hashValue;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PersonName name;

    private String address;

    private String city;

    private String state;

    private String zip;

    Builder() {
    }

    public Builder name(PersonName name) {
      this.name = name;
      return this;
    }

    /**
     * Address line
     */
    public Builder address(String address) {
      this.address = address;
      return this;
    }

    /**
     * City
     */
    public Builder city(String city) {
      this.city = city;
      return this;
    }

    public Builder state(String state) {
      this.state = state;
      return this;
    }

    /**
     * Zip code
     */
    public Builder zip(String zip) {
      this.zip = zip;
      return this;
    }

    public BillingAddress build() {
      Utils.checkNotNull(name, "name == null");
      Utils.checkNotNull(address, "address == null");
      Utils.checkNotNull(city, "city == null");
      Utils.checkNotNull(state, "state == null");
      Utils.checkNotNull(zip, "zip == null");
      return new BillingAddress(name, address, city, state, zip);
    }
  }
}
