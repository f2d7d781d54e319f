package com.solsaren.client

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.core.AuthAction
import app.di.AppInitializer
import com.solsaren.client.ui.MainActivity
import com.solsaren.client.ui.onboarding.SplashActivity
import com.solsaren.client.ui.unauthenticated.UnAuthenticatedFeedActivity
import dosh.core.utils.ContextUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The start: Splash sends a new user to the signed-out feed and a user with a valid session to the main screen. */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class StartAppTest {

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

    /** Does what App.onCreate does outside Robolectric, launches Splash and returns where it goes. */
    private fun nextScreenFromSplash(): Intent {
        val app = RuntimeEnvironment.getApplication() as App
        AppInitializer.initialize(app)
        ContextUtils.setContext(app)
        app.store.dispatch(AuthAction.LoggedOut())

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The session loads on background threads; the splash routes once it is known.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(splash).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("Splash went nowhere")
    }

    /** Opens the screen Splash routed to, as the system would, and checks that it comes up. */
    private fun open(intent: Intent) {
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun newUserGoesToTheSignedOutFeed() {
        val next = nextScreenFromSplash()
        assertEquals(UnAuthenticatedFeedActivity::class.java.name, next.component?.className)
        open(next)
    }

    @Test
    fun validSessionGoesToTheMainScreen() {
        CognitoDirectory.signIn(backend.state().getAsJsonArray("users")[0].asJsonObject["username"].asString)
        val next = nextScreenFromSplash()
        assertEquals(MainActivity::class.java.name, next.component?.className)
        open(next)
    }
}
