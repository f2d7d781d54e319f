/*
 * Builds and decodes the CheckBookingStatus GraphQL query, which sends one non-null status polling
 * token and reads back an optional checkBookingStatus object whose contents come from the
 * bookPropertyResultDetails fragment. The constructor wraps the token in Variables, which exposes
 * it as an ordered value map and also writes it as a string input. composeRequestBody hands the
 * operation to the Apollo request composer. On the way back, parse feeds the response to
 * Data.Mapper, which reads checkBookingStatus through CheckBookingStatus.Mapper; that mapper reads
 * __typename and then lets Fragments.Mapper build BookPropertyResultDetails from the same object,
 * and the marshallers walk the same tree in reverse to write the data out.
 */
package app.graphql;

import app.feed.BookPropertyResultDetails;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class CheckBookingStatusQuery implements Query<CheckBookingStatusQuery.Data, CheckBookingStatusQuery.Data, CheckBookingStatusQuery.Variables> {
  /**
   * Text sent when the query document is included in the request body. It declares the operation
   * plus every fragment it reaches, from bookPropertyResultDetails down to
   * analyticPropertyDetails, because a GraphQL document must define each fragment that a spread
   * names. It is minified once at class load, so queryDocument() returns the same string on every
   * call.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query CheckBookingStatus($statusPollingToken: String!) {\n"
      + "  checkBookingStatus(statusPollingToken: $statusPollingToken) {\n"
      + "    __typename\n"
      + "    ... bookPropertyResultDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment bookPropertyResultDetails on BookPropertyResult {\n"
      + "  __typename\n"
      + "  status\n"
      + "  bookingId\n"
      + "  statusPollingToken\n"
      + "  statusExplanation {\n"
      + "    __typename\n"
      + "    ... on BasicAlert {\n"
      + "      __typename\n"
      + "      ... basicAlertDetails\n"
      + "    }\n"
      + "    ... on ResendEmailVerificationAlert {\n"
      + "      __typename\n"
      + "      ... resendVerificationAlertDetails\n"
      + "    }\n"
      + "    ... on PropertyAvailabilityChangeAlert {\n"
      + "      __typename\n"
      + "      title\n"
      + "      body\n"
      + "      propertyId\n"
      + "      searchSessionId\n"
      + "      availabilityStatus\n"
      + "    }\n"
      + "    ... on URLActionButtonAlert {\n"
      + "      ... urlAlertDetails\n"
      + "    }\n"
      + "  }\n"
      + "  rateChangeExplanation {\n"
      + "    __typename\n"
      + "    ... rateChangeAlertDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment rateChangeAlertDetails on RateChangeAlert {\n"
      + "  __typename\n"
      + "  title\n"
      + "  subtitle\n"
      + "  body\n"
      + "  button\n"
      + "  rate {\n"
      + "    __typename\n"
      + "    rateId\n"
      + "    gateway\n"
      + "    name\n"
      + "    description\n"
      + "    rateMessage\n"
      + "    financialTerm\n"
      + "    avgNightlyCost {\n"
      + "      __typename\n"
      + "      ... moneyDetails\n"
      + "    }\n"
      + "    bookingCostSummary {\n"
      + "      __typename\n"
      + "      totalCashBack {\n"
      + "        __typename\n"
      + "        ... cashBackDetails\n"
      + "      }\n"
      + "      totalCashBackText\n"
      + "      totalCashBackSubtext\n"
      + "      taxesAndFees {\n"
      + "        __typename\n"
      + "        ... moneyDetails\n"
      + "      }\n"
      + "      totalCost {\n"
      + "        __typename\n"
      + "        ... moneyDetails\n"
      + "      }\n"
      + "      totalBookingCost {\n"
      + "        __typename\n"
      + "        ... moneyDetails\n"
      + "      }\n"
      + "    }\n"
      + "    cashBackBonus {\n"
      + "      __typename\n"
      + "      title\n"
      + "      headline\n"
      + "      cashBack {\n"
      + "        __typename\n"
      + "        ... cashBackDetails\n"
      + "      }\n"
      + "      promoCode\n"
      + "    }\n"
      + "    refundable\n"
      + "  }\n"
      + "  rateChangeStatus\n"
      + "}\n"
      + "fragment moneyDetails on Money {\n"
      + "  __typename\n"
      + "  currency\n"
      + "  amount\n"
      + "  scaleFactor\n"
      + "  display\n"
      + "  formattingLocale\n"
      + "  isFiat\n"
      + "}\n"
      + "fragment cashBackDetails on CashBack {\n"
      + "  __typename\n"
      + "  analyticType\n"
      + "  analyticAmount\n"
      + "  display\n"
      + "}\n"
      + "fragment basicAlertDetails on BasicAlert {\n"
      + "  __typename\n"
      + "  title\n"
      + "  body\n"
      + "  bodyAlignment\n"
      + "  button\n"
      + "}\n"
      + "fragment resendVerificationAlertDetails on ResendEmailVerificationAlert {\n"
      + "  __typename\n"
      + "  title\n"
      + "  body\n"
      + "  bodyAlignment\n"
      + "  email\n"
      + "  actionButton\n"
      + "  cancelButton\n"
      + "}\n"
      + "fragment urlAlertDetails on URLActionButtonAlert {\n"
      + "  __typename\n"
      + "  title\n"
      + "  body\n"
      + "  urlActionButton {\n"
      + "    __typename\n"
      + "    ... urlActionButtonDetails\n"
      + "  }\n"
      + "  cancelButton\n"
      + "  actionIsPrimary\n"
      + "}\n"
      + "fragment urlActionButtonDetails on URLActionButton {\n"
      + "  __typename\n"
      + "  text {\n"
      + "    __typename\n"
      + "    ... accessibilityStringDetails\n"
      + "  }\n"
      + "  action {\n"
      + "    __typename\n"
      + "    ...urlActionDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment accessibilityStringDetails on AccessibilityString {\n"
      + "  __typename\n"
      + "  text\n"
      + "  accessibilityLabel\n"
      + "}\n"
      + "fragment urlActionDetails on URLAction {\n"
      + "  __typename\n"
      + "  analytic {\n"
      + "    __typename\n"
      + "    name\n"
      + "    properties {\n"
      + "      __typename\n"
      + "      ... analyticPropertyDetails\n"
      + "    }\n"
      + "  }\n"
      + "  url\n"
      + "}\n"
      + "fragment analyticPropertyDetails on AnalyticProperty {\n"
      + "  __typename\n"
      + "  key\n"
      + "  value\n"
      + "}");

  /**
   * Fixed name returned by name(); it matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CheckBookingStatus";
    }
  };

  /**
   * Built once in the constructor and returned as-is by variables(), so each query instance
   * carries exactly one token.
   */
  private final CheckBookingStatusQuery.Variables variables;

  /**
   * Rejects a null token up front, since the query declares statusPollingToken as String! and the
   * Variables constructor stores it without checking.
   */
  public CheckBookingStatusQuery(String statusPollingToken) {
    Utils.checkNotNull(statusPollingToken, "statusPollingToken == null");
    variables = new CheckBookingStatusQuery.Variables(statusPollingToken);
  }

  @Override
  public String operationId() {
    // Fixed hex identifier for this operation's document; it is handed to the request composer
    // together with the query text.
    return "877618aeb1fe962f9eba06f7d693c777c1784f2c39f7dec8323eb41b4c9a935f";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity: the operation's data type and its wrapped type are the same class, so the parsed
   * Data is returned unchanged.
   */
  @Override
  public CheckBookingStatusQuery.Data wrapData(CheckBookingStatusQuery.Data data) {
    return data;
  }

  @Override
  public CheckBookingStatusQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CheckBookingStatusQuery.Data> responseFieldMapper() {
    // Returns a new mapper on each call; Data.Mapper creates its own nested
    // CheckBookingStatus.Mapper, so each parse gets a fresh chain of mappers.
    return new CheckBookingStatusQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CheckBookingStatusQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here. The Apollo parser reads the JSON response and uses
    // responseFieldMapper() to build Data, then returns it inside a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<CheckBookingStatusQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<CheckBookingStatusQuery.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<CheckBookingStatusQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The default body includes the full query text and leaves automatic persisted queries off
    // (the false, true arguments); the three-argument overload lets callers choose.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through unchanged. For example, autoPersistQueries true with
    // withQueryDocument false asks the composer for a body without the query text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Holds the single input variable in two forms: a value map for callers that inspect variables,
   * and a marshaller that writes the variable into the request body.
   */
  public static final class Variables extends Operation.Variables {
    private final String statusPollingToken;

    /**
     * LinkedHashMap keeps the variables in the order they are put in, and transient leaves the map
     * out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String statusPollingToken) {
      this.statusPollingToken = statusPollingToken;
      this.valueMap.put("statusPollingToken", statusPollingToken);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the map, so callers cannot add or remove variables; the map
      // is filled only once, in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a plain string under the same name the query declares, $statusPollingToken.
          writer.writeString("statusPollingToken", statusPollingToken);
        }
      };
    }
  }

  /**
   * Response root holding the lone checkBookingStatus field, which may be null because FIELDS
   * marks it optional and the constructor does not check it.
   */
  public static class Data implements Operation.Data {
    /**
     * The nested argument map says that the statusPollingToken argument comes from the operation
     * variable of that name, not from a literal; the true flag marks the field as nullable.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("checkBookingStatus", "checkBookingStatus", new UnmodifiableMapBuilder<String, Object>(1)
            .put("statusPollingToken", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "statusPollingToken")
                .build())
            .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final CheckBookingStatusQuery.CheckBookingStatus checkBookingStatus;

    /**
     * Caches for toString and hashCode. They are volatile so other threads see the written value,
     * and a race only recomputes the same result because checkBookingStatus is final.
     */
    private transient volatile String toString2;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public Data(CheckBookingStatusQuery.CheckBookingStatus checkBookingStatus) {
      this.checkBookingStatus = checkBookingStatus;
    }

    public CheckBookingStatusQuery.CheckBookingStatus checkBookingStatus() {
      return this.checkBookingStatus;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null checkBookingStatus is written as a null object rather than skipped, matching
          // the optional field.
          writer.writeObject(FIELDS[0], checkBookingStatus != null ? checkBookingStatus.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The text is built on the first call and reused after that; checkBookingStatus is final, so
      // the cached text never goes stale.
      if (toString2 == null) {
        toString2 = "Data{"
          + "checkBookingStatus=" + checkBookingStatus
          + "}";
      }
      return toString2;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CheckBookingStatusQuery.Data) {
        CheckBookingStatusQuery.Data that = (CheckBookingStatusQuery.Data) o;
        // Null-aware comparison, so two Data objects whose checkBookingStatus is null count as
        // equal.
        return ((this.checkBookingStatus == null) ? (that.checkBookingStatus == null) : this.checkBookingStatus.equals(that.checkBookingStatus));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once: h starts at 1, is multiplied by 1000003 and is XORed with the
      // child hash. With a null child the result is 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (checkBookingStatus == null) ? 0 : checkBookingStatus.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CheckBookingStatusQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every read.
       */
      final CheckBookingStatusQuery.CheckBookingStatus.Mapper checkBookingStatusFieldMapper = new CheckBookingStatusQuery.CheckBookingStatus.Mapper();

      @Override
      public CheckBookingStatusQuery.Data map(ResponseReader reader) {
        // The anonymous ObjectReader delegates to the nested mapper, passing it the reader the
        // library gives for the checkBookingStatus object.
        final CheckBookingStatusQuery.CheckBookingStatus checkBookingStatus = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<CheckBookingStatusQuery.CheckBookingStatus>() {
          @Override
          public CheckBookingStatusQuery.CheckBookingStatus read(ResponseReader reader) {
            return checkBookingStatusFieldMapper.map(reader);
          }
        });
        return new CheckBookingStatusQuery.Data(checkBookingStatus);
      }
    }
  }

  /**
   * One checkBookingStatus object: its __typename plus the fields of bookPropertyResultDetails.
   * Those fields are kept inside Fragments rather than held as direct fields.
   */
  public static class CheckBookingStatus {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final CheckBookingStatusQuery.CheckBookingStatus.Fragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public CheckBookingStatus(String typename, Fragments fragments) {
      // Both parts are required, so a response lacking __typename or the fragment data fails here
      // during mapping.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public CheckBookingStatusQuery.CheckBookingStatus.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first and then the fragment's fields into the same writer, so they
          // come out flat in one object, mirroring how Mapper reads them.
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "CheckBookingStatus{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CheckBookingStatusQuery.CheckBookingStatus) {
        CheckBookingStatusQuery.CheckBookingStatus that = (CheckBookingStatusQuery.CheckBookingStatus) o;
        // Neither typename nor fragments can be null after construction, so equals calls them
        // without null checks.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same scheme as Data.hashCode in two steps: (1 * 1000003 ^ typename hash) *
      // 1000003 ^ fragments hash. The int product may wrap around on overflow, which is harmless
      // for a hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<CheckBookingStatusQuery.CheckBookingStatus> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public CheckBookingStatusQuery.CheckBookingStatus map(ResponseReader reader) {
        // Reads __typename, then passes the same reader, not a nested one, to the fragments
        // mapper, because the fragment's fields sit beside __typename in the same JSON object.
        final String typename = reader.readString(FIELDS[0]);
        final CheckBookingStatusQuery.CheckBookingStatus.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CheckBookingStatusQuery.CheckBookingStatus(typename, fragments);
      }
    }

    /**
     * Wraps the bookPropertyResultDetails spread of checkBookingStatus; the constructor requires
     * it to be non-null.
     */
    public static class Fragments {
      final BookPropertyResultDetails bookPropertyResultDetails;

      private transient volatile String stringCache;

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      public Fragments(BookPropertyResultDetails bookPropertyResultDetails) {
        this.bookPropertyResultDetails = Utils.checkNotNull(bookPropertyResultDetails, "bookPropertyResultDetails == null");
      }

      public BookPropertyResultDetails bookPropertyResultDetails() {
        return this.bookPropertyResultDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller write its fields at the current
            // object level instead of under a new key.
            writer.writeFragment(bookPropertyResultDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "bookPropertyResultDetails=" + bookPropertyResultDetails
            + "}";
        }
        return stringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CheckBookingStatusQuery.CheckBookingStatus.Fragments) {
          CheckBookingStatusQuery.CheckBookingStatus.Fragments that = (CheckBookingStatusQuery.CheckBookingStatus.Fragments) o;
          return this.bookPropertyResultDetails.equals(that.bookPropertyResultDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= bookPropertyResultDetails.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class Mapper implements ResponseFieldMapper<CheckBookingStatusQuery.CheckBookingStatus.Fragments> {
        /**
         * A fragment pseudo-field keyed on __typename with no conditions; readFragment uses it to
         * read the fragment from the current object.
         */
        static final ResponseField[] $FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for every map call.
         */
        final BookPropertyResultDetails.Mapper bookPropertyResultDetailsFieldMapper = new BookPropertyResultDetails.Mapper();

        @Override
        public CheckBookingStatusQuery.CheckBookingStatus.Fragments map(ResponseReader reader) {
          // The ObjectReader defers to BookPropertyResultDetails.Mapper, which decodes every field
          // that the fragment selects.
          final BookPropertyResultDetails bookPropertyResultDetails = reader.readFragment($FIELDS[0], new ResponseReader.ObjectReader<BookPropertyResultDetails>() {
            @Override
            public BookPropertyResultDetails read(ResponseReader reader) {
              return bookPropertyResultDetailsFieldMapper.map(reader);
            }
          });
          // A null result from readFragment is rejected by the Fragments constructor, so mapping
          // fails rather than producing an empty wrapper.
          return new CheckBookingStatusQuery.CheckBookingStatus.Fragments(bookPropertyResultDetails);
        }
      }
    }
  }
}
