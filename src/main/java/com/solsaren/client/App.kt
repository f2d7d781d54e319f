/*
 * Application entry point that installs MultiDex, then in onCreate runs the one-time app setup in
 * a fixed order: analytics, AppInitializer, a one-time cleanup of stored files, maps, logo styles,
 * the static instance and the theme. The setup ends by dispatching a logged-out action to the
 * Redux store. Under Robolectric the whole setup is skipped. The companion exposes the instance
 * and the older Dagger component to Java callers.
 */
package com.solsaren.client

import android.content.Context
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.solsaren.poweredby.ui.common.logo.LogoImageLoader
import com.google.firebase.analytics.FirebaseAnalytics
import dosh.core.redux.appstate.AppState
import dosh.core.theme.DefaultFonts
import dosh.core.theme.DefaultTheme
import dosh.core.theme.DefaultToolbarStyle
import dosh.core.theme.PoweredByDoshTheme
import dosh.core.utils.ContextUtils
import app.core.AuthAction
import app.di.AppInitializer
import redux.Store
import app.injection.NoOpHolder
import com.google.android.gms.maps.MapsInitializer
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.io.File

class App : MultiDexApplication(), HasAndroidInjector {

    /**
     * These lateinit fields are not set in this class and are read in onCreate after
     * AppInitializer.initialize, so they must be assigned by then or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    lateinit var appInitializationHandler: NoOpHolder
    lateinit var store: Store<AppState>

    /**
     * MultiDex.install runs here, before onCreate, so classes in secondary dex files can load
     * during later setup.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * Detects the test runner by whether its class loads; a ClassNotFoundException means a normal
     * device run.
     */
    private fun isRobolectric(): Boolean {
        var isRobolectric: Boolean
        try {
            Class.forName("org.robolectric.RobolectricTestRunner")
            isRobolectric = true
        } catch (e: ClassNotFoundException) {
            isRobolectric = false
        }
        return isRobolectric
    }

    override fun onCreate() {
        super.onCreate()

        // Under Robolectric nothing below runs, so instance stays null and neither store nor
        // appInitializationHandler is touched.
        if (isRobolectric()) {
            return
        }

        //setup analytics trackers
        FirebaseAnalytics.getInstance(this)
        AppInitializer.initialize(this)

        // Delete the stale data files only once
        try {
            // The "fixed_2" flag is written only after the four deletes, so they run once per
            // install; any exception is swallowed and leaves the flag unset, so the next launch
            // tries again.
            val globalPreferences = getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE)
            if (!globalPreferences.contains("fixed_2")) {
                val crashFile = File(filesDir, "ZoomTables.data")
                val setup = File(filesDir, "SavedClientParameters.data.cs")
                val ps = File(filesDir, "DATA_ServerControlledParametersManager.data." + packageName)
                val settings = File(filesDir, "DATA_ServerControlledParametersManager.data.v1.$packageName")
                crashFile.delete()
                setup.delete()
                ps.delete()
                settings.delete()
                globalPreferences.edit().putBoolean("fixed_2", true).apply()
            }
        } catch (ignored: Exception) {
        }

        // A null callback means the caller is not told which renderer was picked.
        MapsInitializer.initialize(this, MapsInitializer.Renderer.LATEST, null)

        // Logo Image Loader
        val logo = LogoImageLoader
        // Sets container shapes: rectangles for logos, brand details and map, circles for avatars.
        logo.setLogoContainerStyle(LogoImageLoader.LogoContainerStyle.RECTANGLE)
        logo.setAvatarContainerStyle(LogoImageLoader.LogoContainerStyle.CIRCLE)
        logo.setBrandDetailsLogoContainerStyle(LogoImageLoader.LogoContainerStyle.RECTANGLE)
        logo.setMapContainerStyle(LogoImageLoader.LogoContainerStyle.RECTANGLE)

        // Assign to companion object and context
        instance = this
        ContextUtils.setContext(this)

        //Initialize theme with custom fonts
        with(PoweredByDoshTheme) { setPoweredByDoshTheme(DefaultTheme().copy(
                fonts = DefaultFonts().copy(
                        R.font.dosh_font_bold,
                        R.font.dosh_font_light,
                        R.font.dosh_font_medium,
                        R.font.dosh_font_regular
                ),
                toolbarStyle = DefaultToolbarStyle().copy(titleFont = R.font.dosh_font_navigation_bar)
        )) }

        appInitializationHandler.doNothing()

        // Every launch outside tests starts the store in a logged-out state.
        store.dispatch(AuthAction.LoggedOut())
    }

    companion object {
        var instance: App? = null
            private set

        /**
         * For the Java callers (App.instance()); null until onCreate assigns instance.
         */
        @JvmStatic
        fun instance(): App? = instance

        /**
         * The older Dagger graph (DaggerDiComponent) that BaseActivity and the older view models
         * inject from; AppInitializer assigns it. Reading it before that throws
         * UninitializedPropertyAccessException.
         */
        internal lateinit var diComponent: DiComponent

        /**
         * Java accessor for diComponent; it throws until AppInitializer assigns it.
         */
        @JvmStatic
        fun getDiComponent(): DiComponent = diComponent
    }
}
