/*
 * Models one page of a content feed and converts it between typed objects and the Apollo
 * ResponseReader and ResponseWriter interfaces. PaginatedItemsMapper reads a __typename, a
 * pagination object and a list of items, in that order, into a ContentFeedItemFragments, and that
 * object's marshaller writes them back in the same order. Each list element goes through
 * ContentFeedItem.Mapper, which tries 36 type-conditioned fragments in a fixed order and returns
 * the first variant whose read yields a value, or else AsContentFeedItem carrying only the
 * typename. Every other variant pairs the typename with a Fragments holder around one details
 * object, which a nested mapper reads as an unconditioned fragment. The value classes keep only
 * final fields and cache their hashCode and toString lazily in volatile fields.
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
import java.util.List;

/**
 * Root value of one feed page. PaginatedItemsMapper builds it and marshaller writes it back out.
 * equals, hashCode and toString all cover the same three fields, so two pages with the same
 * typename, equal pagination and equal items in the same order compare equal.
 */
public class ContentFeedItemFragments {
  /**
   * Descriptors for the three root fields, each built with optional set to false. Index 0 is the
   * __typename string, 1 is the pagination object and 2 is the items list. marshaller and
   * PaginatedItemsMapper both refer to these entries by index, so reordering the array without
   * changing both would write or read a value under the wrong key.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("pagination", "pagination", null, false, Collections.emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.emptyList())
  };

  /**
   * The object's __typename exactly as read from the response. The constructor requires it.
   */
  final String typename;

  /**
   * Paging wrapper read from the pagination field. It carries its own typename and a
   * cursor-details fragment, and it is written as a nested object.
   */
  final ContentFeedFeaturedDetails pagination;

  /**
   * Feed items in response order. Each element is whichever ContentFeedItem variant
   * ContentFeedItem.Mapper chose for it, so code that needs a variant's details has to test the
   * element's class first.
   */
  final List<ContentFeedItem> items;

  /**
   * Cached toString text, null until the first toString call. Because the field is volatile, a
   * string stored by one thread is visible to others. If two threads race, each builds an equal
   * string and the last write wins.
   */
  private transient volatile String $toString;

  /**
   * Cached hash. Read it only after $hashCodeMemoized has been seen as true, because before that
   * it holds the default 0.
   */
  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode has been stored. Both fields are volatile, so a thread that reads
   * true here also sees the stored hash and not the default 0.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * All three arguments are required. A null is rejected here, which lets marshal, equals and
   * hashCode dereference the fields without checks.
   */
  public ContentFeedItemFragments(String typename,
                                  ContentFeedFeaturedDetails pagination,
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

  /**
   * Each call returns a new marshaller that reads this object's fields when marshal runs, not when
   * the marshaller is created. It writes in the order PaginatedItemsMapper reads: typename, then
   * pagination, then items.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], ContentFeedItemFragments.this.typename);
        // Pagination is written as a nested object under FIELDS[1]. Its own marshaller supplies
        // the typename and the cursor fragment inside that object.
        writer.writeObject(FIELDS[1], ContentFeedItemFragments.this.pagination.marshaller());
        // The list is passed to a ListWriter callback instead of being written directly, so each
        // element can supply its own marshaller. The callback walks the list front to back, which
        // keeps response order.
        writer.writeList(FIELDS[2], ContentFeedItemFragments.this.items, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The callback receives a raw List, so the cast restores the element type. Every
            // element is dereferenced, so the list must not contain null entries.
            for (ContentFeedItem $item : (List<ContentFeedItem>) items) {
              // Each element is written as an object. A details-backed variant writes its
              // __typename and then its details fragment, while AsContentFeedItem writes only its
              // typename.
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
  public ContentFeedFeaturedDetails getPagination() {
    return this.pagination;
  }

  @Override
  public boolean equals(Object o) {
    // The same reference returns true without comparing any fields.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false without a separate check.
    if (o instanceof ContentFeedItemFragments) {
      ContentFeedItemFragments that = (ContentFeedItemFragments) o;
      // The items comparison uses List.equals, which requires the same size and equal elements at
      // every position. Two pages whose items differ only in order are therefore unequal.
      return this.typename.equals(that.typename)
          && this.pagination.equals(that.pagination)
          && this.items.equals(that.items);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once from the three field hashes. Each step multiplies by 1000003 and then XORs in
    // the next field hash, and int overflow wraps. First step: 1 * 1000003 = 1000003. For a
    // typename whose hash is 3, 1000003 ^ 3 = 1000000. The next multiply gives 1000003000000,
    // which wraps to -724379968 before the pagination hash is XORed in.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= pagination.hashCode();
      h *= 1000003;
      h ^= items.hashCode();
      // The hash is stored before the flag is raised. If these two assignments were swapped,
      // another thread could see the flag set and return the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // Built on the first call and reused afterwards. The label is the literal text
    // ContentFeedSectionContentDetails and is not taken from the class name, so that is the text
    // to search for in logs.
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
   * Fallback variant, returned by ContentFeedItem.Mapper only when none of its 36 conditioned
   * reads produced a value. It keeps only the __typename, so an item of an unlisted type can still
   * be read and written but carries no details.
   */
  public static class AsContentFeedItem implements ContentFeedItem {
    /**
     * A single descriptor: the required __typename string. The read in AsContentFeedItemMapper and
     * the write in marshaller both use it, so they share one key.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsContentFeedItem(String typename) {
      // A null typename fails here with the __typename message. This variant stores nothing else.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The whole output of this variant is one string field. No fragment is written.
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
        // Equality rests on the typename alone. Two fallback items with the same type name are
        // equal even if their response objects held different other fields, because those fields
        // were never kept.
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // One-field form of the hash: h = 1000003 ^ typename.hashCode(). A typename hash of 5 gives
      // 1000006. typename is final, so the cached value is never recomputed.
      if (!$hashCodeMemoized) {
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
        // Prints as AsContentFeedItem{__typename=...}. The string is built once and reused.
        $toString = "AsContentFeedItem{"
          + "__typename=" + typename
          + "}";
      }
      return $toString;
    }

    /**
     * Builds the fallback item from the typename alone and leaves any other fields of the object
     * unread.
     */
    public static final class AsContentFeedItemMapper implements ResponseFieldMapper<AsContentFeedItem> {
      @Override
      public AsContentFeedItem map(ResponseReader reader) {
        // The AsContentFeedItem qualifier names the same array marshaller writes with, so the read
        // key and the write key stay identical.
        String typename = reader.readString(AsContentFeedItem.FIELDS[0]);
        return new AsContentFeedItem(typename);
      }
    }
  }

  /**
   * Variant for the ContentFeedItemInlineAccessory type, the last conditioned entry (index 35)
   * that ContentFeedItem.Mapper tries. It holds the typename and a Fragments holder whose only
   * field is the inline accessory details. The details-backed variants below repeat this same
   * shape.
   */
  public static class AsContentFeedItemInlineAccessory implements ContentFeedItem {
    /**
     * Index 0 is the required __typename string. marshaller writes with it and
     * AsContentFeedItemInlineAccessoryMapper reads with it, so both sides use one key.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * The response __typename. marshaller writes it first and equals compares it first.
     */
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

    /**
     * Returns a marshaller that writes __typename and then runs the holder's marshaller against
     * the very same writer. The details fields therefore go into this item's own object rather
     * than under a nested key, which matches the mapper reading the fragment from the same reader.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], AsContentFeedItemInlineAccessory.this.typename);
          // The holder's marshaller is called directly with marshal(writer) and is not passed to
          // writeObject. Wrapping it would push the details one level down, out of line with how
          // the mapper reads them.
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
      // Requires the same variant class (through instanceof) and an equal typename and holder. An
      // inline-accessory item never equals an item of another variant, even when the typename text
      // is the same.
      if (o instanceof AsContentFeedItemInlineAccessory) {
        AsContentFeedItemInlineAccessory that = (AsContentFeedItemInlineAccessory) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash: h = ((1000003 ^ t) * 1000003) ^ f with int wraparound, where t is the
      // typename hash and f is the holder hash. With t = 5: 1000003 ^ 5 = 1000006, multiplying by
      // 1000003 wraps to -718379950, and that value is XORed with f.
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
        // Nests the holder's toString, which in turn nests the details toString. Each level caches
        // its own text.
        $toString = "AsContentFeedItemInlineAccessory{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Reads __typename, then lets the fragments mapper read the details from the same reader. This
     * is the order marshaller writes them.
     */
    public static final class AsContentFeedItemInlineAccessoryMapper implements ResponseFieldMapper<AsContentFeedItemInlineAccessory> {
      /**
       * Created together with this mapper and reused on every map call.
       */
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public AsContentFeedItemInlineAccessory map(ResponseReader reader) {
        // Qualified with the item class. Inside this nested mapper an unqualified FIELDS would
        // also resolve to the item's array, but the qualifier keeps it distinct from
        // FragmentsMapper.FIELDS, which is a fragment descriptor.
        String typename = reader.readString(AsContentFeedItemInlineAccessory.FIELDS[0]);
        Fragments fragments = fragmentsMapper.map(reader);
        return new AsContentFeedItemInlineAccessory(typename, fragments);
      }
    }

    /**
     * Holder for exactly one details object. The item keeps it private and exposes it through
     * getFragments. Its equality and hash depend only on that details object.
     */
    public static class Fragments {
      final ContentFeedItemInlineAccessoryDetails inlineAccessoryDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ContentFeedItemInlineAccessoryDetails inlineAccessoryDetails) {
        // The null message names contentFeedItemInlineAccessoryDetails rather than the parameter
        // name, so search for that text when tracing this failure.
        this.inlineAccessoryDetails = Utils.checkNotNull(inlineAccessoryDetails, "contentFeedItemInlineAccessoryDetails == null");
      }

      public ContentFeedItemInlineAccessoryDetails getInlineAccessoryDetails() {
        return this.inlineAccessoryDetails;
      }

      /**
       * This marshaller writes no __typename of its own. The enclosing item writes the typename
       * first and then calls it.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The details are written through writer.writeFragment with their own marshaller, with no FIELDS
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
        // Compares by details. The instanceof test is against this nested Fragments class, which
        // is a different class from the same-named holders in other variants.
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.inlineAccessoryDetails.equals(that.inlineAccessoryDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // h = 1000003 ^ details hash. A details hash of 3 gives 1000000.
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
          // Every holder in this file prints under the same Fragments{ label. The key inside, here
          // contentFeedItemInlineAccessoryDetails, tells them apart.
          $toString = "Fragments{"
            + "contentFeedItemInlineAccessoryDetails=" + inlineAccessoryDetails
            + "}";
        }
        return $toString;
      }

      /**
       * Reads the details through a fragment descriptor with an empty condition list, so there is
       * no type check at this level. ContentFeedItem.Mapper has already chosen the variant by type
       * before this mapper runs.
       */
      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * Inside FragmentsMapper this FIELDS shadows the item's FIELDS. map therefore uses this
         * fragment descriptor and not the __typename string descriptor.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Details mapper created once with this FragmentsMapper and reused for every item read.
         */
        final ContentFeedItemInlineAccessoryDetails.ContentFeedItemInlineAccessoryDetailsMapper inlineAccessoryDetailsFieldMapper = new ContentFeedItemInlineAccessoryDetails.ContentFeedItemInlineAccessoryDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // reader.readFragment is given FIELDS[0] and a callback. The callback passes the reader it receives
          // to the details mapper, and the result becomes the sole content of Fragments.
          ContentFeedItemInlineAccessoryDetails inlineAccessoryDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemInlineAccessoryDetails>() {
            @Override
            public ContentFeedItemInlineAccessoryDetails read(ResponseReader reader) {
              return inlineAccessoryDetailsFieldMapper.map(reader);
            }
          });
          // If readFragment yields null, the Fragments constructor rejects it. The item read then
          // fails instead of producing a holder with no details.
          return new Fragments(inlineAccessoryDetails);
        }
      }
    }
  }

  /**
   * Variant for ContentFeedItemTravelDestination, at condition index 34 in ContentFeedItem.Mapper.
   * It is built from the typename and a holder around ContentFeedItemTravelDestinationDetails.
   */
  public static class AsContentFeedItemTravelDestination implements ContentFeedItem {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Holder for the travel destination details. It is private, reached through getFragments, and
     * part of both equals and hashCode.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both parts are required. Either null stops construction with its own named message.
     */
    public AsContentFeedItemTravelDestination(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The typename goes out first under FIELDS[0], matching the mapper's first read.
          writer.writeString(FIELDS[0], AsContentFeedItemTravelDestination.this.typename);
          // The holder marshals into this same writer, so the destination details share the item's
          // object.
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
        // Both fields must be equal. Comparing the holders in turn compares the destination
        // details.
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first call. For a typename hash of 3, the intermediate value is 1000000 *
      // 1000003, which wraps to -724379968 and is then XORed with the holder hash.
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
        // First read: the typename. The fragment read that follows uses the same reader, so the
        // details come from this item's object.
        String typename = reader.readString(AsContentFeedItemTravelDestination.FIELDS[0]);
        Fragments fragments = fragmentsMapper.map(reader);
        return new AsContentFeedItemTravelDestination(typename, fragments);
      }
    }

    /**
     * Wraps ContentFeedItemTravelDestinationDetails. That is its only state besides the caches, so
     * equality and the hash follow it.
     */
    public static class Fragments {
      final ContentFeedItemTravelDestinationDetails travelDestinationDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ContentFeedItemTravelDestinationDetails travelDestinationDetails) {
        // A null is refused with the contentFeedItemTravelDestinationDetails message.
        this.travelDestinationDetails = Utils.checkNotNull(travelDestinationDetails, "contentFeedItemTravelDestinationDetails == null");
      }

      public ContentFeedItemTravelDestinationDetails getTravelDestinationDetails() {
        return this.travelDestinationDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes only the details fragment. The enclosing item has already written the
            // typename.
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
        // Single-field hash: 1000003 ^ details hash, for example 1000002 for a details hash of 1.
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
        /**
         * Fragment descriptor with no conditions, so the details are read as soon as this mapper
         * runs.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ContentFeedItemTravelDestinationDetails.ContentFeedItemTravelDestinationDetailsMapper travelDestinationDetailsFieldMapper = new ContentFeedItemTravelDestinationDetails.ContentFeedItemTravelDestinationDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback ignores the outer reader and passes the one it receives to the
          // destination details mapper.
          ContentFeedItemTravelDestinationDetails travelDestinationDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemTravelDestinationDetails>() {
            @Override
            public ContentFeedItemTravelDestinationDetails read(ResponseReader reader) {
              return travelDestinationDetailsFieldMapper.map(reader);
            }
          });
          // A null from the read fails in the Fragments constructor.
          return new Fragments(travelDestinationDetails);
        }
      }
    }
  }

  /**
   * Variant for ContentFeedItemCardImage, at condition index 33 of ContentFeedItem.Mapper. Its
   * holder wraps ContentFeedItemCardImageDetails.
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
      // The typename is checked and stored before the holder. Both must be non-null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the typename and then hands the same writer to the holder, keeping the write
          // order the same as the read order.
          writer.writeString(FIELDS[0], AsContentFeedItemCardImage.this.typename);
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
        // Requires the same class and an equal typename and card image holder.
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h starts at 1. It is multiplied by 1000003 and XORed with the typename hash, then
      // multiplied again and XORed with the holder hash, and int overflow wraps. The result is
      // cached and never recomputed.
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
        // Label AsContentFeedItemCardImage, followed by the typename and the holder text.
        $toString = "AsContentFeedItemCardImage{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Mapper for the card image variant: the typename first, then the holder through
     * FragmentsMapper.
     */
    public static final class AsContentFeedItemCardImageMapper implements ResponseFieldMapper<AsContentFeedItemCardImage> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public AsContentFeedItemCardImage map(ResponseReader reader) {
        String typename = reader.readString(AsContentFeedItemCardImage.FIELDS[0]);
        Fragments fragments = fragmentsMapper.map(reader);
        return new AsContentFeedItemCardImage(typename, fragments);
      }
    }

    /**
     * Holder for the card image details. It has no other state besides its caches.
     */
    public static class Fragments {
      final ContentFeedItemCardImageDetails cardImageDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ContentFeedItemCardImageDetails cardImageDetails) {
        // A null is rejected with the contentFeedItemCardImageDetails message.
        this.cardImageDetails = Utils.checkNotNull(cardImageDetails, "contentFeedItemCardImageDetails == null");
      }

      public ContentFeedItemCardImageDetails getCardImageDetails() {
        return this.cardImageDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The details are written as a fragment into the item's object, not under a key of
            // their own.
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
          // 1000003 ^ details hash. A details hash of 64 gives 999939.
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
        /**
         * Unconditioned fragment descriptor. It is distinct from the item's typename descriptor,
         * even though both arrays are named FIELDS.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per FragmentsMapper. map passes every reader it receives to this mapper.
         */
        final ContentFeedItemCardImageDetails.ContentFeedItemCardImageDetailsMapper cardImageDetailsFieldMapper = new ContentFeedItemCardImageDetails.ContentFeedItemCardImageDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          ContentFeedItemCardImageDetails cardImageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemCardImageDetails>() {
            @Override
            public ContentFeedItemCardImageDetails read(ResponseReader reader) {
              return cardImageDetailsFieldMapper.map(reader);
            }
          });
          // A missing details object makes this constructor fail, which ends the item read.
          return new Fragments(cardImageDetails);
        }
      }
    }
  }

  /**
   * Variant for ContentFeedItemCashBackCalculator, at condition index 32. Its holder wraps
   * ContentFeedItemCashBackCalculatorDetails.
   */
  public static class AsContentFeedItemCashBackCalculator implements ContentFeedItem {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Non-null holder for the calculator details. equals compares it and hashCode hashes it.
     */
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
          // The typename comes before the details here, just as in the mapper, so the write
          // mirrors the read.
          writer.writeString(FIELDS[0], AsContentFeedItemCashBackCalculator.this.typename);
          AsContentFeedItemCashBackCalculator.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Returns the holder. Calling getCashBackCalculatorDetails on it gives the details.
     */
    public Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // The type check comes first, so null or any other variant yields false before any field is
      // touched.
      if (o instanceof AsContentFeedItemCashBackCalculator) {
        AsContentFeedItemCashBackCalculator that = (AsContentFeedItemCashBackCalculator) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached two-field hash. With a typename hash of 0, the value before the holder XOR is
      // 1000003 * 1000003, which wraps to -721379959.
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
        // Builds AsContentFeedItemCashBackCalculator{__typename=..., fragments=...} once.
        $toString = "AsContentFeedItemCashBackCalculator{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Reads the typename with the item's FIELDS[0], then reads the holder from the same reader.
     */
    public static final class AsContentFeedItemCashBackCalculatorMapper implements ResponseFieldMapper<AsContentFeedItemCashBackCalculator> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public AsContentFeedItemCashBackCalculator map(ResponseReader reader) {
        String typename = reader.readString(AsContentFeedItemCashBackCalculator.FIELDS[0]);
        Fragments fragments = fragmentsMapper.map(reader);
        return new AsContentFeedItemCashBackCalculator(typename, fragments);
      }
    }

    /**
     * Wraps the calculator details and caches its own string and hash.
     */
    public static class Fragments {
      final ContentFeedItemCashBackCalculatorDetails cashBackCalculatorDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ContentFeedItemCashBackCalculatorDetails cashBackCalculatorDetails) {
        // A null is rejected with a message naming contentFeedItemCashBackCalculatorDetails.
        this.cashBackCalculatorDetails = Utils.checkNotNull(cashBackCalculatorDetails, "contentFeedItemCashBackCalculatorDetails == null");
      }

      public ContentFeedItemCashBackCalculatorDetails getCashBackCalculatorDetails() {
        return this.cashBackCalculatorDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes only a fragment, with no key of its own.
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
          // Holder equality is details equality.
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
        /**
         * Unconditioned fragment descriptor for the calculator details.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ContentFeedItemCashBackCalculatorDetails.ContentFeedItemCashBackCalculatorDetailsMapper cashBackCalculatorDetailsFieldMapper = new ContentFeedItemCashBackCalculatorDetails.ContentFeedItemCashBackCalculatorDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The reader passed into the callback goes straight to the calculator details mapper.
          ContentFeedItemCashBackCalculatorDetails cashBackCalculatorDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemCashBackCalculatorDetails>() {
            @Override
            public ContentFeedItemCashBackCalculatorDetails read(ResponseReader reader) {
              return cashBackCalculatorDetailsFieldMapper.map(reader);
            }
          });
          // A null from the read fails in this constructor.
          return new Fragments(cashBackCalculatorDetails);
        }
      }
    }
  }

  /**
   * Variant for ContentFeedItemHeroProductOfferActivation, at condition index 31. Its holder wraps
   * HeroOfferActivationDetails, whose name is shorter than the variant's.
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

    /**
     * The constructor checks both arguments. Either null fails with its message.
     */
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
          // Typename first and details second, the order in which the mapper reads them.
          writer.writeString(FIELDS[0], AsContentFeedItemHeroProductOfferActivation.this.typename);
          AsContentFeedItemHeroProductOfferActivation.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public Fragments getFragments() {
      // Returns the holder. Its getter is named getHeroProductOfferActivationDetails even though
      // the value type is HeroOfferActivationDetails.
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContentFeedItemHeroProductOfferActivation) {
        AsContentFeedItemHeroProductOfferActivation that = (AsContentFeedItemHeroProductOfferActivation) o;
        // Both the typename and the holder must be equal.
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash of typename and holder, combined with the multiply-by-1000003 and XOR steps and then
      // cached.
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
        // The printed label is AsContentFeedItemHeroProductOfferActivation.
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
        // Typename, then holder, both read from the one reader.
        String typename = reader.readString(AsContentFeedItemHeroProductOfferActivation.FIELDS[0]);
        Fragments fragments = fragmentsMapper.map(reader);
        return new AsContentFeedItemHeroProductOfferActivation(typename, fragments);
      }
    }

    /**
     * Holder for HeroOfferActivationDetails. It is the only state besides the caches.
     */
    public static class Fragments {
      final HeroOfferActivationDetails heroProductOfferActivationDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(HeroOfferActivationDetails heroProductOfferActivationDetails) {
        // The null message names contentFeedItemHeroProductOfferActivationDetails, which differs
        // from both the field and the parameter name.
        this.heroProductOfferActivationDetails = Utils.checkNotNull(heroProductOfferActivationDetails, "contentFeedItemHeroProductOfferActivationDetails == null");
      }

      public HeroOfferActivationDetails getHeroProductOfferActivationDetails() {
        return this.heroProductOfferActivationDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the activation details as a fragment of the current object.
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
          // Compares the wrapped details and nothing else.
          return this.heroProductOfferActivationDetails.equals(that.heroProductOfferActivationDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // 1000003 ^ details hash. A details hash of 7 gives 1000004.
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
        /**
         * Fragment descriptor with an empty condition list.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * The details mapper is HeroOfferActivationDetails.HeroOfferActivationMapper, and the
         * callback below calls it.
         */
        final HeroOfferActivationDetails.HeroOfferActivationMapper heroProductOfferActivationDetailsFieldMapper = new HeroOfferActivationDetails.HeroOfferActivationMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          HeroOfferActivationDetails heroProductOfferActivationDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<HeroOfferActivationDetails>() {
            @Override
            public HeroOfferActivationDetails read(ResponseReader reader) {
              return heroProductOfferActivationDetailsFieldMapper.map(reader);
            }
          });
          // Wraps whatever the read returned. A null fails here.
          return new Fragments(heroProductOfferActivationDetails);
        }
      }
    }
  }


  /**
   * Variant for ContentFeedItemProductOfferActivation, at condition index 30. It follows the same
   * typename-plus-holder layout, but its descriptor array is named $responseFields and its caches
   * are named stringCache, hashCache and hashCodeComputed.
   */
  public static class ProductOfferActivationFragment implements ContentFeedItem {
    /**
     * Index 0 is the __typename string descriptor shared by marshaller and
     * ProductOfferActivationMapper.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Declared ahead of the fields it uses. The anonymous marshaller reads typename and fragments
     * only when marshal runs, and by then the constructor has set them.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], ProductOfferActivationFragment.this.typename);
          // The holder writes the details into the same writer, after the typename.
          ProductOfferActivationFragment.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    final String typename;

    /**
     * Holder for ContentFeedItemProductOfferActivationDetails.
     */
    private final ProductOfferActivationFragments fragments;

    /**
     * Lazily built string. It is volatile so that other threads see it once it is built.
     */
    private transient volatile String stringCache;

    private transient volatile int hashCache;

    /**
     * Raised after hashCache has been stored, so a caller that sees it set gets the finished
     * value.
     */
    private transient volatile boolean hashCodeComputed;

    public ProductOfferActivationFragment(String typename,
        ProductOfferActivationFragments fragments) {
      // Both arguments are required and are checked in declaration order.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ProductOfferActivationFragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProductOfferActivationFragment) {
          ProductOfferActivationFragment that = (ProductOfferActivationFragment) o;
          // Same class, equal typename and equal holder.
          return this.typename.equals(that.typename)
                  && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The usual two-step hash, built in a local variable and stored in hashCache before
      // hashCodeComputed is set.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCache = h;
        hashCodeComputed = true;
      }
      return hashCache;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        // The printed label is AsContentFeedItemProductOfferActivation, not the class name
        // ProductOfferActivationFragment, so search logs for the label.
        stringCache = "AsContentFeedItemProductOfferActivation{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return stringCache;
    }

    /**
     * Mapper for this variant. $responseFields here resolves to the item's array because the
     * mapper declares none of its own.
     */
    public static final class ProductOfferActivationMapper implements ResponseFieldMapper<ProductOfferActivationFragment> {
      final ProductOfferActivationFragments.ProductOfferActivationFragmentsMapper fragmentsMapper = new ProductOfferActivationFragments.ProductOfferActivationFragmentsMapper();

      @Override
      public ProductOfferActivationFragment map(ResponseReader reader) {
        // The typename is read first, matching the write order in marshaller.
        final String typename = reader.readString($responseFields[0]);
        final ProductOfferActivationFragments fragments = fragmentsMapper.map(reader);
        return new ProductOfferActivationFragment(typename, fragments);
      }
    }

    /**
     * Holder for the activation details. The item reaches it through getFragments.
     */
    public static class ProductOfferActivationFragments {
      final ContentFeedItemProductOfferActivationDetails details;

      private transient volatile String stringCache;

      private transient volatile int hashCache;

      private transient volatile boolean hashCodeComputed;

      public ProductOfferActivationFragments(
          ContentFeedItemProductOfferActivationDetails details) {
        // A null is rejected with a message naming contentFeedItemProductOfferActivationDetails.
        this.details = Utils.checkNotNull(details, "contentFeedItemProductOfferActivationDetails == null");
      }

      public ContentFeedItemProductOfferActivationDetails getDetails() {
        return this.details;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the details as a fragment of the enclosing object.
            writer.writeFragment(ProductOfferActivationFragments.this.details.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ProductOfferActivationFragments) {
          ProductOfferActivationFragments that = (ProductOfferActivationFragments) o;
          // Compares the wrapped details.
          return this.details.equals(that.details);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same arithmetic as the single-field hash elsewhere, but the running value is kept in
        // hashCache itself and hashCodeComputed is set after the last XOR. The result is 1000003 ^
        // details hash, for example 1000006 for a hash of 5.
        if (!hashCodeComputed) {
          hashCache = 1;
          hashCache *= 1000003;
          hashCache ^= details.hashCode();

          hashCodeComputed = true;
        }
        return hashCache;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          // Prints under the shared Fragments{ label with the key
          // contentFeedItemProductOfferActivationDetails.
          stringCache = "Fragments{"
              + "contentFeedItemProductOfferActivationDetails=" + details
              + "}";
        }
        return stringCache;
      }

      public static final class ProductOfferActivationFragmentsMapper implements ResponseFieldMapper<ProductOfferActivationFragments> {
        /**
         * Within this mapper it shadows the item's $responseFields and holds the unconditioned
         * fragment descriptor.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * The details mapper here is the class named Mapper nested in
         * ContentFeedItemProductOfferActivationDetails.
         */
        final ContentFeedItemProductOfferActivationDetails.Mapper detailsMapper = new ContentFeedItemProductOfferActivationDetails.Mapper();

        @Override
        public ProductOfferActivationFragments map(ResponseReader reader) {
          // The callback forwards its own reader to detailsMapper.
          final ContentFeedItemProductOfferActivationDetails details = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemProductOfferActivationDetails>() {
            @Override
            public ContentFeedItemProductOfferActivationDetails read(ResponseReader reader) {
              return detailsMapper.map(reader);
            }
          });
          // A null from the read fails in the constructor.
          return new ProductOfferActivationFragments(details);
        }
      }
    }
  }


  /**
   * Variant for ContentFeedItemInlineOffer, at condition index 29. Its holder wraps
   * ContentFeedItemInlineOfferDetails.
   */
  public static class InlineOfferFragment implements ContentFeedItem {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Placed before the field declarations. The fields are read only when marshal runs, so their
     * order of declaration does not matter.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The typename goes under $responseFields[0], the same descriptor InlineOfferMapper
          // reads.
          writer.writeString($responseFields[0], InlineOfferFragment.this.typename);
          InlineOfferFragment.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    final String typename;

    /**
     * Holder for the inline offer details, compared and hashed along with the typename.
     */
    private final InlineOfferFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCache;

    private transient volatile boolean hashCodeComputed;

    public InlineOfferFragment(String typename,
        InlineOfferFragments fragments) {
      // Both values must be non-null, or construction fails with the matching message.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public InlineOfferFragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InlineOfferFragment) {
          InlineOfferFragment that = (InlineOfferFragment) o;
          // Same class, equal typename and equal holder.
          return this.typename.equals(that.typename)
                  && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash built directly in hashCache: 1 times 1000003, XOR the typename hash, times
      // 1000003, XOR the holder hash. The flag is set after the final step.
      if (!hashCodeComputed) {
        hashCache = 1;
        hashCache *= 1000003;
        hashCache ^= typename.hashCode();
        hashCache *= 1000003;
        hashCache ^= fragments.hashCode();
        hashCodeComputed = true;
      }
      return hashCache;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        // Label AsContentFeedItemInlineOffer, built once.
        stringCache = "AsContentFeedItemInlineOffer{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return stringCache;
    }

    /**
     * Reads the typename, then the holder, from one reader.
     */
    public static final class InlineOfferMapper implements ResponseFieldMapper<InlineOfferFragment> {
      final InlineOfferFragments.InlineOfferFragmentsMapper fragmentsMapper = new InlineOfferFragments.InlineOfferFragmentsMapper();

      @Override
      public InlineOfferFragment map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        final InlineOfferFragments fragments = fragmentsMapper.map(reader);
        return new InlineOfferFragment(typename, fragments);
      }
    }

    /**
     * Holder for ContentFeedItemInlineOfferDetails.
     */
    public static class InlineOfferFragments {
      final ContentFeedItemInlineOfferDetails details;

      private transient volatile String stringCache;

      private transient volatile int hashCache;

      private transient volatile boolean hashCodeComputed;

      public InlineOfferFragments(
          ContentFeedItemInlineOfferDetails details) {
        // The null message names contentFeedItemInlineOfferDetails.
        this.details = Utils.checkNotNull(details, "contentFeedItemInlineOfferDetails == null");
      }

      public ContentFeedItemInlineOfferDetails getDetails() {
        return this.details;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes only the details fragment.
            writer.writeFragment(InlineOfferFragments.this.details.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof InlineOfferFragments) {
          InlineOfferFragments that = (InlineOfferFragments) o;
          // Equal exactly when the details are equal.
          return this.details.equals(that.details);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Single-field hash accumulated in hashCache: 1000003 ^ details hash, for example 1000000
        // for a hash of 3.
        if (!hashCodeComputed) {
          hashCache = 1;
          hashCache *= 1000003;
          hashCache ^= details.hashCode();

          hashCodeComputed = true;
        }
        return hashCache;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
              + "contentFeedItemInlineOfferDetails=" + details
              + "}";
        }
        return stringCache;
      }

      public static final class InlineOfferFragmentsMapper implements ResponseFieldMapper<InlineOfferFragments> {
        /**
         * Unconditioned fragment descriptor, shadowing the item's array inside this mapper.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ContentFeedItemInlineOfferDetails.ContentFeedItemInlineOfferDetailsMapper detailsMapper = new ContentFeedItemInlineOfferDetails.ContentFeedItemInlineOfferDetailsMapper();

        @Override
        public InlineOfferFragments map(ResponseReader reader) {
          // The callback passes its reader to the inline offer details mapper.
          final ContentFeedItemInlineOfferDetails details = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemInlineOfferDetails>() {
            @Override
            public ContentFeedItemInlineOfferDetails read(ResponseReader reader) {
              return detailsMapper.map(reader);
            }
          });
          // Wraps the result. A null fails here.
          return new InlineOfferFragments(details);
        }
      }
    }
  }


  /**
   * Variant for ContentFeedItemInlineCTA, at condition index 28. Its holder wraps
   * InlineCtaFeedItem, spelled in mixed case.
   */
  public static class InlineCTAFragment implements ContentFeedItem {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Returns a marshaller that reads the fields at marshal time. It writes the typename, then the
     * holder's fragment.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], InlineCTAFragment.this.typename);
          // The holder marshals into this same writer, so the CTA details sit in the item's
          // object.
          InlineCTAFragment.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    final String typename;

    /**
     * Holder for the InlineCtaFeedItem details.
     */
    private final InlineCTAFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCache;

    private transient volatile boolean hashCodeComputed;

    public InlineCTAFragment(String typename,
        InlineCTAFragments fragments) {
      // Typename and holder are both required.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Returns the holder. getDetails on it gives the InlineCtaFeedItem.
     */
    public InlineCTAFragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof rejects null and every other variant.
      if (o instanceof InlineCTAFragment) {
          InlineCTAFragment that = (InlineCTAFragment) o;
          return this.typename.equals(that.typename)
                  && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash accumulated in hashCache and cached behind hashCodeComputed.
      if (!hashCodeComputed) {
        hashCache = 1;
        hashCache *= 1000003;
        hashCache ^= typename.hashCode();
        hashCache *= 1000003;
        hashCache ^= fragments.hashCode();
        hashCodeComputed = true;
      }
      return hashCache;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        // Label AsContentFeedItemInlineCTA.
        stringCache = "AsContentFeedItemInlineCTA{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return stringCache;
    }

    /**
     * Mapper for the CTA variant: typename, then holder.
     */
    public static final class InlineCTAMapper implements ResponseFieldMapper<InlineCTAFragment> {
      final InlineCTAFragments.InlineCTAFragmentsMapper fragmentsMapper = new InlineCTAFragments.InlineCTAFragmentsMapper();

      @Override
      public InlineCTAFragment map(ResponseReader reader) {
        // Uses the item's $responseFields[0], since this mapper declares no array of its own.
        final String typename = reader.readString($responseFields[0]);
        final InlineCTAFragments fragments = fragmentsMapper.map(reader);
        return new InlineCTAFragment(typename, fragments);
      }
    }

    /**
     * Holder whose only state, besides the caches, is the InlineCtaFeedItem.
     */
    public static class InlineCTAFragments {
      final InlineCtaFeedItem details;

      private transient volatile String stringCache;

      private transient volatile int hashCache;

      private transient volatile boolean hashCodeComputed;

      public InlineCTAFragments(
          InlineCtaFeedItem details) {
        // The null message names contentFeedItemInlineCTADetails.
        this.details = Utils.checkNotNull(details, "contentFeedItemInlineCTADetails == null");
      }

      public InlineCtaFeedItem getDetails() {
        return this.details;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the CTA details as a fragment of the current object.
            writer.writeFragment(InlineCTAFragments.this.details.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof InlineCTAFragments) {
          InlineCTAFragments that = (InlineCTAFragments) o;
          // Compares the details.
          return this.details.equals(that.details);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // 1000003 ^ details hash, kept in hashCache.
        if (!hashCodeComputed) {
          hashCache = 1;
          hashCache *= 1000003;
          hashCache ^= details.hashCode();

          hashCodeComputed = true;
        }
        return hashCache;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          // Prints under Fragments{ with the key contentFeedItemInlineCTADetails.
          stringCache = "Fragments{"
              + "contentFeedItemInlineCTADetails=" + details
              + "}";
        }
        return stringCache;
      }

      public static final class InlineCTAFragmentsMapper implements ResponseFieldMapper<InlineCTAFragments> {
        /**
         * Empty-condition fragment descriptor for the CTA details.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * The details mapper is InlineCtaFeedItem.InlineCtaFeedItemMapper.
         */
        final InlineCtaFeedItem.InlineCtaFeedItemMapper detailsMapper = new InlineCtaFeedItem.InlineCtaFeedItemMapper();

        @Override
        public InlineCTAFragments map(ResponseReader reader) {
          // The callback forwards its reader to the CTA details mapper.
          final InlineCtaFeedItem details = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<InlineCtaFeedItem>() {
            @Override
            public InlineCtaFeedItem read(ResponseReader reader) {
              return detailsMapper.map(reader);
            }
          });
          // Builds the holder. A null result fails here.
          return new InlineCTAFragments(details);
        }
      }
    }
  }


  /**
   * Variant for ContentFeedItemHeroOffer, at condition index 27. Its holder wraps
   * ContentFeedItemHeroOfferDetails.
   */
  public static class HeroOfferFragment implements ContentFeedItem {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Declared before the fields; the marshaller reads them when marshal runs.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the typename first under $responseFields[0].
          writer.writeString($responseFields[0], HeroOfferFragment.this.typename);
          HeroOfferFragment.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    final String typename;

    /**
     * Holder for the hero offer details.
     */
    private final HeroOfferFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCache;

    private transient volatile boolean hashCodeComputed;

    public HeroOfferFragment(String typename,
        HeroOfferFragments fragments) {
      // Both arguments are checked for null before they are stored.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Returns the holder. getDetails on it gives the hero offer details.
     */
    public HeroOfferFragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal only to another HeroOfferFragment with the same typename and holder.
      if (o instanceof HeroOfferFragment) {
          HeroOfferFragment that = (HeroOfferFragment) o;
          return this.typename.equals(that.typename)
                  && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash built in hashCache. With a typename hash of 5, the value after the second
      // multiply is -718379950, then it is XORed with the holder hash.
      if (!hashCodeComputed) {
        hashCache = 1;
        hashCache *= 1000003;
        hashCache ^= typename.hashCode();
        hashCache *= 1000003;
        hashCache ^= fragments.hashCode();
        hashCodeComputed = true;
      }
      return hashCache;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        // Label AsContentFeedItemHeroOffer.
        stringCache = "AsContentFeedItemHeroOffer{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return stringCache;
    }

    /**
     * Mapper: typename, then holder, from the same reader.
     */
    public static final class HeroOfferMapper implements ResponseFieldMapper<HeroOfferFragment> {
      final HeroOfferFragments.HeroOfferFragmentsMapper fragmentsMapper = new HeroOfferFragments.HeroOfferFragmentsMapper();

      @Override
      public HeroOfferFragment map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        final HeroOfferFragments fragments = fragmentsMapper.map(reader);
        return new HeroOfferFragment(typename, fragments);
      }
    }

    /**
     * Holder for ContentFeedItemHeroOfferDetails.
     */
    public static class HeroOfferFragments {
      final ContentFeedItemHeroOfferDetails details;

      private transient volatile String stringCache;

      private transient volatile int hashCache;

      private transient volatile boolean hashCodeComputed;

      public HeroOfferFragments(
          ContentFeedItemHeroOfferDetails details) {
        // A null is rejected with the contentFeedItemHeroOfferDetails message.
        this.details = Utils.checkNotNull(details, "contentFeedItemHeroOfferDetails == null");
      }

      public ContentFeedItemHeroOfferDetails getDetails() {
        return this.details;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the hero offer details as a fragment.
            writer.writeFragment(HeroOfferFragments.this.details.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof HeroOfferFragments) {
          HeroOfferFragments that = (HeroOfferFragments) o;
          // Compares the details.
          return this.details.equals(that.details);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Single-field hash in hashCache. A details hash of 2 gives 1000001.
        if (!hashCodeComputed) {
          hashCache = 1;
          hashCache *= 1000003;
          hashCache ^= details.hashCode();

          hashCodeComputed = true;
        }
        return hashCache;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
              + "contentFeedItemHeroOfferDetails=" + details
              + "}";
        }
        return stringCache;
      }

      public static final class HeroOfferFragmentsMapper implements ResponseFieldMapper<HeroOfferFragments> {
        /**
         * Empty-condition fragment descriptor.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once and reused for every hero offer item read.
         */
        final ContentFeedItemHeroOfferDetails.ContentFeedItemHeroOfferDetailsMapper detailsMapper = new ContentFeedItemHeroOfferDetails.ContentFeedItemHeroOfferDetailsMapper();

        @Override
        public HeroOfferFragments map(ResponseReader reader) {
          final ContentFeedItemHeroOfferDetails details = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemHeroOfferDetails>() {
            @Override
            public ContentFeedItemHeroOfferDetails read(ResponseReader reader) {
              return detailsMapper.map(reader);
            }
          });
          // A null from the read stops construction here.
          return new HeroOfferFragments(details);
        }
      }
    }
  }


  /**
   * Variant for ContentFeedItemCallout, at condition index 26. Its holder wraps
   * ContentFeedItemCalloutDetails.
   */
  public static class CalloutFragment implements ContentFeedItem {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * The marshaller reads the typename and holder only when marshal runs.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], CalloutFragment.this.typename);
          // The holder's fragment goes into the same writer as the typename.
          CalloutFragment.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    final String typename;

    /**
     * Holder for the callout details.
     */
    private final CalloutFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCache;

    private transient volatile boolean hashCodeComputed;

    public CalloutFragment(String typename,
        CalloutFragments fragments) {
      // Both arguments are required.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public CalloutFragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Same class, equal typename and equal holder.
      if (o instanceof CalloutFragment) {
          CalloutFragment that = (CalloutFragment) o;
          return this.typename.equals(that.typename)
                  && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash accumulated in hashCache.
      if (!hashCodeComputed) {
        hashCache = 1;
        hashCache *= 1000003;
        hashCache ^= typename.hashCode();
        hashCache *= 1000003;
        hashCache ^= fragments.hashCode();
        hashCodeComputed = true;
      }
      return hashCache;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        // Label AsContentFeedItemCallout.
        stringCache = "AsContentFeedItemCallout{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return stringCache;
    }

    /**
     * Mapper for callout items.
     */
    public static final class CalloutMapper implements ResponseFieldMapper<CalloutFragment> {
      final CalloutFragments.CalloutFragmentsMapper fragmentsMapper = new CalloutFragments.CalloutFragmentsMapper();

      @Override
      public CalloutFragment map(ResponseReader reader) {
        // The typename is read first, as marshaller writes it.
        final String typename = reader.readString($responseFields[0]);
        final CalloutFragments fragments = fragmentsMapper.map(reader);
        return new CalloutFragment(typename, fragments);
      }
    }

    /**
     * Holder for ContentFeedItemCalloutDetails.
     */
    public static class CalloutFragments {
      final ContentFeedItemCalloutDetails details;

      private transient volatile String stringCache;

      private transient volatile int hashCache;

      private transient volatile boolean hashCodeComputed;

      public CalloutFragments(
          ContentFeedItemCalloutDetails details) {
        // The null message names contentFeedItemCalloutDetails.
        this.details = Utils.checkNotNull(details, "contentFeedItemCalloutDetails == null");
      }

      public ContentFeedItemCalloutDetails getDetails() {
        return this.details;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the callout details as a fragment.
            writer.writeFragment(CalloutFragments.this.details.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CalloutFragments) {
          CalloutFragments that = (CalloutFragments) o;
          return this.details.equals(that.details);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Single-field hash: 1000003 ^ details hash.
        if (!hashCodeComputed) {
          hashCache = 1;
          hashCache *= 1000003;
          hashCache ^= details.hashCode();

          hashCodeComputed = true;
        }
        return hashCache;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
              + "contentFeedItemCalloutDetails=" + details
              + "}";
        }
        return stringCache;
      }

      public static final class CalloutFragmentsMapper implements ResponseFieldMapper<CalloutFragments> {
        /**
         * Unconditioned descriptor for the callout details fragment.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ContentFeedItemCalloutDetails.ContentFeedItemCalloutDetailsMapper detailsMapper = new ContentFeedItemCalloutDetails.ContentFeedItemCalloutDetailsMapper();

        @Override
        public CalloutFragments map(ResponseReader reader) {
          // The callback hands its reader to the callout details mapper.
          final ContentFeedItemCalloutDetails details = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemCalloutDetails>() {
            @Override
            public ContentFeedItemCalloutDetails read(ResponseReader reader) {
              return detailsMapper.map(reader);
            }
          });
          // A null fails in the constructor.
          return new CalloutFragments(details);
        }
      }
    }
  }


  /**
   * Variant for ContentFeedItemWelcomeOffer, at condition index 25. Its holder wraps
   * WelcomeOfferDetails2.
   */
  public static class WelcomeOfferFragment implements ContentFeedItem {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * The marshaller reads fields at marshal time. It writes the typename, then the welcome offer
     * fragment.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], WelcomeOfferFragment.this.typename);
          WelcomeOfferFragment.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    final String typename;

    /**
     * Holder for the WelcomeOfferDetails2 object.
     */
    private final WelcomeOfferFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCache;

    private transient volatile boolean hashCodeComputed;

    public WelcomeOfferFragment(String typename,
        WelcomeOfferFragments fragments) {
      // Both values must be non-null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Returns the holder. getDetails on it gives the WelcomeOfferDetails2.
     */
    public WelcomeOfferFragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof restricts equality to this variant.
      if (o instanceof WelcomeOfferFragment) {
          WelcomeOfferFragment that = (WelcomeOfferFragment) o;
          return this.typename.equals(that.typename)
                  && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash in hashCache, computed once.
      if (!hashCodeComputed) {
        hashCache = 1;
        hashCache *= 1000003;
        hashCache ^= typename.hashCode();
        hashCache *= 1000003;
        hashCache ^= fragments.hashCode();
        hashCodeComputed = true;
      }
      return hashCache;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        // Label AsContentFeedItemWelcomeOffer.
        stringCache = "AsContentFeedItemWelcomeOffer{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return stringCache;
    }

    /**
     * Mapper for welcome offer items.
     */
    public static final class WelcomeOfferMapper implements ResponseFieldMapper<WelcomeOfferFragment> {
      final WelcomeOfferFragments.WelcomeOfferFragmentsMapper fragmentsMapper = new WelcomeOfferFragments.WelcomeOfferFragmentsMapper();

      @Override
      public WelcomeOfferFragment map(ResponseReader reader) {
        // Typename first, then the holder.
        final String typename = reader.readString($responseFields[0]);
        final WelcomeOfferFragments fragments = fragmentsMapper.map(reader);
        return new WelcomeOfferFragment(typename, fragments);
      }
    }

    /**
     * Holder for WelcomeOfferDetails2.
     */
    public static class WelcomeOfferFragments {
      final WelcomeOfferDetails2 details;

      private transient volatile String stringCache;

      private transient volatile int hashCache;

      private transient volatile boolean hashCodeComputed;

      public WelcomeOfferFragments(
          WelcomeOfferDetails2 details) {
        // The null message names contentFeedItemWelcomeOfferDetails, not the type name
        // WelcomeOfferDetails2.
        this.details = Utils.checkNotNull(details, "contentFeedItemWelcomeOfferDetails == null");
      }

      public WelcomeOfferDetails2 getDetails() {
        return this.details;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the details as a fragment of the current object.
            writer.writeFragment(WelcomeOfferFragments.this.details.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof WelcomeOfferFragments) {
          WelcomeOfferFragments that = (WelcomeOfferFragments) o;
          // Compares the wrapped details.
          return this.details.equals(that.details);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Single-field hash in hashCache. A details hash of 1 gives 1000002.
        if (!hashCodeComputed) {
          hashCache = 1;
          hashCache *= 1000003;
          hashCache ^= details.hashCode();

          hashCodeComputed = true;
        }
        return hashCache;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
              + "contentFeedItemWelcomeOfferDetails=" + details
              + "}";
        }
        return stringCache;
      }

      public static final class WelcomeOfferFragmentsMapper implements ResponseFieldMapper<WelcomeOfferFragments> {
        /**
         * Empty-condition fragment descriptor.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * The details mapper class is WelcomeOfferDetails2.WelcomeOfferDetailsMapper.
         */
        final WelcomeOfferDetails2.WelcomeOfferDetailsMapper detailsMapper = new WelcomeOfferDetails2.WelcomeOfferDetailsMapper();

        @Override
        public WelcomeOfferFragments map(ResponseReader reader) {
          // The callback forwards its reader to that mapper.
          final WelcomeOfferDetails2 details = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<WelcomeOfferDetails2>() {
            @Override
            public WelcomeOfferDetails2 read(ResponseReader reader) {
              return detailsMapper.map(reader);
            }
          });
          // A null from the read fails here.
          return new WelcomeOfferFragments(details);
        }
      }
    }
  }


  /**
   * Variant for ContentFeedItemVenues, at condition index 24. Its descriptor array is named
   * fields, in lower case, and its holder wraps a ContentFeedItemVenues object.
   */
  public static class AsVenuesItem implements ContentFeedItem {
    /**
     * Index 0 is the required __typename string descriptor used by both marshaller and
     * AsVenuesItemMapper.
     */
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    /**
     * Holder for the venues details.
     */
    private final VenuesFragments fragments;

    /**
     * Cached toString text, null until first use.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    /**
     * Raised only after cachedHash has been stored.
     */
    private transient volatile boolean hashComputed;

    public AsVenuesItem(String typename, VenuesFragments fragments) {
      // Both parts are checked for null before they are stored.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Returns the holder. getContentFeedItemVenues on it gives the details.
     */
    public VenuesFragments getFragments() {
      return this.fragments;
    }

    /**
     * Inside the anonymous marshaller, typename and fragments refer to this item's fields, read
     * when marshal runs.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The holder marshals into the same writer, so the venues details share the item's
          // object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof AsVenuesItem) {
        AsVenuesItem asVenuesItem = (AsVenuesItem) obj;
        // Both the typename and the holder must be equal.
        return (this.typename.equals(asVenuesItem.typename) && this.fragments.equals(asVenuesItem.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash built in a local and then cached. The flag is set after the store.
      if (!this.hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHash = h;
        this.hashComputed = true;
      }
      return this.cachedHash;
    }

    @Override
    public String toString() {
      if (this.cachedString == null) {
        // Label AsContentFeedItemVenues, built in one concatenation.
        this.cachedString = "AsContentFeedItemVenues{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
      }
      return this.cachedString;
    }

    /**
     * Mapper for venues items.
     */
    public static final class AsVenuesItemMapper implements ResponseFieldMapper<AsVenuesItem> {
      final VenuesFragments.VenuesFragmentsMapper fragmentsMapper = new VenuesFragments.VenuesFragmentsMapper();

      @Override
      public AsVenuesItem map(ResponseReader reader) {
        // Reads with AsVenuesItem.fields[0], the same key marshaller writes.
        String __typename = reader.readString(AsVenuesItem.fields[0]);
        // The fragments are read from the same reader right after the typename.
        VenuesFragments fragments = this.fragmentsMapper.map(reader);
        return new AsVenuesItem(__typename, fragments);
      }
    }

    /**
     * Holder for ContentFeedItemVenues.
     */
    public static class VenuesFragments {
      final ContentFeedItemVenues contentFeedItemVenues;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashComputed;

      public VenuesFragments(ContentFeedItemVenues contentFeedItemVenues) {
        // A null is rejected with the contentFeedItemVenues message.
        this.contentFeedItemVenues = Utils.checkNotNull(contentFeedItemVenues, "contentFeedItemVenues == null");
      }

      public ContentFeedItemVenues getContentFeedItemVenues() {
        return this.contentFeedItemVenues;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the venues details as a fragment.
            writer.writeFragment(contentFeedItemVenues.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof VenuesFragments) {
          VenuesFragments venuesFragments = (VenuesFragments) obj;
          // Equal exactly when the wrapped details are equal.
          return this.contentFeedItemVenues.equals(venuesFragments.contentFeedItemVenues);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // 1000003 ^ details hash, cached.
        if (!this.hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.contentFeedItemVenues.hashCode();
          this.cachedHash = h;
          this.hashComputed = true;
        }
        return this.cachedHash;
      }

      @Override
      public String toString() {
        if (this.cachedString == null) {
          // Prints as Fragments{contentFeedItemVenues=...}.
          this.cachedString = "Fragments{contentFeedItemVenues=" + this.contentFeedItemVenues + "}";
        }
        return this.cachedString;
      }

      public static final class VenuesFragmentsMapper implements ResponseFieldMapper<VenuesFragments> {
        /**
         * Unconditioned fragment descriptor, shadowing the item's fields array inside this mapper.
         */
        static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        /**
         * The details mapper is the class named Mapper nested in ContentFeedItemVenues.
         */
        final ContentFeedItemVenues.Mapper venuesDetailsMapper = new ContentFeedItemVenues.Mapper();

        @Override
        public VenuesFragments map(final ResponseReader reader) {
          // The outer reader is declared final, but the callback uses its own reader parameter,
          // which shadows it.
          final ContentFeedItemVenues contentFeedItemVenues = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ContentFeedItemVenues>() {
            @Override
            public ContentFeedItemVenues read(ResponseReader reader) {
              // The mapper is reached through VenuesFragmentsMapper.this, the same instance field
              // used by every call.
              return VenuesFragmentsMapper.this.venuesDetailsMapper.map(reader);
            }
          });
          // A null from the read fails in the constructor.
          return new VenuesFragments(contentFeedItemVenues);
        }
      }
    }
  }


  /**
   * Variant for ContentFeedItemFeaturedShort, at condition index 23. Its holder wraps
   * ContentFeedItemFeaturedShort.
   */
  public static class AsFeaturedShortItem implements ContentFeedItem {
    /**
     * Index 0 is the __typename key for both the write and the read.
     */
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    /**
     * Holder for the featured short details.
     */
    private final FeaturedShortFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public AsFeaturedShortItem(String typename, FeaturedShortFragments fragments) {
      // Both arguments are required.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Returns the holder. getContentFeedItemFeaturedShort on it gives the details.
     */
    public FeaturedShortFragments getFragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The typename is written first under fields[0].
          writer.writeString(fields[0], typename);
          // Then the holder writes its fragment into the same writer.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof AsFeaturedShortItem) {
        AsFeaturedShortItem asFeaturedShortItem = (AsFeaturedShortItem) obj;
        // Equality needs both fields to match.
        return (this.typename.equals(asFeaturedShortItem.typename) && this.fragments.equals(asFeaturedShortItem.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash, cached behind hashComputed.
      if (!this.hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHash = h;
        this.hashComputed = true;
      }
      return this.cachedHash;
    }

    @Override
    public String toString() {
      if (this.cachedString == null) {
        // Label AsContentFeedItemFeaturedShort.
        this.cachedString = "AsContentFeedItemFeaturedShort{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
      }
      return this.cachedString;
    }

    public static final class AsFeaturedShortItemMapper implements ResponseFieldMapper<AsFeaturedShortItem> {
      final FeaturedShortFragments.FeaturedShortFragmentsMapper fragmentsMapper = new FeaturedShortFragments.FeaturedShortFragmentsMapper();

      @Override
      public AsFeaturedShortItem map(ResponseReader reader) {
        // Reads the typename with the item's own descriptor, then the holder.
        String __typename = reader.readString(AsFeaturedShortItem.fields[0]);
        FeaturedShortFragments fragments = this.fragmentsMapper.map(reader);
        return new AsFeaturedShortItem(__typename, fragments);
      }
    }

    /**
     * Holder for ContentFeedItemFeaturedShort.
     */
    public static class FeaturedShortFragments {
      final ContentFeedItemFeaturedShort contentFeedItemFeaturedShort;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashComputed;

      public FeaturedShortFragments(ContentFeedItemFeaturedShort contentFeedItemFeaturedShort) {
        // A null is rejected with the contentFeedItemFeaturedShort message.
        this.contentFeedItemFeaturedShort = Utils.checkNotNull(contentFeedItemFeaturedShort, "contentFeedItemFeaturedShort == null");
      }

      public ContentFeedItemFeaturedShort getContentFeedItemFeaturedShort() {
        return this.contentFeedItemFeaturedShort;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes only the fragment.
            writer.writeFragment(contentFeedItemFeaturedShort.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof FeaturedShortFragments) {
          FeaturedShortFragments featuredShortFragments = (FeaturedShortFragments) obj;
          // Compares the wrapped details.
          return this.contentFeedItemFeaturedShort.equals(featuredShortFragments.contentFeedItemFeaturedShort);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // 1000003 ^ details hash. A hash of 3 gives 1000000.
        if (!this.hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.contentFeedItemFeaturedShort.hashCode();
          this.cachedHash = h;
          this.hashComputed = true;
        }
        return this.cachedHash;
      }

      @Override
      public String toString() {
        if (this.cachedString == null) {
          this.cachedString = "Fragments{contentFeedItemFeaturedShort=" + this.contentFeedItemFeaturedShort + "}";
        }
        return this.cachedString;
      }

      public static final class FeaturedShortFragmentsMapper implements ResponseFieldMapper<FeaturedShortFragments> {
        /**
         * Empty-condition fragment descriptor.
         */
        static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        /**
         * Details mapper for featured short items, created once.
         */
        final ContentFeedItemFeaturedShort.ContentFeedItemFeaturedShortMapper featuredShortDetailsMapper = new ContentFeedItemFeaturedShort.ContentFeedItemFeaturedShortMapper();

        @Override
        public FeaturedShortFragments map(final ResponseReader reader) {
          final ContentFeedItemFeaturedShort contentFeedItemFeaturedShort = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ContentFeedItemFeaturedShort>() {
            @Override
            public ContentFeedItemFeaturedShort read(ResponseReader reader) {
              // The callback passes its reader to featuredShortDetailsMapper.
              return FeaturedShortFragmentsMapper.this.featuredShortDetailsMapper.map(reader);
            }
          });
          // A null from the read fails here.
          return new FeaturedShortFragments(contentFeedItemFeaturedShort);
        }
      }
    }
  }


  /**
   * Variant for ContentFeedItemBonus, at condition index 22. Its holder wraps
   * ContentFeedItemBonusDetails.
   */
  public static class AsBonusItem implements ContentFeedItem {
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    /**
     * Holder for the bonus details.
     */
    private final BonusFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public AsBonusItem(String typename, BonusFragments fragments) {
      // Both the typename and the holder must be non-null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Returns the holder. getContentFeedItemBonusDetails on it gives the details.
     */
    public BonusFragments getFragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Typename first, as the mapper reads.
          writer.writeString(fields[0], typename);
          // The holder's fragment goes into the same object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof AsBonusItem) {
        AsBonusItem asBonusItem = (AsBonusItem) obj;
        // Same class, equal typename and equal holder.
        return (this.typename.equals(asBonusItem.typename) && this.fragments.equals(asBonusItem.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash. For a typename hash of 0, the value before the holder XOR is -721379959.
      if (!this.hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHash = h;
        this.hashComputed = true;
      }
      return this.cachedHash;
    }

    @Override
    public String toString() {
      if (this.cachedString == null) {
        // Label AsContentFeedItemBonus.
        this.cachedString = "AsContentFeedItemBonus{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
      }
      return this.cachedString;
    }

    public static final class AsBonusItemMapper implements ResponseFieldMapper<AsBonusItem> {
      final BonusFragments.BonusFragmentsMapper fragmentsMapper = new BonusFragments.BonusFragmentsMapper();

      @Override
      public AsBonusItem map(ResponseReader reader) {
        // Reads the typename, then the holder, from one reader.
        String __typename = reader.readString(AsBonusItem.fields[0]);
        BonusFragments fragments = this.fragmentsMapper.map(reader);
        return new AsBonusItem(__typename, fragments);
      }
    }

    /**
     * Holder for ContentFeedItemBonusDetails.
     */
    public static class BonusFragments {
      final ContentFeedItemBonusDetails contentFeedItemBonusDetails;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashComputed;

      public BonusFragments(ContentFeedItemBonusDetails contentFeedItemBonusDetails) {
        // The null message names contentFeedItemBonusDetails.
        this.contentFeedItemBonusDetails = Utils.checkNotNull(contentFeedItemBonusDetails, "contentFeedItemBonusDetails == null");
      }

      public ContentFeedItemBonusDetails getContentFeedItemBonusDetails() {
        return this.contentFeedItemBonusDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the bonus details as a fragment.
            writer.writeFragment(contentFeedItemBonusDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof BonusFragments) {
          BonusFragments bonusFragments = (BonusFragments) obj;
          // Compares the details.
          return this.contentFeedItemBonusDetails.equals(bonusFragments.contentFeedItemBonusDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Single-field hash, cached once.
        if (!this.hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.contentFeedItemBonusDetails.hashCode();
          this.cachedHash = h;
          this.hashComputed = true;
        }
        return this.cachedHash;
      }

      @Override
      public String toString() {
        if (this.cachedString == null) {
          this.cachedString = "Fragments{contentFeedItemBonusDetails=" + this.contentFeedItemBonusDetails + "}";
        }
        return this.cachedString;
      }

      public static final class BonusFragmentsMapper implements ResponseFieldMapper<BonusFragments> {
        /**
         * Unconditioned fragment descriptor.
         */
        static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        final ContentFeedItemBonusDetails.ContentFeedItemBonusDetailsMapper bonusDetailsMapper = new ContentFeedItemBonusDetails.ContentFeedItemBonusDetailsMapper();

        @Override
        public BonusFragments map(final ResponseReader reader) {
          // The callback forwards its reader to bonusDetailsMapper.
          final ContentFeedItemBonusDetails contentFeedItemBonusDetails = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ContentFeedItemBonusDetails>() {
            @Override
            public ContentFeedItemBonusDetails read(ResponseReader reader) {
              return BonusFragmentsMapper.this.bonusDetailsMapper.map(reader);
            }
          });
          // A null result fails in the constructor.
          return new BonusFragments(contentFeedItemBonusDetails);
        }
      }
    }
  }


  /**
   * Variant for ContentFeedItemTimeBasedOfferCard, at condition index 21. Its holder wraps
   * ContentFeedItemTimeBasedOfferCardDetails.
   */
  public static class AsTimeBasedOfferCardItem implements ContentFeedItem {
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    /**
     * Holder for the time-based offer card details.
     */
    private final TimeBasedOfferCardFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public AsTimeBasedOfferCardItem(String typename, TimeBasedOfferCardFragments fragments) {
      // Both arguments are checked for null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Returns the holder. getContentFeedItemTimeBasedOfferCardDetails on it gives the details.
     */
    public TimeBasedOfferCardFragments getFragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the typename under fields[0].
          writer.writeString(fields[0], typename);
          // The holder then writes the card details into the same writer.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof AsTimeBasedOfferCardItem) {
        AsTimeBasedOfferCardItem asTimeBasedOfferCardItem = (AsTimeBasedOfferCardItem) obj;
        // Requires matching class, typename and holder.
        return (this.typename.equals(asTimeBasedOfferCardItem.typename) && this.fragments.equals(asTimeBasedOfferCardItem.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash in a local, stored before the flag is set.
      if (!this.hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHash = h;
        this.hashComputed = true;
      }
      return this.cachedHash;
    }

    @Override
    public String toString() {
      if (this.cachedString == null) {
        // Label AsContentFeedItemTimeBasedOfferCard.
        this.cachedString = "AsContentFeedItemTimeBasedOfferCard{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
      }
      return this.cachedString;
    }

    public static final class AsTimeBasedOfferCardItemMapper implements ResponseFieldMapper<AsTimeBasedOfferCardItem> {
      final TimeBasedOfferCardFragments.TimeBasedOfferCardFragmentsMapper fragmentsMapper = new TimeBasedOfferCardFragments.TimeBasedOfferCardFragmentsMapper();

      @Override
      public AsTimeBasedOfferCardItem map(ResponseReader reader) {
        // Reads the typename first.
        String __typename = reader.readString(AsTimeBasedOfferCardItem.fields[0]);
        // Then the holder, through TimeBasedOfferCardFragmentsMapper.
        TimeBasedOfferCardFragments fragments = this.fragmentsMapper.map(reader);
        return new AsTimeBasedOfferCardItem(__typename, fragments);
      }
    }

    /**
     * Holder for ContentFeedItemTimeBasedOfferCardDetails.
     */
    public static class TimeBasedOfferCardFragments {
      final ContentFeedItemTimeBasedOfferCardDetails contentFeedItemTimeBasedOfferCardDetails;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashComputed;

      public TimeBasedOfferCardFragments(ContentFeedItemTimeBasedOfferCardDetails contentFeedItemTimeBasedOfferCardDetails) {
        // The null message names contentFeedItemTimeBasedOfferCardDetails.
        this.contentFeedItemTimeBasedOfferCardDetails = Utils.checkNotNull(contentFeedItemTimeBasedOfferCardDetails, "contentFeedItemTimeBasedOfferCardDetails == null");
      }

      public ContentFeedItemTimeBasedOfferCardDetails getContentFeedItemTimeBasedOfferCardDetails() {
        return this.contentFeedItemTimeBasedOfferCardDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes only the fragment.
            writer.writeFragment(contentFeedItemTimeBasedOfferCardDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof TimeBasedOfferCardFragments) {
          TimeBasedOfferCardFragments timeBasedOfferCardFragments = (TimeBasedOfferCardFragments) obj;
          // Compares the details.
          return this.contentFeedItemTimeBasedOfferCardDetails.equals(timeBasedOfferCardFragments.contentFeedItemTimeBasedOfferCardDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // 1000003 ^ details hash. A hash of 7 gives 1000004.
        if (!this.hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.contentFeedItemTimeBasedOfferCardDetails.hashCode();
          this.cachedHash = h;
          this.hashComputed = true;
        }
        return this.cachedHash;
      }

      @Override
      public String toString() {
        if (this.cachedString == null) {
          this.cachedString = "Fragments{contentFeedItemTimeBasedOfferCardDetails=" + this.contentFeedItemTimeBasedOfferCardDetails + "}";
        }
        return this.cachedString;
      }

      public static final class TimeBasedOfferCardFragmentsMapper implements ResponseFieldMapper<TimeBasedOfferCardFragments> {
        /**
         * Unconditioned fragment descriptor.
         */
        static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        /**
         * The details mapper is named offerCardDetailsMapper.
         */
        final ContentFeedItemTimeBasedOfferCardDetails.ContentFeedItemTimeBasedOfferCardDetailsMapper offerCardDetailsMapper = new ContentFeedItemTimeBasedOfferCardDetails.ContentFeedItemTimeBasedOfferCardDetailsMapper();

        @Override
        public TimeBasedOfferCardFragments map(final ResponseReader reader) {
          // The callback passes its reader to offerCardDetailsMapper.
          final ContentFeedItemTimeBasedOfferCardDetails contentFeedItemTimeBasedOfferCardDetails = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ContentFeedItemTimeBasedOfferCardDetails>() {
            @Override
            public ContentFeedItemTimeBasedOfferCardDetails read(ResponseReader reader) {
              return TimeBasedOfferCardFragmentsMapper.this.offerCardDetailsMapper.map(reader);
            }
          });
          // A null result fails here.
          return new TimeBasedOfferCardFragments(contentFeedItemTimeBasedOfferCardDetails);
        }
      }
    }
  }


  /**
   * Variant for ContentFeedItemSmallFavorite, at condition index 20. Its holder wraps
   * ContentFeedItemSmallFavoriteDetails.
   */
  public static class AsSmallFavoriteItem implements ContentFeedItem {
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    /**
     * Holder for the small favorite details.
     */
    private final SmallFavoriteFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public AsSmallFavoriteItem(String typename, SmallFavoriteFragments fragments) {
      // Both arguments must be non-null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Returns the holder. getContentFeedItemSmallFavoriteDetails on it gives the details.
     */
    public SmallFavoriteFragments getFragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the typename first.
          writer.writeString(fields[0], typename);
          // Then the holder writes its fragment into the same object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof AsSmallFavoriteItem) {
        AsSmallFavoriteItem asSmallFavoriteItem = (AsSmallFavoriteItem) obj;
        // Equality covers the typename and the holder.
        return (this.typename.equals(asSmallFavoriteItem.typename) && this.fragments.equals(asSmallFavoriteItem.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash, cached behind hashComputed.
      if (!this.hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHash = h;
        this.hashComputed = true;
      }
      return this.cachedHash;
    }

    @Override
    public String toString() {
      if (this.cachedString == null) {
        // Label AsContentFeedItemSmallFavorite.
        this.cachedString = "AsContentFeedItemSmallFavorite{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
      }
      return this.cachedString;
    }

    public static final class AsSmallFavoriteItemMapper implements ResponseFieldMapper<AsSmallFavoriteItem> {
      final SmallFavoriteFragments.SmallFavoriteFragmentsMapper fragmentsMapper = new SmallFavoriteFragments.SmallFavoriteFragmentsMapper();

      @Override
      public AsSmallFavoriteItem map(ResponseReader reader) {
        // Reads the typename, then the holder.
        String __typename = reader.readString(AsSmallFavoriteItem.fields[0]);
        SmallFavoriteFragments fragments = this.fragmentsMapper.map(reader);
        return new AsSmallFavoriteItem(__typename, fragments);
      }
    }

    /**
     * Holder for ContentFeedItemSmallFavoriteDetails.
     */
    public static class SmallFavoriteFragments {
      final ContentFeedItemSmallFavoriteDetails contentFeedItemSmallFavoriteDetails;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashComputed;

      public SmallFavoriteFragments(ContentFeedItemSmallFavoriteDetails contentFeedItemSmallFavoriteDetails) {
        // The null message names contentFeedItemSmallFavoriteDetails.
        this.contentFeedItemSmallFavoriteDetails = Utils.checkNotNull(contentFeedItemSmallFavoriteDetails, "contentFeedItemSmallFavoriteDetails == null");
      }

      public ContentFeedItemSmallFavoriteDetails getContentFeedItemSmallFavoriteDetails() {
        return this.contentFeedItemSmallFavoriteDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the details as a fragment.
            writer.writeFragment(contentFeedItemSmallFavoriteDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof SmallFavoriteFragments) {
          SmallFavoriteFragments smallFavoriteFragments = (SmallFavoriteFragments) obj;
          // Compares the details.
          return this.contentFeedItemSmallFavoriteDetails.equals(smallFavoriteFragments.contentFeedItemSmallFavoriteDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // 1000003 ^ details hash, cached.
        if (!this.hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.contentFeedItemSmallFavoriteDetails.hashCode();
          this.cachedHash = h;
          this.hashComputed = true;
        }
        return this.cachedHash;
      }

      @Override
      public String toString() {
        if (this.cachedString == null) {
          this.cachedString = "Fragments{contentFeedItemSmallFavoriteDetails=" + this.contentFeedItemSmallFavoriteDetails + "}";
        }
        return this.cachedString;
      }

      public static final class SmallFavoriteFragmentsMapper implements ResponseFieldMapper<SmallFavoriteFragments> {
        /**
         * Empty-condition fragment descriptor.
         */
        static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        /**
         * Details mapper created once per holder mapper.
         */
        final ContentFeedItemSmallFavoriteDetails.ContentFeedItemSmallFavoriteDetailsMapper smallFavoriteDetailsMapper = new ContentFeedItemSmallFavoriteDetails.ContentFeedItemSmallFavoriteDetailsMapper();

        @Override
        public SmallFavoriteFragments map(final ResponseReader reader) {
          // The callback forwards its reader to smallFavoriteDetailsMapper.
          final ContentFeedItemSmallFavoriteDetails contentFeedItemSmallFavoriteDetails = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ContentFeedItemSmallFavoriteDetails>() {
            @Override
            public ContentFeedItemSmallFavoriteDetails read(ResponseReader reader) {
              return SmallFavoriteFragmentsMapper.this.smallFavoriteDetailsMapper.map(reader);
            }
          });
          // A null from the read fails here.
          return new SmallFavoriteFragments(contentFeedItemSmallFavoriteDetails);
        }
      }
    }
  }


  /**
   * Variant for ContentFeedItemSmallLogo, at condition index 19, just before SmallFavorite in
   * ContentFeedItem.Mapper. Its holder wraps ContentFeedItemSmallLogoDetails.
   */
  public static class AsSmallLogoItem implements ContentFeedItem {
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    /**
     * Holder for the small logo details.
     */
    private final SmallLogoFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public AsSmallLogoItem(String typename, SmallLogoFragments fragments) {
      // Both arguments must be non-null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Returns the holder. getContentFeedItemSmallLogoDetails on it gives the details.
     */
    public SmallLogoFragments getFragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the typename under fields[0].
          writer.writeString(fields[0], typename);
          // The holder writes the logo details into the same writer.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof AsSmallLogoItem) {
        AsSmallLogoItem asSmallLogoItem = (AsSmallLogoItem) obj;
        // Equality covers the typename and the holder.
        return (this.typename.equals(asSmallLogoItem.typename) && this.fragments.equals(asSmallLogoItem.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash. With a typename hash of 3, the intermediate value is -724379968 before the
      // holder XOR.
      if (!this.hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHash = h;
        this.hashComputed = true;
      }
      return this.cachedHash;
    }

    @Override
    public String toString() {
      if (this.cachedString == null) {
        // Label AsContentFeedItemSmallLogo.
        this.cachedString = "AsContentFeedItemSmallLogo{__typename=" + this.typename + ", " + "fragments=" + this.fragments + "}";
      }
      return this.cachedString;
    }

    public static final class AsSmallLogoItemMapper implements ResponseFieldMapper<AsSmallLogoItem> {
      final SmallLogoFragments.SmallLogoFragmentsMapper fragmentsMapper = new SmallLogoFragments.SmallLogoFragmentsMapper();

      @Override
      public AsSmallLogoItem map(ResponseReader reader) {
        // Reads the typename, then the holder.
        String __typename = reader.readString(AsSmallLogoItem.fields[0]);
        SmallLogoFragments fragments = this.fragmentsMapper.map(reader);
        return new AsSmallLogoItem(__typename, fragments);
      }
    }

    /**
     * Holder for ContentFeedItemSmallLogoDetails.
     */
    public static class SmallLogoFragments {
      final ContentFeedItemSmallLogoDetails contentFeedItemSmallLogoDetails;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashComputed;

      public SmallLogoFragments(ContentFeedItemSmallLogoDetails contentFeedItemSmallLogoDetails) {
        // The null message names contentFeedItemSmallLogoDetails.
        this.contentFeedItemSmallLogoDetails = Utils.checkNotNull(contentFeedItemSmallLogoDetails, "contentFeedItemSmallLogoDetails == null");
      }

      public ContentFeedItemSmallLogoDetails getContentFeedItemSmallLogoDetails() {
        return this.contentFeedItemSmallLogoDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the details as a fragment.
            writer.writeFragment(contentFeedItemSmallLogoDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof SmallLogoFragments) {
          SmallLogoFragments smallLogoFragments = (SmallLogoFragments) obj;
          // Compares the details.
          return this.contentFeedItemSmallLogoDetails.equals(smallLogoFragments.contentFeedItemSmallLogoDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // 1000003 ^ details hash.
        if (!this.hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.contentFeedItemSmallLogoDetails.hashCode();
          this.cachedHash = h;
          this.hashComputed = true;
        }
        return this.cachedHash;
      }

      @Override
      public String toString() {
        if (this.cachedString == null) {
          this.cachedString = "Fragments{contentFeedItemSmallLogoDetails=" + this.contentFeedItemSmallLogoDetails + "}";
        }
        return this.cachedString;
      }

      public static final class SmallLogoFragmentsMapper implements ResponseFieldMapper<SmallLogoFragments> {
        /**
         * Empty-condition fragment descriptor.
         */
        static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        /**
         * Details mapper created once per holder mapper.
         */
        final ContentFeedItemSmallLogoDetails.ContentFeedItemSmallLogoDetailsMapper smallLogoDetailsMapper = new ContentFeedItemSmallLogoDetails.ContentFeedItemSmallLogoDetailsMapper();

        @Override
        public SmallLogoFragments map(final ResponseReader reader) {
          // The callback forwards its reader to smallLogoDetailsMapper.
          final ContentFeedItemSmallLogoDetails contentFeedItemSmallLogoDetails = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ContentFeedItemSmallLogoDetails>() {
            @Override
            public ContentFeedItemSmallLogoDetails read(ResponseReader reader) {
              return SmallLogoFragmentsMapper.this.smallLogoDetailsMapper.map(reader);
            }
          });
          // A null from the read fails here.
          return new SmallLogoFragments(contentFeedItemSmallLogoDetails);
        }
      }
    }
  }


    /**
     * Variant for ContentFeedItemSlideToReveal, at condition index 18. Its holder wraps
     * ContentFeedItemSlideToRevealDetails.
     */
    public static class SlideToRevealItem implements ContentFeedItem {
        /**
         * Index 0 is the __typename key used by both marshaller and SlideToRevealItemMapper.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * Holder for the slide-to-reveal details.
         */
        private final SlideToRevealFragments fragments;

        /**
         * Cached text, null until the first toString call.
         */
        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        /**
         * Raised after cachedHash has been stored.
         */
        private transient volatile boolean hashComputed;

        public SlideToRevealItem(String typename, SlideToRevealFragments fragments) {
            // Both arguments are checked for null before they are stored.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * Returns the holder. getSlideToRevealDetails on it gives the details.
         */
        public SlideToRevealFragments getFragments() {
            return this.fragments;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the typename under FIELDS[0].
                    writer.writeString(FIELDS[0], SlideToRevealItem.this.typename);
                    // Then the holder writes its fragment into the same writer.
                    SlideToRevealItem.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SlideToRevealItem) {
                SlideToRevealItem that = (SlideToRevealItem) o;
                // Equality needs the typename and the holder to match.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two-field hash, cached behind hashComputed.
            if (!hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                cachedHash = h;
                hashComputed = true;
            }
            return cachedHash;
        }

        @Override
        public String toString() {
            // Label AsContentFeedItemSlideToReveal.
            if (cachedString == null) {
                cachedString = "AsContentFeedItemSlideToReveal{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedString;
        }

        public static final class SlideToRevealItemMapper implements ResponseFieldMapper<SlideToRevealItem> {
            /**
             * Holder mapper, created with this mapper and reused.
             */
            final SlideToRevealFragments.SlideToRevealFragmentsMapper fragmentsMapper = new SlideToRevealFragments.SlideToRevealFragmentsMapper();

            @Override
            public SlideToRevealItem map(ResponseReader reader) {
                // The typename is read before the fragments, the same order in which marshaller
                // writes them.
                final String typename = reader.readString(SlideToRevealItem.FIELDS[0]);
                final SlideToRevealFragments fragments = fragmentsMapper.map(reader);
                return new SlideToRevealItem(typename, fragments);
            }
        }

        /**
         * Holder for ContentFeedItemSlideToRevealDetails. Its cache fields are declared before the
         * details field, which has no effect on behaviour.
         */
        public static class SlideToRevealFragments {

            private transient volatile String cachedString;
            private transient volatile int cachedHash;
            private transient volatile boolean hashComputed;

            final ContentFeedItemSlideToRevealDetails slideToRevealDetails;

            public SlideToRevealFragments(ContentFeedItemSlideToRevealDetails slideToRevealDetails) {
                // The null message names contentFeedItemSlideToRevealDetails.
                this.slideToRevealDetails = Utils.checkNotNull(
                        slideToRevealDetails,
                        "contentFeedItemSlideToRevealDetails == null"
                );
            }

            public ContentFeedItemSlideToRevealDetails getSlideToRevealDetails() {
                return slideToRevealDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Writes only the fragment.
                        writer.writeFragment(slideToRevealDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof SlideToRevealFragments) {
                    SlideToRevealFragments that = (SlideToRevealFragments) o;
                    // Compares the details.
                    return this.slideToRevealDetails.equals(that.slideToRevealDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // 1000003 ^ details hash. A hash of 64 gives 999939.
                if (!hashComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= slideToRevealDetails.hashCode();
                    cachedHash = h;
                    hashComputed = true;
                }
                return cachedHash;
            }

            @Override
            public String toString() {
                if (cachedString == null) {
                    cachedString = "Fragments{"
                            + "contentFeedItemSlideToRevealDetails=" + slideToRevealDetails
                            + "}";
                }
                return cachedString;
            }

            public static final class SlideToRevealFragmentsMapper implements ResponseFieldMapper<SlideToRevealFragments> {
                /**
                 * Empty-condition fragment descriptor, shadowing the item's FIELDS inside this
                 * mapper.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * Details mapper created once.
                 */
                final ContentFeedItemSlideToRevealDetails.ContentFeedItemSlideToRevealDetailsMapper detailsMapper = new ContentFeedItemSlideToRevealDetails.ContentFeedItemSlideToRevealDetailsMapper();

                @Override
                public SlideToRevealFragments map(ResponseReader reader) {
                    // The callback passes its reader to detailsMapper.
                    final ContentFeedItemSlideToRevealDetails slideToRevealDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemSlideToRevealDetails>() {
                        @Override
                        public ContentFeedItemSlideToRevealDetails read(ResponseReader reader) {
                            return detailsMapper.map(reader);
                        }
                    });
                    // A null result fails in the constructor.
                    return new SlideToRevealFragments(slideToRevealDetails);
                }
            }
        }
    }


    /**
     * This has the same shape as SlideToRevealItem but has no getId accessor. The fragments are
     * used only through equals, hashCode, toString and marshaller.
     */
    public static class SettingsRowItem implements ContentFeedItem {
        /**
         * Index 0 is the __typename key shared by marshaller and SettingsRowItemMapper. This
         * variant answers to condition index 17.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * Holder for ContentFeedItemSettingsRowDetails.
         */
        private final SettingsRowFragments fragments;

        /**
         * Cached string, null until first use.
         */
        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        private transient volatile boolean hashComputed;

        public SettingsRowItem(String typename, SettingsRowFragments fragments) {
            // Both arguments are checked for null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the typename first.
                    writer.writeString(FIELDS[0], SettingsRowItem.this.typename);
                    // Then the holder writes the settings row details into the same writer.
                    SettingsRowItem.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SettingsRowItem) {
                SettingsRowItem that = (SettingsRowItem) o;
                // Equality needs both fields to match.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two-field hash, cached.
            if (!hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                cachedHash = h;
                hashComputed = true;
            }
            return cachedHash;
        }

        @Override
        public String toString() {
            // Label AsContentFeedItemSettingsRow.
            if (cachedString == null) {
                cachedString = "AsContentFeedItemSettingsRow{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedString;
        }

        public static final class SettingsRowItemMapper implements ResponseFieldMapper<SettingsRowItem> {
            /**
             * Holder mapper, created once.
             */
            final SettingsRowFragments.SettingsRowFragmentsMapper fragmentsMapper = new SettingsRowFragments.SettingsRowFragmentsMapper();

            @Override
            public SettingsRowItem map(ResponseReader reader) {
                // The typename is read first and the fragments second, mirroring the write order
                // in marshaller.
                final String typename = reader.readString(SettingsRowItem.FIELDS[0]);
                final SettingsRowFragments fragments = fragmentsMapper.map(reader);
                return new SettingsRowItem(typename, fragments);
            }
        }

        /**
         * Holder for the settings row details. It exposes no getter for them.
         */
        public static class SettingsRowFragments {

            private transient volatile String cachedString;
            private transient volatile int cachedHash;
            private transient volatile boolean hashComputed;

            final ContentFeedItemSettingsRowDetails settingsRowDetails;

            public SettingsRowFragments(ContentFeedItemSettingsRowDetails settingsRowDetails) {
                // The null message names contentFeedItemSettingsRowDetails.
                this.settingsRowDetails = Utils.checkNotNull(
                        settingsRowDetails,
                        "contentFeedItemSettingsRowDetails == null"
                );
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Writes only the fragment.
                        writer.writeFragment(settingsRowDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof SettingsRowFragments) {
                    SettingsRowFragments that = (SettingsRowFragments) o;
                    // Compares the details.
                    return this.settingsRowDetails.equals(that.settingsRowDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // 1000003 ^ details hash.
                if (!hashComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= settingsRowDetails.hashCode();
                    cachedHash = h;
                    hashComputed = true;
                }
                return cachedHash;
            }

            @Override
            public String toString() {
                if (cachedString == null) {
                    cachedString = "Fragments{"
                            + "contentFeedItemSettingsRowDetails=" + settingsRowDetails
                            + "}";
                }
                return cachedString;
            }

            public static final class SettingsRowFragmentsMapper implements ResponseFieldMapper<SettingsRowFragments> {
                /**
                 * Empty-condition fragment descriptor.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * Details mapper created once.
                 */
                final ContentFeedItemSettingsRowDetails.ContentFeedItemSettingsRowDetailsMapper detailsMapper = new ContentFeedItemSettingsRowDetails.ContentFeedItemSettingsRowDetailsMapper();

                @Override
                public SettingsRowFragments map(ResponseReader reader) {
                    // The callback passes its reader to detailsMapper.
                    final ContentFeedItemSettingsRowDetails settingsRowDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemSettingsRowDetails>() {
                        @Override
                        public ContentFeedItemSettingsRowDetails read(ResponseReader reader) {
                            return detailsMapper.map(reader);
                        }
                    });
                    // A null result fails here.
                    return new SettingsRowFragments(settingsRowDetails);
                }
            }
        }
    }


    /**
     * Variant for ContentFeedItemSearchBar, at condition index 16. Its holder wraps
     * ContentFeedItemSearchBarDetails.
     */
    public static class SearchBarItem implements ContentFeedItem {
        /**
         * Index 0 is the __typename key shared by marshaller and SearchBarItemMapper.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * Holder for the search bar details.
         */
        private final SearchBarFragments fragments;

        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        private transient volatile boolean hashComputed;

        public SearchBarItem(String typename, SearchBarFragments fragments) {
            // Both arguments are required.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * Returns the holder. getSearchBarDetails on it gives the details.
         */
        public SearchBarFragments getFragments() {
            return this.fragments;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the typename first.
                    writer.writeString(FIELDS[0], SearchBarItem.this.typename);
                    // Then the holder writes its fragment into the same object.
                    SearchBarItem.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SearchBarItem) {
                SearchBarItem that = (SearchBarItem) o;
                // Equality needs the typename and the holder to match.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two-field hash. With a typename hash of 5, the value is -718379950 before the holder
            // XOR.
            if (!hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                cachedHash = h;
                hashComputed = true;
            }
            return cachedHash;
        }

        @Override
        public String toString() {
            // Label AsContentFeedItemSearchBar.
            if (cachedString == null) {
                cachedString = "AsContentFeedItemSearchBar{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedString;
        }

        public static final class SearchBarItemMapper implements ResponseFieldMapper<SearchBarItem> {
            /**
             * Holder mapper, created once.
             */
            final SearchBarFragments.SearchBarFragmentsMapper fragmentsMapper = new SearchBarFragments.SearchBarFragmentsMapper();

            @Override
            public SearchBarItem map(ResponseReader reader) {
                // The read order here mirrors the write order in marshaller: the typename, then
                // the fragments.
                final String typename = reader.readString(SearchBarItem.FIELDS[0]);
                final SearchBarFragments fragments = fragmentsMapper.map(reader);
                return new SearchBarItem(typename, fragments);
            }
        }

        /**
         * Holder for ContentFeedItemSearchBarDetails.
         */
        public static class SearchBarFragments {

            private transient volatile String cachedString;
            private transient volatile int cachedHash;
            private transient volatile boolean hashComputed;

            final ContentFeedItemSearchBarDetails searchBarDetails;

            public SearchBarFragments(ContentFeedItemSearchBarDetails searchBarDetails) {
                // The null message names contentFeedItemSearchBarDetails.
                this.searchBarDetails = Utils.checkNotNull(
                        searchBarDetails,
                        "contentFeedItemSearchBarDetails == null"
                );
            }

            public ContentFeedItemSearchBarDetails getSearchBarDetails() {
                return searchBarDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Writes only the fragment.
                        writer.writeFragment(searchBarDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof SearchBarFragments) {
                    SearchBarFragments that = (SearchBarFragments) o;
                    // Compares the details.
                    return this.searchBarDetails.equals(that.searchBarDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // 1000003 ^ details hash.
                if (!hashComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= searchBarDetails.hashCode();
                    cachedHash = h;
                    hashComputed = true;
                }
                return cachedHash;
            }

            @Override
            public String toString() {
                if (cachedString == null) {
                    cachedString = "Fragments{"
                            + "contentFeedItemSearchBarDetails=" + searchBarDetails
                            + "}";
                }
                return cachedString;
            }

            public static final class SearchBarFragmentsMapper implements ResponseFieldMapper<SearchBarFragments> {
                /**
                 * Empty-condition fragment descriptor.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * Details mapper created once.
                 */
                final ContentFeedItemSearchBarDetails.ContentFeedItemSearchBarDetailsMapper detailsMapper = new ContentFeedItemSearchBarDetails.ContentFeedItemSearchBarDetailsMapper();

                @Override
                public SearchBarFragments map(ResponseReader reader) {
                    // The callback passes its reader to detailsMapper.
                    final ContentFeedItemSearchBarDetails searchBarDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemSearchBarDetails>() {
                        @Override
                        public ContentFeedItemSearchBarDetails read(ResponseReader reader) {
                            return detailsMapper.map(reader);
                        }
                    });
                    // A null result fails here.
                    return new SearchBarFragments(searchBarDetails);
                }
            }
        }
    }


    /**
     * This has the same shape as the other items. Its details type is ContentFeedItemOfferShareDetails, whose
     * mapper class is ContentFeedItemOfferShareMapper rather than Mapper.
     */
    public static class OfferShareItem implements ContentFeedItem {
        /**
         * Index 0 is the __typename key shared by marshaller and OfferShareItemMapper. This
         * variant answers to condition index 15.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * Holder for ContentFeedItemOfferShareDetails.
         */
        private final OfferShareFragments fragments;

        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        private transient volatile boolean hashComputed;

        public OfferShareItem(String typename, OfferShareFragments fragments) {
            // Both arguments must be non-null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * Returns the holder. getOfferShareDetails on it gives the details.
         */
        public OfferShareFragments getFragments() {
            return this.fragments;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the typename under FIELDS[0].
                    writer.writeString(FIELDS[0], OfferShareItem.this.typename);
                    // The holder writes the offer share details into the same writer.
                    OfferShareItem.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof OfferShareItem) {
                OfferShareItem that = (OfferShareItem) o;
                // Same class, equal typename and equal holder.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two-field hash, cached behind hashComputed.
            if (!hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                cachedHash = h;
                hashComputed = true;
            }
            return cachedHash;
        }

        @Override
        public String toString() {
            // Label AsContentFeedItemOfferShare.
            if (cachedString == null) {
                cachedString = "AsContentFeedItemOfferShare{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedString;
        }

        public static final class OfferShareItemMapper implements ResponseFieldMapper<OfferShareItem> {
            final OfferShareFragments.OfferShareFragmentsMapper fragmentsMapper = new OfferShareFragments.OfferShareFragmentsMapper();

            @Override
            public OfferShareItem map(ResponseReader reader) {
                // Reads the typename first, matching marshaller.
                final String typename = reader.readString(OfferShareItem.FIELDS[0]);
                // Then the holder, from the same reader.
                final OfferShareFragments fragments = fragmentsMapper.map(reader);
                return new OfferShareItem(typename, fragments);
            }
        }

        /**
         * Holder for the offer share details.
         */
        public static class OfferShareFragments {

            private transient volatile String cachedString;
            private transient volatile int cachedHash;
            private transient volatile boolean hashComputed;

            final ContentFeedItemOfferShareDetails offerShareDetails;

            public OfferShareFragments(ContentFeedItemOfferShareDetails offerShareDetails) {
                // The null message names contentFeedItemOfferShare, without a Details suffix.
                this.offerShareDetails = Utils.checkNotNull(
                        offerShareDetails,
                        "contentFeedItemOfferShare == null"
                );
            }

            public ContentFeedItemOfferShareDetails getOfferShareDetails() {
                return offerShareDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Writes only the fragment.
                        writer.writeFragment(offerShareDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof OfferShareFragments) {
                    OfferShareFragments that = (OfferShareFragments) o;
                    // Compares the details.
                    return this.offerShareDetails.equals(that.offerShareDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // 1000003 ^ details hash. A hash of 1 gives 1000002.
                if (!hashComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= offerShareDetails.hashCode();
                    cachedHash = h;
                    hashComputed = true;
                }
                return cachedHash;
            }

            @Override
            public String toString() {
                if (cachedString == null) {
                    // Prints under Fragments{ with the key contentFeedItemOfferShare.
                    cachedString = "Fragments{"
                            + "contentFeedItemOfferShare=" + offerShareDetails
                            + "}";
                }
                return cachedString;
            }

            public static final class OfferShareFragmentsMapper implements ResponseFieldMapper<OfferShareFragments> {
                /**
                 * Empty-condition fragment descriptor.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final ContentFeedItemOfferShareDetails.ContentFeedItemOfferShareMapper detailsMapper = new ContentFeedItemOfferShareDetails.ContentFeedItemOfferShareMapper();

                @Override
                public OfferShareFragments map(ResponseReader reader) {
                    // The callback forwards its reader to detailsMapper.
                    final ContentFeedItemOfferShareDetails offerShareDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemOfferShareDetails>() {
                        @Override
                        public ContentFeedItemOfferShareDetails read(ResponseReader reader) {
                            return detailsMapper.map(reader);
                        }
                    });
                    // A null result fails here.
                    return new OfferShareFragments(offerShareDetails);
                }
            }
        }
    }


    /**
     * Variant for ContentFeedItemMap, at condition index 14. Its holder wraps
     * ContentFeedItemMapDetails.
     */
    public static class MapItem implements ContentFeedItem {
        /**
         * Index 0 is the __typename key used by marshaller and MapItemMapper.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * Holder for the map details.
         */
        private final MapFragments fragments;

        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        private transient volatile boolean hashComputed;

        public MapItem(String typename, MapFragments fragments) {
            // Both arguments must be non-null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * Returns the holder. getMapDetails on it gives the details.
         */
        public MapFragments getFragments() {
            return this.fragments;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the typename first.
                    writer.writeString(FIELDS[0], MapItem.this.typename);
                    // Then the holder writes the map details into the same object.
                    MapItem.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MapItem) {
                MapItem that = (MapItem) o;
                // Equality needs both fields to match.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two-field hash, cached.
            if (!hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                cachedHash = h;
                hashComputed = true;
            }
            return cachedHash;
        }

        @Override
        public String toString() {
            // Label AsContentFeedItemMap.
            if (cachedString == null) {
                cachedString = "AsContentFeedItemMap{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedString;
        }

        public static final class MapItemMapper implements ResponseFieldMapper<MapItem> {
            /**
             * Holder mapper, created once.
             */
            final MapFragments.MapFragmentsMapper fragmentsMapper = new MapFragments.MapFragmentsMapper();

            @Override
            public MapItem map(ResponseReader reader) {
                // The typename is read before the fragments, the same order in which marshaller
                // writes them.
                final String typename = reader.readString(MapItem.FIELDS[0]);
                final MapFragments fragments = fragmentsMapper.map(reader);
                return new MapItem(typename, fragments);
            }
        }

        /**
         * Holder for ContentFeedItemMapDetails.
         */
        public static class MapFragments {

            private transient volatile String cachedString;
            private transient volatile int cachedHash;
            private transient volatile boolean hashComputed;

            final ContentFeedItemMapDetails mapDetails;

            public MapFragments(ContentFeedItemMapDetails mapDetails) {
                // The null message names contentFeedItemMapDetails.
                this.mapDetails = Utils.checkNotNull(
                        mapDetails,
                        "contentFeedItemMapDetails == null"
                );
            }

            public ContentFeedItemMapDetails getMapDetails() {
                return mapDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Writes only the fragment.
                        writer.writeFragment(mapDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof MapFragments) {
                    MapFragments that = (MapFragments) o;
                    // Compares the details.
                    return this.mapDetails.equals(that.mapDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // 1000003 ^ details hash. A hash of 3 gives 1000000.
                if (!hashComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= mapDetails.hashCode();
                    cachedHash = h;
                    hashComputed = true;
                }
                return cachedHash;
            }

            @Override
            public String toString() {
                if (cachedString == null) {
                    cachedString = "Fragments{"
                            + "contentFeedItemMapDetails=" + mapDetails
                            + "}";
                }
                return cachedString;
            }

            public static final class MapFragmentsMapper implements ResponseFieldMapper<MapFragments> {
                /**
                 * Empty-condition fragment descriptor.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * The details mapper is the class named Mapper nested in
                 * ContentFeedItemMapDetails.
                 */
                final ContentFeedItemMapDetails.Mapper detailsMapper = new ContentFeedItemMapDetails.Mapper();

                @Override
                public MapFragments map(ResponseReader reader) {
                    // The callback passes its reader to detailsMapper.
                    final ContentFeedItemMapDetails mapDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemMapDetails>() {
                        @Override
                        public ContentFeedItemMapDetails read(ResponseReader reader) {
                            return detailsMapper.map(reader);
                        }
                    });
                    // A null result fails here.
                    return new MapFragments(mapDetails);
                }
            }
        }
    }


    /**
     * Variant for ContentFeedItemImageCardFullWidth, at condition index 13, right after ImageCard.
     * Its holder wraps ContentFeedItemImageCardFullWidthDetails.
     */
    public static class ImageCardFullWidthItem implements ContentFeedItem {
        /**
         * Index 0 is the __typename key for the write and the read.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * Holder for the full-width image card details.
         */
        private final ImageCardFullWidthFragments fragments;

        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        private transient volatile boolean hashComputed;

        public ImageCardFullWidthItem(String typename, ImageCardFullWidthFragments fragments) {
            // Both arguments must be non-null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * Returns the holder. getImageCardFullWidthDetails on it gives the details.
         */
        public ImageCardFullWidthFragments getFragments() {
            return this.fragments;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the typename first.
                    writer.writeString(FIELDS[0], ImageCardFullWidthItem.this.typename);
                    // Then the holder writes its fragment into the same writer.
                    ImageCardFullWidthItem.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ImageCardFullWidthItem) {
                ImageCardFullWidthItem that = (ImageCardFullWidthItem) o;
                // Equality needs both fields to match.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two-field hash, stored before the flag is set.
            if (!this.hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHash = h;
                this.hashComputed = true;
            }
            return this.cachedHash;
        }

        @Override
        public String toString() {
            // Label AsContentFeedItemImageCardFullWidth.
            if (this.cachedString == null) {
                this.cachedString = "AsContentFeedItemImageCardFullWidth{"
                        + "__typename=" + this.typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.cachedString;
        }

        public static final class ImageCardFullWidthItemMapper implements ResponseFieldMapper<ImageCardFullWidthItem> {
            /**
             * Holder mapper, created once.
             */
            final ImageCardFullWidthFragments.ImageCardFullWidthFragmentsMapper fragmentsMapper = new ImageCardFullWidthFragments.ImageCardFullWidthFragmentsMapper();

            @Override
            public ImageCardFullWidthItem map(ResponseReader reader) {
                // The typename is read first and the fragments second, mirroring marshaller.
                final String typename = reader.readString(ImageCardFullWidthItem.FIELDS[0]);
                final ImageCardFullWidthFragments fragments = fragmentsMapper.map(reader);
                return new ImageCardFullWidthItem(typename, fragments);
            }
        }

        /**
         * Holder for ContentFeedItemImageCardFullWidthDetails.
         */
        public static class ImageCardFullWidthFragments {

            private transient volatile String cachedString;
            private transient volatile int cachedHash;
            private transient volatile boolean hashComputed;

            final ContentFeedItemImageCardFullWidthDetails imageCardFullWidthDetails;

            public ImageCardFullWidthFragments(ContentFeedItemImageCardFullWidthDetails imageCardFullWidthDetails) {
                // The null message names contentFeedItemImageCardFullWidthDetails.
                this.imageCardFullWidthDetails = Utils.checkNotNull(
                        imageCardFullWidthDetails,
                        "contentFeedItemImageCardFullWidthDetails == null"
                );
            }

            public ContentFeedItemImageCardFullWidthDetails getImageCardFullWidthDetails() {
                return imageCardFullWidthDetails;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Writes only the fragment.
                        writer.writeFragment(imageCardFullWidthDetails.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ImageCardFullWidthFragments) {
                    ImageCardFullWidthFragments that = (ImageCardFullWidthFragments) o;
                    // Compares the details.
                    return this.imageCardFullWidthDetails.equals(that.imageCardFullWidthDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // 1000003 ^ details hash.
                if (!this.hashComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.imageCardFullWidthDetails.hashCode();
                    this.cachedHash = h;
                    this.hashComputed = true;
                }
                return this.cachedHash;
            }

            @Override
            public String toString() {
                if (this.cachedString == null) {
                    this.cachedString = "Fragments{"
                            + "contentFeedItemImageCardFullWidthDetails=" + this.imageCardFullWidthDetails
                            + "}";
                }
                return this.cachedString;
            }

            public static final class ImageCardFullWidthFragmentsMapper implements ResponseFieldMapper<ImageCardFullWidthFragments> {
                /**
                 * Empty-condition fragment descriptor.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * The details mapper is the class named Mapper nested in
                 * ContentFeedItemImageCardFullWidthDetails.
                 */
                final ContentFeedItemImageCardFullWidthDetails.Mapper detailsMapper = new ContentFeedItemImageCardFullWidthDetails.Mapper();

                @Override
                public ImageCardFullWidthFragments map(ResponseReader reader) {
                    // The callback forwards its reader to detailsMapper.
                    final ContentFeedItemImageCardFullWidthDetails imageCardFullWidthDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedItemImageCardFullWidthDetails>() {
                        @Override
                        public ContentFeedItemImageCardFullWidthDetails read(ResponseReader reader) {
                            return detailsMapper.map(reader);
                        }
                    });
                    // A null result fails here.
                    return new ImageCardFullWidthFragments(imageCardFullWidthDetails);
                }
            }
        }
    }


  /**
   * Variant for ContentFeedItemImageCard, at condition index 12. Its typename field is named
   * $__typename, its accessor is fragments() rather than getFragments(), and both its mapper and
   * its holder's mapper are classes named Mapper.
   */
  public static class AsContentFeedItemImageCard implements ContentFeedItem {
    /**
     * Index 0 is the __typename key shared by marshaller and the nested Mapper.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String $__typename;

    /**
     * Holder for ContentFeedItemImageCardDetails, written with its outer class name to keep it
     * apart from other Fragments classes.
     */
    private final AsContentFeedItemImageCard.Fragments fragments;

    /**
     * Cached toString text, null until first use.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each argument passes through Utils.checkNotNull before it is stored. The message string names the
     * argument it goes with.
     */
    public AsContentFeedItemImageCard(String $__typename, Fragments fragments) {
      this.$__typename = Utils.checkNotNull($__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Returns the holder. contentFeedItemImageCardDetails() on it gives the details.
     */
    public AsContentFeedItemImageCard.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes $__typename under $responseFields[0].
          writer.writeString($responseFields[0], $__typename);
          // The holder writes its fragment into the same writer.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Label AsContentFeedItemImageCard.
      if ($toString == null) {
        $toString = "AsContentFeedItemImageCard{"
                + "__typename=" + $__typename + ", "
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
      if (o instanceof AsContentFeedItemImageCard) {
        AsContentFeedItemImageCard that = (AsContentFeedItemImageCard) o;
        // Both the typename and the holder must be equal.
        return (this.$__typename.equals(that.$__typename))
                && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash in a local, cached behind $hashCodeMemoized.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $__typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Mapper for this variant, named Mapper. The dispatcher refers to it as
     * AsContentFeedItemImageCard.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemImageCard> {
      /**
       * Fragments.Mapper here means the holder's nested mapper, not this class.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsContentFeedItemImageCard map(ResponseReader reader) {
        // Reads the typename with the item's descriptor; this Mapper declares no array of its own.
        final String $__typename = reader.readString($responseFields[0]);
        final AsContentFeedItemImageCard.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemImageCard($__typename, fragments);
      }
    }

    /**
     * Holder for the image card details.
     */
    public static class Fragments {
      final ContentFeedItemImageCardDetails contentFeedItemImageCardDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ContentFeedItemImageCardDetails contentFeedItemImageCardDetails) {
        // The null message names contentFeedItemImageCardDetails.
        this.contentFeedItemImageCardDetails = Utils.checkNotNull(contentFeedItemImageCardDetails, "contentFeedItemImageCardDetails == null");
      }

      public ContentFeedItemImageCardDetails contentFeedItemImageCardDetails() {
        return this.contentFeedItemImageCardDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes only the fragment.
            writer.writeFragment(contentFeedItemImageCardDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        // Prints as Fragments{contentFeedItemImageCardDetails=...}.
        if ($toString == null) {
          $toString = "Fragments{"
                  + "contentFeedItemImageCardDetails=" + contentFeedItemImageCardDetails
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
          // Compares the details.
          return (this.contentFeedItemImageCardDetails.equals(that.contentFeedItemImageCardDetails));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // 1000003 ^ details hash. A hash of 5 gives 1000006.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedItemImageCardDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Empty-condition fragment descriptor, declared final static.
         */
        final static ResponseField[] $responseFields = {
                ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Details mapper created once per holder mapper.
         */
        final ContentFeedItemImageCardDetails.ContentFeedItemImageCardDetailsMapper contentFeedItemImageCardDetailsFieldMapper = new ContentFeedItemImageCardDetails.ContentFeedItemImageCardDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback passes its reader to the details mapper.
          final ContentFeedItemImageCardDetails contentFeedItemImageCardDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemImageCardDetails>() {
            @Override
            public ContentFeedItemImageCardDetails read(ResponseReader reader) {
              return contentFeedItemImageCardDetailsFieldMapper.map(reader);
            }
          });
          // A null result fails here.
          return new Fragments(contentFeedItemImageCardDetails);
        }
      }
    }
  }


  /**
   * Variant for ContentFeedItemIconTitle, at condition index 11. It uses the same naming as the
   * image card variant: $__typename, fragments() and nested Mapper classes.
   */
  public static class AsContentFeedItemIconTitle implements ContentFeedItem {
    /**
     * Index 0 is the __typename key for the write and the read.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String $__typename;

    /**
     * Holder for ContentFeedItemIconTitleDetails.
     */
    private final AsContentFeedItemIconTitle.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments must be non-null.
     */
    public AsContentFeedItemIconTitle(String $__typename, Fragments fragments) {
      this.$__typename = Utils.checkNotNull($__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Returns the holder. contentFeedItemIconTitleDetails() on it gives the details.
     */
    public AsContentFeedItemIconTitle.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the typename first.
          writer.writeString($responseFields[0], $__typename);
          // Then the holder writes its fragment into the same object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Label AsContentFeedItemIconTitle.
      if ($toString == null) {
        $toString = "AsContentFeedItemIconTitle{"
                + "__typename=" + $__typename + ", "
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
      if (o instanceof AsContentFeedItemIconTitle) {
        AsContentFeedItemIconTitle that = (AsContentFeedItemIconTitle) o;
        // Equality needs both fields to match.
        return (this.$__typename.equals(that.$__typename))
                && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash, cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $__typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemIconTitle> {
      /**
       * Holder mapper, created once.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsContentFeedItemIconTitle map(ResponseReader reader) {
        // Reads the typename first, matching marshaller.
        final String $__typename = reader.readString($responseFields[0]);
        final AsContentFeedItemIconTitle.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemIconTitle($__typename, fragments);
      }
    }

    /**
     * Holder for the icon-title details.
     */
    public static class Fragments {
      final ContentFeedItemIconTitleDetails contentFeedItemIconTitleDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(
              ContentFeedItemIconTitleDetails contentFeedItemIconTitleDetails) {
        // The null message names contentFeedItemIconTitleDetails.
        this.contentFeedItemIconTitleDetails = Utils.checkNotNull(contentFeedItemIconTitleDetails, "contentFeedItemIconTitleDetails == null");
      }

      public ContentFeedItemIconTitleDetails contentFeedItemIconTitleDetails() {
        return this.contentFeedItemIconTitleDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes only the fragment.
            writer.writeFragment(contentFeedItemIconTitleDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
                  + "contentFeedItemIconTitleDetails=" + contentFeedItemIconTitleDetails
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
          // Compares the details.
          return (this.contentFeedItemIconTitleDetails.equals(that.contentFeedItemIconTitleDetails));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // 1000003 ^ details hash.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedItemIconTitleDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Empty-condition fragment descriptor.
         */
        final static ResponseField[] $responseFields = {
                ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * The details mapper is the class named Mapper nested in ContentFeedItemIconTitleDetails.
         */
        final ContentFeedItemIconTitleDetails.Mapper contentFeedItemIconTitleDetailsFieldMapper = new ContentFeedItemIconTitleDetails.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback forwards its reader to the details mapper.
          final ContentFeedItemIconTitleDetails contentFeedItemIconTitleDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemIconTitleDetails>() {
            @Override
            public ContentFeedItemIconTitleDetails read(ResponseReader reader) {
              return contentFeedItemIconTitleDetailsFieldMapper.map(reader);
            }
          });
          // A null result fails here.
          return new Fragments(contentFeedItemIconTitleDetails);
        }
      }
    }
  }


  /**
   * Variant for ContentFeedItemIconLarge, at condition index 10. Its holder wraps
   * ContentFeedItemIconLargeDetails.
   */
  public static class AsContentFeedItemIconLarge implements ContentFeedItem {
    /**
     * Index 0 is the __typename key for the write and the read.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String $__typename;

    /**
     * Holder for the large-icon details.
     */
    private final AsContentFeedItemIconLarge.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments must be non-null.
     */
    public AsContentFeedItemIconLarge(String $__typename, Fragments fragments) {
      this.$__typename = Utils.checkNotNull($__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Returns the holder. contentFeedItemIconLargeDetails() on it gives the details.
     */
    public AsContentFeedItemIconLarge.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the typename first.
          writer.writeString($responseFields[0], $__typename);
          // Then the holder writes its fragment into the same writer.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Label AsContentFeedItemIconLarge.
      if ($toString == null) {
        $toString = "AsContentFeedItemIconLarge{"
                + "__typename=" + $__typename + ", "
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
      if (o instanceof AsContentFeedItemIconLarge) {
        AsContentFeedItemIconLarge that = (AsContentFeedItemIconLarge) o;
        // Equality needs both fields to match.
        return (this.$__typename.equals(that.$__typename))
                && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash. With a typename hash of 0, the value before the holder XOR is -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $__typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemIconLarge> {
      /**
       * Holder mapper, created once.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsContentFeedItemIconLarge map(ResponseReader reader) {
        // Reads the typename first.
        final String $__typename = reader.readString($responseFields[0]);
        final AsContentFeedItemIconLarge.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemIconLarge($__typename, fragments);
      }
    }

    /**
     * Holder for ContentFeedItemIconLargeDetails.
     */
    public static class Fragments {
      final ContentFeedItemIconLargeDetails contentFeedItemIconLargeDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ContentFeedItemIconLargeDetails contentFeedItemIconLargeDetails) {
        // The null message names contentFeedItemIconLargeDetails.
        this.contentFeedItemIconLargeDetails = Utils.checkNotNull(contentFeedItemIconLargeDetails, "contentFeedItemIconLargeDetails == null");
      }

      public ContentFeedItemIconLargeDetails contentFeedItemIconLargeDetails() {
        return this.contentFeedItemIconLargeDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes only the fragment.
            writer.writeFragment(contentFeedItemIconLargeDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
                  + "contentFeedItemIconLargeDetails=" + contentFeedItemIconLargeDetails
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
          // Compares the details.
          return (this.contentFeedItemIconLargeDetails.equals(that.contentFeedItemIconLargeDetails));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // 1000003 ^ details hash.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedItemIconLargeDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Empty-condition fragment descriptor.
         */
        final static ResponseField[] $responseFields = {
                ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Details mapper created once.
         */
        final ContentFeedItemIconLargeDetails.ContentFeedItemIconLargeDetailsMapper contentFeedItemIconLargeDetailsFieldMapper = new ContentFeedItemIconLargeDetails.ContentFeedItemIconLargeDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback forwards its reader to the details mapper.
          final ContentFeedItemIconLargeDetails contentFeedItemIconLargeDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemIconLargeDetails>() {
            @Override
            public ContentFeedItemIconLargeDetails read(ResponseReader reader) {
              return contentFeedItemIconLargeDetailsFieldMapper.map(reader);
            }
          });
          // A null result fails here.
          return new Fragments(contentFeedItemIconLargeDetails);
        }
      }
    }
  }


  /**
   * Variant for ContentFeedItemHTMLText, at condition index 9. The class name uses HtmlText while
   * its label and details type use HTMLText.
   */
  public static class AsContentFeedItemHtmlText implements ContentFeedItem {
    /**
     * Index 0 is the __typename key for the write and the read.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String $__typename;

    /**
     * Holder for ContentFeedItemHTMLText.
     */
    private final AsContentFeedItemHtmlText.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments must be non-null.
     */
    public AsContentFeedItemHtmlText(String $__typename, Fragments fragments) {
      this.$__typename = Utils.checkNotNull($__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Returns the holder. contentFeedItemHTMLText() on it gives the details.
     */
    public AsContentFeedItemHtmlText.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the typename first.
          writer.writeString($responseFields[0], $__typename);
          // Then the holder writes its fragment into the same writer.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Label AsContentFeedItemHTMLText, in upper case.
      if ($toString == null) {
        $toString = "AsContentFeedItemHTMLText{"
                + "__typename=" + $__typename + ", "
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
      if (o instanceof AsContentFeedItemHtmlText) {
        AsContentFeedItemHtmlText that = (AsContentFeedItemHtmlText) o;
        // Equality needs both fields to match.
        return (this.$__typename.equals(that.$__typename))
                && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash, cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $__typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemHtmlText> {
      /**
       * Holder mapper, created once.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsContentFeedItemHtmlText map(ResponseReader reader) {
        // Reads the typename first.
        final String $__typename = reader.readString($responseFields[0]);
        final AsContentFeedItemHtmlText.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemHtmlText($__typename, fragments);
      }
    }

    /**
     * Holder for the HTML text details.
     */
    public static class Fragments {
      final ContentFeedItemHTMLText contentFeedItemHTMLText;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ContentFeedItemHTMLText contentFeedItemHTMLText) {
        // The null message names contentFeedItemHTMLText.
        this.contentFeedItemHTMLText = Utils.checkNotNull(contentFeedItemHTMLText, "contentFeedItemHTMLText == null");
      }

      public ContentFeedItemHTMLText contentFeedItemHTMLText() {
        return this.contentFeedItemHTMLText;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes only the fragment.
            writer.writeFragment(contentFeedItemHTMLText.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
                  + "contentFeedItemHTMLText=" + contentFeedItemHTMLText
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
          // Compares the details.
          return (this.contentFeedItemHTMLText.equals(that.contentFeedItemHTMLText));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // 1000003 ^ details hash. A hash of 2 gives 1000001.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedItemHTMLText.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Empty-condition fragment descriptor.
         */
        final static ResponseField[] $responseFields = {
                ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * The details mapper is ContentFeedItemHTMLText.ContentFeedItemHTMLTextMapper.
         */
        final ContentFeedItemHTMLText.ContentFeedItemHTMLTextMapper contentFeedItemHTMLTextFieldMapper = new ContentFeedItemHTMLText.ContentFeedItemHTMLTextMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback forwards its reader to the details mapper.
          final ContentFeedItemHTMLText contentFeedItemHTMLText = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemHTMLText>() {
            @Override
            public ContentFeedItemHTMLText read(ResponseReader reader) {
              return contentFeedItemHTMLTextFieldMapper.map(reader);
            }
          });
          // A null result fails here.
          return new Fragments(contentFeedItemHTMLText);
        }
      }
    }
  }


  /**
   * Variant for ContentFeedItemFeatured, at condition index 8. Its holder wraps a
   * ContentFeedItemFeatured object in a field named contentFeedItemFeaturedDetails.
   */
  public static class AsContentFeedItemFeatured implements ContentFeedItem {
    /**
     * Index 0 is the __typename key for the write and the read.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String $__typename;

    /**
     * Holder for the featured details.
     */
    private final AsContentFeedItemFeatured.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments must be non-null.
     */
    public AsContentFeedItemFeatured(String $__typename, Fragments fragments) {
      this.$__typename = Utils.checkNotNull($__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Returns the holder. contentFeedItemFeaturedDetails() on it gives the details.
     */
    public AsContentFeedItemFeatured.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the typename first.
          writer.writeString($responseFields[0], $__typename);
          // Then the holder writes its fragment into the same writer.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Label AsContentFeedItemFeatured.
      if ($toString == null) {
        $toString = "AsContentFeedItemFeatured{"
                + "__typename=" + $__typename + ", "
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
      if (o instanceof AsContentFeedItemFeatured) {
        AsContentFeedItemFeatured that = (AsContentFeedItemFeatured) o;
        // Equality needs both fields to match.
        return (this.$__typename.equals(that.$__typename))
                && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash, cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $__typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemFeatured> {
      /**
       * Holder mapper, created once.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsContentFeedItemFeatured map(ResponseReader reader) {
        // Reads the typename first.
        final String $__typename = reader.readString($responseFields[0]);
        final AsContentFeedItemFeatured.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemFeatured($__typename, fragments);
      }
    }

    /**
     * Holder for the ContentFeedItemFeatured details.
     */
    public static class Fragments {
      final ContentFeedItemFeatured contentFeedItemFeaturedDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ContentFeedItemFeatured contentFeedItemFeaturedDetails) {
        // The null message names contentFeedItemFeatured, which differs from the field name.
        this.contentFeedItemFeaturedDetails = Utils.checkNotNull(contentFeedItemFeaturedDetails, "contentFeedItemFeatured == null");
      }

      public ContentFeedItemFeatured contentFeedItemFeaturedDetails() {
        return this.contentFeedItemFeaturedDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes only the fragment.
            writer.writeFragment(contentFeedItemFeaturedDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        // Prints with the key contentFeedItemFeatured, again not the field name.
        if ($toString == null) {
          $toString = "Fragments{"
                  + "contentFeedItemFeatured=" + contentFeedItemFeaturedDetails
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
          // Compares the details.
          return (this.contentFeedItemFeaturedDetails.equals(that.contentFeedItemFeaturedDetails));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // 1000003 ^ details hash.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedItemFeaturedDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Empty-condition fragment descriptor.
         */
        final static ResponseField[] $responseFields = {
                ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * The details mapper is the class named Mapper nested in ContentFeedItemFeatured.
         */
        final ContentFeedItemFeatured.Mapper contentFeedItemFeaturedDetailsFieldMapper = new ContentFeedItemFeatured.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback forwards its reader to the details mapper.
          final ContentFeedItemFeatured contentFeedItemFeaturedDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemFeatured>() {
            @Override
            public ContentFeedItemFeatured read(ResponseReader reader) {
              return contentFeedItemFeaturedDetailsFieldMapper.map(reader);
            }
          });
          // A null result fails here.
          return new Fragments(contentFeedItemFeaturedDetails);
        }
      }
    }
  }


  /**
   * Variant for ContentFeedItemEducationCard, at condition index 7. Its holder wraps a
   * ContentFeedItemEducationCard object.
   */
  public static class AsContentFeedItemEducationCard implements ContentFeedItem {
    /**
     * Index 0 is the __typename key for the write and the read.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String $__typename;

    /**
     * Holder for the education card details.
     */
    private final AsContentFeedItemEducationCard.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments must be non-null.
     */
    public AsContentFeedItemEducationCard(String $__typename, Fragments fragments) {
      this.$__typename = Utils.checkNotNull($__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Returns the holder. contentFeedItemEducationCard() on it gives the details.
     */
    public AsContentFeedItemEducationCard.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the typename first.
          writer.writeString($responseFields[0], $__typename);
          // Then the holder writes its fragment into the same writer.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Label AsContentFeedItemEducationCard.
      if ($toString == null) {
        $toString = "AsContentFeedItemEducationCard{"
                + "__typename=" + $__typename + ", "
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
      if (o instanceof AsContentFeedItemEducationCard) {
        AsContentFeedItemEducationCard that = (AsContentFeedItemEducationCard) o;
        // Equality needs both fields to match.
        return (this.$__typename.equals(that.$__typename))
                && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash. With a typename hash of 3, the value is -724379968 before the holder XOR.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $__typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemEducationCard> {
      /**
       * Holder mapper, created once.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsContentFeedItemEducationCard map(ResponseReader reader) {
        // Reads the typename first.
        final String $__typename = reader.readString($responseFields[0]);
        final AsContentFeedItemEducationCard.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemEducationCard($__typename, fragments);
      }
    }

    /**
     * Holder for the education card details.
     */
    public static class Fragments {
      final ContentFeedItemEducationCard contentFeedItemEducationCard;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ContentFeedItemEducationCard contentFeedItemEducationCard) {
        // The null message names contentFeedItemEducationCard.
        this.contentFeedItemEducationCard = Utils.checkNotNull(contentFeedItemEducationCard, "contentFeedItemEducationCard == null");
      }

      public ContentFeedItemEducationCard contentFeedItemEducationCard() {
        return this.contentFeedItemEducationCard;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes only the fragment.
            writer.writeFragment(contentFeedItemEducationCard.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
                  + "contentFeedItemEducationCard=" + contentFeedItemEducationCard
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
          // Compares the details.
          return (this.contentFeedItemEducationCard.equals(that.contentFeedItemEducationCard));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // 1000003 ^ details hash.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedItemEducationCard.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Empty-condition fragment descriptor.
         */
        final static ResponseField[] $responseFields = {
                ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * The details mapper is ContentFeedItemEducationCard.ContentFeedItemEducationCardMapper.
         */
        final ContentFeedItemEducationCard.ContentFeedItemEducationCardMapper contentFeedItemEducationCardFieldMapper = new ContentFeedItemEducationCard.ContentFeedItemEducationCardMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback forwards its reader to the details mapper.
          final ContentFeedItemEducationCard contentFeedItemEducationCard = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemEducationCard>() {
            @Override
            public ContentFeedItemEducationCard read(ResponseReader reader) {
              return contentFeedItemEducationCardFieldMapper.map(reader);
            }
          });
          // A null result fails here.
          return new Fragments(contentFeedItemEducationCard);
        }
      }
    }
  }


  /**
   * Variant for ContentFeedItemCardTypeInfo, at condition index 6. Its descriptor array is named
   * fields, and its cache fields are declared before the data fields.
   */
  public static class AsContentFeedItemCardTypeInfo implements ContentFeedItem {
    /**
     * Index 0 is the __typename key shared by marshaller and AsContentFeedItemCardTypeInfoMapper.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Cached toString text, null until first use.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Raised after cachedHashCode has been stored.
     */
    private transient volatile boolean hashCodeComputed;

    final String typename;

    /**
     * Holder for the card type info details.
     */
    private final AsContentFeedItemCardTypeInfoFragments fragments;

    public AsContentFeedItemCardTypeInfo(String typename,
        AsContentFeedItemCardTypeInfoFragments fragments) {
      // The typename is checked first. A null fails before the holder is examined.
      this.typename = Utils.checkNotNull(typename, "__typename == null");

      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the typename under the item's fields[0], qualified by class name.
          writer.writeString(AsContentFeedItemCardTypeInfo.fields[0], AsContentFeedItemCardTypeInfo.this.typename);
          // Then the holder writes its fragment into the same writer.
          AsContentFeedItemCardTypeInfo.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Returns the holder. getContentFeedItemCardTypeInfo on it gives the details.
     */
    public AsContentFeedItemCardTypeInfoFragments getFragments() {
      return fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContentFeedItemCardTypeInfo) {
        AsContentFeedItemCardTypeInfo that = (AsContentFeedItemCardTypeInfo) o;
        // Equality needs both fields to match.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash in a local, cached behind hashCodeComputed.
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
      // Label AsContentFeedItemCardTypeInfo.
      if (cachedToString == null) {
        cachedToString = "AsContentFeedItemCardTypeInfo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class AsContentFeedItemCardTypeInfoMapper implements ResponseFieldMapper<AsContentFeedItemCardTypeInfo> {
      /**
       * Holder mapper, created once.
       */
      final AsContentFeedItemCardTypeInfoFragments.AsContentFeedItemCardTypeInfoFragmentsMapper fragmentsMapper = new AsContentFeedItemCardTypeInfoFragments.AsContentFeedItemCardTypeInfoFragmentsMapper();

      @Override
      public AsContentFeedItemCardTypeInfo map(ResponseReader reader) {
        // Reads the typename first.
        final String __typename = reader.readString(AsContentFeedItemCardTypeInfo.fields[0]);
        final AsContentFeedItemCardTypeInfoFragments fragments = fragmentsMapper.map(reader);
        return new AsContentFeedItemCardTypeInfo(__typename, fragments);
      }
    }

    /**
     * Related fragments
     */
    public static class AsContentFeedItemCardTypeInfoFragments {
      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * Wrapped ContentFeedItemCardTypeInfo. It is the holder's only state besides the caches.
       */
      final ContentFeedItemCardTypeInfo contentFeedItemCardTypeInfo;

      public AsContentFeedItemCardTypeInfoFragments(ContentFeedItemCardTypeInfo contentFeedItemCardTypeInfo) {
        // The null message names contentFeedItemCardTypeInfo.
        this.contentFeedItemCardTypeInfo = Utils.checkNotNull(contentFeedItemCardTypeInfo, "contentFeedItemCardTypeInfo == null");
      }

      public ContentFeedItemCardTypeInfo getContentFeedItemCardTypeInfo() {
        return this.contentFeedItemCardTypeInfo;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // listItemWriter is only another name for the same writer, so the fragment goes into
            // the item's object.
            final ResponseWriter listItemWriter = writer;
            listItemWriter.writeFragment(contentFeedItemCardTypeInfo.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AsContentFeedItemCardTypeInfoFragments) {
          AsContentFeedItemCardTypeInfoFragments that = (AsContentFeedItemCardTypeInfoFragments) o;
          // Compares the details.
          return this.contentFeedItemCardTypeInfo.equals(that.contentFeedItemCardTypeInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // 1000003 ^ details hash.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedItemCardTypeInfo.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "contentFeedItemCardTypeInfo=" + contentFeedItemCardTypeInfo
            + "}";
        }
        return cachedToString;
      }

      public static final class AsContentFeedItemCardTypeInfoFragmentsMapper implements ResponseFieldMapper<AsContentFeedItemCardTypeInfoFragments> {
        /**
         * Only `fields[0]` is used; it is the descriptor passed to `reader.readFragment` for the nested
         * details object.
         */
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Details mapper created once. The field name ends in Reader even though it holds a
         * mapper.
         */
        final ContentFeedItemCardTypeInfo.ContentFeedItemCardTypeInfoMapper contentFeedItemCardTypeInfoReader = new ContentFeedItemCardTypeInfo.ContentFeedItemCardTypeInfoMapper();

        @Override
        public AsContentFeedItemCardTypeInfoFragments map(ResponseReader reader) {
          // The callback passes its reader to the details mapper.
          final ContentFeedItemCardTypeInfo contentFeedItemCardTypeInfo = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ContentFeedItemCardTypeInfo>() {
            @Override
            public ContentFeedItemCardTypeInfo read(ResponseReader reader) {
              return contentFeedItemCardTypeInfoReader.map(reader);
            }
          });

          // A null result fails here.
          return new AsContentFeedItemCardTypeInfoFragments(contentFeedItemCardTypeInfo);
        }
      }
    }
  }


  /**
   * Variant for ContentFeedItemCard, at condition index 5. Its holder wraps
   * ContentFeedItemCardDetails.
   */
  public static class AsContentFeedItemCard implements ContentFeedItem {
    /**
     * Index 0 is the __typename key for the write and the read.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Cached toString text.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    final String typename;

    /**
     * Holder for the card details.
     */
    private final AsContentFeedItemCardFragments fragments;

    public AsContentFeedItemCard(String typename,
        AsContentFeedItemCardFragments fragments) {
      // Both arguments must be non-null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");

      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the typename first.
          writer.writeString(AsContentFeedItemCard.fields[0], AsContentFeedItemCard.this.typename);
          // Then the holder writes its fragment into the same writer.
          AsContentFeedItemCard.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Returns the holder. getContentFeedItemCardDetails on it gives the details.
     */
    public AsContentFeedItemCardFragments getFragments() {
      return fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContentFeedItemCard) {
        AsContentFeedItemCard that = (AsContentFeedItemCard) o;
        // Equality needs both fields to match.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash, cached.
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
      // Label AsContentFeedItemCard.
      if (cachedToString == null) {
        cachedToString = "AsContentFeedItemCard{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class AsContentFeedItemCardMapper implements ResponseFieldMapper<AsContentFeedItemCard> {
      /**
       * Holder mapper, created once.
       */
      final AsContentFeedItemCardFragments.AsContentFeedItemCardFragmentsMapper fragmentsMapper = new AsContentFeedItemCardFragments.AsContentFeedItemCardFragmentsMapper();

      @Override
      public AsContentFeedItemCard map(ResponseReader reader) {
        // Reads the typename first.
        final String __typename = reader.readString(AsContentFeedItemCard.fields[0]);
        final AsContentFeedItemCardFragments fragments = fragmentsMapper.map(reader);
        return new AsContentFeedItemCard(__typename, fragments);
      }
    }

    /**
     * Related fragments
     */
    public static class AsContentFeedItemCardFragments {
      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * Wrapped ContentFeedItemCardDetails.
       */
      final ContentFeedItemCardDetails contentFeedItemCardDetails;

      public AsContentFeedItemCardFragments(ContentFeedItemCardDetails contentFeedItemCardDetails) {
        // The null message names contentFeedItemCardDetails.
        this.contentFeedItemCardDetails = Utils.checkNotNull(contentFeedItemCardDetails, "contentFeedItemCardDetails == null");
      }

      public ContentFeedItemCardDetails getContentFeedItemCardDetails() {
        return this.contentFeedItemCardDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // An alias for the same writer.
            final ResponseWriter listItemWriter = writer;
            listItemWriter.writeFragment(contentFeedItemCardDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AsContentFeedItemCardFragments) {
          AsContentFeedItemCardFragments that = (AsContentFeedItemCardFragments) o;
          // Compares the details.
          return this.contentFeedItemCardDetails.equals(that.contentFeedItemCardDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // 1000003 ^ details hash. A hash of 7 gives 1000004.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedItemCardDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "contentFeedItemCardDetails=" + contentFeedItemCardDetails
            + "}";
        }
        return cachedToString;
      }

      public static final class AsContentFeedItemCardFragmentsMapper implements ResponseFieldMapper<AsContentFeedItemCardFragments> {
        /**
         * Empty-condition fragment descriptor.
         */
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Details mapper created once.
         */
        final ContentFeedItemCardDetails.ContentFeedItemCardDetailsMapper contentFeedItemCardDetailsReader = new ContentFeedItemCardDetails.ContentFeedItemCardDetailsMapper();

        @Override
        public AsContentFeedItemCardFragments map(ResponseReader reader) {
          // The callback forwards its reader to the details mapper.
          final ContentFeedItemCardDetails contentFeedItemCardDetails = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ContentFeedItemCardDetails>() {
            @Override
            public ContentFeedItemCardDetails read(ResponseReader reader) {
              return contentFeedItemCardDetailsReader.map(reader);
            }
          });

          // A null result fails here.
          return new AsContentFeedItemCardFragments(contentFeedItemCardDetails);
        }
      }
    }
  }


  /**
   * Variant for ContentFeedItemBrandInfo, at condition index 4. Its holder wraps a
   * ContentFeedItemBrandInfo object.
   */
  public static class AsContentFeedItemBrandInfo implements ContentFeedItem {
    /**
     * Index 0 is the __typename key for the write and the read.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Cached toString text.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    final String typename;

    /**
     * Holder for the brand info details.
     */
    private final AsContentFeedItemBrandInfoFragments fragments;

    public AsContentFeedItemBrandInfo(String typename,
        AsContentFeedItemBrandInfoFragments fragments) {
      // Both arguments must be non-null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");

      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the typename first.
          writer.writeString(AsContentFeedItemBrandInfo.fields[0], AsContentFeedItemBrandInfo.this.typename);
          // Then the holder writes its fragment into the same writer.
          AsContentFeedItemBrandInfo.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Returns the holder. getContentFeedItemBrandInfoDetails on it gives the details.
     */
    public AsContentFeedItemBrandInfoFragments getFragments() {
      return fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContentFeedItemBrandInfo) {
        AsContentFeedItemBrandInfo that = (AsContentFeedItemBrandInfo) o;
        // Equality needs both fields to match.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash, cached.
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
      // Label AsContentFeedItemBrandInfo.
      if (cachedToString == null) {
        cachedToString = "AsContentFeedItemBrandInfo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class AsContentFeedItemBrandInfoMapper implements ResponseFieldMapper<AsContentFeedItemBrandInfo> {
      /**
       * Holder mapper, created once.
       */
      final AsContentFeedItemBrandInfoFragments.AsContentFeedItemBrandInfoFragmentsMapper fragmentsMapper = new AsContentFeedItemBrandInfoFragments.AsContentFeedItemBrandInfoFragmentsMapper();

      @Override
      public AsContentFeedItemBrandInfo map(ResponseReader reader) {
        // Reads the typename first.
        final String __typename = reader.readString(AsContentFeedItemBrandInfo.fields[0]);
        final AsContentFeedItemBrandInfoFragments fragments = fragmentsMapper.map(reader);
        return new AsContentFeedItemBrandInfo(__typename, fragments);
      }
    }

    /**
     * Related fragments
     */
    public static class AsContentFeedItemBrandInfoFragments {
      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * Wrapped ContentFeedItemBrandInfo.
       */
      final ContentFeedItemBrandInfo contentFeedItemBrandInfoDetails;

      public AsContentFeedItemBrandInfoFragments(ContentFeedItemBrandInfo contentFeedItemBrandInfoDetails) {
        // The null message names contentFeedItemBrandInfoDetails.
        this.contentFeedItemBrandInfoDetails = Utils.checkNotNull(contentFeedItemBrandInfoDetails, "contentFeedItemBrandInfoDetails == null");
      }

      public ContentFeedItemBrandInfo getContentFeedItemBrandInfoDetails() {
        return this.contentFeedItemBrandInfoDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // An alias for the same writer.
            final ResponseWriter listItemWriter = writer;
            listItemWriter.writeFragment(contentFeedItemBrandInfoDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AsContentFeedItemBrandInfoFragments) {
          AsContentFeedItemBrandInfoFragments that = (AsContentFeedItemBrandInfoFragments) o;
          // Compares the details.
          return this.contentFeedItemBrandInfoDetails.equals(that.contentFeedItemBrandInfoDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // 1000003 ^ details hash.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedItemBrandInfoDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "contentFeedItemBrandInfoDetails=" + contentFeedItemBrandInfoDetails
            + "}";
        }
        return cachedToString;
      }

      public static final class AsContentFeedItemBrandInfoFragmentsMapper implements ResponseFieldMapper<AsContentFeedItemBrandInfoFragments> {
        /**
         * Empty-condition fragment descriptor.
         */
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Details mapper created once.
         */
        final ContentFeedItemBrandInfo.ContentFeedItemBrandInfoMapper contentFeedItemBrandInfoDetailsReader = new ContentFeedItemBrandInfo.ContentFeedItemBrandInfoMapper();

        @Override
        public AsContentFeedItemBrandInfoFragments map(ResponseReader reader) {
          // The callback forwards its reader to the details mapper.
          final ContentFeedItemBrandInfo contentFeedItemBrandInfoDetails = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ContentFeedItemBrandInfo>() {
            @Override
            public ContentFeedItemBrandInfo read(ResponseReader reader) {
              return contentFeedItemBrandInfoDetailsReader.map(reader);
            }
          });

          // A null result fails here.
          return new AsContentFeedItemBrandInfoFragments(contentFeedItemBrandInfoDetails);
        }
      }
    }
  }


  /**
   * Variant for ContentFeedItemBlank, at condition index 3. Its holder wraps
   * ContentFeedItemBlankDetails.
   */
  public static class AsContentFeedItemBlank implements ContentFeedItem {
    /**
     * Index 0 is the __typename key for the write and the read.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Cached toString text.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    final String typename;

    /**
     * Holder for the blank item details.
     */
    private final AsContentFeedItemBlankFragments fragments;

    public AsContentFeedItemBlank(String typename,
        AsContentFeedItemBlankFragments fragments) {
      // Both arguments must be non-null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");

      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the typename first.
          writer.writeString(AsContentFeedItemBlank.fields[0], AsContentFeedItemBlank.this.typename);
          // Then the holder writes its fragment into the same writer.
          AsContentFeedItemBlank.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Returns the holder. getContentFeedItemBlankDetails on it gives the details.
     */
    public AsContentFeedItemBlankFragments getFragments() {
      return fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContentFeedItemBlank) {
        AsContentFeedItemBlank that = (AsContentFeedItemBlank) o;
        // Equality needs both fields to match.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash, cached.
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
      // Label AsContentFeedItemBlank.
      if (cachedToString == null) {
        cachedToString = "AsContentFeedItemBlank{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class AsContentFeedItemBlankMapper implements ResponseFieldMapper<AsContentFeedItemBlank> {
      /**
       * Holder mapper, created once.
       */
      final AsContentFeedItemBlankFragments.AsContentFeedItemBlankFragmentsMapper fragmentsMapper = new AsContentFeedItemBlankFragments.AsContentFeedItemBlankFragmentsMapper();

      @Override
      public AsContentFeedItemBlank map(ResponseReader reader) {
        // Reads the typename first.
        final String __typename = reader.readString(AsContentFeedItemBlank.fields[0]);
        final AsContentFeedItemBlankFragments fragments = fragmentsMapper.map(reader);
        return new AsContentFeedItemBlank(__typename, fragments);
      }
    }

    /**
     * Related fragments
     */
    public static class AsContentFeedItemBlankFragments {
      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * Wrapped ContentFeedItemBlankDetails.
       */
      final ContentFeedItemBlankDetails contentFeedItemBlankDetails;

      public AsContentFeedItemBlankFragments(ContentFeedItemBlankDetails contentFeedItemBlankDetails) {
        // The null message names contentFeedItemBlankDetails.
        this.contentFeedItemBlankDetails = Utils.checkNotNull(contentFeedItemBlankDetails, "contentFeedItemBlankDetails == null");
      }

      public ContentFeedItemBlankDetails getContentFeedItemBlankDetails() {
        return this.contentFeedItemBlankDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // An alias for the same writer.
            final ResponseWriter listItemWriter = writer;
            listItemWriter.writeFragment(contentFeedItemBlankDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AsContentFeedItemBlankFragments) {
          AsContentFeedItemBlankFragments that = (AsContentFeedItemBlankFragments) o;
          // Compares the details.
          return this.contentFeedItemBlankDetails.equals(that.contentFeedItemBlankDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // 1000003 ^ details hash.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedItemBlankDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "contentFeedItemBlankDetails=" + contentFeedItemBlankDetails
            + "}";
        }
        return cachedToString;
      }

      public static final class AsContentFeedItemBlankFragmentsMapper implements ResponseFieldMapper<AsContentFeedItemBlankFragments> {
        /**
         * Empty-condition fragment descriptor.
         */
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Details mapper created once.
         */
        final ContentFeedItemBlankDetails.ContentFeedItemBlankDetailsMapper contentFeedItemBlankDetailsReader = new ContentFeedItemBlankDetails.ContentFeedItemBlankDetailsMapper();

        @Override
        public AsContentFeedItemBlankFragments map(ResponseReader reader) {
          // The callback forwards its reader to the details mapper.
          final ContentFeedItemBlankDetails contentFeedItemBlankDetails = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ContentFeedItemBlankDetails>() {
            @Override
            public ContentFeedItemBlankDetails read(ResponseReader reader) {
              return contentFeedItemBlankDetailsReader.map(reader);
            }
          });

          // A null result fails here.
          return new AsContentFeedItemBlankFragments(contentFeedItemBlankDetails);
        }
      }
    }
  }


  /**
   * Variant for ContentFeedItemActivationCard, at condition index 2. Its holder wraps a
   * ContentFeedItemActivationCard object.
   */
  public static class AsContentFeedItemActivationCard implements ContentFeedItem {
    /**
     * Index 0 is the __typename key for the write and the read.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Cached toString text.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    final String typename;

    /**
     * Holder for the activation card details.
     */
    private final AsContentFeedItemActivationCardFragments fragments;

    public AsContentFeedItemActivationCard(String typename,
        AsContentFeedItemActivationCardFragments fragments) {
      // Both arguments must be non-null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");

      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the typename first.
          writer.writeString(AsContentFeedItemActivationCard.fields[0], AsContentFeedItemActivationCard.this.typename);
          // Then the holder writes its fragment into the same writer.
          AsContentFeedItemActivationCard.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Returns the holder. getContentFeedItemActivationCardDetails on it gives the details.
     */
    public AsContentFeedItemActivationCardFragments getFragments() {
      return fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContentFeedItemActivationCard) {
        AsContentFeedItemActivationCard that = (AsContentFeedItemActivationCard) o;
        // Equality needs both fields to match.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash, cached.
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
      // Label AsContentFeedItemActivationCard.
      if (cachedToString == null) {
        cachedToString = "AsContentFeedItemActivationCard{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class AsContentFeedItemActivationCardMapper implements ResponseFieldMapper<AsContentFeedItemActivationCard> {
      /**
       * Holder mapper, created once.
       */
      final AsContentFeedItemActivationCardFragments.AsContentFeedItemActivationCardFragmentsMapper fragmentsMapper = new AsContentFeedItemActivationCardFragments.AsContentFeedItemActivationCardFragmentsMapper();

      @Override
      public AsContentFeedItemActivationCard map(ResponseReader reader) {
        // Reads the typename first.
        final String __typename = reader.readString(AsContentFeedItemActivationCard.fields[0]);
        final AsContentFeedItemActivationCardFragments fragments = fragmentsMapper.map(reader);
        return new AsContentFeedItemActivationCard(__typename, fragments);
      }
    }

    /**
     * Related fragments
     */
    public static class AsContentFeedItemActivationCardFragments {
      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * Wrapped ContentFeedItemActivationCard.
       */
      final ContentFeedItemActivationCard contentFeedItemActivationCardDetails;

      public AsContentFeedItemActivationCardFragments(
          ContentFeedItemActivationCard contentFeedItemActivationCardDetails) {
        // The null message names contentFeedItemActivationCardDetails.
        this.contentFeedItemActivationCardDetails = Utils.checkNotNull(contentFeedItemActivationCardDetails, "contentFeedItemActivationCardDetails == null");
      }

      public ContentFeedItemActivationCard getContentFeedItemActivationCardDetails() {
        return this.contentFeedItemActivationCardDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // An alias for the same writer.
            final ResponseWriter listItemWriter = writer;
            listItemWriter.writeFragment(contentFeedItemActivationCardDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AsContentFeedItemActivationCardFragments) {
          AsContentFeedItemActivationCardFragments that = (AsContentFeedItemActivationCardFragments) o;
          // Compares the details.
          return this.contentFeedItemActivationCardDetails.equals(that.contentFeedItemActivationCardDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // 1000003 ^ details hash.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedItemActivationCardDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "contentFeedItemActivationCardDetails=" + contentFeedItemActivationCardDetails
            + "}";
        }
        return cachedToString;
      }

      public static final class AsContentFeedItemActivationCardFragmentsMapper implements ResponseFieldMapper<AsContentFeedItemActivationCardFragments> {
        /**
         * Empty-condition fragment descriptor.
         */
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Details mapper created once.
         */
        final ContentFeedItemActivationCard.ContentFeedItemActivationCardMapper contentFeedItemActivationCardDetailsReader = new ContentFeedItemActivationCard.ContentFeedItemActivationCardMapper();

        @Override
        public AsContentFeedItemActivationCardFragments map(ResponseReader reader) {
          // The callback forwards its reader to the details mapper.
          final ContentFeedItemActivationCard contentFeedItemActivationCardDetails = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ContentFeedItemActivationCard>() {
            @Override
            public ContentFeedItemActivationCard read(ResponseReader reader) {
              return contentFeedItemActivationCardDetailsReader.map(reader);
            }
          });

          // A null result fails here.
          return new AsContentFeedItemActivationCardFragments(contentFeedItemActivationCardDetails);
        }
      }
    }
  }


  /**
   * Variant for ContentFeedItemActivation, at condition index 1. Its holder wraps
   * ContentFeedItemActivationDetails.
   */
  public static class AsContentFeedItemActivation implements ContentFeedItem {
    /**
     * Index 0 is the __typename key for the write and the read.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Cached toString text.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    final String typename;

    /**
     * Holder for the activation details.
     */
    private final AsContentFeedItemActivationFragments fragments;

    public AsContentFeedItemActivation(String typename,
        AsContentFeedItemActivationFragments fragments) {
      // Both arguments must be non-null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");

      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the typename first.
          writer.writeString(AsContentFeedItemActivation.fields[0], AsContentFeedItemActivation.this.typename);
          // Then the holder writes its fragment into the same writer.
          AsContentFeedItemActivation.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Returns the holder. getContentFeedItemActivationDetails on it gives the details.
     */
    public AsContentFeedItemActivationFragments getFragments() {
      return fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContentFeedItemActivation) {
        AsContentFeedItemActivation that = (AsContentFeedItemActivation) o;
        // Equality needs both fields to match.
        return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash, cached.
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
      // Label AsContentFeedItemActivation.
      if (cachedToString == null) {
        cachedToString = "AsContentFeedItemActivation{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class AsContentFeedItemActivationMapper implements ResponseFieldMapper<AsContentFeedItemActivation> {
      /**
       * Holder mapper, created once.
       */
      final AsContentFeedItemActivationFragments.AsContentFeedItemActivationFragmentsMapper fragmentsMapper = new AsContentFeedItemActivationFragments.AsContentFeedItemActivationFragmentsMapper();

      @Override
      public AsContentFeedItemActivation map(ResponseReader reader) {
        // Reads the typename first.
        final String __typename = reader.readString(AsContentFeedItemActivation.fields[0]);
        final AsContentFeedItemActivationFragments fragments = fragmentsMapper.map(reader);
        return new AsContentFeedItemActivation(__typename, fragments);
      }
    }

    /**
     * Related fragments
     */
    public static class AsContentFeedItemActivationFragments {
      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * Wrapped ContentFeedItemActivationDetails.
       */
      final ContentFeedItemActivationDetails contentFeedItemActivationDetails;

      public AsContentFeedItemActivationFragments(
          ContentFeedItemActivationDetails contentFeedItemActivationDetails) {
        // The null message names contentFeedItemActivationDetails.
        this.contentFeedItemActivationDetails = Utils.checkNotNull(contentFeedItemActivationDetails, "contentFeedItemActivationDetails == null");
      }

      public ContentFeedItemActivationDetails getContentFeedItemActivationDetails() {
        return this.contentFeedItemActivationDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // An alias for the same writer.
            final ResponseWriter listItemWriter = writer;
            listItemWriter.writeFragment(contentFeedItemActivationDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AsContentFeedItemActivationFragments) {
          AsContentFeedItemActivationFragments that = (AsContentFeedItemActivationFragments) o;
          // Compares the details.
          return this.contentFeedItemActivationDetails.equals(that.contentFeedItemActivationDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // 1000003 ^ details hash.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedItemActivationDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "contentFeedItemActivationDetails=" + contentFeedItemActivationDetails
            + "}";
        }
        return cachedToString;
      }

      public static final class AsContentFeedItemActivationFragmentsMapper implements ResponseFieldMapper<AsContentFeedItemActivationFragments> {
        /**
         * Empty-condition fragment descriptor.
         */
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * The details mapper is the class named Mapper nested in ContentFeedItemActivationDetails.
         */
        final ContentFeedItemActivationDetails.Mapper contentFeedItemActivationDetailsReader = new ContentFeedItemActivationDetails.Mapper();

        @Override
        public AsContentFeedItemActivationFragments map(ResponseReader reader) {
          // The callback forwards its reader to the details mapper.
          final ContentFeedItemActivationDetails contentFeedItemActivationDetails = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ContentFeedItemActivationDetails>() {
            @Override
            public ContentFeedItemActivationDetails read(ResponseReader reader) {
              return contentFeedItemActivationDetailsReader.map(reader);
            }
          });

          // A null result fails here.
          return new AsContentFeedItemActivationFragments(contentFeedItemActivationDetails);
        }
      }
    }
  }


  /**
   * Common type for every item variant in this file. Its only member is marshaller, so code
   * holding a ContentFeedItem has to test its class to reach a variant's details.
   */
  public interface ContentFeedItem {
    /**
     * Each details-backed variant writes its __typename and then its details fragment.
     * AsContentFeedItem writes only its typename.
     */
    ResponseFieldMarshaller marshaller();

    // Tries each item type in turn and falls back to the generic item.
    static final class Mapper implements ResponseFieldMapper<ContentFeedItem> {
      /**
       * One fragment descriptor per known item type, each gated by a type condition naming exactly
       * one type. Entry i is paired with the i-th readFragment block in map, so a new type needs
       * both a new entry and a new block at the same position. All 36 type names are different.
       */
      static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemAccountSummary"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemActivation"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemActivationCard"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemBlank"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemBrandInfo"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemCard"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemCardTypeInfo"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemEducationCard"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemFeatured"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemHTMLText"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemIconLarge"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemIconTitle"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemImageCard"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemImageCardFullWidth"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemMap"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemOfferShare"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemSearchBar"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemSettingsRow"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemSlideToReveal"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemSmallLogo"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemSmallFavorite"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemTimeBasedOfferCard"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemBonus"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemFeaturedShort"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemVenues"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemWelcomeOffer"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemCallout"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemHeroOffer"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemInlineCTA"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemInlineOffer"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemProductOfferActivation"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemHeroProductOfferActivation"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemCashBackCalculator"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemCardImage"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemTravelDestination"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemInlineAccessory"})))
      };

      /**
       * One mapper per variant, created with the dispatcher and reused for every item it reads.
       * The field order follows the index order of $responseFields.
       */
      final AsContentFeedItemAccountSummary.Mapper asContentFeedItemAccountSummaryFieldMapper = new AsContentFeedItemAccountSummary.Mapper();

      final AsContentFeedItemActivation.AsContentFeedItemActivationMapper asContentFeedItemActivationFieldMapper = new AsContentFeedItemActivation.AsContentFeedItemActivationMapper();

      final AsContentFeedItemActivationCard.AsContentFeedItemActivationCardMapper asContentFeedItemActivationCardFieldMapper = new AsContentFeedItemActivationCard.AsContentFeedItemActivationCardMapper();

      final AsContentFeedItemBlank.AsContentFeedItemBlankMapper asContentFeedItemBlankFieldMapper = new AsContentFeedItemBlank.AsContentFeedItemBlankMapper();

      final AsContentFeedItemBrandInfo.AsContentFeedItemBrandInfoMapper asContentFeedItemBrandInfoFieldMapper = new AsContentFeedItemBrandInfo.AsContentFeedItemBrandInfoMapper();

      final AsContentFeedItemCard.AsContentFeedItemCardMapper asContentFeedItemCardFieldMapper = new AsContentFeedItemCard.AsContentFeedItemCardMapper();

      final AsContentFeedItemCardTypeInfo.AsContentFeedItemCardTypeInfoMapper asContentFeedItemCardTypeInfoFieldMapper = new AsContentFeedItemCardTypeInfo.AsContentFeedItemCardTypeInfoMapper();

      final AsContentFeedItemEducationCard.Mapper asContentFeedItemEducationCardFieldMapper = new AsContentFeedItemEducationCard.Mapper();

      final AsContentFeedItemFeatured.Mapper asContentFeedItemFeaturedFieldMapper = new AsContentFeedItemFeatured.Mapper();

      final AsContentFeedItemHtmlText.Mapper asContentFeedItemHtmlTextFieldMapper = new AsContentFeedItemHtmlText.Mapper();

      final AsContentFeedItemIconLarge.Mapper asContentFeedItemIconLargeFieldMapper = new AsContentFeedItemIconLarge.Mapper();

      final AsContentFeedItemIconTitle.Mapper asContentFeedItemIconTitleFieldMapper = new AsContentFeedItemIconTitle.Mapper();

      final AsContentFeedItemImageCard.Mapper asContentFeedItemImageCardFieldMapper = new AsContentFeedItemImageCard.Mapper();

      final ImageCardFullWidthItem.ImageCardFullWidthItemMapper imageCardFullWidthItemFieldMapper = new ImageCardFullWidthItem.ImageCardFullWidthItemMapper();

      final MapItem.MapItemMapper mapItemFieldMapper = new MapItem.MapItemMapper();

      final OfferShareItem.OfferShareItemMapper offerShareItemFieldMapper = new OfferShareItem.OfferShareItemMapper();

      final SearchBarItem.SearchBarItemMapper searchBarItemFieldMapper = new SearchBarItem.SearchBarItemMapper();

      final SettingsRowItem.SettingsRowItemMapper settingsRowItemFieldMapper = new SettingsRowItem.SettingsRowItemMapper();

      final SlideToRevealItem.SlideToRevealItemMapper slideToRevealItemFieldMapper = new SlideToRevealItem.SlideToRevealItemMapper();

      final AsSmallLogoItem.AsSmallLogoItemMapper asSmallLogoItemFieldMapper = new AsSmallLogoItem.AsSmallLogoItemMapper();

      final AsSmallFavoriteItem.AsSmallFavoriteItemMapper asSmallFavoriteItemFieldMapper = new AsSmallFavoriteItem.AsSmallFavoriteItemMapper();

      final AsTimeBasedOfferCardItem.AsTimeBasedOfferCardItemMapper asTimeBasedOfferCardItemFieldMapper = new AsTimeBasedOfferCardItem.AsTimeBasedOfferCardItemMapper();

      final AsBonusItem.AsBonusItemMapper asBonusItemFieldMapper = new AsBonusItem.AsBonusItemMapper();

      final AsFeaturedShortItem.AsFeaturedShortItemMapper asFeaturedShortItemFieldMapper = new AsFeaturedShortItem.AsFeaturedShortItemMapper();

      final AsVenuesItem.AsVenuesItemMapper asVenuesItemFieldMapper = new AsVenuesItem.AsVenuesItemMapper();

      final WelcomeOfferFragment.WelcomeOfferMapper welcomeOfferFragmentFieldMapper = new WelcomeOfferFragment.WelcomeOfferMapper();

      final CalloutFragment.CalloutMapper calloutFragmentFieldMapper = new CalloutFragment.CalloutMapper();

      final HeroOfferFragment.HeroOfferMapper heroOfferFragmentFieldMapper = new HeroOfferFragment.HeroOfferMapper();

      final InlineCTAFragment.InlineCTAMapper inlineCTAFragmentFieldMapper = new InlineCTAFragment.InlineCTAMapper();

      final InlineOfferFragment.InlineOfferMapper inlineOfferFragmentFieldMapper = new InlineOfferFragment.InlineOfferMapper();

      final ProductOfferActivationFragment.ProductOfferActivationMapper productOfferActivationFragmentFieldMapper = new ProductOfferActivationFragment.ProductOfferActivationMapper();

      final AsContentFeedItemHeroProductOfferActivation.AsContentFeedItemHeroProductOfferActivationMapper asContentFeedItemHeroProductOfferActivationFieldMapper = new AsContentFeedItemHeroProductOfferActivation.AsContentFeedItemHeroProductOfferActivationMapper();

      final AsContentFeedItemCashBackCalculator.AsContentFeedItemCashBackCalculatorMapper asContentFeedItemCashBackCalculatorFieldMapper = new AsContentFeedItemCashBackCalculator.AsContentFeedItemCashBackCalculatorMapper();

      final AsContentFeedItemCardImage.AsContentFeedItemCardImageMapper asContentFeedItemCardImageFieldMapper = new AsContentFeedItemCardImage.AsContentFeedItemCardImageMapper();

      final AsContentFeedItemTravelDestination.AsContentFeedItemTravelDestinationMapper asContentFeedItemTravelDestinationFieldMapper = new AsContentFeedItemTravelDestination.AsContentFeedItemTravelDestinationMapper();

      final AsContentFeedItemInlineAccessory.AsContentFeedItemInlineAccessoryMapper asContentFeedItemInlineAccessoryFieldMapper = new AsContentFeedItemInlineAccessory.AsContentFeedItemInlineAccessoryMapper();

      /**
       * Fallback mapper, used only after all 36 conditioned reads have returned null.
       */
      final AsContentFeedItem.AsContentFeedItemMapper asContentFeedItemFieldMapper = new AsContentFeedItem.AsContentFeedItemMapper();

      /**
       * Asks the reader for each conditioned fragment in turn and returns the first non-null
       * result, so later fragments are not read at all. For example, an item whose __typename is
       * ContentFeedItemCard gets null at indices 0 to 4 and is returned at index 5. If nothing
       * matches, the fallback keeps only the typename.
       */
      @Override
      public ContentFeedItem map(ResponseReader reader) {
        // Index 0, ContentFeedItemAccountSummary, built as AsContentFeedItemAccountSummary.
        AsContentFeedItemAccountSummary asContentFeedItemAccountSummary = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsContentFeedItemAccountSummary>() {
          @Override
          public AsContentFeedItemAccountSummary read(ResponseReader reader) {
            return asContentFeedItemAccountSummaryFieldMapper.map(reader);
          }
        });
        // A non-null result means this variant applied. Returning here skips every later read.
        if (asContentFeedItemAccountSummary != null) {
          return asContentFeedItemAccountSummary;
        }
        // Index 1, ContentFeedItemActivation, built as AsContentFeedItemActivation.
        AsContentFeedItemActivation asContentFeedItemActivation = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsContentFeedItemActivation>() {
          @Override
          public AsContentFeedItemActivation read(ResponseReader reader) {
            return asContentFeedItemActivationFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemActivation != null) {
          return asContentFeedItemActivation;
        }
        // Index 2, ContentFeedItemActivationCard.
        AsContentFeedItemActivationCard asContentFeedItemActivationCard = reader.readFragment($responseFields[2], new ResponseReader.ObjectReader<AsContentFeedItemActivationCard>() {
          @Override
          public AsContentFeedItemActivationCard read(ResponseReader reader) {
            return asContentFeedItemActivationCardFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemActivationCard != null) {
          return asContentFeedItemActivationCard;
        }
        // Index 3, ContentFeedItemBlank.
        AsContentFeedItemBlank asContentFeedItemBlank = reader.readFragment($responseFields[3], new ResponseReader.ObjectReader<AsContentFeedItemBlank>() {
          @Override
          public AsContentFeedItemBlank read(ResponseReader reader) {
            return asContentFeedItemBlankFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemBlank != null) {
          return asContentFeedItemBlank;
        }
        // Index 4, ContentFeedItemBrandInfo.
        AsContentFeedItemBrandInfo asContentFeedItemBrandInfo = reader.readFragment($responseFields[4], new ResponseReader.ObjectReader<AsContentFeedItemBrandInfo>() {
          @Override
          public AsContentFeedItemBrandInfo read(ResponseReader reader) {
            return asContentFeedItemBrandInfoFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemBrandInfo != null) {
          return asContentFeedItemBrandInfo;
        }
        // Index 5, ContentFeedItemCard.
        AsContentFeedItemCard asContentFeedItemCard = reader.readFragment($responseFields[5], new ResponseReader.ObjectReader<AsContentFeedItemCard>() {
          @Override
          public AsContentFeedItemCard read(ResponseReader reader) {
            return asContentFeedItemCardFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemCard != null) {
          return asContentFeedItemCard;
        }
        // Index 6, ContentFeedItemCardTypeInfo.
        AsContentFeedItemCardTypeInfo asContentFeedItemCardTypeInfo = reader.readFragment($responseFields[6], new ResponseReader.ObjectReader<AsContentFeedItemCardTypeInfo>() {
          @Override
          public AsContentFeedItemCardTypeInfo read(ResponseReader reader) {
            return asContentFeedItemCardTypeInfoFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemCardTypeInfo != null) {
          return asContentFeedItemCardTypeInfo;
        }
        // Index 7, ContentFeedItemEducationCard.
        AsContentFeedItemEducationCard asContentFeedItemEducationCard = reader.readFragment($responseFields[7], new ResponseReader.ObjectReader<AsContentFeedItemEducationCard>() {
          @Override
          public AsContentFeedItemEducationCard read(ResponseReader reader) {
            return asContentFeedItemEducationCardFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemEducationCard != null) {
          return asContentFeedItemEducationCard;
        }
        // Index 8, ContentFeedItemFeatured.
        AsContentFeedItemFeatured asContentFeedItemFeatured = reader.readFragment($responseFields[8], new ResponseReader.ObjectReader<AsContentFeedItemFeatured>() {
          @Override
          public AsContentFeedItemFeatured read(ResponseReader reader) {
            return asContentFeedItemFeaturedFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemFeatured != null) {
          return asContentFeedItemFeatured;
        }
        // Index 9, ContentFeedItemHTMLText, built as AsContentFeedItemHtmlText.
        AsContentFeedItemHtmlText asContentFeedItemHtmlText = reader.readFragment($responseFields[9], new ResponseReader.ObjectReader<AsContentFeedItemHtmlText>() {
          @Override
          public AsContentFeedItemHtmlText read(ResponseReader reader) {
            return asContentFeedItemHtmlTextFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemHtmlText != null) {
          return asContentFeedItemHtmlText;
        }
        // Index 10, ContentFeedItemIconLarge.
        AsContentFeedItemIconLarge asContentFeedItemIconLarge = reader.readFragment($responseFields[10], new ResponseReader.ObjectReader<AsContentFeedItemIconLarge>() {
          @Override
          public AsContentFeedItemIconLarge read(ResponseReader reader) {
            return asContentFeedItemIconLargeFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemIconLarge != null) {
          return asContentFeedItemIconLarge;
        }
        // Index 11, ContentFeedItemIconTitle.
        AsContentFeedItemIconTitle asContentFeedItemIconTitle = reader.readFragment($responseFields[11], new ResponseReader.ObjectReader<AsContentFeedItemIconTitle>() {
          @Override
          public AsContentFeedItemIconTitle read(ResponseReader reader) {
            return asContentFeedItemIconTitleFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemIconTitle != null) {
          return asContentFeedItemIconTitle;
        }
        // Index 12, ContentFeedItemImageCard.
        AsContentFeedItemImageCard asContentFeedItemImageCard = reader.readFragment($responseFields[12], new ResponseReader.ObjectReader<AsContentFeedItemImageCard>() {
          @Override
          public AsContentFeedItemImageCard read(ResponseReader reader) {
            return asContentFeedItemImageCardFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemImageCard != null) {
          return asContentFeedItemImageCard;
        }
        // Index 13, ContentFeedItemImageCardFullWidth, built as ImageCardFullWidthItem.
        ImageCardFullWidthItem imageCardFullWidthItem = reader.readFragment($responseFields[13], new ResponseReader.ObjectReader<ImageCardFullWidthItem>() {
          @Override
          public ImageCardFullWidthItem read(ResponseReader reader) {
            return imageCardFullWidthItemFieldMapper.map(reader);
          }
        });
        if (imageCardFullWidthItem != null) {
          return imageCardFullWidthItem;
        }
        // Index 14, ContentFeedItemMap, built as MapItem.
        MapItem mapItem = reader.readFragment($responseFields[14], new ResponseReader.ObjectReader<MapItem>() {
          @Override
          public MapItem read(ResponseReader reader) {
            return mapItemFieldMapper.map(reader);
          }
        });
        if (mapItem != null) {
          return mapItem;
        }
        // Index 15, ContentFeedItemOfferShare, built as OfferShareItem.
        OfferShareItem offerShareItem = reader.readFragment($responseFields[15], new ResponseReader.ObjectReader<OfferShareItem>() {
          @Override
          public OfferShareItem read(ResponseReader reader) {
            return offerShareItemFieldMapper.map(reader);
          }
        });
        if (offerShareItem != null) {
          return offerShareItem;
        }
        // Index 16, ContentFeedItemSearchBar, built as SearchBarItem.
        SearchBarItem searchBarItem = reader.readFragment($responseFields[16], new ResponseReader.ObjectReader<SearchBarItem>() {
          @Override
          public SearchBarItem read(ResponseReader reader) {
            return searchBarItemFieldMapper.map(reader);
          }
        });
        if (searchBarItem != null) {
          return searchBarItem;
        }
        // Index 17, ContentFeedItemSettingsRow, built as SettingsRowItem.
        SettingsRowItem settingsRowItem = reader.readFragment($responseFields[17], new ResponseReader.ObjectReader<SettingsRowItem>() {
          @Override
          public SettingsRowItem read(ResponseReader reader) {
            return settingsRowItemFieldMapper.map(reader);
          }
        });
        if (settingsRowItem != null) {
          return settingsRowItem;
        }
        // Index 18, ContentFeedItemSlideToReveal, built as SlideToRevealItem.
        SlideToRevealItem slideToRevealItem = reader.readFragment($responseFields[18], new ResponseReader.ObjectReader<SlideToRevealItem>() {
          @Override
          public SlideToRevealItem read(ResponseReader reader) {
            return slideToRevealItemFieldMapper.map(reader);
          }
        });
        if (slideToRevealItem != null) {
          return slideToRevealItem;
        }
        // Index 19, ContentFeedItemSmallLogo, built as AsSmallLogoItem.
        AsSmallLogoItem asSmallLogoItem = reader.readFragment($responseFields[19], new ResponseReader.ObjectReader<AsSmallLogoItem>() {
          @Override
          public AsSmallLogoItem read(ResponseReader reader) {
            return asSmallLogoItemFieldMapper.map(reader);
          }
        });
        if (asSmallLogoItem != null) {
          return asSmallLogoItem;
        }
        // Index 20, ContentFeedItemSmallFavorite, built as AsSmallFavoriteItem.
        AsSmallFavoriteItem asSmallFavoriteItem = reader.readFragment($responseFields[20], new ResponseReader.ObjectReader<AsSmallFavoriteItem>() {
          @Override
          public AsSmallFavoriteItem read(ResponseReader reader) {
            return asSmallFavoriteItemFieldMapper.map(reader);
          }
        });
        if (asSmallFavoriteItem != null) {
          return asSmallFavoriteItem;
        }
        // Index 21, ContentFeedItemTimeBasedOfferCard, built as AsTimeBasedOfferCardItem.
        AsTimeBasedOfferCardItem asTimeBasedOfferCardItem = reader.readFragment($responseFields[21], new ResponseReader.ObjectReader<AsTimeBasedOfferCardItem>() {
          @Override
          public AsTimeBasedOfferCardItem read(ResponseReader reader) {
            return asTimeBasedOfferCardItemFieldMapper.map(reader);
          }
        });
        if (asTimeBasedOfferCardItem != null) {
          return asTimeBasedOfferCardItem;
        }
        // Index 22, ContentFeedItemBonus, built as AsBonusItem.
        AsBonusItem asBonusItem = reader.readFragment($responseFields[22], new ResponseReader.ObjectReader<AsBonusItem>() {
          @Override
          public AsBonusItem read(ResponseReader reader) {
            return asBonusItemFieldMapper.map(reader);
          }
        });
        if (asBonusItem != null) {
          return asBonusItem;
        }
        // Index 23, ContentFeedItemFeaturedShort, built as AsFeaturedShortItem.
        AsFeaturedShortItem asFeaturedShortItem = reader.readFragment($responseFields[23], new ResponseReader.ObjectReader<AsFeaturedShortItem>() {
          @Override
          public AsFeaturedShortItem read(ResponseReader reader) {
            return asFeaturedShortItemFieldMapper.map(reader);
          }
        });
        if (asFeaturedShortItem != null) {
          return asFeaturedShortItem;
        }
        // Index 24, ContentFeedItemVenues, built as AsVenuesItem.
        AsVenuesItem asVenuesItem = reader.readFragment($responseFields[24], new ResponseReader.ObjectReader<AsVenuesItem>() {
          @Override
          public AsVenuesItem read(ResponseReader reader) {
            return asVenuesItemFieldMapper.map(reader);
          }
        });
        if (asVenuesItem != null) {
          return asVenuesItem;
        }
        // Index 25, ContentFeedItemWelcomeOffer, built as WelcomeOfferFragment.
        WelcomeOfferFragment welcomeOfferFragment = reader.readFragment($responseFields[25], new ResponseReader.ObjectReader<WelcomeOfferFragment>() {
          @Override
          public WelcomeOfferFragment read(ResponseReader reader) {
            return welcomeOfferFragmentFieldMapper.map(reader);
          }
        });
        if (welcomeOfferFragment != null) {
          return welcomeOfferFragment;
        }
        // Index 26, ContentFeedItemCallout, built as CalloutFragment.
        CalloutFragment calloutFragment = reader.readFragment($responseFields[26], new ResponseReader.ObjectReader<CalloutFragment>() {
          @Override
          public CalloutFragment read(ResponseReader reader) {
            return calloutFragmentFieldMapper.map(reader);
          }
        });
        if (calloutFragment != null) {
          return calloutFragment;
        }
        // Index 27, ContentFeedItemHeroOffer, built as HeroOfferFragment.
        HeroOfferFragment heroOfferFragment = reader.readFragment($responseFields[27], new ResponseReader.ObjectReader<HeroOfferFragment>() {
          @Override
          public HeroOfferFragment read(ResponseReader reader) {
            return heroOfferFragmentFieldMapper.map(reader);
          }
        });
        if (heroOfferFragment != null) {
          return heroOfferFragment;
        }
        // Index 28, ContentFeedItemInlineCTA, built as InlineCTAFragment.
        InlineCTAFragment inlineCTAFragment = reader.readFragment($responseFields[28], new ResponseReader.ObjectReader<InlineCTAFragment>() {
          @Override
          public InlineCTAFragment read(ResponseReader reader) {
            return inlineCTAFragmentFieldMapper.map(reader);
          }
        });
        if (inlineCTAFragment != null) {
          return inlineCTAFragment;
        }
        // Index 29, ContentFeedItemInlineOffer, built as InlineOfferFragment.
        InlineOfferFragment inlineOfferFragment = reader.readFragment($responseFields[29], new ResponseReader.ObjectReader<InlineOfferFragment>() {
          @Override
          public InlineOfferFragment read(ResponseReader reader) {
            return inlineOfferFragmentFieldMapper.map(reader);
          }
        });
        if (inlineOfferFragment != null) {
          return inlineOfferFragment;
        }
        // Index 30, ContentFeedItemProductOfferActivation, built as
        // ProductOfferActivationFragment.
        ProductOfferActivationFragment productOfferActivationFragment = reader.readFragment($responseFields[30], new ResponseReader.ObjectReader<ProductOfferActivationFragment>() {
          @Override
          public ProductOfferActivationFragment read(ResponseReader reader) {
            return productOfferActivationFragmentFieldMapper.map(reader);
          }
        });
        if (productOfferActivationFragment != null) {
          return productOfferActivationFragment;
        }
        // Index 31, ContentFeedItemHeroProductOfferActivation.
        AsContentFeedItemHeroProductOfferActivation asContentFeedItemHeroProductOfferActivation = reader.readFragment($responseFields[31], new ResponseReader.ObjectReader<AsContentFeedItemHeroProductOfferActivation>() {
          @Override
          public AsContentFeedItemHeroProductOfferActivation read(ResponseReader reader) {
            return asContentFeedItemHeroProductOfferActivationFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemHeroProductOfferActivation != null) {
          return asContentFeedItemHeroProductOfferActivation;
        }
        // Index 32, ContentFeedItemCashBackCalculator.
        AsContentFeedItemCashBackCalculator asContentFeedItemCashBackCalculator = reader.readFragment($responseFields[32], new ResponseReader.ObjectReader<AsContentFeedItemCashBackCalculator>() {
          @Override
          public AsContentFeedItemCashBackCalculator read(ResponseReader reader) {
            return asContentFeedItemCashBackCalculatorFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemCashBackCalculator != null) {
          return asContentFeedItemCashBackCalculator;
        }
        // Index 33, ContentFeedItemCardImage.
        AsContentFeedItemCardImage asContentFeedItemCardImage = reader.readFragment($responseFields[33], new ResponseReader.ObjectReader<AsContentFeedItemCardImage>() {
          @Override
          public AsContentFeedItemCardImage read(ResponseReader reader) {
            return asContentFeedItemCardImageFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemCardImage != null) {
          return asContentFeedItemCardImage;
        }
        // Index 34, ContentFeedItemTravelDestination.
        AsContentFeedItemTravelDestination asContentFeedItemTravelDestination = reader.readFragment($responseFields[34], new ResponseReader.ObjectReader<AsContentFeedItemTravelDestination>() {
          @Override
          public AsContentFeedItemTravelDestination read(ResponseReader reader) {
            return asContentFeedItemTravelDestinationFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemTravelDestination != null) {
          return asContentFeedItemTravelDestination;
        }
        // Index 35, ContentFeedItemInlineAccessory, the last conditioned entry.
        AsContentFeedItemInlineAccessory asContentFeedItemInlineAccessory = reader.readFragment($responseFields[35], new ResponseReader.ObjectReader<AsContentFeedItemInlineAccessory>() {
          @Override
          public AsContentFeedItemInlineAccessory read(ResponseReader reader) {
            return asContentFeedItemInlineAccessoryFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemInlineAccessory != null) {
          return asContentFeedItemInlineAccessory;
        }
        // Reached only when every conditioned read returned null. The item keeps just its
        // __typename.
        return asContentFeedItemFieldMapper.map(reader);
      }
    }
  }


  /**
   * Variant for ContentFeedItemAccountSummary, the first entry (index 0) tried by
   * ContentFeedItem.Mapper. Its typename field is named __typename and its holder wraps
   * ContentFeedItemAccountSummaryDetails.
   */
  public static class AsContentFeedItemAccountSummary implements ContentFeedItem {
    /**
     * Index 0 is the __typename key for the write and the read. The explicit Condition type
     * argument yields the same empty list as the shorter form used elsewhere.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Holder for the account summary details.
     */
    private final Fragments fragments;

    /**
     * Cached toString text, null until first use.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsContentFeedItemAccountSummary(String __typename, Fragments fragments) {
      // Both arguments must be non-null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Returns the holder. contentFeedItemAccountSummaryDetails() on it gives the details.
     */
    public Fragments fragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the typename first.
          writer.writeString($responseFields[0], __typename);
          // Then the holder writes its fragment into the same writer.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Label AsContentFeedItemAccountSummary.
      if ($toString == null) {
        $toString = "AsContentFeedItemAccountSummary{"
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
      if (o instanceof AsContentFeedItemAccountSummary) {
        AsContentFeedItemAccountSummary that = (AsContentFeedItemAccountSummary) o;
        // Equality needs both fields to match.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash. With a typename hash of 5, the value is -718379950 before the holder XOR,
      // and the result is cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemAccountSummary> {
      /**
       * Holder mapper, created once.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsContentFeedItemAccountSummary map(ResponseReader reader) {
        // Reads the typename first, matching marshaller.
        String __typename = reader.readString($responseFields[0]);
        Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemAccountSummary(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Wrapped ContentFeedItemAccountSummaryDetails.
       */
      final ContentFeedItemAccountSummaryDetails contentFeedItemAccountSummaryDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ContentFeedItemAccountSummaryDetails contentFeedItemAccountSummaryDetails) {
        // The null message names contentFeedItemAccountSummaryDetails.
        this.contentFeedItemAccountSummaryDetails = Utils.checkNotNull(contentFeedItemAccountSummaryDetails, "contentFeedItemAccountSummaryDetails == null");
      }

      public ContentFeedItemAccountSummaryDetails contentFeedItemAccountSummaryDetails() {
        return this.contentFeedItemAccountSummaryDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes only the fragment.
            writer.writeFragment(contentFeedItemAccountSummaryDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "contentFeedItemAccountSummaryDetails=" + contentFeedItemAccountSummaryDetails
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
          // Compares the details.
          return this.contentFeedItemAccountSummaryDetails.equals(that.contentFeedItemAccountSummaryDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // 1000003 ^ details hash.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedItemAccountSummaryDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Empty-condition fragment descriptor, shadowing the item's $responseFields inside this
         * mapper.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Details mapper created once.
         */
        final ContentFeedItemAccountSummaryDetails.ContentFeedItemAccountSummaryDetailsMapper contentFeedItemAccountSummaryDetailsFieldMapper = new ContentFeedItemAccountSummaryDetails.ContentFeedItemAccountSummaryDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback forwards its reader to the details mapper.
          ContentFeedItemAccountSummaryDetails contentFeedItemAccountSummaryDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemAccountSummaryDetails>() {
            @Override
            public ContentFeedItemAccountSummaryDetails read(ResponseReader reader) {
              return contentFeedItemAccountSummaryDetailsFieldMapper.map(reader);
            }
          });
          // A null result fails here.
          return new Fragments(contentFeedItemAccountSummaryDetails);
        }
      }
    }
  }

  /**
   * Reads a whole ContentFeedItemFragments. This is the entry point that ties the pagination
   * mapper and the item dispatcher together.
   */
  public static final class PaginatedItemsMapper implements ResponseFieldMapper<ContentFeedItemFragments> {
    /**
     * Reads the nested pagination object.
     */
    final ContentFeedFeaturedDetails.PaginationMapper paginationMapper = new ContentFeedFeaturedDetails.PaginationMapper();

    /**
     * One dispatcher shared by every list element. It picks each element's variant by type
     * condition.
     */
    final ContentFeedItem.Mapper itemMapper = new ContentFeedItem.Mapper();

    @Override
    public ContentFeedItemFragments map(ResponseReader reader) {
      // FIELDS here is the root class's array, because this mapper declares none. Index 0 is the
      // root __typename.
      final String typename = reader.readString(FIELDS[0]);
      // Pagination is read as a nested object under FIELDS[1]. If the read yields null, the root
      // constructor rejects it.
      final ContentFeedFeaturedDetails pagination = reader.readObject(FIELDS[1], (new ResponseReader.ObjectReader<ContentFeedFeaturedDetails>() {
        @Override
        public ContentFeedFeaturedDetails read(ResponseReader reader) {
          return paginationMapper.map(reader);
        }
      }));
      // Reads the items under FIELDS[2]. The list reader is called once per element, in response
      // order.
      final List<ContentFeedItem> items = reader.readList(FIELDS[2], (new ResponseReader.ListReader<ContentFeedItem>() {
        @Override
        public ContentFeedItem read(ResponseReader.ListItemReader reader) {
          // Each element is read as an object and handed to the dispatcher, which returns one
          // ContentFeedItem variant.
          return reader.readObject((new ResponseReader.ObjectReader<ContentFeedItem>() {
            @Override
            public ContentFeedItem read(ResponseReader reader) {
              return itemMapper.map(reader);
            }
          }));
        }
      }));
      // All three values go through the null checks in the constructor.
      return new ContentFeedItemFragments(typename, pagination, items);
    }
  }


  /**
   * Pagination wrapper: a typename plus a holder around CursorPaginationDetails. It is written as
   * a nested object under the root's pagination key, and PaginationMapper reads it.
   */
  public static class ContentFeedFeaturedDetails {
    /**
     * Index 0 is the __typename key for both marshaller and PaginationMapper.
     */
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Typename of the pagination object.
     */
    final String typename;

    /**
     * Holder for the cursor details.
     */
    private final ContentFeedFeaturedDetails.Fragments fragments;

    /**
     * Cached toString text, null until first use.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public ContentFeedFeaturedDetails(String typename,ContentFeedFeaturedDetails.Fragments fragments) {
      // Both arguments must be non-null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Returns the holder. getCursorPaginationDetails on it gives the cursor details.
     */
    public ContentFeedFeaturedDetails.Fragments getFragments() {
      return fragments;
    }

    /**
     * Writes the typename, then the cursor fragment, into the object the root opened for
     * pagination.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The holder writes into the same writer, so the cursor fields sit beside the typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentFeedFeaturedDetails) {
        ContentFeedFeaturedDetails that = (ContentFeedFeaturedDetails) o;
        // Equality needs both fields to match.
        return this.typename.equals(that.typename)
                && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash, cached behind hashCodeComputed.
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
        // Prints under the label Pagination, not the class name.
        cachedString = "Pagination{"
                + "__typename=" + typename + ", "
                + "fragments=" + fragments
                + "}";
      }
      return cachedString;
    }

    /**
     * Holder for the cursor details, with its own caches.
     */
    public static class Fragments {
      final CursorPaginationDetails cursorPaginationDetails;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(CursorPaginationDetails cursorPaginationDetails) {
        // The null message names cursorPaginationDetails.
        this.cursorPaginationDetails = Utils.checkNotNull(cursorPaginationDetails, "cursorPaginationDetails == null");
      }

      public CursorPaginationDetails getCursorPaginationDetails() {
        return cursorPaginationDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes only the fragment.
            writer.writeFragment(cursorPaginationDetails.marshaller());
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
          // Compares the cursor details.
          return this.cursorPaginationDetails.equals(that.cursorPaginationDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // 1000003 ^ details hash. A hash of 3 gives 1000000.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= cursorPaginationDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
                  + "cursorPaginationDetails=" + cursorPaginationDetails
                  + "}";
        }
        return cachedString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * Empty-condition fragment descriptor, shadowing the outer FIELDS inside this mapper.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Cursor details mapper, created once.
         */
        final CursorPaginationDetails.CursorPaginationDetailsMapper cursorPaginationDetailsMapper = new CursorPaginationDetails.CursorPaginationDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback passes its reader to the cursor details mapper.
          final CursorPaginationDetails cursorPaginationDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CursorPaginationDetails>() {
            @Override
            public CursorPaginationDetails read(ResponseReader reader) {
              return cursorPaginationDetailsMapper.map(reader);
            }
          });
          // A null result fails here.
          return new Fragments(cursorPaginationDetails);
        }
      }
    }

    /**
     * Mapper used by PaginatedItemsMapper for the pagination object. It reads the typename, then
     * the holder.
     */
    public static final class PaginationMapper implements ResponseFieldMapper<ContentFeedFeaturedDetails> {
      /**
       * Holder mapper, created once.
       */
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public ContentFeedFeaturedDetails map(ResponseReader reader) {
        // FIELDS resolves to ContentFeedFeaturedDetails.FIELDS, the enclosing class's array, so
        // index 0 is the typename descriptor.
        final String typename = reader.readString(FIELDS[0]);
        // The holder is read from the same reader, inside the pagination object.
        final Fragments fragments = fragmentsMapper.map(reader);
        // Both values are null-checked by the constructor.
        return new ContentFeedFeaturedDetails(typename,fragments);
      }
    }
  }
}
