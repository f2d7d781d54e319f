package app.feed;

import dosh.schema.model.authed.type.Orientation;
import java.util.Collections;

public class ContentFeedSectionLayoutBasicDetails {
  /**
   * Indexed by marshaller and the mapper. Direction is written and read as a plain string, not as
   * an Orientation.
   */
  static final u.r_2[] FIELDS = {u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("direction", "direction", null, false, Collections.emptyList())};

  final String typename;

  final Orientation direction;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  public ContentFeedSectionLayoutBasicDetails(String typename, Orientation direction) {
    this.typename = w.r_2.b(typename, "__typename == null");
    this.direction = w.r_2.b(direction, "direction == null");
  }

  public Orientation getDirection() {
    return this.direction;
  }

  public w.n_2 marshaller() {
    return new w.n_2() {
      @Override
      public void a(w.p_2 writer) {
        writer.f(FIELDS[0], typename);
        // Writes rawValue(), so a round trip depends on Orientation.safeValueOf accepting that
        // same string. Otherwise the object read back is not equal to the one written.
        writer.f(FIELDS[1], direction.rawValue());
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFeedSectionLayoutBasicDetails) {
      ContentFeedSectionLayoutBasicDetails that = (ContentFeedSectionLayoutBasicDetails) o;
      return this.typename.equals(that.typename)
       && this.direction.equals(that.direction);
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
      h ^= direction.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    if (cachedToString == null) {
      cachedToString = "ContentFeedSectionLayoutBasicDetails{"
        + "__typename=" + typename + ", "
        + "direction=" + direction
        + "}";
    }
    return cachedToString;
  }

  public static final class ContentFeedSectionLayoutBasicDetailsMapper implements w.m_2<ContentFeedSectionLayoutBasicDetails> {
    @Override
    public ContentFeedSectionLayoutBasicDetails a(w.o_2 reader) {
      final String typename = reader.h(FIELDS[0]);
      final Orientation direction;
      String directionStr = reader.h(FIELDS[1]);
      // A missing direction string yields null, which goes on to the constructor rather than being
      // given a default.
      direction = directionStr != null ? Orientation.safeValueOf(directionStr) : null;
      return new ContentFeedSectionLayoutBasicDetails(typename, direction);
    }
  }
}
