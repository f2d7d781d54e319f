package app.feed;

import java.util.Arrays;
import java.util.Collections;
import u.r_2;
import w.n_2;
import w.m_2;
import w.o_2;
import w.p_2;

public interface CashBackOption {
  n_2 marshaller();

  final class CashBackOptionMapper implements m_2<CashBackOption> {
    static final r_2[] FIELDS = {
        r_2.d("__typename", "__typename", Arrays.asList(new r_2.c_2[]{r_2.c_2.b(new String[]{})}
        )),
        r_2.d("__typename", "__typename", Arrays.asList(new r_2.c_2[]{r_2.c_2.b(new String[]{})}
        ))
    };

    final AsCashBackPercentage.AsCashBackPercentageMapper asCashBackPercentageGQLFragmentMapper = new AsCashBackPercentage.AsCashBackPercentageMapper();

    final AsCashBackMoney.AsCashBackMoneyMapper asCashBackMoneyGQLFragmentMapper = new AsCashBackMoney.AsCashBackMoneyMapper();

    final AsCashBackFixed.AsCashBackFixedMapper asCashBackFixedGQLFragmentMapper = new AsCashBackFixed.AsCashBackFixedMapper();

    @Override
    public CashBackOption a(final o_2 reader) {
      final AsCashBackPercentage asCashBackPercentage = reader.c(FIELDS[0],new o_2.c_2<AsCashBackPercentage>() {
        @Override
        public AsCashBackPercentage a(o_2 reader) {
          return asCashBackPercentageGQLFragmentMapper.a(reader);
        }
      });
      if (asCashBackPercentage != null) {
        return asCashBackPercentage;
      }
      final AsCashBackMoney asCashBackMoney = reader.c(FIELDS[1],new o_2.c_2<AsCashBackMoney>() {
        @Override
        public AsCashBackMoney a(o_2 reader) {
          return asCashBackMoneyGQLFragmentMapper.a(reader);
        }
      });
      if (asCashBackMoney != null) {
        return asCashBackMoney;
      }
      // Neither conditional fragment matched, so the option is read as a fixed one.
      return asCashBackFixedGQLFragmentMapper.a(reader);
    }
  }

  class AsCashBackPercentage implements CashBackOption {
    static final r_2[] FIELDS = {
        r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        r_2.e("basisPoints", "basisPoints", null, false, Collections.emptyList()),
        r_2.h("display", "display", null, false, Collections.emptyList()),
        r_2.h("label", "label", null, false, Collections.emptyList())
    };

    final String typename;

    final int basisPoints;

    final String display;

    final String label;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsCashBackPercentage(String typename, int basisPoints, String display, String label) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.basisPoints = basisPoints;
      this.display = w.r_2.b(display, "display == null");
      this.label = w.r_2.b(label, "label == null");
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
    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.h(FIELDS[1], basisPoints);
          writer.f(FIELDS[2], display);
          writer.f(FIELDS[3], label);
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

    public static final class AsCashBackPercentageMapper implements m_2<AsCashBackPercentage> {
      @Override
      public AsCashBackPercentage a(o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        final int basisPoints = reader.g(FIELDS[1]);
        final String display = reader.h(FIELDS[2]);
        final String label = reader.h(FIELDS[3]);
        return new AsCashBackPercentage(typename, basisPoints, display, label);
      }
    }
  }

  class AsCashBackMoney implements CashBackOption {
    static final r_2[] FIELDS = {
        r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        r_2.g("amount", "amount", null, false, Collections.emptyList()),
        r_2.h("label", "label", null, false, Collections.emptyList()),
        r_2.h("display", "display", null, false, Collections.emptyList())
    };

    final String typename;

    final Amount amount;

    final String label;

    final String display;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsCashBackMoney(String typename, Amount amount, String label, String display) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.amount = w.r_2.b(amount, "amount == null");
      this.label = w.r_2.b(label, "label == null");
      this.display = w.r_2.b(display, "display == null");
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
    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.a(FIELDS[1], amount.marshaller());
          writer.f(FIELDS[2], label);
          writer.f(FIELDS[3], display);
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

    public static final class AsCashBackMoneyMapper implements m_2<AsCashBackMoney> {
      final Amount.AmountMapper amountMapper = new Amount.AmountMapper();

      @Override
      public AsCashBackMoney a(o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        final Amount amount = reader.d(FIELDS[1], new o_2.c_2<Amount>() {
          @Override
          public Amount a(o_2 reader) {
            return amountMapper.a(reader);
          }
        });
        final String label = reader.h(FIELDS[2]);
        final String display = reader.h(FIELDS[3]);
        return new AsCashBackMoney(typename, amount, label, display);
      }
    }
  }

  class Amount {
    static final r_2[] FIELDS = {
        r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Amount(String typename, Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f(FIELDS[0], typename);
          fragments.marshaller().a(writer);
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

    public static final class AmountMapper implements m_2<Amount> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Amount a(o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.a(reader);
        return new Amount(typename, fragments);
      }
    }

    public static class Fragments {
      final MoneyDetails2 moneyDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(MoneyDetails2 moneyDetails) {
        this.moneyDetails = w.r_2.b(moneyDetails, "moneyDetails == null");
      }

      public MoneyDetails2 getMoneyDetails() {
        return this.moneyDetails;
      }

      public n_2 marshaller() {
        return new n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(moneyDetails.marshaller());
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

      public static final class FragmentsMapper implements m_2<Fragments> {
        static final r_2[] FIELDS = {
            r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final MoneyDetails2.MoneyDetailsMapper moneyDetailsMapper = new MoneyDetails2.MoneyDetailsMapper();

        @Override
        public Fragments a(o_2 reader) {
          final MoneyDetails2 moneyDetails = reader.c(FIELDS[0],new o_2.c_2<MoneyDetails2>() {
            @Override
            public MoneyDetails2 a(o_2 reader) {
              return moneyDetailsMapper.a(reader);
            }
          });
          return new Fragments(moneyDetails);
        }
      }
    }
  }

  class AsCashBackFixed implements CashBackOption {
    static final r_2[] FIELDS = {
        r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsCashBackFixed(String typename) {
      this.typename = w.r_2.b(typename, "__typename == null");
    }

    @Override
    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f(FIELDS[0], typename);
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
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class AsCashBackFixedMapper implements m_2<AsCashBackFixed> {
      @Override
      public AsCashBackFixed a(o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        return new AsCashBackFixed(typename);
      }
    }
  }
}
