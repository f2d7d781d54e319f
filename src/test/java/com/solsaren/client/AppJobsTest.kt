package com.solsaren.client

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.core.AuthAction
import app.di.AppInitializer
import app.navigation2.DestinationNavigator
import app.ui.form.FormFieldView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.robinhood.ticker.TickerView
import com.solsaren.calendarview.DayView
import com.solsaren.client.ui.MainActivity
import com.solsaren.client.ui.main.support.DoshWrappedHelpCenterActivity
import com.solsaren.client.ui.main.support.form.DynamicFormFragment
import com.solsaren.client.ui.onboarding.SplashActivity
import com.solsaren.poweredby.ui.common.EndLessRecyclerView
import com.solsaren.poweredby.ui.common.forms.DoshFormField
import com.solsaren.poweredby.ui.toast.ToastView
import dosh.core.model.IssueType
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

    /** The data file's first user, as the backend stand-in holds it now. */
    protected fun firstUser(): JsonObject = backend.state().getAsJsonArray("users")[0].asJsonObject

    /** The first user's list of this name, empty while the user has none. */
    protected fun userList(name: String): JsonArray = firstUser().getAsJsonArray(name) ?: JsonArray()

    /** Does what App.onCreate does outside Robolectric, signed in as the data file's first user or not. */
    protected fun startApp(signedIn: Boolean = false) {
        if (signedIn) CognitoDirectory.signIn(firstUser()["username"].asString)
        AppInitializer.initialize(app)
        ContextUtils.setContext(app)
        app.store.dispatch(AuthAction.LoggedOut())
    }

    /** Where Splash sends the started app, opened as the launcher or the system opens it with a link. */
    protected fun splashIntent(link: String? = null): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }).setup().get()
        return waitFor("Splash went nowhere") { shadowOf(splash).nextStartedActivity }
    }

    /** Starts the app, follows Splash (opened with the link, if any) and opens the screen it routes to. */
    @Suppress("UNCHECKED_CAST")
    protected fun start(signedIn: Boolean, link: String? = null): Activity {
        startApp(signedIn)
        val next = splashIntent(link)
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
    }

    /** Adds a feature flag to the backend stand-in's state, from which it answers the app's configuration query. */
    protected fun setFeature(name: String, enabled: Boolean) {
        backend.state().getAsJsonArray("features").add(JsonObject().apply {
            addProperty("name", name)
            addProperty("enabled", enabled)
        })
    }

    /** Starts the app signed in with the user's travel feature on and opens the main screen's travel tab. */
    protected fun openTravelTab(): Activity {
        setFeature("travel", true)
        val main = start(signedIn = true)
        val tabs = main.findViewById<BottomNavigationView>(R.id.tabBar)
        waitFor("the travel tab") { tabs.menu.findItem(R.id.travel).isVisible }
        tabs.selectedItemId = R.id.travel
        return main
    }

    /** Turns the travel feature on in the stand-in's state, starts signed in and opens the travel tab's home. */
    protected fun openTravel(): Activity {
        val main = openTravelTab()
        waitFor("the travel home") { main.findViewById<View>(R.id.travelDates)?.isShown }
        return main
    }

    /** From the travel home with its dates picked, the stand-in's city in the destination search, and the search: the results screen opens. */
    protected fun searchCity(main: Activity) {
        waitFor("the travel home") { main.findViewById<View>(R.id.locationText)?.isShown }
        main.findViewById<View>(R.id.locationText).performClick()
        waitFor("the destination search") { main.findViewById<EditText>(R.id.locationSearchInput)?.takeIf { it.isShown } }
            .setText("San")
        tap(main, "San Francisco")
        waitFor("the search button") { main.findViewById<View>(R.id.searchButton)?.takeIf { it.isShown && it.isEnabled } }
            .performClick()
    }

    /** Opens my bookings from the travel home's nav bar. */
    protected fun openMyBookings(main: Activity) {
        tap(main, app.getString(R.string.travelMyBookings))
        awaitScreen(R.id.myBookingsFragment)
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

    /** The view and every view inside it, in order. */
    protected fun views(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

    /** The screen's fragments, level by level: the nav host's, then those of its screens, and so on. */
    protected fun fragments(screen: FragmentActivity): Sequence<Fragment> =
        generateSequence(screen.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }.flatten()

    /** The view of the shown fragment of this class, in the nav host or one of its screens. */
    protected fun fragmentView(screen: FragmentActivity, type: Class<*>): View? =
        fragments(screen).firstOrNull { type.isInstance(it) && it.view?.isShown == true }?.view

    /** Waits until the app's navigator shows the screen of this destination id. */
    protected fun awaitScreen(id: Int) = waitFor("screen ${app.resources.getResourceEntryName(id)} never opened") {
        DestinationNavigator.instance?.getCurrentDestinationId() == id
    }

    /** Registers the device's share sheet (the system's chooser), which this machine lacks. */
    protected fun addShareSheet() {
        val chooserActivity = ComponentName("android", "com.android.internal.app.ChooserActivity")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(chooserActivity)
            addIntentFilterForActivity(chooserActivity, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
    }

    /** Opens the main screen's side menu with its nav bar's menu button. */
    protected fun openSideMenu(screen: Activity) = waitFor("The menu button never showed") {
        views(screen.window.decorView).firstOrNull { it.id == R.id.leftContainer && it.isShown && it.hasOnClickListeners() }
    }.performClick()

    /** Opens the main screen's side menu and clicks its row. */
    protected fun openSideMenuRow(screen: MainActivity, row: Int) {
        openSideMenu(screen)
        waitFor("The side menu never opened") { screen.findViewById<View>(row)?.takeIf { it.isShown } }.performClick()
    }

    private fun feedList(screen: Activity): EndLessRecyclerView? =
        views(screen.window.decorView).filterIsInstance<EndLessRecyclerView>().firstOrNull { it.isShown }

    /** The texts of the screen and of every row of its feed list, each row scrolled into view in turn, then back to the top. */
    protected fun feedTexts(screen: Activity): List<String> {
        val seen = LinkedHashSet(texts(screen.window.decorView))
        val list = feedList(screen) ?: return seen.toList()
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            seen += texts(list)
        }
        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        return seen.toList()
    }

    /** Waits until the screen and its feed show all the [expected] texts and gives all they show. */
    protected fun awaitFeed(screen: Activity, vararg expected: String): List<String> = try {
        waitFor("") { feedTexts(screen).takeIf { it.containsAll(expected.toList()) } }
    } catch (e: AssertionError) {
        throw AssertionError("Expected ${expected.toList()} in the feed, it shows ${feedTexts(screen)}")
    }

    /** Scrolls the feed until one of its views passes the test, then gives that view. */
    protected fun inFeed(screen: Activity, what: String, test: (View) -> Boolean): View = try {
        waitFor("") {
            val list = feedList(screen) ?: return@waitFor null
            (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                list.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idle()
                views(list).firstOrNull { it.isShown && test(it) }
            }
        }
    } catch (e: AssertionError) {
        throw AssertionError("No $what in the feed: ${feedTexts(screen)}")
    }

    /** Clicks the feed's view that shows the text, or its nearest ancestor that takes clicks. */
    protected fun tapInFeed(screen: Activity, text: String) =
        clickable(inFeed(screen, text) { it is TextView && it.text.toString() == text }, text)!!.performClick()

    /** Waits until the screen's toast has shown the texts (it may have slid out again since). */
    protected fun awaitToast(screen: Activity, vararg expected: String) = waitFor("No toast showed ${expected.toList()}") {
        views(screen.window.decorView).filterIsInstance<ToastView>().firstOrNull()
            ?.let { toast -> views(toast).filterIsInstance<TextView>().map { it.text.toString() }.toList().containsAll(expected.toList()) }
    }

    /** The calendar's cell for this day of the month. */
    protected fun dayView(screen: Activity, day: Int): DayView? =
        views(screen.window.decorView).filterIsInstance<DayView>().firstOrNull { it.text == day.toString() }

    /** The side menu's support row opens the help center; its need-help button leads back to the issue types. */
    protected fun openIssueTypes(): MainActivity {
        val screen = start(signedIn = true) as MainActivity
        waitFor("The help center was never set up") { app.store.state.authedAppState.systemAppState.zendeskInitialized }
        openSideMenuRow(screen, R.id.supportAndHelpRow)
        val intent = waitFor("The help center never opened") { shadowOf(screen).nextStartedActivity }
        val helpCenter = Robolectric.buildActivity(DoshWrappedHelpCenterActivity::class.java, intent).setup().get()
        tap(helpCenter, helpCenter.getString(R.string.support_need_help))
        waitFor("The help center never closed") { helpCenter.isFinishing }
        InstrumentationRegistry.getInstrumentation().runOnMainSync {
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen)
        }
        return screen
    }

    /** Scrolls the issue types to the issue and picks it. */
    protected fun pick(screen: MainActivity, issue: IssueType) {
        waitFor("The issue types never showed") { screen.findViewById<RecyclerView>(R.id.recycler)?.takeIf { it.isShown } }
            .scrollToPosition(issue.ordinal)
        tap(screen, screen.getString(issue.title))
    }

    /** The support form, once it shows. */
    protected fun form(screen: MainActivity): DynamicFormFragment = waitFor("The form never showed") {
        fragments(screen).filterIsInstance<DynamicFormFragment>().firstOrNull { it.view?.isShown == true }
    }

    /** The form's text box whose hint is the field's title. */
    protected fun field(form: DynamicFormFragment, title: Int): EditText = waitFor("No field ${form.getString(title)}") {
        val container = form.view?.findViewById<ViewGroup>(R.id.fieldsContainer)
        (0 until (container?.childCount ?: 0)).map { container!!.getChildAt(it) }.filterIsInstance<FormFieldView<*>>()
            .map { it.findViewById<DoshFormField>(R.id.formField) }
            .firstOrNull { it.inputLayout.hint?.toString()?.removeSuffix("*") == form.getString(title) }?.editText
    }

    /** Types into the field and leaves it, which validates it. */
    protected fun enter(field: EditText, text: String) {
        field.setText(text)
        field.onFocusChangeListener.onFocusChange(field, false)
    }
}
