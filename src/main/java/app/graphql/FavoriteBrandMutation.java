/*
 * Sends a GraphQL mutation that marks a brand as a favorite and reads back a typename and a
 * success flag. The brand is identified by a required ID variable. The constructor checks brandId
 * and wraps it in Variables, which exposes it both as a name-to-value map and through an
 * InputFieldMarshaller that encodes it with the ID custom scalar. On the response side,
 * SimpleOperationResponseParser calls the mapper from responseFieldMapper, which builds a Data
 * around one FavoriteBrand. marshaller() on each value class writes the same fields back in
 * RESPONSE_FIELDS order. The value objects are immutable and memoize toString and hashCode.
 */
package app.graphql;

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

public final class FavoriteBrandMutation implements Mutation<FavoriteBrandMutation.Data, FavoriteBrandMutation.Data, FavoriteBrandMutation.Variables> {

  /**
   * $brandId: ID! is the only declared variable, and Variables supplies a value under exactly that
   * name so the server can bind it.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation FavoriteBrand($brandId: ID!) {\n" +
      "  favoriteBrand(brandId: $brandId) {\n" +
      "    __typename\n" +
      "    success\n" +
      "  }\n" +
      "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "FavoriteBrand";
    }
  };

  /**
   * Set once in the constructor; variables() returns this same instance on every call.
   */
  private final Variables variables;

  public FavoriteBrandMutation(String brandId) {
    // Rejects a null brandId here, before Variables is built, because the Variables constructor
    // does no check of its own.
    Utils.checkNotNull(brandId, "brandId == null");
    variables = new Variables(brandId);
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<FavoriteBrandMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Each parse overload ends here; mapping goes through responseFieldMapper(), and the parsed
    // Data passes through wrapData unchanged.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<FavoriteBrandMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<FavoriteBrandMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<FavoriteBrandMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // compose writes the operation name, the variables through their marshaller, and the document;
    // false and true turn the persisted-query extension off and keep the document text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    // Sent by the composer in the persisted-query extension only when autoPersistQueries is true.
    return "ec9e7498984e8bd9546502a190cc19afd6c1bfd3fd23b72490a290ec2b2e210a";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override public FavoriteBrandMutation.Data wrapData(FavoriteBrandMutation.Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call returns a new DataMapper, which creates its own child mapper; neither keeps state
    // between reads.
    return new Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  public static final class Variables extends Operation.Variables {
    private final String brandId;

    /**
     * Filled only by the constructor and never changed afterwards; valueMap() wraps it in an
     * unmodifiable view, so callers can read entries but not add or remove them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so code outside app.graphql can only build Variables through the mutation
     * constructor and its null check.
     */
    Variables(String brandId) {
      this.brandId = brandId;
      this.valueMap.put("brandId", brandId);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Encodes brandId through the ID custom scalar, using the adapters the caller passed to
          // composeRequestBody, so the output depends on which adapters were chosen.
          writer.writeCustom("brandId", dosh.schema.model.authed.type.CustomScalar.ID, brandId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The arguments map says that the favoriteBrand field takes its brandId argument from the
     * variable named brandId, mirroring favoriteBrand(brandId: $brandId) in the document; readers
     * can resolve it against valueMap().
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("favoriteBrand", "favoriteBrand", new UnmodifiableMapBuilder<String, Object>(1)
           .put("brandId", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "brandId")
              .build()).build(), false, Collections.emptyList())
    };

    final FavoriteBrand favoriteBrand;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(FavoriteBrand favoriteBrand) {
      // The response field is non-optional, so a missing favoriteBrand object is rejected here
      // instead of producing an empty Data.
      this.favoriteBrand = Utils.checkNotNull(favoriteBrand, "favoriteBrand == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Delegates the nested fields to FavoriteBrand's marshaller under the favoriteBrand key.
          writer.writeObject(RESPONSE_FIELDS[0], favoriteBrand.marshaller());
        }
      };
    }

    public FavoriteBrand getFavoriteBrand() {
      return favoriteBrand;
    }

    @Override public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
            + "favoriteBrand=" + favoriteBrand
            + "}";
      }
      return cachedString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality depends entirely on the nested FavoriteBrand, which compares typename and
        // success.
        return this.favoriteBrand.equals(that.favoriteBrand);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // h goes from 1 to 1000003 and is then XORed with favoriteBrand.hashCode(), matching
        // equals, which compares only that field.
        h *= 1000003;
        h ^= favoriteBrand.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final FavoriteBrand.FavoriteBrandMapper favoriteBrandMapper = new FavoriteBrand.FavoriteBrandMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader callback receives a reader scoped to the nested JSON object and hands
        // it to the shared FavoriteBrandMapper.
        final FavoriteBrand favoriteBrand = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<FavoriteBrand>() {
          @Override
          public FavoriteBrand read(ResponseReader reader) {
            return favoriteBrandMapper.map(reader);
          }
        });
        return new Data(favoriteBrand);
      }
    }
  }

  public static class FavoriteBrand {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forBoolean("success", "success", null, false, Collections.emptyList())
    };

    final String typename;

    final boolean success;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public FavoriteBrand(String typename, boolean success) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.success = success;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Field order matches RESPONSE_FIELDS and the mapper, so output written here reads back
          // into an equal FavoriteBrand.
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeBoolean(RESPONSE_FIELDS[1], success);
        }
      };
    }

    public boolean getSuccess() {
      return success;
    }

    @Override public String toString() {
      if (cachedString == null) {
        // Built on the first call; concurrent first calls may each build it, but they produce the
        // same text because every field is final.
        cachedString = "FavoriteBrand{"
            + "__typename=" + typename + ", "
            + "success=" + success
            + "}";
      }
      return cachedString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FavoriteBrand) {
        FavoriteBrand that = (FavoriteBrand) o;
        // typename is non-null by construction, so calling equals on it needs no null guard.
        return this.typename.equals(that.typename)
         && this.success == that.success;
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A false success XORs in 1237 and a true one XORs in 1231, applied to the same h, so two
        // objects that differ only in success get different hashes.
        h ^= Boolean.valueOf(success).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class FavoriteBrandMapper implements ResponseFieldMapper<FavoriteBrand> {
      @Override
      public FavoriteBrand map(ResponseReader reader) {
        // Reads typename and then success by index; a null typename is rejected by the
        // constructor.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final boolean success = reader.readBoolean(RESPONSE_FIELDS[1]);
        return new FavoriteBrand(typename, success);
      }
    }
  }
}
