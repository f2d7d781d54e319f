/*
 * Declares the home screen's tab-click events and its permission-status events, each with a
 * constant name. The two permission events also put their Selection into a one-entry attributes
 * array.
 */
package dosh.cae.spec.generated

import com.google.gson.annotations.SerializedName

class HomeSpec {
    
    /**
     * Both permission events share this enum. Gson maps ENABLED_ALWAYS to "enabledAlways" and
     * NOT_DETERMINED to "notDetermined", so only the annotation strings reach the serialized
     * output.
     */
    enum class Selection {
        @SerializedName("enabled") ENABLED,
        @SerializedName("enabledAlways") ENABLED_ALWAYS,
        @SerializedName("disabled") DISABLED,
        @SerializedName("notDetermined") NOT_DETERMINED,
        @SerializedName("provisional") PROVISIONAL
    }
    
    interface Screen {
        val name: String
    }
    
    interface Event {
        val name: String
    }
    
    interface Error {
        val name: String
        val severity: String
        val message: String
    }
    
    /**
     * The four click events carry no data beyond their name.
     */
    class ActivityClicked : Event {
        override val name: String = "ActivityClicked"
    }
    
    class NearbyClicked : Event {
        override val name: String = "NearbyClicked"
    }
    
    class OffersClicked : Event {
        override val name: String = "OffersClicked"
    }
    
    class WalletClicked : Event {
        override val name: String = "WalletClicked"
    }
    
    class LocationPermissionStatusUpdate(
        selection: Selection,
    ) : Event {
        override val name: String = "LocationPermissionStatusUpdate"
        val attributes: Array<Pair<String, Any?>> = arrayOf(Pair("selection", selection))
    }
    
    class NotificationPermissionStatusUpdate(
        selection: Selection,
    ) : Event {
        override val name: String = "NotificationPermissionStatusUpdate"
        val attributes: Array<Pair<String, Any?>> = arrayOf(Pair("selection", selection))
    }
}
