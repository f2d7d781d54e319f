/*
 * Describes the GetFeaturedCharities GraphQL query to the Apollo client runtime. It supplies the
 * minified document with its three fragment definitions, the operation id and name, and empty
 * variables. Parsing runs from parse() through SimpleOperationResponseParser into
 * GetFeaturedCharitiesDataMapper, which reads the featuredCharities object. That object's mapper
 * reads __typename and the results list, mapping each element into a FeaturedCharityResult whose
 * charityDetails fragment is read from that element's own JSON object. Marshallers write the tree
 * back into one ResponseWriter with list items in list order, and every value class rejects null
 * parts and caches its hash code and string form.
 */
package app.graphql;

import app.feed.CharityDetails;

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

import java.util.Collections;
import java.util.List;

import okio.ByteString;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class GetFeaturedCharitiesQuery implements Query<GetFeaturedCharitiesQuery.GetFeaturedCharitiesData, GetFeaturedCharitiesQuery.GetFeaturedCharitiesData, Operation.Variables> {
  /**
   * Returned by operationId(); OperationRequestBodyComposer receives the whole operation and reads
   * it from there.
   */
  public static final String OPERATION_ID = "db8df10e054568289b1379e74c652fcc39d10c2a4532433a0b7c56d299538518";

  /**
   * Minified once when the class loads. The charityDetails, imageDetails and
   * accessibilityStringDetails fragments must all be defined here because each one spreads the
   * next; removing one leaves a spread with no definition.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetFeaturedCharities {\n"
        + "  featuredCharities {\n"
        + "    __typename\n"
        + "    results {\n"
        + "      __typename\n"
        + "      ... charityDetails\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment charityDetails on Charity {\n"
        + "  __typename\n"
        + "  id\n"
        + "  icon {\n"
        + "    __typename\n"
        + "    ... imageDetails\n"
        + "  }\n"
        + "  title\n"
        + "  detail\n"
        + "}\n"
        + "fragment imageDetails on Image {\n"
        + "  __typename\n"
        + "  url\n"
        + "  scalingMode\n"
        + "  text {\n"
        + "    __typename\n"
        + "    ... accessibilityStringDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment accessibilityStringDetails on AccessibilityString {\n"
        + "  __typename\n"
        + "  text\n"
        + "  accessibilityLabel\n"
        + "}"
  );

  /**
   * A single shared instance, so every call to name() returns the same object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetFeaturedCharities";
    }
  };

  /**
   * The query declares no arguments, so the shared empty variables object is used.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetFeaturedCharitiesData> responseFieldMapper() {
    // A fresh mapper tree is built on each call; mappers hold only their child mappers and keep no
    // parsed data between calls.
    return new GetFeaturedCharitiesData.GetFeaturedCharitiesDataMapper();
  }

  @Override
  public GetFeaturedCharitiesData wrapData(GetFeaturedCharitiesData data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetFeaturedCharitiesQuery.GetFeaturedCharitiesData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<GetFeaturedCharitiesQuery.GetFeaturedCharitiesData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can consume them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<GetFeaturedCharitiesQuery.GetFeaturedCharitiesData> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<GetFeaturedCharitiesQuery.GetFeaturedCharitiesData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument, so this form always
    // sends the full document text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Root of the parsed response, holding the single required featuredCharities object.
   */
  public static class GetFeaturedCharitiesData implements Operation.Data {
    /**
     * The false argument marks the field as non-optional; both the mapper and the marshaller
     * address it as entry 0.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("featuredCharities", "featuredCharities", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final FeaturedCharities featuredCharities;

    /**
     * Cached toString() result. Transient keeps these caches out of Java serialization, and
     * volatile makes a written value visible to other threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written after $hashCode, so a thread that sees true also sees the stored hash; racing
     * callers compute and store the same value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public GetFeaturedCharitiesData(FeaturedCharities featuredCharities) {
      // A missing child is rejected here, so later methods use the field without null checks.
      this.featuredCharities = Utils.checkNotNull(featuredCharities, "featuredCharities == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object under the featuredCharities key through the child's own
          // marshaller.
          writer.writeObject(RESPONSE_FIELDS[0], featuredCharities.marshaller());
        }
      };
    }

    public FeaturedCharities getFeaturedCharities(){
      return this.featuredCharities;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof is false for null, so null needs no separate check.
      if (o instanceof GetFeaturedCharitiesData) {
        GetFeaturedCharitiesData that = (GetFeaturedCharitiesData) o;
        return this.featuredCharities.equals(that.featuredCharities);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // The hash is (1 * 1000003) ^ childHash; for a child hash of 2 that gives 1000003 ^ 2 =
        // 1000001.
        h *= 1000003;
        h ^= featuredCharities.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Labelled Data rather than with the class name; the child's toString, including every
        // list element, is built once and then reused.
        $toString = "Data{"
          + "featuredCharities=" + featuredCharities
          + "}";
      }
      return $toString;
    }

    /**
     * Creates its child mapper once and reuses it on every map() call.
     */
    public static final class GetFeaturedCharitiesDataMapper implements ResponseFieldMapper<GetFeaturedCharitiesData> {
      final FeaturedCharities.FeaturedCharitiesMapper featuredCharitiesMapper = new FeaturedCharities.FeaturedCharitiesMapper();

      @Override
      public GetFeaturedCharitiesData map(ResponseReader reader) {
        // readObject positions the reader on featuredCharities and passes a nested reader to the
        // callback, which delegates to FeaturedCharitiesMapper.
        final FeaturedCharities featuredCharities = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<FeaturedCharities>() {
          @Override
          public FeaturedCharities read(ResponseReader reader) {
            return featuredCharitiesMapper.map(reader);
          }
        });
        return new GetFeaturedCharitiesData(featuredCharities);
      }
    }
  }

  /**
   * Wrapper object holding __typename and the required results list.
   */
  public static class FeaturedCharities {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("results", "results", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final List<FeaturedCharityResult> results;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FeaturedCharities(String typename, List<FeaturedCharityResult> results) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // checkNotNull rejects only null, so an empty results list is accepted.
      this.results = Utils.checkNotNull(results, "results == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The ListWriter receives the raw list and casts each element back to
          // FeaturedCharityResult, writing items in list order through each item's own marshaller.
          writer.writeList(RESPONSE_FIELDS[1], results, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : value) {
                listItemWriter.writeObject(((FeaturedCharityResult) item).marshaller());
              }
            }
          });
        }
      };
    }

    public List<FeaturedCharityResult> getResults(){
      return this.results;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FeaturedCharities) {
        FeaturedCharities that = (FeaturedCharities) o;
        // List.equals compares elements pairwise in order, so the same charities in a different
        // order compare unequal.
        return this.typename.equals(that.typename)
         && this.results.equals(that.results);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Two-field hash: ((1000003 ^ typenameHash) * 1000003) ^ resultsHash. List.hashCode
        // depends on element order, so reordering the results changes the value.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= results.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes each element's toString, so the cached text grows with the number of results.
        $toString = "FeaturedCharities{"
          + "__typename=" + typename + ", "
          + "results=" + results
          + "}";
      }
      return $toString;
    }

    /**
     * A single FeaturedCharityResultMapper instance serves every element of the results list.
     */
    public static final class FeaturedCharitiesMapper implements ResponseFieldMapper<FeaturedCharities> {
      final FeaturedCharityResult.FeaturedCharityResultMapper featuredCharityResultMapper = new FeaturedCharityResult.FeaturedCharityResultMapper();

      @Override
      public FeaturedCharities map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // readList calls this reader once per array element; each element is an object, so it
        // delegates to the shared result mapper through a nested ObjectReader.
        final List<FeaturedCharityResult> results = reader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader<FeaturedCharityResult>() {
          @Override
          public FeaturedCharityResult read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<FeaturedCharityResult>() {
              @Override
              public FeaturedCharityResult read(ResponseReader reader) {
                return featuredCharityResultMapper.map(reader);
              }
            });
          }
        });
        // If the reader yielded null for results or __typename, the constructor's null checks
        // throw instead of building a partial object.
        return new FeaturedCharities(typename, results);
      }
    }
  }

  /**
   * One element of results, made of its __typename plus the charityDetails fragment fields read
   * from the same JSON object.
   */
  public static class FeaturedCharityResult {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final FeaturedCharityResultFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FeaturedCharityResult(String typename, FeaturedCharityResultFragments fragments) {
      // Both parts are required; a null typename or fragments holder throws at construction.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    public FeaturedCharityResultFragments getFragments(){
      return fragments;
    }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first, then the fragment marshaller adds its fields to this same
          // writer rather than under a nested key.
          writer.writeString(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FeaturedCharityResult) {
        FeaturedCharityResult that = (FeaturedCharityResult) o;
        // Two results are equal only when both the typename and the fragment contents match.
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
        // Same two-step mix as FeaturedCharities, here over typename and fragments; the int
        // arithmetic wraps on overflow.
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
        // Labelled Result rather than with the class name.
        $toString = "Result{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class FeaturedCharityResultMapper implements ResponseFieldMapper<FeaturedCharityResult> {
      final FeaturedCharityResultFragments.FeaturedCharityResultFragmentsMapper fragmentsMapper = new FeaturedCharityResultFragments.FeaturedCharityResultFragmentsMapper();

      @Override
      public FeaturedCharityResult map(ResponseReader reader) {
        // Both reads share one reader: __typename comes first, then the fragments mapper reads the
        // remaining fields of the same object.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final FeaturedCharityResultFragments fragments = fragmentsMapper.map(reader);
        return new FeaturedCharityResult(typename, fragments);
      }
    }

    /**
     * Holds the fragments spread into each result, which here is only charityDetails.
     */
    public static class FeaturedCharityResultFragments {
      final CharityDetails charityDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public FeaturedCharityResultFragments(CharityDetails charityDetails) {
        // A null charityDetails is rejected, so the marshaller and equals can dereference it
        // freely.
        this.charityDetails = Utils.checkNotNull(charityDetails, "charityDetails == null");
      }
      public CharityDetails getCharityDetails(){
        return charityDetails;
      }
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the charityDetails fields into the enclosing result object
            // instead of nesting them.
            writer.writeFragment(charityDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof FeaturedCharityResultFragments) {
          FeaturedCharityResultFragments that = (FeaturedCharityResultFragments) o;
          // Equality depends only on the fragment's own equals.
          return this.charityDetails.equals(that.charityDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= charityDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "charityDetails=" + charityDetails
            + "}";
        }
        return $toString;
      }

      public static final class FeaturedCharityResultFragmentsMapper implements ResponseFieldMapper<FeaturedCharityResultFragments> {
        /**
         * No conditions are attached, so the fragment read is not limited to particular __typename
         * values.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };
        final CharityDetails.CharityDetailsMapper charityDetailsMapper = new CharityDetails.CharityDetailsMapper();

        @Override
        public FeaturedCharityResultFragments map(ResponseReader reader) {
          // The callback gets a reader over the same result object, and CharityDetailsMapper
          // builds the fragment, including its nested icon and text fragments; a null result fails
          // the constructor's check.
          final CharityDetails charityDetails = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<CharityDetails>() {
            @Override
            public CharityDetails read(ResponseReader reader) {
              return charityDetailsMapper.map(reader);
            }
          });
          return new FeaturedCharityResultFragments(charityDetails);
        }
      }
    }
  }
}
