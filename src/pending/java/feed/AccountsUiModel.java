package feed;

import java.util.Arrays;
import java.util.Collections;

public interface AccountsUiModel {

  /**
   * Returns the marshaller that writes this object's fields.
   */
  w.n_2 marshaller();

  class AsCashBackModifier implements AccountsUiModel{
    final String typename;

    public AsCashBackModifier(String typename) {
      this.typename = w.r_2.b(typename, "__typename == null");
    }

    @Override
    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(AsCashBackModifier.RESPONSE_FIELDS[0], AsCashBackModifier.this.typename);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) return true;
      if (obj instanceof AsCashBackModifier) {
        AsCashBackModifier that = (AsCashBackModifier) obj;
        return (this.typename.equals(that.typename));
      }
      return false;
    }

    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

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
    private transient volatile String $toString;
    @Override
    public String toString() {
      if ($toString == null) $toString = "AsCashBackModifier{"
          + "__typename=" + typename
          + "}";
      return $toString;
    }

    public static final class AsCashBackModifierMapper implements w.m_2<AsCashBackModifier> {

      @Override
      public AsCashBackModifier a(w.o_2 reader) {
        final String typename = reader.h(AsCashBackModifier.RESPONSE_FIELDS[0]);
        return new AsCashBackModifier(typename);
      }
    }
    static final u.r_2[] RESPONSE_FIELDS = {
        u.r_2.h("__typename", "__typename", null, false, Collections.<u.r_2.c_2>emptyList())};
  }
  class CashBack3 {
    final String typename;
    private final CashBack3Fragments fragments;

    public CashBack3(String typename, CashBack3Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public CashBack3Fragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(CashBack3.RESPONSE_FIELDS[0], CashBack3.this.typename);
          CashBack3.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) return true;
      if (obj instanceof CashBack3) {
        CashBack3 that = (CashBack3) obj;
        return (this.typename.equals(that.typename))
            && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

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

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) $toString = "CashBack3{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      return $toString;
    }

    public static final class CashBack3Mapper implements w.m_2<CashBack3> {

      final CashBack3Fragments.CashBack3FragmentsMapper fragmentsMapper = new CashBack3Fragments.CashBack3FragmentsMapper();

      @Override
      public CashBack3 a(w.o_2 reader) {
        final String typename = reader.h(CashBack3.RESPONSE_FIELDS[0]);
        final CashBack3Fragments fragments = fragmentsMapper.a(reader);
        return new CashBack3(typename, fragments);
      }
    }

    static final u.r_2[] RESPONSE_FIELDS = {u.r_2.h("__typename", "__typename", null, false, Collections.<u.r_2.c_2>emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.<u.r_2.c_2>emptyList())};

    public static class CashBack3Fragments {
      final CashBackOption cashBackFixedWithoutModifierDetails;

      public CashBack3Fragments(CashBackOption cashBackFixedWithoutModifierDetails) {
        this.cashBackFixedWithoutModifierDetails = w.r_2.b(cashBackFixedWithoutModifierDetails, "cashBackFixedWithoutModifierDetails == null");
      }

      public CashBackOption getCashBackFixedWithoutModifierDetails() {
        return this.cashBackFixedWithoutModifierDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(CashBack3Fragments.this.cashBackFixedWithoutModifierDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof CashBack3Fragments) {
          CashBack3Fragments that = (CashBack3Fragments) obj;
          return (this.cashBackFixedWithoutModifierDetails.equals(that.cashBackFixedWithoutModifierDetails));
        }
        return false;
      }

      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      @Override
      public int hashCode() {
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

      public static final class CashBack3FragmentsMapper implements w.m_2<CashBack3Fragments> {
        static final u.r_2[] RESPONSE_FIELDS = {u.r_2.d("__typename", "__typename",
            Collections.<u.r_2.c_2>emptyList())};

        final CashBackOption.CashBackOptionMapper cashBackFixedWithoutModifierDetailsMapper = new CashBackOption.CashBackOptionMapper();

        @Override
        public CashBack3Fragments a(w.o_2 reader) {
          final CashBackOption cashBackFixedWithoutModifierDetails = reader.c(RESPONSE_FIELDS[0], new w.o_2.c_2<CashBackOption>() {
            @Override
            public CashBackOption a(w.o_2 reader) {
              return cashBackFixedWithoutModifierDetailsMapper.a(reader);
            }
          });
          return new CashBack3Fragments(cashBackFixedWithoutModifierDetails);
        }
      }
    }
  }
  class AsCashBackAmplifiedPromotion implements AccountsUiModel{

    final String typename;
    final AccountsUiModel.CashBack3 cashBack;

    final dosh.schema.model.authed.type.CashbackType promoType;

    public AsCashBackAmplifiedPromotion(String typename, AccountsUiModel.CashBack3 cashBack, dosh.schema.model.authed.type.CashbackType promoType) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.cashBack = w.r_2.b(cashBack, "cashBack == null");
      this.promoType = w.r_2.b(promoType, "promoType == null");
    }

    @Override
    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(AsCashBackAmplifiedPromotion.RESPONSE_FIELDS[0], AsCashBackAmplifiedPromotion.this.typename);
          writer.a(AsCashBackAmplifiedPromotion.RESPONSE_FIELDS[1], AsCashBackAmplifiedPromotion.this.cashBack.marshaller());
          writer.f(AsCashBackAmplifiedPromotion.RESPONSE_FIELDS[2],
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
      if ($toString == null) {
        $toString = "AsCashBackAmplifiedPromotion{"
            + "__typename=" + typename + ", "
            + "cashBack=" + cashBack + ", "
            + "promoType=" + promoType
            + "}";
      }
      return $toString;
    }

    public static final class AsCashBackAmplifiedPromotionMapper implements w.m_2<AsCashBackAmplifiedPromotion> {

      final CashBack3.CashBack3Mapper cashBackMapper = new CashBack3.CashBack3Mapper();

      @Override
      public AsCashBackAmplifiedPromotion a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        final CashBack3 cashBack = reader.d(RESPONSE_FIELDS[1], new w.o_2.c_2<CashBack3>() {
          @Override
          public CashBack3 a(w.o_2 reader) {
            return cashBackMapper.a(reader);
          }
        });
        final dosh.schema.model.authed.type.CashbackType promoType;
        final String promoTypeStr = reader.h(RESPONSE_FIELDS[2]);
        promoType = promoTypeStr != null ? dosh.schema.model.authed.type.CashbackType.safeValueOf(promoTypeStr) : null;
        return new AsCashBackAmplifiedPromotion(typename, cashBack, promoType);
      }
    }

    static final u.r_2[] RESPONSE_FIELDS = {u.r_2.h("__typename", "__typename", null, false, Collections.<u.r_2.c_2>emptyList()),
        u.r_2.g("cashBack", "cashBack", null, false, Collections.<u.r_2.c_2>emptyList()),
        u.r_2.h("promoType", "promoType", null, false, Collections.<u.r_2.c_2>emptyList())};
  }
  class CashBack2 {
    final String typename;
    private final CashBack2Fragments fragments;

    public CashBack2(String typename, CashBack2Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public CashBack2Fragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(CashBack2.RESPONSE_FIELDS[0], CashBack2.this.typename);
          CashBack2.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) return true;
      if (obj instanceof CashBack2) {
        CashBack2 that = (CashBack2) obj;
        return (this.typename.equals(that.typename))
            && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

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

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) $toString = "CashBack2{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      return $toString;
    }

    public static final class CashBack2Mapper implements w.m_2<CashBack2> {

      final CashBack2Fragments.CashBack2FragmentsMapper fragmentsMapper = new CashBack2Fragments.CashBack2FragmentsMapper();

      @Override
      public CashBack2 a(w.o_2 reader) {
        final String typename = reader.h(CashBack2.RESPONSE_FIELDS[0]);
        final CashBack2Fragments fragments = fragmentsMapper.a(reader);
        return new CashBack2(typename, fragments);
      }
    }

    static final u.r_2[] RESPONSE_FIELDS = {u.r_2.h("__typename", "__typename", null, false, Collections.<u.r_2.c_2>emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.<u.r_2.c_2>emptyList())};

    public static class CashBack2Fragments {

      final CashBackOption cashBackFixedWithoutModifierDetails;

      public CashBack2Fragments(CashBackOption cashBackFixedWithoutModifierDetails) {
        this.cashBackFixedWithoutModifierDetails = w.r_2.b(cashBackFixedWithoutModifierDetails, "cashBackFixedWithoutModifierDetails == null");
      }

      public CashBackOption getCashBackFixedWithoutModifierDetails() {
        return this.cashBackFixedWithoutModifierDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(CashBack2Fragments.this.cashBackFixedWithoutModifierDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof CashBack2Fragments) {
          CashBack2Fragments that = (CashBack2Fragments) obj;
          return (this.cashBackFixedWithoutModifierDetails.equals(that.cashBackFixedWithoutModifierDetails));
        }
        return false;
      }

      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      @Override
      public int hashCode() {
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

      public static final class CashBack2FragmentsMapper implements w.m_2<CashBack2Fragments> {
        static final u.r_2[] RESPONSE_FIELDS = {u.r_2.d("__typename", "__typename",
            Collections.<u.r_2.c_2>emptyList())};

        final CashBackOption.CashBackOptionMapper cashBackFixedWithoutModifierDetailsMapper = new CashBackOption.CashBackOptionMapper();

        @Override
        public CashBack2Fragments a(w.o_2 reader) {
          final CashBackOption cashBackFixedWithoutModifierDetails = reader.c(RESPONSE_FIELDS[0], new w.o_2.c_2<CashBackOption>() {
            @Override
            public CashBackOption a(w.o_2 reader) {
              return cashBackFixedWithoutModifierDetailsMapper.a(reader);
            }
          });
          return new CashBack2Fragments(cashBackFixedWithoutModifierDetails);
        }
      }
    }
  }
  class AsCashBackAmplified implements AccountsUiModel{
    final String typename;
    final AccountsUiModel.CashBack2 cashBack;

    public AsCashBackAmplified(String typename, AccountsUiModel.CashBack2 cashBack) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.cashBack = w.r_2.b(cashBack, "cashBack == null");
    }

    @Override
    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(AsCashBackAmplified.RESPONSE_FIELDS[0], AsCashBackAmplified.this.typename);
          writer.a(AsCashBackAmplified.RESPONSE_FIELDS[1], AsCashBackAmplified.this.cashBack.marshaller());
        }
      };
    }


    public CashBack2 getCashBack() {
      return this.cashBack;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) return true;
      if (obj instanceof AsCashBackAmplified) {
        AsCashBackAmplified that = (AsCashBackAmplified) obj;
        return (this.typename.equals(that.typename))
            && (this.cashBack.equals(that.cashBack));
      }
      return false;
    }

    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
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
      if ($toString == null) $toString = "AsCashBackAmplified{"
          + "__typename=" + typename + ", "
          + "cashBack=" + cashBack
          + "}";
      return $toString;
    }

    public static final class AsCashBackAmplifiedMapper implements w.m_2<AsCashBackAmplified> {

      final CashBack2.CashBack2Mapper cashBackMapper = new CashBack2.CashBack2Mapper();

      @Override
      public AsCashBackAmplified a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        final CashBack2 cashBack = reader.d(RESPONSE_FIELDS[1], new w.o_2.c_2<CashBack2>() {
          @Override
          public CashBack2 a(w.o_2 reader) {
            return cashBackMapper.a(reader);
          }
        });
        return new AsCashBackAmplified(typename, cashBack);
      }
    }

    static final u.r_2[] RESPONSE_FIELDS = {u.r_2.h("__typename", "__typename", null, false, Collections.<u.r_2.c_2>emptyList()),
        u.r_2.g("cashBack", "cashBack", null, false, Collections.<u.r_2.c_2>emptyList())};
  }

  class CashBack1 {
    final String typename;
    private final CashBack1Fragments fragments;

    public CashBack1(String typename, CashBack1Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public CashBack1Fragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(CashBack1.RESPONSE_FIELDS[0], CashBack1.this.typename);
          CashBack1.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) return true;
      if (obj instanceof CashBack1) {
        CashBack1 that = (CashBack1) obj;
        return (this.typename.equals(that.typename))
            && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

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

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) $toString = "CashBack1{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      return $toString;
    }

    public static final class CashBack1Mapper implements w.m_2<CashBack1> {

      final CashBack1Fragments.CashBack1FragmentsMapper fragmentsMapper = new CashBack1Fragments.CashBack1FragmentsMapper();

      @Override
      public CashBack1 a(w.o_2 reader) {
        final String typename = reader.h(CashBack1.RESPONSE_FIELDS[0]);
        final CashBack1Fragments fragments = fragmentsMapper.a(reader);
        return new CashBack1(typename, fragments);
      }
    }

    static final u.r_2[] RESPONSE_FIELDS = {u.r_2.h("__typename", "__typename", null, false, Collections.<u.r_2.c_2>emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.<u.r_2.c_2>emptyList())};


    public static class CashBack1Fragments {

      final CashBackOption cashBackFixedWithoutModifierDetails;

      public CashBack1Fragments(CashBackOption cashBackFixedWithoutModifierDetails) {
        this.cashBackFixedWithoutModifierDetails = w.r_2.b(cashBackFixedWithoutModifierDetails, "cashBackFixedWithoutModifierDetails == null");
      }

      public CashBackOption getCashBackFixedWithoutModifierDetails() {
        return this.cashBackFixedWithoutModifierDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(CashBack1Fragments.this.cashBackFixedWithoutModifierDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof CashBack1Fragments) {
          CashBack1Fragments that = (CashBack1Fragments) obj;
          return (this.cashBackFixedWithoutModifierDetails.equals(that.cashBackFixedWithoutModifierDetails));
        }
        return false;
      }

      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      @Override
      public int hashCode() {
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

      public static final class CashBack1FragmentsMapper implements w.m_2<CashBack1Fragments> {
        static final u.r_2[] RESPONSE_FIELDS = {u.r_2.d("__typename", "__typename",
            Collections.<u.r_2.c_2>emptyList())};

        final CashBackOption.CashBackOptionMapper cashBackFixedWithoutModifierDetailsMapper = new CashBackOption.CashBackOptionMapper();

        @Override
        public CashBack1Fragments a(w.o_2 reader) {
          final CashBackOption cashBackFixedWithoutModifierDetails = reader.c(RESPONSE_FIELDS[0], new w.o_2.c_2<CashBackOption>() {
            @Override
            public CashBackOption a(w.o_2 reader) {
              return cashBackFixedWithoutModifierDetailsMapper.a(reader);
            }
          });
          return new CashBack1Fragments(cashBackFixedWithoutModifierDetails);
        }
      }
    }
  }
  class AsCashBackAmplifiedCountdown implements AccountsUiModel{
    final String typename;
    final AccountsUiModel.CashBack1 cashBack;
    final String end;

    public AsCashBackAmplifiedCountdown(String typename, AccountsUiModel.CashBack1 cashBack, String end) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.cashBack = w.r_2.b(cashBack, "cashBack == null");
      this.end = w.r_2.b(end, "end == null");
    }

    @Override
    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(AsCashBackAmplifiedCountdown.RESPONSE_FIELDS[0], AsCashBackAmplifiedCountdown.this.typename);
          writer.a(AsCashBackAmplifiedCountdown.RESPONSE_FIELDS[1], AsCashBackAmplifiedCountdown.this.cashBack.marshaller());
          writer.g((u.r_2.d) AsCashBackAmplifiedCountdown.RESPONSE_FIELDS[2], AsCashBackAmplifiedCountdown.this.end);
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

    public static final class AsCashBackAmplifiedCountdownMapper implements w.m_2<AsCashBackAmplifiedCountdown> {

      final CashBack1.CashBack1Mapper cashBackMapper = new CashBack1.CashBack1Mapper();

      @Override
      public AsCashBackAmplifiedCountdown a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        final CashBack1 cashBack = reader.d(RESPONSE_FIELDS[1], new w.o_2.c_2<CashBack1>() {
          @Override
          public CashBack1 a(w.o_2 reader) {
            return cashBackMapper.a(reader);
          }
        });
        final String end = (String) reader.b((u.r_2.d) RESPONSE_FIELDS[2]);
        return new AsCashBackAmplifiedCountdown(typename, cashBack, end);
      }
    }

    static final u.r_2[] RESPONSE_FIELDS = {u.r_2.h("__typename", "__typename", null, false, Collections.<u.r_2.c_2>emptyList()),
        u.r_2.g("cashBack", "cashBack", null, false, Collections.<u.r_2.c_2>emptyList()),
        u.r_2.b("end", "end", null, false, dosh.schema.model.authed.type.CustomScalar.DATETIME, Collections.<u.r_2.c_2>emptyList())};
  }

  class CashBack {
    final String typename;
    private final CashBackFragments fragments;

    public CashBack(String typename, CashBackFragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public CashBackFragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(CashBack.RESPONSE_FIELDS[0], CashBack.this.typename);
          CashBack.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) return true;
      if (obj instanceof CashBack) {
        CashBack that = (CashBack) obj;
        return (this.typename.equals(that.typename))
            && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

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

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) $toString = "CashBack{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      return $toString;
    }

    public static final class CashBackMapper implements w.m_2<CashBack> {

      final CashBackFragments.CashBackFragmentsMapper fragmentsMapper = new CashBackFragments.CashBackFragmentsMapper();

      @Override
      public CashBack a(w.o_2 reader) {
        final String typename = reader.h(CashBack.RESPONSE_FIELDS[0]);
        final CashBackFragments fragments = fragmentsMapper.a(reader);
        return new CashBack(typename, fragments);
      }
    }

    static final u.r_2[] RESPONSE_FIELDS = {u.r_2.h("__typename", "__typename", null, false, Collections.<u.r_2.c_2>emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.<u.r_2.c_2>emptyList())};

    public static class CashBackFragments {
      final CashBackOption cashBackFixedWithoutModifierDetails;

      public CashBackFragments(CashBackOption cashBackFixedWithoutModifierDetails) {
        this.cashBackFixedWithoutModifierDetails = w.r_2.b(cashBackFixedWithoutModifierDetails, "cashBackFixedWithoutModifierDetails == null");
      }

      public CashBackOption getCashBackFixedWithoutModifierDetails() {
        return this.cashBackFixedWithoutModifierDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(CashBackFragments.this.cashBackFixedWithoutModifierDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof CashBackFragments) {
          CashBackFragments that = (CashBackFragments) obj;
          return (this.cashBackFixedWithoutModifierDetails.equals(that.cashBackFixedWithoutModifierDetails));
        }
        return false;
      }

      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      @Override
      public int hashCode() {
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

      public static final class CashBackFragmentsMapper implements w.m_2<CashBackFragments> {
        static final u.r_2[] RESPONSE_FIELDS = {u.r_2.d("__typename", "__typename",
            Collections.<u.r_2.c_2>emptyList())};

        final CashBackOption.CashBackOptionMapper cashBackFixedWithoutModifierDetailsMapper = new CashBackOption.CashBackOptionMapper();

        @Override
        public CashBackFragments a(w.o_2 reader) {
          final CashBackOption cashBackFixedWithoutModifierDetails = reader.c(RESPONSE_FIELDS[0], new w.o_2.c_2<CashBackOption>() {
            @Override
            public CashBackOption a(w.o_2 reader) {
              return cashBackFixedWithoutModifierDetailsMapper.a(reader);
            }
          });
          return new CashBackFragments(cashBackFixedWithoutModifierDetails);
        }
      }
    }
  }


  class AsCashBackAmplifiedTimeRange implements AccountsUiModel{
    final String typename;
    final AccountsUiModel.CashBack cashBack;
    final String start;
    final String end;

    public AsCashBackAmplifiedTimeRange(String typename, AccountsUiModel.CashBack cashBack, String start, String end) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.cashBack = w.r_2.b(cashBack, "cashBack == null");
      this.start = w.r_2.b(start, "start == null");
      this.end = w.r_2.b(end, "end == null");
    }

    @Override
    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f(AsCashBackAmplifiedTimeRange.RESPONSE_FIELDS[0], AsCashBackAmplifiedTimeRange.this.typename);
          writer.a(AsCashBackAmplifiedTimeRange.RESPONSE_FIELDS[1], AsCashBackAmplifiedTimeRange.this.cashBack.marshaller());
          writer.g((u.r_2.d) AsCashBackAmplifiedTimeRange.RESPONSE_FIELDS[2],
              AsCashBackAmplifiedTimeRange.this.start);
          writer.g((u.r_2.d) AsCashBackAmplifiedTimeRange.RESPONSE_FIELDS[3], AsCashBackAmplifiedTimeRange.this.end);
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
        $toString = "AsCashBackAmplifiedTimeRange{"
            + "__typename=" + typename + ", "
            + "cashBack=" + cashBack + ", "
            + "start=" + start + ", "
            + "end=" + end
            + "}";
      }
      return $toString;
    }

    public static final class AsCashBackAmplifiedTimeRangeMapper implements w.m_2<AsCashBackAmplifiedTimeRange> {

      final CashBack.CashBackMapper cashBackMapper = new CashBack.CashBackMapper();

      @Override
      public AsCashBackAmplifiedTimeRange a(w.o_2 reader) {
        final String typename = reader.h(RESPONSE_FIELDS[0]);
        final CashBack cashBack = reader.d(RESPONSE_FIELDS[1], new w.o_2.c_2<CashBack>() {
          @Override
          public CashBack a(w.o_2 reader) {
            return cashBackMapper.a(reader);
          }
        });
        final String start = (String) reader.b((u.r_2.d) RESPONSE_FIELDS[2]);
        final String end = (String) reader.b((u.r_2.d) RESPONSE_FIELDS[3]);
        return new AsCashBackAmplifiedTimeRange(typename, cashBack, start, end);
      }
    }

    static final u.r_2[] RESPONSE_FIELDS = {u.r_2.h("__typename", "__typename", null, false, Collections.<u.r_2.c_2>emptyList()),
        u.r_2.g("cashBack", "cashBack", null, false, Collections.<u.r_2.c_2>emptyList()),
        u.r_2.b("start", "start", null, false, dosh.schema.model.authed.type.CustomScalar.DATETIME, Collections.<u.r_2.c_2>emptyList()),
        u.r_2.b("end", "end", null, false, dosh.schema.model.authed.type.CustomScalar.DATETIME, Collections.<u.r_2.c_2>emptyList())};
  }

  /**
   * Tries each concrete type in turn and falls back to the modifier variant.
   */
  final class CashBackItemMapper implements w.m_2<AccountsUiModel> {
    final AsCashBackAmplifiedTimeRange.AsCashBackAmplifiedTimeRangeMapper asAmplifiedTimeRangeMapper = new AsCashBackAmplifiedTimeRange.AsCashBackAmplifiedTimeRangeMapper();
    final AsCashBackAmplifiedCountdown.AsCashBackAmplifiedCountdownMapper asCountdownMapper = new AsCashBackAmplifiedCountdown.AsCashBackAmplifiedCountdownMapper();
    final AsCashBackAmplified.AsCashBackAmplifiedMapper asAmplifiedMapper = new AsCashBackAmplified.AsCashBackAmplifiedMapper();
    final AsCashBackAmplifiedPromotion.AsCashBackAmplifiedPromotionMapper asPromotionMapper = new AsCashBackAmplifiedPromotion.AsCashBackAmplifiedPromotionMapper();
    final AsCashBackModifier.AsCashBackModifierMapper asModifierMapper = new AsCashBackModifier.AsCashBackModifierMapper();

    @Override
    public AccountsUiModel a(w.o_2 reader) {
      AsCashBackAmplifiedTimeRange asAmplifiedTimeRange = reader.c(RESPONSE_FIELDS[0], new w.o_2.c_2<AsCashBackAmplifiedTimeRange>() {
        @Override public AsCashBackAmplifiedTimeRange a(w.o_2 reader) {
          return asAmplifiedTimeRangeMapper.a(reader);
        }
      });
      if (asAmplifiedTimeRange != null) {
        return asAmplifiedTimeRange;
      }
      AsCashBackAmplifiedCountdown asCountdown = reader.c(RESPONSE_FIELDS[1], new w.o_2.c_2<AsCashBackAmplifiedCountdown>() {
        @Override public AsCashBackAmplifiedCountdown a(w.o_2 reader) {
          return asCountdownMapper.a(reader);
        }
      });
      if (asCountdown != null) {
        return asCountdown;
      }
      AsCashBackAmplified asAmplified = reader.c(RESPONSE_FIELDS[2], new w.o_2.c_2<AsCashBackAmplified>() {
        @Override public AsCashBackAmplified a(w.o_2 reader) {
          return asAmplifiedMapper.a(reader);
        }
      });
      if (asAmplified != null) {
        return asAmplified;
      }

      AsCashBackAmplifiedPromotion asPromotion = reader.c(RESPONSE_FIELDS[3], new w.o_2.c_2<AsCashBackAmplifiedPromotion>() {
        @Override public AsCashBackAmplifiedPromotion a(w.o_2 reader) {
          return asPromotionMapper.a(reader);
        }
      });
      if (asPromotion != null) {
        return asPromotion;
      }
      return asModifierMapper.a(reader);

    }

    static final u.r_2[] RESPONSE_FIELDS = {u.r_2.d("__typename", "__typename",
        Arrays.asList(new u.r_2.c_2[]{u.r_2.c_2.b(new String[]{})})),
        u.r_2.d("__typename", "__typename",
            Arrays.asList(new u.r_2.c_2[]{u.r_2.c_2.b(new String[]{})})),
        u.r_2.d("__typename", "__typename",
            Arrays.asList(new u.r_2.c_2[]{u.r_2.c_2.b(new String[]{})})),
        u.r_2.d("__typename", "__typename",
            Arrays.asList(new u.r_2.c_2[]{u.r_2.c_2.b(new String[]{})}))
    };
  }

}
