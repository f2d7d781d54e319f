/*
 * Holds one OfferItemActivationDetail fragment and converts it to and from a GraphQL response.
 * Mapper reads the six FIELDS entries in order and builds the nested Before and AnalyticEvent
 * objects through their own mappers. The constructor rejects a null typename, activation context
 * or id, but lets before and analyticEvent be null. marshaller() writes the same six fields back
 * by index, so FIELDS, map and marshal must keep one order. Before and AnalyticEvent each read
 * their __typename and then pass the same reader to a fragment mapper, which places the fragment's
 * fields in their own object.
 */
package app.feed;

import java.util.Collections;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

/**
 * The offerItemActivationDetails fragment on OfferItemActivationDetail: whether the offer item is
 * activated, the context and id that activate it, the cash back before a boost (absent when the
 * item has no boost) and the analytic event sent on activation.
 */
public class OfferItemActivationDetails2 implements GraphqlFragment {
  /**
   * marshal and Mapper.map both index into this order. The fourth argument marks a field optional,
   * so only before and analyticEvent may be absent, which matches the constructor's null checks.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("activated", "activated", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("activationContext", "activationContext", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("activationId", "activationId", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("before", "before", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("analyticEvent", "analyticEvent", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final boolean activated;

  final String activationContext;

  final String activationId;

  final Before before;

  final AnalyticEvent analyticEvent;

  public OfferItemActivationDetails2(String typename, boolean activated, String activationContext, String activationId,
      Before before, AnalyticEvent analyticEvent) {
    // checkNotNull returns its argument, so each required field is checked and stored in one step.
    // A null value throws with the given message.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.activated = activated;
    this.activationContext = Utils.checkNotNull(activationContext, "activationContext == null");
    this.activationId = Utils.checkNotNull(activationId, "activationId == null");
    // before and analyticEvent are stored unchecked because both fields are declared optional.
    this.before = before;
    this.analyticEvent = analyticEvent;
  }

  public boolean activated() {
    return activated;
  }

  public String activationContext() {
    return activationContext;
  }

  public String activationId() {
    return activationId;
  }

  /** The cash back shown before a boost, read from the before field. */
  public Before cashBackRepresentable() {
    return before;
  }

  /** The analytic event sent on activation, read from the analyticEvent field. */
  public AnalyticEvent analytic() {
    return analyticEvent;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeBoolean(FIELDS[1], activated);
        writer.writeString(FIELDS[2], activationContext);
        writer.writeString(FIELDS[3], activationId);
        // A null nested object is written as null instead of being dereferenced.
        writer.writeObject(FIELDS[4], before != null ? before.marshaller() : null);
        writer.writeObject(FIELDS[5], analyticEvent != null ? analyticEvent.marshaller() : null);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OfferItemActivationDetails2) {
      OfferItemActivationDetails2 that = (OfferItemActivationDetails2) o;
      // Optional fields compare equal when both are null. The remaining fields call equals
      // directly because the constructor guarantees they are non-null.
      return typename.equals(that.typename) && activated == that.activated
          && activationContext.equals(that.activationContext) && activationId.equals(that.activationId)
          && (before == null ? that.before == null : before.equals(that.before))
          && (analyticEvent == null ? that.analyticEvent == null : analyticEvent.equals(that.analyticEvent));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running hash by 1000003 and XORs in the next field's hash, so field
    // order matters. For example, a typename hash of 1 with activated true (Boolean hash 1231)
    // gives 1 * 1000003 ^ 1231 = 1001100 after the next line. Null nested objects add 0.
    int h = typename.hashCode();
    h = h * 1000003 ^ Boolean.valueOf(activated).hashCode();
    h = h * 1000003 ^ activationContext.hashCode();
    h = h * 1000003 ^ activationId.hashCode();
    h = h * 1000003 ^ (before == null ? 0 : before.hashCode());
    return h * 1000003 ^ (analyticEvent == null ? 0 : analyticEvent.hashCode());
  }

  @Override
  public String toString() {
    return "OfferItemActivationDetails{activated=" + activated + ", activationContext=" + activationContext
        + ", activationId=" + activationId + ", before=" + before + ", analyticEvent=" + analyticEvent + "}";
  }

  /**
   * The two child mappers are created once per Mapper and reused for every nested object it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<OfferItemActivationDetails2> {
    final Before.Mapper beforeMapper = new Before.Mapper();

    final AnalyticEvent.Mapper analyticEventMapper = new AnalyticEvent.Mapper();

    @Override
    public OfferItemActivationDetails2 map(ResponseReader reader) {
      // Java evaluates constructor arguments left to right, so the fields are read in FIELDS
      // order.
      return new OfferItemActivationDetails2(reader.readString(FIELDS[0]), reader.readBoolean(FIELDS[1]),
          reader.readString(FIELDS[2]), reader.readString(FIELDS[3]),
          reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Before>() {
            @Override
            public Before read(ResponseReader reader) {
              return beforeMapper.map(reader);
            }
          }),
          reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<AnalyticEvent>() {
            @Override
            public AnalyticEvent read(ResponseReader reader) {
              return analyticEventMapper.map(reader);
            }
          }));
    }
  }

  /** The before object; its fields are those of the cashBackRepresentableDetails fragment. */
  public static class Before {
    /**
     * Only __typename is declared here. CashBackRepresentableDetails2 reads and writes the
     * fragment's own fields at the same level.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    public Before(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment writes its fields straight into this writer. They therefore appear beside
          // __typename in the before object rather than in a further nested object.
          fragments.cashBackRepresentableDetails.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      // instanceof is false for null, so equals(null) returns false. Equality depends only on
      // typename and the wrapped fragment.
      return o instanceof Before && typename.equals(((Before) o).typename)
          && fragments.cashBackRepresentableDetails.equals(((Before) o).fragments.cashBackRepresentableDetails);
    }

    @Override
    public int hashCode() {
      return typename.hashCode() * 1000003 ^ fragments.cashBackRepresentableDetails.hashCode();
    }

    public static class Fragments {
      final CashBackRepresentableDetails2 cashBackRepresentableDetails;

      public Fragments(CashBackRepresentableDetails2 cashBackRepresentableDetails) {
        this.cashBackRepresentableDetails = Utils.checkNotNull(cashBackRepresentableDetails, "cashBackRepresentableDetails == null");
      }

      public CashBackRepresentableDetails2 cashBackRepresentableDetails() {
        return cashBackRepresentableDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Before> {
      final CashBackRepresentableDetails2.CashBackRepresentableDetailsMapper detailsMapper = new CashBackRepresentableDetails2.CashBackRepresentableDetailsMapper();

      @Override
      public Before map(ResponseReader reader) {
        // __typename is read first, then the same reader goes to the fragment mapper, so both come
        // from one before object.
        return new Before(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }

  /** The analyticEvent object; its fields are those of the analyticEventDetails fragment. */
  public static class AnalyticEvent {
    /**
     * AnalyticEvent mirrors Before but wraps an AnalyticEventDetails fragment.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Fragments fragments;

    public AnalyticEvent(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // As in Before, the fragment's fields go into the same writer alongside __typename.
          fragments.analyticEventDetails.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof AnalyticEvent && typename.equals(((AnalyticEvent) o).typename)
          && fragments.analyticEventDetails.equals(((AnalyticEvent) o).fragments.analyticEventDetails);
    }

    @Override
    public int hashCode() {
      return typename.hashCode() * 1000003 ^ fragments.analyticEventDetails.hashCode();
    }

    public static class Fragments {
      final AnalyticEventDetails analyticEventDetails;

      public Fragments(AnalyticEventDetails analyticEventDetails) {
        this.analyticEventDetails = Utils.checkNotNull(analyticEventDetails, "analyticEventDetails == null");
      }

      public AnalyticEventDetails analyticEventDetails() {
        return analyticEventDetails;
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AnalyticEvent> {
      final AnalyticEventDetails.Mapper detailsMapper = new AnalyticEventDetails.Mapper();

      @Override
      public AnalyticEvent map(ResponseReader reader) {
        // Reads __typename and then the fragment's fields from one analyticEvent object. The
        // Fragments constructor rejects a null fragment result.
        return new AnalyticEvent(reader.readString(FIELDS[0]), new Fragments(detailsMapper.map(reader)));
      }
    }
  }
}
