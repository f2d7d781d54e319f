package app.network

/**
 * Told by `ListenerRegistry` what the sign-in service did: onConnected when it found no stored
 * session and cleared the local one, onDisconnected when a login waits for an SMS code.
 */
interface AuthServiceHooksListener {
    fun onConnected()

    fun onDisconnected()
}
