/*
 * Holds the result of a permission check for some action: a required boolean result plus an
 * optional alert, read from and written back to an Apollo GraphQL response. The top-level mapper
 * reads `__typename` and `result`, then hands the `alert` object to `AlertMapper`. `AlertMapper`
 * picks one of three `Alert2` variants by trying type-conditioned fragments in a fixed order. Two
 * of the variants wrap a fragment object that is read from, and written into, the same JSON object
 * as their own `__typename`. Every type is immutable once built, and each lazily caches its
 * `hashCode` and `toString` in volatile fields.
 */
package app.feed;

import java.util.Arrays;
import java.util.Collections;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class CanPerformActionDetails {
  /**
   * Field descriptors indexed by position: 0 is `__typename`, 1 is `result`, 2 is `alert`. Both
   * the marshaller and `CanPerformActionDetailsMapper` address fields by these indexes, so
   * reordering this array changes what is read and written. Only `alert` is declared optional (the
   * `true` argument); the other two are required.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("result", "result", null, false, Collections.emptyList()),
      ResponseField.forObject("alert", "alert", null, true, Collections.emptyList())
  };

  final String typename;

  final boolean result;

  /**
   * Null when the response carried no alert object, so `equals`, `hashCode` and the marshaller
   * each branch on null for this field alone.
   */
  final Alert2 alert;

  /**
   * Built on first `toString` call and reused afterwards. `transient` keeps it out of Java
   * serialization, and `volatile` makes a value written by one thread visible to others.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a legal hash value, so `$hashCode == 0` cannot mean
   * "not yet computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  public CanPerformActionDetails(String typename, boolean result,
      Alert2 alert) {
    // `__typename` is mandatory and `checkNotNull` throws with the given message on null. `result`
    // is a primitive and cannot be null, and `alert` is stored unchecked.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.result = result;
    this.alert = alert;
  }

  public Alert2 getAlert() {
    return alert;
  }

  @SuppressWarnings("all")
  public ResponseFieldMarshaller marshaller() {
    // Returns a new anonymous marshaller on each call. It captures this instance's final fields,
    // so marshalling the same object twice writes the same values.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(final ResponseWriter writer) {
        // Writes in `FIELDS` order, so output keys follow the same layout the mapper reads.
        writer.writeString(FIELDS[0], typename);
        writer.writeBoolean(FIELDS[1], result);
        // A null alert is written as a null object instead of being skipped, keeping the `alert`
        // key present in the output.
        writer.writeObject(FIELDS[2], alert != null ? alert.marshaller() : null);
      }
    };
  }

  public boolean getResult() {
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CanPerformActionDetails) {
      CanPerformActionDetails that = (CanPerformActionDetails) o;
      // Compares all three fields, with a null-safe check on `alert` only. This matches
      // `hashCode`, so equal objects hash equally.
      return this.typename.equals(that.typename)
          && this.result == that.result
          && ((this.alert == null) ? (that.alert == null) : this.alert.equals(that.alert));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1 and, for each field, multiplies by 1000003 then XORs the field's hash. For
      // `result`, `Boolean.hashCode` gives 1231 for true and 1237 for false, and a null alert
      // contributes 0. Products past int range wrap around as Java int arithmetic defines, so the
      // result may be negative.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(result).hashCode();
      h *= 1000003;
      h ^= (alert == null) ? 0 : alert.hashCode();
      // The value is stored before the flag is set. A thread that sees the volatile flag as true
      // is therefore guaranteed to see the stored hash. Two threads racing here may both compute
      // it, but they write the same value because every input field is final.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // Same lazy caching as the hash. A concurrent first call may build the string twice, yielding
    // equal strings.
    if ($toString == null) {
      $toString = "CanPerformActionDetails{"
          + "__typename=" + typename + ", "
          + "result=" + result + ", "
          + "alert=" + alert
          + "}";
    }
    return $toString;
  }

  /**
   * The fallback alert variant, holding only `__typename`. `AlertMapper` returns it when neither
   * type-conditioned fragment yields an object.
   */
  public static class AsCanPerformActionAlertResult implements Alert2 {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsCanPerformActionAlertResult(String typename) {
      // Rejects a null `__typename` with `checkNotNull`, so `equals` and `hashCode` can call
      // `typename` methods without null checks.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    @Override
    @SuppressWarnings("all")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsCanPerformActionAlertResult) {
        AsCanPerformActionAlertResult that = (AsCanPerformActionAlertResult) o;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With one field the hash is `1000003 ^ typename.hashCode()`.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsCanPerformActionAlertResult{"
            + "__typename=" + typename
            + "}";
      }
      return $toString;
    }

    public static final class AsCanPerformActionAlertResultMapper implements ResponseFieldMapper<AsCanPerformActionAlertResult> {
      @Override
      public AsCanPerformActionAlertResult map(ResponseReader reader) {
        // Reads only `__typename` from the alert object; any other keys in it are ignored by this
        // variant.
        final String typename = reader.readString(FIELDS[0]);
        return new AsCanPerformActionAlertResult(typename);
      }
    }
  }

  /**
   * Alert variant whose content lives in a fragment (`ResendEmailVerificationAlertFragments`) that
   * shares the alert's JSON object with `__typename`.
   */
  public static class AsResendEmailVerificationAlert implements Alert2 {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final app.feed.CanPerformActionDetails.AsResendEmailVerificationAlert.ResendEmailVerificationAlertFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsResendEmailVerificationAlert(String typename,
        app.feed.CanPerformActionDetails.AsResendEmailVerificationAlert.ResendEmailVerificationAlertFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // `fragments` is required, unlike the top-level `alert`, so the marshaller and `equals`
      // dereference it without checks.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    @SuppressWarnings("all")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // Writes `__typename`, then lets the fragment marshaller write its own fields into the
          // same writer. The fragment's keys therefore sit alongside `__typename` rather than
          // under a nested key.
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public app.feed.CanPerformActionDetails.AsResendEmailVerificationAlert.ResendEmailVerificationAlertFragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsResendEmailVerificationAlert) {
        AsResendEmailVerificationAlert that = (AsResendEmailVerificationAlert) o;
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsResendEmailVerificationAlert{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return $toString;
    }

    public static final class AsResendEmailVerificationAlertMapper implements ResponseFieldMapper<AsResendEmailVerificationAlert> {
      /**
       * One fragments mapper is created per `AsResendEmailVerificationAlertMapper` and reused on
       * every `map` call.
       */
      final ResendEmailVerificationAlertFragments.ResendEmailVerificationAlertFragmentsMapper resendEmailVerificationAlertFragmentsFieldMapper = new ResendEmailVerificationAlertFragments.ResendEmailVerificationAlertFragmentsMapper();

      @Override
      public AsResendEmailVerificationAlert map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Passes the same reader on, so the fragment is parsed from the same object that
        // `__typename` was just read from.
        final ResendEmailVerificationAlertFragments resendEmailVerificationAlertFragments = resendEmailVerificationAlertFragmentsFieldMapper.map(reader);
        return new AsResendEmailVerificationAlert(typename, resendEmailVerificationAlertFragments);
      }
    }

    /**
     * Wrapper around exactly one required fragment, `ResendVerificationAlertDetails`, adding its
     * own `equals`, `hashCode` and `toString` over that single value.
     */
    public static class ResendEmailVerificationAlertFragments {
      final ResendVerificationAlertDetails resendVerificationAlertDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public ResendEmailVerificationAlertFragments(
          ResendVerificationAlertDetails resendVerificationAlertDetails) {
        this.resendVerificationAlertDetails = Utils.checkNotNull(resendVerificationAlertDetails, "resendVerificationAlertDetails == null");
      }

      public ResendVerificationAlertDetails getResendVerificationAlertDetails(
          ) {
        return this.resendVerificationAlertDetails;
      }

      @SuppressWarnings("all")
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(final ResponseWriter writer) {
            // `writeFragment` merges the fragment's output into the current object instead of
            // nesting it under a field name.
            writer.writeFragment(resendVerificationAlertDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ResendEmailVerificationAlertFragments) {
          ResendEmailVerificationAlertFragments that = (ResendEmailVerificationAlertFragments) o;
          return this.resendVerificationAlertDetails.equals(that.resendVerificationAlertDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= resendVerificationAlertDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
              + "resendVerificationAlertDetails=" + resendVerificationAlertDetails
              + "}";
        }
        return $toString;
      }

      public static final class ResendEmailVerificationAlertFragmentsMapper implements ResponseFieldMapper<ResendEmailVerificationAlertFragments> {
        final ResendVerificationAlertDetails.ResendVerificationAlertDetailsMapper resendVerificationAlertDetailsFieldMapper = new ResendVerificationAlertDetails.ResendVerificationAlertDetailsMapper();

        /**
         * A fragment descriptor with an empty condition list, so the read below is not restricted
         * to any particular `__typename`.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public ResendEmailVerificationAlertFragments map(ResponseReader reader) {
          // Delegates to `ResendVerificationAlertDetailsMapper` through an `ObjectReader`
          // callback, which the reader invokes with a reader positioned on the fragment's data.
          final ResendVerificationAlertDetails resendVerificationAlertDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ResendVerificationAlertDetails>() {
            @Override
            public ResendVerificationAlertDetails read(ResponseReader reader) {
              return resendVerificationAlertDetailsFieldMapper.map(reader);
            }
          });
          return new ResendEmailVerificationAlertFragments(resendVerificationAlertDetails);
        }
      }
    }
  }

  /**
   * Alert variant backed by the `BasicAlertDetails` fragment. It is structured like
   * `AsResendEmailVerificationAlert` and is tried first by `AlertMapper`.
   */
  public static class AsBasicAlert implements Alert2 {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final app.feed.CanPerformActionDetails.AsBasicAlert.BasicAlertFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsBasicAlert(String typename,
        app.feed.CanPerformActionDetails.AsBasicAlert.BasicAlertFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    @SuppressWarnings("all")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // As in the other fragment variant, fragment fields are written into the same object
          // after `__typename`.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public app.feed.CanPerformActionDetails.AsBasicAlert.BasicAlertFragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsBasicAlert) {
        AsBasicAlert that = (AsBasicAlert) o;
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsBasicAlert{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return $toString;
    }

    public static final class AsBasicAlertMapper implements ResponseFieldMapper<AsBasicAlert> {
      final BasicAlertFragments.BasicAlertFragmentsMapper basicAlertFragmentsFieldMapper = new BasicAlertFragments.BasicAlertFragmentsMapper();

      @Override
      public AsBasicAlert map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Reads the fragment from the same reader, after `__typename`.
        final BasicAlertFragments basicAlertFragments = basicAlertFragmentsFieldMapper.map(reader);
        return new AsBasicAlert(typename, basicAlertFragments);
      }
    }

    public static class BasicAlertFragments {
      final BasicAlertDetails basicAlertDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public BasicAlertFragments(BasicAlertDetails basicAlertDetails) {
        this.basicAlertDetails = Utils.checkNotNull(basicAlertDetails, "basicAlertDetails == null");
      }

      public BasicAlertDetails getBasicAlertDetails() {
        return this.basicAlertDetails;
      }

      @SuppressWarnings("all")
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(final ResponseWriter writer) {
            // Merges the `BasicAlertDetails` fields into the enclosing object.
            writer.writeFragment(basicAlertDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof BasicAlertFragments) {
          BasicAlertFragments that = (BasicAlertFragments) o;
          return this.basicAlertDetails.equals(that.basicAlertDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= basicAlertDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
              + "basicAlertDetails=" + basicAlertDetails
              + "}";
        }
        return $toString;
      }

      public static final class BasicAlertFragmentsMapper implements ResponseFieldMapper<BasicAlertFragments> {
        final BasicAlertDetails.Mapper basicAlertDetailsFieldMapper = new BasicAlertDetails.Mapper();

        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public BasicAlertFragments map(ResponseReader reader) {
          // Unconditioned fragment read. `BasicAlertDetails.Mapper` does the actual field parsing
          // inside the callback.
          final BasicAlertDetails basicAlertDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<BasicAlertDetails>() {
            @Override
            public BasicAlertDetails read(ResponseReader reader) {
              return basicAlertDetailsFieldMapper.map(reader);
            }
          });
          return new BasicAlertFragments(basicAlertDetails);
        }
      }
    }
  }

  /**
   * Common type for the three alert variants. The only shared operation is producing a marshaller,
   * so callers writing an alert need not know its concrete class.
   */
  public interface Alert2 {
    @SuppressWarnings("all")
    ResponseFieldMarshaller marshaller();

    final class AlertMapper implements ResponseFieldMapper<Alert2> {
      /**
       * Index 0 carries a type condition for `BasicAlert` and index 1 for
       * `ResendEmailVerificationAlert`. `map` checks these in index order.
       */
      static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{
          ResponseField.Condition.typeCondition(new String[]{"BasicAlert"})})),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{
          ResponseField.Condition.typeCondition(new String[]{"ResendEmailVerificationAlert"})}))
      };

      /**
       * One mapper per variant is created with the `AlertMapper` and reused on every `map` call.
       */
      final CanPerformActionDetails.AsBasicAlert.AsBasicAlertMapper asBasicAlertFieldMapper = new CanPerformActionDetails.AsBasicAlert.AsBasicAlertMapper();

      final CanPerformActionDetails.AsResendEmailVerificationAlert.AsResendEmailVerificationAlertMapper asResendEmailVerificationAlertFieldMapper = new CanPerformActionDetails.AsResendEmailVerificationAlert.AsResendEmailVerificationAlertMapper();

      final CanPerformActionDetails.AsCanPerformActionAlertResult.AsCanPerformActionAlertResultMapper asCanPerformActionAlertResultFieldMapper = new CanPerformActionDetails.AsCanPerformActionAlertResult.AsCanPerformActionAlertResultMapper();

      // Tries each concrete alert type in turn and falls back to the plain result type.
      @Override
      public Alert2 map(ResponseReader reader) {
        // With the `BasicAlert` condition, a null result means this fragment did not apply, and
        // control moves on to the next candidate.
        AsBasicAlert asBasicAlert = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AsBasicAlert>() {
          @Override
          public AsBasicAlert read(ResponseReader reader) {
            return asBasicAlertFieldMapper.map(reader);
          }
        });
        if (asBasicAlert != null) {
          return asBasicAlert;
        }
        // Reached only when the first read gave null, so an object that satisfies both conditions
        // always maps to `AsBasicAlert`.
        AsResendEmailVerificationAlert asResendEmailVerificationAlert = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<AsResendEmailVerificationAlert>() {
          @Override
          public AsResendEmailVerificationAlert read(ResponseReader reader) {
            return asResendEmailVerificationAlertFieldMapper.map(reader);
          }
        });
        if (asResendEmailVerificationAlert != null) {
          return asResendEmailVerificationAlert;
        }
        // No null check here: the fallback reads just `__typename`, which its constructor requires
        // to be non-null.
        return asCanPerformActionAlertResultFieldMapper.map(reader);
      }
    }
  }

  public static final class CanPerformActionDetailsMapper implements ResponseFieldMapper<CanPerformActionDetails> {
    /**
     * Created once per `CanPerformActionDetailsMapper` and reused for each alert read.
     */
    final Alert2.AlertMapper alertFieldMapper = new Alert2.AlertMapper();

    @Override
    public CanPerformActionDetails map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final boolean result = reader.readBoolean(FIELDS[1]);
      // `readObject` runs the callback only for a present object. When it returns null, `alert`
      // stays null, which the constructor accepts.
      final Alert2 alert = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<app.feed.CanPerformActionDetails.Alert2>() {
        @Override
        public app.feed.CanPerformActionDetails.Alert2 read(ResponseReader reader) {
          return alertFieldMapper.map(reader);
        }
      });
      // Field values are passed in the same order as `FIELDS`. A null `__typename` makes this
      // constructor throw.
      return new CanPerformActionDetails(typename, result, alert);
    }
  }
}
