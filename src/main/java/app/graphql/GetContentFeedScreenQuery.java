/*
 * Defines one GraphQL query that fetches a content-feed screen together with an offersLocked flag,
 * and turns the JSON answer into immutable Java objects. The constructor checks its arguments and
 * packs them into Variables, whose marshaller writes them into the body that composeRequestBody
 * builds next to QUERY_DOCUMENT. On the way back, parse hands the response to the library parser,
 * which drives DataMapper, then ContentFeedScreenMapper, then FragmentsMapper, and finally the
 * mapper of ContentFeedScreenDetails. Each value type has a marshaller that writes its fields in
 * the same order its mapper reads them, and each caches its hashCode and toString after the first
 * call.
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
import app.feed.ContentFeedScreenDetails;
import dosh.schema.model.authed.type.CustomScalar;
import dosh.schema.model.authed.type.IdentifierType;
import dosh.schema.model.authed.type.SearchInput;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Uses Data as both the parsed type and the wrapped type, so wrapData has nothing to convert. An
 * instance holds only the Variables built in its constructor. Every other member returns a
 * constant or a newly created helper, so one instance can serve repeated requests with the same
 * arguments without carrying anything over from an earlier call.
 */
public final class GetContentFeedScreenQuery implements Query<GetContentFeedScreenQuery.Data, GetContentFeedScreenQuery.Data, GetContentFeedScreenQuery.Variables> {
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetContentFeedScreen($id: ID!, $idType: ContentFeedScreenIdType!, $session: String, $context: ContentFeedContextInput!, $isWeb: Boolean!) {\n"
      + "  offersLocked\n"
      + "  contentFeedScreen(id: $id, idType: $idType, session: $session, context: $context) {\n"
      + "    __typename\n"
      + "    ...contentFeedScreenDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedScreenDetails on ContentFeedScreen {\n"
      + "  __typename\n"
      + "  header {\n"
      + "    __typename\n"
      + "    title\n"
      + "    ... on ContentFeedScreenHeaderBasic {\n"
      + "      title\n"
      + "    }\n"
      + "    ... on ContentFeedScreenHeaderBanner {\n"
      + "      image {\n"
      + "        __typename\n"
      + "        ...imageDetails\n"
      + "      }\n"
      + "      title\n"
      + "      detail\n"
      + "    }\n"
      + "    ... on ContentFeedScreenHeaderLogo {\n"
      + "      hero {\n"
      + "        __typename\n"
      + "        ...imageDetails\n"
      + "      }\n"
      + "      logo {\n"
      + "        __typename\n"
      + "        ...imageDetails\n"
      + "      }\n"
      + "      title\n"
      + "      subtitle\n"
      + "      favoritedBrand {\n"
      + "        __typename\n"
      + "        brandId\n"
      + "        brandName\n"
      + "        favorited\n"
      + "      }\n"
      + "      button {\n"
      + "        __typename\n"
      + "        ...urlActionButtonDetails\n"
      + "      }\n"
      + "      offerShareDetails {\n"
      + "        __typename\n"
      + "        ... contentFeedItemOfferShare\n"
      + "      }\n"
      + "      separator {\n"
      + "        __typename\n"
      + "        ... separatorItemDetails\n"
      + "      }\n"
      + "    }\n"
      + "    ... on ContentFeedScreenHeaderTitleView {\n"
      + "      rightItem {\n"
      + "        __typename\n"
      + "        ... on NavBarItemIcon {\n"
      + "          accessibilityTitle\n"
      + "          action {\n"
      + "            __typename\n"
      + "            ...urlActionDetails\n"
      + "          }\n"
      + "          badge\n"
      + "          icon {\n"
      + "            __typename\n"
      + "            ...base64ImageDetails\n"
      + "          }\n"
      + "        }\n"
      + "        ... on NavBarItemText {\n"
      + "          action {\n"
      + "            __typename\n"
      + "            ...urlActionDetails\n"
      + "          }\n"
      + "          badge\n"
      + "          title\n"
      + "        }\n"
      + "      }\n"
      + "      title\n"
      + "      titleView {\n"
      + "        __typename\n"
      + "        ... on NavBarTitleViewTitle {\n"
      + "          useProgramNameForTitle\n"
      + "          dynamicTitle\n"
      + "        }\n"
      + "        ... on NavBarTitleViewSubtitle {\n"
      + "          title\n"
      + "          useProgramNameForSubtitle\n"
      + "          dynamicSubtitle\n"
      + "          subtitleRightIcon {\n"
      + "            __typename\n"
      + "            ...base64ImageDetails\n"
      + "          }\n"
      + "          subtitleAction {\n"
      + "            __typename\n"
      + "            ...urlActionDetails\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "  feed {\n"
      + "    __typename\n"
      + "    id\n"
      + "    session\n"
      + "    context {\n"
      + "      __typename\n"
      + "      ...contentFeedContextDetails\n"
      + "    }\n"
      + "    inlineHeader {\n"
      + "      __typename\n"
      + "      ... contentFeedInlineHeaderDetails\n"
      + "    }\n"
      + "    sectionsResponse {\n"
      + "      __typename\n"
      + "      ... contentFeedSectionsResponseDetails\n"
      + "    }\n"
      + "    floatingActionCard {\n"
      + "      __typename\n"
      + "      ...actionCardDetails\n"
      + "    }\n"
      + "  }\n"
      + "  analyticScreen\n"
      + "}\n"
      + "fragment contentFeedContextDetails on ContentFeedContext {\n"
      + "  __typename\n"
      + "  searchText\n"
      + "  searchCoordinate {\n"
      + "    __typename\n"
      + "    lat\n"
      + "    lng\n"
      + "  }\n"
      + "  searchLocationName\n"
      + "  segmentId\n"
      + "  showByOptions {\n"
      + "    __typename\n"
      + "    id\n"
      + "    options\n"
      + "  }\n"
      + "  categoryIds\n"
      + "}\n"
      + "fragment contentFeedInlineHeaderDetails on ContentFeedInlineHeader {\n"
      + "  __typename\n"
      + "  sticky {\n"
      + "    __typename\n"
      + "    ... on ContentFeedItemSearchBar {\n"
      + "      ... contentFeedItemSearchBarDetails\n"
      + "    }\n"
      + "    ... on ContentFeedInlineHeaderSegmentBar {\n"
      + "      segments {\n"
      + "        __typename\n"
      + "        id\n"
      + "        title\n"
      + "      }\n"
      + "    }\n"
      + "    ... on ContentFeedInlineHeaderFilterBar {\n"
      + "      title\n"
      + "      showByOptions {\n"
      + "        __typename\n"
      + "        id\n"
      + "        title\n"
      + "        type\n"
      + "        options {\n"
      + "          __typename\n"
      + "          ... contentFeedItemFilterBarSelectorOptionDetails\n"
      + "        }\n"
      + "      }\n"
      + "      selectedOptions {\n"
      + "        __typename\n"
      + "        ... contentFeedItemFilterBarSelectorOptionDetails\n"
      + "      }\n"
      + "    }\n"
      + "    ... on ContentFeedInlineDescription {\n"
      + "      nullableTitle: title\n"
      + "      description\n"
      + "      prefix\n"
      + "      togglePillIcons {\n"
      + "        __typename\n"
      + "        ... togglePillIconDetails\n"
      + "      }\n"
      + "    }\n"
      + "    ... on ContentFeedInlineCategoryFilter {\n"
      + "      categories {\n"
      + "        __typename\n"
      + "        ... togglePillIconDetails\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "  backgroundColor {\n"
      + "    __typename\n"
      + "    ... dynamicColorDetails\n"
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
      + "fragment analyticPropertyDetails on AnalyticProperty {\n"
      + "  __typename\n"
      + "  key\n"
      + "  value\n"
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
      + "fragment contentFeedItemFilterBarSelectorOptionDetails on ContentFeedItemFilterBarSelectorOption {\n"
      + "  __typename\n"
      + "  id\n"
      + "  selectorId\n"
      + "  title\n"
      + "  isSelected\n"
      + "}\n"
      + "fragment togglePillIconDetails on TogglePillIcon {\n"
      + "  __typename\n"
      + "  icon {\n"
      + "    __typename\n"
      + "    ... base64ImageDetails\n"
      + "  }\n"
      + "  id\n"
      + "  text {\n"
      + "    __typename\n"
      + "    ... accessibilityStringDetails\n"
      + "  }\n"
      + "  background {\n"
      + "    __typename\n"
      + "    ... toggleColorDetails\n"
      + "  }\n"
      + "  tint {\n"
      + "    __typename\n"
      + "    ... toggleColorDetails\n"
      + "  }\n"
      + "  state\n"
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
      + "fragment accessibilityStringDetails on AccessibilityString {\n"
      + "  __typename\n"
      + "  text\n"
      + "  accessibilityLabel\n"
      + "}\n"
      + "fragment toggleColorDetails on ToggleColor {\n"
      + "  __typename\n"
      + "  selected {\n"
      + "    __typename\n"
      + "    ... dynamicColorDetails\n"
      + "  }\n"
      + "  unselected {\n"
      + "    __typename\n"
      + "    ... dynamicColorDetails\n"
      + "  }\n"
      + "  disabled {\n"
      + "    __typename\n"
      + "    ... dynamicColorDetails\n"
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
      + "}\n"
      + "fragment actionCardDetails on ActionCard {\n"
      + "  __typename\n"
      + "  title\n"
      + "  titleIconBase64 {\n"
      + "    __typename\n"
      + "    ...base64ImageDetails\n"
      + "  }\n"
      + "  body {\n"
      + "    __typename\n"
      + "    ...formattedTextDetails\n"
      + "  }\n"
      + "  secondaryAction {\n"
      + "    __typename\n"
      + "    ...urlActionButtonDetails\n"
      + "  }\n"
      + "  primaryAction {\n"
      + "    __typename\n"
      + "    ...urlActionButtonDetails\n"
      + "  }\n"
      + "}");

  /**
   * Kept in a static field, so name() returns this one anonymous instance on every call instead of
   * allocating a new one.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Matches the operation name that follows the query keyword at the start of QUERY_DOCUMENT,
      // so both places refer to the operation in the same way.
      return "GetContentFeedScreen";
    }
  };

  /**
   * Assigned exactly once, in the constructor, and never replaced. variables() returns this
   * object, so every reader sees the values that passed the constructor's checks.
   */
  private final GetContentFeedScreenQuery.Variables variables;

  /**
   * id, idType, session and context each go through Utils.checkNotNull with an "== null" message before
   * Variables is built. Variables needs this, because its writer calls idType.rawValue(),
   * context.marshaller() and session.defined without checks of its own. session must be a non-null wrapper even
   * when no session is sent; absence is carried by the wrapper's defined flag, not by a null reference.
   * isWeb is a primitive, so it is always sent.
   */
  public GetContentFeedScreenQuery(String id, IdentifierType idType,
      Input<String> session, SearchInput context, boolean isWeb) {
    // Each check throws as soon as its argument is null, so a failed construction stores nothing
    // and creates no Variables. The order decides only which message is reported: if both id and
    // idType are null, the "id == null" message is the one seen.
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(idType, "idType == null");
    // Only the wrapper reference is checked here. Its defined flag and its value are not examined,
    // so a defined wrapper that holds null passes this check and later appears in the variables as
    // a session entry with a null value.
    Utils.checkNotNull(session, "session == null");
    Utils.checkNotNull(context, "context == null");
    // isWeb is a primitive and needs no check. The Variables constructor both stores the fields
    // and fills its value map, so both views of the variables are fixed from this point and cannot
    // drift apart later.
    variables = new GetContentFeedScreenQuery.Variables(id, idType, session, context, isWeb);
  }

  @Override
  public String operationId() {
    // Returns the same constant string for every instance and every set of variables. Nothing in
    // this class derives it from QUERY_DOCUMENT at run time.
    return "5958e442b632e692ffaa747ef78583565ffd75f7e36bec6d4788038a23ba8fa5";
  }

  @Override
  public String queryDocument() {
    // Returns the minified text built at class load, not the multi-line source, so no minification
    // work happens per call.
    return QUERY_DOCUMENT;
  }

  @Override
  public GetContentFeedScreenQuery.Data wrapData(GetContentFeedScreenQuery.Data data) {
    // Returns its argument unchanged because the query's data type and wrapped type are the same
    // class. A null argument therefore comes back as null.
    return data;
  }

  @Override
  public ResponseFieldMapper<GetContentFeedScreenQuery.Data> responseFieldMapper() {
    // Creates a new DataMapper on each call, and each DataMapper creates its own
    // ContentFeedScreenMapper when it is constructed, so separate parses never share a mapper
    // chain.
    return new GetContentFeedScreenQuery.Data.DataMapper();
  }

  @Override
  public OperationName name() {
    // Returns the shared OPERATION_NAME constant, so name() is the same object on every call.
    return OPERATION_NAME;
  }

  @Override
  public Response<GetContentFeedScreenQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. The library parser reads the JSON from source, builds Data
    // through this operation's responseFieldMapper(), and uses scalarTypeAdapters to convert
    // custom scalar values. An IOException from reading the source propagates to the caller
    // unchanged.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  @Override
  public Response<GetContentFeedScreenQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer, which is itself a BufferedSource, and then
    // delegates to the source-based overload with the caller's adapters. The original ByteString
    // is left untouched.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  @Override
  public Response<GetContentFeedScreenQuery.Data> parse(BufferedSource source) throws IOException {
    // Without explicit adapters, ScalarTypeAdapters.DEFAULT is used, and the call still goes
    // through the two-argument source overload above.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public Response<GetContentFeedScreenQuery.Data> parse(ByteString byteString) throws IOException {
    // Uses the same default as the BufferedSource variant. The full path is ByteString, then a
    // Buffer with DEFAULT adapters, then the library parser.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The fixed arguments false and true mean, going by the parameter names of the three-argument
    // overload, that automatic persisted queries are off and the query document is included in the
    // body. The caller chooses only the scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above, but with ScalarTypeAdapters.DEFAULT. The adapters matter here
    // because the id variable is written as the custom ID scalar.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload that lets the caller set both flags. It passes the flags and this
    // operation to the composer unchanged and returns the body the composer builds.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public GetContentFeedScreenQuery.Variables variables() {
    // Returns the stored Variables object itself, not a copy. Its fields are final and valueMap()
    // exposes only a read-only view.
    return variables;
  }

  /**
   * Keeps each variable in two forms. As raw objects, it holds them in valueMap, which valueMap()
   * exposes. As written values, it produces them in marshaller(), where idType becomes its rawValue()
   * string and context goes through context.marshaller(). Both paths skip session when its defined flag is false,
   * so a missing session is left out entirely rather than sent as null.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists keys as id, idType, session (when
     * present), context, isWeb. The map is transient, so it is not part of Java serialisation of
     * this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Written as the custom ID scalar, so the scalar adapters passed to composeRequestBody decide
     * how it appears in JSON.
     */
    private final String id;

    /**
     * Kept as the enum. Only the marshaller turns it into a string, through rawValue().
     */
    private final IdentifierType idType;

    /**
     * A wrapper whose defined flag alone decides whether session appears, both in valueMap and in
     * the written variables.
     */
    private final Input<String> session;

    /**
     * Written as a nested input object through its own marshaller. valueMap holds the object
     * itself.
     */
    private final SearchInput context;

    private final boolean isWeb;

    /**
     * Package-private, so code outside app.graphql can get a Variables only through the query
     * constructor, which has already rejected a null id, idType, session or context. This
     * constructor checks nothing itself and calls session.defined directly, so a null session here
     * would throw.
     */
    Variables(String id, IdentifierType idType,
        Input<String> session, SearchInput context, boolean isWeb) {
      this.id = id;
      this.idType = idType;
      this.session = session;
      this.context = context;
      this.isWeb = isWeb;
      // The keys use the same names as the $-variables declared in QUERY_DOCUMENT. With session
      // undefined the map ends up with four entries; otherwise it has five.
      valueMap.put("id", id);
      valueMap.put("idType", idType);
      // session.defined alone decides presence. When it is false, the key is absent from the map. When
      // it is true, session.value is stored even if it is null, because LinkedHashMap accepts null
      // values, so a present-but-null session still yields a "session" entry.
      if(session.defined) {
        valueMap.put("session", session.value);
      }
      // Stores the SearchInput object itself. Unlike the marshaller, valueMap does not convert it
      // into written fields.
      valueMap.put("context", context);
      // The primitive is autoboxed to Boolean when stored, so valueMap() holds Boolean.TRUE or
      // Boolean.FALSE under "isWeb".
      valueMap.put("isWeb", isWeb);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Each call returns a new anonymous marshaller that reads the enclosing Variables' fields
      // when marshal runs. Every field is final, so the output is the same whether marshal runs
      // right away or later.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a custom scalar rather than a plain string, so the adapters given to
          // composeRequestBody choose its JSON form.
          writer.writeCustom("id", CustomScalar.ID, GetContentFeedScreenQuery.Variables.this.id);
          // Writes the enum's rawValue() string, not its Java constant name. There is no null
          // check because the query constructor has already guaranteed a non-null idType.
          writer.writeString("idType", GetContentFeedScreenQuery.Variables.this.idType.rawValue());
          // Uses the same defined test as the constructor, so valueMap() and the written variables
          // agree on whether session exists. A defined wrapper whose value is null passes that
          // null to writeString under the "session" key.
          if(GetContentFeedScreenQuery.Variables.this.session.defined) {
            writer.writeString("session", GetContentFeedScreenQuery.Variables.this.session.value);
          }
          // context is written through context.marshaller(), not as the SearchInput object itself. valueMap()
          // returns the raw SearchInput under the same key, so the two views differ in form for
          // context and idType.
          writer.writeObject("context", GetContentFeedScreenQuery.Variables.this.context.marshaller());
          // Written last, in the same order as the keys in valueMap, so the two views list the
          // variables in matching order.
          writer.writeBoolean("isWeb", GetContentFeedScreenQuery.Variables.this.isWeb);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Each call wraps the backing map in a new read-only view. The view would follow changes to
      // the map, but the map is filled only in the constructor, so the view's contents never
      // change.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Holds the contentFeedScreen object of the response: its __typename string and the
   * contentFeedScreenDetails fragment read from the same JSON object. Both parts are required
   * here. The object as a whole may still be absent, because Data marks the field optional and
   * then keeps null instead of an instance.
   */
  public static class ContentFeedScreen2 {
    /**
     * FIELDS[0] describes the __typename string, and its false argument marks it non-optional. The
     * mapper reads, and the marshaller writes, only FIELDS[0].
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Required and non-null after construction. It is written back through FIELDS[0] before the
     * fragment's fields.
     */
    final String typename;

    /**
     * Required and non-null after construction. It carries the fragment data read at the same JSON
     * level as typename.
     */
    final ContentFeedScreen2.Fragments fragments;

    /**
     * A null value means the string has not been built yet. Both fields are final, so two threads
     * that build it at the same time produce identical text.
     */
    private transient volatile String stringCache;

    /**
     * Valid only once hashCodeComputed is true. A separate flag lets a real hash of 0 be cached
     * instead of being recomputed on every call.
     */
    private transient volatile int hashCodeCache;

    /**
     * Set after hashCodeCache is written. Both fields are volatile, so a thread that reads this
     * flag as true also sees the cached value that was stored before it.
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments pass through Utils.checkNotNull with an "== null" message. equals, hashCode, toString
     * and the marshaller all dereference them without further checks.
     */
    public ContentFeedScreen2(String typename,
        ContentFeedScreen2.Fragments fragments) {
      // The message names the JSON field __typename, not the Java field, so a failure points to
      // the part of the response that was missing.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Returns the stored Fragments. The object is fixed at construction and never replaced.
     */
    public ContentFeedScreen2.Fragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      // Writes __typename first and then the fragment's fields into the same writer, mirroring the
      // mapper, which reads typename before the fragments. The fragment's fields go into the
      // current object rather than into a nested one.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof is false for null and for any other type, so those cases fall through to false
      // without a cast.
      if (o instanceof ContentFeedScreen2) {
        ContentFeedScreen2 that = (ContentFeedScreen2) o;
        // Compares by value: the same typename and equal fragments. The cached hash and string are
        // not compared, so two separately parsed responses with the same content are equal.
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // On the first call: h starts at 1, is multiplied by 1000003, is XORed with typename's hash,
      // is multiplied by 1000003 again with ordinary int overflow wrapping, and is XORed with
      // fragments' hash. Later calls skip this and return the cache. Both fields are final and
      // non-null, so the computed value never changes.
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

    @Override
    public String toString() {
      // Built on the first call and then reused. The fragments part uses Fragments.toString, which
      // caches its own text as well.
      if (stringCache == null) {
        stringCache = "ContentFeedScreen{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    /**
     * Reads __typename through FIELDS[0], then builds Fragments from the same reader. Both results
     * go to the ContentFeedScreen2 constructor, which checks them with Utils.checkNotNull.
     */
    public static final class ContentFeedScreenMapper implements ResponseFieldMapper<ContentFeedScreen2> {
      /**
       * One FragmentsMapper per ContentFeedScreenMapper, reused on every map call. FragmentsMapper
       * holds no fields apart from its details mapper.
       */
      final ContentFeedScreen2.Fragments.FragmentsMapper fragmentsMapper = new ContentFeedScreen2.Fragments.FragmentsMapper();

      @Override
      public ContentFeedScreen2 map(ResponseReader reader) {
        // If this yields null, the constructor below throws, so a contentFeedScreen without
        // __typename never becomes an instance.
        final String typename = reader.readString(FIELDS[0]);
        // Reads from the same reader and does not open a nested object, because the fragment's
        // fields sit next to __typename in the same JSON object.
        final ContentFeedScreen2.Fragments fragments = fragmentsMapper.map(reader);
        return new ContentFeedScreen2(typename, fragments);
      }
    }

    /**
     * Groups the named fragments spread into contentFeedScreen. There is just one,
     * contentFeedScreenDetails, and it is required.
     */
    public static class Fragments {
      /**
       * Never null after construction. equals, hashCode, toString and the marshaller call methods
       * on it directly.
       */
      final ContentFeedScreenDetails contentFeedScreenDetails;

      /**
       * A null value means the text has not been built yet. It is filled on the first toString
       * call.
       */
      private transient volatile String stringCache;

      private transient volatile int hashCodeCache;

      /**
       * Separates "not computed yet" from a real hash of 0. It is set only after hashCodeCache is
       * written.
       */
      private transient volatile boolean hashCodeComputed;

      /**
       * The details object is checked with Utils.checkNotNull, so a null from the reader stops construction
       * here instead of producing a Fragments with a missing part.
       */
      public Fragments(ContentFeedScreenDetails contentFeedScreenDetails) {
        this.contentFeedScreenDetails = Utils.checkNotNull(contentFeedScreenDetails, "contentFeedScreenDetails == null");
      }

      public ContentFeedScreenDetails getContentFeedScreenDetails() {
        // Returns the fragment object as built by its mapper. Fragments adds no conversion.
        return contentFeedScreenDetails;
      }

      /**
       * Writes the fragment through contentFeedScreenDetails.marshaller(), with no field name of its own.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The writer receives the details marshaller as a fragment, so its fields are merged
            // into the object currently being written.
            writer.writeFragment(contentFeedScreenDetails.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ContentFeedScreen2.Fragments) {
          ContentFeedScreen2.Fragments that = (ContentFeedScreen2.Fragments) o;
          // Equality depends entirely on ContentFeedScreenDetails.equals. Two Fragments are equal
          // exactly when their details objects are equal.
          return this.contentFeedScreenDetails.equals(that.contentFeedScreenDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          // The hash is 1 times 1000003, XORed with the details hash. For example, a details hash
          // of 5 gives 1000003 ^ 5 = 1000006, because only the low three bits change, from 011 to
          // 110.
          int h = 1;
          h *= 1000003;
          h ^= contentFeedScreenDetails.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          // Built once. It includes the details object's own toString, so the text follows that
          // class's format.
          stringCache = "Fragments{"
            + "contentFeedScreenDetails=" + contentFeedScreenDetails
            + "}";
        }
        return stringCache;
      }

      /**
       * Reads the fragment part of contentFeedScreen with the reader still at the object's own
       * level, and passes the result to the Fragments constructor.
       */
      public static final class FragmentsMapper implements ResponseFieldMapper<ContentFeedScreen2.Fragments> {
        /**
         * One fragment entry, named after __typename, with an empty list of conditions, so no type
         * condition is attached to reading contentFeedScreenDetails.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per FragmentsMapper and reused for every map call.
         */
        final ContentFeedScreenDetails.ContentFeedScreenDetailsMapper contentFeedScreenDetailsMapper = new ContentFeedScreenDetails.ContentFeedScreenDetailsMapper();

        @Override
        public ContentFeedScreen2.Fragments map(ResponseReader reader) {
          // The anonymous ObjectReader only forwards the reader it receives to the details mapper.
          // It keeps no state of its own between calls.
          final ContentFeedScreenDetails contentFeedScreenDetails = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentFeedScreenDetails>() {
              @Override
              public ContentFeedScreenDetails read(ResponseReader reader) {
                return contentFeedScreenDetailsMapper.map(reader);
              }
          });
          // A null from readFragment makes the Fragments constructor throw, so missing fragment
          // data fails the whole contentFeedScreen mapping instead of producing a partial object.
          return new ContentFeedScreen2.Fragments(contentFeedScreenDetails);
        }
      }
    }
  }

  /**
   * The root of the response, with offersLocked and contentFeedScreen. Both are optional in FIELDS
   * and may be null. Unlike the nested types, the constructor checks nothing, and equals,
   * hashCode, toString and the marshaller each handle null explicitly.
   */
  public static class Data implements Operation.Data {
    /**
     * FIELDS[0] is the optional boolean, and FIELDS[1] is the optional contentFeedScreen object.
     * The argument map gives each of id, idType, session and context a map of kind "Variable" and
     * variableName equal to the key, so each argument refers to the operation variable of the same
     * name. isWeb has no entry because QUERY_DOCUMENT uses it only in a directive deeper in the
     * selection.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forBoolean("offersLocked", "offersLocked", null, true, Collections.emptyList()),
        ResponseField.forObject("contentFeedScreen", "contentFeedScreen", new UnmodifiableMapBuilder<String, Object>(4)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
          .put("idType", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "idType")
          .build())
          .put("session", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "session")
          .build())
          .put("context", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "context")
          .build())
        .build(), true, Collections.emptyList())
    };

    /**
     * A boxed Boolean, so a missing or null offersLocked stays null and is kept apart from false.
     */
    final Boolean offersLocked;

    /**
     * May be null when the response has no contentFeedScreen object. Callers of
     * getContentFeedScreen must allow for that.
     */
    final GetContentFeedScreenQuery.ContentFeedScreen2 contentFeedScreen;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Data(Boolean offersLocked,
        GetContentFeedScreenQuery.ContentFeedScreen2 contentFeedScreen) {
      // Stored without checks. A Data with both fields null is a valid value that equals, hashCode
      // and toString all accept.
      this.offersLocked = offersLocked;
      this.contentFeedScreen = contentFeedScreen;
    }

    public Boolean getOffersLocked() {
      return offersLocked;
    }

    public GetContentFeedScreenQuery.ContentFeedScreen2 getContentFeedScreen() {
      return contentFeedScreen;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Written in FIELDS order, which is also the order DataMapper reads them in. A null
          // offersLocked is passed to the writer as null.
          writer.writeBoolean(FIELDS[0], offersLocked);
          // When contentFeedScreen is null, null is passed instead of a marshaller, so the writer
          // records a null object and nothing is dereferenced.
          writer.writeObject(FIELDS[1], contentFeedScreen != null ? contentFeedScreen.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetContentFeedScreenQuery.Data) {
        GetContentFeedScreenQuery.Data that = (GetContentFeedScreenQuery.Data) o;
        // Null-aware on both fields. Two Data with null offersLocked are equal on that field, and
        // null against Boolean.FALSE is not equal.
        return ((this.offersLocked == null) ? (that.offersLocked == null) : this.offersLocked.equals(that.offersLocked))
            && ((this.contentFeedScreen == null) ? (that.contentFeedScreen == null) : this.contentFeedScreen.equals(that.contentFeedScreen));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null field adds 0 to the XOR. With both fields null: h = 1 × 1000003 = 1000003, XOR 0
      // keeps it, and 1000003 × 1000003 = 1000006000009, which int arithmetic wraps to -721379959;
      // the final XOR with 0 leaves that value, which is then cached.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (offersLocked == null) ? 0 : offersLocked.hashCode();
        h *= 1000003;
        h ^= (contentFeedScreen == null) ? 0 : contentFeedScreen.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      // String concatenation prints "null" for an absent field, so toString never throws on a Data
      // with missing parts.
      if (stringCache == null) {
        stringCache = "Data{"
          + "offersLocked=" + offersLocked + ", "
          + "contentFeedScreen=" + contentFeedScreen
          + "}";
      }
      return stringCache;
    }

    public static final class DataMapper implements ResponseFieldMapper<GetContentFeedScreenQuery.Data> {
      /**
       * Created once per DataMapper, and responseFieldMapper() makes a new DataMapper for every
       * call, so each parse gets its own chain.
       */
      final GetContentFeedScreenQuery.ContentFeedScreen2.ContentFeedScreenMapper contentFeedScreenMapper = new GetContentFeedScreenQuery.ContentFeedScreen2.ContentFeedScreenMapper();

      @Override
      public GetContentFeedScreenQuery.Data map(ResponseReader reader) {
        // Read in FIELDS order: offersLocked first, then contentFeedScreen.
        final Boolean offersLocked = reader.readBoolean(FIELDS[0]);
        // The anonymous ObjectReader forwards the nested reader to contentFeedScreenMapper, so
        // ContentFeedScreen2 is built from the fields inside the contentFeedScreen JSON object.
        final GetContentFeedScreenQuery.ContentFeedScreen2 contentFeedScreen = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<GetContentFeedScreenQuery.ContentFeedScreen2>() {
            @Override
            public GetContentFeedScreenQuery.ContentFeedScreen2 read(ResponseReader reader) {
              return contentFeedScreenMapper.map(reader);
            }
        });
        // No checks here either. Whatever the reader returned, including null for either field,
        // goes straight into Data.
        return new GetContentFeedScreenQuery.Data(offersLocked, contentFeedScreen);
      }
    }
  }
}
