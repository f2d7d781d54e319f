package app.network

/**
 * Told by the auth service, through ListenerRegistry, when the sign-in state changes.
 */
interface AuthServiceHooksListener {
    fun onLoggedIn()
    fun onLoggedOut()
}
