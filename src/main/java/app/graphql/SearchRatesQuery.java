/*
 * Describes a GraphQL query that fetches the rates offered for one property, given checkin and
 * checkout dates, adult and child counts and an optional affiliate input, and maps the reply into
 * typed objects. The constructor checks its reference arguments and stores them in
 * SearchRatesVariables, which the request body composer reads together with the query text and the
 * operation id. On the reply side, SearchRatesDataMapper reads the optional
 * propertyRatesForSearchCriteria object. PropertyRatesMapper then reads its __typename and hands
 * the same reader to PropertyRatesFragmentsMapper, which fills PropertyRatesResults through that
 * type's own mapper, where all the rate detail is read.
 */
package app.graphql;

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
import okio.ByteString;
import dosh.schema.model.authed.type.CustomScalar;
import dosh.schema.model.authed.type.OfferShareInput;
import app.feed.PropertyRatesResults;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Fetches the rates for one property for a checkin/checkout window and a party size. Both data
 * type parameters are SearchRatesData, so wrapData() can return the parsed data unchanged.
 */
public final class SearchRatesQuery implements Query<SearchRatesQuery.SearchRatesData, SearchRatesQuery.SearchRatesData, SearchRatesQuery.SearchRatesVariables> {
  /**
   * The document carries the definition of every fragment it spreads, down through the money,
   * cash-back, modifier, image and accessibility fragments. GraphQL resolves a spread only against
   * definitions sent in the same document. The selection under propertyRatesResults must stay in
   * step with what PropertyRatesResults reads.
   */
  public static final String query = QueryDocumentMinifier.minify("query SearchRatesForPropertyForSearchCriteria($propertyId: ID!, $checkin: Date!, $checkout: Date!, $adults: Int!, $children: Int!, $affiliate: TravelAffiliateInput) {\n"
      + "  propertyRatesForSearchCriteria(propertyId: $propertyId, checkin: $checkin, checkout: $checkout, adults: $adults, children: $children, affiliate: $affiliate) {\n"
      + "    __typename\n"
      + "    ... propertyRatesResults\n"
      + "  }\n"
      + "}\n"
      + "fragment propertyRatesResults on PropertyRatesResults {\n"
      + "  __typename\n"
      + "  searchSessionId\n"
      + "  promotionMessage\n"
      + "  rates {\n"
      + "    __typename\n"
      + "    rateId\n"
      + "    name\n"
      + "    description\n"
      + "    rateMessage\n"
      + "    financialTerm\n"
      + "    gateway\n"
      + "    avgNightlyCost {\n"
      + "      __typename\n"
      + "      ... moneyDetails\n"
      + "    }\n"
      + "    avgNightlyCostMinusCashBack {\n"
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
      + "    comparablePropertyRates {\n"
      + "      __typename\n"
      + "      nightlyCost {\n"
      + "        __typename\n"
      + "        ... moneyDetails\n"
      + "      }\n"
      + "      totalCost {\n"
      + "        __typename\n"
      + "        ... moneyDetails\n"
      + "      }\n"
      + "      totalCashBack {\n"
      + "        __typename\n"
      + "        ... cashBackDetails\n"
      + "      }\n"
      + "      totalCashBackText\n"
      + "      providerName\n"
      + "      providerLogo {\n"
      + "        __typename\n"
      + "        ... imageDetails\n"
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
      + "    totalCashBackWithBonus {\n"
      + "      __typename\n"
      + "      ... cashBackMoneyDetails\n"
      + "    }\n"
      + "    refundable\n"
      + "  }\n"
      + "  recommendedRate {\n"
      + "    __typename\n"
      + "    rate {\n"
      + "      __typename\n"
      + "      ... propertyRateDetails\n"
      + "    }\n"
      + "    refundableRate {\n"
      + "      __typename\n"
      + "      ... propertyRateDetails\n"
      + "    }\n"
      + "    avgNightlyCostDifference {\n"
      + "      __typename\n"
      + "      ... moneyDetails\n"
      + "    }\n"
      + "    cashBackAmountDifference {\n"
      + "      __typename\n"
      + "      ... moneyDetails\n"
      + "    }\n"
      + "  }\n"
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
      + "}");

  /**
   * A single shared instance is returned by name(). Its string must match the operation name in
   * the query text.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "SearchRatesForPropertyForSearchCriteria";
    }
  };

  private final SearchRatesVariables variables;

  /**
   * Only the reference arguments are checked for null; the counts are primitives and cannot be
   * null. affiliate must be a non-null Input wrapper even when no affiliate is meant, because the
   * variables read its defined flag. Dates and counts are not validated here, so their format and
   * range are passed to the server as given.
   */
  public SearchRatesQuery(String propertyId, String checkin,
      String checkout, int adults, int children,
      Input<OfferShareInput> affiliate) {
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(checkin, "checkin == null");
    Utils.checkNotNull(checkout, "checkout == null");
    Utils.checkNotNull(affiliate, "affiliate == null");
    variables = new SearchRatesVariables(propertyId, checkin, checkout, adults, children, affiliate);
  }

  @Override
  public String queryDocument() {
    return query;
  }

  // Operation identifier
  @Override
  public String operationId() {
    // This value must change whenever the query text changes, because the request body composer
    // can send this id in place of the text.
    return "8052fe6e5ff9e20b34721f582843ee5196dee4af4075e432eff3a24651a4ad4e";
  }

  @Override
  public SearchRatesData wrapData(SearchRatesData data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<SearchRatesData> responseFieldMapper() {
    return new SearchRatesData.SearchRatesDataMapper();
  }

  @Override
  public SearchRatesVariables variables() {
    return variables;
  }

  /**
   * Both flags pass straight through. The two overloads further down fix them to false and true,
   * which turns persisted-query mode off and includes the query text.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  /**
   * All four parse overloads end here. ByteString input is first copied into an okio Buffer, and a
   * call without adapters uses ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<SearchRatesQuery.SearchRatesData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<SearchRatesQuery.SearchRatesData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<SearchRatesQuery.SearchRatesData> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<SearchRatesQuery.SearchRatesData> parse(ByteString byteString) throws IOException {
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
   * Holds the same values in two forms, the map from valueMap() and the writer from marshaller(). Both must change
   * together when a variable is added. The map is transient, so a Java-serialized copy does not
   * carry it.
   */
  public static final class SearchRatesVariables extends Operation.Variables {
    private final transient Map<String, Object> variableValues;

    /**
     * marshaller() reads these final fields, not the map. They keep the values for the request
     * body even in a copy whose transient map was dropped.
     */
    private final String propertyId;

    private final String checkin;

    private final String checkout;

    private final int adults;

    private final int children;

    private final Input<OfferShareInput> affiliate;

    SearchRatesVariables(String propertyId, String checkin,
        String checkout, int adults, int children,
        Input<OfferShareInput> affiliate) {
      // Insertion order is kept, so valueMap() lists keys in the same order as the query's variable list.
      variableValues = new LinkedHashMap<>();
      this.propertyId = propertyId;
      this.checkin = checkin;
      this.checkout = checkout;
      this.adults = adults;
      this.children = children;
      this.affiliate = affiliate;
      // The map keys are the query's variable names exactly. A misspelled key would not match any
      // $name in the document.
      this.variableValues.put("propertyId", propertyId);
      this.variableValues.put("checkin", checkin);
      this.variableValues.put("checkout", checkout);
      this.variableValues.put("adults", adults);
      this.variableValues.put("children", children);
      // When affiliate.defined is false the key is left out entirely rather than mapped to null. The map
      // then holds 5 entries instead of 6.
      if (affiliate.defined) {
        this.variableValues.put("affiliate", affiliate.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(variableValues);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The property id and both dates go through writeCustom, so the ID and DATE scalar
          // adapters decide how the strings are encoded. The two counts are written as plain ints.
          writer.writeCustom("propertyId", CustomScalar.ID, SearchRatesVariables.this.propertyId);
          writer.writeCustom("checkin", CustomScalar.DATE, SearchRatesVariables.this.checkin);
          writer.writeCustom("checkout", CustomScalar.DATE, SearchRatesVariables.this.checkout);
          writer.writeInt("adults", SearchRatesVariables.this.adults);
          writer.writeInt("children", SearchRatesVariables.this.children);
          // There are three cases. Undefined writes nothing. Defined with a null value writes an
          // explicit null. Defined with a value writes a nested object through that value's own
          // marshaller. The map above matches this, storing a defined null as an entry whose value
          // is null.
          if (SearchRatesVariables.this.affiliate.defined) {
            writer.writeObject("affiliate", SearchRatesVariables.this.affiliate.value != null ? SearchRatesVariables.this.affiliate.value.marshaller() : null);
          }
        }
      };
    }
  }

  public static class SearchRatesData implements Operation.Data {
    /**
     * All six arguments are bound to variables of the same names. The true flag marks the object
     * as optional, which is why SearchRatesData accepts a null propertyRates.
     */
    static final ResponseField[] fields = {
        ResponseField.forObject("propertyRatesForSearchCriteria", "propertyRatesForSearchCriteria", new UnmodifiableMapBuilder<String, Object>(6)
      .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "propertyId")
        .build())
      .put("checkin", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "checkin")
        .build())
      .put("checkout", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "checkout")
        .build())
      .put("adults", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "adults")
        .build())
      .put("children", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "children")
        .build())
      .put("affiliate", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "affiliate")
        .build())
      .build(), true, Collections.emptyList())
    };

    final PropertyRates propertyRates;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public SearchRatesData(PropertyRates propertyRates) {
      // There is no null check, because the reply may hold null for this field. The marshaller,
      // equals and hashCode each branch on that case.
      this.propertyRates = propertyRates;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // A null object is written back as null, so a reply that held null round-trips
          // unchanged.
          writer.writeObject(fields[0], propertyRates != null ? propertyRates.marshaller() : null);
        }
      };
    }

    public PropertyRates getPropertyRates() {
      return this.propertyRates;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "propertyRatesForSearchCriteria=" + propertyRates + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchRatesData) {
        SearchRatesData that = (SearchRatesData) o;
        // Two instances that both hold null are equal. A null and a non-null value are never
        // equal.
        return (this.propertyRates == null) ? (that.propertyRates == null) : this.propertyRates.equals(that.propertyRates);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Null hashes as 0, giving 1000003. A non-null value gives 1000003 XOR its own hash.
        h ^= (propertyRates == null) ? 0 : propertyRates.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class SearchRatesDataMapper implements ResponseFieldMapper<SearchRatesData> {
      final PropertyRates.PropertyRatesMapper propertyRatesMapper = new PropertyRates.PropertyRatesMapper();

      @Override
      public SearchRatesData map(ResponseReader reader) {
        // readObject steps into the propertyRatesForSearchCriteria object and calls read with a
        // reader scoped to it. The mapper field is reused across calls.
        final PropertyRates propertyRates = reader.readObject(SearchRatesData.fields[0], new ResponseReader.ObjectReader<PropertyRates>() {
          @Override
          public PropertyRates read(ResponseReader reader) {
            return propertyRatesMapper.map(reader);
          }
        });
        return new SearchRatesData(propertyRates);
      }
    }
  }

  public static class PropertyRates {
    /**
     * Only index 0 is used: the mapper reads it and the marshaller writes it.
     */
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final PropertyRatesFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both parts are required, so equals and hashCode dereference them without checks.
     */
    public PropertyRates(String typename, PropertyRatesFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public PropertyRatesFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The type name is written first. The fragment then writes its fields into the same
          // object, beside __typename rather than nested under a key, which mirrors how the mapper
          // reads them.
          writer.writeString(fields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PropertyRatesForSearchCriteria{"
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
      if (o instanceof PropertyRates) {
        PropertyRates that = (PropertyRates) o;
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

    public static final class PropertyRatesMapper implements ResponseFieldMapper<PropertyRates> {
      final PropertyRatesFragments.PropertyRatesFragmentsMapper fragmentsMapper = new PropertyRatesFragments.PropertyRatesFragmentsMapper();

      @Override
      public PropertyRates map(ResponseReader reader) {
        // The same reader is passed on, not a nested one, because in the reply the fragment's
        // fields sit at the same level as __typename.
        final String typename = reader.readString(PropertyRates.fields[0]);
        final PropertyRatesFragments fragments = fragmentsMapper.map(reader);
        return new PropertyRates(typename, fragments);
      }
    }

    public static class PropertyRatesFragments {
      final PropertyRatesResults propertyRatesResults;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * A null result from readFragment fails this check, so a PropertyRatesFragments always holds
       * fragment data.
       */
      public PropertyRatesFragments(PropertyRatesResults propertyRatesResults) {
        this.propertyRatesResults = Utils.checkNotNull(propertyRatesResults, "propertyRatesResults == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's output into the object currently being written,
            // instead of opening a new object.
            writer.writeFragment(propertyRatesResults.marshaller());
          }
        };
      }

      public PropertyRatesResults getPropertyRatesResults() {
        return this.propertyRatesResults;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "propertyRatesResults=" + propertyRatesResults
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PropertyRatesFragments) {
          PropertyRatesFragments that = (PropertyRatesFragments) o;
          return this.propertyRatesResults.equals(that.propertyRatesResults);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= propertyRatesResults.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class PropertyRatesFragmentsMapper implements ResponseFieldMapper<PropertyRatesFragments> {
        /**
         * The fragment field is keyed on __typename and carries an empty condition list.
         */
        static final ResponseField[] fields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PropertyRatesResults.PropertyRatesResultsMapper propertyRatesResultsMapper = new PropertyRatesResults.PropertyRatesResultsMapper();

        @Override
        public PropertyRatesFragments map(ResponseReader reader) {
          // The fragment reader receives the reader for the enclosing object, so
          // PropertyRatesResultsMapper reads searchSessionId, rates and the other fragment fields
          // straight from it.
          PropertyRatesResults propertyRatesResults = reader.readFragment(fields[0], new ResponseReader.ObjectReader<PropertyRatesResults>() {
            @Override
            public PropertyRatesResults read(ResponseReader reader) {
              return propertyRatesResultsMapper.map(reader);
            }
          });
          return new PropertyRatesFragments(propertyRatesResults);
        }
      }

    }

  }
}
