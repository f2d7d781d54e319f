package analytics.events

import analytics.AnalyticsProviderRegistry
import analytics.BaseAnalytics
import android.net.Uri
import dosh.cae.spec.generated.CashBackAlertSpec
import dosh.cae.spec.generated.GlobalSpec
import java.util.UUID

class PushNotificationAnalytics(
    analyticsProvidersDAO: AnalyticsProviderRegistry
) : BaseAnalytics(analyticsProvidersDAO) {

    private var cashBackId: UUID? = null

    fun appOpenedFromPush(
        title: String,
        message: String,
        notificationId: String,
        deepLink: Uri?
    ) {
        // A null deep link is sent as an empty string instead of leaving the attribute out.
        val deepLinkString = deepLink?.toString().orEmpty()
        val event = GlobalSpec.AppOpenedFromPush(
            pushId = notificationId,
            pushMessage = message,
            pushTitle = title,
            pushUrl = deepLinkString
        )
        trackEvent(event.name, *event.attributes)
    }

    fun cashBackPushModalShown(offerId: String) {
        // A new id is made for each display, so a later skip or refer reports the most recent one.
        cashBackId = UUID.randomUUID()
        val event = CashBackAlertSpec.CashBackPushModalShown(
            offerID = offerId,
            uuid = cashBackId.toString()
        )
        trackEvent(event.name, *event.attributes)
    }

    fun cashBackPushModalRefer() {
        // Both modal events are dropped until cashBackPushModalShown sets cashBackId. Its string
        // form is sent as the modal's UUID.
        cashBackId?.let {
            val event = CashBackAlertSpec.CashBackPushModalRefer(
                uuid = it.toString()
            )
            trackEvent(event.name, *event.attributes)
        }
    }

    fun cashBackPushModalSkipped() {
        cashBackId?.let {
            val event = CashBackAlertSpec.CashBackPushModalSkipped(
                uuid = it.toString()
            )
            trackEvent(event.name, *event.attributes)
        }
    }
}
