/*
 * Builds, starts and tracks countdown notifiers that fire feed actions when a cash-back
 * amplification becomes active or ends. createNotifiers picks a builder by the
 * CashBackAmplifiedDetails subtype, and each builder calls determinateState before choosing which
 * timers to create from the resulting state. initCashBackModifiers starts the notifiers it builds,
 * while registerNotifiers stores lists under a level and an id so cleanNotifiersByLevel or
 * cleanAllNotifiers can later dispose them. Every access to the map happens while holding the
 * manager instance's lock.
 */
package dosh.core.arch.ui.utils

import dosh.core.deeplink.DeepLinkAction
import dosh.core.extensions.timeToEnd
import dosh.core.extensions.timeToStart
import dosh.core.model.AmplifiedState
import dosh.core.model.CashBackAmplifiedDetails
import dosh.core.model.Section
import dosh.core.redux.DoshAction
import dosh.core.redux.action.FeedAction
import java.util.concurrent.TimeUnit

open class CountDownNotifierManager {
    /**
     * Two-level map from level to id to the notifiers created for that item.
     */
    private val notifierMap = hashMapOf<String, HashMap<String, List<CountDownNotifier>>>()

    @Synchronized
    open fun registerNotifiers(level: String, id: String, notifiers: List<CountDownNotifier>?) {
        // A null list is ignored, so nothing is stored for that level or id.
        if (notifiers != null) {
            if (!notifierMap.containsKey(level)) {
                notifierMap[level] = hashMapOf()
            }

            // The first list registered for a level and id is kept; a later list for the same key
            // is not stored.
            if (notifierMap[level]?.containsKey(id) != true) {
                notifierMap[level]?.set(id, notifiers)
            }
        }
    }

    /**
     * Each level's notifiers are disposed before the outer map is emptied; the nested synchronized
     * calls reenter the lock this thread already holds.
     */
    open fun cleanAllNotifiers() {
        synchronized(this) {
            for (notifier in notifierMap) {
                cleanNotifiersByLevel(notifier.key)
            }

            notifierMap.clear()
        }
    }

    /**
     * Disposes every notifier under the level, cancelling its timer and dropping its listener,
     * then empties the inner map while leaving the level key in place; an unknown level does
     * nothing.
     */
    open fun cleanNotifiersByLevel(level: String) {
        synchronized(this) {
            notifierMap[level]?.map {
                it.value.map { level -> level.dispose() }
            }

            notifierMap[level]?.clear()
        }
    }

    open fun initCashBackModifiers(
        amplified: CashBackAmplifiedDetails,
        section: Section,
        itemId: String,
        feedNavigationAction: DeepLinkAction.FeedNavigation,
        listener: ((DoshAction) -> Unit)?
    ): List<CountDownNotifier>? {
        // Notifiers are built only when the state is still UNDEFINED; any other state returns null
        // without creating timers.
        return if (amplified.state == AmplifiedState.UNDEFINED) {
            createNotifiers(
                amplified,
                section,
                itemId,
                feedNavigationAction,
                CountDownNotifier.NotifierType.ListenerNotifierType(listener)
            )?.also {
                // start() is called on every created notifier right away; a null result from
                // createNotifiers skips this and is returned as null.
                it.map { notifier ->
                    notifier.start()
                }
            }
        } else null
    }

    companion object {
        /**
         * Passing TimeUnit.SECONDS gives a 1000 ms tick via getTicks, while a null unit gives one
         * tick spanning the whole duration.
         */
        protected fun createNotifier(
            action: FeedAction,
            duration: Long,
            tickInterval: TimeUnit? = null,
            notifierType: CountDownNotifier.NotifierType?
        ) =
            CountDownNotifier(
                action,
                duration,
                CountDownNotifier.getTicks(tickInterval),
                notifierType
            )

        private fun createNotifiersForCountDown(
            amplified: CashBackAmplifiedDetails.CashBackAmplifiedCountDown,
            section: Section,
            itemId: String? = null,
            feedNavigationAction: DeepLinkAction.FeedNavigation,
            notifierType: CountDownNotifier.NotifierType?
        ): List<CountDownNotifier>? {

            // determinateState must run before state is read, because the branches below depend on
            // the updated value.
            amplified.determinateState()
            val list: MutableList<CountDownNotifier>

            // Only STARTED produces a list: one RemoveOfferAction timed to the interval end, or an
            // empty list when the section shows expired items.
            when (amplified.state) {
                AmplifiedState.UPCOMING -> return null
                AmplifiedState.STARTED -> {
                    list = arrayListOf()
                    if (!section.showsExpiredItems) {
                        list.add(
                            createNotifier(
                                FeedAction.RemoveOfferAction(
                                    section.id,
                                    itemId,
                                    feedNavigationAction
                                ),
                                amplified.getInterval().timeToEnd(),
                                TimeUnit.SECONDS,
                                notifierType
                            )
                        )
                    }
                }
                AmplifiedState.ENDED, AmplifiedState.FINISHED -> return null
                AmplifiedState.UNDEFINED -> {
                    // don't do anything as determinateStatus is called before this and it can't be undefined
                    return null
                }
            }

            return list
        }

        private fun createNotifiersForTimeRange(
            amplified: CashBackAmplifiedDetails.CashBackAmplifiedTimeRange,
            section: Section,
            itemId: String? = null,
            feedNavigationAction: DeepLinkAction.FeedNavigation,
            notifierType: CountDownNotifier.NotifierType?
        ): List<CountDownNotifier>? {

            amplified.determinateState()
            val list = arrayListOf<CountDownNotifier>()

            when (amplified.state) {
                // An upcoming range gets an ActivateOfferAction timed to the interval start and,
                // unless the section keeps expired items, a RemoveOfferAction timed to the
                // interval end, so it can hold two notifiers.
                AmplifiedState.UPCOMING -> {
                    list.add(
                        createNotifier(
                            FeedAction.ActivateOfferAction(
                                section.id,
                                itemId,
                                feedNavigationAction
                            ),
                            amplified.getInterval().timeToStart(),
                            TimeUnit.SECONDS,
                            notifierType
                        )
                    )

                    // Sections that show expired items keep the offer after it ends, so no removal
                    // timer is added and the list holds only the activation timer.
                    if (section.showsExpiredItems) {
                        return list
                    }

                    list.add(
                        createNotifier(
                            FeedAction.RemoveOfferAction(
                                section.id,
                                itemId,
                                feedNavigationAction
                            ),
                            amplified.getInterval().timeToEnd(),
                            TimeUnit.SECONDS,
                            notifierType
                        )
                    )
                }
                // An already started range needs no activation timer, only the removal timer, or
                // an empty list when expired items are shown.
                AmplifiedState.STARTED -> {

                if (section.showsExpiredItems) {
                        return list
                    }

                    list.add(
                        createNotifier(
                            FeedAction.RemoveOfferAction(
                                section.id,
                                itemId,
                                feedNavigationAction
                            ),
                            amplified.getInterval().timeToEnd(),
                            TimeUnit.SECONDS,
                            notifierType
                        )
                    )
                }
                // Ended and finished amplifications get no timers and return null rather than an
                // empty list.
                AmplifiedState.ENDED, AmplifiedState.FINISHED -> return null
                AmplifiedState.UNDEFINED -> {
                    // don't do anything as determinateStatus is called before this and it can't be undefined
                    return null
                }
            }

            return list
        }

        fun createNotifiers(
            amplified: CashBackAmplifiedDetails,
            section: Section,
            itemId: String? = null,
            feedNavigationAction: DeepLinkAction.FeedNavigation,
            notifierType: CountDownNotifier.NotifierType? = null
        ): List<CountDownNotifier>? {
            // The when is used as an expression without an else, so it covers all four subtypes;
            // plain and promotion amplifications never get timers.
            return when (amplified) {
                is CashBackAmplifiedDetails.CashBackAmplifiedTimeRange -> createNotifiersForTimeRange(
                    amplified,
                    section,
                    itemId,
                    feedNavigationAction,
                    notifierType
                )
                is CashBackAmplifiedDetails.CashBackAmplifiedCountDown -> createNotifiersForCountDown(
                    amplified,
                    section,
                    itemId,
                    feedNavigationAction,
                    notifierType
                )
                is CashBackAmplifiedDetails.CashBackAmplified -> null
                is CashBackAmplifiedDetails.CashBackAmplifiedPromotion -> null
            }
        }
    }
}
