package app.graphql;

import app.feed.BookingResultDetails;

import dosh.schema.model.authed.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One instance is built per bookingId. The request text is shared.
 */
public final class GetBookingQuery implements u.p_2<GetBookingQuery.Data, GetBookingQuery.Data, GetBookingQuery.Variables> {
  /**
   * Only __typename and the bookingResultDetails spread are mapped in this file. Everything inside
   * the fragments is read by BookingResultDetails.Mapper, so changes to fragment fields must be
   * made there as well.
   */
  public static final String QUERY_DOCUMENT = w.k_2.a(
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
   * Must match the operation name declared in QUERY_DOCUMENT.
   */
  public static final u.o_2 OPERATION_NAME = new u.o_2() {
    @Override
    public String name() {
      return "GetBooking";
    }
  };

  private final GetBookingQuery.Variables variables;

  /**
   * bookingId goes through w.r_2.b here because the Variables constructor does no checks of its
   * own.
   */
  public GetBookingQuery(String bookingId) {
    w.r_2.b(bookingId, "bookingId == null");
    variables = new GetBookingQuery.Variables(bookingId);
  }

  // Operation identifier
  @Override
  public String d() {
    return "22f3c0eb51b63f54351a03b195abe53008fc37f45927d222b76344fc0139c5f3";
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetBookingQuery.Data e(GetBookingQuery.Data data) {
    return data;
  }

  @Override
  public GetBookingQuery.Variables f() {
    return variables;
  }

  @Override
  public w.m_2<GetBookingQuery.Data> a() {
    return new Data.Mapper();
  }

  // Request body
  @Override
  public okio.ByteString c(boolean firstFlag, boolean secondFlag, u.t_2 adapters) {
    return w.h_2.a(this, firstFlag, secondFlag, adapters);
  }

  @Override
  public u.o_2 name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends u.n_2.c_2 {
    private final String bookingId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String bookingId) {
      this.bookingId = bookingId;
      // The key must match $bookingId in QUERY_DOCUMENT and the name written in b().
      this.valueMap.put("bookingId", bookingId);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public w.f_2 b() {
      return new w.f_2() {
        @Override
        public void a(w.g_2 writer) throws IOException {
          // Written with CustomType.ID, matching the ID! type declared for $bookingId, rather than
          // as a plain string.
          writer.g("bookingId", CustomType.ID, bookingId);
        }
      };
    }
  }

  public static class Data implements u.n_2.b_2 {
    /**
     * variableName refers to the bookingId key in Variables. Renaming one means renaming the
     * other.
     */
    static final u.r_2[] $fields = {u.r_2.g("booking", "booking", new w.q_2<>(1)
      .b("bookingId", new w.q_2<>(2)
        .b("kind", "Variable")
        .b("variableName", "bookingId")
      .a())
    .a(), true, Collections.emptyList())};

    final GetBookingQuery.Booking booking;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Unlike the other constructors here, booking is stored without any check, so a null booking
     * is a valid result. marshaller, equals and hashCode all allow for it.
     */
    public Data(GetBookingQuery.Booking booking) {
      this.booking = booking;
    }

    public GetBookingQuery.Booking getBooking() {
      return this.booking;
    }

    @Override
    public w.n_2 a() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          // A null booking is written as null instead of calling marshaller on it.
          writer.a($fields[0], booking != null ? booking.marshaller() : null);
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
        // Two Data objects that both hold a null booking are equal.
        return ((this.booking == null) ? (that.booking == null) : this.booking.equals(that.booking));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null booking gives h = 1000003 ^ 0 = 1000003.
        h ^= (booking == null) ? 0 : booking.hashCode();
        // The hash is stored before the volatile flag, so a reader that sees the flag set also
        // sees the hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements w.m_2<GetBookingQuery.Data> {
      final GetBookingQuery.Booking.Mapper bookingFieldMapper = new Booking.Mapper();

      @Override
      public GetBookingQuery.Data a(w.o_2 reader) {
        // bookingFieldMapper is created once per Mapper and reused for every read.
        final GetBookingQuery.Booking booking = reader.d($fields[0], new w.o_2.c_2<GetBookingQuery.Booking>() {
          @Override
          public GetBookingQuery.Booking a(w.o_2 reader) {
            return bookingFieldMapper.a(reader);
          }
        });
        return new GetBookingQuery.Data(booking);
      }
    }
  }

  public static class Booking {
    /**
     * Only index 0 is read or written in this class.
     */
    static final u.r_2[] $fields = {u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()), u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())};

    final String __typename;

    private final GetBookingQuery.Booking.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * equals and hashCode dereference both fields without null checks.
     */
    public Booking(String __typename, GetBookingQuery.Booking.Fragments fragments) {
      this.__typename = w.r_2.b(__typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public GetBookingQuery.Booking.Fragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          writer.f($fields[0], __typename);
          // The fragment's fields are written through the same writer, so they are flattened
          // beside __typename, as the spread in the selection places them.
          fragments.marshaller().a(writer);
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

    public static final class Mapper implements w.m_2<GetBookingQuery.Booking> {
      final GetBookingQuery.Booking.Fragments.Mapper fragmentsFieldMapper = new GetBookingQuery.Booking.Fragments.Mapper();

      @Override
      public GetBookingQuery.Booking a(w.o_2 reader) {
        final String __typename = reader.h($fields[0]);
        // The fragment is built from the same reader as __typename, not from a nested object.
        final GetBookingQuery.Booking.Fragments fragments = fragmentsFieldMapper.a(reader);
        return new GetBookingQuery.Booking(__typename, fragments);
      }
    }

    public static class Fragments {
      final BookingResultDetails bookingResultDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(BookingResultDetails bookingResultDetails) {
        this.bookingResultDetails = w.r_2.b(bookingResultDetails, "bookingResultDetails == null");
      }

      public BookingResultDetails getBookingResultDetails() {
        return this.bookingResultDetails;
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(bookingResultDetails.marshaller());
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
          h *= 1000003;
          h ^= bookingResultDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements w.m_2<GetBookingQuery.Booking.Fragments> {
        /**
         * This table belongs to Fragments.Mapper alone and is separate from Booking.$fields.
         */
        static final u.r_2[] $fields = {u.r_2.d("__typename", "__typename", Collections.emptyList())};

        /**
         * Created once and reused for every read by this Mapper.
         */
        final BookingResultDetails.Mapper bookingResultDetailsFieldMapper = new BookingResultDetails.Mapper();

        @Override
        public GetBookingQuery.Booking.Fragments a(w.o_2 reader) {
          final BookingResultDetails bookingResultDetails = reader.c($fields[0], new w.o_2.c_2<BookingResultDetails>() {
            @Override
            public BookingResultDetails a(w.o_2 reader) {
              return bookingResultDetailsFieldMapper.a(reader);
            }
          });
          return new GetBookingQuery.Booking.Fragments(bookingResultDetails);
        }
      }
    }
  }
}
