/*
 * Defines the app-wide analytics vocabulary of screens, events and errors, each of which exposes a
 * fixed name string. Most events and errors also copy their constructor arguments into an ordered
 * attributes array of key/value pairs. Enum arguments carry Gson SerializedName strings, so when
 * Gson serializes those attributes it writes the camelCase wire value instead of the constant
 * name. Error types add a constant severity and a human-readable message to the name. The Screen,
 * Event and Error interfaces are nested here, so they are separate types from the same-named
 * interfaces nested in the other spec classes.
 */
package dosh.cae.spec.generated

import com.google.gson.annotations.SerializedName

class GlobalSpec {
    
    /**
     * Gson reads and writes these constants by their annotated names, so BOLD travels as "bold".
     * Renaming a constant leaves the wire value unchanged, but editing an annotation string
     * changes it.
     */
    enum class FontBolding {
        @SerializedName("regular") REGULAR,
        @SerializedName("bold") BOLD,
        @SerializedName("unspecified") UNSPECIFIED,
        @SerializedName("unknown") UNKNOWN
    }
    
    enum class ShareSheetSource {
        @SerializedName("referTab") REFER_TAB,
        @SerializedName("deepLink") DEEP_LINK
    }
    
    /**
     * These are the causes a SessionInvalidated error can report; ERROR403 keeps its digits in the
     * wire string "error403".
     */
    enum class SessionInvalidationCause {
        @SerializedName("cognito") COGNITO,
        @SerializedName("error403") ERROR403,
        @SerializedName("deviceClock") DEVICE_CLOCK,
        @SerializedName("signature") SIGNATURE
    }
    
    enum class UserInterfaceStyle {
        @SerializedName("dark") DARK,
        @SerializedName("light") LIGHT,
        @SerializedName("unspecified") UNSPECIFIED,
        @SerializedName("unknown") UNKNOWN
    }
    
    interface Screen {
        val name: String
    }
    
    interface Event {
        val name: String
    }
    
    /**
     * Errors differ from events in also carrying a severity level and a fixed message; every error
     * in this class sets severity to "minor".
     */
    interface Error {
        val name: String
        val severity: String
        val message: String
    }
    
    /**
     * Screen names are free text, and this one contains a space, so consumers cannot rely on
     * identifier-style names.
     */
    class MenuScreen : Screen {
        override val name: String = "Menu Screen"
    }
    
    class AppOpenedFromPush(
        pushId: String? = null,
        pushMessage: String? = null,
        pushTitle: String? = null,
        pushUrl: String? = null,
    ) : Event {
        override val name: String = "AppOpenedFromPush"
        /**
         * The constructor parameters are not stored as properties, so this array is the only way
         * to read them back. A push opened without a title still yields the pair ("pushTitle",
         * null) rather than dropping the key.
         */
        val attributes: Array<Pair<String, Any?>> = arrayOf(
            Pair("pushId", pushId),
            Pair("pushMessage", pushMessage),
            Pair("pushTitle", pushTitle),
            Pair("pushUrl", pushUrl),
        )
    }
    
    class AppTraitCollection(
        userInterfaceStyle: UserInterfaceStyle,
        displayScaling: Float,
        fontBolding: FontBolding,
        preferredFontSize: String,
    ) : Event {
        override val name: String = "AppTraitCollection"
        val attributes: Array<Pair<String, Any?>> = arrayOf(
            Pair("userInterfaceStyle", userInterfaceStyle),
            Pair("displayScaling", displayScaling),
            Pair("fontBolding", fontBolding),
            Pair("preferredFontSize", preferredFontSize),
        )
    }
    
    class BrowserLaunched(
        baseUrl: String,
    ) : Event {
        override val name: String = "BrowserLaunched"
        val attributes: Array<Pair<String, Any?>> = arrayOf(Pair("baseUrl", baseUrl))
    }
    
    class DarkModeTurnedOn(
        isDarkModeTurnedOn: Boolean,
    ) : Event {
        override val name: String = "DarkModeTurnedOn"
        val attributes: Array<Pair<String, Any?>> = arrayOf(Pair("isDarkModeTurnedOn", isDarkModeTurnedOn))
    }
    
    class EventAlertShown(
        eventKey: String,
    ) : Event {
        override val name: String = "EventAlertShown"
        val attributes: Array<Pair<String, Any?>> = arrayOf(Pair("eventKey", eventKey))
    }
    
    class LocationUpdated(
        lat: Float,
        lon: Float,
    ) : Event {
        override val name: String = "LocationUpdated"
        val attributes: Array<Pair<String, Any?>> = arrayOf(Pair("lat", lat), Pair("lon", lon))
    }
    
    class PreferredWebBrowserSelected(
        webBrowser: String,
    ) : Event {
        override val name: String = "PreferredWebBrowserSelected"
        val attributes: Array<Pair<String, Any?>> = arrayOf(Pair("webBrowser", webBrowser))
    }
    
    class SharedViaShareSheet(
        shareSheetSource: ShareSheetSource,
        sharePlatform: String? = null,
    ) : Event {
        override val name: String = "SharedViaShareSheet"
        val attributes: Array<Pair<String, Any?>> = arrayOf(
            Pair("shareSheetSource", shareSheetSource),
            Pair("sharePlatform", sharePlatform),
        )
    }
    
    /**
     * Events with no inputs have no attributes property, so code that reads attributes has to
     * handle each concrete type, since the Event interface does not declare it.
     */
    class UserExperimentsDetermined : Event {
        override val name: String = "UserExperimentsDetermined"
    }
    
    class JailbrokenDeviceDetected : Event {
        override val name: String = "JailbrokenDeviceDetected"
    }
    
    class ImageDownload(
        url: String,
        errorInfo: Map<String, Any?>,
    ) : Error {
        override val name: String = "image_download"
        override val severity: String = "minor"
        override val message: String = "The app attempted to download an image for display, but the download failed."
        val attributes: Array<Pair<String, Any?>> = arrayOf(Pair("url", url), Pair("errorInfo", errorInfo))
    }
    
    /**
     * operationName defaults to null but comes before a required parameter, so leaving it out
     * needs a named argument. For example, SessionInvalidated(sessionInvalidationCause =
     * SessionInvalidationCause.SIGNATURE) yields [("operationName", null),
     * ("sessionInvalidationCause", SIGNATURE)].
     */
    class SessionInvalidated(
        operationName: String? = null,
        sessionInvalidationCause: SessionInvalidationCause,
    ) : Error {
        override val name: String = "session_invalidated"
        override val severity: String = "minor"
        override val message: String = "the client application has invalidated the current session due to an internal or external event"
        val attributes: Array<Pair<String, Any?>> = arrayOf(
            Pair("operationName", operationName),
            Pair("sessionInvalidationCause", sessionInvalidationCause),
        )
    }
    
    class ShareSheetError(
        errorInfo: Map<String, Any?>,
    ) : Error {
        override val name: String = "share_sheet_error"
        override val severity: String = "minor"
        override val message: String = "The user attempted to share via share sheet and an error occurred."
        val attributes: Array<Pair<String, Any?>> = arrayOf(Pair("errorInfo", errorInfo))
    }
}
