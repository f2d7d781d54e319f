package analytics

/**
 * A screen view handed to each AnalyticsProvider.trackScreen, named by its spec screen name.
 */
class ScreenEvent(private val screenName: String) {
    fun getScreenName(): String = screenName
}
