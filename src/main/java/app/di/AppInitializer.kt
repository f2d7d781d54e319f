package app.di

import com.solsaren.client.App
import com.solsaren.client.DaggerDiComponent
import com.solsaren.client.configuration.ConfigurationModule
import com.solsaren.client.injection.ApplicationModule

// Builds the dependency components in order and injects the application.
internal object AppInitializer {
    fun initialize(app: App) {
        val dependencies =
            AppComponentImpl.builder()
                .setApplicationModule(ApplicationModule(app))
                .build()
        // The support component depends on the first one, and its build supplies AppComponent's
        // appDependencies.
        val builder = SupportComponentImpl.newBuilder().serviceDependencies(dependencies)
        val component = AppComponent.builder()
            .appDependencies(builder.build())
            .build()
        // Injection runs last, after both components exist.
        component.inject(app)
        // The older graph, which BaseActivity and the older view models inject from.
        App.diComponent = DaggerDiComponent.builder()
            .applicationModule(com.solsaren.client.data.ApplicationModule(app))
            .configurationModule(ConfigurationModule(app))
            .build()
    }
}
