/*
 * Dagger module that binds EventNotificationViewModel into the multibound ViewModel map under its
 * class through ViewModelKey, so it can be obtained by that class.
 */
package com.solsaren.client.ui.onboarding.tutorial

import androidx.lifecycle.ViewModel
import com.solsaren.client.ui.ViewModelKey
import com.solsaren.client.ui.onboarding.tutorial.pager.EventNotificationViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class TutorialBuilder {

    @Binds
    @IntoMap
    @ViewModelKey(EventNotificationViewModel::class)
    abstract fun bindViewModel(viewModel: EventNotificationViewModel): ViewModel
}
