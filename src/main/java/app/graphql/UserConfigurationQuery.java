/*
 * Builds a GraphQL query that takes no variables and fetches, in one request, a user configuration
 * (user identity fields, experiment assignments and feature flags with JSON variables), a set of
 * vendor keys and a list of event exclusions, then turns the JSON reply into immutable nested
 * value objects. On the request side, composeRequestBody hands this operation and its flags to
 * OperationRequestBodyComposer. On the response side, every parse overload ends in
 * SimpleOperationResponseParser, which drives Data.Mapper, and each Mapper reads its class's
 * fields in FIELDS order and hands nested objects and lists to child mappers. Each value class
 * also has a marshaller that writes the same fields back through a ResponseWriter. The query text,
 * each FIELDS array, each constructor, mapper and marshaller must therefore stay in step: a field
 * added in only one of them is either never read or never written.
 */
package app.graphql;

import java.util.Collections;
import java.util.List;
import okio.ByteString;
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
import dosh.schema.model.authed.type.CustomScalar;
import dosh.schema.model.authed.type.Environment;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class UserConfigurationQuery implements Query<UserConfigurationQuery.Data, UserConfigurationQuery.Data, Operation.Variables> {
  /**
   * Minified once, when the class loads, and shared by every instance. Each selection here needs a
   * matching ResponseField entry, because the mappers read only the names listed in FIELDS. Every
   * object selects __typename because each nested class reads it as a non-null field, and its
   * constructor rejects null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetUserConfiguration {\n"
        + "  userConfiguration {\n"
        + "    __typename\n"
        + "    user {\n"
        + "      __typename\n"
        + "      userId\n"
        + "      marketplaceUserId\n"
        + "      marketplaceEnvironment\n"
        + "      externalUserId\n"
        + "      marketplace\n"
        + "    }\n"
        + "    experiments {\n"
        + "      __typename\n"
        + "      name\n"
        + "      variant\n"
        + "    }\n"
        + "    features {\n"
        + "      __typename\n"
        + "      name\n"
        + "      enabled\n"
        + "      variables\n"
        + "    }\n"
        + "  }\n"
        + "  vendorKeys {\n"
        + "    __typename\n"
        + "    buttonApplicationId\n"
        + "  }\n"
        + "  consumerAppEventsConfig {\n"
        + "    __typename\n"
        + "    exclusions\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance; the name it returns matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION = new OperationName() {
    @Override
    public String name() {
      return "GetUserConfiguration";
    }
  };

  /**
   * Always EMPTY_VARIABLES, because the query declares no arguments and the only constructor takes
   * none.
   */
  private final Operation.Variables variables;

  public UserConfigurationQuery() {
    this.variables = Operation.EMPTY_VARIABLES;
  }

  @Override
  public String operationId() {
    // Fixed string returned unchanged on every call. It is not computed from QUERY_DOCUMENT at
    // runtime, so editing the query text leaves this value as it is.
    return "0119150f0a070d7678e3783b41616a16f24765739008f18bbf38a407a47947d2";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // Identity, because this query uses the same Data class for both the raw and the wrapped
    // result type.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new root mapper on each call. That mapper builds its child mappers for the nested
    // types, which together map the whole reply.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION;
  }

  @Override
  public Response<UserConfigurationQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The overload that does the work; the other three parse methods all end here. For example,
    // parse(bytes) calls parse(bytes, DEFAULT), which wraps the bytes in a Buffer and calls this
    // method. Any IOException from reading the source reaches the caller unchanged.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<UserConfigurationQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the byte-string path reuses the same streaming
    // parser as the source path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<UserConfigurationQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so the JSON scalar in Feature.variables is decoded by
    // whatever adapter that default set holds for it.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<UserConfigurationQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries is false and withQueryDocument is true, so the body carries the full
    // query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both caller-chosen flags straight through, so this overload is the one to use when
    // the body should differ from the default of full text without persisted-query behaviour.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Root of the reply. All three top-level entries are declared optional, so any of them may be
   * null, and the constructor accepts null for each.
   */
  public static class Data implements Operation.Data {
    /**
     * Positions in this array are used by index in both marshal and Mapper.map, so reordering
     * entries means updating both. The fourth argument, true, marks each object as optional.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("userConfiguration", "userConfiguration", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("vendorKeys", "vendorKeys", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("consumerAppEventsConfig", "consumerAppEventsConfig", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final UserConfiguration userConfiguration;

    final VendorKeys vendorKeys;

    final ConsumerAppEventsConfig consumerAppEventsConfig;

    /**
     * Caches toString and hashCode. Transient keeps the caches out of serialized form, and
     * volatile lets a value computed on one thread be seen by others. Two threads that race only
     * compute the same result twice, because the fields are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash may itself be 0, so a 0 in $hashCode
     * cannot mean "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(UserConfiguration userConfiguration, VendorKeys vendorKeys,
        ConsumerAppEventsConfig consumerAppEventsConfig) {
      this.userConfiguration = userConfiguration;
      this.vendorKeys = vendorKeys;
      this.consumerAppEventsConfig = consumerAppEventsConfig;
    }

    public UserConfiguration userConfiguration() {
      return this.userConfiguration;
    }

    public VendorKeys vendorKeys() {
      return this.vendorKeys;
    }

    public ConsumerAppEventsConfig consumerAppEventsConfig() {
      return this.consumerAppEventsConfig;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each present child writes itself through its own marshaller; a null child is written
          // as a null value for that field, not left out.
          writer.writeObject(FIELDS[0], userConfiguration != null ? userConfiguration.marshaller() : null);
          writer.writeObject(FIELDS[1], vendorKeys != null ? vendorKeys.marshaller() : null);
          writer.writeObject(FIELDS[2], consumerAppEventsConfig != null ? consumerAppEventsConfig.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards, so the text reflects the nested objects'
      // toString output as it was at that first call.
      if ($toString == null) {
        $toString = "Data{"
          + "userConfiguration=" + userConfiguration + ", "
          + "vendorKeys=" + vendorKeys + ", "
          + "consumerAppEventsConfig=" + consumerAppEventsConfig
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe equality for each field. Two Data objects whose three fields are all null are
        // equal.
        return ((this.userConfiguration == null) ? (that.userConfiguration == null) : this.userConfiguration.equals(that.userConfiguration))
         && ((this.vendorKeys == null) ? (that.vendorKeys == null) : this.vendorKeys.equals(that.vendorKeys))
         && ((this.consumerAppEventsConfig == null) ? (that.consumerAppEventsConfig == null) : this.consumerAppEventsConfig.equals(that.consumerAppEventsConfig));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds the fields in order: multiply by 1000003, then XOR with the field's hash, using 0
        // for null. If the first field's hash were 3, h would become 1000003 ^ 3 = 1000000 before
        // the next multiply. Int overflow simply wraps, which does no harm to a hash.
        int h = 1;
        h *= 1000003;
        h ^= (userConfiguration == null) ? 0 : userConfiguration.hashCode();
        h *= 1000003;
        h ^= (vendorKeys == null) ? 0 : vendorKeys.hashCode();
        h *= 1000003;
        h ^= (consumerAppEventsConfig == null) ? 0 : consumerAppEventsConfig.hashCode();
        $hashCode = h;
        // The flag is set only after $hashCode has been written. Because both are volatile, a
        // thread that sees true also sees the stored hash; reversing these two lines could let
        // another thread return 0.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Each child mapper is created once per Data.Mapper and reused for every nested read that this
     * mapper makes.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UserConfiguration.Mapper userConfigurationFieldMapper = new UserConfiguration.Mapper();

      final VendorKeys.Mapper vendorKeysFieldMapper = new VendorKeys.Mapper();

      final ConsumerAppEventsConfig.Mapper consumerAppEventsConfigFieldMapper = new ConsumerAppEventsConfig.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader hands the nested JSON object to the child mapper, so a
        // UserConfiguration is built before the reads for vendorKeys begin.
        final UserConfiguration userConfiguration = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UserConfiguration>() {
          @Override
          public UserConfiguration read(ResponseReader reader) {
            return userConfigurationFieldMapper.map(reader);
          }
        });
        final VendorKeys vendorKeys = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<VendorKeys>() {
          @Override
          public VendorKeys read(ResponseReader reader) {
            return vendorKeysFieldMapper.map(reader);
          }
        });
        final ConsumerAppEventsConfig consumerAppEventsConfig = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<ConsumerAppEventsConfig>() {
          @Override
          public ConsumerAppEventsConfig read(ResponseReader reader) {
            return consumerAppEventsConfigFieldMapper.map(reader);
          }
        });
        // Values are read in the same order as FIELDS: userConfiguration, then vendorKeys, then
        // consumerAppEventsConfig.
        return new Data(userConfiguration, vendorKeys, consumerAppEventsConfig);
      }
    }
  }

  /**
   * __typename is required; user, experiments and features are optional and may each be null.
   */
  public static class UserConfiguration {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("experiments", "experiments", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("features", "features", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final User user;

    final List<Experiment> experiments;

    final List<Feature> features;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserConfiguration(String __typename, User user, List<Experiment> experiments,
        List<Feature> features) {
      // Utils.checkNotNull throws a NullPointerException with the given message, so a reply that
      // lacks __typename fails while mapping instead of producing a partly filled object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.user = user;
      this.experiments = experiments;
      this.features = features;
    }

    public User user() {
      return this.user;
    }

    public List<Experiment> experiments() {
      return this.experiments;
    }

    public List<Feature> features() {
      return this.features;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeObject(FIELDS[1], user != null ? user.marshaller() : null);
          // The raw List is cast back to List<Experiment>, and each element writes itself through
          // its own marshaller. Elements must be non-null, because item.marshaller() is called on
          // each one directly.
          writer.writeList(FIELDS[2], experiments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Experiment item : (List<Experiment>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // Same pattern as experiments, applied to the Feature elements at FIELDS[3].
          writer.writeList(FIELDS[3], features, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Feature item : (List<Feature>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserConfiguration{"
          + "__typename=" + __typename + ", "
          + "user=" + user + ", "
          + "experiments=" + experiments + ", "
          + "features=" + features
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserConfiguration) {
        UserConfiguration that = (UserConfiguration) o;
        // __typename can be compared without a null check because the constructor forbids null.
        // The lists use List.equals, which compares elements pairwise in order, so the same
        // experiments in a different order are unequal.
        return this.__typename.equals(that.__typename)
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
         && ((this.experiments == null) ? (that.experiments == null) : this.experiments.equals(that.experiments))
         && ((this.features == null) ? (that.features == null) : this.features.equals(that.features));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // No null guard is needed here: the constructor guarantees a non-null __typename, so only
        // the optional fields fall back to 0.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= (experiments == null) ? 0 : experiments.hashCode();
        h *= 1000003;
        h ^= (features == null) ? 0 : features.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one mapper per child type and reuses it for every list element, instead of creating
     * one per item.
     */
    public static final class Mapper implements ResponseFieldMapper<UserConfiguration> {
      final User.Mapper userFieldMapper = new User.Mapper();

      final Experiment.Mapper experimentFieldMapper = new Experiment.Mapper();

      final Feature.Mapper featureFieldMapper = new Feature.Mapper();

      @Override
      public UserConfiguration map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final User user = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // readList calls this ListReader once per array element. Each element is read as an object
        // and passed to experimentFieldMapper, so the list keeps the order of the JSON array.
        final List<Experiment> experiments = reader.readList(FIELDS[2], new ResponseReader.ListReader<Experiment>() {
          @Override
          public Experiment read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Experiment>() {
              @Override
              public Experiment read(ResponseReader reader) {
                return experimentFieldMapper.map(reader);
              }
            });
          }
        });
        // Same per-element pattern as experiments, building Feature values through
        // featureFieldMapper.
        final List<Feature> features = reader.readList(FIELDS[3], new ResponseReader.ListReader<Feature>() {
          @Override
          public Feature read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Feature>() {
              @Override
              public Feature read(ResponseReader reader) {
                return featureFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor runs the null check on __typename after all four reads are done.
        return new UserConfiguration(__typename, user, experiments, features);
      }
    }
  }

  /**
   * __typename and userId are required (declared non-optional and checked in the constructor); the
   * other four fields may be null. marketplaceEnvironment is held as an Environment enum even
   * though it travels as a string.
   */
  public static class User {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userId", "userId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("marketplaceUserId", "marketplaceUserId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("marketplaceEnvironment", "marketplaceEnvironment", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("externalUserId", "externalUserId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("marketplace", "marketplace", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String userId;

    final String marketplaceUserId;

    final Environment marketplaceEnvironment;

    final String externalUserId;

    final String marketplace;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(String __typename, String userId, String marketplaceUserId,
        Environment marketplaceEnvironment, String externalUserId, String marketplace) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A reply without userId throws a NullPointerException here, so the whole User, and the
      // UserConfiguration that contains it, fails to map.
      this.userId = Utils.checkNotNull(userId, "userId == null");
      this.marketplaceUserId = marketplaceUserId;
      this.marketplaceEnvironment = marketplaceEnvironment;
      this.externalUserId = externalUserId;
      this.marketplace = marketplace;
    }

    public String userId() {
      return this.userId;
    }

    public String marketplaceUserId() {
      return this.marketplaceUserId;
    }

    public Environment marketplaceEnvironment() {
      return this.marketplaceEnvironment;
    }

    public String externalUserId() {
      return this.externalUserId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], userId);
          writer.writeString(FIELDS[2], marketplaceUserId);
          // Writes the enum back as its raw string through rawValue(); null stays null. This
          // mirrors the string-to-enum conversion in Mapper.map.
          writer.writeString(FIELDS[3], marketplaceEnvironment != null ? marketplaceEnvironment.rawValue() : null);
          writer.writeString(FIELDS[4], externalUserId);
          writer.writeString(FIELDS[5], marketplace);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "userId=" + userId + ", "
          + "marketplaceUserId=" + marketplaceUserId + ", "
          + "marketplaceEnvironment=" + marketplaceEnvironment + ", "
          + "externalUserId=" + externalUserId + ", "
          + "marketplace=" + marketplace
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        return this.__typename.equals(that.__typename)
         && this.userId.equals(that.userId)
         && ((this.marketplaceUserId == null) ? (that.marketplaceUserId == null) : this.marketplaceUserId.equals(that.marketplaceUserId))
         && ((this.marketplaceEnvironment == null) ? (that.marketplaceEnvironment == null) : this.marketplaceEnvironment.equals(that.marketplaceEnvironment))
         && ((this.externalUserId == null) ? (that.externalUserId == null) : this.externalUserId.equals(that.externalUserId))
         && ((this.marketplace == null) ? (that.marketplace == null) : this.marketplace.equals(that.marketplace));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        h *= 1000003;
        h ^= (marketplaceUserId == null) ? 0 : marketplaceUserId.hashCode();
        h *= 1000003;
        h ^= (marketplaceEnvironment == null) ? 0 : marketplaceEnvironment.hashCode();
        h *= 1000003;
        h ^= (externalUserId == null) ? 0 : externalUserId.hashCode();
        h *= 1000003;
        h ^= (marketplace == null) ? 0 : marketplace.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String userId = reader.readString(FIELDS[1]);
        final String marketplaceUserId = reader.readString(FIELDS[2]);
        final Environment marketplaceEnvironment;
        String marketplaceEnvironmentStr = reader.readString(FIELDS[3]);
        // Checks for null first, so a missing environment stays null instead of being passed to
        // Environment.safeValueOf.
        marketplaceEnvironment = marketplaceEnvironmentStr != null ? Environment.safeValueOf(marketplaceEnvironmentStr) : null;
        final String externalUserId = reader.readString(FIELDS[4]);
        final String marketplace = reader.readString(FIELDS[5]);
        return new User(__typename, userId, marketplaceUserId, marketplaceEnvironment, externalUserId, marketplace);
      }
    }
  }

  /**
   * All three fields are required; a reply with a null name or variant makes the constructor throw
   * during mapping.
   */
  public static class Experiment {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("variant", "variant", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String variant;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each of the three arguments goes through checkNotNull, so an Experiment never holds a null
     * field.
     */
    public Experiment(String __typename, String name, String variant) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.variant = Utils.checkNotNull(variant, "variant == null");
    }

    public String name() {
      return this.name;
    }

    public String variant() {
      return this.variant;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], name);
          writer.writeString(FIELDS[2], variant);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Experiment{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "variant=" + variant
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Experiment) {
        Experiment that = (Experiment) o;
        // No null guards are needed here, because the constructor rejects null for every field.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.variant.equals(that.variant);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= variant.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Experiment> {
      @Override
      public Experiment map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        final String variant = reader.readString(FIELDS[2]);
        return new Experiment(__typename, name, variant);
      }
    }
  }

  /**
   * name and enabled are required. variables is an optional custom JSON scalar kept as a plain
   * Object, whose concrete type depends on the scalar adapter used during parsing.
   */
  public static class Feature {
    /**
     * FIELDS[3] is built with forCustomType. The casts in marshal and Mapper.map depend on that
     * position; moving the entry would make those casts throw a ClassCastException.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("enabled", "enabled", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("variables", "variables", null, true, CustomScalar.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final boolean enabled;

    final Object variables;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Feature(String __typename, String name, boolean enabled, Object variables) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      // enabled is a primitive, so it can never be null once the object is built.
      this.enabled = enabled;
      this.variables = variables;
    }

    public String name() {
      return this.name;
    }

    public boolean enabled() {
      return this.enabled;
    }

    public Object variables() {
      return this.variables;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], name);
          writer.writeBoolean(FIELDS[2], enabled);
          // The cast to CustomTypeField is needed because writeCustom takes that subtype. The
          // value is written back through the adapter for the JSON scalar.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], variables);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Feature{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "enabled=" + enabled + ", "
          + "variables=" + variables
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Feature) {
        Feature that = (Feature) o;
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.enabled == that.enabled
         && ((this.variables == null) ? (that.variables == null) : this.variables.equals(that.variables));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two Features that differ
        // only in enabled XOR different constants into h.
        h ^= Boolean.valueOf(enabled).hashCode();
        h *= 1000003;
        h ^= (variables == null) ? 0 : variables.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Feature> {
      @Override
      public Feature map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        // The reader's result is unboxed into a primitive boolean, so a null enabled fails here
        // with a NullPointerException, before the constructor runs.
        final boolean enabled = reader.readBoolean(FIELDS[2]);
        // Decoded through the ScalarTypeAdapters passed to parse, using the adapter registered for
        // CustomScalar.JSON; a null value stays null.
        final Object variables = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        return new Feature(__typename, name, enabled, variables);
      }
    }
  }

  /**
   * Only __typename is required; buttonApplicationId may be null, and null is kept through
   * mapping, marshalling, equals and hashCode.
   */
  public static class VendorKeys {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("buttonApplicationId", "buttonApplicationId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String buttonApplicationId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public VendorKeys(String __typename, String buttonApplicationId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // No null check here, matching the optional flag on FIELDS[1].
      this.buttonApplicationId = buttonApplicationId;
    }

    public String buttonApplicationId() {
      return this.buttonApplicationId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], buttonApplicationId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VendorKeys{"
          + "__typename=" + __typename + ", "
          + "buttonApplicationId=" + buttonApplicationId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VendorKeys) {
        VendorKeys that = (VendorKeys) o;
        return this.__typename.equals(that.__typename)
         && ((this.buttonApplicationId == null) ? (that.buttonApplicationId == null) : this.buttonApplicationId.equals(that.buttonApplicationId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null buttonApplicationId adds 0 after the multiply, so the hash then depends only on
        // __typename.
        h ^= (buttonApplicationId == null) ? 0 : buttonApplicationId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<VendorKeys> {
      @Override
      public VendorKeys map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String buttonApplicationId = reader.readString(FIELDS[1]);
        return new VendorKeys(__typename, buttonApplicationId);
      }
    }
  }

  /**
   * Both fields are required: exclusions must be a list, though an empty list passes the checks.
   * Its items are plain strings.
   */
  public static class ConsumerAppEventsConfig {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("exclusions", "exclusions", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<String> exclusions;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ConsumerAppEventsConfig(String __typename, List<String> exclusions) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null exclusions list throws a NullPointerException, so a reply that sends null for it
      // fails to map.
      this.exclusions = Utils.checkNotNull(exclusions, "exclusions == null");
    }

    public List<String> exclusions() {
      return this.exclusions;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeList(FIELDS[1], exclusions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each entry is written as a plain string, with no nested marshaller.
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ConsumerAppEventsConfig{"
          + "__typename=" + __typename + ", "
          + "exclusions=" + exclusions
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ConsumerAppEventsConfig) {
        ConsumerAppEventsConfig that = (ConsumerAppEventsConfig) o;
        // List.equals compares the strings in order, so ["a","b"] and ["b","a"] are not equal.
        return this.__typename.equals(that.__typename)
         && this.exclusions.equals(that.exclusions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exclusions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ConsumerAppEventsConfig> {
      @Override
      public ConsumerAppEventsConfig map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Each array element is read with readString, keeping the order of the JSON array in the
        // resulting list.
        final List<String> exclusions = reader.readList(FIELDS[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new ConsumerAppEventsConfig(__typename, exclusions);
      }
    }
  }
}
