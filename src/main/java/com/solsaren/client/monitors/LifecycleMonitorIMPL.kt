/*
 * Receives activity lifecycle callbacks and uses them in two ways. For MainActivity it pushes the
 * matching application and activity states into LifecycleMonitorStore. For every activity it keeps
 * a running count of started activities, which it uses to report app launch, foreground,
 * background and terminate events to CaeEventTracker. The count rises in onActivityStarted and
 * falls in onActivityStopped, while onActivityCreated and onActivityDestroyed only read it, so the
 * count stays balanced only if each start is matched by a stop.
 */
package com.solsaren.client.monitors

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import analytics.cae.CaeEventTracker
import com.solsaren.client.model.AppOpenTrigger
import com.solsaren.client.model.Payload
import com.solsaren.client.monitors.LifecycleMonitorStore.ActivityLifecycleState
import com.solsaren.client.monitors.LifecycleMonitorStore.ApplicationState
import com.solsaren.client.ui.MainActivity
import javax.inject.Inject

class LifecycleMonitorIMPL @Inject constructor(
    private val lifecycleMonitorStore: LifecycleMonitorStore,
    private val caeProvider: CaeEventTracker
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is MainActivity) lifecycleMonitorStore.setActivityLifecycleState(ActivityLifecycleState.CREATED)
        // A creation seen while no activity is started counts as a launch, and the created
        // activity's intent decides which trigger is reported.
        if (activitiesStarted == 0) {
            log("onAppCreated")
            caeProvider.trackAppLaunch(getAppOpenTrigger(activity.intent))
        }
    }

    override fun onActivityStarted(activity: Activity?) {
        if (activity is MainActivity) {
            lifecycleMonitorStore.setApplicationLifecycleState(ApplicationState.FOREGROUND)
            lifecycleMonitorStore.setActivityLifecycleState(ActivityLifecycleState.STARTED)
        }
        // Post-increment compares the old value, so only the step from 0 to 1 (the first visible
        // activity) fires the foreground event.
        if (activitiesStarted++ == 0) {
            log("onAppStarted")
            caeProvider.trackAppForeground()
        }
    }

    override fun onActivityResumed(activity: Activity?) {
        if (activity is MainActivity) {
            lifecycleMonitorStore.setApplicationLifecycleState(ApplicationState.FOREGROUND)
            lifecycleMonitorStore.setActivityLifecycleState(ActivityLifecycleState.RESUMED)
        }
    }

    override fun onActivityPaused(activity: Activity?) {
        if (activity is MainActivity) {
            lifecycleMonitorStore.setApplicationLifecycleState(ApplicationState.BACKGROUND)
            lifecycleMonitorStore.setActivityLifecycleState(ActivityLifecycleState.PAUSED)
        }
    }

    override fun onActivityStopped(activity: Activity?) {
        if (activity is MainActivity) {
            lifecycleMonitorStore.setApplicationLifecycleState(ApplicationState.BACKGROUND)
            lifecycleMonitorStore.setActivityLifecycleState(ActivityLifecycleState.STOPPED)
        }
        // Post-decrement compares the old value, so only the step from 1 to 0 (the last started
        // activity stopping) fires the background event.
        if (activitiesStarted-- == 1) {
            log("onAppStopped")
            caeProvider.trackAppBackground()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
        if (activity is MainActivity) lifecycleMonitorStore.setActivityLifecycleState(ActivityLifecycleState.SAVE_INSTANCE_STATE)
    }

    override fun onActivityDestroyed(activity: Activity?) {
        if (activity is MainActivity) {
            lifecycleMonitorStore.setApplicationLifecycleState(ApplicationState.IDLE)
            lifecycleMonitorStore.setActivityLifecycleState(ActivityLifecycleState.DESTROYED)
        }
        if (activitiesStarted == 0) {
            log("onAppDestroyed")
            caeProvider.trackAppTerminated()
        }
    }

    /**
     * A data URI wins over a PAYLOAD extra, so an intent carrying both reports DeepLink; an intent
     * with neither yields a null trigger.
     */
    private fun getAppOpenTrigger(intent: Intent): AppOpenTrigger? {
        val data: Uri? = intent.data
        val payload: Payload? = intent.getParcelableExtra("PAYLOAD")

        return when {
            data != null -> AppOpenTrigger.DeepLink(data)
            payload != null -> AppOpenTrigger.PushNotification(payload)
            else -> null
        }
    }

    private var activitiesStarted = 0

    private fun log(methodName: String) {
    }
}
