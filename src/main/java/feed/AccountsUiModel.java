/*
 * Turns the cash-back object of a GraphQL response into one of five immutable variant classes, and
 * writes a variant back out through nested marshallers. Reading starts in CashBackItemMapper,
 * which tries four type-conditioned fragments in a fixed order and returns the first non-null
 * result, otherwise falling back to AsCashBackModifier. Each of the four amplified variants reads
 * its own fields and hands its cashBack child to a CashBack, CashBack1, CashBack2 or CashBack3
 * mapper. That mapper passes the same reader on to a Fragments mapper, which builds a
 * CashBackOption. Every value class null-checks all constructor arguments and lazily caches its
 * hash code and string form in volatile fields.
 */
package feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import app.feed.CashBackOption;

/**
 * Common type of the values CashBackItemMapper returns; marshaller() is its only method, so
 * variant-specific getters are reachable only after narrowing to a concrete class.
 */
public interface AccountsUiModel {

  /**
   * Returns the marshaller that writes this object's fields.
   */
  ResponseFieldMarshaller marshaller();

  /**
   * Fallback variant that holds nothing but __typename; CashBackItemMapper builds it only after
   * all four type-conditioned attempts produced null, so its typename can be any type the server
   * reports.
   */
  class AsCashBackModifier implements AccountsUiModel{
    /**
     * Sole state of this variant, so two instances are equal exactly when their typenames are
     * equal.
     */
    final String typename;

    public AsCashBackModifier(String typename) {
      // checkNotNull rejects a null typename with the given message, so an absent __typename fails
      // at construction rather than later in equals, hashCode or the marshaller, which use the
      // field without a guard.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // The anonymous marshaller keeps a reference to this instance and writes nothing until
      // marshal is called; it then writes typename under RESPONSE_FIELDS[0].
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(AsCashBackModifier.RESPONSE_FIELDS[0], AsCashBackModifier.this.typename);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      // The identity check short-cuts the common case; otherwise only another AsCashBackModifier
      // matches, so a different variant class with the same typename is never equal to this one.
      if (obj == this) return true;
      if (obj instanceof AsCashBackModifier) {
        AsCashBackModifier that = (AsCashBackModifier) obj;
        return (this.typename.equals(that.typename));
      }
      return false;
    }

    /**
     * $hashCode and $hashCodeMemoized together form a lazily filled cache; both are volatile so a
     * value stored by one thread becomes visible to others.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // If two threads get here at once, both compute the same number from the final fields and
      // store it, so the result is the same whichever write lands last.
      if (!$hashCodeMemoized) {
        // With one field the result is 1000003 ^ typename.hashCode(); for typename "A" (hash 65)
        // that is 0xF4243 ^ 0x41 = 0xF4202, which is 999938.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        // The value is stored before the flag is raised; because both writes are volatile, a
        // thread that reads the flag as true also sees the finished hash and never returns the
        // default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    private transient volatile String $toString;
    @Override
    public String toString() {
      // Built on the first call and reused afterwards; typename is final and String is immutable,
      // so the cached text always matches the object.
      if ($toString == null) $toString = "AsCashBackModifier{"
          + "__typename=" + typename
          + "}";
      return $toString;
    }

    /**
     * Reads only __typename, so it can build an instance from any object; CashBackItemMapper
     * therefore calls it last and without a type condition.
     */
    public static final class AsCashBackModifierMapper implements ResponseFieldMapper<AsCashBackModifier> {

      @Override
      public AsCashBackModifier map(ResponseReader reader) {
        final String typename = reader.readString(AsCashBackModifier.RESPONSE_FIELDS[0]);
        return new AsCashBackModifier(typename);
      }
    }
    /**
     * A single non-null String field with no conditions; the mapper and the marshaller both
     * address it as index 0, so any change to this layout must be made in both.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
  }
  /**
   * Nested cashBack object of AsCashBackAmplifiedPromotion: the object's own typename plus a
   * Fragments holder built from that same object's fields.
   */
  class CashBack3 {
    final String typename;
    /**
     * Never null, because the constructor checks it; the getter hands out this same holder.
     */
    private final CashBack3Fragments fragments;

    public CashBack3(String typename, CashBack3Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public CashBack3Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then runs the fragments marshaller on the same writer instead of
     * through writeObject, so the fragment data is written into this object next to __typename,
     * not under a child key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(CashBack3.RESPONSE_FIELDS[0], CashBack3.this.typename);
          CashBack3.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) return true;
      if (obj instanceof CashBack3) {
        CashBack3 that = (CashBack3) obj;
        // Both parts must match; the fragments comparison in turn rests on CashBackOption.equals.
        return (this.typename.equals(that.typename))
            && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Two fields give h = (1000003 ^ typename.hashCode()) * 1000003 ^ fragments.hashCode(), with
      // the int multiply wrapping on overflow; for typename "A" the value before the second
      // multiply is 999938.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      // The fragments part comes from the holder's own toString, which prints the label Fragments.
      if ($toString == null) $toString = "CashBack3{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      return $toString;
    }

    /**
     * Reads __typename and then lets the fragments mapper read from the very same reader, so the
     * CashBackOption is built from the current object and not from a child field.
     */
    public static final class CashBack3Mapper implements ResponseFieldMapper<CashBack3> {

      /**
       * Created once with this mapper and reused for every map call.
       */
      final CashBack3Fragments.CashBack3FragmentsMapper fragmentsMapper = new CashBack3Fragments.CashBack3FragmentsMapper();

      @Override
      public CashBack3 map(ResponseReader reader) {
        final String typename = reader.readString(CashBack3.RESPONSE_FIELDS[0]);
        // Runs after __typename has been read; a null result here would be rejected by the
        // CashBack3 constructor's check.
        final CashBack3Fragments fragments = fragmentsMapper.map(reader);
        return new CashBack3(typename, fragments);
      }
    }

    /**
     * The mapper and the marshaller read and write __typename through index 0.
     */
    static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    /**
     * Wraps the CashBackOption data read from the cash-back object; it adds no fields of its own
     * and exists to carry that one value.
     */
    public static class CashBack3Fragments {
      final CashBackOption cashBackFixedWithoutModifierDetails;

      public CashBack3Fragments(CashBackOption cashBackFixedWithoutModifierDetails) {
        // The option is required; a fragment that was not read ends here with the given message.
        this.cashBackFixedWithoutModifierDetails = Utils.checkNotNull(cashBackFixedWithoutModifierDetails, "cashBackFixedWithoutModifierDetails == null");
      }

      public CashBackOption getCashBackFixedWithoutModifierDetails() {
        return this.cashBackFixedWithoutModifierDetails;
      }

      /**
       * Passes the option's own marshaller to writeFragment, so CashBackOption decides which
       * fields it writes and this holder adds nothing around them.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(CashBack3Fragments.this.cashBackFixedWithoutModifierDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof CashBack3Fragments) {
          CashBack3Fragments that = (CashBack3Fragments) obj;
          // Equality is delegated entirely to CashBackOption, so two holders are equal whenever
          // their options are.
          return (this.cashBackFixedWithoutModifierDetails.equals(that.cashBackFixedWithoutModifierDetails));
        }
        return false;
      }

      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      @Override
      public int hashCode() {
        // Single field: the result is 1000003 ^ cashBackFixedWithoutModifierDetails.hashCode().
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cashBackFixedWithoutModifierDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private transient volatile String $toString;

      @Override
      public String toString() {
        // The label is the short name Fragments, the same in all four holder classes, so only the
        // enclosing object's toString tells them apart.
        if ($toString == null) $toString = "Fragments{"
            + "cashBackFixedWithoutModifierDetails=" + cashBackFixedWithoutModifierDetails
            + "}";
        return $toString;
      }

      /**
       * Reads the option through a __typename fragment field with an empty condition list, so the
       * reader applies it to the current object with no type test.
       */
      public static final class CashBack3FragmentsMapper implements ResponseFieldMapper<CashBack3Fragments> {
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename",
            Collections.<ResponseField.Condition>emptyList())};

        /**
         * Option mapper created with this mapper and reused for each call.
         */
        final CashBackOption.CashBackOptionMapper cashBackFixedWithoutModifierDetailsMapper = new CashBackOption.CashBackOptionMapper();

        @Override
        public CashBack3Fragments map(ResponseReader reader) {
          // The anonymous ObjectReader adapts the option mapper to the callback form readFragment
          // expects; whatever it returns goes straight into the constructor, whose null check
          // rejects a missing option.
          final CashBackOption cashBackFixedWithoutModifierDetails = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<CashBackOption>() {
            @Override
            public CashBackOption read(ResponseReader reader) {
              return cashBackFixedWithoutModifierDetailsMapper.map(reader);
            }
          });
          return new CashBack3Fragments(cashBackFixedWithoutModifierDetails);
        }
      }
    }
  }
  /**
   * Variant chosen for the CashBackAmplifiedPromotion type condition; besides __typename it
   * carries a nested CashBack3 object and a required promoType.
   */
  class AsCashBackAmplifiedPromotion implements AccountsUiModel{

    final String typename;
    final AccountsUiModel.CashBack3 cashBack;

    /**
     * Kept as the schema type; the marshaller writes it back with rawValue() and the mapper
     * rebuilds it with safeValueOf, so the response holds only its string form.
     */
    final dosh.schema.model.authed.type.CashbackType promoType;

    public AsCashBackAmplifiedPromotion(String typename, AccountsUiModel.CashBack3 cashBack, dosh.schema.model.authed.type.CashbackType promoType) {
      // All three arguments are required; the mapper relies on this to turn a missing promoType
      // into a construction failure.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.cashBack = Utils.checkNotNull(cashBack, "cashBack == null");
      this.promoType = Utils.checkNotNull(promoType, "promoType == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in RESPONSE_FIELDS order: __typename, cashBack, promoType.
          writer.writeString(AsCashBackAmplifiedPromotion.RESPONSE_FIELDS[0], AsCashBackAmplifiedPromotion.this.typename);
          // writeObject nests the child's output under the cashBack key, unlike the fragment data
          // inside CashBack3, which is written flat into that child.
          writer.writeObject(AsCashBackAmplifiedPromotion.RESPONSE_FIELDS[1], AsCashBackAmplifiedPromotion.this.cashBack.marshaller());
          // The field is declared with forString, so the value must be reduced to its raw string
          // before writing.
          writer.writeString(AsCashBackAmplifiedPromotion.RESPONSE_FIELDS[2],
              AsCashBackAmplifiedPromotion.this.promoType.rawValue());
        }
      };
    }

    public AccountsUiModel.CashBack3 getCashBack() {
      return this.cashBack;
    }

    public dosh.schema.model.authed.type.CashbackType getPromoType() {
      return this.promoType;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof AsCashBackAmplifiedPromotion) {
        AsCashBackAmplifiedPromotion that = (AsCashBackAmplifiedPromotion) obj;
        // All three fields must match; promoType is compared with its own equals.
        return this.typename.equals(that.typename)
            && this.cashBack.equals(that.cashBack)
            && this.promoType.equals(that.promoType);
      }
      return false;
    }

    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Each further field repeats multiply-then-xor: h starts as 1000003 ^ typename.hashCode(),
      // is multiplied by 1000003 and xored with cashBack.hashCode(), then multiplied again and
      // xored with promoType.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= cashBack.hashCode();
        h *= 1000003;
        h ^= promoType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      // Built once; the braces make the lazy assignment the only statement guarded by the null
      // test.
      if ($toString == null) {
        $toString = "AsCashBackAmplifiedPromotion{"
            + "__typename=" + typename + ", "
            + "cashBack=" + cashBack + ", "
            + "promoType=" + promoType
            + "}";
      }
      return $toString;
    }

    /**
     * Reads the three fields in RESPONSE_FIELDS order and builds the variant in one step, so a
     * failure in any field stops the whole read.
     */
    public static final class AsCashBackAmplifiedPromotionMapper implements ResponseFieldMapper<AsCashBackAmplifiedPromotion> {

      /**
       * Child mapper for the cashBack object, created once and reused.
       */
      final CashBack3.CashBack3Mapper cashBackMapper = new CashBack3.CashBack3Mapper();

      @Override
      public AsCashBackAmplifiedPromotion map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // readObject hands the callback a reader for the cashBack child object, so CashBack3Mapper
        // and its fragments mapper see that child's fields rather than this object's.
        final CashBack3 cashBack = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<CashBack3>() {
          @Override
          public CashBack3 read(ResponseReader reader) {
            return cashBackMapper.map(reader);
          }
        });
        final dosh.schema.model.authed.type.CashbackType promoType;
        final String promoTypeStr = reader.readString(RESPONSE_FIELDS[2]);
        // A missing promoType leaves null here, and the constructor then rejects it; safeValueOf
        // is called only when a string is present.
        promoType = promoTypeStr != null ? dosh.schema.model.authed.type.CashbackType.safeValueOf(promoTypeStr) : null;
        return new AsCashBackAmplifiedPromotion(typename, cashBack, promoType);
      }
    }

    /**
     * Index 1 is built with forObject and index 2 with forString, matching the readObject and
     * readString calls in the mapper and the writeObject and writeString calls in the marshaller;
     * reordering entries would misalign those reads and writes.
     */
    static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("cashBack", "cashBack", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("promoType", "promoType", null, false, Collections.<ResponseField.Condition>emptyList())};
  }
  /**
   * Nested cashBack object of AsCashBackAmplified; it has the same shape as CashBack3 but is a
   * separate class, so its equals never matches a CashBack3 even with identical contents.
   */
  class CashBack2 {
    final String typename;
    private final CashBack2Fragments fragments;

    public CashBack2(String typename, CashBack2Fragments fragments) {
      // Both parts are required; the mapper passes whatever it read, so a missing typename or
      // fragment fails here.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public CashBack2Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes typename first and then lets the fragments holder write into the same writer, keeping
     * both at this object's level.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(CashBack2.RESPONSE_FIELDS[0], CashBack2.this.typename);
          CashBack2.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) return true;
      if (obj instanceof CashBack2) {
        CashBack2 that = (CashBack2) obj;
        // Typename and fragments must both match; a CashBack2 compared with any other class is
        // unequal.
        return (this.typename.equals(that.typename))
            && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Same multiply-then-xor over typename and then fragments; fragments.hashCode() is itself
      // cached inside the holder after its first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) $toString = "CashBack2{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      return $toString;
    }

    /**
     * Reads this object's __typename and then builds the Fragments holder from the same reader.
     */
    public static final class CashBack2Mapper implements ResponseFieldMapper<CashBack2> {

      /**
       * Created once and shared by every map call on this mapper.
       */
      final CashBack2Fragments.CashBack2FragmentsMapper fragmentsMapper = new CashBack2Fragments.CashBack2FragmentsMapper();

      @Override
      public CashBack2 map(ResponseReader reader) {
        final String typename = reader.readString(CashBack2.RESPONSE_FIELDS[0]);
        final CashBack2Fragments fragments = fragmentsMapper.map(reader);
        return new CashBack2(typename, fragments);
      }
    }

    /**
     * The mapper and the marshaller both use index 0 for __typename.
     */
    static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    /**
     * Holder for the CashBackOption read from a CashBack2 object; one required field.
     */
    public static class CashBack2Fragments {

      final CashBackOption cashBackFixedWithoutModifierDetails;

      public CashBack2Fragments(CashBackOption cashBackFixedWithoutModifierDetails) {
        this.cashBackFixedWithoutModifierDetails = Utils.checkNotNull(cashBackFixedWithoutModifierDetails, "cashBackFixedWithoutModifierDetails == null");
      }

      public CashBackOption getCashBackFixedWithoutModifierDetails() {
        return this.cashBackFixedWithoutModifierDetails;
      }

      /**
       * Writes only the option, through writeFragment and the option's own marshaller.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(CashBack2Fragments.this.cashBackFixedWithoutModifierDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof CashBack2Fragments) {
          CashBack2Fragments that = (CashBack2Fragments) obj;
          // Equality reduces to the option's equals.
          return (this.cashBackFixedWithoutModifierDetails.equals(that.cashBackFixedWithoutModifierDetails));
        }
        return false;
      }

      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      @Override
      public int hashCode() {
        // Cached as 1000003 ^ option hash after the first call; the flag is raised only after the
        // value is stored.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cashBackFixedWithoutModifierDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private transient volatile String $toString;

      @Override
      public String toString() {
        if ($toString == null) $toString = "Fragments{"
            + "cashBackFixedWithoutModifierDetails=" + cashBackFixedWithoutModifierDetails
            + "}";
        return $toString;
      }

      /**
       * Applies the option mapper to the current object through a fragment field with no
       * condition.
       */
      public static final class CashBack2FragmentsMapper implements ResponseFieldMapper<CashBack2Fragments> {
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename",
            Collections.<ResponseField.Condition>emptyList())};

        final CashBackOption.CashBackOptionMapper cashBackFixedWithoutModifierDetailsMapper = new CashBackOption.CashBackOptionMapper();

        @Override
        public CashBack2Fragments map(ResponseReader reader) {
          // Whatever the option mapper returns goes straight into the holder, whose constructor
          // rejects null.
          final CashBackOption cashBackFixedWithoutModifierDetails = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<CashBackOption>() {
            @Override
            public CashBackOption read(ResponseReader reader) {
              return cashBackFixedWithoutModifierDetailsMapper.map(reader);
            }
          });
          return new CashBack2Fragments(cashBackFixedWithoutModifierDetails);
        }
      }
    }
  }
  /**
   * Variant for the CashBackAmplified type condition: __typename and a nested CashBack2 object,
   * with no time or promotion fields.
   */
  class AsCashBackAmplified implements AccountsUiModel{
    final String typename;
    final AccountsUiModel.CashBack2 cashBack;

    public AsCashBackAmplified(String typename, AccountsUiModel.CashBack2 cashBack) {
      // Both arguments are required, so a response with no cashBack object cannot produce this
      // variant.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.cashBack = Utils.checkNotNull(cashBack, "cashBack == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename and then the nested cashBack object, the same order the mapper reads
          // them in.
          writer.writeString(AsCashBackAmplified.RESPONSE_FIELDS[0], AsCashBackAmplified.this.typename);
          // The child is written through writeObject, so CashBack2's output lands under the
          // cashBack key.
          writer.writeObject(AsCashBackAmplified.RESPONSE_FIELDS[1], AsCashBackAmplified.this.cashBack.marshaller());
        }
      };
    }


    /**
     * Returns the same nested object this variant holds.
     */
    public CashBack2 getCashBack() {
      return this.cashBack;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) return true;
      if (obj instanceof AsCashBackAmplified) {
        AsCashBackAmplified that = (AsCashBackAmplified) obj;
        // Both typename and the nested cashBack must be equal.
        return (this.typename.equals(that.typename))
            && (this.cashBack.equals(that.cashBack));
      }
      return false;
    }

    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Two fields: (1000003 ^ typename.hashCode()) * 1000003 ^ cashBack.hashCode(), the multiply
      // wrapping on overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= cashBack.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      // Embeds the nested object's toString, which in turn embeds the Fragments holder and the
      // option.
      if ($toString == null) $toString = "AsCashBackAmplified{"
          + "__typename=" + typename + ", "
          + "cashBack=" + cashBack
          + "}";
      return $toString;
    }

    /**
     * Reads __typename and then the cashBack child through CashBack2Mapper.
     */
    public static final class AsCashBackAmplifiedMapper implements ResponseFieldMapper<AsCashBackAmplified> {

      /**
       * Child mapper created once per instance of this mapper.
       */
      final CashBack2.CashBack2Mapper cashBackMapper = new CashBack2.CashBack2Mapper();

      @Override
      public AsCashBackAmplified map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // The callback receives a reader for the cashBack child object, not for this object.
        final CashBack2 cashBack = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<CashBack2>() {
          @Override
          public CashBack2 read(ResponseReader reader) {
            return cashBackMapper.map(reader);
          }
        });
        return new AsCashBackAmplified(typename, cashBack);
      }
    }

    /**
     * Index 0 is a String field and index 1 an object field; the mapper and the marshaller depend
     * on these positions.
     */
    static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("cashBack", "cashBack", null, false, Collections.<ResponseField.Condition>emptyList())};
  }

  /**
   * Nested cashBack object of AsCashBackAmplifiedCountdown; same shape as CashBack3 and CashBack2,
   * but a distinct class for equals.
   */
  class CashBack1 {
    final String typename;
    private final CashBack1Fragments fragments;

    public CashBack1(String typename, CashBack1Fragments fragments) {
      // Both parts are required and checked here.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public CashBack1Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes typename and then delegates to the fragments marshaller on the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(CashBack1.RESPONSE_FIELDS[0], CashBack1.this.typename);
          CashBack1.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) return true;
      if (obj instanceof CashBack1) {
        CashBack1 that = (CashBack1) obj;
        // Both typename and fragments must match.
        return (this.typename.equals(that.typename))
            && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Multiply-then-xor over typename and then fragments, computed once and cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) $toString = "CashBack1{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      return $toString;
    }

    /**
     * Builds typename and then the Fragments holder, both from the same reader.
     */
    public static final class CashBack1Mapper implements ResponseFieldMapper<CashBack1> {

      final CashBack1Fragments.CashBack1FragmentsMapper fragmentsMapper = new CashBack1Fragments.CashBack1FragmentsMapper();

      @Override
      public CashBack1 map(ResponseReader reader) {
        // Read first, before the fragments mapper runs on this reader.
        final String typename = reader.readString(CashBack1.RESPONSE_FIELDS[0]);
        final CashBack1Fragments fragments = fragmentsMapper.map(reader);
        return new CashBack1(typename, fragments);
      }
    }

    /**
     * The mapper and the marshaller read and write __typename at index 0.
     */
    static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};


    /**
     * Holder for the CashBackOption read from a CashBack1 object.
     */
    public static class CashBack1Fragments {

      final CashBackOption cashBackFixedWithoutModifierDetails;

      public CashBack1Fragments(CashBackOption cashBackFixedWithoutModifierDetails) {
        this.cashBackFixedWithoutModifierDetails = Utils.checkNotNull(cashBackFixedWithoutModifierDetails, "cashBackFixedWithoutModifierDetails == null");
      }

      public CashBackOption getCashBackFixedWithoutModifierDetails() {
        return this.cashBackFixedWithoutModifierDetails;
      }

      /**
       * Writes only the option, by handing its marshaller to writeFragment.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(CashBack1Fragments.this.cashBackFixedWithoutModifierDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof CashBack1Fragments) {
          CashBack1Fragments that = (CashBack1Fragments) obj;
          // Equal exactly when the options are equal.
          return (this.cashBackFixedWithoutModifierDetails.equals(that.cashBackFixedWithoutModifierDetails));
        }
        return false;
      }

      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      @Override
      public int hashCode() {
        // Cached single-field hash: 1000003 ^ the option's hash.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cashBackFixedWithoutModifierDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private transient volatile String $toString;

      @Override
      public String toString() {
        if ($toString == null) $toString = "Fragments{"
            + "cashBackFixedWithoutModifierDetails=" + cashBackFixedWithoutModifierDetails
            + "}";
        return $toString;
      }

      /**
       * Reads the option from the current object through a fragment field with no condition.
       */
      public static final class CashBack1FragmentsMapper implements ResponseFieldMapper<CashBack1Fragments> {
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename",
            Collections.<ResponseField.Condition>emptyList())};

        final CashBackOption.CashBackOptionMapper cashBackFixedWithoutModifierDetailsMapper = new CashBackOption.CashBackOptionMapper();

        @Override
        public CashBack1Fragments map(ResponseReader reader) {
          // A null result from the option mapper fails the holder's constructor check.
          final CashBackOption cashBackFixedWithoutModifierDetails = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<CashBackOption>() {
            @Override
            public CashBackOption read(ResponseReader reader) {
              return cashBackFixedWithoutModifierDetailsMapper.map(reader);
            }
          });
          return new CashBack1Fragments(cashBackFixedWithoutModifierDetails);
        }
      }
    }
  }
  /**
   * Variant for the CashBackAmplifiedCountdown type condition; adds a required end value declared
   * as the DATETIME custom scalar but held here as a String.
   */
  class AsCashBackAmplifiedCountdown implements AccountsUiModel{
    final String typename;
    final AccountsUiModel.CashBack1 cashBack;
    /**
     * Text form of the end time as produced by the custom-type adapter; this class does not parse
     * it.
     */
    final String end;

    public AsCashBackAmplifiedCountdown(String typename, AccountsUiModel.CashBack1 cashBack, String end) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.cashBack = Utils.checkNotNull(cashBack, "cashBack == null");
      // All three values are required; a missing end fails here with the given message.
      this.end = Utils.checkNotNull(end, "end == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(AsCashBackAmplifiedCountdown.RESPONSE_FIELDS[0], AsCashBackAmplifiedCountdown.this.typename);
          // The nested cashBack object is written under its own key through writeObject.
          writer.writeObject(AsCashBackAmplifiedCountdown.RESPONSE_FIELDS[1], AsCashBackAmplifiedCountdown.this.cashBack.marshaller());
          // writeCustom takes a CustomTypeField, hence the cast; it holds because index 2 is built
          // with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) AsCashBackAmplifiedCountdown.RESPONSE_FIELDS[2], AsCashBackAmplifiedCountdown.this.end);
        }
      };
    }

    public CashBack1 getCashBack() {
      return this.cashBack;
    }

    public String getEnd() {
      return this.end;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) return true;
      if (obj instanceof AsCashBackAmplifiedCountdown) {
        AsCashBackAmplifiedCountdown that = (AsCashBackAmplifiedCountdown) obj;
        // Compares end as a plain string, so two instants written in different text forms are
        // unequal.
        return (this.typename.equals(that.typename))
            && (this.cashBack.equals(that.cashBack))
            && (this.end.equals(that.end));
      }
      return false;
    }

    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Three fields combined by multiply-then-xor in the order typename, cashBack, end.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= cashBack.hashCode();
        h *= 1000003;
        h ^= end.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) $toString = "AsCashBackAmplifiedCountdown{"
          + "__typename=" + typename + ", "
          + "cashBack=" + cashBack + ", "
          + "end=" + end
          + "}";
      return $toString;
    }

    /**
     * Reads __typename, the cashBack child and then end, in RESPONSE_FIELDS order.
     */
    public static final class AsCashBackAmplifiedCountdownMapper implements ResponseFieldMapper<AsCashBackAmplifiedCountdown> {

      /**
       * Child mapper for the cashBack object, created once and reused.
       */
      final CashBack1.CashBack1Mapper cashBackMapper = new CashBack1.CashBack1Mapper();

      @Override
      public AsCashBackAmplifiedCountdown map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // The callback gets a reader for the cashBack child, so CashBack1Mapper sees only that
        // object.
        final CashBack1 cashBack = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<CashBack1>() {
          @Override
          public CashBack1 read(ResponseReader reader) {
            return cashBackMapper.map(reader);
          }
        });
        // The value comes from whatever adapter handles DATETIME; the cast to String throws
        // ClassCastException if that adapter yields another type, and a null result fails the
        // constructor check.
        final String end = (String) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[2]);
        return new AsCashBackAmplifiedCountdown(typename, cashBack, end);
      }
    }

    /**
     * Index 2 must stay a custom-type field, because both the reader and the writer cast it to
     * CustomTypeField.
     */
    static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("cashBack", "cashBack", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("end", "end", null, false, dosh.schema.model.authed.type.CustomScalar.DATETIME, Collections.<ResponseField.Condition>emptyList())};
  }

  /**
   * Nested cashBack object of AsCashBackAmplifiedTimeRange; same shape as the other three CashBack
   * classes, but equal only to another CashBack.
   */
  class CashBack {
    final String typename;
    private final CashBackFragments fragments;

    public CashBack(String typename, CashBackFragments fragments) {
      // Both parts are required.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public CashBackFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes typename and then lets the fragments holder write into the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(CashBack.RESPONSE_FIELDS[0], CashBack.this.typename);
          CashBack.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) return true;
      if (obj instanceof CashBack) {
        CashBack that = (CashBack) obj;
        // Typename and fragments must both match.
        return (this.typename.equals(that.typename))
            && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Multiply-then-xor over typename and then fragments, stored before the memo flag is set.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) $toString = "CashBack{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      return $toString;
    }

    /**
     * Reads __typename and then builds the Fragments holder from the same reader.
     */
    public static final class CashBackMapper implements ResponseFieldMapper<CashBack> {

      final CashBackFragments.CashBackFragmentsMapper fragmentsMapper = new CashBackFragments.CashBackFragmentsMapper();

      @Override
      public CashBack map(ResponseReader reader) {
        final String typename = reader.readString(CashBack.RESPONSE_FIELDS[0]);
        final CashBackFragments fragments = fragmentsMapper.map(reader);
        return new CashBack(typename, fragments);
      }
    }

    /**
     * The mapper and the marshaller use index 0 for __typename.
     */
    static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    /**
     * Holder for the CashBackOption read from a CashBack object.
     */
    public static class CashBackFragments {
      final CashBackOption cashBackFixedWithoutModifierDetails;

      public CashBackFragments(CashBackOption cashBackFixedWithoutModifierDetails) {
        this.cashBackFixedWithoutModifierDetails = Utils.checkNotNull(cashBackFixedWithoutModifierDetails, "cashBackFixedWithoutModifierDetails == null");
      }

      public CashBackOption getCashBackFixedWithoutModifierDetails() {
        return this.cashBackFixedWithoutModifierDetails;
      }

      /**
       * Writes only the option, through writeFragment and the option's marshaller.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(CashBackFragments.this.cashBackFixedWithoutModifierDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof CashBackFragments) {
          CashBackFragments that = (CashBackFragments) obj;
          // Equality reduces to the option's equals.
          return (this.cashBackFixedWithoutModifierDetails.equals(that.cashBackFixedWithoutModifierDetails));
        }
        return false;
      }

      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      @Override
      public int hashCode() {
        // Cached single-field hash: 1000003 ^ the option's hash.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cashBackFixedWithoutModifierDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private transient volatile String $toString;

      @Override
      public String toString() {
        if ($toString == null) $toString = "Fragments{"
            + "cashBackFixedWithoutModifierDetails=" + cashBackFixedWithoutModifierDetails
            + "}";
        return $toString;
      }

      /**
       * Applies the option mapper to the current object through a fragment field with no
       * condition.
       */
      public static final class CashBackFragmentsMapper implements ResponseFieldMapper<CashBackFragments> {
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename",
            Collections.<ResponseField.Condition>emptyList())};

        final CashBackOption.CashBackOptionMapper cashBackFixedWithoutModifierDetailsMapper = new CashBackOption.CashBackOptionMapper();

        @Override
        public CashBackFragments map(ResponseReader reader) {
          // A null result from the option mapper fails the holder's constructor check.
          final CashBackOption cashBackFixedWithoutModifierDetails = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<CashBackOption>() {
            @Override
            public CashBackOption read(ResponseReader reader) {
              return cashBackFixedWithoutModifierDetailsMapper.map(reader);
            }
          });
          return new CashBackFragments(cashBackFixedWithoutModifierDetails);
        }
      }
    }
  }


  /**
   * Variant for the CashBackAmplifiedTimeRange type condition and the first one CashBackItemMapper
   * tries; it carries required start and end values, both DATETIME custom scalars held as Strings.
   */
  class AsCashBackAmplifiedTimeRange implements AccountsUiModel{
    final String typename;
    final AccountsUiModel.CashBack cashBack;
    /**
     * Start of the range in the adapter's text form; nothing here checks that it comes before end.
     */
    final String start;
    final String end;

    public AsCashBackAmplifiedTimeRange(String typename, AccountsUiModel.CashBack cashBack, String start, String end) {
      // All four values are required; any missing one fails construction with its own message.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.cashBack = Utils.checkNotNull(cashBack, "cashBack == null");
      this.start = Utils.checkNotNull(start, "start == null");
      this.end = Utils.checkNotNull(end, "end == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(AsCashBackAmplifiedTimeRange.RESPONSE_FIELDS[0], AsCashBackAmplifiedTimeRange.this.typename);
          // The nested cashBack object is written under its own key through writeObject.
          writer.writeObject(AsCashBackAmplifiedTimeRange.RESPONSE_FIELDS[1], AsCashBackAmplifiedTimeRange.this.cashBack.marshaller());
          // start and end are written at indexes 2 and 3, each cast to CustomTypeField because
          // both entries are built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) AsCashBackAmplifiedTimeRange.RESPONSE_FIELDS[2],
              AsCashBackAmplifiedTimeRange.this.start);
          writer.writeCustom((ResponseField.CustomTypeField) AsCashBackAmplifiedTimeRange.RESPONSE_FIELDS[3], AsCashBackAmplifiedTimeRange.this.end);
        }
      };
    }

    public CashBack getCashBack() {
      return this.cashBack;
    }

    public String getEnd() {
      return this.end;
    }

    public String getStart() {
      return this.start;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) return true;
      if (obj instanceof AsCashBackAmplifiedTimeRange) {
        AsCashBackAmplifiedTimeRange that = (AsCashBackAmplifiedTimeRange) obj;
        // All four fields must match, each compared with equals; start and end are compared as
        // text.
        return (this.typename.equals(that.typename))
            && (this.cashBack.equals(that.cashBack))
            && (this.start.equals(that.start))
            && (this.end.equals(that.end));
      }
      return false;
    }

    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Four fields combined by multiply-then-xor in the order typename, cashBack, start, end,
      // with int overflow wrapping.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= cashBack.hashCode();
        h *= 1000003;
        h ^= start.hashCode();
        h *= 1000003;
        h ^= end.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once; it embeds the nested cashBack text and both time strings.
        $toString = "AsCashBackAmplifiedTimeRange{"
            + "__typename=" + typename + ", "
            + "cashBack=" + cashBack + ", "
            + "start=" + start + ", "
            + "end=" + end
            + "}";
      }
      return $toString;
    }

    /**
     * Reads the four fields in RESPONSE_FIELDS order and builds the variant in one constructor
     * call.
     */
    public static final class AsCashBackAmplifiedTimeRangeMapper implements ResponseFieldMapper<AsCashBackAmplifiedTimeRange> {

      final CashBack.CashBackMapper cashBackMapper = new CashBack.CashBackMapper();

      @Override
      public AsCashBackAmplifiedTimeRange map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // The callback gets a reader for the cashBack child object, so CashBackMapper reads that
        // object's fields.
        final CashBack cashBack = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<CashBack>() {
          @Override
          public CashBack read(ResponseReader reader) {
            return cashBackMapper.map(reader);
          }
        });
        // Both casts to String depend on the DATETIME adapter returning a String; a null from
        // either fails the constructor check.
        final String start = (String) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[2]);
        final String end = (String) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[3]);
        return new AsCashBackAmplifiedTimeRange(typename, cashBack, start, end);
      }
    }

    /**
     * Indexes 2 and 3 must stay custom-type fields, because the mapper and the marshaller cast
     * them to CustomTypeField.
     */
    static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("cashBack", "cashBack", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("start", "start", null, false, dosh.schema.model.authed.type.CustomScalar.DATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("end", "end", null, false, dosh.schema.model.authed.type.CustomScalar.DATETIME, Collections.<ResponseField.Condition>emptyList())};
  }

  /**
   * Tries each concrete type in turn and falls back to the modifier variant.
   */
  final class CashBackItemMapper implements ResponseFieldMapper<AccountsUiModel> {
    /**
     * One mapper per variant, created with this dispatcher and reused for every map call.
     */
    final AsCashBackAmplifiedTimeRange.AsCashBackAmplifiedTimeRangeMapper asAmplifiedTimeRangeMapper = new AsCashBackAmplifiedTimeRange.AsCashBackAmplifiedTimeRangeMapper();
    final AsCashBackAmplifiedCountdown.AsCashBackAmplifiedCountdownMapper asCountdownMapper = new AsCashBackAmplifiedCountdown.AsCashBackAmplifiedCountdownMapper();
    final AsCashBackAmplified.AsCashBackAmplifiedMapper asAmplifiedMapper = new AsCashBackAmplified.AsCashBackAmplifiedMapper();
    final AsCashBackAmplifiedPromotion.AsCashBackAmplifiedPromotionMapper asPromotionMapper = new AsCashBackAmplifiedPromotion.AsCashBackAmplifiedPromotionMapper();
    final AsCashBackModifier.AsCashBackModifierMapper asModifierMapper = new AsCashBackModifier.AsCashBackModifierMapper();

    @Override
    public AccountsUiModel map(ResponseReader reader) {
      // Each attempt uses a fragment field with a single type condition; the code treats a null
      // result as "not this type" and moves on, so the order of the attempts decides which variant
      // wins.
      AsCashBackAmplifiedTimeRange asAmplifiedTimeRange = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<AsCashBackAmplifiedTimeRange>() {
        @Override public AsCashBackAmplifiedTimeRange read(ResponseReader reader) {
          return asAmplifiedTimeRangeMapper.map(reader);
        }
      });
      // When the object is a CashBackAmplifiedTimeRange, the remaining attempts are never made.
      if (asAmplifiedTimeRange != null) {
        return asAmplifiedTimeRange;
      }
      // Second attempt, reached only when the time-range fragment produced null.
      AsCashBackAmplifiedCountdown asCountdown = reader.readFragment(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<AsCashBackAmplifiedCountdown>() {
        @Override public AsCashBackAmplifiedCountdown read(ResponseReader reader) {
          return asCountdownMapper.map(reader);
        }
      });
      if (asCountdown != null) {
        return asCountdown;
      }
      // For an object whose __typename is CashBackAmplified, this is the first attempt that
      // returns a value, and the promotion and modifier paths are skipped.
      AsCashBackAmplified asAmplified = reader.readFragment(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<AsCashBackAmplified>() {
        @Override public AsCashBackAmplified read(ResponseReader reader) {
          return asAmplifiedMapper.map(reader);
        }
      });
      if (asAmplified != null) {
        return asAmplified;
      }

      // Last type-conditioned attempt; if it also yields null, no condition matched.
      AsCashBackAmplifiedPromotion asPromotion = reader.readFragment(RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<AsCashBackAmplifiedPromotion>() {
        @Override public AsCashBackAmplifiedPromotion read(ResponseReader reader) {
          return asPromotionMapper.map(reader);
        }
      });
      if (asPromotion != null) {
        return asPromotion;
      }
      // Called directly on the reader rather than through readFragment, so no type test applies;
      // any object that got this far becomes an AsCashBackModifier as long as it has a __typename.
      return asModifierMapper.map(reader);

    }

    /**
     * Indexes 0 to 3 feed the TimeRange, Countdown, Amplified and Promotion attempts in map, in
     * that order; each condition lists one GraphQL type name, and the modifier has no entry
     * because it is read without a condition.
     */
    static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename",
        Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"CashBackAmplifiedTimeRange"})})),
        ResponseField.forFragment("__typename", "__typename",
            Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"CashBackAmplifiedCountdown"})})),
        ResponseField.forFragment("__typename", "__typename",
            Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"CashBackAmplified"})})),
        ResponseField.forFragment("__typename", "__typename",
            Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"CashBackAmplifiedPromotion"})}))
    };
  }

}
