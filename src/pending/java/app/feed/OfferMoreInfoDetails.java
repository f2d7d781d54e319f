package app.feed;

import java.util.Collections;
import dosh.schema.model.authed.type.CustomScalar;
import u.r_2;
import w.n_2;
import w.m_2;
import w.o_2;
import w.p_2;

public class OfferMoreInfoDetails {
  static final r_2[] FIELDS = {
      r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      r_2.h("title", "title", null, false, Collections.emptyList()),
      r_2.b("html", "html", null, false, CustomScalar.HTMLRICHTEXT, Collections.emptyList()),
      r_2.g("analyticEvent", "analyticEvent", null, true, Collections.emptyList())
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
    this.typename = w.r_2.b(typename, "__typename == null");
    this.title = w.r_2.b(title, "title == null");
    this.html = w.r_2.b(html, "html == null");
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

  public n_2 marshaller() {
    return new n_2() {
      @Override
      public void a(p_2 writer) {
        writer.f(FIELDS[0], typename);
        writer.f(FIELDS[1], title);
        writer.g((r_2.d) FIELDS[2], html);
        writer.a(FIELDS[3], analyticEvent != null ? analyticEvent.marshaller() : null);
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
      h ^= (analyticEvent == null) ? 0 : analyticEvent.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class OfferMoreInfoDetailsMapper implements m_2<OfferMoreInfoDetails> {
    final AnalyticEvent.AnalyticEventMapper analyticEventMapper = new AnalyticEvent.AnalyticEventMapper();

    @Override
    public OfferMoreInfoDetails a(o_2 reader) {
      final String typename = reader.h(FIELDS[0]);
      final String title = reader.h(FIELDS[1]);
      final String html = (String) reader.b((r_2.d) FIELDS[2]);
      final AnalyticEvent analyticEvent = reader.d(FIELDS[3], new o_2.c_2<AnalyticEvent>() {
        @Override
        public AnalyticEvent a(o_2 reader) {
          return analyticEventMapper.a(reader);
        }
      });
      return new OfferMoreInfoDetails(typename, title, html, analyticEvent);
    }
  }

  public static class AnalyticEvent {
    static final r_2[] FIELDS = {
        r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AnalyticEvent(String typename, Fragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f(FIELDS[0], typename);
          fragments.marshaller().a(writer);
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

    public static final class AnalyticEventMapper implements m_2<AnalyticEvent> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public AnalyticEvent a(o_2 reader) {
        final String typename = reader.h(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.a(reader);
        return new AnalyticEvent(typename, fragments);
      }
    }

    public static class Fragments {
      final AnalyticEventDetails analyticEventDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(AnalyticEventDetails analyticEventDetails) {
        this.analyticEventDetails = w.r_2.b(analyticEventDetails, "analyticEventDetails == null");
      }

      public AnalyticEventDetails getAnalyticEventDetails() {
        return this.analyticEventDetails;
      }

      public n_2 marshaller() {
        return new n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(analyticEventDetails.marshaller());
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

      public static final class FragmentsMapper implements m_2<Fragments> {
        static final r_2[] FIELDS = {
            r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final AnalyticEventDetails.AnalyticEventDetailsMapper analyticEventDetailsMapper = new AnalyticEventDetails.AnalyticEventDetailsMapper();

        @Override
        public Fragments a(o_2 reader) {
          final AnalyticEventDetails analyticEventDetails = reader.c(FIELDS[0],new o_2.c_2<AnalyticEventDetails>() {
            @Override
            public AnalyticEventDetails a(o_2 reader) {
              return analyticEventDetailsMapper.a(reader);
            }
          });
          return new Fragments(analyticEventDetails);
        }
      }
    }
  }
}
