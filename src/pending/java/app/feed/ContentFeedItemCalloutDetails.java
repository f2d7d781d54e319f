package app.feed;

import dosh.schema.model.authed.type.CustomScalar;
import java.util.Collections;
import java.util.List;
import u.r_2;
import w.m_2;
import w.n_2;
import w.o_2;
import w.p_2;

/**
 * Immutable value for one callout item, with every field final and set once in the constructor.
 * typename, id, dynamicBackgroundColor and body go through w.r_2.b with an "== null" message.
 * analytics and urlAction are stored as given, and equals, hashCode, toString and the marshaller
 * all allow them to be null. hashCode and toString cache their first result, so the analytics list
 * must not change after either is called.
 */
public class ContentFeedItemCalloutDetails {
  // Response fields read by the mapper and written by the marshaller.
  static final r_2[] FIELDS = new r_2[] {
    r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
    r_2.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
    r_2.g("dynamicBackgroundColor", "backgroundColor", null, false, Collections.emptyList()),
    r_2.f("analytics", "analytics", null, true, Collections.emptyList()),
    r_2.g("body", "body", null, false, Collections.emptyList()),
    r_2.g("urlAction", "urlAction", null, true, Collections.emptyList())
  };

  final String typename;

  final String id;

  final DynamicBackgroundColor dynamicBackgroundColor;

  final List<Analytic2> analytics;

  final Body body;

  final UrlAction2 urlAction;

  private transient volatile String cachedString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  /**
   * Parameter order matches the FIELDS order.
   */
  public ContentFeedItemCalloutDetails(String typename, String id,
      DynamicBackgroundColor dynamicBackgroundColor, List<Analytic2> analytics, Body body,
      UrlAction2 urlAction) {
    this.typename = w.r_2.b(typename, "__typename == null");
    this.id = w.r_2.b(id, "id == null");
    this.dynamicBackgroundColor = w.r_2.b(dynamicBackgroundColor, "dynamicBackgroundColor == null");
    this.analytics = analytics;
    this.body = w.r_2.b(body, "body == null");
    this.urlAction = urlAction;
  }

  public String id() {
    return this.id;
  }

  public DynamicBackgroundColor dynamicBackgroundColor() {
    return this.dynamicBackgroundColor;
  }

  public List<Analytic2> analytics() {
    return this.analytics;
  }

  public Body body() {
    return this.body;
  }

  public UrlAction2 urlAction() {
    return this.urlAction;
  }

  public n_2 marshaller() {
    return new n_2() {
      @Override
      public void a(p_2 writer) {
        writer.f(FIELDS[0], ContentFeedItemCalloutDetails.this.typename);
        // This cast only succeeds while FIELDS[1] is an r_2.d. Moving another entry into this slot
        // throws ClassCastException at write time.
        writer.g((r_2.d) FIELDS[1], ContentFeedItemCalloutDetails.this.id);
        writer.a(FIELDS[2], ContentFeedItemCalloutDetails.this.dynamicBackgroundColor.marshaller());
        // analytics is handed over even when null. The raw List is cast back to Analytic2 per
        // element, and that cast is unchecked at runtime because of erasure.
        writer.e(FIELDS[3], ContentFeedItemCalloutDetails.this.analytics, new p_2.b_2() {
          @Override
          public void a(List items, p_2.a_2 listItemWriter) {
            // Each element's marshaller is passed to the list item writer in list order, so the
            // written order matches the stored list.
            for (Analytic2 analytic : (List<Analytic2>) items) {
              listItemWriter.d(analytic.marshaller());
            }
          }
        });
        writer.a(FIELDS[4], ContentFeedItemCalloutDetails.this.body.marshaller());
        // urlAction may be null, so null is written in place of a marshaller instead of calling
        // marshaller() on it.
        writer.a(FIELDS[5], ContentFeedItemCalloutDetails.this.urlAction != null ? ContentFeedItemCalloutDetails.this.urlAction.marshaller() : null);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFeedItemCalloutDetails) {
      ContentFeedItemCalloutDetails that = (ContentFeedItemCalloutDetails) o;
      // Fields are compared in the same set and with the same null handling as hashCode, so equal
      // objects hash alike. analytics uses List.equals, so two lists holding the same items in a
      // different order are not equal.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.dynamicBackgroundColor.equals(that.dynamicBackgroundColor)
       && (this.analytics == null ? that.analytics == null : this.analytics.equals(that.analytics))
       && this.body.equals(that.body)
       && (this.urlAction == null ? that.urlAction == null : this.urlAction.equals(that.urlAction));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A separate flag is kept because 0 is a valid hash. Testing cachedHashCode == 0 instead would
    // recompute the hash on every call for an object whose hash happens to be 0.
    if (!hashCodeComputed) {
      // Each step multiplies by 1000003 and XORs in the next field's hash, and int overflow wraps
      // silently. Example: 1 * 1000003 = 1000003, and XOR with a typename hash of 5 gives 1000006.
      // The next multiply already passes Integer.MAX_VALUE and wraps.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= dynamicBackgroundColor.hashCode();
      h *= 1000003;
      // analytics and urlAction may be null, so they add 0 at their step. The other four fields
      // are dereferenced directly, so a null in any of them would throw NullPointerException here.
      h ^= (analytics == null) ? 0 : analytics.hashCode();
      h *= 1000003;
      h ^= body.hashCode();
      h *= 1000003;
      h ^= (urlAction == null) ? 0 : urlAction.hashCode();
      cachedHashCode = h;
      // cachedHashCode is written before the volatile hashCodeComputed flag, so a thread that sees
      // the flag true also sees the stored hash. Swapping these two writes would let another
      // thread return 0 before the hash is stored. Two threads may both compute the hash at the
      // same time. Both store the same value as long as no field has changed.
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    if (cachedString == null) {
      // Built once and reused. A racing thread may build the same string again. Later changes to
      // the analytics list or its items would not show here.
      cachedString = "ContentFeedItemCalloutDetails{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "dynamicBackgroundColor=" + dynamicBackgroundColor + ", "
        + "analytics=" + analytics + ", "
        + "body=" + body + ", "
        + "urlAction=" + urlAction
        + "}";
    }
    return cachedString;
  }

  /**
   * The four field mappers are created once per mapper instance and reused for every read. They
   * are the mapper's only state.
   */
  public static final class ContentFeedItemCalloutDetailsMapper implements m_2<ContentFeedItemCalloutDetails> {
    final DynamicBackgroundColor.DynamicBackgroundColorMapper dynamicBackgroundColorFieldMapper = new DynamicBackgroundColor.DynamicBackgroundColorMapper();

    final Analytic2.AnalyticMapper analyticFieldMapper = new Analytic2.AnalyticMapper();

    final Body.BodyMapper bodyFieldMapper = new Body.BodyMapper();

    final UrlAction2.UrlActionMapper urlActionFieldMapper = new UrlAction2.UrlActionMapper();

    /**
     * Reads the fields in the same index order the marshaller writes them. Values from the reader
     * go straight to the constructor, so a missing required value is only caught there by w.r_2.b.
     */
    @Override
    public ContentFeedItemCalloutDetails a(o_2 reader) {
      final String __typename = reader.h(FIELDS[0]);
      final String id = (String) reader.b((r_2.d) FIELDS[1]);
      final DynamicBackgroundColor dynamicBackgroundColor = reader.d(FIELDS[2], new o_2.c_2<DynamicBackgroundColor>() {
        @Override
        public DynamicBackgroundColor a(o_2 reader) {
          return dynamicBackgroundColorFieldMapper.a(reader);
        }
      });
      // The list reader calls this once per element and wraps each item in its own nested read.
      final List<Analytic2> analytics = reader.f(FIELDS[3], new o_2.b_2<Analytic2>() {
        @Override
        public Analytic2 a(o_2.a_2 listItemReader) {
          return listItemReader.b(new o_2.c_2<Analytic2>() {
            @Override
            public Analytic2 a(o_2 reader) {
              return analyticFieldMapper.a(reader);
            }
          });
        }
      });
      final Body body = reader.d(FIELDS[4], new o_2.c_2<Body>() {
        @Override
        public Body a(o_2 reader) {
          return bodyFieldMapper.a(reader);
        }
      });
      final UrlAction2 urlAction = reader.d(FIELDS[5], new o_2.c_2<UrlAction2>() {
        @Override
        public UrlAction2 a(o_2 reader) {
          return urlActionFieldMapper.a(reader);
        }
      });
      return new ContentFeedItemCalloutDetails(__typename, id, dynamicBackgroundColor, analytics, body, urlAction);
    }
  }

  /**
   * Holds typename plus exactly one fragments object, and both are required by the constructor.
   * Body, UrlAction2 and Analytic2 follow the same shape.
   */
  public static class DynamicBackgroundColor {
    static final r_2[] FIELDS = new r_2[] {
      r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final DynamicBackgroundColorFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public DynamicBackgroundColor(String typename, DynamicBackgroundColorFragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public DynamicBackgroundColorFragments fragments() {
      return this.fragments;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f(FIELDS[0], DynamicBackgroundColor.this.typename);
          // The fragments write through this same writer right after __typename, not under a field
          // of their own.
          DynamicBackgroundColor.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DynamicBackgroundColor) {
        DynamicBackgroundColor that = (DynamicBackgroundColor) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "DynamicBackgroundColor{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    public static final class DynamicBackgroundColorMapper implements m_2<DynamicBackgroundColor> {
      final DynamicBackgroundColorFragments.DynamicBackgroundColorFragmentsMapper dynamicBackgroundColorFragmentsFieldMapper = new DynamicBackgroundColorFragments.DynamicBackgroundColorFragmentsMapper();

      @Override
      public DynamicBackgroundColor a(o_2 reader) {
        final String __typename = reader.h(FIELDS[0]);
        // The same reader is passed on, mirroring the marshaller: __typename is read first, then
        // the fragment at this same level.
        final DynamicBackgroundColorFragments fragments = dynamicBackgroundColorFragmentsFieldMapper.a(reader);
        return new DynamicBackgroundColor(__typename, fragments);
      }
    }

    public static class DynamicBackgroundColorFragments {
      final DynamicColorDetails dynamicColorDetails;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public DynamicBackgroundColorFragments(DynamicColorDetails dynamicColorDetails) {
        this.dynamicColorDetails = w.r_2.b(dynamicColorDetails, "dynamicColorDetails == null");
      }

      public DynamicColorDetails dynamicColorDetails() {
        return this.dynamicColorDetails;
      }

      public n_2 marshaller() {
        return new n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(DynamicBackgroundColorFragments.this.dynamicColorDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof DynamicBackgroundColorFragments) {
          DynamicBackgroundColorFragments that = (DynamicBackgroundColorFragments) o;
          return this.dynamicColorDetails.equals(that.dynamicColorDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With a single field the result is 1000003 XOR that field's hash. For example, a hash of
        // 5 gives 1000006.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= dynamicColorDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          // Every fragments class prints as "Fragments{", and UrlAction2 and Analytic2 print as
          // "UrlAction{" and "Analytic{", so log output does not carry the Java class names.
          cachedString = "Fragments{"
            + "dynamicColorDetails=" + dynamicColorDetails
            + "}";
        }
        return cachedString;
      }

      public static final class DynamicBackgroundColorFragmentsMapper implements m_2<DynamicBackgroundColorFragments> {
        /**
         * This FIELDS is separate from DynamicBackgroundColor.FIELDS. Its single "__typename"
         * entry is the key for the reader.c call below.
         */
        static final r_2[] FIELDS = new r_2[] {
          r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final DynamicColorDetails.DynamicColorDetailsMapper dynamicColorDetailsFieldMapper = new DynamicColorDetails.DynamicColorDetailsMapper();

        @Override
        public DynamicBackgroundColorFragments a(o_2 reader) {
          // The result goes into a constructor that passes it through w.r_2.b, so it must be
          // non-null.
          final DynamicColorDetails dynamicColorDetails = reader.c(FIELDS[0], new o_2.c_2<DynamicColorDetails>() {
            @Override
            public DynamicColorDetails a(o_2 reader) {
              return dynamicColorDetailsFieldMapper.a(reader);
            }
          });
          return new DynamicBackgroundColorFragments(dynamicColorDetails);
        }
      }
    }
  }

  /**
   * Same shape as DynamicBackgroundColor, wrapping one FormattedTextDetails.
   */
  public static class Body {
    static final r_2[] FIELDS = new r_2[] {
      r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final BodyFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Body(String typename, BodyFragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public BodyFragments fragments() {
      return this.fragments;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f(FIELDS[0], Body.this.typename);
          Body.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Body) {
        Body that = (Body) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Body{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    public static final class BodyMapper implements m_2<Body> {
      final BodyFragments.BodyFragmentsMapper bodyFragmentsFieldMapper = new BodyFragments.BodyFragmentsMapper();

      @Override
      public Body a(o_2 reader) {
        final String __typename = reader.h(FIELDS[0]);
        final BodyFragments fragments = bodyFragmentsFieldMapper.a(reader);
        return new Body(__typename, fragments);
      }
    }

    public static class BodyFragments {
      final FormattedTextDetails formattedTextDetails;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public BodyFragments(FormattedTextDetails formattedTextDetails) {
        this.formattedTextDetails = w.r_2.b(formattedTextDetails, "formattedTextDetails == null");
      }

      public FormattedTextDetails formattedTextDetails() {
        return this.formattedTextDetails;
      }

      public n_2 marshaller() {
        return new n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(BodyFragments.this.formattedTextDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof BodyFragments) {
          BodyFragments that = (BodyFragments) o;
          return this.formattedTextDetails.equals(that.formattedTextDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= formattedTextDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "formattedTextDetails=" + formattedTextDetails
            + "}";
        }
        return cachedString;
      }

      public static final class BodyFragmentsMapper implements m_2<BodyFragments> {
        static final r_2[] FIELDS = new r_2[] {
          r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsFieldMapper = new FormattedTextDetails.FormattedTextDetailsMapper();

        @Override
        public BodyFragments a(o_2 reader) {
          final FormattedTextDetails formattedTextDetails = reader.c(FIELDS[0], new o_2.c_2<FormattedTextDetails>() {
            @Override
            public FormattedTextDetails a(o_2 reader) {
              return formattedTextDetailsFieldMapper.a(reader);
            }
          });
          return new BodyFragments(formattedTextDetails);
        }
      }
    }
  }

  /**
   * Same shape as DynamicBackgroundColor, wrapping one UrlActionDetails. The outer class may hold
   * null instead of an instance.
   */
  public static class UrlAction2 {
    static final r_2[] FIELDS = new r_2[] {
      r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final UrlActionFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UrlAction2(String typename, UrlActionFragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public UrlActionFragments fragments() {
      return this.fragments;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f(FIELDS[0], UrlAction2.this.typename);
          UrlAction2.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UrlAction2) {
        UrlAction2 that = (UrlAction2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "UrlAction{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    public static final class UrlActionMapper implements m_2<UrlAction2> {
      final UrlActionFragments.UrlActionFragmentsMapper urlActionFragmentsFieldMapper = new UrlActionFragments.UrlActionFragmentsMapper();

      @Override
      public UrlAction2 a(o_2 reader) {
        final String __typename = reader.h(FIELDS[0]);
        final UrlActionFragments fragments = urlActionFragmentsFieldMapper.a(reader);
        return new UrlAction2(__typename, fragments);
      }
    }

    public static class UrlActionFragments {
      final UrlActionDetails urlActionDetails;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public UrlActionFragments(UrlActionDetails urlActionDetails) {
        this.urlActionDetails = w.r_2.b(urlActionDetails, "urlActionDetails == null");
      }

      public UrlActionDetails urlActionDetails() {
        return this.urlActionDetails;
      }

      public n_2 marshaller() {
        return new n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(UrlActionFragments.this.urlActionDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof UrlActionFragments) {
          UrlActionFragments that = (UrlActionFragments) o;
          return this.urlActionDetails.equals(that.urlActionDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= urlActionDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "urlActionDetails=" + urlActionDetails
            + "}";
        }
        return cachedString;
      }

      public static final class UrlActionFragmentsMapper implements m_2<UrlActionFragments> {
        static final r_2[] FIELDS = new r_2[] {
          r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsFieldMapper = new UrlActionDetails.UrlActionDetailsMapper();

        @Override
        public UrlActionFragments a(o_2 reader) {
          final UrlActionDetails urlActionDetails = reader.c(FIELDS[0], new o_2.c_2<UrlActionDetails>() {
            @Override
            public UrlActionDetails a(o_2 reader) {
              return urlActionDetailsFieldMapper.a(reader);
            }
          });
          return new UrlActionFragments(urlActionDetails);
        }
      }
    }
  }

  /**
   * Same shape as DynamicBackgroundColor, wrapping one AnalyticPropertyDetails. The outer class
   * keeps these in a list that may itself be null.
   */
  public static class Analytic2 {
    static final r_2[] FIELDS = new r_2[] {
      r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final AnalyticFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Analytic2(String typename, AnalyticFragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public AnalyticFragments fragments() {
      return this.fragments;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f(FIELDS[0], Analytic2.this.typename);
          Analytic2.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Analytic2) {
        Analytic2 that = (Analytic2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Analytic{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    public static final class AnalyticMapper implements m_2<Analytic2> {
      final AnalyticFragments.AnalyticFragmentsMapper analyticFragmentsFieldMapper = new AnalyticFragments.AnalyticFragmentsMapper();

      @Override
      public Analytic2 a(o_2 reader) {
        final String __typename = reader.h(FIELDS[0]);
        final AnalyticFragments fragments = analyticFragmentsFieldMapper.a(reader);
        return new Analytic2(__typename, fragments);
      }
    }

    public static class AnalyticFragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public AnalyticFragments(AnalyticPropertyDetails analyticPropertyDetails) {
        this.analyticPropertyDetails = w.r_2.b(analyticPropertyDetails, "analyticPropertyDetails == null");
      }

      public AnalyticPropertyDetails analyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      public n_2 marshaller() {
        return new n_2() {
          @Override
          public void a(p_2 writer) {
            writer.c(AnalyticFragments.this.analyticPropertyDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AnalyticFragments) {
          AnalyticFragments that = (AnalyticFragments) o;
          return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= analyticPropertyDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "analyticPropertyDetails=" + analyticPropertyDetails
            + "}";
        }
        return cachedString;
      }

      public static final class AnalyticFragmentsMapper implements m_2<AnalyticFragments> {
        static final r_2[] FIELDS = new r_2[] {
          r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final AnalyticPropertyDetails.AnalyticPropertyDetailsMapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.AnalyticPropertyDetailsMapper();

        @Override
        public AnalyticFragments a(o_2 reader) {
          final AnalyticPropertyDetails analyticPropertyDetails = reader.c(FIELDS[0], new o_2.c_2<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails a(o_2 reader) {
              return analyticPropertyDetailsFieldMapper.a(reader);
            }
          });
          return new AnalyticFragments(analyticPropertyDetails);
        }
      }
    }
  }
}
