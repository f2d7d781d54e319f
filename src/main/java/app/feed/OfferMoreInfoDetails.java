/*
 * Holds an offer's "more info" content from a GraphQL response: a required title, a required HTML
 * body typed as the HTMLRICHTEXT custom scalar, and an optional analytic event. The mapper reads
 * the four fields in FIELDS order, decoding html through the custom-type reader and the event
 * through AnalyticEventMapper. The marshaller writes them back in the same order. AnalyticEvent
 * wraps an AnalyticEventDetails fragment whose fields are read from and written to the event
 * object itself. The classes cache toString and hashCode after first use.
 */
package app.feed;

import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import dosh.schema.model.authed.type.CustomScalar;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class OfferMoreInfoDetails {
  /**
   * Only analyticEvent is declared optional (the true flag); the other three are required, and the
   * constructor's null checks mirror that.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forCustomType("html", "html", null, false, CustomScalar.HTMLRICHTEXT, Collections.emptyList()),
      ResponseField.forObject("analyticEvent", "analyticEvent", null, true, Collections.emptyList())
  };

  final String typename;

  final String title;

  final String html;

  final AnalyticEvent analyticEvent;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public OfferMoreInfoDetails(String typename, String title, String html,
      AnalyticEvent analyticEvent) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.html = Utils.checkNotNull(html, "html == null");
    // No null check here: an offer without an analytic event is accepted, and marshaller, equals
    // and hashCode each branch on a null event.
    this.analyticEvent = analyticEvent;
  }

  public String getTitle() {
    return this.title;
  }

  public String getHtml() {
    return this.html;
  }

  public AnalyticEvent getAnalyticEvent() {
    return this.analyticEvent;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeString(FIELDS[1], title);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], html);
        // Writes a null marshaller when there is no event, so the field goes out as null instead
        // of dereferencing a missing object.
        writer.writeObject(FIELDS[3], analyticEvent != null ? analyticEvent.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "OfferMoreInfoDetails{"
        + "__typename=" + typename + ", "
        + "title=" + title + ", "
        + "html=" + html + ", "
        + "analyticEvent=" + analyticEvent
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OfferMoreInfoDetails) {
      OfferMoreInfoDetails that = (OfferMoreInfoDetails) o;
      // The analyticEvent comparison is null-aware: two offers that both lack an event are equal
      // if their other three fields match.
      return this.typename.equals(that.typename)
       && this.title.equals(that.title)
       && this.html.equals(that.html)
       && ((this.analyticEvent == null) ? (that.analyticEvent == null) : this.analyticEvent.equals(that.analyticEvent));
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
      h ^= title.hashCode();
      h *= 1000003;
      h ^= html.hashCode();
      h *= 1000003;
      // A missing event contributes 0, matching equals, which treats two null events as equal.
      h ^= (analyticEvent == null) ? 0 : analyticEvent.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class OfferMoreInfoDetailsMapper implements ResponseFieldMapper<OfferMoreInfoDetails> {
    final AnalyticEvent.AnalyticEventMapper analyticEventMapper = new AnalyticEvent.AnalyticEventMapper();

    @Override
    public OfferMoreInfoDetails map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String title = reader.readString(FIELDS[1]);
      // The custom-type read returns Object, so the value is cast to String before it reaches the
      // constructor's null check.
      final String html = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
      final AnalyticEvent analyticEvent = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<AnalyticEvent>() {
        @Override
        public AnalyticEvent read(ResponseReader reader) {
          // The event mapper is handed a reader positioned on the analyticEvent sub-object, not on
          // the offer.
          return analyticEventMapper.map(reader);
        }
      });
      return new OfferMoreInfoDetails(typename, title, html, analyticEvent);
    }
  }

  /**
   * Event attached to the offer. Like Amount in the cash-back model, it stores its type name plus
   * a Fragments holder, here for AnalyticEventDetails.
   */
  public static class AnalyticEvent {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AnalyticEvent(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment writes into the same writer after __typename, so its fields sit beside
          // the type name in one object rather than under a child key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AnalyticEvent{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AnalyticEvent) {
        AnalyticEvent that = (AnalyticEvent) o;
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

    public static final class AnalyticEventMapper implements ResponseFieldMapper<AnalyticEvent> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public AnalyticEvent map(ResponseReader reader) {
        // Both reads use one reader: after __typename, the fragments mapper picks the
        // AnalyticEventDetails fields out of the same event object.
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new AnalyticEvent(typename, fragments);
      }
    }

    /**
     * Requires an AnalyticEventDetails at construction, so getAnalyticEventDetails never returns
     * null.
     */
    public static class Fragments {
      final AnalyticEventDetails analyticEventDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(AnalyticEventDetails analyticEventDetails) {
        this.analyticEventDetails = Utils.checkNotNull(analyticEventDetails, "analyticEventDetails == null");
      }

      public AnalyticEventDetails getAnalyticEventDetails() {
        return this.analyticEventDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(analyticEventDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "analyticEventDetails=" + analyticEventDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.analyticEventDetails.equals(that.analyticEventDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= analyticEventDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * No type condition, so the details fragment is read for every event object; a null result
         * would be rejected by the Fragments constructor.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final AnalyticEventDetails.Mapper analyticEventDetailsMapper = new AnalyticEventDetails.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final AnalyticEventDetails analyticEventDetails = reader.readFragment(FIELDS[0],new ResponseReader.ObjectReader<AnalyticEventDetails>() {
            @Override
            public AnalyticEventDetails read(ResponseReader reader) {
              return analyticEventDetailsMapper.map(reader);
            }
          });
          return new Fragments(analyticEventDetails);
        }
      }
    }
  }
}
