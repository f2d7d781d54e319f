package app.feed;

import java.util.Arrays;
import java.util.Collections;

public class CashBackRepresentableDetails2 {
  static final u.r_2[] FIELDS = {
      u.r_2.h("__typename", "__typename", null, false, Collections
          .emptyList()),
      u.r_2.h("__typename", "__typename", null, false, Collections
              .emptyList()) };

  final String typename;

  private final CashBackRepresentableFragments fragments;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  public CashBackRepresentableDetails2(String typename,
      CashBackRepresentableFragments fragments) {
    this.typename = w.r_2.b(typename, "__typename == null");
    this.fragments = w.r_2.b(fragments, "fragments == null");
  }

  public CashBackRepresentableFragments getFragments() {
    return this.fragments;
  }

  public w.n_2 marshaller() {
    return new w.n_2() {
      public void a(w.p_2 writer) {
        writer.f(FIELDS[0], typename);
        fragments.marshaller().a(writer);
      }
    };
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CashBackRepresentableDetails2) {
      CashBackRepresentableDetails2 that = (CashBackRepresentableDetails2) o;
      return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override public int hashCode() {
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

  @Override public String toString() {
    if (cachedToString == null) {
      cachedToString = "CashBackRepresentableDetails{" + "__typename=" + typename + ", "
          + "fragments=" + fragments + "}";
    }
    return cachedToString;
  }

  public static final class CashBackRepresentableDetailsMapper
      implements w.m_2<CashBackRepresentableDetails2> {
    final CashBackRepresentableFragments.CashBackRepresentableFragmentsMapper fragmentsMapper = new CashBackRepresentableFragments.CashBackRepresentableFragmentsMapper();

    public CashBackRepresentableDetails2 a(w.o_2 reader) {
      final String typename = reader.h(FIELDS[0]);
      final CashBackRepresentableFragments fragments = fragmentsMapper.a(reader);
      return new CashBackRepresentableDetails2(typename, fragments);
    }
  }

  public static class CashBackRepresentableFragments {
    final CashBackFixedDetails cashBackFixedDetails;

    final CashBackRangeDetails cashBackRangeDetails;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public CashBackRepresentableFragments(CashBackFixedDetails cashBackFixedDetails,
        CashBackRangeDetails cashBackRangeDetails) {
      this.cashBackFixedDetails = cashBackFixedDetails;
      this.cashBackRangeDetails = cashBackRangeDetails;
    }

    public CashBackFixedDetails getCashBackFixedDetails() {
      return this.cashBackFixedDetails;
    }

    public CashBackRangeDetails getCashBackRangeDetails() {
      return this.cashBackRangeDetails;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        public void a(w.p_2 writer) {
          final CashBackFixedDetails $cashBackFixedDetails = cashBackFixedDetails;
          if ($cashBackFixedDetails != null) {
            writer.c($cashBackFixedDetails.marshaller());
          }
          final CashBackRangeDetails $cashBackRangeDetails = cashBackRangeDetails;
          if ($cashBackRangeDetails != null) {
            writer.c($cashBackRangeDetails.marshaller());
          }
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CashBackRepresentableFragments) {
        CashBackRepresentableFragments that = (CashBackRepresentableFragments) o;
        return (this.cashBackFixedDetails == null ? that.cashBackFixedDetails == null : this.cashBackFixedDetails
            .equals(that.cashBackFixedDetails)) && (this.cashBackRangeDetails == null
            ? that.cashBackRangeDetails == null : this.cashBackRangeDetails
            .equals(that.cashBackRangeDetails));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (cashBackFixedDetails == null) ? 0 : cashBackFixedDetails.hashCode();
        h *= 1000003;
        h ^= (cashBackRangeDetails == null) ? 0 : cashBackRangeDetails.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Fragments{" + "cashBackFixedDetails=" + cashBackFixedDetails + ", "
            + "cashBackRangeDetails=" + cashBackRangeDetails + "}";
      }
      return cachedToString;
    }

    public static final class CashBackRepresentableFragmentsMapper
        implements w.m_2<CashBackRepresentableFragments> {
      static final u.r_2[] FIELDS = {
          u.r_2.d("__typename", "__typename",
              Arrays.asList(new u.r_2.c_2[] {u.r_2.c_2.b(new String[] {})})),
          u.r_2.d("__typename", "__typename",
              Arrays.asList(new u.r_2.c_2[] {u.r_2.c_2.b(new String[] {})})) };

      final CashBackFixedDetails.CashBackFixedDetailsMapper cashBackFixedDetailsMapper = new CashBackFixedDetails.CashBackFixedDetailsMapper();

      final CashBackRangeDetails.CashBackRangeDetailsMapper cashBackRangeDetailsMapper = new CashBackRangeDetails.CashBackRangeDetailsMapper();

      public CashBackRepresentableFragments a(w.o_2 reader) {
        CashBackFixedDetails cashBackFixedDetails = reader.c(FIELDS[0], new w.o_2.c_2<CashBackFixedDetails>() {
          public CashBackFixedDetails a(w.o_2 reader) {
            return cashBackFixedDetailsMapper.a(reader);
          }
        });
        CashBackRangeDetails cashBackRangeDetails = reader.c(FIELDS[1], new w.o_2.c_2<CashBackRangeDetails>() {
          public CashBackRangeDetails a(w.o_2 reader) {
            return cashBackRangeDetailsMapper.a(reader);
          }
        });
        return new CashBackRepresentableFragments(cashBackFixedDetails, cashBackRangeDetails);
      }
    }
  }
}
