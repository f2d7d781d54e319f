/*
 * Holds one money value from a GraphQL response: type name, currency string, integer amount, scale
 * factor, display text, formatting locale and a fiat flag. MoneyDetailsMapper reads the seven
 * values in the order of the shared fields array and builds the object. marshaller() writes them
 * back in the same order, so the array index is the link between reading and writing. Instances
 * are immutable; hashCode and toString are computed on first use and cached.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class MoneyDetails2 {
  /**
   * The wire name isFiat at index 6 maps to the field fiat. Reordering entries would make the
   * mapper and marshaller read and write the wrong values, since both address positions 0 to 6.
   */
  final static ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("currency", "currency", null, false, Collections.emptyList()),
      ResponseField.forInt("amount", "amount", null, false, Collections.emptyList()),
      ResponseField.forInt("scaleFactor", "scaleFactor", null, false, Collections.emptyList()),
      ResponseField.forString("display", "display", null, false, Collections.emptyList()),
      ResponseField.forString("formattingLocale", "formattingLocale", null, false,
          Collections.emptyList()),
      ResponseField.forBoolean("isFiat", "isFiat", null, false, Collections.emptyList())
  };

  final String typename;

  final String currency;

  /**
   * Neither int is validated or combined with the other here; both are stored and compared exactly
   * as read.
   */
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
    // Four string fields reject null, so a response missing any of them throws here instead of
    // producing a partial record.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.currency = Utils.checkNotNull(currency, "currency == null");
    this.amount = amount;
    this.scaleFactor = scaleFactor;
    this.display = Utils.checkNotNull(display, "display == null");
    this.formattingLocale = Utils.checkNotNull(formattingLocale, "formattingLocale == null");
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

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typename);
        writer.writeString(fields[1], currency);
        writer.writeInt(fields[2], amount);
        writer.writeInt(fields[3], scaleFactor);
        writer.writeString(fields[4], display);
        writer.writeString(fields[5], formattingLocale);
        writer.writeBoolean(fields[6], fiat);
      }
    };
  }

  public int getScaleFactor() {
    return scaleFactor;
  }

  public int hashCode() {
    // Same scheme as the other feed types: h starts at 1, and each field step multiplies by
    // 1000003, letting int overflow wrap, then XORs in that field's hash.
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
      // Boolean.hashCode is 1231 for true and 1237 for false, so the last step XORs one of those
      // two constants into h.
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

  public static final class MoneyDetailsMapper implements ResponseFieldMapper<MoneyDetails2> {
    @Override
    public MoneyDetails2 map(ResponseReader reader) {
      final String __typename = reader.readString(fields[0]);
      final String currency = reader.readString(fields[1]);
      // readInt and readBoolean return boxed values in Apollo's ResponseReader, so assigning them
      // to primitives throws NullPointerException if the response holds null for that field.
      final int amount = reader.readInt(fields[2]);
      final int scaleFactor = reader.readInt(fields[3]);
      final String display = reader.readString(fields[4]);
      final String formattingLocale = reader.readString(fields[5]);
      // The local is named isFiat after the response field and becomes the constructor's fiat
      // argument.
      final boolean isFiat = reader.readBoolean(fields[6]);
      return new MoneyDetails2(__typename, currency, amount, scaleFactor, display, formattingLocale,
          isFiat);
    }
  }
}
