/*
 * Describes the DeleteProfilePhoto GraphQL mutation to the Apollo client runtime. It supplies the
 * minified document, the operation id and name, and no variables, and it turns a JSON response
 * into a typed tree. Parsing runs from parse() through SimpleOperationResponseParser into
 * DeleteProfilePhotoDataMapper, which reads the deleteProfilePhoto object. That object's mapper
 * reads __typename and then passes the same reader to the fragments mapper, so the toastDetails
 * fields are read from that same object. The marshallers walk the tree the other way into one
 * ResponseWriter, and every value class rejects null parts and caches its hash code and string
 * form.
 */
package app.graphql;

import app.feed.ToastDetails;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import okio.ByteString;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class DeleteProfilePhotoMutation implements Mutation<DeleteProfilePhotoMutation.DeleteProfilePhotoData, DeleteProfilePhotoMutation.DeleteProfilePhotoData, Operation.Variables> {
  /**
   * Returned by operationId(); OperationRequestBodyComposer receives the whole operation and reads
   * it from there.
   */
  public static final String OPERATION_ID = "48f60810bd04527237715ae90c15ef8a64328b3faffab9f262328a069574d155";

  /**
   * Minified once when the class loads. The toastDetails fragment definition has to travel in the
   * same document because the mutation spreads it, and the fields named here must match what the
   * mappers below read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DeleteProfilePhoto {\n"
        + "  deleteProfilePhoto {\n"
        + "    __typename\n"
        + "    ... toastDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment toastDetails on Toast {\n"
        + "  __typename\n"
        + "  message\n"
        + "  duration\n"
        + "}"
  );

  /**
   * A single shared instance, so every call to name() returns the same object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteProfilePhoto";
    }
  };

  /**
   * The mutation declares no arguments, so the shared empty variables object is used and
   * variables() never builds a new one.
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
  public ResponseFieldMapper<DeleteProfilePhotoData> responseFieldMapper() {
    // A fresh mapper tree is built on each call, and each mapper holds only its child mappers, so
    // nothing read from one response carries over to the next.
    return new DeleteProfilePhotoData.DeleteProfilePhotoDataMapper();
  }

  @Override
  public DeleteProfilePhotoData wrapData(DeleteProfilePhotoData data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<DeleteProfilePhotoMutation.DeleteProfilePhotoData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<DeleteProfilePhotoMutation.DeleteProfilePhotoData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can consume them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<DeleteProfilePhotoMutation.DeleteProfilePhotoData> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<DeleteProfilePhotoMutation.DeleteProfilePhotoData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument, so these shorter forms
    // always send the full document text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Root of the parsed response, holding the single required deleteProfilePhoto object.
   */
  public static class DeleteProfilePhotoData implements Operation.Data {
    /**
     * The false argument marks the field as non-optional; both the mapper and the marshaller
     * address it as entry 0.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("deleteProfilePhoto", "deleteProfilePhoto", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final DeleteProfilePhoto deleteProfilePhoto;

    /**
     * Cached toString() result. Transient keeps these caches out of Java serialization, and
     * volatile makes a written value visible to other threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written after $hashCode, so a thread that sees true also sees the stored hash. Racing
     * callers may each compute the hash, but they all store the same value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public DeleteProfilePhotoData(DeleteProfilePhoto deleteProfilePhoto) {
      // A missing child is rejected here, so equals, hashCode and the marshaller dereference the
      // field without null checks.
      this.deleteProfilePhoto = Utils.checkNotNull(deleteProfilePhoto, "deleteProfilePhoto == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object under the deleteProfilePhoto key by delegating to the child's
          // own marshaller.
          writer.writeObject(RESPONSE_FIELDS[0], deleteProfilePhoto.marshaller());
        }
      };
    }

    public DeleteProfilePhoto getDeleteProfilePhoto(){
      return this.deleteProfilePhoto;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof is false for null, so null needs no separate check.
      if (o instanceof DeleteProfilePhotoData) {
        DeleteProfilePhotoData that = (DeleteProfilePhotoData) o;
        return this.deleteProfilePhoto.equals(that.deleteProfilePhoto);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // The hash is (1 * 1000003) ^ childHash; for a child hash of 5 that gives 1000003 ^ 5 =
        // 1000006.
        h *= 1000003;
        h ^= deleteProfilePhoto.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Labelled Data rather than with the class name; the child's toString fills the body, and
        // the string is built once and then reused.
        $toString = "Data{"
          + "deleteProfilePhoto=" + deleteProfilePhoto
          + "}";
      }
      return $toString;
    }

    /**
     * Created by responseFieldMapper(); it creates its child mapper once and reuses it on every
     * map() call.
     */
    public static final class DeleteProfilePhotoDataMapper implements ResponseFieldMapper<DeleteProfilePhotoData> {
      final DeleteProfilePhoto.DeleteProfilePhotoMapper deleteProfilePhotoMapper = new DeleteProfilePhoto.DeleteProfilePhotoMapper();

      @Override
      public DeleteProfilePhotoData map(ResponseReader reader) {
        // readObject positions the reader on the deleteProfilePhoto object and hands a nested
        // reader to this callback, which delegates to the child mapper.
        final DeleteProfilePhoto deleteProfilePhoto = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<DeleteProfilePhoto>() {
          @Override
          public DeleteProfilePhoto read(ResponseReader reader) {
            return deleteProfilePhotoMapper.map(reader);
          }
        });
        // If the reader yielded null for the field, the constructor's null check throws rather
        // than building a partial result.
        return new DeleteProfilePhotoData(deleteProfilePhoto);
      }
    }
  }

  /**
   * The deleteProfilePhoto object, made of its __typename plus the toastDetails fragment fields,
   * which are read from and written to the same JSON object.
   */
  public static class DeleteProfilePhoto {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final DeleteProfilePhotoFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DeleteProfilePhoto(String typename, DeleteProfilePhotoFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    public DeleteProfilePhotoFragments getFragments(){
      return fragments;
    }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first; the fragment marshaller then writes its fields into this same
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
      if (o instanceof DeleteProfilePhoto) {
        DeleteProfilePhoto that = (DeleteProfilePhoto) o;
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
        // Two-field hash: ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash, in int arithmetic
        // that wraps on overflow.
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
        $toString = "DeleteProfilePhoto{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class DeleteProfilePhotoMapper implements ResponseFieldMapper<DeleteProfilePhoto> {
      final DeleteProfilePhotoFragments.DeleteProfilePhotoFragmentsMapper fragmentsMapper = new DeleteProfilePhotoFragments.DeleteProfilePhotoFragmentsMapper();

      @Override
      public DeleteProfilePhoto map(ResponseReader reader) {
        // Both reads share one reader: __typename comes first, then the fragments mapper reads the
        // remaining fields of the same object.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final DeleteProfilePhotoFragments fragments = fragmentsMapper.map(reader);
        return new DeleteProfilePhoto(typename, fragments);
      }
    }

    /**
     * Holds the fragments spread into deleteProfilePhoto, which here is only toastDetails.
     */
    public static class DeleteProfilePhotoFragments {
      final ToastDetails toastDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public DeleteProfilePhotoFragments(ToastDetails toastDetails) {
        this.toastDetails = Utils.checkNotNull(toastDetails, "toastDetails == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the enclosing object instead of
            // nesting them.
            writer.writeFragment(toastDetails.marshaller());
          }
        };
      }
      public ToastDetails getToastDetails(){
        return toastDetails;
      }
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof DeleteProfilePhotoFragments) {
          DeleteProfilePhotoFragments that = (DeleteProfilePhotoFragments) o;
          return this.toastDetails.equals(that.toastDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= toastDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "toastDetails=" + toastDetails
            + "}";
        }
        return $toString;
      }

      public static final class DeleteProfilePhotoFragmentsMapper implements ResponseFieldMapper<DeleteProfilePhotoFragments> {
        /**
         * No conditions are attached, so the fragment read is not limited to particular __typename
         * values.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };
        final ToastDetails.ToastDetailsMapper toastDetailsMapper = new ToastDetails.ToastDetailsMapper();

        @Override
        public DeleteProfilePhotoFragments map(ResponseReader reader) {
          // The callback gets a reader over the same object and lets ToastDetailsMapper build the
          // fragment; a null result would fail the constructor's check.
          final ToastDetails toastDetails = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ToastDetails>() {
            @Override
            public ToastDetails read(ResponseReader reader) {
              return toastDetailsMapper.map(reader);
            }
          });
          return new DeleteProfilePhotoFragments(toastDetails);
        }
      }
    }
  }
}
