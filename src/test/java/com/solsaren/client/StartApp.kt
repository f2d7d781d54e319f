package com.solsaren.client

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.AuthAction
import app.di.AppInitializer
import com.solsaren.client.ui.onboarding.SplashActivity
import dosh.core.utils.ContextUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn
import standin.cognito.CognitoDirectory
import java.io.File
import java.time.Duration

/**
 * The README's start command: starts the backend stand-in, points the app at it, does what App.onCreate does outside
 * Robolectric, launches SplashActivity, follows it to the screen it opens, and prints that screen's visible texts and
 * the path of a PNG of it. `-Dstart.signedIn=true` starts with the stand-in's first user signed in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val backend = BackendStandIn.start()
        System.setProperty("app.environment.url", backend.baseUrl())
        try {
            if (System.getProperty("start.signedIn") == "true") {
                CognitoDirectory.signIn(backend.state().getAsJsonArray("users")[0].asJsonObject["username"].asString)
            }
            val app = RuntimeEnvironment.getApplication() as App
            AppInitializer.initialize(app)
            ContextUtils.setContext(app)
            app.store.dispatch(AuthAction.LoggedOut())
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            val next = waitFor { shadowOf(splash).nextStartedActivity }
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            idle(3_000)
            val root = screen.window.decorView
            println("Screen: ${screen.javaClass.name}")
            texts(root).forEach { println("  $it") }
            println("Screenshot: ${screenshot(root).absolutePath}")
        } finally {
            CognitoDirectory.signOut(CognitoDirectory.currentUser())
            backend.shutdown()
        }
    }

    private fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
    }

    private fun <T> waitFor(get: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("Splash opened no screen")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun screenshot(root: View): File {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/screen.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
