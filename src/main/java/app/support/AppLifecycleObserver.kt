package app.support

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import analytics.cae.CaeEventTracker
import dosh.core.model.AppOpenTrigger
import dosh.core.model.Payload

/**
 * Counts the started activities to tell the CAE tracker when the app opens, comes to the
 * foreground, goes to the background and ends.
 */
class AppLifecycleObserver(private val caeProvider: CaeEventTracker) : Application.ActivityLifecycleCallbacks {

    private var activitiesStarted = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // With no activity started, a create is the app's launch, with the trigger of its intent.
        if (activitiesStarted == 0) {
            caeProvider.onAppOpen(getAppOpenTrigger(activity.intent))
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (activitiesStarted++ == 0) {
            caeProvider.onForeground()
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (--activitiesStarted == 0) {
            caeProvider.onBackground()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (activitiesStarted == 0 && activity.isTaskRoot) {
            caeProvider.onTerminate()
        }
    }

    /**
     * Deep link data wins over a push payload. With neither, the trigger is null.
     */
    private fun getAppOpenTrigger(intent: Intent?): AppOpenTrigger? {
        val data = intent?.data
        val payload: Payload? = intent?.getParcelableExtra("PAYLOAD")
        return when {
            data != null -> AppOpenTrigger.DeepLink(data)
            payload != null -> AppOpenTrigger.PushNotification(payload)
            else -> null
        }
    }
}
