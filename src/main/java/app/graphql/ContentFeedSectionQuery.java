/*
 * Defines a GraphQL query operation for the Apollo Java runtime that requests one content feed
 * section by id, session and context, and turns the JSON reply back into typed objects. The
 * constructor checks the three reference arguments and stores all four in a Variables object that
 * variables() returns unchanged for the life of the query. composeRequestBody hands this query to
 * OperationRequestBodyComposer to build the request, and every parse overload ends in
 * SimpleOperationResponseParser.parse, given this query. Reading runs DataMapper, then
 * SectionMapper, then FragmentsMapper, which passes the whole section body to
 * FeedSection.ResultMapper. Data, ContentFeedSection and Fragments set their fields once in their
 * constructors and lazily cache toString and hashCode in volatile fields.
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
import app.feed.FeedSection;
import dosh.schema.model.authed.type.CustomScalar;
import dosh.schema.model.authed.type.SearchInput;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/** Fetches a dynamic feed section. */
public final class ContentFeedSectionQuery implements Query<ContentFeedSectionQuery.Data, ContentFeedSectionQuery.Data, ContentFeedSectionQuery.Variables> {
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetContentFeedSection($id: ID!, $session: String!, $context: ContentFeedContextInput!, $isWeb: Boolean!) {\n" +
                    "  contentFeedSection(id: $id, session: $session, context: $context) {\n" +
                    "    __typename\n" +
                    "    ... contentFeedSectionDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedSectionDetails on ContentFeedSection {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  layout {\n" +
                    "    __typename\n" +
                    "    ... on ContentFeedSectionLayoutBasic {\n" +
                    "      ... contentFeedSectionLayoutBasicDetails\n" +
                    "    }\n" +
                    "    ... on ContentFeedSectionLayoutGrid {\n" +
                    "      __typename\n" +
                    "      direction\n" +
                    "      numRowsOrColumns\n" +
                    "    }\n" +
                    "  }\n" +
                    "  fallbackLayout {\n" +
                    "    __typename\n" +
                    "    ... contentFeedSectionLayoutBasicDetails\n" +
                    "  }\n" +
                    "  title\n" +
                    "  description\n" +
                    "  button {\n" +
                    "    __typename\n" +
                    "    ... urlActionButtonDetails\n" +
                    "  }\n" +
                    "  canFallbackToInterface\n" +
                    "  separator {\n" +
                    "    __typename\n" +
                    "    ... separatorItemDetails\n" +
                    "  }\n" +
                    "  content {\n" +
                    "    __typename\n" +
                    "    ... contentFeedSectionContentDetails\n" +
                    "  }\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  shouldAutoScroll\n" +
                    "  showsExpiredItems\n" +
                    "  ... on ContentFeedSectionStandard {\n" +
                    "    __typename\n" +
                    "    id\n" +
                    "    pill {\n" +
                    "      __typename\n" +
                    "      ... contentFeedSectionPillDetails\n" +
                    "    }\n" +
                    "    titleIconBase64 {\n" +
                    "      __typename\n" +
                    "      ... base64ImageDetails\n" +
                    "    }\n" +
                    "    titleLeftIconBase64 {\n" +
                    "      __typename\n" +
                    "      ... base64ImageDetails\n" +
                    "    }\n" +
                    "    titleAction {\n" +
                    "      __typename\n" +
                    "      ... urlActionDetails\n" +
                    "    }\n" +
                    "  }\n" +
                    "  ... on ContentFeedSectionTimed {\n" +
                    "    __typename\n" +
                    "    expiration\n" +
                    "  }\n" +
                    "  backgroundColor {\n" +
                    "    __typename\n" +
                    "    ... dynamicColorDetails\n" +
                    "  }\n" +
                    "  titleColor {\n" +
                    "    __typename\n" +
                    "    ... dynamicColorDetails\n" +
                    "  }\n" +
                    "  secondaryTextColor {\n" +
                    "    __typename\n" +
                    "    ...dynamicColorDetails\n" +
                    "  }\n" +
                    "  disclaimer\n" +
                    "  disablePageControl\n" +
                    "}\n" +
                    "fragment contentFeedSectionLayoutBasicDetails on ContentFeedSectionLayoutBasic {\n" +
                    "  __typename\n" +
                    "  direction\n" +
                    "}\n" +
                    "fragment urlActionButtonDetails on URLActionButton {\n" +
                    "  __typename\n" +
                    "  text {\n" +
                    "    __typename\n" +
                    "    ... accessibilityStringDetails\n" +
                    "  }\n" +
                    "  action {\n" +
                    "    __typename\n" +
                    "    ...urlActionDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment accessibilityStringDetails on AccessibilityString {\n" +
                    "  __typename\n" +
                    "  text\n" +
                    "  accessibilityLabel\n" +
                    "}\n" +
                    "fragment urlActionDetails on URLAction {\n" +
                    "  __typename\n" +
                    "  analytic {\n" +
                    "    __typename\n" +
                    "    name\n" +
                    "    properties {\n" +
                    "      __typename\n" +
                    "      ... analyticPropertyDetails\n" +
                    "    }\n" +
                    "  }\n" +
                    "  url\n" +
                    "}\n" +
                    "fragment analyticPropertyDetails on AnalyticProperty {\n" +
                    "  __typename\n" +
                    "  key\n" +
                    "  value\n" +
                    "}\n" +
                    "fragment separatorItemDetails on SeparatorItem {\n" +
                    "  __typename\n" +
                    "  color {\n" +
                    "    __typename\n" +
                    "    ... dynamicColorDetails\n" +
                    "  }\n" +
                    "  height\n" +
                    "  insets {\n" +
                    "    __typename\n" +
                    "    ... insetsDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment dynamicColorDetails on DynamicColor {\n" +
                    "  __typename\n" +
                    "  ... on HexColorType {\n" +
                    "    hexColor\n" +
                    "    alpha\n" +
                    "  }\n" +
                    "  ... on ThemeColorType {\n" +
                    "    themeColor\n" +
                    "    alpha\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment insetsDetails on Insets {\n" +
                    "  __typename\n" +
                    "  left\n" +
                    "  right\n" +
                    "  top\n" +
                    "  bottom\n" +
                    "}\n" +
                    "fragment contentFeedSectionContentDetails on ContentFeedSectionContent {\n" +
                    "  __typename\n" +
                    "  pagination {\n" +
                    "    __typename\n" +
                    "    ... cursorPaginationDetails\n" +
                    "  }\n" +
                    "  items {\n" +
                    "    __typename\n" +
                    "    ... on ContentFeedItemAccountSummary {\n" +
                    "      ... contentFeedItemAccountSummaryDetails\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemActivation {\n" +
                    "      ... contentFeedItemActivationDetails\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemActivationCard {\n" +
                    "      ... contentFeedItemActivationCardDetails\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemBlank {\n" +
                    "      ... contentFeedItemBlankDetails\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemBrandInfo {\n" +
                    "      ... contentFeedItemBrandInfoDetails\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemCard {\n" +
                    "      ... contentFeedItemCardDetails\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemCardTypeInfo {\n" +
                    "      ... contentFeedItemCardTypeInfo\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemEducationCard {\n" +
                    "      ... contentFeedItemEducationCard\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemFeatured {\n" +
                    "      ... contentFeedItemFeatured\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemHTMLText {\n" +
                    "      ... contentFeedItemHTMLText\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemIconLarge {\n" +
                    "      ... contentFeedItemIconLargeDetails\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemIconTitle {\n" +
                    "      ... contentFeedItemIconTitleDetails\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemImageCard {\n" +
                    "      ... contentFeedItemImageCardDetails\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemImageCardFullWidth {\n" +
                    "      ... contentFeedItemImageCardFullWidthDetails\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemMap {\n" +
                    "      ... contentFeedItemMapDetails\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemOfferShare {\n" +
                    "      ... contentFeedItemOfferShare\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemSearchBar {\n" +
                    "      ... contentFeedItemSearchBarDetails\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemSettingsRow {\n" +
                    "      ... contentFeedItemSettingsRowDetails\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemSlideToReveal {\n" +
                    "      ... contentFeedItemSlideToRevealDetails\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemSmallLogo {\n" +
                    "      ... contentFeedItemSmallLogoDetails\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemSmallFavorite {\n" +
                    "      ... contentFeedItemSmallFavoriteDetails\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemTimeBasedOfferCard {\n" +
                    "      ... contentFeedItemTimeBasedOfferCardDetails\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemBonus {\n" +
                    "      ... contentFeedItemBonusDetails\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemFeaturedShort {\n" +
                    "      ...contentFeedItemFeaturedShort\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemVenues {\n" +
                    "      ... contentFeedItemVenues\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemWelcomeOffer {\n" +
                    "      ... contentFeedItemWelcomeOfferDetails\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemCallout {\n" +
                    "      ... contentFeedItemCalloutDetails\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemHeroOffer {\n" +
                    "      ... contentFeedItemHeroOfferDetails\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemInlineCTA {\n" +
                    "      ... contentFeedItemInlineCTADetails\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemInlineOffer {\n" +
                    "      ... contentFeedItemInlineOfferDetails\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemProductOfferActivation {\n" +
                    "      ... contentFeedItemProductOfferActivationDetails\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemHeroProductOfferActivation {\n" +
                    "      ... contentFeedItemHeroProductOfferActivationDetails\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemCashBackCalculator {\n" +
                    "      ... contentFeedItemCashBackCalculatorDetails\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemCardImage {\n" +
                    "      ... contentFeedItemCardImageDetails\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemTravelDestination {\n" +
                    "      ... contentFeedItemTravelDestinationDetails\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemInlineAccessory {\n" +
                    "      ... contentFeedItemInlineAccessoryDetails\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment cursorPaginationDetails on CursorPageInfo {\n" +
                    "  __typename\n" +
                    "  endCursor\n" +
                    "  hasNextPage\n" +
                    "}\n" +
                    "fragment contentFeedItemAccountSummaryDetails on ContentFeedItemAccountSummary {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  nullableSubtitle: subtitle\n" +
                    "  urlAction {\n" +
                    "    __typename\n" +
                    "    ...urlActionDetails\n" +
                    "  }\n" +
                    "  lifetimeReward {\n" +
                    "    __typename\n" +
                    "    title\n" +
                    "    money {\n" +
                    "      __typename\n" +
                    "      ... moneyDetails\n" +
                    "    }\n" +
                    "  }\n" +
                    "  currentYearReward {\n" +
                    "    __typename\n" +
                    "    title\n" +
                    "    money {\n" +
                    "      __typename\n" +
                    "      ... moneyDetails\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment moneyDetails on Money {\n" +
                    "  __typename\n" +
                    "  currency\n" +
                    "  amount\n" +
                    "  scaleFactor\n" +
                    "  display\n" +
                    "  formattingLocale\n" +
                    "  isFiat\n" +
                    "}\n" +
                    "fragment contentFeedItemActivationDetails on ContentFeedItemActivation {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  activationDetails {\n" +
                    "    __typename\n" +
                    "    ... offerItemActivationDetails\n" +
                    "  }\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  logo {\n" +
                    "    __typename\n" +
                    "    ... imageDetails\n" +
                    "  }\n" +
                    "  title\n" +
                    "  description: descriptor\n" +
                    "  descriptors {\n" +
                    "    __typename\n" +
                    "    ... contentFeedItemCardDescriptorDetails\n" +
                    "  }\n" +
                    "  cashBack {\n" +
                    "    __typename\n" +
                    "    ... cashBackRepresentableDetails\n" +
                    "  }\n" +
                    "  urlAction {\n" +
                    "    __typename\n" +
                    "    ...urlActionDetails\n" +
                    "  }\n" +
                    "  expiration\n" +
                    "  textItems\n" +
                    "}\n" +
                    "fragment offerItemActivationDetails on OfferItemActivationDetail {\n" +
                    "  __typename\n" +
                    "  activated\n" +
                    "  activationContext\n" +
                    "  activationId\n" +
                    "  before {\n" +
                    "    __typename\n" +
                    "    ... cashBackRepresentableDetails\n" +
                    "  }\n" +
                    "  analyticEvent {\n" +
                    "    __typename\n" +
                    "    ... analyticEventDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment cashBackRepresentableDetails on CashBackRepresentable {\n" +
                    "  __typename\n" +
                    "  ... cashBackFixedDetails\n" +
                    "  ... cashBackRangeDetails\n" +
                    "}\n" +
                    "fragment cashBackFixedDetails on CashBackFixed {\n" +
                    "  __typename\n" +
                    "  ... on CashBackPercentage {\n" +
                    "    ... cashBackPercentageDetails\n" +
                    "  }\n" +
                    "  ... on CashBackMoney {\n" +
                    "    ... cashBackMoneyDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment cashBackRangeDetails on CashBackRange {\n" +
                    "  __typename\n" +
                    "  min {\n" +
                    "    __typename\n" +
                    "    ... cashBackFixedDetails\n" +
                    "  }\n" +
                    "  max {\n" +
                    "    __typename\n" +
                    "    ... cashBackFixedDetails\n" +
                    "  }\n" +
                    "  display\n" +
                    "  label\n" +
                    "}\n" +
                    "fragment cashBackPercentageDetails on CashBackPercentage {\n" +
                    "  __typename\n" +
                    "  basisPoints\n" +
                    "  display\n" +
                    "  label\n" +
                    "  modifier {\n" +
                    "    __typename\n" +
                    "    ... cashBackModifierDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment cashBackModifierDetails on CashBackModifier {\n" +
                    "  __typename\n" +
                    "  ... on CashBackAmplifiedTimeRange {\n" +
                    "    cashBack {\n" +
                    "      __typename\n" +
                    "      ... cashBackFixedWithoutModifierDetails\n" +
                    "    }\n" +
                    "    start\n" +
                    "    end\n" +
                    "  }\n" +
                    "  ... on CashBackAmplifiedCountdown {\n" +
                    "    cashBack {\n" +
                    "      __typename\n" +
                    "      ... cashBackFixedWithoutModifierDetails\n" +
                    "    }\n" +
                    "    end\n" +
                    "  }\n" +
                    "  ... on CashBackAmplified {\n" +
                    "    cashBack {\n" +
                    "      __typename\n" +
                    "      ... cashBackFixedWithoutModifierDetails\n" +
                    "    }\n" +
                    "  }\n" +
                    "  ... on CashBackAmplifiedPromotion {\n" +
                    "    cashBack {\n" +
                    "      __typename\n" +
                    "      ... cashBackFixedWithoutModifierDetails\n" +
                    "    }\n" +
                    "    promoType\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment cashBackFixedWithoutModifierDetails on CashBackFixed {\n" +
                    "  __typename\n" +
                    "  ... on CashBackPercentage {\n" +
                    "    basisPoints\n" +
                    "    display\n" +
                    "    label\n" +
                    "  }\n" +
                    "  ... on CashBackMoney {\n" +
                    "    amount {\n" +
                    "      __typename\n" +
                    "      ... moneyDetails\n" +
                    "    }\n" +
                    "    label\n" +
                    "    display\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment cashBackMoneyDetails on CashBackMoney {\n" +
                    "  __typename\n" +
                    "  amount {\n" +
                    "    __typename\n" +
                    "    ... moneyDetails\n" +
                    "  }\n" +
                    "  display\n" +
                    "  label\n" +
                    "  modifier {\n" +
                    "    __typename\n" +
                    "    ... cashBackModifierDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment analyticEventDetails on AnalyticEvent {\n" +
                    "  __typename\n" +
                    "  name\n" +
                    "  properties {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment imageDetails on Image {\n" +
                    "  __typename\n" +
                    "  url\n" +
                    "  scalingMode\n" +
                    "  text {\n" +
                    "    __typename\n" +
                    "    ... accessibilityStringDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedItemCardDescriptorDetails on ContentFeedItemCardDescriptor {\n" +
                    "  __typename\n" +
                    "  ... on FeedItemPill {\n" +
                    "    ... feedItemPillDetails\n" +
                    "  }\n" +
                    "  ... on ContentFeedItemCardStringDescriptor {\n" +
                    "    text\n" +
                    "  }\n" +
                    "  ... on ContentFeedIconTextDescriptor {\n" +
                    "    icon {\n" +
                    "      __typename\n" +
                    "      ... base64ImageDetails\n" +
                    "    }\n" +
                    "    text\n" +
                    "    textColor {\n" +
                    "      __typename\n" +
                    "      ... dynamicColorDetails\n" +
                    "    }\n" +
                    "  }\n" +
                    "  ... on ContentFeedExpirationDescriptor {\n" +
                    "    icon {\n" +
                    "      __typename\n" +
                    "      ... base64ImageDetails\n" +
                    "    }\n" +
                    "    expiration\n" +
                    "    textColor {\n" +
                    "      __typename\n" +
                    "      ... dynamicColorDetails\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment feedItemPillDetails on FeedItemPill {\n" +
                    "  __typename\n" +
                    "  text\n" +
                    "  style\n" +
                    "}\n" +
                    "fragment base64ImageDetails on Base64Image {\n" +
                    "  __typename\n" +
                    "  base64\n" +
                    "  scaleFactor\n" +
                    "  text {\n" +
                    "    __typename\n" +
                    "    ... accessibilityStringDetails\n" +
                    "  }\n" +
                    "  tintColor {\n" +
                    "    __typename\n" +
                    "    ... dynamicColorDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedItemActivationCardDetails on ContentFeedItemActivationCard {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  activationDetails {\n" +
                    "    __typename\n" +
                    "    ... offerItemActivationDetails\n" +
                    "  }\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  logo {\n" +
                    "    __typename\n" +
                    "    ... imageDetails\n" +
                    "  }\n" +
                    "  title\n" +
                    "  description: descriptor\n" +
                    "  cashBack {\n" +
                    "    __typename\n" +
                    "    ... cashBackRepresentableDetails\n" +
                    "  }\n" +
                    "  urlAction {\n" +
                    "    __typename\n" +
                    "    ...urlActionDetails\n" +
                    "  }\n" +
                    "  expiration\n" +
                    "}\n" +
                    "fragment contentFeedItemBlankDetails on ContentFeedItemBlank {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedItemBrandInfoDetails on ContentFeedItemBrandInfo {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  activation {\n" +
                    "    __typename\n" +
                    "    ... offerItemActivationDetails\n" +
                    "  }\n" +
                    "  logo {\n" +
                    "    __typename\n" +
                    "    ... imageDetails\n" +
                    "  }\n" +
                    "  title\n" +
                    "  cashBack {\n" +
                    "    __typename\n" +
                    "    ... cashBackRepresentableDetails\n" +
                    "  }\n" +
                    "  numberOfOffers\n" +
                    "  hasInstantOffer\n" +
                    "  descriptors {\n" +
                    "    __typename\n" +
                    "    ... contentFeedItemCardDescriptorDetails\n" +
                    "  }\n" +
                    "  additionalInfo\n" +
                    "  urlAction {\n" +
                    "    __typename\n" +
                    "    ...urlActionDetails\n" +
                    "  }\n" +
                    "  favorited\n" +
                    "  displayPreference\n" +
                    "  modifier {\n" +
                    "    __typename\n" +
                    "    ... brandInfoModifierDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment brandInfoModifierDetails on BrandInfoModifier {\n" +
                    "  __typename\n" +
                    "  background {\n" +
                    "    __typename\n" +
                    "    ... imageDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedItemCardDetails on ContentFeedItemCard {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  title\n" +
                    "  titleColor {\n" +
                    "    __typename\n" +
                    "    ... dynamicColorDetails\n" +
                    "  }\n" +
                    "  subtitle\n" +
                    "  tertiaryTitle\n" +
                    "  urlAction {\n" +
                    "    __typename\n" +
                    "    ...urlActionDetails\n" +
                    "  }\n" +
                    "  isInstantOffer\n" +
                    "  descriptor {\n" +
                    "    __typename\n" +
                    "    ... contentFeedItemCardDescriptorDetails\n" +
                    "  }\n" +
                    "  cardImage {\n" +
                    "    __typename\n" +
                    "    ... imageDetails\n" +
                    "  }\n" +
                    "  border {\n" +
                    "    __typename\n" +
                    "    ... borderStyleDetails\n" +
                    "  }\n" +
                    "  itemCashBack {\n" +
                    "    __typename\n" +
                    "    ... cashBackRepresentableDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment borderStyleDetails on BorderStyle {\n" +
                    "  __typename\n" +
                    "  color {\n" +
                    "    __typename\n" +
                    "    ... dynamicColorDetails\n" +
                    "  }\n" +
                    "  thickness\n" +
                    "  text\n" +
                    "  textColor {\n" +
                    "    __typename\n" +
                    "    ... dynamicColorDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedItemCardTypeInfo on ContentFeedItemCardTypeInfo {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  nullableTitle: title\n" +
                    "  supportedCardTypes {\n" +
                    "    __typename\n" +
                    "    ... cardTypeDetails\n" +
                    "  }\n" +
                    "  allPossibleCardTypes {\n" +
                    "    __typename\n" +
                    "    ... cardTypeDetails\n" +
                    "  }\n" +
                    "  nullableAction: action {\n" +
                    "    __typename\n" +
                    "    ... urlActionButtonDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment cardTypeDetails on CardType {\n" +
                    "  __typename\n" +
                    "  name\n" +
                    "  icon {\n" +
                    "    __typename\n" +
                    "    ... imageDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedItemEducationCard on ContentFeedItemEducationCard {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  dismissable\n" +
                    "  dismissableType\n" +
                    "  nullableTitle: title\n" +
                    "  requiredDescription: description\n" +
                    "  button {\n" +
                    "    __typename\n" +
                    "    ... urlActionButtonDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedItemFeatured on ContentFeedItemFeatured {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  nullableTitle: title\n" +
                    "  nullableSubtitle: subtitle\n" +
                    "  urlAction {\n" +
                    "    __typename\n" +
                    "    ...urlActionDetails\n" +
                    "  }\n" +
                    "  nullableIcon: icon {\n" +
                    "    __typename\n" +
                    "    ... imageDetails\n" +
                    "  }\n" +
                    "  background {\n" +
                    "    __typename\n" +
                    "    ... contentFeedItemFeaturedBackground\n" +
                    "  }\n" +
                    "  details {\n" +
                    "    __typename\n" +
                    "    ... contentFeedItemFeaturedDetails\n" +
                    "  }\n" +
                    "  pill {\n" +
                    "    __typename\n" +
                    "    ... contentFeedItemOverlayPillDetails\n" +
                    "  }\n" +
                    "  layout\n" +
                    "  description\n" +
                    "  border {\n" +
                    "    __typename\n" +
                    "    ... borderStyleDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedItemFeaturedBackground on ContentFeedItemFeaturedBackground {\n" +
                    "  __typename\n" +
                    "  ... on Image {\n" +
                    "    ...imageDetails\n" +
                    "  }\n" +
                    "  ... on FeaturedContentVideo {\n" +
                    "    playlist\n" +
                    "    thumbnail {\n" +
                    "      __typename\n" +
                    "      ...imageDetails\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedItemFeaturedDetails on ContentFeedItemFeaturedDetails {\n" +
                    "  __typename\n" +
                    "  ... on ContentFeedItemFeaturedCallout {\n" +
                    "    button {\n" +
                    "      __typename\n" +
                    "      ...urlActionButtonDetails\n" +
                    "    }\n" +
                    "    subtitle\n" +
                    "  }\n" +
                    "  ... on ContentFeedItemFeaturedCashBack {\n" +
                    "    activationDetails {\n" +
                    "      __typename\n" +
                    "      ... offerItemActivationDetails\n" +
                    "    }\n" +
                    "    cashBack {\n" +
                    "      __typename\n" +
                    "      ...cashBackRepresentableDetails\n" +
                    "    }\n" +
                    "    cashBackPreface\n" +
                    "    expiration\n" +
                    "  }\n" +
                    "  ... on ContentFeedItemFeaturedCashBackShop {\n" +
                    "    actionButton {\n" +
                    "      __typename\n" +
                    "      ...urlActionButtonDetails\n" +
                    "    }\n" +
                    "    cashBack {\n" +
                    "      __typename\n" +
                    "      ...cashBackRepresentableDetails\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedItemOverlayPillDetails on ContentFeedItemOverlayPill {\n" +
                    "  __typename\n" +
                    "  icon {\n" +
                    "    __typename\n" +
                    "    ... imageDetails\n" +
                    "  }\n" +
                    "  title\n" +
                    "}\n" +
                    "fragment contentFeedItemHTMLText on ContentFeedItemHTMLText {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  html\n" +
                    "}\n" +
                    "fragment contentFeedItemIconLargeDetails on ContentFeedItemIconLarge {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  nullableTitle: title\n" +
                    "  nullableSubtitle: subtitle\n" +
                    "  icon {\n" +
                    "    __typename\n" +
                    "    ... imageDetails\n" +
                    "  }\n" +
                    "  urlAction {\n" +
                    "    __typename\n" +
                    "    ...urlActionDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedItemIconTitleDetails on ContentFeedItemIconTitle {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  title\n" +
                    "  urlAction {\n" +
                    "    __typename\n" +
                    "    ...urlActionDetails\n" +
                    "  }\n" +
                    "  icon {\n" +
                    "    __typename\n" +
                    "    ... imageDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedItemImageCardDetails on ContentFeedItemImageCard {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  urlAction {\n" +
                    "    __typename\n" +
                    "    ...urlActionDetails\n" +
                    "  }\n" +
                    "  cardImage {\n" +
                    "    __typename\n" +
                    "    ... imageDetails\n" +
                    "  }\n" +
                    "  cardText {\n" +
                    "    __typename\n" +
                    "    text\n" +
                    "  }\n" +
                    "  border {\n" +
                    "    __typename\n" +
                    "    ... borderStyleDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedItemImageCardFullWidthDetails on ContentFeedItemImageCardFullWidth {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  cardImage {\n" +
                    "    __typename\n" +
                    "    ... imageDetails\n" +
                    "  }\n" +
                    "  urlAction {\n" +
                    "    __typename\n" +
                    "    ...urlActionDetails\n" +
                    "  }\n" +
                    "  aspectRatio {\n" +
                    "    __typename\n" +
                    "    height\n" +
                    "    width\n" +
                    "  }\n" +
                    "  variations @include(if: $isWeb) {\n" +
                    "    __typename\n" +
                    "    desktop {\n" +
                    "      __typename\n" +
                    "      ... fullWidthAssetDetails\n" +
                    "    }\n" +
                    "    tablet {\n" +
                    "      __typename\n" +
                    "      ... fullWidthAssetDetails\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment fullWidthAssetDetails on ContentFeedItemImageCardFullWidthAsset {\n" +
                    "  __typename\n" +
                    "  cardImage {\n" +
                    "    __typename\n" +
                    "    ... imageDetails\n" +
                    "  }\n" +
                    "  aspectRatio {\n" +
                    "    __typename\n" +
                    "    height\n" +
                    "    width\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedItemMapDetails on ContentFeedItemMap {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  urlAction {\n" +
                    "    __typename\n" +
                    "    ...urlActionDetails\n" +
                    "  }\n" +
                    "  venues {\n" +
                    "    __typename\n" +
                    "    items {\n" +
                    "      __typename\n" +
                    "      ... venueMapDetails\n" +
                    "    }\n" +
                    "  }\n" +
                    "  expandable\n" +
                    "  distance {\n" +
                    "    __typename\n" +
                    "    ... distanceDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment distanceDetails on Distance {\n" +
                    "  __typename\n" +
                    "  formatted\n" +
                    "}\n" +
                    "fragment venueMapDetails on Venue {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  brand {\n" +
                    "    __typename\n" +
                    "    ... coreBrandDetails\n" +
                    "  }\n" +
                    "  distance {\n" +
                    "    __typename\n" +
                    "    ... distanceDetails\n" +
                    "  }\n" +
                    "  location {\n" +
                    "    __typename\n" +
                    "    geoPoint {\n" +
                    "      __typename\n" +
                    "      lat\n" +
                    "      lng\n" +
                    "    }\n" +
                    "  }\n" +
                    "  offer {\n" +
                    "    __typename\n" +
                    "    ... brandOfferNearbyDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment coreBrandDetails on Brand {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  name\n" +
                    "  logo {\n" +
                    "    __typename\n" +
                    "    ... imageDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment brandOfferNearbyDetails on BrandOfferNearby {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  cashBack {\n" +
                    "    __typename\n" +
                    "    ... cashBackRepresentableDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedItemOfferShare on ContentFeedItemOfferShare {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  cashBack {\n" +
                    "    __typename\n" +
                    "    ... cashBackRepresentableDetails\n" +
                    "  }\n" +
                    "  shareText\n" +
                    "  buttonTitle\n" +
                    "  offerLogo {\n" +
                    "    __typename\n" +
                    "    ... imageDetails\n" +
                    "  }\n" +
                    "  offerId\n" +
                    "  offerName\n" +
                    "}\n" +
                    "fragment contentFeedItemSearchBarDetails on ContentFeedItemSearchBar {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  feedPlaceholder\n" +
                    "  feedValueTitle\n" +
                    "  urlAction {\n" +
                    "    __typename\n" +
                    "    ...urlActionDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedItemSettingsRowDetails on ContentFeedItemSettingsRow {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  title\n" +
                    "  nullableSubtitle: subtitle\n" +
                    "  urlAction {\n" +
                    "    __typename\n" +
                    "    ...urlActionDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedItemSlideToRevealDetails on ContentFeedItemSlideToReveal {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  urlAction {\n" +
                    "    __typename\n" +
                    "    ...urlActionDetails\n" +
                    "  }\n" +
                    "  preface\n" +
                    "  title\n" +
                    "  backgroundColor\n" +
                    "  logo {\n" +
                    "    __typename\n" +
                    "    ... imageDetails\n" +
                    "  }\n" +
                    "  cashBack {\n" +
                    "    __typename\n" +
                    "    ... cashBackFixedDetails\n" +
                    "  }\n" +
                    "  activated\n" +
                    "}\n" +
                    "fragment contentFeedItemSmallLogoDetails on ContentFeedItemSmallLogo {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  title\n" +
                    "  nullableSubtitle: subtitle\n" +
                    "  urlAction {\n" +
                    "    __typename\n" +
                    "    ...urlActionDetails\n" +
                    "  }\n" +
                    "  logo {\n" +
                    "    __typename\n" +
                    "    ... imageDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedItemSmallFavoriteDetails on ContentFeedItemSmallFavorite {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  urlAction {\n" +
                    "    __typename\n" +
                    "    ...urlActionDetails\n" +
                    "  }\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  favorited\n" +
                    "  logo {\n" +
                    "    __typename\n" +
                    "    ... imageDetails\n" +
                    "  }\n" +
                    "  title\n" +
                    "}\n" +
                    "fragment contentFeedItemTimeBasedOfferCardDetails on ContentFeedItemTimeBasedOfferCard {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  title\n" +
                    "  formattedSubtitle {\n" +
                    "    __typename\n" +
                    "    ... formattedTextDetails\n" +
                    "  }\n" +
                    "  tertiaryTitle\n" +
                    "  urlAction {\n" +
                    "    __typename\n" +
                    "    ...urlActionDetails\n" +
                    "  }\n" +
                    "  isInstantOffer\n" +
                    "  cardImage {\n" +
                    "    __typename\n" +
                    "    ... imageDetails\n" +
                    "  }\n" +
                    "  cashBack {\n" +
                    "    __typename\n" +
                    "    ... cashBackFixedDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment formattedTextDetails on FormattedString {\n" +
                    "  __typename\n" +
                    "  plainText\n" +
                    "  htmlText\n" +
                    "  markdownText\n" +
                    "}\n" +
                    "fragment contentFeedItemBonusDetails on ContentFeedItemBonus {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  bonus {\n" +
                    "    __typename\n" +
                    "    ... on ContentFeedItemBonusShare {\n" +
                    "      metadata {\n" +
                    "        __typename\n" +
                    "        ... contentFeedItemBonusMetadataDetails\n" +
                    "      }\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemBonusTransact {\n" +
                    "      metadata {\n" +
                    "        __typename\n" +
                    "        ... contentFeedItemBonusMetadataDetails\n" +
                    "      }\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemBonusStart {\n" +
                    "      metadata {\n" +
                    "        __typename\n" +
                    "        ... contentFeedItemBonusMetadataDetails\n" +
                    "      }\n" +
                    "      metadataAfterActivation {\n" +
                    "        __typename\n" +
                    "        ... contentFeedItemBonusMetadataDetails\n" +
                    "      }\n" +
                    "      nextBonusMetadataAfterActivation {\n" +
                    "        __typename\n" +
                    "        ... contentFeedItemBonusMetadataDetails\n" +
                    "      }\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemBonusReward {\n" +
                    "      metadata {\n" +
                    "        __typename\n" +
                    "        ... contentFeedItemBonusMetadataDetails\n" +
                    "      }\n" +
                    "      cashBack {\n" +
                    "        __typename\n" +
                    "        ... cashBackMoneyDetails\n" +
                    "      }\n" +
                    "    }\n" +
                    "    ... on ContentFeedItemBonusBrand {\n" +
                    "      metadata {\n" +
                    "        __typename\n" +
                    "        ... contentFeedItemBonusMetadataDetails\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedItemBonusMetadataDetails on ContentFeedItemBonusMetadata {\n" +
                    "  __typename\n" +
                    "  state\n" +
                    "  title\n" +
                    "  titleColor {\n" +
                    "    __typename\n" +
                    "    ... dynamicColorDetails\n" +
                    "  }\n" +
                    "  subtitle\n" +
                    "  image {\n" +
                    "    __typename\n" +
                    "    ... imageDetails\n" +
                    "  }\n" +
                    "  alert {\n" +
                    "    __typename\n" +
                    "    title\n" +
                    "    body {\n" +
                    "      __typename\n" +
                    "      ... formattedTextDetails\n" +
                    "    }\n" +
                    "    expiration\n" +
                    "    actionButton {\n" +
                    "      __typename\n" +
                    "      ... urlActionButtonDetails\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedItemFeaturedShort on ContentFeedItemFeaturedShort {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ...analyticPropertyDetails\n" +
                    "  }\n" +
                    "  nullableTitle: title\n" +
                    "  nullableSubtitle: subtitle\n" +
                    "  urlAction {\n" +
                    "    __typename\n" +
                    "    ...urlActionDetails\n" +
                    "  }\n" +
                    "  nullableIcon: icon {\n" +
                    "    __typename\n" +
                    "    ...imageDetails\n" +
                    "  }\n" +
                    "  background {\n" +
                    "    __typename\n" +
                    "    ...contentFeedItemFeaturedBackground\n" +
                    "  }\n" +
                    "  details {\n" +
                    "    __typename\n" +
                    "    ...contentFeedItemFeaturedDetails\n" +
                    "  }\n" +
                    "  iconActionButton {\n" +
                    "    __typename\n" +
                    "    ... iconActionButtonDetails\n" +
                    "  }\n" +
                    "  pill {\n" +
                    "    __typename\n" +
                    "    ... contentFeedItemOverlayPillDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment iconActionButtonDetails on IconActionButton {\n" +
                    "  __typename\n" +
                    "  title\n" +
                    "  icon {\n" +
                    "    __typename\n" +
                    "    ... imageDetails\n" +
                    "  }\n" +
                    "  action {\n" +
                    "    __typename\n" +
                    "    ...urlActionDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedItemVenues on ContentFeedItemVenues {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  items: venues {\n" +
                    "    __typename\n" +
                    "    ... venueDetails\n" +
                    "  }\n" +
                    "  loadMoreTitle\n" +
                    "  showSupportedCardTypes\n" +
                    "  showVenuesOnMap {\n" +
                    "    __typename\n" +
                    "    title\n" +
                    "    mapPinItemName\n" +
                    "  }\n" +
                    "  offerId\n" +
                    "  offerName\n" +
                    "}\n" +
                    "fragment venueDetails on Venue {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  location {\n" +
                    "    __typename\n" +
                    "    address {\n" +
                    "      __typename\n" +
                    "      displayableAddress\n" +
                    "    }\n" +
                    "    geoPoint {\n" +
                    "      __typename\n" +
                    "      lat\n" +
                    "      lng\n" +
                    "    }\n" +
                    "  }\n" +
                    "  phone {\n" +
                    "    __typename\n" +
                    "    ... phoneDetails\n" +
                    "  }\n" +
                    "  hours {\n" +
                    "    __typename\n" +
                    "    ... hoursOfOperationDetails\n" +
                    "  }\n" +
                    "  offer {\n" +
                    "    __typename\n" +
                    "    ... brandOfferNearbyDetails\n" +
                    "  }\n" +
                    "  supportedCardTypes {\n" +
                    "    __typename\n" +
                    "    ... cardTypeDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment phoneDetails on Phone {\n" +
                    "  __typename\n" +
                    "  countryCode\n" +
                    "  phoneNumber\n" +
                    "  displayablePhoneNumber\n" +
                    "}\n" +
                    "fragment hoursOfOperationDetails on DailyHours {\n" +
                    "  __typename\n" +
                    "  dayOfTheWeek\n" +
                    "  displayableDayOfTheWeek\n" +
                    "  hours\n" +
                    "}\n" +
                    "fragment contentFeedItemWelcomeOfferDetails on ContentFeedItemWelcomeOffer {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  offers {\n" +
                    "    __typename\n" +
                    "    id\n" +
                    "    title\n" +
                    "    analytics {\n" +
                    "      __typename\n" +
                    "      ... analyticPropertyDetails\n" +
                    "    }\n" +
                    "    logo {\n" +
                    "      __typename\n" +
                    "      ... imageDetails\n" +
                    "    }\n" +
                    "    cashBack {\n" +
                    "      __typename\n" +
                    "      ... cashBackPercentageDetails\n" +
                    "    }\n" +
                    "    urlAction {\n" +
                    "      __typename\n" +
                    "      ...urlActionDetails\n" +
                    "    }\n" +
                    "  }\n" +
                    "  button {\n" +
                    "    __typename\n" +
                    "    ... urlActionButtonDetails\n" +
                    "  }\n" +
                    "  subtext {\n" +
                    "    __typename\n" +
                    "    ... formattedTextDetails\n" +
                    "  }\n" +
                    "  selectedOfferBrandId\n" +
                    "}\n" +
                    "fragment contentFeedItemCalloutDetails on ContentFeedItemCallout {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  dynamicBackgroundColor: backgroundColor {\n" +
                    "    __typename\n" +
                    "    ... dynamicColorDetails\n" +
                    "  }\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  body {\n" +
                    "    __typename\n" +
                    "    ... formattedTextDetails\n" +
                    "  }\n" +
                    "  urlAction {\n" +
                    "    __typename\n" +
                    "    ... urlActionDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedItemHeroOfferDetails on ContentFeedItemHeroOffer {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  nullableTitle: title\n" +
                    "  description\n" +
                    "  tertiaryTitle\n" +
                    "  titleIconBase64 {\n" +
                    "    __typename\n" +
                    "    ... base64ImageDetails\n" +
                    "  }\n" +
                    "  actionButton {\n" +
                    "    __typename\n" +
                    "    ... iconActionButtonDetails\n" +
                    "  }\n" +
                    "  nullableOffer: offer {\n" +
                    "    __typename\n" +
                    "    ... offerRepresentableDetails\n" +
                    "  }\n" +
                    "  offerRules {\n" +
                    "    __typename\n" +
                    "    activatable\n" +
                    "    description\n" +
                    "    icon {\n" +
                    "      __typename\n" +
                    "      ...base64ImageDetails\n" +
                    "    }\n" +
                    "    title\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment offerRepresentableDetails on OfferRepresentable {\n" +
                    "  __typename\n" +
                    "  cashBack {\n" +
                    "    __typename\n" +
                    "    ... cashBackRepresentableDetails\n" +
                    "  }\n" +
                    "  expiration\n" +
                    "  activationDetails {\n" +
                    "    __typename\n" +
                    "    ... offerItemActivationDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedItemInlineCTADetails on ContentFeedItemInlineCTA {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  action {\n" +
                    "    __typename\n" +
                    "    ...urlActionButtonDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedItemInlineOfferDetails on ContentFeedItemInlineOffer {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  title\n" +
                    "  description\n" +
                    "  moreInfo {\n" +
                    "    __typename\n" +
                    "    ... offerMoreInfoDetails\n" +
                    "  }\n" +
                    "  actionButton {\n" +
                    "    __typename\n" +
                    "    ... iconActionButtonDetails\n" +
                    "  }\n" +
                    "  offer {\n" +
                    "    __typename\n" +
                    "    ... offerRepresentableDetails\n" +
                    "  }\n" +
                    "  instant\n" +
                    "  descriptor {\n" +
                    "    __typename\n" +
                    "    ... on FeedItemPill {\n" +
                    "      ... feedItemPillDetails\n" +
                    "    }\n" +
                    "  }\n" +
                    "  separator {\n" +
                    "    __typename\n" +
                    "    ... separatorItemDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment offerMoreInfoDetails on OfferMoreInfo {\n" +
                    "  __typename\n" +
                    "  title\n" +
                    "  html\n" +
                    "  analyticEvent {\n" +
                    "    __typename\n" +
                    "    ... analyticEventDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedItemProductOfferActivationDetails on ContentFeedItemProductOfferActivation {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  activationDetails {\n" +
                    "    __typename\n" +
                    "    ... offerItemActivationDetails\n" +
                    "  }\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  image {\n" +
                    "    __typename\n" +
                    "    ... imageDetails\n" +
                    "  }\n" +
                    "  title\n" +
                    "  subtitle\n" +
                    "  cashBack {\n" +
                    "    __typename\n" +
                    "    ... cashBackRepresentableDetails\n" +
                    "  }\n" +
                    "  urlAction {\n" +
                    "    __typename\n" +
                    "    ...urlActionDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedItemHeroProductOfferActivationDetails on ContentFeedItemHeroProductOfferActivation {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  description\n" +
                    "}\n" +
                    "fragment contentFeedItemCashBackCalculatorDetails on ContentFeedItemCashBackCalculator {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  title\n" +
                    "  disclaimer {\n" +
                    "    __typename\n" +
                    "    ... formattedTextDetails\n" +
                    "  }\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  offers {\n" +
                    "    __typename\n" +
                    "    id\n" +
                    "    title\n" +
                    "    cashBack {\n" +
                    "      __typename\n" +
                    "      ... cashBackRepresentableDetails\n" +
                    "    }\n" +
                    "    minSpend {\n" +
                    "      __typename\n" +
                    "      ... moneyDetails\n" +
                    "    }\n" +
                    "    maxSpend {\n" +
                    "      __typename\n" +
                    "      ... moneyDetails\n" +
                    "    }\n" +
                    "    initialSpend {\n" +
                    "      __typename\n" +
                    "      ... moneyDetails\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedItemCardImageDetails on ContentFeedItemCardImage {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  icon {\n" +
                    "    __typename\n" +
                    "    ... imageDetails\n" +
                    "  }\n" +
                    "  urlAction {\n" +
                    "    __typename\n" +
                    "    ...urlActionDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedItemTravelDestinationDetails on ContentFeedItemTravelDestination {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  title\n" +
                    "  titleColor {\n" +
                    "    __typename\n" +
                    "    ... dynamicColorDetails\n" +
                    "  }\n" +
                    "  subtitle\n" +
                    "  travelAction: urlAction {\n" +
                    "    __typename\n" +
                    "    ...urlActionDetails\n" +
                    "  }\n" +
                    "  cardImage {\n" +
                    "    __typename\n" +
                    "    ... imageDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedItemInlineAccessoryDetails on ContentFeedItemInlineAccessory {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  analytics {\n" +
                    "    __typename\n" +
                    "    ... analyticPropertyDetails\n" +
                    "  }\n" +
                    "  formattedTitle: title {\n" +
                    "    __typename\n" +
                    "    ... formattedTextDetails\n" +
                    "  }\n" +
                    "  footer: subtitle {\n" +
                    "    __typename\n" +
                    "    ... contentFeedItemCardDescriptorDetails\n" +
                    "  }\n" +
                    "  accessoryText {\n" +
                    "    __typename\n" +
                    "    ... formattedTextDetails\n" +
                    "  }\n" +
                    "  urlAction {\n" +
                    "    __typename\n" +
                    "    ... urlActionDetails\n" +
                    "  }\n" +
                    "  accessoryBackgroundColor {\n" +
                    "    __typename\n" +
                    "    ... dynamicColorDetails\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment contentFeedSectionPillDetails on ContentFeedSectionPill {\n" +
                    "  __typename\n" +
                    "  text\n" +
                    "  textColor {\n" +
                    "    __typename\n" +
                    "    ... dynamicColorDetails\n" +
                    "  }\n" +
                    "  backgroundColor {\n" +
                    "    __typename\n" +
                    "    ... dynamicColorDetails\n" +
                    "  }\n" +
                    "}"
    );

    /**
     * Built once, when the class is initialized, and returned by name() for every instance, so all
     * queries of this type share one OperationName object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            // The string equals the operation name written after the query keyword in
            // QUERY_DOCUMENT; if the operation is renamed in the text, this literal must change
            // with it or the two names disagree.
            return "GetContentFeedSection";
        }
    };

    /**
     * Built once in the constructor and never replaced. variables() hands out this same instance every
     * time.
     */
    private final Variables variables;

    /**
     * id, session and context are references, and each is routed through Utils.checkNotNull with a message
     * naming the parameter before Variables is built. isWeb is a primitive boolean, so it can
     * never be null. It decides whether the full-width image variations are requested.
     */
    public ContentFeedSectionQuery(String id, String session, SearchInput context, boolean isWeb) {
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(session, "session == null");
        Utils.checkNotNull(context, "context == null");
        // Variables is built only after all three reference arguments have passed through Utils.checkNotNull.
        // The stored values are the original arguments, not the return values of those calls.
        this.variables = new Variables(id, session, context, isWeb);
    }

    /**
     * Returns the shared static string rather than building text per instance; the per-request
     * values are not spliced into it but travel separately through variables().
     */
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Returns a fixed literal identifier for this operation. It does not depend on the constructor
     * arguments, so every instance reports the same value.
     */
    @Override
    public String operationId() {
        return "6c36e36604e147891d93524068d9cf914c9b24706e08fc8668501659d83fc112";
    }

    /**
     * Builds a new DataMapper on each call, and with it a new SectionMapper, FragmentsMapper and
     * FeedSection.ResultMapper chain, because each of those mappers creates its child mapper in a
     * field initializer.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    /**
     * Root of the parsed reply, holding the single top-level field contentFeedSection. The query
     * uses Data as both its data type and its wrapped type, which is why wrapData can return its
     * argument as is.
     */
    public static class Data implements Operation.Data {
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("contentFeedSection", "contentFeedSection", new UnmodifiableMapBuilder<String, Object>(3)
                        .put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build())
                        .put("session", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "session").build())
                        .put("context", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "context").build())
                        .build(), true, Collections.emptyList())
        };

        /**
         * Null until toString first runs. volatile makes a string built by one thread visible to
         * the others; two threads may both build it at once, and the later write replaces the
         * earlier.
         */
        private transient volatile String cachedToString;
        /**
         * Holds the computed hash, but is meaningful only once hashCodeComputed is true, because 0
         * is itself a possible hash value.
         */
        private transient volatile int cachedHashCode;
        /**
         * Separate flag so that a computed hash of 0 is not mistaken for 'not computed yet', which
         * a check of cachedHashCode == 0 would do.
         */
        private transient volatile boolean hashCodeComputed;

        /**
         * Can be null: FIELDS[0] is optional and the constructor stores its argument without a
         * check. Because of this, marshaller, equals, hashCode and toString each handle the null
         * case explicitly.
         */
        final ContentFeedSection contentFeedSection;

        /**
         * Unlike the ContentFeedSection and Fragments constructors, this one accepts null, which
         * matches the nullable root field.
         */
        public Data(ContentFeedSection contentFeedSection) {
            this.contentFeedSection = contentFeedSection;
        }

        /**
         * Returns a fresh marshaller on each call. It reads contentFeedSection only when marshal
         * runs, and since the field is final the value it writes is the one fixed at construction.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null section is written as a null object under FIELDS[0]. Otherwise the
                    // section's own marshaller writes __typename and then the fragment fields into
                    // that nested object.
                    writer.writeObject(FIELDS[0], contentFeedSection != null ? contentFeedSection.marshaller() : null);
                }
            };
        }

        /**
         * Returns the stored reference as is, which is null when the server sent null for
         * contentFeedSection.
         */
        public ContentFeedSection getContentFeedSection() {
            return this.contentFeedSection;
        }

        @Override
        public String toString() {
            // The first call builds the string and stores it, and later calls return the stored
            // one. With a null section the result is Data{contentFeedSection=null}, because Java
            // string concatenation prints null references as null.
            if (this.cachedToString == null) {
                this.cachedToString = "Data{"
                        + "contentFeedSection=" + contentFeedSection
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            // Same reference is equal without comparing fields.
            if (o == this) {
                return true;
            }
            // instanceof is false for null, so equals(null) falls through to false. Instances of
            // Data subclasses also pass this check.
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two null sections count as equal. Otherwise equality goes to
                // ContentFeedSection.equals, which compares __typename and then the fragments.
                return ((this.contentFeedSection == null) ? (that.contentFeedSection == null) : this.contentFeedSection.equals(that.contentFeedSection));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A thread that still sees the flag false computes the hash. Two threads may both
            // compute at once; each applies the same formula to the same final field, and the
            // later write replaces the earlier.
            if (!this.hashCodeComputed) {
                int h = 1;
                // Seeding with 1 and multiplying by 1000003 gives 1000003. With a null section the
                // XOR adds 0 and the hash stays 1000003; with a section hash of 5, 1000003 ^ 5
                // gives 1000006.
                h *= 1000003;
                h ^= (this.contentFeedSection == null) ? 0 : this.contentFeedSection.hashCode();
                // The hash is stored before the flag is set. Both are volatile, so a thread that
                // sees hashCodeComputed true also sees this value; the reverse order would let
                // another thread return a cachedHashCode that is still 0.
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Parses the reply's root into a Data. responseFieldMapper() supplies a new instance each
         * time, and map is called with a reader over the root fields.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Created together with this DataMapper and reused for each map call on it. It holds
             * only its own child mapper, so reuse carries no state from one section to the next.
             */
            final ContentFeedSection.SectionMapper sectionMapper = new ContentFeedSection.SectionMapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject finds contentFeedSection through FIELDS[0] and hands the callback a
                // reader scoped to that nested object. The result may be null for the optional
                // field, and Data accepts that.
                final ContentFeedSection contentFeedSection = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedSection>() {
                    @Override
                    public ContentFeedSection read(ResponseReader reader) {
                        // Passes the nested reader to SectionMapper, which reads __typename first
                        // and then the fragment from that same object.
                        return sectionMapper.map(reader);
                    }
                });
                // Wraps whatever was read, including null, in a new Data; no validation happens at
                // this level.
                return new Data(contentFeedSection);
            }
        }
    }

    /**
     * Wrapper for the contentFeedSection response object. It holds the runtime type name and the
     * parsed contentFeedSectionDetails fragment. The constructor routes both values through
     * Utils.checkNotNull with a message naming the field and stores what that returns. equals and hashCode
     * later dereference both without checks, so they rely on both being non-null.
     */
    public static class ContentFeedSection {
        /**
         * FIELDS[0] is the __typename string, marked not optional (false) and without conditions.
         * SectionMapper reads it through this entry and marshaller writes it through the same
         * entry.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        /**
         * Same lazy caching scheme as in Data: null until toString first runs, with later calls
         * returning the stored string.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        /**
         * Distinguishes 'not hashed yet' from a computed hash of 0.
         */
        private transient volatile boolean hashCodeComputed;

        /**
         * Runtime GraphQL type name of the section as sent in the reply. It is non-null once the
         * constructor returns, and equals compares it before the fragments.
         */
        final String __typename;

        /**
         * Holds the parsed contentFeedSectionDetails fragment. It is private and has no setter, so
         * getFragments() is the only way to reach it.
         */
        private final Fragments fragments;

        public ContentFeedSection(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * Callers reach the section's actual content through
         * getFragments().getContentFeedSectionDetails(); apart from __typename this class stores
         * no section fields of its own.
         */
        public Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Each call returns a new marshaller tied to this instance's final fields, so all of them
         * write the same values.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the type name first, under FIELDS[0], ahead of any fragment field.
                    writer.writeString(ContentFeedSection.FIELDS[0], __typename);
                    // The fragment's marshaller receives this same writer, so its fields are
                    // written into this object and not under a separate nested key.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            // Built from __typename and Fragments.toString, which has its own cache, so after the
            // first call neither level rebuilds its text.
            if (this.cachedToString == null) {
                this.cachedToString = "ContentFeedSection{"
                        + "__typename=" + this.__typename
                        + ", fragments=" + this.fragments
                        + "}";
            }
            return this.cachedToString;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Null and unrelated types fail instanceof and fall through to false.
            if (o instanceof ContentFeedSection) {
                ContentFeedSection that = (ContentFeedSection) o;
                // && short-circuits: sections with different runtime type names are unequal before
                // the fragments are compared at all.
                return (this.__typename.equals(that.__typename))
                        && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same lazy pattern as Data.hashCode, but mixing two fields: multiply by 1000003, XOR
            // the type name's hash, then multiply and XOR again for the fragments.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                // int multiplication wraps without error. For a type name hash of 3, 1000003 ^ 3
                // is 1000000, and 1000000 * 1000003 wraps to -724379968 before the fragments hash
                // is XORed in.
                h *= 1000003;
                h ^= this.fragments.hashCode();
                // Hash is stored before the flag, for the same visibility reason as in
                // Data.hashCode.
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Container for the one named fragment the section spreads, contentFeedSectionDetails,
         * parsed into a FeedSection. Its constructor rejects null, so every Fragments holds a
         * FeedSection.
         */
        public static class Fragments {

            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            /**
             * Final and non-null after construction; equals, hashCode and the marshaller all
             * dereference it without a check.
             */
            final FeedSection contentFeedSectionDetails;

            /**
             * The value from Utils.checkNotNull is what gets stored, so a null argument never
             * becomes the field's value.
             */
            public Fragments(FeedSection contentFeedSectionDetails) {
                this.contentFeedSectionDetails = Utils.checkNotNull(contentFeedSectionDetails, "contentFeedSectionDetails == null");
            }

            /**
             * The typed section content lives here; every selection of contentFeedSectionDetails
             * except __typename reaches callers through this object.
             */
            public FeedSection getContentFeedSectionDetails() {
                return this.contentFeedSectionDetails;
            }

            /**
             * New marshaller per call; it reads the final fragment field only when marshal runs.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The fragment value supplies its own output through marshaller(), and that output
                        // is handed to the shared writer. Which FeedSection fields get written is
                        // therefore decided by FeedSection, not here.
                        writer.writeFragment(Fragments.this.contentFeedSectionDetails.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                // Cached the same way as in the enclosing classes; FeedSection's own toString
                // supplies the inner text.
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{"
                            + "contentFeedSectionDetails=" + this.contentFeedSectionDetails
                            + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // Equality depends only on the FeedSection value and is delegated to its
                    // equals.
                    return (this.contentFeedSectionDetails.equals(that.contentFeedSectionDetails));
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Same lazy hash with one mixing step: 1000003 XOR the FeedSection hash. For a
                // FeedSection hash of 5 the result is 1000006.
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.contentFeedSectionDetails.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            /**
             * Builds a Fragments from a reader over the section object. SectionMapper calls it
             * after reading __typename, using the same reader.
             */
            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * The single fragment field is keyed on __typename, the same key SectionMapper
                 * reads, and has an empty condition list; map passes this entry to readFragment.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * One FeedSection.ResultMapper per FragmentsMapper, created with it and reused for
                 * every map call.
                 */
                final FeedSection.ResultMapper contentFeedSectionDetailsMapper = new FeedSection.ResultMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // readFragment gives the callback a reader, and the callback's return value
                    // becomes contentFeedSectionDetails; the callback does all the field work.
                    final FeedSection contentFeedSectionDetails = reader.readFragment(FragmentsMapper.FIELDS[0], new ResponseReader.ObjectReader<FeedSection>() {
                        @Override
                        public FeedSection read(ResponseReader reader) {
                            // Every field of contentFeedSectionDetails, from id through
                            // disablePageControl and the nested item fragments, is read by
                            // FeedSection.ResultMapper, not by code in this class.
                            return contentFeedSectionDetailsMapper.map(reader);
                        }
                    });
                    // If readFragment produced null, the Fragments constructor rejects it, so a
                    // section without parsed details fails while parsing instead of later when the
                    // value is used.
                    return new Fragments(contentFeedSectionDetails);
                }
            }
        }

        /**
         * Reads one contentFeedSection object. DataMapper calls it with a reader scoped to that
         * object, and the result becomes Data's field.
         */
        public static final class SectionMapper implements ResponseFieldMapper<ContentFeedSection> {
            /**
             * Reused for every section this mapper reads; it holds only its own child mapper.
             */
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public ContentFeedSection map(ResponseReader reader) {
                // __typename is read before the fragment and is not checked here, so a null value
                // surfaces in the ContentFeedSection constructor.
                final String __typename = reader.readString(ContentFeedSection.FIELDS[0]);
                // The same reader is passed on, so the fragment's fields come from the same object
                // as __typename and not from a nested one.
                final Fragments fragments = fragmentsMapper.map(reader);
                // Both values pass through checkNotNull in the constructor, so a reply lacking
                // either fails at this point.
                return new ContentFeedSection(__typename, fragments);
            }
        }
    }

    /**
     * Returns the single instance built by the constructor, so repeated calls observe the same
     * values and the same valueMap contents.
     */
    @Override
    public final Variables variables() {
        return variables;
    }

    /**
     * Data and wrapped data are the same type for this query, so the parsed object is passed
     * through unchanged.
     */
    @Override
    public Data wrapData(Data response) {
        return response;
    }

    /**
     * Returns the shared static constant, not a new OperationName.
     */
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The fully specified parse form; the other three overloads all end here. The adapters decide
     * how custom scalars in the reply are converted.
     */
    @Override
    public Response<ContentFeedSectionQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
    @Override
    public Response<ContentFeedSectionQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a new okio Buffer, which is a BufferedSource, then uses the source
        // overload with the same adapters.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }
    @Override
    public Response<ContentFeedSectionQuery.Data> parse(BufferedSource source) throws IOException {
        // Uses ScalarTypeAdapters.DEFAULT; callers that need other custom scalar adapters must
        // call the two-argument form instead.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public Response<ContentFeedSectionQuery.Data> parse(ByteString byteString) throws IOException {
        // Goes from ByteString to the two-argument ByteString form with DEFAULT adapters, then to
        // a Buffer, and then to the source form before parsing starts.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // In the three-argument overload's order the literals are autoPersistQueries = false and
        // withQueryDocument = true, so this body carries the full query text and does not ask for
        // automatic persistence.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }
    @Override
    public ByteString composeRequestBody() {
        // Same flags as the one-argument form with the default adapters, so it is equivalent to
        // composeRequestBody(ScalarTypeAdapters.DEFAULT).
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * All three parameters and this query are passed straight to OperationRequestBodyComposer.compose. This method adds no
     * logic of its own.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Callers choosing other flags come here directly; the shorter overloads bypass this
        // method and call compose themselves with false and true.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * The values for the four variables declared at the top of QUERY_DOCUMENT. Each value is kept
     * in two forms: as a field, used when writing the request, and in valueMap, returned by valueMap().
     * Both forms are filled in the constructor and never changed afterwards.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists id, session, context and isWeb in the
         * same order the document declares them. The map is transient, so Java serialization skips
         * it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Used by marshaller(), which writes it through the ID custom scalar instead of as a plain
         * string.
         */
        private final String id;
        /**
         * Written as a plain GraphQL string; no conversion happens on the Java side.
         */
        private final String session;
        /**
         * Its own marshaller() supplies the fields of the nested input object when the request is
         * written.
         */
        private final SearchInput context;
        /**
         * A primitive, so it always has a value; valueMap stores it boxed as a Boolean.
         */
        private final boolean isWeb;

        /**
         * Package-private and does no null checks of its own; ContentFeedSectionQuery's
         * constructor performs those before calling it.
         */
        Variables(String id, String session, SearchInput context, boolean isWeb) {
            this.id = id;
            this.session = session;
            this.context = context;
            this.isWeb = isWeb;
            // The puts follow the order the operation declares its variables, which the
            // LinkedHashMap keeps for valueMap().
            this.valueMap.put("id", id);
            this.valueMap.put("session", session);
            this.valueMap.put("context", context);
            // isWeb is autoboxed here, so valueMap() yields a Boolean object for it and not a
            // primitive.
            this.valueMap.put("isWeb", isWeb);
        }

        /**
         * New marshaller per call. Each run writes all four variables in the order id, session,
         * context, isWeb, reading the final fields at that moment.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // id goes through the ID custom scalar, so its written form depends on the
                    // adapter registered for CustomScalar.ID in the ScalarTypeAdapters passed to
                    // composeRequestBody.
                    writer.writeCustom("id", CustomScalar.ID, id);
                    // Written as a plain string; when built through the query's constructor it has
                    // already passed the null check.
                    writer.writeString("session", session);
                    // context.marshaller() is evaluated each time this writer runs. If context were null,
                    // this line would throw a NullPointerException while the request body is being
                    // written, not when Variables was created.
                    writer.writeObject("context", context.marshaller());
                    // Written whether true or false, since a primitive has no absent state; the
                    // operation declares $isWeb as Boolean! and uses it in the @include.
                    writer.writeBoolean("isWeb", isWeb);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Wraps the map in an unmodifiable view on each call, so callers cannot change the
            // variables through it. The constructor is the only code that writes the map, so the
            // view's contents stay fixed after construction.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }
}
