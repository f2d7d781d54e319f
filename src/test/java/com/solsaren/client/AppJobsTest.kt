package com.solsaren.client

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.AuthAction
import app.di.AppInitializer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.robinhood.ticker.TickerView
import com.solsaren.client.ui.onboarding.SplashActivity
import dosh.core.utils.ContextUtils
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import standin.cognito.CognitoDirectory
import java.time.Duration

/**
 * What every job test shares: the backend stand-in (stubs/backend-data.json) for each test, the app's start as
 * App.onCreate and Splash do it, and waiting on the main looper for what the screen shows.
 */
abstract class AppJobsTest {

    protected lateinit var backend: BackendStandIn
    protected val app: App get() = RuntimeEnvironment.getApplication() as App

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
        // Answers still on their way reach the main looper now, while this test's app exists, not in the next test's set-up.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
    }

    /** Does what App.onCreate does outside Robolectric, signed in as the data file's first user or not. */
    protected fun startApp(signedIn: Boolean = false) {
        if (signedIn) CognitoDirectory.signIn(backend.state().getAsJsonArray("users")[0].asJsonObject["username"].asString)
        AppInitializer.initialize(app)
        ContextUtils.setContext(app)
        app.store.dispatch(AuthAction.LoggedOut())
    }

    /** Where Splash sends the started app. */
    protected fun splashIntent(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return waitFor("Splash went nowhere") { shadowOf(splash).nextStartedActivity }
    }

    /** Starts the app, follows Splash and opens the screen it routes to. */
    @Suppress("UNCHECKED_CAST")
    protected fun start(signedIn: Boolean): Activity {
        startApp(signedIn)
        val next = splashIntent()
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
    }

    /** Starts the app signed in with the user's travel feature on and opens the main screen's travel tab. */
    protected fun openTravelTab(): Activity {
        backend.state().getAsJsonArray("features").add(JsonObject().apply {
            addProperty("name", "travel")
            addProperty("enabled", true)
        })
        val main = start(signedIn = true)
        val tabs = main.findViewById<BottomNavigationView>(R.id.tabBar)
        waitFor("the travel tab") { tabs.menu.findItem(R.id.travel).isVisible }
        tabs.selectedItemId = R.id.travel
        return main
    }

    /** Runs the main looper until [get] gives a value (true counts, false and null don't), or fails with [what]. */
    protected fun <T> waitFor(what: String, get: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            get()?.takeIf { it != false }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError(what)
    }

    /** The texts the view shows, in order. */
    protected fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        view is TickerView -> listOf(view.text)
        else -> emptyList()
    }

    /** Waits until the screen shows all the [expected] texts and gives all it shows, or fails with what it shows. */
    protected fun awaitTexts(screen: Activity, vararg expected: String): List<String> = try {
        waitFor("") { texts(screen.window.decorView).takeIf { it.containsAll(expected.toList()) } }
    } catch (e: AssertionError) {
        throw AssertionError("Expected ${expected.toList()} on the screen, it shows ${texts(screen.window.decorView)}")
    }

    /** The view showing exactly the text, then its nearest ancestor that takes clicks. */
    protected fun clickable(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> generateSequence(view as View) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it), text) }
        else -> null
    }

    /** Waits for the text, then clicks the view that shows it. */
    protected fun tap(screen: Activity, text: String) {
        awaitTexts(screen, text)
        clickable(screen.window.decorView, text)!!.performClick()
    }
}
