/*
 * Models a cash-back option read from a GraphQL response, in one of three shapes: percentage,
 * money or fixed. CashBackOptionMapper picks the shape by trying two fragment reads, each limited
 * to one type name, percentage first and then money. If neither matches, it builds a fixed option
 * from the same reader. Each shape pairs a mapper, which reads fields in the order of its FIELDS
 * array, with a marshaller that writes them back in that same order. A money option nests an
 * Amount, whose MoneyDetails2 fragment fields sit in the same object as its type name. The value
 * classes cache their toString and hashCode after first use.
 */
package app.feed;

import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Shared type of the three shapes below, so a caller can serialize whichever one it holds through
 * marshaller() without knowing its concrete class.
 */
public interface CashBackOption {
  ResponseFieldMarshaller marshaller();

  final class CashBackOptionMapper implements ResponseFieldMapper<CashBackOption> {
    /**
     * Both entries are fragment slots keyed on __typename, each limited by a type condition to one
     * type name. A read through index 0 yields a value only for CashBackPercentage objects, and a
     * read through index 1 only for CashBackMoney objects.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"CashBackPercentage"})}
        )),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"CashBackMoney"})}
        ))
    };

    /**
     * Sub-mappers are built once per CashBackOptionMapper and reused by every map call; they hold
     * nothing but other mappers, so sharing them across calls keeps no per-response state.
     */
    final AsCashBackPercentage.AsCashBackPercentageMapper asCashBackPercentageGQLFragmentMapper = new AsCashBackPercentage.AsCashBackPercentageMapper();

    final AsCashBackMoney.AsCashBackMoneyMapper asCashBackMoneyGQLFragmentMapper = new AsCashBackMoney.AsCashBackMoneyMapper();

    final AsCashBackFixed.AsCashBackFixedMapper asCashBackFixedGQLFragmentMapper = new AsCashBackFixed.AsCashBackFixedMapper();

    @Override
    public CashBackOption map(final ResponseReader reader) {
      final AsCashBackPercentage asCashBackPercentage = reader.readFragment(FIELDS[0],new ResponseReader.ObjectReader<AsCashBackPercentage>() {
        @Override
        public AsCashBackPercentage read(ResponseReader reader) {
          return asCashBackPercentageGQLFragmentMapper.map(reader);
        }
      });
      if (asCashBackPercentage != null) {
        return asCashBackPercentage;
      }
      final AsCashBackMoney asCashBackMoney = reader.readFragment(FIELDS[1],new ResponseReader.ObjectReader<AsCashBackMoney>() {
        @Override
        public AsCashBackMoney read(ResponseReader reader) {
          return asCashBackMoneyGQLFragmentMapper.map(reader);
        }
      });
      if (asCashBackMoney != null) {
        return asCashBackMoney;
      }
      // Neither conditional fragment matched, so the option is read as a fixed one.
      return asCashBackFixedGQLFragmentMapper.map(reader);
    }
  }

  /**
   * Percentage shape of the option: the rate arrives as a plain int in basisPoints, next to two
   * required display strings.
   */
  class AsCashBackPercentage implements CashBackOption {
    /**
     * Array positions are the contract shared by the mapper and the marshaller below: 0 is
     * __typename, 1 is basisPoints, 2 is display and 3 is label, and every entry is declared
     * non-optional.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("basisPoints", "basisPoints", null, false, Collections.emptyList()),
        ResponseField.forString("display", "display", null, false, Collections.emptyList()),
        ResponseField.forString("label", "label", null, false, Collections.emptyList())
    };

    final String typename;

    final int basisPoints;

    final String display;

    final String label;

    /**
     * Built on the first toString call and cached; two racing threads would build equal strings,
     * since every field it reads is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Kept apart from $hashCode so that a hash of 0 is still cached. hashCode writes $hashCode
     * before setting this volatile flag, so a thread that sees true also sees the stored value.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null typename, display or label with a message naming the field, which lets
     * equals, hashCode and the marshaller dereference them with no checks; basisPoints is
     * primitive and needs none.
     */
    public AsCashBackPercentage(String typename, int basisPoints, String display, String label) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.basisPoints = basisPoints;
      this.display = Utils.checkNotNull(display, "display == null");
      this.label = Utils.checkNotNull(label, "label == null");
    }

    public int getBasisPoints() {
      return this.basisPoints;
    }

    public String getDisplay() {
      return this.display;
    }

    public String getLabel() {
      return this.label;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], basisPoints);
          writer.writeString(FIELDS[2], display);
          writer.writeString(FIELDS[3], label);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsCashBackPercentage{"
          + "__typename=" + typename + ", "
          + "basisPoints=" + basisPoints + ", "
          + "display=" + display + ", "
          + "label=" + label
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsCashBackPercentage) {
        AsCashBackPercentage that = (AsCashBackPercentage) o;
        return this.typename.equals(that.typename)
         && this.basisPoints == that.basisPoints
         && this.display.equals(that.display)
         && this.label.equals(that.label);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= basisPoints;
        h *= 1000003;
        h ^= display.hashCode();
        h *= 1000003;
        h ^= label.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four values in FIELDS order and hands them to the constructor, whose checks throw
     * if any of the string fields comes back null.
     */
    public static final class AsCashBackPercentageMapper implements ResponseFieldMapper<AsCashBackPercentage> {
      @Override
      public AsCashBackPercentage map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final int basisPoints = reader.readInt(FIELDS[1]);
        final String display = reader.readString(FIELDS[2]);
        final String label = reader.readString(FIELDS[3]);
        return new AsCashBackPercentage(typename, basisPoints, display, label);
      }
    }
  }

  /**
   * Money shape of the option: the amount is a nested Amount object rather than a scalar. FIELDS
   * here lists label before display, the reverse of the percentage shape, so equal indexes mean
   * different fields in the two classes.
   */
  class AsCashBackMoney implements CashBackOption {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("amount", "amount", null, false, Collections.emptyList()),
        ResponseField.forString("label", "label", null, false, Collections.emptyList()),
        ResponseField.forString("display", "display", null, false, Collections.emptyList())
    };

    final String typename;

    final Amount amount;

    final String label;

    final String display;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsCashBackMoney(String typename, Amount amount, String label, String display) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.amount = Utils.checkNotNull(amount, "amount == null");
      this.label = Utils.checkNotNull(label, "label == null");
      this.display = Utils.checkNotNull(display, "display == null");
    }

    public Amount getAmount() {
      return this.amount;
    }

    public String getLabel() {
      return this.label;
    }

    public String getDisplay() {
      return this.display;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], amount.marshaller());
          writer.writeString(FIELDS[2], label);
          writer.writeString(FIELDS[3], display);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsCashBackMoney{"
          + "__typename=" + typename + ", "
          + "amount=" + amount + ", "
          + "label=" + label + ", "
          + "display=" + display
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsCashBackMoney) {
        AsCashBackMoney that = (AsCashBackMoney) o;
        return this.typename.equals(that.typename)
         && this.amount.equals(that.amount)
         && this.label.equals(that.label)
         && this.display.equals(that.display);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= amount.hashCode();
        h *= 1000003;
        h ^= label.hashCode();
        h *= 1000003;
        h ^= display.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The Amount mapper is given a reader over the amount sub-object only. The reads follow FIELDS
     * order, so label is read before display, and the constructor rejects a null amount.
     */
    public static final class AsCashBackMoneyMapper implements ResponseFieldMapper<AsCashBackMoney> {
      final Amount.AmountMapper amountMapper = new Amount.AmountMapper();

      @Override
      public AsCashBackMoney map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Amount amount = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Amount>() {
          @Override
          public Amount read(ResponseReader reader) {
            return amountMapper.map(reader);
          }
        });
        final String label = reader.readString(FIELDS[2]);
        final String display = reader.readString(FIELDS[3]);
        return new AsCashBackMoney(typename, amount, label, display);
      }
    }
  }

  /**
   * Money value holder: besides its type name, it carries a MoneyDetails2 fragment kept in
   * Fragments. That fragment is read from and written to the same object level rather than a child
   * object.
   */
  class Amount {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Amount(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes the type name, then lets the fragment marshaller write into the same writer, so the
     * fragment's fields sit beside __typename rather than under a separate key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Amount{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Amount) {
        Amount that = (Amount) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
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

    public static final class AmountMapper implements ResponseFieldMapper<Amount> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Amount map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Amount(typename, fragments);
      }
    }

    /**
     * Holder for the fragment on Amount; the constructor requires a MoneyDetails2, so
     * getMoneyDetails never returns null.
     */
    public static class Fragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 getMoneyDetails() {
        return this.moneyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(moneyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "moneyDetails=" + moneyDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.moneyDetails.equals(that.moneyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= moneyDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field with an empty condition list, so, unlike the type-limited slots in
         * CashBackOptionMapper, the fragment is read whatever the object's type name.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final MoneyDetails2.MoneyDetailsMapper moneyDetailsMapper = new MoneyDetails2.MoneyDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final MoneyDetails2 moneyDetails = reader.readFragment(FIELDS[0],new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return moneyDetailsMapper.map(reader);
            }
          });
          return new Fragments(moneyDetails);
        }
      }
    }
  }

  /**
   * Fallback shape built when neither type-limited fragment matches. It keeps only the type name,
   * so two fixed options are equal exactly when their type names are.
   */
  class AsCashBackFixed implements CashBackOption {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsCashBackFixed(String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsCashBackFixed{"
          + "__typename=" + typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsCashBackFixed) {
        AsCashBackFixed that = (AsCashBackFixed) o;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A single fold step: 1 becomes 1000003, and then the type name's hash is XOR-ed in.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class AsCashBackFixedMapper implements ResponseFieldMapper<AsCashBackFixed> {
      @Override
      public AsCashBackFixed map(ResponseReader reader) {
        // Reads only __typename; no other field of the object is read for this shape.
        final String typename = reader.readString(FIELDS[0]);
        return new AsCashBackFixed(typename);
      }
    }
  }
}
