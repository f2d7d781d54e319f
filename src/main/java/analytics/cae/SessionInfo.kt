/*
 * Holds session data sent with analytics. sessionId stays fixed for this object, while runId and
 * startTime are regenerated each time the lifecycle store emits FOREGROUND. Languages come from
 * LocaleList on API 24 and later, and are null below that.
 */
package analytics.cae

import android.app.Application
import android.os.Build
import android.os.LocaleList
import dosh.core.monitors.LifecycleMonitorStore
import dosh.core.utils.DateTimeProvider
import java.util.Date
import java.util.TimeZone
import java.util.UUID

open class SessionInfo(
        private val application: Application,
        lifecycleMonitorStore: LifecycleMonitorStore
) {

    /**
     * Other lifecycle states leave runId and startTime as they are.
     */
    private fun onAppStateChanged(applicationState: LifecycleMonitorStore.ApplicationState) {
        if (LifecycleMonitorStore.ApplicationState.FOREGROUND == applicationState) {
            runId = UUID.randomUUID().toString()
            startTime = DateTimeProvider.getCurrentDateTime().toDate()
        }
    }

    open val sdkId = "YOUR_SDK_ID"
    open val sdkVersion = "3.0.6"
    open val sessionId = UUID.randomUUID().toString()
    open var runId = UUID.randomUUID().toString()
    open var startTime: Date = DateTimeProvider.getCurrentDateTime().toDate()
    open val timeZoneId: String = TimeZone.getDefault().id
    /**
     * The comma-joined tag string is split, so "en-US,fr-FR" becomes ["en-US", "fr-FR"].
     */
    open val languages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        LocaleList.getAdjustedDefault().toLanguageTags().split(",")
    } else {
        null
    }

    /**
     * The properties above are initialized before this block runs, so an event emitted at once
     * finds runId set. The subscription is not kept.
     */
    init {
        lifecycleMonitorStore.applicationLifecycleState
                .subscribe { applicationState ->
                    onAppStateChanged(applicationState)
                }
    }

    /**
     * This is read from the package manager on every access, and a null versionName becomes an
     * empty string.
     */
    val versionName: String
        get() = application.packageManager.getPackageInfo(application.packageName, 0).versionName.orEmpty()
}
