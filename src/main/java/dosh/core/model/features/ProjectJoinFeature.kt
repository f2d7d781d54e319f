/*
 * Reads a feature's variables map once, at construction, into private fields holding the card's
 * colors, titles, layout flag and presentation delay, then passes them to an ExperimentHandler.
 * showCard reports only whether the card should show, using animation timing when the delay is
 * positive. applyExperiment does the same, then adds layout, colors, screen-specific text and
 * button settings, but only while the feature is enabled and a variables map was found.
 * Reassigning feature later leaves the cached fields unchanged, while feature.enabled and the
 * variables null check are read on every call.
 */
package dosh.core.model.features

import dosh.core.model.Feature
import java.math.BigDecimal

/**
 * With no feature passed, the feature property falls back to a locally built Feature carrying this
 * card's key.
 */
class ProjectJoinFeature constructor(featureToHandle: Feature? = null) {

    /**
     * The screen selects which title and detail pair is sent and which animation duration is used.
     */
    enum class Screens {
        FEED, BRAND, CATEGORY
    }

    /**
     * Keys read from the variables map in setupVariable; a missing key or a value of another type
     * leaves the field null or at its default.
     */
    companion object {
        const val PROJECT_JOIN_FEATURE = "ca_onboarding_join_card"
        const val TITLE_COLOR = "title_color"
        const val DETAIL_COLOR = "detail_color"
        const val JOIN_TITLE = "join_title"
        const val JOIN_TITLE_COLOR = "join_title_color"
        const val JOIN_BACKGROUND_COLOR = "join_background_color"
        const val FEED_TITLE = "feed_title"
        const val FEED_DETAIL = "feed_detail"
        const val BRAND_TITLE = "brand_title"
        const val BRAND_DETAIL = "brand_detail"
        const val CATEGORY_TITLE = "category_title"
        const val CATEGORY_DETAIL = "category_detail"
        const val BACKGROUND_COLOR = "background_color"
        const val MORE_TITLE = "more_title"
        const val MORE_TITLE_COLOR = "more_title_color"
        const val MORE_BACKGROUND_COLOR = "more_background_color"
        const val IS_NEW_LAYOUT = "is_new_layout"
        const val PRESENTATION_DELAY = "presentation_delay"
    }

    var feature: Feature = featureToHandle ?: Feature(true, null, PROJECT_JOIN_FEATURE)

    /**
     * Stays null when feature.variables is not a LinkedHashMap, and applyExperiment then stops
     * after the enable callback.
     */
    var variables: LinkedHashMap<String, Any>? = null

    /**
     * A value of zero or less makes handleEnable call onEnable instead of onEnableWithAnimation.
     */
    private var presentationDelay: Float = 0.0f
    private var isNewLayout: Boolean = false
    /**
     * The color fields hold parseColor output, so any non-empty value starts with '#'.
     */
    private var backgroundColor: String? = null
    private var titleColor: String? = null
    private var detailColor: String? = null
    private var moreTitle: String? = null
    private var moreTitleColor: String? = null
    private var moreBackgroundColor: String? = null
    private var joinTitle: String? = null
    private var joinTitleColor: String? = null
    private var joinBackgroundColor: String? = null
    private var feedTitle: String? = null
    private var feedDetail: String? = null
    private var brandTitle: String? = null
    private var brandDetail: String? = null
    private var categoryTitle: String? = null
    private var categoryDetail: String? = null

    /**
     * applyExperiment calls these in a fixed order: an enable callback first, then layout, colors,
     * card data, learn-more button and join button.
     */
    interface ExperimentHandler {
        fun onNewLayout(isNewLayout: Boolean)

        fun onCardColor(backgroundColor: String?, titleColor: String?, detailColor: String?)

        fun onCardDataConfiguration(title: String?, detail: String?)

        fun onLearnMoreButtonConfigurations(
            moreTitle: String?,
            moreTitleColor: String?,
            moreBackgroundColor: String?,
        )

        fun onJoinButtonConfigurations(
            joinTitle: String?,
            joinTitleColor: String?,
            joinBackgroundColor: String?,
        )

        fun onEnableWithAnimation(
            enabled: Boolean,
            presentationDelay: Float,
            animationDuration: Long,
        )

        fun onEnable(enabled: Boolean)
    }

    /**
     * The init block follows the field declarations, so their defaults are assigned first and are
     * not reset after setupVariable fills them.
     */
    init {
        setupVariable()
    }

    fun showCard(handler: ExperimentHandler, screen: Screens, screenCounterIsDisabled: Boolean) {
        handleEnable(handler, screen, screenCounterIsDisabled)
    }

    /**
     * For example, with a disabled feature the handler receives only onEnable(false), or the
     * animated variant, and nothing more.
     */
    fun applyExperiment(handler: ExperimentHandler, screen: Screens, screenCounterIsDisabled: Boolean) {
        handleEnable(handler, screen, screenCounterIsDisabled)

        if (!feature.enabled || variables == null) return

        handleNewLayout(handler)
        handleCardColor(handler)
        handleCardDataConfiguration(handler, screen)
        handleLearnMoreButtonConfigurations(handler)
        handleJoinButtonConfigurations(handler)
    }

    private fun handleLearnMoreButtonConfigurations(handler: ExperimentHandler) {
        handler.onLearnMoreButtonConfigurations(moreTitle, moreTitleColor, moreBackgroundColor)
    }

    private fun handleJoinButtonConfigurations(handler: ExperimentHandler) {
        handler.onJoinButtonConfigurations(joinTitle, joinTitleColor, joinBackgroundColor)
    }

    /**
     * The when covers every Screens value, so adding a screen forces a new branch here and in
     * getDelayedTimeByScreen.
     */
    private fun handleCardDataConfiguration(handler: ExperimentHandler, screen: Screens) {
        val cardData = when (screen) {
            Screens.FEED -> feedTitle to feedDetail
            Screens.CATEGORY -> categoryTitle to categoryDetail
            Screens.BRAND -> brandTitle to brandDetail
        }
        handler.onCardDataConfiguration(cardData.first, cardData.second)
    }

    private fun handleCardColor(handler: ExperimentHandler) {
        handler.onCardColor(backgroundColor, titleColor, detailColor)
    }

    private fun handleNewLayout(handler: ExperimentHandler) {
        handler.onNewLayout(isNewLayout)
    }

    /**
     * Gives the animationDuration argument: 1000 for FEED, 800 for BRAND and CATEGORY.
     */
    private fun getDelayedTimeByScreen(screen: Screens): Long {
        return when (screen) {
            Screens.FEED -> 1000L
            Screens.BRAND -> 800L
            Screens.CATEGORY -> 800L
        }
    }

    /**
     * Equality depends only on the wrapped feature, and hashCode matches that rule.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ProjectJoinFeature) other.feature == feature else super.equals(other)
    }

    override fun hashCode(): Int = feature.hashCode()

    /**
     * The enable callback fires even when showCard is false; for example, a delay of 0.5 on BRAND
     * yields onEnableWithAnimation(showCard, 0.5f, 800L).
     */
    private fun handleEnable(handler: ExperimentHandler, screen: Screens, screenCounterIsDisabled: Boolean) {
        val showCard = shouldShowCard(screenCounterIsDisabled)
        if (presentationDelay > 0) {
            val delayedTime = getDelayedTimeByScreen(screen)
            handler.onEnableWithAnimation(showCard, presentationDelay, delayedTime)
        } else {
            handler.onEnable(showCard)
        }
    }

    /**
     * True only when the screen counter is not disabled and the feature is enabled.
     */
    private fun shouldShowCard(screenCounterIsDisabled: Boolean): Boolean {
        return !screenCounterIsDisabled && feature.enabled
    }

    private fun setupVariable() {
        variables = feature.variables as? LinkedHashMap<String, Any>

        variables?.apply {
            // Only a BigDecimal is accepted, so BigDecimal 1.5 becomes 1.5f, while any other
            // numeric type leaves 0.0f.
            presentationDelay = (get(PRESENTATION_DELAY) as? BigDecimal)?.toFloat() ?: 0.0f

            // Only a real Boolean counts; other values give false.
            isNewLayout = get(IS_NEW_LAYOUT) as? Boolean ?: false

            backgroundColor = (get(BACKGROUND_COLOR) as? String).parseColor()
            titleColor = (get(TITLE_COLOR) as? String).parseColor()
            detailColor = (get(DETAIL_COLOR) as? String).parseColor()

            // Titles and details are kept as given, without color normalization.
            moreTitle = get(MORE_TITLE) as? String
            moreTitleColor = (get(MORE_TITLE_COLOR) as? String).parseColor()
            moreBackgroundColor = (get(MORE_BACKGROUND_COLOR) as? String).parseColor()

            joinTitle = get(JOIN_TITLE) as? String
            joinTitleColor = (get(JOIN_TITLE_COLOR) as? String).parseColor()
            joinBackgroundColor = (get(JOIN_BACKGROUND_COLOR) as? String).parseColor()

            feedTitle = get(FEED_TITLE) as? String
            feedDetail = get(FEED_DETAIL) as? String

            brandTitle = get(BRAND_TITLE) as? String
            brandDetail = get(BRAND_DETAIL) as? String

            categoryTitle = get(CATEGORY_TITLE) as? String
            categoryDetail = get(CATEGORY_DETAIL) as? String
        }
    }

    // Prefixes '#' to a hex color when it is missing; null stays null.
    private fun String?.parseColor(): String? {
        // For example, "FF0000" becomes "#FF0000"; an empty string comes back unchanged, and the
        // length check keeps it[0] from throwing.
        return this?.let { if (it.isNotEmpty() && it[0] != '#') "#$it" else it }
    }
}
