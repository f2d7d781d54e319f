/*
 * Carries the optional filters of a search request as a GraphQL input object. Every field is
 * wrapped in Input: the Builder starts each as absent, setters switch it to defined, and
 * marshaller writes only the defined ones, in field order. Nested values are delegated,
 * coordinates and ShowByOption items to their own marshallers and ids to the ID custom scalar. No
 * field is required, so build cannot fail.
 */
package dosh.schema.model.authed.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;
import java.util.List;

public final class SearchInput implements InputType {
    /**
     * Each field has three states: absent and omitted, defined with a value, or defined as null
     * and sent as an explicit null.
     */
    private final Input<String> searchText;

    private final Input<Coordinate> searchCoordinate;

    private final Input<String> searchLocationName;

    private final Input<String> segmentId;

    private final Input<List<ShowByOption>> showByOptions;

    private final Input<List<String>> categoryIds;

    /**
     * Lazily filled cache, valid for the object's lifetime because every field is final.
     */
    private volatile transient int cachedHashCode;

    private volatile transient boolean hashCodeComputed;

    /**
     * Package-private; outside code goes through builder().
     */
    SearchInput(Input<String> searchText, Input<Coordinate> searchCoordinate,
                Input<String> searchLocationName, Input<String> segmentId,
                Input<List<ShowByOption>> showByOptions, Input<List<String>> categoryIds) {
        this.searchText = searchText;
        this.searchCoordinate = searchCoordinate;
        this.searchLocationName = searchLocationName;
        this.segmentId = segmentId;
        this.showByOptions = showByOptions;
        this.categoryIds = categoryIds;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                if (searchText.defined) {
                    writer.writeString("searchText", searchText.value);
                }
                if (searchCoordinate.defined) {
                    // A defined but null coordinate is written as a null object rather than
                    // skipped.
                    writer.writeObject("searchCoordinate", searchCoordinate.value != null ? searchCoordinate.value.marshaller() : null);
                }
                if (searchLocationName.defined) {
                    writer.writeString("searchLocationName", searchLocationName.value);
                }
                if (segmentId.defined) {
                    // The id travels through the ID scalar; a null value is passed straight to the
                    // writer.
                    writer.writeCustom("segmentId", CustomScalar.ID, segmentId.value != null ? segmentId.value : null);
                }
                if (showByOptions.defined) {
                    // A null list becomes a null field; otherwise the ListWriter callback emits
                    // the items when the writer runs it.
                    writer.writeList("showByOptions", showByOptions.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (ShowByOption $item : showByOptions.value) {
                                // Null entries inside the list stay as null items instead of being
                                // dropped.
                                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                            }
                        }
                    } : null);
                }
                if (categoryIds.defined) {
                    writer.writeList("categoryIds", categoryIds.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String $item : categoryIds.value) {
                                // Each category id goes out as an ID scalar, null entries
                                // included.
                                listItemWriter.writeCustom(CustomScalar.ID, $item);
                            }
                        }
                    } : null);
                }
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SearchInput) {
            SearchInput that = (SearchInput) o;
            // Every Input field is non-null here because the Builder starts each at absent, so no
            // null guards are needed.
            return this.searchText.equals(that.searchText)
                    && this.searchCoordinate.equals(that.searchCoordinate)
                    && this.searchLocationName.equals(that.searchLocationName)
                    && this.segmentId.equals(that.segmentId)
                    && this.showByOptions.equals(that.showByOptions)
                    && this.categoryIds.equals(that.categoryIds);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            int h = 1;
            // The same multiply-then-XOR scheme as the other inputs: h becomes 1000003, is XORed
            // with searchText's hash, then is multiplied again for each of the remaining five
            // fields.
            h *= 1000003;
            h ^= searchText.hashCode();
            h *= 1000003;
            h ^= searchCoordinate.hashCode();
            h *= 1000003;
            h ^= searchLocationName.hashCode();
            h *= 1000003;
            h ^= segmentId.hashCode();
            h *= 1000003;
            h ^= showByOptions.hashCode();
            h *= 1000003;
            h ^= categoryIds.hashCode();
            cachedHashCode = h;
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    public static final class Builder {
        private Input<String> searchText = Input.absent();

        private Input<Coordinate> searchCoordinate = Input.absent();

        private Input<String> searchLocationName = Input.absent();

        private Input<String> segmentId = Input.absent();

        private Input<List<ShowByOption>> showByOptions = Input.absent();

        private Input<List<String>> categoryIds = Input.absent();

        Builder() {
        }

        public Builder setSearchText(String searchText) {
            // fromNullable marks the field defined even for null, so passing null sends an
            // explicit null, while never calling the setter omits the field.
            this.searchText = Input.fromNullable(searchText);
            return this;
        }

        public Builder setSearchCoordinate(Coordinate searchCoordinate) {
            this.searchCoordinate = Input.fromNullable(searchCoordinate);
            return this;
        }

        public Builder setSearchLocationName(String searchLocationName) {
            this.searchLocationName = Input.fromNullable(searchLocationName);
            return this;
        }

        public Builder setSegmentId(String segmentId) {
            this.segmentId = Input.fromNullable(segmentId);
            return this;
        }

        public Builder setShowByOptions(List<ShowByOption> showByOptions) {
            this.showByOptions = Input.fromNullable(showByOptions);
            return this;
        }

        public Builder setCategoryIds(List<String> categoryIds) {
            this.categoryIds = Input.fromNullable(categoryIds);
            return this;
        }

        /**
         * No checks: any combination of set and unset fields is accepted, including none at all.
         */
        public SearchInput build() {
            return new SearchInput(searchText, searchCoordinate, searchLocationName, segmentId, showByOptions, categoryIds);
        }
    }
}
