/*
 * Reads one response object with eight fields into an immutable value and writes it back out
 * through the Apollo ResponseReader and ResponseWriter interfaces. The outer mapper reads the
 * fields in FIELDS order and passes each nested object to the child mapper that matches it. The
 * marshaller writes them in the same order. Each of the six nested classes keeps a __typename plus
 * a Fragments holder that wraps exactly one fragment type. That fragment is read with readFragment
 * from the same reader that produced the __typename. Every class caches its toString and hashCode
 * in volatile fields on first use.
 */
package app.feed;

import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.CustomScalar;
import java.util.Collections;
import java.util.List;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Value holder for one response object, with a mapper that builds it from a ResponseReader and a
 * marshaller that writes it to a ResponseWriter. FIELDS is indexed by position in both, so inserting
 * or reordering an entry shifts every field after it. formattedTitle and footer use a second name
 * that differs from the first, "title" and "subtitle". Every other entry repeats its Java name.
 */
public class ContentFeedItemInlineAccessoryDetails {
  // Response fields, in the order they are written and read.
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
    ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()),
    ResponseField.forObject("formattedTitle", "title", null, false, Collections.emptyList()),
    ResponseField.forObject("footer", "subtitle", null, false, Collections.emptyList()),
    ResponseField.forObject("accessoryText", "accessoryText", null, false, Collections.emptyList()),
    ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList()),
    ResponseField.forObject("accessoryBackgroundColor", "accessoryBackgroundColor", null, false, Collections.emptyList())
  };

  /**
   * Required. The marshaller writes it first through FIELDS[0], and the mapper reads it first
   * through that same descriptor.
   */
  final String __typename;

  /**
   * Holds the custom-scalar ID as a String. The marshaller passes it back through writeCustom with
   * the same descriptor the mapper reads it with.
   */
  final String id;

  /**
   * Each element of this list comes from one list item that the outer mapper's shared
   * analyticMapper has mapped.
   */
  final List<Analytic2> analytics;

  /**
   * Required, and the constructor rejects null, so toString, equals, hashCode and the marshaller
   * call through it with no check.
   */
  final FormattedTitle formattedTitle;

  final Footer footer;

  final AccessoryText accessoryText;

  /**
   * May be null. Every use in this class tests it before dereferencing: the marshaller, equals and
   * hashCode.
   */
  final UrlAction2 urlAction;

  final AccessoryBackgroundColor accessoryBackgroundColor;

  /**
   * Null until the first toString call, then reused. It therefore reflects the fields as they
   * stood at that first call, including whatever the analytics list held then.
   */
  private transient volatile String $toString;

  /**
   * Meaningful only once $hashCodeMemoized has been set to true.
   */
  private transient volatile int $hashCode;

  /**
   * Set after $hashCode is stored, and both are volatile, so a thread that reads true here also
   * sees the stored hash. Two threads racing on the first call each compute from the same final
   * fields and each store the result.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * The checks run in parameter order, so when several required arguments are null the
   * NullPointerException message names the earliest. For example, null __typename and null id give
   * "__typename == null".
   */
  public ContentFeedItemInlineAccessoryDetails(String __typename, String id,
      List<Analytic2> analytics, FormattedTitle formattedTitle,
      Footer footer, AccessoryText accessoryText,
      UrlAction2 urlAction, AccessoryBackgroundColor accessoryBackgroundColor) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    // analytics is stored as given, with no Utils.checkNotNull call, so it may be null. equals, hashCode and
    // the marshaller each check it for null. Its FIELDS[2] entry is built with true in the fourth
    // argument, as is FIELDS[6] for urlAction, the only other field stored this way.
    this.analytics = analytics;
    this.formattedTitle = Utils.checkNotNull(formattedTitle, "formattedTitle == null");
    this.footer = Utils.checkNotNull(footer, "footer == null");
    this.accessoryText = Utils.checkNotNull(accessoryText, "accessoryText == null");
    this.urlAction = urlAction;
    this.accessoryBackgroundColor = Utils.checkNotNull(accessoryBackgroundColor, "accessoryBackgroundColor == null");
  }

  public String id() {
    return this.id;
  }

  /**
   * Returns the reference the constructor received, which may be null. The shown constructor keeps
   * the argument itself rather than a copy.
   */
  public List<Analytic2> analytics() {
    return this.analytics;
  }

  public FormattedTitle formattedTitle() {
    return this.formattedTitle;
  }

  public Footer footer() {
    return this.footer;
  }

  public AccessoryText accessoryText() {
    return this.accessoryText;
  }

  public UrlAction2 urlAction() {
    return this.urlAction;
  }

  public AccessoryBackgroundColor accessoryBackgroundColor() {
    return this.accessoryBackgroundColor;
  }

  /**
   * Each call returns a new anonymous marshaller bound to this instance. It writes all eight
   * fields in FIELDS order and nests every object field under its own descriptor through that
   * child's marshaller.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // __typename is written first, so the written object carries its type name ahead of the
        // other fields.
        writer.writeString(FIELDS[0], ContentFeedItemInlineAccessoryDetails.this.__typename);
        // The cast only holds while FIELDS[1] is a ResponseField.CustomTypeField, as ResponseField.forCustomType with CustomScalar.ID builds it
        // here. If that entry is ever built so that it is not a ResponseField.CustomTypeField, this line and the matching
        // read in the mapper throw ClassCastException.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], ContentFeedItemInlineAccessoryDetails.this.id);
        // The ListWriter receives the raw list and writes each element as a nested object, letting
        // the element's own marshaller fill it.
        writer.writeList(FIELDS[2], ContentFeedItemInlineAccessoryDetails.this.analytics, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              // Items arrive typed as Object, so this cast throws ClassCastException for any
              // element that is not an Analytic2. A null element would throw NullPointerException
              // when marshaller() is called.
              listItemWriter.writeObject(((Analytic2) item).marshaller());
            }
          }
        });
        // Fields 3, 4, 5 and 7 are required by the constructor, so their marshallers are fetched
        // with no null check.
        writer.writeObject(FIELDS[3], ContentFeedItemInlineAccessoryDetails.this.formattedTitle.marshaller());
        writer.writeObject(FIELDS[4], ContentFeedItemInlineAccessoryDetails.this.footer.marshaller());
        writer.writeObject(FIELDS[5], ContentFeedItemInlineAccessoryDetails.this.accessoryText.marshaller());
        // A null urlAction reaches the writer as a null marshaller for FIELDS[6]. Otherwise the
        // child's marshaller writes its __typename and fragment under that field.
        writer.writeObject(FIELDS[6], ContentFeedItemInlineAccessoryDetails.this.urlAction != null ? ContentFeedItemInlineAccessoryDetails.this.urlAction.marshaller() : null);
        writer.writeObject(FIELDS[7], ContentFeedItemInlineAccessoryDetails.this.accessoryBackgroundColor.marshaller());
      }
    };
  }

  /**
   * Builds the string once by concatenation. A null analytics or urlAction prints as the text
   * "null", as in "analytics=null, ". Later calls return the cached string even if the analytics
   * list has changed since.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ContentFeedItemInlineAccessoryDetails{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "analytics=" + analytics + ", "
        + "formattedTitle=" + formattedTitle + ", "
        + "footer=" + footer + ", "
        + "accessoryText=" + accessoryText + ", "
        + "urlAction=" + urlAction + ", "
        + "accessoryBackgroundColor=" + accessoryBackgroundColor
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-circuit. A null argument fails the instanceof test below and ends at false.
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFeedItemInlineAccessoryDetails) {
      ContentFeedItemInlineAccessoryDetails that = (ContentFeedItemInlineAccessoryDetails) o;
      // Required fields are compared directly. analytics and urlAction use a null-aware test, so
      // two instances that both hold null there still compare equal when the rest match.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && (this.analytics == null ? that.analytics == null : this.analytics.equals(that.analytics))
       && this.formattedTitle.equals(that.formattedTitle)
       && this.footer.equals(that.footer)
       && this.accessoryText.equals(that.accessoryText)
       && (this.urlAction == null ? that.urlAction == null : this.urlAction.equals(that.urlAction))
       && this.accessoryBackgroundColor.equals(that.accessoryBackgroundColor);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Runs on the first call only. Each step multiplies by 1000003 and then xors in the next
    // field's hash, in declaration order, and int overflow wraps silently.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Worked start: h = 1 × 1000003 = 1000003, which is then xored with the __typename hash. If
      // that hash were 0, the next multiply would give 1000003 × 1000003 = 1000006000009, which
      // wraps in int to -721379959.
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      // A null analytics xors in 0, so this step leaves h as the multiply made it. urlAction is
      // handled the same way below, which matches equals treating two nulls as equal.
      h ^= (analytics == null) ? 0 : analytics.hashCode();
      h *= 1000003;
      h ^= this.formattedTitle.hashCode();
      h *= 1000003;
      h ^= this.footer.hashCode();
      h *= 1000003;
      h ^= this.accessoryText.hashCode();
      h *= 1000003;
      h ^= (urlAction == null) ? 0 : urlAction.hashCode();
      h *= 1000003;
      h ^= this.accessoryBackgroundColor.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds an instance from a reader positioned on one response object. Its six child mappers are
   * created once with this mapper and reused on every map call and for every list item.
   */
  public static final class ContentFeedItemInlineAccessoryDetailsMapper implements ResponseFieldMapper<ContentFeedItemInlineAccessoryDetails> {
    /**
     * The same AnalyticMapper maps every item of the analytics list, across all map calls on this
     * mapper.
     */
    final Analytic2.AnalyticMapper analyticMapper = new Analytic2.AnalyticMapper();

    final FormattedTitle.FormattedTitleMapper formattedTitleMapper = new FormattedTitle.FormattedTitleMapper();

    final Footer.FooterMapper footerMapper = new Footer.FooterMapper();

    final AccessoryText.AccessoryTextMapper accessoryTextMapper = new AccessoryText.AccessoryTextMapper();

    final UrlAction2.UrlActionMapper urlActionMapper = new UrlAction2.UrlActionMapper();

    final AccessoryBackgroundColor.AccessoryBackgroundColorMapper accessoryBackgroundColorMapper = new AccessoryBackgroundColor.AccessoryBackgroundColorMapper();

    @Override
    public ContentFeedItemInlineAccessoryDetails map(ResponseReader reader) {
      // Reads follow FIELDS order, and each uses the descriptor at the index the marshaller writes
      // with.
      final String __typename = reader.readString(FIELDS[0]);
      // reader.readCustomType returns a plain Object that is cast to String. A value of any other type throws
      // ClassCastException here, before the constructor is reached.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      // Each list item is read as a nested object and handed to analyticMapper. That mapper reads
      // the item's __typename and then its fragment from the same item reader.
      final List<Analytic2> analytics = reader.readList(FIELDS[2], new ResponseReader.ListReader<Analytic2>() {
        @Override
        public Analytic2 read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic2>() {
            @Override
            public Analytic2 read(ResponseReader reader) {
              return analyticMapper.map(reader);
            }
          });
        }
      });
      // Each object field gets its own ObjectReader, which delegates to the matching child mapper
      // with a reader scoped to that nested object.
      final FormattedTitle formattedTitle = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<FormattedTitle>() {
        @Override
        public FormattedTitle read(ResponseReader reader) {
          return formattedTitleMapper.map(reader);
        }
      });
      final Footer footer = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Footer>() {
        @Override
        public Footer read(ResponseReader reader) {
          return footerMapper.map(reader);
        }
      });
      final AccessoryText accessoryText = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<AccessoryText>() {
        @Override
        public AccessoryText read(ResponseReader reader) {
          return accessoryTextMapper.map(reader);
        }
      });
      // If readObject yields null here, the constructor accepts it. A null from the reads of
      // fields 3, 4, 5 or 7 makes the constructor throw NullPointerException instead.
      final UrlAction2 urlAction = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<UrlAction2>() {
        @Override
        public UrlAction2 read(ResponseReader reader) {
          return urlActionMapper.map(reader);
        }
      });
      final AccessoryBackgroundColor accessoryBackgroundColor = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<AccessoryBackgroundColor>() {
        @Override
        public AccessoryBackgroundColor read(ResponseReader reader) {
          return accessoryBackgroundColorMapper.map(reader);
        }
      });
      // Values reach the constructor in the same order as FIELDS. Only analytics and urlAction
      // skip the Utils.checkNotNull calls there.
      return new ContentFeedItemInlineAccessoryDetails(__typename, id, analytics, formattedTitle, footer, accessoryText, urlAction, accessoryBackgroundColor);
    }
  }

  /**
   * One element of the analytics list: a __typename plus a Fragments holder around
   * AnalyticPropertyDetails.
   */
  public static class Analytic2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Private and reachable only through fragments(). The constructor rejects null.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, and Utils.checkNotNull throws NullPointerException with the
     * given message for either null.
     */
    public Analytic2(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * The marshaller writes __typename, then lets the fragment write its own fields. Reading the
     * object back needs the same order: type name first, then fragment.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Analytic2.this.__typename);
          // The fragment marshaller receives this same writer, so the fragment's fields land in
          // this object beside __typename instead of under a separate field.
          Analytic2.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The printed label is "Analytic", which differs from the class name Analytic2, so log
        // text shows the shorter name.
        $toString = "Analytic{"
          + "__typename=" + __typename + ", "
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
        // Both fields are non-null by construction, so equals is called on them directly.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as the outer hash, over two fields: h = ((1 × 1000003) ^ typenameHash) ×
      // 1000003 ^ fragmentsHash, with int wrap-around.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads one analytics item: __typename first, then the fragment, both from the reader it is
     * given.
     */
    public static final class AnalyticMapper implements ResponseFieldMapper<Analytic2> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Analytic2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The reader is not moved into a nested field. fragmentsMapper reads the fragment from the
        // same object right after __typename.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Analytic2(__typename, fragments);
      }
    }

    /**
     * Holds the single fragment read for an analytics item. Equality, hashing and toString depend
     * on that one value.
     */
    public static class Fragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
        this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
      }

      public AnalyticPropertyDetails analyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment is given only the fragment's marshaller and no field descriptor,
            // because the fragment's fields belong to the enclosing object.
            writer.writeFragment(Fragments.this.analyticPropertyDetails.marshaller());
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one field the hash is 1000003 xor the fragment's hash. A fragment hash of 5, for
          // example, gives 1000003 ^ 5 = 1000006.
          h ^= this.analyticPropertyDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * Descriptor used only for reading the fragment. It is built with ResponseField.forFragment and is separate
         * from Analytic2.FIELDS, so editing one leaves the other unchanged.
         */
        static final ResponseField[] $FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per FragmentsMapper and reused by every map call's callback.
         */
        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFactory = new AnalyticPropertyDetails.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment is read by handing reader.readFragment the $FIELDS[0] descriptor and a callback that
          // reuses the same analyticPropertyDetailsFactory on every call.
          final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment($FIELDS[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails read(ResponseReader reader) {
              return analyticPropertyDetailsFactory.map(reader);
            }
          });
          // If readFragment yields null, this constructor throws NullPointerException with the
          // message "analyticPropertyDetails == null".
          return new Fragments(analyticPropertyDetails);
        }
      }
    }
  }

  /**
   * Value stored under FIELDS[3]: a __typename plus a Fragments holder around
   * FormattedTextDetails. AccessoryText has the same shape but uses its own Fragments class for
   * the same fragment type.
   */
  public static class FormattedTitle {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FormattedTitle(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null fragments argument stops construction here with "fragments == null".
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], FormattedTitle.this.__typename);
          // Passing this same writer on keeps the FormattedTextDetails fields inside this object,
          // next to __typename.
          FormattedTitle.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints as "FormattedTitle{__typename=...,
        // fragments=Fragments{formattedTextDetails=...}}", nesting the holder's own cached string.
        $toString = "FormattedTitle{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof FormattedTitle) {
        FormattedTitle that = (FormattedTitle) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // Same two-field multiply-xor hash as Analytic2, computed once and then cached.
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and then hands the same reader to fragmentsMapper. The two reads run in
     * that order on a single object.
     */
    public static final class FormattedTitleMapper implements ResponseFieldMapper<FormattedTitle> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public FormattedTitle map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new FormattedTitle(__typename, fragments);
      }
    }

    /**
     * A separate type from AccessoryText.Fragments, even though both wrap FormattedTextDetails.
     * Each equals tests instanceof against its own class, so a holder of one type never equals a
     * holder of the other.
     */
    public static class Fragments {
      final FormattedTextDetails formattedTextDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(FormattedTextDetails formattedTextDetails) {
        this.formattedTextDetails = Utils.checkNotNull(formattedTextDetails, "formattedTextDetails == null");
      }

      public FormattedTextDetails formattedTextDetails() {
        return this.formattedTextDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment's marshaller writes directly into the enclosing object through
            // writeFragment.
            writer.writeFragment(Fragments.this.formattedTextDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Holder equality reduces to equality of the wrapped FormattedTextDetails.
          return this.formattedTextDetails.equals(that.formattedTextDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.formattedTextDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment descriptor built with ResponseField.forFragment and an empty condition list.
         * It is separate from FormattedTitle.FIELDS, so editing one leaves the other unchanged.
         */
        static final ResponseField[] $FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per FragmentsMapper and reused on every map call.
         */
        final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsFactory = new FormattedTextDetails.FormattedTextDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback passes readFragment's reader straight to the shared
          // FormattedTextDetailsMapper.
          final FormattedTextDetails formattedTextDetails = reader.readFragment($FIELDS[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
            @Override
            public FormattedTextDetails read(ResponseReader reader) {
              return formattedTextDetailsFactory.map(reader);
            }
          });
          // A null result from readFragment makes this constructor throw NullPointerException with
          // "formattedTextDetails == null".
          return new Fragments(formattedTextDetails);
        }
      }
    }
  }

  /**
   * Value stored under FIELDS[4]: a __typename plus a Fragments holder around
   * ContentFeedItemCardDescriptorDetails.
   */
  public static class Footer {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Footer(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null fragments argument stops construction with "fragments == null", before any field is
      // used.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Footer.this.__typename);
          // The card-descriptor fragment is written through this same writer, so its fields sit in
          // the footer object beside __typename.
          Footer.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints with the label "Footer", nesting the holder's
        // "Fragments{contentFeedItemCardDescriptorDetails=...}" text.
        $toString = "Footer{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Footer) {
        Footer that = (Footer) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename first, then the card-descriptor fragment from the same reader, and builds a
     * Footer from the two.
     */
    public static final class FooterMapper implements ResponseFieldMapper<Footer> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Footer map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Footer(__typename, fragments);
      }
    }

    /**
     * Holds one ContentFeedItemCardDescriptorDetails. Equality and hashing depend on it alone.
     */
    public static class Fragments {
      final ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails) {
        this.contentFeedItemCardDescriptorDetails = Utils.checkNotNull(contentFeedItemCardDescriptorDetails, "contentFeedItemCardDescriptorDetails == null");
      }

      public ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails() {
        return this.contentFeedItemCardDescriptorDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment receives only the fragment's marshaller. The fragment writes its own
            // fields into the enclosing footer object.
            writer.writeFragment(Fragments.this.contentFeedItemCardDescriptorDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "contentFeedItemCardDescriptorDetails=" + contentFeedItemCardDescriptorDetails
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
          return this.contentFeedItemCardDescriptorDetails.equals(that.contentFeedItemCardDescriptorDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Single-field hash: 1000003 xor the fragment's hash, stored once and reused.
          h ^= this.contentFeedItemCardDescriptorDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment descriptor with no conditions, used only by this mapper's readFragment call.
         */
        static final ResponseField[] $FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * The mapper type is ContentFeedItemMapper, and the value it returns is typed
         * ContentFeedItemCardDescriptorDetails. One instance serves every map call.
         */
        final ContentFeedItemCardDescriptorDetails.ContentFeedItemMapper contentFeedItemCardDescriptorDetailsFactory
            = new ContentFeedItemCardDescriptorDetails.ContentFeedItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback hands readFragment's reader to the shared mapper and returns its result
          // unchanged.
          final ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails = reader.readFragment($FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemCardDescriptorDetails>() {
            @Override
            public ContentFeedItemCardDescriptorDetails read(ResponseReader reader) {
              return contentFeedItemCardDescriptorDetailsFactory.map(reader);
            }
          });
          // A null fragment from readFragment makes this constructor throw NullPointerException
          // with "contentFeedItemCardDescriptorDetails == null".
          return new Fragments(contentFeedItemCardDescriptorDetails);
        }
      }
    }
  }

  /**
   * Value stored under FIELDS[5]: a __typename plus its own Fragments holder around
   * FormattedTextDetails, the same fragment type FormattedTitle wraps.
   */
  public static class AccessoryText {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AccessoryText(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null fragments argument is rejected here with "fragments == null".
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], AccessoryText.this.__typename);
          // The fragment writes through this same writer, so its fields share the accessory-text
          // object with __typename.
          AccessoryText.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AccessoryText{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof AccessoryText) {
        AccessoryText that = (AccessoryText) o;
        // Compares type name and holder. Holders of FormattedTitle.Fragments never match, because
        // the check is instanceof against this class's own Fragments.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename, then the fragment, both from the reader scoped to the accessory-text
     * object.
     */
    public static final class AccessoryTextMapper implements ResponseFieldMapper<AccessoryText> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public AccessoryText map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new AccessoryText(__typename, fragments);
      }
    }

    /**
     * Holds one FormattedTextDetails. It is a distinct type from FormattedTitle.Fragments, though
     * its members mirror it.
     */
    public static class Fragments {
      final FormattedTextDetails formattedTextDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(FormattedTextDetails formattedTextDetails) {
        this.formattedTextDetails = Utils.checkNotNull(formattedTextDetails, "formattedTextDetails == null");
      }

      public FormattedTextDetails formattedTextDetails() {
        return this.formattedTextDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates the whole write to the fragment's marshaller through writeFragment, with
            // no field descriptor.
            writer.writeFragment(Fragments.this.formattedTextDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.formattedTextDetails.equals(that.formattedTextDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.formattedTextDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per FragmentsMapper and reused on every map call.
         */
        final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsFactory = new FormattedTextDetails.FormattedTextDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final FormattedTextDetails formattedTextDetails = reader.readFragment($FIELDS[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
            @Override
            public FormattedTextDetails read(ResponseReader reader) {
              return formattedTextDetailsFactory.map(reader);
            }
          });
          // A null from readFragment makes this constructor throw NullPointerException with
          // "formattedTextDetails == null".
          return new Fragments(formattedTextDetails);
        }
      }
    }
  }

  /**
   * Only the outer reference to this class may be null. Once an instance exists, its __typename
   * and fragments go through Utils.checkNotNull like those of the other child classes.
   */
  public static class UrlAction2 {
    /**
     * Only FIELDS[0] is referenced, to write and read __typename. The fragment goes through
     * Fragments.FragmentsMapper.$FIELDS.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UrlAction2(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both checks run here, so any non-null UrlAction2 always carries a type name and a fragment
      // holder.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], UrlAction2.this.__typename);
          // The UrlActionDetails fields are written through this same writer, so they sit in the
          // urlAction object beside __typename.
          UrlAction2.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The printed label is "UrlAction", which differs from the class name UrlAction2.
        $toString = "UrlAction{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof UrlAction2) {
        UrlAction2 that = (UrlAction2) o;
        // Both fields are non-null by construction. The null case for urlAction itself is handled
        // by the outer equals before this method is called.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reached only through the outer mapper's readObject callback for FIELDS[6]. It reads
     * __typename, then the fragment.
     */
    public static final class UrlActionMapper implements ResponseFieldMapper<UrlAction2> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public UrlAction2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new UrlAction2(__typename, fragments);
      }
    }

    /**
     * Holds one UrlActionDetails. Equality, hashing and toString depend on it alone.
     */
    public static class Fragments {
      final UrlActionDetails urlActionDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(UrlActionDetails urlActionDetails) {
        this.urlActionDetails = Utils.checkNotNull(urlActionDetails, "urlActionDetails == null");
      }

      /**
       * Writes the fragment through writeFragment with the fragment's own marshaller.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(Fragments.this.urlActionDetails.marshaller());
          }
        };
      }

      public UrlActionDetails urlActionDetails() {
        return this.urlActionDetails;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "urlActionDetails=" + urlActionDetails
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
          return this.urlActionDetails.equals(that.urlActionDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Single-field hash: 1000003 xor the UrlActionDetails hash, computed on the first call
          // only.
          h ^= this.urlActionDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * One UrlActionDetailsMapper per FragmentsMapper, reused on every map call.
         */
        final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsFactory = new UrlActionDetails.UrlActionDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment is given the fragment descriptor and a callback that passes its reader to
          // the shared mapper.
          final UrlActionDetails urlActionDetails = reader.readFragment($FIELDS[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
            @Override
            public UrlActionDetails read(ResponseReader reader) {
              return urlActionDetailsFactory.map(reader);
            }
          });
          // A null fragment makes this constructor throw NullPointerException with
          // "urlActionDetails == null".
          return new Fragments(urlActionDetails);
        }
      }
    }
  }

  /**
   * Wraps ColorFragment. The outer marshaller, equals and hashCode dereference this value
   * without a null check.
   */
  public static class AccessoryBackgroundColor {
    /**
     * Only index 0 is referenced here, to write and read the color object's __typename.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AccessoryBackgroundColor(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null fragments argument stops construction with "fragments == null".
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], AccessoryBackgroundColor.this.__typename);
          // The ColorFragment fields are written through this same writer, so they land in the
          // color object beside __typename.
          AccessoryBackgroundColor.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AccessoryBackgroundColor{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof AccessoryBackgroundColor) {
        AccessoryBackgroundColor that = (AccessoryBackgroundColor) o;
        // Compares type name first, then the holder, whose equality reduces to the wrapped
        // ColorFragment.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // Two-field multiply-xor hash, the same scheme as the other nested classes, cached after
        // the first call.
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename from the color object, then reads the ColorFragment from the same reader.
     */
    public static final class AccessoryBackgroundColorMapper implements ResponseFieldMapper<AccessoryBackgroundColor> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public AccessoryBackgroundColor map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new AccessoryBackgroundColor(__typename, fragments);
      }
    }

    /**
     * Holds exactly one ColorFragment, and equality and hashing depend only on it.
     */
    public static class Fragments {
      /**
       * The field is named dynamicColorDetails but typed ColorFragment. The accessor and the
       * toString label follow the field name.
       */
      final ColorFragment dynamicColorDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ColorFragment dynamicColorDetails) {
        // The constructor rejects null, so every method below dereferences the fragment with no
        // check.
        this.dynamicColorDetails = Utils.checkNotNull(dynamicColorDetails, "dynamicColorDetails == null");
      }

      public ColorFragment dynamicColorDetails() {
        return this.dynamicColorDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment gets only the ColorFragment's marshaller, and the fragment writes its
            // fields into the enclosing color object.
            writer.writeFragment(Fragments.this.dynamicColorDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // Prints "Fragments{dynamicColorDetails=...}", using the field name and not the type
          // name.
          $toString = "Fragments{"
            + "dynamicColorDetails=" + dynamicColorDetails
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
          return this.dynamicColorDetails.equals(that.dynamicColorDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.dynamicColorDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per FragmentsMapper and reused by every map call's callback.
         */
        final ColorFragment.ColorFragmentMapper dynamicColorDetailsFactory = new ColorFragment.ColorFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback passes readFragment's reader to the shared ColorFragmentMapper and
          // returns its result.
          final ColorFragment dynamicColorDetails = reader.readFragment($FIELDS[0], new ResponseReader.ObjectReader<ColorFragment>() {
            @Override
            public ColorFragment read(ResponseReader reader) {
              return dynamicColorDetailsFactory.map(reader);
            }
          });
          // A null from readFragment makes this constructor throw NullPointerException with
          // "dynamicColorDetails == null".
          return new Fragments(dynamicColorDetails);
        }
      }
    }
  }
}
