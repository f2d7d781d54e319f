/*
 * Enters the app the way the platform does: an activity intent resolved to SplashActivity, a push
 * handed to MessagingService, broadcasts, dynamic shortcuts, a share chooser's callback and a
 * location broadcast, each after startApp or start has set the app up. Most tests follow Splash's
 * next started activity and assert where it routes and what that intent carries. Effects outside
 * the app are read from the backend's JSON state under its lock through inState. Each effect is
 * polled with waitFor until it appears, since none of them is assumed to be in place when the
 * triggering call returns.
 */
package com.solsaren.client

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.room.Room
import app.donate.action.WalletAction
import app.shortcuts.ShortcutType
import com.google.android.gms.location.LocationResult
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.solsaren.client.location.LocationBroadcastReceiver
import com.solsaren.client.model.CanLinkReferralParentResponse
import com.solsaren.client.notifications.MessagingService
import com.solsaren.client.ui.MainActivity
import com.solsaren.client.ui.onboarding.SplashActivity
import com.solsaren.client.ui.unauthenticated.UnAuthenticatedFeedActivity
import dosh.cae.spec.generated.GlobalSpec
import dosh.cae.storage.CAEDatabase
import dosh.core.Location
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.HomeStatus
import dosh.core.model.Payload
import dosh.core.model.SharingState
import dosh.core.model.wallet.Balance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The jobs the system starts, each entered as the system enters it (a link, a push message, a
 * broadcast, a shortcut) after the app's own start, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SystemJobsTest : AppJobsTest() {

    /** Reads the stand-in's state while its server thread can't change it. */
    private fun <T> inState(read: (JsonObject) -> T): T = synchronized(backend.state()) { read(backend.state()) }

    /** Launches Splash with the intent and returns the screen it opens. */
    private fun routeFromSplash(intent: Intent): Intent {
        // setup takes Splash through create, start and resume, during which it picks the next
        // screen.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Robolectric's nextStartedActivity removes the intent it returns, so each read sees only
        // activities started since the last one; polling covers a route chosen after setup
        // returns.
        return waitFor("screen from Splash") { shadowOf(splash).nextStartedActivity }
    }

    @Test
    fun deepLinkOpensTheScreenItNames() {
        // The app-link form carries its real target percent-encoded in the af_dp query parameter;
        // this first check only shows that the platform resolves such a VIEW intent to
        // SplashActivity.
        val oneLink = Uri.parse("https://app.onelink.example/x?af_dp=dosh%3A%2F%2Fwallet")
        val view = Intent(Intent.ACTION_VIEW, oneLink)
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(view, 0)!!.activityInfo.name)

        // Signed out, a custom-scheme link is forwarded to the signed-out feed with its data
        // unchanged, so the feed handles the link itself.
        startApp()
        val signedOut = routeFromSplash(Intent(Intent.ACTION_VIEW, Uri.parse("dosh://nearby_offers")))
        assertEquals(UnAuthenticatedFeedActivity::class.java.name, signedOut.component!!.className)
        assertEquals("dosh://nearby_offers", signedOut.dataString)

        // Restarted signed in, the same app-link intent routes to MainActivity, and Splash's
        // deep-link manager parses its data as a wallet action, so the encoded target survives the
        // routing.
        startApp(signedIn = true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, view).setup().get()
        val signedIn = waitFor("screen from Splash") { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, signedIn.component!!.className)
        // The main screen reads the link it is handed with the app's deep-link manager.
        assertTrue(splash.deepLinkManager.parseUri(signedIn.data!!) is DeepLinkAction.Wallet)
    }

    @Test
    fun brandLinkOpensTheBrandWithItsOffers() {
        // Both the brand's name and its description must appear on the screen opened for the brand
        // id in the link.
        val screen = start(signedIn = false, link = "dosh://brand?id=brand-bikes")
        awaitTexts(screen, "Harbor Bikes", "Bike rentals and repairs on the harbour front.")
    }

    @Test
    fun pushMessagePostsANotificationThatOpensItsPayload() {
        startApp(signedIn = true)
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        // The message goes straight to the service's handler. Its payload is a JSON string in the
        // data map; the title becomes the notification's title and the url is what the opened
        // screen receives.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.example").setMessageId("m-1")
            .addData("message", "Your cash back arrived")
            .addData("payload", """{"url":"dosh://wallet","title":"Cash back"}""").build())

        // single fails if the message posted no notification or more than one.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Cash back", notification.extras.getString(Notification.EXTRA_TITLE))
        // savedIntent is the intent inside the notification's PendingIntent, so the tap is
        // replayed by handing it to Splash.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)

        val next = routeFromSplash(tap)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // MainActivity receives the payload as a parcelable extra under PAYLOAD, and its url must
        // equal the one in the message's JSON.
        assertEquals(Uri.parse("dosh://wallet"), next.getParcelableExtra<Payload>("PAYLOAD")!!.url)
    }

    @Test
    fun brazePushOpenRoutesItsLinkThroughSplash() {
        startApp()
        // Setting the package limits the broadcast to the app's own receivers; the uri extra must
        // come back as the data of a Splash launch.
        app.sendBroadcast(Intent("com.braze.push.intent.NOTIFICATION_OPENED").setPackage(app.packageName)
            .putExtra("uri", "dosh://wallet"))
        // The activity is read from the application's shadow, because no activity of the test
        // starts it.
        val opened = waitFor("activity from the push open") { shadowOf(app).nextStartedActivity }
        assertEquals(SplashActivity::class.java.name, opened.component!!.className)
        assertEquals("dosh://wallet", opened.dataString)
    }

    @Test
    fun signedInStartRegistersThePushToken() {
        // Firebase can't be reached here: the token is the one the app cached from it.
        app.getSharedPreferences("fcm", 0).edit().putString("fcm_token", "token-1").commit()
        // The token is written with commit, which writes synchronously, so it is already stored
        // when the signed-in start runs.
        startApp(signedIn = true)
        // A plain launch is routed through Splash before the registration is awaited.
        routeFromSplash(Intent())
        // The first entry of the backend's pushDevices array is polled under the state lock until
        // the app has registered.
        val device = waitFor("registered device") {
            inState { it.getAsJsonArray("pushDevices").firstOrNull()?.asJsonObject }
        }
        assertEquals("token-1", device["deviceToken"].asString)
        assertEquals("ANDROID", device["platform"].asString)
        // Both sides are JSON elements, so the device's username must equal the first user's
        // exactly.
        assertEquals(firstUser()["username"], device["username"])
    }

    @Test
    fun shortcutsArePublishedLabelledWithTheBalanceAndOpenTheApp() {
        startApp()
        val shortcuts = ShortcutManagerCompat.getDynamicShortcuts(app)
        // The id sets are compared, so every ShortcutType id must be published and no other id.
        assertEquals(ShortcutType.values().map { it.id }.toSet(), shortcuts.map { it.id }.toSet())

        // Dispatching a loaded balance into the store, with no backend call, must relabel the
        // wallet shortcut so that its long label contains the formatted amount, $12.34.
        app.store.dispatch(WalletAction.BalanceLoaded(HomeStatus(HomeStatus.Activity(false),
            CanLinkReferralParentResponse(false), Balance("USD", 1234, 100, "$12.34", "en-US"))))
        val wallet = ShortcutManagerCompat.getDynamicShortcuts(app).single { it.id == ShortcutType.WALLET.id }
        assertTrue(wallet.longLabel.toString(), wallet.longLabel.toString().contains("$12.34"))

        // Signed out, a shortcut opens the sign-up.
        val next = routeFromSplash(wallet.intent)
        // Signed out, the wallet shortcut's intent leads to the signed-out feed with the sign-up
        // link as its data, not to the wallet.
        assertEquals(UnAuthenticatedFeedActivity::class.java.name, next.component!!.className)
        assertEquals("dosh://signup", next.dataString)
    }

    @Test
    fun shareResultRecordsTheChosenTargetAndCompletesTheShare() {
        startApp()
        // Splash serves only as the BaseDoshActivity that shareOffer is called on.
        val activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        addShareSheet()
        (activity as com.solsaren.client.ui.BaseDoshActivity).shareOffer("Share", "An offer", GlobalSpec.ShareSheetSource.DEEP_LINK)
        val chooser = shadowOf(activity).nextStartedActivity
        // Once the chooser has started, the store holds the share as PENDING until a chosen target
        // is reported.
        assertEquals(SharingState.PENDING, app.store.state.shareAppState.sharingState)

        // The chooser reports the picked target through the sender it was given (its key depends on the SDK).
        val sender = chooser.extras!!.keySet().map { chooser.extras!!.get(it) }.filterIsInstance<IntentSender>().single()
        // Sending an intent with EXTRA_CHOSEN_COMPONENT through that sender reports a picked
        // target the way the system does; the store must then read COMPLETED and an analytics
        // batch must name the target's package.
        sender.sendIntent(app, 0,
            Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.mail", "com.example.mail.Compose")),
            null, null)
        waitFor("completed share") { app.store.state.shareAppState.sharingState.takeIf { it == SharingState.COMPLETED } }
        waitFor("share event with the target at the analytics endpoint") {
            // Batches are matched on their raw JSON text, so the package name anywhere in a batch
            // satisfies the wait.
            inState { state -> state.getAsJsonObject("cae").getAsJsonArray("batches").firstOrNull { it.toString().contains("com.example.mail") } }
        }
    }

    @Test
    fun backgroundLocationUpdateReachesTheStore() {
        startApp()
        // The broadcast is addressed to LocationBroadcastReceiver directly, with the
        // LocationResult under the extra key that LocationResult reads its result from, so the
        // receiver takes the fix out the same way it would for a real update.
        val fix = android.location.Location("fused").apply { latitude = 40.0; longitude = -75.0 }
        app.sendBroadcast(Intent(app, LocationBroadcastReceiver::class.java).setAction("ACTION_LOCATION_UPDATE")
            .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(listOf(fix))))
        val location = waitFor("location in the store") { app.store.state.locationAppState.usersLastKnownLocation }
        // The platform fix must arrive in the store as the app's own Location with the same
        // latitude and longitude.
        assertEquals(Location(40.0, -75.0), location)
    }

    @Test
    fun launchEventsAreFlushedToTheAnalyticsEndpointAndLeaveTheDatabase() {
        startApp()
        // Creating Splash must record a launch event; the wait passes once a batch whose JSON
        // mentions LAUNCH has reached the backend's analytics state.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor("launch event at the analytics endpoint") {
            inState { state -> state.getAsJsonObject("cae").getAsJsonArray("batches").firstOrNull { it.toString().contains("LAUNCH") } }
        }
        // A second Room handle on the file the events are stored in, with main-thread queries
        // allowed because the test polls on the main thread; flushed events must leave it, so the
        // wait is for an empty table.
        val database = Room.databaseBuilder(app, CAEDatabase::class.java, "dosh-cae.db").allowMainThreadQueries().build()
        try {
            waitFor("empty batch table") { database.caeDao.getAll().takeIf { it.isEmpty() } }
        } finally {
            // Closing in finally releases the database even when the wait fails.
            database.close()
        }
    }
}
