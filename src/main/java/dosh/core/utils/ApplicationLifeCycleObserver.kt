package dosh.core.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import dosh.core.monitors.LifecycleMonitorStore

/**
 * Follows the whole app's process lifecycle and records in the store whether the app is in the
 * foreground or the background.
 */
class ApplicationLifeCycleObserver(
    private val lifecycleMonitorStore: LifecycleMonitorStore
) : DefaultLifecycleObserver {

    fun register() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        lifecycleMonitorStore.setApplicationLifecycleState(LifecycleMonitorStore.ApplicationState.FOREGROUND)
    }

    override fun onStop(owner: LifecycleOwner) {
        lifecycleMonitorStore.setApplicationLifecycleState(LifecycleMonitorStore.ApplicationState.BACKGROUND)
    }
}
