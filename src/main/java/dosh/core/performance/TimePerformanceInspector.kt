/*
 * Turns a stream of performance events into duration metrics by remembering when each event type
 * last occurred. register builds a metric only when the event names a dependency type whose time
 * was recorded earlier, measuring from that time to now. Every event, whether or not it yields a
 * metric, then stores its own type's time. Once a metric is built, the dependency's entry is
 * dropped, and the metric goes to each dispatcher in list order.
 */
package dosh.core.performance

import dosh.core.utils.DateTimeProvider
import org.joda.time.DateTime

class TimePerformanceInspector(dispatchers: List<PerformanceInspectorDispatcher>) :
    PerformanceInspector {
    /**
     * toMutableList makes a new list, so addDispatcher can append without changing the list the
     * caller passed in.
     */
    private val dispatchers = dispatchers.toMutableList()
    /**
     * Last time seen for each event type; a later event of the same type overwrites the entry, and
     * register removes it once it has served as a start point.
     */
    private val timeRegistry = mutableMapOf<PerformanceEventType, DateTime>()

    private fun build(event: PerformanceEvent): PerformanceMetric? {
        // One timestamp serves both as the metric's end and as the time stored for this event's
        // own type.
        val currentDate = DateTimeProvider.getCurrentDateTime()
        val metric = when (event) {
            is PerformanceEvent.FeedNetworkRequestSent -> {
                timeRegistry[event.dependency]?.let {
                    PerformanceMetric.Presentation(it, currentDate)
                }
            }

            is NetworkEvent -> {
                timeRegistry[event.dependency]?.let {
                    val serializedHeader = event.headers.toSerializedHeader()
                    // The operation name is the value of the first header whose key equals
                    // OPERATION_HEADER, or empty if none does; for example,
                    // [(X-APOLLO-OPERATION-NAME, Feed)] gives "Feed" and serializes to
                    // "[X-APOLLO-OPERATION-NAME: Feed]".
                    val operationName = event.headers.firstOrNull {
                        it.first == PerformanceMetric.OPERATION_HEADER
                    }?.second.orEmpty()
                    PerformanceMetric.NetworkRequest(
                        it,
                        currentDate,
                        serializedHeader,
                        operationName
                    )
                }
            }

            is PerformanceEvent.FeedNetworkResponseDeserialized -> {
                timeRegistry[event.dependency]?.let {
                    PerformanceMetric.FeedNetworkResponseDeserialized(it, currentDate)
                }
            }

            is PerformanceEvent.FeedAppStateUpdated -> {
                timeRegistry[event.dependency]?.let {
                    PerformanceMetric.FeedAppStateUpdated(
                        it,
                        currentDate
                    )
                }
            }

            is PerformanceEvent.FeedViewModelPopulated -> {
                timeRegistry[event.dependency]?.let {
                    PerformanceMetric.FeedViewModelPopulated(
                        it,
                        currentDate
                    )
                }
            }

            is PerformanceEvent.FeedRendered -> {
                timeRegistry[event.dependency]?.let {
                    PerformanceMetric.MainFeedRender(it, currentDate)
                }
            }

            else -> null
        }
        // Stored even when no metric was built, so this event can later serve as the start for any
        // event that depends on its type.
        timeRegistry[event.type] = currentDate
        return metric
    }

    /**
     * Formats pairs as "[k1: v1, k2: v2]"; an empty list gives "[]".
     */
    private fun List<Pair<String, String>>.toSerializedHeader(): String {
        return joinToString(
            separator = ", ",
            prefix = "[",
            postfix = "]",
            transform = { (key, value) -> "$key: $value" }
        )
    }

    override fun register(event: PerformanceEvent) {
        val metric = build(event)
        if (metric != null) {
            // Because the dependency is removed, a second dependent event produces no metric until
            // a new start event is registered.
            event.dependency?.let { timeRegistry.remove(it) }
            dispatchers.forEach { it.dispatch(metric) }
        }
    }

    override fun addDispatcher(dispatcher: PerformanceInspectorDispatcher) {
        // A dispatcher added here receives only metrics registered after it is added.
        dispatchers += dispatcher
    }
}
