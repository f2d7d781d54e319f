/*
 * Keeps the rating prompt's state in global preferences: how often it was ignored and whether the
 * app was rated. It reports each user choice to RateTracker. shouldDisplayModal decides from that
 * state whether to show the prompt, and the other methods update it after a button press.
 */
package app.ui.modals

import androidx.lifecycle.ViewModel
import analytics.events.RateTracker
import com.solsaren.client.repositories.IGlobalPreferences

open class RateAppViewModel(
    private val doshboardAnalyticsService: RateTracker,
    private val globalPreferences: IGlobalPreferences
) : ViewModel() {
    private fun getTimesDisplayed(): Int {
        return globalPreferences.get(TIMES_DISPLAYED, 0)
    }

    private fun incrementDisplayCount() {
        // Example: stored count 2, so this ignore saves 3, which equals MAX_VIEW_COUNT and
        // triggers the single ignored event; later values never match again.
        val timesDisplayed = getTimesDisplayed() + 1
        globalPreferences.save(TIMES_DISPLAYED, timesDisplayed)
        if (timesDisplayed == MAX_VIEW_COUNT) {
            doshboardAnalyticsService.trackRateValue(IGNORED, true)
        }
    }

    fun ignore() {
        incrementDisplayCount()
    }

    /**
     * True once the count reaches 2, so the prompt shown after two ignores is the last one and
     * offers the option not to show it again.
     */
    fun shouldPromptAgain() = getTimesDisplayed() >= SHOW_MESSAGE_TWICE_NOTH

    fun onUserDislikes() {
        doshboardAnalyticsService.trackRateValue(DISLIKES, true)
    }

    fun onAppRated() {
        doshboardAnalyticsService.trackRateValue(RATE, true)
        globalPreferences.save(DID_RATE_APP, true)
    }

    /**
     * False after a rating or three ignores; each true result also tracks a displayed event, so it
     * should be called once per actual showing.
     */
    fun shouldDisplayModal() = globalPreferences.get(DID_RATE_APP, false).let {
        !it && getTimesDisplayed() < MAX_VIEW_COUNT
    }.also {
        if (it) {
            doshboardAnalyticsService.trackRateValue(DISPLAYED, true)
        }
    }

    companion object {
        private const val TIMES_DISPLAYED = "times_displayed"
        private const val DID_RATE_APP = "rated_dosh"
        private const val IGNORED = "Rating Modal Ignored"
        private const val DISLIKES = "User Did Not Like Dosh"
        private const val DISPLAYED = "Rating Modal Displayed"
        private const val RATE = "App Rated"
        private const val MAX_VIEW_COUNT = 3
        private const val SHOW_MESSAGE_TWICE_NOTH = MAX_VIEW_COUNT - 1
    }
}
