/*
 * Holds lifecycle analytics types: two enums whose Gson names give their wire strings, and one
 * error reported when a session cannot be started, carrying caller-supplied errorInfo.
 */
package dosh.cae.spec.generated

import com.google.gson.annotations.SerializedName

class LifecycleSpec {
    
    /**
     * This DEEP_LINK is a separate type from GlobalSpec.ShareSheetSource.DEEP_LINK, even though
     * both serialize as "deepLink".
     */
    enum class Experience {
        @SerializedName("cashBackNotification") CASH_BACK_NOTIFICATION,
        @SerializedName("integrationChecklist") INTEGRATION_CHECKLIST,
        @SerializedName("offers") OFFERS,
        @SerializedName("accountSummary") ACCOUNT_SUMMARY,
        @SerializedName("deepLink") DEEP_LINK
    }
    
    enum class WidgetStyle {
        @SerializedName("horizontalList") HORIZONTAL_LIST,
        @SerializedName("grid") GRID,
        @SerializedName("verticalList") VERTICAL_LIST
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
     * This is the only error in these specs with severity "critical". Its errorInfo map is stored
     * as given under the single key "errorInfo".
     */
    class BranchUnableToStartSession(
        errorInfo: Map<String, Any?>,
    ) : Error {
        override val name: String = "branch_unable_to_start_session"
        override val severity: String = "critical"
        override val message: String = "Branch SDK failed to initialize a session."
        val attributes: Array<Pair<String, Any?>> = arrayOf(Pair("errorInfo", errorInfo))
    }
}
