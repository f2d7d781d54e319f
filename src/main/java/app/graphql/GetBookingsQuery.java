/*
 * Builds a GraphQL bookings request, filtered by an optional "from" date, and parses the reply
 * into immutable objects nested as Data, Bookings, Result, Booking and Fragments, ending in the
 * BookingResultDetails fragment. Parsing starts at responseFieldMapper(): each mapper reads its
 * own fields and hands nested objects to a child mapper it holds. The mappers run in the same
 * order as the selections in QUERY_DOCUMENT. Each object's marshaller walks the same tree to write
 * the data back out. Every value class fills in toString and hashCode lazily on first call and
 * keeps the result, which is sound because all of its fields are final.
 */
package app.graphql;

import app.feed.BookingResultDetails;
import com.apollographql.apollo.api.Input;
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
import dosh.schema.model.authed.type.CustomScalar;
import dosh.schema.model.authed.type.TripStatus;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Data serves as both the raw and the wrapped result type, so wrapData has nothing to convert.
 */
public final class GetBookingsQuery implements Query<GetBookingsQuery.Data, GetBookingsQuery.Data, GetBookingsQuery.Variables> {
  /**
   * Built once when the class loads. Every selection here must match a ResponseField declared in
   * the nested classes, because the mappers read by those response names. The bookingResultDetails
   * fragment supplies the fields that BookingResultDetailsMapper reads for each booking.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query GetBookings($from: Date) {\n"
          + "  bookings(from: $from) {\n"
          + "    __typename\n"
          + "    results {\n"
          + "      __typename\n"
          + "      type\n"
          + "      title\n"
          + "      bookings {\n"
          + "        __typename\n"
          + "        ... bookingResultDetails\n"
          + "      }\n"
          + "    }\n"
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
   * One shared instance that name() returns on every call.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "GetBookings";
    }
  };

  /**
   * Built once in the constructor, so a query instance never changes its variables after creation.
   */
  private final Variables variables;

  /**
   * The wrapper itself must not be null, and checkNotNull throws NullPointerException if it is. An
   * Input that is not defined is allowed, and it leaves "from" out of the request entirely.
   */
  public GetBookingsQuery(@NotNull Input<String> from) {
    Utils.checkNotNull(from, "from == null");
    variables = new Variables(from);
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a fresh root mapper on each call. The whole child mapper chain is created along with
    // it, so no reader state is shared between parses.
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Leaves the request body to the library; the two flags decide whether the query text and the
    // persisted-query data are included.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // A fixed identifier for this operation that does not depend on the variables.
    return "0adfba476e641501edd14ada2a951f1d48c8a9f3a8607db011ea5cb49a6593d7";
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  @Override
  public Response<GetBookingsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends up here, so all of them use the same parser and the same
    // DataMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<GetBookingsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Puts the bytes into an okio Buffer so the streaming overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<GetBookingsQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses the default scalar adapters, which covers the case where the caller registered no
    // custom adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<GetBookingsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument, so the body always
    // carries the full query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Exposes the single "from" variable in two ways: as a map through valueMap() and as JSON
   * through marshaller(). Both apply the same "defined" rule, so the two never disagree.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps entries in insertion order. It holds at most one entry, "from", and it
     * is transient, so it is not serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    private final Input<String> fromInput;

    Variables(@NotNull Input<String> fromInput) {
      this.fromInput = fromInput;
      // Only an explicitly defined input is sent to the server.
      if (fromInput.defined) {
        // An Input that is not defined leaves the map empty. A defined Input that holds null still
        // stores the key "from" with a null value, so an explicit null stays distinct from an
        // omitted variable.
        this.valueMap.put("from", fromInput.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Same rule as the constructor. Writing through CustomScalar.DATE lets the adapter
          // registered for the Date scalar format the value.
          if (fromInput.defined) {
            writer.writeCustom("from", CustomScalar.DATE, fromInput.value != null ? fromInput.value : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the internal map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the parsed response; its only field is the possibly absent bookings object.
   */
  public static class Data implements Operation.Data {
    /**
     * Declares bookings as optional (true), with the argument "from" bound to the $from variable
     * rather than to a literal. This matches bookings(from: $from) in the query text.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("bookings", "bookings", new UnmodifiableMapBuilder<String, Object>(1)
        .put("from", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "from")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no bookings object.
     */
    final @Nullable Bookings bookings;

    /**
     * These cache fields are volatile and filled in lazily. If two threads race, each computes the
     * same value from the final fields, so a duplicate write does no harm.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Bookings bookings) {
      this.bookings = bookings;
    }

    public @Nullable Bookings bookings() {
      return this.bookings;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null bookings is written as a null object, which keeps the field present in the
          // output.
          writer.writeObject($responseFields[0], bookings != null ? bookings.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "bookings=" + bookings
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
        // Two Data objects with null bookings count as equal.
        return ((this.bookings == null) ? (that.bookings == null) : this.bookings.equals(that.bookings));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Start at 1, multiply by 1000003 and XOR in the field's hash. With null bookings the
        // result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (bookings == null) ? 0 : bookings.hashCode();
        $hashCode = h;
        // The flag is set only after $hashCode is stored, so a reader that sees the flag also gets
        // a filled-in value.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * A single child mapper is created once per DataMapper and reused for each bookings object
       * it reads.
       */
      final Bookings.BookingsMapper bookingsFieldMapper = new Bookings.BookingsMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the bookings object through $responseFields[0] and hands the nested reader to
        // BookingsMapper.
        final @Nullable Bookings bookings = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Bookings>() {
          @Override
          public Bookings read(ResponseReader reader) {
            return bookingsFieldMapper.map(reader);
          }
        });
        return new Data(bookings);
      }
    }
  }

  /**
   * The bookings container: its GraphQL type name plus the list of result groups.
   */
  public static class Bookings {
    /**
     * Neither field is optional (false), which matches the checkNotNull calls in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("results", "results", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull List<Result> results;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Bookings(@NotNull String __typename, @NotNull List<Result> results) {
      // If the response lacks __typename or results, the mapper passes null here and construction
      // fails with NullPointerException.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.results = Utils.checkNotNull(results, "results == null");
    }

    public @NotNull List<Result> results() {
      return this.results;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes results as a list. The ListWriter gets the list as a raw type and asks each
          // Result to marshal itself.
          writer.writeList($responseFields[1], results, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The unchecked cast is needed because ListWriter.write takes a raw List.
              for (Result $item : (List<Result>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Bookings{"
          + "__typename=" + __typename + ", "
          + "results=" + results
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Bookings) {
        Bookings that = (Bookings) o;
        // List.equals compares element by element with Result.equals, so order matters: the same
        // results in another order are not equal.
        return this.__typename.equals(that.__typename)
         && this.results.equals(that.results);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as Data, folded over two fields: h = ((1000003 ^ typenameHash) * 1000003) ^
        // resultsHash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= results.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the type name and then the results list, handing each element to the shared
     * ResultMapper.
     */
    public static final class BookingsMapper implements ResponseFieldMapper<Bookings> {
      final Result.ResultMapper resultFieldMapper = new Result.ResultMapper();

      @Override
      public Bookings map(ResponseReader reader) {
        final @NotNull String __typename = reader.readString($responseFields[0]);
        // The ListReader is called once per element, and each element is read as an object through
        // ResultMapper.
        final @NotNull List<Result> results = reader.readList($responseFields[1], new ResponseReader.ListReader<Result>() {
          @Override
          public Result read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Result>() {
              @Override
              public Result read(ResponseReader reader) {
                return resultFieldMapper.map(reader);
              }
            });
          }
        });
        return new Bookings(__typename, results);
      }
    }
  }

  /**
   * One group of bookings, with a TripStatus type, a title and a list of bookings.
   */
  public static class Result {
    /**
     * These four entries are read and written in this order by ResultMapper and by the marshaller
     * below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("bookings", "bookings", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Kept as the TripStatus enum after parsing; it is turned back into its server string when
     * marshalled.
     */
    final @NotNull TripStatus type;

    final @NotNull String title;

    final @NotNull List<Booking> bookings;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Result(@NotNull String __typename, @NotNull TripStatus type, @NotNull String title,
        @NotNull List<Booking> bookings) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.bookings = Utils.checkNotNull(bookings, "bookings == null");
    }

    public @NotNull TripStatus type() {
      return this.type;
    }

    public @NotNull String title() {
      return this.title;
    }

    public @NotNull List<Booking> bookings() {
      return this.bookings;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // rawValue() writes the string the server used, not the Java enum constant name.
          writer.writeString($responseFields[1], type.rawValue());
          writer.writeString($responseFields[2], title);
          writer.writeList($responseFields[3], bookings, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Booking $item : (List<Booking>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "type=" + type + ", "
          + "title=" + title + ", "
          + "bookings=" + bookings
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result) {
        Result that = (Result) o;
        // All four fields must match. Comparing the bookings lists is order-sensitive and compares
        // each Booking with Booking.equals.
        return this.__typename.equals(that.__typename)
         && this.type.equals(that.type)
         && this.title.equals(that.title)
         && this.bookings.equals(that.bookings);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-and-XOR chain as the other classes, applied to four fields in declaration
        // order, so swapping field values changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= bookings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ResultMapper implements ResponseFieldMapper<Result> {
      /**
       * One BookingMapper is shared by all bookings read through this ResultMapper.
       */
      final Booking.BookingMapper bookingFieldMapper = new Booking.BookingMapper();

      @Override
      public Result map(ResponseReader reader) {
        final @NotNull String __typename = reader.readString($responseFields[0]);
        final String typeStr = reader.readString($responseFields[1]);
        // The raw string goes through TripStatus.safeValueOf. A missing string stays null, and the
        // Result constructor then rejects it with NullPointerException.
        final @NotNull TripStatus type = typeStr != null ? TripStatus.safeValueOf(typeStr) : null;
        final @NotNull String title = reader.readString($responseFields[2]);
        // Each list element is read as an object and mapped by the shared BookingMapper.
        final @NotNull List<Booking> bookings = reader.readList($responseFields[3], new ResponseReader.ListReader<Booking>() {
          @Override
          public Booking read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Booking>() {
              @Override
              public Booking read(ResponseReader reader) {
                return bookingFieldMapper.map(reader);
              }
            });
          }
        });
        return new Result(__typename, type, title, bookings);
      }
    }
  }

  /**
   * A single booking: its type name plus a Fragments holder that carries the booking's actual
   * details.
   */
  public static class Booking {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Holds data spread into this same JSON object by the fragment, rather than a nested child
     * object.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Booking(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields go to the same writer right after __typename, so they come out
          // at the same level as __typename and are not nested under a key.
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
      if (o instanceof Booking) {
        Booking that = (Booking) o;
        // Equality depends on the type name and on the fragment data, which compares the
        // BookingResultDetails values.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Two-field version of the shared hash scheme: typename first, then fragments.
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

    public static final class BookingMapper implements ResponseFieldMapper<Booking> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Booking map(ResponseReader reader) {
        // Only the first entry of $responseFields is read here.
        final @NotNull String __typename = reader.readString($responseFields[0]);
        // Fragments reads from the same reader as the booking, because the fragment fields sit
        // inline in the booking object.
        final @NotNull Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Booking(__typename, fragments);
      }
    }

    /**
     * Wraps the bookingResultDetails fragment so callers reach the shared booking detail type
     * through fragments().
     */
    public static class Fragments {
      final @NotNull BookingResultDetails bookingResultDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Fails with NullPointerException if the fragment could not be read.
       */
      public Fragments(@NotNull BookingResultDetails bookingResultDetails) {
        this.bookingResultDetails = Utils.checkNotNull(bookingResultDetails, "bookingResultDetails == null");
      }

      public @NotNull BookingResultDetails bookingResultDetails() {
        return this.bookingResultDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's own marshaller output into the enclosing object.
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
        if (!$hashCodeMemoized) {
          int h = 1;
          // Single-field form of the scheme: 1000003 XOR the hash of the fragment value.
          h *= 1000003;
          h ^= bookingResultDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field keyed on __typename with an empty condition list, so no type condition
         * gates the read below.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * One BookingResultDetailsMapper is created per FragmentsMapper and reused for every
         * booking.
         */
        final BookingResultDetails.BookingResultDetailsMapper bookingResultDetailsFieldMapper = new BookingResultDetails.BookingResultDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment gives the nested mapper the current object's reader, so
          // BookingResultDetails reads its fields straight from the booking object.
          final @NotNull BookingResultDetails bookingResultDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<BookingResultDetails>() {
            @Override
            public BookingResultDetails read(ResponseReader reader) {
              return bookingResultDetailsFieldMapper.map(reader);
            }
          });
          // The parsed fragment is wrapped without further checks beyond the null check in the
          // Fragments constructor.
          return new Fragments(bookingResultDetails);
        }
      }
    }
  }
}
