/*
 * Dagger module that puts the login and password-reset view models into a multibound map of
 * ViewModel, each keyed by its class through ViewModelKey. Whatever injects that map can then
 * create any of them by class. Each @Binds method only maps a concrete type to ViewModel, and
 * Dagger builds the argument from that type's own injectable constructor. A new screen's view
 * model must get its own method here. Binding two methods to the same key makes Dagger fail the
 * build.
 */
package com.solsaren.client.ui.onboarding.login

import androidx.lifecycle.ViewModel

import com.solsaren.client.ui.ViewModelKey
import com.solsaren.client.ui.onboarding.forgotpassword.ForgotPasswordViewModel
import com.solsaren.client.ui.onboarding.forgotpassword.createnewpassword.CreateNewPasswordViewModel
import com.solsaren.client.ui.onboarding.forgotpassword.entercode.EnterCodeViewModel
import com.solsaren.client.ui.onboarding.forgotpassword.resetpassword.ResetPasswordFormViewModel
import com.solsaren.client.ui.onboarding.forgotpassword.resetpassword.ResetPasswordViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class LoginBuilder {

	@Binds
	@IntoMap
	@ViewModelKey(LoginFormViewModel::class)
	abstract fun bindLoginFormViewModel(viewModel: LoginFormViewModel): ViewModel

	@Binds
	@IntoMap
	@ViewModelKey(LoginViewModel::class)
	abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

	@Binds
	@IntoMap
	@ViewModelKey(ResetPasswordViewModel::class)
	abstract fun bindResetPasswordViewModel(viewModel: ResetPasswordViewModel): ViewModel

	@Binds
	@IntoMap
	@ViewModelKey(ResetPasswordFormViewModel::class)
	abstract fun bindResetPasswordFormViewModel(viewModel: ResetPasswordFormViewModel): ViewModel

	@Binds
	@IntoMap
	@ViewModelKey(ForgotPasswordViewModel::class)
	abstract fun bindForgotPasswordViewModel(viewModel: ForgotPasswordViewModel): ViewModel

	@Binds
	@IntoMap
	@ViewModelKey(EnterCodeViewModel::class)
	abstract fun bindEnterCodeViewModel(viewModel: EnterCodeViewModel): ViewModel

	@Binds
	@IntoMap
	@ViewModelKey(CreateNewPasswordViewModel::class)
	abstract fun bindCreateNewPasswordViewModel(viewModel: CreateNewPasswordViewModel): ViewModel
}
