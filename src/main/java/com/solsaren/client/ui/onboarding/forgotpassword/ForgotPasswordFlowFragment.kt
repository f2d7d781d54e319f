/*
 * Hosts the three forgot-password screens as child fragments in screen_container. It reacts to
 * ForgotPasswordViewModel's navigation and error LiveData. A ShowScreen event either returns to a
 * screen already on the child back stack or pushes a new one, using the screen's tag as both the
 * fragment tag and the back-stack name. Back presses from the nav bar, the activity or the view
 * model all reach handleBack. handleBack leaves the whole flow through the activity's
 * AuthenticationViewModel when the reset password screen is visible, and otherwise pops one child
 * screen. Injection in onCreate must happen before either lazy view model is first read.
 */
package com.solsaren.client.ui.onboarding.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.solsaren.client.R
import com.solsaren.client.analytics.OnBoardingAnalyticsService
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.BaseFragment
import com.solsaren.client.ui.ViewModelFactory
import com.solsaren.poweredby.ui.common.NavigationBarLayout
import com.solsaren.client.ui.onboarding.AuthenticationViewModel
import com.solsaren.client.ui.onboarding.forgotpassword.createnewpassword.CreateNewPasswordFragment
import com.solsaren.client.ui.onboarding.forgotpassword.entercode.EnterCodeFragment
import com.solsaren.client.ui.onboarding.forgotpassword.resetpassword.ResetPasswordFragment

import javax.inject.Inject

class ForgotPasswordFlowFragment : BaseFragment() {
  companion object {
      fun newInstance(): ForgotPasswordFlowFragment {
          return ForgotPasswordFlowFragment()
      }

      const val TAG = "ForgotPasswordFlowFragment"
  }

  @Inject
  lateinit var onBoardingAnalyticsService: OnBoardingAnalyticsService

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  /**
   * This is scoped to this fragment. It is lazy because viewModelFactory is only injected in
   * onCreate.
   */
  private val viewModel: ForgotPasswordViewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory).get(ForgotPasswordViewModel::class.java)
  }
  /**
   * Scoped to the activity, so it shares the instance the host activity observes. Reading it
   * before the fragment is attached throws.
   */
  private val authenticationViewModel: AuthenticationViewModel by lazy {
    activity?.let {
      ViewModelProviders.of(it, viewModelFactory).get(AuthenticationViewModel::class.java)
    } ?: throw IllegalArgumentException("Invalid Activity")
  }

  override fun getMainTheme(): Int {
      return R.style.MainTheme
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (activity as BaseActivity).activityComponent.inject(this)
    onBoardingAnalyticsService.onForgotPasswordVisited()

    setup()
  }

  private fun setup() {
    viewModel.resetPasswordError.observe(this, Observer {
      handleError(it)
    })
    viewModel.navigationEvent.observe(this, Observer {
      handleNavigationEvent(it)
    })
  }

  private fun handleError(error: Throwable?) {
    error?.let {
      showErrorOnModal(it)
      // Marks the error as shown. Because of the null check above, a cleared value displays
      // nothing.
      viewModel.resetPasswordErrorShown()
    }
  }

  private fun handleNavigationEvent(navigationEvent: ForgotPasswordViewModel.NavigationEvent?) {
    navigationEvent?.let {
      when (it) {
        is ForgotPasswordViewModel.NavigationEvent.BackPressed -> handleBack()
        is ForgotPasswordViewModel.NavigationEvent.ShowScreen -> navigateTo(it.screen)
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.forgot_password_flow_container, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    view.findViewById<NavigationBarLayout>(R.id.navBar)?.let {
      it.leftContainerClickListener = { viewModel.backPressed() }
    }
  }

  /**
   * Handles Back navigation on child fragments
   */
  private fun handleBack() {
    val resetPasswordFragment: Fragment? = childFragmentManager.findFragmentByTag(
        "ResetPasswordFragment")
    // Leaving the flow happens only from the visible reset password screen. From any other child
    // screen, back returns to the previous child screen.
    if (resetPasswordFragment != null && resetPasswordFragment.isVisible) {
      authenticationViewModel.back()
    } else {
      childFragmentManager.popBackStack()
    }
  }

  private fun navigateTo(screen: ForgotPasswordViewModel.ForgotPasswordScreen) {
    val screenTag = screenTag(screen)
        // Example: if ENTER_CODE is already on the stack, popBackStack with flag 0 removes only
        // the entries above it, so that screen shows again without being recreated.
        if (childFragmentManager.findFragmentByTag(screenTag) != null) {
          childFragmentManager.popBackStack(screenTag, 0)
        } else {
          val transaction = childFragmentManager.beginTransaction()

          transaction.setCustomAnimations(R.anim.fade_in,
              R.anim.fade_out,
              R.anim.fade_in,
              R.anim.fade_out)

          // Each of the three screens maps to a fragment, so let only deals with the nullable
          // return type.
          val fragment = createFragmentForScreen(screen)
          fragment?.let {
            transaction.replace(R.id.screen_container, it, screenTag)
          }

          transaction.setReorderingAllowed(true)
          // Naming the entry with the screen tag lets the popBackStack(screenTag, 0) call above
          // find it later.
          transaction.addToBackStack(screenTag)
          transaction.commit()
        }
  }

  /**
   * These strings must match the literal that handleBack looks up for the reset password screen.
   */
  private fun screenTag(screen: ForgotPasswordViewModel.ForgotPasswordScreen): String {
    return when (screen) {
      ForgotPasswordViewModel.ForgotPasswordScreen.RESET_PASSWORD -> "ResetPasswordFragment"
      ForgotPasswordViewModel.ForgotPasswordScreen.ENTER_CODE -> "EnterCodeFragment"
      ForgotPasswordViewModel.ForgotPasswordScreen.CREATE_NEW_PASSWORD -> "CreateNewPasswordFragment"
    }
  }

  private fun createFragmentForScreen(screen: ForgotPasswordViewModel.ForgotPasswordScreen): Fragment? {
    return when (screen) {
      ForgotPasswordViewModel.ForgotPasswordScreen.RESET_PASSWORD -> ResetPasswordFragment()
      ForgotPasswordViewModel.ForgotPasswordScreen.ENTER_CODE -> EnterCodeFragment()
      ForgotPasswordViewModel.ForgotPasswordScreen.CREATE_NEW_PASSWORD -> CreateNewPasswordFragment()
    }
  }

  /**
   * The visible child gets the first chance to handle back. Returning true means the activity
   * never handles back while this flow is shown.
   */
  override fun onBackPressed(): Boolean {
    val fragment = childFragmentManager.findFragmentById(R.id.screen_container)
    if (fragment is BaseFragment && fragment.onBackPressed()) {
      // Let child handle back
    } else {
      // Handle in ForgotPasswordFlowFragment
      handleBack()
    }

    return true
  }
}
