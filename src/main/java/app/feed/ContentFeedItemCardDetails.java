/*
 * Models one content-feed card from a GraphQL response and converts it to and from Apollo's
 * ResponseReader and ResponseWriter. ContentFeedItemCardDetailsMapper reads the thirteen entries
 * of $responseFields in order and hands each object-typed entry to the mapper of a nested type.
 * The card's marshaller() writes the same entries back, in the same order, through those types'
 * marshallers. Each of the seven nested types pairs a __typename with a Fragments holder that
 * wraps exactly one fragment, read and written at the same object level. Every class keeps final
 * fields and caches its toString text and hash code on first use.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.CustomScalar;

import java.util.Collections;
import java.util.List;

/**
 * An instance comes either from ContentFeedItemCardDetailsMapper.map or from a direct call to the
 * public constructor, and both paths go through the same null checks. marshaller() turns the
 * instance back into writer calls. The class is not final and equals tests with instanceof, so a
 * subclass instance holding the same field values compares equal to a plain one.
 */
public class ContentFeedItemCardDetails {
    /**
     * Index positions in this array are hard-wired in marshaller() and in the mapper: 0 is
     * __typename, 1 is id, and so on up to 12 for itemCashBack. Inserting or moving an entry
     * therefore shifts every later index in both places. The fourth factory argument flags an
     * entry as optional. The entries passed false are exactly the ones the constructor checks for
     * null, plus isInstantOffer, a primitive that cannot be null.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
            ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()),
            ResponseField.forString("title", "title", null, false, Collections.emptyList()),
            ResponseField.forObject("titleColor", "titleColor", null, true, Collections.emptyList()),
            ResponseField.forString("subtitle", "subtitle", null, false, Collections.emptyList()),
            ResponseField.forString("tertiaryTitle", "tertiaryTitle", null, true, Collections.emptyList()),
            ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList()),
            ResponseField.forBoolean("isInstantOffer", "isInstantOffer", null, false, Collections.emptyList()),
            ResponseField.forObject("descriptor", "descriptor", null, true, Collections.emptyList()),
            ResponseField.forObject("cardImage", "cardImage", null, false, Collections.emptyList()),
            ResponseField.forObject("border", "border", null, true, Collections.emptyList()),
            ResponseField.forObject("itemCashBack", "itemCashBack", null, true, Collections.emptyList())
    };

    /**
     * Takes part in equals and hashCode like every other field, so two cards that differ only in
     * __typename are unequal and normally hash differently.
     */
    final String typename;

    final String id;

    /**
     * May be null, since the entry is optional. The constructor stores the list reference as
     * given. A later change to that list is visible through analytics(), but not in a toString
     * text or hash code that has already been cached.
     */
    final List<Analytic2> analytics;

    final String title;

    final TitleColor titleColor;

    final String subtitle;

    final String tertiaryTitle;

    final UrlAction2 urlAction;

    /**
     * A primitive, so unlike the other entries it has no absent state. The mapper unboxes the
     * reader's Boolean into it, and marshaller() boxes it again before writing.
     */
    final boolean isInstantOffer;

    final Descriptor2 descriptor;

    /**
     * The one object-typed entry that is required. Because the constructor rejects null, equals
     * and hashCode call its methods directly instead of using the null tests the other object
     * fields get.
     */
    final CardImage cardImage;

    final Border border;

    final ItemCashBack itemCashBack;

    /**
     * Holds the text built by the first toString call. Being volatile, a value written by one
     * thread is seen by others. Two threads racing on first use both build the same text from the
     * same final fields, and whichever write lands last is kept.
     */
    private transient volatile String $toString;

    /**
     * Meaningful only once $hashCodeMemoized is true. Before that it holds the default 0, which a
     * real hash could also equal, so the separate flag is what marks the cache as filled.
     */
    private transient volatile int $hashCode;

    /**
     * Starts false on every new instance and is set to true once, at the end of the first hashCode
     * computation; it is never reset.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Arguments follow $responseFields order. The checks run in argument order, so when several
     * required arguments are null the message names the first of them. For example, with a valid
     * typename but null id and null title, the failure reads "id == null" and title is never
     * checked.
     */
    public ContentFeedItemCardDetails(String typename, String id, List<Analytic2> analytics, String title, TitleColor titleColor, String subtitle, String tertiaryTitle, UrlAction2 urlAction, boolean isInstantOffer, Descriptor2 descriptor, CardImage cardImage, Border border, ItemCashBack itemCashBack) {
        // Required fields go through Utils.checkNotNull with a message naming the field. The optional fields
        // below are assigned directly and may be null.
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.analytics = analytics;
        this.title = Utils.checkNotNull(title, "title == null");
        this.titleColor = titleColor;
        this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
        this.tertiaryTitle = tertiaryTitle;
        this.urlAction = urlAction;
        this.isInstantOffer = isInstantOffer;
        this.descriptor = descriptor;
        this.cardImage = Utils.checkNotNull(cardImage, "cardImage == null");
        this.border = border;
        this.itemCashBack = itemCashBack;
    }

    public String id() {
        return this.id;
    }

    /**
     * Returns the stored list itself, not a copy, and it may be null, so a caller must test it
     * before iterating.
     */
    public List<Analytic2> analytics() {
        return this.analytics;
    }

    public String title() {
        return this.title;
    }

    /**
     * May be null, as may tertiaryTitle, urlAction, descriptor, border and itemCashBack below.
     * Callers test these before use, while id, title, subtitle and cardImage need no test.
     */
    public TitleColor titleColor() {
        return this.titleColor;
    }

    public String subtitle() {
        return this.subtitle;
    }

    public String tertiaryTitle() {
        return this.tertiaryTitle;
    }

    public UrlAction2 urlAction() {
        return this.urlAction;
    }

    public boolean isInstantOffer() {
        return this.isInstantOffer;
    }

    public Descriptor2 descriptor() {
        return this.descriptor;
    }

    /**
     * Never null on a constructed instance, because the constructor checks it.
     */
    public CardImage cardImage() {
        return this.cardImage;
    }

    public Border border() {
        return this.border;
    }

    public ItemCashBack itemCashBack() {
        return this.itemCashBack;
    }

    // Writes the card's fields in the order of $responseFields.
    public ResponseFieldMarshaller marshaller() {
        // Nothing is written when this method is called. Fields are written only when marshal() runs on
        // the returned object, using this instance's final fields.
        return new ResponseFieldMarshaller() {
            // The call order below is the order in which the writer receives the fields, and it
            // matches the order in which the mapper reads them. Each call uses that field's index
            // in $responseFields.
            public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], ContentFeedItemCardDetails.this.typename);
                // The cast requires entry 1 to be an instance of ResponseField.CustomTypeField. If it is not, a
                // ClassCastException is thrown at this point, and the mapper's read of id does the
                // same cast.
                writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], ContentFeedItemCardDetails.this.id);
                // Each element is written as a list-item object through its own Analytic2
                // marshaller. The writer hands the list back as a raw List, which is cast to
                // Analytic2 elements for the loop, so an element of any other type would throw
                // ClassCastException here.
                writer.writeList($responseFields[2], ContentFeedItemCardDetails.this.analytics, new ResponseWriter.ListWriter() {
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        for (ContentFeedItemCardDetails.Analytic2 $item : (List<ContentFeedItemCardDetails.Analytic2>) items)
                            listItemWriter.writeObject($item.marshaller());
                    }
                });
                writer.writeString($responseFields[3], ContentFeedItemCardDetails.this.title);
                // For an optional object, a null field yields null in place of a marshaller, which
                // avoids calling marshaller() on null. urlAction, descriptor, border and
                // itemCashBack below follow the same pattern.
                writer.writeObject($responseFields[4], (ContentFeedItemCardDetails.this.titleColor != null) ? ContentFeedItemCardDetails.this.titleColor.marshaller() : null);
                writer.writeString($responseFields[5], ContentFeedItemCardDetails.this.subtitle);
                // tertiaryTitle is optional and is passed as is, possibly null, with no test
                // needed because no method is called on it.
                writer.writeString($responseFields[6], ContentFeedItemCardDetails.this.tertiaryTitle);
                writer.writeObject($responseFields[7], (ContentFeedItemCardDetails.this.urlAction != null) ? ContentFeedItemCardDetails.this.urlAction.marshaller() : null);
                // writeBoolean takes a Boolean, so the primitive field is boxed here.
                writer.writeBoolean($responseFields[8], Boolean.valueOf(ContentFeedItemCardDetails.this.isInstantOffer));
                writer.writeObject($responseFields[9], (ContentFeedItemCardDetails.this.descriptor != null) ? ContentFeedItemCardDetails.this.descriptor.marshaller() : null);
                // No null test, because the constructor guarantees that cardImage is set.
                writer.writeObject($responseFields[10], ContentFeedItemCardDetails.this.cardImage.marshaller());
                writer.writeObject($responseFields[11], (ContentFeedItemCardDetails.this.border != null) ? ContentFeedItemCardDetails.this.border.marshaller() : null);
                writer.writeObject($responseFields[12], (ContentFeedItemCardDetails.this.itemCashBack != null) ? ContentFeedItemCardDetails.this.itemCashBack.marshaller() : null);
            }
        };
    }

    /**
     * Builds the text once on the first call and returns the cached string after that. Nested
     * values appear through their own toString, so a null optional field shows as null. A present
     * one shows its own cached text, for example TitleColor{__typename=...,
     * fragments=Fragments{...}}.
     */
    public String toString() {
        if (this.$toString == null)
            this.$toString = "ContentFeedItemCardDetails{__typename=" + this.typename + ", id=" + this.id + ", analytics=" + this.analytics + ", title=" + this.title + ", titleColor=" + this.titleColor + ", subtitle=" + this.subtitle + ", tertiaryTitle=" + this.tertiaryTitle + ", urlAction=" + this.urlAction + ", isInstantOffer=" + this.isInstantOffer + ", descriptor=" + this.descriptor + ", cardImage=" + this.cardImage + ", border=" + this.border + ", itemCashBack=" + this.itemCashBack + "}";
        return this.$toString;
    }

    /**
     * Required fields are compared with equals directly, relying on the constructor's null checks.
     * Each optional field matches when both sides are null or when equals holds, and
     * isInstantOffer is compared with ==. The fields compared are the same ones hashCode mixes in,
     * so equal cards hash alike as long as the field types keep their own equals and hashCode
     * consistent.
     */
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof ContentFeedItemCardDetails) {
            ContentFeedItemCardDetails that = (ContentFeedItemCardDetails)o;
            // The && chain stops at the first mismatch, so later fields, including nested objects
            // and the analytics list, are not compared once an earlier field differs.
            return (this.typename.equals(that.typename) && this.id.equals(that.id) && ((this.analytics == null) ? (that.analytics == null) : this.analytics.equals(that.analytics)) && this.title.equals(that.title) && ((this.titleColor == null) ? (that.titleColor == null) : this.titleColor.equals(that.titleColor)) && this.subtitle.equals(that.subtitle) && ((this.tertiaryTitle == null) ? (that.tertiaryTitle == null) : this.tertiaryTitle.equals(that.tertiaryTitle)) && ((this.urlAction == null) ? (that.urlAction == null) : this.urlAction.equals(that.urlAction)) && this.isInstantOffer == that.isInstantOffer && ((this.descriptor == null) ? (that.descriptor == null) : this.descriptor.equals(that.descriptor)) && this.cardImage.equals(that.cardImage) && ((this.border == null) ? (that.border == null) : this.border.equals(that.border)) && ((this.itemCashBack == null) ? (that.itemCashBack == null) : this.itemCashBack.equals(that.itemCashBack)));
        }
        return false;
    }

    /**
     * Folds the thirteen fields in $responseFields order. Before each field, h is multiplied by
     * 1000003, wrapping on int overflow, and then XORed with that field's hash, or with 0 for a
     * null optional field. A null field still costs its multiply, so position matters: if h is 2
     * just before a null analytics, it becomes 2000006 ^ 0 = 2000006, and the next step multiplies
     * that again.
     */
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            h ^= (this.analytics == null) ? 0 : this.analytics.hashCode();
            h *= 1000003;
            h ^= this.title.hashCode();
            h *= 1000003;
            h ^= (this.titleColor == null) ? 0 : this.titleColor.hashCode();
            h *= 1000003;
            h ^= this.subtitle.hashCode();
            h *= 1000003;
            h ^= (this.tertiaryTitle == null) ? 0 : this.tertiaryTitle.hashCode();
            h *= 1000003;
            h ^= (this.urlAction == null) ? 0 : this.urlAction.hashCode();
            h *= 1000003;
            // Boolean.hashCode is 1231 for true and 1237 for false, so both states of
            // isInstantOffer change the hash and the two states give different results.
            h ^= Boolean.valueOf(this.isInstantOffer).hashCode();
            h *= 1000003;
            h ^= (this.descriptor == null) ? 0 : this.descriptor.hashCode();
            h *= 1000003;
            h ^= this.cardImage.hashCode();
            h *= 1000003;
            h ^= (this.border == null) ? 0 : this.border.hashCode();
            h *= 1000003;
            h ^= (this.itemCashBack == null) ? 0 : this.itemCashBack.hashCode();
            // The hash is stored before the flag is set. Since both fields are volatile, a thread
            // that reads the flag as true also sees the stored hash, whereas swapping these two
            // writes could let another thread return the default 0. A thread that reads false
            // simply computes the same value again.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    // Reads a card from a response, field by field in the order of $responseFields.
    public static final class ContentFeedItemCardDetailsMapper implements ResponseFieldMapper<ContentFeedItemCardDetails> {
        /**
         * Each nested mapper is created once per ContentFeedItemCardDetailsMapper and reused for
         * every map call and every analytics element. The anonymous readers below reach these
         * mappers through ContentFeedItemCardDetailsMapper.this.
         */
        final ContentFeedItemCardDetails.Analytic2.AnalyticMapper analyticMapper = new ContentFeedItemCardDetails.Analytic2.AnalyticMapper();

        final ContentFeedItemCardDetails.TitleColor.TitleColorMapper titleColorMapper = new ContentFeedItemCardDetails.TitleColor.TitleColorMapper();

        final ContentFeedItemCardDetails.UrlAction2.UrlActionMapper urlActionMapper = new ContentFeedItemCardDetails.UrlAction2.UrlActionMapper();

        final ContentFeedItemCardDetails.Descriptor2.DescriptorMapper descriptorMapper = new ContentFeedItemCardDetails.Descriptor2.DescriptorMapper();

        final ContentFeedItemCardDetails.CardImage.CardImageMapper cardImageMapper = new ContentFeedItemCardDetails.CardImage.CardImageMapper();

        final ContentFeedItemCardDetails.Border.BorderMapper borderMapper = new ContentFeedItemCardDetails.Border.BorderMapper();

        final ContentFeedItemCardDetails.ItemCashBack.ItemCashBackMapper itemCashBackMapper = new ContentFeedItemCardDetails.ItemCashBack.ItemCashBackMapper();

        /**
         * Reads all thirteen entries into locals, then builds the card in one constructor call. A
         * required value that arrives as null fails the constructor's check, so no card is ever
         * built without a __typename, id, title, subtitle or cardImage.
         */
        public ContentFeedItemCardDetails map(ResponseReader reader) {
            String $__typename = reader.readString(ContentFeedItemCardDetails.$responseFields[0]);
            // Same cast as in marshaller(). Entry 1 must remain the ResponseField.forCustomType entry that carries
            // CustomScalar.ID.
            String id = (String)reader.readCustomType((ResponseField.CustomTypeField)ContentFeedItemCardDetails.$responseFields[1]);
            // Each list element is read as an object and mapped by analyticMapper. The resulting
            // list goes to the constructor unchecked, because analytics is optional.
            List<ContentFeedItemCardDetails.Analytic2> analytics = reader.readList(ContentFeedItemCardDetails.$responseFields[2], new ResponseReader.ListReader<ContentFeedItemCardDetails.Analytic2>() {
                public ContentFeedItemCardDetails.Analytic2 read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<ContentFeedItemCardDetails.Analytic2>() {
                        public ContentFeedItemCardDetails.Analytic2 read(ResponseReader reader) {
                            return ContentFeedItemCardDetails.ContentFeedItemCardDetailsMapper.this.analyticMapper.map(reader);
                        }
                    });
                }
            });
            String title = reader.readString(ContentFeedItemCardDetails.$responseFields[3]);
            // Optional object fields are read through reader.readObject with a nested mapper. The result
            // is cast back to the field type that mapper produces.
            ContentFeedItemCardDetails.TitleColor titleColor = reader.readObject(ContentFeedItemCardDetails.$responseFields[4], new ResponseReader.ObjectReader<ContentFeedItemCardDetails.TitleColor>() {
                public ContentFeedItemCardDetails.TitleColor read(ResponseReader reader) {
                    return ContentFeedItemCardDetails.ContentFeedItemCardDetailsMapper.this.titleColorMapper.map(reader);
                }
            });
            // subtitle is required and is checked by the constructor. tertiaryTitle on the next
            // line is optional and passes through exactly as read.
            String subtitle = reader.readString(ContentFeedItemCardDetails.$responseFields[5]);
            String tertiaryTitle = reader.readString(ContentFeedItemCardDetails.$responseFields[6]);
            ContentFeedItemCardDetails.UrlAction2 urlAction = reader.readObject(ContentFeedItemCardDetails.$responseFields[7], new ResponseReader.ObjectReader<ContentFeedItemCardDetails.UrlAction2>() {
                public ContentFeedItemCardDetails.UrlAction2 read(ResponseReader reader) {
                    return ContentFeedItemCardDetails.ContentFeedItemCardDetailsMapper.this.urlActionMapper.map(reader);
                }
            });
            // booleanValue() unboxes the reader's result, so a null Boolean would throw
            // NullPointerException on this line, before the constructor is reached.
            boolean isInstantOffer = reader.readBoolean(ContentFeedItemCardDetails.$responseFields[8]).booleanValue();
            ContentFeedItemCardDetails.Descriptor2 descriptor = reader.readObject(ContentFeedItemCardDetails.$responseFields[9], new ResponseReader.ObjectReader<ContentFeedItemCardDetails.Descriptor2>() {
                public ContentFeedItemCardDetails.Descriptor2 read(ResponseReader reader) {
                    return ContentFeedItemCardDetails.ContentFeedItemCardDetailsMapper.this.descriptorMapper.map(reader);
                }
            });
            // Read through readObject like the optional objects, but the constructor rejects a
            // null result, unlike for border or descriptor.
            ContentFeedItemCardDetails.CardImage cardImage = reader.readObject(ContentFeedItemCardDetails.$responseFields[10], new ResponseReader.ObjectReader<ContentFeedItemCardDetails.CardImage>() {
                public ContentFeedItemCardDetails.CardImage read(ResponseReader reader) {
                    return ContentFeedItemCardDetails.ContentFeedItemCardDetailsMapper.this.cardImageMapper.map(reader);
                }
            });
            ContentFeedItemCardDetails.Border border = reader.readObject(ContentFeedItemCardDetails.$responseFields[11], new ResponseReader.ObjectReader<ContentFeedItemCardDetails.Border>() {
                public ContentFeedItemCardDetails.Border read(ResponseReader reader) {
                    return ContentFeedItemCardDetails.ContentFeedItemCardDetailsMapper.this.borderMapper.map(reader);
                }
            });
            ContentFeedItemCardDetails.ItemCashBack itemCashBack = reader.readObject(ContentFeedItemCardDetails.$responseFields[12], new ResponseReader.ObjectReader<ContentFeedItemCardDetails.ItemCashBack>() {
                public ContentFeedItemCardDetails.ItemCashBack read(ResponseReader reader) {
                    return ContentFeedItemCardDetails.ContentFeedItemCardDetailsMapper.this.itemCashBackMapper.map(reader);
                }
            });
            // Arguments are passed in constructor order, which is also the order of
            // $responseFields.
            return new ContentFeedItemCardDetails($__typename, id, analytics, title, titleColor, subtitle, tertiaryTitle, urlAction, isInstantOffer, descriptor, cardImage, border, itemCashBack);
        }
    }

    /**
     * Represents one element of the card's analytics list: a __typename plus a fragments holder
     * whose single AnalyticPropertyDetails fragment is read from the same response object, not
     * from a nested field. TitleColor, UrlAction2, Descriptor2, CardImage, Border and ItemCashBack
     * below follow this same layout, each with a different fragment type.
     */
    public static class Analytic2 {
        /**
         * Entry 0 supplies the __typename field for both the marshaller and the mapper of this
         * class.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * Private, unlike typename, and read through fragments(). It is required, so equals and
         * hashCode use it without null tests.
         */
        private final ContentFeedItemCardDetails.Analytic2.AnalyticFragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments go through Utils.checkNotNull, so neither part is optional.
         */
        public Analytic2(String typename, ContentFeedItemCardDetails.Analytic2.AnalyticFragments fragments) {
            // typename is checked before fragments, so when both are null the message reads
            // "__typename == null".
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ContentFeedItemCardDetails.Analytic2.AnalyticFragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename first, then runs the fragments' marshaller on the same writer instead
         * of going through writeObject. The fragment's fields therefore land in this element's own
         * object rather than under a separate field name.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ContentFeedItemCardDetails.Analytic2.$responseFields[0], ContentFeedItemCardDetails.Analytic2.this.typename);
                    ContentFeedItemCardDetails.Analytic2.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        /**
         * The text uses the label Analytic and nests the holder's own cached text, which begins
         * with Fragments.
         */
        public String toString() {
            if (this.$toString == null)
                this.$toString = "Analytic{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            return this.$toString;
        }

        /**
         * Both fields are required, so they are compared without null tests. A different typename
         * alone is enough to make two elements unequal.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ContentFeedItemCardDetails.Analytic2) {
                ContentFeedItemCardDetails.Analytic2 that = (ContentFeedItemCardDetails.Analytic2)o;
                return (this.typename.equals(that.typename) && this.fragments
                        .equals(that.fragments));
            }
            return false;
        }

        /**
         * With both fields required there is no null case. If typename hashed to 1 and fragments
         * to 0, h would go 1000003, then 1000002, then 1000002 * 1000003 = 1000005000006, which
         * wraps in int to -722379962, and XOR with 0 leaves -722379962.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Reads __typename from entry 0 and then passes the same reader to the fragments mapper.
         * Both the typename and the fragment are therefore read from this element's object, in
         * that order.
         */
        public static final class AnalyticMapper implements ResponseFieldMapper<ContentFeedItemCardDetails.Analytic2> {
            final ContentFeedItemCardDetails.Analytic2.AnalyticFragments.AnalyticFragmentsMapper analyticFragmentsMapper = new ContentFeedItemCardDetails.Analytic2.AnalyticFragments.AnalyticFragmentsMapper();

            public ContentFeedItemCardDetails.Analytic2 map(ResponseReader reader) {
                String $__typename = reader.readString(ContentFeedItemCardDetails.Analytic2.$responseFields[0]);
                // The fragments mapper keeps no per-read state, so the single instance held in
                // analyticFragmentsMapper serves every element of the list.
                ContentFeedItemCardDetails.Analytic2.AnalyticFragments fragments = this.analyticFragmentsMapper.map(reader);
                return new ContentFeedItemCardDetails.Analytic2($__typename, fragments);
            }
        }

        /**
         * Holds the one fragment of an analytics element. Its only field is required, so every
         * method here works without null tests.
         */
        public static class AnalyticFragments {
            final AnalyticPropertyDetails analyticPropertyDetails;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public AnalyticFragments(AnalyticPropertyDetails analyticPropertyDetails) {
                // A null fragment is rejected here, so a holder always carries an
                // AnalyticPropertyDetails value.
                this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
            }

            public AnalyticPropertyDetails analyticPropertyDetails() {
                return this.analyticPropertyDetails;
            }

            /**
             * Passes the fragment's own marshaller to writer.writeFragment with no field entry, unlike the
             * writer.writeObject calls in the outer class that name one.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(ContentFeedItemCardDetails.Analytic2.AnalyticFragments.this.analyticPropertyDetails.marshaller());
                    }
                };
            }

            public String toString() {
                if (this.$toString == null)
                    this.$toString = "Fragments{analyticPropertyDetails=" + this.analyticPropertyDetails + "}";
                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof ContentFeedItemCardDetails.Analytic2.AnalyticFragments) {
                    ContentFeedItemCardDetails.Analytic2.AnalyticFragments that = (ContentFeedItemCardDetails.Analytic2.AnalyticFragments)o;
                    return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
                }
                return false;
            }

            /**
             * With one field the result is 1000003 ^ analyticPropertyDetails.hashCode(). For a
             * fragment hash of 5 that gives 1000003 ^ 5 = 1000006, since only the low bits differ.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.analyticPropertyDetails.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * Its own $responseFields holds one forFragment entry named __typename, and that entry
             * is the field handed to readFragment.
             */
            public static final class AnalyticFragmentsMapper implements ResponseFieldMapper<ContentFeedItemCardDetails.Analytic2.AnalyticFragments> {
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * Created once along with this mapper and reused for each AnalyticPropertyDetails
                 * it reads.
                 */
                final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

                public ContentFeedItemCardDetails.Analytic2.AnalyticFragments map(ResponseReader reader) {
                    // The result goes straight to the constructor, which passes it through Utils.checkNotNull
                    // with an "analyticPropertyDetails == null" message.
                    AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
                        public AnalyticPropertyDetails read(ResponseReader reader) {
                            return ContentFeedItemCardDetails.Analytic2.AnalyticFragments.AnalyticFragmentsMapper.this.analyticPropertyDetailsFieldMapper.map(reader);
                        }
                    });
                    return new ContentFeedItemCardDetails.Analytic2.AnalyticFragments(analyticPropertyDetails);
                }
            }
        }
    }

    /**
     * Same shape as Analytic2: a __typename plus one ColorFragment fragment sharing the same
     * object level. The outer card holds it as an optional field.
     */
    public static class TitleColor {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final ContentFeedItemCardDetails.TitleColor.TitleColorFragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both parts are required even though the card's titleColor field is optional. An absent
         * title color is a null TitleColor on the card, never a TitleColor that holds nulls.
         */
        public TitleColor(String typename, ContentFeedItemCardDetails.TitleColor.TitleColorFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ContentFeedItemCardDetails.TitleColor.TitleColorFragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then the ColorFragment through the holder's marshaller on the same
         * writer, exactly as Analytic2 does.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ContentFeedItemCardDetails.TitleColor.$responseFields[0], ContentFeedItemCardDetails.TitleColor.this.typename);
                    ContentFeedItemCardDetails.TitleColor.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.$toString == null)
                this
                        .$toString = "TitleColor{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            return this.$toString;
        }

        /**
         * Compares typename and then the fragments holder. Because the holder's equals compares
         * its ColorFragment, two title colors match only when both the typename and the fragment
         * match.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ContentFeedItemCardDetails.TitleColor) {
                ContentFeedItemCardDetails.TitleColor that = (ContentFeedItemCardDetails.TitleColor)o;
                return (this.typename.equals(that.typename) && this.fragments
                        .equals(that.fragments));
            }
            return false;
        }

        /**
         * Same two-field formula as Analytic2. If typename hashed to 0 and fragments to 1, the
         * result would be 1000003 * 1000003 wrapped to int, then XOR 1.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Reads __typename and then the ColorFragment from the same reader, in that order, and
         * builds the TitleColor from both. The card mapper calls it only through readObject for
         * entry 4.
         */
        public static final class TitleColorMapper implements ResponseFieldMapper<ContentFeedItemCardDetails.TitleColor> {
            final ContentFeedItemCardDetails.TitleColor.TitleColorFragments.TitleColorFragmentsMapper titleColorFragmentsMapper = new ContentFeedItemCardDetails.TitleColor.TitleColorFragments.TitleColorFragmentsMapper();

            public ContentFeedItemCardDetails.TitleColor map(ResponseReader reader) {
                String $__typename = reader.readString(ContentFeedItemCardDetails.TitleColor.$responseFields[0]);
                ContentFeedItemCardDetails.TitleColor.TitleColorFragments fragments = this.titleColorFragmentsMapper.map(reader);
                return new ContentFeedItemCardDetails.TitleColor($__typename, fragments);
            }
        }

        /**
         * Holds the single required ColorFragment fragment.
         */
        public static class TitleColorFragments {
            /**
             * Required. The constructor's check message and the toString text both refer to it as
             * dynamicColorDetails.
             */
            final ColorFragment dynamicColorDetails;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            /**
             * A null ColorFragment is rejected here, so TitleColorFragmentsMapper cannot produce a
             * holder without one.
             */
            public TitleColorFragments(ColorFragment dynamicColorDetails) {
                this.dynamicColorDetails = Utils.checkNotNull(dynamicColorDetails, "dynamicColorDetails == null");
            }

            public ColorFragment dynamicColorDetails() {
                return this.dynamicColorDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(ContentFeedItemCardDetails.TitleColor.TitleColorFragments.this.dynamicColorDetails.marshaller());
                    }
                };
            }

            public String toString() {
                if (this.$toString == null)
                    this.$toString = "Fragments{dynamicColorDetails=" + this.dynamicColorDetails + "}";
                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof ContentFeedItemCardDetails.TitleColor.TitleColorFragments) {
                    ContentFeedItemCardDetails.TitleColor.TitleColorFragments that = (ContentFeedItemCardDetails.TitleColor.TitleColorFragments)o;
                    return this.dynamicColorDetails.equals(that.dynamicColorDetails);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.dynamicColorDetails.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class TitleColorFragmentsMapper implements ResponseFieldMapper<ContentFeedItemCardDetails.TitleColor.TitleColorFragments> {
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * ColorFragment's own mapper, created once per fragments mapper and reused for
                 * every read.
                 */
                final ColorFragment.ColorFragmentMapper dynamicColorDetailsFieldMapper = new ColorFragment.ColorFragmentMapper();

                public ContentFeedItemCardDetails.TitleColor.TitleColorFragments map(ResponseReader reader) {
                    ColorFragment dynamicColorDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ColorFragment>() {
                        public ColorFragment read(ResponseReader reader) {
                            return ContentFeedItemCardDetails.TitleColor.TitleColorFragments.TitleColorFragmentsMapper.this.dynamicColorDetailsFieldMapper.map(reader);
                        }
                    });
                    return new ContentFeedItemCardDetails.TitleColor.TitleColorFragments(dynamicColorDetails);
                }
            }
        }
    }

    /**
     * Holds the card's optional urlAction: a __typename plus one UrlActionDetails fragment,
     * written and read in the same way as Analytic2.
     */
    public static class UrlAction2 {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final ContentFeedItemCardDetails.UrlAction2.UrlActionFragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are checked, typename first, so a UrlAction2 always carries a
         * UrlActionDetails through its holder.
         */
        public UrlAction2(String typename, ContentFeedItemCardDetails.UrlAction2.UrlActionFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ContentFeedItemCardDetails.UrlAction2.UrlActionFragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then the UrlActionDetails fields through writeFragment on the same
         * writer, so they share this object's level.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ContentFeedItemCardDetails.UrlAction2.$responseFields[0], ContentFeedItemCardDetails.UrlAction2.this.typename);
                    ContentFeedItemCardDetails.UrlAction2.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.$toString == null)
                this
                        .$toString = "UrlAction{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ContentFeedItemCardDetails.UrlAction2) {
                ContentFeedItemCardDetails.UrlAction2 that = (ContentFeedItemCardDetails.UrlAction2)o;
                return (this.typename.equals(that.typename) && this.fragments
                        .equals(that.fragments));
            }
            return false;
        }

        /**
         * For a typename hashing to 3 and fragments to 0, h goes 1000003, then 1000000, then
         * 1000000 * 1000003 wrapped to int, and XOR 0 leaves that value.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class UrlActionMapper implements ResponseFieldMapper<ContentFeedItemCardDetails.UrlAction2> {
            final ContentFeedItemCardDetails.UrlAction2.UrlActionFragments.UrlActionFragmentsMapper urlActionFragmentsMapper = new ContentFeedItemCardDetails.UrlAction2.UrlActionFragments.UrlActionFragmentsMapper();

            /**
             * Reads the typename before delegating to UrlActionFragmentsMapper, and both reads use
             * the reader passed in by the card mapper's readObject for entry 7.
             */
            public ContentFeedItemCardDetails.UrlAction2 map(ResponseReader reader) {
                String $__typename = reader.readString(ContentFeedItemCardDetails.UrlAction2.$responseFields[0]);
                ContentFeedItemCardDetails.UrlAction2.UrlActionFragments fragments = this.urlActionFragmentsMapper.map(reader);
                return new ContentFeedItemCardDetails.UrlAction2($__typename, fragments);
            }
        }

        public static class UrlActionFragments {
            final UrlActionDetails urlActionDetails;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            /**
             * The only field is required and is rejected here when null; equals and hashCode below
             * rely on that.
             */
            public UrlActionFragments(UrlActionDetails urlActionDetails) {
                this.urlActionDetails = Utils.checkNotNull(urlActionDetails, "urlActionDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(ContentFeedItemCardDetails.UrlAction2.UrlActionFragments.this.urlActionDetails.marshaller());
                    }
                };
            }

            public UrlActionDetails urlActionDetails() {
                return this.urlActionDetails;
            }

            public String toString() {
                if (this.$toString == null)
                    this.$toString = "Fragments{urlActionDetails=" + this.urlActionDetails + "}";
                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof ContentFeedItemCardDetails.UrlAction2.UrlActionFragments) {
                    ContentFeedItemCardDetails.UrlAction2.UrlActionFragments that = (ContentFeedItemCardDetails.UrlAction2.UrlActionFragments)o;
                    return this.urlActionDetails.equals(that.urlActionDetails);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.urlActionDetails.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class UrlActionFragmentsMapper implements ResponseFieldMapper<ContentFeedItemCardDetails.UrlAction2.UrlActionFragments> {
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsFieldMapper = new UrlActionDetails.UrlActionDetailsMapper();

                /**
                 * The fragment is read through this mapper's forFragment entry and mapped by
                 * urlActionDetailsFieldMapper, which is created once per mapper.
                 */
                public ContentFeedItemCardDetails.UrlAction2.UrlActionFragments map(ResponseReader reader) {
                    UrlActionDetails urlActionDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                        public UrlActionDetails read(ResponseReader reader) {
                            return ContentFeedItemCardDetails.UrlAction2.UrlActionFragments.UrlActionFragmentsMapper.this.urlActionDetailsFieldMapper.map(reader);
                        }
                    });
                    return new ContentFeedItemCardDetails.UrlAction2.UrlActionFragments(urlActionDetails);
                }
            }
        }
    }

    /**
     * Holds the card's optional descriptor: a __typename plus one
     * ContentFeedItemCardDescriptorDetails fragment, laid out like the other nested types.
     */
    public static class Descriptor2 {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final ContentFeedItemCardDetails.Descriptor2.DescriptorFragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * typename is checked before fragments, so when both are null the message names
         * __typename.
         */
        public Descriptor2(String typename, ContentFeedItemCardDetails.Descriptor2.DescriptorFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ContentFeedItemCardDetails.Descriptor2.DescriptorFragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then the descriptor fragment through writeFragment on the same
         * writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ContentFeedItemCardDetails.Descriptor2.$responseFields[0], ContentFeedItemCardDetails.Descriptor2.this.typename);
                    ContentFeedItemCardDetails.Descriptor2.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.$toString == null)
                this
                        .$toString = "Descriptor{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ContentFeedItemCardDetails.Descriptor2) {
                ContentFeedItemCardDetails.Descriptor2 that = (ContentFeedItemCardDetails.Descriptor2)o;
                return (this.typename.equals(that.typename) && this.fragments
                        .equals(that.fragments));
            }
            return false;
        }

        /**
         * Same two-field formula as the other nested types: the typename hash enters first, so
         * swapping which part holds which hash generally changes the result.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class DescriptorMapper implements ResponseFieldMapper<ContentFeedItemCardDetails.Descriptor2> {
            final ContentFeedItemCardDetails.Descriptor2.DescriptorFragments.DescriptorFragmentsMapper descriptorFragmentsMapper = new ContentFeedItemCardDetails.Descriptor2.DescriptorFragments.DescriptorFragmentsMapper();

            /**
             * Called by the card mapper only for entry 9. It reads the typename first, then hands
             * the same reader to DescriptorFragmentsMapper.
             */
            public ContentFeedItemCardDetails.Descriptor2 map(ResponseReader reader) {
                String $__typename = reader.readString(ContentFeedItemCardDetails.Descriptor2.$responseFields[0]);
                ContentFeedItemCardDetails.Descriptor2.DescriptorFragments fragments = this.descriptorFragmentsMapper.map(reader);
                return new ContentFeedItemCardDetails.Descriptor2($__typename, fragments);
            }
        }

        public static class DescriptorFragments {
            final ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            /**
             * Rejects a null fragment, so a Descriptor2 on the card either is null as a whole or
             * carries a full descriptor fragment.
             */
            public DescriptorFragments(ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails) {
                this.contentFeedItemCardDescriptorDetails = Utils.checkNotNull(contentFeedItemCardDescriptorDetails, "contentFeedItemCardDescriptorDetails == null");
            }

            public ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails() {
                return this.contentFeedItemCardDescriptorDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(ContentFeedItemCardDetails.Descriptor2.DescriptorFragments.this.contentFeedItemCardDescriptorDetails.marshaller());
                    }
                };
            }

            public String toString() {
                if (this.$toString == null)
                    this.$toString = "Fragments{contentFeedItemCardDescriptorDetails=" + this.contentFeedItemCardDescriptorDetails + "}";
                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof ContentFeedItemCardDetails.Descriptor2.DescriptorFragments) {
                    ContentFeedItemCardDetails.Descriptor2.DescriptorFragments that = (ContentFeedItemCardDetails.Descriptor2.DescriptorFragments)o;
                    return this.contentFeedItemCardDescriptorDetails.equals(that.contentFeedItemCardDescriptorDetails);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.contentFeedItemCardDescriptorDetails.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class DescriptorFragmentsMapper implements ResponseFieldMapper<ContentFeedItemCardDetails.Descriptor2.DescriptorFragments> {
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * The fragment type exposes its mapper under the name ContentFeedItemMapper. One
                 * instance is kept here and reused for every read.
                 */
                final ContentFeedItemCardDescriptorDetails.ContentFeedItemMapper contentFeedItemCardDescriptorDetailsFieldMapper = new ContentFeedItemCardDescriptorDetails.ContentFeedItemMapper();

                public ContentFeedItemCardDetails.Descriptor2.DescriptorFragments map(ResponseReader reader) {
                    ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemCardDescriptorDetails>() {
                        public ContentFeedItemCardDescriptorDetails read(ResponseReader reader) {
                            return ContentFeedItemCardDetails.Descriptor2.DescriptorFragments.DescriptorFragmentsMapper.this.contentFeedItemCardDescriptorDetailsFieldMapper.map(reader);
                        }
                    });
                    return new ContentFeedItemCardDetails.Descriptor2.DescriptorFragments(contentFeedItemCardDescriptorDetails);
                }
            }
        }
    }

    /**
     * Holds the card's one required object, cardImage: a __typename plus one ImageDetails
     * fragment. The card never stores a null CardImage, and a CardImage never holds a null
     * fragment, so the whole chain can be followed without null tests.
     */
    public static class CardImage {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final ContentFeedItemCardDetails.CardImage.CardImageFragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both checks run here, typename first. Combined with the card constructor's check on
         * cardImage, this makes an ImageDetails reachable from every card.
         */
        public CardImage(String typename, ContentFeedItemCardDetails.CardImage.CardImageFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ContentFeedItemCardDetails.CardImage.CardImageFragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then the ImageDetails fields through writeFragment on the same
         * writer. The card calls this without a null test because cardImage is required.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ContentFeedItemCardDetails.CardImage.$responseFields[0], ContentFeedItemCardDetails.CardImage.this.typename);
                    ContentFeedItemCardDetails.CardImage.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.$toString == null)
                this
                        .$toString = "CardImage{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            return this.$toString;
        }

        /**
         * Both fields are required, so equality comes down to the typename plus the ImageDetails
         * fragment, compared through the holder's equals.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ContentFeedItemCardDetails.CardImage) {
                ContentFeedItemCardDetails.CardImage that = (ContentFeedItemCardDetails.CardImage)o;
                return (this.typename.equals(that.typename) && this.fragments
                        .equals(that.fragments));
            }
            return false;
        }

        /**
         * If typename hashed to 1 and fragments to 0, this yields -722379962, the same as the
         * Analytic2 example, because the formula does not depend on the class.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class CardImageMapper implements ResponseFieldMapper<ContentFeedItemCardDetails.CardImage> {
            final ContentFeedItemCardDetails.CardImage.CardImageFragments.CardImageFragmentsMapper cardImageFragmentsMapper = new ContentFeedItemCardDetails.CardImage.CardImageFragments.CardImageFragmentsMapper();

            public ContentFeedItemCardDetails.CardImage map(ResponseReader reader) {
                // Reads the typename, then the ImageDetails fragment through
                // CardImageFragmentsMapper, from the reader the card mapper passes for entry 10.
                String $__typename = reader.readString(ContentFeedItemCardDetails.CardImage.$responseFields[0]);
                ContentFeedItemCardDetails.CardImage.CardImageFragments fragments = this.cardImageFragmentsMapper.map(reader);
                return new ContentFeedItemCardDetails.CardImage($__typename, fragments);
            }
        }

        public static class CardImageFragments {
            final ImageDetails imageDetails;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public CardImageFragments(ImageDetails imageDetails) {
                // A null ImageDetails is rejected here, so the card mapper cannot build a card
                // whose image lacks its fragment.
                this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
            }

            public ImageDetails imageDetails() {
                return this.imageDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(ContentFeedItemCardDetails.CardImage.CardImageFragments.this.imageDetails.marshaller());
                    }
                };
            }

            public String toString() {
                if (this.$toString == null)
                    this.$toString = "Fragments{imageDetails=" + this.imageDetails + "}";
                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof ContentFeedItemCardDetails.CardImage.CardImageFragments) {
                    ContentFeedItemCardDetails.CardImage.CardImageFragments that = (ContentFeedItemCardDetails.CardImage.CardImageFragments)o;
                    return this.imageDetails.equals(that.imageDetails);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.imageDetails.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class CardImageFragmentsMapper implements ResponseFieldMapper<ContentFeedItemCardDetails.CardImage.CardImageFragments> {
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * ImageDetails' own mapper, created once and reused for every image this fragments
                 * mapper reads.
                 */
                final ImageDetails.ImageDetailsMapper imageDetailsFieldMapper = new ImageDetails.ImageDetailsMapper();

                public ContentFeedItemCardDetails.CardImage.CardImageFragments map(ResponseReader reader) {
                    ImageDetails imageDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        public ImageDetails read(ResponseReader reader) {
                            return ContentFeedItemCardDetails.CardImage.CardImageFragments.CardImageFragmentsMapper.this.imageDetailsFieldMapper.map(reader);
                        }
                    });
                    return new ContentFeedItemCardDetails.CardImage.CardImageFragments(imageDetails);
                }
            }
        }
    }

    /**
     * Holds the card's optional border: a __typename plus one BorderStyleDetails fragment.
     */
    public static class Border {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final ContentFeedItemCardDetails.Border.BorderFragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * typename is checked first, then fragments, and the message names whichever is null
         * first.
         */
        public Border(String typename, ContentFeedItemCardDetails.Border.BorderFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ContentFeedItemCardDetails.Border.BorderFragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then the BorderStyleDetails fields through writeFragment on the same
         * writer. The card skips this entirely when its border is null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ContentFeedItemCardDetails.Border.$responseFields[0], ContentFeedItemCardDetails.Border.this.typename);
                    ContentFeedItemCardDetails.Border.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.$toString == null)
                this
                        .$toString = "Border{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ContentFeedItemCardDetails.Border) {
                ContentFeedItemCardDetails.Border that = (ContentFeedItemCardDetails.Border)o;
                return (this.typename.equals(that.typename) && this.fragments
                        .equals(that.fragments));
            }
            return false;
        }

        /**
         * Same formula as the other nested types. A fragments hash of 0 leaves h equal to the
         * multiplied typename step.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class BorderMapper implements ResponseFieldMapper<ContentFeedItemCardDetails.Border> {
            final ContentFeedItemCardDetails.Border.BorderFragments.BorderFragmentsMapper borderFragmentsMapper = new ContentFeedItemCardDetails.Border.BorderFragments.BorderFragmentsMapper();

            /**
             * Called by the card mapper only for entry 11. It reads the typename first and the
             * fragment second from the same reader.
             */
            public ContentFeedItemCardDetails.Border map(ResponseReader reader) {
                String $__typename = reader.readString(ContentFeedItemCardDetails.Border.$responseFields[0]);
                ContentFeedItemCardDetails.Border.BorderFragments fragments = this.borderFragmentsMapper.map(reader);
                return new ContentFeedItemCardDetails.Border($__typename, fragments);
            }
        }

        public static class BorderFragments {
            final BorderStyleDetails borderStyleDetails;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            /**
             * Rejects a null BorderStyleDetails, so a present border always carries its style
             * fragment.
             */
            public BorderFragments(BorderStyleDetails borderStyleDetails) {
                this.borderStyleDetails = Utils.checkNotNull(borderStyleDetails, "borderStyleDetails == null");
            }

            public BorderStyleDetails borderStyleDetails() {
                return this.borderStyleDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(ContentFeedItemCardDetails.Border.BorderFragments.this.borderStyleDetails.marshaller());
                    }
                };
            }

            public String toString() {
                if (this.$toString == null)
                    this.$toString = "Fragments{borderStyleDetails=" + this.borderStyleDetails + "}";
                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof ContentFeedItemCardDetails.Border.BorderFragments) {
                    ContentFeedItemCardDetails.Border.BorderFragments that = (ContentFeedItemCardDetails.Border.BorderFragments)o;
                    return this.borderStyleDetails.equals(that.borderStyleDetails);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.borderStyleDetails.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class BorderFragmentsMapper implements ResponseFieldMapper<ContentFeedItemCardDetails.Border.BorderFragments> {
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * BorderStyleDetails exposes its mapper under the name BorderStyleMapper. One
                 * instance is created here and reused.
                 */
                final BorderStyleDetails.BorderStyleMapper borderStyleDetailsFieldMapper = new BorderStyleDetails.BorderStyleMapper();

                public ContentFeedItemCardDetails.Border.BorderFragments map(ResponseReader reader) {
                    BorderStyleDetails borderStyleDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<BorderStyleDetails>() {
                        public BorderStyleDetails read(ResponseReader reader) {
                            return ContentFeedItemCardDetails.Border.BorderFragments.BorderFragmentsMapper.this.borderStyleDetailsFieldMapper.map(reader);
                        }
                    });
                    return new ContentFeedItemCardDetails.Border.BorderFragments(borderStyleDetails);
                }
            }
        }
    }

    /**
     * Holds the card's optional itemCashBack, the last entry in the card's $responseFields: a
     * __typename plus one CashBackRepresentableDetails2 fragment.
     */
    public static class ItemCashBack {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final ContentFeedItemCardDetails.ItemCashBack.ItemCashBackFragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both parts are required, typename checked first, even though the card's itemCashBack
         * field itself may be null.
         */
        public ItemCashBack(String typename, ContentFeedItemCardDetails.ItemCashBack.ItemCashBackFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ContentFeedItemCardDetails.ItemCashBack.ItemCashBackFragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then the cash-back fragment through writeFragment on the same writer.
         * This is the last object the card's marshaller writes.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ContentFeedItemCardDetails.ItemCashBack.$responseFields[0], ContentFeedItemCardDetails.ItemCashBack.this.typename);
                    ContentFeedItemCardDetails.ItemCashBack.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.$toString == null)
                this
                        .$toString = "ItemCashBack{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ContentFeedItemCardDetails.ItemCashBack) {
                ContentFeedItemCardDetails.ItemCashBack that = (ContentFeedItemCardDetails.ItemCashBack)o;
                return (this.typename.equals(that.typename) && this.fragments
                        .equals(that.fragments));
            }
            return false;
        }

        /**
         * Same two-field formula as the other nested types. The typename is mixed in before the
         * fragments holder.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class ItemCashBackMapper implements ResponseFieldMapper<ContentFeedItemCardDetails.ItemCashBack> {
            final ContentFeedItemCardDetails.ItemCashBack.ItemCashBackFragments.ItemCashBackFragmentsMapper itemCashBackFragmentsMapper = new ContentFeedItemCardDetails.ItemCashBack.ItemCashBackFragments.ItemCashBackFragmentsMapper();

            /**
             * Reached through the card mapper's readObject for entry 12. It reads __typename first
             * and the fragment second from the same reader.
             */
            public ContentFeedItemCardDetails.ItemCashBack map(ResponseReader reader) {
                String $__typename = reader.readString(ContentFeedItemCardDetails.ItemCashBack.$responseFields[0]);
                ContentFeedItemCardDetails.ItemCashBack.ItemCashBackFragments fragments = this.itemCashBackFragmentsMapper.map(reader);
                return new ContentFeedItemCardDetails.ItemCashBack($__typename, fragments);
            }
        }

        public static class ItemCashBackFragments {
            final CashBackRepresentableDetails2 cashBackRepresentableDetails;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            /**
             * Rejects a null CashBackRepresentableDetails2, so a present itemCashBack always
             * carries its fragment.
             */
            public ItemCashBackFragments(CashBackRepresentableDetails2 cashBackRepresentableDetails) {
                this.cashBackRepresentableDetails = Utils.checkNotNull(cashBackRepresentableDetails, "cashBackRepresentableDetails == null");
            }

            public CashBackRepresentableDetails2 cashBackRepresentableDetails() {
                return this.cashBackRepresentableDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(ContentFeedItemCardDetails.ItemCashBack.ItemCashBackFragments.this.cashBackRepresentableDetails.marshaller());
                    }
                };
            }

            public String toString() {
                if (this.$toString == null)
                    this
                            .$toString = "Fragments{cashBackRepresentableDetails=" + this.cashBackRepresentableDetails + "}";
                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof ContentFeedItemCardDetails.ItemCashBack.ItemCashBackFragments) {
                    ContentFeedItemCardDetails.ItemCashBack.ItemCashBackFragments that = (ContentFeedItemCardDetails.ItemCashBack.ItemCashBackFragments)o;
                    return this.cashBackRepresentableDetails.equals(that.cashBackRepresentableDetails);
                }
                return false;
            }

            /**
             * Same single-field formula as the other holders. A fragment hash of 1 would give
             * 1000003 ^ 1 = 1000002.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.cashBackRepresentableDetails.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class ItemCashBackFragmentsMapper implements ResponseFieldMapper<ContentFeedItemCardDetails.ItemCashBack.ItemCashBackFragments> {
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * CashBackRepresentableDetails2's own mapper, created once and reused for every
                 * read.
                 */
                final CashBackRepresentableDetails2.CashBackRepresentableDetailsMapper cashBackRepresentableDetailsFieldMapper = new CashBackRepresentableDetails2.CashBackRepresentableDetailsMapper();

                /**
                 * Reads the fragment through the forFragment entry in this mapper's
                 * $responseFields and wraps it in a new holder. A null result fails the holder
                 * constructor's check.
                 */
                public ContentFeedItemCardDetails.ItemCashBack.ItemCashBackFragments map(ResponseReader reader) {
                    CashBackRepresentableDetails2 cashBackRepresentableDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CashBackRepresentableDetails2>() {
                        public CashBackRepresentableDetails2 read(ResponseReader reader) {
                            return ContentFeedItemCardDetails.ItemCashBack.ItemCashBackFragments.ItemCashBackFragmentsMapper.this.cashBackRepresentableDetailsFieldMapper.map(reader);
                        }
                    });
                    return new ContentFeedItemCardDetails.ItemCashBack.ItemCashBackFragments(cashBackRepresentableDetails);
                }
            }
        }
    }
}
