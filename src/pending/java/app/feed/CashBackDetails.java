package app.feed;

import java.util.Collections;

public class CashBackDetails {
  final static u.r_2[] fields = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("analyticType", "analyticType", null, false, Collections.emptyList()),
      u.r_2.e("analyticAmount", "analyticAmount", null, false, Collections.emptyList()),
      u.r_2.h("display", "display", null, false, Collections.emptyList())
  };

  final String typename;

  final String analyticType;

  final int analyticAmount;

  final String display;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  public CashBackDetails(String typename, String analyticType,
      int analyticAmount, String display) {
    this.typename = w.r_2.b(typename, "__typename == null");
    this.analyticType = w.r_2.b(analyticType, "analyticType == null");
    this.analyticAmount = analyticAmount;
    this.display = w.r_2.b(display, "display == null");
  }

  public int getAnalyticAmount() {
    return analyticAmount;
  }

  public String getAnalyticType() {
    return analyticType;
  }

  public String getDisplay() {
    return display;
  }

  public w.n_2 marshaller() {
    return new w.n_2() {
      @Override
      public void a(w.p_2 writer) {
        writer.f(fields[0], typename);
        writer.f(fields[1], analyticType);
        writer.h(fields[2], analyticAmount);
        writer.f(fields[3], display);
      }
    };
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CashBackDetails) {
      CashBackDetails that = (CashBackDetails) o;
      return this.typename.equals(that.typename) && this.analyticType.equals(that.analyticType)
          && this.analyticAmount == that.analyticAmount && this.display.equals(that.display);
    }
    return false;
  }

  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= analyticType.hashCode();
      h *= 1000003;
      h ^= analyticAmount;
      h *= 1000003;
      h ^= display.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public String toString() {
    if (cachedToString == null) {
      cachedToString = "CashBackDetails{"
          + "__typename="
          + typename
          + ", "
          + "analyticType="
          + analyticType
          + ", "
          + "analyticAmount="
          + analyticAmount
          + ", "
          + "display="
          + display
          + "}";
    }
    return cachedToString;
  }

  public static final class CashBackDetailsMapper implements w.m_2<CashBackDetails> {
    @Override
    public CashBackDetails a(w.o_2 reader) {
      final String __typename = reader.h(fields[0]);
      final String analyticType = reader.h(fields[1]);
      final int analyticAmount = reader.g(fields[2]);
      final String display = reader.h(fields[3]);
      return new CashBackDetails(__typename, analyticType, analyticAmount, display);
    }
  }
}
