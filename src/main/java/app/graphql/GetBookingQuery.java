/*
 * Sends and decodes the GraphQL query that fetches one booking by its ID. A GetBookingQuery keeps
 * its bookingId in a Variables object, and when a request body is composed the library reads
 * queryDocument(), name() and that object's marshaller. On the way back, parse hands the response
 * to the library parser along with the mapper from responseFieldMapper(). Decoding runs
 * Data.Mapper, then Booking.Mapper, then Booking.Fragments.Mapper, which passes the fragment's
 * fields to BookingResultDetails.BookingResultDetailsMapper. The marshallers walk the same chain
 * to write a Data back out, and Data, Booking and Fragments each cache their toString and hashCode
 * after first use.
 */
package app.graphql;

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
import okio.ByteString;
import app.feed.BookingResultDetails;

import dosh.schema.model.authed.type.CustomScalar;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class GetBookingQuery implements Query<GetBookingQuery.Data, GetBookingQuery.Data, GetBookingQuery.Variables> {
  /**
   * Only __typename and the bookingResultDetails spread are mapped in this file. Everything inside
   * the fragments is read by BookingResultDetails.BookingResultDetailsMapper, so changes to fragment fields must be
   * made there as well.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetBooking($bookingId: ID!) {\n"
        + "  booking(bookingId: $bookingId) {\n"
        + "    __typename\n"
        + "    ... bookingResultDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment bookingResultDetails on BookingResult {\n"
        + "  __typename\n"
        + "  bookingId\n"
        + "  checkin\n"
        + "  checkout\n"
        + "  nights\n"
        + "  rooms\n"
        + "  property {\n"
        + "    __typename\n"
        + "    propertyId\n"
        + "    name\n"
        + "    location {\n"
        + "      __typename\n"
        + "      lat\n"
        + "      lng\n"
        + "    }\n"
        + "    address {\n"
        + "      __typename\n"
        + "      locality\n"
        + "      administrativeArea\n"
        + "      displayableAddress\n"
        + "    }\n"
        + "    banner {\n"
        + "      __typename\n"
        + "      ... imageDetails\n"
        + "    }\n"
        + "    phone {\n"
        + "      __typename\n"
        + "      ... phoneDetails\n"
        + "    }\n"
        + "  }\n"
        + "  rate {\n"
        + "    __typename\n"
        + "    name\n"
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
        + "  }\n"
        + "  cashBackPreview {\n"
        + "    __typename\n"
        + "    cashBackText\n"
        + "    cashBackSubtext\n"
        + "  }\n"
        + "  confirmationNumber\n"
        + "  propertyConfirmationNumber\n"
        + "  status\n"
        + "  cashBackBonus {\n"
        + "    __typename\n"
        + "    title\n"
        + "    paragraph\n"
        + "    cashBack {\n"
        + "      __typename\n"
        + "      ... cashBackDetails\n"
        + "    }\n"
        + "  }\n"
        + "  refundable\n"
        + "  cancellationPolicy\n"
        + "  cancellationFeeText\n"
        + "  bookingConfirmationShareAlert {\n"
        + "    __typename\n"
        + "    ... bookingConfirmationShareAlertDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment bookingConfirmationShareAlertDetails on TravelBookingConfirmationShareAlert {\n"
        + "  __typename\n"
        + "  title\n"
        + "  subtitle\n"
        + "  body\n"
        + "  button\n"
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
        + "fragment phoneDetails on Phone {\n"
        + "  __typename\n"
        + "  countryCode\n"
        + "  phoneNumber\n"
        + "  displayablePhoneNumber\n"
        + "}\n"
        + "fragment cashBackDetails on CashBack {\n"
        + "  __typename\n"
        + "  analyticType\n"
        + "  analyticAmount\n"
        + "  display\n"
        + "}\n"
        + "fragment moneyDetails on Money {\n"
        + "  __typename\n"
        + "  currency\n"
        + "  amount\n"
        + "  scaleFactor\n"
        + "  display\n"
        + "  formattingLocale\n"
        + "  isFiat\n"
        + "}"
  );

  /**
   * Returns a fixed name equal to the one after the query keyword in QUERY_DOCUMENT; if either is
   * renamed, the other has to change with it.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetBooking";
    }
  };

  /**
   * Set once in the constructor and handed out unchanged by variables(), so every request built
   * from this instance carries the same bookingId.
   */
  private final GetBookingQuery.Variables variables;

  /**
   * bookingId goes through Utils.checkNotNull here because the Variables constructor does no checks of its
   * own.
   */
  public GetBookingQuery(String bookingId) {
    Utils.checkNotNull(bookingId, "bookingId == null");
    variables = new GetBookingQuery.Variables(bookingId);
  }

  // Operation identifier
  @Override
  public String operationId() {
    return "22f3c0eb51b63f54351a03b195abe53008fc37f45927d222b76344fc0139c5f3";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the operation's data type and its wrapped type, so the argument comes back as-is,
   * with no conversion.
   */
  @Override
  public GetBookingQuery.Data wrapData(GetBookingQuery.Data data) {
    return data;
  }

  @Override
  public GetBookingQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call; building it also builds the Booking, Fragments and
   * BookingResultDetails mappers it holds in fields, so one call yields a complete mapper chain.
   */
  @Override
  public ResponseFieldMapper<GetBookingQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  // Request body
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
    // Passes the caller's flags straight to the composer; the shorter overloads further down fix
    // autoPersistQueries to false and withQueryDocument to true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here: the ByteString forms first wrap their bytes in a Buffer, and
   * the forms without an adapters argument pass ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<GetBookingQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<GetBookingQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Buffer.write returns the same Buffer, which is a BufferedSource, so the call resolves to the
    // overload above with the given adapters.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<GetBookingQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<GetBookingQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Carries the one input, bookingId, both as a field that marshaller() writes into the request
   * and as an entry in valueMap; both are set together in the constructor and nothing here changes
   * them afterwards.
   */
  public static final class Variables extends Operation.Variables {
    private final String bookingId;

    /**
     * Marked transient, so Java serialization skips it and keeps only bookingId; as a
     * LinkedHashMap it iterates in insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so code outside app.graphql reaches it only through the GetBookingQuery
     * constructor.
     */
    Variables(String bookingId) {
      this.bookingId = bookingId;
      // The key must match $bookingId in QUERY_DOCUMENT and the name written in marshaller().
      this.valueMap.put("bookingId", bookingId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, not a copy: callers cannot add or remove entries, and the view
      // shows the live map, which only the constructor fills.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // A new marshaller on each call; it reads the bookingId field, not valueMap.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written with CustomScalar.ID, matching the ID! type declared for $bookingId, rather than
          // as a plain string.
          writer.writeCustom("bookingId", CustomScalar.ID, bookingId);
        }
      };
    }
  }

  /**
   * Root of the decoded response; its one field, booking, may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the root booking field: the arguments map binds bookingId to the $bookingId
     * variable (kind Variable) rather than to a literal, and the true argument marks the field
     * optional, which is why the constructor accepts a null booking and the marshaller writes one.
     */
    static final ResponseField[] $fields = {ResponseField.forObject("booking", "booking", new UnmodifiableMapBuilder<String, Object>(1)
      .put("bookingId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "bookingId")
      .build())
    .build(), true, Collections.emptyList())};

    final GetBookingQuery.Booking booking;

    /**
     * Built on the first toString call and reused after that; volatile so one thread's write is
     * seen by others. Two racing threads may both build it, but since booking is final they
     * produce equal strings.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Kept apart from $hashCode because 0 is a possible hash: if booking hashed to 1000003, h
     * would be 1000003 ^ 1000003 = 0, and a test on $hashCode alone would recompute on every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check here, unlike the nested classes, matching the optional booking field.
     */
    public Data(GetBookingQuery.Booking booking) {
      this.booking = booking;
    }

    public GetBookingQuery.Booking getBooking() {
      return this.booking;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null booking is written as a null value for the field rather than skipped.
          writer.writeObject($fields[0], booking != null ? booking.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "booking=" + booking
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetBookingQuery.Data) {
        GetBookingQuery.Data that = (GetBookingQuery.Data) o;
        // Two null bookings are equal; otherwise the test goes to Booking.equals, which compares
        // __typename and fragments.
        return ((this.booking == null) ? (that.booking == null) : this.booking.equals(that.booking));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once: h starts at 1, is multiplied by 1000003, then XORed with booking's hash, or
      // with 0 when booking is null, so a Data without a booking hashes to 1000003. Equal Data
      // give equal hashes, as equals needs.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (booking == null) ? 0 : booking.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Decoding entry point. It keeps one Booking.Mapper in a field, so the nested mappers are made
     * once per Data.Mapper and reused on every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<GetBookingQuery.Data> {
      final GetBookingQuery.Booking.Mapper bookingFieldMapper = new Booking.Mapper();

      @Override
      public GetBookingQuery.Data map(ResponseReader reader) {
        // readObject gives the callback a reader positioned inside the booking object, and the
        // Booking the callback returns becomes the field's value.
        final GetBookingQuery.Booking booking = reader.readObject($fields[0], new ResponseReader.ObjectReader<GetBookingQuery.Booking>() {
          @Override
          public GetBookingQuery.Booking read(ResponseReader reader) {
            return bookingFieldMapper.map(reader);
          }
        });
        return new GetBookingQuery.Data(booking);
      }
    }
  }

  /**
   * One booking in the response: its __typename plus a Fragments holder. Every other booking field
   * lives in the BookingResultDetails inside that holder, not on this class.
   */
  public static class Booking {
    /**
     * $fields[0], the required __typename string, is the entry the mapper reads and the marshaller
     * writes.
     */
    static final ResponseField[] $fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String __typename;

    private final GetBookingQuery.Booking.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, and a null is rejected with the given message, which lets
     * equals, hashCode and the marshaller use them without null checks.
     */
    public Booking(String __typename, GetBookingQuery.Booking.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public GetBookingQuery.Booking.Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // The fragment writes into this same writer after __typename, so its fields land in this
          // booking's object rather than in a nested one.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Booking{"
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
      if (o instanceof GetBookingQuery.Booking) {
        GetBookingQuery.Booking that = (GetBookingQuery.Booking) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme over two fields: h = ((1000003 ^ hash of __typename) * 1000003) ^ hash of
      // fragments; int overflow simply wraps.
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

    public static final class Mapper implements ResponseFieldMapper<GetBookingQuery.Booking> {
      final GetBookingQuery.Booking.Fragments.Mapper fragmentsFieldMapper = new GetBookingQuery.Booking.Fragments.Mapper();

      @Override
      public GetBookingQuery.Booking map(ResponseReader reader) {
        // __typename and then the fragment are read from the same reader, since the fragment's
        // fields sit in the same booking object.
        final String __typename = reader.readString($fields[0]);
        final GetBookingQuery.Booking.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetBookingQuery.Booking(__typename, fragments);
      }
    }

    /**
     * Wraps the booking's one fragment spread; the fragment value must be present.
     */
    public static class Fragments {
      final BookingResultDetails bookingResultDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(BookingResultDetails bookingResultDetails) {
        this.bookingResultDetails = Utils.checkNotNull(bookingResultDetails, "bookingResultDetails == null");
      }

      public BookingResultDetails getBookingResultDetails() {
        return this.bookingResultDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller write its fields straight into the
            // enclosing object.
            writer.writeFragment(bookingResultDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "bookingResultDetails=" + bookingResultDetails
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
          return this.bookingResultDetails.equals(that.bookingResultDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // One-field form of the same hashing scheme, (1 * 1000003) ^ hash of bookingResultDetails,
        // stored on the first call.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= bookingResultDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<GetBookingQuery.Booking.Fragments> {
        /**
         * A fragment field keyed on __typename, which readFragment uses to read the fragment out
         * of the current object instead of reading one named value.
         */
        static final ResponseField[] $fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        final BookingResultDetails.BookingResultDetailsMapper bookingResultDetailsFieldMapper = new BookingResultDetails.BookingResultDetailsMapper();

        @Override
        public GetBookingQuery.Booking.Fragments map(ResponseReader reader) {
          // BookingResultDetailsMapper reads every fragment field from the reader passed in; the
          // Fragments constructor then rejects a null result.
          final BookingResultDetails bookingResultDetails = reader.readFragment($fields[0], new ResponseReader.ObjectReader<BookingResultDetails>() {
            @Override
            public BookingResultDetails read(ResponseReader reader) {
              return bookingResultDetailsFieldMapper.map(reader);
            }
          });
          return new GetBookingQuery.Booking.Fragments(bookingResultDetails);
        }
      }
    }
  }
}
