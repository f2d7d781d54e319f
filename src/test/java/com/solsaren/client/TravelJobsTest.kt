package com.solsaren.client

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.core.AuthAction
import app.di.AppInitializer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.solsaren.client.ui.onboarding.SplashActivity
import dosh.core.utils.ContextUtils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import standin.cognito.CognitoDirectory
import java.time.Duration

/** The travel jobs, each from the app's start (signed in, travel feature on) through the main screen's travel tab. */
@RunWith(RobolectricTestRunner::class)
class TravelJobsTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun startBackend() {
        backend = BackendStandIn.start()
        System.setProperty("app.environment.url", backend.baseUrl())
    }

    @After
    fun stopBackend() {
        CognitoDirectory.signOut(CognitoDirectory.currentUser())
        System.clearProperty("app.environment.url")
        backend.shutdown()
    }

    private fun waitFor(what: String, get: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (get()) return
            Thread.sleep(20)
        }
        throw AssertionError("Timed out waiting for $what")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Turns the travel feature on in the stand-in's state, signs in, starts the app and opens the travel tab. */
    @Suppress("UNCHECKED_CAST")
    private fun openTravelTab(): Activity {
        backend.state().getAsJsonArray("features").add(JsonObject().apply {
            addProperty("name", "travel")
            addProperty("enabled", true)
        })
        CognitoDirectory.signIn(backend.state().getAsJsonArray("users")[0].asJsonObject["username"].asString)
        val app = RuntimeEnvironment.getApplication() as App
        AppInitializer.initialize(app)
        ContextUtils.setContext(app)
        app.store.dispatch(AuthAction.LoggedOut())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        waitFor("the splash to route") { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        val main = Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<Activity>, next).setup().get()
        val tabs = main.findViewById<BottomNavigationView>(R.id.tabBar)
        waitFor("the travel tab") { tabs.menu.findItem(R.id.travel).isVisible }
        tabs.selectedItemId = R.id.travel
        return main
    }

    /** Job 1: the travel home shows the featured section's hotels and the brand message from the stand-in's state. */
    @Test
    fun travelHomeShowsFeaturedHotelsAndBrandMessage() {
        val travel = backend.state().getAsJsonObject("travel")
        val names = travel.getAsJsonArray("featuredSections")[0].asJsonObject.getAsJsonArray("propertyIds").map { id ->
            travel.getAsJsonArray("properties").map { it.asJsonObject }
                .first { it["id"].asString == id.asString }["name"].asString
        }
        val expected = names + travel.getAsJsonObject("message")["title"].asString
        val main = openTravelTab()
        waitFor("the travel home's featured hotels and message") {
            texts(main.window.decorView).containsAll(expected)
        }
        assertTrue(texts(main.window.decorView).containsAll(expected))
    }

    /** Job 2: typed text finds the state's hotel after the debounce; emptying the text clears the results. */
    @Test
    fun typedDestinationSearchFindsHotelsAndEmptyTextClears() {
        val hotel = backend.state().getAsJsonObject("travel").getAsJsonArray("properties")[0].asJsonObject["name"].asString
        val main = openTravelTab()
        waitFor("the travel home") { main.findViewById<View>(R.id.locationText)?.isShown == true }
        main.findViewById<View>(R.id.locationText).performClick()
        waitFor("the destination search") { main.findViewById<View>(R.id.locationSearchInput)?.isShown == true }
        val input = main.findViewById<EditText>(R.id.locationSearchInput)
        input.setText(hotel.substring(0, 6))
        waitFor("the typed search's results") { hotel in texts(main.window.decorView) }
        input.setText("")
        waitFor("the results to clear") { hotel !in texts(main.window.decorView) }
    }
}
