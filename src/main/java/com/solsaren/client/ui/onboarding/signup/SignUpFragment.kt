/*
 * Runs the sign-up flow as a container. SignUpViewModel publishes screens and UI events through
 * LiveData, and this fragment swaps matching child fragments into the screen container and shows
 * errors and toasts. Back presses go first to the current child, then to the view model, and
 * finally to the activity-scoped AuthenticationViewModel. handleAuthenticationFlow on that shared
 * model is false while this fragment is resumed and true after it pauses. Error modal button
 * clicks are forwarded to a one-shot handler that handleError sets.
 */
package com.solsaren.client.ui.onboarding.signup

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.solsaren.client.R
import com.solsaren.client.exceptions.CompleteAccountFlowException
import com.solsaren.client.exceptions.SignUpFlowException
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.BaseFragment
import com.solsaren.client.ui.ViewModelFactory
import com.solsaren.poweredby.ui.common.NavigationBarLayout
import com.solsaren.client.ui.common.modals.ErrorModalFragment
import com.solsaren.client.ui.main.alerts.DoshAlertModalFragment
import com.solsaren.client.ui.onboarding.AuthenticationViewModel
import com.solsaren.client.ui.onboarding.signup.normal.completeaccount.CompleteAccountFragment
import com.solsaren.client.ui.onboarding.signup.normal.entercode.EnterCodeFragment
import com.solsaren.client.ui.onboarding.signup.normal.enterphone.EnterPhoneFragment
import com.solsaren.client.ui.onboarding.signup.varianta.initialdata.InitialDataFragment
import com.solsaren.client.ui.onboarding.signup.variantb.createaccount.CreateAccountFragment
import com.solsaren.client.ui.util.UiUtil
import javax.inject.Inject

class SignUpFragment : BaseFragment(), ErrorModalFragment.ErrorModalCallback {

    companion object {
        const val TAG = "SIGNUP"

        fun newInstance() = SignUpFragment()
    }

    /**
     * Set by handleError only for flow exceptions. The modal button overrides call it once and
     * then clear it.
     */
    private var errorModalHandler: ErrorModalFragment.ErrorModalCallback? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment. viewModelFactory must already be injected when this is first read.
     */
    private val viewModel: SignUpViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SignUpViewModel::class.java)
    }

    /**
     * Shared with the host activity's other screens. Reading it while the fragment has no activity
     * throws.
     */
    private val authenticationViewModel: AuthenticationViewModel by lazy {
        activity?.let { activity ->
            ViewModelProviders.of(activity, viewModelFactory).get(AuthenticationViewModel::class.java)
        } ?: throw IllegalArgumentException("Invalid Activity")
    }

    /**
     * The error is handled before the toast, and a model carrying both shows both.
     */
    private val uiModelObserver = Observer<SignUpUIModel> {
        it?.let { model ->
            model.error?.let { error ->
                handleError(error)
            }
            model.toast?.let { toast ->
                showToast(toast.message)
            }
        }
    }

    private val navigationObserver = Observer<SignUpScreen> {
        it?.let { screen ->
            navigateTo(screen)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).activityComponent.inject(this)
        viewModel.uiModelLiveData.observe(this, uiModelObserver)
        viewModel.navigationLiveData.observe(this, navigationObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.sign_up_flow_container, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navigationBar = view.findViewById<NavigationBarLayout>(R.id.navBar)
        // Follows the same path as onBackPressed. The keyboard is hidden and the authentication
        // flow steps back only when neither the child nor the sign-up flow consumes the press.
        navigationBar.leftContainerClickListener = {
            if (!handleBack()) {
                activity?.let { activity -> UiUtil.hideKeyboard(activity) }
                authenticationViewModel.back()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        authenticationViewModel.handleAuthenticationFlow = false
    }

    override fun onPause() {
        super.onPause()
        authenticationViewModel.handleAuthenticationFlow = true
    }

    override fun getTopViewForInsets(view: View): View? = view.findViewById<NavigationBarLayout>(R.id.navBar)

    override fun onBackPressed(): Boolean {
        if (!handleBack()) {
            activity?.let { activity -> UiUtil.hideKeyboard(activity) }
            authenticationViewModel.back()
        }
        // Always reports the press as consumed, because the fallback is
        // authenticationViewModel.back().
        return true
    }

    override fun onPrimaryButtonClicked() {
        // Forwards to the handler stored by handleError, then drops it so later modals start with
        // none.
        errorModalHandler?.onPrimaryButtonClicked()
        errorModalHandler = null
    }

    override fun onSecondaryButtonClicked() {
        errorModalHandler?.onSecondaryButtonClicked()
        errorModalHandler = null
    }

    override fun getMainTheme(): Int {
        return R.style.MainTheme
    }

    /**
     * The child in screen_container gets the press first, but only if it is a BaseFragment and
     * returns true. Otherwise the view model decides. This returns false only for CLOSE, which
     * makes callers leave the flow. DOUBLE_CHECK opens a confirmation modal and counts as handled.
     */
    private fun handleBack(): Boolean {
        val containerFragment =
            childFragmentManager.findFragmentById(R.id.screen_container)
        return if (containerFragment !is BaseFragment || !containerFragment.onBackPressed()) {
            when (viewModel.navigateBack(false)) {
                SignUpViewModel.NavigationResult.CLOSE -> false
                SignUpViewModel.NavigationResult.HANDLED -> true
                SignUpViewModel.NavigationResult.DOUBLE_CHECK -> {
                    checkUserAboutResetFlow()
                    true
                }
            }
        } else {
            true
        }
    }

    private fun checkUserAboutResetFlow() {
        // The modal cannot be dismissed, so the user must pick a button. Only the secondary button
        // calls navigateBack(true); the primary button just closes the modal and stays on the
        // current screen.
        activity?.let { activity ->
            DoshAlertModalFragment.Builder()
                .setImageRes(R.drawable.alert_octagon)
                .setTitle(getString(R.string.account_creation_cancel_title))
                .setMessage(getString(R.string.account_creation_cancel_message))
                .setPrimaryButton(getString(R.string.account_creation_cancel_primary_button))
                .setSecondaryButton(getString(R.string.account_creation_cancel_outer_button)) {
                    viewModel.navigateBack(true)
                }
                .setIsDismissible(false)
                .show(activity)
        }
    }

    /**
     * Flow exceptions are unwrapped to their cause, which must be non-null or !! throws. For
     * example, a SignUpFlowException wrapping X shows X, and its primary button calls
     * navigateBack(false). Other errors are shown as they are, with no new handler. onErrorShown
     * is called after the modal is requested.
     */
    private fun handleError(error: Throwable) {
        activity?.let { activity -> UiUtil.hideKeyboard(activity) }
        when (error) {
            is SignUpFlowException, is CompleteAccountFlowException -> {
                errorModalHandler = object : ErrorModalFragment.ErrorModalCallback {
                    override fun onSecondaryButtonClicked() {
                    }

                    override fun onPrimaryButtonClicked() {
                        viewModel.navigateBack(false)
                    }
                }
                showErrorOnModal(error.cause!!, false)
            }
            else -> {
                showErrorOnModal(error, false)
            }
        }
        viewModel.onErrorShown()
    }


    private fun navigateTo(screen: SignUpScreen) {
        // An existing fragment tagged with this screen's name means the screen was shown before,
        // so the stack is popped back to it instead of adding a new one.
        if (childFragmentManager.findFragmentByTag(screen.name) is BaseFragment) {
           when (screen) {
               // Initial screens are never on the back stack, so the pop goes inclusively to the
               // code screen's entry. For example, a stack [ENTER_CODE, COMPLETE_NORMAL] with
               // INITIAL_NORMAL requested pops both entries and leaves the root screen showing.
               SignUpScreen.INITIAL_NORMAL,
               SignUpScreen.INITIAL_VARIANT_A->
                   childFragmentManager.popBackStack(SignUpScreen.ENTER_CODE.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
               SignUpScreen.INITIAL_VARIANT_B ->
                   childFragmentManager.popBackStack(SignUpScreen.ENTER_CODE_VARIANT_B.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
               else ->
                    childFragmentManager.popBackStack(screen.name, 0)
           }

            return
        } else {
            Log.d("SignUpFlow", "Screen->" + screen)
            val fragment =  when (screen) {
                SignUpScreen.INITIAL_NORMAL -> EnterPhoneFragment.newInstance()
                SignUpScreen.INITIAL_VARIANT_A -> InitialDataFragment.newInstance()
                SignUpScreen.INITIAL_VARIANT_B -> CreateAccountFragment.newInstance()
                SignUpScreen.ENTER_CODE -> EnterCodeFragment.newInstance()
                SignUpScreen.ENTER_CODE_VARIANT_B ->
                    com.solsaren.client.ui.onboarding.signup.variantb.entercode.EnterCodeFragment.newInstance()
                SignUpScreen.COMPLETE_NORMAL -> CompleteAccountFragment.newInstance()
                SignUpScreen.COMPLETE_VARIANT_A ->
                    com.solsaren.client.ui.onboarding.signup.varianta.completeaccount.CompleteAccountFragment.newInstance()
                // FINISHED builds no fragment. It hands control to the authentication flow and
                // returns before any transaction.
                SignUpScreen.FINISHED -> {
                    authenticationViewModel.checkAuthenticationFlow()
                    return
                }
            }

            val manager = childFragmentManager
            var transaction = manager.beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in, R.anim.fade_out,
                    R.anim.fade_in, R.anim.fade_out
                )

            // Using screen.name as the tag is what lets the findFragmentByTag check above find
            // this screen later.
            transaction.replace(
                R.id.screen_container,
                fragment,
                screen.name
            )
            transaction.setReorderingAllowed(true)
            // Initial screens are the root of the flow and are not added to the back stack
            if (screen != SignUpScreen.INITIAL_NORMAL
                && screen != SignUpScreen.INITIAL_VARIANT_A
                && screen != SignUpScreen.INITIAL_VARIANT_B) {
                // The entry name matches the names that popBackStack looks up above.
                transaction = transaction.addToBackStack(screen.name)
            }
            transaction.commit()
        }

    }

}
