/*
 * Carries an offer redemption input for a GraphQL request: a ClaimMethod, an optional name and two
 * required strings, written to an Apollo InputFieldWriter by marshaller(). Builder collects the
 * values, and build() throws on a null network, offerId or offerToken before constructing the
 * immutable object. equals compares every field, and hashCode is computed once from the same
 * fields and cached.
 */
package dosh.schema.model.authed.type;

import java.io.IOException;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

public final class OfferRedemption implements InputType {
  private final ClaimMethod network;

  /**
   * Input wrapper, so the field can be left out of the request entirely when not defined.
   */
  private final Input<String> name;

  private final String offerId;

  private final String offerToken;

  private transient volatile int hashValue;

  private transient volatile boolean hashComputed;

  OfferRedemption(ClaimMethod network, Input<String> name, String offerId, String offerToken) {
    this.network = network;
    this.name = name;
    this.offerId = offerId;
    this.offerToken = offerToken;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The enum goes out as its raw string, e.g. BUTTON is written as "BUTTON".
        writer.writeString("network", network.rawValue());
        // An undefined name is skipped rather than written as null.
        if (name.defined) {
          writer.writeString("name", name.value);
        }
        writer.writeString("offerId", offerId);
        writer.writeString("offerToken", offerToken);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OfferRedemption) {
      OfferRedemption that = (OfferRedemption) o;
      return this.network.equals(that.network)
       && this.name.equals(that.name)
       && this.offerId.equals(that.offerId)
       && this.offerToken.equals(that.offerToken);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003 and XOR scheme as the other input types, over four fields; the
    // result is cached on first call.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= network.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= offerId.hashCode();
      h *= 1000003;
      h ^= offerToken.hashCode();
      hashValue = h;
      hashComputed = true;
    }
    return hashValue;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ClaimMethod network;

    /**
     * Defaults to absent, which marshal() treats as omitting the name key.
     */
    private Input<String> name = Input.absent();

    private String offerId;

    private String offerToken;

    Builder() {
    }

    public Builder network(ClaimMethod network) {
      this.network = network;
      return this;
    }

    public Builder offerId(String offerId) {
      this.offerId = offerId;
      return this;
    }

    public Builder offerToken(String offerToken) {
      this.offerToken = offerToken;
      return this;
    }

    public OfferRedemption build() {
      Utils.checkNotNull(network, "network == null");
      Utils.checkNotNull(offerId, "offerId == null");
      Utils.checkNotNull(offerToken, "offerToken == null");
      return new OfferRedemption(network, name, offerId, offerToken);
    }
  }
}
