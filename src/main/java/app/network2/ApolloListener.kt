package app.network2

/**
 * Told through CallbackRegistry when a request is refused because the device clock is off.
 */
interface ApolloListener {
    fun onNotify()
}
