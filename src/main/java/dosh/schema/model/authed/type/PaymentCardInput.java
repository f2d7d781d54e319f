/*
 * Bundles a card id, a CVV nonce, a person name and address fields into one immutable GraphQL
 * input object. Builder collects the seven values, and build() throws on the first null it meets,
 * checking in field order, before calling the package-private constructor. marshaller() then
 * writes them in the same order, sending cardId as the ID custom scalar and the name through
 * PersonName's nested marshaller. Because build() forbids nulls, equals and hashCode call methods
 * on every field directly, and the hash is computed once and cached.
 */
package dosh.schema.model.authed.type;

import java.io.IOException;

import com.apollographql.apollo.api.InputType;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

public final class PaymentCardInput implements InputType {
  private final String cardId;

  /**
   * Card CVV nonce
   */
  private final String cardCvvNonce;

  private final PersonName name;

  private final String address;

  private final String city;

  private final String state;

  private final String zip;

  private transient volatile int hashValue;

  private transient volatile boolean hashComputed;

  PaymentCardInput(String cardId, String cardCvvNonce, PersonName name, String address,
      String city, String state, String zip) {
    this.cardId = cardId;
    this.cardCvvNonce = cardCvvNonce;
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
        // cardId goes through the custom-scalar writer with CustomScalar.ID rather than
        // writeString, so it is sent with the ID scalar type.
        writer.writeCustom("cardId", CustomScalar.ID, cardId);
        // The wire key is "cardCVVNonce" while the Java field is cardCvvNonce; the null-check
        // message in build() uses the wire spelling.
        writer.writeString("cardCVVNonce", cardCvvNonce);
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
    if (o instanceof PaymentCardInput) {
      PaymentCardInput that = (PaymentCardInput) o;
      // Field-by-field equality in declaration order; with no nulls allowed, two inputs are equal
      // only when all seven values match.
      return this.cardId.equals(that.cardId)
       && this.cardCvvNonce.equals(that.cardCvvNonce)
       && this.name.equals(that.name)
       && this.address.equals(that.address)
       && this.city.equals(that.city)
       && this.state.equals(that.state)
       && this.zip.equals(that.zip);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seven rounds of multiply by 1000003 then XOR, one per field, in the same order as equals;
    // overflow simply wraps.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= cardId.hashCode();
      h *= 1000003;
      h ^= cardCvvNonce.hashCode();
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
      hashValue = h;
      hashComputed = true;
    }
    return hashValue;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String cardId;

    private String cardCvvNonce;

    private PersonName name;

    private String address;

    private String city;

    private String state;

    private String zip;

    Builder() {
    }

    public Builder cardId(String cardId) {
      this.cardId = cardId;
      return this;
    }

    /**
     * Card CVV nonce
     */
    public Builder cardCvvNonce(String cardCvvNonce) {
      this.cardCvvNonce = cardCvvNonce;
      return this;
    }

    public Builder name(PersonName name) {
      this.name = name;
      return this;
    }

    public Builder address(String address) {
      this.address = address;
      return this;
    }

    public Builder city(String city) {
      this.city = city;
      return this;
    }

    public Builder state(String state) {
      this.state = state;
      return this;
    }

    public Builder zip(String zip) {
      this.zip = zip;
      return this;
    }

    public PaymentCardInput build() {
      // Checks run in field order, so if both cardId and zip are null the exception names cardId.
      Utils.checkNotNull(cardId, "cardId == null");
      Utils.checkNotNull(cardCvvNonce, "cardCVVNonce == null");
      Utils.checkNotNull(name, "name == null");
      Utils.checkNotNull(address, "address == null");
      Utils.checkNotNull(city, "city == null");
      Utils.checkNotNull(state, "state == null");
      Utils.checkNotNull(zip, "zip == null");
      return new PaymentCardInput(cardId, cardCvvNonce, name, address, city, state, zip);
    }
  }
}
