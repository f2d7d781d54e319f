/*
 * Immutable latitude/longitude pair sent as a GraphQL input object: the Builder collects both
 * values, build creates the instance, and marshaller writes them as two doubles named lat and lng.
 * Equality and hashing both work from the raw bits of the two doubles.
 */
package dosh.schema.model.authed.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class Coordinate implements InputType {
    private final double lat;

    private final double lng;

    /**
     * The hash is computed lazily, once; it stays valid because both coordinates are final.
     */
    private volatile transient int cachedHashCode;

    /**
     * Written after cachedHashCode, so a thread that reads true through this volatile also sees
     * the stored hash.
     */
    private volatile transient boolean hashCodeComputed;

    Coordinate(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeDouble("lat", lat);
                writer.writeDouble("lng", lng);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Coordinate) {
            Coordinate that = (Coordinate) o;
            // Bitwise comparison makes NaN equal to NaN and keeps 0.0 distinct from -0.0, which
            // matches the Double.hashCode values used below.
            return Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)
                    && Double.doubleToLongBits(this.lng) == Double.doubleToLongBits(that.lng);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= Double.valueOf(lat).hashCode();
            h *= 1000003;
            h ^= Double.valueOf(lng).hashCode();
            cachedHashCode = h;
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    public static final class Builder {
        /**
         * Unset coordinates default to 0.0, so build never fails.
         */
        private double lat;

        private double lng;

        Builder() {
        }

        public Builder setLat(double lat) {
            this.lat = lat;
            return this;
        }

        public Builder setLng(double lng) {
            this.lng = lng;
            return this;
        }

        public Coordinate build() {
            return new Coordinate(lat, lng);
        }
    }
}
