package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.List;

/**
 * Holds a feed page: the __typename, pagination data and the list of items, with cached hashCode
 * and toString. Each nested As… class is one kind of item; its mapper reads it and its marshaller
 * writes it back.
 */
public class ContentFeedItemFragments {
  /**
   * The marshaller reads these entries by index: 0 for __typename, 1 for pagination, 2 for items.
   * Reordering the array changes which descriptor each value is written under.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("pagination", "pagination", null, false, Collections.emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.emptyList())
  };

  final String typename;

  final Pagination pagination;

  final List<ContentFeedItem> items;

  /**
   * All three caches are transient. After Java deserialization they come back as null, 0 and
   * false, so toString and hashCode rebuild them on first use.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public ContentFeedItemFragments(String typename,
                                  Pagination pagination,
                                  List<ContentFeedItem> items) {
    // Each field is set from the value Utils.checkNotNull returns for the argument, with a message naming
    // that argument.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.pagination = Utils.checkNotNull(pagination, "pagination == null");
    this.items = Utils.checkNotNull(items, "items == null");
  }

  /**
   * List of feed items
   */
  public List<ContentFeedItem> getItems() {
    return this.items;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Fields are written in FIELDS order: __typename, then pagination as a nested object via
        // its own marshaller, then the item list.
        writer.writeString(FIELDS[0], ContentFeedItemFragments.this.typename);
        writer.writeObject(FIELDS[1], ContentFeedItemFragments.this.pagination.marshaller());
        // Items go out through a list writer. Each element writes itself with its own marshaller,
        // so the concrete ContentFeedItem type in the list decides what appears for that entry.
        writer.writeList(FIELDS[2], ContentFeedItemFragments.this.items, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The raw List from the callback is cast back to ContentFeedItem elements; every
            // element must provide a marshaller.
            for (ContentFeedItem $item : (List<ContentFeedItem>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
      }
    };
  }

  /**
   * Paging data
   */
  public Pagination getPagination() {
    return this.pagination;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFeedItemFragments) {
      ContentFeedItemFragments that = (ContentFeedItemFragments) o;
      // Two instances are equal only if typename, pagination and items are all equal, so equal
      // pagination and items under a different __typename do not match.
      return this.typename.equals(that.typename)
          && this.pagination.equals(that.pagination)
          && this.items.equals(that.items);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed on the first call only and then reused, so it reflects the fields as
    // they were at that moment. Two threads may both compute it before either sets the flag; each
    // writes its own result.
    if (!$hashCodeMemoized) {
      int h = 1;
      // The hash starts at 1; for each field it is multiplied by 1000003 and then XORed with that
      // field's hash, with int overflow wrapping. If all three field hashes were 0, the result
      // would be 1000003, then -721379959 (1000006000009 wrapped to 32 bits), then that value
      // times 1000003, wrapped.
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= pagination.hashCode();
      h *= 1000003;
      h ^= items.hashCode();
      // $hashCode is written before $hashCodeMemoized, and both are volatile. A thread that reads
      // the flag as true therefore also sees the finished hash. Swapping these two writes would
      // let a reader see the flag set while $hashCode still holds 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // The text is built once and then returned as is. If the contents of items or pagination
    // change after the first call, later calls still show the old text.
    if ($toString == null) {
      $toString = "ContentFeedSectionContentDetails{"
        + "__typename=" + typename + ", "
        + "pagination=" + pagination + ", "
        + "items=" + items
        + "}";
    }
    return $toString;
  }

  /**
   * An item that carries only its __typename. Its marshaller writes that one field and its mapper
   * reads only that one field.
   */
  public static class AsContentFeedItem implements ContentFeedItem {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsContentFeedItem(String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], AsContentFeedItem.this.typename);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContentFeedItem) {
        AsContentFeedItem that = (AsContentFeedItem) o;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With one field the hash is 1000003 XOR the typename's hash. For example, a typename hash
        // of 0 gives 1000003.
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
        $toString = "AsContentFeedItem{"
          + "__typename=" + typename
          + "}";
      }
      return $toString;
    }

    public static final class AsContentFeedItemMapper implements ResponseFieldMapper<AsContentFeedItem> {
      @Override
      public AsContentFeedItem map(ResponseReader reader) {
        // Only FIELDS[0] is read here, the same entry the marshaller writes.
        String typename = reader.readString(AsContentFeedItem.FIELDS[0]);
        return new AsContentFeedItem(typename);
      }
    }
  }

  /**
   * An item made of its __typename plus one fragment of inline accessory details. Equality and
   * hash cover both parts.
   */
  public static class AsContentFeedItemInlineAccessory implements ContentFeedItem {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments go through Utils.checkNotNull; the fragment holder is kept privately and exposed through
     * getFragments.
     */
    public AsContentFeedItemInlineAccessory(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], AsContentFeedItemInlineAccessory.this.typename);
          // The fragment's marshaller is given this same writer, so its fields are written at the
          // same level as __typename, not under a key of their own.
          AsContentFeedItemInlineAccessory.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContentFeedItemInlineAccessory) {
        AsContentFeedItemInlineAccessory that = (AsContentFeedItemInlineAccessory) o;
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
        $toString = "AsContentFeedItemInlineAccessory{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class AsContentFeedItemInlineAccessoryMapper implements ResponseFieldMapper<AsContentFeedItemInlineAccessory> {
      /**
       * One fragments mapper is created per item mapper and reused for every item it reads.
       */
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public AsContentFeedItemInlineAccessory map(ResponseReader reader) {
        String typename = reader.readString(AsContentFeedItemInlineAccessory.FIELDS[0]);
        // The same reader is handed on to the fragments mapper after __typename is read. This
        // matches the marshaller, which writes __typename first and then the fragment into the
        // same writer.
        Fragments fragments = fragmentsMapper.map(reader);
        return new AsContentFeedItemInlineAccessory(typename, fragments);
      }
    }

    /**
     * Wraps the single details fragment for this item type. Equality, hash and text depend on that
     * fragment alone.
     */
    public static class Fragments {
      final ContentFeedItemInlineAccessoryDetails inlineAccessoryDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ContentFeedItemInlineAccessoryDetails inlineAccessoryDetails) {
        // The message names the field contentFeedItemInlineAccessoryDetails, matching the label
        // used in toString.
        this.inlineAccessoryDetails = Utils.checkNotNull(inlineAccessoryDetails, "contentFeedItemInlineAccessoryDetails == null");
      }

      public ContentFeedItemInlineAccessoryDetails getInlineAccessoryDetails() {
        return this.inlineAccessoryDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The details are written through writer.c with their own marshaller, with no FIELDS
            // entry as the key, unlike __typename in the enclosing item.
            writer.writeFragment(Fragments.this.inlineAccessoryDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.inlineAccessoryDetails.equals(that.inlineAccessoryDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= inlineAccessoryDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "contentFeedItemInlineAccessoryDetails=" + inlineAccessoryDetails
            + "}";
        }
        return $toString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * The details mapper is created once per FragmentsMapper and reused on every call to a.
         */
        final ContentFeedItemInlineAccessoryDetails.ContentFeedItemInlineAccessoryDetailsMapper inlineAccessoryDetailsFieldMapper = new ContentFeedItemInlineAccessoryDetails.ContentFeedItemInlineAccessoryDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // reader.c is given FIELDS[0] and a callback. The callback passes the reader it receives
          // to the details mapper, and the result becomes the sole content of Fragments.
          ContentFeedItemInlineAccessoryDetails inlineAccessoryDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemInlineAccessoryDetails>() {
            @Override
            public ContentFeedItemInlineAccessoryDetails read(ResponseReader reader) {
              return inlineAccessoryDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(inlineAccessoryDetails);
        }
      }
    }
  }

  /**
   * Same shape as the inline accessory item, but with travel destination details as the fragment.
   */
  public static class AsContentFeedItemTravelDestination implements ContentFeedItem {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsContentFeedItemTravelDestination(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], AsContentFeedItemTravelDestination.this.typename);
          // The fragment writes into the same writer right after __typename, as in the other
          // fragment-backed items.
          AsContentFeedItemTravelDestination.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContentFeedItemTravelDestination) {
        AsContentFeedItemTravelDestination that = (AsContentFeedItemTravelDestination) o;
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
        $toString = "AsContentFeedItemTravelDestination{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class AsContentFeedItemTravelDestinationMapper implements ResponseFieldMapper<AsContentFeedItemTravelDestination> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public AsContentFeedItemTravelDestination map(ResponseReader reader) {
        String typename = reader.readString(AsContentFeedItemTravelDestination.FIELDS[0]);
        // The reader goes to the fragments mapper after __typename is read, in the same order the
        // marshaller writes.
        Fragments fragments = fragmentsMapper.map(reader);
        return new AsContentFeedItemTravelDestination(typename, fragments);
      }
    }

    public static class Fragments {
      final ContentFeedItemTravelDestinationDetails travelDestinationDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ContentFeedItemTravelDestinationDetails travelDestinationDetails) {
        this.travelDestinationDetails = Utils.checkNotNull(travelDestinationDetails, "contentFeedItemTravelDestinationDetails == null");
      }

      public ContentFeedItemTravelDestinationDetails getTravelDestinationDetails() {
        return this.travelDestinationDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(Fragments.this.travelDestinationDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.travelDestinationDetails.equals(that.travelDestinationDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= travelDestinationDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "contentFeedItemTravelDestinationDetails=" + travelDestinationDetails
            + "}";
        }
        return $toString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ContentFeedItemTravelDestinationDetails.ContentFeedItemTravelDestinationDetailsMapper travelDestinationDetailsFieldMapper = new ContentFeedItemTravelDestinationDetails.ContentFeedItemTravelDestinationDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The travel destination details mapper builds the value from the reader passed to the
          // callback.
          ContentFeedItemTravelDestinationDetails travelDestinationDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemTravelDestinationDetails>() {
            @Override
            public ContentFeedItemTravelDestinationDetails read(ResponseReader reader) {
              return travelDestinationDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(travelDestinationDetails);
        }
      }
    }
  }

  /**
   * Same shape as the other fragment-backed items, with card image details as the fragment.
   */
  public static class AsContentFeedItemCardImage implements ContentFeedItem {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsContentFeedItemCardImage(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], AsContentFeedItemCardImage.this.typename);
          // The card image fragment writes into the same writer as __typename.
          AsContentFeedItemCardImage.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContentFeedItemCardImage) {
        AsContentFeedItemCardImage that = (AsContentFeedItemCardImage) o;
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
        $toString = "AsContentFeedItemCardImage{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class AsContentFeedItemCardImageMapper implements ResponseFieldMapper<AsContentFeedItemCardImage> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public AsContentFeedItemCardImage map(ResponseReader reader) {
        String typename = reader.readString(AsContentFeedItemCardImage.FIELDS[0]);
        Fragments fragments = fragmentsMapper.map(reader);
        return new AsContentFeedItemCardImage(typename, fragments);
      }
    }

    public static class Fragments {
      final ContentFeedItemCardImageDetails cardImageDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ContentFeedItemCardImageDetails cardImageDetails) {
        this.cardImageDetails = Utils.checkNotNull(cardImageDetails, "contentFeedItemCardImageDetails == null");
      }

      public ContentFeedItemCardImageDetails getCardImageDetails() {
        return this.cardImageDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(Fragments.this.cardImageDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.cardImageDetails.equals(that.cardImageDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cardImageDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "contentFeedItemCardImageDetails=" + cardImageDetails
            + "}";
        }
        return $toString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ContentFeedItemCardImageDetails.ContentFeedItemCardImageDetailsMapper cardImageDetailsFieldMapper = new ContentFeedItemCardImageDetails.ContentFeedItemCardImageDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The card image details mapper builds the value from the reader passed to the callback.
          ContentFeedItemCardImageDetails cardImageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemCardImageDetails>() {
            @Override
            public ContentFeedItemCardImageDetails read(ResponseReader reader) {
              return cardImageDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(cardImageDetails);
        }
      }
    }
  }

  /**
   * Same shape as the other fragment-backed items, with cash back calculator details as the
   * fragment.
   */
  public static class AsContentFeedItemCashBackCalculator implements ContentFeedItem {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsContentFeedItemCashBackCalculator(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], AsContentFeedItemCashBackCalculator.this.typename);
          // The cash back calculator fragment writes into the same writer as __typename.
          AsContentFeedItemCashBackCalculator.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContentFeedItemCashBackCalculator) {
        AsContentFeedItemCashBackCalculator that = (AsContentFeedItemCashBackCalculator) o;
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
        $toString = "AsContentFeedItemCashBackCalculator{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class AsContentFeedItemCashBackCalculatorMapper implements ResponseFieldMapper<AsContentFeedItemCashBackCalculator> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public AsContentFeedItemCashBackCalculator map(ResponseReader reader) {
        String typename = reader.readString(AsContentFeedItemCashBackCalculator.FIELDS[0]);
        Fragments fragments = fragmentsMapper.map(reader);
        return new AsContentFeedItemCashBackCalculator(typename, fragments);
      }
    }

    public static class Fragments {
      final ContentFeedItemCashBackCalculatorDetails cashBackCalculatorDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ContentFeedItemCashBackCalculatorDetails cashBackCalculatorDetails) {
        this.cashBackCalculatorDetails = Utils.checkNotNull(cashBackCalculatorDetails, "contentFeedItemCashBackCalculatorDetails == null");
      }

      public ContentFeedItemCashBackCalculatorDetails getCashBackCalculatorDetails() {
        return this.cashBackCalculatorDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(Fragments.this.cashBackCalculatorDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.cashBackCalculatorDetails.equals(that.cashBackCalculatorDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cashBackCalculatorDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "contentFeedItemCashBackCalculatorDetails=" + cashBackCalculatorDetails
            + "}";
        }
        return $toString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ContentFeedItemCashBackCalculatorDetails.ContentFeedItemCashBackCalculatorDetailsMapper cashBackCalculatorDetailsFieldMapper = new ContentFeedItemCashBackCalculatorDetails.ContentFeedItemCashBackCalculatorDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The cash back calculator details mapper builds the value from the reader passed to the
          // callback.
          ContentFeedItemCashBackCalculatorDetails cashBackCalculatorDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemCashBackCalculatorDetails>() {
            @Override
            public ContentFeedItemCashBackCalculatorDetails read(ResponseReader reader) {
              return cashBackCalculatorDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(cashBackCalculatorDetails);
        }
      }
    }
  }

  /**
   * Same shape as the other fragment-backed items. Here the fragment type is
   * HeroOfferActivationDetails, and its mapper is HeroOfferActivationMapper.
   */
  public static class AsContentFeedItemHeroProductOfferActivation implements ContentFeedItem {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsContentFeedItemHeroProductOfferActivation(String typename,
        Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], AsContentFeedItemHeroProductOfferActivation.this.typename);
          // The hero offer activation fragment writes into the same writer as __typename.
          AsContentFeedItemHeroProductOfferActivation.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContentFeedItemHeroProductOfferActivation) {
        AsContentFeedItemHeroProductOfferActivation that = (AsContentFeedItemHeroProductOfferActivation) o;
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
        $toString = "AsContentFeedItemHeroProductOfferActivation{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class AsContentFeedItemHeroProductOfferActivationMapper implements ResponseFieldMapper<AsContentFeedItemHeroProductOfferActivation> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public AsContentFeedItemHeroProductOfferActivation map(ResponseReader reader) {
        String typename = reader.readString(AsContentFeedItemHeroProductOfferActivation.FIELDS[0]);
        Fragments fragments = fragmentsMapper.map(reader);
        return new AsContentFeedItemHeroProductOfferActivation(typename, fragments);
      }
    }

    public static class Fragments {
      final HeroOfferActivationDetails heroProductOfferActivationDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(HeroOfferActivationDetails heroProductOfferActivationDetails) {
        // The message names contentFeedItemHeroProductOfferActivationDetails, the same label
        // toString uses, not the field's own name.
        this.heroProductOfferActivationDetails = Utils.checkNotNull(heroProductOfferActivationDetails, "contentFeedItemHeroProductOfferActivationDetails == null");
      }

      public HeroOfferActivationDetails getHeroProductOfferActivationDetails() {
        return this.heroProductOfferActivationDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(Fragments.this.heroProductOfferActivationDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.heroProductOfferActivationDetails.equals(that.heroProductOfferActivationDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= heroProductOfferActivationDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "contentFeedItemHeroProductOfferActivationDetails=" + heroProductOfferActivationDetails
            + "}";
        }
        return $toString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final HeroOfferActivationDetails.HeroOfferActivationMapper heroProductOfferActivationDetailsFieldMapper = new HeroOfferActivationDetails.HeroOfferActivationMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment is read through HeroOfferActivationMapper from the reader passed to the
          // callback.
          HeroOfferActivationDetails heroProductOfferActivationDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<HeroOfferActivationDetails>() {
            @Override
            public HeroOfferActivationDetails read(ResponseReader reader) {
              return heroProductOfferActivationDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(heroProductOfferActivationDetails);
        }
      }
    }
  }

}
