package app.graphql;

import dosh.schema.model.authed.type.CustomScalar;
import dosh.schema.model.authed.type.OfferShareInput;
import app.feed.PropertyRatesResults;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fetches the rates for one property for a checkin/checkout window and a party size. Both data
 * type parameters are SearchRatesData, so e() can return the parsed data unchanged.
 */
public final class SearchRatesQuery implements u.p_2<SearchRatesQuery.SearchRatesData, SearchRatesQuery.SearchRatesData, SearchRatesQuery.SearchRatesVariables> {
  /**
   * $affiliate is the only variable without "!", which is why it alone is optional in
   * SearchRatesVariables. propertyRateDetails matches the inline rates selection except that it
   * omits comparablePropertyRates. A field added to one needs a deliberate choice about the other.
   * Every spread fragment must be defined exactly once in this text.
   */
  public static final String query = w.k_2.a("query SearchRatesForPropertyForSearchCriteria($propertyId: ID!, $checkin: Date!, $checkout: Date!, $adults: Int!, $children: Int!, $affiliate: TravelAffiliateInput) {\n"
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
   * Must match the operation name inside the query text above.
   */
  public static final u.o_2 operationName = new u.o_2() {
    @Override
    public String name() {
      return "SearchRatesForPropertyForSearchCriteria";
    }
  };

  private final SearchRatesVariables variables;

  /**
   * checkin and checkout are plain strings sent as DATE scalars. Nothing here checks their format
   * or their order. adults and children are primitives, so they can never be null, and no range is
   * enforced. The affiliate wrapper is required even when no affiliate is sent.
   */
  public SearchRatesQuery(String propertyId, String checkin,
      String checkout, int adults, int children,
      u.k_2<OfferShareInput> affiliate) {
    w.r_2.b(propertyId, "propertyId == null");
    w.r_2.b(checkin, "checkin == null");
    w.r_2.b(checkout, "checkout == null");
    w.r_2.b(affiliate, "affiliate == null");
    // Variables are built once, so an instance always sends the same values.
    variables = new SearchRatesVariables(propertyId, checkin, checkout, adults, children, affiliate);
  }

  @Override
  public String b() {
    return query;
  }

  // Operation identifier
  @Override
  public String d() {
    return "8052fe6e5ff9e20b34721f582843ee5196dee4af4075e432eff3a24651a4ad4e";
  }

  @Override
  public SearchRatesData e(SearchRatesData data) {
    return data;
  }

  @Override
  public w.m_2<SearchRatesData> a() {
    // A new mapper is created on every call, so no reader state is shared between responses.
    return new SearchRatesData.SearchRatesDataMapper();
  }

  @Override
  public SearchRatesVariables f() {
    return variables;
  }

  @Override
  public okio.ByteString c(boolean withPrefix, boolean pretty, u.t_2 scalarTypeAdapters) {
    return w.h_2.a(this, withPrefix, pretty, scalarTypeAdapters);
  }

  @Override
  public u.o_2 name() {
    return operationName;
  }

  /**
   * Holds the same values in two forms, the map from c() and the writer from b(). Both must change
   * together when a variable is added. The map is transient, so a Java-serialized copy does not
   * carry it.
   */
  public static final class SearchRatesVariables extends u.n_2.c_2 {
    private final transient Map<String, Object> variableValues;

    private final String propertyId;

    private final String checkin;

    private final String checkout;

    private final int adults;

    private final int children;

    private final u.k_2<OfferShareInput> affiliate;

    SearchRatesVariables(String propertyId, String checkin,
        String checkout, int adults, int children,
        u.k_2<OfferShareInput> affiliate) {
      // Insertion order is kept, so c() lists keys in the same order as the query's variable list.
      variableValues = new LinkedHashMap<>();
      this.propertyId = propertyId;
      this.checkin = checkin;
      this.checkout = checkout;
      this.adults = adults;
      this.children = children;
      this.affiliate = affiliate;
      this.variableValues.put("propertyId", propertyId);
      this.variableValues.put("checkin", checkin);
      this.variableValues.put("checkout", checkout);
      // adults and children are boxed to Integer in the map.
      this.variableValues.put("adults", adults);
      this.variableValues.put("children", children);
      // When affiliate.b is false the key is left out entirely rather than mapped to null. The map
      // then holds 5 entries instead of 6.
      if (affiliate.b) {
        this.variableValues.put("affiliate", affiliate.a);
      }
    }

    @Override
    public Map<String, Object> c() {
      // Read-only view of the map rather than a copy. It is never modified after the constructor,
      // so the view never changes.
      return Collections.unmodifiableMap(variableValues);
    }

    @Override
    public w.f_2 b() {
      return new w.f_2() {
        @Override
        public void a(w.g_2 writer) throws IOException {
          // ID and DATE go through their custom scalar types; the counts are written as plain
          // ints.
          writer.g("propertyId", CustomScalar.ID, SearchRatesVariables.this.propertyId);
          writer.g("checkin", CustomScalar.DATE, SearchRatesVariables.this.checkin);
          writer.g("checkout", CustomScalar.DATE, SearchRatesVariables.this.checkout);
          writer.e("adults", SearchRatesVariables.this.adults);
          writer.e("children", SearchRatesVariables.this.children);
          // Three outcomes: b false omits the field, b true with a null value writes an explicit
          // null, and otherwise the converted input is written. The omitted and null cases are
          // sent differently.
          if (SearchRatesVariables.this.affiliate.b) {
            writer.b("affiliate", SearchRatesVariables.this.affiliate.a != null ? SearchRatesVariables.this.affiliate.a.a() : null);
          }
        }
      };
    }
  }

  public static class SearchRatesData implements u.n_2.b_2 {
    /**
     * One object field whose six arguments each map to {kind: Variable, variableName: <same
     * name>}. The argument names must match the query's variable names exactly.
     */
    static final u.r_2[] fields = {
        u.r_2.g("propertyRatesForSearchCriteria", "propertyRatesForSearchCriteria", new w.q_2<>(6)
      .b("propertyId", new w.q_2<>(2)
        .b("kind", "Variable")
        .b("variableName", "propertyId")
        .a())
      .b("checkin", new w.q_2<>(2)
        .b("kind", "Variable")
        .b("variableName", "checkin")
        .a())
      .b("checkout", new w.q_2<>(2)
        .b("kind", "Variable")
        .b("variableName", "checkout")
        .a())
      .b("adults", new w.q_2<>(2)
        .b("kind", "Variable")
        .b("variableName", "adults")
        .a())
      .b("children", new w.q_2<>(2)
        .b("kind", "Variable")
        .b("variableName", "children")
        .a())
      .b("affiliate", new w.q_2<>(2)
        .b("kind", "Variable")
        .b("variableName", "affiliate")
        .a())
      .a(), true, Collections.emptyList())
    };

    /**
     * May be null. The marshaller, equals and hashCode all guard for it.
     */
    final PropertyRates propertyRates;

    /**
     * Caching is sound because every field feeding these values is final. Racing threads at worst
     * compute the same string twice.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and can't mark "not computed".
     */
    private transient volatile boolean hashCodeComputed;

    public SearchRatesData(PropertyRates propertyRates) {
      this.propertyRates = propertyRates;
    }

    @Override
    public w.n_2 a() {
      return new w.n_2() {
        @Override
        public void a(final w.p_2 writer) {
          // Writes null for the field when there is no result.
          writer.a(fields[0], propertyRates != null ? propertyRates.marshaller() : null);
        }
      };
    }

    public PropertyRates getPropertyRates() {
      return this.propertyRates;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Uses the GraphQL field name, not the Java field name.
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
        return (this.propertyRates == null) ? (that.propertyRates == null) : this.propertyRates.equals(that.propertyRates);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The value is stored before the flag. Both are volatile, so a thread that sees the flag set
      // also sees the value.
      if (!hashCodeComputed) {
        int h = 1;
        // With a null child: 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003.
        h *= 1000003;
        h ^= (propertyRates == null) ? 0 : propertyRates.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class SearchRatesDataMapper implements w.m_2<SearchRatesData> {
      /**
       * One nested mapper instance is reused for every response this mapper reads.
       */
      final PropertyRates.PropertyRatesMapper propertyRatesMapper = new PropertyRates.PropertyRatesMapper();

      @Override
      public SearchRatesData a(w.o_2 reader) {
        final PropertyRates propertyRates = reader.d(SearchRatesData.fields[0], new w.o_2.c_2<PropertyRates>() {
          @Override
          public PropertyRates a(w.o_2 reader) {
            return propertyRatesMapper.a(reader);
          }
        });
        return new SearchRatesData(propertyRates);
      }
    }
  }

  public static class PropertyRates {
    static final u.r_2[] fields = {
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        u.r_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Never null once constructed. equals and hashCode dereference typename and fragments without
     * null guards.
     */
    private final PropertyRatesFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PropertyRates(String typename, PropertyRatesFragments fragments) {
      this.typename = w.r_2.b(typename, "__typename == null");
      this.fragments = w.r_2.b(fragments, "fragments == null");
    }

    public PropertyRatesFragments getFragments() {
      return this.fragments;
    }

    public w.n_2 marshaller() {
      return new w.n_2() {
        @Override
        public void a(w.p_2 writer) {
          // The fragment writes into the same writer right after __typename, so its fields land at
          // the same object level, not nested.
          writer.f(fields[0], typename);
          fragments.marshaller().a(writer);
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

    public static final class PropertyRatesMapper implements w.m_2<PropertyRates> {
      final PropertyRatesFragments.PropertyRatesFragmentsMapper fragmentsMapper = new PropertyRatesFragments.PropertyRatesFragmentsMapper();

      @Override
      public PropertyRates a(w.o_2 reader) {
        // __typename is read first. The fragment mapper then reads from the same reader, because
        // the fragment's fields sit on this same object.
        final String typename = reader.h(PropertyRates.fields[0]);
        final PropertyRatesFragments fragments = fragmentsMapper.a(reader);
        return new PropertyRates(typename, fragments);
      }
    }

    /**
     * Wraps the propertyRatesResults fragment for this object.
     */
    public static class PropertyRatesFragments {
      final PropertyRatesResults propertyRatesResults;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public PropertyRatesFragments(PropertyRatesResults propertyRatesResults) {
        this.propertyRatesResults = w.r_2.b(propertyRatesResults, "propertyRatesResults == null");
      }

      public w.n_2 marshaller() {
        return new w.n_2() {
          @Override
          public void a(w.p_2 writer) {
            writer.c(propertyRatesResults.a());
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

      public static final class PropertyRatesFragmentsMapper implements w.m_2<PropertyRatesFragments> {
        /**
         * Holds this mapper's own __typename field, built differently from PropertyRates.fields.
         */
        static final u.r_2[] fields = {
            u.r_2.d("__typename", "__typename", Collections.emptyList())
        };

        final PropertyRatesResults.PropertyRatesResultsMapper propertyRatesResultsMapper = new PropertyRatesResults.PropertyRatesResultsMapper();

        @Override
        public PropertyRatesFragments a(w.o_2 reader) {
          PropertyRatesResults propertyRatesResults = reader.c(fields[0], new w.o_2.c_2<PropertyRatesResults>() {
            @Override
            public PropertyRatesResults a(w.o_2 reader) {
              return propertyRatesResultsMapper.a(reader);
            }
          });
          return new PropertyRatesFragments(propertyRatesResults);
        }
      }

    }

  }
}
