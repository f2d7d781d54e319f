/*
 * Broadcasts named events to registered listeners after turning each property value into a string
 * and dropping values of unsupported types.
 */
package analytics.cae

import com.google.gson.Gson

object EventTracker {
    private val listeners: MutableList<(String, List<Pair<String, String?>>) -> Unit> = mutableListOf()
    private val gson = Gson()

    fun addListener(listener: (String, List<Pair<String, String?>>) -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: (String, List<Pair<String, String?>>) -> Unit) {
        listeners.remove(listener)
    }

    /**
     * A screen view reaches the listeners as an event named after the screen, with no properties.
     */
    fun trackScreen(screenName: String) = track(screenName)

    fun track(
            eventName: String,
            eventProperties: List<Pair<String, Any?>> = listOf()) {
        // Null values and types such as Long fail every branch and are dropped.
        val safeProps = eventProperties.filter {
            when (it.second) {
                is String,
                is Double,
                is Float,
                is Int,
                is Boolean,
                is Enum<*> -> true
                else -> false
            }
        }.map {
            it.first to when (it.second) {
                is Enum<*> -> {
                    (it.second as Enum<*>?)?.let { enum -> gson.toJson(enum).replace("\"","") }
                }
                else -> {
                    it.second?.toString()
                }
            }
        }
        // Iterates over a copy, so a listener may add or remove listeners while the event is being
        // delivered.
        listeners.toList().forEach { it.invoke(eventName, safeProps) }
    }
}
