package dosh.core.analytics

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.ShortNewsCard
import com.braze.models.outgoing.BrazeProperties
import com.braze.push.BrazeFirebaseMessagingService
import com.braze.ui.BrazeDeeplinkHandler
import com.google.firebase.messaging.RemoteMessage
import dosh.core.deeplink.DeepLinkAction
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.ActivityItem
import dosh.core.model.ContentCardType
import java.util.concurrent.TimeUnit
import rx.Scheduler
import rx.Single
import rx.schedulers.Schedulers

/**
 * Braze wrapper client.
 */
class BrazeClient(
    private val context: Context,
    private val deepLinkManager: DeepLinkManager
) {

    /**
     * Holds the limit that getContentCards waits for a card update.
     */
    companion object {
        /**
         * After 10 seconds without a ContentCardsUpdatedEvent, the Single times out and resolves
         * to an empty list.
         */
        const val CONTENT_CARDS_TIMEOUT_SECONDS = 10L
    }

    /**
     * When set, this replaces the Braze singleton in every call that goes through the braze
     * getter.
     */
    private var mockBraze: Braze? = null
    /**
     * Pending content-card subscribers in the order they were registered; removal always takes the
     * first entry, not a specific subscriber.
     */
    private val contentCardSubscribers: MutableList<IEventSubscriber<ContentCardsUpdatedEvent>> by lazy { mutableListOf<IEventSubscriber<ContentCardsUpdatedEvent>>() }
    /**
     * Drives both the timeout clock and the subscription thread of getContentCards.
     */
    private var ioScheduler: Scheduler = Schedulers.io()

    private val braze: Braze
        get() = mockBraze ?: Braze.getInstance(context)

    fun changeUser(userId: String) {
        braze.changeUser(userId)
    }

    fun getContentCardUnviewedCount(): Int {
        return braze.getContentCardUnviewedCount()
    }

    /**
     * Registers a one-shot subscriber, then asks Braze to refresh. The first update event parses
     * the cards and emits them. A timeout or any error yields an empty list instead of failing.
     * After either outcome, one more subscriber is removed from the head of the list, which covers
     * the timeout path where trigger never ran.
     */
    fun getContentCards(): Single<List<ActivityItem>> {
        return Single.create<List<ActivityItem>> {
            val contentCardsSubscriber = object : IEventSubscriber<ContentCardsUpdatedEvent> {
                override fun trigger(event: ContentCardsUpdatedEvent) {
                    // Unsubscribes before parsing so that later update events do not reach this
                    // emitter again.
                    removeFirstContentCardSubscriber()
                    val cards = parseCards(event.allCards)
                    it.onSuccess(cards)
                }
            }
            contentCardSubscribers.add(contentCardsSubscriber)
            braze.subscribeToContentCardsUpdates(contentCardsSubscriber)
            // Refresh happens only after subscribing, so an update that arrives quickly is not
            // missed.
            braze.requestContentCardsRefresh(false)
        }
            .timeout(CONTENT_CARDS_TIMEOUT_SECONDS, TimeUnit.SECONDS, ioScheduler)
            .onErrorReturn { listOf() }
            .doAfterTerminate { removeFirstContentCardSubscriber() }
            .subscribeOn(ioScheduler)
    }

    @Suppress("USE_EXPERIMENTAL_NOT_ANNOTATION_MARKER")
    fun handleBrazeRemoteMessage(context: Context, remoteMessage: RemoteMessage): Boolean {
        return BrazeFirebaseMessagingService.handleBrazeRemoteMessage(context, remoteMessage)
    }

    /**
     * A null properties object is not passed through; the overload without properties is called
     * instead.
     */
    fun logCustomEvent(eventName: String, brazeProperties: BrazeProperties? = null) {
        if (brazeProperties != null) {
            braze.logCustomEvent(eventName, brazeProperties)
        } else {
            braze.logCustomEvent(eventName)
        }
    }

    fun setBrazeDeeplinkHandler(deeplinkHandler: BrazeDeeplinkHandler) {
        BrazeDeeplinkHandler.setBrazeDeeplinkHandler(deeplinkHandler)
    }

    fun setFirstAndLastName(firstName: String, lastName: String) {
        // With no current Braze user, both names are silently left unset.
        braze.currentUser?.let {
            it.setFirstName(firstName)
            it.setLastName(lastName)
        }
    }

    @VisibleForTesting
    fun setIOScheduler(ioScheduler: Scheduler) {
        this.ioScheduler = ioScheduler
    }

    @VisibleForTesting
    fun setMockBrazeInstance(mockBraze: Braze) {
        this.mockBraze = mockBraze
    }

    /**
     * Prefers the viewed flag of the cached card with the same id and falls back to the event
     * card's own flag when there is no cache or no match; e.g. cached viewed=true overrides an
     * event card showing false.
     */
    private fun isCardViewed(card: Card, id: String): Boolean = braze.getCachedContentCards()?.firstOrNull { it.id == id }?.viewed ?: card.viewed

    /**
     * Drops expired cards and any card type other than ShortNewsCard and CaptionedImageCard. Any
     * exception while mapping, such as an unsupported deep link, drops only that card rather than
     * the whole list.
     */
    private fun parseCards(cards: List<Card>): List<ActivityItem> = cards
        .filter { !it.isExpired }
        .mapNotNull {
            try {
                when (it) {
                    is ShortNewsCard -> {
                        val viewed = isCardViewed(it, it.id)
                        // Classic cards get an empty title when Braze has none, and the two
                        // lambdas let the UI log impressions and clicks back to the card.
                        ActivityItem.ContentCard(it.id, ContentCardType.CLASSIC, it.created, it.title.orEmpty(), it.description, it.imageUrl, it.extras, viewed, parseDeepLinkAction(it.url), { it.logImpression() }, { it.logClick() })
                    }
                    is CaptionedImageCard -> {
                        val viewed = isCardViewed(it, it.id)
                        ActivityItem.ContentCard(it.id, ContentCardType.CAPTIONED_IMAGE, it.created, it.title, it.description, it.imageUrl, it.extras, viewed, parseDeepLinkAction(it.url), { it.logImpression() }, { it.logClick() })
                    }
                    else -> {
                        null
                    }
                }
            } catch (ex: Exception) {
                null
            }
        }

    /**
     * A missing URL gives a card with no action. A URL the manager reports as NotHandled throws
     * instead, so parseCards discards the card.
     */
    private fun parseDeepLinkAction(url: String?): DeepLinkAction? {
        if (url == null) return null

        val deepLinkAction = deepLinkManager.parse(url)
        if (deepLinkAction is DeepLinkAction.NotHandled) {
            throw IllegalArgumentException("Deep link format invalid or not supported.")
        }
        return deepLinkAction
    }

    /**
     * Does nothing on an empty list; otherwise removes the oldest subscriber both locally and from
     * Braze.
     */
    private fun removeFirstContentCardSubscriber() {
        contentCardSubscribers.firstOrNull()?.let {
            contentCardSubscribers.remove(it)
            braze.removeSingleSubscription(it, ContentCardsUpdatedEvent::class.java)
        }
    }
}
