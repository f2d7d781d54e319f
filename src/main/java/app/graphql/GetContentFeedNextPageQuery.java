/*
 * Defines a GraphQL query that fetches a content feed by id, session and context, together with
 * one page of its sections selected by an after cursor and a first count, and the Java model the
 * response is parsed into. The constructor takes six inputs. Variables holds them both as a value
 * map and as a marshaller, and OperationRequestBodyComposer joins them with QUERY_DOCUMENT into a
 * request body. Parsing runs from parse through SimpleOperationResponseParser into DataMapper,
 * then ContentFeedMapper, SectionsResponseMapper and FragmentsMapper, and ends in
 * ContentFeedSectionsResponseDetails. Data, ContentFeed2, SectionsResponse and Fragments each
 * write themselves back through marshaller() in the order their mappers read, and each caches
 * hashCode and toString.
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
import dosh.schema.model.authed.type.SearchInput;
import app.feed.ContentFeedSectionsResponseDetails;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * The three type arguments are Data twice, then Variables; wrapData(Data) maps the first to the second as
 * an identity. The only instance state is variables, fixed when the query is constructed.
 */
public final class GetContentFeedNextPageQuery implements Query<GetContentFeedNextPageQuery.Data,
        GetContentFeedNextPageQuery.Data, GetContentFeedNextPageQuery.Variables> {
    public static final String QUERY_DOCUMENT =
            QueryDocumentMinifier.minify("query GetContentFeedNextPage($id: ID, $session: String, $context: ContentFeedContextInput, "
                    + "$after: String, $first: Int, $isWeb: Boolean!) {\n"
                    + "  contentFeed(id: $id, session: $session, context: $context) {\n"
                    + "    __typename\n"
                    + "    id\n"
                    + "    sectionsResponse(after: $after, first: $first) {\n"
                    + "      __typename\n"
                    + "      ... contentFeedSectionsResponseDetails\n"
                    + "    }\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedSectionsResponseDetails on ContentFeedSectionsResponse {\n"
                    + "  __typename\n"
                    + "  ... on ContentFeedSections {\n"
                    + "    ... contentFeedSectionsDetails\n"
                    + "  }\n"
                    + "  ... on ContentFeedSectionsEmpty {\n"
                    + "    title\n"
                    + "    description\n"
                    + "    button {\n"
                    + "      __typename\n"
                    + "      ... urlActionButtonDetails\n"
                    + "    }\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedSectionsDetails on ContentFeedSections {\n"
                    + "  __typename\n"
                    + "  pagination {\n"
                    + "    __typename\n"
                    + "    ... cursorPaginationDetails\n"
                    + "  }\n"
                    + "  sections {\n"
                    + "    __typename\n"
                    + "    ... contentFeedSectionDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment cursorPaginationDetails on CursorPageInfo {\n"
                    + "  __typename\n"
                    + "  endCursor\n"
                    + "  hasNextPage\n"
                    + "}\n"
                    + "fragment contentFeedSectionDetails on ContentFeedSection {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  layout {\n"
                    + "    __typename\n"
                    + "    ... on ContentFeedSectionLayoutBasic {\n"
                    + "      ... contentFeedSectionLayoutBasicDetails\n"
                    + "    }\n"
                    + "    ... on ContentFeedSectionLayoutGrid {\n"
                    + "      __typename\n"
                    + "      direction\n"
                    + "      numRowsOrColumns\n"
                    + "    }\n"
                    + "  }\n"
                    + "  fallbackLayout {\n"
                    + "    __typename\n"
                    + "    ... contentFeedSectionLayoutBasicDetails\n"
                    + "  }\n"
                    + "  title\n"
                    + "  description\n"
                    + "  button {\n"
                    + "    __typename\n"
                    + "    ... urlActionButtonDetails\n"
                    + "  }\n"
                    + "  canFallbackToInterface\n"
                    + "  separator {\n"
                    + "    __typename\n"
                    + "    ... separatorItemDetails\n"
                    + "  }\n"
                    + "  content {\n"
                    + "    __typename\n"
                    + "    ... contentFeedSectionContentDetails\n"
                    + "  }\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  shouldAutoScroll\n"
                    + "  showsExpiredItems\n"
                    + "  ... on ContentFeedSectionStandard {\n"
                    + "    __typename\n"
                    + "    id\n"
                    + "    pill {\n"
                    + "      __typename\n"
                    + "      ... contentFeedSectionPillDetails\n"
                    + "    }\n"
                    + "    titleIconBase64 {\n"
                    + "      __typename\n"
                    + "      ... base64ImageDetails\n"
                    + "    }\n"
                    + "    titleLeftIconBase64 {\n"
                    + "      __typename\n"
                    + "      ... base64ImageDetails\n"
                    + "    }\n"
                    + "    titleAction {\n"
                    + "      __typename\n"
                    + "      ... urlActionDetails\n"
                    + "    }\n"
                    + "  }\n"
                    + "  ... on ContentFeedSectionTimed {\n"
                    + "    __typename\n"
                    + "    expiration\n"
                    + "  }\n"
                    + "  backgroundColor {\n"
                    + "    __typename\n"
                    + "    ... dynamicColorDetails\n"
                    + "  }\n"
                    + "  titleColor {\n"
                    + "    __typename\n"
                    + "    ... dynamicColorDetails\n"
                    + "  }\n"
                    + "  secondaryTextColor {\n"
                    + "    __typename\n"
                    + "    ...dynamicColorDetails\n"
                    + "  }\n"
                    + "  disclaimer\n"
                    + "  disablePageControl\n"
                    + "}\n"
                    + "fragment contentFeedSectionLayoutBasicDetails on ContentFeedSectionLayoutBasic {\n"
                    + "  __typename\n"
                    + "  direction\n"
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
                    + "}\n"
                    + "fragment separatorItemDetails on SeparatorItem {\n"
                    + "  __typename\n"
                    + "  color {\n"
                    + "    __typename\n"
                    + "    ... dynamicColorDetails\n"
                    + "  }\n"
                    + "  height\n"
                    + "  insets {\n"
                    + "    __typename\n"
                    + "    ... insetsDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment dynamicColorDetails on DynamicColor {\n"
                    + "  __typename\n"
                    + "  ... on HexColorType {\n"
                    + "    hexColor\n"
                    + "    alpha\n"
                    + "  }\n"
                    + "  ... on ThemeColorType {\n"
                    + "    themeColor\n"
                    + "    alpha\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment insetsDetails on Insets {\n"
                    + "  __typename\n"
                    + "  left\n"
                    + "  right\n"
                    + "  top\n"
                    + "  bottom\n"
                    + "}\n"
                    + "fragment contentFeedSectionContentDetails on ContentFeedSectionContent {\n"
                    + "  __typename\n"
                    + "  pagination {\n"
                    + "    __typename\n"
                    + "    ... cursorPaginationDetails\n"
                    + "  }\n"
                    + "  items {\n"
                    + "    __typename\n"
                    + "    ... on ContentFeedItemAccountSummary {\n"
                    + "      ... contentFeedItemAccountSummaryDetails\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemActivation {\n"
                    + "      ... contentFeedItemActivationDetails\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemActivationCard {\n"
                    + "      ... contentFeedItemActivationCardDetails\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemBlank {\n"
                    + "      ... contentFeedItemBlankDetails\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemBrandInfo {\n"
                    + "      ... contentFeedItemBrandInfoDetails\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemCard {\n"
                    + "      ... contentFeedItemCardDetails\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemCardTypeInfo {\n"
                    + "      ... contentFeedItemCardTypeInfo\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemEducationCard {\n"
                    + "      ... contentFeedItemEducationCard\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemFeatured {\n"
                    + "      ... contentFeedItemFeatured\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemHTMLText {\n"
                    + "      ... contentFeedItemHTMLText\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemIconLarge {\n"
                    + "      ... contentFeedItemIconLargeDetails\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemIconTitle {\n"
                    + "      ... contentFeedItemIconTitleDetails\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemImageCard {\n"
                    + "      ... contentFeedItemImageCardDetails\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemImageCardFullWidth {\n"
                    + "      ... contentFeedItemImageCardFullWidthDetails\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemMap {\n"
                    + "      ... contentFeedItemMapDetails\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemOfferShare {\n"
                    + "      ... contentFeedItemOfferShare\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemSearchBar {\n"
                    + "      ... contentFeedItemSearchBarDetails\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemSettingsRow {\n"
                    + "      ... contentFeedItemSettingsRowDetails\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemSlideToReveal {\n"
                    + "      ... contentFeedItemSlideToRevealDetails\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemSmallLogo {\n"
                    + "      ... contentFeedItemSmallLogoDetails\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemSmallFavorite {\n"
                    + "      ... contentFeedItemSmallFavoriteDetails\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemTimeBasedOfferCard {\n"
                    + "      ... contentFeedItemTimeBasedOfferCardDetails\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemBonus {\n"
                    + "      ... contentFeedItemBonusDetails\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemFeaturedShort {\n"
                    + "      ...contentFeedItemFeaturedShort\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemVenues {\n"
                    + "      ... contentFeedItemVenues\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemWelcomeOffer {\n"
                    + "      ... contentFeedItemWelcomeOfferDetails\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemCallout {\n"
                    + "      ... contentFeedItemCalloutDetails\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemHeroOffer {\n"
                    + "      ... contentFeedItemHeroOfferDetails\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemInlineCTA {\n"
                    + "      ... contentFeedItemInlineCTADetails\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemInlineOffer {\n"
                    + "      ... contentFeedItemInlineOfferDetails\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemProductOfferActivation {\n"
                    + "      ... contentFeedItemProductOfferActivationDetails\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemHeroProductOfferActivation {\n"
                    + "      ... contentFeedItemHeroProductOfferActivationDetails\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemCashBackCalculator {\n"
                    + "      ... contentFeedItemCashBackCalculatorDetails\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemCardImage {\n"
                    + "      ... contentFeedItemCardImageDetails\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemTravelDestination {\n"
                    + "      ... contentFeedItemTravelDestinationDetails\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemInlineAccessory {\n"
                    + "      ... contentFeedItemInlineAccessoryDetails\n"
                    + "    }\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedItemAccountSummaryDetails on ContentFeedItemAccountSummary {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  nullableSubtitle: subtitle\n"
                    + "  urlAction {\n"
                    + "    __typename\n"
                    + "    ...urlActionDetails\n"
                    + "  }\n"
                    + "  lifetimeReward {\n"
                    + "    __typename\n"
                    + "    title\n"
                    + "    money {\n"
                    + "      __typename\n"
                    + "      ... moneyDetails\n"
                    + "    }\n"
                    + "  }\n"
                    + "  currentYearReward {\n"
                    + "    __typename\n"
                    + "    title\n"
                    + "    money {\n"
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
                    + "fragment contentFeedItemActivationDetails on ContentFeedItemActivation {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  activationDetails {\n"
                    + "    __typename\n"
                    + "    ... offerItemActivationDetails\n"
                    + "  }\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  logo {\n"
                    + "    __typename\n"
                    + "    ... imageDetails\n"
                    + "  }\n"
                    + "  title\n"
                    + "  description: descriptor\n"
                    + "  descriptors {\n"
                    + "    __typename\n"
                    + "    ... contentFeedItemCardDescriptorDetails\n"
                    + "  }\n"
                    + "  cashBack {\n"
                    + "    __typename\n"
                    + "    ... cashBackRepresentableDetails\n"
                    + "  }\n"
                    + "  urlAction {\n"
                    + "    __typename\n"
                    + "    ...urlActionDetails\n"
                    + "  }\n"
                    + "  expiration\n"
                    + "  textItems\n"
                    + "}\n"
                    + "fragment offerItemActivationDetails on OfferItemActivationDetail {\n"
                    + "  __typename\n"
                    + "  activated\n"
                    + "  activationContext\n"
                    + "  activationId\n"
                    + "  before {\n"
                    + "    __typename\n"
                    + "    ... cashBackRepresentableDetails\n"
                    + "  }\n"
                    + "  analyticEvent {\n"
                    + "    __typename\n"
                    + "    ... analyticEventDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment cashBackRepresentableDetails on CashBackRepresentable {\n"
                    + "  __typename\n"
                    + "  ... cashBackFixedDetails\n"
                    + "  ... cashBackRangeDetails\n"
                    + "}\n"
                    + "fragment cashBackFixedDetails on CashBackFixed {\n"
                    + "  __typename\n"
                    + "  ... on CashBackPercentage {\n"
                    + "    ... cashBackPercentageDetails\n"
                    + "  }\n"
                    + "  ... on CashBackMoney {\n"
                    + "    ... cashBackMoneyDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment cashBackRangeDetails on CashBackRange {\n"
                    + "  __typename\n"
                    + "  min {\n"
                    + "    __typename\n"
                    + "    ... cashBackFixedDetails\n"
                    + "  }\n"
                    + "  max {\n"
                    + "    __typename\n"
                    + "    ... cashBackFixedDetails\n"
                    + "  }\n"
                    + "  display\n"
                    + "  label\n"
                    + "}\n"
                    + "fragment cashBackPercentageDetails on CashBackPercentage {\n"
                    + "  __typename\n"
                    + "  basisPoints\n"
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
                    + "fragment analyticEventDetails on AnalyticEvent {\n"
                    + "  __typename\n"
                    + "  name\n"
                    + "  properties {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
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
                    + "fragment contentFeedItemCardDescriptorDetails on ContentFeedItemCardDescriptor {\n"
                    + "  __typename\n"
                    + "  ... on FeedItemPill {\n"
                    + "    ... feedItemPillDetails\n"
                    + "  }\n"
                    + "  ... on ContentFeedItemCardStringDescriptor {\n"
                    + "    text\n"
                    + "  }\n"
                    + "  ... on ContentFeedIconTextDescriptor {\n"
                    + "    icon {\n"
                    + "      __typename\n"
                    + "      ... base64ImageDetails\n"
                    + "    }\n"
                    + "    text\n"
                    + "    textColor {\n"
                    + "      __typename\n"
                    + "      ... dynamicColorDetails\n"
                    + "    }\n"
                    + "  }\n"
                    + "  ... on ContentFeedExpirationDescriptor {\n"
                    + "    icon {\n"
                    + "      __typename\n"
                    + "      ... base64ImageDetails\n"
                    + "    }\n"
                    + "    expiration\n"
                    + "    textColor {\n"
                    + "      __typename\n"
                    + "      ... dynamicColorDetails\n"
                    + "    }\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment feedItemPillDetails on FeedItemPill {\n"
                    + "  __typename\n"
                    + "  text\n"
                    + "  style\n"
                    + "}\n"
                    + "fragment base64ImageDetails on Base64Image {\n"
                    + "  __typename\n"
                    + "  base64\n"
                    + "  scaleFactor\n"
                    + "  text {\n"
                    + "    __typename\n"
                    + "    ... accessibilityStringDetails\n"
                    + "  }\n"
                    + "  tintColor {\n"
                    + "    __typename\n"
                    + "    ... dynamicColorDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedItemActivationCardDetails on ContentFeedItemActivationCard {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  activationDetails {\n"
                    + "    __typename\n"
                    + "    ... offerItemActivationDetails\n"
                    + "  }\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  logo {\n"
                    + "    __typename\n"
                    + "    ... imageDetails\n"
                    + "  }\n"
                    + "  title\n"
                    + "  description: descriptor\n"
                    + "  cashBack {\n"
                    + "    __typename\n"
                    + "    ... cashBackRepresentableDetails\n"
                    + "  }\n"
                    + "  urlAction {\n"
                    + "    __typename\n"
                    + "    ...urlActionDetails\n"
                    + "  }\n"
                    + "  expiration\n"
                    + "}\n"
                    + "fragment contentFeedItemBlankDetails on ContentFeedItemBlank {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedItemBrandInfoDetails on ContentFeedItemBrandInfo {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  activation {\n"
                    + "    __typename\n"
                    + "    ... offerItemActivationDetails\n"
                    + "  }\n"
                    + "  logo {\n"
                    + "    __typename\n"
                    + "    ... imageDetails\n"
                    + "  }\n"
                    + "  title\n"
                    + "  cashBack {\n"
                    + "    __typename\n"
                    + "    ... cashBackRepresentableDetails\n"
                    + "  }\n"
                    + "  numberOfOffers\n"
                    + "  hasInstantOffer\n"
                    + "  descriptors {\n"
                    + "    __typename\n"
                    + "    ... contentFeedItemCardDescriptorDetails\n"
                    + "  }\n"
                    + "  additionalInfo\n"
                    + "  urlAction {\n"
                    + "    __typename\n"
                    + "    ...urlActionDetails\n"
                    + "  }\n"
                    + "  favorited\n"
                    + "  displayPreference\n"
                    + "  modifier {\n"
                    + "    __typename\n"
                    + "    ... brandInfoModifierDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment brandInfoModifierDetails on BrandInfoModifier {\n"
                    + "  __typename\n"
                    + "  background {\n"
                    + "    __typename\n"
                    + "    ... imageDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedItemCardDetails on ContentFeedItemCard {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  title\n"
                    + "  titleColor {\n"
                    + "    __typename\n"
                    + "    ... dynamicColorDetails\n"
                    + "  }\n"
                    + "  subtitle\n"
                    + "  tertiaryTitle\n"
                    + "  urlAction {\n"
                    + "    __typename\n"
                    + "    ...urlActionDetails\n"
                    + "  }\n"
                    + "  isInstantOffer\n"
                    + "  descriptor {\n"
                    + "    __typename\n"
                    + "    ... contentFeedItemCardDescriptorDetails\n"
                    + "  }\n"
                    + "  cardImage {\n"
                    + "    __typename\n"
                    + "    ... imageDetails\n"
                    + "  }\n"
                    + "  border {\n"
                    + "    __typename\n"
                    + "    ... borderStyleDetails\n"
                    + "  }\n"
                    + "  itemCashBack {\n"
                    + "    __typename\n"
                    + "    ... cashBackRepresentableDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment borderStyleDetails on BorderStyle {\n"
                    + "  __typename\n"
                    + "  color {\n"
                    + "    __typename\n"
                    + "    ... dynamicColorDetails\n"
                    + "  }\n"
                    + "  thickness\n"
                    + "  text\n"
                    + "  textColor {\n"
                    + "    __typename\n"
                    + "    ... dynamicColorDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedItemCardTypeInfo on ContentFeedItemCardTypeInfo {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  nullableTitle: title\n"
                    + "  supportedCardTypes {\n"
                    + "    __typename\n"
                    + "    ... cardTypeDetails\n"
                    + "  }\n"
                    + "  allPossibleCardTypes {\n"
                    + "    __typename\n"
                    + "    ... cardTypeDetails\n"
                    + "  }\n"
                    + "  nullableAction: action {\n"
                    + "    __typename\n"
                    + "    ... urlActionButtonDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment cardTypeDetails on CardType {\n"
                    + "  __typename\n"
                    + "  name\n"
                    + "  icon {\n"
                    + "    __typename\n"
                    + "    ... imageDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedItemEducationCard on ContentFeedItemEducationCard {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  dismissable\n"
                    + "  dismissableType\n"
                    + "  nullableTitle: title\n"
                    + "  requiredDescription: description\n"
                    + "  button {\n"
                    + "    __typename\n"
                    + "    ... urlActionButtonDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedItemFeatured on ContentFeedItemFeatured {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  nullableTitle: title\n"
                    + "  nullableSubtitle: subtitle\n"
                    + "  urlAction {\n"
                    + "    __typename\n"
                    + "    ...urlActionDetails\n"
                    + "  }\n"
                    + "  nullableIcon: icon {\n"
                    + "    __typename\n"
                    + "    ... imageDetails\n"
                    + "  }\n"
                    + "  background {\n"
                    + "    __typename\n"
                    + "    ... contentFeedItemFeaturedBackground\n"
                    + "  }\n"
                    + "  details {\n"
                    + "    __typename\n"
                    + "    ... contentFeedItemFeaturedDetails\n"
                    + "  }\n"
                    + "  pill {\n"
                    + "    __typename\n"
                    + "    ... contentFeedItemOverlayPillDetails\n"
                    + "  }\n"
                    + "  layout\n"
                    + "  description\n"
                    + "  border {\n"
                    + "    __typename\n"
                    + "    ... borderStyleDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedItemFeaturedBackground on ContentFeedItemFeaturedBackground {\n"
                    + "  __typename\n"
                    + "  ... on Image {\n"
                    + "    ...imageDetails\n"
                    + "  }\n"
                    + "  ... on FeaturedContentVideo {\n"
                    + "    playlist\n"
                    + "    thumbnail {\n"
                    + "      __typename\n"
                    + "      ...imageDetails\n"
                    + "    }\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedItemFeaturedDetails on ContentFeedItemFeaturedDetails {\n"
                    + "  __typename\n"
                    + "  ... on ContentFeedItemFeaturedCallout {\n"
                    + "    button {\n"
                    + "      __typename\n"
                    + "      ...urlActionButtonDetails\n"
                    + "    }\n"
                    + "    subtitle\n"
                    + "  }\n"
                    + "  ... on ContentFeedItemFeaturedCashBack {\n"
                    + "    activationDetails {\n"
                    + "      __typename\n"
                    + "      ... offerItemActivationDetails\n"
                    + "    }\n"
                    + "    cashBack {\n"
                    + "      __typename\n"
                    + "      ...cashBackRepresentableDetails\n"
                    + "    }\n"
                    + "    cashBackPreface\n"
                    + "    expiration\n"
                    + "  }\n"
                    + "  ... on ContentFeedItemFeaturedCashBackShop {\n"
                    + "    actionButton {\n"
                    + "      __typename\n"
                    + "      ...urlActionButtonDetails\n"
                    + "    }\n"
                    + "    cashBack {\n"
                    + "      __typename\n"
                    + "      ...cashBackRepresentableDetails\n"
                    + "    }\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedItemOverlayPillDetails on ContentFeedItemOverlayPill {\n"
                    + "  __typename\n"
                    + "  icon {\n"
                    + "    __typename\n"
                    + "    ... imageDetails\n"
                    + "  }\n"
                    + "  title\n"
                    + "}\n"
                    + "fragment contentFeedItemHTMLText on ContentFeedItemHTMLText {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  html\n"
                    + "}\n"
                    + "fragment contentFeedItemIconLargeDetails on ContentFeedItemIconLarge {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  nullableTitle: title\n"
                    + "  nullableSubtitle: subtitle\n"
                    + "  icon {\n"
                    + "    __typename\n"
                    + "    ... imageDetails\n"
                    + "  }\n"
                    + "  urlAction {\n"
                    + "    __typename\n"
                    + "    ...urlActionDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedItemIconTitleDetails on ContentFeedItemIconTitle {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  title\n"
                    + "  urlAction {\n"
                    + "    __typename\n"
                    + "    ...urlActionDetails\n"
                    + "  }\n"
                    + "  icon {\n"
                    + "    __typename\n"
                    + "    ... imageDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedItemImageCardDetails on ContentFeedItemImageCard {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  urlAction {\n"
                    + "    __typename\n"
                    + "    ...urlActionDetails\n"
                    + "  }\n"
                    + "  cardImage {\n"
                    + "    __typename\n"
                    + "    ... imageDetails\n"
                    + "  }\n"
                    + "  cardText {\n"
                    + "    __typename\n"
                    + "    text\n"
                    + "  }\n"
                    + "  border {\n"
                    + "    __typename\n"
                    + "    ... borderStyleDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedItemImageCardFullWidthDetails on ContentFeedItemImageCardFullWidth {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  cardImage {\n"
                    + "    __typename\n"
                    + "    ... imageDetails\n"
                    + "  }\n"
                    + "  urlAction {\n"
                    + "    __typename\n"
                    + "    ...urlActionDetails\n"
                    + "  }\n"
                    + "  aspectRatio {\n"
                    + "    __typename\n"
                    + "    height\n"
                    + "    width\n"
                    + "  }\n"
                    + "  variations @include(if: $isWeb) {\n"
                    + "    __typename\n"
                    + "    desktop {\n"
                    + "      __typename\n"
                    + "      ... fullWidthAssetDetails\n"
                    + "    }\n"
                    + "    tablet {\n"
                    + "      __typename\n"
                    + "      ... fullWidthAssetDetails\n"
                    + "    }\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment fullWidthAssetDetails on ContentFeedItemImageCardFullWidthAsset {\n"
                    + "  __typename\n"
                    + "  cardImage {\n"
                    + "    __typename\n"
                    + "    ... imageDetails\n"
                    + "  }\n"
                    + "  aspectRatio {\n"
                    + "    __typename\n"
                    + "    height\n"
                    + "    width\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedItemMapDetails on ContentFeedItemMap {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  urlAction {\n"
                    + "    __typename\n"
                    + "    ...urlActionDetails\n"
                    + "  }\n"
                    + "  venues {\n"
                    + "    __typename\n"
                    + "    items {\n"
                    + "      __typename\n"
                    + "      ... venueMapDetails\n"
                    + "    }\n"
                    + "  }\n"
                    + "  expandable\n"
                    + "  distance {\n"
                    + "    __typename\n"
                    + "    ... distanceDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment distanceDetails on Distance {\n"
                    + "  __typename\n"
                    + "  formatted\n"
                    + "}\n"
                    + "fragment venueMapDetails on Venue {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  brand {\n"
                    + "    __typename\n"
                    + "    ... coreBrandDetails\n"
                    + "  }\n"
                    + "  distance {\n"
                    + "    __typename\n"
                    + "    ... distanceDetails\n"
                    + "  }\n"
                    + "  location {\n"
                    + "    __typename\n"
                    + "    geoPoint {\n"
                    + "      __typename\n"
                    + "      lat\n"
                    + "      lng\n"
                    + "    }\n"
                    + "  }\n"
                    + "  offer {\n"
                    + "    __typename\n"
                    + "    ... brandOfferNearbyDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment coreBrandDetails on Brand {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  name\n"
                    + "  logo {\n"
                    + "    __typename\n"
                    + "    ... imageDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment brandOfferNearbyDetails on BrandOfferNearby {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  cashBack {\n"
                    + "    __typename\n"
                    + "    ... cashBackRepresentableDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedItemOfferShare on ContentFeedItemOfferShare {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  cashBack {\n"
                    + "    __typename\n"
                    + "    ... cashBackRepresentableDetails\n"
                    + "  }\n"
                    + "  shareText\n"
                    + "  buttonTitle\n"
                    + "  offerLogo {\n"
                    + "    __typename\n"
                    + "    ... imageDetails\n"
                    + "  }\n"
                    + "  offerId\n"
                    + "  offerName\n"
                    + "}\n"
                    + "fragment contentFeedItemSearchBarDetails on ContentFeedItemSearchBar {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  feedPlaceholder\n"
                    + "  feedValueTitle\n"
                    + "  urlAction {\n"
                    + "    __typename\n"
                    + "    ...urlActionDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedItemSettingsRowDetails on ContentFeedItemSettingsRow {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  title\n"
                    + "  nullableSubtitle: subtitle\n"
                    + "  urlAction {\n"
                    + "    __typename\n"
                    + "    ...urlActionDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedItemSlideToRevealDetails on ContentFeedItemSlideToReveal {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  urlAction {\n"
                    + "    __typename\n"
                    + "    ...urlActionDetails\n"
                    + "  }\n"
                    + "  preface\n"
                    + "  title\n"
                    + "  backgroundColor\n"
                    + "  logo {\n"
                    + "    __typename\n"
                    + "    ... imageDetails\n"
                    + "  }\n"
                    + "  cashBack {\n"
                    + "    __typename\n"
                    + "    ... cashBackFixedDetails\n"
                    + "  }\n"
                    + "  activated\n"
                    + "}\n"
                    + "fragment contentFeedItemSmallLogoDetails on ContentFeedItemSmallLogo {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  title\n"
                    + "  nullableSubtitle: subtitle\n"
                    + "  urlAction {\n"
                    + "    __typename\n"
                    + "    ...urlActionDetails\n"
                    + "  }\n"
                    + "  logo {\n"
                    + "    __typename\n"
                    + "    ... imageDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedItemSmallFavoriteDetails on ContentFeedItemSmallFavorite {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  urlAction {\n"
                    + "    __typename\n"
                    + "    ...urlActionDetails\n"
                    + "  }\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  favorited\n"
                    + "  logo {\n"
                    + "    __typename\n"
                    + "    ... imageDetails\n"
                    + "  }\n"
                    + "  title\n"
                    + "}\n"
                    + "fragment contentFeedItemTimeBasedOfferCardDetails on ContentFeedItemTimeBasedOfferCard {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  title\n"
                    + "  formattedSubtitle {\n"
                    + "    __typename\n"
                    + "    ... formattedTextDetails\n"
                    + "  }\n"
                    + "  tertiaryTitle\n"
                    + "  urlAction {\n"
                    + "    __typename\n"
                    + "    ...urlActionDetails\n"
                    + "  }\n"
                    + "  isInstantOffer\n"
                    + "  cardImage {\n"
                    + "    __typename\n"
                    + "    ... imageDetails\n"
                    + "  }\n"
                    + "  cashBack {\n"
                    + "    __typename\n"
                    + "    ... cashBackFixedDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment formattedTextDetails on FormattedString {\n"
                    + "  __typename\n"
                    + "  plainText\n"
                    + "  htmlText\n"
                    + "  markdownText\n"
                    + "}\n"
                    + "fragment contentFeedItemBonusDetails on ContentFeedItemBonus {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  bonus {\n"
                    + "    __typename\n"
                    + "    ... on ContentFeedItemBonusShare {\n"
                    + "      metadata {\n"
                    + "        __typename\n"
                    + "        ... contentFeedItemBonusMetadataDetails\n"
                    + "      }\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemBonusTransact {\n"
                    + "      metadata {\n"
                    + "        __typename\n"
                    + "        ... contentFeedItemBonusMetadataDetails\n"
                    + "      }\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemBonusStart {\n"
                    + "      metadata {\n"
                    + "        __typename\n"
                    + "        ... contentFeedItemBonusMetadataDetails\n"
                    + "      }\n"
                    + "      metadataAfterActivation {\n"
                    + "        __typename\n"
                    + "        ... contentFeedItemBonusMetadataDetails\n"
                    + "      }\n"
                    + "      nextBonusMetadataAfterActivation {\n"
                    + "        __typename\n"
                    + "        ... contentFeedItemBonusMetadataDetails\n"
                    + "      }\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemBonusReward {\n"
                    + "      metadata {\n"
                    + "        __typename\n"
                    + "        ... contentFeedItemBonusMetadataDetails\n"
                    + "      }\n"
                    + "      cashBack {\n"
                    + "        __typename\n"
                    + "        ... cashBackMoneyDetails\n"
                    + "      }\n"
                    + "    }\n"
                    + "    ... on ContentFeedItemBonusBrand {\n"
                    + "      metadata {\n"
                    + "        __typename\n"
                    + "        ... contentFeedItemBonusMetadataDetails\n"
                    + "      }\n"
                    + "    }\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedItemBonusMetadataDetails on ContentFeedItemBonusMetadata {\n"
                    + "  __typename\n"
                    + "  state\n"
                    + "  title\n"
                    + "  titleColor {\n"
                    + "    __typename\n"
                    + "    ... dynamicColorDetails\n"
                    + "  }\n"
                    + "  subtitle\n"
                    + "  image {\n"
                    + "    __typename\n"
                    + "    ... imageDetails\n"
                    + "  }\n"
                    + "  alert {\n"
                    + "    __typename\n"
                    + "    title\n"
                    + "    body {\n"
                    + "      __typename\n"
                    + "      ... formattedTextDetails\n"
                    + "    }\n"
                    + "    expiration\n"
                    + "    actionButton {\n"
                    + "      __typename\n"
                    + "      ... urlActionButtonDetails\n"
                    + "    }\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedItemFeaturedShort on ContentFeedItemFeaturedShort {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ...analyticPropertyDetails\n"
                    + "  }\n"
                    + "  nullableTitle: title\n"
                    + "  nullableSubtitle: subtitle\n"
                    + "  urlAction {\n"
                    + "    __typename\n"
                    + "    ...urlActionDetails\n"
                    + "  }\n"
                    + "  nullableIcon: icon {\n"
                    + "    __typename\n"
                    + "    ...imageDetails\n"
                    + "  }\n"
                    + "  background {\n"
                    + "    __typename\n"
                    + "    ...contentFeedItemFeaturedBackground\n"
                    + "  }\n"
                    + "  details {\n"
                    + "    __typename\n"
                    + "    ...contentFeedItemFeaturedDetails\n"
                    + "  }\n"
                    + "  iconActionButton {\n"
                    + "    __typename\n"
                    + "    ... iconActionButtonDetails\n"
                    + "  }\n"
                    + "  pill {\n"
                    + "    __typename\n"
                    + "    ... contentFeedItemOverlayPillDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment iconActionButtonDetails on IconActionButton {\n"
                    + "  __typename\n"
                    + "  title\n"
                    + "  icon {\n"
                    + "    __typename\n"
                    + "    ... imageDetails\n"
                    + "  }\n"
                    + "  action {\n"
                    + "    __typename\n"
                    + "    ...urlActionDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedItemVenues on ContentFeedItemVenues {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  items: venues {\n"
                    + "    __typename\n"
                    + "    ... venueDetails\n"
                    + "  }\n"
                    + "  loadMoreTitle\n"
                    + "  showSupportedCardTypes\n"
                    + "  showVenuesOnMap {\n"
                    + "    __typename\n"
                    + "    title\n"
                    + "    mapPinItemName\n"
                    + "  }\n"
                    + "  offerId\n"
                    + "  offerName\n"
                    + "}\n"
                    + "fragment venueDetails on Venue {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  location {\n"
                    + "    __typename\n"
                    + "    address {\n"
                    + "      __typename\n"
                    + "      displayableAddress\n"
                    + "    }\n"
                    + "    geoPoint {\n"
                    + "      __typename\n"
                    + "      lat\n"
                    + "      lng\n"
                    + "    }\n"
                    + "  }\n"
                    + "  phone {\n"
                    + "    __typename\n"
                    + "    ... phoneDetails\n"
                    + "  }\n"
                    + "  hours {\n"
                    + "    __typename\n"
                    + "    ... hoursOfOperationDetails\n"
                    + "  }\n"
                    + "  offer {\n"
                    + "    __typename\n"
                    + "    ... brandOfferNearbyDetails\n"
                    + "  }\n"
                    + "  supportedCardTypes {\n"
                    + "    __typename\n"
                    + "    ... cardTypeDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment phoneDetails on Phone {\n"
                    + "  __typename\n"
                    + "  countryCode\n"
                    + "  phoneNumber\n"
                    + "  displayablePhoneNumber\n"
                    + "}\n"
                    + "fragment hoursOfOperationDetails on DailyHours {\n"
                    + "  __typename\n"
                    + "  dayOfTheWeek\n"
                    + "  displayableDayOfTheWeek\n"
                    + "  hours\n"
                    + "}\n"
                    + "fragment contentFeedItemWelcomeOfferDetails on ContentFeedItemWelcomeOffer {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  offers {\n"
                    + "    __typename\n"
                    + "    id\n"
                    + "    title\n"
                    + "    analytics {\n"
                    + "      __typename\n"
                    + "      ... analyticPropertyDetails\n"
                    + "    }\n"
                    + "    logo {\n"
                    + "      __typename\n"
                    + "      ... imageDetails\n"
                    + "    }\n"
                    + "    cashBack {\n"
                    + "      __typename\n"
                    + "      ... cashBackPercentageDetails\n"
                    + "    }\n"
                    + "    urlAction {\n"
                    + "      __typename\n"
                    + "      ...urlActionDetails\n"
                    + "    }\n"
                    + "  }\n"
                    + "  button {\n"
                    + "    __typename\n"
                    + "    ... urlActionButtonDetails\n"
                    + "  }\n"
                    + "  subtext {\n"
                    + "    __typename\n"
                    + "    ... formattedTextDetails\n"
                    + "  }\n"
                    + "  selectedOfferBrandId\n"
                    + "}\n"
                    + "fragment contentFeedItemCalloutDetails on ContentFeedItemCallout {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  dynamicBackgroundColor: backgroundColor {\n"
                    + "    __typename\n"
                    + "    ... dynamicColorDetails\n"
                    + "  }\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  body {\n"
                    + "    __typename\n"
                    + "    ... formattedTextDetails\n"
                    + "  }\n"
                    + "  urlAction {\n"
                    + "    __typename\n"
                    + "    ... urlActionDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedItemHeroOfferDetails on ContentFeedItemHeroOffer {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  nullableTitle: title\n"
                    + "  description\n"
                    + "  tertiaryTitle\n"
                    + "  titleIconBase64 {\n"
                    + "    __typename\n"
                    + "    ... base64ImageDetails\n"
                    + "  }\n"
                    + "  actionButton {\n"
                    + "    __typename\n"
                    + "    ... iconActionButtonDetails\n"
                    + "  }\n"
                    + "  nullableOffer: offer {\n"
                    + "    __typename\n"
                    + "    ... offerRepresentableDetails\n"
                    + "  }\n"
                    + "  offerRules {\n"
                    + "    __typename\n"
                    + "    activatable\n"
                    + "    description\n"
                    + "    icon {\n"
                    + "      __typename\n"
                    + "      ...base64ImageDetails\n"
                    + "    }\n"
                    + "    title\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment offerRepresentableDetails on OfferRepresentable {\n"
                    + "  __typename\n"
                    + "  cashBack {\n"
                    + "    __typename\n"
                    + "    ... cashBackRepresentableDetails\n"
                    + "  }\n"
                    + "  expiration\n"
                    + "  activationDetails {\n"
                    + "    __typename\n"
                    + "    ... offerItemActivationDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedItemInlineCTADetails on ContentFeedItemInlineCTA {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  action {\n"
                    + "    __typename\n"
                    + "    ...urlActionButtonDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedItemInlineOfferDetails on ContentFeedItemInlineOffer {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  title\n"
                    + "  description\n"
                    + "  moreInfo {\n"
                    + "    __typename\n"
                    + "    ... offerMoreInfoDetails\n"
                    + "  }\n"
                    + "  actionButton {\n"
                    + "    __typename\n"
                    + "    ... iconActionButtonDetails\n"
                    + "  }\n"
                    + "  offer {\n"
                    + "    __typename\n"
                    + "    ... offerRepresentableDetails\n"
                    + "  }\n"
                    + "  instant\n"
                    + "  descriptor {\n"
                    + "    __typename\n"
                    + "    ... on FeedItemPill {\n"
                    + "      ... feedItemPillDetails\n"
                    + "    }\n"
                    + "  }\n"
                    + "  separator {\n"
                    + "    __typename\n"
                    + "    ... separatorItemDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment offerMoreInfoDetails on OfferMoreInfo {\n"
                    + "  __typename\n"
                    + "  title\n"
                    + "  html\n"
                    + "  analyticEvent {\n"
                    + "    __typename\n"
                    + "    ... analyticEventDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedItemProductOfferActivationDetails on ContentFeedItemProductOfferActivation {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  activationDetails {\n"
                    + "    __typename\n"
                    + "    ... offerItemActivationDetails\n"
                    + "  }\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  image {\n"
                    + "    __typename\n"
                    + "    ... imageDetails\n"
                    + "  }\n"
                    + "  title\n"
                    + "  subtitle\n"
                    + "  cashBack {\n"
                    + "    __typename\n"
                    + "    ... cashBackRepresentableDetails\n"
                    + "  }\n"
                    + "  urlAction {\n"
                    + "    __typename\n"
                    + "    ...urlActionDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedItemHeroProductOfferActivationDetails on ContentFeedItemHeroProductOfferActivation {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  description\n"
                    + "}\n"
                    + "fragment contentFeedItemCashBackCalculatorDetails on ContentFeedItemCashBackCalculator {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  title\n"
                    + "  disclaimer {\n"
                    + "    __typename\n"
                    + "    ... formattedTextDetails\n"
                    + "  }\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  offers {\n"
                    + "    __typename\n"
                    + "    id\n"
                    + "    title\n"
                    + "    cashBack {\n"
                    + "      __typename\n"
                    + "      ... cashBackRepresentableDetails\n"
                    + "    }\n"
                    + "    minSpend {\n"
                    + "      __typename\n"
                    + "      ... moneyDetails\n"
                    + "    }\n"
                    + "    maxSpend {\n"
                    + "      __typename\n"
                    + "      ... moneyDetails\n"
                    + "    }\n"
                    + "    initialSpend {\n"
                    + "      __typename\n"
                    + "      ... moneyDetails\n"
                    + "    }\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedItemCardImageDetails on ContentFeedItemCardImage {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  icon {\n"
                    + "    __typename\n"
                    + "    ... imageDetails\n"
                    + "  }\n"
                    + "  urlAction {\n"
                    + "    __typename\n"
                    + "    ...urlActionDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedItemTravelDestinationDetails on ContentFeedItemTravelDestination {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  title\n"
                    + "  titleColor {\n"
                    + "    __typename\n"
                    + "    ... dynamicColorDetails\n"
                    + "  }\n"
                    + "  subtitle\n"
                    + "  travelAction: urlAction {\n"
                    + "    __typename\n"
                    + "    ...urlActionDetails\n"
                    + "  }\n"
                    + "  cardImage {\n"
                    + "    __typename\n"
                    + "    ... imageDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedItemInlineAccessoryDetails on ContentFeedItemInlineAccessory {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  analytics {\n"
                    + "    __typename\n"
                    + "    ... analyticPropertyDetails\n"
                    + "  }\n"
                    + "  formattedTitle: title {\n"
                    + "    __typename\n"
                    + "    ... formattedTextDetails\n"
                    + "  }\n"
                    + "  footer: subtitle {\n"
                    + "    __typename\n"
                    + "    ... contentFeedItemCardDescriptorDetails\n"
                    + "  }\n"
                    + "  accessoryText {\n"
                    + "    __typename\n"
                    + "    ... formattedTextDetails\n"
                    + "  }\n"
                    + "  urlAction {\n"
                    + "    __typename\n"
                    + "    ... urlActionDetails\n"
                    + "  }\n"
                    + "  accessoryBackgroundColor {\n"
                    + "    __typename\n"
                    + "    ... dynamicColorDetails\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment contentFeedSectionPillDetails on ContentFeedSectionPill {\n"
                    + "  __typename\n"
                    + "  text\n"
                    + "  textColor {\n"
                    + "    __typename\n"
                    + "    ... dynamicColorDetails\n"
                    + "  }\n"
                    + "  backgroundColor {\n"
                    + "    __typename\n"
                    + "    ... dynamicColorDetails\n"
                    + "  }\n"
                    + "}");

    /**
     * One shared instance is created when the class loads, and name() returns this same object
     * from every query instance. Its string matches the operation name that follows the query
     * keyword in QUERY_DOCUMENT. Nothing in this class checks that the two stay equal, so renaming
     * one leaves the other unchanged.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            // Returned on every call as the same literal; the anonymous class holds no state.
            return "GetContentFeedNextPage";
        }
    };

    /**
     * Assigned once in the constructor and never reassigned, since it is final and there is no
     * setter. variables(), and every composeRequestBody overload through the composer, therefore
     * see the same six inputs for the life of this query object.
     */
    private final GetContentFeedNextPageQuery.Variables variables;

    /**
     * Each of the five wrappers goes through Utils.checkNotNull with a message naming it before Variables is
     * built. isWeb is a primitive, so it needs no such step. All six end up in the one Variables
     * object that variables() returns.
     */
    public GetContentFeedNextPageQuery(Input<String> id, Input<String> session,
                                       Input<SearchInput> context, Input<String> after, Input<Integer> first, boolean isWeb) {
        // Utils.checkNotNull throws NullPointerException carrying the given message when the Input
        // wrapper itself is null. A caller that wants to leave id out must instead pass an Input
        // whose defined flag is false. Variables then omits that key from valueMap and skips it
        // when marshalling, so the server receives no id variable at all.
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(session, "session == null");
        Utils.checkNotNull(context, "context == null");
        Utils.checkNotNull(after, "after == null");
        // The checks run in parameter order and stop at the first failure. For example, if both
        // session and first are passed as null, the exception reports "session == null", and first
        // is never examined.
        Utils.checkNotNull(first, "first == null");
        // Variables is built once here, and variables() returns this same instance on every call.
        this.variables = new GetContentFeedNextPageQuery.Variables(id, session, context, after, first, isWeb);
    }

    /**
     * Each call returns a new DataMapper. Its field initializers create a ContentFeedMapper, which
     * creates a SectionsResponseMapper, which creates a FragmentsMapper, which creates a
     * ContentFeedSectionsResponseDetails.FeedSectionMapper. That makes five mapper objects per
     * call, none shared with mappers from earlier calls. The parse overloads reach this method
     * through SimpleOperationResponseParser, which receives the query itself.
     */
    @Override
    public ResponseFieldMapper<GetContentFeedNextPageQuery.Data> responseFieldMapper() {
        return new GetContentFeedNextPageQuery.Data.DataMapper();
    }

    /**
     * The string sent to the server, when the composer includes the document, is this
     * whitespace-collapsed form, not the readable source text written above.
     */
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * This is the only overload that lets a caller choose both flags. The two shorter overloads
     * below fix autoPersistQueries to false and withQueryDocument to true, so a caller that needs
     * any other combination has to use this method.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                      ScalarTypeAdapters customTypeAdapters) {
        // All three arguments are passed to OperationRequestBodyComposer.compose together with this query. Nothing in this
        // method looks at the flags itself.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, customTypeAdapters);
    }

    /**
     * Returns a fixed string literal unchanged on every call. Nothing in this class derives it
     * from QUERY_DOCUMENT, so editing the document text leaves this value exactly as it is.
     */
    @Override
    public String operationId() {
        return "9c747ae86eb211f1717d00c125a12d18af0d218eddfe79d4195982453e638633";
    }

    /**
     * The composer reads the inputs through this accessor. Because the Variables instance is fixed
     * at construction and has no setters, a query object cannot be pointed at a different page.
     * Fetching another page means constructing a new query with a different after input.
     */
    @Override
    public GetContentFeedNextPageQuery.Variables variables() {
        return this.variables;
    }

    /**
     * Data serves as both the parsed type and the wrapped type in the Query type arguments. Any
     * code that calls wrapData therefore gets back the very object it passed in, with no copy and
     * no conversion.
     */
    @Override
    public GetContentFeedNextPageQuery.Data wrapData(GetContentFeedNextPageQuery.Data data) {
        return data;
    }

    /**
     * Every instance returns the same OPERATION_NAME object, so comparing names from two queries
     * of this class compares one shared instance.
     */
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * All three other parse overloads end up here. SimpleOperationResponseParser reads the
     * response JSON from source and builds Data with the mapper this query supplies.
     * scalarTypeAdapters decides how custom scalars are converted, including the CustomScalar.ID
     * id field that ContentFeedMapper later casts to String.
     */
    @Override
    public Response<GetContentFeedNextPageQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
    /**
     * Copies the bytes into a new okio Buffer. Buffer.write returns that same Buffer, which is
     * then passed as the BufferedSource to the overload above with the caller's adapters
     * unchanged.
     */
    @Override
    public Response<GetContentFeedNextPageQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }
    /**
     * Falls back to ScalarTypeAdapters.DEFAULT. A caller that registered its own adapter for the
     * ID scalar must use a two-argument overload for that adapter to take part in parsing.
     */
    @Override
    public Response<GetContentFeedNextPageQuery.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }
    /**
     * Delegates twice: first to parse(ByteString, DEFAULT), which wraps the bytes in a Buffer, and
     * then to parse(BufferedSource, DEFAULT), which hands the source to the parser.
     */
    @Override
    public Response<GetContentFeedNextPageQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
    /**
     * Same result as composeRequestBody(false, true, scalarTypeAdapters). The document text is
     * included and automatic persistence is off, and only the scalar adapters are left to the
     * caller.
     */
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }
    /**
     * Same result as composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT), so no custom
     * scalar adapters take part in writing the variables.
     */
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Model for the sectionsResponse object, holding its __typename and the Fragments wrapper that
     * carries the parsed fragment. SectionsResponseMapper reads __typename and then hands the same
     * reader to FragmentsMapper. marshaller() writes in that same order, so the typename and the
     * fragment's fields sit together in one JSON object and are not nested under a second field
     * name.
     */
    public static class SectionsResponse {
        /**
         * Index 0 describes a non-optional String named __typename, with no arguments and no
         * conditions. SectionsResponseMapper and marshaller() both address it by that index.
         */
        static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false,
                        Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false,
                Collections.emptyList())};
        /**
         * Holds the concrete GraphQL type name returned for sectionsResponse. No getter exposes
         * it; it is read directly by marshaller(), equals, hashCode and toString.
         */
        final String typename;
        /**
         * Never null after construction, and the only route to the parsed section data through
         * getFragments().
         */
        private final GetContentFeedNextPageQuery.SectionsResponse.Fragments fragments;
        /**
         * Filled by toString on its first call. transient keeps it out of Java serialization, and
         * volatile makes a value written by one thread visible to reads in other threads.
         */
        private transient volatile String cachedToString;
        /**
         * Holds the value computed by hashCode. It is meaningful only once hashCodeComputed is
         * true, because before that it still has the int default of 0.
         */
        private transient volatile int cachedHashCode;
        /**
         * A separate flag is needed because 0 is a legitimate hash result and cannot also serve as
         * the "not yet computed" marker.
         */
        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments go through Utils.checkNotNull with a message, and the fields are final and set only
         * here. Caching hashCode and toString depends on that: nothing reassigns their inputs
         * after construction.
         */
        public SectionsResponse(String typename, GetContentFeedNextPageQuery.SectionsResponse.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * The public path to the sections is
         * getFragments().getContentFeedSectionsResponseDetails(). This getter returns the instance
         * stored at construction, so repeated calls return the same object.
         */
        public GetContentFeedNextPageQuery.SectionsResponse.Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Each call builds a new anonymous marshaller bound to this instance. The values it writes
         * are the final fields set at construction, so marshalling the same object twice produces
         * the same output.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // __typename goes first, matching the order in which SectionsResponseMapper
                    // reads it from RESPONSE_FIELDS index 0.
                    writer.writeString(SectionsResponse.RESPONSE_FIELDS[0], SectionsResponse.this.typename);
                    // The same writer is passed on rather than a nested one. The fragment's output
                    // therefore lands at this object's level next to __typename, not under a field
                    // of its own.
                    SectionsResponse.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        /**
         * Equality is by value: the same typename string and equal Fragments, which in turn
         * compare the parsed ContentFeedSectionsResponseDetails. The instanceof test is false for
         * null, so equals(null) returns false without a separate null check.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetContentFeedNextPageQuery.SectionsResponse) {
                GetContentFeedNextPageQuery.SectionsResponse that = (GetContentFeedNextPageQuery.SectionsResponse) o;
                // Both fields were rejected if null by the constructor, so both equals calls run
                // without null guards. The && stops at typename when the type names differ.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        /**
         * Combines the fields in the same order that equals compares them, so equal objects hash
         * equally. Starting from h = 1, each round multiplies by 1000003 and XORs in one field's
         * hash. With a typename hash of 5 and a fragments hash of 7, the result is ((1000003 ^ 5)
         * * 1000003) ^ 7, that is (1000006 * 1000003) ^ 7. The multiplication wraps around on int
         * overflow instead of failing.
         */
        @Override
        public int hashCode() {
            // Tests the flag rather than cachedHashCode, so a real hash of 0 is still cached and
            // not recomputed on every call.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                // The value is stored before the flag is set. Under volatile ordering, a thread
                // that reads the flag as true also sees the stored value. Reversing the two lines
                // could let another thread return the default 0.
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        /**
         * Built on first use and reused afterwards. The text embeds fragments.toString(), which
         * embeds the details object's toString, so the first call walks the whole parsed sections
         * subtree.
         */
        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "SectionsResponse{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedToString;
        }

        /**
         * Its only state is one FragmentsMapper, created when this mapper is constructed and
         * reused for every call to map.
         */
        public static final class SectionsResponseMapper implements ResponseFieldMapper<GetContentFeedNextPageQuery.SectionsResponse> {
            /**
             * Created once per SectionsResponseMapper. Through the field chain that starts in
             * responseFieldMapper(), that means once per DataMapper.
             */
            final GetContentFeedNextPageQuery.SectionsResponse.Fragments.FragmentsMapper fragmentsMapper = new GetContentFeedNextPageQuery.SectionsResponse.Fragments.FragmentsMapper();

            public SectionsResponseMapper() {
            }

            /**
             * Reads __typename from the current object, then the fragment from the same reader,
             * with no nested readObject between them. If either result is null, the
             * SectionsResponse constructor throws NullPointerException with its message, from
             * inside this method.
             */
            @Override
            public GetContentFeedNextPageQuery.SectionsResponse map(ResponseReader reader) {
                String __typename = reader.readString(GetContentFeedNextPageQuery.SectionsResponse.RESPONSE_FIELDS[0]);
                // The current reader is passed straight through, so FragmentsMapper sees the
                // sectionsResponse object itself rather than a child of it.
                GetContentFeedNextPageQuery.SectionsResponse.Fragments fragments = this.fragmentsMapper.map(reader);
                return new GetContentFeedNextPageQuery.SectionsResponse(__typename, fragments);
            }
        }

        /**
         * Holds the one named fragment spread on sectionsResponse. All parsing of that fragment's
         * fields is done by ContentFeedSectionsResponseDetails.FeedSectionMapper, not in this class.
         */
        public static class Fragments {
            /**
             * Package-private and final. getContentFeedSectionsResponseDetails() is the public
             * route to it.
             */
            final ContentFeedSectionsResponseDetails contentFeedSectionsResponseDetails;
            /**
             * Lazily set by toString and then reused, on the same pattern as the cache in
             * SectionsResponse.
             */
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            /**
             * Distinguishes a computed hash of 0 from one that has not been computed yet.
             */
            private transient volatile boolean hashCodeComputed;

            /**
             * The only field goes through Utils.checkNotNull with a message. Like the other classes, this one
             * is immutable after construction, which the cached hashCode and toString rely on.
             */
            public Fragments(ContentFeedSectionsResponseDetails contentFeedSectionsResponseDetails) {
                this.contentFeedSectionsResponseDetails = Utils.checkNotNull(contentFeedSectionsResponseDetails, "contentFeedSectionsResponseDetails == null");
            }

            /**
             * Returns the object built by ContentFeedSectionsResponseDetails.FeedSectionMapper
             * during parsing. It cannot be null, because the constructor rejects null.
             */
            public ContentFeedSectionsResponseDetails getContentFeedSectionsResponseDetails() {
                return this.contentFeedSectionsResponseDetails;
            }

            /**
             * A new anonymous marshaller per call, bound to this Fragments instance. It is invoked
             * from SectionsResponse.marshaller() with that object's writer, after __typename has
             * been written.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Writing is delegated entirely to the fragment object through its marshaller().
                        // writer.writeFragment is given no field entry, unlike the writer.writeString call for typename
                        // in SectionsResponse.
                        writer.writeFragment(Fragments.this.contentFeedSectionsResponseDetails.marshaller());
                    }
                };
            }

            /**
             * The simple name Fragments resolves here to SectionsResponse.Fragments, so the
             * instanceof test matches only this nested class.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // Equality rests entirely on ContentFeedSectionsResponseDetails's equals, and hashCode likewise
                    // rests on its hashCode.
                    return this.contentFeedSectionsResponseDetails.equals(that.contentFeedSectionsResponseDetails);
                } else {
                    return false;
                }
            }

            /**
             * With one field there is a single round. The result is 1000003 XOR the details hash:
             * a details hash of 0 gives exactly 1000003, and a hash of 1 gives 1000002, because
             * 1000003 is odd and XOR with 1 clears its lowest bit.
             */
            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.contentFeedSectionsResponseDetails.hashCode();
                    this.cachedHashCode = h;
                    // Set after cachedHashCode is stored, for the same ordering reason as in
                    // SectionsResponse.
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            /**
             * Concatenation calls the details object's toString on the first call only. Later
             * calls return the cached string.
             */
            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{contentFeedSectionsResponseDetails=" + this.contentFeedSectionsResponseDetails + "}";
                }

                return this.cachedToString;
            }

            /**
             * Holds one ContentFeedSectionsResponseDetails.FeedSectionMapper, created with this
             * mapper and used for every call to map.
             */
            public static final class FragmentsMapper implements ResponseFieldMapper<GetContentFeedNextPageQuery.SectionsResponse.Fragments> {
                /**
                 * A single __typename entry built with ResponseField.forFragment, unlike the ResponseField.forString entries used
                 * for __typename in the other classes. reader.readFragment is handed this entry together with
                 * the callback that parses the fragment.
                 */
                static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Reused across calls to map. Nothing in this class reads or writes any other
                 * state, so the only per-call data lives in the reader that map receives.
                 */
                final ContentFeedSectionsResponseDetails.FeedSectionMapper detailsMapper = new ContentFeedSectionsResponseDetails.FeedSectionMapper();

                public FragmentsMapper() {
                }

                /**
                 * The Fragments it returns always wraps a details object. If readFragment yields
                 * null, the Fragments constructor throws NullPointerException naming
                 * contentFeedSectionsResponseDetails, so a null never reaches SectionsResponse.
                 */
                @Override
                public GetContentFeedNextPageQuery.SectionsResponse.Fragments map(ResponseReader reader) {
                    // The callback runs ContentFeedSectionsResponseDetails.FeedSectionMapper over the same reader. The
                    // fragment therefore parses the whole sectionsResponse object rather than a
                    // nested field, and the result goes into Fragments with no further
                    // transformation.
                    ContentFeedSectionsResponseDetails contentFeedSectionsResponseDetails = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ContentFeedSectionsResponseDetails>() {
                        @Override
                        public ContentFeedSectionsResponseDetails read(ResponseReader reader) {
                            // The reader parameter here shadows the outer one. The callback uses
                            // the reader that readFragment supplies, which is why the outer reader
                            // is not referenced inside it.
                            return FragmentsMapper.this.detailsMapper.map(reader);
                        }
                    });
                    return new GetContentFeedNextPageQuery.SectionsResponse.Fragments(contentFeedSectionsResponseDetails);
                }
            }
        }
    }

    /**
     * Model for the contentFeed object. It holds the __typename, the id read as the
     * CustomScalar.ID scalar and kept as a String, and the one page of sections. ContentFeedMapper
     * reads the three RESPONSE_FIELDS entries in index order, and marshaller() writes them back in
     * the same order.
     */
    public static class ContentFeed2 {
        /**
         * Entries are addressed by index. 0 is __typename, 1 is id built with CustomScalar.ID, and
         * 2 is sectionsResponse. The marshaller and ContentFeedMapper both cast index 1 to
         * ResponseField.CustomTypeField, so reordering the array breaks that cast unless the new index-1 entry is also a
         * ResponseField.CustomTypeField.
         */
        static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false,
                        Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false,
                CustomScalar.ID, Collections.emptyList()), ResponseField.forObject("sectionsResponse", "sectionsResponse",
                new UnmodifiableMapBuilder<String, Object>(2).put("after", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "after").build()).put("first", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "first").build()).build(), false, Collections.emptyList())};
        /**
         * The concrete GraphQL type name for contentFeed, written first by marshaller() and
         * compared first by equals.
         */
        final String typename;
        /**
         * Holds the response field named id. The Java name differs from the GraphQL name, which
         * appears only in RESPONSE_FIELDS and in toString. No getter exposes it.
         */
        final String contentFeedId;
        /**
         * Required on both sides: RESPONSE_FIELDS marks sectionsResponse as non-optional, and the
         * constructor rejects null. This differs from contentFeed in Data, which may be null.
         */
        final GetContentFeedNextPageQuery.SectionsResponse sectionsResponse;
        /**
         * Lazily filled by toString. transient and volatile serve the same purpose here as in the
         * other model classes.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        /**
         * Guards cachedHashCode so that a computed value of 0 is still treated as cached.
         */
        private transient volatile boolean hashCodeComputed;

        /**
         * All three arguments go through Utils.checkNotNull with a message naming the field. The fields are
         * final and set only here, which lets hashCode and toString cache their results.
         */
        public ContentFeed2(String typename, String contentFeedId, GetContentFeedNextPageQuery.SectionsResponse sectionsResponse) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.contentFeedId = Utils.checkNotNull(contentFeedId, "id == null");
            this.sectionsResponse = Utils.checkNotNull(sectionsResponse, "sectionsResponse == null");
        }

        /**
         * Writes __typename as a plain string, then id through the custom-scalar path using the
         * CustomTypeField at index 1, then sectionsResponse as a nested object whose contents come
         * from SectionsResponse.marshaller().
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetContentFeedNextPageQuery.ContentFeed2.RESPONSE_FIELDS[0], GetContentFeedNextPageQuery.ContentFeed2.this.typename);
                    // writeCustom receives the CustomTypeField, which names CustomScalar.ID, so
                    // the conversion of contentFeedId is decided by the writer's scalar adapters
                    // rather than by this class.
                    writer.writeCustom((ResponseField.CustomTypeField)
                            GetContentFeedNextPageQuery.ContentFeed2.RESPONSE_FIELDS[1], GetContentFeedNextPageQuery.ContentFeed2.this.contentFeedId);
                    // writeObject opens a nested object named sectionsResponse. One level down,
                    // writeFragment instead adds to the current object, so the two write calls
                    // produce different shapes.
                    writer.writeObject(GetContentFeedNextPageQuery.ContentFeed2.RESPONSE_FIELDS[2], GetContentFeedNextPageQuery.ContentFeed2.this.sectionsResponse.marshaller());
                }
            };
        }

        /**
         * Never null, because the constructor rejects null. Callers only need to check null one
         * level up, on Data.getContentFeed().
         */
        public GetContentFeedNextPageQuery.SectionsResponse getSectionsResponse() {
            return this.sectionsResponse;
        }

        /**
         * Value equality over all three fields. An object of another class, or null, fails the
         * instanceof test and returns false.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetContentFeedNextPageQuery.ContentFeed2) {
                GetContentFeedNextPageQuery.ContentFeed2 that = (GetContentFeedNextPageQuery.ContentFeed2) o;
                // All three fields are non-null by construction, so the chain runs without guards.
                // It stops at the first field that differs, and sectionsResponse is compared last,
                // which is the costliest comparison since it walks the parsed sections.
                return this.typename.equals(that.typename)
                        && this.contentFeedId.equals(that.contentFeedId)
                        && this.sectionsResponse.equals(that.sectionsResponse);
            } else {
                return false;
            }
        }

        /**
         * Three rounds of multiply-by-1000003-then-XOR, in field order. If all three field hashes
         * were 0, the result would be 1000003 cubed truncated to an int, because each
         * multiplication wraps around on overflow.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.contentFeedId.hashCode();
                h *= 1000003;
                h ^= this.sectionsResponse.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        /**
         * The text uses the label ContentFeed and the key id, following the GraphQL field names
         * rather than the Java class and field names.
         */
        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "ContentFeed{__typename=" + this.typename + ", id=" + this.contentFeedId + ", sectionsResponse=" + this.sectionsResponse + "}";
            }

            return this.cachedToString;
        }

        /**
         * Its only state is one SectionsResponseMapper, created with this mapper and reused for
         * every call to map.
         */
        public static final class ContentFeedMapper implements ResponseFieldMapper<GetContentFeedNextPageQuery.ContentFeed2> {
            final GetContentFeedNextPageQuery.SectionsResponse.SectionsResponseMapper sectionsResponseMapper = new GetContentFeedNextPageQuery.SectionsResponse.SectionsResponseMapper();

            public ContentFeedMapper() {
            }

            /**
             * Reads the three entries in index order. The readCustomType result is cast to String,
             * so a scalar adapter that produced another type for CustomScalar.ID would fail here
             * with ClassCastException.
             */
            @Override
            public GetContentFeedNextPageQuery.ContentFeed2 map(ResponseReader reader) {
                String __typename = reader.readString(GetContentFeedNextPageQuery.ContentFeed2.RESPONSE_FIELDS[0]);
                String contentFeedId = (String) reader.readCustomType((ResponseField.CustomTypeField)
                        GetContentFeedNextPageQuery.ContentFeed2.RESPONSE_FIELDS[1]);
                // readObject runs the callback on a reader positioned on the nested
                // sectionsResponse object. The callback's reader parameter shadows the outer one.
                GetContentFeedNextPageQuery.SectionsResponse sectionsResponse = reader.readObject(GetContentFeedNextPageQuery.ContentFeed2.RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<GetContentFeedNextPageQuery.SectionsResponse>() {
                    @Override
                    public GetContentFeedNextPageQuery.SectionsResponse read(ResponseReader reader) {
                        return ContentFeedMapper.this.sectionsResponseMapper.map(reader);
                    }
                });
                // If any of the three values is null, ContentFeed2's constructor throws
                // NullPointerException with that field's message, from inside this map call.
                return new GetContentFeedNextPageQuery.ContentFeed2(__typename, contentFeedId, sectionsResponse);
            }
        }
    }

    /**
     * Root of the response. contentFeed is the one link in the chain stored without going through
     * Utils.checkNotNull. ContentFeed2, SectionsResponse and Fragments pass every field through it, but this
     * constructor does not, so callers of getContentFeed must expect null.
     */
    public static class Data implements Operation.Data {
        /**
         * A single entry for contentFeed, marked optional by the true fourth argument. Its
         * argument map binds id, session and context, each with kind Variable, to the operation
         * variables of the same names, mirroring contentFeed(id: $id, session: $session, context:
         * $context) in QUERY_DOCUMENT. after and first are bound one level down, in ContentFeed2.
         */
        static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.forObject(
                "contentFeed", "contentFeed", new UnmodifiableMapBuilder<String, Object>(3).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put(
                "variableName", "id").build()).put("session", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put(
                "variableName", "session").build()).put("context", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put(
                "variableName", "context").build()).build(), true, Collections.emptyList())};
        /**
         * The only nullable link in the model chain. Data carries no other field.
         */
        final ContentFeed2 contentFeed;
        /**
         * Lazily set by toString. A null contentFeed still yields a non-null cached string.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        /**
         * Lets a computed value be cached even when it equals the int default.
         */
        private transient volatile boolean hashCodeComputed;

        public Data(ContentFeed2 contentFeed) {
            this.contentFeed = contentFeed;
        }

        /**
         * Writes the contentFeed field even when contentFeed is null. In that case it passes null
         * in place of a nested marshaller, so the field is written with no nested object rather
         * than being skipped.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField field = GetContentFeedNextPageQuery.Data.RESPONSE_FIELDS[0];
                    ContentFeed2 feed = GetContentFeedNextPageQuery.Data.this.contentFeed;
                    // The ternary is the only null guard in any of the marshallers. ContentFeed2,
                    // SectionsResponse and Fragments never hold null, so their marshallers call
                    // nested marshallers directly.
                    writer.writeObject(field, feed != null ? feed.marshaller() : null);
                }
            };
        }

        /**
         * Can return null. When it does not, the full route to the sections is
         * getContentFeed().getSectionsResponse().getFragments().getContentFeedSectionsResponseDetails(),
         * and only this first step can be null.
         */
        public ContentFeed2 getContentFeed() {
            return this.contentFeed;
        }

        /**
         * Null-aware equality. Two Data objects whose contentFeed is null are equal. One null and
         * one non-null are unequal in either direction, because ContentFeed2.equals returns false
         * for a null argument through its instanceof test.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Data) {
                Data that = (Data) o;
                if (this.contentFeed == null) {
                    return that.contentFeed == null;
                } else {
                    return this.contentFeed.equals(that.contentFeed);
                }
            } else {
                return false;
            }
        }

        /**
         * A null contentFeed contributes 0, so every such Data hashes to 1 * 1000003 ^ 0 =
         * 1000003. This matches the equals rule that treats all null-feed Data objects as equal.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.contentFeed == null ? 0 : this.contentFeed.hashCode();

                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        /**
         * String concatenation prints a null contentFeed as "null", giving Data{contentFeed=null},
         * so no separate null branch is needed.
         */
        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{contentFeed=" + this.contentFeed + "}";
            }

            return this.cachedToString;
        }

        /**
         * The top of the mapper chain, returned by responseFieldMapper(). Each DataMapper owns one
         * ContentFeedMapper, created with it.
         */
        public static final class DataMapper implements ResponseFieldMapper<GetContentFeedNextPageQuery.Data> {
            final GetContentFeedNextPageQuery.ContentFeed2.ContentFeedMapper contentFeedMapper = new GetContentFeedNextPageQuery.ContentFeed2.ContentFeedMapper();

            public DataMapper() {
            }

            /**
             * Reads the single top-level field. Whatever value comes back, whether the
             * ContentFeed2 built by ContentFeedMapper or anything readObject returns without
             * calling the callback, goes straight into the Data constructor.
             */
            @Override
            public GetContentFeedNextPageQuery.Data map(ResponseReader reader) {
                // Whatever reader.readObject returns is stored as is, null included; the Data constructor
                // does no check.
                ContentFeed2 contentFeed = reader.readObject(GetContentFeedNextPageQuery.Data.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ContentFeed2>() {
                    @Override
                    public ContentFeed2 read(ResponseReader reader) {
                        // Delegates to the one ContentFeedMapper owned by this DataMapper. The
                        // reader here is the nested contentFeed reader supplied by readObject.
                        return DataMapper.this.contentFeedMapper.map(reader);
                    }
                });
                // Unlike the other mappers, this constructor call cannot throw for a null
                // contentFeed, since Data performs no check.
                return new GetContentFeedNextPageQuery.Data(contentFeed);
            }
        }
    }

    /**
     * Holds the six query inputs in two forms: as fields, which marshaller() reads when writing, and as
     * valueMap, which valueMap() returns. Both forms include an optional input under the same condition,
     * its defined flag, and both always include isWeb.
     */
    public static final class Variables extends Operation.Variables {


        // Only inputs that were explicitly set are put into the map.
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        /**
         * Kept alongside valueMap because marshaller() writes from these fields, not from the map. Both are
         * filled in the constructor from the same arguments.
         */
        private final Input<String> idInput;
        /**
         * Like idInput, this keeps the whole Input, including its defined flag, because
         * marshaller() tests that flag at write time.
         */
        private final Input<String> sessionInput;
        /**
         * Typed as SearchInput. When it is defined and its value is non-null, the value is written
         * through its own marshaller().
         */
        private final Input<SearchInput> contextInput;
        /**
         * The after cursor for sectionsResponse. This class passes it through unchanged and never
         * reads or builds a cursor itself.
         */
        private final Input<String> afterInput;
        /**
         * The requested page size for sectionsResponse. It is stored as a boxed Integer inside the
         * Input, so a defined Input may carry null.
         */
        private final Input<Integer> firstInput;
        /**
         * A primitive with no defined flag, so it cannot be absent. It appears in valueMap and in
         * the marshalled output on every request, matching the Boolean! declaration of $isWeb.
         */
        private final boolean isWebRequest;

        /**
         * Package-private; in this class it is called only from the query constructor, after the
         * five wrappers have been checked. This constructor checks nothing itself, so a null
         * wrapper passed here would throw NullPointerException when its defined flag is read.
         */
        Variables(Input<String> idInput, Input<String> sessionInput,
                  Input<SearchInput> contextInput,
                  Input<String> afterInput, Input<Integer> firstInput, boolean isWebRequest) {

            // The fields keep each Input whole so that marshaller() can test defined later.
            // valueMap below receives only the wrapped values.
            this.idInput = idInput;
            this.sessionInput = sessionInput;
            this.contextInput = contextInput;
            this.afterInput = afterInput;
            this.firstInput = firstInput;
            this.isWebRequest = isWebRequest;
            // Entries go in as id, session, context, after, first, isWeb, and LinkedHashMap keeps
            // that order for valueMap(). For example, with only id and first having defined set, valueMap() yields
            // {id, first, isWeb}. With none set, it yields only {isWeb}.
            if (idInput.defined) {
                // A defined Input whose value is null still adds the key, mapped to null, because
                // LinkedHashMap accepts null values. An undefined Input adds no key at all.
                this.valueMap.put("id", idInput.value);
            }

            if (sessionInput.defined) {
                // Same rule as id. The key is present exactly when sessionInput.defined is true,
                // whatever the value.
                this.valueMap.put("session", sessionInput.value);
            }

            if (contextInput.defined) {
                // Stores the SearchInput object itself, not a marshalled form, so valueMap()
                // exposes the caller's object.
                this.valueMap.put("context", contextInput.value);
            }

            if (afterInput.defined) {
                // The cursor goes in unchanged. With after defined as null, the map holds "after"
                // mapped to null.
                this.valueMap.put("after", afterInput.value);
            }

            if (firstInput.defined) {
                // Stored as the boxed Integer from the Input, so a defined null stays null here.
                this.valueMap.put("first", firstInput.value);
            }
            // Added without any condition, as an autoboxed Boolean, so a Variables object with no
            // optional inputs defined still has one entry.
            this.valueMap.put("isWeb", isWebRequest);

        }

        /**
         * Mirrors the constructor: the same inputs under the same b conditions, in the same order.
         * id is written with CustomScalar.ID, session and after as String, context through
         * SearchInput's marshaller(), first as Integer, and isWeb last as a boolean. A new variable has to
         * be added both here and in the constructor, or valueMap() and the written payload will disagree.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            // A new anonymous marshaller per call. It reads the final Input fields rather than
            // valueMap, so the two stay consistent only because the constructor fills both from
            // the same arguments.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Tests defined rather than the value, so an id that is defined but null still
                    // reaches writeCustom, and an undefined id writes nothing.
                    if (GetContentFeedNextPageQuery.Variables.this.idInput.defined) {

                        // Written through writeCustom with CustomScalar.ID, so the scalar adapters
                        // given to the composer decide the encoding. valueMap holds the raw String
                        // instead.
                        writer.writeCustom("id", CustomScalar.ID, GetContentFeedNextPageQuery.Variables.this.idInput.value != null ? GetContentFeedNextPageQuery.Variables.this.idInput.value : null);


                    }

                    if (GetContentFeedNextPageQuery.Variables.this.sessionInput.defined) {
                        // Written as a plain String. A defined null value is passed to writeString
                        // as null.
                        writer.writeString("session", GetContentFeedNextPageQuery.Variables.this.sessionInput.value);
                    }

                    if (GetContentFeedNextPageQuery.Variables.this.contextInput.defined) {
                        // A context whose defined flag is set but whose value is null is still written,
                        // with null in place of marshaller(). A context whose defined flag is false is not
                        // written at all. The same split applies to the other optional inputs.
                        writer.writeObject("context", GetContentFeedNextPageQuery.Variables.this.contextInput.value != null ?
                                GetContentFeedNextPageQuery.Variables.this.contextInput.value.marshaller() : null);
                    }

                    // Same defined-only rule, so leaving after undefined sends no after variable
                    // rather than a null one.
                    if (GetContentFeedNextPageQuery.Variables.this.afterInput.defined) {
                        writer.writeString("after", GetContentFeedNextPageQuery.Variables.this.afterInput.value);
                    }

                    if (GetContentFeedNextPageQuery.Variables.this.firstInput.defined) {
                        // writeInt receives the Integer held by the Input, without conversion.
                        writer.writeInt("first", GetContentFeedNextPageQuery.Variables.this.firstInput.value);
                    }

                    // Written last and unconditionally, after all five optional inputs, which
                    // matches the position of isWeb as the final key in valueMap.
                    writer.writeBoolean("isWeb", GetContentFeedNextPageQuery.Variables.this.isWebRequest);
                }
            };
        }

        /**
         * Returns a read-only view over the map filled in the constructor, and any attempt to
         * modify the view throws UnsupportedOperationException. Each call builds a new wrapper, so
         * two calls return different objects with the same contents.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }
}
