/*
 * Defines the GetCardLinkConfiguration query for the Apollo runtime: its minified query text,
 * request-body composition, response parsing and an immutable model of the result. Every parse
 * overload ends in SimpleOperationResponseParser, which builds the result with the DataMapper from
 * responseFieldMapper. That mapper walks down the tree, and each nested mapper reads its own
 * FIELDS in order and hands child objects, list items and named fragments to the child mappers it
 * holds. Each model type has a marshaller that writes the same fields back through a
 * ResponseWriter in the same order. Rules and alerts that can take more than one form are resolved
 * by trying a type-conditioned fragment first and falling back to a form that keeps only
 * __typename. Every model caches its hash code and string form in volatile fields after first use.
 */
package app.graphql;

import app.feed.AnalyticPropertyDetails;
import app.feed.Base64ImageDetails;
import app.feed.BasicAlertDetails;
import app.feed.FormattedTextDetails;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * The query declares no variables, and wrapData returns its argument unchanged, so Data fills both
 * the data and the wrapped-data type parameters.
 */
@SuppressWarnings({"unchecked","FieldNamingConvention","unused"})
public final class GetCardLinkConfigurationQuery implements Query<GetCardLinkConfigurationQuery.Data, GetCardLinkConfigurationQuery.Data, Operation.Variables> {
  // Minified once, at class initialization, from the full text, which includes the six fragment
  // definitions that the selections spread. queryDocument returns this string, and the request
  // body carries it when the document is included. A field added to this text is read only if it
  // is also added to the matching FIELDS array, constructor and mapper.
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetCardLinkConfiguration {\n"
        + "  cardLinkRules {\n"
        + "    __typename\n"
        + "    rules {\n"
        + "      __typename\n"
        + "      ... on CardLinkBINFilter {\n"
        + "        bins {\n"
        + "          __typename\n"
        + "          bin\n"
        + "          length\n"
        + "          spaceIndices\n"
        + "        }\n"
        + "        isLinkingAllowed\n"
        + "        cardImageBase64 {\n"
        + "          __typename\n"
        + "          ...base64ImageDetails\n"
        + "        }\n"
        + "        securityCodeLength\n"
        + "        rejectionAlert {\n"
        + "          __typename\n"
        + "          ... on BasicAlert {\n"
        + "            ... basicAlertDetails\n"
        + "          }\n"
        + "        }\n"
        + "        rejectionAnalytic {\n"
        + "          __typename\n"
        + "          name\n"
        + "          properties {\n"
        + "            __typename\n"
        + "            ... analyticPropertyDetails\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    invalidCard {\n"
        + "      __typename\n"
        + "      rejectionAlert {\n"
        + "        __typename\n"
        + "        ... on BasicAlert {\n"
        + "          ... basicAlertDetails\n"
        + "        }\n"
        + "      }\n"
        + "      rejectionAnalytic {\n"
        + "        __typename\n"
        + "        name\n"
        + "        properties {\n"
        + "          __typename\n"
        + "          ... analyticPropertyDetails\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  cardLinkTerms {\n"
        + "    __typename\n"
        + "    body {\n"
        + "      __typename\n"
        + "      ... formattedTextDetails\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment analyticPropertyDetails on AnalyticProperty {\n"
        + "  __typename\n"
        + "  key\n"
        + "  value\n"
        + "}\n"
        + "fragment basicAlertDetails on BasicAlert {\n"
        + "  __typename\n"
        + "  title\n"
        + "  body\n"
        + "  bodyAlignment\n"
        + "  button\n"
        + "}\n"
        + "fragment base64ImageDetails on Base64Image {\n"
        + "  __typename\n"
        + "  base64\n"
        + "  scaleFactor\n"
        + "  text {\n"
        + "    __typename\n"
        + "    ... accessibilityStringDetails\n"
        + "  }\n"
        + "  tintColor {\n"
        + "    __typename\n"
        + "    ... dynamicColorDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment accessibilityStringDetails on AccessibilityString {\n"
        + "  __typename\n"
        + "  text\n"
        + "  accessibilityLabel\n"
        + "}\n"
        + "fragment dynamicColorDetails on DynamicColor {\n"
        + "  __typename\n"
        + "  ... on HexColorType {\n"
        + "    hexColor\n"
        + "    alpha\n"
        + "  }\n"
        + "  ... on ThemeColorType {\n"
        + "    themeColor\n"
        + "    alpha\n"
        + "  }\n"
        + "}\n"
        + "fragment formattedTextDetails on FormattedString {\n"
        + "  __typename\n"
        + "  plainText\n"
        + "  htmlText\n"
        + "  markdownText\n"
        + "}"
  );

  // Single shared instance returned by name(); its string matches the operation name at the head
  // of QUERY_DOCUMENT.
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCardLinkConfiguration";
    }
  };

  // Always the library's shared empty variables object, because the query text takes no arguments;
  // variables() returns it as is.
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  // Returns a new DataMapper on each call, and that mapper creates its whole chain of child
  // mappers when it is constructed, so separate parses share no mapper state.
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  // Passes the caller's persisted-query and include-document flags straight to
  // OperationRequestBodyComposer; the shorter overloads further down fix them to false and true.
  @Override
  public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return "";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  // Every other parse overload funnels into this one, which lets SimpleOperationResponseParser
  // read the JSON from the source and map it through this query.
  @Override
  public Response<GetCardLinkConfigurationQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  // Copies the bytes into a new okio Buffer, which is itself a BufferedSource, so the source-based
  // overload can consume them.
  @Override
  public Response<GetCardLinkConfigurationQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
  @Override
  public Response<GetCardLinkConfigurationQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  // Default-adapter path for raw bytes: the call goes to the ByteString overload above, then to
  // the Buffer wrap, then to the source parser.
  @Override
  public Response<GetCardLinkConfigurationQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  // Always includes the full query document and does not request automatic persisted queries.
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  // Same request body as the overload above, but with ScalarTypeAdapters.DEFAULT.
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  // Identity mapping: the operation's raw data and its exposed result are the same Data instance.
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  // One entry in the properties list of the invalidCard analytic. It holds __typename plus the
  // analyticPropertyDetails fragment, whose fields sit at the same JSON level as __typename rather
  // than in a nested object.
  public static class RejectionAnalyticProperty {
    /**
     * FIELDS[0] describes __typename as a required string; both the mapper and the marshaller key
     * on it.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Fragment data read from the same reader position as typename; the constructor guarantees it
     * is non-null.
     */
    private final RejectionAnalyticPropertyFragments fragments;

    /**
     * This field and the two below cache toString and hashCode results; the cache holds because
     * every field these methods cover is final.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments pass through Utils.checkNotNull with a message naming the field, so a
     * response that lacks either one fails here rather than later.
     */
    public RejectionAnalyticProperty(String typename, RejectionAnalyticPropertyFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public RejectionAnalyticPropertyFragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then runs the fragments marshaller on the same writer, so the fragment
     * fields land beside __typename just as the mapper read them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], RejectionAnalyticProperty.this.typename);
          RejectionAnalyticProperty.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Value equality over typename and fragments; fragments equality in turn compares the
     * AnalyticPropertyDetails values.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RejectionAnalyticProperty) {
        RejectionAnalyticProperty that = (RejectionAnalyticProperty) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Computed on first call only. Starting from h = 1, each field is folded in by multiplying by
     * 1000003, with int overflow wrapping, and XOR-ing its hash: the result is ((1000003 ^
     * typename hash) * 1000003) ^ fragments hash.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        // The hash is stored before the flag is set, so a thread that reads hashCodeComputed as
        // true through the volatile read also sees the stored value; two threads racing here only
        // compute the same number twice.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; a concurrent first call may build it twice,
      // and both copies are equal.
      if (cachedString == null) {
        cachedString = "Property1{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    /**
     * Reads __typename, then lets the fragments mapper read the fragment fields from the same
     * reader, and passes both to the constructor, whose null checks reject a missing value.
     */
    public static final class RejectionAnalyticPropertyMapper implements ResponseFieldMapper<RejectionAnalyticProperty> {
      /**
       * Created once per mapper and reused for every property this mapper reads.
       */
      final RejectionAnalyticPropertyFragments.RejectionAnalyticPropertyFragmentsMapper fragmentsMapper = new RejectionAnalyticPropertyFragments.RejectionAnalyticPropertyFragmentsMapper();

      @Override
      public RejectionAnalyticProperty map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final RejectionAnalyticPropertyFragments fragments = fragmentsMapper.map(reader);
        return new RejectionAnalyticProperty(typename, fragments);
      }
    }

    /**
     * Holder for the analyticPropertyDetails fragment spread into each property of the invalidCard
     * analytic.
     */
    public static class RejectionAnalyticPropertyFragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public RejectionAnalyticPropertyFragments(AnalyticPropertyDetails analyticPropertyDetails) {
        this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
      }

      public AnalyticPropertyDetails analyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      /**
       * writeFragment lets the fragment's own marshaller emit its fields into the enclosing object
       * instead of under a new key.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(analyticPropertyDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof RejectionAnalyticPropertyFragments) {
          RejectionAnalyticPropertyFragments that = (RejectionAnalyticPropertyFragments) o;
          return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
        }
        return false;
      }

      /**
       * With a single field the hash is 1000003 ^ analyticPropertyDetails hash; for a detail hash
       * of 97 that is 1000003 ^ 97 = 999970, since only the low byte changes (0x43 ^ 0x61 = 0x22).
       */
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

      /**
       * One fragment field keyed on __typename with an empty condition list, so no type condition
       * is placed on the fragment read.
       */
      public static final class RejectionAnalyticPropertyFragmentsMapper implements ResponseFieldMapper<RejectionAnalyticPropertyFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        @Override
        public RejectionAnalyticPropertyFragments map(ResponseReader reader) {
          // The anonymous ObjectReader only adapts the reader to AnalyticPropertyDetails.Mapper; a
          // null result would be rejected by the constructor on the next line.
          final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails read(ResponseReader reader) {
              return analyticPropertyDetailsFieldMapper.map(reader);
            }
          });
          return new RejectionAnalyticPropertyFragments(analyticPropertyDetails);
        }
      }
    }
  }

  // Same shape as RejectionAnalyticProperty, but used for the properties of a BIN filter rule's
  // rejectionAnalytic, so the two property lists stay distinct Java types.
  public static class Property {
    /**
     * FIELDS[0] is the required __typename string that PropertyMapper reads and the marshaller
     * writes.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Never null after construction; equality and hashing dereference it without a check.
     */
    private final PropertyFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Utils.checkNotNull rejects a null typename or fragments holder with a message naming the
     * field.
     */
    public Property(String typename, PropertyFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public PropertyFragments fragments() {
      return this.fragments;
    }

    /**
     * Writes typename first and then the flattened fragment fields, the same order in which
     * PropertyMapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Property.this.typename);
          Property.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Two properties are equal only when both the typename and the wrapped AnalyticPropertyDetails
     * are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Property) {
        Property that = (Property) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same multiply-then-XOR fold as the other models: the typename hash goes in after the first
     * multiply by 1000003 and the fragments hash after the second.
     */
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
      // The string names the class and nests the fragments holder's own cached toString output.
      if (cachedString == null) {
        cachedString = "Property{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    /**
     * Stateless apart from its fragments mapper, so one instance serves every property in a
     * RejectionAnalytic list.
     */
    public static final class PropertyMapper implements ResponseFieldMapper<Property> {
      final PropertyFragments.PropertyFragmentsMapper fragmentsMapper = new PropertyFragments.PropertyFragmentsMapper();

      @Override
      public Property map(ResponseReader reader) {
        // __typename is read before the fragments, matching the marshaller's write order.
        final String typename = reader.readString(FIELDS[0]);
        final PropertyFragments fragments = fragmentsMapper.map(reader);
        return new Property(typename, fragments);
      }
    }

    /**
     * Holder for the analyticPropertyDetails fragment of a BIN filter rule's analytic property.
     */
    public static class PropertyFragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * Rejects a null fragment, so a property whose fragment could not be read never reaches the
       * model.
       */
      public PropertyFragments(AnalyticPropertyDetails analyticPropertyDetails) {
        this.analyticPropertyDetails = Utils.checkNotNull(analyticPropertyDetails, "analyticPropertyDetails == null");
      }

      public AnalyticPropertyDetails analyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      /**
       * Delegates to the fragment's own marshaller through writeFragment, keeping its fields at
       * the property's level.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(analyticPropertyDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PropertyFragments) {
          PropertyFragments that = (PropertyFragments) o;
          return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
        }
        return false;
      }

      /**
       * A lone field, so the result is simply 1000003 XOR the fragment hash; an equal fragment
       * gives an equal hash, in line with equals.
       */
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

      /**
       * Fragment field keyed on __typename; its condition list is empty.
       */
      public static final class PropertyFragmentsMapper implements ResponseFieldMapper<PropertyFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        @Override
        public PropertyFragments map(ResponseReader reader) {
          // Reads the fragment through AnalyticPropertyDetails.Mapper; the holder is built from
          // whatever that mapper returns.
          final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails read(ResponseReader reader) {
              return analyticPropertyDetailsFieldMapper.map(reader);
            }
          });
          return new PropertyFragments(analyticPropertyDetails);
        }
      }
    }
  }

  // One entry of a CardLinkBINFilter rule's bins list: a bin string, an int length and a list of
  // int spaceIndices, all marked required in FIELDS.
  public static class Bin {
    /**
     * Order here is the order the mapper reads and the marshaller writes: __typename, bin, length,
     * spaceIndices, the last declared as a list.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bin", "bin", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("length", "length", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("spaceIndices", "spaceIndices", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String bin;

    final int length;

    final List<Integer> spaceIndices;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * length is a primitive and is stored as given, including zero or negative values; the three
     * reference arguments are checked non-null, and an empty spaceIndices list is accepted.
     */
    public Bin(String typename, String bin, int length, List<Integer> spaceIndices) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.bin = Utils.checkNotNull(bin, "bin == null");
      this.length = length;
      this.spaceIndices = Utils.checkNotNull(spaceIndices, "spaceIndices == null");
    }

    public String bin() {
      return this.bin;
    }

    public int length() {
      return this.length;
    }

    public List<Integer> spaceIndices() {
      return this.spaceIndices;
    }

    /**
     * Writes the four fields in FIELDS order through the same indices the mapper reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Bin.this.typename);
          writer.writeString(FIELDS[1], Bin.this.bin);
          writer.writeInt(FIELDS[2], Bin.this.length);
          // The list writer casts each element to Integer before writing it as an int, so a list
          // holding any other element type fails here with ClassCastException.
          writer.writeList(FIELDS[3], Bin.this.spaceIndices, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeInt((Integer) item);
              }
            }
          });
        }
      };
    }

    /**
     * Field-by-field equality; spaceIndices uses List.equals, which compares in order, so [4, 8]
     * and [8, 4] differ.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Bin) {
        Bin that = (Bin) o;
        return this.typename.equals(that.typename)
         && this.bin.equals(that.bin)
         && this.length == that.length
         && this.spaceIndices.equals(that.spaceIndices);
      }
      return false;
    }

    /**
     * Folds all four fields: strings and the list contribute their hashes, and length is XOR-ed
     * directly as an int, so a length of 16 flips bit 4 of the running value.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= bin.hashCode();
        h *= 1000003;
        h ^= length;
        h *= 1000003;
        h ^= spaceIndices.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Example of the output shape: Bin{__typename=T, bin=B, length=16, spaceIndices=[4, 8]} for
      // typename T, bin B, length 16 and spaces at 4 and 8.
      if (cachedString == null) {
        cachedString = "Bin{"
          + "__typename=" + typename + ", "
          + "bin=" + bin + ", "
          + "length=" + length + ", "
          + "spaceIndices=" + spaceIndices
          + "}";
      }
      return cachedString;
    }

    /**
     * Stateless mapper; its reads follow FIELDS index order.
     */
    public static final class BinMapper implements ResponseFieldMapper<Bin> {
      @Override
      public Bin map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String bin = reader.readString(FIELDS[1]);
        // readInt's result is unboxed into a primitive, so a null length throws
        // NullPointerException before the constructor runs.
        final int length = reader.readInt(FIELDS[2]);
        // Each list element is read with listItemReader.readInt, giving a List of Integer in
        // response order.
        final List<Integer> spaceIndices = reader.readList(FIELDS[3], new ResponseReader.ListReader<Integer>() {
          @Override
          public Integer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readInt();
          }
        });
        return new Bin(typename, bin, length, spaceIndices);
      }
    }
  }

  // Analytic event attached to a BIN filter rule: a required name and a list of Property entries.
  public static class RejectionAnalytic {
    /**
     * __typename, name and properties, in the order used by both the mapper and the marshaller.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("properties", "properties", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String name;

    final List<Property> properties;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * All three arguments are checked non-null; an empty properties list is allowed.
     */
    public RejectionAnalytic(String typename, String name, List<Property> properties) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.properties = Utils.checkNotNull(properties, "properties == null");
    }

    public String name() {
      return this.name;
    }

    public List<Property> properties() {
      return this.properties;
    }

    /**
     * Writes typename and name, then each Property as a nested object through its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], RejectionAnalytic.this.typename);
          writer.writeString(FIELDS[1], RejectionAnalytic.this.name);
          writer.writeList(FIELDS[2], RejectionAnalytic.this.properties, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // The cast to Property matches the List<Property> type of the field; each item
                // supplies its own marshaller.
                listItemWriter.writeObject(((Property) item).marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Equal when typename, name and the ordered properties list all match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RejectionAnalytic) {
        RejectionAnalytic that = (RejectionAnalytic) o;
        return this.typename.equals(that.typename)
         && this.name.equals(that.name)
         && this.properties.equals(that.properties);
      }
      return false;
    }

    /**
     * Three-step fold: typename, name and then the list hash, which itself depends on element
     * order.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= properties.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "RejectionAnalytic{"
          + "__typename=" + typename + ", "
          + "name=" + name + ", "
          + "properties=" + properties
          + "}";
      }
      return cachedString;
    }

    /**
     * Keeps one PropertyMapper and reuses it for every list element.
     */
    public static final class RejectionAnalyticMapper implements ResponseFieldMapper<RejectionAnalytic> {
      final Property.PropertyMapper propertyFieldMapper = new Property.PropertyMapper();

      @Override
      public RejectionAnalytic map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        // Each element is read as an object, and the nested reader is passed to the shared
        // PropertyMapper, which reads __typename and the fragment.
        final List<Property> properties = reader.readList(FIELDS[2], new ResponseReader.ListReader<Property>() {
          @Override
          public Property read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Property>() {
              @Override
              public Property read(ResponseReader reader) {
                return propertyFieldMapper.map(reader);
              }
            });
          }
        });
        return new RejectionAnalytic(typename, name, properties);
      }
    }
  }

  // Common type for entries of cardLinkRules.rules. An entry becomes AsCardLinkBINFilter when the
  // server object matched the CardLinkBINFilter fragment, otherwise AsCardLinkRule, which carries
  // only __typename.
  public interface CardLinkRule {
    /**
     * Lets CardLinkRules write any rule without knowing its concrete class.
     */
    ResponseFieldMarshaller marshaller();

    /**
     * Chooses the concrete rule form for one element of the rules list.
     */
    public final class CardLinkRuleMapper implements ResponseFieldMapper<CardLinkRule> {
      /**
       * A single fragment field on __typename, guarded by a type condition naming
       * CardLinkBINFilter.
       */
      static final ResponseField[] FIELDS = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {"CardLinkBINFilter"})
        }))
      };

      final AsCardLinkBINFilter.AsCardLinkBINFilterMapper asCardLinkBINFilterFieldMapper = new AsCardLinkBINFilter.AsCardLinkBINFilterMapper();

      final AsCardLinkRule.AsCardLinkRuleMapper asCardLinkRuleFieldMapper = new AsCardLinkRule.AsCardLinkRuleMapper();

      /**
       * Tries the BIN filter form first and returns it when the read yields non-null; otherwise
       * the same reader goes to AsCardLinkRuleMapper. The order matters, because the fallback
       * reads only __typename and would accept a BIN filter too, dropping its fields.
       */
      @Override
      public CardLinkRule map(ResponseReader reader) {
        AsCardLinkBINFilter asCardLinkBINFilter = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AsCardLinkBINFilter>() {
          @Override
          public AsCardLinkBINFilter read(ResponseReader reader) {
            return asCardLinkBINFilterFieldMapper.map(reader);
          }
        });
        if (asCardLinkBINFilter != null) {
          return asCardLinkBINFilter;
        }
        // Falls back to the plain rule when the inline fragment did not match.
        return asCardLinkRuleFieldMapper.map(reader);
      }
    }
  }

  // Analytic event of the invalidCard block. It has the same fields as RejectionAnalytic, but its
  // properties are RejectionAnalyticProperty, and InvalidCard requires it where a BIN filter
  // rule's analytic may be null.
  public static class RejectionAnalytic1 {
    /**
     * __typename, name and properties, consumed by index in RejectionAnalytic1Mapper and the
     * marshaller.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("properties", "properties", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String name;

    final List<RejectionAnalyticProperty> properties;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Null checks on all three arguments; an empty properties list passes.
     */
    public RejectionAnalytic1(String typename, String name, List<RejectionAnalyticProperty> properties) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.properties = Utils.checkNotNull(properties, "properties == null");
    }

    public String name() {
      return this.name;
    }

    public List<RejectionAnalyticProperty> properties() {
      return this.properties;
    }

    /**
     * Mirrors the mapper: typename, name, then each RejectionAnalyticProperty written as a nested
     * object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], RejectionAnalytic1.this.typename);
          writer.writeString(FIELDS[1], RejectionAnalytic1.this.name);
          writer.writeList(FIELDS[2], RejectionAnalytic1.this.properties, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((RejectionAnalyticProperty) item).marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Order-sensitive comparison of properties through List.equals, together with typename and
     * name.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RejectionAnalytic1) {
        RejectionAnalytic1 that = (RejectionAnalytic1) o;
        return this.typename.equals(that.typename)
         && this.name.equals(that.name)
         && this.properties.equals(that.properties);
      }
      return false;
    }

    /**
     * The same three-field fold as RejectionAnalytic, so two equal values of either class produce
     * the same hash pattern for the same inputs.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= properties.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "RejectionAnalytic1{"
          + "__typename=" + typename + ", "
          + "name=" + name + ", "
          + "properties=" + properties
          + "}";
      }
      return cachedString;
    }

    /**
     * Holds one RejectionAnalyticPropertyMapper for all list elements; the field name reads
     * propertyFieldMapper, but the type is the invalidCard variant.
     */
    public static final class RejectionAnalytic1Mapper implements ResponseFieldMapper<RejectionAnalytic1> {
      final RejectionAnalyticProperty.RejectionAnalyticPropertyMapper propertyFieldMapper = new RejectionAnalyticProperty.RejectionAnalyticPropertyMapper();

      @Override
      public RejectionAnalytic1 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        // Each list element is read as a nested object and mapped into a
        // RejectionAnalyticProperty.
        final List<RejectionAnalyticProperty> properties = reader.readList(FIELDS[2], new ResponseReader.ListReader<RejectionAnalyticProperty>() {
          @Override
          public RejectionAnalyticProperty read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<RejectionAnalyticProperty>() {
              @Override
              public RejectionAnalyticProperty read(ResponseReader reader) {
                return propertyFieldMapper.map(reader);
              }
            });
          }
        });
        return new RejectionAnalytic1(typename, name, properties);
      }
    }
  }

  // The cardLinkRules object: an ordered list of rules and the required invalidCard block.
  public static class CardLinkRules {
    /**
     * The rules entry is a list whose items are mapped one by one; invalidCard is a single nested
     * object.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("rules", "rules", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("invalidCard", "invalidCard", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final List<CardLinkRule> rules;

    final InvalidCard invalidCard;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * All three arguments are checked non-null; an empty rules list is accepted.
     */
    public CardLinkRules(String typename, List<CardLinkRule> rules, InvalidCard invalidCard) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.rules = Utils.checkNotNull(rules, "rules == null");
      this.invalidCard = Utils.checkNotNull(invalidCard, "invalidCard == null");
    }

    public List<CardLinkRule> rules() {
      return this.rules;
    }

    public InvalidCard invalidCard() {
      return this.invalidCard;
    }

    /**
     * Each rule is written through the CardLinkRule interface, so a BIN filter emits all its
     * fields and a fallback rule emits only __typename; invalidCard follows as a nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], CardLinkRules.this.typename);
          writer.writeList(FIELDS[1], CardLinkRules.this.rules, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((CardLinkRule) item).marshaller());
              }
            }
          });
          writer.writeObject(FIELDS[2], CardLinkRules.this.invalidCard.marshaller());
        }
      };
    }

    /**
     * rules equality is List.equals, so the same rules in a different order are not equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CardLinkRules) {
        CardLinkRules that = (CardLinkRules) o;
        return this.typename.equals(that.typename)
         && this.rules.equals(that.rules)
         && this.invalidCard.equals(that.invalidCard);
      }
      return false;
    }

    /**
     * rules.hashCode follows the List contract and depends on element order, which keeps the hash
     * in line with equals.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= rules.hashCode();
        h *= 1000003;
        h ^= invalidCard.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // Nests each rule's toString, so a long rules list yields a long string; it is built once
        // and then reused.
        cachedString = "CardLinkRules{"
          + "__typename=" + typename + ", "
          + "rules=" + rules + ", "
          + "invalidCard=" + invalidCard
          + "}";
      }
      return cachedString;
    }

    /**
     * Builds one CardLinkRuleMapper and one InvalidCardMapper and reuses them for the whole
     * object.
     */
    public static final class CardLinkRulesMapper implements ResponseFieldMapper<CardLinkRules> {
      final CardLinkRule.CardLinkRuleMapper cardLinkRuleFieldMapper = new CardLinkRule.CardLinkRuleMapper();

      final InvalidCard.InvalidCardMapper invalidCardFieldMapper = new InvalidCard.InvalidCardMapper();

      @Override
      public CardLinkRules map(ResponseReader reader) {
        // Reads typename, then every rule through the shared CardLinkRuleMapper, then invalidCard;
        // the constructor rejects a null list or a null invalidCard.
        final String typename = reader.readString(FIELDS[0]);
        final List<CardLinkRule> rules = reader.readList(FIELDS[1], new ResponseReader.ListReader<CardLinkRule>() {
          @Override
          public CardLinkRule read(ResponseReader.ListItemReader listItemReader) {
            // Each list element is opened as an object so CardLinkRuleMapper can attempt the BIN
            // filter fragment on that element alone.
            return listItemReader.readObject(new ResponseReader.ObjectReader<CardLinkRule>() {
              @Override
              public CardLinkRule read(ResponseReader reader) {
                return cardLinkRuleFieldMapper.map(reader);
              }
            });
          }
        });
        // invalidCard is required in FIELDS, and a null from this read fails in the constructor's
        // null check.
        final InvalidCard invalidCard = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<InvalidCard>() {
          @Override
          public InvalidCard read(ResponseReader reader) {
            return invalidCardFieldMapper.map(reader);
          }
        });
        return new CardLinkRules(typename, rules, invalidCard);
      }
    }
  }

  // Fallback RejectionAlert for a BIN filter rule whose alert did not come back as a BasicAlert;
  // it keeps only __typename.
  public static class AsCardLinkRuleAlert implements RejectionAlert {
    /**
     * One required __typename string, which is all this form reads or writes.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * A null typename is rejected with the message naming __typename.
     */
    public AsCardLinkRuleAlert(String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    /**
     * Writes only __typename, so a round trip through this form keeps the type name and nothing
     * else.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], AsCardLinkRuleAlert.this.typename);
        }
      };
    }

    /**
     * Equality rests on typename alone.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsCardLinkRuleAlert) {
        AsCardLinkRuleAlert that = (AsCardLinkRuleAlert) o;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    /**
     * One field: the result is 1000003 XOR the typename hash; for the typename "A" (hash 65) that
     * is 999938, since the low byte 0x43 ^ 0x41 = 0x02.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AsCardLinkRuleAlert{"
          + "__typename=" + typename
          + "}";
      }
      return cachedString;
    }

    /**
     * Reads only __typename; because any object has one, this mapper serves as the catch-all after
     * the BasicAlert attempt fails.
     */
    public static final class AsCardLinkRuleAlertMapper implements ResponseFieldMapper<AsCardLinkRuleAlert> {
      @Override
      public AsCardLinkRuleAlert map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        return new AsCardLinkRuleAlert(typename);
      }
    }
  }

  // Body of cardLinkTerms, carrying __typename plus the formattedTextDetails fragment fields
  // flattened beside it.
  public static class TermsBody {
    /**
     * FIELDS[0] is the required __typename string used by the mapper and the marshaller.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final TermsBodyFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are checked non-null, so a body whose formatted text fragment failed to read
     * cannot be built.
     */
    public TermsBody(String typename, TermsBodyFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public TermsBodyFragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then the FormattedTextDetails fields at the same level through the
     * fragments marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], TermsBody.this.typename);
          TermsBody.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Equal when the typename and the wrapped FormattedTextDetails are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TermsBody) {
        TermsBody that = (TermsBody) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Two-field fold: (1000003 ^ typename hash) * 1000003 ^ fragments hash, with int wrapping.
     */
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

    /**
     * One fragments mapper per body mapper, reused on each call.
     */
    public static final class TermsBodyMapper implements ResponseFieldMapper<TermsBody> {
      final TermsBodyFragments.TermsBodyFragmentsMapper fragmentsMapper = new TermsBodyFragments.TermsBodyFragmentsMapper();

      @Override
      public TermsBody map(ResponseReader reader) {
        // __typename is read first, then the fragments mapper reads from the same reader, not from
        // a nested object.
        final String typename = reader.readString(FIELDS[0]);
        final TermsBodyFragments fragments = fragmentsMapper.map(reader);
        return new TermsBody(typename, fragments);
      }
    }

    /**
     * Holder for the formattedTextDetails fragment spread into the terms body.
     */
    public static class TermsBodyFragments {
      final FormattedTextDetails formattedTextDetails;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * A null fragment is rejected with a message naming formattedTextDetails.
       */
      public TermsBodyFragments(FormattedTextDetails formattedTextDetails) {
        this.formattedTextDetails = Utils.checkNotNull(formattedTextDetails, "formattedTextDetails == null");
      }

      public FormattedTextDetails formattedTextDetails() {
        return this.formattedTextDetails;
      }

      /**
       * writeFragment merges the fragment's fields into the body object being written.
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
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof TermsBodyFragments) {
          TermsBodyFragments that = (TermsBodyFragments) o;
          return this.formattedTextDetails.equals(that.formattedTextDetails);
        }
        return false;
      }

      /**
       * Single-field fold: 1000003 XOR the FormattedTextDetails hash.
       */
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

      /**
       * Fragment field on __typename with no conditions, so the formatted text fragment is
       * requested without a type check.
       */
      public static final class TermsBodyFragmentsMapper implements ResponseFieldMapper<TermsBodyFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsFieldMapper = new FormattedTextDetails.FormattedTextDetailsMapper();

        @Override
        public TermsBodyFragments map(ResponseReader reader) {
          // Delegates to FormattedTextDetails.FormattedTextDetailsMapper and wraps the result in
          // the holder.
          final FormattedTextDetails formattedTextDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
            @Override
            public FormattedTextDetails read(ResponseReader reader) {
              return formattedTextDetailsFieldMapper.map(reader);
            }
          });
          return new TermsBodyFragments(formattedTextDetails);
        }
      }
    }
  }

  // The cardLinkTerms object; its body is a required nested object, unlike the fragment holders,
  // which share their parent's level.
  public static class CardLinkTerms {
    /**
     * __typename then body, the order used by CardLinkTermsMapper and the marshaller.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("body", "body", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final TermsBody body;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * typename and body are checked non-null.
     */
    public CardLinkTerms(String typename, TermsBody body) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.body = Utils.checkNotNull(body, "body == null");
    }

    public TermsBody body() {
      return this.body;
    }

    /**
     * body is written as a nested object under its own key through TermsBody's marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], CardLinkTerms.this.typename);
          writer.writeObject(FIELDS[1], CardLinkTerms.this.body.marshaller());
        }
      };
    }

    /**
     * Equal when typename and body are equal, which in turn compares the formatted text.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CardLinkTerms) {
        CardLinkTerms that = (CardLinkTerms) o;
        return this.typename.equals(that.typename)
         && this.body.equals(that.body);
      }
      return false;
    }

    /**
     * Two-field fold over typename and body.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= body.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "CardLinkTerms{"
          + "__typename=" + typename + ", "
          + "body=" + body
          + "}";
      }
      return cachedString;
    }

    /**
     * Keeps one TermsBodyMapper for nested reads.
     */
    public static final class CardLinkTermsMapper implements ResponseFieldMapper<CardLinkTerms> {
      final TermsBody.TermsBodyMapper bodyFieldMapper = new TermsBody.TermsBodyMapper();

      @Override
      public CardLinkTerms map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Opens body as a nested object and maps it; a null body fails the constructor's check on
        // the next line.
        final TermsBody body = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<TermsBody>() {
          @Override
          public TermsBody read(ResponseReader reader) {
            return bodyFieldMapper.map(reader);
          }
        });
        return new CardLinkTerms(typename, body);
      }
    }
  }

  // Alert type used by BIN filter rules: AsBasicAlert when the object matched the BasicAlert
  // fragment, else AsCardLinkRuleAlert. The alert under invalidCard uses the parallel
  // RejectionAlert1 type instead.
  public interface RejectionAlert {
    /**
     * Lets AsCardLinkBINFilter write its alert without knowing which form it holds.
     */
    ResponseFieldMarshaller marshaller();

    public final class RejectionAlertMapper implements ResponseFieldMapper<RejectionAlert> {
      /**
       * Fragment field on __typename with a type condition naming BasicAlert.
       */
      static final ResponseField[] FIELDS = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {"BasicAlert"})
        }))
      };

      final AsBasicAlert.AsBasicAlertMapper asBasicAlertFieldMapper = new AsBasicAlert.AsBasicAlertMapper();

      final AsCardLinkRuleAlert.AsCardLinkRuleAlertMapper asCardLinkRuleAlertFieldMapper = new AsCardLinkRuleAlert.AsCardLinkRuleAlertMapper();

      /**
       * Tries the BasicAlert form first, and a non-null result is the answer. Otherwise the same
       * reader goes to the typename-only mapper, which must run second because it would accept a
       * BasicAlert as well.
       */
      @Override
      public RejectionAlert map(ResponseReader reader) {
        AsBasicAlert asBasicAlert = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AsBasicAlert>() {
          @Override
          public AsBasicAlert read(ResponseReader reader) {
            return asBasicAlertFieldMapper.map(reader);
          }
        });
        if (asBasicAlert != null) {
          return asBasicAlert;
        }
        // Falls back to the plain alert when the inline fragment did not match.
        return asCardLinkRuleAlertFieldMapper.map(reader);
      }
    }
  }

  // Required image of a BIN filter rule: __typename plus the base64ImageDetails fragment fields at
  // the same level.
  public static class CardImageBase64 {
    /**
     * FIELDS[0], the required __typename string, is the entry read and written here.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final CardImageBase64Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects a null typename or fragments holder.
     */
    public CardImageBase64(String typename, CardImageBase64Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public CardImageBase64Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the Base64ImageDetails fields through the fragments marshaller on
     * the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], CardImageBase64.this.typename);
          CardImageBase64.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Equality over typename and the wrapped image details.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CardImageBase64) {
        CardImageBase64 that = (CardImageBase64) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Two-field fold: typename then fragments, each after a multiply by 1000003.
     */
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
        cachedString = "CardImageBase64{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    /**
     * The fragments mapper is created once and reused for each image read.
     */
    public static final class CardImageBase64Mapper implements ResponseFieldMapper<CardImageBase64> {
      final CardImageBase64Fragments.CardImageBase64FragmentsMapper fragmentsMapper = new CardImageBase64Fragments.CardImageBase64FragmentsMapper();

      @Override
      public CardImageBase64 map(ResponseReader reader) {
        // __typename comes first, then the fragment read from the same reader position.
        final String typename = reader.readString(FIELDS[0]);
        final CardImageBase64Fragments fragments = fragmentsMapper.map(reader);
        return new CardImageBase64(typename, fragments);
      }
    }

    /**
     * Holder for the base64ImageDetails fragment of the card image.
     */
    public static class CardImageBase64Fragments {
      final Base64ImageDetails base64ImageDetails;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * A null fragment is rejected, so an image is only built once its details have been mapped.
       */
      public CardImageBase64Fragments(Base64ImageDetails base64ImageDetails) {
        this.base64ImageDetails = Utils.checkNotNull(base64ImageDetails, "base64ImageDetails == null");
      }

      public Base64ImageDetails base64ImageDetails() {
        return this.base64ImageDetails;
      }

      /**
       * The fragment's own marshaller writes its fields into the image object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(base64ImageDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CardImageBase64Fragments) {
          CardImageBase64Fragments that = (CardImageBase64Fragments) o;
          return this.base64ImageDetails.equals(that.base64ImageDetails);
        }
        return false;
      }

      /**
       * Single-field fold over the Base64ImageDetails hash.
       */
      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= base64ImageDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "base64ImageDetails=" + base64ImageDetails
            + "}";
        }
        return cachedString;
      }

      /**
       * Fragment field on __typename; no type condition is applied.
       */
      public static final class CardImageBase64FragmentsMapper implements ResponseFieldMapper<CardImageBase64Fragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final Base64ImageDetails.Base64ImageDetailsMapper base64ImageDetailsFieldMapper = new Base64ImageDetails.Base64ImageDetailsMapper();

        @Override
        public CardImageBase64Fragments map(ResponseReader reader) {
          // Maps the fragment through Base64ImageDetails.Base64ImageDetailsMapper; the holder's
          // constructor checks the result.
          final Base64ImageDetails base64ImageDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<Base64ImageDetails>() {
            @Override
            public Base64ImageDetails read(ResponseReader reader) {
              return base64ImageDetailsFieldMapper.map(reader);
            }
          });
          return new CardImageBase64Fragments(base64ImageDetails);
        }
      }
    }
  }

  // Root result holding the two top-level fields; unlike the nested types, either may be null,
  // matching the optional flag in FIELDS.
  public static class Data implements Operation.Data {
    /**
     * Both entries are marked optional (fourth argument true), so the reader may yield null for
     * either one.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("cardLinkRules", "cardLinkRules", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cardLinkTerms", "cardLinkTerms", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final CardLinkRules cardLinkRules;

    final CardLinkTerms cardLinkTerms;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * No null checks here: a null means the response had no value for that field.
     */
    public Data(CardLinkRules cardLinkRules, CardLinkTerms cardLinkTerms) {
      this.cardLinkRules = cardLinkRules;
      this.cardLinkTerms = cardLinkTerms;
    }

    public CardLinkRules cardLinkRules() {
      return this.cardLinkRules;
    }

    public CardLinkTerms cardLinkTerms() {
      return this.cardLinkTerms;
    }

    /**
     * A null field is written as null rather than having its marshaller called, which would throw
     * on a null receiver.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], Data.this.cardLinkRules != null ? Data.this.cardLinkRules.marshaller() : null);
          writer.writeObject(FIELDS[1], Data.this.cardLinkTerms != null ? Data.this.cardLinkTerms.marshaller() : null);
        }
      };
    }

    /**
     * Null-aware comparison: two Data values with both fields null are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.cardLinkRules == null ? that.cardLinkRules == null : this.cardLinkRules.equals(that.cardLinkRules))
         && (this.cardLinkTerms == null ? that.cardLinkTerms == null : this.cardLinkTerms.equals(that.cardLinkTerms));
      }
      return false;
    }

    /**
     * A null field contributes 0. Data(null, null) therefore hashes to 1000003 * 1000003 wrapped
     * to int, that is 1000006000009 mod 2^32 = 3573587337, read as signed: -721379959.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (cardLinkRules == null) ? 0 : cardLinkRules.hashCode();
        h *= 1000003;
        h ^= (cardLinkTerms == null) ? 0 : cardLinkTerms.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // String concatenation prints an absent field as "null".
      if (cachedString == null) {
        cachedString = "Data{"
          + "cardLinkRules=" + cardLinkRules + ", "
          + "cardLinkTerms=" + cardLinkTerms
          + "}";
      }
      return cachedString;
    }

    /**
     * Top of the mapper chain; constructing it also constructs every nested mapper through the
     * field initializers.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final CardLinkRules.CardLinkRulesMapper cardLinkRulesFieldMapper = new CardLinkRules.CardLinkRulesMapper();

      final CardLinkTerms.CardLinkTermsMapper cardLinkTermsFieldMapper = new CardLinkTerms.CardLinkTermsMapper();

      /**
       * Reads cardLinkRules, then cardLinkTerms, each as a nested object; either result may be
       * null and is passed on unchecked.
       */
      @Override
      public Data map(ResponseReader reader) {
        final CardLinkRules cardLinkRules = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<CardLinkRules>() {
          @Override
          public CardLinkRules read(ResponseReader reader) {
            return cardLinkRulesFieldMapper.map(reader);
          }
        });
        final CardLinkTerms cardLinkTerms = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<CardLinkTerms>() {
          @Override
          public CardLinkTerms read(ResponseReader reader) {
            return cardLinkTermsFieldMapper.map(reader);
          }
        });
        return new Data(cardLinkRules, cardLinkTerms);
      }
    }
  }

  // RejectionAlert form for a BIN filter rule alert that matched the BasicAlert fragment; it holds
  // __typename and the basicAlertDetails fragment.
  public static class AsBasicAlert implements RejectionAlert {
    /**
     * FIELDS[0] is the required __typename string written and read by this class.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final AsBasicAlertFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are checked non-null.
     */
    public AsBasicAlert(String typename, AsBasicAlertFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AsBasicAlertFragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the BasicAlertDetails fields flattened into the same object.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], AsBasicAlert.this.typename);
          AsBasicAlert.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Only another AsBasicAlert can be equal; an AsCardLinkRuleAlert with the same typename is
     * not.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsBasicAlert) {
        AsBasicAlert that = (AsBasicAlert) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Two-field fold over typename and the fragments holder.
     */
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
        cachedString = "AsBasicAlert{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    /**
     * One fragments mapper per instance, reused for each alert.
     */
    public static final class AsBasicAlertMapper implements ResponseFieldMapper<AsBasicAlert> {
      final AsBasicAlertFragments.AsBasicAlertFragmentsMapper fragmentsMapper = new AsBasicAlertFragments.AsBasicAlertFragmentsMapper();

      @Override
      public AsBasicAlert map(ResponseReader reader) {
        // Reads __typename before the fragment, matching the marshaller's write order.
        final String typename = reader.readString(FIELDS[0]);
        final AsBasicAlertFragments fragments = fragmentsMapper.map(reader);
        return new AsBasicAlert(typename, fragments);
      }
    }

    /**
     * Holder for the basicAlertDetails fragment of a BIN filter rule alert.
     */
    public static class AsBasicAlertFragments {
      final BasicAlertDetails basicAlertDetails;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * A null fragment is rejected with a message naming basicAlertDetails.
       */
      public AsBasicAlertFragments(BasicAlertDetails basicAlertDetails) {
        this.basicAlertDetails = Utils.checkNotNull(basicAlertDetails, "basicAlertDetails == null");
      }

      public BasicAlertDetails basicAlertDetails() {
        return this.basicAlertDetails;
      }

      /**
       * Merges the BasicAlertDetails fields into the alert object through writeFragment.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(basicAlertDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AsBasicAlertFragments) {
          AsBasicAlertFragments that = (AsBasicAlertFragments) o;
          return this.basicAlertDetails.equals(that.basicAlertDetails);
        }
        return false;
      }

      /**
       * Single-field fold over the BasicAlertDetails hash.
       */
      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= basicAlertDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "basicAlertDetails=" + basicAlertDetails
            + "}";
        }
        return cachedString;
      }

      /**
       * Fragment field keyed on __typename with an empty condition list; the BasicAlert type check
       * has already happened in RejectionAlertMapper.
       */
      public static final class AsBasicAlertFragmentsMapper implements ResponseFieldMapper<AsBasicAlertFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final BasicAlertDetails.Mapper basicAlertDetailsFieldMapper = new BasicAlertDetails.Mapper();

        @Override
        public AsBasicAlertFragments map(ResponseReader reader) {
          // Maps the alert details with BasicAlertDetails.Mapper and wraps them in the holder.
          final BasicAlertDetails basicAlertDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<BasicAlertDetails>() {
            @Override
            public BasicAlertDetails read(ResponseReader reader) {
              return basicAlertDetailsFieldMapper.map(reader);
            }
          });
          return new AsBasicAlertFragments(basicAlertDetails);
        }
      }
    }
  }

  // The invalidCard block of cardLinkRules; its alert and its analytic are both required, unlike
  // the optional pair on AsCardLinkBINFilter.
  public static class InvalidCard {
    /**
     * __typename, rejectionAlert and rejectionAnalytic, with both objects marked required.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("rejectionAlert", "rejectionAlert", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("rejectionAnalytic", "rejectionAnalytic", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final RejectionAlert1 rejectionAlert;

    final RejectionAnalytic1 rejectionAnalytic;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * All three arguments are checked non-null.
     */
    public InvalidCard(String typename, RejectionAlert1 rejectionAlert, RejectionAnalytic1 rejectionAnalytic) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.rejectionAlert = Utils.checkNotNull(rejectionAlert, "rejectionAlert == null");
      this.rejectionAnalytic = Utils.checkNotNull(rejectionAnalytic, "rejectionAnalytic == null");
    }

    public RejectionAlert1 rejectionAlert() {
      return this.rejectionAlert;
    }

    public RejectionAnalytic1 rejectionAnalytic() {
      return this.rejectionAnalytic;
    }

    /**
     * Writes typename, then the alert and the analytic as nested objects through their own
     * marshallers.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], InvalidCard.this.typename);
          writer.writeObject(FIELDS[1], InvalidCard.this.rejectionAlert.marshaller());
          writer.writeObject(FIELDS[2], InvalidCard.this.rejectionAnalytic.marshaller());
        }
      };
    }

    /**
     * Three-way equality; the alert comparison also requires the same concrete alert form.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InvalidCard) {
        InvalidCard that = (InvalidCard) o;
        return this.typename.equals(that.typename)
         && this.rejectionAlert.equals(that.rejectionAlert)
         && this.rejectionAnalytic.equals(that.rejectionAnalytic);
      }
      return false;
    }

    /**
     * Three-field fold: typename, alert and analytic in that order.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= rejectionAlert.hashCode();
        h *= 1000003;
        h ^= rejectionAnalytic.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "InvalidCard{"
          + "__typename=" + typename + ", "
          + "rejectionAlert=" + rejectionAlert + ", "
          + "rejectionAnalytic=" + rejectionAnalytic
          + "}";
      }
      return cachedString;
    }

    /**
     * Keeps one RejectionAlert1Mapper and one RejectionAnalytic1Mapper for the nested reads.
     */
    public static final class InvalidCardMapper implements ResponseFieldMapper<InvalidCard> {
      final RejectionAlert1.RejectionAlert1Mapper rejectionAlertFieldMapper = new RejectionAlert1.RejectionAlert1Mapper();

      final RejectionAnalytic1.RejectionAnalytic1Mapper rejectionAnalyticFieldMapper = new RejectionAnalytic1.RejectionAnalytic1Mapper();

      /**
       * Reads typename, the alert and the analytic in FIELDS order; a null alert or analytic fails
       * the constructor's checks.
       */
      @Override
      public InvalidCard map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // RejectionAlert1Mapper picks between the BasicAlert form and the typename-only form for
        // this nested object.
        final RejectionAlert1 rejectionAlert = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<RejectionAlert1>() {
          @Override
          public RejectionAlert1 read(ResponseReader reader) {
            return rejectionAlertFieldMapper.map(reader);
          }
        });
        final RejectionAnalytic1 rejectionAnalytic = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<RejectionAnalytic1>() {
          @Override
          public RejectionAnalytic1 read(ResponseReader reader) {
            return rejectionAnalyticFieldMapper.map(reader);
          }
        });
        return new InvalidCard(typename, rejectionAlert, rejectionAnalytic);
      }
    }
  }

  // Rule form built when an entry matched the CardLinkBINFilter fragment: its BIN list, whether
  // linking is allowed, the card image, the security code length, and an optional rejection alert
  // and analytic.
  public static class AsCardLinkBINFilter implements CardLinkRule {
    /**
     * Seven entries in the order read and written; indices 5 and 6 are optional and the rest
     * required.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("bins", "bins", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isLinkingAllowed", "isLinkingAllowed", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cardImageBase64", "cardImageBase64", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("securityCodeLength", "securityCodeLength", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("rejectionAlert", "rejectionAlert", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("rejectionAnalytic", "rejectionAnalytic", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final List<Bin> bins;

    final boolean isLinkingAllowed;

    final CardImageBase64 cardImageBase64;

    final int securityCodeLength;

    final RejectionAlert rejectionAlert;

    final RejectionAnalytic rejectionAnalytic;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * typename, bins and cardImageBase64 are checked non-null, and the two primitives need no
     * check. rejectionAlert and rejectionAnalytic are stored unchecked and may be null.
     */
    public AsCardLinkBINFilter(String typename, List<Bin> bins, boolean isLinkingAllowed,
        CardImageBase64 cardImageBase64, int securityCodeLength, RejectionAlert rejectionAlert,
        RejectionAnalytic rejectionAnalytic) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.bins = Utils.checkNotNull(bins, "bins == null");
      this.isLinkingAllowed = isLinkingAllowed;
      this.cardImageBase64 = Utils.checkNotNull(cardImageBase64, "cardImageBase64 == null");
      this.securityCodeLength = securityCodeLength;
      this.rejectionAlert = rejectionAlert;
      this.rejectionAnalytic = rejectionAnalytic;
    }

    public List<Bin> bins() {
      return this.bins;
    }

    public boolean isLinkingAllowed() {
      return this.isLinkingAllowed;
    }

    public CardImageBase64 cardImageBase64() {
      return this.cardImageBase64;
    }

    public int securityCodeLength() {
      return this.securityCodeLength;
    }

    /**
     * May return null when the response carried no alert for this rule.
     */
    public RejectionAlert rejectionAlert() {
      return this.rejectionAlert;
    }

    /**
     * May return null when the response carried no analytic for this rule.
     */
    public RejectionAnalytic rejectionAnalytic() {
      return this.rejectionAnalytic;
    }

    /**
     * Writes all seven fields in FIELDS order: each Bin as a nested object, then the primitives
     * and the image.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], AsCardLinkBINFilter.this.typename);
          writer.writeList(FIELDS[1], AsCardLinkBINFilter.this.bins, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Bin) item).marshaller());
              }
            }
          });
          writer.writeBoolean(FIELDS[2], AsCardLinkBINFilter.this.isLinkingAllowed);
          writer.writeObject(FIELDS[3], AsCardLinkBINFilter.this.cardImageBase64.marshaller());
          writer.writeInt(FIELDS[4], AsCardLinkBINFilter.this.securityCodeLength);
          // A null alert or analytic is written as null rather than dereferenced.
          writer.writeObject(FIELDS[5], AsCardLinkBINFilter.this.rejectionAlert != null ? AsCardLinkBINFilter.this.rejectionAlert.marshaller() : null);
          writer.writeObject(FIELDS[6], AsCardLinkBINFilter.this.rejectionAnalytic != null ? AsCardLinkBINFilter.this.rejectionAnalytic.marshaller() : null);
        }
      };
    }

    /**
     * Primitives are compared with ==, the optional fields null-aware, and bins in list order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsCardLinkBINFilter) {
        AsCardLinkBINFilter that = (AsCardLinkBINFilter) o;
        return this.typename.equals(that.typename)
         && this.bins.equals(that.bins)
         && this.isLinkingAllowed == that.isLinkingAllowed
         && this.cardImageBase64.equals(that.cardImageBase64)
         && this.securityCodeLength == that.securityCodeLength
         && (this.rejectionAlert == null ? that.rejectionAlert == null : this.rejectionAlert.equals(that.rejectionAlert))
         && (this.rejectionAnalytic == null ? that.rejectionAnalytic == null : this.rejectionAnalytic.equals(that.rejectionAnalytic));
      }
      return false;
    }

    /**
     * Boolean.valueOf(...).hashCode() is 1231 for true and 1237 for false; securityCodeLength is
     * XOR-ed as an int, so a value of 3 flips the two lowest bits.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= bins.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isLinkingAllowed).hashCode();
        h *= 1000003;
        h ^= cardImageBase64.hashCode();
        h *= 1000003;
        h ^= securityCodeLength;
        h *= 1000003;
        // A null optional field contributes 0, in line with the null-aware equals.
        h ^= (rejectionAlert == null) ? 0 : rejectionAlert.hashCode();
        h *= 1000003;
        h ^= (rejectionAnalytic == null) ? 0 : rejectionAnalytic.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AsCardLinkBINFilter{"
          + "__typename=" + typename + ", "
          + "bins=" + bins + ", "
          + "isLinkingAllowed=" + isLinkingAllowed + ", "
          + "cardImageBase64=" + cardImageBase64 + ", "
          + "securityCodeLength=" + securityCodeLength + ", "
          + "rejectionAlert=" + rejectionAlert + ", "
          + "rejectionAnalytic=" + rejectionAnalytic
          + "}";
      }
      return cachedString;
    }

    /**
     * Holds one mapper per nested type, each reused across calls.
     */
    public static final class AsCardLinkBINFilterMapper implements ResponseFieldMapper<AsCardLinkBINFilter> {
      final Bin.BinMapper binFieldMapper = new Bin.BinMapper();

      final CardImageBase64.CardImageBase64Mapper cardImageBase64FieldMapper = new CardImageBase64.CardImageBase64Mapper();

      final RejectionAlert.RejectionAlertMapper rejectionAlertFieldMapper = new RejectionAlert.RejectionAlertMapper();

      final RejectionAnalytic.RejectionAnalyticMapper rejectionAnalyticFieldMapper = new RejectionAnalytic.RejectionAnalyticMapper();

      @Override
      public AsCardLinkBINFilter map(ResponseReader reader) {
        // Reads fields in FIELDS index order, mapping each bins element through the shared
        // BinMapper.
        final String typename = reader.readString(FIELDS[0]);
        final List<Bin> bins = reader.readList(FIELDS[1], new ResponseReader.ListReader<Bin>() {
          @Override
          public Bin read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Bin>() {
              @Override
              public Bin read(ResponseReader reader) {
                return binFieldMapper.map(reader);
              }
            });
          }
        });
        // readBoolean's result is unboxed into a primitive, so a null here throws
        // NullPointerException.
        final boolean isLinkingAllowed = reader.readBoolean(FIELDS[2]);
        // The image is required, and a null result fails the constructor's check.
        final CardImageBase64 cardImageBase64 = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<CardImageBase64>() {
          @Override
          public CardImageBase64 read(ResponseReader reader) {
            return cardImageBase64FieldMapper.map(reader);
          }
        });
        // Also unboxed into a primitive; a null security code length throws NullPointerException
        // before construction.
        final int securityCodeLength = reader.readInt(FIELDS[4]);
        // The optional alert goes through RejectionAlertMapper, which chooses between the
        // BasicAlert form and the plain form; a null result is kept as null.
        final RejectionAlert rejectionAlert = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<RejectionAlert>() {
          @Override
          public RejectionAlert read(ResponseReader reader) {
            return rejectionAlertFieldMapper.map(reader);
          }
        });
        // The optional analytic is mapped by RejectionAnalyticMapper into the Property-based
        // analytic type.
        final RejectionAnalytic rejectionAnalytic = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<RejectionAnalytic>() {
          @Override
          public RejectionAnalytic read(ResponseReader reader) {
            return rejectionAnalyticFieldMapper.map(reader);
          }
        });
        return new AsCardLinkBINFilter(typename, bins, isLinkingAllowed, cardImageBase64, securityCodeLength, rejectionAlert, rejectionAnalytic);
      }
    }
  }

  // Alert type for the invalidCard block, parallel to RejectionAlert, so each position in the
  // response maps to its own Java types.
  public interface RejectionAlert1 {
    /**
     * Lets InvalidCard write its alert without knowing which form it holds.
     */
    ResponseFieldMarshaller marshaller();

    public final class RejectionAlert1Mapper implements ResponseFieldMapper<RejectionAlert1> {
      /**
       * Fragment field on __typename with a type condition naming BasicAlert, the same condition
       * as RejectionAlertMapper.
       */
      static final ResponseField[] FIELDS = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {"BasicAlert"})
        }))
      };

      final AsBasicAlert1.AsBasicAlert1Mapper asBasicAlert1FieldMapper = new AsBasicAlert1.AsBasicAlert1Mapper();

      final AsCardLinkRuleAlert1.AsCardLinkRuleAlert1Mapper asCardLinkRuleAlert1FieldMapper = new AsCardLinkRuleAlert1.AsCardLinkRuleAlert1Mapper();

      /**
       * Tries AsBasicAlert1 first and returns it when non-null. Otherwise
       * AsCardLinkRuleAlert1Mapper reads only __typename from the same reader, so the order of
       * these two attempts must not be swapped.
       */
      @Override
      public RejectionAlert1 map(ResponseReader reader) {
        AsBasicAlert1 asBasicAlert1 = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AsBasicAlert1>() {
          @Override
          public AsBasicAlert1 read(ResponseReader reader) {
            return asBasicAlert1FieldMapper.map(reader);
          }
        });
        if (asBasicAlert1 != null) {
          return asBasicAlert1;
        }
        // Falls back to the plain alert when the inline fragment did not match.
        return asCardLinkRuleAlert1FieldMapper.map(reader);
      }
    }
  }

  // Fallback rule form for any entry that did not come back as a CardLinkBINFilter; only its
  // __typename is kept.
  public static class AsCardLinkRule implements CardLinkRule {
    /**
     * A single required __typename string.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * A null typename is rejected with a message naming __typename.
     */
    public AsCardLinkRule(String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    /**
     * Writes only __typename, so marshalling this form emits none of a BIN filter's fields.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], AsCardLinkRule.this.typename);
        }
      };
    }

    /**
     * Equal only to another AsCardLinkRule with the same typename.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsCardLinkRule) {
        AsCardLinkRule that = (AsCardLinkRule) o;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    /**
     * Single-field fold: 1000003 XOR the typename hash.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AsCardLinkRule{"
          + "__typename=" + typename
          + "}";
      }
      return cachedString;
    }

    /**
     * Reads only __typename, which lets it accept any rule object that reaches it.
     */
    public static final class AsCardLinkRuleMapper implements ResponseFieldMapper<AsCardLinkRule> {
      @Override
      public AsCardLinkRule map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        return new AsCardLinkRule(typename);
      }
    }
  }

  // Fallback RejectionAlert1 for an invalidCard alert that did not come back as a BasicAlert; it
  // keeps only __typename.
  public static class AsCardLinkRuleAlert1 implements RejectionAlert1 {
    /**
     * Required __typename string, the only field of this form.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects a null typename.
     */
    public AsCardLinkRuleAlert1(String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    /**
     * Writes only __typename.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], AsCardLinkRuleAlert1.this.typename);
        }
      };
    }

    /**
     * Equality on typename, limited to the same class.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsCardLinkRuleAlert1) {
        AsCardLinkRuleAlert1 that = (AsCardLinkRuleAlert1) o;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    /**
     * 1000003 XOR the typename hash; for the typename "a" (hash 97) the result is 999970.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AsCardLinkRuleAlert1{"
          + "__typename=" + typename
          + "}";
      }
      return cachedString;
    }

    /**
     * Reads __typename alone and builds the fallback alert.
     */
    public static final class AsCardLinkRuleAlert1Mapper implements ResponseFieldMapper<AsCardLinkRuleAlert1> {
      @Override
      public AsCardLinkRuleAlert1 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        return new AsCardLinkRuleAlert1(typename);
      }
    }
  }

  // RejectionAlert1 form for an invalidCard alert that matched the BasicAlert fragment; it holds
  // __typename and the basicAlertDetails fragment.
  public static class AsBasicAlert1 implements RejectionAlert1 {
    /**
     * FIELDS[0] is the required __typename string this class reads and writes.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final AsBasicAlert1Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are checked non-null.
     */
    public AsBasicAlert1(String typename, AsBasicAlert1Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public AsBasicAlert1Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then the BasicAlertDetails fields on the same writer, mirroring
     * AsBasicAlert1Mapper.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], AsBasicAlert1.this.typename);
          AsBasicAlert1.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Equal only to another AsBasicAlert1 with equal typename and fragments; an AsBasicAlert with
     * the same content is a different class and not equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsBasicAlert1) {
        AsBasicAlert1 that = (AsBasicAlert1) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Two-field fold over typename and the fragments holder, with int wrapping on each multiply.
     */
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
        cachedString = "AsBasicAlert1{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    /**
     * One fragments mapper per instance, reused across alerts.
     */
    public static final class AsBasicAlert1Mapper implements ResponseFieldMapper<AsBasicAlert1> {
      final AsBasicAlert1Fragments.AsBasicAlert1FragmentsMapper fragmentsMapper = new AsBasicAlert1Fragments.AsBasicAlert1FragmentsMapper();

      @Override
      public AsBasicAlert1 map(ResponseReader reader) {
        // __typename first, then the fragment from the same reader position.
        final String typename = reader.readString(FIELDS[0]);
        final AsBasicAlert1Fragments fragments = fragmentsMapper.map(reader);
        return new AsBasicAlert1(typename, fragments);
      }
    }

    /**
     * Holder for the basicAlertDetails fragment of the invalidCard alert.
     */
    public static class AsBasicAlert1Fragments {
      final BasicAlertDetails basicAlertDetails;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * A null fragment is rejected with a message naming basicAlertDetails.
       */
      public AsBasicAlert1Fragments(BasicAlertDetails basicAlertDetails) {
        this.basicAlertDetails = Utils.checkNotNull(basicAlertDetails, "basicAlertDetails == null");
      }

      public BasicAlertDetails basicAlertDetails() {
        return this.basicAlertDetails;
      }

      /**
       * Merges the alert detail fields into the enclosing alert object through writeFragment.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(basicAlertDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AsBasicAlert1Fragments) {
          AsBasicAlert1Fragments that = (AsBasicAlert1Fragments) o;
          return this.basicAlertDetails.equals(that.basicAlertDetails);
        }
        return false;
      }

      /**
       * Single-field fold over the BasicAlertDetails hash.
       */
      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= basicAlertDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "basicAlertDetails=" + basicAlertDetails
            + "}";
        }
        return cachedString;
      }

      /**
       * Fragment field on __typename with no condition; RejectionAlert1Mapper has already applied
       * the BasicAlert check.
       */
      public static final class AsBasicAlert1FragmentsMapper implements ResponseFieldMapper<AsBasicAlert1Fragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final BasicAlertDetails.Mapper basicAlertDetailsFieldMapper = new BasicAlertDetails.Mapper();

        @Override
        public AsBasicAlert1Fragments map(ResponseReader reader) {
          // Maps the details with BasicAlertDetails.Mapper; the holder's constructor rejects a
          // null result.
          final BasicAlertDetails basicAlertDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<BasicAlertDetails>() {
            @Override
            public BasicAlertDetails read(ResponseReader reader) {
              return basicAlertDetailsFieldMapper.map(reader);
            }
          });
          return new AsBasicAlert1Fragments(basicAlertDetails);
        }
      }
    }
  }
}
