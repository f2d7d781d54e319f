/*
 * Builds a GraphQL query that sends a promo code with a search session, property, rate and
 * financial term, and reads back an offer application status, an optional status message and
 * optional rate details. The constructor checks all five inputs and stores them in a Variables
 * object, whose marshaller writes them into the request body beside the query document. A parsed
 * response runs down a chain of mappers, DataMapper to PropertyRatePromoCodeMapper to RateMapper
 * to FragmentsMapper to PropertyRateDetails.Mapper, each building one immutable value object. Each
 * object's marshaller writes it back out in the same shape, and each caches its toString and
 * hashCode after the first call.
 */
package app.graphql;

import app.feed.PropertyRateDetails;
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
import dosh.schema.model.authed.type.OfferApplicationStatus;
import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

public final class PropertyRatePromoCodeQuery implements Query<PropertyRatePromoCodeQuery.Data, PropertyRatePromoCodeQuery.Data, PropertyRatePromoCodeQuery.Variables> {
  /**
   * Minified once, when the class loads; the rate selection pulls in the propertyRateDetails
   * fragment, which in turn needs the money, cash back and modifier fragments declared after it,
   * so any field added to PropertyRateDetails must also appear in this text.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query PropertyRatePromoCode($searchSessionId: ID!, $propertyId: ID!, $rateId: ID!, $financialTerm: String!, $promoCode: String!) {\n"
      + "  propertyRatePromoCode(searchSessionId: $searchSessionId, propertyId: $propertyId, rateId: $rateId, financialTerm: $financialTerm, promoCode: $promoCode) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    statusMessage\n"
      + "    rate {\n"
      + "      __typename\n"
      + "      ... propertyRateDetails\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment propertyRateDetails on PropertyRate {\n"
      + "  __typename\n"
      + "  rateId\n"
      + "  name\n"
      + "  description\n"
      + "  rateMessage\n"
      + "  financialTerm\n"
      + "  gateway\n"
      + "  avgNightlyCost {\n"
      + "    __typename\n"
      + "    ... moneyDetails\n"
      + "  }\n"
      + "  avgNightlyCostMinusCashBack {\n"
      + "    __typename\n"
      + "    ... moneyDetails\n"
      + "  }\n"
      + "  bookingCostSummary {\n"
      + "    __typename\n"
      + "    totalCashBack {\n"
      + "      __typename\n"
      + "      ... cashBackDetails\n"
      + "    }\n"
      + "    totalCashBackText\n"
      + "    totalCashBackSubtext\n"
      + "    taxesAndFees {\n"
      + "      __typename\n"
      + "      ... moneyDetails\n"
      + "    }\n"
      + "    totalCost {\n"
      + "      __typename\n"
      + "      ... moneyDetails\n"
      + "    }\n"
      + "    totalBookingCost {\n"
      + "      __typename\n"
      + "      ... moneyDetails\n"
      + "    }\n"
      + "  }\n"
      + "  cashBackBonus {\n"
      + "    __typename\n"
      + "    title\n"
      + "    headline\n"
      + "    cashBack {\n"
      + "      __typename\n"
      + "      ... cashBackDetails\n"
      + "    }\n"
      + "    promoCode\n"
      + "  }\n"
      + "  totalCashBackWithBonus {\n"
      + "    __typename\n"
      + "    ... cashBackMoneyDetails\n"
      + "  }\n"
      + "  refundable\n"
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
      + "fragment cashBackMoneyDetails on CashBackMoney {\n"
      + "  __typename\n"
      + "  amount {\n"
      + "    __typename\n"
      + "    ... moneyDetails\n"
      + "  }\n"
      + "  display\n"
      + "  label\n"
      + "  modifier {\n"
      + "    __typename\n"
      + "    ... cashBackModifierDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment cashBackModifierDetails on CashBackModifier {\n"
      + "  __typename\n"
      + "  ... on CashBackAmplifiedTimeRange {\n"
      + "    cashBack {\n"
      + "      __typename\n"
      + "      ... cashBackFixedWithoutModifierDetails\n"
      + "    }\n"
      + "    start\n"
      + "    end\n"
      + "  }\n"
      + "  ... on CashBackAmplifiedCountdown {\n"
      + "    cashBack {\n"
      + "      __typename\n"
      + "      ... cashBackFixedWithoutModifierDetails\n"
      + "    }\n"
      + "    end\n"
      + "  }\n"
      + "  ... on CashBackAmplified {\n"
      + "    cashBack {\n"
      + "      __typename\n"
      + "      ... cashBackFixedWithoutModifierDetails\n"
      + "    }\n"
      + "  }\n"
      + "  ... on CashBackAmplifiedPromotion {\n"
      + "    cashBack {\n"
      + "      __typename\n"
      + "      ... cashBackFixedWithoutModifierDetails\n"
      + "    }\n"
      + "    promoType\n"
      + "  }\n"
      + "}\n"
      + "fragment cashBackFixedWithoutModifierDetails on CashBackFixed {\n"
      + "  __typename\n"
      + "  ... on CashBackPercentage {\n"
      + "    basisPoints\n"
      + "    display\n"
      + "    label\n"
      + "  }\n"
      + "  ... on CashBackMoney {\n"
      + "    amount {\n"
      + "      __typename\n"
      + "      ... moneyDetails\n"
      + "    }\n"
      + "    label\n"
      + "    display\n"
      + "  }\n"
      + "}\n"
      + "fragment cashBackDetails on CashBack {\n"
      + "  __typename\n"
      + "  analyticType\n"
      + "  analyticAmount\n"
      + "  display\n"
      + "}");

  /**
   * Must match the operation name in QUERY_DOCUMENT; a single shared instance is returned by
   * name() for every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PropertyRatePromoCode";
    }
  };

  /**
   * Set once in the constructor and never replaced, so repeated variables() calls return the same
   * object.
   */
  private final PropertyRatePromoCodeQuery.Variables variables;

  /**
   * All five arguments are required because every variable in the document is declared non-null
   * with "!".
   */
  public PropertyRatePromoCodeQuery(String searchSessionId,
      String propertyId, String rateId, String financialTerm,
      String promoCode) {
    // Each check fails with the named message before any Variables object exists, so a query
    // instance never holds a null variable.
    Utils.checkNotNull(searchSessionId, "searchSessionId == null");
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(rateId, "rateId == null");
    Utils.checkNotNull(financialTerm, "financialTerm == null");
    Utils.checkNotNull(promoCode, "promoCode == null");
    // Variables copies the same five values into its own fields and ordered map; the query keeps
    // no separate copy.
    variables = new PropertyRatePromoCodeQuery.Variables(searchSessionId, propertyId, rateId, financialTerm, promoCode);
  }

  /**
   * Returns a fixed string that is the same for every instance and does not depend on the variable
   * values.
   */
  @Override
  public String operationId() {
    return "7e7a376e4a31509cd5696960f5e23d2870bce240d10a1a295368bf276f750181";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The query's data type and its wrapped result type are the same Data class, so no conversion is
   * needed.
   */
  @Override
  public PropertyRatePromoCodeQuery.Data wrapData(PropertyRatePromoCodeQuery.Data data) {
    return data;
  }

  @Override
  public PropertyRatePromoCodeQuery.Variables variables() {
    return variables;
  }

  /**
   * A new DataMapper, with its own chain of nested mappers, is created on each call; the mappers
   * keep no per-response state.
   */
  @Override
  public ResponseFieldMapper<PropertyRatePromoCodeQuery.Data> responseFieldMapper() {
    return new PropertyRatePromoCodeQuery.Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here; the ByteString and no-adapter forms fill in a Buffer and
   * ScalarTypeAdapters.DEFAULT and then delegate.
   */
  @Override
  public Response<PropertyRatePromoCodeQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  /**
   * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload can read them.
   */
  @Override
  public Response<PropertyRatePromoCodeQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<PropertyRatePromoCodeQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<PropertyRatePromoCodeQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  /**
   * The fixed arguments turn off automatic persisted queries and include the full query document,
   * whichever adapters are passed.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Only this overload lets the caller choose whether to use persisted queries and whether to send
   * the document text.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Holds the five request variables twice: as typed fields for the marshaller and as an ordered
   * name-to-value map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists the variables in the same order as
     * the document declares them; transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String searchSessionId;

    private final String propertyId;

    private final String rateId;

    private final String financialTerm;

    private final String promoCode;

    Variables(String searchSessionId, String propertyId, String rateId,
        String financialTerm, String promoCode) {
      this.searchSessionId = searchSessionId;
      this.propertyId = propertyId;
      this.rateId = rateId;
      this.financialTerm = financialTerm;
      this.promoCode = promoCode;
      // Map keys must match the variable names in QUERY_DOCUMENT exactly, e.g. "searchSessionId"
      // for $searchSessionId.
      this.valueMap.put("searchSessionId", searchSessionId);
      this.valueMap.put("propertyId", propertyId);
      this.valueMap.put("rateId", rateId);
      this.valueMap.put("financialTerm", financialTerm);
      this.valueMap.put("promoCode", promoCode);
    }

    /**
     * Returns a read-only view over the internal map, so callers cannot add or remove variables.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // A new marshaller is created on each call; it reads the final fields, so every instance
      // writes the same values.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The three identifiers go through writeCustom with CustomScalar.ID so the scalar
          // adapters passed to composeRequestBody control how ID values are encoded.
          writer.writeCustom("searchSessionId", CustomScalar.ID, searchSessionId);
          writer.writeCustom("propertyId", CustomScalar.ID, propertyId);
          writer.writeCustom("rateId", CustomScalar.ID, rateId);
          // financialTerm and promoCode are declared String! in the document, so they are written
          // as plain strings with no adapter.
          writer.writeString("financialTerm", financialTerm);
          writer.writeString("promoCode", promoCode);
        }
      };
    }
  }

  /**
   * Root of the response, holding the single propertyRatePromoCode field, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The field's arguments are maps of kind "Variable" that point to the operation's variable
     * names instead of literal values; the true flag marks the field as optional, which is why
     * Data accepts null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("propertyRatePromoCode", "propertyRatePromoCode", new UnmodifiableMapBuilder<String, Object>(5)
        .put("searchSessionId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "searchSessionId")
        .build())
        .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "propertyId")
        .build())
        .put("rateId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "rateId")
        .build())
        .put("financialTerm", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "financialTerm")
        .build())
        .put("promoCode", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "promoCode")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response has no value for the field; marshaller, equals and hashCode all
     * handle that case.
     */
    final PropertyRatePromoCode propertyRatePromoCode;

    /**
     * Cached result of the first toString call; the fields are final, so the cached text never
     * goes stale.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written after $hashCode; because both fields are volatile, a thread that sees true also sees
     * the stored hash. Two threads may both compute it, but they get the same value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(PropertyRatePromoCode propertyRatePromoCode) {
      this.propertyRatePromoCode = propertyRatePromoCode;
    }

    public PropertyRatePromoCode propertyRatePromoCode() {
      return this.propertyRatePromoCode;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], propertyRatePromoCode != null ? propertyRatePromoCode.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // No lock is taken; if several threads race here, each builds an equal string and any one of
      // them may end up cached.
      if ($toString == null) {
        $toString = "Data{"
          + "propertyRatePromoCode=" + propertyRatePromoCode
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal only to another Data whose field is equal, with two null fields counting as equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.propertyRatePromoCode == null) ? (that.propertyRatePromoCode == null) : this.propertyRatePromoCode.equals(that.propertyRatePromoCode));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with a null field, h = 1 * 1000003 = 1000003, then XOR with 0 leaves 1000003,
      // which is stored and reused.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (propertyRatePromoCode == null) ? 0 : propertyRatePromoCode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The unchecked suppression covers the anonymous ObjectReader; the nested mapper is built once
     * per DataMapper and reused for each read.
     */
    @SuppressWarnings("unchecked")
    public static final class DataMapper implements ResponseFieldMapper<PropertyRatePromoCodeQuery.Data> {
      final PropertyRatePromoCode.PropertyRatePromoCodeMapper propertyRatePromoCodeFieldMapper = new PropertyRatePromoCode.PropertyRatePromoCodeMapper();

      @Override
      public PropertyRatePromoCodeQuery.Data map(ResponseReader reader) {
        // readObject calls the reader function only when the field holds an object; otherwise it
        // yields null, which passes straight to the Data constructor.
        final PropertyRatePromoCode propertyRatePromoCode = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PropertyRatePromoCode>() {
          @Override
          public PropertyRatePromoCode read(ResponseReader reader) {
            return propertyRatePromoCodeFieldMapper.map(reader);
          }
        });
        return new PropertyRatePromoCodeQuery.Data(propertyRatePromoCode);
      }
    }
  }

  /**
   * Result of the operation: a type name, a status, an optional message and optional rate details.
   */
  public static class PropertyRatePromoCode {
    /**
     * The false flags make __typename and status required, while statusMessage and rate are marked
     * optional; status is read as a string and converted to the enum in the mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("statusMessage", "statusMessage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("rate", "rate", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final OfferApplicationStatus status;

    final String statusMessage;

    /**
     * Null when the response carries no rate object; the marshaller and equality checks allow for
     * this.
     */
    final Rate rate;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PropertyRatePromoCode(String __typename, OfferApplicationStatus status,
        String statusMessage, Rate rate) {
      // Only __typename and status are required; a response with neither makes the constructor
      // fail with the given message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.statusMessage = statusMessage;
      this.rate = rate;
    }

    public OfferApplicationStatus status() {
      return this.status;
    }

    public String statusMessage() {
      return this.statusMessage;
    }

    public Rate rate() {
      return this.rate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The enum's rawValue string is written, the form the mapper reads back through
          // OfferApplicationStatus.safeValueOf.
          writer.writeString($responseFields[1], status.rawValue());
          writer.writeString($responseFields[2], statusMessage);
          // A null rate is written as a null object; otherwise Rate's own marshaller writes its
          // type name and fragment fields.
          writer.writeObject($responseFields[3], rate != null ? rate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PropertyRatePromoCode{"
          + "__typename=" + __typename + ", "
          + "status=" + status + ", "
          + "statusMessage=" + statusMessage + ", "
          + "rate=" + rate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PropertyRatePromoCode) {
        PropertyRatePromoCode that = (PropertyRatePromoCode) o;
        return this.__typename.equals(that.__typename)
         && this.status.equals(that.status)
         && ((this.statusMessage == null) ? (that.statusMessage == null) : this.statusMessage.equals(that.statusMessage))
         && ((this.rate == null) ? (that.rate == null) : this.rate.equals(that.rate));
      }
      return false;
    }

    /**
     * Each field shifts the running hash by multiplying by 1000003 and then XORs in its own hash;
     * null optional fields add 0, so field order changes the result.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= (statusMessage == null) ? 0 : statusMessage.hashCode();
        h *= 1000003;
        h ^= (rate == null) ? 0 : rate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four fields in the order of $responseFields and passes them to the constructor,
     * which does the null checks.
     */
    public static final class PropertyRatePromoCodeMapper implements ResponseFieldMapper<PropertyRatePromoCode> {
      final Rate.RateMapper rateFieldMapper = new Rate.RateMapper();

      @Override
      public PropertyRatePromoCode map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // status arrives as a raw string and is converted below.
        final String status = reader.readString($responseFields[1]);
        final String statusMessage = reader.readString($responseFields[2]);
        final Rate rate = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Rate>() {
          @Override
          public Rate read(ResponseReader reader) {
            return rateFieldMapper.map(reader);
          }
        });
        // A null status string passes null through, so the constructor's check rejects it; any
        // other string goes through OfferApplicationStatus.safeValueOf.
        return new PropertyRatePromoCode(__typename, status != null ? OfferApplicationStatus.safeValueOf(status) : null, statusMessage, rate);
      }
    }
  }

  /**
   * Wrapper around the rate object's type name and its propertyRateDetails fragment; the
   * fragment's fields sit directly on the same response object.
   */
  public static class Rate {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Required and never null, because the constructor checks it; the rate's actual fields are
     * reached through fragments().propertyRateDetails().
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Rate(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename first, then hands the same writer to the fragments marshaller, so the
     * fragment fields land flat in the rate object rather than under a nested key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Rate{"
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
      if (o instanceof Rate) {
        Rate that = (Rate) o;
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

    /**
     * Builds a Rate from one response object, using a FragmentsMapper that is created once per
     * RateMapper.
     */
    public static final class RateMapper implements ResponseFieldMapper<Rate> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Rate map(ResponseReader reader) {
        // Read first with $responseFields[0]; it is required, so a missing value makes the Rate
        // constructor fail.
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on without stepping into a child object, because fragment
        // fields belong to the current object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Rate(__typename, fragments);
      }
    }

    /**
     * Groups the named fragments spread into the rate selection; here there is only
     * propertyRateDetails, which is required.
     */
    public static class Fragments {
      final PropertyRateDetails propertyRateDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PropertyRateDetails propertyRateDetails) {
        this.propertyRateDetails = Utils.checkNotNull(propertyRateDetails, "propertyRateDetails == null");
      }

      public PropertyRateDetails propertyRateDetails() {
        return this.propertyRateDetails;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's own marshaller output into the enclosing writer,
            // mirroring how FragmentsMapper reads it from the enclosing reader.
            writer.writeFragment(Fragments.this.propertyRateDetails.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "propertyRateDetails=" + propertyRateDetails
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
          return this.propertyRateDetails.equals(that.propertyRateDetails);
        }
        return false;
      }

      /**
       * Example: h starts at 1, becomes 1000003, then XOR with propertyRateDetails.hashCode(); the
       * result depends only on that one fragment.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= propertyRateDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the propertyRateDetails fragment from the current rate object by means of a fragment
       * field keyed on __typename.
       */
      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * The empty condition list means the fragment is always read, whatever type name the
         * response carries.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PropertyRateDetails.Mapper propertyRateDetailsFieldMapper = new PropertyRateDetails.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment gives the fragment mapper the current object; a null result would be
          // rejected by the Fragments constructor check.
          final PropertyRateDetails propertyRateDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PropertyRateDetails>() {
            @Override
            public PropertyRateDetails read(ResponseReader reader) {
              return propertyRateDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(propertyRateDetails);
        }
      }
    }
  }
}
