/*
 * Holds one feed item's response data as a tree of immutable value objects: a title, a disclaimer,
 * an optional analytics list and a required list of offers, each offer carrying a cash-back value
 * and three spend amounts. The data is converted to and from GraphQL response form through
 * Apollo's ResponseReader and ResponseWriter. Reading starts at
 * ContentFeedItemCashBackCalculatorDetailsMapper, which reads the top-level fields by their
 * position in FIELDS and hands each nested object or list element to a child mapper. The chain
 * ends at fragment mappers that delegate to FormattedTextDetails, AnalyticPropertyDetails,
 * CashBackRepresentableDetails2 and MoneyDetails2. Writing runs the other way: each marshaller()
 * writes its own scalars and then its children, and a fragment holder writes its fragment into the
 * same object rather than a nested one. Each value class rejects null required fields in its
 * constructor, keeps its fields final, and caches toString and hashCode lazily in volatile fields.
 */
package app.feed;

import java.util.Collections;
import java.util.List;
import dosh.schema.model.authed.type.CustomScalar;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Top-level value. Its constructor rejects null for every field except analytics, so any instance
 * that exists has typename, id, title, disclaimer and offers set.
 */
public class ContentFeedItemCashBackCalculatorDetails {
  /**
   * Descriptors used by position in both directions: 0 is __typename, 1 the ID custom scalar, 2
   * the title, 3 the disclaimer object, 4 the analytics list and 5 the offers list. The true flag
   * marks analytics as the only optional field. marshaller() and the mapper at the bottom both
   * index this array, so reordering it breaks both, and anything but a custom-type descriptor at
   * index 1 makes the CustomTypeField cast fail.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forObject("disclaimer", "disclaimer", null, false, Collections.emptyList()),
      ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()),
      ResponseField.forList("offers", "offers", null, false, Collections.emptyList())
  };

  /**
   * Keeps the __typename value from the response. It has no getter, but it takes part in equals,
   * hashCode and re-marshalling.
   */
  final @NotNull String typename;

  final @NotNull String id;

  final @NotNull String title;

  final @NotNull Disclaimer disclaimer;

  /**
   * The only nullable field. It is null when the reader yields no list, which is why equals and
   * hashCode treat it separately.
   */
  final @Nullable List<Analytic2> analytics;

  final @NotNull List<Offer> offers;

  /**
   * Filled on the first toString() call and reused afterwards. Volatile so that a string built on
   * one thread is seen by others; transient so Java serialization skips it.
   */
  private transient volatile String $toString;

  /**
   * Cached hash, valid only once the flag below is true.
   */
  private transient volatile int $hashCode;

  /**
   * A separate flag marks the cache as filled, because 0 is a valid hash result and cannot serve
   * as the "not yet computed" marker.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * The mapper calls this constructor only after every field has been read, so any null required
   * value from the response ends up here.
   */
  public ContentFeedItemCashBackCalculatorDetails(@NotNull String typename, @NotNull String id,
      @NotNull String title, @NotNull Disclaimer disclaimer, @Nullable List<Analytic2> analytics,
      @NotNull List<Offer> offers) {
    // checkNotNull returns its argument when it is non-null, so each check is also the assignment.
    // A null fails here with the quoted message, which names the response field rather than the
    // parameter.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.disclaimer = Utils.checkNotNull(disclaimer, "disclaimer == null");
    // No null check because analytics is optional. The list is stored as passed in, not copied, so
    // the cached string and hash reflect its contents at the time of the first call.
    this.analytics = analytics;
    // offers is required even when empty; an empty list passes the check, but a null list is
    // rejected.
    this.offers = Utils.checkNotNull(offers, "offers == null");
  }

  public @NotNull String getId() {
    return this.id;
  }

  public @NotNull String getTitle() {
    return this.title;
  }

  public @NotNull Disclaimer getDisclaimer() {
    return this.disclaimer;
  }

  /**
   * May return null, so callers must check before iterating.
   */
  public @Nullable List<Analytic2> getAnalytics() {
    return this.analytics;
  }

  public @NotNull List<Offer> getOffers() {
    return this.offers;
  }

  /**
   * Returns a callback instead of writing straight away; nothing is written until the caller
   * invokes marshal with a ResponseWriter. Fields are written in FIELDS order, and each nested
   * object and list element uses its own marshaller, so one call walks the whole tree.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // The cast holds because FIELDS[1] was built with forCustomType. The id goes out as the ID
        // custom scalar, not as a plain string.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        writer.writeString(FIELDS[2], title);
        // The disclaimer is written as a nested object. Its marshaller writes its own __typename
        // and then its fragment into that nested object.
        writer.writeObject(FIELDS[3], disclaimer.marshaller());
        // The writer is given the list and this ListWriter. The loop casts each raw element back
        // to Analytic2, so a list holding any other type fails with ClassCastException while
        // writing.
        writer.writeList(FIELDS[4], analytics, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object $item : items) {
              listItemWriter.writeObject(((Analytic2)$item).marshaller());
            }
          }
        });
        // Offers use the same pattern. Each Offer writes three scalars and four nested objects, so
        // the work grows with the number of offers.
        writer.writeList(FIELDS[5], offers, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object $item : items) {
              listItemWriter.writeObject(((Offer)$item).marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // Built once and reused. Two threads racing here may each build a string, but both results
    // match while the lists are unchanged, because every field is final; the race costs only
    // repeated work.
    if ($toString == null) {
      $toString = "ContentFeedItemCashBackCalculatorDetails{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "disclaimer=" + disclaimer + ", "
        + "analytics=" + analytics + ", "
        + "offers=" + offers
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFeedItemCashBackCalculatorDetails) {
      ContentFeedItemCashBackCalculatorDetails that = (ContentFeedItemCashBackCalculatorDetails) o;
      // All six fields are compared, including typename, so equal data under different __typename
      // values is unequal. The check uses instanceof rather than getClass, so an instance of a
      // subclass can equal this object.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.title.equals(that.title)
       && this.disclaimer.equals(that.disclaimer)
       && (this.analytics == null ? that.analytics == null : this.analytics.equals(that.analytics))
       && this.offers.equals(that.offers);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-XOR over the fields in declaration order, in int arithmetic that wraps on
    // overflow. Worked example: h goes from 1 to 1000003, and if typename hashed to 5 it becomes
    // 1000003 ^ 5 = 1000006. The next multiply, 1000006 * 1000003, is about 10^12, so it wraps
    // within the int range.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= disclaimer.hashCode();
      h *= 1000003;
      // Null contributes 0, while an empty list contributes 1 under the standard List.hashCode.
      // This keeps the hash in line with equals, which also tells the two apart.
      h ^= (analytics == null) ? 0 : analytics.hashCode();
      h *= 1000003;
      h ^= offers.hashCode();
      // The hash is stored before the flag. Both are volatile, so a thread that sees the flag as
      // true also sees the stored hash; swapping the two writes could let another thread return
      // the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Wrapper for the disclaimer object. It keeps only its own __typename and delegates all other
   * content to the fragment held in DisclaimerFragments.
   */
  public static class Disclaimer {
    /**
     * marshaller() and DisclaimerMapper both read index 0, the __typename string descriptor.
     * DisclaimerMapper declares no FIELDS of its own, so inside it this array is the one in scope.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final @NotNull String typename;

    /**
     * Private and reached only through getFragments(). The fragment's fields come from the same
     * response object as typename.
     */
    private final @NotNull DisclaimerFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Disclaimer(@NotNull String typename, @NotNull DisclaimerFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull DisclaimerFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then runs the fragment marshaller against the same writer. The fragment's
     * fields therefore land in this object instead of under a field of their own.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Calling marshal directly, rather than writeObject, mirrors DisclaimerMapper: it hands
          // its own reader to the fragment mapper, so reading and writing both treat the fragment
          // as part of this object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Disclaimer{"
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
      if (o instanceof Disclaimer) {
        Disclaimer that = (Disclaimer) o;
        // Compares typename and the fragment holder. The holder's equals in turn compares the
        // FormattedTextDetails values.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme with two fields: 1 becomes 1000003, is XORed with the typename hash,
      // multiplied by 1000003 again, then XORed with the fragments hash.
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

    /**
     * Holds the FormattedTextDetails fragment read from the disclaimer object. It has no
     * __typename of its own and adds nothing beyond that one value.
     */
    public static class DisclaimerFragments {
      final @NotNull FormattedTextDetails formattedTextDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public DisclaimerFragments(@NotNull FormattedTextDetails formattedTextDetails) {
        // The fragment is required. If the reader yields null for it, construction fails here and
        // the enclosing Disclaimer is never built.
        this.formattedTextDetails = Utils.checkNotNull(formattedTextDetails, "formattedTextDetails == null");
      }

      public @NotNull FormattedTextDetails getFormattedTextDetails() {
        return this.formattedTextDetails;
      }

      /**
       * writeFragment writes the fragment's fields into the current object through the writer it
       * is given, which is the Disclaimer's writer.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(formattedTextDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // Labelled "Fragments" rather than with the class name, like the other fragment holders,
          // so log lines from different holders differ only in the field name inside.
          $toString = "Fragments{"
            + "formattedTextDetails=" + formattedTextDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof DisclaimerFragments) {
          DisclaimerFragments that = (DisclaimerFragments) o;
          // Equality rests entirely on the FormattedTextDetails value's own equals.
          return this.formattedTextDetails.equals(that.formattedTextDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= formattedTextDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Maps the fragment out of whatever reader it is given. DisclaimerMapper passes the
       * disclaimer object's reader, not a nested one.
       */
      public static final class DisclaimerFragmentsMapper implements ResponseFieldMapper<DisclaimerFragments> {
        /**
         * This array shadows Disclaimer.FIELDS inside this mapper. Here FIELDS[0] is the fragment
         * descriptor made by forFragment with an empty condition list, not the __typename string
         * field.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per mapper instance and reused for every disclaimer the mapper reads.
         */
        final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsMapper = new FormattedTextDetails.FormattedTextDetailsMapper();

        @Override
        public DisclaimerFragments map(ResponseReader reader) {
          // readFragment calls back into the ObjectReader, which delegates to
          // FormattedTextDetails' mapper. If the result is null, the constructor on the next line
          // rejects it.
          final FormattedTextDetails formattedTextDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
            @Override
            public FormattedTextDetails read(ResponseReader reader) {
              return formattedTextDetailsMapper.map(reader);
            }
          });
          return new DisclaimerFragments(formattedTextDetails);
        }
      }
    }

    /**
     * Reads __typename and then the fragment from one reader. This matches marshaller(), which
     * writes both into the same object.
     */
    public static final class DisclaimerMapper implements ResponseFieldMapper<Disclaimer> {
      /**
       * One fragment mapper per DisclaimerMapper, reused for each read.
       */
      final DisclaimerFragments.DisclaimerFragmentsMapper disclaimerFragmentsFieldMapper = new DisclaimerFragments.DisclaimerFragmentsMapper();

      @Override
      public Disclaimer map(ResponseReader reader) {
        // FIELDS resolves to Disclaimer.FIELDS, so index 0 is the __typename string descriptor.
        final String typename = reader.readString(FIELDS[0]);
        final DisclaimerFragments fragments = disclaimerFragmentsFieldMapper.map(reader);
        return new Disclaimer(typename, fragments);
      }
    }
  }

  /**
   * One element of the optional analytics list. It has the same shape as Disclaimer, but its
   * fragment is AnalyticPropertyDetails.
   */
  public static class Analytic2 {
    /**
     * As in Disclaimer, index 0 is the descriptor marshaller() and AnalyticMapper use for
     * __typename.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final @NotNull String typename;

    private final @NotNull AnalyticFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Analytic2(@NotNull String typename, @NotNull AnalyticFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull AnalyticFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the AnalyticPropertyDetails fragment into the same object. The
     * enclosing list writer calls this once per element.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label reads "Analytic", without the digit in the class name; keep that in mind when
        // searching logs.
        $toString = "Analytic{"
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
      if (o instanceof Analytic2) {
        Analytic2 that = (Analytic2) o;
        // Two elements are equal when typename and the AnalyticPropertyDetails fragment match.
        // Equal elements in different positions still leave the outer lists unequal, because
        // List.equals is order-sensitive.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of multiply-then-XOR: typename first, then the fragment holder.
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

    /**
     * Holds the AnalyticPropertyDetails fragment read from the same object as the enclosing
     * Analytic2.
     */
    public static class AnalyticFragments {
      final @NotNull AnalyticPropertyDetails analyticPropertyDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public AnalyticFragments(@NotNull AnalyticPropertyDetails analyticPropertyDetails) {
        // The fragment is required, so an analytics element without it fails construction, and the
        // error propagates out of AnalyticMapper.map.
        this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
      }

      public @NotNull AnalyticPropertyDetails getAnalyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment writes its fields into the current element's object, not into a nested
            // one.
            writer.writeFragment(analyticPropertyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "analyticPropertyDetails=" + analyticPropertyDetails
            + "}";
        }
        return $toString;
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
        // The hash depends only on the AnalyticPropertyDetails hash, after one multiply by
        // 1000003.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= analyticPropertyDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the AnalyticPropertyDetails fragment from the element's own reader. Unlike the other
       * fragment mappers, it uses a nested class named Mapper.
       */
      public static final class AnalyticFragmentsMapper implements ResponseFieldMapper<AnalyticFragments> {
        /**
         * Shadows Analytic2.FIELDS inside this mapper; FIELDS[0] here is the unconditional
         * fragment descriptor.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Reused for every analytics element, because the top-level mapper reuses one
         * AnalyticMapper and therefore one of these.
         */
        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsMapper = new AnalyticPropertyDetails.Mapper();

        @Override
        public AnalyticFragments map(ResponseReader reader) {
          // readFragment stays on the element's object, and the ObjectReader callback delegates to
          // the AnalyticPropertyDetails mapper.
          final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails read(ResponseReader reader) {
              return analyticPropertyDetailsMapper.map(reader);
            }
          });
          return new AnalyticFragments(analyticPropertyDetails);
        }
      }
    }

    /**
     * Maps one analytics element. The top-level mapper calls it once per list item, always with
     * the same instance.
     */
    public static final class AnalyticMapper implements ResponseFieldMapper<Analytic2> {
      final AnalyticFragments.AnalyticFragmentsMapper analyticFragmentsFieldMapper = new AnalyticFragments.AnalyticFragmentsMapper();

      @Override
      public Analytic2 map(ResponseReader reader) {
        // FIELDS here is Analytic2.FIELDS, whose index 0 is the __typename string field.
        final String typename = reader.readString(FIELDS[0]);
        // The same reader goes to the fragment mapper, so typename and fragment come from one
        // object.
        final AnalyticFragments fragments = analyticFragmentsFieldMapper.map(reader);
        return new Analytic2(typename, fragments);
      }
    }
  }

  /**
   * One element of the offers list: three scalars plus four required nested objects. Each nested
   * object wraps a fragment: cashBack holds CashBackRepresentableDetails2, while minSpend,
   * maxSpend and initialSpend each hold MoneyDetails2.
   */
  public static class Offer {
    /**
     * Positions 0 to 6 drive both marshaller() and OfferMapper.map. Every entry is marked
     * non-optional, and index 1 must stay a custom-type descriptor for the casts.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.emptyList()),
        ResponseField.forObject("cashBack", "cashBack", null, false, Collections.emptyList()),
        ResponseField.forObject("minSpend", "minSpend", null, false, Collections.emptyList()),
        ResponseField.forObject("maxSpend", "maxSpend", null, false, Collections.emptyList()),
        ResponseField.forObject("initialSpend", "initialSpend", null, false, Collections.emptyList())
    };

    final @NotNull String typename;

    final @NotNull String id;

    final @NotNull String title;

    final @NotNull CashBack2 cashBack;

    final @NotNull MinSpend minSpend;

    final @NotNull MaxSpend maxSpend;

    final @NotNull InitialSpend initialSpend;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The arguments follow FIELDS order, which matches the order OfferMapper reads them in.
     */
    public Offer(@NotNull String typename, @NotNull String id, @NotNull String title,
        @NotNull CashBack2 cashBack, @NotNull MinSpend minSpend, @NotNull MaxSpend maxSpend,
        @NotNull InitialSpend initialSpend) {
      // Each required field is checked in turn. The first null found fails construction, and the
      // exception propagates out of OfferMapper.map.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.cashBack = Utils.checkNotNull(cashBack, "cashBack == null");
      this.minSpend = Utils.checkNotNull(minSpend, "minSpend == null");
      this.maxSpend = Utils.checkNotNull(maxSpend, "maxSpend == null");
      this.initialSpend = Utils.checkNotNull(initialSpend, "initialSpend == null");
    }

    public @NotNull String getId() {
      return this.id;
    }

    public @NotNull String getTitle() {
      return this.title;
    }

    public @NotNull CashBack2 getCashBack() {
      return this.cashBack;
    }

    public @NotNull MinSpend getMinSpend() {
      return this.minSpend;
    }

    public @NotNull MaxSpend getMaxSpend() {
      return this.maxSpend;
    }

    public @NotNull InitialSpend getInitialSpend() {
      return this.initialSpend;
    }

    /**
     * Writes the three scalars, then the four nested objects, each through its own marshaller. The
     * object order matches FIELDS indices 3 to 6.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The cast is valid because FIELDS[1] was created with forCustomType, as in the outer
          // class.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeString(FIELDS[2], title);
          writer.writeObject(FIELDS[3], cashBack.marshaller());
          writer.writeObject(FIELDS[4], minSpend.marshaller());
          writer.writeObject(FIELDS[5], maxSpend.marshaller());
          writer.writeObject(FIELDS[6], initialSpend.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Nested objects print through their own toString, so this string includes their fragment
        // holders' output.
        $toString = "Offer{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "cashBack=" + cashBack + ", "
          + "minSpend=" + minSpend + ", "
          + "maxSpend=" + maxSpend + ", "
          + "initialSpend=" + initialSpend
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Offer) {
        Offer that = (Offer) o;
        // All seven fields take part. Two offers with the same id but a different title or spend
        // amount are unequal.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title)
         && this.cashBack.equals(that.cashBack)
         && this.minSpend.equals(that.minSpend)
         && this.maxSpend.equals(that.maxSpend)
         && this.initialSpend.equals(that.initialSpend);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seven rounds of multiply-then-XOR in declaration order. Each nested object contributes its
      // own cached hash, so a repeat call only reads caches.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= cashBack.hashCode();
        h *= 1000003;
        h ^= minSpend.hashCode();
        h *= 1000003;
        h ^= maxSpend.hashCode();
        h *= 1000003;
        h ^= initialSpend.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper per nested object type, created once and reused for every offer in the
     * list.
     */
    public static final class OfferMapper implements ResponseFieldMapper<Offer> {
      final CashBack2.CashBackMapper cashBackFieldMapper = new CashBack2.CashBackMapper();

      final MinSpend.MinSpendMapper minSpendFieldMapper = new MinSpend.MinSpendMapper();

      final MaxSpend.MaxSpendMapper maxSpendFieldMapper = new MaxSpend.MaxSpendMapper();

      /**
       * The three spend mappers are separate classes even though each ends in a MoneyDetails2
       * fragment; each builds its own wrapper type.
       */
      final InitialSpend.InitialSpendMapper initialSpendFieldMapper = new InitialSpend.InitialSpendMapper();

      /**
       * Reads in FIELDS order. Each nested object goes through readObject, whose ObjectReader
       * callback receives a reader for that nested object.
       */
      @Override
      public Offer map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readCustomType is generic; assigning the result to String matches the String id field
        // and the writeCustom call in marshaller().
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String title = reader.readString(FIELDS[2]);
        // readObject gives the callback a reader positioned on the cashBack object. CashBackMapper
        // then reads __typename and the fragment from it.
        final CashBack2 cashBack = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<CashBack2>() {
          @Override
          public CashBack2 read(ResponseReader reader) {
            return cashBackFieldMapper.map(reader);
          }
        });
        // minSpend, maxSpend and initialSpend follow the same pattern with their own mappers. Each
        // gets a reader for its own nested object.
        final MinSpend minSpend = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<MinSpend>() {
          @Override
          public MinSpend read(ResponseReader reader) {
            return minSpendFieldMapper.map(reader);
          }
        });
        final MaxSpend maxSpend = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<MaxSpend>() {
          @Override
          public MaxSpend read(ResponseReader reader) {
            return maxSpendFieldMapper.map(reader);
          }
        });
        final InitialSpend initialSpend = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<InitialSpend>() {
          @Override
          public InitialSpend read(ResponseReader reader) {
            return initialSpendFieldMapper.map(reader);
          }
        });
        // Built only after all seven reads, so a null in any required field fails in the
        // constructor rather than leaving a partly filled Offer.
        return new Offer(typename, id, title, cashBack, minSpend, maxSpend, initialSpend);
      }
    }
  }

  /**
   * Wrapper for an offer's cashBack object. It keeps __typename and delegates the value itself to
   * CashBackRepresentableDetails2 through CashBackFragments.
   */
  public static class CashBack2 {
    /**
     * Index 0 is the __typename descriptor used by marshaller() and CashBackMapper.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final @NotNull String typename;

    private final @NotNull CashBackFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CashBack2(@NotNull String typename, @NotNull CashBackFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull CashBackFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the fragment into the same cashBack object. OfferMapper's readObject
     * callback reads it back the same way.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label reads "CashBack", without the digit in the class name.
        $toString = "CashBack{"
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
      if (o instanceof CashBack2) {
        CashBack2 that = (CashBack2) o;
        // Equality needs both typename and the CashBackRepresentableDetails2 value to match.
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

    /**
     * Holds the CashBackRepresentableDetails2 fragment read from the cashBack object itself.
     */
    public static class CashBackFragments {
      final @NotNull CashBackRepresentableDetails2 cashBackRepresentableDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public CashBackFragments(
          @NotNull CashBackRepresentableDetails2 cashBackRepresentableDetails) {
        // The fragment is required; a null fails construction here.
        this.cashBackRepresentableDetails = Utils.checkNotNull(cashBackRepresentableDetails, "cashBackRepresentableDetails == null");
      }

      public @NotNull CashBackRepresentableDetails2 getCashBackRepresentableDetails() {
        return this.cashBackRepresentableDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the fragment's fields into the cashBack object, not into a nested field.
            writer.writeFragment(cashBackRepresentableDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cashBackRepresentableDetails=" + cashBackRepresentableDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CashBackFragments) {
          CashBackFragments that = (CashBackFragments) o;
          return this.cashBackRepresentableDetails.equals(that.cashBackRepresentableDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cashBackRepresentableDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the cash-back fragment from the reader CashBackMapper hands it, which is the
       * cashBack object's reader.
       */
      public static final class CashBackFragmentsMapper implements ResponseFieldMapper<CashBackFragments> {
        /**
         * Shadows CashBack2.FIELDS inside this mapper. FIELDS[0] is the fragment descriptor with
         * no conditions.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final CashBackRepresentableDetails2.CashBackRepresentableDetailsMapper cashBackRepresentableDetailsMapper = new CashBackRepresentableDetails2.CashBackRepresentableDetailsMapper();

        @Override
        public CashBackFragments map(ResponseReader reader) {
          // The callback delegates to CashBackRepresentableDetails2's mapper. A null result is
          // rejected by the constructor on the next line.
          final CashBackRepresentableDetails2 cashBackRepresentableDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CashBackRepresentableDetails2>() {
            @Override
            public CashBackRepresentableDetails2 read(ResponseReader reader) {
              return cashBackRepresentableDetailsMapper.map(reader);
            }
          });
          return new CashBackFragments(cashBackRepresentableDetails);
        }
      }
    }

    /**
     * Called by OfferMapper once per offer through a single reused instance.
     */
    public static final class CashBackMapper implements ResponseFieldMapper<CashBack2> {
      final CashBackFragments.CashBackFragmentsMapper cashBackFragmentsFieldMapper = new CashBackFragments.CashBackFragmentsMapper();

      @Override
      public CashBack2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Same reader as typename, so the fragment is read from the cashBack object itself.
        final CashBackFragments fragments = cashBackFragmentsFieldMapper.map(reader);
        return new CashBack2(typename, fragments);
      }
    }
  }

  /**
   * Wrapper for an offer's minSpend object, whose value lives in a MoneyDetails2 fragment. Even
   * with the same typename and money, it never equals a MaxSpend or InitialSpend, because equals
   * checks instanceof MinSpend.
   */
  public static class MinSpend {
    /**
     * Index 0 is the __typename descriptor used by marshaller() and MinSpendMapper.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final @NotNull String typename;

    private final @NotNull MinSpendFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MinSpend(@NotNull String typename, @NotNull MinSpendFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull MinSpendFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first, then the MoneyDetails2 fragment into the same minSpend
          // object.
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MinSpend{"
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
      if (o instanceof MinSpend) {
        MinSpend that = (MinSpend) o;
        // Equal when typename and the MoneyDetails2 value match.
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

    /**
     * Holds the MoneyDetails2 fragment read from the minSpend object.
     */
    public static class MinSpendFragments {
      final @NotNull MoneyDetails2 moneyDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public MinSpendFragments(@NotNull MoneyDetails2 moneyDetails) {
        // The fragment is required; a null fails here and the enclosing Offer is never built.
        this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
      }

      public @NotNull MoneyDetails2 getMoneyDetails() {
        return this.moneyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the money fields into the minSpend object itself.
            writer.writeFragment(moneyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "moneyDetails=" + moneyDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof MinSpendFragments) {
          MinSpendFragments that = (MinSpendFragments) o;
          return this.moneyDetails.equals(that.moneyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= moneyDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the MoneyDetails2 fragment from the minSpend object's reader.
       */
      public static final class MinSpendFragmentsMapper implements ResponseFieldMapper<MinSpendFragments> {
        /**
         * Shadows MinSpend.FIELDS inside this mapper; index 0 is the fragment descriptor.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Each of the three spend fragment mappers creates its own MoneyDetails2 mapper instance,
         * and reuses it across offers.
         */
        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        @Override
        public MinSpendFragments map(ResponseReader reader) {
          // The callback delegates to MoneyDetails2's mapper; a null result is rejected by the
          // constructor.
          final MoneyDetails2 moneyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return moneyDetailsFieldMapper.map(reader);
            }
          });
          return new MinSpendFragments(moneyDetails);
        }
      }
    }

    /**
     * Used by OfferMapper for every offer's minSpend.
     */
    public static final class MinSpendMapper implements ResponseFieldMapper<MinSpend> {
      final MinSpendFragments.MinSpendFragmentsMapper minSpendFragmentsFieldMapper = new MinSpendFragments.MinSpendFragmentsMapper();

      @Override
      public MinSpend map(ResponseReader reader) {
        // FIELDS is MinSpend.FIELDS here, so index 0 reads __typename.
        final String typename = reader.readString(FIELDS[0]);
        final MinSpendFragments fragments = minSpendFragmentsFieldMapper.map(reader);
        return new MinSpend(typename, fragments);
      }
    }
  }

  /**
   * Wrapper for an offer's maxSpend object. It is shaped like MinSpend but is a separate type, so
   * the two never compare equal.
   */
  public static class MaxSpend {
    /**
     * Index 0 is the __typename descriptor used by marshaller() and MaxSpendMapper.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final @NotNull String typename;

    private final @NotNull MaxSpendFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MaxSpend(@NotNull String typename, @NotNull MaxSpendFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull MaxSpendFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename, then the MoneyDetails2 fragment into the same maxSpend object.
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MaxSpend{"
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
      if (o instanceof MaxSpend) {
        MaxSpend that = (MaxSpend) o;
        // Equal when typename and the MoneyDetails2 value match.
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

    /**
     * Holds the MoneyDetails2 fragment read from the maxSpend object.
     */
    public static class MaxSpendFragments {
      final @NotNull MoneyDetails2 moneyDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public MaxSpendFragments(@NotNull MoneyDetails2 moneyDetails) {
        // The fragment is required; a null fails construction.
        this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
      }

      public @NotNull MoneyDetails2 getMoneyDetails() {
        return this.moneyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the money fields into the maxSpend object itself.
            writer.writeFragment(moneyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "moneyDetails=" + moneyDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof MaxSpendFragments) {
          MaxSpendFragments that = (MaxSpendFragments) o;
          return this.moneyDetails.equals(that.moneyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= moneyDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the MoneyDetails2 fragment from the maxSpend object's reader.
       */
      public static final class MaxSpendFragmentsMapper implements ResponseFieldMapper<MaxSpendFragments> {
        /**
         * Shadows MaxSpend.FIELDS inside this mapper; index 0 is the fragment descriptor.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        @Override
        public MaxSpendFragments map(ResponseReader reader) {
          // The callback delegates to this mapper's own MoneyDetails2 mapper; a null result is
          // rejected by the constructor.
          final MoneyDetails2 moneyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return moneyDetailsFieldMapper.map(reader);
            }
          });
          return new MaxSpendFragments(moneyDetails);
        }
      }
    }

    /**
     * Used by OfferMapper for every offer's maxSpend.
     */
    public static final class MaxSpendMapper implements ResponseFieldMapper<MaxSpend> {
      final MaxSpendFragments.MaxSpendFragmentsMapper maxSpendFragmentsFieldMapper = new MaxSpendFragments.MaxSpendFragmentsMapper();

      @Override
      public MaxSpend map(ResponseReader reader) {
        // FIELDS is MaxSpend.FIELDS here, so index 0 reads __typename.
        final String typename = reader.readString(FIELDS[0]);
        final MaxSpendFragments fragments = maxSpendFragmentsFieldMapper.map(reader);
        return new MaxSpend(typename, fragments);
      }
    }
  }

  /**
   * Wrapper for an offer's initialSpend object. It is shaped like MinSpend and MaxSpend but is its
   * own type for equality.
   */
  public static class InitialSpend {
    /**
     * Index 0 is the __typename descriptor used by marshaller() and InitialSpendMapper.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final @NotNull String typename;

    private final @NotNull InitialSpendFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public InitialSpend(@NotNull String typename, @NotNull InitialSpendFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull InitialSpendFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename, then the MoneyDetails2 fragment into the same initialSpend object.
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "InitialSpend{"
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
      if (o instanceof InitialSpend) {
        InitialSpend that = (InitialSpend) o;
        // Equal when typename and the MoneyDetails2 value match.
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

    /**
     * Holds the MoneyDetails2 fragment read from the initialSpend object.
     */
    public static class InitialSpendFragments {
      final @NotNull MoneyDetails2 moneyDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public InitialSpendFragments(@NotNull MoneyDetails2 moneyDetails) {
        // The fragment is required; a null fails construction.
        this.moneyDetails = Utils.checkNotNull(moneyDetails, "moneyDetails == null");
      }

      public @NotNull MoneyDetails2 getMoneyDetails() {
        return this.moneyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the money fields into the initialSpend object itself.
            writer.writeFragment(moneyDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "moneyDetails=" + moneyDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof InitialSpendFragments) {
          InitialSpendFragments that = (InitialSpendFragments) o;
          return this.moneyDetails.equals(that.moneyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= moneyDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the MoneyDetails2 fragment from the initialSpend object's reader.
       */
      public static final class InitialSpendFragmentsMapper implements ResponseFieldMapper<InitialSpendFragments> {
        /**
         * Shadows InitialSpend.FIELDS inside this mapper; index 0 is the fragment descriptor.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final MoneyDetails2.MoneyDetailsMapper moneyDetailsFieldMapper = new MoneyDetails2.MoneyDetailsMapper();

        @Override
        public InitialSpendFragments map(ResponseReader reader) {
          // The callback delegates to this mapper's own MoneyDetails2 mapper; a null result is
          // rejected by the constructor.
          final MoneyDetails2 moneyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MoneyDetails2>() {
            @Override
            public MoneyDetails2 read(ResponseReader reader) {
              return moneyDetailsFieldMapper.map(reader);
            }
          });
          return new InitialSpendFragments(moneyDetails);
        }
      }
    }

    /**
     * Used by OfferMapper for every offer's initialSpend.
     */
    public static final class InitialSpendMapper implements ResponseFieldMapper<InitialSpend> {
      final InitialSpendFragments.InitialSpendFragmentsMapper initialSpendFragmentsFieldMapper = new InitialSpendFragments.InitialSpendFragmentsMapper();

      @Override
      public InitialSpend map(ResponseReader reader) {
        // FIELDS is InitialSpend.FIELDS here, so index 0 reads __typename.
        final String typename = reader.readString(FIELDS[0]);
        final InitialSpendFragments fragments = initialSpendFragmentsFieldMapper.map(reader);
        return new InitialSpend(typename, fragments);
      }
    }
  }

  /**
   * Entry point for reading. It builds the whole tree from one reader positioned on the item's
   * object, reading fields in FIELDS order and delegating nested content to the three child
   * mappers below.
   */
  public static final class ContentFeedItemCashBackCalculatorDetailsMapper implements ResponseFieldMapper<ContentFeedItemCashBackCalculatorDetails> {
    final Disclaimer.DisclaimerMapper disclaimerFieldMapper = new Disclaimer.DisclaimerMapper();

    final Analytic2.AnalyticMapper analyticFieldMapper = new Analytic2.AnalyticMapper();

    /**
     * The child mappers are fields, so one instance of each serves every element. For example, a
     * response with three offers calls offerFieldMapper.map three times.
     */
    final Offer.OfferMapper offerFieldMapper = new Offer.OfferMapper();

    @Override
    public ContentFeedItemCashBackCalculatorDetails map(ResponseReader reader) {
      // FIELDS here is the outer class's array, so indices 0 to 5 match the constructor's argument
      // order.
      final String typename = reader.readString(FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String title = reader.readString(FIELDS[2]);
      // The ObjectReader callback receives a reader for the nested disclaimer object.
      // DisclaimerMapper then reads __typename and the fragment from it.
      final Disclaimer disclaimer = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Disclaimer>() {
        @Override
        public Disclaimer read(ResponseReader reader) {
          return disclaimerFieldMapper.map(reader);
        }
      });
      // For each element, the ListReader asks its ListItemReader for an object and hands that
      // object's reader to AnalyticMapper. If the list result is null, the constructor keeps it as
      // null, since analytics is optional.
      final List<Analytic2> analytics = reader.readList(FIELDS[4], new ResponseReader.ListReader<Analytic2>() {
        @Override
        public Analytic2 read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic2>() {
            @Override
            public Analytic2 read(ResponseReader reader) {
              return analyticFieldMapper.map(reader);
            }
          });
        }
      });
      // Same element pattern through OfferMapper. Offers is required, so a null result here is
      // rejected when the constructor runs.
      final List<Offer> offers = reader.readList(FIELDS[5], new ResponseReader.ListReader<Offer>() {
        @Override
        public Offer read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Offer>() {
            @Override
            public Offer read(ResponseReader reader) {
              return offerFieldMapper.map(reader);
            }
          });
        }
      });
      // Construction comes last, after every nested read. A null in any required field therefore
      // fails here, or in a nested constructor, before an instance is returned.
      return new ContentFeedItemCashBackCalculatorDetails(typename, id, title, disclaimer, analytics, offers);
    }
  }
}
