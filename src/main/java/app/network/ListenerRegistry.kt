package app.network

/**
 * Holds a collection of `AuthServiceHooksListener`
 * instances and notifies each of them in turn.
 */

class ListenerRegistry {
    /**
     * A list, so one listener can be added twice and is then notified twice. Listeners are
     * notified in the order they were added.
     */
    private var listeners: MutableList<AuthServiceHooksListener> = mutableListOf()

    fun addListener(listener: AuthServiceHooksListener): Boolean {
        return listeners.add(listener)
    }

    fun notifyConnected() {
        listeners.forEach { it.onConnected() }
    }

    fun notifyDisconnected() {
        listeners.forEach { it.onDisconnected() }
    }

    /**
     * Removes only the first matching entry, and returns false if the listener is not present.
     */
    fun removeListener(listener: AuthServiceHooksListener): Boolean {
        return listeners.remove(listener)
    }
}
