/*
 * Holds listeners in insertion order, duplicates included. notifyListeners calls each entry once,
 * and ApolloNetworkClient fires it on clock-skew 403 responses.
 */
package app.network2

class CallbackRegistry {
    private val listeners: MutableList<ApolloListener> = mutableListOf<ApolloListener>()

    fun addListener(listener: ApolloListener): Boolean {
        return listeners.add(listener)
    }

    fun notifyListeners() {
        listeners.forEach { it.onNotify() }
    }

    fun removeListener(listener: ApolloListener): Boolean {
        return listeners.remove(listener)
    }
}
