/*
 * Converts one GraphQL inline-header response object into immutable Java values with Apollo's
 * ResponseReader, and writes those values back out with ResponseWriter. The top-level mapper reads
 * __typename, a required sticky list of polymorphic ContentFeedItem values, and an optional
 * backgroundColor object. Each nested type has a static FIELDS table, a mapper that reads in that
 * table's order, and a marshaller that writes in the same order. ContentFeedItemMapper picks the
 * item variant by trying five type-conditioned fragments in a fixed order, falling back to a
 * variant that holds only __typename. Every value class computes its hash code and string form
 * once and reuses them, so its data fields are final and its lists are not meant to change after
 * construction.
 */
package app.feed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import dosh.schema.model.authed.type.CustomScalar;
import dosh.schema.model.authed.type.GroupSize;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Root value for one inline header: the GraphQL type name, the list of header items, and an
 * optional background colour. Instances come from ContentFeedInlineHeaderDetailsMapper at the
 * bottom of this class, or from direct construction. marshaller() turns an instance back into
 * response fields using the same FIELDS table, so reading and writing stay symmetric.
 */
public class ContentFeedInlineHeaderDetails {
  /**
   * Field descriptors in read and write order, indexed by position: 0 is the type name, 1 is the
   * sticky list, 2 is the background colour. The boolean argument marks optionality. Only
   * backgroundColor is optional, which is why it alone may be null in the constructor and why
   * equals and hashCode treat it specially.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("sticky", "sticky", null, false, Collections.emptyList()),
      ResponseField.forObject("backgroundColor", "backgroundColor", null, true, Collections.emptyList())
  };

  /**
   * GraphQL __typename of the response object; required, so never null once constructed.
   */
  final String typename;

  /**
   * Header items in response order; each element is one of the ContentFeedItem variants chosen by
   * ContentFeedItemMapper. The list reference is stored as passed in, so later changes to it would
   * not be reflected in the cached hash code or string.
   */
  final List<ContentFeedItem> sticky;

  /**
   * Optional background colour object; null when the response has no backgroundColor, matching the
   * optional flag on FIELDS[2].
   */
  final BackgroundColor backgroundColor;

  /**
   * Utils.checkNotNull throws a NullPointerException carrying the given message, so a missing
   * __typename or sticky list fails at construction rather than later; backgroundColor is stored
   * without a check because it is optional.
   */
  public ContentFeedInlineHeaderDetails(String typename, List<ContentFeedItem> sticky,
      BackgroundColor backgroundColor) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.sticky = Utils.checkNotNull(sticky, "sticky == null");
    this.backgroundColor = backgroundColor;
  }

  public BackgroundColor getBackgroundColor() {
    return this.backgroundColor;
  }

  /**
   * Returns a fresh marshaller each call; it reads the enclosing instance's fields at marshal time
   * and writes them in FIELDS order, so a value read by the mapper and written here produces the
   * same keys.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {
        writer.writeString(ContentFeedInlineHeaderDetails.FIELDS[0], ContentFeedInlineHeaderDetails.this.typename);
        // The list writer callback is handed the raw List and casts it back to ContentFeedItem;
        // each item contributes its own marshaller, so the concrete variant decides which fields
        // get written for that element.
        writer.writeList(ContentFeedInlineHeaderDetails.FIELDS[1], ContentFeedInlineHeaderDetails.this.sticky, new ResponseWriter.ListWriter() {
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (ContentFeedItem $item : (List<ContentFeedItem>) items)
              listItemWriter.writeObject($item.marshaller()); 
          }
        });
        // A null backgroundColor is passed to writeObject as a null marshaller rather than
        // skipped, so the key is still written, with no value, for the optional field.
        writer.writeObject(ContentFeedInlineHeaderDetails.FIELDS[2], (ContentFeedInlineHeaderDetails.this.backgroundColor != null) ? ContentFeedInlineHeaderDetails.this.backgroundColor.marshaller() : null);
      }
    };
  }

  public List<ContentFeedItem> getSticky() {
    return this.sticky;
  }

  /**
   * Value equality over all three fields; the identity check short-circuits the common case of
   * comparing an instance with itself.
   */
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof ContentFeedInlineHeaderDetails) {
      ContentFeedInlineHeaderDetails that = (ContentFeedInlineHeaderDetails)o;
      // The negated OR chain returns true only when every field matches; for the optional
      // backgroundColor, two nulls count as equal and a null on one side only counts as different.
      return !(!this.typename.equals(that.typename) || !this.sticky.equals(that.sticky) || ((this.backgroundColor == null) ? (that.backgroundColor != null) : !this.backgroundColor.equals(that.backgroundColor)));
    } 
    return false;
  }

  /**
   * Becomes true after the first hashCode() call; transient keeps it out of Java serialization,
   * and volatile makes the write visible to other threads.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Holds the hash computed by the first hashCode() call; meaningful only once hashCodeComputed is
   * true.
   */
  private transient volatile int cachedHashCode;

  /**
   * Computes the hash once from the final fields and returns the stored value afterwards; equal
   * instances produce equal hashes because the same three fields drive both equals and this
   * method.
   */
  public int hashCode() {
    if (!this.hashCodeComputed) {
      // Each field is folded in by multiplying by 1000003 and then XOR-ing the field's hash; int
      // multiplication wraps on overflow, which is expected here. With a null backgroundColor the
      // last XOR adds 0, so the result is ((1000003 ^ typenameHash) * 1000003 ^ stickyHash) *
      // 1000003.
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.sticky.hashCode();
      h *= 1000003;
      h ^= (this.backgroundColor == null) ? 0 : this.backgroundColor.hashCode();
      // The value is stored before the flag is raised, so a thread that sees the flag set also
      // reads the finished hash rather than a default zero.
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    } 
    return this.cachedHashCode;
  }

  /**
   * Null until the first toString() call, then holds the built description for every later call.
   */
  private transient volatile String cachedString;

  /**
   * Builds the description once, including nested items through their own toString(), and returns
   * the same string afterwards; the string is not rebuilt if the sticky list is later changed.
   */
  public String toString() {
    if (this.cachedString == null)
      this.cachedString = "ContentFeedInlineHeaderDetails{__typename=" + this.typename + ", sticky=" + this.sticky + ", backgroundColor=" + this.backgroundColor + "}"; 
    return this.cachedString;
  }

  /**
   * Search-bar variant of ContentFeedItem: the type name plus a fragment holder that carries the
   * search-bar details read from the same response object. ContentFeedItemMapper produces it when
   * the first type-conditioned fragment matches.
   */
  public static class AsContentFeedItemSearchBar implements ContentFeedItem {
    /**
     * Position 0 describes __typename and is what both the mapper and the marshaller use; the
     * fragment fields are described by the fragment mapper's own table.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Holds the separately defined search-bar details; required, so never null once constructed.
     */
    private final AsContentFeedItemSearchBarFragments fragments;

    /**
     * Both arguments are required; checkNotNull rejects a null with a NullPointerException naming
     * the missing field.
     */
    public AsContentFeedItemSearchBar(String typename, AsContentFeedItemSearchBarFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Writes __typename and then lets the fragment holder write its fields onto the same writer,
     * so the fragment's fields end up flattened into this object rather than nested under a key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(ContentFeedInlineHeaderDetails.AsContentFeedItemSearchBar.FIELDS[0], ContentFeedInlineHeaderDetails.AsContentFeedItemSearchBar.this.typename);
          ContentFeedInlineHeaderDetails.AsContentFeedItemSearchBar.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public AsContentFeedItemSearchBarFragments getFragments() {
      return this.fragments;
    }

    /**
     * Equal when the type name and the fragment holder are equal; the holder in turn compares the
     * wrapped details.
     */
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof AsContentFeedItemSearchBar) {
        AsContentFeedItemSearchBar that = (AsContentFeedItemSearchBar)o;
        return !(!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments));
      } 
      return false;
    }

    private transient volatile boolean hashCodeComputed;

    private transient volatile int cachedHashCode;

    /**
     * Same fold as the other hash methods: with type name hash t and fragment hash f the result is
     * (1000003 ^ t) * 1000003 ^ f, computed once and then reused.
     */
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }

    private transient volatile String cachedString;

    /**
     * Built once and cached; the fragment part comes from the holder's own toString(), which
     * prints as Fragments{...}.
     */
    public String toString() {
      if (this.cachedString == null)
        this.cachedString = "AsContentFeedItemSearchBar{__typename=" + this.typename + ", fragments=" + this.fragments + "}"; 
      return this.cachedString;
    }

    /**
     * Reads a search-bar item from the reader it is given; ContentFeedItemMapper calls it only
     * after the search-bar type condition has matched.
     */
    public static final class AsContentFeedItemSearchBarMapper implements ResponseFieldMapper<ContentFeedInlineHeaderDetails.AsContentFeedItemSearchBar> {
      /**
       * One fragment mapper per item mapper, created with it and reused for every item read.
       */
      final ContentFeedInlineHeaderDetails.AsContentFeedItemSearchBar.AsContentFeedItemSearchBarFragments.AsContentFeedItemSearchBarFragmentsMapper fragmentsMapper = new ContentFeedInlineHeaderDetails.AsContentFeedItemSearchBar.AsContentFeedItemSearchBarFragments.AsContentFeedItemSearchBarFragmentsMapper();

      /**
       * The type name is read first and then the fragment mapper reads from the same reader, so
       * both come from one response object; a null type name makes the constructor throw.
       */
      public ContentFeedInlineHeaderDetails.AsContentFeedItemSearchBar map(ResponseReader reader) {
        String __typename = reader.readString(ContentFeedInlineHeaderDetails.AsContentFeedItemSearchBar.FIELDS[0]);
        ContentFeedInlineHeaderDetails.AsContentFeedItemSearchBar.AsContentFeedItemSearchBarFragments fragments = this.fragmentsMapper.map(reader);
        return new ContentFeedInlineHeaderDetails.AsContentFeedItemSearchBar(__typename, fragments);
      }
    }

    /**
     * Wraps the search-bar details so the variant can keep the type name separate from fields
     * defined by the shared details type.
     */
    public static class AsContentFeedItemSearchBarFragments {
      final ContentFeedItemSearchBarDetails contentFeedItemSearchBarDetails;

      /**
       * The details are required; a null here throws a NullPointerException with the given
       * message.
       */
      public AsContentFeedItemSearchBarFragments(ContentFeedItemSearchBarDetails contentFeedItemSearchBarDetails) {
        this.contentFeedItemSearchBarDetails = Utils.checkNotNull(contentFeedItemSearchBarDetails, "contentFeedItemSearchBarDetails == null");
      }

      public ContentFeedItemSearchBarDetails getContentFeedItemSearchBarDetails() {
        return this.contentFeedItemSearchBarDetails;
      }

      /**
       * writeFragment hands the details' own marshaller to the writer, which writes the details'
       * fields into the current object instead of under a new key.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(ContentFeedInlineHeaderDetails.AsContentFeedItemSearchBar.AsContentFeedItemSearchBarFragments.this.contentFeedItemSearchBarDetails.marshaller());
          }
        };
      }

      /**
       * Equality depends only on the wrapped details, since the holder has no other data.
       */
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof AsContentFeedItemSearchBarFragments) {
          AsContentFeedItemSearchBarFragments that = (AsContentFeedItemSearchBarFragments)o;
          return this.contentFeedItemSearchBarDetails.equals(that.contentFeedItemSearchBarDetails);
        } 
        return false;
      }

      private transient volatile boolean hashCodeComputed;

      private transient volatile int cachedHashCode;

      /**
       * Single-field fold: the result is 1000003 ^ detailsHash, computed on the first call and
       * then reused.
       */
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.contentFeedItemSearchBarDetails.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        } 
        return this.cachedHashCode;
      }

      private transient volatile String cachedString;

      public String toString() {
        if (this.cachedString == null)
          this.cachedString = "Fragments{contentFeedItemSearchBarDetails=" + this.contentFeedItemSearchBarDetails + "}"; 
        return this.cachedString;
      }

      /**
       * Reads the search-bar details out of the current response object through the details type's
       * own mapper.
       */
      public static final class AsContentFeedItemSearchBarFragmentsMapper implements ResponseFieldMapper<ContentFeedInlineHeaderDetails.AsContentFeedItemSearchBar.AsContentFeedItemSearchBarFragments> {
        /**
         * A fragment descriptor with no type conditions, so the fragment is read whatever the
         * object's type name is.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once with this mapper and reused for every fragment read.
         */
        final ContentFeedItemSearchBarDetails.ContentFeedItemSearchBarDetailsMapper searchBarDetailsMapper = new ContentFeedItemSearchBarDetails.ContentFeedItemSearchBarDetailsMapper();

        public ContentFeedInlineHeaderDetails.AsContentFeedItemSearchBar.AsContentFeedItemSearchBarFragments map(ResponseReader reader) {
          // readFragment calls back into the details mapper with a reader over the same object;
          // the result is passed to the holder constructor, which throws if it is null.
          ContentFeedItemSearchBarDetails contentFeedItemSearchBarDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemSearchBarDetails>() {
                public ContentFeedItemSearchBarDetails read(ResponseReader reader) {
                  return ContentFeedInlineHeaderDetails.AsContentFeedItemSearchBar.AsContentFeedItemSearchBarFragments.AsContentFeedItemSearchBarFragmentsMapper.this.searchBarDetailsMapper.map(reader);
                }
              });
          return new ContentFeedInlineHeaderDetails.AsContentFeedItemSearchBar.AsContentFeedItemSearchBarFragments(contentFeedItemSearchBarDetails);
        }
      }
    }
  }

  /**
   * Segment-bar variant of ContentFeedItem: the type name and a required list of segments, each
   * with an id and a title. ContentFeedItemMapper produces it when the second type-conditioned
   * fragment matches.
   */
  public static class AsContentFeedInlineHeaderSegmentBar implements ContentFeedItem {
    /**
     * Position 0 is __typename and position 1 is the required segments list; both the mapper and
     * the marshaller index this table by these positions.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("segments", "segments", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Segments in response order; stored as passed in, so the cached hash code and string reflect
     * the list as it was at first use.
     */
    final List<Segment2> segments;

    /**
     * Both the type name and the list are required; an empty list is accepted and only null is
     * rejected.
     */
    public AsContentFeedInlineHeaderSegmentBar(String typename, List<Segment2> segments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.segments = Utils.checkNotNull(segments, "segments == null");
    }

    /**
     * Writes __typename and then the segments list, each element through its own marshaller, in
     * FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderSegmentBar.FIELDS[0], ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderSegmentBar.this.typename);
          // The callback receives the raw list and casts it back to Segment2 so each element can
          // supply its marshaller.
          writer.writeList(ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderSegmentBar.FIELDS[1], ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderSegmentBar.this.segments, new ResponseWriter.ListWriter() {
                public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                  for (ContentFeedInlineHeaderDetails.Segment2 $item : (List<ContentFeedInlineHeaderDetails.Segment2>) items)
                    listItemWriter.writeObject($item.marshaller()); 
                }
              });
        }
      };
    }

    public List<Segment2> getSegments() {
      return this.segments;
    }

    /**
     * Equal when the type name and the segment lists are equal; list equality compares elements in
     * order, so the same segments in a different order are unequal.
     */
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof AsContentFeedInlineHeaderSegmentBar) {
        AsContentFeedInlineHeaderSegmentBar that = (AsContentFeedInlineHeaderSegmentBar)o;
        return !(!this.typename.equals(that.typename) || !this.segments.equals(that.segments));
      } 
      return false;
    }

    private transient volatile boolean hashCodeComputed;

    private transient volatile int cachedHashCode;

    /**
     * An empty segments list hashes to 1 under the List contract, so for type name hash t the
     * result is ((1000003 ^ t) * 1000003) ^ 1.
     */
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.segments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }

    private transient volatile String cachedString;

    public String toString() {
      if (this.cachedString == null)
        this.cachedString = "AsContentFeedInlineHeaderSegmentBar{__typename=" + this.typename + ", segments=" + this.segments + "}"; 
      return this.cachedString;
    }

    /**
     * Reads a segment-bar item: the type name, then the segments list with each element mapped by
     * SegmentMapper.
     */
    public static final class AsContentFeedInlineHeaderSegmentBarMapper implements ResponseFieldMapper<ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderSegmentBar> {
      /**
       * Reused for every element of the segments list.
       */
      final ContentFeedInlineHeaderDetails.Segment2.SegmentMapper segmentMapper = new ContentFeedInlineHeaderDetails.Segment2.SegmentMapper();

      public ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderSegmentBar map(ResponseReader reader) {
        String __typename = reader.readString(ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderSegmentBar.FIELDS[0]);
        // The list reader is called once per element; each element is read as a nested object and
        // handed to segmentMapper, so the element order of the response is kept.
        List<ContentFeedInlineHeaderDetails.Segment2> segments = reader.readList(ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderSegmentBar.FIELDS[1], new ResponseReader.ListReader<ContentFeedInlineHeaderDetails.Segment2>() {
              public ContentFeedInlineHeaderDetails.Segment2 read(ResponseReader.ListItemReader listItemReader) {
                return listItemReader.readObject(new ResponseReader.ObjectReader<ContentFeedInlineHeaderDetails.Segment2>() {
                      public ContentFeedInlineHeaderDetails.Segment2 read(ResponseReader reader) {
                        return ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderSegmentBar.AsContentFeedInlineHeaderSegmentBarMapper.this.segmentMapper.map(reader);
                      }
                    });
              }
            });
        // A null segments result makes the constructor throw, since the field is required.
        return new ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderSegmentBar(__typename, segments);
      }
    }
  }

  /**
   * One segment of a segment bar: type name, id and title, all required. It is read by
   * SegmentMapper and written back by its marshaller in FIELDS order.
   */
  public static class Segment2 {
    /**
     * Position 1 is a custom scalar of type CustomScalar.ID, so it is read and written through the
     * custom-type methods rather than as a plain string.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * The segment's id, held as a String after conversion by the custom scalar handling.
     */
    final String id;

    final String title;

    /**
     * All three values are required; a null for any of them throws a NullPointerException naming
     * that field.
     */
    public Segment2(String typename, String id, String title) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
    }

    public String getId() {
      return this.id;
    }

    /**
     * Writes type name, id and title in FIELDS order; the id goes through writeCustom, which
     * requires the CustomTypeField cast on FIELDS[1].
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(ContentFeedInlineHeaderDetails.Segment2.FIELDS[0], ContentFeedInlineHeaderDetails.Segment2.this.typename);
          // The cast to CustomTypeField is valid because FIELDS[1] was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField)ContentFeedInlineHeaderDetails.Segment2.FIELDS[1], ContentFeedInlineHeaderDetails.Segment2.this.id);
          writer.writeString(ContentFeedInlineHeaderDetails.Segment2.FIELDS[2], ContentFeedInlineHeaderDetails.Segment2.this.title);
        }
      };
    }

    public String getTitle() {
      return this.title;
    }

    /**
     * Equal only when type name, id and title all match.
     */
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Segment2) {
        Segment2 that = (Segment2)o;
        return !(!this.typename.equals(that.typename) || !this.id.equals(that.id) || !this.title.equals(that.title));
      } 
      return false;
    }

    private transient volatile boolean hashCodeComputed;

    private transient volatile int cachedHashCode;

    /**
     * Three-field fold: with hashes t, i and s the result is ((1000003 ^ t) * 1000003 ^ i) *
     * 1000003 ^ s, wrapping on int overflow.
     */
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }

    private transient volatile String cachedString;

    public String toString() {
      if (this.cachedString == null)
        this.cachedString = "Segment{__typename=" + this.typename + "" + this.id + ", title=" + this.title + "}"; 
      return this.cachedString;
    }

    /**
     * Reads a segment's three fields in FIELDS order from the reader passed in.
     */
    public static final class SegmentMapper implements ResponseFieldMapper<ContentFeedInlineHeaderDetails.Segment2> {
      public ContentFeedInlineHeaderDetails.Segment2 map(ResponseReader reader) {
        String __typename = reader.readString(ContentFeedInlineHeaderDetails.Segment2.FIELDS[0]);
        // readCustomType returns an Object that is cast to String; a value of another type would
        // throw ClassCastException here.
        String id = (String)reader.readCustomType((ResponseField.CustomTypeField)ContentFeedInlineHeaderDetails.Segment2.FIELDS[1]);
        String title = reader.readString(ContentFeedInlineHeaderDetails.Segment2.FIELDS[2]);
        return new ContentFeedInlineHeaderDetails.Segment2(__typename, id, title);
      }
    }
  }

  /**
   * Filter-bar variant of ContentFeedItem: the type name, a title, a required list of show-by
   * options and an optional list of selected options. ContentFeedItemMapper produces it when the
   * third type-conditioned fragment matches.
   */
  public static class AsContentFeedInlineHeaderFilterBar implements ContentFeedItem {
    /**
     * Positions 0 to 3 are type name, title, showByOptions and selectedOptions; only position 3 is
     * optional, which is why selectedOptions alone may be null.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.emptyList()),
        ResponseField.forList("showByOptions", "showByOptions", null, false, Collections.emptyList()),
        ResponseField.forList("selectedOptions", "selectedOptions", null, true, Collections.emptyList())
    };

    final String typename;

    final String title;

    final List<ShowByOption> showByOptions;

    /**
     * Optional; null when the response carries no selectedOptions list, which is different from an
     * empty list.
     */
    final List<SelectedOption> selectedOptions;

    /**
     * Type name, title and showByOptions are required and checked; selectedOptions is stored as
     * passed, including null.
     */
    public AsContentFeedInlineHeaderFilterBar(String typename, String title,
        List<ShowByOption> showByOptions, List<SelectedOption> selectedOptions) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.showByOptions = Utils.checkNotNull(showByOptions, "showByOptions == null");
      this.selectedOptions = selectedOptions;
    }

    /**
     * Writes the four fields in FIELDS order; each list element is written through its own
     * marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderFilterBar.FIELDS[0], ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderFilterBar.this.typename);
          writer.writeString(ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderFilterBar.FIELDS[1], ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderFilterBar.this.title);
          writer.writeList(ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderFilterBar.FIELDS[2], ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderFilterBar.this.showByOptions, new ResponseWriter.ListWriter() {
                public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                  for (ContentFeedInlineHeaderDetails.ShowByOption $item : (List<ContentFeedInlineHeaderDetails.ShowByOption>) items)
                    listItemWriter.writeObject($item.marshaller()); 
                }
              });
          // The optional selectedOptions list is passed to writeList as stored, so a null list
          // reaches the writer unchanged.
          writer.writeList(ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderFilterBar.FIELDS[3], ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderFilterBar.this.selectedOptions, new ResponseWriter.ListWriter() {
                public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                  for (ContentFeedInlineHeaderDetails.SelectedOption $item : (List<ContentFeedInlineHeaderDetails.SelectedOption>) items)
                    listItemWriter.writeObject($item.marshaller()); 
                }
              });
        }
      };
    }

    public List<SelectedOption> getSelectedOptions() {
      return this.selectedOptions;
    }

    public List<ShowByOption> getShowByOptions() {
      return this.showByOptions;
    }

    public String getTitle() {
      return this.title;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof AsContentFeedInlineHeaderFilterBar) {
        AsContentFeedInlineHeaderFilterBar that = (AsContentFeedInlineHeaderFilterBar)o;
        // The three required fields must match, and for selectedOptions two nulls count as equal
        // while a null against a non-null list counts as different.
        return !(!this.typename.equals(that.typename) || !this.title.equals(that.title) || !this.showByOptions.equals(that.showByOptions) || ((this.selectedOptions == null) ? (that.selectedOptions != null) : !this.selectedOptions.equals(that.selectedOptions)));
      } 
      return false;
    }

    private transient volatile boolean hashCodeComputed;

    private transient volatile int cachedHashCode;

    /**
     * A null selectedOptions contributes 0, so the final step leaves h unchanged apart from the
     * last multiplication by 1000003.
     */
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= this.showByOptions.hashCode();
        h *= 1000003;
        h ^= (this.selectedOptions == null) ? 0 : this.selectedOptions.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }

    private transient volatile String cachedString;

    public String toString() {
      if (this.cachedString == null)
        this.cachedString = "AsContentFeedInlineHeaderFilterBar{__typename=" + this.typename + ", title=" + this.title + ", showByOptions=" + this.showByOptions + ", selectedOptions=" + this.selectedOptions + "}"; 
      return this.cachedString;
    }

    /**
     * Reads a filter-bar item: type name, title, then the two option lists, each element through
     * its own mapper.
     */
    public static final class AsContentFeedInlineHeaderFilterBarMapper implements ResponseFieldMapper<ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderFilterBar> {
      /**
       * Mapper for each show-by option; created once and reused for every element.
       */
      final ContentFeedInlineHeaderDetails.ShowByOption.ShowByOptionMapper showByOptionMapper = new ContentFeedInlineHeaderDetails.ShowByOption.ShowByOptionMapper();

      /**
       * Mapper for each selected option; created once and reused for every element.
       */
      final ContentFeedInlineHeaderDetails.SelectedOption.SelectedOptionMapper selectedOptionMapper = new ContentFeedInlineHeaderDetails.SelectedOption.SelectedOptionMapper();

      /**
       * Fields are read in the same order as FIELDS; a null title or showByOptions makes the
       * constructor throw.
       */
      public ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderFilterBar map(ResponseReader reader) {
        String __typename = reader.readString(ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderFilterBar.FIELDS[0]);
        String title = reader.readString(ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderFilterBar.FIELDS[1]);
        // Each show-by element is read as a nested object and handed to showByOptionMapper, so
        // element order follows the response.
        List<ContentFeedInlineHeaderDetails.ShowByOption> showByOptions = reader.readList(ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderFilterBar.FIELDS[2], new ResponseReader.ListReader<ContentFeedInlineHeaderDetails.ShowByOption>() {
              public ContentFeedInlineHeaderDetails.ShowByOption read(ResponseReader.ListItemReader listItemReader) {
                return listItemReader.readObject(new ResponseReader.ObjectReader<ContentFeedInlineHeaderDetails.ShowByOption>() {
                      public ContentFeedInlineHeaderDetails.ShowByOption read(ResponseReader reader) {
                        return ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderFilterBar.AsContentFeedInlineHeaderFilterBarMapper.this.showByOptionMapper.map(reader);
                      }
                    });
              }
            });
        // The same pattern for the optional list; a null result is accepted by the constructor.
        List<ContentFeedInlineHeaderDetails.SelectedOption> selectedOptions = reader.readList(ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderFilterBar.FIELDS[3], new ResponseReader.ListReader<ContentFeedInlineHeaderDetails.SelectedOption>() {
              public ContentFeedInlineHeaderDetails.SelectedOption read(ResponseReader.ListItemReader listItemReader) {
                return listItemReader.readObject(new ResponseReader.ObjectReader<ContentFeedInlineHeaderDetails.SelectedOption>() {
                      public ContentFeedInlineHeaderDetails.SelectedOption read(ResponseReader reader) {
                        return ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderFilterBar.AsContentFeedInlineHeaderFilterBarMapper.this.selectedOptionMapper.map(reader);
                      }
                    });
              }
            });
        return new ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderFilterBar(__typename, title, showByOptions, selectedOptions);
      }
    }
  }

  /**
   * A selected filter option: the type name plus a fragment holder carrying the shared
   * selector-option details from the same response object.
   */
  public static class SelectedOption {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Holds the selector-option details; required, so never null once constructed.
     */
    private final SelectedOptionFragments fragments;

    public SelectedOption(String typename, SelectedOptionFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Writes __typename and then the fragment's fields onto the same writer, flattening them into
     * this object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(ContentFeedInlineHeaderDetails.SelectedOption.FIELDS[0], ContentFeedInlineHeaderDetails.SelectedOption.this.typename);
          ContentFeedInlineHeaderDetails.SelectedOption.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public SelectedOptionFragments getFragments() {
      return this.fragments;
    }

    /**
     * Equal when the type name and the fragment holder are equal.
     */
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof SelectedOption) {
        SelectedOption that = (SelectedOption)o;
        return !(!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments));
      } 
      return false;
    }

    private transient volatile boolean hashCodeComputed;

    private transient volatile int cachedHashCode;

    /**
     * Two-field fold over type name and fragment holder, computed once and then reused.
     */
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }

    private transient volatile String cachedString;

    public String toString() {
      if (this.cachedString == null)
        this.cachedString = "SelectedOption{__typename=" + this.typename + ", fragments=" + this.fragments + "}"; 
      return this.cachedString;
    }

    /**
     * Reads the type name and then the fragment from the same reader.
     */
    public static final class SelectedOptionMapper implements ResponseFieldMapper<ContentFeedInlineHeaderDetails.SelectedOption> {
      final ContentFeedInlineHeaderDetails.SelectedOption.SelectedOptionFragments.SelectedOptionFragmentsMapper fragmentsMapper = new ContentFeedInlineHeaderDetails.SelectedOption.SelectedOptionFragments.SelectedOptionFragmentsMapper();

      /**
       * A null type name or fragment makes the constructor throw.
       */
      public ContentFeedInlineHeaderDetails.SelectedOption map(ResponseReader reader) {
        String __typename = reader.readString(ContentFeedInlineHeaderDetails.SelectedOption.FIELDS[0]);
        ContentFeedInlineHeaderDetails.SelectedOption.SelectedOptionFragments fragments = this.fragmentsMapper.map(reader);
        return new ContentFeedInlineHeaderDetails.SelectedOption(__typename, fragments);
      }
    }

    /**
     * Wraps the selector-option details that SelectedOption shares with Option, which uses the
     * same details type.
     */
    public static class SelectedOptionFragments {
      final ContentFeedItemFilterBarSelectorOptionDetails contentFeedItemFilterBarSelectorOptionDetails;

      /**
       * The details are required; a null throws a NullPointerException with the given message.
       */
      public SelectedOptionFragments(ContentFeedItemFilterBarSelectorOptionDetails contentFeedItemFilterBarSelectorOptionDetails) {
        this.contentFeedItemFilterBarSelectorOptionDetails = Utils.checkNotNull(contentFeedItemFilterBarSelectorOptionDetails, "contentFeedItemFilterBarSelectorOptionDetails == null");
      }

      public ContentFeedItemFilterBarSelectorOptionDetails getContentFeedItemFilterBarSelectorOptionDetails() {
        return this.contentFeedItemFilterBarSelectorOptionDetails;
      }

      /**
       * writeFragment writes the details' fields into the current object instead of under a new
       * key.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(ContentFeedInlineHeaderDetails.SelectedOption.SelectedOptionFragments.this.contentFeedItemFilterBarSelectorOptionDetails.marshaller());
          }
        };
      }

      /**
       * Equality depends only on the wrapped details.
       */
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof SelectedOptionFragments) {
          SelectedOptionFragments that = (SelectedOptionFragments)o;
          return this.contentFeedItemFilterBarSelectorOptionDetails.equals(that.contentFeedItemFilterBarSelectorOptionDetails);
        } 
        return false;
      }

      private transient volatile boolean hashCodeComputed;

      private transient volatile int cachedHashCode;

      /**
       * Single-field fold: 1000003 ^ detailsHash, stored after the first call.
       */
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.contentFeedItemFilterBarSelectorOptionDetails.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        } 
        return this.cachedHashCode;
      }

      private transient volatile String cachedString;

      public String toString() {
        if (this.cachedString == null)
          this.cachedString = "Fragments{contentFeedItemFilterBarSelectorOptionDetails=" + this.contentFeedItemFilterBarSelectorOptionDetails + "}"; 
        return this.cachedString;
      }

      /**
       * Reads the selector-option details from the current response object through the details
       * type's own mapper.
       */
      public static final class SelectedOptionFragmentsMapper implements ResponseFieldMapper<ContentFeedInlineHeaderDetails.SelectedOption.SelectedOptionFragments> {
        /**
         * A fragment descriptor with no type conditions, so the details are read whatever the type
         * name is.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ContentFeedItemFilterBarSelectorOptionDetails.ContentFeedItemFilterBarSelectorOptionDetailsMapper selectorOptionDetailsMapper = new ContentFeedItemFilterBarSelectorOptionDetails.ContentFeedItemFilterBarSelectorOptionDetailsMapper();

        public ContentFeedInlineHeaderDetails.SelectedOption.SelectedOptionFragments map(ResponseReader reader) {
          // The callback maps the details from the same object; the holder constructor then
          // rejects a null result.
          ContentFeedItemFilterBarSelectorOptionDetails contentFeedItemFilterBarSelectorOptionDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemFilterBarSelectorOptionDetails>() {
                public ContentFeedItemFilterBarSelectorOptionDetails read(ResponseReader reader) {
                  return ContentFeedInlineHeaderDetails.SelectedOption.SelectedOptionFragments.SelectedOptionFragmentsMapper.this.selectorOptionDetailsMapper.map(reader);
                }
              });
          return new ContentFeedInlineHeaderDetails.SelectedOption.SelectedOptionFragments(contentFeedItemFilterBarSelectorOptionDetails);
        }
      }
    }
  }

  /**
   * Category-filter variant of ContentFeedItem: the type name and a required list of categories.
   * ContentFeedItemMapper produces it when the fifth type-conditioned fragment matches.
   */
  public static class AsContentFeedInlineCategoryFilter implements ContentFeedItem {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("categories", "categories", null, false, Collections.emptyList())
    };

    final String typename;

    final List<Category> categories;

    /**
     * Both values are required; an empty categories list is accepted and only null is rejected.
     */
    public AsContentFeedInlineCategoryFilter(String typename, List<Category> categories) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.categories = Utils.checkNotNull(categories, "categories == null");
    }

    /**
     * Writes __typename and then each category through its own marshaller, in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(ContentFeedInlineHeaderDetails.AsContentFeedInlineCategoryFilter.FIELDS[0], ContentFeedInlineHeaderDetails.AsContentFeedInlineCategoryFilter.this.typename);
          writer.writeList(ContentFeedInlineHeaderDetails.AsContentFeedInlineCategoryFilter.FIELDS[1], ContentFeedInlineHeaderDetails.AsContentFeedInlineCategoryFilter.this.categories, new ResponseWriter.ListWriter() {
                public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                  for (ContentFeedInlineHeaderDetails.Category $item : (List<ContentFeedInlineHeaderDetails.Category>) items)
                    listItemWriter.writeObject($item.marshaller()); 
                }
              });
        }
      };
    }

    public List<Category> getCategories() {
      return this.categories;
    }

    /**
     * Equal when the type name and the category lists are equal element by element in order.
     */
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof AsContentFeedInlineCategoryFilter) {
        AsContentFeedInlineCategoryFilter that = (AsContentFeedInlineCategoryFilter)o;
        return !(!this.typename.equals(that.typename) || !this.categories.equals(that.categories));
      } 
      return false;
    }

    private transient volatile boolean hashCodeComputed;

    private transient volatile int cachedHashCode;

    /**
     * Two-field fold over the type name and the categories list, computed once and then reused.
     */
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.categories.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }

    private transient volatile String cachedString;

    public String toString() {
      if (this.cachedString == null)
        this.cachedString = "AsContentFeedInlineCategoryFilter{__typename=" + this.typename + ", categories=" + this.categories + "}"; 
      return this.cachedString;
    }

    /**
     * Reads the type name and then the categories, each element mapped by CategoryMapper.
     */
    public static final class AsContentFeedInlineCategoryFilterMapper implements ResponseFieldMapper<ContentFeedInlineHeaderDetails.AsContentFeedInlineCategoryFilter> {
      final ContentFeedInlineHeaderDetails.Category.CategoryMapper categoryMapper = new ContentFeedInlineHeaderDetails.Category.CategoryMapper();

      public ContentFeedInlineHeaderDetails.AsContentFeedInlineCategoryFilter map(ResponseReader reader) {
        String __typename = reader.readString(ContentFeedInlineHeaderDetails.AsContentFeedInlineCategoryFilter.FIELDS[0]);
        // The list reader reads each element as a nested object, keeping response order.
        List<ContentFeedInlineHeaderDetails.Category> categories = reader.readList(ContentFeedInlineHeaderDetails.AsContentFeedInlineCategoryFilter.FIELDS[1], new ResponseReader.ListReader<ContentFeedInlineHeaderDetails.Category>() {
              public ContentFeedInlineHeaderDetails.Category read(ResponseReader.ListItemReader listItemReader) {
                return listItemReader.readObject(new ResponseReader.ObjectReader<ContentFeedInlineHeaderDetails.Category>() {
                      public ContentFeedInlineHeaderDetails.Category read(ResponseReader reader) {
                        return ContentFeedInlineHeaderDetails.AsContentFeedInlineCategoryFilter.AsContentFeedInlineCategoryFilterMapper.this.categoryMapper.map(reader);
                      }
                    });
              }
            });
        return new ContentFeedInlineHeaderDetails.AsContentFeedInlineCategoryFilter(__typename, categories);
      }
    }
  }

  /**
   * A show-by option of a filter bar: type name, id, title, a GroupSize type and a required list
   * of nested options. Every field is required, so a constructed instance has no null fields.
   */
  public static class ShowByOption {
    /**
     * Position 1 is a custom ID scalar and position 3 is read as a string that the mapper turns
     * into GroupSize.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomScalar.ID, Collections.emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.emptyList()),
        ResponseField.forString("type", "type", null, false, Collections.emptyList()),
        ResponseField.forList("options", "options", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String title;

    /**
     * Held as the GroupSize enum; converted from and to its raw string form by the mapper and the
     * marshaller.
     */
    final GroupSize type;

    final List<Option> options;

    /**
     * All five values are required; checkNotNull throws a NullPointerException naming whichever
     * one is null.
     */
    public ShowByOption(String typename, String id, String title, GroupSize type,
        List<Option> options) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.options = Utils.checkNotNull(options, "options == null");
    }

    public String getId() {
      return this.id;
    }

    /**
     * Writes the five fields in FIELDS order; id uses writeCustom and type is written as its raw
     * string.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(ContentFeedInlineHeaderDetails.ShowByOption.FIELDS[0], ContentFeedInlineHeaderDetails.ShowByOption.this.typename);
          writer.writeCustom((ResponseField.CustomTypeField)ContentFeedInlineHeaderDetails.ShowByOption.FIELDS[1], ContentFeedInlineHeaderDetails.ShowByOption.this.id);
          writer.writeString(ContentFeedInlineHeaderDetails.ShowByOption.FIELDS[2], ContentFeedInlineHeaderDetails.ShowByOption.this.title);
          // rawValue() gives the string form of the enum, matching the plain string field declared
          // at FIELDS[3].
          writer.writeString(ContentFeedInlineHeaderDetails.ShowByOption.FIELDS[3], ContentFeedInlineHeaderDetails.ShowByOption.this.type.rawValue());
          writer.writeList(ContentFeedInlineHeaderDetails.ShowByOption.FIELDS[4], ContentFeedInlineHeaderDetails.ShowByOption.this.options, new ResponseWriter.ListWriter() {
                public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                  for (ContentFeedInlineHeaderDetails.Option $item : (List<ContentFeedInlineHeaderDetails.Option>) items)
                    listItemWriter.writeObject($item.marshaller()); 
                }
              });
        }
      };
    }

    public List<Option> getOptions() {
      return this.options;
    }

    public String getTitle() {
      return this.title;
    }

    public GroupSize getType() {
      return this.type;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof ShowByOption) {
        ShowByOption that = (ShowByOption)o;
        // Equal only when all five fields match, with the options lists compared element by
        // element in order.
        return !(!this.typename.equals(that.typename) || !this.id.equals(that.id) || !this.title.equals(that.title) || !this.type.equals(that.type) || !this.options.equals(that.options));
      } 
      return false;
    }

    private transient volatile boolean hashCodeComputed;

    private transient volatile int cachedHashCode;

    /**
     * Five-field fold in FIELDS order; each step multiplies by 1000003 and XORs the next field's
     * hash, wrapping on overflow.
     */
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= this.options.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }

    private transient volatile String cachedString;

    public String toString() {
      if (this.cachedString == null)
        this.cachedString = "ShowByOption{__typename=" + this.typename + "" + this.id + ", title=" + this.title + ", type=" + this.type + ", options=" + this.options + "}"; 
      return this.cachedString;
    }

    /**
     * Reads a show-by option in FIELDS order; the nested options are mapped one by one with
     * OptionMapper.
     */
    public static final class ShowByOptionMapper implements ResponseFieldMapper<ContentFeedInlineHeaderDetails.ShowByOption> {
      /**
       * Reused for every element of the options list.
       */
      final ContentFeedInlineHeaderDetails.Option.OptionMapper optionMapper = new ContentFeedInlineHeaderDetails.Option.OptionMapper();

      public ContentFeedInlineHeaderDetails.ShowByOption map(ResponseReader reader) {
        String __typename = reader.readString(ContentFeedInlineHeaderDetails.ShowByOption.FIELDS[0]);
        String id = (String)reader.readCustomType((ResponseField.CustomTypeField)ContentFeedInlineHeaderDetails.ShowByOption.FIELDS[1]);
        String title = reader.readString(ContentFeedInlineHeaderDetails.ShowByOption.FIELDS[2]);
        // The type is read as a plain string first, because the enum conversion happens in the
        // next step.
        String typeRaw = reader.readString(ContentFeedInlineHeaderDetails.ShowByOption.FIELDS[3]);
        // A null raw value stays null, so the constructor's check on type throws a
        // NullPointerException.
        GroupSize type = (typeRaw != null) ? GroupSize.safeValueOf(typeRaw) : null;
        // Each nested option is read as an object and handed to optionMapper, keeping response
        // order.
        List<ContentFeedInlineHeaderDetails.Option> options = reader.readList(ContentFeedInlineHeaderDetails.ShowByOption.FIELDS[4], new ResponseReader.ListReader<ContentFeedInlineHeaderDetails.Option>() {
              public ContentFeedInlineHeaderDetails.Option read(ResponseReader.ListItemReader listItemReader) {
                return listItemReader.readObject(new ResponseReader.ObjectReader<ContentFeedInlineHeaderDetails.Option>() {
                      public ContentFeedInlineHeaderDetails.Option read(ResponseReader reader) {
                        return ContentFeedInlineHeaderDetails.ShowByOption.ShowByOptionMapper.this.optionMapper.map(reader);
                      }
                    });
              }
            });
        return new ContentFeedInlineHeaderDetails.ShowByOption(__typename, id, title, type, options);
      }
    }
  }

  /**
   * A nested option of a show-by option: the type name plus a fragment holder carrying the same
   * selector-option details type used by SelectedOption.
   */
  public static class Option {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Holds the selector-option details; required, so never null once constructed.
     */
    private final OptionFragments fragments;

    public Option(String typename, OptionFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Writes __typename and then the fragment's fields onto the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(ContentFeedInlineHeaderDetails.Option.FIELDS[0], ContentFeedInlineHeaderDetails.Option.this.typename);
          ContentFeedInlineHeaderDetails.Option.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public OptionFragments getFragments() {
      return this.fragments;
    }

    /**
     * Equal when the type name and the fragment holder are equal.
     */
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Option) {
        Option that = (Option)o;
        return !(!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments));
      } 
      return false;
    }

    private transient volatile boolean hashCodeComputed;

    private transient volatile int cachedHashCode;

    /**
     * Two-field fold over type name and fragment holder, computed once and then reused.
     */
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }

    private transient volatile String cachedString;

    public String toString() {
      if (this.cachedString == null)
        this.cachedString = "Option{__typename=" + this.typename + ", fragments=" + this.fragments + "}"; 
      return this.cachedString;
    }

    /**
     * Reads the type name and then the fragment from the same reader.
     */
    public static final class OptionMapper implements ResponseFieldMapper<ContentFeedInlineHeaderDetails.Option> {
      final ContentFeedInlineHeaderDetails.Option.OptionFragments.OptionFragmentsMapper fragmentsMapper = new ContentFeedInlineHeaderDetails.Option.OptionFragments.OptionFragmentsMapper();

      public ContentFeedInlineHeaderDetails.Option map(ResponseReader reader) {
        String __typename = reader.readString(ContentFeedInlineHeaderDetails.Option.FIELDS[0]);
        ContentFeedInlineHeaderDetails.Option.OptionFragments fragments = this.fragmentsMapper.map(reader);
        return new ContentFeedInlineHeaderDetails.Option(__typename, fragments);
      }
    }

    /**
     * Wraps the selector-option details for Option, the same shape as SelectedOptionFragments.
     */
    public static class OptionFragments {
      final ContentFeedItemFilterBarSelectorOptionDetails contentFeedItemFilterBarSelectorOptionDetails;

      /**
       * The details are required; a null throws a NullPointerException with the given message.
       */
      public OptionFragments(ContentFeedItemFilterBarSelectorOptionDetails contentFeedItemFilterBarSelectorOptionDetails) {
        this.contentFeedItemFilterBarSelectorOptionDetails = Utils.checkNotNull(contentFeedItemFilterBarSelectorOptionDetails, "contentFeedItemFilterBarSelectorOptionDetails == null");
      }

      public ContentFeedItemFilterBarSelectorOptionDetails getContentFeedItemFilterBarSelectorOptionDetails() {
        return this.contentFeedItemFilterBarSelectorOptionDetails;
      }

      /**
       * writeFragment places the details' fields into the current object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(ContentFeedInlineHeaderDetails.Option.OptionFragments.this.contentFeedItemFilterBarSelectorOptionDetails.marshaller());
          }
        };
      }

      /**
       * Equality depends only on the wrapped details.
       */
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof OptionFragments) {
          OptionFragments that = (OptionFragments)o;
          return this.contentFeedItemFilterBarSelectorOptionDetails.equals(that.contentFeedItemFilterBarSelectorOptionDetails);
        } 
        return false;
      }

      private transient volatile boolean hashCodeComputed;

      private transient volatile int cachedHashCode;

      /**
       * Single-field fold: 1000003 ^ detailsHash, stored after the first call.
       */
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.contentFeedItemFilterBarSelectorOptionDetails.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        } 
        return this.cachedHashCode;
      }

      private transient volatile String cachedString;

      public String toString() {
        if (this.cachedString == null)
          this.cachedString = "Fragments{contentFeedItemFilterBarSelectorOptionDetails=" + this.contentFeedItemFilterBarSelectorOptionDetails + "}"; 
        return this.cachedString;
      }

      /**
       * Reads the selector-option details through the details type's own mapper.
       */
      public static final class OptionFragmentsMapper implements ResponseFieldMapper<ContentFeedInlineHeaderDetails.Option.OptionFragments> {
        /**
         * A fragment descriptor with no type conditions, so the fragment is always read.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ContentFeedItemFilterBarSelectorOptionDetails.ContentFeedItemFilterBarSelectorOptionDetailsMapper selectorOptionDetailsMapper = new ContentFeedItemFilterBarSelectorOptionDetails.ContentFeedItemFilterBarSelectorOptionDetailsMapper();

        public ContentFeedInlineHeaderDetails.Option.OptionFragments map(ResponseReader reader) {
          // The callback maps the details from the same object; the holder constructor rejects a
          // null result.
          ContentFeedItemFilterBarSelectorOptionDetails contentFeedItemFilterBarSelectorOptionDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemFilterBarSelectorOptionDetails>() {
                public ContentFeedItemFilterBarSelectorOptionDetails read(ResponseReader reader) {
                  return ContentFeedInlineHeaderDetails.Option.OptionFragments.OptionFragmentsMapper.this.selectorOptionDetailsMapper.map(reader);
                }
              });
          return new ContentFeedInlineHeaderDetails.Option.OptionFragments(contentFeedItemFilterBarSelectorOptionDetails);
        }
      }
    }
  }

  /**
   * Description variant of ContentFeedItem: the type name, three optional strings and a required
   * list of toggle pill icons. ContentFeedItemMapper produces it when the fourth type-conditioned
   * fragment matches.
   */
  public static class AsContentFeedInlineDescription implements ContentFeedItem {
    /**
     * Position 1 has response name nullableTitle and field name title, so the value is looked up
     * under the key nullableTitle in the response; positions 1 to 3 are optional and only
     * togglePillIcons among the rest is required.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("nullableTitle", "title", null, true, Collections.emptyList()),
        ResponseField.forString("description", "description", null, true, Collections.emptyList()),
        ResponseField.forString("prefix", "prefix", null, true, Collections.emptyList()),
        ResponseField.forList("togglePillIcons", "togglePillIcons", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Optional title read from the nullableTitle response key; null when absent.
     */
    final String nullableTitle;

    final String description;

    final String prefix;

    final List<TogglePillIcon2> togglePillIcons;

    /**
     * Only the type name and the icon list are checked; the three strings may be null.
     */
    public AsContentFeedInlineDescription(String typename, String nullableTitle,
        String description, String prefix, List<TogglePillIcon2> togglePillIcons) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nullableTitle = nullableTitle;
      this.description = description;
      this.prefix = prefix;
      this.togglePillIcons = Utils.checkNotNull(togglePillIcons, "togglePillIcons == null");
    }

    /**
     * Writes the five fields in FIELDS order, including the optional strings as they are, null or
     * not.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(ContentFeedInlineHeaderDetails.AsContentFeedInlineDescription.FIELDS[0], ContentFeedInlineHeaderDetails.AsContentFeedInlineDescription.this.typename);
          // Written under the response name of FIELDS[1], so a round trip keeps the nullableTitle
          // key.
          writer.writeString(ContentFeedInlineHeaderDetails.AsContentFeedInlineDescription.FIELDS[1], ContentFeedInlineHeaderDetails.AsContentFeedInlineDescription.this.nullableTitle);
          writer.writeString(ContentFeedInlineHeaderDetails.AsContentFeedInlineDescription.FIELDS[2], ContentFeedInlineHeaderDetails.AsContentFeedInlineDescription.this.description);
          writer.writeString(ContentFeedInlineHeaderDetails.AsContentFeedInlineDescription.FIELDS[3], ContentFeedInlineHeaderDetails.AsContentFeedInlineDescription.this.prefix);
          writer.writeList(ContentFeedInlineHeaderDetails.AsContentFeedInlineDescription.FIELDS[4], ContentFeedInlineHeaderDetails.AsContentFeedInlineDescription.this.togglePillIcons, new ResponseWriter.ListWriter() {
                public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                  for (ContentFeedInlineHeaderDetails.TogglePillIcon2 $item : (List<ContentFeedInlineHeaderDetails.TogglePillIcon2>) items)
                    listItemWriter.writeObject($item.marshaller()); 
                }
              });
        }
      };
    }

    public String getDescription() {
      return this.description;
    }

    public String getNullableTitle() {
      return this.nullableTitle;
    }

    public String getPrefix() {
      return this.prefix;
    }

    public List<TogglePillIcon2> getTogglePillIcons() {
      return this.togglePillIcons;
    }

    /**
     * Equal when the required fields match and each optional string either matches or is null on
     * both sides.
     */
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof AsContentFeedInlineDescription) {
        AsContentFeedInlineDescription that = (AsContentFeedInlineDescription)o;
        // Each optional string uses a null-aware comparison, so a null against a non-null value
        // makes the instances unequal.
        return !(!this.typename.equals(that.typename) || ((this.nullableTitle == null) ? (that.nullableTitle != null) : !this.nullableTitle.equals(that.nullableTitle)) || ((this.description == null) ? (that.description != null) : !this.description.equals(that.description)) || ((this.prefix == null) ? (that.prefix != null) : !this.prefix.equals(that.prefix)) || !this.togglePillIcons.equals(that.togglePillIcons));
      } 
      return false;
    }

    private transient volatile boolean hashCodeComputed;

    private transient volatile int cachedHashCode;

    /**
     * Five-field fold in FIELDS order; each null optional string contributes 0 to its XOR step.
     */
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.nullableTitle == null) ? 0 : this.nullableTitle.hashCode();
        h *= 1000003;
        h ^= (this.description == null) ? 0 : this.description.hashCode();
        h *= 1000003;
        h ^= (this.prefix == null) ? 0 : this.prefix.hashCode();
        h *= 1000003;
        h ^= this.togglePillIcons.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }

    private transient volatile String cachedString;

    public String toString() {
      if (this.cachedString == null)
        this.cachedString = "AsContentFeedInlineDescription{__typename=" + this.typename + ", nullableTitle=" + this.nullableTitle + ", description=" + this.description + ", prefix=" + this.prefix + ", togglePillIcons=" + this.togglePillIcons + "}"; 
      return this.cachedString;
    }

    /**
     * Reads a description item in FIELDS order; the icons are mapped one by one with
     * TogglePillIconMapper.
     */
    public static final class AsContentFeedInlineDescriptionMapper implements ResponseFieldMapper<ContentFeedInlineHeaderDetails.AsContentFeedInlineDescription> {
      final ContentFeedInlineHeaderDetails.TogglePillIcon2.TogglePillIconMapper togglePillIconMapper = new ContentFeedInlineHeaderDetails.TogglePillIcon2.TogglePillIconMapper();

      public ContentFeedInlineHeaderDetails.AsContentFeedInlineDescription map(ResponseReader reader) {
        // The three optional strings may come back null and are passed through unchanged to the
        // constructor.
        String typename = reader.readString(ContentFeedInlineHeaderDetails.AsContentFeedInlineDescription.FIELDS[0]);
        String nullableTitle = reader.readString(ContentFeedInlineHeaderDetails.AsContentFeedInlineDescription.FIELDS[1]);
        String description = reader.readString(ContentFeedInlineHeaderDetails.AsContentFeedInlineDescription.FIELDS[2]);
        String prefix = reader.readString(ContentFeedInlineHeaderDetails.AsContentFeedInlineDescription.FIELDS[3]);
        // Each icon is read as a nested object, keeping response order; a null list makes the
        // constructor throw.
        List<ContentFeedInlineHeaderDetails.TogglePillIcon2> togglePillIcons = reader.readList(ContentFeedInlineHeaderDetails.AsContentFeedInlineDescription.FIELDS[4], new ResponseReader.ListReader<ContentFeedInlineHeaderDetails.TogglePillIcon2>() {
              public ContentFeedInlineHeaderDetails.TogglePillIcon2 read(ResponseReader.ListItemReader listItemReader) {
                return listItemReader.readObject(new ResponseReader.ObjectReader<ContentFeedInlineHeaderDetails.TogglePillIcon2>() {
                      public ContentFeedInlineHeaderDetails.TogglePillIcon2 read(ResponseReader reader) {
                        return ContentFeedInlineHeaderDetails.AsContentFeedInlineDescription.AsContentFeedInlineDescriptionMapper.this.togglePillIconMapper.map(reader);
                      }
                    });
              }
            });
        return new ContentFeedInlineHeaderDetails.AsContentFeedInlineDescription(typename, nullableTitle, description, prefix, togglePillIcons);
      }
    }
  }

  /**
   * A toggle pill icon of a description item: the type name plus a fragment holder carrying
   * TogglePillIconDetails from the same response object.
   */
  public static class TogglePillIcon2 {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Holds the icon details; required, so never null once constructed.
     */
    private final TogglePillIconFragments fragments;

    public TogglePillIcon2(String typename, TogglePillIconFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public TogglePillIconFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then the fragment's fields onto the same writer, flattening them into
     * this object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(ContentFeedInlineHeaderDetails.TogglePillIcon2.FIELDS[0], ContentFeedInlineHeaderDetails.TogglePillIcon2.this.typename);
          ContentFeedInlineHeaderDetails.TogglePillIcon2.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Equal when the type name and the fragment holder are equal.
     */
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof TogglePillIcon2) {
        TogglePillIcon2 that = (TogglePillIcon2)o;
        return !(!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments));
      } 
      return false;
    }

    private transient volatile boolean hashCodeComputed;

    private transient volatile int cachedHashCode;

    /**
     * Two-field fold over type name and fragment holder, computed once and then reused.
     */
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }

    private transient volatile String cachedString;

    public String toString() {
      if (this.cachedString == null)
        this.cachedString = "TogglePillIcon{__typename=" + this.typename + ", fragments=" + this.fragments + "}"; 
      return this.cachedString;
    }

    /**
     * Reads the type name and then the fragment from the same reader.
     */
    public static final class TogglePillIconMapper implements ResponseFieldMapper<ContentFeedInlineHeaderDetails.TogglePillIcon2> {
      final ContentFeedInlineHeaderDetails.TogglePillIcon2.TogglePillIconFragments.TogglePillIconFragmentsMapper fragmentsMapper = new ContentFeedInlineHeaderDetails.TogglePillIcon2.TogglePillIconFragments.TogglePillIconFragmentsMapper();

      public ContentFeedInlineHeaderDetails.TogglePillIcon2 map(ResponseReader reader) {
        String typename = reader.readString(ContentFeedInlineHeaderDetails.TogglePillIcon2.FIELDS[0]);
        ContentFeedInlineHeaderDetails.TogglePillIcon2.TogglePillIconFragments fragments = this.fragmentsMapper.map(reader);
        return new ContentFeedInlineHeaderDetails.TogglePillIcon2(typename, fragments);
      }
    }

    /**
     * Wraps TogglePillIconDetails; Category's fragment holder wraps the same details type.
     */
    public static class TogglePillIconFragments {
      final TogglePillIconDetails togglePillIconDetails;

      /**
       * The details are required; a null throws a NullPointerException with the given message.
       */
      public TogglePillIconFragments(TogglePillIconDetails togglePillIconDetails) {
        this.togglePillIconDetails = Utils.checkNotNull(togglePillIconDetails, "togglePillIconDetails == null");
      }

      /**
       * writeFragment places the icon details' fields into the current object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(ContentFeedInlineHeaderDetails.TogglePillIcon2.TogglePillIconFragments.this.togglePillIconDetails.marshaller());
          }
        };
      }

      public TogglePillIconDetails getTogglePillIconDetails() {
        return this.togglePillIconDetails;
      }

      /**
       * Equality depends only on the wrapped details.
       */
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof TogglePillIconFragments) {
          TogglePillIconFragments that = (TogglePillIconFragments)o;
          return this.togglePillIconDetails.equals(that.togglePillIconDetails);
        } 
        return false;
      }

      private transient volatile boolean hashCodeComputed;

      private transient volatile int cachedHashCode;

      /**
       * Single-field fold: 1000003 ^ detailsHash, stored after the first call.
       */
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.togglePillIconDetails.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        } 
        return this.cachedHashCode;
      }

      private transient volatile String cachedString;

      public String toString() {
        if (this.cachedString == null)
          this.cachedString = "Fragments{togglePillIconDetails=" + this.togglePillIconDetails + "}"; 
        return this.cachedString;
      }

      /**
       * Reads TogglePillIconDetails through that type's own mapper.
       */
      public static final class TogglePillIconFragmentsMapper implements ResponseFieldMapper<ContentFeedInlineHeaderDetails.TogglePillIcon2.TogglePillIconFragments> {
        /**
         * A fragment descriptor with no type conditions, so the fragment is always read.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final TogglePillIconDetails.TogglePillIconDetailsMapper togglePillIconDetailsMapper = new TogglePillIconDetails.TogglePillIconDetailsMapper();

        public ContentFeedInlineHeaderDetails.TogglePillIcon2.TogglePillIconFragments map(ResponseReader reader) {
          // The callback maps the details from the same object; the holder constructor rejects a
          // null result.
          TogglePillIconDetails togglePillIconDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<TogglePillIconDetails>() {
                public TogglePillIconDetails read(ResponseReader reader) {
                  return ContentFeedInlineHeaderDetails.TogglePillIcon2.TogglePillIconFragments.TogglePillIconFragmentsMapper.this.togglePillIconDetailsMapper.map(reader);
                }
              });
          return new ContentFeedInlineHeaderDetails.TogglePillIcon2.TogglePillIconFragments(togglePillIconDetails);
        }
      }
    }
  }

  /**
   * One category of a category filter: the type name plus a fragment holder that carries
   * TogglePillIconDetails, the same details type used by TogglePillIcon2.
   */
  public static class Category {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Holds the category's details; required, so never null once constructed.
     */
    private final CategoryFragments fragments;

    public Category(String typename, CategoryFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public CategoryFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then the fragment's fields onto the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(ContentFeedInlineHeaderDetails.Category.FIELDS[0], ContentFeedInlineHeaderDetails.Category.this.typename);
          ContentFeedInlineHeaderDetails.Category.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Equal when the type name and the fragment holder are equal.
     */
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Category) {
        Category that = (Category)o;
        return !(!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments));
      } 
      return false;
    }

    private transient volatile boolean hashCodeComputed;

    private transient volatile int cachedHashCode;

    /**
     * Two-field fold over type name and fragment holder, computed once and then reused.
     */
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }

    private transient volatile String cachedString;

    public String toString() {
      if (this.cachedString == null)
        this.cachedString = "Category{__typename=" + this.typename + ", fragments=" + this.fragments + "}"; 
      return this.cachedString;
    }

    /**
     * Reads the type name and then the fragment from the same reader.
     */
    public static final class CategoryMapper implements ResponseFieldMapper<ContentFeedInlineHeaderDetails.Category> {
      final ContentFeedInlineHeaderDetails.Category.CategoryFragments.CategoryFragmentsMapper fragmentsMapper = new ContentFeedInlineHeaderDetails.Category.CategoryFragments.CategoryFragmentsMapper();

      public ContentFeedInlineHeaderDetails.Category map(ResponseReader reader) {
        String __typename = reader.readString(ContentFeedInlineHeaderDetails.Category.FIELDS[0]);
        ContentFeedInlineHeaderDetails.Category.CategoryFragments fragments = this.fragmentsMapper.map(reader);
        return new ContentFeedInlineHeaderDetails.Category(__typename, fragments);
      }
    }

    /**
     * Wraps the TogglePillIconDetails read for a category.
     */
    public static class CategoryFragments {
      final TogglePillIconDetails togglePillIconDetails;

      /**
       * The details are required; a null throws a NullPointerException with the given message.
       */
      public CategoryFragments(TogglePillIconDetails togglePillIconDetails) {
        this.togglePillIconDetails = Utils.checkNotNull(togglePillIconDetails, "togglePillIconDetails == null");
      }

      /**
       * writeFragment places the details' fields into the current object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(ContentFeedInlineHeaderDetails.Category.CategoryFragments.this.togglePillIconDetails.marshaller());
          }
        };
      }

      public TogglePillIconDetails getTogglePillIconDetails() {
        return this.togglePillIconDetails;
      }

      /**
       * Equality depends only on the wrapped details.
       */
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof CategoryFragments) {
          CategoryFragments that = (CategoryFragments)o;
          return this.togglePillIconDetails.equals(that.togglePillIconDetails);
        } 
        return false;
      }

      private transient volatile boolean hashCodeComputed;

      private transient volatile int cachedHashCode;

      /**
       * Single-field fold: 1000003 ^ detailsHash, stored after the first call.
       */
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.togglePillIconDetails.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        } 
        return this.cachedHashCode;
      }

      private transient volatile String cachedString;

      public String toString() {
        if (this.cachedString == null)
          this.cachedString = "Fragments{togglePillIconDetails=" + this.togglePillIconDetails + "}"; 
        return this.cachedString;
      }

      /**
       * Reads the category's details through TogglePillIconDetails' own mapper.
       */
      public static final class CategoryFragmentsMapper implements ResponseFieldMapper<ContentFeedInlineHeaderDetails.Category.CategoryFragments> {
        /**
         * A fragment descriptor with no type conditions, so the fragment is always read.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final TogglePillIconDetails.TogglePillIconDetailsMapper togglePillIconDetailsMapper = new TogglePillIconDetails.TogglePillIconDetailsMapper();

        public ContentFeedInlineHeaderDetails.Category.CategoryFragments map(ResponseReader reader) {
          // The callback maps the details from the same object; the holder constructor rejects a
          // null result.
          TogglePillIconDetails togglePillIconDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<TogglePillIconDetails>() {
                public TogglePillIconDetails read(ResponseReader reader) {
                  return ContentFeedInlineHeaderDetails.Category.CategoryFragments.CategoryFragmentsMapper.this.togglePillIconDetailsMapper.map(reader);
                }
              });
          return new ContentFeedInlineHeaderDetails.Category.CategoryFragments(togglePillIconDetails);
        }
      }
    }
  }

  /**
   * The header's background colour: the type name plus a fragment holder carrying ColorFragment
   * details. The root mapper reads it only through the optional backgroundColor field.
   */
  public static class BackgroundColor {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Holds the colour details; required within this object even though the whole object is
     * optional on the root.
     */
    private final BackgroundColorFragments fragments;

    public BackgroundColor(String typename, BackgroundColorFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public BackgroundColorFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then the colour fragment's fields onto the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(ContentFeedInlineHeaderDetails.BackgroundColor.FIELDS[0], ContentFeedInlineHeaderDetails.BackgroundColor.this.typename);
          ContentFeedInlineHeaderDetails.BackgroundColor.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Equal when the type name and the fragment holder are equal.
     */
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof BackgroundColor) {
        BackgroundColor that = (BackgroundColor)o;
        return !(!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments));
      } 
      return false;
    }

    private transient volatile boolean hashCodeComputed;

    private transient volatile int cachedHashCode;

    /**
     * Two-field fold over type name and fragment holder, computed once and then reused.
     */
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }

    private transient volatile String cachedString;

    public String toString() {
      if (this.cachedString == null)
        this.cachedString = "BackgroundColor{__typename=" + this.typename + ", fragments=" + this.fragments + "}"; 
      return this.cachedString;
    }

    /**
     * Reads the type name and then the colour fragment from the same reader; the root mapper calls
     * it only when backgroundColor is present.
     */
    public static final class BackgroundColorMapper implements ResponseFieldMapper<ContentFeedInlineHeaderDetails.BackgroundColor> {
      final ContentFeedInlineHeaderDetails.BackgroundColor.BackgroundColorFragments.BackgroundColorFragmentsMapper fragmentsMapper = new ContentFeedInlineHeaderDetails.BackgroundColor.BackgroundColorFragments.BackgroundColorFragmentsMapper();

      public ContentFeedInlineHeaderDetails.BackgroundColor map(ResponseReader reader) {
        String __typename = reader.readString(ContentFeedInlineHeaderDetails.BackgroundColor.FIELDS[0]);
        ContentFeedInlineHeaderDetails.BackgroundColor.BackgroundColorFragments fragments = this.fragmentsMapper.map(reader);
        return new ContentFeedInlineHeaderDetails.BackgroundColor(__typename, fragments);
      }
    }

    /**
     * Wraps the ColorFragment details of the background colour.
     */
    public static class BackgroundColorFragments {
      final ColorFragment dynamicColorDetails;

      /**
       * The details are required; a null throws a NullPointerException with the given message.
       */
      public BackgroundColorFragments(ColorFragment dynamicColorDetails) {
        this.dynamicColorDetails = Utils.checkNotNull(dynamicColorDetails, "dynamicColorDetails == null");
      }

      public ColorFragment getDynamicColorDetails() {
        return this.dynamicColorDetails;
      }

      /**
       * writeFragment places the colour fields into the current object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(ContentFeedInlineHeaderDetails.BackgroundColor.BackgroundColorFragments.this.dynamicColorDetails.marshaller());
          }
        };
      }

      /**
       * Equality depends only on the wrapped colour details.
       */
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof BackgroundColorFragments) {
          BackgroundColorFragments that = (BackgroundColorFragments)o;
          return this.dynamicColorDetails.equals(that.dynamicColorDetails);
        } 
        return false;
      }

      private transient volatile boolean hashCodeComputed;

      private transient volatile int cachedHashCode;

      /**
       * Single-field fold: 1000003 ^ detailsHash, stored after the first call.
       */
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.dynamicColorDetails.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        } 
        return this.cachedHashCode;
      }

      private transient volatile String cachedString;

      public String toString() {
        if (this.cachedString == null)
          this.cachedString = "Fragments{dynamicColorDetails=" + this.dynamicColorDetails + "}"; 
        return this.cachedString;
      }

      /**
       * Reads ColorFragment through its own mapper.
       */
      public static final class BackgroundColorFragmentsMapper implements ResponseFieldMapper<ContentFeedInlineHeaderDetails.BackgroundColor.BackgroundColorFragments> {
        /**
         * A fragment descriptor with no type conditions, so the colour details are always read.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ColorFragment.ColorFragmentMapper dynamicColorDetailsMapper = new ColorFragment.ColorFragmentMapper();

        public ContentFeedInlineHeaderDetails.BackgroundColor.BackgroundColorFragments map(ResponseReader reader) {
          // The callback maps the colour from the same object; the holder constructor rejects a
          // null result.
          ColorFragment dynamicColorDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ColorFragment>() {
                public ColorFragment read(ResponseReader reader) {
                  return ContentFeedInlineHeaderDetails.BackgroundColor.BackgroundColorFragments.BackgroundColorFragmentsMapper.this.dynamicColorDetailsMapper.map(reader);
                }
              });
          return new ContentFeedInlineHeaderDetails.BackgroundColor.BackgroundColorFragments(dynamicColorDetails);
        }
      }
    }
  }

  /**
   * Fallback variant of ContentFeedItem holding only the type name. ContentFeedItemMapper returns
   * it whenever none of the five type-conditioned fragments matched, so any unrecognised item type
   * ends up here.
   */
  public static class AsContentFeedInlineHeaderSticky implements ContentFeedItem {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * The type name is the only data and is required.
     */
    public AsContentFeedInlineHeaderSticky(String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    /**
     * Writes only __typename, so an item read through the fallback writes back with no other
     * fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderSticky.FIELDS[0], ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderSticky.this.typename);
        }
      };
    }

    /**
     * Equal exactly when the type names are equal.
     */
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof AsContentFeedInlineHeaderSticky) {
        AsContentFeedInlineHeaderSticky that = (AsContentFeedInlineHeaderSticky)o;
        return this.typename.equals(that.typename);
      } 
      return false;
    }

    private transient volatile boolean hashCodeComputed;

    private transient volatile int cachedHashCode;

    /**
     * Single-field fold; for a type name of "A", whose hash is 65, the result is 1000003 ^ 65 =
     * 999938.
     */
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }

    private transient volatile String cachedString;

    public String toString() {
      if (this.cachedString == null)
        this.cachedString = "AsContentFeedInlineHeaderSticky{__typename=" + this.typename + "}"; 
      return this.cachedString;
    }

    /**
     * Reads only __typename; it consumes no fragment, so it works for any item type.
     */
    public static final class AsContentFeedInlineHeaderStickyMapper implements ResponseFieldMapper<ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderSticky> {
      public ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderSticky map(ResponseReader reader) {
        String __typename = reader.readString(ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderSticky.FIELDS[0]);
        return new ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderSticky(__typename);
      }
    }
  }

  /**
   * Common type of all header items, letting the sticky list hold mixed variants; each
   * implementation writes itself through marshaller().
   */
  public static interface ContentFeedItem {
    /**
     * Each variant returns a marshaller that writes its own fields, which is how the root's list
     * writer serialises mixed items.
     */
    ResponseFieldMarshaller marshaller();

    /**
     * Chooses the concrete item variant for one list element by trying type-conditioned fragments
     * one after another.
     */
    public static final class ContentFeedItemMapper implements ResponseFieldMapper<ContentFeedInlineHeaderDetails.ContentFeedItem> {
      /**
       * Five fragment descriptors, one per type condition, indexed 0 to 4 in the order map() tries
       * them; the fallback variant has no entry because it is used without a condition.
       */
      static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
                ResponseField.Condition.typeCondition(new String[] {"ContentFeedItemSearchBar"})
              })),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
                ResponseField.Condition.typeCondition(new String[] {"ContentFeedInlineHeaderSegmentBar"})
              })),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
                ResponseField.Condition.typeCondition(new String[] {"ContentFeedInlineHeaderFilterBar"})
              })),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
                ResponseField.Condition.typeCondition(new String[] {"ContentFeedInlineDescription"})
              })),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
                ResponseField.Condition.typeCondition(new String[] {"ContentFeedInlineCategoryFilter"})
              }))
      };

      /**
       * One mapper per variant, each created once with this mapper and reused for every list
       * element.
       */
      final ContentFeedInlineHeaderDetails.AsContentFeedItemSearchBar.AsContentFeedItemSearchBarMapper searchBarMapper = new ContentFeedInlineHeaderDetails.AsContentFeedItemSearchBar.AsContentFeedItemSearchBarMapper();

      final ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderSegmentBar.AsContentFeedInlineHeaderSegmentBarMapper segmentBarMapper = new ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderSegmentBar.AsContentFeedInlineHeaderSegmentBarMapper();

      final ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderFilterBar.AsContentFeedInlineHeaderFilterBarMapper filterBarMapper = new ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderFilterBar.AsContentFeedInlineHeaderFilterBarMapper();

      final ContentFeedInlineHeaderDetails.AsContentFeedInlineDescription.AsContentFeedInlineDescriptionMapper descriptionMapper = new ContentFeedInlineHeaderDetails.AsContentFeedInlineDescription.AsContentFeedInlineDescriptionMapper();

      final ContentFeedInlineHeaderDetails.AsContentFeedInlineCategoryFilter.AsContentFeedInlineCategoryFilterMapper categoryFilterMapper = new ContentFeedInlineHeaderDetails.AsContentFeedInlineCategoryFilter.AsContentFeedInlineCategoryFilterMapper();

      /**
       * Used only when every type-conditioned fragment has come back null.
       */
      final ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderSticky.AsContentFeedInlineHeaderStickyMapper stickyMapper = new ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderSticky.AsContentFeedInlineHeaderStickyMapper();

      // Tries each inline fragment in turn; the sticky variant is the fallback.
      public ContentFeedInlineHeaderDetails.ContentFeedItem map(ResponseReader reader) {
        // Attempts the search-bar fragment first; the callback runs the search-bar mapper over the
        // same object.
        ContentFeedInlineHeaderDetails.AsContentFeedItemSearchBar asContentFeedItemSearchBar = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedInlineHeaderDetails.AsContentFeedItemSearchBar>() {
              public ContentFeedInlineHeaderDetails.AsContentFeedItemSearchBar read(ResponseReader reader) {
                return ContentFeedInlineHeaderDetails.ContentFeedItem.ContentFeedItemMapper.this.searchBarMapper.map(reader);
              }
            });
        // A non-null result means this variant was read, so the method returns without trying
        // later variants; order therefore decides which variant wins.
        if (asContentFeedItemSearchBar != null)
          return asContentFeedItemSearchBar; 
        // Second attempt: the segment-bar fragment, reached only when the search-bar attempt gave
        // null.
        ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderSegmentBar asContentFeedInlineHeaderSegmentBar = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderSegmentBar>() {
              public ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderSegmentBar read(ResponseReader reader) {
                return ContentFeedInlineHeaderDetails.ContentFeedItem.ContentFeedItemMapper.this.segmentBarMapper.map(reader);
              }
            });
        if (asContentFeedInlineHeaderSegmentBar != null)
          return asContentFeedInlineHeaderSegmentBar; 
        // Third attempt: the filter-bar fragment.
        ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderFilterBar asContentFeedInlineHeaderFilterBar = reader.readFragment($responseFields[2], new ResponseReader.ObjectReader<ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderFilterBar>() {
              public ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderFilterBar read(ResponseReader reader) {
                return ContentFeedInlineHeaderDetails.ContentFeedItem.ContentFeedItemMapper.this.filterBarMapper.map(reader);
              }
            });
        if (asContentFeedInlineHeaderFilterBar != null)
          return asContentFeedInlineHeaderFilterBar; 
        // Fourth attempt: the description fragment.
        ContentFeedInlineHeaderDetails.AsContentFeedInlineDescription asContentFeedInlineDescription = reader.readFragment($responseFields[3], new ResponseReader.ObjectReader<ContentFeedInlineHeaderDetails.AsContentFeedInlineDescription>() {
              public ContentFeedInlineHeaderDetails.AsContentFeedInlineDescription read(ResponseReader reader) {
                return ContentFeedInlineHeaderDetails.ContentFeedItem.ContentFeedItemMapper.this.descriptionMapper.map(reader);
              }
            });
        if (asContentFeedInlineDescription != null)
          return asContentFeedInlineDescription; 
        // Fifth attempt: the category-filter fragment.
        ContentFeedInlineHeaderDetails.AsContentFeedInlineCategoryFilter asContentFeedInlineCategoryFilter = reader.readFragment($responseFields[4], new ResponseReader.ObjectReader<ContentFeedInlineHeaderDetails.AsContentFeedInlineCategoryFilter>() {
              public ContentFeedInlineHeaderDetails.AsContentFeedInlineCategoryFilter read(ResponseReader reader) {
                return ContentFeedInlineHeaderDetails.ContentFeedItem.ContentFeedItemMapper.this.categoryFilterMapper.map(reader);
              }
            });
        if (asContentFeedInlineCategoryFilter != null)
          return asContentFeedInlineCategoryFilter; 
        // No fragment matched, so the item is read as the fallback variant with only its type
        // name; map() therefore never returns null for an element it was asked to read.
        return this.stickyMapper.map(reader);
      }
    }
  }

  /**
   * Entry point for reading a whole inline header: reads the root FIELDS in order and builds the
   * root value.
   */
  public static final class ContentFeedInlineHeaderDetailsMapper implements ResponseFieldMapper<ContentFeedInlineHeaderDetails> {
    /**
     * Maps each element of the sticky list to its concrete variant.
     */
    final ContentFeedInlineHeaderDetails.ContentFeedItem.ContentFeedItemMapper itemMapper = new ContentFeedInlineHeaderDetails.ContentFeedItem.ContentFeedItemMapper();

    /**
     * Maps the optional backgroundColor object; the field name does not change that it produces
     * BackgroundColor values.
     */
    final ContentFeedInlineHeaderDetails.BackgroundColor.BackgroundColorMapper headerMapper = new ContentFeedInlineHeaderDetails.BackgroundColor.BackgroundColorMapper();

    /**
     * Reads the type name, the sticky list and the background colour in FIELDS order, then hands
     * them to the constructor, which rejects a null type name or list.
     */
    public ContentFeedInlineHeaderDetails map(ResponseReader reader) {
      String typename = reader.readString(ContentFeedInlineHeaderDetails.FIELDS[0]);
      // Each element is read as a nested object and passed to itemMapper, which picks its variant,
      // so the list keeps response order with mixed item types.
      List<ContentFeedInlineHeaderDetails.ContentFeedItem> sticky = reader.readList(ContentFeedInlineHeaderDetails.FIELDS[1], new ResponseReader.ListReader<ContentFeedInlineHeaderDetails.ContentFeedItem>() {
            public ContentFeedInlineHeaderDetails.ContentFeedItem read(ResponseReader.ListItemReader listItemReader) {
              return listItemReader.readObject(new ResponseReader.ObjectReader<ContentFeedInlineHeaderDetails.ContentFeedItem>() {
                    public ContentFeedInlineHeaderDetails.ContentFeedItem read(ResponseReader reader) {
                      return ContentFeedInlineHeaderDetails.ContentFeedInlineHeaderDetailsMapper.this.itemMapper.map(reader);
                    }
                  });
            }
          });
      // readObject runs the callback only when the object is present; when backgroundColor is
      // absent the result is null, which the constructor accepts.
      ContentFeedInlineHeaderDetails.BackgroundColor backgroundColor = reader.readObject(ContentFeedInlineHeaderDetails.FIELDS[2], new ResponseReader.ObjectReader<ContentFeedInlineHeaderDetails.BackgroundColor>() {
            public ContentFeedInlineHeaderDetails.BackgroundColor read(ResponseReader reader) {
              return ContentFeedInlineHeaderDetails.ContentFeedInlineHeaderDetailsMapper.this.headerMapper.map(reader);
            }
          });
      return new ContentFeedInlineHeaderDetails(typename, sticky, backgroundColor);
    }
  }
}
