/*
 * Keeps the base values attached to events: app version, session id, foreground id and foreground
 * timestamp. The session id stays fixed for the life of the instance, while the foreground id and
 * timestamp are replaced whenever the lifecycle store reports FOREGROUND. JvmOverloads lets Java
 * callers leave out the trailing defaulted arguments.
 */
package com.solsaren.client.analytics.cae

import com.solsaren.client.monitors.LifecycleMonitorStore
import com.solsaren.client.monitors.LifecycleMonitorStore.ApplicationState
import java.util.Date
import java.util.UUID

open class CAEBaseInfoProvider @JvmOverloads constructor(lifecycleMonitorStore: LifecycleMonitorStore,
                          open var appVersion: String = "3.8.0",
                          open var sessionId: String = UUID.randomUUID().toString(),
                          open var foregroundId: String = UUID.randomUUID().toString(),
                          open var foregroundTs: Date = Date()) {

    init {
        // Each return to the foreground starts a new foreground id and timestamp
        lifecycleMonitorStore.getApplicationLifecycleState().subscribe { applicationState: ApplicationState ->
            if (ApplicationState.FOREGROUND == applicationState) {
                foregroundId = UUID.randomUUID().toString()
                foregroundTs = Date()
            }
        }
    }
}
