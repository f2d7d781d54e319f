/*
 * Names the interstitial screens and the events raised when app-open alerts, app-terminate alerts
 * and educational alert cards are shown or changed. Screens and events carry only a constant name.
 * The events that take parameters copy their arguments into an ordered attributes array keyed by
 * parameter name. No enums are declared here, so every attribute value is the String or Int
 * exactly as passed.
 */
package dosh.cae.spec.generated

class InterstitialsSpec {
    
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
    
    class BrandDetailsRestrictionsAlert : Screen {
        override val name: String = "BrandDetailsRestrictionsAlert"
    }
    
    class CashBackDepositInterstitial : Screen {
        override val name: String = "CashBackDepositInterstitial"
    }
    
    class EducationalAlert : Screen {
        override val name: String = "EducationalAlert"
    }
    
    /**
     * The blocking and non-blocking variants record the same three keys in the same order, so only
     * the event name tells them apart.
     */
    class AppOpenAlertModalBlockingDisplayed(
        title: String,
        body: String,
        action: String,
    ) : Event {
        override val name: String = "AppOpenAlertModalBlockingDisplayed"
        val attributes: Array<Pair<String, Any?>> = arrayOf(
            Pair("title", title),
            Pair("body", body),
            Pair("action", action),
        )
    }
    
    class AppOpenAlertModalNonBlockingDisplayed(
        title: String,
        body: String,
        action: String,
    ) : Event {
        override val name: String = "AppOpenAlertModalNonBlockingDisplayed"
        val attributes: Array<Pair<String, Any?>> = arrayOf(
            Pair("title", title),
            Pair("body", body),
            Pair("action", action),
        )
    }
    
    class AppTerminateAlertDisplayed : Event {
        override val name: String = "AppTerminateAlertDisplayed"
    }
    
    class EducationalAlertCardUpdated(
        educationalAlertId: String,
        cardIndex: Int,
    ) : Event {
        override val name: String = "EducationalAlertCardUpdated"
        val attributes: Array<Pair<String, Any?>> = arrayOf(
            Pair("educationalAlertId", educationalAlertId),
            Pair("cardIndex", cardIndex),
        )
    }
}
