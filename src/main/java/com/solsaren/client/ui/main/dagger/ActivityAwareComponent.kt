package com.solsaren.client.ui.main.dagger

import com.solsaren.client.controllers.ControllersModule
import dagger.Subcomponent

/**
 * Scoped bindings from both modules are shared within one instance of this component, not across
 * instances.
 */
@Subcomponent(modules = [UiModule::class, ControllersModule::class])
@ActivityScope
/**
 * An [ActivityScope]d subcomponent built from [UiModule] and [ControllersModule].
 */
interface ActivityAwareComponent : MainActivityAwareComponent
