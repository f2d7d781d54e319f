package com.solsaren.client

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.solsaren.client.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The way in from the start on a phone of 360 by 740 dp, by touch: the signed-out feed's sign-in, the login form,
 * the permission steps, the main screen's tabs and its side menu. Each control touched must be whole on the screen
 * and take the touch at its centre.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
class PhoneWalkTest : AppJobsTest() {

    /** The crash handler that the other tests' sandbox put in; this test's own sandbox would chain to it and back. */
    private val crashHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun putBackTheCrashHandler() = Thread.setDefaultUncaughtExceptionHandler(crashHandler)

    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }

    /** Touches the centre of the view as a finger does, after checking that the view is whole on the screen and on top there. */
    private fun touch(screen: Activity, view: View) {
        settle()
        val root = screen.window.decorView
        val place = ScreenProbe.rect(view)
        val what = "${view.javaClass.simpleName} ${(view as? TextView)?.text ?: ""} at $place"
        assertTrue("not shown: $what", view.isShown)
        assertTrue("0 px: $what", view.width > 0 && view.height > 0)
        assertTrue("off the screen: $what", place.left >= 0 && place.top >= 0 && place.right <= root.width && place.bottom <= root.height)
        val taker = ScreenProbe.touched(root, place.centerX(), place.centerY())
        assertTrue("a touch on $what reaches $taker", generateSequence(taker) { it.parent as? View }.any { it === view } ||
            generateSequence(view) { it.parent as? View }.any { it === taker })
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            screen.dispatchTouchEvent(MotionEvent.obtain(time, time, action, place.exactCenterX(), place.exactCenterY(), 0))
        }
        settle()
    }

    private fun touch(screen: Activity, text: String) = touch(screen, waitFor("no \"$text\" on the screen") {
        views(screen.window.decorView).firstOrNull { it.isShown && it is TextView && it.text.toString() == text }
    })

    private fun touch(screen: Activity, id: Int) = touch(screen, waitFor("no ${app.resources.getResourceEntryName(id)} on the screen") {
        screen.findViewById<View>(id)?.takeIf { it.isShown }
    })

    /** Touches the field, then types into it. */
    private fun type(screen: Activity, id: Int, text: String) {
        val field = views(waitFor("no field") { screen.findViewById<View>(id)?.takeIf { it.isShown } }).filterIsInstance<EditText>().first()
        touch(screen, field)
        field.setText(text)
    }

    @Suppress("UNCHECKED_CAST")
    private fun next(screen: Activity): Activity {
        val intent = waitFor("no screen opened") { shadowOf(screen).nextStartedActivity }
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    @Test
    fun eachControlOnTheWayInIsWholeOnTheScreenAndTakesItsTouch() {
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        val feed = start(signedIn = false)
        touch(feed, app.getString(R.string.login_title))
        val login = next(feed)
        type(login, R.id.phoneNumber, "5555550100")
        type(login, R.id.password, "Password1!")
        touch(login, R.id.loginButton)
        waitFor("signed in") { app.store.state.authedAppState.userAppState.authenticated == true }
        touch(login, R.id.navBarLater)
        waitFor("the location step") { texts(login.window.decorView).contains(app.getString(R.string.dosh_permissions_location_title)) }
        touch(login, R.id.skipButton)
        val main = waitFor("the main screen") { shadowOf(login).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name } }
            .let { Robolectric.buildActivity(MainActivity::class.java, it).setup().get() }
        settle()
        listOf(R.id.nearby, R.id.wallet, R.id.activity, R.id.offers).forEach { touch(main, it) }
        touch(main, waitFor("no menu button") { views(main.window.decorView).firstOrNull { it.id == R.id.leftContainer && it.isShown && it.hasOnClickListeners() } })
    }
}
