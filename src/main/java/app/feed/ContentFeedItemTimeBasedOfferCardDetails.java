/*
 * Holds one time-based offer card from a content feed and converts it to and from a GraphQL
 * response through Apollo's ResponseReader and ResponseWriter. The static $responseFields table
 * fixes the order and nullability of the ten top-level fields. The mapper reads those fields in
 * that order and the marshaller writes them back in the same order, and both look entries up by
 * index. Five nested wrappers each pair a __typename with a Fragments holder, and each holder
 * wraps one shared fragment type. That fragment is read and written on the same response object,
 * not on a child object. Every class caches its toString text and hash code in volatile fields on
 * first use.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.CustomScalar;
import java.util.Collections;
import java.util.List;

/**
 * Instances come either straight from the constructor or from
 * ContentFeedItemTimeBasedOfferCardDetailsMapper reading a response, and both routes pass through
 * the same null checks.
 */
public class ContentFeedItemTimeBasedOfferCardDetails {
  /**
   * Entry positions are a contract shared by marshaller() and the mapper, which both look fields
   * up by index 0 through 9. Inserting or reordering an entry silently shifts every later lookup.
   * The fourth argument of each entry says whether the value may be absent. The three entries
   * marked true (analytics, tertiaryTitle, urlAction) are exactly the constructor arguments stored
   * without a null check.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
    ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.emptyList()),
    ResponseField.forObject("formattedSubtitle", "formattedSubtitle", null, false, Collections.emptyList()),
    ResponseField.forString("tertiaryTitle", "tertiaryTitle", null, true, Collections.emptyList()),
    ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList()),
    ResponseField.forBoolean("isInstantOffer", "isInstantOffer", null, false, Collections.emptyList()),
    ResponseField.forObject("cardImage", "cardImage", null, false, Collections.emptyList()),
    ResponseField.forObject("cashBack", "cashBack", null, false, Collections.emptyList())
  };

  final String __typename;

  /**
   * Read and written through the CustomScalar.ID custom type rather than as a plain string field,
   * so it goes through readCustomType and writeCustom with a CustomTypeField cast.
   */
  final String id;

  /**
   * May be null, and null is kept distinct from an empty list. hashCode mixes in 0 for null but
   * the empty list's hash of 1, and equals treats null as equal only to null.
   */
  final List<ContentFeedItemTimeBasedOfferCardDetails.Analytic2> analytics;

  final String title;

  final ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle formattedSubtitle;

  final String tertiaryTitle;

  final ContentFeedItemTimeBasedOfferCardDetails.UrlAction2 urlAction;

  /**
   * Primitive, so it has no absent state. hashCode folds it in through Boolean.hashCode, which
   * gives 1231 for true and 1237 for false.
   */
  final boolean isInstantOffer;

  final ContentFeedItemTimeBasedOfferCardDetails.CardImage cardImage;

  final ContentFeedItemTimeBasedOfferCardDetails.CashBack2 cashBack;

  /**
   * Text cached by toString on first call. Volatile makes the cached reference visible to other
   * threads, and transient keeps it out of any serialized form.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a legal hash value, so $hashCode alone cannot tell "not
   * computed yet" apart from a computed hash of 0.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Required arguments go through Utils.checkNotNull, which fails with the quoted message when
   * given null. analytics, tertiaryTitle and urlAction are stored as given and may be null.
   */
  public ContentFeedItemTimeBasedOfferCardDetails(String __typename, String id, List<ContentFeedItemTimeBasedOfferCardDetails.Analytic2> analytics, String title, ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle formattedSubtitle, String tertiaryTitle, ContentFeedItemTimeBasedOfferCardDetails.UrlAction2 urlAction, boolean isInstantOffer, ContentFeedItemTimeBasedOfferCardDetails.CardImage cardImage, ContentFeedItemTimeBasedOfferCardDetails.CashBack2 cashBack) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    // The list reference is stored as passed, not copied here. If the list is changed afterwards,
    // the cached toString and hashCode results still describe the old contents.
    this.analytics = analytics;
    this.title = Utils.checkNotNull(title, "title == null");
    this.formattedSubtitle = Utils.checkNotNull(formattedSubtitle, "formattedSubtitle == null");
    this.tertiaryTitle = tertiaryTitle;
    this.urlAction = urlAction;
    this.isInstantOffer = isInstantOffer;
    this.cardImage = Utils.checkNotNull(cardImage, "cardImage == null");
    this.cashBack = Utils.checkNotNull(cashBack, "cashBack == null");
  }

  public String id() {
    return this.id;
  }

  public List<ContentFeedItemTimeBasedOfferCardDetails.Analytic2> analytics() {
    return this.analytics;
  }

  public String title() {
    return this.title;
  }

  public ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle formattedSubtitle() {
    return this.formattedSubtitle;
  }

  public String tertiaryTitle() {
    return this.tertiaryTitle;
  }

  public ContentFeedItemTimeBasedOfferCardDetails.UrlAction2 urlAction() {
    return this.urlAction;
  }

  public boolean isInstantOffer() {
    return this.isInstantOffer;
  }

  public ContentFeedItemTimeBasedOfferCardDetails.CardImage cardImage() {
    return this.cardImage;
  }

  public ContentFeedItemTimeBasedOfferCardDetails.CashBack2 cashBack() {
    return this.cashBack;
  }

  /**
   * Returns a fresh marshaller that captures this instance. Nothing is written until marshal is
   * called, and each call writes the fields in $responseFields index order.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        // Each list element is written as a nested object through its own marshaller. The shown
        // write signature takes a raw List, so the items are cast back to Analytic2 for the loop.
        writer.writeList($responseFields[2], analytics, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (ContentFeedItemTimeBasedOfferCardDetails.Analytic2 $item: (List<ContentFeedItemTimeBasedOfferCardDetails.Analytic2>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeString($responseFields[3], title);
        // No null guard is needed for formattedSubtitle, cardImage or cashBack, because the
        // constructor already rejected null for each of them.
        writer.writeObject($responseFields[4], formattedSubtitle.marshaller());
        writer.writeString($responseFields[5], tertiaryTitle);
        // urlAction is optional, so a null value is passed to writeObject as a null marshaller
        // instead of being dereferenced.
        writer.writeObject($responseFields[6], urlAction != null ? urlAction.marshaller() : null);
        writer.writeBoolean($responseFields[7], isInstantOffer);
        writer.writeObject($responseFields[8], cardImage.marshaller());
        writer.writeObject($responseFields[9], cashBack.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may both see null and build the string at once. Both build it from the same
    // field values, so whichever write lands last stores equivalent text.
    if ($toString == null) {
      $toString = "ContentFeedItemTimeBasedOfferCardDetails{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "analytics=" + analytics + ", "
        + "title=" + title + ", "
        + "formattedSubtitle=" + formattedSubtitle + ", "
        + "tertiaryTitle=" + tertiaryTitle + ", "
        + "urlAction=" + urlAction + ", "
        + "isInstantOffer=" + isInstantOffer + ", "
        + "cardImage=" + cardImage + ", "
        + "cashBack=" + cashBack
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so a null argument returns false without a separate check. It
    // also accepts subclasses, since the class is not final.
    if (o instanceof ContentFeedItemTimeBasedOfferCardDetails) {
      ContentFeedItemTimeBasedOfferCardDetails that = (ContentFeedItemTimeBasedOfferCardDetails) o;
      // Required fields are compared with equals directly, because the constructor guarantees they
      // are non-null. The three optional fields use the null-aware ternary, so two nulls count as
      // equal.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && ((this.analytics == null) ? (that.analytics == null) : this.analytics.equals(that.analytics))
       && this.title.equals(that.title)
       && this.formattedSubtitle.equals(that.formattedSubtitle)
       && ((this.tertiaryTitle == null) ? (that.tertiaryTitle == null) : this.tertiaryTitle.equals(that.tertiaryTitle))
       && ((this.urlAction == null) ? (that.urlAction == null) : this.urlAction.equals(that.urlAction))
       && this.isInstantOffer == that.isInstantOffer
       && this.cardImage.equals(that.cardImage)
       && this.cashBack.equals(that.cashBack);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in
      // that field's hash. After the first multiply h is 1000003, which is then XORed with
      // __typename's hash and multiplied again before the next field, so field order changes the
      // result. int overflow simply wraps.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      // Null contributes 0 while an empty list contributes its hash of 1, so the two states also
      // hash differently.
      h ^= (analytics == null) ? 0 : this.analytics.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= this.formattedSubtitle.hashCode();
      h *= 1000003;
      h ^= (tertiaryTitle == null) ? 0 : this.tertiaryTitle.hashCode();
      h *= 1000003;
      h ^= (urlAction == null) ? 0 : this.urlAction.hashCode();
      h *= 1000003;
      // The boxed flag's hashCode turns true into 1231 and false into 1237 before it is XORed in.
      h ^= Boolean.valueOf(this.isInstantOffer).hashCode();
      h *= 1000003;
      h ^= this.cardImage.hashCode();
      h *= 1000003;
      h ^= this.cashBack.hashCode();
      // $hashCode is written before the volatile flag is set, so any thread that reads the flag as
      // true also sees the stored hash. Swapping these two writes could let another thread return
      // the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Holds no per-call state apart from its child mappers. Those are built once per mapper instance
   * and reused on every map call, so one instance can map many responses in turn.
   */
  public static final class ContentFeedItemTimeBasedOfferCardDetailsMapper implements ResponseFieldMapper<ContentFeedItemTimeBasedOfferCardDetails> {
    final ContentFeedItemTimeBasedOfferCardDetails.Analytic2.AnalyticMapper analyticMapper = new ContentFeedItemTimeBasedOfferCardDetails.Analytic2.AnalyticMapper();

    final ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle.FormattedSubtitleMapper formattedSubtitleMapper = new ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle.FormattedSubtitleMapper();

    final ContentFeedItemTimeBasedOfferCardDetails.UrlAction2.UrlActionMapper urlActionMapper = new ContentFeedItemTimeBasedOfferCardDetails.UrlAction2.UrlActionMapper();

    final ContentFeedItemTimeBasedOfferCardDetails.CardImage.CardImageMapper cardImageMapper = new ContentFeedItemTimeBasedOfferCardDetails.CardImage.CardImageMapper();

    final ContentFeedItemTimeBasedOfferCardDetails.CashBack2.CashBackMapper cashBackMapper = new ContentFeedItemTimeBasedOfferCardDetails.CashBack2.CashBackMapper();

    @Override
    public ContentFeedItemTimeBasedOfferCardDetails map(ResponseReader reader) {
      // Fields are read in $responseFields index order. The required ones are null-checked only
      // when the constructor runs at the end of this method.
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // Each list item is read as a nested object and handed to analyticMapper, using the item
      // reader the list reader supplies.
      final List<ContentFeedItemTimeBasedOfferCardDetails.Analytic2> analytics = reader.readList($responseFields[2], new ResponseReader.ListReader<ContentFeedItemTimeBasedOfferCardDetails.Analytic2>() {
        @Override
        public ContentFeedItemTimeBasedOfferCardDetails.Analytic2 read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<ContentFeedItemTimeBasedOfferCardDetails.Analytic2>() {
            @Override
            public ContentFeedItemTimeBasedOfferCardDetails.Analytic2 read(ResponseReader reader) {
              return analyticMapper.map(reader);
            }
          });
        }
      });
      final String title = reader.readString($responseFields[3]);
      // Each object field gets an ObjectReader that only forwards the nested reader to the
      // matching child mapper held by this mapper.
      final ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle formattedSubtitle = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle>() {
        @Override
        public ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle read(ResponseReader reader) {
          return formattedSubtitleMapper.map(reader);
        }
      });
      final String tertiaryTitle = reader.readString($responseFields[5]);
      // urlAction may come back null, and the constructor stores it without checking.
      final ContentFeedItemTimeBasedOfferCardDetails.UrlAction2 urlAction = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<ContentFeedItemTimeBasedOfferCardDetails.UrlAction2>() {
        @Override
        public ContentFeedItemTimeBasedOfferCardDetails.UrlAction2 read(ResponseReader reader) {
          return urlActionMapper.map(reader);
        }
      });
      // readBoolean yields a boxed Boolean that is unboxed into the primitive here. An absent
      // value therefore fails on this line rather than in the constructor.
      final boolean isInstantOffer = reader.readBoolean($responseFields[7]);
      final ContentFeedItemTimeBasedOfferCardDetails.CardImage cardImage = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<ContentFeedItemTimeBasedOfferCardDetails.CardImage>() {
        @Override
        public ContentFeedItemTimeBasedOfferCardDetails.CardImage read(ResponseReader reader) {
          return cardImageMapper.map(reader);
        }
      });
      final ContentFeedItemTimeBasedOfferCardDetails.CashBack2 cashBack = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<ContentFeedItemTimeBasedOfferCardDetails.CashBack2>() {
        @Override
        public ContentFeedItemTimeBasedOfferCardDetails.CashBack2 read(ResponseReader reader) {
          return cashBackMapper.map(reader);
        }
      });
      // A null for any required field makes the constructor fail here, so this method never
      // returns a partly filled card.
      return new ContentFeedItemTimeBasedOfferCardDetails(__typename, id, analytics, title, formattedSubtitle, tertiaryTitle, urlAction, isInstantOffer, cardImage, cashBack);
    }
  }

  /**
   * Wraps the optional urlAction object: its __typename plus a Fragments holder with the
   * UrlActionDetails fragment read from that same object.
   */
  public static class UrlAction2 {
    /**
     * Only index 0 is read or written in this class, by both the mapper and the marshaller, for
     * __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Never null after construction, so marshaller, equals and hashCode dereference it without a
     * check.
     */
    private final ContentFeedItemTimeBasedOfferCardDetails.UrlAction2.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UrlAction2(String __typename, ContentFeedItemTimeBasedOfferCardDetails.UrlAction2.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ContentFeedItemTimeBasedOfferCardDetails.UrlAction2.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then lets the fragment holder write into the same writer. The
     * fragment's fields therefore sit beside __typename in one object, not in a nested one.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // The cached text is labelled UrlAction{...}, so log output shows that label rather than
      // UrlAction2.
      if ($toString == null) {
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
      if (o instanceof ContentFeedItemTimeBasedOfferCardDetails.UrlAction2) {
        ContentFeedItemTimeBasedOfferCardDetails.UrlAction2 that = (ContentFeedItemTimeBasedOfferCardDetails.UrlAction2) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mixing as the outer class over two fields: the result is ((1000003 ^ typenameHash) *
      // 1000003) ^ fragmentsHash.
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
     * Reads __typename and then passes the very same reader to the fragments mapper. That is how
     * the fragment's fields are taken from this object instead of from a child object.
     */
    public static final class UrlActionMapper implements ResponseFieldMapper<ContentFeedItemTimeBasedOfferCardDetails.UrlAction2> {
      final ContentFeedItemTimeBasedOfferCardDetails.UrlAction2.Fragments.UrlActionFragmentsMapper urlActionFragmentsMapper = new ContentFeedItemTimeBasedOfferCardDetails.UrlAction2.Fragments.UrlActionFragmentsMapper();

      @Override
      public ContentFeedItemTimeBasedOfferCardDetails.UrlAction2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ContentFeedItemTimeBasedOfferCardDetails.UrlAction2.Fragments fragments = urlActionFragmentsMapper.map(reader);
        return new ContentFeedItemTimeBasedOfferCardDetails.UrlAction2(__typename, fragments);
      }
    }

    /**
     * Holds the single UrlActionDetails fragment for the urlAction object. Equality and hashing
     * depend on that fragment alone.
     */
    public static class Fragments {
      final UrlActionDetails urlActionDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(UrlActionDetails urlActionDetails) {
        this.urlActionDetails = Utils.checkNotNull(urlActionDetails, "urlActionDetails == null");
      }

      public UrlActionDetails urlActionDetails() {
        return this.urlActionDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment's own marshaller is handed to writeFragment, which writes its fields
            // into the current object rather than under a field name.
            final ResponseFieldMarshaller $urlActionDetailsFieldMarshaller = urlActionDetails.marshaller();
            writer.writeFragment($urlActionDetailsFieldMarshaller);
          }
        };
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
        if (o instanceof ContentFeedItemTimeBasedOfferCardDetails.UrlAction2.Fragments) {
          ContentFeedItemTimeBasedOfferCardDetails.UrlAction2.Fragments that = (ContentFeedItemTimeBasedOfferCardDetails.UrlAction2.Fragments) o;
          return this.urlActionDetails.equals(that.urlActionDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.urlActionDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Built once per UrlActionMapper and reused. It keeps one UrlActionDetailsMapper for all of
       * its map calls.
       */
      public static final class UrlActionFragmentsMapper implements ResponseFieldMapper<ContentFeedItemTimeBasedOfferCardDetails.UrlAction2.Fragments> {
        final UrlActionDetails.UrlActionDetailsMapper urlActionDetailsMapper = new UrlActionDetails.UrlActionDetailsMapper();

        /**
         * A single fragment entry keyed on __typename with an empty condition list. readFragment
         * reads the whole fragment through it.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public ContentFeedItemTimeBasedOfferCardDetails.UrlAction2.Fragments map(ResponseReader reader) {
          // The nested reader handed to the ObjectReader reads from the same response object. The
          // result goes to the Fragments constructor, which rejects null.
          final UrlActionDetails urlActionDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
            @Override
            public UrlActionDetails read(ResponseReader reader) {
              return urlActionDetailsMapper.map(reader);
            }
          });
          return new ContentFeedItemTimeBasedOfferCardDetails.UrlAction2.Fragments(urlActionDetails);
        }
      }
    }
  }

  /**
   * Wraps the cashBack object the way UrlAction2 wraps urlAction, but around CashBackFixedDetails.
   * The outer constructor requires cashBack, so every constructed card carries one.
   */
  public static class CashBack2 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final ContentFeedItemTimeBasedOfferCardDetails.CashBack2.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CashBack2(String __typename, ContentFeedItemTimeBasedOfferCardDetails.CashBack2.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ContentFeedItemTimeBasedOfferCardDetails.CashBack2.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first, then the CashBackFixedDetails fields are merged into the
          // same object by the fragment holder.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and cached. The nested Fragments text is included through its own cached
        // toString.
        $toString = "CashBack{"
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
      if (o instanceof ContentFeedItemTimeBasedOfferCardDetails.CashBack2) {
        ContentFeedItemTimeBasedOfferCardDetails.CashBack2 that = (ContentFeedItemTimeBasedOfferCardDetails.CashBack2) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Equal __typename and equal fragments give equal hashes here. The outer card relies on this
      // when it mixes cashBack's hash into its own.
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

    public static final class CashBackMapper implements ResponseFieldMapper<ContentFeedItemTimeBasedOfferCardDetails.CashBack2> {
      final ContentFeedItemTimeBasedOfferCardDetails.CashBack2.Fragments.CashBackFragmentsMapper cashBackFragmentsMapper = new ContentFeedItemTimeBasedOfferCardDetails.CashBack2.Fragments.CashBackFragmentsMapper();

      @Override
      public ContentFeedItemTimeBasedOfferCardDetails.CashBack2 map(ResponseReader reader) {
        // Reads only __typename itself. Every other field comes through cashBackFragmentsMapper
        // reading the same object.
        final String __typename = reader.readString($responseFields[0]);
        final ContentFeedItemTimeBasedOfferCardDetails.CashBack2.Fragments fragments = cashBackFragmentsMapper.map(reader);
        return new ContentFeedItemTimeBasedOfferCardDetails.CashBack2(__typename, fragments);
      }
    }

    /**
     * Equality depends only on the wrapped CashBackFixedDetails, so holders from two separate
     * responses compare equal when their fragments do.
     */
    public static class Fragments {
      final CashBackFixedDetails cashBackFixedDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CashBackFixedDetails cashBackFixedDetails) {
        this.cashBackFixedDetails = Utils.checkNotNull(cashBackFixedDetails, "cashBackFixedDetails == null");
      }

      public CashBackFixedDetails cashBackFixedDetails() {
        return this.cashBackFixedDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $cashBackFixedDetailsFieldMarshaller = cashBackFixedDetails.marshaller();
            // Written as a fragment, so the CashBackFixedDetails fields join the cashBack object
            // instead of appearing under a key of their own.
            writer.writeFragment($cashBackFixedDetailsFieldMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cashBackFixedDetails=" + cashBackFixedDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ContentFeedItemTimeBasedOfferCardDetails.CashBack2.Fragments) {
          ContentFeedItemTimeBasedOfferCardDetails.CashBack2.Fragments that = (ContentFeedItemTimeBasedOfferCardDetails.CashBack2.Fragments) o;
          return this.cashBackFixedDetails.equals(that.cashBackFixedDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.cashBackFixedDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reused across calls through CashBackMapper's single instance, along with its own
       * CashBackFixedDetailsMapper.
       */
      public static final class CashBackFragmentsMapper implements ResponseFieldMapper<ContentFeedItemTimeBasedOfferCardDetails.CashBack2.Fragments> {
        final CashBackFixedDetails.CashBackFixedDetailsMapper cashBackFixedDetailsMapper = new CashBackFixedDetails.CashBackFixedDetailsMapper();

        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public ContentFeedItemTimeBasedOfferCardDetails.CashBack2.Fragments map(ResponseReader reader) {
          // A null fragment result is not guarded here; the Fragments constructor rejects it with
          // its quoted message.
          final CashBackFixedDetails cashBackFixedDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CashBackFixedDetails>() {
            @Override
            public CashBackFixedDetails read(ResponseReader reader) {
              return cashBackFixedDetailsMapper.map(reader);
            }
          });
          return new ContentFeedItemTimeBasedOfferCardDetails.CashBack2.Fragments(cashBackFixedDetails);
        }
      }
    }
  }

  /**
   * Wraps the required cardImage object, carrying the ImageDetails fragment read from that object.
   */
  public static class CardImage {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final ContentFeedItemTimeBasedOfferCardDetails.CardImage.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CardImage(String __typename, ContentFeedItemTimeBasedOfferCardDetails.CardImage.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ContentFeedItemTimeBasedOfferCardDetails.CardImage.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The image fields come from ImageDetails and are merged in after __typename, so the
          // card image is written as one flat object.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The text is labelled CardImage{...} and nests the holder's Fragments{...} text.
        $toString = "CardImage{"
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
      if (o instanceof ContentFeedItemTimeBasedOfferCardDetails.CardImage) {
        ContentFeedItemTimeBasedOfferCardDetails.CardImage that = (ContentFeedItemTimeBasedOfferCardDetails.CardImage) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field mix: ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash, computed once and
      // then returned from the cache.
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

    public static final class CardImageMapper implements ResponseFieldMapper<ContentFeedItemTimeBasedOfferCardDetails.CardImage> {
      final ContentFeedItemTimeBasedOfferCardDetails.CardImage.Fragments.CardImageFragmentsMapper cardImageFragmentsMapper = new ContentFeedItemTimeBasedOfferCardDetails.CardImage.Fragments.CardImageFragmentsMapper();

      @Override
      public ContentFeedItemTimeBasedOfferCardDetails.CardImage map(ResponseReader reader) {
        // Both reads use the same reader. __typename is read here, and the ImageDetails fields are
        // read by cardImageFragmentsMapper from the same object.
        final String __typename = reader.readString($responseFields[0]);
        final ContentFeedItemTimeBasedOfferCardDetails.CardImage.Fragments fragments = cardImageFragmentsMapper.map(reader);
        return new ContentFeedItemTimeBasedOfferCardDetails.CardImage(__typename, fragments);
      }
    }

    /**
     * One-field holder. Its hash is 1000003 ^ imageDetailsHash, and its equality is that of
     * ImageDetails.
     */
    public static class Fragments {
      final ImageDetails imageDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ImageDetails imageDetails) {
        this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
      }

      public ImageDetails imageDetails() {
        return this.imageDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The ImageDetails marshaller is written as a fragment into the card image object, not
            // as a named child field.
            final ResponseFieldMarshaller $imageDetailsFieldMarshaller = imageDetails.marshaller();
            writer.writeFragment($imageDetailsFieldMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "imageDetails=" + imageDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ContentFeedItemTimeBasedOfferCardDetails.CardImage.Fragments) {
          ContentFeedItemTimeBasedOfferCardDetails.CardImage.Fragments that = (ContentFeedItemTimeBasedOfferCardDetails.CardImage.Fragments) o;
          return this.imageDetails.equals(that.imageDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.imageDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class CardImageFragmentsMapper implements ResponseFieldMapper<ContentFeedItemTimeBasedOfferCardDetails.CardImage.Fragments> {
        /**
         * Holds one ImageDetailsMapper, reused for every card image this mapper reads.
         */
        final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public ContentFeedItemTimeBasedOfferCardDetails.CardImage.Fragments map(ResponseReader reader) {
          // The ImageDetails result must be non-null, because the Fragments constructor checks it.
          final ImageDetails imageDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return imageDetailsMapper.map(reader);
            }
          });
          return new ContentFeedItemTimeBasedOfferCardDetails.CardImage.Fragments(imageDetails);
        }
      }
    }
  }

  /**
   * Wraps the required formattedSubtitle object, carrying the FormattedTextDetails fragment read
   * from that object.
   */
  public static class FormattedSubtitle {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FormattedSubtitle(String __typename, ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // FormattedTextDetails fields are merged in after __typename, into the same subtitle
          // object.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FormattedSubtitle{"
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
      if (o instanceof ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle) {
        ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle that = (ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first call. The flag is set only after $hashCode is stored, the same
      // ordering rule as in the outer class.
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

    public static final class FormattedSubtitleMapper implements ResponseFieldMapper<ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle> {
      final ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle.Fragments.FormattedSubtitleFragmentsMapper formattedSubtitleFragmentsMapper = new ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle.Fragments.FormattedSubtitleFragmentsMapper();

      @Override
      public ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle map(ResponseReader reader) {
        // The reader stays positioned on the subtitle object, so the fragments mapper reads
        // FormattedTextDetails from the same fields.
        final String __typename = reader.readString($responseFields[0]);
        final ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle.Fragments fragments = formattedSubtitleFragmentsMapper.map(reader);
        return new ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle(__typename, fragments);
      }
    }

    /**
     * One-field holder whose hash is 1000003 ^ formattedTextDetailsHash. Two holders are equal
     * exactly when their FormattedTextDetails are equal.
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
            final ResponseFieldMarshaller $formattedTextDetailsFieldMarshaller = formattedTextDetails.marshaller();
            // Written as a fragment, so the formatted text fields are not nested under their own
            // key.
            writer.writeFragment($formattedTextDetailsFieldMarshaller);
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
        if (o instanceof ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle.Fragments) {
          ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle.Fragments that = (ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle.Fragments) o;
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

      public static final class FormattedSubtitleFragmentsMapper implements ResponseFieldMapper<ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle.Fragments> {
        /**
         * One FormattedTextDetailsMapper, reused for each subtitle this mapper reads.
         */
        final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsMapper = new FormattedTextDetails.FormattedTextDetailsMapper();

        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle.Fragments map(ResponseReader reader) {
          // The result passes straight to the Fragments constructor, which rejects null.
          final FormattedTextDetails formattedTextDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
            @Override
            public FormattedTextDetails read(ResponseReader reader) {
              return formattedTextDetailsMapper.map(reader);
            }
          });
          return new ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle.Fragments(formattedTextDetails);
        }
      }
    }
  }

  /**
   * Element type of the analytics list. Each list item becomes one Analytic2 that carries an
   * AnalyticPropertyDetails fragment.
   */
  public static class Analytic2 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final ContentFeedItemTimeBasedOfferCardDetails.Analytic2.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Analytic2(String __typename, ContentFeedItemTimeBasedOfferCardDetails.Analytic2.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ContentFeedItemTimeBasedOfferCardDetails.Analytic2.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Called once per list element by the outer ListWriter loop. It writes __typename and
          // then merges in the AnalyticPropertyDetails fields.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The text is labelled Analytic{...}. The outer toString shows the whole list through
        // List's own formatting of these strings.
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
      if (o instanceof ContentFeedItemTimeBasedOfferCardDetails.Analytic2) {
        ContentFeedItemTimeBasedOfferCardDetails.Analytic2 that = (ContentFeedItemTimeBasedOfferCardDetails.Analytic2) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // List.hashCode in the outer class combines these element hashes, so the element order in
      // analytics affects the card's hash.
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

    public static final class AnalyticMapper implements ResponseFieldMapper<ContentFeedItemTimeBasedOfferCardDetails.Analytic2> {
      final ContentFeedItemTimeBasedOfferCardDetails.Analytic2.Fragments.AnalyticFragmentsMapper analyticFragmentsMapper = new ContentFeedItemTimeBasedOfferCardDetails.Analytic2.Fragments.AnalyticFragmentsMapper();

      @Override
      public ContentFeedItemTimeBasedOfferCardDetails.Analytic2 map(ResponseReader reader) {
        // Runs once per list item, each time with a reader positioned on that item, and reads the
        // fragment from the same item.
        final String __typename = reader.readString($responseFields[0]);
        final ContentFeedItemTimeBasedOfferCardDetails.Analytic2.Fragments fragments = analyticFragmentsMapper.map(reader);
        return new ContentFeedItemTimeBasedOfferCardDetails.Analytic2(__typename, fragments);
      }
    }

    /**
     * One-field holder. Equality and the hash 1000003 ^ analyticPropertyDetailsHash depend only on
     * AnalyticPropertyDetails.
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
            final ResponseFieldMarshaller $analyticPropertyDetailsFieldMarshaller = analyticPropertyDetails.marshaller();
            // Written as a fragment into the list item's object, next to its __typename.
            writer.writeFragment($analyticPropertyDetailsFieldMarshaller);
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
        if (o instanceof ContentFeedItemTimeBasedOfferCardDetails.Analytic2.Fragments) {
          ContentFeedItemTimeBasedOfferCardDetails.Analytic2.Fragments that = (ContentFeedItemTimeBasedOfferCardDetails.Analytic2.Fragments) o;
          return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.analyticPropertyDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class AnalyticFragmentsMapper implements ResponseFieldMapper<ContentFeedItemTimeBasedOfferCardDetails.Analytic2.Fragments> {
        /**
         * Uses AnalyticPropertyDetails.Mapper, one instance per AnalyticFragmentsMapper, reused
         * for every list item.
         */
        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsMapper = new AnalyticPropertyDetails.Mapper();

        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public ContentFeedItemTimeBasedOfferCardDetails.Analytic2.Fragments map(ResponseReader reader) {
          // A null fragment result fails in the Fragments constructor below, which would stop
          // mapping of the whole analytics list.
          final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails read(ResponseReader reader) {
              return analyticPropertyDetailsMapper.map(reader);
            }
          });
          return new ContentFeedItemTimeBasedOfferCardDetails.Analytic2.Fragments(analyticPropertyDetails);
        }
      }
    }
  }
}
