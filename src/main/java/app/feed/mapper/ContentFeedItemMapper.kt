/*
 * Turns the nullable detail fragments of content feed items into SectionContentItem models.
 * toContentFeedItem is the entry point: it checks which ContentFeedItemFragments subtype it was
 * given, reads that subtype's details fragment and passes it to one matching per-kind method;
 * subtypes it does not list give null. Each per-kind method returns null when its details are
 * null, and otherwise fills the model's constructor in order, handing nested pieces to the shared
 * mapper objects. Those pieces include analytics, images, cash back, colors, formatted text and
 * URL actions. The DeepLinkManager passed in reaches every URL-action and button mapping. The
 * object holds no fields, so its methods can be called in any order.
 */
package app.feed.mapper

import app.date.ExpirationParser
import app.feed.ContentFeedItemIconLargeDetails as BookingSummary
import app.feed.ContentFeedItemAccountSummaryDetails
import app.feed.ContentFeedItemActivationCard as ContentFeedItemActivationCardDetails
import app.feed.ContentFeedItemActivationDetails
import app.feed.ContentFeedItemBlankDetails
import app.feed.ContentFeedItemBonusDetails
import app.feed.ContentFeedItemBrandInfo as ContentFeedItemBrandInfoDetails
import app.feed.ContentFeedItemCalloutDetails
import app.feed.ContentFeedItemCardDetails
import app.feed.ContentFeedItemCardImageDetails
import app.feed.ContentFeedItemCardTypeInfo
import app.feed.ContentFeedItemCashBackCalculatorDetails
import app.feed.ContentFeedItemMapDetails as ContentFeedItemDetails
import app.feed.ContentFeedItemEducationCard
import app.feed.ContentFeedItemFeatured as ContentFeedItemFeaturedDefaultDetails
import app.feed.ContentFeedItemFeaturedShort as ContentFeedItemFeaturedShortDetails
import app.feed.ContentFeedItemHTMLText
import app.feed.ContentFeedItemHeroOfferDetails
import app.feed.HeroOfferActivationDetails as ContentFeedItemHeroProductOfferActivationDetails
import app.feed.ContentFeedItemIconTitleDetails
import app.feed.ContentFeedItemImageCardDetails
import app.feed.ContentFeedItemImageCardFullWidthDetails
import app.feed.ContentFeedItemInlineOfferDetails
import app.feed.ContentFeedItemOfferShareDetails
import app.feed.ContentFeedItemProductOfferActivationDetails
import app.feed.ContentFeedItemSearchBarDetails
import app.feed.ContentFeedItemSlideToRevealDetails as ContentFeedItemSlideToRevealCardDetails
import app.feed.ContentFeedItemSmallFavoriteDetails
import app.feed.ContentFeedItemSmallLogoDetails
import app.feed.ContentFeedItemVenues as ContentFeedItemStub
import app.feed.ContentFeedItemTimeBasedOfferCardDetails
import app.feed.ContentFeedItemFragments
import app.feed.WelcomeOfferDetails2

import app.mapper.ActionButtonMapper
import app.mapper.AspectRatioMapper
import app.mapper.Base64ImageMapper
import app.mapper.CardTypeMapper
import app.mapper.CashBackAmplifiedMapper
import app.mapper.CashBackRepresentableMapper
import app.mapper.DistanceMapper
import app.mapper.DynamicColorMapper
import app.mapper.FormattedTextMapper
import app.mapper.IconActionButtonMapper
import app.mapper.ImageMapper
import app.mapper.MoneyDetailsMapper
import app.mapper.OfferItemActivationMapper
import app.mapper.OfferMoreInfoMapper
import app.mapper.DeepLinkActionMapper
import app.mapping.BrandInfoMapper
import app.mapping.VenueMapper
import offers.mapping.OfferRepresentableMapper
import offers.mapping.OfferRuleMapper

import dosh.core.SectionContentItem
import dosh.core.deeplink.DeepLinkAction
import dosh.core.deeplink.DeepLinkManager
import dosh.schema.model.authed.type.BackgroundStyle

/**
 * Stateless singleton. The detail types it reads differ in style: some expose values as getter
 * methods (id()) and others as properties (id). Each call uses the form its own type provides, so
 * moving code between methods means changing that form. Several parameter types are import
 * aliases: BookingSummary, ContentFeedItemStub and ContentFeedItemDetails stand for the
 * icon-large, venues and map detail types.
 */
object ContentFeedItemMapper {
    /**
     * Does not use a DeepLinkManager because it maps no URL action. cashBack is read without a
     * null check and is always converted. logo is optional: ImageMapper.nullableImage receives
     * null when the logo or its fragment is missing.
     */
    fun offerShare(data: ContentFeedItemOfferShareDetails?): SectionContentItem.ContentFeedItemOfferShare? =
        data?.let { share ->
            SectionContentItem.ContentFeedItemOfferShare(
                share.id(),
                share.analytics()?.map { AnalyticMapper.map(it.fragments().analyticPropertyDetails()) },
                CashBackRepresentableMapper.toCashBackRepresentableDetails(share.cashBack().fragments().cashBackRepresentableDetails()),
                share.offerId(),
                share.offerName(),
                ImageMapper.nullableImage(share.logo()?.fragments()?.imageDetails()),
                share.shareText(),
                share.buttonTitle()
            )
        }

    /**
     * All bonus-specific content goes to BonusMapper together with the DeepLinkManager, so any
     * deep links inside the bonus are resolved there. Only id and analytics are read directly
     * here.
     */
    fun bonus(
        deepLinkManager: DeepLinkManager,
        data: ContentFeedItemBonusDetails?
    ): SectionContentItem.ContentFeedItemBonus? = data?.let { bonus ->
        SectionContentItem.ContentFeedItemBonus(
            bonus.id,
            bonus.analytics?.map { AnalyticMapper.map(it.fragments.analyticPropertyDetails) },
            BonusMapper.map(deepLinkManager, bonus.bonus)
        )
    }

    /**
     * logo, activationDetails and cashBack are read without null checks and are always mapped.
     * urlAction is optional, and null is passed on to toUrlAction when it is absent. expiration is
     * parsed with a new ExpirationParser only when present; otherwise the model gets null.
     */
    fun activationCard(
        deepLinkManager: DeepLinkManager,
        data: ContentFeedItemActivationCardDetails?
    ): SectionContentItem.ContentFeedItemActivationCard? = data?.let { c ->
        SectionContentItem.ContentFeedItemActivationCard(
            c.id(),
            c.analytics()?.map { AnalyticMapper.map(it.fragments().analyticPropertyDetails()) },
            ImageMapper.toImage(c.logo().fragments().imageDetails()),
            c.title(),
            c.description(),
            OfferItemActivationMapper.toActivationDetails(c.activationDetails().fragments().offerItemActivationDetails()),
            CashBackRepresentableMapper.toCashBackRepresentableDetails(c.cashBack().fragments().cashBackRepresentableDetails()),
            DeepLinkActionMapper.toUrlAction(deepLinkManager, c.urlAction()?.fragments()?.urlActionDetails()),
            c.expiration()?.run { ExpirationParser().parse(this) }
        )
    }

    /**
     * Image and aspect ratio are always mapped. A card with no urlAction still builds, with
     * toUrlAction receiving null.
     */
    fun imageCardFullWidth(
        deepLinkManager: DeepLinkManager,
        data: ContentFeedItemImageCardFullWidthDetails?
    ): SectionContentItem.ContentFeedItemImageCardFullWidth? = data?.let { card ->
        SectionContentItem.ContentFeedItemImageCardFullWidth(
            card.id,
            card.analytics?.map { AnalyticMapper.map(it.fragments.analyticPropertyDetails) },
            DeepLinkActionMapper.toUrlAction(deepLinkManager, card.urlAction?.fragments?.urlActionDetails),
            ImageMapper.toImage(card.cardImage.fragments.imageDetails),
            AspectRatioMapper.toAspectRatio(card.aspectRatio)
        )
    }

    /**
     * displayPreference is used twice: its enum name is stored as a string, and the same name is
     * compared with "FAVORITE_STATUS" to get a flag. For example, FAVORITE_STATUS gives true, and
     * any other value gives false. The argument after that flag is always false here. activation
     * is converted only when its fragment is present, otherwise null. The modifier fragment goes
     * to BrandInfoMapper even when it is null.
     */
    fun brandInfo(
        deepLinkManager: DeepLinkManager,
        data: ContentFeedItemBrandInfoDetails?
    ): SectionContentItem.ContentFeedItemBrandInfo? = data?.let { brand ->
        SectionContentItem.ContentFeedItemBrandInfo(
            brand.id,
            brand.analytics?.map { AnalyticMapper.map(it.fragments.analyticPropertyDetails) },
            ImageMapper.toImage(brand.logo.fragments.imageDetails),
            brand.title,
            CashBackRepresentableMapper.toCashBackRepresentableDetails(brand.cashBack.fragments.cashBackRepresentableDetails),
            brand.numberOfOffers,
            brand.hasInstantOffer,
            brand.descriptors?.mapNotNull {
                // mapNotNull drops any descriptor that FeedDescriptorMapper maps to null. Three
                // descriptors with one unmappable give a list of two. A null descriptors list
                // stays null rather than becoming empty.
                FeedDescriptorMapper.map(it.fragments.contentFeedItemCardDescriptorDetails)
            },
            brand.additionalInfo,
            DeepLinkActionMapper.toUrlAction(deepLinkManager, brand.urlAction?.fragments?.urlActionDetails),
            brand.displayPreference.name,
            brand.displayPreference.name == "FAVORITE_STATUS",
            false,
            BrandInfoMapper.toBrandInfoModifier(brand.modifier?.fragments?.brandInfoModifierDetails),
            brand.activation?.fragments?.offerItemActivationDetails?.let { OfferItemActivationMapper.toActivationDetails(it) }
        )
    }

    /**
     * cashBack is passed to CashBackAmplifiedMapper as it stands, not through a fragment.
     * backgroundColor and activated are copied unchanged.
     */
    fun slideToRevealCard(
        deepLinkManager: DeepLinkManager,
        data: ContentFeedItemSlideToRevealCardDetails?
    ): SectionContentItem.ContentFeedItemSlideToRevealCard? = data?.let { s ->
        SectionContentItem.ContentFeedItemSlideToRevealCard(
            s.id(),
            s.analytics()?.map { AnalyticMapper.map(it.fragments().analyticPropertyDetails()) },
            ImageMapper.toImage(s.logo().fragments().imageDetails()),
            s.preface(),
            s.title(),
            s.backgroundColor(),
            CashBackAmplifiedMapper.mapSlideToRevealCashBack(s.cashBack()),
            DeepLinkActionMapper.toUrlAction(deepLinkManager, s.urlAction()?.fragments()?.urlActionDetails()),
            s.activated()
        )
    }

    /**
     * Builds the same leading fields as activationCard, in the same order, and adds textItems
     * unchanged plus a filtered descriptor list. Keep the argument order in step with the
     * ContentFeedItemActivation constructor.
     */
    fun activation(
        deepLinkManager: DeepLinkManager,
        data: ContentFeedItemActivationDetails?
    ): SectionContentItem.ContentFeedItemActivation? = data?.let { a ->
        SectionContentItem.ContentFeedItemActivation(
            a.id,
            a.analytics?.map { AnalyticMapper.map(it.fragments.analyticPropertyDetails) },
            ImageMapper.toImage(a.logo.fragments.imageDetails),
            a.title,
            a.description,
            OfferItemActivationMapper.toActivationDetails(a.activationDetails.fragments.offerItemActivationDetails),
            CashBackRepresentableMapper.toCashBackRepresentableDetails(a.cashBack.fragments.cashBackRepresentableDetails),
            DeepLinkActionMapper.toUrlAction(deepLinkManager, a.urlAction?.fragments?.urlActionDetails),
            a.expiration?.run { ExpirationParser().parse(this) },
            a.textItems,
            a.descriptors?.mapNotNull {
                // Unmappable descriptors are dropped, as in brandInfo.
                FeedDescriptorMapper.map(it.fragments.contentFeedItemCardDescriptorDetails)
            }
        )
    }

    /**
     * Unlike brandInfo and activation, a card has at most one descriptor, which is passed to
     * FeedDescriptorMapper.map even when null. itemCashBack is converted only when its fragment
     * exists, otherwise null. titleColor goes through toNullableColor, so a missing color is
     * allowed.
     */
    fun card(
        deepLinkManager: DeepLinkManager,
        data: ContentFeedItemCardDetails?
    ): SectionContentItem.ContentFeedItemCard? = data?.let { card ->
        SectionContentItem.ContentFeedItemCard(
            card.id(),
            card.analytics()?.map { AnalyticMapper.map(it.fragments().analyticPropertyDetails()) },
            card.title(),
            DynamicColorMapper.toNullableColor(card.titleColor()?.fragments()?.dynamicColorDetails()),
            card.subtitle(),
            card.tertiaryTitle(),
            DeepLinkActionMapper.toUrlAction(deepLinkManager, card.urlAction()?.fragments()?.urlActionDetails()),
            card.isInstantOffer(),
            FeedDescriptorMapper.map(card.descriptor()?.fragments()?.contentFeedItemCardDescriptorDetails()),
            ImageMapper.toImage(card.cardImage().fragments().imageDetails()),
            BorderStyleMapper.map(card.border()?.fragments()?.borderStyleDetails()),
            card.itemCashBack()?.fragments()?.cashBackRepresentableDetails()?.let { CashBackRepresentableMapper.toCashBackRepresentableDetails(it) }
        )
    }

    /**
     * A null favorited value becomes false, so the model always holds a definite flag.
     */
    fun smallFavorite(
        deepLinkManager: DeepLinkManager,
        data: ContentFeedItemSmallFavoriteDetails?
    ): SectionContentItem.ContentFeedItemSmallFavorite? = data?.let { fav ->
        SectionContentItem.ContentFeedItemSmallFavorite(
            fav.id(),
            fav.analytics()?.map { AnalyticMapper.map(it.fragments().analyticPropertyDetails()) },
            fav.title(),
            DeepLinkActionMapper.toUrlAction(deepLinkManager, fav.urlAction()?.fragments()?.urlActionDetails()),
            ImageMapper.toImage(fav.logo().fragments().imageDetails()),
            fav.favorited() ?: false
        )
    }

    /**
     * Builds the same ContentFeedItemFeatured model as featured but fixes DisplaySize.SHORT and
     * LayoutType.FILL_BACKGROUND, whatever the data contains. It maps the icon action button. The
     * last two arguments, which featured fills with description and border, are null here.
     */
    fun shortFeatured(
        deepLinkManager: DeepLinkManager,
        data: ContentFeedItemFeaturedShortDetails?
    ): SectionContentItem.ContentFeedItemFeatured? = data?.let { f ->
        SectionContentItem.ContentFeedItemFeatured(
            f.id(),
            f.analytics()?.map { AnalyticMapper.map(it.fragments().analyticPropertyDetails()) },
            f.nullableSubtitle(),
            f.nullableTitle(),
            DeepLinkActionMapper.toUrlAction(deepLinkManager, f.urlAction()?.fragments()?.urlActionDetails()),
            ImageMapper.nullableImage(f.nullableIcon()?.fragments()?.imageDetails()),
            FeaturedBackgroundMapper.map(f.background().fragments().contentFeedItemFeaturedBackground()),
            FeaturedDetailsMapper.map(deepLinkManager, f.details()?.fragments()?.contentFeedItemFeaturedDetails()),
            SectionContentItem.ContentFeedItemFeatured.DisplaySize.SHORT,
            IconActionButtonMapper.toIconActionButton(deepLinkManager, f.iconActionButton()?.fragments()?.iconActionButtonDetails()),
            OverlayPillMapper.mapNullableOverlayPill(f.pill()?.fragments()?.contentFeedItemOverlayPillDetails()),
            SectionContentItem.ContentFeedItemFeatured.LayoutType.FILL_BACKGROUND,
            null,
            null
        )
    }

    /**
     * venues falls back to an empty list through orEmpty, whether the venues object or its items
     * is null. The sixth constructor argument is always null. Only the formatted string of the
     * mapped distance is kept, and it is null when toDistance returns null.
     */
    fun map(
        deepLinkManager: DeepLinkManager,
        data: ContentFeedItemDetails?
    ): SectionContentItem.ContentFeedItemMap? = data?.let { map ->
        SectionContentItem.ContentFeedItemMap(
            map.id(),
            map.analytics()?.map { AnalyticMapper.map(it.fragments().analyticPropertyDetails()) },
            DeepLinkActionMapper.toUrlAction(deepLinkManager, map.urlAction()?.fragments()?.urlActionDetails()),
            map.venues()?.items()?.map { VenueMapper.toVenue(it.fragments().venueMapDetails()) }.orEmpty(),
            map.isExpandable(),
            null,
            DistanceMapper.toDistance(map.distance()?.fragments()?.distanceDetails())?.formatted
        )
    }

    /**
     * Image is always mapped; cardText goes to CardTextMapper unchanged, and a null border
     * fragment is passed on to BorderStyleMapper.
     */
    fun imageCard(
        deepLinkManager: DeepLinkManager,
        data: ContentFeedItemImageCardDetails?
    ): SectionContentItem.ContentFeedItemImageCard? = data?.let { card ->
        SectionContentItem.ContentFeedItemImageCard(
            card.id(),
            card.analytics()?.map { AnalyticMapper.map(it.fragments().analyticPropertyDetails()) },
            DeepLinkActionMapper.toUrlAction(deepLinkManager, card.urlAction()?.fragments()?.urlActionDetails()),
            ImageMapper.toImage(card.cardImage().fragments().imageDetails()),
            CardTextMapper.toCardText(card.cardText()),
            BorderStyleMapper.map(card.border()?.fragments()?.borderStyleDetails())
        )
    }

    /**
     * run makes the details object the receiver, so its fields are read directly. items is mapped
     * without a null check. No DeepLinkManager is taken because no URL action is built.
     */
    fun venues(
        data: ContentFeedItemStub?
    ): SectionContentItem.ContentFeedItemVenues? = data?.run {
        // showSupportedCardTypes() is a call on the receiver, while the other values are property
        // reads.
        SectionContentItem.ContentFeedItemVenues(
            id,
            analytics?.map { AnalyticMapper.map(it.fragments.analyticPropertyDetails) },
            items.map { VenueMapper.toVenueDetails(it.fragments.venueDetails) },
            showSupportedCardTypes(),
            loadMoreTitle,
            offerName,
            offerId
        )
    }

    /**
     * logo.logo is the required image of the details object named logo. A missing subtitle stays
     * null.
     */
    fun smallLogo(
        deepLinkManager: DeepLinkManager,
        data: ContentFeedItemSmallLogoDetails?
    ): SectionContentItem.ContentFeedItemSmallLogo? = data?.let { logo ->
        SectionContentItem.ContentFeedItemSmallLogo(
            logo.id,
            logo.analytics?.map { AnalyticMapper.map(it.fragments.analyticPropertyDetails) },
            logo.title,
            logo.nullableSubtitle,
            DeepLinkActionMapper.toUrlAction(deepLinkManager, logo.urlAction?.fragments?.urlActionDetails),
            ImageMapper.toImage(logo.logo.fragments.imageDetails)
        )
    }

    /**
     * The button is optional. When it is missing, both the button text and its URL action input
     * become null. No analytics are passed to this model.
     */
    fun welcomeOffer(
        deepLinkManager: DeepLinkManager,
        data: WelcomeOfferDetails2?
    ): SectionContentItem.ContentFeedItemWelcomeOffer? = data?.let { wo ->
        val button = wo.button?.fragments?.urlActionButtonDetails
        // Offers are mapped before the selection is made, so the selected value is one of the
        // mapped models in the list.
        val offers = WelcomeOfferMapper.mapWelcomeOffers(deepLinkManager, wo.offers)
        // Picks the first mapped offer whose id equals selectedOfferBrandId. For example, ids [a,
        // b] with selection b give b, and selection c gives null. If two offers share the id, the
        // earlier one wins.
        val selected = offers.firstOrNull { it.id == wo.selectedOfferBrandId }
        // The selected offer is also in the offers list, so both hold the same model object.
        SectionContentItem.ContentFeedItemWelcomeOffer(
            wo.id,
            offers,
            button?.text?.fragments?.accessibilityStringDetails?.text(),
            DeepLinkActionMapper.toUrlAction(deepLinkManager, button?.action?.fragments?.urlActionDetails),
            selected,
            FormattedTextMapper.toNullableFormattedText(wo.subtext?.fragments?.formattedTextDetails)
        )
    }

    /**
     * cashBack goes to the time-based variant of CashBackAmplifiedMapper unchanged.
     * formattedSubtitle uses toFormattedText, not the nullable form.
     */
    fun timeBasedOfferCard(
        deepLinkManager: DeepLinkManager,
        data: ContentFeedItemTimeBasedOfferCardDetails?
    ): SectionContentItem.ContentFeedItemTimeBasedOfferCard? = data?.let { item ->
        SectionContentItem.ContentFeedItemTimeBasedOfferCard(
            item.id(),
            item.analytics()?.map { AnalyticMapper.map(it.fragments().analyticPropertyDetails()) },
            ImageMapper.toImage(item.cardImage().fragments().imageDetails()),
            item.title(),
            CashBackAmplifiedMapper.mapTimeBasedOfferCashBack(item.cashBack()),
            FormattedTextMapper.toFormattedText(item.formattedSubtitle()),
            item.tertiaryTitle(),
            item.isInstantOffer(),
            DeepLinkActionMapper.toUrlAction(deepLinkManager, item.urlAction()?.fragments()?.urlActionDetails())
        )
    }

    /**
     * The analytics lambda reads analyticPropertyDetails as a property, unlike the getter calls
     * elsewhere in this method.
     */
    fun search(
        deepLinkManager: DeepLinkManager,
        data: ContentFeedItemSearchBarDetails?
    ): SectionContentItem.ContentFeedItemSearch? = data?.let { s ->
        SectionContentItem.ContentFeedItemSearch(
            s.id(),
            s.analytics()?.map { AnalyticMapper.map(it.fragments().analyticPropertyDetails) },
            s.feedPlaceholder(),
            s.feedValueTitle(),
            DeepLinkActionMapper.toUrlAction(deepLinkManager, s.urlAction()?.fragments()?.urlActionDetails())
        )
    }

    /**
     * The icon is read without a null check and is always mapped.
     */
    fun iconTitle(
        deepLinkManager: DeepLinkManager,
        data: ContentFeedItemIconTitleDetails?
    ): SectionContentItem.ContentFeedItemIconTitle? = data?.let { title ->
        SectionContentItem.ContentFeedItemIconTitle(
            title.id(),
            title.analytics()?.map { AnalyticMapper.map(it.fragments().analyticPropertyDetails()) },
            title.title(),
            DeepLinkActionMapper.toUrlAction(deepLinkManager, title.urlAction()?.fragments()?.urlActionDetails()),
            ImageMapper.toImage(title.icon().fragments().imageDetails())
        )
    }

    /**
     * The HTML string is passed on unchanged; no deep link is involved.
     */
    fun htmlText(
        data: ContentFeedItemHTMLText?
    ): SectionContentItem.ContentFeedItemHTMLText? = data?.let { html ->
        SectionContentItem.ContentFeedItemHTMLText(
            html.id,
            html.analytics?.map { AnalyticMapper.map(it.fragments.analyticPropertyDetails) },
            html.html
        )
    }

    /**
     * BookingSummary is the import alias for the icon-large details type, so this handles the
     * icon-large feed item.
     */
    fun iconLarge(
        deepLinkManager: DeepLinkManager,
        data: BookingSummary?
    ): SectionContentItem.ContentFeedItemIconLarge? = data?.let { large ->
        SectionContentItem.ContentFeedItemIconLarge(
            large.id(),
            large.analytics()?.map { AnalyticMapper.map(it.fragments().analyticPropertyDetails()) },
            large.title(),
            large.subtitle(),
            DeepLinkActionMapper.toUrlAction(deepLinkManager, large.urlAction()?.fragments()?.urlActionDetails()),
            ImageMapper.toImage(large.icon().fragments().imageDetails())
        )
    }

    /**
     * Works out the layout before building the model. The model's fixed DisplaySize.DEFAULT and
     * null icon action button set it apart from shortFeatured. This version also carries
     * description and border.
     */
    fun featured(
        deepLinkManager: DeepLinkManager,
        data: ContentFeedItemFeaturedDefaultDetails?
    ): SectionContentItem.ContentFeedItemFeatured? = data?.let { featured ->
        when (featured.layout) {
            // Only the two matching BackgroundStyle values are carried across by name. For
            // example, SELF_CONTAINED becomes LayoutType.SELF_CONTAINED.
            BackgroundStyle.RESPONSIVE_BACKGROUND -> SectionContentItem.ContentFeedItemFeatured.LayoutType.RESPONSIVE_BACKGROUND
            // Any other style falls to the else branch and becomes FILL_BACKGROUND, including null
            // and values added to BackgroundStyle later. That makes FILL_BACKGROUND the same
            // default shortFeatured always uses.
            BackgroundStyle.SELF_CONTAINED -> SectionContentItem.ContentFeedItemFeatured.LayoutType.SELF_CONTAINED
            else -> SectionContentItem.ContentFeedItemFeatured.LayoutType.FILL_BACKGROUND
        }.let { layout ->
            SectionContentItem.ContentFeedItemFeatured(
                featured.id,
                featured.analytics?.map { AnalyticMapper.map(it.fragments.analyticPropertyDetails) },
                featured.nullableSubtitle,
                featured.nullableTitle,
                DeepLinkActionMapper.toUrlAction(deepLinkManager, featured.urlAction?.fragments?.urlActionDetails),
                ImageMapper.nullableImage(featured.nullableIcon?.fragments?.imageDetails),
                FeaturedBackgroundMapper.map(featured.background.fragments.featuredBackground),
                FeaturedDetailsMapper.map(deepLinkManager, featured.details?.fragments?.featuredDetails),
                SectionContentItem.ContentFeedItemFeatured.DisplaySize.DEFAULT,
                null,
                OverlayPillMapper.mapNullableOverlayPill(featured.pill?.fragments?.contentFeedItemOverlayPillDetails),
                layout,
                featured.description,
                BorderStyleMapper.map(featured.border?.fragments?.borderStyleDetails)
            )
        }
    }

    /**
     * The when checks the subtypes top to bottom and runs the first branch that matches. A new
     * feed kind needs its own branch here, or it falls to else and gives null. Callers therefore
     * get null both for unlisted kinds and for listed kinds whose details fragment is null. Travel
     * destinations and inline CTAs are handed to other mapper objects; note that
     * TravelDestinationMapper takes the DeepLinkManager as its second argument.
     */
    fun toContentFeedItem(
        deepLinkManager: DeepLinkManager,
        data: ContentFeedItemFragments.ContentFeedItem
    ): SectionContentItem? = when (data) {
        is ContentFeedItemFragments.AsContentFeedItemBrandInfo ->
            brandInfo(deepLinkManager, data.fragments.contentFeedItemBrandInfoDetails)
        is ContentFeedItemFragments.AsContentFeedItemCard ->
            card(deepLinkManager, data.fragments.contentFeedItemCardDetails)
        is ContentFeedItemFragments.AsContentFeedItemFeatured ->
            featured(deepLinkManager, data.fragments().contentFeedItemFeaturedDetails())
        is ContentFeedItemFragments.AsContentFeedItemIconTitle ->
            iconTitle(deepLinkManager, data.fragments().contentFeedItemIconTitleDetails())
        is ContentFeedItemFragments.MapItem ->
            map(deepLinkManager, data.fragments.mapDetails)
        is ContentFeedItemFragments.AsSmallLogoItem ->
            smallLogo(deepLinkManager, data.fragments.contentFeedItemSmallLogoDetails)
        is ContentFeedItemFragments.AsSmallFavoriteItem ->
            smallFavorite(deepLinkManager, data.fragments.contentFeedItemSmallFavoriteDetails)
        is ContentFeedItemFragments.AsContentFeedItemIconLarge ->
            iconLarge(deepLinkManager, data.fragments().contentFeedItemIconLargeDetails())
        is ContentFeedItemFragments.AsContentFeedItemHtmlText ->
            htmlText(data.fragments().contentFeedItemHTMLText())
        is ContentFeedItemFragments.OfferShareItem ->
            offerShare(data.fragments.offerShareDetails)
        is ContentFeedItemFragments.AsVenuesItem ->
            venues(data.fragments.contentFeedItemVenues)
        is ContentFeedItemFragments.AsContentFeedItemImageCard ->
            imageCard(deepLinkManager, data.fragments().contentFeedItemImageCardDetails())
        is ContentFeedItemFragments.AsTimeBasedOfferCardItem ->
            timeBasedOfferCard(deepLinkManager, data.fragments.contentFeedItemTimeBasedOfferCardDetails)
        is ContentFeedItemFragments.AsBonusItem ->
            bonus(deepLinkManager, data.fragments.contentFeedItemBonusDetails)
        is ContentFeedItemFragments.ImageCardFullWidthItem ->
            imageCardFullWidth(deepLinkManager, data.fragments.imageCardFullWidthDetails)
        is ContentFeedItemFragments.SlideToRevealItem ->
            slideToRevealCard(deepLinkManager, data.fragments.slideToRevealDetails)
        is ContentFeedItemFragments.AsFeaturedShortItem ->
            shortFeatured(deepLinkManager, data.fragments.contentFeedItemFeaturedShort)
        is ContentFeedItemFragments.WelcomeOfferFragment ->
            welcomeOffer(deepLinkManager, data.fragments.details)
        is ContentFeedItemFragments.AsContentFeedItemAccountSummary ->
            accountSummaryItem(deepLinkManager, data.fragments().contentFeedItemAccountSummaryDetails())
        is ContentFeedItemFragments.AsContentFeedItemActivation ->
            activation(deepLinkManager, data.fragments.contentFeedItemActivationDetails)
        is ContentFeedItemFragments.HeroOfferFragment ->
            heroOfferItem(deepLinkManager, data.fragments.details)
        is ContentFeedItemFragments.AsContentFeedItemActivationCard ->
            activationCard(deepLinkManager, data.fragments.contentFeedItemActivationCardDetails)
        is ContentFeedItemFragments.CalloutFragment ->
            calloutItem(deepLinkManager, data.fragments.details)
        is ContentFeedItemFragments.AsContentFeedItemHeroProductOfferActivation ->
            heroProductOfferActivationItem(data.fragments.heroProductOfferActivationDetails)
        is ContentFeedItemFragments.AsContentFeedItemCardTypeInfo ->
            cardTypeInfoItem(deepLinkManager, data.fragments.contentFeedItemCardTypeInfo)
        is ContentFeedItemFragments.InlineOfferFragment ->
            inlineOfferItem(deepLinkManager, data.fragments.details)
        is ContentFeedItemFragments.AsContentFeedItemEducationCard ->
            educationCardItem(deepLinkManager, data.fragments().contentFeedItemEducationCard())
        is ContentFeedItemFragments.ProductOfferActivationFragment ->
            productOfferActivationItem(deepLinkManager, data.fragments.details)
        is ContentFeedItemFragments.SearchBarItem ->
            search(deepLinkManager, data.fragments.searchBarDetails)
        is ContentFeedItemFragments.AsContentFeedItemBlank ->
            blankItem(data.fragments.contentFeedItemBlankDetails)
        is ContentFeedItemFragments.AsContentFeedItemTravelDestination ->
            TravelDestinationMapper.mapTravelDestination(data.fragments.travelDestinationDetails, deepLinkManager)
        is ContentFeedItemFragments.InlineCTAFragment ->
            InlineCtaMapper.mapInlineCta(deepLinkManager, data.fragments.details)
        is ContentFeedItemFragments.AsContentFeedItemCashBackCalculator ->
            cashBackCalculatorItem(data.fragments.cashBackCalculatorDetails)
        is ContentFeedItemFragments.AsContentFeedItemCardImage ->
            cardImageItem(deepLinkManager, data.fragments.cardImageDetails)
        else -> null
    }

    /**
     * The second and third constructor arguments are always null for this item. Lifetime and
     * current-year rewards are passed to AccountSummaryRewardMapper unchanged.
     */
    private fun accountSummaryItem(
        manager: DeepLinkManager,
        summaryDetails: ContentFeedItemAccountSummaryDetails?
    ) = summaryDetails?.let { summary ->
        SectionContentItem.ContentFeedItemAccountSummary(
            summary.id(),
            null,
            null,
            summary.nullableSubtitle(),
            DeepLinkActionMapper.toUrlAction(manager, summary.urlAction()?.fragments()?.urlActionDetails()),
            AccountSummaryRewardMapper.mapLifetimeRewards(summary.lifetimeReward()),
            AccountSummaryRewardMapper.mapCurrentYearRewards(summary.currentYearReward())
        )
    }

    /**
     * Only the id is carried; the resulting item has no analytics or action.
     */
    private fun blankItem(
        blankDetails: ContentFeedItemBlankDetails?
    ) = blankDetails?.let { blank ->
        SectionContentItem.ContentFeedItemBlank(
            blank.id()
        )
    }

    /**
     * The background color and body are read without null checks. The color still goes through
     * toNullableColor, so the model field can be null.
     */
    private fun calloutItem(
        manager: DeepLinkManager,
        callout: ContentFeedItemCalloutDetails?
    ) = callout?.let { item ->
        SectionContentItem.ContentFeedItemCallout(
            item.id(),
            item.analytics()?.map { AnalyticMapper.map(it.fragments().analyticPropertyDetails()) },
            DynamicColorMapper.toNullableColor(item.dynamicBackgroundColor().fragments().dynamicColorDetails()),
            FormattedTextMapper.toFormattedTextDetails(item.body().fragments().formattedTextDetails()),
            DeepLinkActionMapper.toUrlAction(manager, item.urlAction()?.fragments()?.urlActionDetails())
        )
    }

    /**
     * Maps only an icon and an optional URL action besides id and analytics.
     */
    private fun cardImageItem(
        manager: DeepLinkManager,
        image: ContentFeedItemCardImageDetails?
    ) = image?.let { card ->
        SectionContentItem.ContentFeedItemCardImage(
            card.id,
            card.analytics?.map { AnalyticMapper.map(it.fragments.analyticPropertyDetails) },
            ImageMapper.toImage(card.icon.fragments.imageDetails),
            DeepLinkActionMapper.toUrlAction(manager, card.urlAction?.fragments?.urlActionDetails)
        )
    }

    /**
     * Both card-type lists go through the same CardTypeMapper.mapCardType, element by element, so
     * empty input lists stay empty. The optional action becomes an action button through
     * toNullableActionButton.
     */
    private fun cardTypeInfoItem(
        manager: DeepLinkManager,
        info: ContentFeedItemCardTypeInfo?
    ) = info?.let { typeInfo ->
        SectionContentItem.ContentFeedItemCardTypeInfo(
            typeInfo.id(),
            typeInfo.analytics()?.map { AnalyticMapper.map(it.fragments.analyticPropertyDetails) },
            typeInfo.nullableTitle(),
            typeInfo.supportedCardTypes().map { CardTypeMapper.mapCardType(it.fragments.cardTypeDetails) },
            typeInfo.allPossibleCardTypes().map { CardTypeMapper.mapCardType(it.fragments.cardTypeDetails) },
            ActionButtonMapper.toNullableActionButton(manager, typeInfo.nullableAction()?.fragments?.urlActionButtonDetails)
        )
    }

    /**
     * offer is required and always converted. moreInfo, actionButton, descriptor and separator are
     * optional, and each is passed to its mapper even when null. The descriptor uses mapPill
     * rather than map.
     */
    private fun inlineOfferItem(
        manager: DeepLinkManager,
        offer: ContentFeedItemInlineOfferDetails?
    ) = offer?.let { inline ->
        SectionContentItem.ContentFeedItemInlineOffer(
            inline.id(),
            inline.analytics()?.map { AnalyticMapper.map(it.fragments().analyticPropertyDetails()) },
            inline.title(),
            inline.description(),
            OfferMoreInfoMapper.map(inline.moreInfo()?.fragments()?.offerMoreInfoDetails()),
            IconActionButtonMapper.toIconActionButton(manager, inline.actionButton()?.fragments()?.iconActionButtonDetails()),
            OfferRepresentableMapper.toOfferRepresentable(inline.offer().fragments().offerRepresentableDetails()),
            inline.instant(),
            FeedDescriptorMapper.mapPill(inline.descriptor()?.fragments()?.feedItemPillDetails()),
            ContentFeedSeparatorMapper.toSeparator(inline.separator()?.fragments()?.separatorItemDetails())
        )
    }

    /**
     * The argument order here puts title and disclaimer before analytics, unlike the other items.
     * Each offer becomes a nested Offer with its own cash back and three money values (min, max
     * and initial spend), all read without null checks. An empty offers list gives an empty list.
     */
    private fun cashBackCalculatorItem(
        calc: ContentFeedItemCashBackCalculatorDetails?
    ) = calc?.let { cashBack ->
        SectionContentItem.ContentFeedItemCashBackCalculator(
            cashBack.id,
            cashBack.title,
            FormattedTextMapper.toFormattedTextDetails(cashBack.disclaimer.fragments.formattedTextDetails),
            cashBack.analytics?.map { AnalyticMapper.map(it.fragments.analyticPropertyDetails) },
            cashBack.offers.map { offerItem ->
                SectionContentItem.ContentFeedItemCashBackCalculator.Offer(
                    offerItem.id,
                    offerItem.title,
                    CashBackRepresentableMapper.toCashBackRepresentableDetails(offerItem.cashBack.fragments.cashBackRepresentableDetails),
                    MoneyDetailsMapper.toMoneyDetails(offerItem.minSpend.fragments.moneyDetails),
                    MoneyDetailsMapper.toMoneyDetails(offerItem.maxSpend.fragments.moneyDetails),
                    MoneyDetailsMapper.toMoneyDetails(offerItem.initialSpend.fragments.moneyDetails)
                )
            }
        )
    }

    // Cards whose button leads to a deep link the app cannot handle are dropped
    private fun educationCardItem(
        manager: DeepLinkManager,
        card: ContentFeedItemEducationCard?
    ): SectionContentItem.ContentFeedItemEducationCard? {
        // The button is mapped before the null check. When card is null, the chain passes null to
        // toNullableActionButton.
        val button = ActionButtonMapper.toNullableActionButton(manager, card?.button()?.fragments()?.urlActionButtonDetails())
        // A card with no button is kept, because a null button makes the is-check false. A card is
        // dropped only when its mapped action resolved to DeepLinkAction.NotHandled, or when there
        // is no card at all.
        if (button?.action?.deepLinkAction is DeepLinkAction.NotHandled || card == null) {
            return null
        }
        // From here card is known to be non-null, and the already-mapped button is reused instead
        // of being mapped again.
        return SectionContentItem.ContentFeedItemEducationCard(
            card.id(),
            card.analytics()?.map {
                AnalyticMapper.map(it.fragments().analyticPropertyDetails())
            },
            card.nullableTitle(),
            card.requiredDescription(),
            card.dismissable(),
            DismissableTypeMapper.mapDismissableType(card.dismissableType()),
            button
        )
    }

    /**
     * These detail types use their own accessor names (analyticFragments, actionButtonFragments
     * and similar) in place of fragments(). The optional offer goes to
     * OfferRepresentableMapper.map, not to toOfferRepresentable. offerRules are mapped one by one,
     * and a null list stays null.
     */
    private fun heroOfferItem(
        manager: DeepLinkManager,
        hero: ContentFeedItemHeroOfferDetails?
    ) = hero?.let { offer ->
        SectionContentItem.ContentFeedItemHeroOffer(
            offer.id(),
            offer.analytics()?.map { AnalyticMapper.map(it.analyticFragments().analyticPropertyDetails()) },
            offer.nullableTitle(),
            offer.description(),
            offer.tertiaryTitle(),
            Base64ImageMapper.optionalBase64Image(offer.titleIconBase64()?.titleIconBase64Fragments()?.base64ImageDetails()),
            IconActionButtonMapper.toIconActionButton(manager, offer.actionButton()?.actionButtonFragments()?.iconActionButtonDetails()),
            OfferRepresentableMapper.map(offer.nullableOffer()?.nullableOfferFragments()?.offerRepresentableDetails()),
            offer.offerRules()?.map { OfferRuleMapper.toOfferRule(it) }
        )
    }

    /**
     * Carries only id, analytics and description, and so needs no DeepLinkManager.
     */
    private fun heroProductOfferActivationItem(
        activation: ContentFeedItemHeroProductOfferActivationDetails?
    ) = activation?.let { item ->
        SectionContentItem.ContentFeedItemHeroProductOfferActivation(
            item.id,
            item.analytics?.map { AnalyticMapper.map(it.fragments.analyticPropertyDetails) },
            item.description
        )
    }

    /**
     * image, activationDetails and cashBack are required and always mapped. Only urlAction is
     * optional.
     */
    private fun productOfferActivationItem(
        manager: DeepLinkManager,
        activation: ContentFeedItemProductOfferActivationDetails?
    ) = activation?.let { item ->
        SectionContentItem.ContentFeedItemProductOfferActivation(
            item.id(),
            item.analytics()?.map { AnalyticMapper.map(it.fragments().analyticPropertyDetails()) },
            ImageMapper.toImage(item.image().fragments().imageDetails()),
            item.title(),
            item.subtitle(),
            OfferItemActivationMapper.toActivationDetails(item.activationDetails().fragments().offerItemActivationDetails()),
            CashBackRepresentableMapper.toCashBackRepresentableDetails(item.cashBack().fragments().cashBackRepresentableDetails()),
            DeepLinkActionMapper.toUrlAction(manager, item.urlAction()?.fragments()?.urlActionDetails())
        )
    }
}
