/*
 * Loads tutorial feed events from a bundled JSON asset through Gson and hands them out in random
 * order, next to two animation flags that callers set and read themselves. The asset is parsed
 * lazily on the first setUpSubscriptions call, which must run before getNotificationsList returns
 * anything but the initial empty list.
 */
package com.solsaren.client.controllers

import android.app.Application
import com.google.gson.Gson
import dosh.sdk.model.system.EventNotification
import dosh.sdk.model.system.EventNotifications
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.Collections
import javax.inject.Inject

class TutorialController @Inject constructor(
    private val context: Application,
    private val gson: Gson
) {

    companion object {
        private const val DEFAULT_EVENTS_FILENAME = "tutorial_feed_events.json"
    }

    private var animated = false
    private var animationCompleted = false
    private var fullNotificationsList: List<EventNotification> = arrayListOf()

    // Tutorial events bundled in the app assets, read once on first use
    private val localNotifications: EventNotifications by lazy {
        // Lines are joined with no separator, so the line breaks are dropped; JSON allows that
        // between tokens.
        gson.fromJson(BufferedReader(
            InputStreamReader(context.assets.open(DEFAULT_EVENTS_FILENAME), StandardCharsets.UTF_8))
            .use { reader ->
                reader.lineSequence().fold(StringBuilder(), { l, c -> l.append(c) }).toString()
            }, EventNotifications::class.java)
    }

    fun setUpSubscriptions() {
        fullNotificationsList = localNotifications.events
        // Shuffles the very list the lazy property holds, not a copy, so each call reorders the
        // cached events again.
        Collections.shuffle(fullNotificationsList)
    }

    fun hasAnimationCompleted() = animationCompleted

    fun setAnimationCompleted(completed: Boolean) {
        animationCompleted = completed
    }

    fun hasAnimationStarted() = animated

    fun setAnimationStarted(started: Boolean) {
        animated = started
    }

    fun getNotificationsList() = fullNotificationsList
}
