/*
 * Defines a GraphQL query that fetches referral screen data in one request: two counters, a
 * program with a formatted description and a payout, share message texts and a link. A request
 * goes out through composeRequestBody, and the reply comes back through parse, which hands the
 * JSON to DataMapper. DataMapper reads five top-level objects in order, and each nested class's
 * mapper builds an immutable value that rejects null fields. Each value class also has a
 * marshaller that writes its fields back in the same FIELDS order. Each also caches its toString
 * and hashCode results in volatile fields after the first call.
 */
package app.graphql;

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
import okio.ByteString;
import app.feed.FormattedTextDetails;

import java.util.Collections;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class BookingSummary implements Query<BookingSummary.Data, BookingSummary.Data, Operation.Variables> {

  /**
   * Minified once when the class loads and returned as-is by queryDocument. The selection order
   * here matches the FIELDS arrays of the nested classes. The fragment formattedTextDetails is
   * declared after the query and spread inside description, which is why Description carries a
   * Fragments object and not plain string fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetReferralScreen {\n"
      + "  pendingReferrals {\n"
      + "    __typename\n"
      + "    totalItems\n"
      + "  }\n"
      + "  completedReferrals {\n"
      + "    __typename\n"
      + "    totalItems\n"
      + "  }\n"
      + "  referralProgram {\n"
      + "    __typename\n"
      + "    title\n"
      + "    description {\n"
      + "      __typename\n"
      + "      ... formattedTextDetails\n"
      + "    }\n"
      + "    referrerPayout {\n"
      + "      __typename\n"
      + "      display\n"
      + "    }\n"
      + "  }\n"
      + "  referralShareMessages {\n"
      + "    __typename\n"
      + "    genericMessage\n"
      + "    facebookPlaceholder\n"
      + "    smsMessage\n"
      + "    twitterMessage\n"
      + "  }\n"
      + "  referralLink {\n"
      + "    __typename\n"
      + "    url\n"
      + "    code\n"
      + "  }\n"
      + "}\n"
      + "fragment formattedTextDetails on FormattedString {\n"
      + "  __typename\n"
      + "  plainText\n"
      + "  htmlText\n"
      + "  markdownText\n"
      + "}"
  );

  /**
   * A single shared anonymous instance whose name matches the operation name written in
   * QUERY_DOCUMENT; name() returns this same object on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetReferralScreen";
    }
  };

  /**
   * GetReferralScreen declares no variables, so one shared Operation.EMPTY_VARIABLES value serves every instance.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new DataMapper on every call, and each DataMapper builds its own set of child mappers, so
    // mappers are not shared between calls to this method.
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() { return QUERY_DOCUMENT; }

  @Override
  public Operation.Variables variables() { return variables; }

  /**
   * Returns the argument unchanged. The query's data type and its wrapped type are both Data, so
   * no conversion is needed.
   */
  @Override
  public Data wrapData(Data data) { return data; }

  @Override
  public OperationName name() { return OPERATION_NAME; }

  @Override
  public Response<BookingSummary.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other parse overloads all end here. The generic parser reads the JSON and uses this
    // operation's responseFieldMapper to build Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<BookingSummary.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is copied into a fresh okio Buffer, which is a BufferedSource, so the
    // source-based overload does the actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<BookingSummary.Data> parse(BufferedSource source) throws IOException {
    // Supplies ScalarTypeAdapters.DEFAULT when the caller gives no adapters. This query has only
    // built-in string and int fields.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<BookingSummary.Data> parse(ByteString byteString) throws IOException {
    // Same default as above, for byte input; it then goes through the Buffer-wrapping overload.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Calls the three-flag form with autoPersistQueries false and withQueryDocument true, so the
    // default body carries the full query text and does not use persisted-query mode.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters fetchStrategy) {
    // Passes this operation and the three flags straight to OperationRequestBodyComposer.compose. No decision is made here.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, fetchStrategy);
  }

  @Override
  public String operationId() {
    // A fixed string constant. It is not computed from QUERY_DOCUMENT here, so editing the query
    // text leaves this value as it is.
    return "057fcc698f32df29593e2428b963933064f88325707745ee7f8032b018535ed8";
  }

  /**
   * Immutable value for the referralLink object. Its three strings are required, and FIELDS gives
   * the order in which the mapper reads them and the marshaller writes them.
   */
  public static class ReferralLink {
    /**
     * Each entry is a non-optional string (the false argument); index 0 is the __typename echo,
     * and indexes 1 and 2 are url and code.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.emptyList())
    };

    public String url() {
      return url;
    }

    public String code() {
      return code;
    }

    final String typename;

    final String url;

    final String code;

    /**
     * transient keeps the caches out of Java serialization. volatile lets a value cached by one
     * thread be seen by others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written. Because both are volatile, a thread that sees true also
     * sees the finished hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each argument goes through Utils.checkNotNull with a "<name> == null" message. equals, hashCode and
     * toString call methods on these fields with no null guard, so each must be non-null here.
     */
    public ReferralLink(String typename, String url, String code) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.code = Utils.checkNotNull(code, "code == null");
    }

    /**
     * Each call returns a new marshaller that writes the three strings in FIELDS index order to
     * the given writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], url);
          writer.writeString(FIELDS[2], code);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused. The fields are final, so the cached text never goes
      // stale; two threads may both build it, but they produce equal strings.
      if ($toString == null) {
        $toString = "ReferralLink{"
          + "__typename=" + typename + ", "
          + "url=" + url + ", "
          + "code=" + code
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Uses instanceof, and the class is not final, so a subclass instance with equal fields also
      // compares equal.
      if (o instanceof ReferralLink) {
        ReferralLink that = (ReferralLink) o;
        return this.typename.equals(that.typename)
         && this.url.equals(that.url)
         && this.code.equals(that.code);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in one field's hash, with int overflow
      // wrapping silently. With one field whose hash is 3, the result would be 1000003 ^ 3 =
      // 1000000; with more fields the multiply runs again before each XOR.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ReferralLinkMapper implements ResponseFieldMapper<ReferralLink> {
      @Override
      public ReferralLink map(ResponseReader reader) {
        // Reads in FIELDS order. A null from the reader makes the constructor fail with that
        // field's "== null" message.
        final String typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        final String code = reader.readString(FIELDS[2]);
        return new ReferralLink(typename, url, code);
      }
    }
  }

  /**
   * Immutable value for the five required share texts. Its shape and caching match ReferralLink,
   * with five string fields in place of three.
   */
  public static class ReferralShareMessages {
    /**
     * Index order here is the order used by both the mapper and the marshaller, so adding or
     * moving an entry means updating both index lists.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("genericMessage", "genericMessage", null, false, Collections.emptyList()),
      ResponseField.forString("facebookPlaceholder", "facebookPlaceholder", null, false, Collections.emptyList()),
      ResponseField.forString("smsMessage", "smsMessage", null, false, Collections.emptyList()),
      ResponseField.forString("twitterMessage", "twitterMessage", null, false, Collections.emptyList())
    };

    public String genericMessage() {
      return genericMessage;
    }

    public String facebookPlaceholder() {
      return facebookPlaceholder;
    }

    public String smsMessage() {
      return smsMessage;
    }

    public String twitterMessage() {
      return twitterMessage;
    }

    final String typename;

    final String genericMessage;

    final String facebookPlaceholder;

    final String smsMessage;

    final String twitterMessage;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null for any of the five strings with a field-named message; an empty string
     * passes.
     */
    public ReferralShareMessages(String typename, String genericMessage, String facebookPlaceholder, String smsMessage, String twitterMessage) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.genericMessage = Utils.checkNotNull(genericMessage, "genericMessage == null");
      this.facebookPlaceholder = Utils.checkNotNull(facebookPlaceholder, "facebookPlaceholder == null");
      this.smsMessage = Utils.checkNotNull(smsMessage, "smsMessage == null");
      this.twitterMessage = Utils.checkNotNull(twitterMessage, "twitterMessage == null");
    }

    /**
     * Writes __typename first, then the four messages in the order declared in QUERY_DOCUMENT.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], genericMessage);
          writer.writeString(FIELDS[2], facebookPlaceholder);
          writer.writeString(FIELDS[3], smsMessage);
          writer.writeString(FIELDS[4], twitterMessage);
        }
      };
    }

    @Override
    public String toString() {
      // Lazily built and kept, as in the other value classes; every one of the five fields
      // appears, so long messages make a long string.
      if ($toString == null) {
        $toString = "ReferralShareMessages{"
          + "__typename=" + typename + ", "
          + "genericMessage=" + genericMessage + ", "
          + "facebookPlaceholder=" + facebookPlaceholder + ", "
          + "smsMessage=" + smsMessage + ", "
          + "twitterMessage=" + twitterMessage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReferralShareMessages) {
        ReferralShareMessages that = (ReferralShareMessages) o;
        // All five strings must match, and __typename is included, so two objects differing only
        // in their type echo are not equal.
        return this.typename.equals(that.typename)
         && this.genericMessage.equals(that.genericMessage)
         && this.facebookPlaceholder.equals(that.facebookPlaceholder)
         && this.smsMessage.equals(that.smsMessage)
         && this.twitterMessage.equals(that.twitterMessage);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five rounds of multiply-by-1000003 then XOR, in field declaration order; reordering the
      // rounds changes every stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= genericMessage.hashCode();
        h *= 1000003;
        h ^= facebookPlaceholder.hashCode();
        h *= 1000003;
        h ^= smsMessage.hashCode();
        h *= 1000003;
        h ^= twitterMessage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ReferralShareMessagesMapper implements ResponseFieldMapper<ReferralShareMessages> {
      @Override
      public ReferralShareMessages map(ResponseReader reader) {
        // The reader is asked for each string in FIELDS index order; the values go straight to the
        // constructor, which does the null checks.
        final String typename = reader.readString(FIELDS[0]);
        final String genericMessage = reader.readString(FIELDS[1]);
        final String facebookPlaceholder = reader.readString(FIELDS[2]);
        final String smsMessage = reader.readString(FIELDS[3]);
        final String twitterMessage = reader.readString(FIELDS[4]);
        return new ReferralShareMessages(typename, genericMessage, facebookPlaceholder, smsMessage, twitterMessage);
      }
    }
  }

  /**
   * Immutable value holding the payout object's display string beside its __typename.
   */
  public static class ReferrerPayout {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("display", "display", null, false, Collections.emptyList())
    };

    public String display() {
      return display;
    }

    final String typename;

    final String display;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; an empty display string is accepted.
     */
    public ReferrerPayout(String typename, String display) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.display = Utils.checkNotNull(display, "display == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], display);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached after the first call, like the sibling classes.
        $toString = "ReferrerPayout{"
          + "__typename=" + typename + ", "
          + "display=" + display
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReferrerPayout) {
        ReferrerPayout that = (ReferrerPayout) o;
        return this.typename.equals(that.typename)
         && this.display.equals(that.display);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds: h = (1000003 ^ typename.hashCode()) * 1000003 ^ display.hashCode(), with the
      // multiplication wrapping on overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= display.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ReferrerPayoutMapper implements ResponseFieldMapper<ReferrerPayout> {
      @Override
      public ReferrerPayout map(ResponseReader reader) {
        // Reads __typename and then display. The ReferralProgramMapper calls this map with the
        // sub-reader for the referrerPayout object.
        final String typename = reader.readString(FIELDS[0]);
        final String display = reader.readString(FIELDS[1]);
        return new ReferrerPayout(typename, display);
      }
    }
  }

  /**
   * Value for the description object. It holds its __typename and a Fragments wrapper in place of
   * plain fields, because the query selects description's content only through the
   * formattedTextDetails fragment spread.
   */
  public static class Description {
    /**
     * The marshaller and mapper use only index 0; the fragment's own fields are handled through
     * Fragments.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public Fragments fragments() {
      return fragments;
    }

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both the type echo and the fragment wrapper are required; a missing fragment fails here with
     * "fragments == null".
     */
    public Description(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Writes the __typename and then lets the fragment marshaller write into the same writer, so
     * the fragment's fields land at description's own level.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          final ResponseFieldMarshaller $fragmentsMarshaller = fragments.marshaller();
          $fragmentsMarshaller.marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes the fragment wrapper's own cached toString text.
        $toString = "Description{"
          + "__typename=" + typename + ", "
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
      if (o instanceof Description) {
        Description that = (Description) o;
        // Compares through Fragments.equals, which in turn compares the FormattedTextDetails
        // values.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The fragment wrapper's hash goes through its own memoized hashCode, so computing this one
      // costs at most one pass down the chain.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DescriptionMapper implements ResponseFieldMapper<Description> {
      /**
       * Created once per DescriptionMapper and reused for every description it maps.
       */
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Description map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Takes the same reader that read __typename, not a sub-reader, because the fragment's
        // fields sit beside __typename in the JSON.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Description(typename, fragments);
      }
    }

    /**
     * Holds the one fragment spread in description, the formattedTextDetails value from app.feed.
     */
    public static class Fragments {
      final FormattedTextDetails formattedTextDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * The fragment value is required; when a response lacks it, the failure shows up here rather
       * than later on access.
       */
      public Fragments(FormattedTextDetails formattedTextDetails) {
        this.formattedTextDetails = Utils.checkNotNull(formattedTextDetails, "formattedTextDetails == null");
      }

      public FormattedTextDetails formattedTextDetails() {
        return this.formattedTextDetails;
      }

      /**
       * Returns a new marshaller on each call. It delegates the fragment's output to the
       * FormattedTextDetails value's own marshaller.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $formattedTextDetailsMarshaller = formattedTextDetails.marshaller();
            // The fragment goes through writer.writeFragment with no field entry, unlike writer.writeObject for named
            // child objects. The fragment has no key of its own in the query.
            writer.writeFragment($formattedTextDetailsMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // Shows only the fragment value, using that value's toString.
          $toString = "Fragments{"
            + "formattedTextDetails=" + formattedTextDetails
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
          // Equality rests solely on the FormattedTextDetails value's equals.
          return this.formattedTextDetails.equals(that.formattedTextDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // One round: h = 1000003 ^ formattedTextDetails.hashCode(). For a fragment hash of 3
          // this gives 1000000.
          int h = 1;
          h *= 1000003;
          h ^= formattedTextDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * This single entry is built with ResponseField.forFragment and keyed on "__typename". The fragment's fields
         * are read from the same object level as Description's own __typename. They are not read
         * from a nested key.
         */
        static final ResponseField[] $FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per FragmentsMapper and reused by the readFragment callback below.
         */
        final FormattedTextDetails.FormattedTextDetailsMapper formattedTextDetailsFieldMapper = new FormattedTextDetails.FormattedTextDetailsMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The formattedTextDetails fragment comes from reader.readFragment with this entry. Its callback
          // hands the reader to the shared FormattedTextDetailsMapper.
          final FormattedTextDetails formattedTextDetails = reader.readFragment($FIELDS[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
            @Override
            public FormattedTextDetails read(ResponseReader reader) {
              return formattedTextDetailsFieldMapper.map(reader);
            }
          });
          // If readFragment gives null, the constructor fails with "formattedTextDetails == null".
          return new Fragments(formattedTextDetails);
        }
      }
    }
  }

  /**
   * Value for the referralProgram object. It pairs a title string with two nested objects, each
   * required, which are read and written through their own classes.
   */
  public static class ReferralProgram {
    /**
     * description and referrerPayout are nested objects, built with ResponseField.g. The strings use
     * ResponseField.h. The marshaller and mapper treat the two kinds differently, so the builder must
     * match the field kind.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forObject("description", "description", null, false, Collections.emptyList()),
      ResponseField.forObject("referrerPayout", "referrerPayout", null, false, Collections.emptyList())
    };

    /**
     * Returns the title as read; the constructor guarantees it is non-null.
     */
    public String title() {
      return title;
    }

    public Description description() {
      return description;
    }

    public ReferrerPayout referrerPayout() {
      return referrerPayout;
    }

    final String typename;

    final String title;

    final Description description;

    final ReferrerPayout referrerPayout;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All four parts are required. Because the nested objects were already built by their own
     * mappers, this only checks that they are present.
     */
    public ReferralProgram(String typename, String title, Description description, ReferrerPayout referrerPayout) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.description = Utils.checkNotNull(description, "description == null");
      this.referrerPayout = Utils.checkNotNull(referrerPayout, "referrerPayout == null");
    }

    /**
     * Writes the two strings first, then the two nested objects, following FIELDS index order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], title);
          // Nested objects are written through writer.writeObject with the child's own marshaller. Plain
          // strings go through writer.writeString.
          writer.writeObject(FIELDS[2], description.marshaller());
          writer.writeObject(FIELDS[3], referrerPayout.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Calls the nested objects' toString methods, so the text includes the whole description
        // and payout contents.
        $toString = "ReferralProgram{"
          + "__typename=" + typename + ", "
          + "title=" + title + ", "
          + "description=" + description + ", "
          + "referrerPayout=" + referrerPayout
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReferralProgram) {
        ReferralProgram that = (ReferralProgram) o;
        // Compares deeply, since Description and ReferrerPayout both compare their own fields.
        return this.typename.equals(that.typename)
         && this.title.equals(that.title)
         && this.description.equals(that.description)
         && this.referrerPayout.equals(that.referrerPayout);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds; the nested hashes come from each child's memoized hashCode.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= referrerPayout.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ReferralProgramMapper implements ResponseFieldMapper<ReferralProgram> {
      /**
       * Both child mappers are created once per ReferralProgramMapper and shared by every map call
       * on it.
       */
      final Description.DescriptionMapper descriptionFieldMapper = new Description.DescriptionMapper();

      final ReferrerPayout.ReferrerPayoutMapper referrerPayoutFieldMapper = new ReferrerPayout.ReferrerPayoutMapper();

      @Override
      public ReferralProgram map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String title = reader.readString(FIELDS[1]);
        // Each nested object is read through reader.readObject with a callback. The callback hands the
        // sub-reader to this mapper's reusable field mapper.
        final Description description = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Description>() {
          @Override
          public Description read(ResponseReader reader) {
            return descriptionFieldMapper.map(reader);
          }
        });
        // Same pattern as description: the sub-reader for referrerPayout goes to the reused
        // ReferrerPayoutMapper.
        final ReferrerPayout referrerPayout = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<ReferrerPayout>() {
          @Override
          public ReferrerPayout read(ResponseReader reader) {
            return referrerPayoutFieldMapper.map(reader);
          }
        });
        // The constructor rejects any part the reader left null.
        return new ReferralProgram(typename, title, description, referrerPayout);
      }
    }
  }

  /**
   * Value for the completedReferrals object, holding the __typename echo and an int count.
   */
  public static class CompletedReferrals {
    /**
     * totalItems is declared with forInt, so the mapper uses readInt and the marshaller uses
     * writeInt for it.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("totalItems", "totalItems", null, false, Collections.emptyList())
    };

    public int totalItems() {
      return totalItems;
    }

    final String typename;

    final int totalItems;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename is null-checked; totalItems is a primitive, and any int, including zero or a
     * negative value, is stored as given.
     */
    public CompletedReferrals(String typename, int totalItems) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.totalItems = totalItems;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The count is written as a JSON int through the FIELDS[1] entry.
          writer.writeInt(FIELDS[1], totalItems);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CompletedReferrals{"
          + "__typename=" + typename + ", "
          + "totalItems=" + totalItems
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CompletedReferrals) {
        CompletedReferrals that = (CompletedReferrals) o;
        // Compares the count with ==, as it is a primitive.
        return this.typename.equals(that.typename)
         && this.totalItems == that.totalItems;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The int is XORed in directly with no hashCode call. For totalItems 0 the last XOR changes
      // nothing, so the hash is just the value after the second multiply.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= totalItems;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class CompletedReferralsMapper implements ResponseFieldMapper<CompletedReferrals> {
      @Override
      public CompletedReferrals map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Unboxed to int at this assignment; a null from the reader would fail here before the
        // constructor is reached.
        final int totalItems = reader.readInt(FIELDS[1]);
        return new CompletedReferrals(typename, totalItems);
      }
    }
  }

  /**
   * Same shape as CompletedReferrals, but a separate class. Since equals uses instanceof on its
   * own type, a PendingReferrals never equals a CompletedReferrals with the same values.
   */
  public static class PendingReferrals {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("totalItems", "totalItems", null, false, Collections.emptyList())
    };

    public int totalItems() {
      return totalItems;
    }

    final String typename;

    final int totalItems;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * As with CompletedReferrals, only typename is checked, and the count is kept without range
     * checks.
     */
    public PendingReferrals(String typename, int totalItems) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.totalItems = totalItems;
    }

    /**
     * Writes the type echo and then the count, in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], totalItems);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PendingReferrals{"
          + "__typename=" + typename + ", "
          + "totalItems=" + totalItems
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PendingReferrals) {
        PendingReferrals that = (PendingReferrals) o;
        return this.typename.equals(that.typename)
         && this.totalItems == that.totalItems;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-round scheme as CompletedReferrals, so equal values in the two classes give equal
      // hashes even though equals says false.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= totalItems;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PendingReferralsMapper implements ResponseFieldMapper<PendingReferrals> {
      @Override
      public PendingReferrals map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readInt result is unboxed at assignment, as in CompletedReferrals.
        final int totalItems = reader.readInt(FIELDS[1]);
        return new PendingReferrals(typename, totalItems);
      }
    }
  }

  /**
   * Root result of the query: one required object for each of the five top-level selections, built
   * by DataMapper and returned as-is by wrapData.
   */
  public static class Data implements Operation.Data {
    /**
     * Every top-level field is a non-optional object entry; index order here is the order
     * DataMapper reads and the marshaller writes.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("pendingReferrals", "pendingReferrals", null, false, Collections.emptyList()),
      ResponseField.forObject("completedReferrals", "completedReferrals", null, false, Collections.emptyList()),
      ResponseField.forObject("referralProgram", "referralProgram", null, false, Collections.emptyList()),
      ResponseField.forObject("referralShareMessages", "referralShareMessages", null, false, Collections.emptyList()),
      ResponseField.forObject("referralLink", "referralLink", null, false, Collections.emptyList())
    };

    public PendingReferrals pendingReferrals() {
      return pendingReferrals;
    }

    public CompletedReferrals completedReferrals() {
      return completedReferrals;
    }

    public ReferralProgram referralProgram() {
      return referralProgram;
    }

    public ReferralShareMessages referralShareMessages() {
      return referralShareMessages;
    }

    public ReferralLink referralLink() {
      return referralLink;
    }

    final PendingReferrals pendingReferrals;

    final CompletedReferrals completedReferrals;

    final ReferralProgram referralProgram;

    final ReferralShareMessages referralShareMessages;

    final ReferralLink referralLink;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each of the five parts is required, so a response missing any top-level object cannot
     * produce a Data.
     */
    public Data(PendingReferrals pendingReferrals, CompletedReferrals completedReferrals, ReferralProgram referralProgram, ReferralShareMessages referralShareMessages, ReferralLink referralLink) {
      this.pendingReferrals = Utils.checkNotNull(pendingReferrals, "pendingReferrals == null");
      this.completedReferrals = Utils.checkNotNull(completedReferrals, "completedReferrals == null");
      this.referralProgram = Utils.checkNotNull(referralProgram, "referralProgram == null");
      this.referralShareMessages = Utils.checkNotNull(referralShareMessages, "referralShareMessages == null");
      this.referralLink = Utils.checkNotNull(referralLink, "referralLink == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes each top-level object through its own marshaller, which recurses down to the string
      // and int fields.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], pendingReferrals.marshaller());
          writer.writeObject(FIELDS[1], completedReferrals.marshaller());
          writer.writeObject(FIELDS[2], referralProgram.marshaller());
          writer.writeObject(FIELDS[3], referralShareMessages.marshaller());
          writer.writeObject(FIELDS[4], referralLink.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Expands into every nested value's cached toString, so the first call walks the whole
        // tree.
        $toString = "Data{"
          + "pendingReferrals=" + pendingReferrals + ", "
          + "completedReferrals=" + completedReferrals + ", "
          + "referralProgram=" + referralProgram + ", "
          + "referralShareMessages=" + referralShareMessages + ", "
          + "referralLink=" + referralLink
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
        // Equality holds only when all five parts are equal, compared deeply through their own
        // equals methods.
        return this.pendingReferrals.equals(that.pendingReferrals)
         && this.completedReferrals.equals(that.completedReferrals)
         && this.referralProgram.equals(that.referralProgram)
         && this.referralShareMessages.equals(that.referralShareMessages)
         && this.referralLink.equals(that.referralLink);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Five rounds over the children's memoized hashes; the first call fills the caches of the
        // whole tree.
        int h = 1;
        h *= 1000003;
        h ^= pendingReferrals.hashCode();
        h *= 1000003;
        h ^= completedReferrals.hashCode();
        h *= 1000003;
        h ^= referralProgram.hashCode();
        h *= 1000003;
        h ^= referralShareMessages.hashCode();
        h *= 1000003;
        h ^= referralLink.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one reusable mapper for each top-level field. A fresh DataMapper comes from
     * responseFieldMapper on each call to it.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final PendingReferrals.PendingReferralsMapper pendingReferralsFieldMapper = new PendingReferrals.PendingReferralsMapper();

      final CompletedReferrals.CompletedReferralsMapper completedReferralsFieldMapper = new CompletedReferrals.CompletedReferralsMapper();

      final ReferralProgram.ReferralProgramMapper referralProgramFieldMapper = new ReferralProgram.ReferralProgramMapper();

      final ReferralShareMessages.ReferralShareMessagesMapper referralShareMessagesFieldMapper = new ReferralShareMessages.ReferralShareMessagesMapper();

      final ReferralLink.ReferralLinkMapper referralLinkFieldMapper = new ReferralLink.ReferralLinkMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each readObject hands a sub-reader for that JSON object to the callback, which passes it
        // to the matching child mapper; the same pattern repeats for the other four fields.
        final PendingReferrals pendingReferrals = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<PendingReferrals>() {
          @Override
          public PendingReferrals read(ResponseReader reader) {
            return pendingReferralsFieldMapper.map(reader);
          }
        });
        final CompletedReferrals completedReferrals = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<CompletedReferrals>() {
          @Override
          public CompletedReferrals read(ResponseReader reader) {
            return completedReferralsFieldMapper.map(reader);
          }
        });
        final ReferralProgram referralProgram = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<ReferralProgram>() {
          @Override
          public ReferralProgram read(ResponseReader reader) {
            return referralProgramFieldMapper.map(reader);
          }
        });
        final ReferralShareMessages referralShareMessages = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<ReferralShareMessages>() {
          @Override
          public ReferralShareMessages read(ResponseReader reader) {
            return referralShareMessagesFieldMapper.map(reader);
          }
        });
        final ReferralLink referralLink = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<ReferralLink>() {
          @Override
          public ReferralLink read(ResponseReader reader) {
            return referralLinkFieldMapper.map(reader);
          }
        });
        // Built only after all five reads succeed; any null part is rejected by the constructor
        // with that field's message.
        return new Data(pendingReferrals, completedReferrals, referralProgram, referralShareMessages, referralLink);
      }
    }
  }
}
