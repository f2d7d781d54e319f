/*
 * Models deep-link actions as one sealed hierarchy of Parcelable types, so that any action can be
 * written to a Parcel and rebuilt from it. Each concrete type writes its fields in a fixed order,
 * and its CREATOR reads them back in exactly that order. A nullable nested object is preceded by a
 * 0/1 presence int, and a list by a count. The FeedNavigation branch adds a second step: callers
 * get a ContentFeed from convertToContentFeed, which builds the feed request from the subtype's
 * fields, applies a fallback location where the subtype has none, and carries parentDeepLinkAction
 * over. Actions that hold another action, such as OffersSearch, SearchEdit, OffersMap or
 * OfferInterstitials, write it with writeParcelable so that its concrete subtype is restored.
 */
package dosh.core.deeplink

import android.os.Parcel
import android.os.Parcelable
import dosh.core.BuildConfig
import dosh.core.Location
import com.solsaren.client.model.travel.TravelSortByType
import dosh.core.model.Image
import dosh.core.model.TrackingSource
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.ContentFeedScreen.Header
import dosh.core.model.feed.ContentFeedScreenIdType
import dosh.core.model.feed.Venue
import dosh.core.model.toast.ToastInfo
import kotlinx.parcelize.parcelableCreator

/**
 * Represents Actions that are triggered from some form of DeepLink
 */
sealed class DeepLinkAction : Parcelable {

    /**
     * The URL that triggered this action
     */
    abstract val rawAction: String


    /**
     * A DeepLink to extract data that is used to request a ContentFeed
     */
    sealed class FeedNavigation : DeepLinkAction() {

        /**
         * Stateless singleton for the SDK settings feed. Its rawAction and feedId are fixed
         * constants, and it keeps the inherited null feedLocation.
         */
        object SDKSettings : FeedNavigation() {
            override val rawAction: String = "poweredbydosh://settings"

            @JvmField
            val CREATOR: Parcelable.Creator<SDKSettings> = SDKSettings.Creator()

            override val feedId: String
                get() = "sdk-settings"

            /**
             * fallbackLocation is ignored. The settings feed is always requested with a null
             * location and a basic header titled Settings.
             */
            override fun doConvertToContentFeed(fallbackLocation: Location?): ContentFeed {
                return ContentFeed(
                    rawAction = rawAction,
                    id = feedId,
                    header = Header.Basic("Settings"),
                    location = null
                )
            }

            /**
             * Writes a single placeholder int because the object holds no state.
             * Creator.createFromParcel reads exactly one int back, so reads and writes stay
             * balanced for whatever follows in the same parcel.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int = 0

            class Creator : Parcelable.Creator<SDKSettings> {
                /**
                 * Consumes the placeholder int and returns the singleton itself. Unparceling
                 * therefore never creates a second SDKSettings, and equality or identity checks
                 * against SDKSettings still hold.
                 */
                override fun createFromParcel(parcel: Parcel) = parcel.readInt().run { SDKSettings }

                override fun newArray(size: Int) = arrayOfNulls<SDKSettings>(size)
            }
        }

        /**
         * Singleton for the favorites feed. Like SDKSettings, it carries no state of its own and
         * parcels as one placeholder int.
         */
        object FavoritesFeed : FeedNavigation() {
            override val rawAction = "dosh://location_permission"

            @JvmField
            val CREATOR: Parcelable.Creator<FavoritesFeed> = FavoritesFeed.Creator()

            override val feedId: String
                get() = "ca_favorites_v1"

            /**
             * The type Nothing? allows only null. It fixes at the type level the same null that
             * the inherited default would return.
             */
            override val feedLocation: Nothing?
                get() = null

            /**
             * fallbackLocation is not used. The favorites feed is requested without a location,
             * whatever the caller passes.
             */
            override fun doConvertToContentFeed(fallbackLocation: Location?): ContentFeed {
                return ContentFeed(
                    rawAction = rawAction,
                    id = feedId,
                    header = Header.Basic("My Favorites"),
                    location = null
                )
            }


            /**
             * Uses the same one-int placeholder scheme as SDKSettings. Creator.createFromParcel
             * must keep reading exactly one int.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int = 0

            class Creator : Parcelable.Creator<FavoritesFeed> {
                override fun createFromParcel(parcel: Parcel) =
                    parcel.readInt().run { FavoritesFeed }

                override fun newArray(size: Int) = arrayOfNulls<FavoritesFeed>(size)
            }
        }

        /**
         * A sub feed of offers, requested as a Feed with a basic header showing its name
         */
        data class OfferSubFeed(
            val id: String,
            val name: String,
            override val rawAction: String,
            val location: Location? = null
        ) : FeedNavigation() {
            /**
             * The feed is requested by the id carried in the action, not by a fixed constant.
             */
            override val feedId: String
                get() = id

            override val feedLocation: Location?
                get() = location

            /**
             * The action's own location wins, and the caller's location is used only when this one
             * is null. Example: location = null with fallbackLocation = L requests the feed at L,
             * while location = M requests it at M whatever L is.
             */
            override fun doConvertToContentFeed(fallbackLocation: Location?): ContentFeed {
                return ContentFeed(
                    rawAction = rawAction,
                    id = feedId,
                    header = Header.Basic(name),
                    location = location ?: fallbackLocation
                )
            }

            /**
             * Layout: id, name, rawAction, then a presence int (0 = no location, 1 = location
             * follows) and the location's own fields. createFromParcel reads in this same order,
             * so a change here must be mirrored there.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(id)
                dest.writeString(name)
                dest.writeString(rawAction)
                if (location == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    // Location is written inline without its class name, so the reader must
                    // already know the type and call Location's creator directly.
                    location.writeToParcel(dest, flags)
                }
            }

            override fun describeContents() = 0

            companion object CREATOR : Parcelable.Creator<OfferSubFeed> {
                override fun createFromParcel(parcel: Parcel): OfferSubFeed {
                    val id = parcel.readString()
                    val name = parcel.readString()
                    val rawAction = parcel.readString()
                    // 0 means no location was written; any other value means the Location's fields
                    // come next. Example: a null location leaves only id, name, rawAction and 0 in
                    // the parcel for this action.
                    val location = parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            // parcelableCreator resolves Location's CREATOR from the reified type
                            // parameter, matching the inline write above.
                            parcelableCreator<Location>().createFromParcel(parcel)
                        }
                    }

                    return OfferSubFeed(
                        id = id,
                        name = name,
                        rawAction = rawAction,
                        location = location
                    )
                }

                override fun newArray(size: Int): Array<OfferSubFeed?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * A collection that is requested as a Feed and shown with a banner header
         */
        data class CollectionFeed(
            val id: String,
            val title: String?,
            val detail: String?,
            var image: Image?,
            override val rawAction: String,
            val location: Location? = null
        ) : FeedNavigation() {
            override val feedId: String
                get() = id

            override val feedLocation: Location?
                get() = location

            /**
             * Builds a Banner header from title, detail and image. The image is passed as a copy
             * with FILL scaling, so the image held by this action keeps its own scaling mode. The
             * location falls back as in OfferSubFeed.
             */
            override fun doConvertToContentFeed(fallbackLocation: Location?): ContentFeed {
                return ContentFeed(
                    rawAction = rawAction,
                    id = feedId,
                    header = Header.Banner(
                        title,
                        detail,
                        image?.copy(scalingMode = Image.ScalingMode.FILL)
                    ),
                    location = location ?: fallbackLocation
                )
            }

            /**
             * Order: id, title, detail, image flag and image, rawAction, location flag and
             * location. Title and detail are nullable strings and are written without a flag of
             * their own.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(id)
                dest.writeString(title)
                dest.writeString(detail)
                if (image == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    // image is a var, so Kotlin cannot smart-cast it after the null check, and the
                    // safe call is needed to compile.
                    image?.writeToParcel(dest, flags)
                }
                dest.writeString(rawAction)
                if (location == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    location.writeToParcel(dest, flags)
                }
            }

            override fun describeContents() = 0

            companion object CREATOR : Parcelable.Creator<CollectionFeed> {
                override fun createFromParcel(parcel: Parcel): CollectionFeed {
                    val id = parcel.readString()
                    val title = parcel.readString()
                    val detail = parcel.readString()
                    // The image flag is read before rawAction because the writer places the image
                    // block between detail and rawAction.
                    val image = parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            // Image's companion CREATOR reads back the fields that
                            // Image.writeToParcel wrote inline.
                            Image.CREATOR.createFromParcel(parcel)
                        }
                    }
                    val rawAction = parcel.readString()
                    val location = parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            parcelableCreator<Location>().createFromParcel(parcel)
                        }
                    }

                    return CollectionFeed(
                        id = id,
                        title = title,
                        detail = detail,
                        image = image,
                        rawAction = rawAction,
                        location = location
                    )
                }

                override fun newArray(size: Int): Array<CollectionFeed?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The offers of a Brand, requested as a Feed with a header built from the brand's name, icon and banner
         */
        data class BrandOffers(
            override val rawAction: String,
            val brandId: String,
            val name: String?,
            val icon: String?,
            val banner: String?,
            val location: Location? = null,
            val card: String? = null
        ) : FeedNavigation() {

            /**
             * The brand id doubles as the feed id. doConvertToContentFeed sets idType to BRAND_ID
             * instead of the default CONTENT_FEED_ID.
             */
            override val feedId: String
                get() = brandId

            override val feedLocation: Location?
                get() = location

            /**
             * The header shape depends on the build. When BuildConfig.IS_SDK is true it is
             * Header.Logo, otherwise Header.RoundedBanner. Both receive the name, the banner URL
             * as a FILL image and the icon URL as a FIT image, each only when its string is
             * non-null, and the remaining slots are null.
             */
            override fun doConvertToContentFeed(fallbackLocation: Location?): ContentFeed {
                return ContentFeed(
                    rawAction = rawAction,
                    id = brandId,
                    header = if (BuildConfig.IS_SDK) {
                        Header.Logo(
                            name,
                            null,
                            banner?.let { Image(it, Image.ScalingMode.FILL) },
                            icon?.let { Image(it, Image.ScalingMode.FIT) },
                            null
                        )
                    } else {
                        Header.RoundedBanner(
                            name,
                            null,
                            banner?.let { Image(it, Image.ScalingMode.FILL) },
                            icon?.let { Image(it, Image.ScalingMode.FIT) },
                            null,
                            null,
                            null,
                            null
                        )
                    },
                    location = location ?: fallbackLocation,
                    idType = ContentFeedScreenIdType.BRAND_ID
                )
            }

            /**
             * Order: rawAction, brandId, name, icon, banner, location flag and location, then card
             * last. card travels through the parcel but is not used when the feed is built.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(rawAction)
                dest.writeString(brandId)
                dest.writeString(name)
                dest.writeString(icon)
                dest.writeString(banner)
                if (location == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    location.writeToParcel(dest, flags)
                }
                // card follows the optional location block, so the reader must handle the location
                // flag before reading it.
                dest.writeString(card)
            }

            override fun describeContents() = 0

            companion object CREATOR : Parcelable.Creator<BrandOffers> {
                override fun createFromParcel(parcel: Parcel): BrandOffers {
                    val rawAction = parcel.readString()
                    val brandId = parcel.readString()
                    val name = parcel.readString()
                    val icon = parcel.readString()
                    val banner = parcel.readString()
                    val location = parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            parcelableCreator<Location>().createFromParcel(parcel)
                        }
                    }
                    val card = parcel.readString()
                    return BrandOffers(
                        rawAction = rawAction,
                        brandId = brandId,
                        name = name,
                        icon = icon,
                        banner = banner,
                        location = location,
                        card = card
                    )
                }

                override fun newArray(size: Int): Array<BrandOffers?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Shared ContentFeed constants for the main and nearby feeds. Each is a single instance,
         * so a value set on its mutable parentDeepLinkAction is seen by every holder of that
         * constant.
         */
        companion object {
            val MAIN_FEED = ContentFeed(
                rawAction = "",
                id = "main",
                header = Header.Basic(null)
            )

            val NEARBY_OFFERS_FEED = ContentFeed(
                rawAction = "",
                id = "ca_nearby_tab",
                header = Header.Basic(null)
            )
        }

        // Handed on to every ContentFeed built through convertToContentFeed
        var parentDeepLinkAction: FeedNavigation? = null

        /**
         * Template method: the subtype builds the ContentFeed, and this wrapper copies this
         * action's parentDeepLinkAction onto the result. For a ContentFeed, doConvertToContentFeed
         * returns the same instance, so the assignment leaves its value unchanged.
         */
        fun convertToContentFeed(fallbackLocation: Location?): ContentFeed {
            return doConvertToContentFeed(fallbackLocation).apply {
                parentDeepLinkAction = this@FeedNavigation.parentDeepLinkAction
            }
        }

        /**
         * Each subtype chooses the id, header and location. fallbackLocation is offered for
         * subtypes without a location of their own, and some subtypes ignore it.
         */
        protected abstract fun doConvertToContentFeed(fallbackLocation: Location?): ContentFeed

        /**
         * Defaults to null. Subtypes that carry a location override it to expose that location.
         */
        open val feedLocation: Location?
            get() = null

        /**
         * The id the feed is requested by. Subtypes either derive it from their fields or return a
         * constant.
         */
        abstract val feedId: String

        /**
         *  A view of model consumed to request the Feed
         */
        data class ContentFeed(
            override val rawAction: String,
            val id: String,
            val header: Header,
            val location: Location? = null,
            val idType: ContentFeedScreenIdType = ContentFeedScreenIdType.CONTENT_FEED_ID
        ) : FeedNavigation() {

            /**
             * A ContentFeed is already the converted form, so it returns itself. fallbackLocation
             * is ignored even when location is null.
             */
            override fun doConvertToContentFeed(fallbackLocation: Location?): ContentFeed {
                return this
            }

            override val feedId: String
                get() = id

            override val feedLocation: Location?
                get() = location

            /**
             * Order: rawAction, id, header with its class name, location flag and location, then
             * idType as its enum name. No writeToParcel here writes parentDeepLinkAction, so a
             * ContentFeed rebuilt from a parcel starts with it null.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(rawAction)
                dest.writeString(id)
                // writeParcelable records the concrete Header class before its fields, so the
                // reader restores the same Header subtype that was written.
                dest.writeParcelable(header, flags)
                if (location == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    location.writeToParcel(dest, flags)
                }
                // The enum is stored by name. Reordering ContentFeedScreenIdType constants keeps
                // existing parcels readable; renaming a constant does not.
                dest.writeString(idType.name)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ContentFeed> {
                override fun createFromParcel(parcel: Parcel): ContentFeed {
                    val rawAction = parcel.readString()
                    val id = parcel.readString()
                    // ContentFeed's class loader is passed so that the recorded Header class name
                    // can be resolved.
                    val header =
                        parcel.readParcelable<Header?>(ContentFeed::class.java.classLoader)
                    val location: Location? =
                        if (parcel.readInt() == 0)
                            null
                        else
                            parcelableCreator<Location>().createFromParcel(parcel)
                    // valueOf throws IllegalArgumentException when the stored name matches no
                    // constant.
                    val idType = ContentFeedScreenIdType.valueOf(parcel.readString())

                    // rawAction, id and header are required. A null read for any of them makes the
                    // !! throw a NullPointerException during unparceling.
                    return ContentFeed(
                        rawAction = rawAction!!,
                        id = id!!,
                        header = header!!,
                        location = location,
                        idType = idType
                    )
                }

                override fun newArray(size: Int): Array<ContentFeed?> {
                    return arrayOfNulls(size)
                }
            }
        }


    }

    /**
     * DeepLinkAction that represents a Search with either a search term, latitude and longitude or a location name
     */
    data class OffersSearch(
        val data: OffersSearch.Data,
        var feedNavigation: FeedNavigation,
        override val rawAction: String
    ) : DeepLinkAction() {

        /**
         * Search parameters carried by the action. All four are nullable strings, and lat and lon
         * stay as text rather than numbers.
         */
        data class Data(
            val term: String?,
            val lat: String?,
            val lon: String?,
            val locationName: String?
        ) : Parcelable {
            /**
             * Data is written inline without a class name. OffersSearch.writeToParcel relies on
             * this and reads it back through Data.createFromParcel directly.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(term)
                parcel.writeString(lat)
                parcel.writeString(lon)
                parcel.writeString(locationName)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<OffersSearch.Data> {
                override fun createFromParcel(parcel: Parcel): OffersSearch.Data {
                    val term = parcel.readString()
                    val lat = parcel.readString()
                    val lon = parcel.readString()
                    val locationName = parcel.readString()
                    return OffersSearch.Data(
                        term = term,
                        lat = lat,
                        lon = lon,
                        locationName = locationName
                    )
                }

                override fun newArray(size: Int): Array<OffersSearch.Data?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Order: the Data fields inline, then feedNavigation with its class name, then rawAction.
         * feedNavigation may be any FeedNavigation subtype, so writeParcelable records which one
         * it is for the reader.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            data.writeToParcel(dest, flags)
            dest.writeParcelable(feedNavigation, flags)
            dest.writeString(rawAction)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<OffersSearch> {
            override fun createFromParcel(parcel: Parcel): OffersSearch {
                // Data comes first and has no class-name prefix, so its creator is called directly
                // on the same parcel position.
                val data = Data.createFromParcel(parcel)
                // The class loader lets the recorded FeedNavigation subclass be found. A null
                // result, or a null rawAction, fails on the !! below.
                val feedNavigation =
                    parcel.readParcelable<FeedNavigation?>(OffersSearch::class.java.classLoader)
                val rawAction = parcel.readString()

                return OffersSearch(
                    data = data,
                    feedNavigation = feedNavigation!!,
                    rawAction = rawAction!!
                )
            }

            override fun newArray(size: Int): Array<OffersSearch?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Open the OS Level permission
     */
    data class OSPushPermissions(override val rawAction: String) : DeepLinkAction() {
        override fun describeContents(): Int = 0

        /**
         * The parcel holds only rawAction, and createFromParcel reads that one string back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(rawAction)
        }

        companion object CREATOR : Parcelable.Creator<OSPushPermissions> {
            override fun createFromParcel(parcel: Parcel) = OSPushPermissions(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<OSPushPermissions>(size)
        }
    }


    /**
     * Singleton with a fixed rawAction. It parcels with the same one-int placeholder as the
     * FeedNavigation singletons.
     */
    object LocationPermission : DeepLinkAction() {
        override val rawAction = "dosh://location_permission"

        /**
         * A static field is needed because the Parcelable machinery looks up CREATOR as a static
         * member of the class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LocationPermission> = LocationPermission.Creator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<LocationPermission> {
            /**
             * Discards the placeholder int and returns the existing object instead of building a
             * new one.
             */
            override fun createFromParcel(parcel: Parcel) = parcel.readInt().run { LocationPermission }
            override fun newArray(size: Int) = arrayOfNulls<LocationPermission>(size)
        }
    }


    data class GooglePlayMarket(override val rawAction: String) : DeepLinkAction() {
        override fun describeContents() = 0

        /**
         * Single-string layout: only rawAction is written and read back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(rawAction)
        }

        companion object CREATOR : Parcelable.Creator<GooglePlayMarket> {
            override fun createFromParcel(parcel: Parcel) =
                GooglePlayMarket(parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<GooglePlayMarket>(size)
        }
    }

    /**
     * Like the other rawAction-only actions below, the whole parcel is one string. A companion
     * object named CREATOR is exposed by Kotlin as the static CREATOR field that Android looks
     * for.
     */
    data class Login(override val rawAction: String) : DeepLinkAction() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(rawAction)
        }

        companion object CREATOR : Parcelable.Creator<Login> {
            override fun createFromParcel(parcel: Parcel) =
                Login(parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<Login>(size)
        }
    }

    /**
     * name and context come with the action, and context is optional. Both sides use the
     * positional order name, context, rawAction.
     */
    data class SDKCallback(
        val name: String,
        val context: String?,
        override val rawAction: String
    ) : DeepLinkAction() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(context)
            dest.writeString(rawAction)
        }

        companion object CREATOR : Parcelable.Creator<SDKCallback> {
            /**
             * Kotlin evaluates the arguments left to right, so the three reads line up with name,
             * context and rawAction in that order.
             */
            override fun createFromParcel(parcel: Parcel) =
                SDKCallback(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<SDKCallback>(size)
        }
    }

    /**
     * rawAction is written before description, matching the positional constructor order that
     * createFromParcel uses.
     */
    data class AccountSummary(override val rawAction: String, val description: String?) :
        DeepLinkAction() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(rawAction)
            parcel.writeString(description)
        }

        companion object CREATOR : Parcelable.Creator<AccountSummary> {
            /**
             * The reads follow the constructor's parameter order: rawAction first, then the
             * nullable description.
             */
            override fun createFromParcel(parcel: Parcel) =
                AccountSummary(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<AccountSummary>(size)
        }
    }

    data class Activity(override val rawAction: String) : DeepLinkAction() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // One-string layout shared with Login and the other plain actions.
            dest.writeString(rawAction)
        }

        companion object CREATOR : Parcelable.Creator<Activity> {
            override fun createFromParcel(parcel: Parcel) = Activity(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<Activity>(size)
        }
    }

    data class Wallet(override val rawAction: String) : DeepLinkAction() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(rawAction)
        }

        companion object CREATOR : Parcelable.Creator<Wallet> {
            override fun createFromParcel(parcel: Parcel) = Wallet(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<Wallet>(size)
        }
    }

    data class Social(override val rawAction: String) : DeepLinkAction() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(rawAction)
        }

        companion object CREATOR : Parcelable.Creator<Social> {
            override fun createFromParcel(parcel: Parcel) = Social(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<Social>(size)
        }
    }

    data class Cards(override val rawAction: String) : DeepLinkAction() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(rawAction)
        }

        companion object CREATOR : Parcelable.Creator<Cards> {
            override fun createFromParcel(parcel: Parcel) = Cards(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<Cards>(size)
        }
    }

    /**
     * Unlike TravelSearch and TravelProperty below, this action carries no parameters beyond
     * rawAction.
     */
    data class Travel(override val rawAction: String) : DeepLinkAction() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(rawAction)
        }

        companion object CREATOR : Parcelable.Creator<Travel> {
            override fun createFromParcel(parcel: Parcel) = Travel(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<Travel>(size)
        }
    }

    /**
     * Apart from minStars (an Int) and sort (an enum), every field is a String, and only
     * propertyNameFilter may be null.
     */
    data class TravelSearch(
        override val rawAction: String,
        val city: String,
        val lat: String,
        val lon: String,
        val checkIn: String,
        val checkOut: String,
        val adults: String,
        val children: String,
        val propertyNameFilter: String?,
        val minStars: Int,
        val sort: TravelSortByType
    ) : DeepLinkAction() {
        override fun describeContents() = 0

        /**
         * Writes the eleven values in constructor order. minStars goes as an int and sort as its
         * enum name.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(rawAction)
            dest.writeString(city)
            dest.writeString(lat)
            dest.writeString(lon)
            dest.writeString(checkIn)
            dest.writeString(checkOut)
            dest.writeString(adults)
            dest.writeString(children)
            dest.writeString(propertyNameFilter)
            dest.writeInt(minStars)
            dest.writeString(sort.name)
        }

        companion object CREATOR : Parcelable.Creator<TravelSearch> {
            override fun createFromParcel(parcel: Parcel): TravelSearch {
                // Named arguments are evaluated in the order they are written here, not in
                // parameter order. This list must therefore stay in the same order as
                // writeToParcel.
                return TravelSearch(
                    rawAction = parcel.readString(),
                    city = parcel.readString(),
                    lat = parcel.readString(),
                    lon = parcel.readString(),
                    checkIn = parcel.readString(),
                    checkOut = parcel.readString(),
                    adults = parcel.readString(),
                    children = parcel.readString(),
                    propertyNameFilter = parcel.readString(),
                    minStars = parcel.readInt(),
                    sort = TravelSortByType.valueOf(parcel.readString())
                )
            }

            override fun newArray(size: Int): Array<TravelSearch?> = arrayOfNulls(size)
        }
    }

    /**
     * Same string-based layout as TravelSearch, but addressed to one property by id and name, and
     * carrying a TrackingSource instead of filter and sort options.
     */
    data class TravelProperty(
        override val rawAction: String,
        val propertyId: String,
        val propertyName: String,
        val city: String,
        val lat: String,
        val lon: String,
        val checkIn: String,
        val checkOut: String,
        val adults: String,
        val children: String,
        val source: TrackingSource
    ) : DeepLinkAction() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(rawAction)
            dest.writeString(propertyId)
            dest.writeString(propertyName)
            dest.writeString(city)
            dest.writeString(lat)
            dest.writeString(lon)
            dest.writeString(checkIn)
            dest.writeString(checkOut)
            dest.writeString(adults)
            dest.writeString(children)
            // source is stored by enum name. TrackingSource.valueOf on the read side throws for a
            // name that matches no constant.
            dest.writeString(source.name)
        }

        companion object CREATOR : Parcelable.Creator<TravelProperty> {
            override fun createFromParcel(parcel: Parcel): TravelProperty {
                // The argument list mirrors the write order field by field, with source last.
                return TravelProperty(
                    rawAction = parcel.readString(),
                    propertyId = parcel.readString(),
                    propertyName = parcel.readString(),
                    city = parcel.readString(),
                    lat = parcel.readString(),
                    lon = parcel.readString(),
                    checkIn = parcel.readString(),
                    checkOut = parcel.readString(),
                    adults = parcel.readString(),
                    children = parcel.readString(),
                    source = TrackingSource.valueOf(parcel.readString())
                )
            }

            override fun newArray(size: Int): Array<TravelProperty?> = arrayOfNulls(size)
        }
    }

    data class Offers(override val rawAction: String) : DeepLinkAction() {
        override fun describeContents() = 0

        /**
         * Carries only rawAction; the parcel is that single string.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(rawAction)
        }

        companion object CREATOR : Parcelable.Creator<Offers> {
            override fun createFromParcel(parcel: Parcel) = Offers(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<Offers>(size)
        }
    }

    data class NearbyOffers(override val rawAction: String) : DeepLinkAction() {
        override fun describeContents() = 0

        /**
         * Same one-string layout; it holds no feed data of its own, unlike the NEARBY_OFFERS_FEED
         * constant.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(rawAction)
        }

        companion object CREATOR : Parcelable.Creator<NearbyOffers> {
            override fun createFromParcel(parcel: Parcel) = NearbyOffers(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<NearbyOffers>(size)
        }
    }

    data class Signup(override val rawAction: String) : DeepLinkAction() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(rawAction)
        }

        companion object CREATOR : Parcelable.Creator<Signup> {
            override fun createFromParcel(parcel: Parcel) = Signup(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<Signup>(size)
        }
    }

    data class Terminate(override val rawAction: String) : DeepLinkAction() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(rawAction)
        }

        companion object CREATOR : Parcelable.Creator<Terminate> {
            override fun createFromParcel(parcel: Parcel) = Terminate(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<Terminate>(size)
        }
    }

    /**
     * Holds nothing but rawAction, which is parceled alone.
     */
    data class NoOp(override val rawAction: String) : DeepLinkAction() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(rawAction)
        }

        companion object CREATOR : Parcelable.Creator<NoOp> {
            override fun createFromParcel(parcel: Parcel) = NoOp(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<NoOp>(size)
        }
    }

    /**
     * success is parceled as an int, 1 for true and 0 for false.
     */
    data class DonateCharity(val success: Boolean, override val rawAction: String) :
        DeepLinkAction() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // success is written before rawAction, and the creator reads it first.
            dest.writeInt(if (success) 1 else 0)
            dest.writeString(rawAction)
        }


        companion object CREATOR : Parcelable.Creator<DonateCharity> {
            /**
             * Any non-zero int reads back as true, so only 0 gives false.
             */
            override fun createFromParcel(parcel: Parcel) =
                DonateCharity(parcel.readInt() != 0, parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<DonateCharity>(size)
        }
    }

    data class LinkCards(override val rawAction: String) : DeepLinkAction() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(rawAction)
        }

        companion object CREATOR : Parcelable.Creator<LinkCards> {
            override fun createFromParcel(parcel: Parcel) = LinkCards(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<LinkCards>(size)
        }
    }

    /**
     * Show the Offer Feed screen
     */
    data class OfferFeed(override val rawAction: String) : DeepLinkAction() {
        /**
         * Parcel content is rawAction only.
         */
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(rawAction)
        }

        companion object CREATOR : Parcelable.Creator<OfferFeed> {
            override fun createFromParcel(parcel: Parcel) = OfferFeed(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<OfferFeed>(size)
        }
    }

    data class NotHandled(override val rawAction: String) : DeepLinkAction() {
        override fun describeContents() = 0

        /**
         * Parcels only rawAction, like the other single-field actions.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(rawAction)
        }

        companion object CREATOR : Parcelable.Creator<NotHandled> {
            override fun createFromParcel(parcel: Parcel) = NotHandled(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<NotHandled>(size)
        }
    }

    /**
     * title, subtitle and button are all optional texts, parceled after rawAction in declaration
     * order.
     */
    data class WelcomeOffer(
        override val rawAction: String,
        val title: String?,
        val subtitle: String?,
        val button: String?
    ) : DeepLinkAction() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(rawAction)
            parcel.writeString(title)
            parcel.writeString(subtitle)
            parcel.writeString(button)
        }

        companion object CREATOR : Parcelable.Creator<WelcomeOffer> {
            /**
             * The named arguments follow the write order, so each readString lands in the right
             * field.
             */
            override fun createFromParcel(parcel: Parcel) = WelcomeOffer(
                rawAction = parcel.readString(),
                title = parcel.readString(),
                subtitle = parcel.readString(),
                button = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<WelcomeOffer>(size)
        }
    }

    /**
     * feedNavigation is a var, so it can be replaced after construction. It is parceled last with
     * its class name and is required when reading back.
     */
    data class SearchEdit(
        override val rawAction: String,
        val termPlaceholder: String?,
        val locationEnabled: Boolean,
        val locationPlaceholder: String?,
        var feedNavigation: FeedNavigation
    ) : DeepLinkAction() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(rawAction)
            dest.writeString(termPlaceholder)
            // locationEnabled is stored as 1 or 0 and read back as true for any non-zero value.
            dest.writeInt(if (locationEnabled) 1 else 0)
            dest.writeString(locationPlaceholder)
            dest.writeParcelable(feedNavigation, flags)
        }


        companion object CREATOR : Parcelable.Creator<SearchEdit> {
            override fun createFromParcel(parcel: Parcel): SearchEdit {
                // Named arguments are read in this written order, matching the writer. A null
                // feedNavigation fails on the !!.
                return SearchEdit(
                    rawAction = parcel.readString(),
                    termPlaceholder = parcel.readString(),
                    locationEnabled = parcel.readInt() != 0,
                    locationPlaceholder = parcel.readString(),
                    feedNavigation = parcel.readParcelable<FeedNavigation>(
                        SearchEdit::class.java.classLoader
                    )!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<SearchEdit>(size)
        }
    }

    /**
     * Carries the alert id after rawAction, and both are read back in that order.
     */
    data class EducationalAlert(
        override val rawAction: String,
        val id: String
    ) : DeepLinkAction() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(rawAction)
            parcel.writeString(id)
        }

        companion object CREATOR : Parcelable.Creator<EducationalAlert> {
            override fun createFromParcel(parcel: Parcel) = EducationalAlert(
                rawAction = parcel.readString(),
                id = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<EducationalAlert>(size)
        }
    }

    /**
     * redirectUrl holds another DeepLinkAction of any subtype, including another
     * OfferInterstitials. It is parceled with writeParcelable so the nested subtype is restored.
     */
    data class OfferInterstitials(
        override val rawAction: String,
        val analytics: List<Analytic>?,
        val logo: String,
        val offerInterstitials: dosh.core.model.brand.OfferInterstitials,
        val redirectUrl: DeepLinkAction
    ) : DeepLinkAction() {
        override fun describeContents(): Int = 0

        /**
         * Layout: rawAction; the analytics flag, then the count and each Analytic inline; logo;
         * the brand OfferInterstitials model inline; redirectUrl with its class name. Example: two
         * analytics write 1, 2, first, second before logo, while a null list writes only 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(rawAction)

            if (analytics == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(analytics.size)
                analytics.forEach { it.writeToParcel(parcel, flags) }
            }

            parcel.writeString(logo)
            offerInterstitials.writeToParcel(parcel, flags)
            parcel.writeParcelable(redirectUrl, flags)
        }

        companion object CREATOR : Parcelable.Creator<OfferInterstitials> {
            override fun createFromParcel(parcel: Parcel): OfferInterstitials {
                val rawAction = parcel.readString()

                // 0 means the list was null, which stays distinct from an empty list. An empty
                // list writes 1 then 0 and reads back as an empty ArrayList.
                val analytics = if (parcel.readInt() == 0) {
                    null
                } else {
                    val length = parcel.readInt()
                    // The ArrayList is sized to the stored count up front and filled by reading
                    // that many Analytic records one after another.
                    ArrayList<Analytic>(length).also {
                        for (i in 0 until length) {
                            it.add(Analytic.CREATOR.createFromParcel(parcel))
                        }
                    }
                }

                // logo, offerInterstitials and redirectUrl are read inside the argument list.
                // Kotlin evaluates them in the written order, which matches the writer after the
                // analytics block.
                return OfferInterstitials(
                    rawAction = rawAction,
                    analytics = analytics,
                    logo = parcel.readString(),
                    offerInterstitials = dosh.core.model.brand.OfferInterstitials.CREATOR.createFromParcel(
                        parcel
                    ),
                    redirectUrl = parcel.readParcelable<DeepLinkAction>(
                        OfferInterstitials::class.java.classLoader
                    )!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<OfferInterstitials>(size)
        }
    }

    /**
     * rawAction and shareText are both non-null constructor parameters, parceled in that order.
     */
    data class ShareSheet(override val rawAction: String, val shareText: String) : DeepLinkAction() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(rawAction)
            parcel.writeString(shareText)
        }

        companion object CREATOR : Parcelable.Creator<ShareSheet> {
            override fun createFromParcel(parcel: Parcel) = ShareSheet(
                rawAction = parcel.readString(),
                shareText = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ShareSheet>(size)
        }
    }

    /**
     * Two-string layout, rawAction then bonus, shared with SpendingStreakTutorial.
     */
    data class BonusTutorial(
        override val rawAction: String,
        val bonus: String
    ) : DeepLinkAction() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(rawAction)
            parcel.writeString(bonus)
        }

        companion object CREATOR : Parcelable.Creator<BonusTutorial> {
            override fun createFromParcel(parcel: Parcel) = BonusTutorial(
                rawAction = parcel.readString(),
                bonus = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<BonusTutorial>(size)
        }
    }

    /**
     * Same shape and parcel layout as BonusTutorial, kept as a separate subtype.
     */
    data class SpendingStreakTutorial(
        override val rawAction: String,
        val bonus: String
    ) : DeepLinkAction() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(rawAction)
            parcel.writeString(bonus)
        }

        companion object CREATOR : Parcelable.Creator<SpendingStreakTutorial> {
            override fun createFromParcel(parcel: Parcel) = SpendingStreakTutorial(
                rawAction = parcel.readString(),
                bonus = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<SpendingStreakTutorial>(size)
        }
    }

    /**
     * title, categories, venues and location are optional. feedNavigation is a var and must be
     * present when unparceling.
     */
    data class OffersMap(
        override val rawAction: String,
        val title: String?,
        val categories: List<String>?,
        val venues: List<Venue>?,
        val location: Location?,
        var feedNavigation: FeedNavigation
    ) : DeepLinkAction() {
        override fun describeContents(): Int = 0

        /**
         * Order: rawAction, title, categories, the venue flag with count and items, the location
         * flag and location, then feedNavigation with its class name.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(rawAction)
            parcel.writeString(title)
            // writeStringList records a null list as -1, and createStringArrayList turns that back
            // into null, so categories need no separate presence flag.
            parcel.writeStringList(categories)

            if (venues == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(venues.size)
                // Each Venue is written inline without a class name, so the reader uses Venue's
                // creator directly, once per counted item.
                venues.forEach { it.writeToParcel(parcel, flags) }
            }

            if (location == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                location.writeToParcel(parcel, flags)
            }

            parcel.writeParcelable(feedNavigation, flags)
        }

        companion object CREATOR : Parcelable.Creator<OffersMap> {
            override fun createFromParcel(parcel: Parcel): OffersMap {
                val rawAction = parcel.readString()
                val title = parcel.readString()
                val categories = parcel.createStringArrayList()

                // Uses the same flag-then-count scheme as OfferInterstitials.analytics: 0 for
                // null, otherwise 1 and the count, then the items.
                val venues = if (parcel.readInt() == 0) {
                    null
                } else {
                    val length = parcel.readInt()
                    ArrayList<Venue>(length).also { list ->
                        for (i in 0 until length)
                            list.add(parcelableCreator<Venue>().createFromParcel(parcel))
                    }
                }

                val location = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<Location>().createFromParcel(parcel)
                }

                // Read last because the writer puts it after the optional location. A null result
                // fails on the !!.
                val feedNavigation = parcel.readParcelable<FeedNavigation?>(
                    OffersMap::class.java.classLoader
                )!!
                return OffersMap(
                    rawAction = rawAction,
                    title = title,
                    categories = categories,
                    venues = venues,
                    location = location,
                    feedNavigation = feedNavigation
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<OffersMap>(size)
        }
    }

    data class WebLink(override val rawAction: String) : DeepLinkAction() {
        override fun describeContents(): Int = 0

        /**
         * Only rawAction is parceled.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(rawAction)
        }

        companion object CREATOR : Parcelable.Creator<WebLink> {
            override fun createFromParcel(parcel: Parcel) = WebLink(
                rawAction = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<WebLink>(size)
        }
    }

    /**
     * info is written with its class name through writeParcelable and must be non-null when read
     * back.
     */
    data class Toast(
        override val rawAction: String,
        val info: ToastInfo
    ) : DeepLinkAction() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(rawAction)
            parcel.writeParcelable(info, flags)
        }

        companion object CREATOR : Parcelable.Creator<Toast> {
            override fun createFromParcel(parcel: Parcel) = Toast(
                rawAction = parcel.readString(),
                info = parcel.readParcelable(Toast::class.java.classLoader)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<Toast>(size)
        }
    }

    /**
     * sectionId is parceled after rawAction and read back in that order.
     */
    data class ScrollToFeedSection(override val rawAction: String, val sectionId: String) : DeepLinkAction() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(rawAction)
            parcel.writeString(sectionId)
        }

        companion object CREATOR : Parcelable.Creator<ScrollToFeedSection> {
            override fun createFromParcel(parcel: Parcel) = ScrollToFeedSection(
                rawAction = parcel.readString(),
                sectionId = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ScrollToFeedSection>(size)
        }
    }

    /**
     * Like the other single-field actions, its parcel is rawAction alone.
     */
    data class PelmeNo(override val rawAction: String) : DeepLinkAction() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(rawAction)
        }

        companion object CREATOR : Parcelable.Creator<PelmeNo> {
            override fun createFromParcel(parcel: Parcel) =
                PelmeNo(parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<PelmeNo>(size)
        }
    }
}
