/*
 * Builds and serialises the GraphQL input used to share an offer. The Builder gathers network,
 * offer id and token, build rejects any of them left null, and marshaller writes them as strings,
 * adding name only when it is defined. Instances are immutable, so equality and the cached hash
 * rest on all four fields.
 */
package dosh.schema.model.authed.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class OfferShareInput implements InputType {
    /**
     * Sent as its raw string, so a $UNKNOWN value is written literally.
     */
    private final ActionType network;

    /**
     * Wrapped in Input so an absent name is left out of the payload entirely rather than sent as
     * null.
     */
    private final Input<String> name;

    private final String offerId;

    private final String offerToken;

    /**
     * Cached on first call and never recomputed, since every field is final.
     */
    private volatile transient int cachedHashCode;

    private volatile transient boolean hashCodeComputed;

    OfferShareInput(ActionType network, Input<String> name, String offerId,
                    String offerToken) {
        this.network = network;
        this.name = name;
        this.offerId = offerId;
        this.offerToken = offerToken;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeString("network", network.rawValue());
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
        if (o instanceof OfferShareInput) {
            OfferShareInput that = (OfferShareInput) o;
            // No null guards are needed: build guarantees the three required fields, and name
            // starts as Input.absent().
            return this.network.equals(that.network)
                    && this.name.equals(that.name)
                    && this.offerId.equals(that.offerId)
                    && this.offerToken.equals(that.offerToken);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            // Each step multiplies by 1000003 and then XORs in a field hash; the first step turns
            // 1 into 1000003 before network's hash is mixed in.
            int h = 1;
            h *= 1000003;
            h ^= network.hashCode();
            h *= 1000003;
            h ^= name.hashCode();
            h *= 1000003;
            h ^= offerId.hashCode();
            h *= 1000003;
            h ^= offerToken.hashCode();
            cachedHashCode = h;
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    public static final class Builder {
        private ActionType network;

        /**
         * Starts absent, the state in which marshaller omits the name field.
         */
        private Input<String> name = Input.absent();

        private String offerId;

        private String offerToken;

        Builder() {
        }

        public Builder setNetwork(ActionType network) {
            this.network = network;
            return this;
        }

        /**
         * Unique identifier for this offer.
         */
        public Builder setOfferId(String offerId) {
            this.offerId = offerId;
            return this;
        }

        public Builder setOfferToken(String offerToken) {
            this.offerToken = offerToken;
            return this;
        }

        public OfferShareInput build() {
            // Each check throws with its message if the value is null, so a missing required field
            // fails here and not later inside marshaller.
            Utils.checkNotNull(network, "network == null");
            Utils.checkNotNull(offerId, "offerId == null");
            Utils.checkNotNull(offerToken, "offerToken == null");
            return new OfferShareInput(network, name, offerId, offerToken);
        }
    }
}
