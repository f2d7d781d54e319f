package com.solsaren.client

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.solsaren.client.ui.MainActivity
import com.solsaren.client.ui.unauthenticated.UnAuthenticatedFeedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start: Splash sends a new user to the signed-out feed and a user with a valid session to the main screen. */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class StartAppTest : AppJobsTest() {

    /** Opens the screen Splash routed to, as the system would, and checks that it comes up. */
    private fun open(intent: Intent) {
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun newUserGoesToTheSignedOutFeed() {
        startApp(signedIn = false)
        val next = splashIntent()
        assertEquals(UnAuthenticatedFeedActivity::class.java.name, next.component?.className)
        open(next)
    }

    @Test
    fun validSessionGoesToTheMainScreen() {
        startApp(signedIn = true)
        val next = splashIntent()
        assertEquals(MainActivity::class.java.name, next.component?.className)
        open(next)
    }
}
