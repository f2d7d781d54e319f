/*
 * Represents one show-by choice as a GraphQL input object: an id plus the option ids selected
 * under it. The Builder requires both, and marshaller writes the id and every option through the
 * ID custom scalar. Fields never change after build, which lets hashCode cache its result.
 */
package dosh.schema.model.authed.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.List;

public final class ShowByOption implements InputType {
    private final String id;

    /**
     * Required and marshalled without a null check, so build has to reject null; an empty list is
     * allowed and is sent as an empty array.
     */
    private final List<String> options;

    private volatile transient int cachedHashCode;

    private volatile transient boolean hashCodeComputed;

    ShowByOption(String id, List<String> options) {
        this.id = id;
        this.options = options;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // Unlike SearchInput, both fields are always written, since neither is optional.
                writer.writeCustom("id", CustomScalar.ID, id);
                writer.writeList("options", new InputFieldWriter.ListWriter() {
                    @Override
                    public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                        // Items are not checked, so a null option id reaches writeCustom as null.
                        for (final String $item : options) {
                            listItemWriter.writeCustom(CustomScalar.ID, $item);
                        }
                    }
                });
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ShowByOption) {
            ShowByOption that = (ShowByOption) o;
            // Plain field equality; the list comparison is ordered, so the same ids in a different
            // order make the objects unequal.
            return this.id.equals(that.id)
                    && this.options.equals(that.options);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            // With id hash a and options hash b, the result is ((1000003 ^ a) * 1000003) ^ b, with
            // int overflow wrapping.
            h ^= id.hashCode();
            h *= 1000003;
            h ^= options.hashCode();
            cachedHashCode = h;
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    public static final class Builder {
        private String id;

        private List<String> options;

        Builder() {
        }

        /**
         * Unique ID of the show by option
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * List of Option unique IDs for this Show By option
         */
        public Builder setOptions(List<String> options) {
            this.options = options;
            return this;
        }

        public ShowByOption build() {
            // Each missing field throws a NullPointerException carrying its message.
            Utils.checkNotNull(id, "id == null");
            Utils.checkNotNull(options, "options == null");
            return new ShowByOption(id, options);
        }
    }
}
