/*
 * Dagger module that adds the sign-up view models to the ViewModel multibinding map, keyed by each
 * view model's class. It also merges in the bindings of three other modules.
 */
package com.solsaren.client.ui.onboarding.signup

import androidx.lifecycle.ViewModel

import com.solsaren.client.ui.ViewModelKey
import com.solsaren.client.ui.onboarding.signup.normal.completeaccount.CompleteAccountBuilder
import com.solsaren.client.ui.onboarding.signup.normal.entercode.EnterCodeBuilder
import com.solsaren.client.ui.onboarding.signup.normal.enterphone.EnterPhoneBuilder
import com.solsaren.client.ui.onboarding.signup.varianta.completeaccount.CompleteAccountViewModel
import com.solsaren.client.ui.onboarding.signup.varianta.initialdata.InitialDataViewModel
import com.solsaren.client.ui.onboarding.signup.variantb.createaccount.CreateAccountViewModel
import com.solsaren.client.ui.onboarding.signup.variantb.entercode.EnterCodeViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The bindings of each included module join any component that installs this module.
 */
@Module(
    includes = [
        EnterPhoneBuilder::class,
        CompleteAccountBuilder::class,
        EnterCodeBuilder::class
    ]
)
abstract class SignUpBuilder {

    @Binds
    @IntoMap
    @ViewModelKey(SignUpViewModel::class)
    abstract fun bindViewModel(viewModel: SignUpViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InitialDataViewModel::class)
    abstract fun bindInitialDataViewModel(viewModel: InitialDataViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CompleteAccountViewModel::class)
    abstract fun bindCompleteAccountViewModel(viewModel: CompleteAccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EnterCodeViewModel::class)
    abstract fun bindEnterCodeViewModel(viewModel: EnterCodeViewModel): ViewModel

    /**
     * The parameter type must be a ViewModel subtype that Dagger can construct or already binds.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CreateAccountViewModel::class)
    abstract fun bindCreateAccountViewModel(viewModel: CreateAccountViewModel): ViewModel
}
