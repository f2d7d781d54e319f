/*
 * Groups app-wide fixed values into nested objects under Constants: web addresses, preference
 * keys, request codes, deep-link schemes, hosts and query keys, analytics event names, and travel
 * limits and defaults. Most members are const val strings or numbers, which the compiler inlines
 * at each use site. The plain vals are the sha256/ string list, the two travel enum defaults and
 * Currency.USD. They are built the first time their object is accessed. The only value set after
 * construction is the code on Currency.USD, inside its apply block.
 */
package dosh.core

import com.solsaren.client.model.travel.TravelSortByType

/**
 * Constants itself has no members; every value lives in a nested object and is reached as
 * Constants.Group.NAME without creating an instance.
 */
class Constants {

    /**
     * Each value is a complete https URL, scheme included.
     */
    object System {

        const val PRIVACY_POLICY_URL = "https://www.company.example/privacy-policy"
        const val TERMS_OF_SERVICE_URL = "https://www.company.example/terms-of-service"
        const val CUSTOMER_SUPPORT_SUBMIT_TICKET_URL = "https://appsupport.company.example/portal/appsupport/home"
    }

    object FCMPreferences {
        const val PREFERENCES_NAME = "fcm"
        const val FCM_TOKEN = "fcm_token"
        const val ANDROID = "android"
    }

    /**
     * Keys mix hyphen and underscore styles, as in session-key versus the rest.
     * SEEN_CARDLINK_EXPERIMENT is stored as card_link_experiment, so copy each string exactly
     * rather than deriving it from the constant's name.
     */
    object GlobalPreferences {
        const val SESSION_KEY = "session-key"
        const val LOCATION_PERMISSION_GRANTED = "location_permission_granted"
        const val SEEN_CARDLINK_EXPERIMENT = "card_link_experiment"
        const val STATUSBAR_NOTIFICATIONS_ALLOWED = "statusbar_notifications_allowed"
        const val REFERRAL_LINK_PREF = "referral_link_pref"
    }

    /**
     * The three codes are distinct, and all of them fit in 16 bits, which the AndroidX activity
     * and fragment result APIs require of request codes.
     */
    object RequestCodes {
        const val PERMISSIONS_REQUEST_READ_CONTACTS = 978
        const val REQUEST_WRITE_STORAGE_PERMISSIONS = 434
        const val REQUEST_CONTACTS = 6005
    }

    object SnackBar {
        const val DEFAULT_LENGTH = 1000
    }

    /**
     * Scheme names are bare, with no colon or slashes, so a full link needs :// after them.
     */
    object DeepLinks {
        const val SCHEME_DOSH_INTERNAL = "dosh-internal"
        const val SCHEME_DOSH = "dosh"
        const val SCHEME_POWERED_BY = "poweredbydosh"
        const val SCHEME_GOOGLE_PLAY_MARKET = "market"

        /**
         * Values mostly use underscores, but several differ from their constant names:
         * CONTENT_FEED is feed_screen, OFFERS_MAP is offer_map and MARKET_DETAILS is details. Look
         * up the string, not the name.
         */
        object Host {
            const val OFFERS = "offers"
            const val NEARBY_OFFERS = "nearby_offers"
            const val SEARCH_EDIT = "search_edit"
            const val ONLINE = "online_offers"
            const val USER_FAVORITES = "favorites"
            const val SOCIAL = "social"
            const val CHARITY = "charity"
            const val SDK_SETTINGS = "settings"
            const val TERMINATE = "terminate"
            const val SIGNUP = "signup"
            const val LOGIN = "login"
            const val LINK_CARD = "link_card"
            const val SDK_CALLBACK = "sdk_callback"
            const val WELCOME_OFFER = "welcome_offer"
            const val EDUCATIONAL_ALERT = "educational_alert"
            const val ACTIVITY = "activity"
            const val ACCOUNT_SUMMARY = "account_summary"
            const val SPENDING_STREAK_TUTORIAL = "spending_streak_tutorial"
            const val BONUS_TUTORIAL = "bonus_tutorial"
            const val CASH_BACK_POTENTIAL = "cashback_potential"
            const val LOCATION_PERMISSION = "location_permission"
            const val OS_PUSH_PERMISSIONS = "os_push_permissions"
            const val OFFER_INTERSTITIALS = "offer_interstitials"
            const val BUTTON_OFFER = "button_offer"
            const val SEARCH = "search"
            const val BRAND = "brand"
            const val REWARD_FEED = "reward_feed"
            const val OFFER_FEED = "offer_feed"
            const val OFFER_SUB_FEED = "offer_subfeed"
            const val SHARE_SHEET = "share_sheet"
            const val WALLET = "wallet"
            const val CARDS = "cards"
            const val SCROLL_TO_FEED_SECTION = "scroll_to_feed_section"
            /**
             * The only host spelled with a hyphen.
             */
            const val FEED_SEARCH = "feed-search"
            const val MARKET_DETAILS = "details"
            const val NO_OP = "no_op"
            const val CONTENT_FEED = "feed_screen"
            const val OFFER_COLLECTION = "offer_collection"
            const val OFFERS_MAP = "offer_map"
            const val OFFERS_SEARCH = "offers_search"
            const val TRAVEL = "travel"
            const val TRAVEL_SEARCH = "travel_search"
            const val TRAVEL_PROPERTY = "travel_property"
        }

        /**
         * Keys mix camelCase (propertyId, brandId), snake_case (pub_ref, min_stars) and
         * run-together lowercase (checkin, checkout). Query keys are case-sensitive, so they must
         * be used exactly as written.
         */
        object Parameter {
            const val DATA = "data"
            const val IMAGE = "image"
            const val LATITUDE = "lat"
            const val LONGITUDE = "lon"
            const val BANNER = "banner"
            const val LOGO = "logo"
            const val TITLE = "title"
            const val SUBTITLE = "subtitle"
            const val BUTTON = "button"
            const val DETAIL = "detail"
            const val NAME = "name"
            const val PROPERTY_NAME = "propertyName"
            const val ID_KEY = "id"
            const val PUB_REF = "pub_ref"
            const val BTN_REF = "btn_ref"
            const val ANALYTIC_ID = "analytic_id"
            const val STATUS_KEY = "status"
            const val STATUS_SUCCESS = "success"
            const val BONUS = "bonus"
            const val CONTEXT = "context"
            const val URL = "url"
            const val BRAND_ID = "brandId"
            const val BRAND_NAME = "brandName"
            const val TOKEN = "token"

            const val SORT = "sort"
            const val STYLE = "style"

            const val BASIC = "basic"
            const val ONBOARDING = "onboarding"

            const val TERM = "term"
            const val CITY = "city"
            const val TERM_PLACEHOLDER = "termPlaceholder"
            const val LOCATION_PLACEHOLDER = "locationPlaceholder"
            const val LOCATION_ENABLED = "locationEnabled"

            const val CHECK_IN = "checkin"
            const val CHECK_OUT = "checkout"
            const val ADULTS = "adults"
            const val CHILDREN = "children"
            const val LOCATION_NAME = "location_name"

            const val PROPERTY_ID = "propertyId"
            const val MIN_STARS = "min_stars"
            const val PROPERTY_NAME_FILTER = "property_name_filter"

            const val SECTION_ID = "sectionId"
            const val CATEGORIES = "categories"

            const val SHARE_TEXT = "shareText"
            const val OFFER_ID = "offerId"
        }

        /**
         * These sort values are plain strings, while Travel.DEFAULT_SORT_BY is a TravelSortByType
         * enum entry, not one of these strings.
         */
        object Sort {
            const val MOST_CASH_BACK = "most_cash_back"
            const val PERCENT_CASH_BACK = "percent_cash_back"
            const val PRICE_HIGH_TO_LOW = "price_high_to_low"
            const val PRICE_LOW_TO_HIGH = "price_low_to_high"
            const val CLOSEST_TO_LOCATION = "closest_to_location"
        }
    }

    /**
     * Only two lengths exist: 4 under the AMEX name and 3 under OTHER.
     */
    object Card {
        const val CVV_LENGTH_OTHER = 3
        const val CVV_LENGTH_AMEX = 4
    }

    /**
     * The prefix ends in id=, so a listing URL is this string followed by an application package
     * name, for example the prefix plus "com.example.app".
     */
    object PlayStore {
        const val LISTING_PREFIX = "https://play.google.com/store/apps/details?id="
    }

    /**
     * OFFERS_DISTANCE_MILES and OFFERS_PAGE_SIZE are both 30 but measure different things, so
     * changing one should not imply changing the other.
     */
    object Offers {
        const val OFFERS_REVEALED = "offers_revealed"
        const val SHOWN_BUTTON_PROMO = "button_promo"
        /**
         * SHOWN_BUTTON_PROMO is a String key while SHOWN_BUTTON_PROMO_COUNT is an Int equal to 0;
         * they share a prefix, not a type.
         */
        const val SHOWN_BUTTON_PROMO_COUNT = 0
        const val OFFERS_DISTANCE_MILES = 30
        const val OFFERS_PAGE_SIZE = 30
    }

    /**
     * These support addresses are separate from System.CUSTOMER_SUPPORT_SUBMIT_TICKET_URL and
     * point at a different host.
     */
    object Support {
        const val FALLBACK_SUPPORT_TICKET_URL = "https://support.company.example/hc/en-us/requests/new"
        const val FALLBACK_URL = "https://appsupport.company.example/"
    }

    /**
     * The ca_ prefix on two ids and the _v1 suffix on FAVORITES_CONTENT_ID are part of the exact
     * id strings.
     */
    object Feed {
        const val MAIN_FEED_SCREEN_ID = "main"
        const val SDK_SETTINGS_ID = "sdk-settings"

        const val NEARBY_OFFERS_FEED_SCREEN_ID = "ca_nearby_tab"

        const val FAVORITES_CONTENT_ID = "ca_favorites_v1"

        const val NEW_WAYS_TO_EARN_SECTION_ID = "newWaysToEarn"
    }

    object Dosh {
        const val WEBSITE = "https://link.company.example"
    }

    /**
     * AppFlyers.PATH_PARAM and AppFlyers.DOMAIN hold the same two strings as separate constants,
     * so editing one pair leaves the other unchanged.
     */
    object AppsFlyer {
        const val APPS_FLYER_DEEP_LINK_QUERY_KEY = "af_dp"
        const val APPS_FLYER_DEEP_HOST_NAME = "company.onelink.example"
    }

    object Api {
        /**
         * This is a plain val because a List cannot be a compile-time constant. Each entry is the
         * sha256/ prefix followed by a base64 digest.
         */
        val AMAZON_ROOT_CERTIFICATE_AUTHORITIES = listOf(
            "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=",
            "sha256/f0KW/FtqTjs108NpYj42SrGvOB2PpxIVM8nWxjPqJGE=",
            "sha256/NqvDJlas/GRcYbcWE8S/IceH9cq77kg0jVhZeAPXq8k=",
            "sha256/9+ze1cZgR9KO1kZrVDxA4HQ6voHRCSVNz4RdTCx4U8U=",
            "sha256/KwccWaCgrnaw6tsrrSO61FgLacNgG2MMLq8GE6+oP5I=",
        )
    }

    /**
     * Event names, feature labels and parameter keys are all plain strings here, told apart only
     * by their constant-name prefixes.
     */
    object BranchIO {
        const val DOSH_IDENTITY = "dosh_identity"
        const val CHANNEL_CLIPBOARD = "clipboard"
        const val BRANCH_IO_EVENT_FEATURE_SHARE_SOCIAL = "social_tab"
        const val BRANCH_IO_EVENT_FEATURE_SHARE_NOTIFICATION = "share_notification"
        const val BRANCH_IO_EVENT_FEATURE_SHARE_OFFER = "share_offer"
        const val BRANCH_IO_EVENT_FEATURE_SHARE_MULTIPLIER = "cashback_multiplier"
        const val BRANCH_IO_EVENT_FEATURE_SHARE_HOTEL = "share_hotel"
        const val BRANCH_IO_EVENT_SHARE_DOSH_STARTED = "share_dosh_started"
        const val BRANCH_IO_EVENT_SHARE_DOSH_COMPLETED = "share_dosh_completed"
        const val SHARE_URL = "dosh_share_url"

        const val BRANCH_IO_EVENT_DOSH_OFFER_ID = "dosh_offer_id"
        const val BRANCH_IO_EVENT_DOSH_HOTEL_ID = "dosh_hotel_id"
    }

    /**
     * These event names and keys contain spaces and mixed case, for example "Hotel Booking
     * Completed" and "guest email"; any edit, even to spacing, changes the string that is sent.
     */
    object AppFlyers {
        const val HOTEL_BOOKING_COMPLETED_EVENT = "Hotel Booking Completed"
        const val USER_ACTIVATED_EVENT = "User Activated"
        const val HOTEL_BOOKING_COMPLETED_GUEST_EMAIL = "guest email"
        const val HOTEL_BOOKING_COMPLETED_HOTEL_NAME = "hotel name"
        const val USER_ACTIVATED_COGNITO_ID = "cognito_id"
        const val PATH_PARAM = "af_dp"
        const val DOMAIN = "company.onelink.example"
    }

    object TutorialPreferences {
        const val FIRST_BOOKING = "first-booking"
    }

    object OnBoarding {
        const val ERROR_VOIP = "##voip_number##"
    }

    /**
     * The minimum search length is 2, so a single typed character falls below it.
     */
    object Donate {
        const val MIN_SEARCH_LENGTH = 2
    }

    /**
     * Inline links use their own dosh-inline scheme, distinct from every scheme in DeepLinks.
     */
    object InlineLink {
        const val TERMS = "dosh-inline://terms"
        const val BOOKING_CONDITIONS = "dosh-inline://booking-conditions"
        const val POLICY = "dosh-inline://policy"
    }

    /**
     * VISIBILITY_PERCENTAGE is a fraction, so 0.5f means half, not 50. MIN_TIME_WINDOW_MS is a
     * Long of 1000 ms, one second.
     */
    object Tracking {
        const val VISIBILITY_PERCENTAGE = 0.5f
        const val MIN_TIME_WINDOW_MS = 1000L
    }

    object Boost {
        const val USER_HAS_SEEN_BOOST_EDUCATION = "user_has_seen_boost_education"
    }

    object BrandFavorites {
        const val USER_HAS_FAVORITED = "user_has_favorited"
    }

    object BrandInterstitial {
        const val SHOW_ACK_BUTTON_KEY = "dosh_ack_button"
    }

    object Travel {
        const val RECENT_LOCATIONS_PREF = "travel_recent_locations_pref"
        const val RECENTLY_VIEWED_HOTELS_PREF = "travel_recently_viewed_hotels_pref"
        const val PRICE_DISPLAY_PREF = "travel_price_display_pref"
        const val SEARCH_CRITERIA_PREF = "travel_search_criteria_pref"
        const val BILLING_INFOS_PREF = "travel_billing_infos_pref"
        const val AFFILIATE_URI = "travel_affiliate_uri"
        const val AFFILIATE_URI_TIMESTAMP = "travel_affiliate_uri_timestamp"

        /**
         * 2 * 60 * 1000L = 120000 ms; the L suffix makes the whole product a Long.
         */
        const val BOOKING_TIMEOUT_MILLISECONDS = 2 * 60 * 1000L // 2 mins

        const val MAX_RECENT_LOCATIONS_COUNT = 10
        const val MAX_RECENTLY_VIEWED_HOTELS_COUNT = 10
        /**
         * Adult count is bounded below by MIN_ADULTS_COUNT (1) and defaults to
         * DEFAULT_ADULTS_COUNT (2); MAX_OCCUPANTS_COUNT (4) is the named ceiling on occupants.
         */
        const val MIN_ADULTS_COUNT = 1
        const val MAX_OCCUPANTS_COUNT = 4
        const val MAX_VISIBLE_ROOMS_SIMPLE_RATE_PLAN = 2

        // default values
        val DEFAULT_SORT_BY = TravelSortByType.MOST_CASH_BACK
        /**
         * This is a plain val, like DEFAULT_SORT_BY above, because enum entries cannot be const.
         * TravelPriceDisplayType has no import, so it resolves within the dosh.core package.
         */
        val DEFAULT_PRICE_DISPLAY = TravelPriceDisplayType.PRICE_PER_NIGHT
        const val DEFAULT_ADULTS_COUNT = 2
        const val MIN_CHILD_COUNT = 0
        /**
         * Because it is defined from MIN_CHILD_COUNT, the default child count is 0 and follows the
         * minimum if that changes.
         */
        const val DEFAULT_CHILD_COUNT = MIN_CHILD_COUNT
        const val DEFAULT_ROOM_COUNT = 1
        const val DEFAULT_RATING_FILTER = 2

        /**
         * Limits are in days: a stay of up to 28, and dates no more than 330 days past today.
         */
        const val MAX_DAYS_PER_STAY = 28
        const val MAX_DAYS_FROM_TODAY = 330

        const val DEEP_LINK_FALLBACK_CHECK_IN_DATES_FROM_NOW = 14
        /**
         * Derived from the check-in offset as 14 + 1 = 15, giving a one-day stay that starts two
         * weeks from now.
         */
        const val DEEP_LINK_FALLBACK_CHECK_OUT_DATES_FROM_NOW = DEEP_LINK_FALLBACK_CHECK_IN_DATES_FROM_NOW + 1

        const val LOCATION_ID_PARAM = "locationId"
        const val PARTNER_ID_PARAM = "partnerId"
        const val PROMO_SHOWN = "travel_promo_shown_pref"
        const val REVIEWS_BASE_URL = "https://www.tripadvisor.com/WidgetEmbed-cdspropertydetail"
        const val TRAVEL_TERMS_URL = "https://www.company.example/travel-terms"
    }

    object General {
        /**
         * Toast duration in milliseconds: 2750 ms, a little under three seconds.
         */
        const val TOAST_DEFAULT_DURATION_MS = 2750
    }

    object Currency {
        /**
         * The full name dosh.core.Currency is needed because this enclosing object is itself named
         * Currency and would otherwise shadow the class. The apply block sets code after
         * construction, so USD is one shared instance whose code is "USD".
         */
        val USD = dosh.core.Currency(name = "USD", symbol = "$").apply { code = "USD" }
    }

    object Dagger {
        /**
         * Dagger matches named bindings by exact string, so this name must be spelled identically
         * wherever the binding is declared or requested.
         */
        const val CAE_OK_HTTP_CLIENT_NAME = "caeOkHttpClient"
    }
}
