/*
 * Redux middleware that keeps server configuration (feature flags, experiments and excluded
 * events) in global preferences and replays it into the store. Every action is first passed to
 * `next`; then, if state is available, a fetched configuration is cached and dispatched, and a
 * fetch request calls `AppApi`. A successful fetch comes back through this same middleware as
 * `UserConfigurationFetched`, while the other callback dispatches whatever was cached before.
 * Every preference key is prefixed by whether the user is authenticated, so authed and unauthed
 * caches never overwrite each other. Experiments and exclusions keep an index set of their keys,
 * so stale entries can be removed before new ones are written.
 */
package dosh.core.arch.redux.middleware

import androidx.annotation.VisibleForTesting
import dosh.core.arch.redux.translator.FeatureTranslator
import dosh.core.arch.redux.translator.RootStateTranslator
import dosh.core.arch.utils.IGlobalPreferences
import dosh.core.model.ConfigurationResponse
import dosh.core.model.Experiment
import dosh.core.model.Experiments
import dosh.core.model.Feature
import dosh.core.model.Features
import dosh.core.model.features.ProjectJoinFeature
import dosh.core.redux.action.FeatureExperimentAction
import dosh.core.redux.action.SessionAction
import dosh.core.redux.appstate.BaseAppState
import app.gateway.AppApi
import redux.Action

/**
 * Curried Redux middleware: `invoke` takes the store's dispatch and state getter and returns a
 * function that wraps `next`; subclasses add behaviour through `handleOtherAction`.
 */
abstract class AuthenticationMiddleware(
    private val baseThreadRepository: AppApi,
    protected val globalPreferences: IGlobalPreferences,
    private val featureTranslator: FeatureTranslator,
    private val rootStateTranslator: RootStateTranslator
) : Function2<((Action) -> Unit), (() -> BaseAppState?), ((Action) -> Unit) -> ((Action) -> Unit)> {

    companion object {
        /**
         * Prefixes picked by `getCacheKeyWithPrefix`; for example the flag "travel" is stored as
         * "features_authed_travel" for a signed-in user and "features_unauthed_travel" otherwise.
         */
        const val UNAUTHED_KEY_PREFIX = "features_unauthed"
        const val AUTHED_KEY_PREFIX = "features_authed"

        /**
         * Index keys: each holds the set of prefixed keys written by the last `cacheExperiments`
         * or `cacheEventExclusions` call.
         */
        const val LAST_EXPERIMENTS_SAVED = "last_experiment_saved"
        const val LAST_EVENT_EXCLUSIONS_SAVED = "last_event_exclusions_saved"

        const val LAST_SEEN_FAVORITES = "features_favoriting"
        const val LAST_SEEN_TRAVEL_COMPARE_PRICING_FEATURE_FLAG = "last_seen_travel_compare_pricing_feature_flag"
        const val LAST_SEEN_BUTTON_EDU_FEATURE_FLAG = "last_seen_button_edu_feature_flag"
        const val LAST_SEEN_TRAVEL_PROPERTY_DETAILS_V2_FEATURE_FLAG = "last_seen_travel_property_details_v2_feature_flag"
        const val LAST_SEEN_INSTANT_OFFERS_ICON_FEATURE_FLAG = "last_seen_instant_offers_icon"
        const val LAST_SEEN_ONBOARDING_EMAIL_FIRST_FEATURE_FLAG = "last_seen_onboarding_email_first"

        const val CARD_LINK_REGISTRATION_FEATURE = "card_link_registration_feature"
        const val LAST_SEEN_CARD_LINKING_EXPERIMENT = "card_linking_experiment"
    }

    /**
     * Returns the prefixed keys of the cached exclusion entries, or null when no index has been
     * saved for the current auth state.
     */
    private fun getLastEventsSaved(baseAppState: BaseAppState): List<String>? {
        return globalPreferences.getElements(getCacheKeyWithPrefix(baseAppState, LAST_EVENT_EXCLUSIONS_SAVED))?.toList()
    }

    // Falls back to the card linking experiment key when nothing was saved yet
    private fun getLastExperimentSaved(baseAppState: BaseAppState): List<String> {
        // The fallback key is also prefixed, so removal and reading still visit the card linking
        // experiment entry when no index exists.
        return globalPreferences.getElements(getCacheKeyWithPrefix(baseAppState, LAST_EXPERIMENTS_SAVED))?.toList()
            ?: listOf(getCacheKeyWithPrefix(baseAppState, LAST_SEEN_CARD_LINKING_EXPERIMENT))
    }

    /**
     * Caches before dispatching, so the stored copy and the store hold the same configuration.
     * When `eventExclusions` is null, both the cached exclusions and the state's excluded events
     * are left as they were. `UserConfigurationUpdated` is dispatched last, after every update
     * action.
     */
    internal fun onUserConfigurationFetched(
        configurationResponse: ConfigurationResponse,
        baseAppState: BaseAppState,
        dispatch: (Action) -> Unit
    ) {
        // Cache the configuration response
        cacheFeatureFlags(baseAppState, configurationResponse.features)
        cacheExperiments(baseAppState, configurationResponse.experiments)

        dispatch(FeatureExperimentAction.UpdateFeatureVisibility(configurationResponse.features))
        dispatch(FeatureExperimentAction.UpdateExperiments(configurationResponse.experiments))

        configurationResponse.eventExclusions?.let {
            cacheEventExclusions(baseAppState, it)
            dispatch(SessionAction.ExcludedEventsUpdated(it))
        }
        dispatch(SessionAction.UserConfigurationUpdated)
    }

    /**
     * Collects the string saved under each indexed key; keys with no saved value are skipped, and
     * the result is an empty list when no index exists.
     */
    private fun pullCachedEvents(baseAppState: BaseAppState): List<String> {
        return mutableListOf<String>().also { list ->
            getLastEventsSaved(baseAppState)?.forEach {
                globalPreferences.get(it, null)?.let { list.add(it) }
            }
        }
    }

    /**
     * The success callback does not cache anything itself: the dispatched
     * `UserConfigurationFetched` runs through the middleware chain and reaches
     * `onUserConfigurationFetched`. The other callback replays the cache using the state captured
     * here, so the auth prefix is the one at request time.
     */
    internal fun refreshFeatureFlags(baseAppState: BaseAppState, dispatch: (Action) -> Unit) {
        baseThreadRepository.getConfiguration(
            featureTranslator.getEndPoint(baseAppState),
            { response -> dispatch(SessionAction.UserConfigurationFetched(response)) },
            { dispatchCachedEvents(baseAppState, dispatch) }
        )
    }

    /**
     * Deletes each indexed entry and then the index itself; this must happen before new keys are
     * written, because the old keys are known only from the index.
     */
    private fun removeEventsFromPreferences(baseAppState: BaseAppState) {
        getLastEventsSaved(baseAppState)?.forEach {
            globalPreferences.remove(it)
        }

        globalPreferences.remove(getCacheKeyWithPrefix(baseAppState, LAST_EVENT_EXCLUSIONS_SAVED))
    }

    private fun removeExperimentsFromPreferences(baseAppState: BaseAppState) {
        getLastExperimentSaved(baseAppState)?.forEach {
            globalPreferences.remove(it)
        }

        globalPreferences.remove(getCacheKeyWithPrefix(baseAppState, LAST_EXPERIMENTS_SAVED))
    }

    /**
     * Replaces the whole exclusion cache. Each event name is stored under a key built from itself,
     * e.g. event "foo" for an unauthed user is saved as "features_unauthed_foo" → "foo". The index
     * is a hash set, so duplicate names collapse into one key and the original order is not kept.
     */
    fun cacheEventExclusions(baseAppState: BaseAppState, events: List<String>) {
        removeEventsFromPreferences(baseAppState)

        val keysSaved = mutableListOf<String>()
        events.forEach { eventName ->
            val key = getCacheKeyWithPrefix(baseAppState, eventName)
            globalPreferences.save(key, eventName)
            keysSaved.add(key)
        }

        globalPreferences.save(
            key = getCacheKeyWithPrefix(baseAppState, LAST_EVENT_EXCLUSIONS_SAVED),
            value = keysSaved.toHashSet()
        )
    }

    /**
     * Replaces the whole experiment cache, storing each experiment under its prefixed name; two
     * experiments with the same name share one key, so the one written last wins.
     */
    fun cacheExperiments(baseAppState: BaseAppState, experiments: Experiments) {
        removeExperimentsFromPreferences(baseAppState)

        val keys = mutableListOf<String>()
        experiments.experimentsMap.values.forEach { experiment ->
            val key = getCacheKeyWithPrefix(baseAppState, experiment.name)
            keys.add(key)

            globalPreferences.save(
                key = key,
                value = experiment
            )
        }
        globalPreferences.save(
            key = getCacheKeyWithPrefix(baseAppState, LAST_EXPERIMENTS_SAVED),
            value = keys.toHashSet()
        )
    }

    /**
     * Overwrites a fixed set of flag keys without clearing anything first; every key here must
     * match the one read in `pullCachedFeatureFlags`, or a cached flag will not be restored.
     */
    protected fun cacheFeatureFlags(baseAppState: BaseAppState, featureFlags: Features) {
        globalPreferences.run {
            save(
                getCacheKeyWithPrefix(baseAppState, LAST_SEEN_TRAVEL_COMPARE_PRICING_FEATURE_FLAG),
                featureFlags.travelComparePricing
            )
            val buttonEducationFeatureConfig = featureFlags.buttonOfferPromo
            save(
                getCacheKeyWithPrefix(baseAppState, LAST_SEEN_BUTTON_EDU_FEATURE_FLAG),
                buttonEducationFeatureConfig
            )
            val cardLinkRegistrationConfig = featureFlags.cardLinkRegistration
            save(
                getCacheKeyWithPrefix(baseAppState, CARD_LINK_REGISTRATION_FEATURE),
                cardLinkRegistrationConfig
            )
            val loginAsAUnauthenticatedUser = featureFlags.unauthenticatedOnboarding
            save(
                getCacheKeyWithPrefix(baseAppState, "unauthenticatedOnboarding"),
                loginAsAUnauthenticatedUser
            )
            val travelPropertyDetailsV2 = featureFlags.travelPropertyDetailsV2
            save(
                getCacheKeyWithPrefix(baseAppState, LAST_SEEN_TRAVEL_PROPERTY_DETAILS_V2_FEATURE_FLAG),
                travelPropertyDetailsV2
            )

            save(
                getCacheKeyWithPrefix(baseAppState, LAST_SEEN_FAVORITES),
                featureFlags.favoriting
            )

            // Inside `apply`, `this` is the project join feature itself; it is saved under its own
            // name only when that name is non-null, otherwise the previous value stays.
            featureFlags.projectJoin.feature.apply {
                name?.let {
                    save(getCacheKeyWithPrefix(baseAppState, it), this)
                }
            }

            val onboardingEmailFirst = featureFlags.onboardingEmailFirst
            save(
                getCacheKeyWithPrefix(baseAppState, LAST_SEEN_ONBOARDING_EMAIL_FIRST_FEATURE_FLAG),
                onboardingEmailFirst
            )

            val instantOffersIcon = featureFlags.instantOffersIcon
            save(
                getCacheKeyWithPrefix(baseAppState, LAST_SEEN_INSTANT_OFFERS_ICON_FEATURE_FLAG),
                instantOffersIcon
            )

            save(
                getCacheKeyWithPrefix(baseAppState, "ca_content_feed_search"),
                featureFlags.searchContentFeed
            )

            save(
                getCacheKeyWithPrefix(baseAppState, "ca_show_cfs_widget"),
                featureFlags.showCfsWidget
            )

            save(
                getCacheKeyWithPrefix(baseAppState, "ca_boost_v1"),
                featureFlags.boostV1
            )

            save(
                getCacheKeyWithPrefix(baseAppState, "ca_deposit_offer_share_v1"),
                featureFlags.shareButtonDeposit
            )

            save(
                getCacheKeyWithPrefix(baseAppState, "ca_brand_offer_share_v1"),
                featureFlags.shareButtonBrandDetails
            )

            save(
                getCacheKeyWithPrefix(baseAppState, "ca_spotlight_cards_v1"),
                featureFlags.spotLightCards
            )

            save(getCacheKeyWithPrefix(baseAppState, "travel"), featureFlags.travel)
        }
    }

    /**
     * Dispatches the same sequence as `onUserConfigurationFetched` but reads only from the cache
     * and writes nothing. `ExcludedEventsUpdated` is always sent, with an empty list when nothing
     * was cached.
     */
    protected fun dispatchCachedEvents(baseAppState: BaseAppState, dispatch: (Action) -> Unit) {
        val featureFlags = pullCachedFeatureFlags(baseAppState)
        val experiments = pullCachedExperiments(baseAppState)
        val excludedEvents = pullCachedEvents(baseAppState)

        dispatch(FeatureExperimentAction.UpdateFeatureVisibility(featureFlags))
        dispatch(FeatureExperimentAction.UpdateExperiments(experiments))
        dispatch(SessionAction.ExcludedEventsUpdated(excludedEvents))
        dispatch(SessionAction.UserConfigurationUpdated)
    }

    // Keys are namespaced by whether the user is authenticated
    @VisibleForTesting
    fun getCacheKeyWithPrefix(baseAppState: BaseAppState, keyWithoutPrefix: String): String {
        // Compared with `== true`, so a null result from the translator counts as unauthenticated.
        val prefix =
            if (rootStateTranslator.isAuthenticated(baseAppState) == true) AUTHED_KEY_PREFIX else UNAUTHED_KEY_PREFIX
        return "${prefix}_$keyWithoutPrefix"
    }

    /**
     * Hook for subclasses, called for every action not matched in `invoke`, only after `next` has
     * run and only when state is non-null; it does nothing by default.
     */
    open fun handleOtherAction(action: Action, safeState: BaseAppState, dispatch: (Action) -> Unit) {
    }

    override fun invoke(
        dispatch: (Action) -> Unit,
        state: () -> BaseAppState?
    ): ((Action) -> Unit) -> (Action) -> Unit {

        return fun(next: (Action) -> Unit): (Action) -> Unit {
            return fun(action: Action) {
                // Forwarding first lets the rest of the chain handle the action before any side
                // effects, so the `state()` read below can already reflect it.
                next(action)

                // With no state the action is still forwarded, but no caching, fetching or hook
                // call happens.
                val stateSafe = state() ?: return

                when (action) {
                    is SessionAction.UserConfigurationFetched -> onUserConfigurationFetched(
                        action.configurationResponse,
                        stateSafe,
                        dispatch
                    )
                    is FeatureExperimentAction.FetchFeatureVisibility -> refreshFeatureFlags(
                        stateSafe,
                        dispatch
                    )
                    else -> handleOtherAction(action, stateSafe, dispatch)
                }
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun pullCachedExperiments(baseAppState: BaseAppState): Experiments {
        val experimentsMap = LinkedHashMap<String, Experiment>()
        getLastExperimentSaved(baseAppState)?.forEach {
            globalPreferences.getExperiment(it, "")?.let { experiment ->
                experimentsMap[experiment.name] = experiment
            }
        }
        return Experiments(experimentsMap)
    }

    /**
     * Reads each flag from the same prefixed key `cacheFeatureFlags` writes, so a missing entry
     * falls back to whatever `getFeature` returns for its default argument.
     */
    protected fun pullCachedFeatureFlags(baseAppState: BaseAppState): Features {
        globalPreferences.run {
            val travelShouldComparePricing: Feature = getFeature(
                getCacheKeyWithPrefix(
                    baseAppState,
                    LAST_SEEN_TRAVEL_COMPARE_PRICING_FEATURE_FLAG
                ),
                ""
            )
            val buttonEducation: Feature =
                getFeature(getCacheKeyWithPrefix(baseAppState, LAST_SEEN_BUTTON_EDU_FEATURE_FLAG), "")
            val favoritingFeature =
                getFeature(
                    getCacheKeyWithPrefix(
                        baseAppState,
                        LAST_SEEN_FAVORITES
                    ),
                    ""
                )
            val cardLinkRegistration =
                getFeature(getCacheKeyWithPrefix(baseAppState, CARD_LINK_REGISTRATION_FEATURE), "")
            val loginAsAUnauthenticatedUser =
                getFeature(getCacheKeyWithPrefix(baseAppState, "unauthenticatedOnboarding"), "")

            val travelPropertyDetailsV2Feature =
                getFeature(getCacheKeyWithPrefix(baseAppState, LAST_SEEN_TRAVEL_PROPERTY_DETAILS_V2_FEATURE_FLAG), "")

            // Project join is rebuilt by wrapping the feature read from a fixed key, while
            // `cacheFeatureFlags` saves it under the feature's own name.
            val projectJoinFeature = ProjectJoinFeature(
                featureToHandle = getFeature(getCacheKeyWithPrefix(baseAppState, "ca_onboarding_join_card"), ""),
            )

            val onboardingEmailFirstFeature =
                getFeature(getCacheKeyWithPrefix(baseAppState, LAST_SEEN_ONBOARDING_EMAIL_FIRST_FEATURE_FLAG), "")

            val instantOffersIcon =
                getFeature(getCacheKeyWithPrefix(baseAppState, LAST_SEEN_INSTANT_OFFERS_ICON_FEATURE_FLAG), "")

            val contentFeedSearch =
                getFeature(getCacheKeyWithPrefix(baseAppState, "ca_content_feed_search"), "")

            val communityFeedWidget =
                getFeature(getCacheKeyWithPrefix(baseAppState, "ca_show_cfs_widget"), "")

            val boostV1 = getFeature(getCacheKeyWithPrefix(baseAppState, "ca_boost_v1"), "")

            val shareButtonDeposit =
                getFeature(getCacheKeyWithPrefix(baseAppState, "ca_deposit_offer_share_v1"), "")
            val shareButtonBrandDetailFeature =
                getFeature(getCacheKeyWithPrefix(baseAppState, "ca_brand_offer_share_v1"), "")

            val spotLightCardFeature =
                getFeature(getCacheKeyWithPrefix(baseAppState, "ca_spotlight_cards_v1"), "")

            // `gpsPlaceTransaction` and `topOfferPromo` are not read from the cache; they are
            // always rebuilt as `Feature(false)` and `Feature(true)`.
            return Features(
                travelComparePricing = travelShouldComparePricing,
                gpsPlaceTransaction = Feature(false),
                buttonOfferPromo = buttonEducation,
                topOfferPromo = Feature(true),
                cardLinkRegistration = cardLinkRegistration,
                unauthenticatedOnboarding = loginAsAUnauthenticatedUser,
                travelPropertyDetailsV2 = travelPropertyDetailsV2Feature,
                projectJoin = projectJoinFeature,
                onboardingEmailFirst = onboardingEmailFirstFeature,
                instantOffersIcon = instantOffersIcon,
                searchContentFeed = contentFeedSearch,
                showCfsWidget = communityFeedWidget,
                favoriting = favoritingFeature,
                boostV1 = boostV1,
                shareButtonDeposit = shareButtonDeposit,
                shareButtonBrandDetails = shareButtonBrandDetailFeature,
                spotLightCards = spotLightCardFeature,
                travel = getFeature(getCacheKeyWithPrefix(baseAppState, "travel"), "")
            )
        }
    }
}
