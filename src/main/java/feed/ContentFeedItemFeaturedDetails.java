/*
 * Turns a GraphQL response object for a featured content feed item into one of four immutable
 * value types, and writes those values back out through Apollo's reader and writer interfaces.
 * FeedItemMapper tries the typed fragments for callout, cash back and cash back shop in turn on
 * the same reader, and falls back to a plain details object holding only __typename when none of
 * them matches. Each value type reads its fields in the order of its FIELDS array, and its
 * marshaller writes them in that same order. The button, activation and cash back holders keep
 * __typename plus a fragments object, whose mapper reads a spread fragment from the same reader
 * instead of a nested object. Every type computes its hash code and string on first use and caches
 * them.
 */
package feed;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import app.feed.CashBackRepresentableDetails2;
import app.feed.OfferItemActivationDetails2;
import app.feed.UrlActionButtonDetails;
import dosh.schema.model.authed.type.CustomScalar;
import java.util.Arrays;
import java.util.Collections;

/**
 * The common result type of FeedItemMapper; the interface itself only offers marshaller(), so
 * variant data is reached through the concrete class.
 */
public interface ContentFeedItemFeaturedDetails {

  /**
   * Returns a marshaller that writes this value's fields back through a ResponseWriter, in the
   * same order as its mapper reads them.
   */
  ResponseFieldMarshaller marshaller();

  /**
   * Chooses the concrete variant by the response object's __typename; it holds one instance of
   * each sub-mapper and reuses them on every map call.
   */
  final class FeedItemMapper implements ResponseFieldMapper<ContentFeedItemFeaturedDetails> {

    /**
     * All three fragment fields name __typename but differ by type condition; indexes 0, 1 and 2
     * match the callout, cash back and cash back shop types, and map reads them in that order.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(
            new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemFeaturedCallout"})}
        )),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(
            new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemFeaturedCashBack"})}
        )),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(
            new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemFeaturedCashBackShop"})}
        ))
    };

    /**
     * Sub-mappers are created once for each FeedItemMapper and shared by all its map calls; the
     * last one serves as the fallback when no type condition matches.
     */
    final FeaturedCallout.FeaturedCalloutMapper featuredCalloutMapper = new FeaturedCallout.FeaturedCalloutMapper();
    final FeaturedCashBack.FeaturedCashBackMapper featuredCashBackMapper = new FeaturedCashBack.FeaturedCashBackMapper();
    final FeaturedCashBackShop.FeaturedCashBackShopMapper featuredCashBackShopMapper = new FeaturedCashBackShop.FeaturedCashBackShopMapper();
    final FeaturedDetails.FeaturedDetailsMapper featuredDetailsMapper = new FeaturedDetails.FeaturedDetailsMapper();

    public FeedItemMapper() {
    }

    /**
     * The attempts run in a fixed order and stop at the first hit, so at most three fragment reads
     * happen for an item before the fallback.
     */
    @Override
    public ContentFeedItemFeaturedDetails map(ResponseReader reader) {
      // When a type condition is given, readFragment yields null unless the object's __typename is
      // that type, so a null here means the item is not a callout and the next candidate is tried.
      ContentFeedItemFeaturedDetails.FeaturedCallout featuredCallout = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemFeaturedDetails.FeaturedCallout>() {
        @Override
        public ContentFeedItemFeaturedDetails.FeaturedCallout read(ResponseReader reader) {
          return featuredCalloutMapper.map(reader);
        }
      });
      // Returns the first match; each condition names one distinct type, so for a given item at
      // most one of the three reads can be non-null.
      if (featuredCallout != null) {
        return featuredCallout;
      } else {
        // Traced for __typename ContentFeedItemFeaturedCashBack: the callout read above returned
        // null, and this read returns the filled cash back object.
        ContentFeedItemFeaturedDetails.FeaturedCashBack featuredCashBack = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<FeaturedCashBack>() {
          @Override
          public FeaturedCashBack read(ResponseReader reader) {
            return featuredCashBackMapper.map(reader);
          }
        });
                if (featuredCashBack != null) {
                    return featuredCashBack;
                } else {
                    // The last typed candidate; for __typename ContentFeedItemFeaturedCashBackShop
                    // both earlier reads returned null, and this one builds the shop variant.
                    ContentFeedItemFeaturedDetails.FeaturedCashBackShop featuredCashBackShop = reader.readFragment(FIELDS[2], new ResponseReader.ObjectReader<FeaturedCashBackShop>() {
                        @Override
                        public FeaturedCashBackShop read(ResponseReader reader) {
                            return featuredCashBackShopMapper.map(reader);
                        }
                    });
                    if (featuredCashBackShop != null) {
                        return featuredCashBackShop;
                    } else {
                        // None of the typed fragments matched, fall back to the plain details
                        return featuredDetailsMapper.map(reader);
                    }
                }
      }
    }
  }

    /**
     * The callout variant: a required button and an optional subtitle, built either by
     * FeaturedCalloutMapper from a response or directly through the constructor.
     */
    class FeaturedCallout implements ContentFeedItemFeaturedDetails {

        /**
         * Field descriptors in read and write order; the fourth argument marks a field optional,
         * so __typename and button are required and subtitle may be null.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("button", "button", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("subtitle", "subtitle", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        /**
         * Required and checked in the constructor; its fragments hold the URL action button
         * details.
         */
        final Button2 button;

        /**
         * Null when the response omits the subtitle or sends null for it.
         */
        final String subtitle;

        /**
         * The three transient caches are filled on first use; after deserialization they hold
         * null, zero and false again, which only forces a recompute.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * checkNotNull throws when typename or button is null, so every instance has both;
         * subtitle is stored as given.
         */
        public FeaturedCallout(String typename, Button2 button, String subtitle) {
            this.typename = checkNotNull(typename, "__typename == null");
            this.button = checkNotNull(button, "button == null");
            this.subtitle = subtitle;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Makes a new marshaller on each call; it reads this instance's final fields when
            // marshal runs.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FeaturedCallout.FIELDS[0], FeaturedCallout.this.typename);
                    // The nested button writes itself through its own marshaller, which emits its
                    // __typename and then its fragment's fields.
                    writer.writeObject(FeaturedCallout.FIELDS[1], FeaturedCallout.this.button.marshaller());
                    writer.writeString(FeaturedCallout.FIELDS[2], FeaturedCallout.this.subtitle);
                }
            };
        }

        public Button2 button() {
            return this.button;
        }

        public String subtitle() {
            return this.subtitle;
        }

        /**
         * Compares all three data fields and treats two null subtitles as equal; the cache fields
         * are ignored, so an instance with a cached hash can still equal one without.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ContentFeedItemFeaturedDetails.FeaturedCallout) {
                ContentFeedItemFeaturedDetails.FeaturedCallout that = (ContentFeedItemFeaturedDetails.FeaturedCallout) o;
                return this.typename.equals(that.typename)
                        && this.button.equals(that.button)
                        && ((this.subtitle == null) ? (that.subtitle == null) : this.subtitle.equals(that.subtitle));
            }
            return false;
        }

        /**
         * Multiplies by 1000003 and then XORs in each field, with int overflow wrapping silently;
         * a null subtitle adds 0 at its step, so the result still depends on its position.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.button.hashCode();
                h *= 1000003;
                h ^= (this.subtitle == null) ? 0 : this.subtitle.hashCode();
                // The value is stored before the flag is set; both are volatile, so a thread that
                // sees the flag as true also sees the value, and racing threads only compute the
                // same number twice.
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Built at most once per thread race; a second build yields an equal string, so the
            // unsynchronized null check only risks extra work.
            if (this.cachedToString == null) {
                this.cachedToString = "AsContentFeedItemFeaturedCallout{"
                        + "__typename=" + this.typename + ", "
                        + "button=" + this.button + ", "
                        + "subtitle=" + this.subtitle
                        + "}";
            }
            return this.cachedToString;
        }

        /**
         * Reads __typename, then button as a nested object through the shared ButtonMapper, then
         * subtitle; the constructor rejects a missing typename or button.
         */
        public static final class FeaturedCalloutMapper implements ResponseFieldMapper<FeaturedCallout> {

            final Button2.ButtonMapper buttonMapper = new Button2.ButtonMapper();

            public FeaturedCalloutMapper() {
            }

            @Override
            public FeaturedCallout map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // readObject gives ButtonMapper a reader over the nested button object and returns
                // null when the response has no button, which the constructor then rejects.
                final Button2 button = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Button2>() {
                    @Override
                    public Button2 read(ResponseReader reader) {
                        return buttonMapper.map(reader);
                    }
                });
                final String subtitle = reader.readString(FIELDS[2]);
                return new FeaturedCallout(typename, button, subtitle);
            }
        }
    }

    /**
     * The cash back variant: a required cash back value plus optional activation details, preface
     * text and expiration.
     */
    class FeaturedCashBack implements ContentFeedItemFeaturedDetails {

        /**
         * Index 4 is a DATETIME custom scalar; the casts in marshal and map depend on
         * forCustomType sitting at that index, so reordering this array breaks them.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("activationDetails", "activationDetails", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("cashBack", "cashBack", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("cashBackPreface", "cashBackPreface", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("expiration", "expiration", null, true, CustomScalar.DATETIME, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        /**
         * Optional; null when the response carries no activation details object.
         */
        final ActivationDetails activationDetails;

        final CashBack2 cashBack;

        final String cashBackPreface;

        /**
         * Held as a String; the result of readCustomType is assigned directly, so the DATETIME
         * scalar has to decode to a String.
         */
        final String expiration;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only typename and cashBack are checked; activationDetails, cashBackPreface and
         * expiration may be null, matching the optional flags in FIELDS.
         */
        public FeaturedCashBack(String typename, ActivationDetails activationDetails, CashBack2 cashBack, String cashBackPreface, String expiration) {
            this.typename = checkNotNull(typename, "__typename == null");
            this.activationDetails = activationDetails;
            this.cashBack = checkNotNull(cashBack, "cashBack == null");
            this.cashBackPreface = cashBackPreface;
            this.expiration = expiration;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FeaturedCashBack.FIELDS[0], FeaturedCashBack.this.typename);
                    // For the optional nested object a null marshaller is written when activation
                    // details are absent, instead of calling marshaller() on null.
                    writer.writeObject(FeaturedCashBack.FIELDS[1], FeaturedCashBack.this.activationDetails != null ? FeaturedCashBack.this.activationDetails.marshaller() : null);
                    writer.writeObject(FeaturedCashBack.FIELDS[2], FeaturedCashBack.this.cashBack.marshaller());
                    writer.writeString(FeaturedCashBack.FIELDS[3], FeaturedCashBack.this.cashBackPreface);
                    // The cast is needed because writeCustom takes a CustomTypeField while FIELDS
                    // is typed as plain ResponseField.
                    writer.writeCustom((ResponseField.CustomTypeField) FeaturedCashBack.FIELDS[4], FeaturedCashBack.this.expiration);
                }
            };
        }

        public ActivationDetails activationDetails() {
            return this.activationDetails;
        }

        public CashBack2 cashBack() {
            return this.cashBack;
        }

        public String cashBackPreface() {
            return this.cashBackPreface;
        }

        public String expiration() {
            return this.expiration;
        }

        /**
         * Compares field by field, with null-safe checks for the three optional fields and plain
         * equals for the two required ones.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ContentFeedItemFeaturedDetails.FeaturedCashBack) {
                ContentFeedItemFeaturedDetails.FeaturedCashBack that = (ContentFeedItemFeaturedDetails.FeaturedCashBack) o;
                return this.typename.equals(that.typename)
                        && ((this.activationDetails == null) ? (that.activationDetails == null) : this.activationDetails.equals(that.activationDetails))
                        && this.cashBack.equals(that.cashBack)
                        && ((this.cashBackPreface == null) ? (that.cashBackPreface == null) : this.cashBackPreface.equals(that.cashBackPreface))
                        && ((this.expiration == null) ? (that.expiration == null) : this.expiration.equals(that.expiration));
            }
            return false;
        }

        /**
         * Five fields combine in declaration order, so swapping two field values changes the
         * result; each absent optional field contributes 0 at its own step.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.activationDetails == null) ? 0 : this.activationDetails.hashCode();
                h *= 1000003;
                h ^= this.cashBack.hashCode();
                h *= 1000003;
                h ^= (this.cashBackPreface == null) ? 0 : this.cashBackPreface.hashCode();
                h *= 1000003;
                h ^= (this.expiration == null) ? 0 : this.expiration.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "AsContentFeedItemFeaturedCashBack{"
                        + "__typename=" + this.typename + ", "
                        + "activationDetails=" + this.activationDetails + ", "
                        + "cashBack=" + this.cashBack + ", "
                        + "cashBackPreface=" + this.cashBackPreface + ", "
                        + "expiration=" + this.expiration
                        + "}";
            }
            return this.cachedToString;
        }

        /**
         * Reads fields in FIELDS order and hands activationDetails and cashBack to sub-mappers
         * created once for each mapper.
         */
        public final static class FeaturedCashBackMapper implements ResponseFieldMapper<FeaturedCashBack> {

            final ActivationDetails.ActivationDetailsMapper activationDetailsMapper = new ActivationDetails.ActivationDetailsMapper();

            final CashBack2.CashBackMapper cashBackMapper = new CashBack2.CashBackMapper();

            public FeaturedCashBackMapper() {
            }

            @Override
            public FeaturedCashBack map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // Yields null without calling the activation mapper when the response has no
                // activationDetails object.
                final ActivationDetails activationDetails = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<ActivationDetails>() {
                    @Override
                    public ActivationDetails read(ResponseReader reader) {
                        return FeaturedCashBackMapper.this.activationDetailsMapper.map(reader);
                    }
                });
                // cashBack is required; if the response has none, this is null and the constructor
                // throws.
                final CashBack2 cashBack = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<CashBack2>() {
                    @Override
                    public CashBack2 read(ResponseReader reader) {
                        return FeaturedCashBackMapper.this.cashBackMapper.map(reader);
                    }
                });
                final String cashBackPreface = reader.readString(FIELDS[3]);
                // The cast matches the forCustomType declaration at index 4; the decoded value is
                // used directly as the expiration String.
                final String expiration = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
                return new FeaturedCashBack(__typename, activationDetails, cashBack, cashBackPreface, expiration);
            }
        }
    }

    /**
     * The cash back shop variant: a required cash back value and an optional action button.
     */
    class FeaturedCashBackShop implements ContentFeedItemFeaturedDetails {

        /**
         * __typename and cashBack are required, actionButton is optional, matching which
         * constructor arguments are checked.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("actionButton", "actionButton", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("cashBack", "cashBack", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final ActionButton2 actionButton;

        /**
         * Uses CashBackOne, not CashBack2; both wrap the same cash back fragment but are distinct
         * types whose equals checks only its own class.
         */
        final CashBackOne cashBack;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Throws when typename or cashBack is null; a null actionButton is stored as is.
         */
        public FeaturedCashBackShop(String typename, ActionButton2 actionButton, CashBackOne cashBack) {
            this.typename = checkNotNull(typename, "__typename == null");
            this.actionButton = actionButton;
            this.cashBack = checkNotNull(cashBack, "cashBack == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FeaturedCashBackShop.FIELDS[0], FeaturedCashBackShop.this.typename);
                    // Writes a null object for a missing action button instead of calling
                    // marshaller() on null.
                    writer.writeObject(FeaturedCashBackShop.FIELDS[1], FeaturedCashBackShop.this.actionButton != null ? FeaturedCashBackShop.this.actionButton.marshaller() : null);
                    writer.writeObject(FeaturedCashBackShop.FIELDS[2], FeaturedCashBackShop.this.cashBack.marshaller());
                }
            };
        }

        public ActionButton2 actionButton() {
            return this.actionButton;
        }

        public CashBackOne cashBack() {
            return this.cashBack;
        }

        /**
         * The action button is compared null-safely; typename and cashBack are never null, so
         * plain equals is enough for them.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ContentFeedItemFeaturedDetails.FeaturedCashBackShop) {
                ContentFeedItemFeaturedDetails.FeaturedCashBackShop that = (ContentFeedItemFeaturedDetails.FeaturedCashBackShop) o;
                return this.typename.equals(that.typename)
                        && ((this.actionButton == null) ? (that.actionButton == null) : this.actionButton.equals(that.actionButton))
                        && this.cashBack.equals(that.cashBack);
            }
            return false;
        }

        /**
         * Three steps of multiply by 1000003 and XOR, with a missing action button adding 0 at the
         * middle step.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.actionButton == null) ? 0 : this.actionButton.hashCode();
                h *= 1000003;
                h ^= this.cashBack.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "AsContentFeedItemFeaturedCashBackShop{"
                        + "__typename=" + this.typename + ", "
                        + "actionButton=" + this.actionButton + ", "
                        + "cashBack=" + this.cashBack
                        + "}";
            }
            return this.cachedToString;
        }

        /**
         * Reads __typename, the optional action button and the required cash back in FIELDS order
         * through sub-mappers held as fields.
         */
        public final static class FeaturedCashBackShopMapper implements ResponseFieldMapper<FeaturedCashBackShop> {

            final ActionButton2.ActionButtonMapper actionButtonMapper = new ActionButton2.ActionButtonMapper();

            final CashBackOne.CashBackOneMapper cashBackMapper = new CashBackOne.CashBackOneMapper();

            public FeaturedCashBackShopMapper() {
            }

            @Override
            public FeaturedCashBackShop map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // Null when the response has no actionButton object; the action button mapper is
                // only called for a present one.
                final ActionButton2 actionButton = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<ActionButton2>() {
                    @Override
                    public ActionButton2 read(ResponseReader reader) {
                        return FeaturedCashBackShopMapper.this.actionButtonMapper.map(reader);
                    }
                });
                // A missing cashBack object gives null here, and the constructor below then
                // throws.
                final CashBackOne cashBack = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<CashBackOne>() {
                    @Override
                    public CashBackOne read(ResponseReader reader) {
                        return FeaturedCashBackShopMapper.this.cashBackMapper.map(reader);
                    }
                });
                return new FeaturedCashBackShop(__typename, actionButton, cashBack);
            }
        }
    }

    /**
     * The fallback variant holding only __typename, produced when the item's type matches none of
     * the typed fragments.
     */
    class FeaturedDetails implements ContentFeedItemFeaturedDetails {

        final static ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Rejects a null typename, so a response lacking __typename fails here even on the
         * fallback path.
         */
        public FeaturedDetails(String typename) {
            this.typename = checkNotNull(typename, "__typename == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes only the type name, since that is all this variant holds.
                    writer.writeString(FIELDS[0], typename);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ContentFeedItemFeaturedDetails.FeaturedDetails) {
                ContentFeedItemFeaturedDetails.FeaturedDetails that = (ContentFeedItemFeaturedDetails.FeaturedDetails) o;
                return this.typename.equals(that.typename);
            }
            return false;
        }

        /**
         * With a single field the hash is 1000003 XOR typename.hashCode(); a type name hashing to
         * 65 gives 1000003 ^ 65 = 999938.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "AsContentFeedItemFeaturedDetails{"
                        + "__typename=" + this.typename
                        + "}";
            }
            return this.cachedToString;
        }

        /**
         * Needs no sub-mappers; it reads only __typename from the reader FeedItemMapper passes in.
         */
        public static final class FeaturedDetailsMapper implements ResponseFieldMapper<ContentFeedItemFeaturedDetails.FeaturedDetails> {

            public FeaturedDetailsMapper() {
            }

            @Override
            public ContentFeedItemFeaturedDetails.FeaturedDetails map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                return new ContentFeedItemFeaturedDetails.FeaturedDetails(__typename);
            }
        }
    }

    /**
     * Action button wrapper for the shop variant: __typename plus a fragments holder whose URL
     * action button details are read from the same response object.
     */
    class ActionButton2 {

        /**
         * FIELDS[0] describes the required __typename string that map reads first and the
         * marshaller writes first.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        /**
         * Never null after construction; it carries the fragment data instead of a nested object.
         */
        private final ActionButton2.ActionButtonFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Throws when typename or fragments is null, so both accessors always return a value.
         */
        public ActionButton2(String typename, ActionButton2.ActionButtonFragments fragments) {
            this.typename = checkNotNull(typename, "__typename == null");
            this.fragments = checkNotNull(fragments, "fragments == null");
        }

        public ActionButton2.ActionButtonFragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes __typename, then lets the fragments marshaller write into the same
                    // writer, so the fragment's fields sit at the same level as __typename and not
                    // in a nested object.
                    writer.writeString(FIELDS[0], typename);
                    ActionButton2.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Equal only to another ActionButton2 with the same type name and equal fragments; a
            // Button2 with identical data is not equal.
            if (o instanceof ActionButton2) {
                ActionButton2 that = (ActionButton2) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two steps of multiply by 1000003 and XOR, over typename and then fragments, computed
            // once and cached.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "ActionButton{"
                        + "__typename=" + this.typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.cachedToString;
        }

        public static final class ActionButtonMapper implements ResponseFieldMapper<ActionButton2> {

            final ActionButton2.ActionButtonFragments.ActionButtonFragmentsMapper actionButtonFragmentsFieldMapper = new ActionButton2.ActionButtonFragments.ActionButtonFragmentsMapper();

            public ActionButtonMapper() {
            }

            /**
             * Reads __typename first, then passes the same reader, not a nested one, to the
             * fragments mapper, since the fragment spreads over this object.
             */
            @Override
            public ActionButton2 map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final ActionButton2.ActionButtonFragments fragments = actionButtonFragmentsFieldMapper.map(reader);
                return new ActionButton2(__typename, fragments);
            }
        }

        /**
         * Holds the URL action button fragment; its constructor requires it, so a fragment read
         * that yields null fails here with a message naming the field.
         */
        public static class ActionButtonFragments {

            final UrlActionButtonDetails urlActionButtonDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public ActionButtonFragments(UrlActionButtonDetails urlActionButtonDetails) {
                this.urlActionButtonDetails = checkNotNull(urlActionButtonDetails, "urlActionButtonDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment lets the fragment's own marshaller write its fields into
                        // the enclosing object.
                        writer.writeFragment(ActionButton2.ActionButtonFragments.this.urlActionButtonDetails.marshaller());
                    }
                };
            }

            public UrlActionButtonDetails urlActionButtonDetails() {
                return this.urlActionButtonDetails;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ActionButton2.ActionButtonFragments) {
                    ActionButton2.ActionButtonFragments that = (ActionButton2.ActionButtonFragments) o;
                    return this.urlActionButtonDetails.equals(that.urlActionButtonDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Hash of the single fragment: 1000003 XOR its hash code, cached after the first
                // call.
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.urlActionButtonDetails.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{"
                            + "urlActionButtonDetails=" + this.urlActionButtonDetails
                            + "}";
                }
                return this.cachedToString;
            }

            public static final class ActionButtonFragmentsMapper implements ResponseFieldMapper<ActionButton2.ActionButtonFragments> {

                /**
                 * A fragment field with no type conditions, so the fragment is read whatever the
                 * object's __typename.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                final UrlActionButtonDetails.UrlActionButtonMapper urlActionButtonDetailsFieldMapper = new UrlActionButtonDetails.UrlActionButtonMapper();

                public ActionButtonFragmentsMapper() {
                }

                @Override
                public ActionButton2.ActionButtonFragments map(ResponseReader reader) {
                    // The nested mapper reads the fragment's fields from the same object that
                    // ActionButtonMapper is reading.
                    final UrlActionButtonDetails urlActionButtonDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
                        @Override
                        public UrlActionButtonDetails read(ResponseReader reader) {
                            return urlActionButtonDetailsFieldMapper.map(reader);
                        }
                    });
                    return new ActionButton2.ActionButtonFragments(urlActionButtonDetails);
                }
            }
        }
    }

    /**
     * Activation details wrapper for the cash back variant: __typename plus a fragments holder
     * with the offer item activation details.
     */
    class ActivationDetails {

        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        /**
         * Never null; the constructor checks it, so fragments() always returns a holder.
         */
        private final ActivationDetails.ActivationDetailsFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required; a null one throws with a message naming it.
         */
        public ActivationDetails(String typename, ActivationDetails.ActivationDetailsFragments fragments) {
            this.typename = checkNotNull(typename, "__typename == null");
            this.fragments = checkNotNull(fragments, "fragments == null");
        }

        public ActivationDetails.ActivationDetailsFragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Writes __typename and then the fragment's fields into the same writer,
                    // mirroring the order in which the mapper reads them.
                    ActivationDetails.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Compares type name and fragments; cache fields play no part.
            if (o instanceof ActivationDetails) {
                ActivationDetails that = (ActivationDetails) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Combines typename and then fragments with the multiply-by-1000003 and XOR steps,
            // wrapping on overflow.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "ActivationDetails{"
                        + "__typename=" + this.typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.cachedToString;
        }

        public static final class ActivationDetailsMapper implements ResponseFieldMapper<ActivationDetails> {

            final ActivationDetails.ActivationDetailsFragments.ActivationDetailsFragmentsMapper activationDetailsFragmentsFieldMapper = new ActivationDetails.ActivationDetailsFragments.ActivationDetailsFragmentsMapper();

            public ActivationDetailsMapper() {
            }

            /**
             * The same reader feeds both steps, because the activation fragment is spread on this
             * object and not nested under another field.
             */
            @Override
            public ActivationDetails map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final ActivationDetails.ActivationDetailsFragments fragments = activationDetailsFragmentsFieldMapper.map(reader);
                return new ActivationDetails(__typename, fragments);
            }
        }


        /**
         * Holds the offer item activation fragment, which the constructor requires.
         */
        public static class ActivationDetailsFragments {

            final OfferItemActivationDetails2 offerItemActivationDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            /**
             * Throws when the fragment read produced null, so a holder always has details.
             */
            public ActivationDetailsFragments(OfferItemActivationDetails2 offerItemActivationDetails) {
                this.offerItemActivationDetails = checkNotNull(offerItemActivationDetails, "offerItemActivationDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The offer item details marshaller writes its fields into the enclosing
                        // activation details object.
                        writer.writeFragment(ActivationDetails.ActivationDetailsFragments.this.offerItemActivationDetails.marshaller());
                    }
                };
            }

            public OfferItemActivationDetails2 offerItemActivationDetails() {
                return this.offerItemActivationDetails;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ActivationDetails.ActivationDetailsFragments) {
                    ActivationDetails.ActivationDetailsFragments that = (ActivationDetails.ActivationDetailsFragments) o;
                    return this.offerItemActivationDetails.equals(that.offerItemActivationDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Single-field hash: 1000003 XOR the fragment's hash code, stored once and reused.
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.offerItemActivationDetails.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{"
                            + "offerItemActivationDetails=" + this.offerItemActivationDetails
                            + "}";
                }
                return this.cachedToString;
            }

            public static final class ActivationDetailsFragmentsMapper implements ResponseFieldMapper<ActivationDetails.ActivationDetailsFragments> {

                /**
                 * An unconditional fragment field, read for any type name.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                final OfferItemActivationDetails2.Mapper offerItemActivationDetailsFieldMapper = new OfferItemActivationDetails2.Mapper();

                public ActivationDetailsFragmentsMapper() {
                }

                @Override
                public ActivationDetails.ActivationDetailsFragments map(ResponseReader reader) {
                    // The fragment mapper receives a reader over the current activation details
                    // object.
                    final OfferItemActivationDetails2 offerItemActivationDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<OfferItemActivationDetails2>() {
                        @Override
                        public OfferItemActivationDetails2 read(ResponseReader reader) {
                            return offerItemActivationDetailsFieldMapper.map(reader);
                        }
                    });
                    return new ActivationDetails.ActivationDetailsFragments(offerItemActivationDetails);
                }
            }
        }
    }

    /**
     * Button wrapper for the callout variant: __typename plus a fragments holder with URL action
     * button details, the same fragment ActionButton2 carries but as a separate type.
     */
    class Button2 {

        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        /**
         * Always set; the constructor rejects null.
         */
        private final Button2.ButtonFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * A null typename or fragments throws, so a callout's required button is always complete.
         */
        public Button2(String typename, Button2.ButtonFragments fragments) {
            this.typename = checkNotNull(typename, "__typename == null");
            this.fragments = checkNotNull(fragments, "fragments == null");
        }

        public Button2.ButtonFragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Writes the type name first and then the fragment fields at the same level,
                    // matching the mapper's read order.
                    Button2.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Only another Button2 can be equal; an ActionButton2 with the same data is not.
            if (o instanceof Button2) {
                Button2 that = (Button2) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Typename and fragments are folded in that order by multiplying by 1000003 and
            // XORing, once per instance.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Button{"
                        + "__typename=" + this.typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.cachedToString;
        }

        /**
         * Reads the type name and then the fragment from one reader, because the fragment spreads
         * over the button object.
         */
        public static final class ButtonMapper implements ResponseFieldMapper<Button2> {

            final Button2.ButtonFragments.ButtonFragmentsMapper buttonFragmentsFieldMapper = new Button2.ButtonFragments.ButtonFragmentsMapper();

            public ButtonMapper() {
            }

            @Override
            public Button2 map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final Button2.ButtonFragments fragments = buttonFragmentsFieldMapper.map(reader);
                return new Button2(__typename, fragments);
            }
        }

        /**
         * Holds the URL action button fragment for a callout button; the value is required.
         */
        public static class ButtonFragments {

            final UrlActionButtonDetails urlActionButtonDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            /**
             * A null fragment throws here with a message naming urlActionButtonDetails.
             */
            public ButtonFragments(UrlActionButtonDetails urlActionButtonDetails) {
                this.urlActionButtonDetails = checkNotNull(urlActionButtonDetails, "urlActionButtonDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment hands the writer to the fragment's marshaller, so its
                        // fields land in the button object.
                        writer.writeFragment(Button2.ButtonFragments.this.urlActionButtonDetails.marshaller());
                    }
                };
            }

            public UrlActionButtonDetails urlActionButtonDetails() {
                return this.urlActionButtonDetails;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Button2.ButtonFragments) {
                    Button2.ButtonFragments that = (Button2.ButtonFragments) o;
                    return this.urlActionButtonDetails.equals(that.urlActionButtonDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Cached single-field hash: 1000003 XOR the fragment's hash code.
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.urlActionButtonDetails.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{"
                            + "urlActionButtonDetails=" + this.urlActionButtonDetails
                            + "}";
                }
                return this.cachedToString;
            }

            public static final class ButtonFragmentsMapper implements ResponseFieldMapper<Button2.ButtonFragments> {

                /**
                 * No type conditions, so the URL action button fragment is read for any type name.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                final UrlActionButtonDetails.UrlActionButtonMapper urlActionButtonDetailsFieldMapper = new UrlActionButtonDetails.UrlActionButtonMapper();

                public ButtonFragmentsMapper() {
                }

                @Override
                public Button2.ButtonFragments map(ResponseReader reader) {
                    // The URL action button mapper reads from the same button object the outer
                    // mapper is reading.
                    final UrlActionButtonDetails urlActionButtonDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
                        @Override
                        public UrlActionButtonDetails read(ResponseReader reader) {
                            return urlActionButtonDetailsFieldMapper.map(reader);
                        }
                    });
                    return new Button2.ButtonFragments(urlActionButtonDetails);
                }
            }
        }
    }

    /**
     * Cash back wrapper for the cash back variant: __typename plus a fragments holder with the
     * cash back representable details.
     */
    class CashBack2 {

        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        /**
         * Never null after construction.
         */
        private final CashBack2.CashBackFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required, so a cash back value always carries its fragment.
         */
        public CashBack2(String typename, CashBack2.CashBackFragments fragments) {
            this.typename = checkNotNull(typename, "__typename == null");
            this.fragments = checkNotNull(fragments, "fragments == null");
        }

        public CashBack2.CashBackFragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The fragment's fields follow __typename in the same output object.
                    CashBack2.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Equal only to another CashBack2, so it never equals a CashBackOne holding the same
            // fragment.
            if (o instanceof CashBack2) {
                CashBack2 that = (CashBack2) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Multiply-by-1000003 and XOR over typename and fragments, computed once.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "CashBack{"
                        + "__typename=" + this.typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.cachedToString;
        }

        public static final class CashBackMapper implements ResponseFieldMapper<CashBack2> {

            final CashBack2.CashBackFragments.CashBackFragmentsMapper cashBackFragmentsFieldMapper = new CashBack2.CashBackFragments.CashBackFragmentsMapper();

            public CashBackMapper() {
            }

            /**
             * One reader serves both the type name and the spread fragment.
             */
            @Override
            public CashBack2 map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final CashBack2.CashBackFragments fragments = cashBackFragmentsFieldMapper.map(reader);
                return new CashBack2(__typename, fragments);
            }
        }

        /**
         * Holds the cash back representable fragment; the constructor requires it.
         */
        public static class CashBackFragments {

            final CashBackRepresentableDetails2 cashBackRepresentableDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            /**
             * Throws when the fragment read yielded null.
             */
            public CashBackFragments(CashBackRepresentableDetails2 cashBackRepresentableDetails) {
                this.cashBackRepresentableDetails = checkNotNull(cashBackRepresentableDetails, "cashBackRepresentableDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The fragment marshaller writes into the enclosing cash back object.
                        writer.writeFragment(CashBack2.CashBackFragments.this.cashBackRepresentableDetails.marshaller());
                    }
                };
            }

            public CashBackRepresentableDetails2 cashBackRepresentableDetails() {
                return this.cashBackRepresentableDetails;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof CashBack2.CashBackFragments) {
                    CashBack2.CashBackFragments that = (CashBack2.CashBackFragments) o;
                    return this.cashBackRepresentableDetails.equals(that.cashBackRepresentableDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Cached hash of the single fragment: 1000003 XOR its hash code.
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.cashBackRepresentableDetails.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{"
                            + "cashBackRepresentableDetails=" + this.cashBackRepresentableDetails
                            + "}";
                }
                return this.cachedToString;
            }

            public static final class CashBackFragmentsMapper implements ResponseFieldMapper<CashBack2.CashBackFragments> {

                /**
                 * Read without type conditions, for any cash back type name.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                final CashBackRepresentableDetails2.CashBackRepresentableDetailsMapper cashBackRepresentableDetailsFieldMapper = new CashBackRepresentableDetails2.CashBackRepresentableDetailsMapper();

                public CashBackFragmentsMapper() {
                }

                @Override
                public CashBack2.CashBackFragments map(ResponseReader reader) {
                    // The fragment mapper reads the representable details from the current cash
                    // back object.
                    final CashBackRepresentableDetails2 cashBackRepresentableDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CashBackRepresentableDetails2>() {
                        @Override
                        public CashBackRepresentableDetails2 read(ResponseReader reader) {
                            return cashBackRepresentableDetailsFieldMapper.map(reader);
                        }
                    });
                    return new CashBack2.CashBackFragments(cashBackRepresentableDetails);
                }
            }
        }
    }

    /**
     * Cash back wrapper for the shop variant; it wraps the same representable details fragment as
     * CashBack2 but is a separate type.
     */
    class CashBackOne {

        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        /**
         * Always set; the constructor checks it.
         */
        private final CashBackOne.CashBackOneFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * A null typename or fragments throws, so the shop variant's required cash back is always
         * complete.
         */
        public CashBackOne(String typename, CashBackOne.CashBackOneFragments fragments) {
            this.typename = checkNotNull(typename, "__typename == null");
            this.fragments = checkNotNull(fragments, "fragments == null");
        }

        public CashBackOne.CashBackOneFragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Writes the type name and then the fragment fields into the same object, in
                    // the order map reads them.
                    CashBackOne.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Only another CashBackOne can be equal.
            if (o instanceof CashBackOne) {
                CashBackOne that = (CashBackOne) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same two-step multiply and XOR over typename and fragments, computed once and
            // cached.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Its label is CashBack1, which tells it apart from CashBack2's output in logs.
                this.cachedToString = "CashBack1{"
                        + "__typename=" + this.typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.cachedToString;
        }

        public static final class CashBackOneMapper implements ResponseFieldMapper<CashBackOne> {

            final CashBackOne.CashBackOneFragments.CashBackOneFragmentsMapper cashBackOneFragmentsFieldMapper = new CashBackOne.CashBackOneFragments.CashBackOneFragmentsMapper();

            public CashBackOneMapper() {
            }

            /**
             * Reads the type name, then hands the same reader to the fragments mapper for the
             * spread fragment.
             */
            @Override
            public CashBackOne map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final CashBackOne.CashBackOneFragments fragments = cashBackOneFragmentsFieldMapper.map(reader);
                return new CashBackOne(__typename, fragments);
            }
        }

        /**
         * Holds the representable details fragment for the shop variant's cash back.
         */
        public static class CashBackOneFragments {

            final CashBackRepresentableDetails2 cashBackRepresentableDetails;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            /**
             * Requires the fragment; a null one throws with a message naming it.
             */
            public CashBackOneFragments(CashBackRepresentableDetails2 cashBackRepresentableDetails) {
                this.cashBackRepresentableDetails = checkNotNull(cashBackRepresentableDetails, "cashBackRepresentableDetails == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The fragment writes its own fields into the shop's cash back object.
                        writer.writeFragment(CashBackOne.CashBackOneFragments.this.cashBackRepresentableDetails.marshaller());
                    }
                };
            }

            public CashBackRepresentableDetails2 cashBackRepresentableDetails() {
                return this.cashBackRepresentableDetails;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof CashBackOne.CashBackOneFragments) {
                    CashBackOne.CashBackOneFragments that = (CashBackOne.CashBackOneFragments) o;
                    return this.cashBackRepresentableDetails.equals(that.cashBackRepresentableDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Single-field hash: 1000003 XOR the fragment's hash code, stored after the first
                // call.
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.cashBackRepresentableDetails.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{"
                            + "cashBackRepresentableDetails=" + this.cashBackRepresentableDetails
                            + "}";
                }
                return this.cachedToString;
            }

            public static final class CashBackOneFragmentsMapper implements ResponseFieldMapper<CashBackOne.CashBackOneFragments> {

                /**
                 * An unconditional fragment field, read for any type name.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                final CashBackRepresentableDetails2.CashBackRepresentableDetailsMapper cashBackRepresentableDetailsFieldMapper = new CashBackRepresentableDetails2.CashBackRepresentableDetailsMapper();

                public CashBackOneFragmentsMapper() {
                }

                @Override
                public CashBackOne.CashBackOneFragments map(ResponseReader reader) {
                    // The representable details mapper reads from the same object as
                    // CashBackOneMapper.
                    final CashBackRepresentableDetails2 cashBackRepresentableDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CashBackRepresentableDetails2>() {
                        @Override
                        public CashBackRepresentableDetails2 read(ResponseReader reader) {
                            return cashBackRepresentableDetailsFieldMapper.map(reader);
                        }
                    });
                    // Wraps the fragment; this constructor throws if the read produced null.
                    return new CashBackOne.CashBackOneFragments(cashBackRepresentableDetails);
                }
            }
        }
    }
}
