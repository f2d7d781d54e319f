/*
 * Describes the UpdateProfilePhoto GraphQL mutation for the Apollo runtime. It sends one string
 * variable, base64Image, and maps the reply into Data, which holds an UpdateProfilePhoto object
 * with a typename, an avatar and a toast. Avatar and Toast2 each pair a typename with a fragments
 * holder whose ImageDetails or ToastDetails are read from and written to the same response object
 * as that typename, not a nested one. Reading runs DataMapper, then UpdateProfilePhotoMapper, then
 * AvatarMapper and ToastMapper, and each of the last two passes the same reader to its fragments
 * mapper. Every value class rejects nulls in its constructor and caches its toString and hashCode.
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
import app.feed.ImageDetails;
import app.feed.ToastDetails;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class UpdateProfilePhotoMutation
    implements Mutation<UpdateProfilePhotoMutation.Data, UpdateProfilePhotoMutation.Data, UpdateProfilePhotoMutation.Variables> {
  /**
   * The mutation text is followed by its fragment definitions. The selection spreads imageDetails
   * and toastDetails, and imageDetails in turn spreads accessibilityStringDetails, so each spread
   * fragment must be defined in this same document.
   */
  public static final String operationDocument = QueryDocumentMinifier
      .minify("mutation UpdateProfilePhoto($base64Image: String!) {\n"
          + "  updateProfilePhoto(base64Image: $base64Image) {\n"
          + "    __typename\n"
          + "    avatar {\n"
          + "      __typename\n"
          + "      ... imageDetails\n"
          + "    }\n"
          + "    toast {\n"
          + "      __typename\n"
          + "      ... toastDetails\n"
          + "    }\n"
          + "  }\n"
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
          + "}\n"
          + "fragment toastDetails on Toast {\n"
          + "  __typename\n"
          + "  message\n"
          + "  duration\n"
          + "}");

  /**
   * One shared instance is returned by name(), and its value matches the operation name in
   * operationDocument.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "UpdateProfilePhoto";
    }
  };

  private final UpdateProfilePhotoMutation.Variables variables;

  /**
   * A null string is rejected, but the content and length of the image string are not checked.
   */
  public UpdateProfilePhotoMutation(String base64Image) {
    Utils.checkNotNull(base64Image, "base64Image == null");
    variables = new UpdateProfilePhotoMutation.Variables(base64Image);
  }

  @Override
  public ResponseFieldMapper<UpdateProfilePhotoMutation.Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return operationDocument;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // This fixed identifier is returned as is and is not derived from operationDocument at run
    // time.
    return "c01e4d3f94a79bde77da5bb3fee3780567f2a9c5d925e7a6665abbb65f2dce20";
  }

  @Override
  public UpdateProfilePhotoMutation.Variables variables() {
    return variables;
  }

  /**
   * Data is already the type callers receive, so it is returned unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  @Override
  public Response<UpdateProfilePhotoMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All other parse overloads end here, and the parser builds Data through the mapper from
    // responseFieldMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<UpdateProfilePhotoMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into an okio Buffer so they can be read as a BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<UpdateProfilePhotoMutation.Data> parse(BufferedSource source) throws IOException {
    // Overloads without adapters use ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<UpdateProfilePhotoMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Behaves like the three-argument overload with autoPersistQueries false and withQueryDocument
    // true.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public static final class Variables extends Operation.Variables {
    private final String base64Image;

    /**
     * This insertion-ordered map backs valueMap(). Being transient, only base64Image itself is
     * part of the serialized form.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String base64Image) {
      this.base64Image = base64Image;
      valueMap.put("base64Image", base64Image);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The whole image string goes into the request body as one string value.
          writer.writeString("base64Image", base64Image);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the single-entry map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The false flag marks the field non-optional, matching the null check in the Data constructor
     * and the direct marshaller call below.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("updateProfilePhoto", "updateProfilePhoto", new UnmodifiableMapBuilder<String, Object>(1)
          .put("base64Image", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "base64Image")
          .build()
       )
          .build(), false, Collections.emptyList())
    };

    final UpdateProfilePhotoMutation.UpdateProfilePhoto updateProfilePhoto;

    /**
     * These are lazily filled caches. Volatile makes a value written by one thread visible to
     * others, and hashCodeComputed tells a cached 0 apart from not yet computed.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(UpdateProfilePhotoMutation.UpdateProfilePhoto updateProfilePhoto) {
      // A reply without updateProfilePhoto throws here instead of producing Data with a null
      // field.
      this.updateProfilePhoto = Utils.checkNotNull(updateProfilePhoto, "updateProfilePhoto == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // No null branch is needed here, because the constructor guarantees updateProfilePhoto
          // is set.
          writer.writeObject(fields[0], updateProfilePhoto.marshaller());
        }
      };
    }

    public UpdateProfilePhotoMutation.UpdateProfilePhoto getUpdateProfilePhoto() {
      return updateProfilePhoto;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "updateProfilePhoto=" + updateProfilePhoto
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality delegates to UpdateProfilePhoto.equals, which compares typename, avatar and
        // toast.
        return this.updateProfilePhoto.equals(that.updateProfilePhoto);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is cached after the first call. For example, if updateProfilePhoto.hashCode()
      // were 5, the result would be 1000003 ^ 5 = 1000006.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= updateProfilePhoto.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One UpdateProfilePhotoMapper is created per DataMapper and reused on every map call.
       */
      final UpdateProfilePhotoMutation.UpdateProfilePhoto.UpdateProfilePhotoMapper updateProfilePhotoMapper = new UpdateProfilePhotoMutation.UpdateProfilePhoto.UpdateProfilePhotoMapper();

      @Override
      public Data map(ResponseReader reader) {
        final UpdateProfilePhotoMutation.UpdateProfilePhoto updateProfilePhoto = reader.readObject(fields[0], new ResponseReader.ObjectReader<UpdateProfilePhoto>() {
          @Override
          public UpdateProfilePhoto read(ResponseReader reader) {
            return updateProfilePhotoMapper.map(reader);
          }
        });
        return new Data(updateProfilePhoto);
      }
    }
  }

  public static class UpdateProfilePhoto {
    /**
     * Both the marshaller and the mapper use indexes 0, 1 and 2 for typename, avatar and toast,
     * and none of these fields is optional.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("avatar", "avatar", null, false, Collections.emptyList()),
      ResponseField.forObject("toast", "toast", null, false, Collections.emptyList())
    };

    final String typename;

    final Avatar avatar;

    final Toast2 toast;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public UpdateProfilePhoto(String typename, Avatar avatar,
        Toast2 toast) {
      // All three values are required, so a reply missing the avatar or the toast makes mapping
      // throw.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.avatar = Utils.checkNotNull(avatar, "avatar == null");
      this.toast = Utils.checkNotNull(toast, "toast == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in the order the fields array declares them, and each nested object
          // writes itself through its own marshaller.
          writer.writeString(fields[0], typename);
          writer.writeObject(fields[1], avatar.marshaller());
          writer.writeObject(fields[2], toast.marshaller());
        }
      };
    }

    public Avatar getAvatar() {
      return this.avatar;
    }

    public Toast2 getToast() {
      return this.toast;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "UpdateProfilePhoto{"
          + "__typename=" + typename + ", "
          + "avatar=" + avatar + ", "
          + "toast=" + toast
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateProfilePhoto) {
        UpdateProfilePhoto that = (UpdateProfilePhoto) o;
        return this.typename.equals(that.typename)
         && this.avatar.equals(that.avatar)
         && this.toast.equals(that.toast);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Each field is mixed in by multiplying by 1000003 and then XORing its hash. Because of
        // this, swapping the avatar and toast hashes would change the result.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= avatar.hashCode();
        h *= 1000003;
        h ^= toast.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UpdateProfilePhotoMapper implements ResponseFieldMapper<UpdateProfilePhoto> {
      /**
       * These mappers are built once per UpdateProfilePhotoMapper and reused for every call to
       * map.
       */
      final Avatar.AvatarMapper avatarMapper = new Avatar.AvatarMapper();

      final Toast2.ToastMapper toastMapper = new Toast2.ToastMapper();

      @Override
      public UpdateProfilePhoto map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // readObject gives the callback a reader for the avatar object, which AvatarMapper then
        // consumes.
        final Avatar avatar = reader.readObject(fields[1], new ResponseReader.ObjectReader<Avatar>() {
          @Override
          public Avatar read(ResponseReader reader) {
            return avatarMapper.map(reader);
          }
        });
        final Toast2 toast = reader.readObject(fields[2], new ResponseReader.ObjectReader<Toast2>() {
          @Override
          public Toast2 read(ResponseReader reader) {
            return toastMapper.map(reader);
          }
        });
        return new UpdateProfilePhoto(typename, avatar, toast);
      }
    }
  }

  public static class Avatar {
    /**
     * Only index 0, for __typename, is read and written here. The fragment fields come from the
     * fields array in AvatarFragmentsMapper.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Holds the imageDetails fragment data read from this same avatar object.
     */
    private final Avatar.AvatarFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Avatar(String typename, Avatar.AvatarFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Avatar.AvatarFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // Fragment data goes through the same writer right after __typename, so its fields land
          // in the avatar object itself, not under a separate key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Avatar{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Avatar) {
        Avatar that = (Avatar) o;
        // Two avatars are equal only when both the typename and the fragment data match.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // The hash follows the same fold as the other classes: typename first, then the fragments
        // holder.
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class AvatarMapper implements ResponseFieldMapper<Avatar> {
      final Avatar.AvatarFragments.AvatarFragmentsMapper fragmentsMapper = new Avatar.AvatarFragments.AvatarFragmentsMapper();

      @Override
      public Avatar map(ResponseReader reader) {
        // typename is read first, and then the same reader goes to the fragments mapper, so the
        // fragment fields are read from this same object.
        final String typename = reader.readString(fields[0]);
        final Avatar.AvatarFragments fragments = fragmentsMapper.map(reader);
        return new Avatar(typename, fragments);
      }
    }

    public static class AvatarFragments {
      final ImageDetails imageDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public AvatarFragments(ImageDetails imageDetails) {
        // A null ImageDetails is rejected, so mapping fails if the fragment cannot be produced.
        this.imageDetails = Utils.checkNotNull(imageDetails, "imageDetails == null");
      }

      public ImageDetails getImageDetails() {
        return this.imageDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment writes the fragment's fields into the current object instead of a
            // child object.
            writer.writeFragment(imageDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          // The label printed is Fragments rather than the class name.
          cachedToString = "Fragments{"
            + "imageDetails=" + imageDetails
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AvatarFragments) {
          AvatarFragments that = (AvatarFragments) o;
          return this.imageDetails.equals(that.imageDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= imageDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class AvatarFragmentsMapper implements ResponseFieldMapper<AvatarFragments> {
        /**
         * This single fragment entry is keyed on __typename with an empty condition list, and
         * readFragment below takes it.
         */
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ImageDetails.ImageDetailsMapper imageDetailsMapper = new ImageDetails.ImageDetailsMapper();

        @Override
        public AvatarFragments map(ResponseReader reader) {
          // The ImageDetails result must not be null, because the AvatarFragments constructor
          // rejects null.
          final ImageDetails imageDetails = reader.readFragment(AvatarFragments.AvatarFragmentsMapper.fields[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return imageDetailsMapper.map(reader);
            }
          });
          return new AvatarFragments(imageDetails);
        }
      }
    }
  }

  public static class Toast2 {
    /**
     * Only index 0, for __typename, is read and written. The fragment fields come from the fields
     * array in ToastFragmentsMapper.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Holds the toastDetails fragment data read from this same toast object.
     */
    private final Toast2.ToastFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Toast2(String typename, Toast2.ToastFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Toast2.ToastFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // Fragment fields are written through the same writer after __typename, so they sit in
          // the toast object itself.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label printed is Toast, not the class name Toast2.
        cachedToString = "Toast{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Toast2) {
        Toast2 that = (Toast2) o;
        // Two toasts are equal only when both the typename and the fragment data match.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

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

    public static final class ToastMapper implements ResponseFieldMapper<Toast2> {
      final Toast2.ToastFragments.ToastFragmentsMapper fragmentsMapper = new Toast2.ToastFragments.ToastFragmentsMapper();

      @Override
      public Toast2 map(ResponseReader reader) {
        // typename is read first, and then the same reader goes to the fragments mapper, so the
        // toast fields are read from this same object.
        final String typename = reader.readString(fields[0]);
        final Toast2.ToastFragments fragments = fragmentsMapper.map(reader);
        return new Toast2(typename, fragments);
      }
    }

    public static class ToastFragments {
      final ToastDetails toastDetails;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public ToastFragments(ToastDetails toastDetails) {
        // A null ToastDetails is rejected, so a toast without its fragment data fails to map.
        this.toastDetails = Utils.checkNotNull(toastDetails, "toastDetails == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment writes the toast detail fields into the current object, not under a
            // new key.
            writer.writeFragment(toastDetails.marshaller());
          }
        };
      }

      public ToastDetails getToastDetails() {
        return this.toastDetails;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          // The label printed is Fragments rather than the class name.
          cachedToString = "Fragments{"
            + "toastDetails=" + toastDetails
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ToastFragments) {
          ToastFragments that = (ToastFragments) o;
          return this.toastDetails.equals(that.toastDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= toastDetails.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class ToastFragmentsMapper implements ResponseFieldMapper<ToastFragments> {
        /**
         * This fragment entry is keyed on __typename with an empty condition list, and
         * readFragment below takes it.
         */
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ToastDetails.ToastDetailsMapper toastDetailsMapper = new ToastDetails.ToastDetailsMapper();

        @Override
        public ToastFragments map(ResponseReader reader) {
          // The ToastDetails result must not be null, because the ToastFragments constructor
          // rejects null.
          final ToastDetails toastDetails = reader.readFragment(ToastFragments.ToastFragmentsMapper.fields[0], new ResponseReader.ObjectReader<ToastDetails>() {
            @Override
            public ToastDetails read(ResponseReader reader) {
              return toastDetailsMapper.map(reader);
            }
          });
          return new ToastFragments(toastDetails);
        }
      }
    }
  }
}
