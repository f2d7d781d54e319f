/*
 * Holds an immutable, value-compared model of a welcome-offer object read from a GraphQL response
 * through the Apollo reader and writer API. WelcomeOfferDetailsMapper reads the top-level fields
 * and passes each nested object to a nested mapper. Offers go to OfferMapper, which in turn uses
 * the analytic, logo, cash-back and URL-action mappers, while button and subtext use their own
 * mappers. Each wrapper type reads its __typename and then a fragment through a fragments mapper.
 * Every marshaller() walks the same tree back out to a ResponseWriter. Mappers and marshallers
 * share the static RESPONSE_FIELDS arrays by index, so those positions must stay aligned.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.CustomScalar;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class WelcomeOfferDetails2 {
    /**
     * Field descriptors by position: 0 is __typename, 1 is id, 2 is offers, and 3 to 5 are button,
     * subtext and selectedOfferBrandId. The fourth argument of each factory marks whether the
     * field may be absent, and only slots 3 to 5 pass true. Both the mapper and the marshaller
     * index this array, so reordering entries changes which value is read or written for each
     * slot.
     */
    static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), ResponseField.forList("offers", "offers", null, false, Collections.emptyList()), ResponseField.forObject("button", "button", null, true, Collections.emptyList()), ResponseField.forObject("subtext", "subtext", null, true, Collections.emptyList()), ResponseField.forCustomType("selectedOfferBrandId", "selectedOfferBrandId", null, true, CustomScalar.ID, Collections.emptyList())};
    // hashCode() and toString() are computed once and cached
    private transient volatile boolean $hashCodeMemoized;
    /**
     * Holds the cached hash, but only once $hashCodeMemoized is true. The separate flag lets a
     * computed hash of 0 still count as cached instead of being recomputed on every call.
     */
    private transient volatile int $hashCode;
    /**
     * Cached toString text; null means it has not been built yet. Every field it is built from is
     * final, so threads that race here at worst build the same string twice.
     */
    private transient volatile String $toString;
    /**
     * Optional and may be null, matching the true optional flag on RESPONSE_FIELDS[3]. The
     * marshaller passes a null marshaller for it in that case.
     */
    final Button2 button;
    final String id;
    /**
     * Required and never null after construction, though it may be empty. equals compares it with
     * List.equals, so the order of the offers matters.
     */
    final List<Offer> offers;
    /**
     * Optional ID value, read and written as the CustomScalar.ID custom type of
     * RESPONSE_FIELDS[5]. Null is kept as is.
     */
    final String selectedOfferBrandId;
    final Subtext subtext;
    final String typename;

    /**
     * Wraps the optional subtext object. It holds the object's own __typename plus a
     * FormattedTextDetails fragment read from that same response object.
     */
    public static class Subtext {
        /**
         * Only index 0, __typename, is read or written by this class. The fragment is reached
         * through SubtextFragmentsMapper and its own field array.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        private transient volatile String $toString;
        /**
         * Never null after construction. It holds the fragment data that shares this object's
         * fields in the response.
         */
        private final SubtextFragments fragments;
        final String typename;

        /**
         * Holds the single fragment spread on the subtext object, so equality and hashing depend
         * only on that fragment.
         */
        public static class SubtextFragments {
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile int $hashCode;
            private transient volatile String $toString;
            final FormattedTextDetails formattedTextDetails;

            public static final class SubtextFragmentsMapper implements ResponseFieldMapper<SubtextFragments> {
                /**
                 * A fragment field with no type conditions. readFragment hands this same object's
                 * reader to the callback, so the fragment's fields are read alongside the
                 * wrapper's own __typename.
                 */
                static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Created once per mapper instance and reused on every map call.
                 */
                final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsFieldMapper = new FormattedTextDetails.FormattedTextDetailsMapper();

                @Override
                public SubtextFragments map(ResponseReader responseReader) {
                    // The anonymous ObjectReader only forwards to formattedTextDetailsFieldMapper.
                    // If readFragment yields null, the constructor's checkNotNull throws
                    // NullPointerException, so a subtext without this fragment can never be built.
                    return new SubtextFragments(responseReader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
                        @Override
                        public FormattedTextDetails read(ResponseReader responseReader) {
                            return SubtextFragmentsMapper.this.formattedTextDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            public SubtextFragments(FormattedTextDetails formattedTextDetails) {
                // Required: a null argument throws NullPointerException carrying the given
                // message.
                this.formattedTextDetails = Utils.checkNotNull(formattedTextDetails, "formattedTextDetails == null");
            }

            public FormattedTextDetails getFormattedTextDetails() {
                return this.formattedTextDetails;
            }

            /**
             * Returns a new marshaller on each call. writeFragment runs the fragment's marshaller
             * against this same writer, so the fragment's fields land in the enclosing object
             * rather than in a nested one.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        responseWriter.writeFragment(SubtextFragments.this.formattedTextDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                // Identity shortcut. A null or differently typed argument fails the instanceof
                // test below and returns false.
                if (obj == this) {
                    return true;
                }
                if (obj instanceof SubtextFragments) {
                    // Equality rests only on the one fragment field, which keeps it consistent
                    // with hashCode.
                    return this.formattedTextDetails.equals(((SubtextFragments) obj).formattedTextDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Example: a fragment hash of 1 XORed with 1000003 clears the low bit and
                    // gives 1000002, and a fragment hash of 0 gives exactly 1000003.
                    this.$hashCode = this.formattedTextDetails.hashCode() ^ 1000003;
                    // Set after $hashCode is written. Both fields are volatile, so a thread that
                    // reads the flag as true also sees the stored hash.
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public String toString() {
                // Built once from the fragment's own toString. The fragment never changes, so the
                // cached text stays accurate.
                if (this.$toString == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Fragments{formattedTextDetails=");
                    stringBuilder.append(this.formattedTextDetails);
                    stringBuilder.append("}");
                    this.$toString = stringBuilder.toString();
                }
                return this.$toString;
            }
        }

        public static final class SubtextMapper implements ResponseFieldMapper<Subtext> {
            /**
             * One fragments mapper per SubtextMapper, reused for every subtext it reads.
             */
            final SubtextFragments.SubtextFragmentsMapper subtextFragmentsFieldMapper = new SubtextFragments.SubtextFragmentsMapper();

            @Override
            public Subtext map(ResponseReader responseReader) {
                // Reads __typename through index 0, then lets the fragments mapper read from the
                // same reader. Java evaluates the constructor arguments left to right, so the
                // typename is consumed before the fragment callback runs.
                return new Subtext(responseReader.readString(Subtext.RESPONSE_FIELDS[0]), this.subtextFragmentsFieldMapper.map(responseReader));
            }
        }

        public Subtext(String typename, SubtextFragments subtextFragments) {
            // Both arguments are required. A null typename or fragments throws
            // NullPointerException with the given message, and no half-built Subtext escapes.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(subtextFragments, "fragments == null");
        }

        public SubtextFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename first and then the fragment's fields into the same writer. This
         * mirrors the order in which SubtextMapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Subtext.RESPONSE_FIELDS[0], Subtext.this.typename);
                    Subtext.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            // The flag starts true and is cleared on any mismatch. Two subtexts are equal only
            // when both the typename and the fragments match.
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Subtext) {
                Subtext subtext = (Subtext) obj;
                if (!(this.typename.equals(subtext.typename) && this.fragments.equals(subtext.fragments))) {
                    equal = false;
                }
                return equal;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Combines the two hashes with XOR and multiplication in 32-bit int arithmetic,
                // which wraps on overflow. Example: with both component hashes 0, the product is
                // 1000003 * 1000003 = 1000006000009, which wraps to -721379959.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                // The text embeds the typename and the fragments' own cached text, so printing a
                // Subtext also fills the fragments' cache.
                stringBuilder.append("Subtext{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Wraps the optional button object: its __typename plus a UrlActionButtonDetails fragment read
     * from the same response object.
     */
    public static class Button2 {
        /**
         * Only index 0, __typename, is used by ButtonMapper and the marshaller. The fragment goes
         * through ButtonFragmentsMapper's own array.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        private transient volatile String $toString;
        /**
         * Never null after construction. It carries the button's fragment data.
         */
        private final ButtonFragments fragments;
        final String typename;

        public static class ButtonFragments {
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile int $hashCode;
            private transient volatile String $toString;
            /**
             * Required. A ButtonFragments cannot exist without these details.
             */
            final UrlActionButtonDetails urlActionButtonDetails;

            public static final class ButtonFragmentsMapper implements ResponseFieldMapper<ButtonFragments> {
                /**
                 * A fragment field without type conditions, so the callback runs against this same
                 * object's reader for any button type.
                 */
                static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final UrlActionButtonDetails.UrlActionButtonMapper urlActionButtonDetailsFieldMapper = new UrlActionButtonDetails.UrlActionButtonMapper();

                @Override
                public ButtonFragments map(ResponseReader responseReader) {
                    // The callback forwards to the reused urlActionButtonDetailsFieldMapper. A
                    // null fragment result makes the constructor below throw NullPointerException.
                    return new ButtonFragments(responseReader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
                        @Override
                        public UrlActionButtonDetails read(ResponseReader responseReader) {
                            return ButtonFragmentsMapper.this.urlActionButtonDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            public ButtonFragments(UrlActionButtonDetails urlActionButtonDetails) {
                // Rejects null with NullPointerException, so the getter below never returns null.
                this.urlActionButtonDetails = Utils.checkNotNull(urlActionButtonDetails, "urlActionButtonDetails == null");
            }

            /**
             * The marshaller writes the fragment's fields directly into the button's writer
             * through writeFragment.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        responseWriter.writeFragment(ButtonFragments.this.urlActionButtonDetails.marshaller());
                    }
                };
            }

            public UrlActionButtonDetails getUrlActionButtonDetails() {
                return this.urlActionButtonDetails;
            }

            @Override
            public boolean equals(Object obj) {
                // Equality depends only on urlActionButtonDetails. The flag starts true and is
                // cleared on a mismatch.
                boolean equal = true;
                if (obj == this) {
                    return true;
                }
                if (obj instanceof ButtonFragments) {
                    ButtonFragments buttonFragments = (ButtonFragments) obj;
                    if (!this.urlActionButtonDetails.equals(buttonFragments.urlActionButtonDetails)) {
                        equal = false;
                    }
                    return equal;
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Example: a details hash of 3 gives 3 XOR 1000003 = 1000000.
                    this.$hashCode = this.urlActionButtonDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    // The text reuses the details' own toString, so it costs one build per
                    // instance.
                    stringBuilder.append("Fragments{urlActionButtonDetails=");
                    stringBuilder.append(this.urlActionButtonDetails);
                    stringBuilder.append("}");
                    this.$toString = stringBuilder.toString();
                }
                return this.$toString;
            }
        }

        public static final class ButtonMapper implements ResponseFieldMapper<Button2> {
            /**
             * Kept as a field, so one fragments mapper serves every button this ButtonMapper
             * reads.
             */
            final ButtonFragments.ButtonFragmentsMapper buttonFragmentsFieldMapper = new ButtonFragments.ButtonFragmentsMapper();

            @Override
            public Button2 map(ResponseReader responseReader) {
                // The typename is read first, then the fragment through the same reader, because
                // Java evaluates arguments left to right.
                return new Button2(responseReader.readString(Button2.RESPONSE_FIELDS[0]), this.buttonFragmentsFieldMapper.map(responseReader));
            }
        }

        public Button2(String typename, ButtonFragments buttonFragments) {
            // A null typename or a null fragments holder throws NullPointerException before the
            // fields are set.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(buttonFragments, "fragments == null");
        }

        public ButtonFragments getFragments() {
            return this.fragments;
        }

        /**
         * The marshaller writes __typename, then the fragment's fields into the same writer, the
         * reverse of ButtonMapper.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Button2.RESPONSE_FIELDS[0], Button2.this.typename);
                    Button2.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            // Two buttons are equal only when both the typename and the fragments match.
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Button2) {
                Button2 button = (Button2) obj;
                if (!(this.typename.equals(button.typename) && this.fragments.equals(button.fragments))) {
                    equal = false;
                }
                return equal;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same mixing as the other wrappers. The typename hash is XORed with 1000003,
                // multiplied by 1000003 with 32-bit wraparound, then XORed with the fragments
                // hash.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                // The label reads Button rather than the class name Button2, so logged text shows
                // the shorter name.
                stringBuilder.append("Button{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Entry point for reading a whole object. It keeps one instance of each nested mapper, so
     * repeated map calls reuse them.
     */
    public static final class WelcomeOfferDetailsMapper implements ResponseFieldMapper<WelcomeOfferDetails2> {
        final Button2.ButtonMapper buttonFieldMapper = new Button2.ButtonMapper();
        final Offer.OfferMapper offerFieldMapper = new Offer.OfferMapper();
        final Subtext.SubtextMapper subtextFieldMapper = new Subtext.SubtextMapper();

        @Override
        public WelcomeOfferDetails2 map(ResponseReader responseReader) {
            // Builds the object from six reads in RESPONSE_FIELDS order: __typename, id as a
            // CustomScalar.ID, then the offers list. Java evaluates these constructor arguments
            // left to right, so the reader is consumed in the same order the marshaller writes.
            return new WelcomeOfferDetails2(responseReader.readString(WelcomeOfferDetails2.RESPONSE_FIELDS[0]), responseReader.readCustomType((ResponseField.CustomTypeField) WelcomeOfferDetails2.RESPONSE_FIELDS[1]), responseReader.readList(WelcomeOfferDetails2.RESPONSE_FIELDS[2], new ResponseReader.ListReader<Offer>() {
                @Override
                public Offer read(ResponseReader.ListItemReader listItemReader) {
                    // Each list item is read as its own nested object. The inner reader passed to
                    // OfferMapper covers that one offer.
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Offer>() {
                        @Override
                        public Offer read(ResponseReader responseReader) {
                            return WelcomeOfferDetailsMapper.this.offerFieldMapper.map(responseReader);
                        }
                    });
                }
            }), responseReader.readObject(WelcomeOfferDetails2.RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<Button2>() {
                @Override
                public Button2 read(ResponseReader responseReader) {
                    // Runs only when the button field holds an object. For an absent button,
                    // readObject yields null and the constructor stores null.
                    return WelcomeOfferDetailsMapper.this.buttonFieldMapper.map(responseReader);
                }
            }), responseReader.readObject(WelcomeOfferDetails2.RESPONSE_FIELDS[4], new ResponseReader.ObjectReader<Subtext>() {
                @Override
                public Subtext read(ResponseReader responseReader) {
                    // Subtext is optional like button. The last argument, selectedOfferBrandId, is
                    // read as a CustomScalar.ID and may also come back null.
                    return WelcomeOfferDetailsMapper.this.subtextFieldMapper.map(responseReader);
                }
            }), responseReader.readCustomType((ResponseField.CustomTypeField) WelcomeOfferDetails2.RESPONSE_FIELDS[5]));
        }
    }

    /**
     * Wraps one entry of an offer's analytics list: its __typename plus an AnalyticPropertyDetails
     * fragment.
     */
    public static class Analytic2 {
        /**
         * AnalyticMapper and the marshaller only use index 0, for __typename.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        private transient volatile String $toString;
        /**
         * Never null after construction. It holds the analytic entry's fragment data.
         */
        private final AnalyticFragments fragments;
        final String typename;

        public static class AnalyticFragments {
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile int $hashCode;
            private transient volatile String $toString;
            /**
             * Required. The constructor rejects null, so equals and hashCode can dereference it
             * directly.
             */
            final AnalyticPropertyDetails analyticPropertyDetails;

            public static final class AnalyticFragmentsMapper implements ResponseFieldMapper<AnalyticFragments> {
                /**
                 * A fragment field with no type conditions, read against the same object as the
                 * wrapper.
                 */
                static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * This mapper type is nested as Mapper inside AnalyticPropertyDetails. It is kept
                 * here and reused on every call.
                 */
                final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

                @Override
                public AnalyticFragments map(ResponseReader responseReader) {
                    // Forwards to the reused details mapper. A null fragment result fails the
                    // constructor's null check.
                    return new AnalyticFragments(responseReader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
                        @Override
                        public AnalyticPropertyDetails read(ResponseReader responseReader) {
                            return AnalyticFragmentsMapper.this.analyticPropertyDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            public AnalyticFragments(AnalyticPropertyDetails analyticPropertyDetails) {
                // Throws NullPointerException with the given message on null.
                this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
            }

            public AnalyticPropertyDetails getAnalyticPropertyDetails() {
                return this.analyticPropertyDetails;
            }

            /**
             * Writes the fragment's fields straight into the analytic entry's writer.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        responseWriter.writeFragment(AnalyticFragments.this.analyticPropertyDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                // Identity shortcut. A null or foreign argument falls through to false.
                if (obj == this) {
                    return true;
                }
                if (obj instanceof AnalyticFragments) {
                    return this.analyticPropertyDetails.equals(((AnalyticFragments) obj).analyticPropertyDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Example: a details hash of 2 gives 2 XOR 1000003 = 1000001.
                    this.$hashCode = this.analyticPropertyDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    // Built once and reused, because the single field it prints never changes.
                    stringBuilder.append("Fragments{analyticPropertyDetails=");
                    stringBuilder.append(this.analyticPropertyDetails);
                    stringBuilder.append("}");
                    this.$toString = stringBuilder.toString();
                }
                return this.$toString;
            }
        }

        public static final class AnalyticMapper implements ResponseFieldMapper<Analytic2> {
            /**
             * One fragments mapper per AnalyticMapper, reused for every list element.
             */
            final AnalyticFragments.AnalyticFragmentsMapper analyticFragmentsFieldMapper = new AnalyticFragments.AnalyticFragmentsMapper();

            @Override
            public Analytic2 map(ResponseReader responseReader) {
                // Reads __typename before the fragment, because Java evaluates arguments left to
                // right.
                return new Analytic2(responseReader.readString(Analytic2.RESPONSE_FIELDS[0]), this.analyticFragmentsFieldMapper.map(responseReader));
            }
        }

        public Analytic2(String typename, AnalyticFragments analyticFragments) {
            // Both arguments are required and are checked in order, typename first.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(analyticFragments, "fragments == null");
        }

        public AnalyticFragments getFragments() {
            return this.fragments;
        }

        /**
         * The marshaller writes __typename and then the fragment's fields. Offer's list writer
         * calls it once per analytics entry.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Analytic2.RESPONSE_FIELDS[0], Analytic2.this.typename);
                    Analytic2.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            // Equal only when both the typename and the fragments match. Any other type gives
            // false.
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Analytic2) {
                Analytic2 that = (Analytic2) obj;
                if (!(this.typename.equals(that.typename) && this.fragments.equals(that.fragments))) {
                    equal = false;
                }
                return equal;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same XOR-and-multiply mixing as the other wrappers, wrapping in 32-bit int
                // arithmetic.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                // The label uses Analytic rather than Analytic2.
                stringBuilder.append("Analytic{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Wraps an offer's required cash-back object. Unlike the other wrappers, its fragment is
     * conditional, so CashBackFragments may hold null details.
     */
    public static class CashBack2 {
        /**
         * Only index 0, __typename, is read or written by CashBackMapper and the marshaller.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        private transient volatile String $toString;
        /**
         * Never null itself, although the details inside it can be.
         */
        private final CashBackFragments fragments;
        final String typename;

        public static class CashBackFragments {
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile int $hashCode;
            private transient volatile String $toString;
            /**
             * Null when the cash-back object's type did not satisfy the fragment's type condition.
             */
            final CashBackPercentageDetails cashBackPercentageDetails;

            public static final class CashBackFragmentsMapper implements ResponseFieldMapper<CashBackFragments> {
                /**
                 * The fragment carries a type condition on CashBackPercentage, so readFragment
                 * invokes the callback only when the object's __typename matches. For any other
                 * type it returns null.
                 */
                static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"CashBackPercentage"})}))};
                final CashBackPercentageDetails.CashBackPercentageDetailsMapper cashBackPercentageDetailsFieldMapper = new CashBackPercentageDetails.CashBackPercentageDetailsMapper();

                @Override
                public CashBackFragments map(ResponseReader responseReader) {
                    // A null result is passed through, because the constructor below does not
                    // reject it.
                    return new CashBackFragments(responseReader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<CashBackPercentageDetails>() {
                        @Override
                        public CashBackPercentageDetails read(ResponseReader responseReader) {
                            return CashBackFragmentsMapper.this.cashBackPercentageDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            public CashBackFragments(CashBackPercentageDetails cashBackPercentageDetails) {
                // Unlike the sibling fragment holders, this constructor accepts null. Null stands
                // for a cash-back object of some type other than CashBackPercentage.
                this.cashBackPercentageDetails = cashBackPercentageDetails;
            }

            public CashBackPercentageDetails getCashBackPercentageDetails() {
                return this.cashBackPercentageDetails;
            }

            /**
             * The marshaller writes the fragment only when details are present. With null details,
             * nothing beyond the wrapper's __typename reaches the writer.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        if (CashBackFragments.this.cashBackPercentageDetails != null) {
                            responseWriter.writeFragment(CashBackFragments.this.cashBackPercentageDetails.marshaller());
                        }
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                // Null-safe comparison. Two holders with null details are equal, a null and a
                // non-null are not, and otherwise the details' own equals decides.
                boolean equal = true;
                if (obj == this) {
                    return true;
                }
                if (obj instanceof CashBackFragments) {
                    CashBackFragments cashBackFragments = (CashBackFragments) obj;
                    if (this.cashBackPercentageDetails == null) {
                        if (cashBackFragments.cashBackPercentageDetails != null) {
                            equal = false;
                        }
                        return equal;
                    } else if (!this.cashBackPercentageDetails.equals(cashBackFragments.cashBackPercentageDetails)) {
                        equal = false;
                    }
                    return equal;
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Null details count as hash 0, giving exactly 1000003. Every holder without
                    // details therefore hashes alike, in line with equals treating them as equal.
                    this.$hashCode = (this.cashBackPercentageDetails == null ? 0 : this.cashBackPercentageDetails.hashCode()) ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    // StringBuilder.append prints the text null when the details are absent.
                    stringBuilder.append("Fragments{cashBackPercentageDetails=");
                    stringBuilder.append(this.cashBackPercentageDetails);
                    stringBuilder.append("}");
                    this.$toString = stringBuilder.toString();
                }
                return this.$toString;
            }
        }

        public static final class CashBackMapper implements ResponseFieldMapper<CashBack2> {
            /**
             * Reused for every cash-back object this mapper reads.
             */
            final CashBackFragments.CashBackFragmentsMapper cashBackFragmentsFieldMapper = new CashBackFragments.CashBackFragmentsMapper();

            @Override
            public CashBack2 map(ResponseReader responseReader) {
                // The typename is read first. The fragments mapper then returns a holder even when
                // the type condition fails.
                return new CashBack2(responseReader.readString(CashBack2.RESPONSE_FIELDS[0]), this.cashBackFragmentsFieldMapper.map(responseReader));
            }
        }

        public CashBack2(String typename, CashBackFragments cashBackFragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // The wrapper still requires a non-null fragments holder, even though the holder's
            // content may be null.
            this.fragments = Utils.checkNotNull(cashBackFragments, "fragments == null");
        }

        public CashBackFragments getFragments() {
            return this.fragments;
        }

        /**
         * The marshaller writes __typename, then delegates to the holder, which may write nothing
         * more.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(CashBack2.RESPONSE_FIELDS[0], CashBack2.this.typename);
                    CashBack2.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof CashBack2) {
                CashBack2 that = (CashBack2) obj;
                // Equal only when the typename and the null-safe fragments comparison both match.
                if (!(this.typename.equals(that.typename) && this.fragments.equals(that.fragments))) {
                    equal = false;
                }
                return equal;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Because the fragments hash is never thrown away for null details, cash-back
                // objects with and without details still differ when their typenames match.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                // The label reads CashBack rather than CashBack2.
                stringBuilder.append("CashBack{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Wraps an offer's required logo object: its __typename plus an ImageDetails fragment.
     */
    public static class Logo {
        /**
         * Only index 0, __typename, is used by LogoMapper and the marshaller.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        private transient volatile String $toString;
        /**
         * Never null after construction.
         */
        private final LogoFragments fragments;
        final String typename;

        public static class LogoFragments {
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile int $hashCode;
            private transient volatile String $toString;
            /**
             * Required. LogoFragments rejects null, so an offer's logo always carries image
             * details.
             */
            final ImageDetails imageDetails;

            public static final class LogoFragmentsMapper implements ResponseFieldMapper<LogoFragments> {
                /**
                 * A fragment field without type conditions, read against the logo object's own
                 * reader.
                 */
                static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ImageDetails.ImageDetailsMapper imageDetailsFieldMapper = new ImageDetails.ImageDetailsMapper();

                @Override
                public LogoFragments map(ResponseReader responseReader) {
                    // Forwards to imageDetailsFieldMapper. A null result throws in the constructor
                    // below.
                    return new LogoFragments(responseReader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        @Override
                        public ImageDetails read(ResponseReader responseReader) {
                            return LogoFragmentsMapper.this.imageDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            public LogoFragments(ImageDetails imageDetails) {
                // Throws NullPointerException with the given message when null.
                this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
            }

            public ImageDetails getImageDetails() {
                return this.imageDetails;
            }

            /**
             * The marshaller writes the image fragment's fields into the logo's writer.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        responseWriter.writeFragment(LogoFragments.this.imageDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof LogoFragments) {
                    // Equality depends only on imageDetails.
                    return this.imageDetails.equals(((LogoFragments) obj).imageDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Example: an image hash of 5 gives 5 XOR 1000003 = 1000006.
                    this.$hashCode = this.imageDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    // Cached after the first call, because imageDetails is final.
                    stringBuilder.append("Fragments{imageDetails=");
                    stringBuilder.append(this.imageDetails);
                    stringBuilder.append("}");
                    this.$toString = stringBuilder.toString();
                }
                return this.$toString;
            }
        }

        public static final class LogoMapper implements ResponseFieldMapper<Logo> {
            /**
             * One fragments mapper per LogoMapper, reused across offers.
             */
            final LogoFragments.LogoFragmentsMapper logoFragmentsFieldMapper = new LogoFragments.LogoFragmentsMapper();

            @Override
            public Logo map(ResponseReader responseReader) {
                // __typename is read before the fragment, because Java evaluates arguments left to
                // right.
                return new Logo(responseReader.readString(Logo.RESPONSE_FIELDS[0]), this.logoFragmentsFieldMapper.map(responseReader));
            }
        }

        public Logo(String typename, LogoFragments logoFragments) {
            // Both arguments are required and are checked typename first.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(logoFragments, "fragments == null");
        }

        public LogoFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename and then the image fragment, the reverse of LogoMapper.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Logo.RESPONSE_FIELDS[0], Logo.this.typename);
                    Logo.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            // Equal only when both the typename and the fragments match.
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Logo) {
                Logo logo = (Logo) obj;
                if (!(this.typename.equals(logo.typename) && this.fragments.equals(logo.fragments))) {
                    equal = false;
                }
                return equal;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Mixed the same way as the other wrappers, with 32-bit wraparound on the
                // multiply.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                // The label matches the class name Logo.
                stringBuilder.append("Logo{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Wraps an offer's optional URL action: its __typename plus a UrlActionDetails fragment.
     */
    public static class UrlAction2 {
        /**
         * UrlActionMapper and the marshaller only use index 0, for __typename.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        private transient volatile String $toString;
        /**
         * Never null after construction.
         */
        private final UrlActionFragments fragments;
        final String typename;

        public static class UrlActionFragments {
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile int $hashCode;
            private transient volatile String $toString;
            /**
             * Required. The constructor rejects null.
             */
            final UrlActionDetails urlActionDetails;

            public static final class UrlActionFragmentsMapper implements ResponseFieldMapper<UrlActionFragments> {
                /**
                 * A fragment field with no type conditions.
                 */
                static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsFieldMapper = new UrlActionDetails.UrlActionDetailsMapper();

                @Override
                public UrlActionFragments map(ResponseReader responseReader) {
                    // Forwards to urlActionDetailsFieldMapper. A null fragment result throws in
                    // the constructor.
                    return new UrlActionFragments(responseReader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                        @Override
                        public UrlActionDetails read(ResponseReader responseReader) {
                            return UrlActionFragmentsMapper.this.urlActionDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            public UrlActionFragments(UrlActionDetails urlActionDetails) {
                // Throws NullPointerException with the given message on null.
                this.urlActionDetails = Utils.checkNotNull(urlActionDetails, "urlActionDetails == null");
            }

            public UrlActionDetails getUrlActionDetails() {
                return this.urlActionDetails;
            }

            /**
             * Writes the fragment's fields into the URL action's own writer.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        responseWriter.writeFragment(UrlActionFragments.this.urlActionDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof UrlActionFragments) {
                    // Equality rests only on urlActionDetails.
                    return this.urlActionDetails.equals(((UrlActionFragments) obj).urlActionDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Hashes as the details hash XOR 1000003, matching the single-field equals
                    // above.
                    this.$hashCode = this.urlActionDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    // Built once, since the field never changes.
                    stringBuilder.append("Fragments{urlActionDetails=");
                    stringBuilder.append(this.urlActionDetails);
                    stringBuilder.append("}");
                    this.$toString = stringBuilder.toString();
                }
                return this.$toString;
            }
        }

        public static final class UrlActionMapper implements ResponseFieldMapper<UrlAction2> {
            /**
             * Reused for every URL action read by this mapper.
             */
            final UrlActionFragments.UrlActionFragmentsMapper urlActionFragmentsFieldMapper = new UrlActionFragments.UrlActionFragmentsMapper();

            @Override
            public UrlAction2 map(ResponseReader responseReader) {
                // Reads __typename and then the fragment from the same reader, in left-to-right
                // argument order.
                return new UrlAction2(responseReader.readString(UrlAction2.RESPONSE_FIELDS[0]), this.urlActionFragmentsFieldMapper.map(responseReader));
            }
        }

        public UrlAction2(String typename, UrlActionFragments urlActionFragments) {
            // Both arguments are required. Only the URL action as a whole is optional, and that is
            // decided in Offer.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(urlActionFragments, "fragments == null");
        }

        public UrlActionFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then the fragment's fields.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(UrlAction2.RESPONSE_FIELDS[0], UrlAction2.this.typename);
                    UrlAction2.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            // Equal only when both the typename and the fragments match.
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof UrlAction2) {
                UrlAction2 that = (UrlAction2) obj;
                if (!(this.typename.equals(that.typename) && this.fragments.equals(that.fragments))) {
                    equal = false;
                }
                return equal;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Standard two-field mixing, wrapping in 32-bit int arithmetic.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                // The label reads UrlAction rather than UrlAction2.
                stringBuilder.append("UrlAction{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }
    }

    /**
     * One element of the offers list. It holds scalar fields plus nested analytic, logo, cash-back
     * and URL-action wrappers.
     */
    public static class Offer {
        /**
         * Seven descriptors by position: __typename, id, title, analytics, logo, cashBack and
         * urlAction. Only analytics (a list) and urlAction pass true as the optional flag.
         * OfferMapper and the marshaller both index this array.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()), ResponseField.forObject("logo", "logo", null, false, Collections.emptyList()), ResponseField.forObject("cashBack", "cashBack", null, false, Collections.emptyList()), ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList())};
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        private transient volatile String $toString;
        /**
         * May be null when the response leaves the list out. Otherwise the list reference is
         * stored as given.
         */
        final List<Analytic2> analytics;
        /**
         * Required. Its details inside may still be null when the type condition did not match.
         */
        final CashBack2 cashBack;
        final String id;
        final Logo logo;
        final String title;
        final String typename;
        /**
         * Optional and may be null.
         */
        final UrlAction2 urlAction;

        public static final class OfferMapper implements ResponseFieldMapper<Offer> {
            /**
             * Each nested mapper is created once per OfferMapper. WelcomeOfferDetailsMapper holds
             * a single OfferMapper, so all list elements share them.
             */
            final Analytic2.AnalyticMapper analyticFieldMapper = new Analytic2.AnalyticMapper();
            final CashBack2.CashBackMapper cashBackFieldMapper = new CashBack2.CashBackMapper();
            final Logo.LogoMapper logoFieldMapper = new Logo.LogoMapper();
            final UrlAction2.UrlActionMapper urlActionFieldMapper = new UrlAction2.UrlActionMapper();

            @Override
            public Offer map(ResponseReader responseReader) {
                // Arguments are read in RESPONSE_FIELDS order: typename, id as CustomScalar.ID,
                // title, then the analytics list. Each analytics item is read as an object by
                // AnalyticMapper.
                return new Offer(responseReader.readString(Offer.RESPONSE_FIELDS[0]), responseReader.readCustomType((ResponseField.CustomTypeField) Offer.RESPONSE_FIELDS[1]), responseReader.readString(Offer.RESPONSE_FIELDS[2]), responseReader.readList(Offer.RESPONSE_FIELDS[3], new ResponseReader.ListReader<Analytic2>() {
                    @Override
                    public Analytic2 read(ResponseReader.ListItemReader listItemReader) {
                        // Each analytics element is its own nested object with its own reader.
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic2>() {
                            @Override
                            public Analytic2 read(ResponseReader responseReader) {
                                return OfferMapper.this.analyticFieldMapper.map(responseReader);
                            }
                        });
                    }
                }), responseReader.readObject(Offer.RESPONSE_FIELDS[4], new ResponseReader.ObjectReader<Logo>() {
                    @Override
                    public Logo read(ResponseReader responseReader) {
                        // logo is required. If readObject yields null, the Offer constructor
                        // throws.
                        return OfferMapper.this.logoFieldMapper.map(responseReader);
                    }
                }), responseReader.readObject(Offer.RESPONSE_FIELDS[5], new ResponseReader.ObjectReader<CashBack2>() {
                    @Override
                    public CashBack2 read(ResponseReader responseReader) {
                        // cashBack is required in the same way, although its fragment may be
                        // empty.
                        return OfferMapper.this.cashBackFieldMapper.map(responseReader);
                    }
                }), responseReader.readObject(Offer.RESPONSE_FIELDS[6], new ResponseReader.ObjectReader<UrlAction2>() {
                    @Override
                    public UrlAction2 read(ResponseReader responseReader) {
                        // urlAction may be absent. readObject then yields null without calling
                        // this callback.
                        return OfferMapper.this.urlActionFieldMapper.map(responseReader);
                    }
                }));
            }
        }

        public Offer(String typename, String id, String title, List<Analytic2> analytics, Logo logo, CashBack2 cashBack, UrlAction2 urlAction) {
            // Required fields are checked in order, so the first null among typename, id, title,
            // logo and cashBack names itself in the exception message. analytics and urlAction are
            // stored unchecked, matching their optional flags.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.title = Utils.checkNotNull(title, "title == null");
            this.analytics = analytics;
            this.logo = Utils.checkNotNull(logo, "logo == null");
            this.cashBack = Utils.checkNotNull(cashBack, "cashBack == null");
            this.urlAction = urlAction;
        }

        public List<Analytic2> getAnalytics() {
            return this.analytics;
        }

        public CashBack2 getCashBack() {
            return this.cashBack;
        }

        public String getId() {
            return this.id;
        }

        public Logo getLogo() {
            return this.logo;
        }

        /**
         * Writes all seven fields in RESPONSE_FIELDS order, so the output mirrors what OfferMapper
         * reads.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Offer.RESPONSE_FIELDS[0], Offer.this.typename);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) Offer.RESPONSE_FIELDS[1], Offer.this.id);
                    responseWriter.writeString(Offer.RESPONSE_FIELDS[2], Offer.this.title);
                    // Each analytics entry is written as a nested object through its own
                    // marshaller. The raw List parameter is cast back to Analytic2 elements.
                    responseWriter.writeList(Offer.RESPONSE_FIELDS[3], Offer.this.analytics, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Analytic2 analytic : (List<Analytic2>) items) {
                                listItemWriter.writeObject(analytic.marshaller());
                            }
                        }
                    });
                    // logo and cashBack are non-null by construction, so their marshallers are
                    // called without checks.
                    responseWriter.writeObject(Offer.RESPONSE_FIELDS[4], Offer.this.logo.marshaller());
                    responseWriter.writeObject(Offer.RESPONSE_FIELDS[5], Offer.this.cashBack.marshaller());
                    ResponseField responseField = Offer.RESPONSE_FIELDS[6];
                    ResponseFieldMarshaller marshaller;
                    // Hands writeObject a null marshaller when urlAction is absent, instead of
                    // dereferencing null.
                    if (Offer.this.urlAction != null) {
                        marshaller = Offer.this.urlAction.marshaller();
                    } else {
                        marshaller = null;
                    }
                    responseWriter.writeObject(responseField, marshaller);
                }
            };
        }

        public String getTitle() {
            return this.title;
        }

        public UrlAction2 getUrlAction() {
            return this.urlAction;
        }

        @Override
        public boolean equals(Object obj) {
            // Starts false and becomes true only when every field matches. The order is: the
            // scalar fields, the null-safe analytics list, logo, cashBack, and finally a null-safe
            // urlAction check.
            boolean equal = false;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Offer) {
                Offer offer = (Offer) obj;
                if (this.typename.equals(offer.typename) && this.id.equals(offer.id) && this.title.equals(offer.title) && (this.analytics == null ? offer.analytics == null : this.analytics.equals(offer.analytics))) {
                    boolean equals;
                    if (this.logo.equals(offer.logo) && this.cashBack.equals(offer.cashBack)) {
                        // Two null URL actions count as a match, while null against a value does
                        // not.
                        if (this.urlAction == null) {
                            if (offer.urlAction == null) {
                                equals = true;
                            } else {
                                equals = false;
                            }
                        } else {
                            equals = this.urlAction.equals(offer.urlAction);
                        }
                        if (equals) {
                            equal = true;
                        }
                    }
                    return equal;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // i stays 0 for a null urlAction, so offers without one differ in hash only through
            // their other fields.
            int i = 0;
            if (!this.$hashCodeMemoized) {
                // Each step XORs in the next field's hash and multiplies by 1000003, in the order
                // typename, id, title, analytics (0 when null), logo, cashBack. The last multiply
                // readies the slot for urlAction.
                int hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode();
                hashCode = ((((hashCode * 1000003) ^ this.title.hashCode()) * 1000003) ^ (this.analytics == null ? 0 : this.analytics.hashCode())) * 1000003;
                hashCode = (((hashCode ^ this.logo.hashCode()) * 1000003) ^ this.cashBack.hashCode()) * 1000003;
                if (this.urlAction != null) {
                    i = this.urlAction.hashCode();
                }
                // Stored before the flag is set, so a reader that sees the flag also sees this
                // value.
                this.$hashCode = hashCode ^ i;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            // Printing an offer also builds and caches the toString text of its nested logo,
            // cash-back and URL-action wrappers.
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Offer{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(this.id);
                stringBuilder.append(", title=");
                stringBuilder.append(this.title);
                stringBuilder.append(", analytics=");
                stringBuilder.append(this.analytics);
                stringBuilder.append(", logo=");
                stringBuilder.append(this.logo);
                stringBuilder.append(", cashBack=");
                stringBuilder.append(this.cashBack);
                stringBuilder.append(", urlAction=");
                stringBuilder.append(this.urlAction);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }
    }

    public WelcomeOfferDetails2(String typename, String id, List<Offer> offers, Button2 button, Subtext subtext, String selectedOfferBrandId) {
        // typename, id and offers are required and checked in that order. button, subtext and
        // selectedOfferBrandId may be null, matching the optional flags in RESPONSE_FIELDS.
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.offers = Utils.checkNotNull(offers, "offers == null");
        this.button = button;
        this.subtext = subtext;
        this.selectedOfferBrandId = selectedOfferBrandId;
    }

    public Button2 getButton() {
        return this.button;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Writes the six fields in RESPONSE_FIELDS order, the reverse path of
     * WelcomeOfferDetailsMapper. Each nested offer, button and subtext writes itself through its
     * own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter responseWriter) {
                responseWriter.writeString(WelcomeOfferDetails2.RESPONSE_FIELDS[0], WelcomeOfferDetails2.this.typename);
                responseWriter.writeCustom((ResponseField.CustomTypeField) WelcomeOfferDetails2.RESPONSE_FIELDS[1], WelcomeOfferDetails2.this.id);
                // offers is never null, so the list writer always receives a list, possibly an
                // empty one. Each element is written as a nested object.
                responseWriter.writeList(WelcomeOfferDetails2.RESPONSE_FIELDS[2], WelcomeOfferDetails2.this.offers, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        for (Offer offer : (List<Offer>) items) {
                            listItemWriter.writeObject(offer.marshaller());
                        }
                    }
                });
                ResponseField responseField = WelcomeOfferDetails2.RESPONSE_FIELDS[3];
                ResponseFieldMarshaller marshaller;
                // An absent button gets a null marshaller rather than a dereference of null.
                if (WelcomeOfferDetails2.this.button != null) {
                    marshaller = WelcomeOfferDetails2.this.button.marshaller();
                } else {
                    marshaller = null;
                }
                responseWriter.writeObject(responseField, marshaller);
                // The same local marshaller variable is reused for subtext once button has been
                // written.
                responseField = WelcomeOfferDetails2.RESPONSE_FIELDS[4];
                if (WelcomeOfferDetails2.this.subtext != null) {
                    marshaller = WelcomeOfferDetails2.this.subtext.marshaller();
                } else {
                    marshaller = null;
                }
                responseWriter.writeObject(responseField, marshaller);
                // Written through the CustomScalar.ID field, even when the value is null.
                responseWriter.writeCustom((ResponseField.CustomTypeField) WelcomeOfferDetails2.RESPONSE_FIELDS[5], WelcomeOfferDetails2.this.selectedOfferBrandId);
            }
        };
    }

    public List<Offer> getOffers() {
        return this.offers;
    }

    public String getSelectedOfferBrandId() {
        return this.selectedOfferBrandId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof WelcomeOfferDetails2) {
            WelcomeOfferDetails2 that = (WelcomeOfferDetails2) obj;
            // Required fields are compared directly. Each optional field is compared null-safely,
            // so two nulls match and null against a value does not. offers uses List.equals,
            // element by element in order.
            return this.typename.equals(that.typename) && this.id.equals(that.id) && this.offers.equals(that.offers)
                    && (this.button == null ? that.button == null : this.button.equals(that.button))
                    && (this.subtext == null ? that.subtext == null : this.subtext.equals(that.subtext))
                    && (this.selectedOfferBrandId == null ? that.selectedOfferBrandId == null : this.selectedOfferBrandId.equals(that.selectedOfferBrandId));
        }
        return false;
    }

    public Subtext getSubtext() {
        return this.subtext;
    }

    @Override
    public int hashCode() {
        // i stays 0 when selectedOfferBrandId is null, so its slot adds nothing to the hash.
        int i = 0;
        if (!this.$hashCodeMemoized) {
            // Mixes typename, id and offers with XOR and multiplication by 1000003, wrapping in
            // 32-bit int arithmetic.
            int hashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.offers.hashCode();
            // An absent button counts as hash 0. This keeps the result consistent with equals,
            // which treats two null buttons as equal.
            hashCode = (this.button == null ? 0 : this.button.hashCode()) ^ (hashCode * 1000003);
            // Subtext is folded in the same null-safe way. The final multiply prepares the slot
            // for selectedOfferBrandId.
            hashCode = ((this.subtext == null ? 0 : this.subtext.hashCode()) ^ (hashCode * 1000003)) * 1000003;
            if (this.selectedOfferBrandId != null) {
                i = this.selectedOfferBrandId.hashCode();
            }
            this.$hashCode = hashCode ^ i;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            StringBuilder stringBuilder = new StringBuilder();
            // The label names ContentFeedItemWelcomeOfferDetails rather than this class, so logged
            // text shows that name.
            stringBuilder.append("ContentFeedItemWelcomeOfferDetails{__typename=");
            stringBuilder.append(this.typename);
            stringBuilder.append(this.id);
            stringBuilder.append(", offers=");
            stringBuilder.append(this.offers);
            stringBuilder.append(", button=");
            stringBuilder.append(this.button);
            stringBuilder.append(", subtext=");
            stringBuilder.append(this.subtext);
            stringBuilder.append(", selectedOfferBrandId=");
            stringBuilder.append(this.selectedOfferBrandId);
            stringBuilder.append("}");
            this.$toString = stringBuilder.toString();
        }
        return this.$toString;
    }
}
