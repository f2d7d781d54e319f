/*
 * Turns an incoming uri into a DeepLinkAction by choosing one parser object per link target.
 * factory walks the registered list in order, returns the first parser whose ableToParse accepts
 * the uri and stores that uri on the chosen parser. The caller then calls parseToAction on that
 * parser, which reads the stored uri and the query parameters it needs. Each parser is a
 * singleton, so the stored uri is shared state: parseToAction sees whatever the most recent
 * factory call on that parser set. Parsers that check for a required parameter answer NotHandled
 * when it is missing, and OfferInterstitialsParser calls back into DeepLinkManager to parse a
 * nested url.
 */
package dosh.core.deeplink.parser

import android.net.Uri
import android.util.Base64

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import dosh.core.BuildConfig
import dosh.core.Constants
import dosh.core.Location
import dosh.core.SupportedCallbacksManager
import com.solsaren.client.model.travel.TravelSortByType
import dosh.core.deeplink.DeepLinkAction
import dosh.core.deeplink.DeepLinkManager
import dosh.core.extensions.getImage
import dosh.core.extensions.getLocation
import dosh.core.log.DoshLogger
import dosh.core.model.Image
import dosh.core.model.TrackingSource
import dosh.core.model.brand.OfferInterstitials
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.ContentFeedScreen

import java.net.URLDecoder
import java.util.Locale

/**
 * Each subclass is an object keyed by a host string. Only OffersSearchParser, NotHandledParser and
 * WebLinkParser override ableToParse, because their matching needs more than one exact host.
 */
sealed class DeepLinkActionParser {

    companion object {
        private const val TAG = "DeepLinkActionParser"

        /**
         * Order matters because the first accepting parser wins. WebLinkParser sits last and
         * matches on scheme, so an http or https uri whose host equals an earlier parser's host is
         * taken by that earlier parser. NotHandledParser never accepts, so its place in the list
         * has no effect.
         */
        private val parsers = listOf<DeepLinkActionParser>(
            ActivityParser,
            TravelParser,
            TravelSearchParser,
            TravelPropertyParser,
            BrandParser,
            WalletParser,
            OffersParser,
            NearbyOffersParser,
            SocialParser,
            CardsParser,
            LinkCardParser,
            CharityParser,
            OffersSearchParser,
            OfferSubFeedParser,
            OffersMapParser,
            OfferCollectionParser,
            SignUpParser,
            NotHandledParser,
            BonusTutorialParser,
            SpendingStreakTutorialParser,
            ShareSheetParser,
            SDKCallbackParser,
            WelcomeOfferParser,
            SDKSettingsParser,
            OfferFeedParser,
            RewardFeedParser,
            AccountSummaryParser,
            LoginParser,
            TerminateParser,
            NoOp,
            GooglePlayMarket,
            EducationalAlert,
            ContentFeedParser,
            OfferInterstitialsParser,
            SearchEditParser,
            OSPushPermissionParser,
            PelmeNoParser,
            ScrollToFeedSectionParser,
            WebLinkParser,
        )

        // Falls back to NotHandledParser when no registered parser accepts the uri.
        fun factory(uri: Uri): DeepLinkActionParser {
            // Stops at the first parser that accepts; later parsers are not consulted even if they
            // would also match.
            parsers.forEach { parser ->
                if (parser.ableToParse(uri)) {
                    // Set before returning so that this parser's parseToAction sees this uri. A
                    // later factory call that picks the same parser replaces it.
                    parser.uri = uri
                    return parser
                }
            }
            return NotHandledParser.also { it.uri = uri }
        }
    }

    /**
     * Written by factory and read by parseToAction. It stays null until factory selects this
     * parser; parsers built on uri?.let then return null.
     */
    var uri: Uri? = null
    protected abstract val host: String

    /**
     * Default matching is an exact, case-sensitive comparison of the uri host with host, so scheme
     * and path play no part.
     */
    open fun ableToParse(uri: Uri): Boolean = uri.host == host

    /**
     * Only parsers that wrap their work in uri?.let can return null, and only when no uri was set.
     * Parsers that reject a link return NotHandled instead.
     */
    abstract fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction?

    object ActivityParser : DeepLinkActionParser() {
        override val host: String = "activity"
        // Passes the whole uri string through; no parameters are read.
        override fun parseToAction(deepLinkManager: DeepLinkManager) = uri?.let {
            DeepLinkAction.Activity(it.toString())
        }
    }

    object TravelParser : DeepLinkActionParser() {
        override val host: String = "travel"
        override fun parseToAction(deepLinkManager: DeepLinkManager) = uri?.let {
            DeepLinkAction.Travel(it.toString())
        }
    }

    object TravelSearchParser : DeepLinkActionParser() {
        override val host: String = "travel_search"
        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? = uri?.let { uri ->
            val city = uri.getQueryParameter("city") ?: ""
            val latitude = uri.getQueryParameter("lat") ?: ""
            val longitude = uri.getQueryParameter("lon") ?: ""
            val checkIn = uri.getQueryParameter("checkin") ?: ""
            val checkOut = uri.getQueryParameter("checkout") ?: ""
            val adults = uri.getQueryParameter("adults") ?: ""
            val children = uri.getQueryParameter("children") ?: ""
            val propertyNameFilter = uri.getQueryParameter("property_name_filter")
            // min_stars must parse as an integer from 1 to 5, otherwise 2 is used. For example "4"
            // gives 4, while "7" or "abc" gives 2.
            val minStars = uri.getQueryParameter("min_stars")?.toIntOrNull()?.takeIf { it in 1..5 } ?: 2
            val sortBy = uri.getQueryParameter("sort")?.let {
                // The sort value is lowercased with the default locale, so "Price_Low_To_High"
                // maps to PRICE_LOW_TO_HIGH. An unknown value and a missing one both give
                // Constants.Travel.DEFAULT_SORT_BY.
                when (it.lowercase(Locale.getDefault())) {
                    "price_low_to_high" -> TravelSortByType.PRICE_LOW_TO_HIGH
                    "price_high_to_low" -> TravelSortByType.PRICE_HIGH_TO_LOW
                    "most_cash_back" -> TravelSortByType.MOST_CASH_BACK
                    "percent_cash_back" -> TravelSortByType.PERCENT_CASH_BACK
                    "closest_to_location" -> TravelSortByType.CLOSEST_TO_LOCATION
                    else -> Constants.Travel.DEFAULT_SORT_BY
                }
            } ?: Constants.Travel.DEFAULT_SORT_BY

            DeepLinkAction.TravelSearch(uri.toString(), city, latitude, longitude, checkIn, checkOut, adults, children, propertyNameFilter, minStars, sortBy)
        }
    }

    object TravelPropertyParser : DeepLinkActionParser() {
        override val host: String = "travel_property"
        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? = uri?.let { uri ->
            val propertyId = uri.getQueryParameter("propertyId") ?: ""
            val propertyName = uri.getQueryParameter("propertyName") ?: ""
            val city = uri.getQueryParameter("city") ?: ""
            val latitude = uri.getQueryParameter("lat") ?: ""
            val longitude = uri.getQueryParameter("lon") ?: ""
            val checkIn = uri.getQueryParameter("checkin") ?: ""
            val checkOut = uri.getQueryParameter("checkout") ?: ""
            val adults = uri.getQueryParameter("adults") ?: ""
            val children = uri.getQueryParameter("children") ?: ""
            // toBoolean accepts only "true" in any letter case. onboarding=TRUE gives ONBOARDING,
            // while onboarding=1 or no parameter gives DEEP_LINK.
            val trackingSource = if (uri.getQueryParameter("onboarding")?.toBoolean() == true) {
                TrackingSource.ONBOARDING
            } else {
                TrackingSource.DEEP_LINK
            }

            DeepLinkAction.TravelProperty(uri.toString(), propertyId, propertyName, city, latitude, longitude, checkIn, checkOut, adults, children, trackingSource)
        }
    }

    object BrandParser : DeepLinkActionParser() {
        override val host: String = "brand"
        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? {
            return uri?.let { uri ->
                val id = uri.getQueryParameter("id")
                if (id != null) {
                    val name = uri.getQueryParameter("name")
                    val logoURL = uri.getQueryParameter("logo")
                    val bannerURL = uri.getQueryParameter("banner")
                    // Coordinates that are not valid numbers become null here.
                    val lat = uri.getQueryParameter("lat")?.toDoubleOrNull()
                    val lon = uri.getQueryParameter("lon")?.toDoubleOrNull()
                    // A location is built only when both lat and lon are present as numbers. One
                    // coordinate on its own gives no location.
                    val location = if (lat != null && lon != null) {
                        Location(lat, lon)
                    } else {
                        null
                    }
                    DeepLinkAction.FeedNavigation.BrandOffers(
                        uri.toString(),
                        id,
                        name,
                        logoURL,
                        bannerURL,
                        location,
                    )
                } else {
                    DeepLinkAction.NotHandled(uri.toString())
                }
            }
        }
    }

    object WalletParser : DeepLinkActionParser() {
        override val host: String = "wallet"
        override fun parseToAction(deepLinkManager: DeepLinkManager) = uri?.let {
            DeepLinkAction.Wallet(it.toString())
        }
    }

    object OffersParser : DeepLinkActionParser() {
        override val host: String = "offers"
        override fun parseToAction(deepLinkManager: DeepLinkManager) = uri?.let {
            DeepLinkAction.Offers(it.toString())
        }
    }

    object NearbyOffersParser : DeepLinkActionParser() {
        override val host: String = "nearby_offers"
        override fun parseToAction(deepLinkManager: DeepLinkManager) = uri?.let {
            DeepLinkAction.NearbyOffers(it.toString())
        }
    }

    object SocialParser : DeepLinkActionParser() {
        override val host: String = "social"
        override fun parseToAction(deepLinkManager: DeepLinkManager) = uri?.let {
            DeepLinkAction.Social(it.toString())
        }
    }

    object CardsParser : DeepLinkActionParser() {
        override val host: String = "cards"
        override fun parseToAction(deepLinkManager: DeepLinkManager) = uri?.let {
            DeepLinkAction.Cards(it.toString())
        }
    }

    object LinkCardParser : DeepLinkActionParser() {
        override val host: String = "link_card"
        override fun parseToAction(deepLinkManager: DeepLinkManager) = uri?.let {
            DeepLinkAction.LinkCards(it.toString())
        }
    }

    object CharityParser : DeepLinkActionParser() {
        override val host: String = "charity"
        override fun parseToAction(deepLinkManager: DeepLinkManager) = uri?.let {
            // Only the exact lowercase value success counts. Success, a missing status or any
            // other value gives false.
            val status = uri?.getQueryParameter("status")
            val isSuccess = status == "success"
            DeepLinkAction.DonateCharity(isSuccess, it.toString())
        }
    }

    object OffersSearchParser : DeepLinkActionParser() {
        override val host: String = "offers_search"
        /**
         * Accepts two hosts, so offers_search and search links both produce OffersSearch.
         */
        override fun ableToParse(uri: Uri): Boolean = uri.host == host || uri.host == "search"
        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? = uri?.let { uri ->
            val data = DeepLinkAction.OffersSearch.Data(
                term = uri.getQueryParameter("term"),
                lat = uri.getQueryParameter("lat"),
                lon = uri.getQueryParameter("lon"),
                locationName = uri.getQueryParameter("location_name"),
            )
            DeepLinkAction.OffersSearch(data, DeepLinkAction.FeedNavigation.MAIN_FEED, uri.toString())
        }
    }

    object OfferFeedParser : DeepLinkActionParser() {
        override val host: String = "offer_feed"
        override fun parseToAction(deepLinkManager: DeepLinkManager) = uri?.let {
            DeepLinkAction.OfferFeed(it.toString())
        }
    }

    object RewardFeedParser : DeepLinkActionParser() {
        override val host: String = "reward_feed"
        override fun parseToAction(deepLinkManager: DeepLinkManager) = uri?.let {
            // Produces the same OfferFeed action as OfferFeedParser; only the accepted host
            // differs.
            DeepLinkAction.OfferFeed(it.toString())
        }
    }

    object OfferSubFeedParser : DeepLinkActionParser() {
        override val host: String = "offer_subfeed"
        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? = uri?.let { uri ->
            val id = uri.getQueryParameter("id")
            val title = uri.getQueryParameter("name")
            val location = uri.getLocation()
            if (id != null && title != null) {
                DeepLinkAction.FeedNavigation.OfferSubFeed(id, title, uri.toString(), location)
            } else {
                DeepLinkAction.NotHandled(uri.toString())
            }
        }
    }

    object OffersMapParser : DeepLinkActionParser() {
        override val host: String = "offer_map"
        override fun parseToAction(deepLinkManager: DeepLinkManager) = uri?.let { uri ->
            val title = uri.getQueryParameter("title")
            // categories is split on commas without trimming. "a,b" gives [a, b], "a, b" gives [a,
            // " b"], and an empty value gives a list holding one empty string.
            val categoryIds = uri.getQueryParameter("categories")?.split(",")
            val location = uri.getLocation()
            DeepLinkAction.OffersMap(uri.toString(), title, categoryIds, null, location, DeepLinkAction.FeedNavigation.MAIN_FEED)
        }
    }

    object OfferCollectionParser : DeepLinkActionParser() {
        override val host: String = "offer_collection"
        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? = uri?.let { uri ->
            val id = uri.getQueryParameter("id")
            val title = uri.getQueryParameter("title")
            val description = uri.getQueryParameter("detail")
            val image = uri.getImage()
            val location = uri.getLocation()
            // Only id is required; title, detail, image and location may be null.
            if (id != null) {
                DeepLinkAction.FeedNavigation.CollectionFeed(id, title, description, image, uri.toString(), location)
            } else {
                DeepLinkAction.NotHandled(uri.toString())
            }
        }
    }

    object SignUpParser : DeepLinkActionParser() {
        override val host: String = "signup"
        override fun parseToAction(deepLinkManager: DeepLinkManager) = uri?.let {
            DeepLinkAction.Signup(it.toString())
        }
    }

    object NotHandledParser : DeepLinkActionParser() {
        /**
         * The empty host, together with ableToParse always returning false, means this parser is
         * reached only through the factory fallback.
         */
        override val host: String = ""
        override fun ableToParse(uri: Uri) = false
        override fun parseToAction(deepLinkManager: DeepLinkManager) = uri?.let {
            DeepLinkAction.NotHandled(it.toString())
        }
    }

    object BonusTutorialParser : DeepLinkActionParser() {
        override val host: String = "bonus_tutorial"
        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? = uri?.let { uri ->
            val bonusType = uri.getQueryParameter("bonus")
            // The bonus parameter is required and passed on unchanged;
            // SpendingStreakTutorialParser follows the same pattern.
            if (bonusType != null) {
                DeepLinkAction.BonusTutorial(uri.toString(), bonusType)
            } else {
                DeepLinkAction.NotHandled(uri.toString())
            }
        }
    }

    object SpendingStreakTutorialParser : DeepLinkActionParser() {
        override val host: String = "spending_streak_tutorial"
        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? = uri?.let { uri ->
            val bonusType = uri.getQueryParameter("bonus")
            if (bonusType != null) {
                DeepLinkAction.SpendingStreakTutorial(uri.toString(), bonusType)
            } else {
                DeepLinkAction.NotHandled(uri.toString())
            }
        }
    }

    object ShareSheetParser : DeepLinkActionParser() {
        override val host: String = "share_sheet"
        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction {
            val shareText = uri?.getQueryParameter("shareText")
            // The link must use the internal scheme checked here and carry shareText, otherwise it
            // is NotHandled. This parser does not guard on uri with let, so it never returns null.
            return if (uri?.scheme == "dosh-internal" && shareText != null) {
                DeepLinkAction.ShareSheet(uri.toString(), shareText)
            } else {
                DeepLinkAction.NotHandled(uri.toString())
            }
        }
    }

    object SDKCallbackParser : DeepLinkActionParser() {
        override val host: String = "sdk_callback"
        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? {
            // Both parameters are read before the null check on uri, so both are null when uri is
            // unset, and the let below then returns null.
            val name = uri?.getQueryParameter("name")
            val context = uri?.getQueryParameter("context")
            return uri?.let { uri ->
                if (uri.scheme == "dosh-internal" && name != null && SupportedCallbacksManager.isSdkCallbackSupported(name)) {
                    DeepLinkAction.SDKCallback(
                        name = name,
                        context = context,
                        rawAction = uri.toString(),
                    )
                } else {
                    DeepLinkAction.NotHandled(uri.toString())
                }
            }
        }
    }

    object WelcomeOfferParser : DeepLinkActionParser() {
        override val host: String = "welcome_offer"
        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? = uri?.let { uri ->
            val titleQuery = uri.getQueryParameter("title")
            // getQueryParameter has already decoded the value once, and URLDecoder decodes it
            // again, so percent sequences left after the first pass are resolved. A missing
            // parameter becomes an empty string. A percent sign not followed by two hex digits
            // makes URLDecoder throw, and nothing in this parser catches it.
            val title = URLDecoder.decode(titleQuery ?: "", "UTF-8")
            val subtitleQuery = uri.getQueryParameter("subtitle")
            val subtitle = URLDecoder.decode(subtitleQuery ?: "", "UTF-8")
            val buttonQuery = uri.getQueryParameter("button")
            val button = URLDecoder.decode(buttonQuery ?: "", "UTF-8")

            DeepLinkAction.WelcomeOffer(
                uri.toString(),
                title,
                subtitle,
                button,
            )
        }
    }

    object AccountSummaryParser : DeepLinkActionParser() {
        override val host: String = "account_summary"
        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? = uri?.let { uri ->
            val detailQuery = uri.getQueryParameter("detail")
            // Decoded the same way as the WelcomeOffer fields: twice in total, with an empty
            // string when detail is missing.
            val detail = URLDecoder.decode(detailQuery ?: "", "UTF-8")

            DeepLinkAction.AccountSummary(
                uri.toString(),
                detail,
            )
        }
    }

    object WebLinkParser : DeepLinkActionParser() {
        override val host: String = ""
        /**
         * Matches by scheme alone, so the empty host field plays no part for this parser.
         */
        override fun ableToParse(uri: Uri) = uri.scheme == "http" || uri.scheme == "https"
        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction {
            val originalUrl = uri.toString()
            // Links whose authority is in AUTHORITIES_EXCEPTIONS are reported as NotHandled
            // instead of being opened as web links.
            return if (AUTHORITIES_EXCEPTIONS.contains(uri?.authority)) {
                DeepLinkAction.NotHandled(originalUrl)
            } else {
                DeepLinkAction.WebLink(originalUrl)
            }
        }

        /**
         * Entries are compared with the full authority, so a port or user-info part in the uri
         * stops an entry from matching.
         */
        private val AUTHORITIES_EXCEPTIONS = listOf(
            "app.onelink.example",
        )
    }

    object LoginParser : DeepLinkActionParser() {
        override val host: String = "login"
        /**
         * No parameters are read; the raw uri string is the only data carried.
         */
        override fun parseToAction(deepLinkManager: DeepLinkManager) = DeepLinkAction.Login(uri.toString())
    }

    object TerminateParser : DeepLinkActionParser() {
        override val host: String = "terminate"
        override fun parseToAction(deepLinkManager: DeepLinkManager) = DeepLinkAction.Terminate(uri.toString())
    }

    object NoOp : DeepLinkActionParser() {
        override val host: String = "no_op"
        override fun parseToAction(deepLinkManager: DeepLinkManager) = DeepLinkAction.NoOp(uri.toString())
    }

    object GooglePlayMarket : DeepLinkActionParser() {
        /**
         * Matches any uri whose host is details, whatever its scheme.
         */
        override val host: String = "details"
        override fun parseToAction(deepLinkManager: DeepLinkManager) = DeepLinkAction.GooglePlayMarket(uri.toString())
    }

    object EducationalAlert : DeepLinkActionParser() {
        override val host: String = "educational_alert"
        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? = uri?.let { uri ->
            val id = uri.getQueryParameter("id")
            // id is required; without it the link is NotHandled.
            if (id != null) {
                DeepLinkAction.EducationalAlert(uri.toString(), id)
            } else {
                DeepLinkAction.NotHandled(uri.toString())
            }
        }
    }

    object ContentFeedParser : DeepLinkActionParser() {
        override val host: String = "feed_screen"
        private fun parseHeader(uri: Uri, title: String): ContentFeedScreen.Header {
            // The style parameter picks the header kind, and a missing or unknown style falls back
            // to Basic.
            return when (uri.getQueryParameter("style")) {
                "basic" -> ContentFeedScreen.Header.Basic(
                    title = title,
                )
                "banner" -> ContentFeedScreen.Header.Banner(
                    title = title,
                    detail = uri.getQueryParameter("detail"),
                    image = uri.getQueryParameter("image")?.let { Image(it, Image.ScalingMode.FILL) },
                )
                "logo" -> {
                    // The logo style yields Logo in SDK builds and RoundedBanner otherwise. Both
                    // read the banner parameter as the hero image with FILL scaling and the logo
                    // parameter with FIT, whereas the banner style takes its image from the image
                    // parameter.
                    if (BuildConfig.IS_SDK) {
                        ContentFeedScreen.Header.Logo(
                            title = title,
                            subtitle = uri.getQueryParameter("subtitle"),
                            hero = uri.getQueryParameter("banner")?.let { Image(it, Image.ScalingMode.FILL) },
                            logo = uri.getQueryParameter("logo")?.let { Image(it, Image.ScalingMode.FIT) },
                            lastUpdated = null,
                        )
                    } else {
                        ContentFeedScreen.Header.RoundedBanner(
                            title = title,
                            subtitle = uri.getQueryParameter("subtitle"),
                            hero = uri.getQueryParameter("banner")?.let { Image(it, Image.ScalingMode.FILL) },
                            logo = uri.getQueryParameter("logo")?.let { Image(it, Image.ScalingMode.FIT) },
                            detailLine1 = null,
                            detailLine2 = null,
                            detailLine3 = null,
                            lastUpdated = null,
                        )
                    }
                }
                else -> {
                    ContentFeedScreen.Header.Basic(
                        title = title,
                    )
                }
            }
        }

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? = uri?.let { uri ->
            val id = uri.getQueryParameter("id")
            val title = uri.getQueryParameter("title")
            // Unlike the null checks in other parsers, blank values are also rejected. For
            // example, id=%20 or an empty title gives NotHandled.
            if (id.isNullOrBlank() || title.isNullOrBlank()) {
                DeepLinkAction.NotHandled(uri.toString())
            } else {
                DeepLinkAction.FeedNavigation.ContentFeed(
                    rawAction = uri.toString(),
                    id = id,
                    header = parseHeader(uri, title),
                    location = uri.getLocation(),
                )
            }
        }
    }

    object OfferInterstitialsParser : DeepLinkActionParser() {
        override val host: String = "offer_interstitials"

        // The "data" query parameter carries Base64-encoded JSON describing the interstitials and destination url.
        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction {
            // Any exception from decoding, JSON parsing, a missing logo or url field, or the
            // nested parse is caught below and turned into NotHandled.
            return try {
                // A missing data parameter or invalid Base64 makes this call fail, which lands in
                // the catch.
                val bytes = Base64.decode(
                    uri?.getQueryParameter("data"),
                    Base64.DEFAULT,
                )

                val json = String(bytes, Charsets.UTF_8)

                val gson = Gson()
                // The payload must be a JSON object. An array or malformed text throws and reaches
                // the catch.
                val data = gson.fromJson(json, JsonObject::class.java)

                // The TypeToken keeps the List<Analytic> element type past erasure, so each item
                // is read as an Analytic key/value pair.
                val analyticsType = object : TypeToken<List<Analytic>>() {}.type
                // data["analytics"] is null when the key is absent, so analytics stays null rather
                // than failing.
                val analytics = data["analytics"]?.let { gson.fromJson<List<Analytic>>(it, analyticsType) }
                // logo and url are required; in and out are read by Gson from their sub-objects.
                val logo = data["logo"].asString
                val `in` = gson.fromJson(data["in"], OfferInterstitials.In::class.java)
                val out = gson.fromJson(data["out"], OfferInterstitials.Out::class.java)
                val url = data["url"].asString
                // The destination url is parsed by DeepLinkManager. If that yields NotHandled, the
                // whole interstitial link is NotHandled; otherwise the parsed action becomes
                // redirectUrl.
                val destinationAction = deepLinkManager.parse(url)
                if (destinationAction is DeepLinkAction.NotHandled) {
                    DeepLinkAction.NotHandled(uri.toString())
                } else {
                    DeepLinkAction.OfferInterstitials(
                        rawAction = uri.toString(),
                        analytics = analytics,
                        logo = logo,
                        offerInterstitials = OfferInterstitials(
                            `in` = `in`,
                            out = out,
                        ),
                        redirectUrl = destinationAction,
                    )
                }
            } catch (e: Exception) {
                DoshLogger.e(TAG, "Error parsing OfferInterstitial", e)
                DeepLinkAction.NotHandled(uri.toString())
            }
        }
    }

    object SDKSettingsParser : DeepLinkActionParser() {
        override val host: String = "settings"
        /**
         * Returns a fixed action; neither the uri nor its parameters are read.
         */
        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction =
            DeepLinkAction.FeedNavigation.SDKSettings
    }

    object SearchEditParser : DeepLinkActionParser() {
        override val host: String = "search_edit"
        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? = uri?.let { uri ->
            val searchPlaceholderText = uri.getQueryParameter("termPlaceholder")
            // locationEnabled is true only for the text true in any letter case, and a missing
            // value gives false.
            val locationEnabled = uri.getQueryParameter("locationEnabled")?.toBoolean() ?: false
            val locationPlaceholderText = uri.getQueryParameter("locationPlaceholder")
            DeepLinkAction.SearchEdit(uri.toString(), searchPlaceholderText, locationEnabled, locationPlaceholderText, DeepLinkAction.FeedNavigation.MAIN_FEED)
        }
    }

    object OSPushPermissionParser : DeepLinkActionParser() {
        override val host: String = "os_push_permissions"
        /**
         * Carries only the raw uri string; no parameters are read.
         */
        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? = uri?.let { uri ->
            DeepLinkAction.OSPushPermissions(uri.toString())
        }
    }

    object PelmeNoParser : DeepLinkActionParser() {
        override val host: String = "cashback_potential"
        /**
         * Carries only the raw uri string; no parameters are read.
         */
        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? = uri?.let { uri ->
            DeepLinkAction.PelmeNo(uri.toString())
        }
    }

    object ScrollToFeedSectionParser : DeepLinkActionParser() {
        override val host: String = "scroll_to_feed_section"
        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? = uri?.let { uri ->
            val sectionId = uri.getQueryParameter("sectionId")
            // sectionId is required; without it the link is NotHandled.
            if (sectionId != null) {
                DeepLinkAction.ScrollToFeedSection(uri.toString(), sectionId)
            } else {
                DeepLinkAction.NotHandled(uri.toString())
            }
        }
    }
}
