package app.feed;

import java.util.Collections;

public class MoneyDetails2 {
  final static u.r_2[] fields = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("currency", "currency", null, false, Collections.emptyList()),
      u.r_2.e("amount", "amount", null, false, Collections.emptyList()),
      u.r_2.e("scaleFactor", "scaleFactor", null, false, Collections.emptyList()),
      u.r_2.h("display", "display", null, false, Collections.emptyList()),
      u.r_2.h("formattingLocale", "formattingLocale", null, false,
          Collections.emptyList()),
      u.r_2.a("isFiat", "isFiat", null, false, Collections.emptyList())
  };

  final String typename;

  final String currency;

  final int amount;

  final int scaleFactor;

  final String display;

  final String formattingLocale;

  final boolean fiat;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  public MoneyDetails2(String typename, String currency, int amount,
      int scaleFactor, String display, String formattingLocale, boolean fiat) {
    this.typename = w.r_2.b(typename, "__typename == null");
    this.currency = w.r_2.b(currency, "currency == null");
    this.amount = amount;
    this.scaleFactor = scaleFactor;
    this.display = w.r_2.b(display, "display == null");
    this.formattingLocale = w.r_2.b(formattingLocale, "formattingLocale == null");
    this.fiat = fiat;
  }

  public int getAmount() {
    return amount;
  }

  public String getCurrency() {
    return currency;
  }

  public String getDisplay() {
    return display;
  }

  public String getFormattingLocale() {
    return formattingLocale;
  }

  public boolean isFiat() {
    return fiat;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MoneyDetails2) {
      MoneyDetails2 that = (MoneyDetails2) o;
      return this.typename.equals(that.typename) && this.currency.equals(that.currency)
          && this.amount == that.amount && this.scaleFactor == that.scaleFactor
          && this.display.equals(that.display) && this.formattingLocale.equals(that.formattingLocale)
          && this.fiat == that.fiat;
    }
    return false;
  }

  public w.n_2 marshaller() {
    return new w.n_2() {
      @Override
      public void a(w.p_2 writer) {
        writer.f(fields[0], typename);
        writer.f(fields[1], currency);
        writer.h(fields[2], amount);
        writer.h(fields[3], scaleFactor);
        writer.f(fields[4], display);
        writer.f(fields[5], formattingLocale);
        writer.d(fields[6], fiat);
      }
    };
  }

  public int getScaleFactor() {
    return scaleFactor;
  }

  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= currency.hashCode();
      h *= 1000003;
      h ^= amount;
      h *= 1000003;
      h ^= scaleFactor;
      h *= 1000003;
      h ^= display.hashCode();
      h *= 1000003;
      h ^= formattingLocale.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(fiat).hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public String toString() {
    if (cachedToString == null) {
      cachedToString = "MoneyDetails{"
          + "__typename="
          + typename
          + ", "
          + "currency="
          + currency
          + ", "
          + "amount="
          + amount
          + ", "
          + "scaleFactor="
          + scaleFactor
          + ", "
          + "display="
          + display
          + ", "
          + "formattingLocale="
          + formattingLocale
          + ", "
          + "isFiat="
          + fiat
          + "}";
    }
    return cachedToString;
  }

  public static final class MoneyDetailsMapper implements w.m_2<MoneyDetails2> {
    @Override
    public MoneyDetails2 a(w.o_2 reader) {
      final String __typename = reader.h(fields[0]);
      final String currency = reader.h(fields[1]);
      final int amount = reader.g(fields[2]);
      final int scaleFactor = reader.g(fields[3]);
      final String display = reader.h(fields[4]);
      final String formattingLocale = reader.h(fields[5]);
      final boolean isFiat = reader.e(fields[6]);
      return new MoneyDetails2(__typename, currency, amount, scaleFactor, display, formattingLocale,
          isFiat);
    }
  }
}
