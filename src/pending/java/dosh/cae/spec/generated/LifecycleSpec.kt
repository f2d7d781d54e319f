package dosh.cae.spec.generated

import wire.WireValue

class LifecycleSpec {
    
    enum class Experience {
        @WireValue("cashBackNotification") CASH_BACK_NOTIFICATION,
        @WireValue("integrationChecklist") INTEGRATION_CHECKLIST,
        @WireValue("offers") OFFERS,
        @WireValue("accountSummary") ACCOUNT_SUMMARY,
        @WireValue("deepLink") DEEP_LINK
    }
    
    enum class WidgetStyle {
        @WireValue("horizontalList") HORIZONTAL_LIST,
        @WireValue("grid") GRID,
        @WireValue("verticalList") VERTICAL_LIST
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
    
    class BranchUnableToStartSession(
        errorInfo: Map<String, Any?>,
    ) : Error {
        override val name: String = "branch_unable_to_start_session"
        /**
         * Severity is "critical" here, while GlobalSpec's errors use "minor".
         */
        override val severity: String = "critical"
        override val message: String = "Branch SDK failed to initialize a session."
        val attributes: Array<Pair<String, Any?>> = arrayOf(Pair("errorInfo", errorInfo))
    }
}
