/*
 * Turns analytics calls (named events, screens, errors, app lifecycle changes and raw event data)
 * into CAE event objects and hands each one to a dispatcher for storage. Calls come in through two
 * provider interfaces, and the older interface's methods forward to the newer ones. Every outgoing
 * event is stamped by applyUserContext with the user, location and experiment variants held at
 * that moment, so setters must run before the events they should affect. Names in excludedEvents
 * stop an event before it is stored. The dispatcher and its batch repository are built on the
 * first stored event, and the repository calls caeBatchFactory whenever it needs a batch envelope.
 */
package analytics.cae

import android.app.Application
import android.util.Log
import androidx.annotation.VisibleForTesting
import analytics.AnalyticsMaps
import analytics.AnalyticsProvider
import analytics.ScreenEvent
import batch.CAEBatchRepository
import rx.android.schedulers.AndroidSchedulers
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import dosh.cae.dto.CAEBatch
import dosh.cae.event.CAEBaseEvent
import dosh.cae.event.CAEErrorEvent
import dosh.cae.event.CAEEvent
import dosh.cae.event.CAELifeCycleEvent
import dosh.cae.event.CAEScreenEvent
import com.solsaren.client.analytics.cae.model.CAEBaseEventProps
import com.solsaren.client.analytics.cae.model.CAEDevice
import dosh.cae.model.CAEEventData
import com.solsaren.client.analytics.cae.model.CAEVariant
import dosh.cae.storage.CAEDatabase
import dosh.core.Location
import dosh.core.model.AppOpenTrigger
import dosh.core.model.Experiments
import dosh.core.monitors.LifecycleMonitorStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import okhttp3.OkHttpClient
import rx.schedulers.Schedulers

open class CaeEventTracker(
    private val lifecycleMonitor: LifecycleMonitorStore,
    private val application: Application,
    private val okHttpClient: OkHttpClient,
    private val caeProperties: BaseUrlProperties,
    private val baseInfoProvider: SessionInfo,
    private val deviceProvider: DeviceInfoCollector,
    private val eventProvider: EventTracker
) : AnalyticsProvider, com.solsaren.client.analytics.providers.AnalyticsProvider {

    /**
     * Set by setUserId or identifyUser and cleared by reset. It is copied into each event and into
     * each batch envelope.
     */
    private var userId: String? = null
    private var location: Location? = null
    private var marketplaceUserId: String? = null
    /**
     * Null until the first event is stored; after that, getEventQueue builds it and caches it
     * here.
     */
    private var eventQueue: CaeDispatcher? = null
    /**
     * Keyed by experiment name, so a repeated name keeps only its last variant. LinkedHashMap
     * keeps insertion order, so getVariantList returns variants in the order the experiments map
     * yielded them.
     */
    private val variants: MutableMap<String, CAEVariant> = LinkedHashMap()
    /**
     * One list is matched against event names, screen names, error codes and lifecycle state
     * strings, so an entry such as "BACKGROUND" blocks any of these that match it.
     */
    private val excludedEvents: MutableList<String> = ArrayList()
    /**
     * The same pattern is used for sentAt in caeBatchFactory.
     */
    private val gsonLazy = lazy { GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create() }

    data class CAEAmazonError(
        val message: String?,
        val code: String?
    )

    data class CAEBranchError(
        val message: String?,
        val code: Int
    )

    /**
     * Only non-null tracker values are written. When no user, location or experiments are set, the
     * event keeps whatever those fields already held. The event is changed in place, and the same
     * object is returned.
     */
    private fun applyUserContext(caeBaseEvent: CAEBaseEvent): CAEBaseEvent {
        userId?.let { caeBaseEvent.userId = it }
        marketplaceUserId?.let { caeBaseEvent.marketplaceUserId = it }
        location?.let { caeBaseEvent.location = it }
        getVariantList()?.let { caeBaseEvent.variants = it }

        return caeBaseEvent
    }

    private fun createEventQueue(): CaeDispatcher {

        // The database, then the repository, then the dispatcher are built. The repository
        // receives caeBatchFactory as a function reference, so envelope fields such as userId are
        // read when it asks for a batch, not now.
        val db = CAEDatabase.Factory.create(application)

        val batchRepository = CAEBatchRepository(
            db,
            gson,
            ::caeBatchFactory,
            Schedulers.io(),
            AndroidSchedulers.mainThread()
        )

        return CaeDispatcher(
            lifecycleMonitorStore = lifecycleMonitor,
            gson = gson,
            caeStorage = batchRepository,
            ioScheduler = Schedulers.io(),
            computationScheduler = Schedulers.computation(),
            mainScheduler = AndroidSchedulers.mainThread(),
            okHttpClient = okHttpClient,
            url = caeProperties.baseUrl
        )
    }

    /**
     * A new props object is built for each event, so every event carries the session values that
     * hold at the moment it is created.
     */
    private fun createBaseProps(): CAEBaseEventProps {
        return CAEBaseEventProps(
            appVersion = baseInfoProvider.versionName,
            applicationId = baseInfoProvider.sdkId,
            sdkVersion = baseInfoProvider.sdkVersion,
            sessionId = baseInfoProvider.sessionId,
            foregroundId = baseInfoProvider.runId,
            foregroundTs = baseInfoProvider.startTime,
            timeZone = baseInfoProvider.timeZoneId,
            languages = baseInfoProvider.languages
        )
    }

    private fun getDevice(): CAEDevice {
        return deviceProvider.buildDevice()
    }

    /**
     * Returns null rather than an empty list, so applyUserContext leaves an event's variants
     * untouched when no experiments are set.
     */
    private fun getVariantList(): List<CAEVariant>? = if (variants.isEmpty()) {
        null
    } else {
        variants.values.toList()
    }

    /**
     * The first call builds the dispatcher and caches it; later calls reuse the cached one.
     */
    private fun getEventQueue(): CaeDispatcher = eventQueue
        ?: createEventQueue().also { eventQueue = it }

    private fun dispatchLifecycle(caeLifeCycleEvent: CAELifeCycleEvent) {
        // Matches the lifecycle state string, such as "TERMINATE". A null body or state never
        // matches a String entry, so such an event is still stored.
        if (excludedEvents.contains(caeLifeCycleEvent.getBody()?.state)) return

        applyUserContext(caeLifeCycleEvent)
        getEventQueue().storeEvent(caeLifeCycleEvent)
    }

    override fun setUserAttributes(vararg attributes: Pair<String, Any?>) {
        Log.i(TAG, "Does not support `setUserAttribute` currently. Please update this as needed or used")
    }

    override fun setUserId(userId: String) {
        this.userId = userId
    }

    // When called, sends a **"ErrorEvent"** event to CAE.
    override fun logError(message: String, code: String, severity: String, vararg attributes: Pair<String, Any?>) {
        // Errors are excluded by their code, not by their message.
        if (excludedEvents.contains(code)) return
        val eventProps = AnalyticsMaps.toMap(attributes)

        val caeErrorEvent: CAEBaseEvent = CAEErrorEvent(
            createBaseProps(),
            eventProps,
            severity,
            message,
            code
        )

        applyUserContext(caeErrorEvent)
        getEventQueue().storeEvent(caeErrorEvent)
    }

    override fun setLocation(location: Location?) {
        this.location = location
    }

    // When called, sends a **"Event"** event to CAE.
    override fun trackEvent(eventName: String, vararg attributes: Pair<String, Any?>) {
        // The call to eventProvider comes before the exclusion check, so excluded names still
        // reach it; only the CAE copy is dropped.
        eventProvider.track(eventName, attributes.toList())

        // If there is an event to be excluded, stop right here.
        if (excludedEvents.contains(eventName)) {
            return
        }

        val eventProps = AnalyticsMaps.toMap(attributes)

        val caeEvent = CAEEvent(
            props = createBaseProps(),
            name = eventName,
            properties = eventProps
        )

        applyUserContext(caeEvent)
        getEventQueue().storeEvent(caeEvent)
    }

    /**
     * Only the user ID is cleared. Location, marketplace user ID, variants and exclusions stay in
     * place.
     */
    override fun reset() {
        userId = null
    }

    // When called, sends a **"Screen"** event to CAE.
    override fun trackScreen(screen: ScreenEvent) {
        val screenName = screen.getScreenName()

        // As in trackEvent, eventProvider sees the screen even when its name is excluded.
        eventProvider.trackScreen(screenName)

        // If there is an event to be excluded, stop right here.
        if (excludedEvents.contains(screenName)) {
            return
        }

        val caeScreenEvent = CAEScreenEvent(createBaseProps(), screenName)

        applyUserContext(caeScreenEvent)
        getEventQueue().storeEvent(caeScreenEvent)
    }

    @VisibleForTesting
    internal fun caeBatchFactory(): CAEBatch {
        // Device and languages go through gson.toJsonTree, so they are serialized with the same
        // Gson settings used elsewhere in this class.
        val device = gson.toJsonTree(getDevice()).asJsonObject

        // The US locale keeps the digits and the offset in this pattern the same whatever the
        // device locale is. The timestamp is taken when the envelope is built.
        val sentAt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(Date())

        val languages = gson.toJsonTree(baseInfoProvider.languages).asJsonArray

        val version = baseInfoProvider.versionName
        val sdkVersion = baseInfoProvider.sdkVersion
        val sdkId = baseInfoProvider.sdkId
        val sessionId = baseInfoProvider.sessionId

        // Each envelope starts with an empty events array.
        val events = JsonArray()

        return CAEBatch(
            device = device,
            timeStamp = sentAt,
            appVersion = version,
            sdkVersion = sdkVersion,
            applicationId = sdkId,
            languages = languages,
            sessionId = sessionId,
            userId = userId,
            marketplaceUserId = marketplaceUserId,
            events = events
        )
    }

    @Suppress("ktlint:standard:backing-property-naming")
    val gson: Gson by gsonLazy

    private companion object {
        const val TAG = "ContentValues"
    }

    fun getUserId(): String? = userId

    /**
     * Replaces the whole list, so an empty argument removes every exclusion.
     */
    open fun setExcludedEvents(excludedEvents: List<String>) {
        this.excludedEvents.clear()
        this.excludedEvents.addAll(excludedEvents)
    }

    /**
     * Rebuilds the variants from scratch. Experiments left out of the new map no longer appear on
     * later events.
     */
    open fun setExperiments(experiments: Experiments) {
        variants.clear()
        for (experiment in experiments.experimentsMap.values) {
            variants[experiment.name] = CAEVariant(experiment.name, experiment.variant)
        }
    }

    internal open fun onBackground() {
        dispatchLifecycle(CAELifeCycleEvent(createBaseProps(), "BACKGROUND"))
    }

    internal open fun onForeground() {
        dispatchLifecycle(CAELifeCycleEvent(createBaseProps(), "FOREGROUND"))
    }

    internal open fun onAppOpen(appOpenTrigger: AppOpenTrigger?) {
        val props = createBaseProps()
        // A deep link passes its URI string. A universal link is wrapped in a Referrer with type
        // "UNIVERSAL_LINK". A push notification passes its title and message. A null or any other
        // trigger gives a plain "LAUNCH" event.
        val caeBaseEvent: CAELifeCycleEvent = when (appOpenTrigger) {
            is AppOpenTrigger.DeepLink -> CAELifeCycleEvent(props, "LAUNCH", appOpenTrigger.uri.toString())
            is AppOpenTrigger.UniversalLink -> CAELifeCycleEvent(
                props,
                "LAUNCH",
                CAELifeCycleEvent.Referrer(
                    type = "UNIVERSAL_LINK",
                    url = appOpenTrigger.uri.toString()
                )
            )
            is AppOpenTrigger.PushNotification -> CAELifeCycleEvent(
                props, "LAUNCH",
                appOpenTrigger.payload.title, appOpenTrigger.payload.message
            )
            else -> CAELifeCycleEvent(props, "LAUNCH")
        }

        dispatchLifecycle(caeBaseEvent)
    }

    internal open fun onTerminate() {
        dispatchLifecycle(CAELifeCycleEvent(createBaseProps(), "TERMINATE"))
    }

    open fun trackEventData(eventData: CAEEventData) {
        // If there is an event to be excluded, stop right here.
        if (excludedEvents.contains(eventData.eventName)) {
            return
        }

        val caeEvent = CAEEvent(
            props = createBaseProps(),
            name = eventData.eventName,
            properties = eventData.attributes
        )

        applyUserContext(caeEvent)

        // This runs after applyUserContext, so it replaces the user ID set there. With
        // overrideUserId true the tracker's ID is used; otherwise eventData.userId is used, even
        // when it is null.
        caeEvent.userId = if (eventData.overrideUserId) {
            this.userId
        } else {
            eventData.userId
        }

        getEventQueue().storeEvent(caeEvent)
    }

    // The older graph's analytics list (AnalyticsProvidersDAO) reaches this tracker through the
    // older provider interface; each call goes to its counterpart above.
    override fun identifyUser(userId: String) = setUserId(userId)
    override fun clearUser() = reset()
    /**
     * Wraps the old Screen's state in a ScreenEvent so the newer trackScreen path handles it.
     */
    override fun track(screen: com.solsaren.client.analytics.Screen) = trackScreen(ScreenEvent(screen.state))
    override fun track(eventName: String, vararg attributes: Pair<String, Any?>) = trackEvent(eventName, *attributes)
    override fun setUserAttribute(attributes: Array<Pair<String, Any?>>) = setUserAttributes(*attributes)
    /**
     * Converts the old location's lat and lon into the newer Location type; null stays null and
     * clears the stored location.
     */
    override fun updateLocation(location: com.solsaren.client.location.model.Location?) =
        setLocation(location?.let { Location(it.lat, it.lon) })
    /**
     * The single pair is passed on as the only attribute.
     */
    override fun log(event: String, parameters: Pair<String, Any?>) = trackEvent(event, parameters)
    /**
     * Only DeepLink and PushNotification are mapped; for a push, the payload's url, title and
     * message are copied into the newer Payload.
     */
    override fun trackAppLaunch(appOpenTrigger: com.solsaren.client.model.AppOpenTrigger?) = onAppOpen(when (appOpenTrigger) {
        is com.solsaren.client.model.AppOpenTrigger.DeepLink -> AppOpenTrigger.DeepLink(appOpenTrigger.uri)
        is com.solsaren.client.model.AppOpenTrigger.PushNotification -> appOpenTrigger.payload.let {
            AppOpenTrigger.PushNotification(dosh.core.model.Payload(it.url, it.title, it.message))
        }
        null -> null
    })
    override fun trackAppForeground() = onForeground()
    override fun trackAppBackground() = onBackground()
    override fun trackAppTerminated() = onTerminate()
}
