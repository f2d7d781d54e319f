/*
 * Builds an immutable model of one property rate from a GraphQL response through the Apollo
 * runtime, together with the nested cost, cash-back and summary objects it owns. Each class pairs
 * a FIELDS table with a Mapper and a marshaller(). The Mapper reads values in table order through
 * a ResponseReader, and marshaller() writes them back in the same order through a ResponseWriter,
 * so each read has a matching write. The outer Mapper holds one Mapper per nested type and calls
 * it from readObject callbacks. The small money and cash-back wrappers read __typename and then a
 * fragment from that same reader. Constructors reject null for required fields, and every class
 * caches its hashCode and toString on first use in volatile fields.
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

/**
 * Every data field is final and set once in the constructor. After construction, only the
 * transient volatile cache fields change. The nested types are static, so their Mappers and
 * constructors need no enclosing PropertyRateDetails instance, and each one repeats the same
 * FIELDS, Mapper, constructor, marshaller, equals, hashCode and toString layout.
 */
public class PropertyRateDetails {
  /**
   * The index of each entry is shared by Mapper.map, the constructor's parameter order and
   * marshaller, so reordering, inserting or removing an entry shifts all three together. Entries
   * with true as the fourth argument are description, rateMessage, gateway,
   * avgNightlyCostMinusCashBack and cashBackBonus. Those are exactly the fields the constructor
   * stores without Utils.checkNotNull and that equals, hashCode and marshaller treat as possibly null. Entry
   * 1 is the only one built with ResponseField.forCustomType and CustomScalar.ID, and both Mapper.map and marshaller cast
   * it to ResponseField.CustomTypeField, so whatever sits at index 1 must still pass that cast.
   */
  static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("rateId", "rateId", null, false, CustomScalar.ID, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forString("description", "description", null, true, Collections.emptyList()), ResponseField.forString("rateMessage", "rateMessage", null, true, Collections.emptyList()), ResponseField.forString("financialTerm", "financialTerm", null, false, Collections.emptyList()), ResponseField.forString("gateway", "gateway", null, true, Collections.emptyList()), ResponseField.forObject("avgNightlyCost", "avgNightlyCost", null, false, Collections.emptyList()), ResponseField.forObject("avgNightlyCostMinusCashBack", "avgNightlyCostMinusCashBack", null, true, Collections.emptyList()), ResponseField.forObject("bookingCostSummary", "bookingCostSummary", null, false, Collections.emptyList()), ResponseField.forObject("cashBackBonus", "cashBackBonus", null, true, Collections.emptyList()), ResponseField.forObject("totalCashBackWithBonus", "totalCashBackWithBonus", null, false, Collections.emptyList()), ResponseField.forBoolean("refundable", "refundable", null, false, Collections.emptyList())};

  /**
   * Caches the result of toString, and null means it has not been built yet. The field is
   * volatile, so a string built by one thread is visible to others without locking. It is
   * transient because it is derived state that can always be rebuilt from the final fields.
   */
  private transient volatile String $toString;
  /**
   * The declaration order of these fields has no link to the FIELDS order. Only Mapper.map, the
   * constructor's parameters and marshaller must follow the table, so fields can be reordered here
   * freely.
   */
  final AvgNightlyCost avgNightlyCost;
  /**
   * This field may hold null, as cashBackBonus may. equals, hashCode and marshaller test both of
   * them for null before calling methods on them, while the other object fields are used without a
   * guard.
   */
  final AvgNightlyCostMinusCashBack avgNightlyCostMinusCashBack;
  final BookingCostSummary bookingCostSummary;
  final CashBackBonus cashBackBonus;

  final String description;

  final String financialTerm;

  final String gateway;
  /**
   * Holds the memoized hash. It is meaningful only after hashCodeMemoized becomes true, because 0
   * is both the default value and a legal hash.
   */
  private transient volatile int hashCode;
  /**
   * A separate flag is used instead of testing hashCode for 0, so a hash that happens to compute
   * to 0 is still cached rather than recomputed on every call.
   */
  private transient volatile boolean hashCodeMemoized;
  final String name;
  final String rateId;

  final String rateMessage;
  /**
   * Because this is a primitive, it cannot record absence. equals compares it with ==, and
   * hashCode uses Boolean.valueOf(refundable).hashCode(), which is 1231 for true and 1237 for
   * false.
   */
  final boolean refundable;
  final TotalCashBackWithBonus totalCashBackWithBonus;
  final String typename;

  /**
   * Each Mapper instance creates its five nested mappers once, as final fields, and reuses them on
   * every map call. The anonymous ObjectReader callbacks below reach them through Mapper.this.
   */
  public static final class Mapper implements ResponseFieldMapper<PropertyRateDetails> {
    final AvgNightlyCost.Mapper avgNightlyCostFieldMapper = new AvgNightlyCost.Mapper();
    final AvgNightlyCostMinusCashBack.Mapper avgNightlyCostMinusCashBackFieldMapper = new AvgNightlyCostMinusCashBack.Mapper();
    final BookingCostSummary.Mapper bookingCostSummaryFieldMapper = new BookingCostSummary.Mapper();
    final CashBackBonus.Mapper cashBackBonusFieldMapper = new CashBackBonus.Mapper();
    final TotalCashBackWithBonus.Mapper totalCashBackWithBonusFieldMapper = new TotalCashBackWithBonus.Mapper();

    /**
     * Reads FIELDS[0] through FIELDS[12] in index order and passes them straight into the
     * constructor, whose parameters follow the same order. Required values are then passed through
     * Utils.checkNotNull there, with a message naming the field.
     */
    @Override
    public PropertyRateDetails map(ResponseReader responseReader) {
      // FIELDS[1] is read through the ResponseField.CustomTypeField cast, as in marshaller. Refundable is unboxed with
      // booleanValue(), so if the read for FIELDS[12] yields null, this throws
      // NullPointerException instead of defaulting to false.
      return new PropertyRateDetails(responseReader.readString(PropertyRateDetails.FIELDS[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) PropertyRateDetails.FIELDS[1]), responseReader.readString(PropertyRateDetails.FIELDS[2]), responseReader.readString(PropertyRateDetails.FIELDS[3]), responseReader.readString(PropertyRateDetails.FIELDS[4]), responseReader.readString(PropertyRateDetails.FIELDS[5]), responseReader.readString(PropertyRateDetails.FIELDS[6]), responseReader.readObject(PropertyRateDetails.FIELDS[7], new ResponseReader.ObjectReader<AvgNightlyCost>() {
        @Override
        public AvgNightlyCost read(ResponseReader reader) {
          // The callback gets the reader that readObject supplies for the nested avgNightlyCost
          // object and hands it to the held AvgNightlyCost.Mapper. A null result from this
          // required entry is rejected later by the constructor's checkNotNull, not here.
          return Mapper.this.avgNightlyCostFieldMapper.map(reader);
        }
      }), responseReader.readObject(PropertyRateDetails.FIELDS[8], new ResponseReader.ObjectReader<AvgNightlyCostMinusCashBack>() {
        @Override
        public AvgNightlyCostMinusCashBack read(ResponseReader reader) {
          // FIELDS[8] is optional. Whatever readObject returns for it, null included, is passed
          // unchanged to the constructor, which stores it without a check.
          return Mapper.this.avgNightlyCostMinusCashBackFieldMapper.map(reader);
        }
      }), responseReader.readObject(PropertyRateDetails.FIELDS[9], new ResponseReader.ObjectReader<BookingCostSummary>() {
        @Override
        public BookingCostSummary read(ResponseReader reader) {
          // BookingCostSummary.Mapper reads seven values of its own from this nested reader. Any
          // of them missing fails inside that nested constructor before this outer constructor is
          // reached.
          return Mapper.this.bookingCostSummaryFieldMapper.map(reader);
        }
      }), responseReader.readObject(PropertyRateDetails.FIELDS[10], new ResponseReader.ObjectReader<CashBackBonus>() {
        @Override
        public CashBackBonus read(ResponseReader reader) {
          // FIELDS[10] is optional like FIELDS[8], so a null cashBackBonus goes through to the
          // constructor. Within a present bonus, however, __typename and cashBack are still
          // required by the CashBackBonus constructor.
          return Mapper.this.cashBackBonusFieldMapper.map(reader);
        }
      }), responseReader.readObject(PropertyRateDetails.FIELDS[11], new ResponseReader.ObjectReader<TotalCashBackWithBonus>() {
        @Override
        public TotalCashBackWithBonus read(ResponseReader reader) {
          // This is the last object read. Because Java evaluates arguments left to right, it
          // happens after FIELDS[0] through FIELDS[10] and before the boolean at FIELDS[12].
          return Mapper.this.totalCashBackWithBonusFieldMapper.map(reader);
        }
      }), responseReader.readBoolean(PropertyRateDetails.FIELDS[12]).booleanValue());
    }
  }

  /**
   * Holds __typename plus a Fragments wrapper around MoneyDetails2. Both are required.
   */
  public static class AvgNightlyCost {
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    private transient volatile String $toString;
    private transient volatile int hashCode;
    private transient volatile boolean hashCodeMemoized;
    /**
     * The field is private, unlike typename, and callers reach it only through fragments(). It
     * wraps the MoneyDetails2 fragment read from the same level as __typename.
     */
    private final Fragments fragments;
    final String typename;

    /**
     * Holds the MoneyDetails2 fragment read from the same object as the enclosing __typename.
     */
    public static class Fragments {

      private transient volatile String $toString;
      private transient volatile int hashCode;
      private transient volatile boolean hashCodeMemoized;
      final MoneyDetails2 moneyDetails;

      /**
       * map is called with the same reader that AvgNightlyCost.Mapper just used for __typename,
       * not with a nested reader, so the fragment's values come from that same response object.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Used only as the key passed to responseReader.readFragment below.
         */
        static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
        /**
         * Created once per Fragments.Mapper and reused for every map call, the same way the outer
         * mappers hold their children.
         */
        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        /**
         * The MoneyDetails2 value comes back from the callback and goes through Utils.checkNotNull in the
         * constructor.
         */
        @Override
        public Fragments map(ResponseReader responseReader) {
          return new Fragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return Mapper.this.moneyDetailsFieldMapper.map(reader);
            }
          }));
        }
      }

      /**
       * moneyDetails is required and is passed through Utils.checkNotNull with a message naming it.
       */
      public Fragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 moneyDetails() {
        return this.moneyDetails;
      }

      /**
       * The fragment's own marshaller goes to responseWriter.writeFragment without a FIELDS key. The enclosing
       * typename, by contrast, is written with FIELDS[0] through writeString.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter responseWriter) {
            responseWriter.writeFragment(Fragments.this.moneyDetails.marshaller());
          }
        };
      }

      /**
       * Equality rests entirely on moneyDetails.equals, so two wrappers are equal exactly when
       * their MoneyDetails2 values are equal under that type's own rules.
       */
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof Fragments) {
          return this.moneyDetails.equals(((Fragments) obj).moneyDetails);
        }
        return false;
      }

      public int hashCode() {
        if (!this.hashCodeMemoized) {
          // XOR with 1000003 flips fixed bits of the fragment hash. For example, a moneyDetails
          // hash of 3 gives 1000003 ^ 3 = 1000000.
          this.hashCode = 1000003 ^ this.moneyDetails.hashCode();
          // The hash is written before the flag. Both fields are volatile, so a thread that sees
          // hashCodeMemoized as true is guaranteed to see the stored hash. Setting the flag first
          // could let another thread return the default 0.
          this.hashCodeMemoized = true;
        }
        return this.hashCode;
      }

      public String toString() {
        // No lock is taken. Two threads calling this at the same time may each build the string
        // and store their own result, and later calls return whichever one was written last.
        if (this.$toString == null) {
          this.$toString = "Fragments{moneyDetails=" + this.moneyDetails + "}";
        }
        return this.$toString;
      }
    }

    /**
     * Reads typename and then the fragment from the same reader. The fragment is not a nested
     * field, which is why no readObject(...) call wraps it.
     */
    public static final class Mapper implements ResponseFieldMapper<AvgNightlyCost> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AvgNightlyCost map(ResponseReader responseReader) {
        // Java evaluates arguments left to right, so __typename is read from FIELDS[0] before
        // fragmentsFieldMapper reads the fragment from the same reader. The constructor then
        // rejects null for either value.
        return new AvgNightlyCost(responseReader.readString(AvgNightlyCost.FIELDS[0]), this.fragmentsFieldMapper.map(responseReader));
      }
    }

    /**
     * Both arguments go through Utils.checkNotNull with messages naming them.
     */
    public AvgNightlyCost(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter responseWriter) {
          // Writes __typename first and then lets the fragment's marshaller write into the same
          // writer at this object's level. This mirrors Mapper.map, which reads __typename before
          // the fragment.
          responseWriter.writeString(AvgNightlyCost.FIELDS[0], AvgNightlyCost.this.typename);
          AvgNightlyCost.this.fragments.marshaller().marshal(responseWriter);
        }
      };
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof AvgNightlyCost) {
        AvgNightlyCost avgNightlyCost = (AvgNightlyCost) obj;
        // typename is compared first. A typename mismatch stops the && chain before
        // fragments.equals runs, and neither field can be null because the constructor checked
        // both.
        return this.typename.equals(avgNightlyCost.typename) && this.fragments.equals(avgNightlyCost.fragments);
      }
      return false;
    }

    public int hashCode() {
      if (!this.hashCodeMemoized) {
        // Take a typename whose hashCode is 65, such as "A". Then 65 ^ 1000003 is 999938, and
        // 999938 * 1000003 overflows int to -786380154. That value is XORed with
        // fragments.hashCode(). The multiply makes the typename's place in the fold differ from
        // the fragment's.
        this.hashCode = this.fragments.hashCode() ^ ((this.typename.hashCode() ^ 1000003) * 1000003);
        this.hashCodeMemoized = true;
      }
      return this.hashCode;
    }

    public String toString() {
      if (this.$toString == null) {
        // Embeds fragments through its own cached toString, so the text includes the nested
        // Fragments{moneyDetails=...} form.
        this.$toString = "AvgNightlyCost{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      }
      return this.$toString;
    }
  }

  /**
   * Same shape as AvgNightlyCost: __typename plus a required MoneyDetails2 fragment. The enclosing
   * rate may hold null for this whole object.
   */
  public static class AvgNightlyCostMinusCashBack {
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    private transient volatile String $toString;
    private transient volatile int hashCode;
    private transient volatile boolean hashCodeMemoized;
    /**
     * Required like typename. AvgNightlyCostMinusCashBack.Mapper builds it from the same reader it
     * used for __typename, after that read.
     */
    private final Fragments fragments;
    final String typename;

    /**
     * Wraps the required MoneyDetails2 fragment read from the same object as __typename.
     */
    public static class Fragments {

      private transient volatile String $toString;
      private transient volatile int hashCode;
      private transient volatile boolean hashCodeMemoized;
      final MoneyDetails2 moneyDetails;

      /**
       * This has the same structure as the other MoneyDetails2 fragment mappers, but it is a
       * separate class. Changing one copy does not change the others.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Used only as the key for responseReader.readFragment.
         */
        static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        @Override
        public Fragments map(ResponseReader responseReader) {
          // readFragment is keyed by FIELDS[0] and returns what the callback builds. That result
          // goes straight into the Fragments constructor, which refuses null.
          return new Fragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return Mapper.this.moneyDetailsFieldMapper.map(reader);
            }
          }));
        }
      }

      /**
       * moneyDetails goes through Utils.checkNotNull.
       */
      public Fragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 moneyDetails() {
        return this.moneyDetails;
      }

      /**
       * Writes the fragment with responseWriter.writeFragment, without a FIELDS key.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter responseWriter) {
            responseWriter.writeFragment(Fragments.this.moneyDetails.marshaller());
          }
        };
      }

      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof Fragments) {
          // Delegates to MoneyDetails2.equals, so two wrappers whose fragments compare equal are
          // equal even if they were read from different responses.
          return this.moneyDetails.equals(((Fragments) obj).moneyDetails);
        }
        return false;
      }

      public int hashCode() {
        if (!this.hashCodeMemoized) {
          // The same 1000003 XOR as the other Fragments classes. A fragment hash of 0 would
          // memoize 1000003.
          this.hashCode = 1000003 ^ this.moneyDetails.hashCode();
          this.hashCodeMemoized = true;
        }
        return this.hashCode;
      }

      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{moneyDetails=" + this.moneyDetails + "}";
        }
        return this.$toString;
      }
    }

    /**
     * The outer PropertyRateDetails.Mapper reaches this only through readObject on its optional
     * FIELDS[8]. Once invoked, both __typename and the fragment are required.
     */
    public static final class Mapper implements ResponseFieldMapper<AvgNightlyCostMinusCashBack> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AvgNightlyCostMinusCashBack map(ResponseReader responseReader) {
        // The left-to-right argument order puts the __typename read before the fragment read, and
        // both reads come from the reader handed in by the outer readObject callback.
        return new AvgNightlyCostMinusCashBack(responseReader.readString(AvgNightlyCostMinusCashBack.FIELDS[0]), this.fragmentsFieldMapper.map(responseReader));
      }
    }

    /**
     * Both arguments go through Utils.checkNotNull.
     */
    public AvgNightlyCostMinusCashBack(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter responseWriter) {
          // The outer marshaller calls this only when the field is non-null. Within it, typename
          // and fragments are always present because the constructor checked them.
          responseWriter.writeString(AvgNightlyCostMinusCashBack.FIELDS[0], AvgNightlyCostMinusCashBack.this.typename);
          AvgNightlyCostMinusCashBack.this.fragments.marshaller().marshal(responseWriter);
        }
      };
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof AvgNightlyCostMinusCashBack) {
        AvgNightlyCostMinusCashBack avgNightlyCostMinusCashBack = (AvgNightlyCostMinusCashBack) obj;
        // Both fields are non-null by construction, so equals can be called on them directly
        // without a null test.
        return this.typename.equals(avgNightlyCostMinusCashBack.typename) && this.fragments.equals(avgNightlyCostMinusCashBack.fragments);
      }
      return false;
    }

    public int hashCode() {
      if (!this.hashCodeMemoized) {
        // Same formula as AvgNightlyCost: the fragments hash XOR the scaled typename hash. Objects
        // of the two classes with equal contents therefore produce equal hash codes, although
        // equals keeps them apart by type.
        this.hashCode = this.fragments.hashCode() ^ ((this.typename.hashCode() ^ 1000003) * 1000003);
        this.hashCodeMemoized = true;
      }
      return this.hashCode;
    }

    public String toString() {
      if (this.$toString == null) {
        // The class name in the text tells this object apart from AvgNightlyCost, whose output
        // otherwise has the same shape.
        this.$toString = "AvgNightlyCostMinusCashBack{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      }
      return this.$toString;
    }
  }

  /**
   * Cost breakdown for the booking. All seven values are required, and none is stored without
   * Utils.checkNotNull.
   */
  public static class BookingCostSummary {
    /**
     * Seven entries, all with false as the optional flag. Mapper.map reads indices 0 to 6 in the
     * constructor's parameter order, and marshaller writes the same indices in the same order.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("totalCashBack", "totalCashBack", null, false, Collections.emptyList()), ResponseField.forString("totalCashBackText", "totalCashBackText", null, false, Collections.emptyList()), ResponseField.forString("totalCashBackSubtext", "totalCashBackSubtext", null, false, Collections.emptyList()), ResponseField.forObject("taxesAndFees", "taxesAndFees", null, false, Collections.emptyList()), ResponseField.forObject("totalCost", "totalCost", null, false, Collections.emptyList()), ResponseField.forObject("totalBookingCost", "totalBookingCost", null, false, Collections.emptyList())};

    private transient volatile String $toString;
    private transient volatile int hashCode;
    private transient volatile boolean hashCodeMemoized;
    final String totalCashBackSubtext;
    final String totalCashBackText;
    final String typename;
    final TotalCashBack totalCashBack;
    final TaxesAndFees taxesAndFees;
    final TotalCost totalCost;
    final TotalBookingCost totalBookingCost;

    /**
     * Holds four nested mappers, one for each object-valued entry: TotalCashBack, TaxesAndFees,
     * TotalCost and TotalBookingCost. Each is created once with this Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<BookingCostSummary> {
      final TotalCashBack.Mapper totalCashBackFieldMapper = new TotalCashBack.Mapper();
      final TaxesAndFees.Mapper taxesAndFeesFieldMapper = new TaxesAndFees.Mapper();
      final TotalCost.Mapper totalCostFieldMapper = new TotalCost.Mapper();
      final TotalBookingCost.Mapper totalBookingCostFieldMapper = new TotalBookingCost.Mapper();

      @Override
      public BookingCostSummary map(ResponseReader responseReader) {
        // The strings at indices 2 and 3 sit between the objects at 1 and 4. Both are String
        // parameters next to each other in the constructor, so a swap in this argument list would
        // still compile and would silently exchange totalCashBackText and totalCashBackSubtext.
        return new BookingCostSummary(responseReader.readString(BookingCostSummary.FIELDS[0]), responseReader.readObject(BookingCostSummary.FIELDS[1], new ResponseReader.ObjectReader<TotalCashBack>() {
          @Override
          public TotalCashBack read(ResponseReader reader) {
            return Mapper.this.totalCashBackFieldMapper.map(reader);
          }
        }), responseReader.readString(BookingCostSummary.FIELDS[2]), responseReader.readString(BookingCostSummary.FIELDS[3]), responseReader.readObject(BookingCostSummary.FIELDS[4], new ResponseReader.ObjectReader<TaxesAndFees>() {
          @Override
          public TaxesAndFees read(ResponseReader reader) {
            return Mapper.this.taxesAndFeesFieldMapper.map(reader);
          }
        }), responseReader.readObject(BookingCostSummary.FIELDS[5], new ResponseReader.ObjectReader<TotalCost>() {
          @Override
          public TotalCost read(ResponseReader reader) {
            return Mapper.this.totalCostFieldMapper.map(reader);
          }
        }), responseReader.readObject(BookingCostSummary.FIELDS[6], new ResponseReader.ObjectReader<TotalBookingCost>() {
          @Override
          public TotalBookingCost read(ResponseReader reader) {
            return Mapper.this.totalBookingCostFieldMapper.map(reader);
          }
        }));
      }
    }

    /**
     * Parameters run in FIELDS order 0 to 6. Each checkNotNull message names its field, so a
     * failure points at the response value that was absent.
     */
    public BookingCostSummary(String typename, TotalCashBack totalCashBack, String totalCashBackText, String totalCashBackSubtext, TaxesAndFees taxesAndFees, TotalCost totalCost, TotalBookingCost totalBookingCost) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.totalCashBack = Utils.checkNotNull(totalCashBack, "totalCashBack == null");
      this.totalCashBackText = Utils.checkNotNull(totalCashBackText, "totalCashBackText == null");
      this.totalCashBackSubtext = Utils.checkNotNull(totalCashBackSubtext, "totalCashBackSubtext == null");
      this.taxesAndFees = Utils.checkNotNull(taxesAndFees, "taxesAndFees == null");
      this.totalCost = Utils.checkNotNull(totalCost, "totalCost == null");
      this.totalBookingCost = Utils.checkNotNull(totalBookingCost, "totalBookingCost == null");
    }

    /**
     * No null guard is needed before calling marshaller() on the four objects, because the
     * constructor refused null for each of them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter responseWriter) {
          responseWriter.writeString(BookingCostSummary.FIELDS[0], BookingCostSummary.this.typename);
          responseWriter.writeObject(BookingCostSummary.FIELDS[1], BookingCostSummary.this.totalCashBack.marshaller());
          responseWriter.writeString(BookingCostSummary.FIELDS[2], BookingCostSummary.this.totalCashBackText);
          responseWriter.writeString(BookingCostSummary.FIELDS[3], BookingCostSummary.this.totalCashBackSubtext);
          responseWriter.writeObject(BookingCostSummary.FIELDS[4], BookingCostSummary.this.taxesAndFees.marshaller());
          responseWriter.writeObject(BookingCostSummary.FIELDS[5], BookingCostSummary.this.totalCost.marshaller());
          responseWriter.writeObject(BookingCostSummary.FIELDS[6], BookingCostSummary.this.totalBookingCost.marshaller());
        }
      };
    }

    public TaxesAndFees taxesAndFees() {
      return this.taxesAndFees;
    }

    public TotalBookingCost totalBookingCost() {
      return this.totalBookingCost;
    }

    public TotalCashBack totalCashBack() {
      return this.totalCashBack;
    }

    public String totalCashBackSubtext() {
      return this.totalCashBackSubtext;
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof BookingCostSummary) {
        BookingCostSummary bookingCostSummary = (BookingCostSummary) obj;
        // The && chain runs in FIELDS order and stops at the first unequal field. Since every
        // field is non-null, equals is called on each one directly.
        return this.typename.equals(bookingCostSummary.typename) && this.totalCashBack.equals(bookingCostSummary.totalCashBack) && this.totalCashBackText.equals(bookingCostSummary.totalCashBackText) && this.totalCashBackSubtext.equals(bookingCostSummary.totalCashBackSubtext) && this.taxesAndFees.equals(bookingCostSummary.taxesAndFees) && this.totalCost.equals(bookingCostSummary.totalCost) && this.totalBookingCost.equals(bookingCostSummary.totalBookingCost);
      }
      return false;
    }

    public String totalCashBackText() {
      return this.totalCashBackText;
    }

    public TotalCost totalCost() {
      return this.totalCost;
    }

    public int hashCode() {
      if (!this.hashCodeMemoized) {
        // Folds the seven field hashes in FIELDS order as (running ^ fieldHash) * 1000003, with no
        // multiply after the last. Because each step multiplies before the next XOR, exchanging
        // two field values generally changes the result.
        this.hashCode = ((((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.totalCashBack.hashCode()) * 1000003) ^ this.totalCashBackText.hashCode()) * 1000003) ^ this.totalCashBackSubtext.hashCode()) * 1000003) ^ this.taxesAndFees.hashCode()) * 1000003) ^ this.totalCost.hashCode()) * 1000003) ^ this.totalBookingCost.hashCode();
        this.hashCodeMemoized = true;
      }
      return this.hashCode;
    }

    public String toString() {
      if (this.$toString == null) {
        // Concatenates the cached toString of each nested object, so printing one summary also
        // builds and caches the strings of its four child objects.
        this.$toString = "BookingCostSummary{__typename=" + this.typename + ", totalCashBack=" + this.totalCashBack + ", totalCashBackText=" + this.totalCashBackText + ", totalCashBackSubtext=" + this.totalCashBackSubtext + ", taxesAndFees=" + this.taxesAndFees + ", totalCost=" + this.totalCost + ", totalBookingCost=" + this.totalBookingCost + "}";
      }
      return this.$toString;
    }
  }

  /**
   * Bonus cash-back details that the outer rate may hold as null. Inside a present bonus, FIELDS
   * marks title, headline and promoCode as optional, while __typename and cashBack carry false.
   */
  public static class CashBackBonus {
    /**
     * Five entries: __typename, title, headline, cashBack and promoCode, in the order Mapper.map,
     * the constructor and marshaller all use.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forString("headline", "headline", null, true, Collections.emptyList()), ResponseField.forObject("cashBack", "cashBack", null, false, Collections.emptyList()), ResponseField.forString("promoCode", "promoCode", null, true, Collections.emptyList())};

    private transient volatile String $toString;
    final CashBack2 cashBack;

    final String headline;

    final String promoCode;

    final String title;
    private transient volatile int hashCode;
    private transient volatile boolean hashCodeMemoized;
    final String typename;

    public static final class Mapper implements ResponseFieldMapper<CashBackBonus> {
      final CashBack2.Mapper cashBackFieldMapper = new CashBack2.Mapper();

      @Override
      public CashBackBonus map(ResponseReader responseReader) {
        // cashBack at index 3 is read as a nested object through CashBack2.Mapper. The three
        // optional strings are passed on exactly as read, null included.
        return new CashBackBonus(responseReader.readString(CashBackBonus.FIELDS[0]), responseReader.readString(CashBackBonus.FIELDS[1]), responseReader.readString(CashBackBonus.FIELDS[2]), responseReader.readObject(CashBackBonus.FIELDS[3], new ResponseReader.ObjectReader<CashBack2>() {
          @Override
          public CashBack2 read(ResponseReader reader) {
            return Mapper.this.cashBackFieldMapper.map(reader);
          }
        }), responseReader.readString(CashBackBonus.FIELDS[4]));
      }
    }

    /**
     * Only typename and cashBack pass through Utils.checkNotNull. The other three keep whatever null they
     * were given.
     */
    public CashBackBonus(String typename, String title, String headline, CashBack2 cashBack, String promoCode) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.title = title;
      this.headline = headline;
      this.cashBack = Utils.checkNotNull(cashBack, "cashBack == null");
      this.promoCode = promoCode;
    }

    public CashBack2 cashBack() {
      return this.cashBack;
    }

    public String headline() {
      return this.headline;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter responseWriter) {
          // title, headline and promoCode are written as they are, null included, with no guard.
          // cashBack needs no guard either, because the constructor refused null for it.
          responseWriter.writeString(CashBackBonus.FIELDS[0], CashBackBonus.this.typename);
          responseWriter.writeString(CashBackBonus.FIELDS[1], CashBackBonus.this.title);
          responseWriter.writeString(CashBackBonus.FIELDS[2], CashBackBonus.this.headline);
          responseWriter.writeObject(CashBackBonus.FIELDS[3], CashBackBonus.this.cashBack.marshaller());
          responseWriter.writeString(CashBackBonus.FIELDS[4], CashBackBonus.this.promoCode);
        }
      };
    }

    public String promoCode() {
      return this.promoCode;
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof CashBackBonus) {
        CashBackBonus cashBackBonus = (CashBackBonus) obj;
        if (this.typename.equals(cashBackBonus.typename)) {
          String title = this.title;
          // A null-safe comparison: two null titles count as equal, and null against a non-null
          // title is unequal. The same pattern is repeated for headline and promoCode.
          if (title == null ? cashBackBonus.title == null : title.equals(cashBackBonus.title)) {
            String headline = this.headline;
            if (headline == null ? cashBackBonus.headline == null : headline.equals(cashBackBonus.headline)) {
              if (this.cashBack.equals(cashBackBonus.cashBack)) {
                String promoCode = this.promoCode;
                String otherPromoCode = cashBackBonus.promoCode;
                if (promoCode == null ? otherPromoCode == null : promoCode.equals(otherPromoCode)) {
                  return true;
                }
              }
            }
          }
        }
        // Reached when obj is a CashBackBonus but some field differs. Only the full chain of
        // matching fields reaches the return of true.
        return false;
      }
      return false;
    }

    public String title() {
      return this.title;
    }

    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
        String title = this.title;
        // A null optional string adds 0 at its step, so a null title turns the step into (h ^ 0) *
        // 1000003 = h * 1000003, where h is the running hash.
        int hashWithTitle = (hashCode ^ (title == null ? 0 : title.hashCode())) * 1000003;
        String headline = this.headline;
        int hashWithCashBack = (((hashWithTitle ^ (headline == null ? 0 : headline.hashCode())) * 1000003) ^ this.cashBack.hashCode()) * 1000003;
        String promoCode = this.promoCode;
        // promoCode is folded in last with no multiply after it, matching the final step in the
        // other hashCode methods.
        this.hashCode = hashWithCashBack ^ (promoCode != null ? promoCode.hashCode() : 0);
        this.hashCodeMemoized = true;
      }
      return this.hashCode;
    }

    public String toString() {
      if (this.$toString == null) {
        // String concatenation prints null optional values as the text null, so toString never
        // fails on them.
        this.$toString = "CashBackBonus{__typename=" + this.typename + ", title=" + this.title + ", headline=" + this.headline + ", cashBack=" + this.cashBack + ", promoCode=" + this.promoCode + "}";
      }
      return this.$toString;
    }
  }

  /**
   * Same shape as the MoneyDetails2 wrappers, but its fragment is CashBackDetails.
   */
  public static class CashBack2 {
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    private transient volatile String $toString;
    private transient volatile int hashCode;
    private transient volatile boolean hashCodeMemoized;
    /**
     * Private and required. It holds the CashBackDetails fragment read from the same object as
     * typename.
     */
    private final Fragments fragments;
    final String typename;

    /**
     * Wraps the CashBackDetails fragment. This is the same structure as the MoneyDetails2
     * wrappers, but with CashBackDetails.CashBackDetailsMapper as the child mapper.
     */
    public static class Fragments {

      private transient volatile String $toString;
      final CashBackDetails cashBackDetails;
      private transient volatile int hashCode;
      private transient volatile boolean hashCodeMemoized;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Used only as the key for responseReader.readFragment.
         */
        static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
        /**
         * Created once per Fragments.Mapper and reused for each map call.
         */
        final CashBackDetails.CashBackDetailsMapper cashBackDetailsFieldMapper = new CashBackDetails.CashBackDetailsMapper();

        @Override
        public Fragments map(ResponseReader responseReader) {
          // The object built by the callback is passed directly into the constructor, whose
          // checkNotNull rejects a null fragment.
          return new Fragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CashBackDetails>() {
            @Override
            public CashBackDetails read(ResponseReader reader) {
              return Mapper.this.cashBackDetailsFieldMapper.map(reader);
            }
          }));
        }
      }

      /**
       * cashBackDetails goes through Utils.checkNotNull.
       */
      public Fragments(CashBackDetails cashBackDetails) {
        this.cashBackDetails = Utils.checkNotNull(cashBackDetails, "cashBackDetails == null");
      }

      public CashBackDetails cashBackDetails() {
        return this.cashBackDetails;
      }

      /**
       * Writes the fragment through responseWriter.writeFragment, without a FIELDS key.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter responseWriter) {
            responseWriter.writeFragment(Fragments.this.cashBackDetails.marshaller());
          }
        };
      }

      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof Fragments) {
          // Equality is delegated to CashBackDetails.equals, so it follows that type's own rules.
          return this.cashBackDetails.equals(((Fragments) obj).cashBackDetails);
        }
        return false;
      }

      public int hashCode() {
        if (!this.hashCodeMemoized) {
          // For example, a cashBackDetails hash of 3 gives 1000003 ^ 3 = 1000000, which is then
          // cached.
          this.hashCode = 1000003 ^ this.cashBackDetails.hashCode();
          this.hashCodeMemoized = true;
        }
        return this.hashCode;
      }

      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{cashBackDetails=" + this.cashBackDetails + "}";
        }
        return this.$toString;
      }
    }

    /**
     * Called from CashBackBonus.Mapper through readObject for the bonus's cashBack entry at index
     * 3.
     */
    public static final class Mapper implements ResponseFieldMapper<CashBack2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public CashBack2 map(ResponseReader responseReader) {
        // __typename is read first and the fragment second, both from the reader handed in for the
        // cashBack object.
        return new CashBack2(responseReader.readString(CashBack2.FIELDS[0]), this.fragmentsFieldMapper.map(responseReader));
      }
    }

    /**
     * Both values are required. typename comes from FIELDS[0], and fragments comes from
     * Fragments.Mapper reading the same object.
     */
    public CashBack2(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter responseWriter) {
          // The write order mirrors the read order: __typename first, then the fragment written
          // into the same writer with no separate key.
          responseWriter.writeString(CashBack2.FIELDS[0], CashBack2.this.typename);
          CashBack2.this.fragments.marshaller().marshal(responseWriter);
        }
      };
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof CashBack2) {
        CashBack2 that = (CashBack2) obj;
        // Both fields are non-null by construction, so equals is called on them without null
        // tests.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public int hashCode() {
      if (!this.hashCodeMemoized) {
        // For a typename whose hashCode is 65, the scaled part is -786380154, computed as in the
        // other wrappers, and it is XORed with the fragments hash.
        this.hashCode = this.fragments.hashCode() ^ ((this.typename.hashCode() ^ 1000003) * 1000003);
        this.hashCodeMemoized = true;
      }
      return this.hashCode;
    }

    public String toString() {
      if (this.$toString == null) {
        // The output is labeled CashBack rather than CashBack2, so log searches should look for
        // CashBack{.
        this.$toString = "CashBack{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      }
      return this.$toString;
    }
  }

  /**
   * __typename plus a required MoneyDetails2 fragment.
   */
  public static class TaxesAndFees {
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    private transient volatile String $toString;
    private transient volatile int hashCode;
    private transient volatile boolean hashCodeMemoized;
    /**
     * Required. It holds the MoneyDetails2 fragment read after __typename from the same reader.
     */
    private final Fragments fragments;
    final String typename;

    /**
     * Wraps the MoneyDetails2 fragment, read from the same object as __typename.
     */
    public static class Fragments {

      private transient volatile String $toString;
      private transient volatile int hashCode;
      private transient volatile boolean hashCodeMemoized;
      final MoneyDetails2 moneyDetails;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Used only as the key for responseReader.readFragment.
         */
        static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        @Override
        public Fragments map(ResponseReader responseReader) {
          // Returns a Fragments wrapping whatever the MoneyDetails2 mapper builds. The constructor
          // refuses null.
          return new Fragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return Mapper.this.moneyDetailsFieldMapper.map(reader);
            }
          }));
        }
      }

      /**
       * The fragment is required, and a null argument fails with the message moneyDetails == null.
       */
      public Fragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 moneyDetails() {
        return this.moneyDetails;
      }

      /**
       * Writes the fragment through responseWriter.writeFragment, without a FIELDS key.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter responseWriter) {
            responseWriter.writeFragment(Fragments.this.moneyDetails.marshaller());
          }
        };
      }

      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof Fragments) {
          // Delegates to MoneyDetails2.equals, so equality follows that type's own rules.
          return this.moneyDetails.equals(((Fragments) obj).moneyDetails);
        }
        return false;
      }

      public int hashCode() {
        if (!this.hashCodeMemoized) {
          this.hashCode = 1000003 ^ this.moneyDetails.hashCode();
          this.hashCodeMemoized = true;
        }
        return this.hashCode;
      }

      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{moneyDetails=" + this.moneyDetails + "}";
        }
        return this.$toString;
      }
    }

    /**
     * Called from BookingCostSummary.Mapper through readObject on that summary's FIELDS[4].
     */
    public static final class Mapper implements ResponseFieldMapper<TaxesAndFees> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public TaxesAndFees map(ResponseReader responseReader) {
        // __typename is read before the fragment because Java evaluates constructor arguments left
        // to right.
        return new TaxesAndFees(responseReader.readString(TaxesAndFees.FIELDS[0]), this.fragmentsFieldMapper.map(responseReader));
      }
    }

    public TaxesAndFees(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter responseWriter) {
          // Writes __typename and then the fragment into the same writer, in the same order the
          // Mapper reads them.
          responseWriter.writeString(TaxesAndFees.FIELDS[0], TaxesAndFees.this.typename);
          TaxesAndFees.this.fragments.marshaller().marshal(responseWriter);
        }
      };
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof TaxesAndFees) {
        TaxesAndFees taxesAndFees = (TaxesAndFees) obj;
        return this.typename.equals(taxesAndFees.typename) && this.fragments.equals(taxesAndFees.fragments);
      }
      return false;
    }

    public int hashCode() {
      if (!this.hashCodeMemoized) {
        // The same fold as the other wrappers. Objects of different wrapper classes with equal
        // contents hash alike, and equals still tells them apart by type.
        this.hashCode = this.fragments.hashCode() ^ ((this.typename.hashCode() ^ 1000003) * 1000003);
        this.hashCodeMemoized = true;
      }
      return this.hashCode;
    }

    public String toString() {
      if (this.$toString == null) {
        // Nested text comes from Fragments.toString, which is cached separately on the Fragments
        // object.
        this.$toString = "TaxesAndFees{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      }
      return this.$toString;
    }
  }

  /**
   * __typename plus a required MoneyDetails2 fragment.
   */
  public static class TotalBookingCost {
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    private transient volatile String $toString;
    private transient volatile int hashCode;
    private transient volatile boolean hashCodeMemoized;
    /**
     * Required. It holds the MoneyDetails2 fragment read at the same level as __typename.
     */
    private final Fragments fragments;
    final String typename;

    /**
     * Wraps the MoneyDetails2 fragment, read from the same object as __typename.
     */
    public static class Fragments {

      private transient volatile String $toString;
      private transient volatile int hashCode;
      private transient volatile boolean hashCodeMemoized;
      final MoneyDetails2 moneyDetails;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Used only as the key for responseReader.readFragment.
         */
        static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        @Override
        public Fragments map(ResponseReader responseReader) {
          // The fragment is looked up by the FIELDS[0] key, and the callback builds it with the
          // held MoneyDetails2 mapper.
          return new Fragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return Mapper.this.moneyDetailsFieldMapper.map(reader);
            }
          }));
        }
      }

      /**
       * A null moneyDetails fails here with the message moneyDetails == null.
       */
      public Fragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 moneyDetails() {
        return this.moneyDetails;
      }

      /**
       * Writes the fragment through responseWriter.writeFragment, without a FIELDS key.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter responseWriter) {
            responseWriter.writeFragment(Fragments.this.moneyDetails.marshaller());
          }
        };
      }

      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof Fragments) {
          // Two wrappers are equal exactly when their MoneyDetails2 values are equal.
          return this.moneyDetails.equals(((Fragments) obj).moneyDetails);
        }
        return false;
      }

      public int hashCode() {
        if (!this.hashCodeMemoized) {
          this.hashCode = 1000003 ^ this.moneyDetails.hashCode();
          this.hashCodeMemoized = true;
        }
        return this.hashCode;
      }

      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{moneyDetails=" + this.moneyDetails + "}";
        }
        return this.$toString;
      }
    }

    /**
     * Called from BookingCostSummary.Mapper through readObject on that summary's FIELDS[6], the
     * last entry it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<TotalBookingCost> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public TotalBookingCost map(ResponseReader responseReader) {
        // __typename is read before the fragment, from the reader supplied for the
        // totalBookingCost object.
        return new TotalBookingCost(responseReader.readString(TotalBookingCost.FIELDS[0]), this.fragmentsFieldMapper.map(responseReader));
      }
    }

    public TotalBookingCost(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter responseWriter) {
          // Write order matches read order: __typename first, then the fragment written without
          // its own key.
          responseWriter.writeString(TotalBookingCost.FIELDS[0], TotalBookingCost.this.typename);
          TotalBookingCost.this.fragments.marshaller().marshal(responseWriter);
        }
      };
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof TotalBookingCost) {
        TotalBookingCost totalBookingCost = (TotalBookingCost) obj;
        // Neither field can be null, so both equals calls run without guards.
        return this.typename.equals(totalBookingCost.typename) && this.fragments.equals(totalBookingCost.fragments);
      }
      return false;
    }

    public int hashCode() {
      if (!this.hashCodeMemoized) {
        // Cached once. The volatile write of hashCode comes before the flag, so other threads that
        // see the flag set never read a stale 0.
        this.hashCode = this.fragments.hashCode() ^ ((this.typename.hashCode() ^ 1000003) * 1000003);
        this.hashCodeMemoized = true;
      }
      return this.hashCode;
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "TotalBookingCost{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      }
      return this.$toString;
    }
  }

  /**
   * Same structure as CashBack2: __typename plus a required CashBackDetails fragment.
   * BookingCostSummary holds it at its FIELDS[1].
   */
  public static class TotalCashBack {
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    private transient volatile String $toString;
    private transient volatile int hashCode;
    private transient volatile boolean hashCodeMemoized;
    private final Fragments fragments;
    final String typename;

    /**
     * Holds the single CashBackDetails fragment. Equality and hash depend on that fragment alone.
     */
    public static class Fragments {

      private transient volatile String $toString;
      final CashBackDetails cashBackDetails;
      private transient volatile int hashCode;
      private transient volatile boolean hashCodeMemoized;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Used only as the key for responseReader.readFragment.
         */
        static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
        final CashBackDetails.CashBackDetailsMapper cashBackDetailsFieldMapper = new CashBackDetails.CashBackDetailsMapper();

        @Override
        public Fragments map(ResponseReader responseReader) {
          // Builds the fragment with the held CashBackDetails mapper from the same reader that
          // supplied __typename.
          return new Fragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CashBackDetails>() {
            @Override
            public CashBackDetails read(ResponseReader reader) {
              return Mapper.this.cashBackDetailsFieldMapper.map(reader);
            }
          }));
        }
      }

      public Fragments(CashBackDetails cashBackDetails) {
        // A null fragment fails here with the message cashBackDetails == null.
        this.cashBackDetails = Utils.checkNotNull(cashBackDetails, "cashBackDetails == null");
      }

      public CashBackDetails cashBackDetails() {
        return this.cashBackDetails;
      }

      /**
       * Writes the fragment through responseWriter.writeFragment, without a FIELDS key.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter responseWriter) {
            responseWriter.writeFragment(Fragments.this.cashBackDetails.marshaller());
          }
        };
      }

      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof Fragments) {
          return this.cashBackDetails.equals(((Fragments) obj).cashBackDetails);
        }
        return false;
      }

      public int hashCode() {
        if (!this.hashCodeMemoized) {
          this.hashCode = 1000003 ^ this.cashBackDetails.hashCode();
          this.hashCodeMemoized = true;
        }
        return this.hashCode;
      }

      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{cashBackDetails=" + this.cashBackDetails + "}";
        }
        return this.$toString;
      }
    }

    /**
     * Called from BookingCostSummary.Mapper through readObject on that summary's FIELDS[1], the
     * first object that summary reads.
     */
    public static final class Mapper implements ResponseFieldMapper<TotalCashBack> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public TotalCashBack map(ResponseReader responseReader) {
        // __typename is read first and the fragment second, following Java's left-to-right
        // argument evaluation.
        return new TotalCashBack(responseReader.readString(TotalCashBack.FIELDS[0]), this.fragmentsFieldMapper.map(responseReader));
      }
    }

    public TotalCashBack(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter responseWriter) {
          // __typename is written first and the fragment after it, the same order Mapper.map reads
          // them.
          responseWriter.writeString(TotalCashBack.FIELDS[0], TotalCashBack.this.typename);
          TotalCashBack.this.fragments.marshaller().marshal(responseWriter);
        }
      };
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof TotalCashBack) {
        TotalCashBack totalCashBack = (TotalCashBack) obj;
        return this.typename.equals(totalCashBack.typename) && this.fragments.equals(totalCashBack.fragments);
      }
      return false;
    }

    public int hashCode() {
      if (!this.hashCodeMemoized) {
        // For a typename with hashCode 65, the scaled part is -786380154, the same value as in the
        // other wrappers, and it is XORed with the fragments hash.
        this.hashCode = this.fragments.hashCode() ^ ((this.typename.hashCode() ^ 1000003) * 1000003);
        this.hashCodeMemoized = true;
      }
      return this.hashCode;
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "TotalCashBack{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      }
      return this.$toString;
    }
  }

  /**
   * __typename plus a required MoneyDetails2 fragment.
   */
  public static class TotalCost {
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    private transient volatile String $toString;
    private transient volatile int hashCode;
    private transient volatile boolean hashCodeMemoized;
    /**
     * Required. It holds the MoneyDetails2 fragment read after __typename.
     */
    private final Fragments fragments;
    final String typename;

    /**
     * Wraps the MoneyDetails2 fragment, read from the same object as __typename.
     */
    public static class Fragments {

      private transient volatile String $toString;
      private transient volatile int hashCode;
      private transient volatile boolean hashCodeMemoized;
      final MoneyDetails2 moneyDetails;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Used only as the key for responseReader.readFragment.
         */
        static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        @Override
        public Fragments map(ResponseReader responseReader) {
          // The callback's MoneyDetails2 result goes straight into the Fragments constructor,
          // which refuses null.
          return new Fragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return Mapper.this.moneyDetailsFieldMapper.map(reader);
            }
          }));
        }
      }

      public Fragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 moneyDetails() {
        return this.moneyDetails;
      }

      /**
       * Writes the fragment through responseWriter.writeFragment, without a FIELDS key.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter responseWriter) {
            responseWriter.writeFragment(Fragments.this.moneyDetails.marshaller());
          }
        };
      }

      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof Fragments) {
          // Equality delegates to MoneyDetails2.equals.
          return this.moneyDetails.equals(((Fragments) obj).moneyDetails);
        }
        return false;
      }

      public int hashCode() {
        if (!this.hashCodeMemoized) {
          this.hashCode = 1000003 ^ this.moneyDetails.hashCode();
          this.hashCodeMemoized = true;
        }
        return this.hashCode;
      }

      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{moneyDetails=" + this.moneyDetails + "}";
        }
        return this.$toString;
      }
    }

    /**
     * Called from BookingCostSummary.Mapper through readObject on that summary's FIELDS[5].
     */
    public static final class Mapper implements ResponseFieldMapper<TotalCost> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public TotalCost map(ResponseReader responseReader) {
        // __typename is read before the fragment, both from the reader supplied for the totalCost
        // object.
        return new TotalCost(responseReader.readString(TotalCost.FIELDS[0]), this.fragmentsFieldMapper.map(responseReader));
      }
    }

    public TotalCost(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter responseWriter) {
          // Writes __typename and then the fragment into the same writer, matching the Mapper's
          // read order.
          responseWriter.writeString(TotalCost.FIELDS[0], TotalCost.this.typename);
          TotalCost.this.fragments.marshaller().marshal(responseWriter);
        }
      };
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof TotalCost) {
        TotalCost totalCost = (TotalCost) obj;
        return this.typename.equals(totalCost.typename) && this.fragments.equals(totalCost.fragments);
      }
      return false;
    }

    public int hashCode() {
      if (!this.hashCodeMemoized) {
        // Folds the fragments hash with the scaled typename hash and caches the result before
        // setting the flag.
        this.hashCode = this.fragments.hashCode() ^ ((this.typename.hashCode() ^ 1000003) * 1000003);
        this.hashCodeMemoized = true;
      }
      return this.hashCode;
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "TotalCost{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      }
      return this.$toString;
    }
  }

  /**
   * __typename plus a required CashBackMoneyDetails fragment. This is a different fragment type
   * from the CashBackDetails used by TotalCashBack and CashBack2. The outer rate requires this
   * object at FIELDS[11].
   */
  public static class TotalCashBackWithBonus {
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    private transient volatile String $toString;
    private transient volatile int hashCode;
    private transient volatile boolean hashCodeMemoized;
    private final Fragments fragments;
    final String typename;

    /**
     * Wraps the single CashBackMoneyDetails fragment, using
     * CashBackMoneyDetails.CashBackMoneyDetailsMapper as its child mapper.
     */
    public static class Fragments {

      private transient volatile String $toString;
      final CashBackMoneyDetails cashBackMoneyDetails;
      private transient volatile int hashCode;
      private transient volatile boolean hashCodeMemoized;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Used only as the key for responseReader.readFragment.
         */
        static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
        final CashBackMoneyDetails.CashBackMoneyDetailsMapper cashBackMoneyDetailsFieldMapper = new CashBackMoneyDetails.CashBackMoneyDetailsMapper();

        @Override
        public Fragments map(ResponseReader responseReader) {
          // The fragment is read by the FIELDS[0] key from the same reader that supplied
          // __typename, then checked for null by the constructor.
          return new Fragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CashBackMoneyDetails>() {
            @Override
            public CashBackMoneyDetails read(ResponseReader reader) {
              return Mapper.this.cashBackMoneyDetailsFieldMapper.map(reader);
            }
          }));
        }
      }

      public Fragments(CashBackMoneyDetails cashBackMoneyDetails) {
        this.cashBackMoneyDetails = Utils.checkNotNull(cashBackMoneyDetails, "cashBackMoneyDetails == null");
      }

      public CashBackMoneyDetails cashBackMoneyDetails() {
        return this.cashBackMoneyDetails;
      }

      /**
       * Writes the fragment through responseWriter.writeFragment, without a FIELDS key.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter responseWriter) {
            responseWriter.writeFragment(Fragments.this.cashBackMoneyDetails.marshaller());
          }
        };
      }

      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof Fragments) {
          // Equality delegates to CashBackMoneyDetails.equals.
          return this.cashBackMoneyDetails.equals(((Fragments) obj).cashBackMoneyDetails);
        }
        return false;
      }

      public int hashCode() {
        if (!this.hashCodeMemoized) {
          // For example, a cashBackMoneyDetails hash of 3 gives 1000003 ^ 3 = 1000000.
          this.hashCode = 1000003 ^ this.cashBackMoneyDetails.hashCode();
          this.hashCodeMemoized = true;
        }
        return this.hashCode;
      }

      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{cashBackMoneyDetails=" + this.cashBackMoneyDetails + "}";
        }
        return this.$toString;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<TotalCashBackWithBonus> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public TotalCashBackWithBonus map(ResponseReader responseReader) {
        // __typename is read before the fragment. The outer Mapper calls this from readObject on
        // its required FIELDS[11].
        return new TotalCashBackWithBonus(responseReader.readString(TotalCashBackWithBonus.FIELDS[0]), this.fragmentsFieldMapper.map(responseReader));
      }
    }

    public TotalCashBackWithBonus(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter responseWriter) {
          // Writes __typename and then the fragment, mirroring the read order.
          responseWriter.writeString(TotalCashBackWithBonus.FIELDS[0], TotalCashBackWithBonus.this.typename);
          TotalCashBackWithBonus.this.fragments.marshaller().marshal(responseWriter);
        }
      };
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof TotalCashBackWithBonus) {
        TotalCashBackWithBonus totalCashBackWithBonus = (TotalCashBackWithBonus) obj;
        return this.typename.equals(totalCashBackWithBonus.typename) && this.fragments.equals(totalCashBackWithBonus.fragments);
      }
      return false;
    }

    public int hashCode() {
      if (!this.hashCodeMemoized) {
        // The same fold as the other wrappers, cached on first call.
        this.hashCode = this.fragments.hashCode() ^ ((this.typename.hashCode() ^ 1000003) * 1000003);
        this.hashCodeMemoized = true;
      }
      return this.hashCode;
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "TotalCashBackWithBonus{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      }
      return this.$toString;
    }
  }

  /**
   * Parameters follow FIELDS index order 0 to 12. description, rateMessage, gateway,
   * avgNightlyCostMinusCashBack and cashBackBonus are stored as given, null included. Every other
   * reference goes through Utils.checkNotNull with a message naming the field.
   */
  public PropertyRateDetails(String typename, String rateId, String name, String description, String rateMessage, String financialTerm, String gateway, AvgNightlyCost avgNightlyCost, AvgNightlyCostMinusCashBack avgNightlyCostMinusCashBack, BookingCostSummary bookingCostSummary, CashBackBonus cashBackBonus, TotalCashBackWithBonus totalCashBackWithBonus, boolean refundable) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.rateId = Utils.checkNotNull(rateId, "rateId == null");
    this.name = Utils.checkNotNull(name, "name == null");
    // The optional values are assigned without checks. Code that builds an instance directly can
    // get null back from description(), rateMessage() and gateway() and must handle it.
    this.description = description;
    this.rateMessage = rateMessage;
    this.financialTerm = Utils.checkNotNull(financialTerm, "financialTerm == null");
    this.gateway = gateway;
    this.avgNightlyCost = Utils.checkNotNull(avgNightlyCost, "avgNightlyCost == null");
    this.avgNightlyCostMinusCashBack = avgNightlyCostMinusCashBack;
    this.bookingCostSummary = Utils.checkNotNull(bookingCostSummary, "bookingCostSummary == null");
    this.cashBackBonus = cashBackBonus;
    this.totalCashBackWithBonus = Utils.checkNotNull(totalCashBackWithBonus, "totalCashBackWithBonus == null");
    // refundable is a primitive, so it needs no null check and can only be true or false.
    this.refundable = refundable;
  }

  public AvgNightlyCost avgNightlyCost() {
    return this.avgNightlyCost;
  }

  /**
   * Returns null when the constructor was given null, which Mapper.map passes on when FIELDS[8]
   * reads as null.
   */
  public AvgNightlyCostMinusCashBack avgNightlyCostMinusCashBack() {
    return this.avgNightlyCostMinusCashBack;
  }

  public BookingCostSummary bookingCostSummary() {
    return this.bookingCostSummary;
  }

  /**
   * Returns null when the constructor was given null for this optional object, so callers must
   * check before calling methods on it.
   */
  public CashBackBonus cashBackBonus() {
    return this.cashBackBonus;
  }

  /**
   * May return null, since description is optional in FIELDS and is stored unchecked.
   */
  public String description() {
    return this.description;
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof PropertyRateDetails) {
      PropertyRateDetails propertyRateDetails = (PropertyRateDetails) obj;
      // The required strings are compared directly, since the constructor guarantees they are not
      // null.
      if (this.typename.equals(propertyRateDetails.typename) && this.rateId.equals(propertyRateDetails.rateId) && this.name.equals(propertyRateDetails.name)) {
        String description = this.description;
        // Null-safe comparison: two null descriptions are equal, and null against a value is not.
        if (description == null ? propertyRateDetails.description == null : description.equals(propertyRateDetails.description)) {
          String rateMessage = this.rateMessage;
          if (rateMessage == null ? propertyRateDetails.rateMessage == null : rateMessage.equals(propertyRateDetails.rateMessage)) {
            if (this.financialTerm.equals(propertyRateDetails.financialTerm)) {
              String gateway = this.gateway;
              // gateway uses the null-safe form because it is optional, while avgNightlyCost is
              // required and compared directly.
              if ((gateway == null ? propertyRateDetails.gateway == null : gateway.equals(propertyRateDetails.gateway)) && this.avgNightlyCost.equals(propertyRateDetails.avgNightlyCost)) {
                AvgNightlyCostMinusCashBack avgNightlyCostMinusCashBack = this.avgNightlyCostMinusCashBack;
                // avgNightlyCostMinusCashBack may be null and is compared null-safely.
                // bookingCostSummary cannot be null and is compared directly.
                if ((avgNightlyCostMinusCashBack == null ? propertyRateDetails.avgNightlyCostMinusCashBack == null : avgNightlyCostMinusCashBack.equals(propertyRateDetails.avgNightlyCostMinusCashBack)) && this.bookingCostSummary.equals(propertyRateDetails.bookingCostSummary)) {
                  CashBackBonus cashBackBonus = this.cashBackBonus;
                  // refundable is compared last, with == as a primitive, after the null-safe
                  // cashBackBonus check and the required totalCashBackWithBonus.
                  if ((cashBackBonus == null ? propertyRateDetails.cashBackBonus == null : cashBackBonus.equals(propertyRateDetails.cashBackBonus)) && this.totalCashBackWithBonus.equals(propertyRateDetails.totalCashBackWithBonus) && this.refundable == propertyRateDetails.refundable) {
                    return true;
                  }
                }
              }
            }
          }
        }
      }
      // Reached when obj is a PropertyRateDetails but any compared field differs.
      return false;
    }
    return false;
  }

  public String financialTerm() {
    return this.financialTerm;
  }

  /**
   * May return null, since gateway is optional in FIELDS and stored unchecked.
   */
  public String gateway() {
    return this.gateway;
  }

  /**
   * Writes all thirteen entries in FIELDS order, matching the order Mapper.map reads them.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter responseWriter) {
        responseWriter.writeString(PropertyRateDetails.FIELDS[0], PropertyRateDetails.this.typename);
        // Same ResponseField.CustomTypeField cast as in Mapper.map, so both sides must agree on what sits at index 1.
        responseWriter.writeCustom((ResponseField.CustomTypeField) PropertyRateDetails.FIELDS[1], PropertyRateDetails.this.rateId);
        responseWriter.writeString(PropertyRateDetails.FIELDS[2], PropertyRateDetails.this.name);
        // description, rateMessage and gateway may be null and are passed to writeString as they
        // are.
        responseWriter.writeString(PropertyRateDetails.FIELDS[3], PropertyRateDetails.this.description);
        responseWriter.writeString(PropertyRateDetails.FIELDS[4], PropertyRateDetails.this.rateMessage);
        responseWriter.writeString(PropertyRateDetails.FIELDS[5], PropertyRateDetails.this.financialTerm);
        responseWriter.writeString(PropertyRateDetails.FIELDS[6], PropertyRateDetails.this.gateway);
        responseWriter.writeObject(PropertyRateDetails.FIELDS[7], PropertyRateDetails.this.avgNightlyCost.marshaller());
        // Tests for null before calling marshaller(). When the optional object is absent, null is
        // passed to writeObject.
        responseWriter.writeObject(PropertyRateDetails.FIELDS[8], PropertyRateDetails.this.avgNightlyCostMinusCashBack != null ? PropertyRateDetails.this.avgNightlyCostMinusCashBack.marshaller() : null);
        responseWriter.writeObject(PropertyRateDetails.FIELDS[9], PropertyRateDetails.this.bookingCostSummary.marshaller());
        // The same guard as FIELDS[8], since cashBackBonus is the other optional object.
        responseWriter.writeObject(PropertyRateDetails.FIELDS[10], PropertyRateDetails.this.cashBackBonus != null ? PropertyRateDetails.this.cashBackBonus.marshaller() : null);
        responseWriter.writeObject(PropertyRateDetails.FIELDS[11], PropertyRateDetails.this.totalCashBackWithBonus.marshaller());
        // Boolean.valueOf boxes the primitive for writeBoolean. The read side unboxes it again in
        // Mapper.map.
        responseWriter.writeBoolean(PropertyRateDetails.FIELDS[12], Boolean.valueOf(PropertyRateDetails.this.refundable));
      }
    };
  }

  public int hashCode() {
    // Folds the same fields in the same order as equals, so equal objects produce equal hashes,
    // provided the nested types keep that contract themselves.
    if (!this.hashCodeMemoized) {
      // Each step is (running ^ fieldHash) * 1000003, starting from typename, then rateId and
      // name. The multiply after each field keeps their positions distinct.
      int hashCode = (((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.rateId.hashCode()) * 1000003) ^ this.name.hashCode()) * 1000003;
      String description = this.description;
      // A null description contributes 0, so this step reduces to hashCode * 1000003.
      int hashWithDescription = (hashCode ^ (description == null ? 0 : description.hashCode())) * 1000003;
      String rateMessage = this.rateMessage;
      int hashWithFinancialTerm = (((hashWithDescription ^ (rateMessage == null ? 0 : rateMessage.hashCode())) * 1000003) ^ this.financialTerm.hashCode()) * 1000003;
      String gateway = this.gateway;
      int hashWithAvgNightlyCost = (((hashWithFinancialTerm ^ (gateway == null ? 0 : gateway.hashCode())) * 1000003) ^ this.avgNightlyCost.hashCode()) * 1000003;
      AvgNightlyCostMinusCashBack avgNightlyCostMinusCashBack = this.avgNightlyCostMinusCashBack;
      int hashWithBookingCostSummary = (((hashWithAvgNightlyCost ^ (avgNightlyCostMinusCashBack == null ? 0 : avgNightlyCostMinusCashBack.hashCode())) * 1000003) ^ this.bookingCostSummary.hashCode()) * 1000003;
      CashBackBonus cashBackBonus = this.cashBackBonus;
      // refundable is folded in last with no multiply after it. Boolean.valueOf(true).hashCode()
      // is 1231 and Boolean.valueOf(false).hashCode() is 1237.
      this.hashCode = ((((hashWithBookingCostSummary ^ (cashBackBonus != null ? cashBackBonus.hashCode() : 0)) * 1000003) ^ this.totalCashBackWithBonus.hashCode()) * 1000003) ^ Boolean.valueOf(this.refundable).hashCode();
      // The flag is written after the hash. Both are volatile, so another thread that sees the
      // flag set also sees the hash rather than the default 0.
      this.hashCodeMemoized = true;
    }
    return this.hashCode;
  }

  public String name() {
    return this.name;
  }

  public String rateId() {
    return this.rateId;
  }

  /**
   * May return null, since rateMessage is optional in FIELDS and stored unchecked.
   */
  public String rateMessage() {
    return this.rateMessage;
  }

  public boolean refundable() {
    return this.refundable;
  }

  /**
   * Never returns null, because the constructor rejects a null totalCashBackWithBonus.
   */
  public TotalCashBackWithBonus totalCashBackWithBonus() {
    return this.totalCashBackWithBonus;
  }

  public String toString() {
    if (this.$toString == null) {
      // Absent optional values are printed as the text null. Nested objects are printed through
      // their own cached toString, so the first call also builds and caches the strings of every
      // nested object.
      this.$toString = "PropertyRateDetails{__typename=" + this.typename + ", rateId=" + this.rateId + ", name=" + this.name + ", description=" + this.description + ", rateMessage=" + this.rateMessage + ", financialTerm=" + this.financialTerm + ", gateway=" + this.gateway + ", avgNightlyCost=" + this.avgNightlyCost + ", avgNightlyCostMinusCashBack=" + this.avgNightlyCostMinusCashBack + ", bookingCostSummary=" + this.bookingCostSummary + ", cashBackBonus=" + this.cashBackBonus + ", totalCashBackWithBonus=" + this.totalCashBackWithBonus + ", refundable=" + this.refundable + "}";
    }
    return this.$toString;
  }
}
