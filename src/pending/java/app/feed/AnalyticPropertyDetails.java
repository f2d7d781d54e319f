package app.feed;

import java.util.Collections;

/**
 * Key and value strings plus __typename. All three fields are compared and hashed, so pairs with
 * the same key but different values are unequal.
 */
public class AnalyticPropertyDetails {
  /**
   * The marshaller and Mapper share this order: __typename, key, value.
   */
  static final u.r_2[] FIELDS = {
      u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      u.r_2.h("key", "key", null, false, Collections.emptyList()),
      u.r_2.h("value", "value", null, false, Collections.emptyList())
  };

  final String __typename;

  final String key;

  final String value;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public AnalyticPropertyDetails(String __typename, String key, String value) {
    this.__typename = w.r_2.b(__typename, "__typename == null");
    this.key = w.r_2.b(key, "key == null");
    this.value = w.r_2.b(value, "value == null");
  }

  public String key() {
    return this.key;
  }

  public String value() {
    return this.value;
  }

  public w.n_2 marshaller() {
    return new w.n_2() {
      @Override
      public void a(w.p_2 writer) {
        writer.f(AnalyticPropertyDetails.FIELDS[0], AnalyticPropertyDetails.this.__typename);
        writer.f(AnalyticPropertyDetails.FIELDS[1], AnalyticPropertyDetails.this.key);
        writer.f(AnalyticPropertyDetails.FIELDS[2], AnalyticPropertyDetails.this.value);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof AnalyticPropertyDetails) {
      AnalyticPropertyDetails that = (AnalyticPropertyDetails)o;
      return (this.__typename.equals(that.__typename) && this.key
        .equals(that.key) && this.value
        .equals(that.value));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.key.hashCode();
      h *= 1000003;
      h ^= this.value.hashCode();
      // The hash is written before the flag so a thread that sees true also sees the hash.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  @Override
  public String toString() {
    if (this.$toString == null)
      this
        .$toString = "AnalyticPropertyDetails{__typename=" + this.__typename + ", key=" + this.key + ", value=" + this.value + "}";
    return this.$toString;
  }

  public static final class Mapper implements w.m_2<AnalyticPropertyDetails> {
    @Override
    public AnalyticPropertyDetails a(w.o_2 reader) {
      return new AnalyticPropertyDetails(
        reader.h(AnalyticPropertyDetails.FIELDS[0]), reader
        .h(AnalyticPropertyDetails.FIELDS[1]), reader
        
        .h(AnalyticPropertyDetails.FIELDS[2]));
    }
  }
}
