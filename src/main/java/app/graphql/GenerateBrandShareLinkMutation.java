/*
 * Builds the request for a mutation that sends a brand id, an optional brand name, optional
 * cash-back text and a base64 image string, and reads back an object carrying a url. The
 * constructor checks the four arguments and stores them in GenerateBrandShareLinkVariables. When a
 * body is composed, OperationRequestBodyComposer writes them through that object's marshaller.
 * Every parse overload funnels into SimpleOperationResponseParser with this operation, and
 * responseFieldMapper turns the reply into GenerateBrandShareLinkData, whose inner
 * GenerateBrandShareLink may be null. The response types keep their fields final and cache
 * toString and hashCode after the first call.
 */
package app.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Describes the GenerateBrandShareLink mutation. brandName and cashBackDisplay are declared
 * without ! in the query and arrive wrapped in Input. brandId and imageBase64 are declared with !
 * and are passed as plain strings.
 */
public final class GenerateBrandShareLinkMutation implements Mutation<GenerateBrandShareLinkMutation.GenerateBrandShareLinkData, GenerateBrandShareLinkMutation.GenerateBrandShareLinkData, GenerateBrandShareLinkMutation.GenerateBrandShareLinkVariables> {
  /**
   * Minified once when the class loads, and queryDocument returns this same string. The variable
   * names in it must match the keys that the variables marshaller writes and that the argument map
   * in GenerateBrandShareLinkData.FIELDS refers to.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation GenerateBrandShareLink($brandId: ID!, $brandName: String, $cashBackDisplay: String, $imageBase64: String!) {\n"
          + "  generateBrandShareLink(brandId: $brandId, brandName: $brandName, cashBackDisplay: $cashBackDisplay, imageBase64: $imageBase64) {\n"
          + "    __typename\n"
          + "    url\n"
          + "  }\n"
          + "}"
  );

  /**
   * One shared instance that name() returns for every mutation object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GenerateBrandShareLink";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() returns the same object on
   * every call.
   */
  private final GenerateBrandShareLinkVariables variables;

  /**
   * All four arguments, including the two wrappers, go through Utils.checkNotNull with their own message. A
   * wrapper object must be passed even where its defined flag is unset.
   */
  public GenerateBrandShareLinkMutation(String brandId, Input<String> brandName, Input<String> cashBackDisplay, String imageBase64) {
    Utils.checkNotNull(brandId, "brandId == null");
    Utils.checkNotNull(brandName, "brandName == null");
    Utils.checkNotNull(cashBackDisplay, "cashBackDisplay == null");
    Utils.checkNotNull(imageBase64, "imageBase64 == null");
    // Runs only after all four checks pass, so a null argument throws before any variables object
    // exists.
    variables = new GenerateBrandShareLinkVariables(brandId, brandName, cashBackDisplay, imageBase64);
  }

  @Override
  public ResponseFieldMapper<GenerateBrandShareLinkData> responseFieldMapper() {
    return new GenerateBrandShareLinkData.GenerateBrandShareLinkDataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(
      boolean autoPersistQueries,
      boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through as given; the shorter overloads below fix them to false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // A fixed constant, not computed from QUERY_DOCUMENT, so editing the query text leaves this
    // value unchanged.
    return "6030aac986b73b576a938cf4eba9ee38a2b55982e3ec485ad4b966f76014ae39";
  }

  @Override
  public GenerateBrandShareLinkVariables variables() {
    return variables;
  }

  @Override
  public GenerateBrandShareLinkData wrapData(GenerateBrandShareLinkData data) {
    // The data and wrapped-data types are the same here, so the value is returned as it is.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GenerateBrandShareLinkMutation.GenerateBrandShareLinkData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here, passing this operation so the parser can use its
    // responseFieldMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<GenerateBrandShareLinkMutation.GenerateBrandShareLinkData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<GenerateBrandShareLinkMutation.GenerateBrandShareLinkData> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<GenerateBrandShareLinkMutation.GenerateBrandShareLinkData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument form with autoPersistQueries false and withQueryDocument true.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The object under generateBrandShareLink in the reply. Both fields are required, so a null
   * typename or url from the reader makes construction throw.
   */
  public static class GenerateBrandShareLink {
    /**
     * The mapper reads and the marshaller writes by index, with 0 for __typename and 1 for url, so
     * reordering this array changes both.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("url", "url", null, false, Collections.emptyList())
    };

    final String typename;

    final String url;

    /**
     * Filled on the first toString call. The fields are final, so the cached text never goes
     * stale.
     */
    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    /**
     * Marks hashCodeValue as set, because 0 is a valid hash and cannot mean "not yet computed".
     */
    private transient volatile boolean hashCodeComputed;

    public GenerateBrandShareLink(String typename, String url) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public String getUrl() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], GenerateBrandShareLink.this.typename);
          writer.writeString(FIELDS[1], GenerateBrandShareLink.this.url);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "GenerateBrandShareLink{"
          + "__typename=" + typename + ", "
          + "url=" + url
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GenerateBrandShareLinkMutation.GenerateBrandShareLink) {
        GenerateBrandShareLinkMutation.GenerateBrandShareLink that = (GenerateBrandShareLinkMutation.GenerateBrandShareLink) o;
        return this.typename.equals(that.typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // h starts at 1, is multiplied by 1000003, xored with typename's hash, multiplied again
        // and xored with url's hash, and int overflow simply wraps. Concurrent first calls may
        // each compute it, but they store the same value.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class GenerateBrandShareLinkMapper implements ResponseFieldMapper<GenerateBrandShareLink> {
      @Override
      public GenerateBrandShareLinkMutation.GenerateBrandShareLink map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        // The fields are read in FIELDS order before the constructor runs its null checks.
        return new GenerateBrandShareLink(typename, url);
      }
    }
  }

  public static class GenerateBrandShareLinkData implements Operation.Data {
    /**
     * Each of the four argument entries points at the query variable of the same name rather than
     * holding a literal value. The true flag marks the object as optional in the response.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("generateBrandShareLink", "generateBrandShareLink", new UnmodifiableMapBuilder(4)
          .put("brandId", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "brandId").build())
          .put("brandName", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "brandName").build())
          .put("cashBackDisplay", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "cashBackDisplay").build())
          .put("imageBase64", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "imageBase64").build()).build(), true, Collections.emptyList())
    };

    final GenerateBrandShareLink generateBrandShareLink;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public GenerateBrandShareLinkData(GenerateBrandShareLink generateBrandShareLink) {
      // Not passed through Utils.checkNotNull. generateBrandShareLink may be null, and the marshaller, equals
      // and hashCode each handle that case.
      this.generateBrandShareLink = generateBrandShareLink;
    }

    public GenerateBrandShareLink getGenerateBrandShareLink() {
      return this.generateBrandShareLink;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object is written as null rather than skipped.
          writer.writeObject(FIELDS[0], generateBrandShareLink != null ? generateBrandShareLink.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Data{"
          + "generateBrandShareLink=" + generateBrandShareLink
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GenerateBrandShareLinkMutation.GenerateBrandShareLinkData) {
        GenerateBrandShareLinkMutation.GenerateBrandShareLinkData that = (GenerateBrandShareLinkMutation.GenerateBrandShareLinkData) o;
        return (this.generateBrandShareLink == null) ? (that.generateBrandShareLink == null) : this.generateBrandShareLink.equals(that.generateBrandShareLink);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // With a null object, h is 1 * 1000003 xor 0, so the hash is 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (generateBrandShareLink == null) ? 0 : generateBrandShareLink.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class GenerateBrandShareLinkDataMapper implements ResponseFieldMapper<GenerateBrandShareLinkData> {
      final GenerateBrandShareLink.GenerateBrandShareLinkMapper generateBrandShareLinkMapper = new GenerateBrandShareLink.GenerateBrandShareLinkMapper();

      @Override
      public GenerateBrandShareLinkData map(ResponseReader reader) {
        // The ObjectReader delegates to the one nested mapper created with this mapper. Because
        // the field is optional, the result may be null.
        final GenerateBrandShareLink generateBrandShareLink = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GenerateBrandShareLink>() {
          @Override
          public GenerateBrandShareLink read(ResponseReader reader) {
            return generateBrandShareLinkMapper.map(reader);
          }
        });
        return new GenerateBrandShareLinkData(generateBrandShareLink);
      }
    }
  }

  /**
   * Holds the values for the query's four variables. The same fields feed two outputs: valueMap
   * for callers and the marshaller for the request body.
   */
  public static final class GenerateBrandShareLinkVariables extends Operation.Variables {
    private final String brandId;

    private final Input<String> brandName;

    private final Input<String> cashBackDisplay;

    private final String imageBase64;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    GenerateBrandShareLinkVariables(String brandId, Input<String> brandName,
        Input<String> cashBackDisplay, String imageBase64) {
      this.brandId = brandId;
      this.brandName = brandName;
      this.cashBackDisplay = cashBackDisplay;
      this.imageBase64 = imageBase64;
      // Keys go in in the query's variable order. brandName and cashBackDisplay are added only
      // when their defined flag is set, so the map holds two to four entries. With both flags unset it
      // holds just brandId and imageBase64.
      this.valueMap.put("brandId", brandId);
      if (brandName.defined) {
        // When defined is set but value is null, the key is still added, holding null.
        this.valueMap.put("brandName", brandName.value);
      }
      if (cashBackDisplay.defined) {
        this.valueMap.put("cashBackDisplay", cashBackDisplay.value);
      }
      this.valueMap.put("imageBase64", imageBase64);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // brandId goes through the schema's ID custom scalar, matching its ID! type in the
          // query. The other three are written as plain strings.
          writer.writeCustom("brandId", dosh.schema.model.authed.type.CustomScalar.ID, brandId);
          // These are the same defined tests as in the constructor, so the written variables and valueMap()
          // list the same keys. Change both together.
          if (brandName.defined) {
            writer.writeString("brandName", brandName.value);
          }
          if (cashBackDisplay.defined) {
            writer.writeString("cashBackDisplay", cashBackDisplay.value);
          }
          writer.writeString("imageBase64", imageBase64);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view of the backing map; attempts to modify it through this view throw.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
