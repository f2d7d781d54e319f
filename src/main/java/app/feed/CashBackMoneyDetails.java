/*
 * Holds a GraphQL response object made of a typename, an amount, display and label strings and an
 * optional modifier, and converts it both ways with Apollo. CashBackMoneyDetailsMapper reads each
 * field from a ResponseReader in FIELDS order and builds the object, and marshaller writes the
 * same fields back in the same order. Amount and Modifier each pair a typename with a fragments
 * holder. Each holder reads or writes one fragment (MoneyDetails2 or CashBackItem) from the same
 * response object, not from a nested one. Each value class caches its hash code and string on
 * first use, so those results stay right only while the fields stay unchanged.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

/**
 * A money value that also contains a label and optional modifier.
 */
public class CashBackMoneyDetails {
  /**
   * Shared by index between marshaller and the mapper, so the order typename, amount, display,
   * label, modifier must stay. Only the modifier entry passes true as its optional flag, matching
   * the one constructor argument left unchecked.
   */
  static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("amount", "amount", null, false, Collections.emptyList()), ResponseField.forString("display", "display", null, false, Collections.emptyList()), ResponseField.forString("label", "label", null, false, Collections.emptyList()), ResponseField.forObject("modifier", "modifier", null, true, Collections.emptyList())};

  final String typename;

  final Amount amount;

  final String display;

  final String label;

  final Modifier modifier;

  /**
   * Built on the first toString call and then reused; volatile makes a string set by one thread
   * visible to the others.
   */
  private transient volatile String cachedToString;

  /**
   * Valid only once hashCodeComputed is true.
   */
  private transient volatile int cachedHashCode;

  /**
   * Written after cachedHashCode in hashCode. Because it is volatile, a thread that reads true
   * also sees the stored hash, so the order of those two writes must not be swapped.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * modifier is the only argument not passed through Utils.checkNotNull, so every method below treats it as
   * possibly null.
   */
  public CashBackMoneyDetails(String typename, Amount amount, String display, String label,
      Modifier modifier) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.amount = Utils.checkNotNull(amount, "amount == null");
    this.display = Utils.checkNotNull(display, "display == null");
    this.label = Utils.checkNotNull(label, "label == null");
    this.modifier = modifier;
  }

  public Amount getAmount() {
    return this.amount;
  }

  public String getDisplay() {
    return this.display;
  }

  public String getLabel() {
    return this.label;
  }

  public Modifier getModifier() {
    return this.modifier;
  }

  /**
   * Returns a marshaller that reads the fields when marshal runs, not when it is created. Fields
   * are written in FIELDS order, and amount is written as a nested object through its own
   * marshaller.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeObject(FIELDS[1], amount.marshaller());
        writer.writeString(FIELDS[2], display);
        writer.writeString(FIELDS[3], label);
        // The null check is needed because modifier is the only field that may be null; calling
        // marshaller on a null modifier would throw NullPointerException, so a null object is
        // written instead.
        writer.writeObject(FIELDS[4], modifier != null ? modifier.marshaller() : null);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CashBackMoneyDetails) {
      CashBackMoneyDetails that = (CashBackMoneyDetails) o;
      // Compares all five fields. Two objects whose modifiers are both null are equal, and a null
      // modifier never equals a non-null one.
      return this.typename.equals(that.typename)
       && this.amount.equals(that.amount)
       && this.display.equals(that.display)
       && this.label.equals(that.label)
       && ((this.modifier == null) ? (that.modifier == null) : this.modifier.equals(that.modifier));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once. Starting from 1, the running value is multiplied by 1000003 before each
    // field's hash is XORed in, and int overflow wraps silently. A null modifier XORs in 0, so its
    // step only multiplies. Concurrent first calls may each compute it, but they reach the same
    // value.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= amount.hashCode();
      h *= 1000003;
      h ^= display.hashCode();
      h *= 1000003;
      h ^= label.hashCode();
      h *= 1000003;
      h ^= (modifier == null) ? 0 : modifier.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    // Concurrent first calls may each build the string; the fields are final, so each build gives
    // the same text.
    if (cachedToString == null) {
      cachedToString = "CashBackMoneyDetails{"
        + "__typename=" + typename + ", "
        + "amount=" + amount + ", "
        + "display=" + display + ", "
        + "label=" + label + ", "
        + "modifier=" + modifier
        + "}";
    }
    return cachedToString;
  }

  /**
   * Holds one AmountMapper and one ModifierMapper and reuses them for every map call.
   */
  public static final class CashBackMoneyDetailsMapper implements ResponseFieldMapper<CashBackMoneyDetails> {
    final Amount.AmountMapper amountMapper = new Amount.AmountMapper();

    final Modifier.ModifierMapper modifierMapper = new Modifier.ModifierMapper();

    @Override
    public CashBackMoneyDetails map(ResponseReader reader) {
      // Reads in FIELDS order and passes the values straight to the constructor. A null from the
      // reader for typename, amount, display or label makes construction fail through
      // Utils.checkNotNull, while a null modifier is kept.
      final String typename = reader.readString(FIELDS[0]);
      final Amount amount = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Amount>() {
        @Override
        public Amount read(ResponseReader reader) {
          return amountMapper.map(reader);
        }
      });
      final String display = reader.readString(FIELDS[2]);
      final String label = reader.readString(FIELDS[3]);
      // The inner reader hands the nested modifier object to modifierMapper; whatever readObject
      // returns, including null, becomes the modifier.
      final Modifier modifier = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Modifier>() {
        @Override
        public Modifier read(ResponseReader reader) {
          return modifierMapper.map(reader);
        }
      });
      return new CashBackMoneyDetails(typename, amount, display, label, modifier);
    }
  }

  /**
   * Wraps the amount object: its typename plus an AmountFragments holding the MoneyDetails2
   * fragment read from the same response object.
   */
  public static class Amount {
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final AmountFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments go through Utils.checkNotNull, so neither field is ever null after
     * construction.
     */
    public Amount(String typename, AmountFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AmountFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes typename, then lets the fragments marshaller write into the same writer. The
     * fragment's fields therefore land in this object beside __typename, not in a nested one.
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
      // Same scheme as the outer hashCode. The result is ((1000003 ^ typename.hashCode()) *
      // 1000003) ^ fragments.hashCode(), in wrapping int arithmetic.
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

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Amount{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads typename, then passes the same reader to fragmentsMapper, so the fragment is taken
     * from the current object; this order mirrors the marshaller.
     */
    public static final class AmountMapper implements ResponseFieldMapper<Amount> {
      final AmountFragments.AmountFragmentsMapper fragmentsMapper = new AmountFragments.AmountFragmentsMapper();

      @Override
      public Amount map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final AmountFragments fragments = fragmentsMapper.map(reader);
        return new Amount(typename, fragments);
      }
    }

    /**
     * Holds the single MoneyDetails2 fragment of an amount; its constructor rejects null.
     */
    public static class AmountFragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public AmountFragments(MoneyDetails2 moneyDetails) {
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
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AmountFragments) {
          AmountFragments that = (AmountFragments) o;
          return this.moneyDetails.equals(that.moneyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one field the hash is 1000003 ^ moneyDetails.hashCode(); for instance, a fragment
        // hash of 0 gives 1000003.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= moneyDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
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

      public static final class AmountFragmentsMapper implements ResponseFieldMapper<AmountFragments> {
        /**
         * One fragment entry keyed on __typename with no conditions; readFragment uses it to hand
         * the current object to moneyDetailsMapper.
         */
        static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        final MoneyDetails2.MoneyDetailsMapper moneyDetailsMapper = new MoneyDetails2.MoneyDetailsMapper();

        @Override
        public AmountFragments map(ResponseReader reader) {
          // A null result would make the AmountFragments constructor throw, since moneyDetails is
          // checked with Utils.checkNotNull.
          final MoneyDetails2 moneyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return moneyDetailsMapper.map(reader);
            }
          });
          return new AmountFragments(moneyDetails);
        }
      }
    }
  }

  /**
   * Same shape as Amount, but its fragments holder carries a CashBackItem; the enclosing class
   * treats the whole Modifier as optional.
   */
  public static class Modifier {
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final ModifierFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Modifier(String typename, ModifierFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ModifierFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes typename first, then writes the CashBackItem fragment into the same writer,
          // mirroring the order in which ModifierMapper reads.
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Modifier) {
        Modifier that = (Modifier) o;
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

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Modifier{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class ModifierMapper implements ResponseFieldMapper<Modifier> {
      final ModifierFragments.ModifierFragmentsMapper fragmentsMapper = new ModifierFragments.ModifierFragmentsMapper();

      @Override
      public Modifier map(ResponseReader reader) {
        // Reads typename, then reuses the reader for the fragment, so both come from the same
        // modifier object.
        final String typename = reader.readString(FIELDS[0]);
        final ModifierFragments fragments = fragmentsMapper.map(reader);
        return new Modifier(typename, fragments);
      }
    }

    /**
     * Holds the modifier's single CashBackItem fragment, which is never null once constructed.
     */
    public static class ModifierFragments {
      final CashBackItem cashBackModifierDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public ModifierFragments(CashBackItem cashBackModifierDetails) {
        this.cashBackModifierDetails = Utils.checkNotNull(cashBackModifierDetails, "cashBackModifierDetails == null");
      }

      public CashBackItem getCashBackModifierDetails() {
        return this.cashBackModifierDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(cashBackModifierDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ModifierFragments) {
          ModifierFragments that = (ModifierFragments) o;
          return this.cashBackModifierDetails.equals(that.cashBackModifierDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // The result is 1000003 ^ cashBackModifierDetails.hashCode(), computed once and then
        // cached.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= cashBackModifierDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "cashBackModifierDetails=" + cashBackModifierDetails
            + "}";
        }
        return cachedToString;
      }

      public static final class ModifierFragmentsMapper implements ResponseFieldMapper<ModifierFragments> {
        static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        final CashBackItem.CashBackItemMapper cashBackModifierDetailsMapper = new CashBackItem.CashBackItemMapper();

        @Override
        public ModifierFragments map(ResponseReader reader) {
          // readFragment passes the current object to the CashBackItem mapper; a null result makes
          // the constructor throw through Utils.checkNotNull.
          final CashBackItem cashBackModifierDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CashBackItem>() {
            @Override
            public CashBackItem read(ResponseReader reader) {
              return cashBackModifierDetailsMapper.map(reader);
            }
          });
          return new ModifierFragments(cashBackModifierDetails);
        }
      }
    }
  }
}
