/*
 * Builds AppStartupMiddleware for Dagger from six dependencies: the Application, global
 * preferences, activity lifecycle callbacks, an application lifecycle observer, a Braze client and
 * the AppsFlyer library. The factory holds only their Providers. create wraps them, newInstance
 * builds from ready values in the same order, and get resolves all six and calls newInstance.
 */
package app.core;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;

import dosh.core.analytics.BrazeClient;
import com.solsaren.client.repositories.IGlobalPreferences;
import dosh.core.utils.ApplicationLifeCycleObserver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppInitializerFactory implements Factory<AppStartupMiddleware> {
    private final Provider<Application> application;

    private final Provider<IGlobalPreferences> globalPreferences;

    /**
     * The type is the Application.ActivityLifecycleCallbacks interface itself, so the middleware
     * receives whatever the binding supplies for that interface.
     */
    private final Provider<Application.ActivityLifecycleCallbacks> lifecycleCallbacks;

    private final Provider<ApplicationLifeCycleObserver> lifeCycleObserver;

    private final Provider<BrazeClient> brazeClient;

    private final Provider<AppsFlyerLib> appsFlyerLib;

    public AppInitializerFactory(Provider<Application> application,
                                 Provider<IGlobalPreferences> globalPreferences, Provider<Application.ActivityLifecycleCallbacks> lifecycleCallbacks,
                                 Provider<ApplicationLifeCycleObserver> lifeCycleObserver, Provider<BrazeClient> brazeClient,
                                 Provider<AppsFlyerLib> appsFlyerLib) {
        this.application = application;
        this.globalPreferences = globalPreferences;
        this.lifecycleCallbacks = lifecycleCallbacks;
        this.lifeCycleObserver = lifeCycleObserver;
        this.brazeClient = brazeClient;
        this.appsFlyerLib = appsFlyerLib;
    }

    public static AppInitializerFactory create(Provider<Application> application,
                                               Provider<IGlobalPreferences> globalPreferences,
                                               Provider<Application.ActivityLifecycleCallbacks> lifecycleCallbacks,
                                               Provider<ApplicationLifeCycleObserver> lifeCycleObserver,
                                               Provider<BrazeClient> brazeClient, Provider<AppsFlyerLib> appsFlyerLib) {
        return new AppInitializerFactory(application, globalPreferences, lifecycleCallbacks,
                lifeCycleObserver, brazeClient, appsFlyerLib);
    }

    /**
     * Parameters are passed by position to the AppStartupMiddleware constructor, so their order
     * here must stay the same as that constructor's.
     */
    public static AppStartupMiddleware newInstance(Application application,
            IGlobalPreferences globalPreferences,
            Application.ActivityLifecycleCallbacks lifecycleCallbacks,
            ApplicationLifeCycleObserver lifeCycleObserver,
            BrazeClient brazeClient, AppsFlyerLib appsFlyerLib) {
        return new AppStartupMiddleware(application, globalPreferences, lifecycleCallbacks,
                lifeCycleObserver, brazeClient, appsFlyerLib);
    }

    @Override
    public AppStartupMiddleware get() {
        return newInstance(application.get(), globalPreferences.get(), lifecycleCallbacks.get(),
                lifeCycleObserver.get(), brazeClient.get(), appsFlyerLib.get());
    }
}
