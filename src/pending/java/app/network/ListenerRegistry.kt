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

    /**
     * Sent when no stored session is found and the local one is cleared.
     */
    fun notifyConnected() {
        listeners.forEach { it.onLoggedOut() }
    }

    /**
     * Sent when the sign-in reaches its SMS challenge.
     */
    fun notifyDisconnected() {
        listeners.forEach { it.onLoggedIn() }
    }

    /**
     * Removes only the first matching entry, and returns false if the listener is not present.
     */
    fun removeListener(listener: AuthServiceHooksListener): Boolean {
        return listeners.remove(listener)
    }
}
