/*
 * Models a streak that is either a linear streak with current and end counts or a plain object
 * known only by its type name. Both sit behind an interface that requires only a marshaller.
 * StreakFragmentMapper reads the LinearStreak fragment first and, when that gives null, builds a
 * Streak2 from the type name alone, so map never returns null. Each shape reads and writes through
 * its own FIELDS table in matching index order. Each caches its hash and string form after first
 * use.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;

public interface StreakFragment {
  ResponseFieldMarshaller marshaller();

  class LinearStreak implements StreakFragment {
    /**
     * current and end are required ints at indexes 1 and 2, so reordering this table changes which
     * value the marshaller and mapper read and write.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("current", "current", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("end", "end", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int current;

    final int end;

    private volatile transient String cachedString;

    private volatile transient int cachedHashCode;

    private volatile transient boolean hashCodeComputed;

    /**
     * No relation between current and end is checked, so any int pair is stored as given,
     * including negatives or current above end.
     */
    public LinearStreak(String __typename, int current, int end) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.current = current;
      this.end = end;
    }

    public int current() {
      return this.current;
    }

    public int end() {
      return this.end;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], current);
          writer.writeInt(FIELDS[2], end);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LinearStreak) {
        LinearStreak that = (LinearStreak) o;
        return this.__typename.equals(that.__typename)
         && this.current == that.current
         && this.end == that.end;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // The int fields are XORed in directly. For current 3 and end 5, h is multiplied by the
        // constant after the type name step, XORed with 3, multiplied again and XORed with 5, so
        // swapping the two counts usually changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= current;
        h *= 1000003;
        h ^= end;
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AsLinearStreak{"
          + "__typename=" + __typename + ", "
          + "current=" + current + ", "
          + "end=" + end
          + "}";
      }
      return cachedString;
    }

    public static final class LinearStreakMapper implements ResponseFieldMapper<LinearStreak> {

      @Override
      public LinearStreak map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final int current = reader.readInt(FIELDS[1]);
        final int end = reader.readInt(FIELDS[2]);
        return new LinearStreak(__typename, current, end);
      }
    }
  }

  /**
   * Fallback shape for objects that did not come back as LinearStreak. Its equality and hash
   * depend on the type name only.
   */
  class Streak2 implements StreakFragment {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private volatile transient String cachedString;

    private volatile transient int cachedHashCode;

    private volatile transient boolean hashCodeComputed;

    public Streak2(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Streak2) {
        Streak2 that = (Streak2) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AsStreak{"
          + "__typename=" + __typename
          + "}";
      }
      return cachedString;
    }

    public static final class StreakMapper implements ResponseFieldMapper<Streak2> {

      @Override
      public Streak2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        return new Streak2(__typename);
      }
    }
  }

  /**
   * Reads the linear streak if present, otherwise falls back to the plain streak.
   */
  final class StreakFragmentMapper implements ResponseFieldMapper<StreakFragment> {
    /**
     * Holds a single conditional entry, paired with the LinearStreak read. The fallback has no
     * entry here; it reads __typename through Streak2's own table.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition( new String[] {"LinearStreak"
        })
        }))
    };

    final LinearStreak.LinearStreakMapper linearStreakFieldMapper = new LinearStreak.LinearStreakMapper();

    final Streak2.StreakMapper streakFieldMapper = new Streak2.StreakMapper();

    @Override
    public StreakFragment map(ResponseReader reader) {
      // A null from this read sends control to the fallback below. Any non-null result is returned
      // at once, without reading Streak2's field.
      final LinearStreak linearStreak = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<LinearStreak>() {
        @Override
        public LinearStreak read(ResponseReader reader) {
          return linearStreakFieldMapper.map(reader);
        }
      });
      if (linearStreak != null) {
        return linearStreak;
      }
      // Builds the fallback from the type name alone; the current and end fields are not read on
      // this path.
      return streakFieldMapper.map(reader);
    }
  }
}
