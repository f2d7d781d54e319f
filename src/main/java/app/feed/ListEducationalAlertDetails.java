/*
 * Holds one parsed GraphQL response object for an educational alert list and converts it in both
 * directions with Apollo's response reader and writer. ListEducationalAlertDetailsMapper reads the
 * eight FIELDS entries in index order and builds the object. marshaller() writes them back in that
 * same order, so the two must always change together. Each nested action, item and additional-info
 * type wraps a __typename plus a fragment holder, whose own mapper reads the shared fragment type
 * through reader.readFragment. Every value class, though not the mappers, caches its hashCode and
 * toString after the first call, so the values these depend on must not change once the object is
 * built.
 */
package app.feed;

import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.List;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Instances come from ListEducationalAlertDetailsMapper or from direct construction. typename,
 * items and primaryAction are required, matching the non-optional FIELDS entries, and the other
 * five may be null. Equality and hashing cover all eight fields.
 */
public class ListEducationalAlertDetails {
    // Response fields, indexed in the order they are read and written
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forString("subtitle", "subtitle", null, true, Collections.emptyList()), ResponseField.forList("items", "items", null, false, Collections.emptyList()), ResponseField.forObject("navBarLeftAction", "navBarLeftAction", null, true, Collections.emptyList()), ResponseField.forObject("navBarRightAction", "navBarRightAction", null, true, Collections.emptyList()), ResponseField.forObject("primaryAction", "primaryAction", null, false, Collections.emptyList()), ResponseField.forObject("additionalInfo", "additionalInfo", null, true, Collections.emptyList())};
    
    /**
     * Optional object read from FIELDS[7]. It is null when absent, and equals and hashCode treat
     * null as a distinct value rather than skipping it.
     */
    final AdditionalInfo additionalInfo;
    
    /**
     * Required list of items, kept in the order the reader yields them. It is never null after
     * construction but may be empty. The cached hash and string reflect its contents as they were
     * at their first computation.
     */
    final List<Item> items;
    
    /**
     * Optional left action from FIELDS[4]; null when absent.
     */
    final NavBarLeftAction navBarLeftAction;
    
    /**
     * Optional right action from FIELDS[5]; null when absent.
     */
    final NavBarRightAction navBarRightAction;
    
    /**
     * Required action from FIELDS[6]. Because the constructor rejects null, marshal, equals and
     * hashCode call into it without a null check.
     */
    final PrimaryAction primaryAction;
    
    /**
     * Optional string from FIELDS[2]; may be null.
     */
    final String subtitle;
    
    /**
     * Optional string from FIELDS[1]; may be null.
     */
    final String title;
    
    /**
     * GraphQL __typename of this object, read from FIELDS[0]; required and never null after
     * construction.
     */
    final String typename;
    
    // Lazily computed caches for toString and hashCode
    private transient volatile String cachedToString;
    
    /**
     * This value means something only once hashCodeCalculated is true. A real hash can itself be
     * 0, so 0 cannot mark the not-yet-computed state.
     */
    private transient volatile int cachedHashCode;
    
    /**
     * This flag is set after cachedHashCode is stored. A thread that reads true from this volatile
     * flag also sees the stored hash. Two threads may both compute the hash on first use; they get
     * the same number because the fields are final.
     */
    private transient volatile boolean hashCodeCalculated;
    
    /**
     * Parameters follow FIELDS index order, which is also the order the mapper reads them. Only
     * the three non-optional fields are checked. Utils.checkNotNull fails with the given message
     * on null, so a response missing __typename, items or primaryAction cannot produce an
     * instance.
     */
    public ListEducationalAlertDetails(String typename, String title, String subtitle, List<Item> items, NavBarLeftAction navBarLeftAction, NavBarRightAction navBarRightAction, PrimaryAction primaryAction, AdditionalInfo additionalInfo) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.title = title;
        this.subtitle = subtitle;
        this.items = Utils.checkNotNull(items, "items == null");
        this.navBarLeftAction = navBarLeftAction;
        this.navBarRightAction = navBarRightAction;
        this.primaryAction = Utils.checkNotNull(primaryAction, "primaryAction == null");
        this.additionalInfo = additionalInfo;
    }
    
    public AdditionalInfo getAdditionalInfo() {
        return this.additionalInfo;
    }
    
    /**
     * Returns the stored list itself. Changes made through it after hashCode or toString has run
     * do not show up in their cached values.
     */
    public List<Item> getItems() {
        return this.items;
    }
    
    /**
     * Each call returns a new anonymous marshaller bound to this instance. Its marshal method
     * writes the eight fields in FIELDS index order, mirroring the read order in
     * ListEducationalAlertDetailsMapper.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                // Strings are passed as they are, including a null title or subtitle, which the
                // optional FIELDS entries allow.
                writer.writeString(ListEducationalAlertDetails.FIELDS[0], ListEducationalAlertDetails.this.typename);
                writer.writeString(ListEducationalAlertDetails.FIELDS[1], ListEducationalAlertDetails.this.title);
                writer.writeString(ListEducationalAlertDetails.FIELDS[2], ListEducationalAlertDetails.this.subtitle);
                // The ListWriter callback receives the list passed here and writes each Item as a
                // nested object through that Item's own marshaller. An empty list writes no
                // elements.
                writer.writeList(ListEducationalAlertDetails.FIELDS[3], ListEducationalAlertDetails.this.items, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        // The callback parameter is a raw List, so the cast restores the Item
                        // element type for the loop.
                        for (Item item : (List<Item>) items) {
                            listItemWriter.writeObject(item.marshaller());
                        }
                    }
                });
                // Optional objects pass null instead of a marshaller when absent, for both nav bar
                // actions.
                writer.writeObject(ListEducationalAlertDetails.FIELDS[4], ListEducationalAlertDetails.this.navBarLeftAction != null ? ListEducationalAlertDetails.this.navBarLeftAction.marshaller() : null);
                writer.writeObject(ListEducationalAlertDetails.FIELDS[5], ListEducationalAlertDetails.this.navBarRightAction != null ? ListEducationalAlertDetails.this.navBarRightAction.marshaller() : null);
                // There is no null guard here because the constructor already rejected a null
                // primaryAction.
                writer.writeObject(ListEducationalAlertDetails.FIELDS[6], ListEducationalAlertDetails.this.primaryAction.marshaller());
                // This applies the same null-or-marshaller choice as the nav bar actions, for the
                // optional FIELDS[7].
                ResponseField responseField = ListEducationalAlertDetails.FIELDS[7];
                AdditionalInfo additionalInfo = ListEducationalAlertDetails.this.additionalInfo;
                writer.writeObject(responseField, additionalInfo != null ? additionalInfo.marshaller() : null);
            }
        };
    }
    
    public NavBarLeftAction getNavBarLeftAction() {
        return this.navBarLeftAction;
    }
    
    public NavBarRightAction getNavBarRightAction() {
        return this.navBarRightAction;
    }
    
    public PrimaryAction getPrimaryAction() {
        return this.primaryAction;
    }
    
    /**
     * Value equality over all eight fields in FIELDS order. The long condition stops at the first
     * mismatch. Required fields are compared directly because the constructor keeps them non-null.
     * Optional ones use a null-aware ternary, so two nulls count as equal.
     */
    public boolean equals(Object o) {
        boolean equals = true;
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. An instance of a subclass
        // can still compare equal.
        if (o instanceof ListEducationalAlertDetails) {
            ListEducationalAlertDetails listEducationalAlertDetails = (ListEducationalAlertDetails) o;
            // Each ternary works this way: if this side is non-null, compare with equals;
            // otherwise it is a mismatch only when the other side is non-null. items uses
            // List.equals, which compares elements pairwise in order, so the same items in a
            // different order are unequal.
            if (!this.typename.equals(listEducationalAlertDetails.typename) || (this.title != null ? !this.title.equals(listEducationalAlertDetails.title) : listEducationalAlertDetails.title != null) || (this.subtitle != null ? !this.subtitle.equals(listEducationalAlertDetails.subtitle) : listEducationalAlertDetails.subtitle != null) || !this.items.equals(listEducationalAlertDetails.items) || (this.navBarLeftAction != null ? !this.navBarLeftAction.equals(listEducationalAlertDetails.navBarLeftAction) : listEducationalAlertDetails.navBarLeftAction != null) || (this.navBarRightAction != null ? !this.navBarRightAction.equals(listEducationalAlertDetails.navBarRightAction) : listEducationalAlertDetails.navBarRightAction != null) || !this.primaryAction.equals(listEducationalAlertDetails.primaryAction)) {
                equals = false;
            } else {
                // additionalInfo is checked last, on its own, with the same null-aware rule as the
                // other optional fields.
                AdditionalInfo additionalInfo = this.additionalInfo;
                AdditionalInfo otherAdditionalInfo = listEducationalAlertDetails.additionalInfo;
                if (additionalInfo == null ? otherAdditionalInfo != null : !additionalInfo.equals(otherAdditionalInfo)) {
                    equals = false;
                }
            }
        } else {
            equals = false;
        }
        return equals;
    }
    
    public String getSubtitle() {
        return this.subtitle;
    }
    
    public String getTitle() {
        return this.title;
    }
    
    /**
     * The hash is computed once and then cached. Starting from a seed of 1, each field in FIELDS
     * order is XORed in and the running value is multiplied by 1000003, with int overflow wrapping
     * silently. Null optional fields contribute 0. It covers the same eight fields as equals, so
     * equal objects get equal hashes.
     */
    public int hashCode() {
        if (!this.hashCodeCalculated) {
            // Java's * binds tighter than ^, so this line is ((1000003 ^ typename hash) * 1000003
            // ^ title hash) * 1000003. Example: if both hashes were 0, the running value after the
            // second multiplication is 1000003 * 1000003 = 1000006000009. That wraps to the int
            // -721379959, and the line then multiplies once more.
            int titleHash = ((((1 * 1000003) ^ this.typename.hashCode()) * 1000003) ^ (this.title == null ? 0 : this.title.hashCode())) * 1000003;
            String subtitle = this.subtitle;
            // The chain continues with subtitle, items and navBarLeftAction. This result lacks the
            // trailing multiply, which the next line applies first.
            int navBarLeftHash = ((((titleHash ^ (subtitle == null ? 0 : subtitle.hashCode())) * 1000003) ^ this.items.hashCode()) * 1000003) ^ (this.navBarLeftAction == null ? 0 : this.navBarLeftAction.hashCode());
            NavBarRightAction navBarRightAction = this.navBarRightAction;
            // This multiplies, then folds in navBarRightAction and primaryAction. It ends with a
            // multiply, so the final step needs only the XOR.
            int primaryActionHash = ((((navBarLeftHash * 1000003) ^ (navBarRightAction == null ? 0 : navBarRightAction.hashCode())) * 1000003) ^ this.primaryAction.hashCode()) * 1000003;
            AdditionalInfo additionalInfo = this.additionalInfo;
            // The final step XORs in additionalInfo's hash, or 0 when it is null.
            this.cachedHashCode = primaryActionHash ^ (additionalInfo == null ? 0 : additionalInfo.hashCode());
            this.hashCodeCalculated = true;
        }
        return this.cachedHashCode;
    }
    
    /**
     * The string is built once and cached. Nested values appear through their own toString, which
     * also caches, so later calls return the stored text without walking the tree.
     */
    public String toString() {
        if (this.cachedToString == null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ListEducationalAlertDetails{__typename=");
            stringBuilder.append(this.typename);
            stringBuilder.append(", title=");
            stringBuilder.append(this.title);
            stringBuilder.append(", subtitle=");
            stringBuilder.append(this.subtitle);
            stringBuilder.append(", items=");
            // The list's own toString supplies the text for items, which includes each Item's
            // toString.
            stringBuilder.append(this.items);
            stringBuilder.append(", navBarLeftAction=");
            // Absent optional values print as the text null, which is what StringBuilder.append
            // does for a null reference.
            stringBuilder.append(this.navBarLeftAction);
            stringBuilder.append(", navBarRightAction=");
            stringBuilder.append(this.navBarRightAction);
            stringBuilder.append(", primaryAction=");
            stringBuilder.append(this.primaryAction);
            stringBuilder.append(", additionalInfo=");
            stringBuilder.append(this.additionalInfo);
            stringBuilder.append("}");
            // The built string is never null, so the null check above lets the builder run only on
            // first use. Threads that race on that first call may each build it once.
            this.cachedToString = stringBuilder.toString();
        }
        return this.cachedToString;
    }
    
    /**
     * Wrapper for the optional additionalInfo object, made of a required __typename and a fragment
     * holder carrying FormattedTextDetails. The fragment's data is written and read at the same
     * level as __typename, not under a field of its own.
     */
    public static class AdditionalInfo {
        /**
         * FIELDS[0] is the key for the non-optional __typename string that AdditionalInfoMapper
         * reads and the marshaller writes.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        
        private final AdditionalInfoFragments fragments;
        
        private transient volatile String cachedToString;
        
        private transient volatile int cachedHashCode;
        
        private transient volatile boolean hashCodeCalculated;
        
        final String typename;
        
        /**
         * Both parts are required, so a null from the reader for either one fails these checks.
         */
        public AdditionalInfo(String typename, AdditionalInfoFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }
        
        public AdditionalInfoFragments getFragments() {
            return this.fragments;
        }
        
        /**
         * Writes __typename, then runs the fragment holder's marshaller on the same writer rather
         * than nesting it. This mirrors how AdditionalInfoMapper passes one reader to both of its
         * reads.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AdditionalInfo.FIELDS[0], AdditionalInfo.this.typename);
                    AdditionalInfo.this.fragments.marshaller().marshal(writer);
                }
            };
        }
        
        /**
         * Two instances are equal when both __typename and the fragment holder match. Both are
         * non-null by construction, so no null handling is needed.
         */
        public boolean equals(Object o) {
            boolean equals = true;
            if (o == this) {
                return true;
            }
            if (o instanceof AdditionalInfo) {
                AdditionalInfo additionalInfo = (AdditionalInfo) o;
                if (!this.typename.equals(additionalInfo.typename) || !this.fragments.equals(additionalInfo.fragments)) {
                    equals = false;
                }
            } else {
                equals = false;
            }
            return equals;
        }
        
        /**
         * Uses the same seed, XOR and multiply scheme as the outer class, over two fields:
         * ((1000003 ^ typename hash) * 1000003) ^ fragments hash. With both hashes 0, the result
         * is 1000003 * 1000003 wrapped to int, which is -721379959.
         */
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                this.cachedHashCode = ((1 * 1000003) ^ this.typename.hashCode()) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeCalculated = true;
            }
            return this.cachedHashCode;
        }
        
        /**
         * Cached like the outer toString. The fragments part comes from
         * AdditionalInfoFragments.toString, which prints as Fragments{...}.
         */
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("AdditionalInfo{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.cachedToString = stringBuilder.toString();
            }
            return this.cachedToString;
        }
        
        /**
         * Builds an AdditionalInfo from a reader positioned at that object.
         * ListEducationalAlertDetailsMapper calls it from its reader.readObject callback for
         * FIELDS[7].
         */
        public static final class AdditionalInfoMapper implements ResponseFieldMapper<AdditionalInfo> {
            /**
             * There is one fragments mapper per AdditionalInfoMapper, reused for every map call.
             */
            final AdditionalInfoFragments.AdditionalInfoFragmentsMapper fragmentsMapper = new AdditionalInfoFragments.AdditionalInfoFragmentsMapper();
            
            @Override
            
            public AdditionalInfo map(ResponseReader reader) {
                // Arguments are evaluated left to right, so __typename is read before the
                // fragments mapper consumes the same reader.
                return new AdditionalInfo(reader.readString(AdditionalInfo.FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }
        
        /**
         * Holds the single fragment type spread into additionalInfo. FormattedTextDetails is
         * required, so every instance carries one.
         */
        public static class AdditionalInfoFragments {
            final FormattedTextDetails formattedTextDetails;
            
            private transient volatile String cachedToString;
            
            private transient volatile int cachedHashCode;
            
            private transient volatile boolean hashCodeCalculated;
            
            /**
             * A null here, including a null result from readFragment in the mapper below, fails
             * the check.
             */
            public AdditionalInfoFragments(FormattedTextDetails formattedTextDetails) {
                this.formattedTextDetails = Utils.checkNotNull(formattedTextDetails, "formattedTextDetails == null");
            }
            
            public FormattedTextDetails getFormattedTextDetails() {
                return this.formattedTextDetails;
            }
            
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Unlike the writer.writeObject calls in the outer class, writer.writeFragment takes no FIELDS
                        // entry. The fragment's own marshaller decides what it writes.
                        writer.writeFragment(AdditionalInfoFragments.this.formattedTextDetails.marshaller());
                    }
                };
            }
            
            /**
             * Delegates entirely to FormattedTextDetails.equals, so two holders are equal exactly
             * when their fragments are.
             */
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof AdditionalInfoFragments) {
                    return this.formattedTextDetails.equals(((AdditionalInfoFragments) o).formattedTextDetails);
                }
                return false;
            }
            
            public int hashCode() {
                if (!this.hashCodeCalculated) {
                    // Computes the seed of 1 times 1000003, XORed with the fragment hash. For a
                    // fragment hash of 0 the result is 1000003. Unlike the two-field wrappers,
                    // there is no further multiply.
                    this.cachedHashCode = 1000003 ^ this.formattedTextDetails.hashCode();
                    this.hashCodeCalculated = true;
                }
                return this.cachedHashCode;
            }
            
            /**
             * Cached after the first call. Every fragment holder in this file prints the same
             * Fragments label, so the enclosing wrapper's text is what tells them apart.
             */
            public String toString() {
                if (this.cachedToString == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Fragments{formattedTextDetails=");
                    stringBuilder.append(this.formattedTextDetails);
                    stringBuilder.append("}");
                    this.cachedToString = stringBuilder.toString();
                }
                return this.cachedToString;
            }
            
            /**
             * Fragment-level mapper used by AdditionalInfoMapper. It keeps its own FIELDS array,
             * separate from AdditionalInfo.FIELDS.
             */
            public static final class AdditionalInfoFragmentsMapper implements ResponseFieldMapper<AdditionalInfoFragments> {
                /**
                 * This single __typename entry is built with ResponseField.forFragment, not ResponseField.forString, and is used only as
                 * the key passed to reader.readFragment below.
                 */
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                
                /**
                 * Created once per fragments mapper and reused by the callback in map.
                 */
                final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsMapper = new FormattedTextDetails.FormattedTextDetailsMapper();
                
                @Override
                
                public AdditionalInfoFragments map(ResponseReader reader) {
                    // The callback delegates to the one FormattedTextDetailsMapper held by this
                    // mapper instance. Whatever reader.readFragment returns goes straight into the
                    // constructor, and equals and hashCode need it to be non-null.
                    return new AdditionalInfoFragments(reader.readFragment(AdditionalInfoFragmentsMapper.FIELDS[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
                        @Override
                        public FormattedTextDetails read(ResponseReader reader) {
                            return AdditionalInfoFragmentsMapper.this.formattedTextDetailsMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }
    
    /**
     * One element of the items list, made of a required __typename and a fragment holder carrying
     * EducationalAlertCardDetails. Its construction, equality, hashing and caching follow
     * AdditionalInfo, differing only in the fragment type.
     */
    public static class Item {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        
        private final ItemFragments fragments;
        
        private transient volatile String cachedToString;
        
        private transient volatile int cachedHashCode;
        
        private transient volatile boolean hashCodeCalculated;
        
        final String typename;
        
        /**
         * Both parts are required. ItemMapper passes reader results straight in, so a null from
         * the reader fails here.
         */
        public Item(String typename, ItemFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }
        
        public ItemFragments getFragments() {
            return this.fragments;
        }
        
        /**
         * Called once per element by the outer ListWriter loop. It writes __typename, then the
         * card fragment on the same writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Item.FIELDS[0], Item.this.typename);
                    Item.this.fragments.marshaller().marshal(writer);
                }
            };
        }
        
        /**
         * Equal when __typename and the fragment holders both match. This is what List.equals
         * relies on when the outer class compares item lists.
         */
        public boolean equals(Object o) {
            boolean equals = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Item) {
                Item item = (Item) o;
                if (!this.typename.equals(item.typename) || !this.fragments.equals(item.fragments)) {
                    equals = false;
                }
            } else {
                equals = false;
            }
            return equals;
        }
        
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                // Two-field hash as in AdditionalInfo, ((1000003 ^ typename hash) * 1000003) ^
                // fragments hash, consistent with equals above.
                this.cachedHashCode = ((1 * 1000003) ^ this.typename.hashCode()) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeCalculated = true;
            }
            return this.cachedHashCode;
        }
        
        /**
         * Cached. This is the text the outer toString shows for each list element.
         */
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Item{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.cachedToString = stringBuilder.toString();
            }
            return this.cachedToString;
        }
        
        /**
         * Invoked by the outer mapper for each list element, through listItemReader.readObject.
         */
        public static final class ItemMapper implements ResponseFieldMapper<Item> {
            final ItemFragments.ItemFragmentsMapper fragmentsMapper = new ItemFragments.ItemFragmentsMapper();
            
            @Override
            
            public Item map(ResponseReader reader) {
                // __typename is read first, then the fragments mapper reads the card fragment from
                // the same element reader.
                return new Item(reader.readString(Item.FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }
        
        /**
         * Fragment holder for one item. EducationalAlertCardDetails is required.
         */
        public static class ItemFragments {
            final EducationalAlertCardDetails educationalAlertCardDetails;
            
            private transient volatile String cachedToString;
            
            private transient volatile int cachedHashCode;
            
            private transient volatile boolean hashCodeCalculated;
            
            public ItemFragments(EducationalAlertCardDetails educationalAlertCardDetails) {
                this.educationalAlertCardDetails = Utils.checkNotNull(educationalAlertCardDetails, "educationalAlertCardDetails == null");
            }
            
            public EducationalAlertCardDetails getEducationalAlertCardDetails() {
                return this.educationalAlertCardDetails;
            }
            
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(ItemFragments.this.educationalAlertCardDetails.marshaller());
                    }
                };
            }
            
            /**
             * Delegates to EducationalAlertCardDetails.equals.
             */
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ItemFragments) {
                    return this.educationalAlertCardDetails.equals(((ItemFragments) o).educationalAlertCardDetails);
                }
                return false;
            }
            
            public int hashCode() {
                if (!this.hashCodeCalculated) {
                    // Computes 1000003 XOR the card's hash, so a card hash of 0 gives 1000003.
                    this.cachedHashCode = 1000003 ^ this.educationalAlertCardDetails.hashCode();
                    this.hashCodeCalculated = true;
                }
                return this.cachedHashCode;
            }
            
            public String toString() {
                if (this.cachedToString == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Fragments{educationalAlertCardDetails=");
                    stringBuilder.append(this.educationalAlertCardDetails);
                    stringBuilder.append("}");
                    this.cachedToString = stringBuilder.toString();
                }
                return this.cachedToString;
            }
            
            /**
             * Reads the card fragment for one item element through reader.readFragment, keyed by
             * its forFragment __typename entry.
             */
            public static final class ItemFragmentsMapper implements ResponseFieldMapper<ItemFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                
                /**
                 * One instance serves every element read by this mapper. The outer mapper holds a
                 * single ItemMapper, which in turn holds a single ItemFragmentsMapper.
                 */
                final EducationalAlertCardDetails.EducationalAlertCardMapper educationalAlertCardDetailsMapper = new EducationalAlertCardDetails.EducationalAlertCardMapper();
                
                @Override
                
                public ItemFragments map(ResponseReader reader) {
                    // The readFragment result goes straight into the ItemFragments constructor,
                    // which fails if it is null.
                    return new ItemFragments(reader.readFragment(ItemFragmentsMapper.FIELDS[0], new ResponseReader.ObjectReader<EducationalAlertCardDetails>() {
                        @Override
                        public EducationalAlertCardDetails read(ResponseReader reader) {
                            return ItemFragmentsMapper.this.educationalAlertCardDetailsMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }
    
    /**
     * Optional left nav bar action, made of a required __typename and a fragment holder carrying
     * UrlActionButtonDetails. NavBarRightAction and PrimaryAction have the same shape and fragment
     * type but are separate classes. Because equals checks the exact class name, an instance of
     * one never equals an instance of another.
     */
    public static class NavBarLeftAction {
        /**
         * FIELDS[0] keys the required __typename string for both reading and writing.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        
        private final NavBarLeftActionFragments fragments;
        
        private transient volatile String cachedToString;
        
        private transient volatile int cachedHashCode;
        
        private transient volatile boolean hashCodeCalculated;
        
        final String typename;
        
        /**
         * Both parts are required even though the action itself is optional in the outer object.
         */
        public NavBarLeftAction(String typename, NavBarLeftActionFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }
        
        public NavBarLeftActionFragments getFragments() {
            return this.fragments;
        }
        
        /**
         * Writes __typename, then the button fragment on the same writer. The outer marshaller
         * calls this only when navBarLeftAction is non-null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(NavBarLeftAction.FIELDS[0], NavBarLeftAction.this.typename);
                    NavBarLeftAction.this.fragments.marshaller().marshal(writer);
                }
            };
        }
        
        /**
         * Follows the same rule as the other wrappers, written with an else branch: identity
         * first, then the class check, then __typename and fragments.
         */
        public boolean equals(Object o) {
            boolean equals = true;
            if (o == this) {
                return true;
            } else {
                if (o instanceof NavBarLeftAction) {
                    NavBarLeftAction navBarLeftAction = (NavBarLeftAction) o;
                    if (!this.typename.equals(navBarLeftAction.typename) || !this.fragments.equals(navBarLeftAction.fragments)) {
                        equals = false;
                    }
                } else {
                    equals = false;
                }
                return equals;
            }
        }
        
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                // Uses ((1000003 ^ typename hash) * 1000003) ^ fragments hash, as in the other
                // two-field wrappers.
                this.cachedHashCode = ((1 * 1000003) ^ this.typename.hashCode()) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeCalculated = true;
            }
            return this.cachedHashCode;
        }
        
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("NavBarLeftAction{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.cachedToString = stringBuilder.toString();
            }
            return this.cachedToString;
        }
        
        /**
         * Called from the outer mapper's readObject callback for FIELDS[4].
         */
        public static final class NavBarLeftActionMapper implements ResponseFieldMapper<NavBarLeftAction> {
            final NavBarLeftActionFragments.NavBarLeftActionFragmentsMapper fragmentsMapper = new NavBarLeftActionFragments.NavBarLeftActionFragmentsMapper();
            
            @Override
            
            public NavBarLeftAction map(ResponseReader reader) {
                // Reads __typename first, then the fragment, from the same reader.
                return new NavBarLeftAction(reader.readString(NavBarLeftAction.FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }
        
        /**
         * Holds the UrlActionButtonDetails fragment for the left action; it is required.
         */
        public static class NavBarLeftActionFragments {
            final UrlActionButtonDetails urlActionButtonDetails;
            
            private transient volatile String cachedToString;
            
            private transient volatile int cachedHashCode;
            
            private transient volatile boolean hashCodeCalculated;
            
            public NavBarLeftActionFragments(UrlActionButtonDetails urlActionButtonDetails) {
                this.urlActionButtonDetails = Utils.checkNotNull(urlActionButtonDetails, "urlActionButtonDetails == null");
            }
            
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(NavBarLeftActionFragments.this.urlActionButtonDetails.marshaller());
                    }
                };
            }
            
            public UrlActionButtonDetails getUrlActionButtonDetails() {
                return this.urlActionButtonDetails;
            }
            
            /**
             * Delegates to UrlActionButtonDetails.equals.
             */
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof NavBarLeftActionFragments) {
                    return this.urlActionButtonDetails.equals(((NavBarLeftActionFragments) o).urlActionButtonDetails);
                }
                return false;
            }
            
            public int hashCode() {
                if (!this.hashCodeCalculated) {
                    // Computes 1000003 XOR the button's hash.
                    this.cachedHashCode = 1000003 ^ this.urlActionButtonDetails.hashCode();
                    this.hashCodeCalculated = true;
                }
                return this.cachedHashCode;
            }
            
            public String toString() {
                if (this.cachedToString == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Fragments{urlActionButtonDetails=");
                    stringBuilder.append(this.urlActionButtonDetails);
                    stringBuilder.append("}");
                    this.cachedToString = stringBuilder.toString();
                }
                return this.cachedToString;
            }
            
            /**
             * Each action's fragments mapper builds its own UrlActionButtonMapper, so the left,
             * right and primary actions do not share one mapper instance.
             */
            public static final class NavBarLeftActionFragmentsMapper implements ResponseFieldMapper<NavBarLeftActionFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                
                final UrlActionButtonDetails.UrlActionButtonMapper urlActionButtonDetailsMapper = new UrlActionButtonDetails.UrlActionButtonMapper();
                
                @Override
                
                public NavBarLeftActionFragments map(ResponseReader reader) {
                    // A null fragment from readFragment fails the NavBarLeftActionFragments
                    // constructor check.
                    return new NavBarLeftActionFragments(reader.readFragment(NavBarLeftActionFragmentsMapper.FIELDS[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
                        @Override
                        public UrlActionButtonDetails read(ResponseReader reader) {
                            return NavBarLeftActionFragmentsMapper.this.urlActionButtonDetailsMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }
    
    /**
     * Optional right nav bar action, structured like NavBarLeftAction. It is read from FIELDS[5]
     * and written only when non-null.
     */
    public static class NavBarRightAction {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        
        private final NavBarRightActionFragments fragments;
        
        private transient volatile String cachedToString;
        
        private transient volatile int cachedHashCode;
        
        private transient volatile boolean hashCodeCalculated;
        
        final String typename;
        
        /**
         * Both parts are required, as in NavBarLeftAction.
         */
        public NavBarRightAction(String typename, NavBarRightActionFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }
        
        public NavBarRightActionFragments getFragments() {
            return this.fragments;
        }
        
        /**
         * Uses the same two-step write as NavBarLeftAction: __typename, then the fragment on the
         * same writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(NavBarRightAction.FIELDS[0], NavBarRightAction.this.typename);
                    NavBarRightAction.this.fragments.marshaller().marshal(writer);
                }
            };
        }
        
        /**
         * Compares __typename and fragments. A NavBarLeftAction with identical content is still
         * unequal, because the instanceof check names this class.
         */
        public boolean equals(Object o) {
            boolean equals = true;
            if (o == this) {
                return true;
            } else {
                if (o instanceof NavBarRightAction) {
                    NavBarRightAction navBarRightAction = (NavBarRightAction) o;
                    if (!this.typename.equals(navBarRightAction.typename) || !this.fragments.equals(navBarRightAction.fragments)) {
                        equals = false;
                    }
                } else {
                    equals = false;
                }
                return equals;
            }
        }
        
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                // Uses the same formula as NavBarLeftAction. Left and right actions with identical
                // content therefore hash alike while staying unequal.
                this.cachedHashCode = ((1 * 1000003) ^ this.typename.hashCode()) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeCalculated = true;
            }
            return this.cachedHashCode;
        }
        
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("NavBarRightAction{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.cachedToString = stringBuilder.toString();
            }
            return this.cachedToString;
        }
        
        /**
         * Reached from the outer mapper's readObject callback for FIELDS[5].
         */
        public static final class NavBarRightActionMapper implements ResponseFieldMapper<NavBarRightAction> {
            final NavBarRightActionFragments.NavBarRightActionFragmentsMapper fragmentsMapper = new NavBarRightActionFragments.NavBarRightActionFragmentsMapper();
            
            @Override
            
            public NavBarRightAction map(ResponseReader reader) {
                // Reads __typename first, then the button fragment, from the same reader.
                return new NavBarRightAction(reader.readString(NavBarRightAction.FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }
        
        /**
         * Fragment holder for the right action's UrlActionButtonDetails; it is required.
         */
        public static class NavBarRightActionFragments {
            final UrlActionButtonDetails urlActionButtonDetails;
            
            private transient volatile String cachedToString;
            
            private transient volatile int cachedHashCode;
            
            private transient volatile boolean hashCodeCalculated;
            
            public NavBarRightActionFragments(UrlActionButtonDetails urlActionButtonDetails) {
                this.urlActionButtonDetails = Utils.checkNotNull(urlActionButtonDetails, "urlActionButtonDetails == null");
            }
            
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(NavBarRightActionFragments.this.urlActionButtonDetails.marshaller());
                    }
                };
            }
            
            public UrlActionButtonDetails getUrlActionButtonDetails() {
                return this.urlActionButtonDetails;
            }
            
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                // Delegates to UrlActionButtonDetails.equals.
                if (o instanceof NavBarRightActionFragments) {
                    return this.urlActionButtonDetails.equals(((NavBarRightActionFragments) o).urlActionButtonDetails);
                }
                return false;
            }
            
            public int hashCode() {
                if (!this.hashCodeCalculated) {
                    // Computes 1000003 XOR the button's hash.
                    this.cachedHashCode = 1000003 ^ this.urlActionButtonDetails.hashCode();
                    this.hashCodeCalculated = true;
                }
                return this.cachedHashCode;
            }
            
            public String toString() {
                if (this.cachedToString == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Fragments{urlActionButtonDetails=");
                    stringBuilder.append(this.urlActionButtonDetails);
                    stringBuilder.append("}");
                    this.cachedToString = stringBuilder.toString();
                }
                return this.cachedToString;
            }
            
            /**
             * Reads the right action's button fragment with its own UrlActionButtonMapper.
             */
            public static final class NavBarRightActionFragmentsMapper implements ResponseFieldMapper<NavBarRightActionFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                
                final UrlActionButtonDetails.UrlActionButtonMapper urlActionButtonDetailsMapper = new UrlActionButtonDetails.UrlActionButtonMapper();
                
                @Override
                
                public NavBarRightActionFragments map(ResponseReader reader) {
                    // A null fragment from readFragment fails the NavBarRightActionFragments
                    // constructor check.
                    return new NavBarRightActionFragments(reader.readFragment(NavBarRightActionFragmentsMapper.FIELDS[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
                        @Override
                        public UrlActionButtonDetails read(ResponseReader reader) {
                            return NavBarRightActionFragmentsMapper.this.urlActionButtonDetailsMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }
    
    /**
     * Required primary action, read from FIELDS[6]. It has the same shape as the nav bar actions.
     * Unlike them, the outer constructor rejects null, so the outer code calls into it without a
     * null guard.
     */
    public static class PrimaryAction {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        
        private final PrimaryActionFragments fragments;
        
        private transient volatile String cachedToString;
        
        private transient volatile int cachedHashCode;
        
        private transient volatile boolean hashCodeCalculated;
        
        final String typename;
        
        /**
         * Both parts are required, as in the other action wrappers.
         */
        public PrimaryAction(String typename, PrimaryActionFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }
        
        public PrimaryActionFragments getFragments() {
            return this.fragments;
        }
        
        /**
         * The outer marshaller calls this unconditionally, since primaryAction is never null
         * there.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(PrimaryAction.FIELDS[0], PrimaryAction.this.typename);
                    PrimaryAction.this.fragments.marshaller().marshal(writer);
                }
            };
        }
        
        /**
         * Compares __typename and fragments. Instances of the nav bar action classes never compare
         * equal to this class.
         */
        public boolean equals(Object o) {
            boolean equals = true;
            if (o == this) {
                return true;
            } else {
                if (o instanceof PrimaryAction) {
                    PrimaryAction primaryAction = (PrimaryAction) o;
                    if (!this.typename.equals(primaryAction.typename) || !this.fragments.equals(primaryAction.fragments)) {
                        equals = false;
                    }
                } else {
                    equals = false;
                }
                return equals;
            }
        }
        
        public int hashCode() {
            if (!this.hashCodeCalculated) {
                // Two-field hash, with the same formula as the nav bar actions.
                this.cachedHashCode = ((1 * 1000003) ^ this.typename.hashCode()) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeCalculated = true;
            }
            return this.cachedHashCode;
        }
        
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("PrimaryAction{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.cachedToString = stringBuilder.toString();
            }
            return this.cachedToString;
        }
        
        /**
         * Used for FIELDS[6]. A null result from that read reaches the outer constructor and fails
         * its primaryAction check.
         */
        public static final class PrimaryActionMapper implements ResponseFieldMapper<PrimaryAction> {
            final PrimaryActionFragments.PrimaryActionFragmentsMapper fragmentsMapper = new PrimaryActionFragments.PrimaryActionFragmentsMapper();
            
            @Override
            
            public PrimaryAction map(ResponseReader reader) {
                // Reads __typename first, then the button fragment, from the same reader.
                return new PrimaryAction(reader.readString(PrimaryAction.FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }
        
        /**
         * Fragment holder for the primary action's UrlActionButtonDetails; it is required.
         */
        public static class PrimaryActionFragments {
            final UrlActionButtonDetails urlActionButtonDetails;
            
            private transient volatile String cachedToString;
            
            private transient volatile int cachedHashCode;
            
            private transient volatile boolean hashCodeCalculated;
            
            public PrimaryActionFragments(UrlActionButtonDetails urlActionButtonDetails) {
                this.urlActionButtonDetails = Utils.checkNotNull(urlActionButtonDetails, "urlActionButtonDetails == null");
            }
            
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(PrimaryActionFragments.this.urlActionButtonDetails.marshaller());
                    }
                };
            }
            
            public UrlActionButtonDetails getUrlActionButtonDetails() {
                return this.urlActionButtonDetails;
            }
            
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                // Delegates to UrlActionButtonDetails.equals.
                if (o instanceof PrimaryActionFragments) {
                    return this.urlActionButtonDetails.equals(((PrimaryActionFragments) o).urlActionButtonDetails);
                }
                return false;
            }
            
            public int hashCode() {
                if (!this.hashCodeCalculated) {
                    // Computes 1000003 XOR the button's hash.
                    this.cachedHashCode = 1000003 ^ this.urlActionButtonDetails.hashCode();
                    this.hashCodeCalculated = true;
                }
                return this.cachedHashCode;
            }
            
            public String toString() {
                if (this.cachedToString == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Fragments{urlActionButtonDetails=");
                    stringBuilder.append(this.urlActionButtonDetails);
                    stringBuilder.append("}");
                    this.cachedToString = stringBuilder.toString();
                }
                return this.cachedToString;
            }
            
            /**
             * Reads the primary action's button fragment with its own UrlActionButtonMapper.
             */
            public static final class PrimaryActionFragmentsMapper implements ResponseFieldMapper<PrimaryActionFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                
                final UrlActionButtonDetails.UrlActionButtonMapper urlActionButtonDetailsMapper = new UrlActionButtonDetails.UrlActionButtonMapper();
                
                @Override
                
                public PrimaryActionFragments map(ResponseReader reader) {
                    // A null fragment from readFragment fails the PrimaryActionFragments
                    // constructor check.
                    return new PrimaryActionFragments(reader.readFragment(PrimaryActionFragmentsMapper.FIELDS[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
                        @Override
                        public UrlActionButtonDetails read(ResponseReader reader) {
                            return PrimaryActionFragmentsMapper.this.urlActionButtonDetailsMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }
    
    /**
     * Top-level entry point that turns a reader positioned at this object into a
     * ListEducationalAlertDetails. It holds one mapper per nested type and reuses them across
     * calls and list elements. The shown mappers hold only other mappers as fields.
     */
    public static final class ListEducationalAlertDetailsMapper implements ResponseFieldMapper<ListEducationalAlertDetails> {
        final AdditionalInfo.AdditionalInfoMapper additionalInfoMapper = new AdditionalInfo.AdditionalInfoMapper();
        
        final Item.ItemMapper itemMapper = new Item.ItemMapper();
        
        final NavBarLeftAction.NavBarLeftActionMapper navBarLeftActionMapper = new NavBarLeftAction.NavBarLeftActionMapper();
        
        final NavBarRightAction.NavBarRightActionMapper navBarRightActionMapper = new NavBarRightAction.NavBarRightActionMapper();
        
        final PrimaryAction.PrimaryActionMapper primaryActionMapper = new PrimaryAction.PrimaryActionMapper();
        
        @Override
        
        public ListEducationalAlertDetails map(ResponseReader reader) {
            // Local alias for the outer FIELDS array, indexed below in the same order the
            // constructor takes its parameters.
            ResponseField[] fields = ListEducationalAlertDetails.FIELDS;
            // Java evaluates constructor arguments left to right, so fields are read in index
            // order 0 to 7, matching the write order in marshaller(). The strings come from
            // reader.readString, the list from reader.readList and each nested object from reader.readObject with its own
            // mapper. Changing a field's kind means changing its FIELDS entry, this call and the
            // matching writer call together.
            return new ListEducationalAlertDetails(reader.readString(fields[0]), reader.readString(fields[1]), reader.readString(fields[2]), reader.readList(fields[3], new ResponseReader.ListReader<Item>() {
                @Override

                public Item read(ResponseReader.ListItemReader listItemReader) {
                    // Each list element goes through listItemReader.readObject to the shared ItemMapper.
                    // Elements keep the order in which the reader yields them, and that order
                    // matters to equals.
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
                        @Override
                        public Item read(ResponseReader reader) {
                            // Delegates each list element to the single ItemMapper held by this
                            // mapper.
                            return ListEducationalAlertDetailsMapper.this.itemMapper.map(reader);
                        }
                    });
                }
            }), reader.readObject(fields[4], new ResponseReader.ObjectReader<NavBarLeftAction>() {
                @Override

                public NavBarLeftAction read(ResponseReader reader) {
                    // Callback for the optional left action. Its result, possibly null, goes to
                    // the constructor without a check.
                    return ListEducationalAlertDetailsMapper.this.navBarLeftActionMapper.map(reader);
                }
            }), reader.readObject(fields[5], new ResponseReader.ObjectReader<NavBarRightAction>() {
                @Override

                public NavBarRightAction read(ResponseReader reader) {
                    // Callback for the optional right action. Its result goes to the constructor
                    // without a check, as for the left action.
                    return ListEducationalAlertDetailsMapper.this.navBarRightActionMapper.map(reader);
                }
            }), reader.readObject(fields[6], new ResponseReader.ObjectReader<PrimaryAction>() {
                @Override

                public PrimaryAction read(ResponseReader reader) {
                    // Callback for the primary action. The constructor rejects a null result here.
                    return ListEducationalAlertDetailsMapper.this.primaryActionMapper.map(reader);
                }
            }), reader.readObject(fields[7], new ResponseReader.ObjectReader<AdditionalInfo>() {
                @Override

                public AdditionalInfo read(ResponseReader reader) {
                    // Callback for the optional additionalInfo, handled by AdditionalInfoMapper. A
                    // null result is stored as it is.
                    return ListEducationalAlertDetailsMapper.this.additionalInfoMapper.map(reader);
                }
            }));
        }
    }
}
