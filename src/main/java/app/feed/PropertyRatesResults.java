/*
 * Models a property-rates response as a tree of value objects whose fields are set once in the
 * constructor: a root with a search session id, an optional promotion message, a required list of
 * Rate entries and an optional RecommendedRate. Each type pairs a mapper with a marshaller(). The
 * mapper reads the type's static FIELDS in index order from a ResponseReader and hands nested
 * objects to sub-mappers. The marshaller() writes the same entries in the same order to a
 * ResponseWriter. Many small types hold only __typename and a fragments holder, read through
 * readFragment from the object that carries __typename. toString and hashCode are computed once
 * and cached.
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

public class PropertyRatesResults {

  /**
   * Positions here are shared by marshaller() and PropertyRatesResultsMapper.map: 0 __typename, 1
   * searchSessionId, 2 promotionMessage, 3 rates, 4 recommendedRate. The boolean argument marks an
   * entry optional. The two entries given true are exactly the constructor parameters left
   * unchecked. Adding or moving an entry shifts each FIELDS[n] use in both methods, so the two
   * must be changed together.
   */
  static final ResponseField[] FIELDS = new ResponseField[]{
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("searchSessionId", "searchSessionId", null, false, Collections.emptyList()),
      ResponseField.forString("promotionMessage", "promotionMessage", null, true,
          Collections.emptyList()),
      ResponseField.forList("rates", "rates", null, false, Collections.emptyList()),
      ResponseField.forObject("recommendedRate", "recommendedRate", null, true, Collections.emptyList())
  };

  /**
   * Required __typename read from FIELDS[0] and written back unchanged. It takes part in equals
   * and hashCode, so results that differ only in this value are unequal.
   */
  final String typename;

  /**
   * Required. It is read with readString from FIELDS[1] and checked in the constructor, so a
   * response without it fails while mapping instead of surfacing later as a null.
   */
  final String searchSessionId;

  /**
   * May be null. It is stored as given, written back as null, printed as the text null by toString
   * and counted as 0 in hashCode.
   */
  final String promotionMessage;

  /**
   * Required list, stored as the reference passed in. The cached toString and hashCode capture its
   * contents at their first call. Changing the list afterwards leaves both stale and can break
   * this object's use as a hash key.
   */
  final List<Rate> rates;

  /**
   * May be null when the response has no recommendation. marshaller(), equals and hashCode each
   * test it for null before calling anything on it.
   */
  final RecommendedRate recommendedRate;

  /**
   * Null until toString first runs. Two threads racing on the first call may each build the text.
   * That only repeats work, because the text depends only on the final fields.
   */
  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  /**
   * Written after cachedHashCode, so a thread that reads true through this volatile field also
   * sees the stored hash. A thread that reads false just computes the same value again.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Called by PropertyRatesResultsMapper.map with the values in FIELDS order. Checks run top to
   * bottom, so when several required values are null the exception names the first one: __typename
   * before searchSessionId before rates.
   */
  public PropertyRatesResults(String typename,
      String searchSessionId,
      String promotionMessage,
      List<Rate> rates,
      RecommendedRate recommendedRate) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.searchSessionId = Utils.checkNotNull(searchSessionId, "searchSessionId == null");
    // No check here. Null is a valid state, matching the optional flag on FIELDS[2].
    this.promotionMessage = promotionMessage;
    this.rates = Utils.checkNotNull(rates, "rates == null");
    // Left unchecked to match the optional flag on FIELDS[4]. Callers of recommendedRate() must
    // handle null.
    this.recommendedRate = recommendedRate;
  }

  public String searchSessionId() {
    return this.searchSessionId;
  }

  public String promotionMessage() {
    return this.promotionMessage;
  }

  /**
   * A list of property rates.
   */
  public List<Rate> rates() {
    return this.rates;
  }

  public RecommendedRate recommendedRate() {
    return this.recommendedRate;
  }

  /**
   * Each call returns a new marshaller that reads the fields only when marshal runs. The write
   * sequence mirrors the mapper's read sequence, so PropertyRatesResultsMapper can read back what
   * is written here.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], PropertyRatesResults.this.typename);
        writer.writeString(FIELDS[1], PropertyRatesResults.this.searchSessionId);
        writer.writeString(FIELDS[2], PropertyRatesResults.this.promotionMessage);
        // The list callback gives each element its own marshaller through
        // listItemWriter.writeObject, in list order. The unchecked cast of items to List<Rate>
        // assumes it holds Rate elements, as the rates field does.
        writer.writeList(FIELDS[3], PropertyRatesResults.this.rates, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Rate item : (List<Rate>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        // A null recommendedRate is handed to writeObject as a null marshaller. Calling
        // marshaller() on it would throw NullPointerException, so the test must stay.
        writer.writeObject(FIELDS[4],
            PropertyRatesResults.this.recommendedRate != null ? PropertyRatesResults.this.recommendedRate.marshaller() :
                null);
      }
    };
  }

  @Override
  public String toString() {
    // Built on first use from all five fields, nested objects through their own cached toString,
    // and then reused. A null optional prints as null through string concatenation.
    if (cachedToString == null) {
      cachedToString = "PropertyRatesResults{"
          + "__typename=" + typename + ", "
          + "searchSessionId=" + searchSessionId + ", "
          + "promotionMessage=" + promotionMessage + ", "
          + "rates=" + rates + ", "
          + "recommendedRate=" + recommendedRate
          + "}";
    }
    return cachedToString;
  }

  /**
   * Required fields are compared with equals directly, which holds because the constructor forbids
   * null there. Only the two optional fields use the null-aware form. A null argument, or one that
   * is not a PropertyRatesResults, fails the instanceof test and gives false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PropertyRatesResults) {
      PropertyRatesResults that = (PropertyRatesResults) o;
      return this.typename.equals(that.typename)
          && this.searchSessionId.equals(that.searchSessionId)
          && (this.promotionMessage == null ? that.promotionMessage == null :
          this.promotionMessage.equals(that.promotionMessage))
          && this.rates.equals(that.rates)
          && (this.recommendedRate == null ? that.recommendedRate == null :
          this.recommendedRate.equals(that.recommendedRate));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once per instance. Each field is folded in by multiplying the running value by
    // 1000003 and then XOR-ing the field's hash, with int overflow wrapping. With all field hashes
    // 0, two rounds give 1000003 × 1000003 = 1000006000009, which wraps to -721379959. Reordering
    // the steps changes every hash value but keeps it consistent with equals.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= searchSessionId.hashCode();
      h *= 1000003;
      // A null promotionMessage XORs in 0 and leaves h as it was. equals still tells null apart
      // from a string whose hash is 0, so this only allows a collision.
      h ^= (promotionMessage == null) ? 0 : promotionMessage.hashCode();
      h *= 1000003;
      h ^= rates.hashCode();
      h *= 1000003;
      // The last fold uses no multiply after it. The stored value is whatever h holds after the
      // recommendedRate XOR.
      h ^= (recommendedRate == null) ? 0 : recommendedRate.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  /**
   * Holds __typename and a fragments holder for the cashBackAmountDifference field of
   * RecommendedRate. Its mapper reads the MoneyDetails2 from the same response object that carries
   * __typename, so the money fields sit beside __typename rather than under a key of their own.
   */
  public static class CashBackAmountDifference {
    /**
     * FIELDS[0] is the __typename key used both by the mapper's readString and by writeString in
     * marshaller().
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Required. It is the only scalar this wrapper reads itself; everything else comes through the
     * fragments holder.
     */
    final String typename;

    /**
     * Not a response field of its own. It has no FIELDS entry, is required by the constructor, and
     * is written by running its marshaller on the same writer.
     */
    private final CashBackAmountDifferenceFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * typename is checked before fragments, so with both null the message names __typename.
     */
    public CashBackAmountDifference(String typename,
        CashBackAmountDifferenceFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * The MoneyDetails2 is reachable only through this holder, via moneyDetails(); the wrapper has
     * no direct getter for it.
     */
    public CashBackAmountDifferenceFragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename first, then runs the fragments marshaller with the same writer. The
     * MoneyDetails2 fields therefore go into this object, not into a nested one through
     * writeObject.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], CashBackAmountDifference.this.typename);
          final CashBackAmountDifferenceFragments fragments = CashBackAmountDifference.this.fragments;
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Prints the __typename and the holder's own text, which carries the Fragments label.
      if (cachedToString == null) {
        cachedToString = "CashBackAmountDifference{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Both fields are non-null by construction, so neither side is tested for null. typename is
      // compared first, and a mismatch there skips the nested comparison.
      if (o instanceof CashBackAmountDifference) {
        CashBackAmountDifference that = (CashBackAmountDifference) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For this two-field shape the result is ((1000003 ^ T) * 1000003) ^ F, with T the
      // __typename hash and F the fragments hash, wrapping on overflow. With T = 1 and F = 0,
      // 1000002 × 1000003 = 1000005000006 wraps to -722379962.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds no state apart from its fragments sub-mapper. That sub-mapper is created once per
     * mapper instance and reused on each map call, so one instance can map many objects in turn.
     */
    public static final class CashBackAmountDifferenceMapper implements ResponseFieldMapper<CashBackAmountDifference> {
      final CashBackAmountDifferenceFragments.CashBackAmountDifferenceFragmentsMapper fragmentsFieldMapper = new CashBackAmountDifferenceFragments.CashBackAmountDifferenceFragmentsMapper();

      @Override
      public CashBackAmountDifference map(ResponseReader reader) {
        // Inside this mapper FIELDS resolves to CashBackAmountDifference.FIELDS, the string entry
        // for __typename.
        final String typename = reader.readString(FIELDS[0]);
        // The same reader is passed on, not a nested one. The fragments mapper always returns a
        // new holder, and that holder's constructor rejects a null MoneyDetails2.
        final CashBackAmountDifferenceFragments fragments = fragmentsFieldMapper.map(reader);
        return new CashBackAmountDifference(typename, fragments);
      }
    }

    /**
     * Holder for a single value. equals, hashCode and toString depend only on moneyDetails, so two
     * CashBackAmountDifferenceFragments with equal details are equal.
     */
    public static class CashBackAmountDifferenceFragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public CashBackAmountDifferenceFragments(MoneyDetails2 moneyDetails) {
        // Required. This check is where a null result from the fragment read is rejected, which
        // fails the whole CashBackAmountDifference.
        this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 moneyDetails() {
        return this.moneyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writer.writeFragment receives the details marshaller directly, with no FIELDS entry. This
            // differs from the writer.writeObject calls used elsewhere for nested objects.
            writer.writeFragment(CashBackAmountDifferenceFragments.this.moneyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        // The label is Fragments for every holder class here, so this text alone does not show
        // which holder printed it. The enclosing wrapper's toString supplies that context.
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "moneyDetails=" + moneyDetails
              + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CashBackAmountDifferenceFragments) {
          CashBackAmountDifferenceFragments that = (CashBackAmountDifferenceFragments) o;
          return this.moneyDetails.equals(that.moneyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // For one field the result is 1000003 ^ moneyDetails.hashCode(). A details hash of 5 gives
        // 1000006, because 1000003 ends in binary 011 and 011 XOR 101 is 110.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= moneyDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Builds its MoneyDetails2.MoneyDetailsMapper once and calls it from the callback given to
       * readFragment. That callback receives the reader from which the fragment's fields are read.
       */
      public static final class CashBackAmountDifferenceFragmentsMapper implements ResponseFieldMapper<CashBackAmountDifferenceFragments> {
        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        /**
         * A single __typename entry, used as the key for the reader.readFragment call below.
         */
        final static ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public CashBackAmountDifferenceFragments map(ResponseReader reader) {
          // readFragment is keyed by the forFragment __typename entry of this mapper's own FIELDS.
          // Its result goes to the constructor below, which rejects null.
          MoneyDetails2 moneyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return moneyDetailsFieldMapper.map(reader);
            }
          });
          return new CashBackAmountDifferenceFragments(moneyDetails);
        }
      }
    }
  }

  /**
   * Has the same layout as CashBackAmountDifference and serves RecommendedRate's
   * avgNightlyCostDifference field. Because equals tests instanceof, an AvgNightlyCostDifference
   * never equals a CashBackAmountDifference, even when both hold the same __typename and equal
   * MoneyDetails2 values.
   */
  public static class AvgNightlyCostDifference {
    /**
     * Only FIELDS[0] is indexed by this class's mapper and marshaller, as the __typename string
     * key.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Private and required. It is reached only through fragments(), and its MoneyDetails2 through
     * moneyDetails() on the holder.
     */
    private final AvgNightlyCostDifferenceFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects null for either argument, so marshaller() and hashCode can call through fragments
     * without a test.
     */
    public AvgNightlyCostDifference(String typename,
        AvgNightlyCostDifferenceFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AvgNightlyCostDifferenceFragments fragments() {
      return this.fragments;
    }

    /**
     * The fragments marshaller runs inline on the writer after __typename. RecommendedRate's
     * writeObject for FIELDS[3] therefore receives both __typename and the money fields within the
     * one nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], AvgNightlyCostDifference.this.typename);
          final AvgNightlyCostDifferenceFragments fragments = AvgNightlyCostDifference.this.fragments;
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Cached after the first call; the fragments part is itself cached in the holder.
      if (cachedToString == null) {
        cachedToString = "AvgNightlyCostDifference{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof also rejects null, so equals(null) returns false without a separate check.
      if (o instanceof AvgNightlyCostDifference) {
        AvgNightlyCostDifference that = (AvgNightlyCostDifference) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-step fold as the other wrappers. A typename hash of 0 and a fragments hash of 0
      // give -721379959.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads __typename and then the fragment, in that order, from the one reader it is given.
     * RecommendedRateMapper supplies that reader from its ObjectReader for FIELDS[3].
     */
    public static final class AvgNightlyCostDifferenceMapper implements ResponseFieldMapper<AvgNightlyCostDifference> {
      final AvgNightlyCostDifferenceFragments.AvgNightlyCostDifferenceFragmentsMapper
          fragmentsFieldMapper = new AvgNightlyCostDifferenceFragments.
          AvgNightlyCostDifferenceFragmentsMapper();

      @Override
      public AvgNightlyCostDifference map(ResponseReader reader) {
        // Inside this mapper FIELDS means AvgNightlyCostDifference.FIELDS, not the holder mapper's
        // forFragment array.
        final String typename = reader.readString(FIELDS[0]);
        final AvgNightlyCostDifferenceFragments fragments = fragmentsFieldMapper.map(reader);
        return new AvgNightlyCostDifference(typename, fragments);
      }
    }

    /**
     * One required MoneyDetails2 per instance. It is distinct from the other MoneyDetails2 holders
     * for equals because of the instanceof test.
     */
    public static class AvgNightlyCostDifferenceFragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * Rejects null details, so the marshaller can pass moneyDetails.marshaller() to
       * writeFragment directly.
       */
      public AvgNightlyCostDifferenceFragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 moneyDetails() {
        return this.moneyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(AvgNightlyCostDifferenceFragments.this.moneyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "moneyDetails=" + moneyDetails
              + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AvgNightlyCostDifferenceFragments) {
          AvgNightlyCostDifferenceFragments that = (AvgNightlyCostDifferenceFragments) o;
          return this.moneyDetails.equals(that.moneyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Computed once; the result equals 1000003 ^ moneyDetails.hashCode(), with no further
        // multiply.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= moneyDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Its static FIELDS hides the enclosing class's FIELDS within this mapper. So FIELDS[0] here
       * is the forFragment entry, not the __typename string entry.
       */
      public static final class AvgNightlyCostDifferenceFragmentsMapper
          implements ResponseFieldMapper<AvgNightlyCostDifferenceFragments> {
        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        final static ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public AvgNightlyCostDifferenceFragments map(ResponseReader reader) {
          // The callback's reader parameter hides the outer map parameter of the same name. The
          // details mapper reads from the callback's reader.
          MoneyDetails2 moneyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return moneyDetailsFieldMapper.map(reader);
            }
          });
          // Always builds a new holder; a null details value fails in that constructor.
          return new AvgNightlyCostDifferenceFragments(moneyDetails);
        }
      }
    }
  }

  /**
   * Optional refundableRate of a RecommendedRate: __typename plus a PropertyRateDetails fragment
   * read from the same object. It has the same structure as BaseRate, but instances of the two
   * classes never compare equal to each other.
   */
  public static class RefundableRate {
    /**
     * FIELDS[0] gives both readString and writeString their __typename key.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Required holder. The constructor rejects null, so marshaller() can call
     * fragments.marshaller() without a test.
     */
    private final RefundableRateFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Checks typename first and then fragments; both must be present even though the
     * RefundableRate itself is optional in its parent.
     */
    public RefundableRate(String typename,
        RefundableRateFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public RefundableRateFragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then hands the same writer to the PropertyRateDetails holder.
     * RecommendedRate only calls this when its refundableRate is non-null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], RefundableRate.this.typename);
          final RefundableRateFragments fragments = RefundableRate.this.fragments;
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // The first call builds and stores the text; later calls return the same String instance.
      if (cachedToString == null) {
        cachedToString = "RefundableRate{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // A mismatched __typename ends the check before the nested PropertyRateDetails is compared,
      // because && short-circuits.
      if (o instanceof RefundableRate) {
        RefundableRate that = (RefundableRate) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first computation; both fields are required, so no null branches are
      // needed.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Called from RecommendedRateMapper's ObjectReader for FIELDS[2], with the nested reader for
     * that object.
     */
    public static final class RefundableRateMapper implements ResponseFieldMapper<RefundableRate> {
      final RefundableRateFragments.RefundableRateFragmentsMapper fragmentsFieldMapper = new RefundableRateFragments.RefundableRateFragmentsMapper();

      @Override
      public RefundableRate map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final RefundableRateFragments fragments = fragmentsFieldMapper.map(reader);
        return new RefundableRate(typename, fragments);
      }
    }

    /**
     * Holds the required PropertyRateDetails. The holder is what marshaller() runs on the parent's
     * writer.
     */
    public static class RefundableRateFragments {
      final PropertyRateDetails propertyRateDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * A null here means the fragment read gave nothing, and it fails the whole RefundableRate.
       */
      public RefundableRateFragments(PropertyRateDetails propertyRateDetails) {
        this.propertyRateDetails = Utils.checkNotNull(propertyRateDetails, "propertyRateDetails == null");
      }

      public PropertyRateDetails propertyRateDetails() {
        return this.propertyRateDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Passed to writer.writeFragment with no FIELDS entry, like every fragment in this file.
            writer.writeFragment(RefundableRateFragments.this.propertyRateDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        // Prints only the details; the RefundableRate label comes from the enclosing toString.
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "propertyRateDetails=" + propertyRateDetails
              + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Equality rests entirely on PropertyRateDetails.equals.
        if (o instanceof RefundableRateFragments) {
          RefundableRateFragments that = (RefundableRateFragments) o;
          return this.propertyRateDetails.equals(that.propertyRateDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With a details hash of 0 the result is 1000003, since 1000003 XOR 0 is unchanged.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= propertyRateDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Uses PropertyRateDetails.Mapper, built once per instance, for the fragment's content.
       */
      public static final class RefundableRateFragmentsMapper implements ResponseFieldMapper<RefundableRateFragments> {
        final PropertyRateDetails.Mapper propertyRateDetailsFieldMapper = new PropertyRateDetails.Mapper();

        final static ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public RefundableRateFragments map(ResponseReader reader) {
          PropertyRateDetails propertyRateDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PropertyRateDetails>() {
            @Override
            public PropertyRateDetails read(ResponseReader reader) {
              return propertyRateDetailsFieldMapper.map(reader);
            }
          });
          // The constructor call is the point where a null PropertyRateDetails would be rejected.
          return new RefundableRateFragments(propertyRateDetails);
        }
      }
    }
  }

  /**
   * Required rate of a RecommendedRate: __typename plus a PropertyRateDetails fragment, read and
   * written the same way as RefundableRate.
   */
  public static class BaseRate {
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final BaseRateFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parameters are required. RecommendedRate depends on that, since its own constructor
     * rejects a null rate and then writes this object without a test.
     */
    public BaseRate(String typename, BaseRateFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Returns the holder; the PropertyRateDetails is one call further, via propertyRateDetails().
     */
    public BaseRateFragments fragments() {
      return this.fragments;
    }

    /**
     * Runs when RecommendedRate writes FIELDS[1]. It writes __typename, then the details through
     * the holder.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], BaseRate.this.typename);
          final BaseRateFragments fragments = BaseRate.this.fragments;
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // The text printed here carries the label Rate1 rather than BaseRate, which is the string to
      // look for in logs.
      if (cachedToString == null) {
        cachedToString = "Rate1{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only another BaseRate can match; a RefundableRate with equal content gives false.
      if (o instanceof BaseRate) {
        BaseRate that = (BaseRate) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as the other wrappers; the order is typename, then fragments.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Called from RecommendedRateMapper for FIELDS[1]. The fields it reads come from the reader
     * handed to that ObjectReader.
     */
    public static final class BaseRateMapper implements ResponseFieldMapper<BaseRate> {
      final BaseRateFragments.BaseRateFragmentsMapper fragmentsFieldMapper = new BaseRateFragments.BaseRateFragmentsMapper();

      @Override
      public BaseRate map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final BaseRateFragments fragments = fragmentsFieldMapper.map(reader);
        return new BaseRate(typename, fragments);
      }
    }

    /**
     * Holds a required PropertyRateDetails. It has the same structure as RefundableRateFragments
     * but is a distinct class for equals.
     */
    public static class BaseRateFragments {
      final PropertyRateDetails propertyRateDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * Rejects null details with the message naming propertyRateDetails.
       */
      public BaseRateFragments(PropertyRateDetails propertyRateDetails) {
        this.propertyRateDetails = Utils.checkNotNull(propertyRateDetails, "propertyRateDetails == null");
      }

      public PropertyRateDetails propertyRateDetails() {
        return this.propertyRateDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(BaseRateFragments.this.propertyRateDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        // Same Fragments label as every holder; the enclosing label, Rate1, comes from
        // BaseRate.toString.
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "propertyRateDetails=" + propertyRateDetails
              + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof BaseRateFragments) {
          BaseRateFragments that = (BaseRateFragments) o;
          return this.propertyRateDetails.equals(that.propertyRateDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= propertyRateDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Keeps its own PropertyRateDetails.Mapper; it shares no instance with the RefundableRate
       * holder mapper.
       */
      public static final class BaseRateFragmentsMapper implements ResponseFieldMapper<BaseRateFragments> {
        final PropertyRateDetails.Mapper propertyRateDetailsFieldMapper = new PropertyRateDetails.Mapper();

        final static ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Reads the fragment through its own forFragment FIELDS entry and the callback's reader,
         * then wraps the result.
         */
        @Override
        public BaseRateFragments map(ResponseReader reader) {
          PropertyRateDetails propertyRateDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PropertyRateDetails>() {
            @Override
            public PropertyRateDetails read(ResponseReader reader) {
              return propertyRateDetailsFieldMapper.map(reader);
            }
          });
          return new BaseRateFragments(propertyRateDetails);
        }
      }
    }
  }

  /**
   * Groups a required base rate with three optional companions: a refundable rate and two
   * difference objects, one for average nightly cost and one for cash-back amount. Each member is
   * its own __typename-plus-fragment type with its own sub-mapper.
   */
  public static class RecommendedRate {
    /**
     * Entries 1 to 4 are objects. Only rate, at index 1, is marked required, matching the
     * constructor's checks. marshaller() and RecommendedRateMapper index this array in the same
     * order.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("rate", "rate", null, false, Collections.emptyList()),
        ResponseField.forObject("refundableRate", "refundableRate", null, true, Collections.emptyList()),
        ResponseField.forObject("avgNightlyCostDifference", "avgNightlyCostDifference", null, true,
            Collections.emptyList()),
        ResponseField.forObject("cashBackAmountDifference", "cashBackAmountDifference", null, true,
            Collections.emptyList())
    };

    final String typename;

    /**
     * Required; it is the one member that marshaller(), equals and hashCode use without a null
     * test.
     */
    final BaseRate rate;

    /**
     * Optional and left null when absent. Its null test in marshaller() must stay.
     */
    final RefundableRate refundableRate;

    final AvgNightlyCostDifference avgNightlyCostDifference;

    final CashBackAmountDifference cashBackAmountDifference;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * typename and rate are checked. The other three may be null and are stored as given.
     */
    public RecommendedRate(String typename,
        BaseRate rate,
        RefundableRate refundableRate,
        AvgNightlyCostDifference avgNightlyCostDifference,
        CashBackAmountDifference cashBackAmountDifference) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.rate = Utils.checkNotNull(rate, "rate == null");
      this.refundableRate = refundableRate;
      this.avgNightlyCostDifference = avgNightlyCostDifference;
      this.cashBackAmountDifference = cashBackAmountDifference;
    }

    public BaseRate rate() {
      return this.rate;
    }

    public RefundableRate refundableRate() {
      return this.refundableRate;
    }

    public AvgNightlyCostDifference avgNightlyCostDifference() {
      return this.avgNightlyCostDifference;
    }

    public CashBackAmountDifference cashBackAmountDifference() {
      return this.cashBackAmountDifference;
    }

    /**
     * Writes all five entries on every call. The optional three go through null tests, so a
     * missing value becomes a null marshaller instead of a NullPointerException.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], RecommendedRate.this.typename);
          // No test needed, because the constructor forbids a null rate.
          writer.writeObject(FIELDS[1], RecommendedRate.this.rate.marshaller());
          writer.writeObject(FIELDS[2],
              RecommendedRate.this.refundableRate != null ? RecommendedRate.this.refundableRate.marshaller() :
                  null);
          writer.writeObject(FIELDS[3],
              RecommendedRate.this.avgNightlyCostDifference != null ?
                  RecommendedRate.this.avgNightlyCostDifference.marshaller() :
                  null);
          writer.writeObject(FIELDS[4],
              RecommendedRate.this.cashBackAmountDifference != null ?
                  RecommendedRate.this.cashBackAmountDifference.marshaller() :
                  null);
        }
      };
    }

    @Override
    public String toString() {
      // Nested members print through their own cached toString; absent optionals appear as null.
      if (cachedToString == null) {
        cachedToString = "RecommendedRate{"
            + "__typename=" + typename + ", "
            + "rate=" + rate + ", "
            + "refundableRate=" + refundableRate + ", "
            + "avgNightlyCostDifference=" + avgNightlyCostDifference + ", "
            + "cashBackAmountDifference=" + cashBackAmountDifference
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RecommendedRate) {
        RecommendedRate that = (RecommendedRate) o;
        // rate is compared with equals directly. The three optional members use the null-aware
        // form, so two recommendations that both lack a refundable rate can still be equal.
        return this.typename.equals(that.typename)
            && this.rate.equals(that.rate)
            && (this.refundableRate == null ? that.refundableRate == null :
            this.refundableRate.equals(that.refundableRate))
            && (this.avgNightlyCostDifference == null ? that.avgNightlyCostDifference == null :
            this.avgNightlyCostDifference.equals(that.avgNightlyCostDifference))
            && (this.cashBackAmountDifference == null ? that.cashBackAmountDifference == null :
            this.cashBackAmountDifference.equals(that.cashBackAmountDifference));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each null optional folds in 0, so a recommendation with only a base rate still gets a
      // fully defined hash. Five folds in field order.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= rate.hashCode();
        h *= 1000003;
        h ^= (refundableRate == null) ? 0 : refundableRate.hashCode();
        h *= 1000003;
        h ^= (avgNightlyCostDifference == null) ? 0 : avgNightlyCostDifference.hashCode();
        h *= 1000003;
        h ^= (cashBackAmountDifference == null) ? 0 : cashBackAmountDifference.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one sub-mapper per nested field, created with the mapper and reused. map reads the
     * five entries in FIELDS order.
     */
    public static final class RecommendedRateMapper implements ResponseFieldMapper<RecommendedRate> {
      final BaseRate.BaseRateMapper rateFieldMapper = new BaseRate.BaseRateMapper();

      final RefundableRate.RefundableRateMapper refundableRateFieldMapper = new RefundableRate.RefundableRateMapper();

      final AvgNightlyCostDifference.AvgNightlyCostDifferenceMapper
          avgNightlyCostDifferenceFieldMapper = new AvgNightlyCostDifference.
          AvgNightlyCostDifferenceMapper();

      final CashBackAmountDifference.CashBackAmountDifferenceMapper
          cashBackAmountDifferenceFieldMapper = new CashBackAmountDifference.
          CashBackAmountDifferenceMapper();

      @Override
      public RecommendedRate map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Each readObject gets an ObjectReader that forwards the nested reader to the matching
        // sub-mapper. The result type follows the ObjectReader's type argument.
        final BaseRate rate = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<BaseRate>() {
          @Override
          public BaseRate read(ResponseReader reader) {
            return rateFieldMapper.map(reader);
          }
        });
        // For the optional entries the value returned by readObject goes to the constructor
        // unchanged, and the constructor accepts null for these three.
        final RefundableRate refundableRate = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<RefundableRate>() {
          @Override
          public RefundableRate read(ResponseReader reader) {
            return refundableRateFieldMapper.map(reader);
          }
        });
        final AvgNightlyCostDifference avgNightlyCostDifference = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<AvgNightlyCostDifference>() {
          @Override
          public AvgNightlyCostDifference read(ResponseReader reader) {
            return avgNightlyCostDifferenceFieldMapper.map(reader);
          }
        });
        final CashBackAmountDifference cashBackAmountDifference = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<CashBackAmountDifference>() {
          @Override
          public CashBackAmountDifference read(ResponseReader reader) {
            return cashBackAmountDifferenceFieldMapper.map(reader);
          }
        });
        // The constructor checks run only after all five reads, so a null rate is reported only
        // once the whole object has been read.
        return new RecommendedRate(typename, rate, refundableRate, avgNightlyCostDifference, cashBackAmountDifference);
      }
    }
  }

  /**
   * Required totalCashBackWithBonus of a Rate: __typename plus a CashBackMoneyDetails fragment. It
   * is the only type here built on that details type.
   */
  public static class TotalCashBackWithBonus {
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Private and required; it is the path to the CashBackMoneyDetails through
     * cashBackMoneyDetails().
     */
    private final TotalCashBackWithBonusFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects null for both arguments. Rate writes this object with no null test, relying on its
     * own check that this is present.
     */
    public TotalCashBackWithBonus(String typename,
        TotalCashBackWithBonusFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public TotalCashBackWithBonusFragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then the CashBackMoneyDetails fragment into the nested object Rate
     * opens for FIELDS[12].
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], TotalCashBackWithBonus.this.typename);
          final TotalCashBackWithBonusFragments fragments = TotalCashBackWithBonus.this.fragments;
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Text cached on first use, with the TotalCashBackWithBonus label.
      if (cachedToString == null) {
        cachedToString = "TotalCashBackWithBonus{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Matches only another TotalCashBackWithBonus with equal __typename and fragments.
      if (o instanceof TotalCashBackWithBonus) {
        TotalCashBackWithBonus that = (TotalCashBackWithBonus) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads __typename and then the CashBackMoneyDetails fragment from the same reader.
     */
    public static final class TotalCashBackWithBonusMapper implements ResponseFieldMapper<TotalCashBackWithBonus> {
      final TotalCashBackWithBonusFragments.TotalCashBackWithBonusFragmentsMapper
          fragmentsFieldMapper = new TotalCashBackWithBonusFragments.
          TotalCashBackWithBonusFragmentsMapper();

      @Override
      public TotalCashBackWithBonus map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final TotalCashBackWithBonusFragments fragments = fragmentsFieldMapper.map(reader);
        return new TotalCashBackWithBonus(typename, fragments);
      }
    }

    /**
     * Required CashBackMoneyDetails, built by CashBackMoneyDetails.CashBackMoneyDetailsMapper.
     */
    public static class TotalCashBackWithBonusFragments {
      final CashBackMoneyDetails cashBackMoneyDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public TotalCashBackWithBonusFragments(CashBackMoneyDetails cashBackMoneyDetails) {
        this.cashBackMoneyDetails = Utils.checkNotNull(cashBackMoneyDetails, "cashBackMoneyDetails == null");
      }

      public CashBackMoneyDetails cashBackMoneyDetails() {
        return this.cashBackMoneyDetails;
      }

      /**
       * writeFragment receives the CashBackMoneyDetails marshaller, so those fields are written
       * through the wrapper's writer.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(TotalCashBackWithBonusFragments.this.cashBackMoneyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "cashBackMoneyDetails=" + cashBackMoneyDetails
              + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Equality rests on CashBackMoneyDetails.equals alone.
        if (o instanceof TotalCashBackWithBonusFragments) {
          TotalCashBackWithBonusFragments that = (TotalCashBackWithBonusFragments) o;
          return this.cashBackMoneyDetails.equals(that.cashBackMoneyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // One fold: 1000003 ^ cashBackMoneyDetails.hashCode().
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= cashBackMoneyDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Its own FIELDS array, not the enclosing class's, is the one readFragment gets here.
       */
      public static final class TotalCashBackWithBonusFragmentsMapper implements ResponseFieldMapper<TotalCashBackWithBonusFragments> {
        final CashBackMoneyDetails.CashBackMoneyDetailsMapper cashBackMoneyDetailsFieldMapper = new CashBackMoneyDetails.CashBackMoneyDetailsMapper();

        final static ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public TotalCashBackWithBonusFragments map(ResponseReader reader) {
          CashBackMoneyDetails cashBackMoneyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CashBackMoneyDetails>() {
            @Override
            public CashBackMoneyDetails read(ResponseReader reader) {
              return cashBackMoneyDetailsFieldMapper.map(reader);
            }
          });
          return new TotalCashBackWithBonusFragments(cashBackMoneyDetails);
        }
      }
    }
  }

  /**
   * Cash-back amount inside a CashBackBonus: __typename plus a CashBackDetails fragment. Its
   * mapper is named CashBackMapper and its holder CashBackFragments; those names are what code
   * refers to.
   */
  public static class CashBack2 {
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final CashBackFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parameters are required. CashBackBonus relies on this, since it writes cashBack without
     * a null test.
     */
    public CashBack2(String typename, CashBackFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Returns the holder; the CashBackDetails is reached from it.
     */
    public CashBackFragments fragments() {
      return this.fragments;
    }

    /**
     * Writes into the nested object CashBackBonus opens for its FIELDS[3].
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], CashBack2.this.typename);
          final CashBackFragments fragments = CashBack2.this.fragments;
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Prints under the label CashBack, not CashBack2.
      if (cachedToString == null) {
        cachedToString = "CashBack{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only another CashBack2 can be equal, even against TotalCashBack or TotalCashBackSummary
      // with equal CashBackDetails.
      if (o instanceof CashBack2) {
        CashBack2 that = (CashBack2) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same wrapper fold; with a typename hash of 1 and a fragments hash of 0 the result is
      // -722379962.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Used only by CashBackBonusMapper here, through the ObjectReader for that class's FIELDS[3].
     */
    public static final class CashBackMapper implements ResponseFieldMapper<CashBack2> {
      final CashBackFragments.CashBackFragmentsMapper fragmentsFieldMapper = new CashBackFragments.
          CashBackFragmentsMapper();

      @Override
      public CashBack2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final CashBackFragments fragments = fragmentsFieldMapper.map(reader);
        return new CashBack2(typename, fragments);
      }
    }

    /**
     * One required CashBackDetails. TotalCashBackSummaryFragments and TotalCashBackFragments hold
     * the same details type but are separate classes.
     */
    public static class CashBackFragments {
      final CashBackDetails cashBackDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * Rejects null details, which fails the enclosing CashBack2 and then the CashBackBonus.
       */
      public CashBackFragments(CashBackDetails cashBackDetails) {
        this.cashBackDetails = Utils.checkNotNull(cashBackDetails, "cashBackDetails == null");
      }

      public CashBackDetails cashBackDetails() {
        return this.cashBackDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(CashBackFragments.this.cashBackDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "cashBackDetails=" + cashBackDetails
              + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CashBackFragments) {
          CashBackFragments that = (CashBackFragments) o;
          return this.cashBackDetails.equals(that.cashBackDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= cashBackDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Builds a CashBackDetails.CashBackDetailsMapper per mapper instance; the other holders that
       * read CashBackDetails each build their own.
       */
      public static final class CashBackFragmentsMapper implements ResponseFieldMapper<CashBackFragments> {
        final CashBackDetails.CashBackDetailsMapper cashBackDetailsFieldMapper = new CashBackDetails.CashBackDetailsMapper();

        final static ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public CashBackFragments map(ResponseReader reader) {
          CashBackDetails cashBackDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CashBackDetails>() {
            @Override
            public CashBackDetails read(ResponseReader reader) {
              return cashBackDetailsFieldMapper.map(reader);
            }
          });
          return new CashBackFragments(cashBackDetails);
        }
      }
    }
  }

  /**
   * A bonus offer on a Rate: optional title, headline and promoCode text around a required
   * CashBack2 amount. Unlike the wrapper types it has plain fields, each read and written
   * individually.
   */
  public static class CashBackBonus {
    /**
     * Entries: 0 __typename, 1 title, 2 headline, 3 cashBack, 4 promoCode. The optional flag is
     * true for the three strings and false for the object, matching the constructor's two checks.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("title", "title", null, true, Collections.emptyList()),
        ResponseField.forString("headline", "headline", null, true, Collections.emptyList()),
        ResponseField.forObject("cashBack", "cashBack", null, false, Collections.emptyList()),
        ResponseField.forString("promoCode", "promoCode", null, true, Collections.emptyList())
    };

    final String typename;

    final String title;

    final String headline;

    /**
     * Required nested object; it is the only member of this class written through writeObject.
     */
    final CashBack2 cashBack;

    final String promoCode;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename and cashBack are checked, in that order. The three strings may be null.
     */
    public CashBackBonus(String typename,
        String title,
        String headline,
        CashBack2 cashBack,
        String promoCode) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.title = title;
      this.headline = headline;
      this.cashBack = Utils.checkNotNull(cashBack, "cashBack == null");
      this.promoCode = promoCode;
    }

    /**
     * Title that describes the bonus.
     */
    public String title() {
      return this.title;
    }

    public String headline() {
      return this.headline;
    }

    /**
     * Never null on a constructed CashBackBonus.
     */
    public CashBack2 cashBack() {
      return this.cashBack;
    }

    public String promoCode() {
      return this.promoCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], CashBackBonus.this.typename);
          // Optional strings go straight to writer.writeString. No method is called on them, so null needs
          // no guard here.
          writer.writeString(FIELDS[1], CashBackBonus.this.title);
          writer.writeString(FIELDS[2], CashBackBonus.this.headline);
          // cashBack is written with no null test because the constructor forbids null. Removing
          // that check would turn a null into a NullPointerException here.
          writer.writeObject(FIELDS[3], CashBackBonus.this.cashBack.marshaller());
          writer.writeString(FIELDS[4], CashBackBonus.this.promoCode);
        }
      };
    }

    @Override
    public String toString() {
      // All five fields print in order; null strings show as null.
      if (cachedToString == null) {
        cachedToString = "CashBackBonus{"
            + "__typename=" + typename + ", "
            + "title=" + title + ", "
            + "headline=" + headline + ", "
            + "cashBack=" + cashBack + ", "
            + "promoCode=" + promoCode
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CashBackBonus) {
        CashBackBonus that = (CashBackBonus) o;
        // cashBack is compared directly because it cannot be null. The three strings use the
        // null-aware form, so null equals only null.
        return this.typename.equals(that.typename)
            && (this.title == null ? that.title == null : this.title.equals(that.title))
            && (this.headline == null ? that.headline == null : this.headline.equals(that.headline))
            && this.cashBack.equals(that.cashBack)
            && (this.promoCode == null ? that.promoCode == null : this.promoCode.equals(that.promoCode));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five folds in field order: typename, title, headline, cashBack, promoCode. A null string
      // contributes 0.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (headline == null) ? 0 : headline.hashCode();
        h *= 1000003;
        h ^= cashBack.hashCode();
        h *= 1000003;
        h ^= (promoCode == null) ? 0 : promoCode.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads the five entries in FIELDS order. Only cashBack needs a sub-mapper, which gets the
     * nested reader through readObject.
     */
    public static final class CashBackBonusMapper implements ResponseFieldMapper<CashBackBonus> {
      final CashBack2.CashBackMapper cashBackFieldMapper = new CashBack2.CashBackMapper();

      @Override
      public CashBackBonus map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String title = reader.readString(FIELDS[1]);
        final String headline = reader.readString(FIELDS[2]);
        final CashBack2 cashBack = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<CashBack2>() {
          @Override
          public CashBack2 read(ResponseReader reader) {
            return cashBackFieldMapper.map(reader);
          }
        });
        // Read last, after the nested object, matching FIELDS[4] and the marshaller's final write.
        final String promoCode = reader.readString(FIELDS[4]);
        return new CashBackBonus(typename, title, headline, cashBack, promoCode);
      }
    }
  }

  /**
   * Logo of a ComparablePropertyRate: __typename plus an ImageDetails fragment. It is the only
   * type here built on ImageDetails.
   */
  public static class ProviderLogo {
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ProviderLogoFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required. ComparablePropertyRate writes the logo with no null test.
     */
    public ProviderLogo(String typename,
        ProviderLogoFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ProviderLogoFragments fragments() {
      return this.fragments;
    }

    /**
     * Writes into the nested object that ComparablePropertyRate opens for its FIELDS[6].
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], ProviderLogo.this.typename);
          final ProviderLogoFragments fragments = ProviderLogo.this.fragments;
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Cached text with the ProviderLogo label and the holder's Fragments text.
      if (cachedToString == null) {
        cachedToString = "ProviderLogo{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares __typename first, then the ImageDetails holder.
      if (o instanceof ProviderLogo) {
        ProviderLogo that = (ProviderLogo) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Called from ComparablePropertyRateMapper for FIELDS[6]. It reads __typename and then the
     * ImageDetails fragment from that nested reader.
     */
    public static final class ProviderLogoMapper implements ResponseFieldMapper<ProviderLogo> {
      final ProviderLogoFragments.ProviderLogoFragmentsMapper fragmentsFieldMapper = new ProviderLogoFragments.ProviderLogoFragmentsMapper();

      @Override
      public ProviderLogo map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final ProviderLogoFragments fragments = fragmentsFieldMapper.map(reader);
        return new ProviderLogo(typename, fragments);
      }
    }

    /**
     * Holds the required ImageDetails, which ImageDetails.ImageDetailsMapper builds.
     */
    public static class ProviderLogoFragments {
      final ImageDetails imageDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public ProviderLogoFragments(ImageDetails imageDetails) {
        this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
      }

      public ImageDetails imageDetails() {
        return this.imageDetails;
      }

      /**
       * Passes the ImageDetails marshaller to writeFragment on the logo's writer.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(ProviderLogoFragments.this.imageDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "imageDetails=" + imageDetails
              + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ProviderLogoFragments) {
          ProviderLogoFragments that = (ProviderLogoFragments) o;
          return this.imageDetails.equals(that.imageDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // One fold over imageDetails; a hash of 0 there gives 1000003.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= imageDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class ProviderLogoFragmentsMapper implements ResponseFieldMapper<ProviderLogoFragments> {
        final ImageDetails.ImageDetailsMapper imageDetailsFieldMapper = new ImageDetails.ImageDetailsMapper();

        final static ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public ProviderLogoFragments map(ResponseReader reader) {
          ImageDetails imageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return imageDetailsFieldMapper.map(reader);
            }
          });
          return new ProviderLogoFragments(imageDetails);
        }
      }
    }
  }

  /**
   * The totalCashBack object of a ComparablePropertyRate, wrapping CashBackDetails.
   * BookingCostSummary's totalCashBack uses TotalCashBack instead, so values from the two places
   * never compare equal.
   */
  public static class TotalCashBackSummary {
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final TotalCashBackSummaryFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects null for either argument; ComparablePropertyRate requires this object too.
     */
    public TotalCashBackSummary(String typename,
        TotalCashBackSummaryFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public TotalCashBackSummaryFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], TotalCashBackSummary.this.typename);
          final TotalCashBackSummaryFragments fragments = TotalCashBackSummary.this.fragments;
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Prints under the label TotalCashBack1.
      if (cachedToString == null) {
        cachedToString = "TotalCashBack1{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof limits matches to TotalCashBackSummary only.
      if (o instanceof TotalCashBackSummary) {
        TotalCashBackSummary that = (TotalCashBackSummary) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Used by ComparablePropertyRateMapper for its FIELDS[3] entry.
     */
    public static final class TotalCashBackSummaryMapper implements ResponseFieldMapper<TotalCashBackSummary> {
      final TotalCashBackSummaryFragments.TotalCashBackSummaryFragmentsMapper
          fragmentsFieldMapper = new TotalCashBackSummaryFragments.
          TotalCashBackSummaryFragmentsMapper();

      @Override
      public TotalCashBackSummary map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final TotalCashBackSummaryFragments fragments = fragmentsFieldMapper.map(reader);
        return new TotalCashBackSummary(typename, fragments);
      }
    }

    /**
     * Required CashBackDetails, read through CashBackDetails.CashBackDetailsMapper.
     */
    public static class TotalCashBackSummaryFragments {
      final CashBackDetails cashBackDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public TotalCashBackSummaryFragments(CashBackDetails cashBackDetails) {
        this.cashBackDetails = Utils.checkNotNull(cashBackDetails, "cashBackDetails == null");
      }

      public CashBackDetails cashBackDetails() {
        return this.cashBackDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(TotalCashBackSummaryFragments.this.cashBackDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "cashBackDetails=" + cashBackDetails
              + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof TotalCashBackSummaryFragments) {
          TotalCashBackSummaryFragments that = (TotalCashBackSummaryFragments) o;
          return this.cashBackDetails.equals(that.cashBackDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= cashBackDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Keeps its own CashBackDetails mapper instance, separate from those of CashBack2 and
       * TotalCashBack.
       */
      public static final class TotalCashBackSummaryFragmentsMapper implements ResponseFieldMapper<TotalCashBackSummaryFragments> {
        final CashBackDetails.CashBackDetailsMapper cashBackDetailsFieldMapper = new CashBackDetails.CashBackDetailsMapper();

        final static ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public TotalCashBackSummaryFragments map(ResponseReader reader) {
          CashBackDetails cashBackDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CashBackDetails>() {
            @Override
            public CashBackDetails read(ResponseReader reader) {
              return cashBackDetailsFieldMapper.map(reader);
            }
          });
          return new TotalCashBackSummaryFragments(cashBackDetails);
        }
      }
    }
  }

  /**
   * The totalCost object of a ComparablePropertyRate, wrapping MoneyDetails2. BookingCostSummary's
   * totalCost is the separate TotalCost class, although both use the response name totalCost.
   */
  public static class TotalCostSummary {
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final TotalCostSummaryFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required, so ComparablePropertyRate writes it without a test.
     */
    public TotalCostSummary(String typename,
        TotalCostSummaryFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public TotalCostSummaryFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], TotalCostSummary.this.typename);
          final TotalCostSummaryFragments fragments = TotalCostSummary.this.fragments;
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Prints under the label TotalCost1.
      if (cachedToString == null) {
        cachedToString = "TotalCost1{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // A TotalCost with the same content still gives false, because the type differs.
      if (o instanceof TotalCostSummary) {
        TotalCostSummary that = (TotalCostSummary) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Called from ComparablePropertyRateMapper for FIELDS[2].
     */
    public static final class TotalCostSummaryMapper implements ResponseFieldMapper<TotalCostSummary> {
      final TotalCostSummaryFragments.TotalCostSummaryFragmentsMapper
          fragmentsFieldMapper = new TotalCostSummaryFragments.
          TotalCostSummaryFragmentsMapper();

      @Override
      public TotalCostSummary map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final TotalCostSummaryFragments fragments = fragmentsFieldMapper.map(reader);
        return new TotalCostSummary(typename, fragments);
      }
    }

    /**
     * Required MoneyDetails2 for this cost.
     */
    public static class TotalCostSummaryFragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public TotalCostSummaryFragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 moneyDetails() {
        return this.moneyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(TotalCostSummaryFragments.this.moneyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "moneyDetails=" + moneyDetails
              + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof TotalCostSummaryFragments) {
          TotalCostSummaryFragments that = (TotalCostSummaryFragments) o;
          return this.moneyDetails.equals(that.moneyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= moneyDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * Reads the MoneyDetails2 through its own forFragment entry.
       */
      public static final class TotalCostSummaryFragmentsMapper implements ResponseFieldMapper<TotalCostSummaryFragments> {
        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        final static ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public TotalCostSummaryFragments map(ResponseReader reader) {
          MoneyDetails2 moneyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return moneyDetailsFieldMapper.map(reader);
            }
          });
          return new TotalCostSummaryFragments(moneyDetails);
        }
      }
    }
  }

  /**
   * totalCost of a BookingCostSummary: __typename plus MoneyDetails2, mapped by TotalCostMapper.
   */
  public static class TotalCost {
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final TotalCostFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects null for both arguments; BookingCostSummary writes this object without a guard.
     */
    public TotalCost(String typename, TotalCostFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public TotalCostFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], TotalCost.this.typename);
          final TotalCostFragments fragments = TotalCost.this.fragments;
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Prints under the label TotalCost, unlike TotalCostSummary's TotalCost1.
      if (cachedToString == null) {
        cachedToString = "TotalCost{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TotalCost) {
        TotalCost that = (TotalCost) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same wrapper fold as the others; order is typename, then fragments.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * BookingCostSummaryMapper calls it from the ObjectReader for its FIELDS[5].
     */
    public static final class TotalCostMapper implements ResponseFieldMapper<TotalCost> {
      final TotalCostFragments.TotalCostFragmentsMapper fragmentsFieldMapper = new TotalCostFragments.
          TotalCostFragmentsMapper();

      @Override
      public TotalCost map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final TotalCostFragments fragments = fragmentsFieldMapper.map(reader);
        return new TotalCost(typename, fragments);
      }
    }

    /**
     * Required MoneyDetails2 for the booking total cost.
     */
    public static class TotalCostFragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public TotalCostFragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 moneyDetails() {
        return this.moneyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(TotalCostFragments.this.moneyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "moneyDetails=" + moneyDetails
              + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof TotalCostFragments) {
          TotalCostFragments that = (TotalCostFragments) o;
          return this.moneyDetails.equals(that.moneyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= moneyDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class TotalCostFragmentsMapper implements ResponseFieldMapper<TotalCostFragments> {
        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        final static ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public TotalCostFragments map(ResponseReader reader) {
          MoneyDetails2 moneyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return moneyDetailsFieldMapper.map(reader);
            }
          });
          return new TotalCostFragments(moneyDetails);
        }
      }
    }
  }

  /**
   * taxesAndFees of a BookingCostSummary: a required __typename-plus-MoneyDetails2 object.
   */
  public static class TaxesAndFees {
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final TaxesAndFeesFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments must be non-null; BookingCostSummary writes this object without a guard.
     */
    public TaxesAndFees(String typename, TaxesAndFeesFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public TaxesAndFeesFragments fragments() {
      return this.fragments;
    }

    /**
     * Writes into the nested object opened by BookingCostSummary for FIELDS[4].
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], TaxesAndFees.this.typename);
          final TaxesAndFeesFragments fragments = TaxesAndFees.this.fragments;
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "TaxesAndFees{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal only to another TaxesAndFees with equal __typename and money details.
      if (o instanceof TaxesAndFees) {
        TaxesAndFees that = (TaxesAndFees) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Used for BookingCostSummary's FIELDS[4].
     */
    public static final class TaxesAndFeesMapper implements ResponseFieldMapper<TaxesAndFees> {
      final TaxesAndFeesFragments.TaxesAndFeesFragmentsMapper fragmentsFieldMapper = new TaxesAndFeesFragments.
          TaxesAndFeesFragmentsMapper();

      @Override
      public TaxesAndFees map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final TaxesAndFeesFragments fragments = fragmentsFieldMapper.map(reader);
        return new TaxesAndFees(typename, fragments);
      }
    }

    /**
     * Holds the required MoneyDetails2 for taxes and fees.
     */
    public static class TaxesAndFeesFragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public TaxesAndFeesFragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 moneyDetails() {
        return this.moneyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(TaxesAndFeesFragments.this.moneyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "moneyDetails=" + moneyDetails
              + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof TaxesAndFeesFragments) {
          TaxesAndFeesFragments that = (TaxesAndFeesFragments) o;
          return this.moneyDetails.equals(that.moneyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= moneyDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class TaxesAndFeesFragmentsMapper implements ResponseFieldMapper<TaxesAndFeesFragments> {
        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        final static ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public TaxesAndFeesFragments map(ResponseReader reader) {
          MoneyDetails2 moneyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return moneyDetailsFieldMapper.map(reader);
            }
          });
          return new TaxesAndFeesFragments(moneyDetails);
        }
      }
    }
  }

  /**
   * totalBookingCost of a BookingCostSummary, with the same layout as TotalCost and TaxesAndFees.
   * The three classes hold the same kind of value but compare unequal across types.
   */
  public static class TotalBookingCost {
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final TotalBookingCostFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Required arguments; a null fails the whole BookingCostSummary.
     */
    public TotalBookingCost(String typename,
        TotalBookingCostFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public TotalBookingCostFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], TotalBookingCost.this.typename);
          final TotalBookingCostFragments fragments = TotalBookingCost.this.fragments;
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Prints under the label TotalBookingCost.
      if (cachedToString == null) {
        cachedToString = "TotalBookingCost{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TotalBookingCost) {
        TotalBookingCost that = (TotalBookingCost) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Mapped for BookingCostSummary's FIELDS[6].
     */
    public static final class TotalBookingCostMapper implements ResponseFieldMapper<TotalBookingCost> {
      final TotalBookingCostFragments.TotalBookingCostFragmentsMapper
          fragmentsFieldMapper = new TotalBookingCostFragments.
          TotalBookingCostFragmentsMapper();

      @Override
      public TotalBookingCost map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final TotalBookingCostFragments fragments = fragmentsFieldMapper.map(reader);
        return new TotalBookingCost(typename, fragments);
      }
    }

    /**
     * Required MoneyDetails2 for the booking total.
     */
    public static class TotalBookingCostFragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public TotalBookingCostFragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 moneyDetails() {
        return this.moneyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(TotalBookingCostFragments.this.moneyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "moneyDetails=" + moneyDetails
              + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof TotalBookingCostFragments) {
          TotalBookingCostFragments that = (TotalBookingCostFragments) o;
          return this.moneyDetails.equals(that.moneyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= moneyDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class TotalBookingCostFragmentsMapper implements ResponseFieldMapper<TotalBookingCostFragments> {
        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        final static ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public TotalBookingCostFragments map(ResponseReader reader) {
          MoneyDetails2 moneyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return moneyDetailsFieldMapper.map(reader);
            }
          });
          return new TotalBookingCostFragments(moneyDetails);
        }
      }
    }
  }

  /**
   * totalCashBack of a BookingCostSummary, wrapping CashBackDetails read from the same object as
   * __typename.
   */
  public static class TotalCashBack {
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final TotalCashBackFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both required, matching the unguarded write in BookingCostSummary.marshaller().
     */
    public TotalCashBack(String typename,
        TotalCashBackFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public TotalCashBackFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], TotalCashBack.this.typename);
          final TotalCashBackFragments fragments = TotalCashBack.this.fragments;
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Prints under the label TotalCashBack, unlike TotalCashBackSummary's TotalCashBack1.
      if (cachedToString == null) {
        cachedToString = "TotalCashBack{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TotalCashBack) {
        TotalCashBack that = (TotalCashBack) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Mapped for BookingCostSummary's FIELDS[1].
     */
    public static final class TotalCashBackMapper implements ResponseFieldMapper<TotalCashBack> {
      final TotalCashBackFragments.TotalCashBackFragmentsMapper fragmentsFieldMapper = new TotalCashBackFragments.
          TotalCashBackFragmentsMapper();

      @Override
      public TotalCashBack map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final TotalCashBackFragments fragments = fragmentsFieldMapper.map(reader);
        return new TotalCashBack(typename, fragments);
      }
    }

    /**
     * Required CashBackDetails for the booking's cash-back.
     */
    public static class TotalCashBackFragments {
      final CashBackDetails cashBackDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public TotalCashBackFragments(CashBackDetails cashBackDetails) {
        this.cashBackDetails = Utils.checkNotNull(cashBackDetails, "cashBackDetails == null");
      }

      public CashBackDetails cashBackDetails() {
        return this.cashBackDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(TotalCashBackFragments.this.cashBackDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "cashBackDetails=" + cashBackDetails
              + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof TotalCashBackFragments) {
          TotalCashBackFragments that = (TotalCashBackFragments) o;
          return this.cashBackDetails.equals(that.cashBackDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= cashBackDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class TotalCashBackFragmentsMapper implements ResponseFieldMapper<TotalCashBackFragments> {
        final CashBackDetails.CashBackDetailsMapper cashBackDetailsFieldMapper = new CashBackDetails.CashBackDetailsMapper();

        final static ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public TotalCashBackFragments map(ResponseReader reader) {
          CashBackDetails cashBackDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CashBackDetails>() {
            @Override
            public CashBackDetails read(ResponseReader reader) {
              return cashBackDetailsFieldMapper.map(reader);
            }
          });
          return new TotalCashBackFragments(cashBackDetails);
        }
      }
    }
  }

  /**
   * Cost breakdown of a Rate: cash-back amount with its text and subtext, taxes and fees, total
   * cost and total booking cost. All seven fields are required, so equals and hashCode use no null
   * tests.
   */
  public static class BookingCostSummary {
    /**
     * Order: 0 __typename, 1 totalCashBack, 2 totalCashBackText, 3 totalCashBackSubtext, 4
     * taxesAndFees, 5 totalCost, 6 totalBookingCost. Each entry is marked not optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("totalCashBack", "totalCashBack", null, false, Collections.emptyList()),
        ResponseField.forString("totalCashBackText", "totalCashBackText", null, false,
            Collections.emptyList()),
        ResponseField.forString("totalCashBackSubtext", "totalCashBackSubtext", null, false,
            Collections.emptyList()),
        ResponseField.forObject("taxesAndFees", "taxesAndFees", null, false, Collections.emptyList()),
        ResponseField.forObject("totalCost", "totalCost", null, false, Collections.emptyList()),
        ResponseField.forObject("totalBookingCost", "totalBookingCost", null, false,
            Collections.emptyList())
    };

    final String typename;

    final TotalCashBack totalCashBack;

    /**
     * Required text beside the cash-back object; read with readString from FIELDS[2].
     */
    final String totalCashBackText;

    final String totalCashBackSubtext;

    final TaxesAndFees taxesAndFees;

    final TotalCost totalCost;

    final TotalBookingCost totalBookingCost;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Checks each argument in parameter order, so when several are null the message names the
     * earliest in that list.
     */
    public BookingCostSummary(String typename,
        TotalCashBack totalCashBack,
        String totalCashBackText,
        String totalCashBackSubtext,
        TaxesAndFees taxesAndFees,
        TotalCost totalCost,
        TotalBookingCost totalBookingCost) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.totalCashBack = Utils.checkNotNull(totalCashBack, "totalCashBack == null");
      this.totalCashBackText = Utils.checkNotNull(totalCashBackText, "totalCashBackText == null");
      this.totalCashBackSubtext = Utils.checkNotNull(totalCashBackSubtext, "totalCashBackSubtext == null");
      this.taxesAndFees = Utils.checkNotNull(taxesAndFees, "taxesAndFees == null");
      this.totalCost = Utils.checkNotNull(totalCost, "totalCost == null");
      this.totalBookingCost = Utils.checkNotNull(totalBookingCost, "totalBookingCost == null");
    }

    public TotalCashBack totalCashBack() {
      return this.totalCashBack;
    }

    public String totalCashBackText() {
      return this.totalCashBackText;
    }

    public String totalCashBackSubtext() {
      return this.totalCashBackSubtext;
    }

    public TaxesAndFees taxesAndFees() {
      return this.taxesAndFees;
    }

    public TotalCost totalCost() {
      return this.totalCost;
    }

    public TotalBookingCost totalBookingCost() {
      return this.totalBookingCost;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes strings and objects interleaved in FIELDS order. Each nested object goes
          // through writeObject, and its wrapper then writes its own fragment inside.
          writer.writeString(FIELDS[0], BookingCostSummary.this.typename);
          writer.writeObject(FIELDS[1], BookingCostSummary.this.totalCashBack.marshaller());
          writer.writeString(FIELDS[2], BookingCostSummary.this.totalCashBackText);
          writer.writeString(FIELDS[3], BookingCostSummary.this.totalCashBackSubtext);
          writer.writeObject(FIELDS[4], BookingCostSummary.this.taxesAndFees.marshaller());
          writer.writeObject(FIELDS[5], BookingCostSummary.this.totalCost.marshaller());
          writer.writeObject(FIELDS[6], BookingCostSummary.this.totalBookingCost.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "BookingCostSummary{"
            + "__typename=" + typename + ", "
            + "totalCashBack=" + totalCashBack + ", "
            + "totalCashBackText=" + totalCashBackText + ", "
            + "totalCashBackSubtext=" + totalCashBackSubtext + ", "
            + "taxesAndFees=" + taxesAndFees + ", "
            + "totalCost=" + totalCost + ", "
            + "totalBookingCost=" + totalBookingCost
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BookingCostSummary) {
        BookingCostSummary that = (BookingCostSummary) o;
        // Direct equals on all seven fields, which holds because none can be null.
        return this.typename.equals(that.typename)
            && this.totalCashBack.equals(that.totalCashBack)
            && this.totalCashBackText.equals(that.totalCashBackText)
            && this.totalCashBackSubtext.equals(that.totalCashBackSubtext)
            && this.taxesAndFees.equals(that.taxesAndFees)
            && this.totalCost.equals(that.totalCost)
            && this.totalBookingCost.equals(that.totalBookingCost);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seven folds in field order. With every hash 0 the multiplications alone leave h equal to
      // 1000003 to the seventh power, wrapped to 32 bits.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= totalCashBack.hashCode();
        h *= 1000003;
        h ^= totalCashBackText.hashCode();
        h *= 1000003;
        h ^= totalCashBackSubtext.hashCode();
        h *= 1000003;
        h ^= taxesAndFees.hashCode();
        h *= 1000003;
        h ^= totalCost.hashCode();
        h *= 1000003;
        h ^= totalBookingCost.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Four sub-mappers, one per nested object, built with the mapper and reused across map calls.
     */
    public static final class BookingCostSummaryMapper implements ResponseFieldMapper<BookingCostSummary> {
      final TotalCashBack.TotalCashBackMapper totalCashBackFieldMapper = new TotalCashBack.
          TotalCashBackMapper();

      final TaxesAndFees.TaxesAndFeesMapper taxesAndFeesFieldMapper = new TaxesAndFees.
          TaxesAndFeesMapper();

      final TotalCost.TotalCostMapper totalCostFieldMapper = new TotalCost.TotalCostMapper();

      final TotalBookingCost.TotalBookingCostMapper totalBookingCostFieldMapper = new TotalBookingCost.
          TotalBookingCostMapper();

      @Override
      public BookingCostSummary map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final TotalCashBack totalCashBack = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<TotalCashBack>() {
          @Override
          public TotalCashBack read(ResponseReader reader) {
            return totalCashBackFieldMapper.map(reader);
          }
        });
        // Both strings are read between the object reads, keeping the sequence identical to FIELDS
        // and to marshaller().
        final String totalCashBackText = reader.readString(FIELDS[2]);
        final String totalCashBackSubtext = reader.readString(FIELDS[3]);
        final TaxesAndFees taxesAndFees = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<TaxesAndFees>() {
          @Override
          public TaxesAndFees read(ResponseReader reader) {
            return taxesAndFeesFieldMapper.map(reader);
          }
        });
        final TotalCost totalCost = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<TotalCost>() {
          @Override
          public TotalCost read(ResponseReader reader) {
            return totalCostFieldMapper.map(reader);
          }
        });
        final TotalBookingCost totalBookingCost = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<TotalBookingCost>() {
          @Override
          public TotalBookingCost read(ResponseReader reader) {
            return totalBookingCostFieldMapper.map(reader);
          }
        });
        // A null among the seven values makes the constructor throw. One absent nested object
        // therefore fails the whole Rate that holds this summary.
        return new BookingCostSummary(typename, totalCashBack, totalCashBackText, totalCashBackSubtext, taxesAndFees, totalCost, totalBookingCost);
      }
    }
  }

  /**
   * Optional avgNightlyCostMinusCashBack of a Rate: __typename plus MoneyDetails2.
   */
  public static class AvgNightlyCostMinusCashBack {
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final AvgNightlyCostMinusCashBackFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required once the object exists, even though its parent treats it as
     * optional.
     */
    public AvgNightlyCostMinusCashBack(String typename,
        AvgNightlyCostMinusCashBackFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AvgNightlyCostMinusCashBackFragments fragments() {
      return this.fragments;
    }

    /**
     * Runs only when Rate has a non-null avgNightlyCostMinusCashBack, because Rate tests for null
     * first.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], AvgNightlyCostMinusCashBack.this.typename);
          final AvgNightlyCostMinusCashBackFragments fragments = AvgNightlyCostMinusCashBack.this.fragments;
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Prints under the label AvgNightlyCostMinusCashBack.
      if (cachedToString == null) {
        cachedToString = "AvgNightlyCostMinusCashBack{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AvgNightlyCostMinusCashBack) {
        AvgNightlyCostMinusCashBack that = (AvgNightlyCostMinusCashBack) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Called from RateMapper's ObjectReader for FIELDS[8]. RateMapper passes any null result on to
     * Rate's constructor, which accepts it for this field.
     */
    public static final class AvgNightlyCostMinusCashBackMapper implements ResponseFieldMapper<AvgNightlyCostMinusCashBack> {
      final AvgNightlyCostMinusCashBackFragments.AvgNightlyCostMinusCashBackFragmentsMapper
          fragmentsFieldMapper = new AvgNightlyCostMinusCashBackFragments.
          AvgNightlyCostMinusCashBackFragmentsMapper();

      @Override
      public AvgNightlyCostMinusCashBack map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final AvgNightlyCostMinusCashBackFragments fragments = fragmentsFieldMapper.map(reader);
        return new AvgNightlyCostMinusCashBack(typename, fragments);
      }
    }

    /**
     * Required MoneyDetails2 for the net nightly amount.
     */
    public static class AvgNightlyCostMinusCashBackFragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public AvgNightlyCostMinusCashBackFragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 moneyDetails() {
        return this.moneyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(AvgNightlyCostMinusCashBackFragments.this.moneyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "moneyDetails=" + moneyDetails
              + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AvgNightlyCostMinusCashBackFragments) {
          AvgNightlyCostMinusCashBackFragments that = (AvgNightlyCostMinusCashBackFragments) o;
          return this.moneyDetails.equals(that.moneyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= moneyDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class AvgNightlyCostMinusCashBackFragmentsMapper implements ResponseFieldMapper<AvgNightlyCostMinusCashBackFragments> {
        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        final static ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public AvgNightlyCostMinusCashBackFragments map(ResponseReader reader) {
          MoneyDetails2 moneyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return moneyDetailsFieldMapper.map(reader);
            }
          });
          return new AvgNightlyCostMinusCashBackFragments(moneyDetails);
        }
      }
    }
  }

  /**
   * Required avgNightlyCost of a Rate. Same layout as AvgNightlyCostMinusCashBack, but a separate
   * type for equals.
   */
  public static class AvgNightlyCost {
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final AvgNightlyCostFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required; Rate writes this object without a null test.
     */
    public AvgNightlyCost(String typename,
        AvgNightlyCostFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AvgNightlyCostFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], AvgNightlyCost.this.typename);
          final AvgNightlyCostFragments fragments = AvgNightlyCost.this.fragments;
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Prints under the label AvgNightlyCost.
      if (cachedToString == null) {
        cachedToString = "AvgNightlyCost{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AvgNightlyCost) {
        AvgNightlyCost that = (AvgNightlyCost) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Mapped for Rate's FIELDS[7].
     */
    public static final class AvgNightlyCostMapper implements ResponseFieldMapper<AvgNightlyCost> {
      final AvgNightlyCostFragments.AvgNightlyCostFragmentsMapper fragmentsFieldMapper = new AvgNightlyCostFragments.
          AvgNightlyCostFragmentsMapper();

      @Override
      public AvgNightlyCost map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final AvgNightlyCostFragments fragments = fragmentsFieldMapper.map(reader);
        return new AvgNightlyCost(typename, fragments);
      }
    }

    /**
     * Required MoneyDetails2 for the average nightly cost.
     */
    public static class AvgNightlyCostFragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public AvgNightlyCostFragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 moneyDetails() {
        return this.moneyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(AvgNightlyCostFragments.this.moneyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "moneyDetails=" + moneyDetails
              + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AvgNightlyCostFragments) {
          AvgNightlyCostFragments that = (AvgNightlyCostFragments) o;
          return this.moneyDetails.equals(that.moneyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= moneyDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class AvgNightlyCostFragmentsMapper implements ResponseFieldMapper<AvgNightlyCostFragments> {
        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        final static ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public AvgNightlyCostFragments map(ResponseReader reader) {
          MoneyDetails2 moneyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return moneyDetailsFieldMapper.map(reader);
            }
          });
          return new AvgNightlyCostFragments(moneyDetails);
        }
      }
    }
  }

  /**
   * nightlyCost of a ComparablePropertyRate: __typename plus MoneyDetails2.
   */
  public static class NightlyCost {
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final NightlyCostFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both required; ComparablePropertyRate writes it without a test.
     */
    public NightlyCost(String typename,
        NightlyCostFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public NightlyCostFragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], NightlyCost.this.typename);
          final NightlyCostFragments fragments = NightlyCost.this.fragments;
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Prints under the label NightlyCost.
      if (cachedToString == null) {
        cachedToString = "NightlyCost{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NightlyCost) {
        NightlyCost that = (NightlyCost) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Called from ComparablePropertyRateMapper for FIELDS[1].
     */
    public static final class NightlyCostMapper implements ResponseFieldMapper<NightlyCost> {
      final NightlyCostFragments.NightlyCostFragmentsMapper fragmentsFieldMapper = new NightlyCostFragments.
          NightlyCostFragmentsMapper();

      @Override
      public NightlyCost map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final NightlyCostFragments fragments = fragmentsFieldMapper.map(reader);
        return new NightlyCost(typename, fragments);
      }
    }

    /**
     * Required MoneyDetails2 for the nightly cost.
     */
    public static class NightlyCostFragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public NightlyCostFragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 moneyDetails() {
        return this.moneyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(NightlyCostFragments.this.moneyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "moneyDetails=" + moneyDetails
              + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof NightlyCostFragments) {
          NightlyCostFragments that = (NightlyCostFragments) o;
          return this.moneyDetails.equals(that.moneyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= moneyDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class NightlyCostFragmentsMapper implements ResponseFieldMapper<NightlyCostFragments> {
        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        final static ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public NightlyCostFragments map(ResponseReader reader) {
          MoneyDetails2 moneyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return moneyDetailsFieldMapper.map(reader);
            }
          });
          return new NightlyCostFragments(moneyDetails);
        }
      }
    }
  }

  /**
   * One provider's offer shown against a Rate: nightly cost, total cost, cash-back with its text,
   * provider name and logo. Every field is required, so equals compares each one with equals
   * directly.
   */
  public static class ComparablePropertyRate {
    /**
     * Order: 0 __typename, 1 nightlyCost, 2 totalCost, 3 totalCashBack, 4 totalCashBackText, 5
     * providerName, 6 providerLogo. totalCost and totalCashBack map to TotalCostSummary and
     * TotalCashBackSummary here, not to the BookingCostSummary classes with the same response
     * names.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("nightlyCost", "nightlyCost", null, false, Collections.emptyList()),
        ResponseField.forObject("totalCost", "totalCost", null, false, Collections.emptyList()),
        ResponseField.forObject("totalCashBack", "totalCashBack", null, false, Collections.emptyList()),
        ResponseField.forString("totalCashBackText", "totalCashBackText", null, false,
            Collections.emptyList()),
        ResponseField.forString("providerName", "providerName", null, false, Collections.emptyList()),
        ResponseField.forObject("providerLogo", "providerLogo", null, false, Collections.emptyList())
    };

    final String typename;

    final NightlyCost nightlyCost;

    /**
     * Typed TotalCostSummary, the totalCost class for this context.
     */
    final TotalCostSummary totalCost;

    final TotalCashBackSummary totalCashBack;

    final String totalCashBackText;

    /**
     * Required string read with readString from FIELDS[5].
     */
    final String providerName;

    final ProviderLogo providerLogo;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Seven required arguments, checked in order.
     */
    public ComparablePropertyRate(String typename,
        NightlyCost nightlyCost,
        TotalCostSummary totalCost,
        TotalCashBackSummary totalCashBack,
        String totalCashBackText,
        String providerName,
        ProviderLogo providerLogo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nightlyCost = Utils.checkNotNull(nightlyCost, "nightlyCost == null");
      this.totalCost = Utils.checkNotNull(totalCost, "totalCost == null");
      this.totalCashBack = Utils.checkNotNull(totalCashBack, "totalCashBack == null");
      this.totalCashBackText = Utils.checkNotNull(totalCashBackText, "totalCashBackText == null");
      this.providerName = Utils.checkNotNull(providerName, "providerName == null");
      this.providerLogo = Utils.checkNotNull(providerLogo, "providerLogo == null");
    }

    public NightlyCost nightlyCost() {
      return this.nightlyCost;
    }

    public TotalCostSummary totalCost() {
      return this.totalCost;
    }

    public TotalCashBackSummary totalCashBack() {
      return this.totalCashBack;
    }

    public String totalCashBackText() {
      return this.totalCashBackText;
    }

    public String providerName() {
      return this.providerName;
    }

    public ProviderLogo providerLogo() {
      return this.providerLogo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in FIELDS order with no null tests, since every value is non-null by
          // construction.
          writer.writeString(FIELDS[0], ComparablePropertyRate.this.typename);
          writer.writeObject(FIELDS[1], ComparablePropertyRate.this.nightlyCost.marshaller());
          writer.writeObject(FIELDS[2], ComparablePropertyRate.this.totalCost.marshaller());
          writer.writeObject(FIELDS[3], ComparablePropertyRate.this.totalCashBack.marshaller());
          writer.writeString(FIELDS[4], ComparablePropertyRate.this.totalCashBackText);
          writer.writeString(FIELDS[5], ComparablePropertyRate.this.providerName);
          writer.writeObject(FIELDS[6], ComparablePropertyRate.this.providerLogo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Nested members print with their own labels, NightlyCost, TotalCost1, TotalCashBack1 and
      // ProviderLogo.
      if (cachedToString == null) {
        cachedToString = "ComparablePropertyRate{"
            + "__typename=" + typename + ", "
            + "nightlyCost=" + nightlyCost + ", "
            + "totalCost=" + totalCost + ", "
            + "totalCashBack=" + totalCashBack + ", "
            + "totalCashBackText=" + totalCashBackText + ", "
            + "providerName=" + providerName + ", "
            + "providerLogo=" + providerLogo
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ComparablePropertyRate) {
        ComparablePropertyRate that = (ComparablePropertyRate) o;
        return this.typename.equals(that.typename)
            && this.nightlyCost.equals(that.nightlyCost)
            && this.totalCost.equals(that.totalCost)
            && this.totalCashBack.equals(that.totalCashBack)
            && this.totalCashBackText.equals(that.totalCashBackText)
            && this.providerName.equals(that.providerName)
            && this.providerLogo.equals(that.providerLogo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seven folds over required fields only, in declaration order.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nightlyCost.hashCode();
        h *= 1000003;
        h ^= totalCost.hashCode();
        h *= 1000003;
        h ^= totalCashBack.hashCode();
        h *= 1000003;
        h ^= totalCashBackText.hashCode();
        h *= 1000003;
        h ^= providerName.hashCode();
        h *= 1000003;
        h ^= providerLogo.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Four sub-mappers for the nested objects; the two strings are read directly.
     */
    public static final class ComparablePropertyRateMapper implements ResponseFieldMapper<ComparablePropertyRate> {
      final NightlyCost.NightlyCostMapper nightlyCostFieldMapper = new NightlyCost.NightlyCostMapper();

      final TotalCostSummary.TotalCostSummaryMapper totalCostFieldMapper = new TotalCostSummary.
          TotalCostSummaryMapper();

      final TotalCashBackSummary.TotalCashBackSummaryMapper totalCashBackFieldMapper = new TotalCashBackSummary.
          TotalCashBackSummaryMapper();

      final ProviderLogo.ProviderLogoMapper providerLogoFieldMapper = new ProviderLogo.
          ProviderLogoMapper();

      @Override
      public ComparablePropertyRate map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final NightlyCost nightlyCost = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<NightlyCost>() {
          @Override
          public NightlyCost read(ResponseReader reader) {
            return nightlyCostFieldMapper.map(reader);
          }
        });
        final TotalCostSummary totalCost = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<TotalCostSummary>() {
          @Override
          public TotalCostSummary read(ResponseReader reader) {
            return totalCostFieldMapper.map(reader);
          }
        });
        final TotalCashBackSummary totalCashBack = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<TotalCashBackSummary>() {
          @Override
          public TotalCashBackSummary read(ResponseReader reader) {
            return totalCashBackFieldMapper.map(reader);
          }
        });
        final String totalCashBackText = reader.readString(FIELDS[4]);
        final String providerName = reader.readString(FIELDS[5]);
        final ProviderLogo providerLogo = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<ProviderLogo>() {
          @Override
          public ProviderLogo read(ResponseReader reader) {
            return providerLogoFieldMapper.map(reader);
          }
        });
        return new ComparablePropertyRate(typename, nightlyCost, totalCost, totalCashBack, totalCashBackText, providerName, providerLogo);
      }
    }
  }

  /**
   * One bookable rate. It holds identity and text fields (rateId, name, description, rateMessage,
   * financialTerm, gateway) and cost objects. It also has a required cost summary, an optional
   * list of comparable provider rates and an optional bonus. The last two members are the required
   * cash-back total with bonus and a refundable flag.
   */
  public static class Rate {
    /**
     * Fourteen entries, indices 0 to 13, used in this order by marshaller() and RateMapper. rateId
     * is a custom scalar of CustomScalar.ID, and refundable is the single boolean. The optional
     * flag is true for description, rateMessage, gateway, avgNightlyCostMinusCashBack,
     * comparablePropertyRates and cashBackBonus, the same six reference fields the constructor
     * leaves unchecked.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("rateId", "rateId", null, false, CustomScalar.ID, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList()),
        ResponseField.forString("description", "description", null, true, Collections.emptyList()),
        ResponseField.forString("rateMessage", "rateMessage", null, true, Collections.emptyList()),
        ResponseField.forString("financialTerm", "financialTerm", null, false, Collections.emptyList()),
        ResponseField.forString("gateway", "gateway", null, true, Collections.emptyList()),
        ResponseField.forObject("avgNightlyCost", "avgNightlyCost", null, false, Collections.emptyList()),
        ResponseField.forObject("avgNightlyCostMinusCashBack", "avgNightlyCostMinusCashBack", null, true,
            Collections.emptyList()),
        ResponseField.forObject("bookingCostSummary", "bookingCostSummary", null, false,
            Collections.emptyList()),
        ResponseField.forList("comparablePropertyRates", "comparablePropertyRates", null, true,
            Collections.emptyList()),
        ResponseField.forObject("cashBackBonus", "cashBackBonus", null, true, Collections.emptyList()),
        ResponseField.forObject("totalCashBackWithBonus", "totalCashBackWithBonus", null, false,
            Collections.emptyList()),
        ResponseField.forBoolean("refundable", "refundable", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Kept as a String. RateMapper casts the custom-scalar value to String, so the ID adapter in
     * use must yield one.
     */
    final String rateId;

    final String name;

    final String description;

    final String rateMessage;

    /**
     * Required, unlike the neighbouring description and rateMessage strings.
     */
    final String financialTerm;

    final String gateway;

    final AvgNightlyCost avgNightlyCost;

    final AvgNightlyCostMinusCashBack avgNightlyCostMinusCashBack;

    final BookingCostSummary bookingCostSummary;

    /**
     * May be null as a whole; when present, each element is a full ComparablePropertyRate. The
     * list is stored as passed, so later changes to it are not reflected in the cached hash and
     * text.
     */
    final List<ComparablePropertyRate> comparablePropertyRates;

    final CashBackBonus cashBackBonus;

    final TotalCashBackWithBonus totalCashBackWithBonus;

    /**
     * Primitive, so it cannot be null. It is left out of the constructor's null checks and
     * compared with == in equals.
     */
    final boolean refundable;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Seven reference checks in parameter order: typename, rateId, name, financialTerm,
     * avgNightlyCost, bookingCostSummary, totalCashBackWithBonus. With several of them null, the
     * message names the earliest.
     */
    public Rate(String typename, String rateId,
        String name, String description,
        String rateMessage, String financialTerm,
        String gateway, AvgNightlyCost avgNightlyCost,
        AvgNightlyCostMinusCashBack avgNightlyCostMinusCashBack,
        BookingCostSummary bookingCostSummary,
        List<ComparablePropertyRate> comparablePropertyRates,
        CashBackBonus cashBackBonus,
        TotalCashBackWithBonus totalCashBackWithBonus, boolean refundable) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.rateId = Utils.checkNotNull(rateId, "rateId == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.description = description;
      this.rateMessage = rateMessage;
      this.financialTerm = Utils.checkNotNull(financialTerm, "financialTerm == null");
      this.gateway = gateway;
      this.avgNightlyCost = Utils.checkNotNull(avgNightlyCost, "avgNightlyCost == null");
      this.avgNightlyCostMinusCashBack = avgNightlyCostMinusCashBack;
      this.bookingCostSummary = Utils.checkNotNull(bookingCostSummary, "bookingCostSummary == null");
      this.comparablePropertyRates = comparablePropertyRates;
      this.cashBackBonus = cashBackBonus;
      this.totalCashBackWithBonus = Utils.checkNotNull(totalCashBackWithBonus, "totalCashBackWithBonus == null");
      this.refundable = refundable;
    }

    public String rateId() {
      return this.rateId;
    }

    public String name() {
      return this.name;
    }

    public String description() {
      return this.description;
    }

    public String rateMessage() {
      return this.rateMessage;
    }

    public String financialTerm() {
      return this.financialTerm;
    }

    public String gateway() {
      return this.gateway;
    }

    public AvgNightlyCost avgNightlyCost() {
      return this.avgNightlyCost;
    }

    public AvgNightlyCostMinusCashBack avgNightlyCostMinusCashBack() {
      return this.avgNightlyCostMinusCashBack;
    }

    public BookingCostSummary bookingCostSummary() {
      return this.bookingCostSummary;
    }

    public List<ComparablePropertyRate> comparablePropertyRates() {
      return this.comparablePropertyRates;
    }

    public CashBackBonus cashBackBonus() {
      return this.cashBackBonus;
    }

    public TotalCashBackWithBonus totalCashBackWithBonus() {
      return this.totalCashBackWithBonus;
    }

    public boolean refundable() {
      return this.refundable;
    }

    /**
     * Writes all fourteen entries in FIELDS order. The three optional object or list members are
     * the only ones routed through null tests or the list writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Rate.this.typename);
          // Both this call and the mapper's read cast FIELDS[1] to ResponseField.CustomTypeField. That entry must
          // therefore be a ResponseField.CustomTypeField at runtime, or both calls throw ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], Rate.this.rateId);
          writer.writeString(FIELDS[2], Rate.this.name);
          writer.writeString(FIELDS[3], Rate.this.description);
          writer.writeString(FIELDS[4], Rate.this.rateMessage);
          writer.writeString(FIELDS[5], Rate.this.financialTerm);
          writer.writeString(FIELDS[6], Rate.this.gateway);
          writer.writeObject(FIELDS[7], Rate.this.avgNightlyCost.marshaller());
          // An absent avgNightlyCostMinusCashBack becomes a null marshaller rather than a call on
          // null.
          writer.writeObject(FIELDS[8],
              Rate.this.avgNightlyCostMinusCashBack != null ?
                  Rate.this.avgNightlyCostMinusCashBack.marshaller() :
                  null);
          writer.writeObject(FIELDS[9], Rate.this.bookingCostSummary.marshaller());
          // Each comparable rate is written through its own marshaller, in list order. The cast of
          // items to List<ComparablePropertyRate> is unchecked.
          writer.writeList(FIELDS[10], Rate.this.comparablePropertyRates, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ComparablePropertyRate item : (List<ComparablePropertyRate>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // cashBackBonus is optional and tested the same way before its marshaller is requested.
          writer.writeObject(FIELDS[11],
              Rate.this.cashBackBonus != null ? Rate.this.cashBackBonus.marshaller() : null);
          // No test, because the constructor forbids a null totalCashBackWithBonus.
          writer.writeObject(FIELDS[12], Rate.this.totalCashBackWithBonus.marshaller());
          // refundable goes through writer.writeBoolean, the boolean call, at FIELDS[13].
          writer.writeBoolean(FIELDS[13], Rate.this.refundable);
        }
      };
    }

    @Override
    public String toString() {
      // Fourteen fields in declaration order. Nested objects and the list print through their own
      // toString, so the text grows with the number of comparable rates.
      if (cachedToString == null) {
        cachedToString = "Rate{"
            + "__typename=" + typename + ", "
            + "rateId=" + rateId + ", "
            + "name=" + name + ", "
            + "description=" + description + ", "
            + "rateMessage=" + rateMessage + ", "
            + "financialTerm=" + financialTerm + ", "
            + "gateway=" + gateway + ", "
            + "avgNightlyCost=" + avgNightlyCost + ", "
            + "avgNightlyCostMinusCashBack=" + avgNightlyCostMinusCashBack + ", "
            + "bookingCostSummary=" + bookingCostSummary + ", "
            + "comparablePropertyRates=" + comparablePropertyRates + ", "
            + "cashBackBonus=" + cashBackBonus + ", "
            + "totalCashBackWithBonus=" + totalCashBackWithBonus + ", "
            + "refundable=" + refundable
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Rate) {
        Rate that = (Rate) o;
        // Required fields and the boolean are compared directly; the six optional ones, the list
        // included, use the null-aware form. List.equals compares elements in order, so the same
        // comparable rates in another order make two rates unequal.
        return this.typename.equals(that.typename)
            && this.rateId.equals(that.rateId)
            && this.name.equals(that.name)
            && (this.description == null ? that.description == null :
            this.description.equals(that.description))
            && (this.rateMessage == null ? that.rateMessage == null :
            this.rateMessage.equals(that.rateMessage))
            && this.financialTerm.equals(that.financialTerm)
            && (this.gateway == null ? that.gateway == null : this.gateway.equals(that.gateway))
            && this.avgNightlyCost.equals(that.avgNightlyCost)
            && (this.avgNightlyCostMinusCashBack == null ?
            that.avgNightlyCostMinusCashBack == null :
            this.avgNightlyCostMinusCashBack.equals(that.avgNightlyCostMinusCashBack))
            && this.bookingCostSummary.equals(that.bookingCostSummary)
            && (this.comparablePropertyRates == null ? that.comparablePropertyRates == null :
            this.comparablePropertyRates.equals(that.comparablePropertyRates))
            && (this.cashBackBonus == null ? that.cashBackBonus == null :
            this.cashBackBonus.equals(that.cashBackBonus))
            && this.totalCashBackWithBonus.equals(that.totalCashBackWithBonus)
            && this.refundable == that.refundable;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= rateId.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (rateMessage == null) ? 0 : rateMessage.hashCode();
        h *= 1000003;
        h ^= financialTerm.hashCode();
        h *= 1000003;
        h ^= (gateway == null) ? 0 : gateway.hashCode();
        h *= 1000003;
        h ^= avgNightlyCost.hashCode();
        h *= 1000003;
        h ^= (avgNightlyCostMinusCashBack == null) ? 0 : avgNightlyCostMinusCashBack.hashCode();
        h *= 1000003;
        h ^= bookingCostSummary.hashCode();
        h *= 1000003;
        // A null list folds in 0, while an empty list folds in List.hashCode's value of 1. So null
        // and empty also differ in hash, not only in equals.
        h ^= (comparablePropertyRates == null) ? 0 : comparablePropertyRates.hashCode();
        h *= 1000003;
        h ^= (cashBackBonus == null) ? 0 : cashBackBonus.hashCode();
        h *= 1000003;
        h ^= totalCashBackWithBonus.hashCode();
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false, so flipping refundable always
        // changes this final XOR.
        h ^= Boolean.valueOf(refundable).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Six sub-mappers for the nested objects and list items, each built once with the mapper.
     * Scalars are read directly.
     */
    public static final class RateMapper implements ResponseFieldMapper<Rate> {
      final AvgNightlyCost.AvgNightlyCostMapper avgNightlyCostFieldMapper = new AvgNightlyCost.
          AvgNightlyCostMapper();

      final AvgNightlyCostMinusCashBack.AvgNightlyCostMinusCashBackMapper
          avgNightlyCostMinusCashBackFieldMapper = new AvgNightlyCostMinusCashBack.
          AvgNightlyCostMinusCashBackMapper();

      final BookingCostSummary.BookingCostSummaryMapper bookingCostSummaryFieldMapper = new BookingCostSummary.
          BookingCostSummaryMapper();

      final ComparablePropertyRate.ComparablePropertyRateMapper
          comparablePropertyRateFieldMapper = new ComparablePropertyRate.
          ComparablePropertyRateMapper();

      final CashBackBonus.CashBackBonusMapper cashBackBonusFieldMapper = new CashBackBonus.
          CashBackBonusMapper();

      final TotalCashBackWithBonus.TotalCashBackWithBonusMapper
          totalCashBackWithBonusFieldMapper = new TotalCashBackWithBonus.
          TotalCashBackWithBonusMapper();

      @Override
      public Rate map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readCustomType returns the adapted value as Object, which is cast to String. An ID
        // adapter returning another type would make this cast throw ClassCastException.
        final String rateId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String description = reader.readString(FIELDS[3]);
        final String rateMessage = reader.readString(FIELDS[4]);
        final String financialTerm = reader.readString(FIELDS[5]);
        final String gateway = reader.readString(FIELDS[6]);
        final AvgNightlyCost avgNightlyCost = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<AvgNightlyCost>() {
          @Override
          public AvgNightlyCost read(ResponseReader reader) {
            return avgNightlyCostFieldMapper.map(reader);
          }
        });
        final AvgNightlyCostMinusCashBack avgNightlyCostMinusCashBack = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<AvgNightlyCostMinusCashBack>() {
          @Override
          public AvgNightlyCostMinusCashBack read(ResponseReader reader) {
            return avgNightlyCostMinusCashBackFieldMapper.map(reader);
          }
        });
        final BookingCostSummary bookingCostSummary = reader.readObject(FIELDS[9], new ResponseReader.ObjectReader<BookingCostSummary>() {
          @Override
          public BookingCostSummary read(ResponseReader reader) {
            return bookingCostSummaryFieldMapper.map(reader);
          }
        });
        // The ListReader reads each element as an object. Its fields come from the reader given to
        // the inner ObjectReader and go to the shared ComparablePropertyRate mapper.
        final List<ComparablePropertyRate> comparablePropertyRates = reader.readList(FIELDS[10], new ResponseReader.ListReader<ComparablePropertyRate>() {
          @Override
          public ComparablePropertyRate read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ComparablePropertyRate>() {
              @Override
              public ComparablePropertyRate read(ResponseReader reader) {
                return comparablePropertyRateFieldMapper.map(reader);
              }
            });
          }
        });
        final CashBackBonus cashBackBonus = reader.readObject(FIELDS[11], new ResponseReader.ObjectReader<CashBackBonus>() {
          @Override
          public CashBackBonus read(ResponseReader reader) {
            return cashBackBonusFieldMapper.map(reader);
          }
        });
        final TotalCashBackWithBonus totalCashBackWithBonus = reader.readObject(FIELDS[12], new ResponseReader.ObjectReader<TotalCashBackWithBonus>() {
          @Override
          public TotalCashBackWithBonus read(ResponseReader reader) {
            return totalCashBackWithBonusFieldMapper.map(reader);
          }
        });
        // The result of readBoolean goes into a primitive, so a null value would throw
        // NullPointerException on unboxing before the constructor is reached.
        final boolean refundable = reader.readBoolean(FIELDS[13]);
        // Arguments follow the constructor's parameter order, which matches FIELDS order and the
        // read sequence above.
        return new Rate(typename, rateId, name, description, rateMessage, financialTerm, gateway, avgNightlyCost, avgNightlyCostMinusCashBack, bookingCostSummary, comparablePropertyRates, cashBackBonus, totalCashBackWithBonus, refundable);
      }
    }
  }

  /**
   * Entry point for the whole tree. It reads the root fields, then maps each list element through
   * Rate.RateMapper and the optional recommendation through RecommendedRate.RecommendedRateMapper.
   * Those mappers in turn use the nested ones.
   */
  public static final class PropertyRatesResultsMapper implements ResponseFieldMapper<PropertyRatesResults> {
    final Rate.RateMapper rateFieldMapper = new Rate.RateMapper();

    final RecommendedRate.RecommendedRateMapper recommendedRateFieldMapper = new RecommendedRate.
        RecommendedRateMapper();

    @Override
    public PropertyRatesResults map(ResponseReader reader) {
      // This mapper sits directly inside PropertyRatesResults, so FIELDS here is the root's array.
      final String typename = reader.readString(FIELDS[0]);
      final String searchSessionId = reader.readString(FIELDS[1]);
      final String promotionMessage = reader.readString(FIELDS[2]);
      // Each element is read as an object and mapped by the one shared rateFieldMapper. The list
      // as a whole is required, so a null from readList is rejected by the constructor.
      final List<Rate> rates = reader.readList(FIELDS[3], new ResponseReader.ListReader<Rate>() {
        @Override
        public Rate read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Rate>() {
            @Override
            public Rate read(ResponseReader reader) {
              return rateFieldMapper.map(reader);
            }
          });
        }
      });
      // readObject for the optional recommendation; a null result is passed through and accepted.
      final RecommendedRate recommendedRate = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<RecommendedRate>() {
        @Override
        public RecommendedRate read(ResponseReader reader) {
          return recommendedRateFieldMapper.map(reader);
        }
      });
      // The constructor's checks give the first error for a null __typename, searchSessionId or
      // rates, in that order.
      return new PropertyRatesResults(typename, searchSessionId, promotionMessage, rates, recommendedRate);
    }
  }
}
