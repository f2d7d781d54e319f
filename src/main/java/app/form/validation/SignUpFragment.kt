/*
 * Runs the sign-up flow as a container that swaps child screens inside screen_container and
 * renders the view model's state. SignUpViewModel emits SignUpScreen values, which go to
 * showScreen. It also emits SignUpUIModel snapshots, which are split into error handling, toasts
 * and loading. A back press goes first to the current child screen, then to SignUpViewModel, and
 * only then to the activity-scoped OnboardingViewModel. This fragment receives error-modal button
 * clicks as an ErrorModalCallback and relays each one to the errorCallback that handleError
 * prepared. The coordinator's routing is switched off while this fragment is resumed.
 */
package app.form.validation

import account.errors.ProcessingFailureException
import account.errors.ProcessingRetryException
import account.errors.SignUpPhoneFailureException
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.component.EnterCodeFragment
import app.di.activity.OnboardingViewModel
import app.di.factories.ViewModelFactory
import app.di.store.BaseFragment
import app.ui.binding.NavBarScreenContainerBinding
import app.ui.feature.EnterEmailFragment
import complete.account.CompleteAccountFragment
import app.injection.viewmodel.CompleteAccountFragment as CompleteAccountModalFragment
import com.solsaren.client.R
import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragment
import com.solsaren.poweredby.ui.alerts.DoshModalFragmentLauncher
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.common.modals.ErrorModalFragment
import com.solsaren.poweredby.ui.common.modals.ErrorModalFragment.ErrorModalCallback
import dosh.core.deeplink.DeepLinkAction
import com.solsaren.client.model.Alert
import dosh.core.model.BasicAlert
import dosh.core.model.Toast
import dosh.core.model.UrlAlert
import ui.enterphone.EnterPhoneFragment
import com.solsaren.client.R as CoreR

internal class SignUpFragment :
    BaseFragment<NavBarScreenContainerBinding>(),
    ErrorModalCallback {
    /**
     * Must be assigned before signUpViewModel or coordinatorViewModel is first read, because both
     * lazy delegates use it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Handler for the error modal currently on screen. handleError replaces it, and each button
     * override calls it once and then clears it, so a stale handler never runs for a later modal.
     */
    private var errorCallback: ErrorModalCallback? = null
    private val signUpViewModel: SignUpViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the host activity, so it is the same instance the rest of onboarding uses.
     */
    private val coordinatorViewModel: OnboardingViewModel by activityViewModels { viewModelFactory }

    private val uiModelObserver = Observer<SignUpUIModel> { onUiModelChanged(it) }
    private val navigationObserver = Observer<SignUpScreen?> { onNavigationChanged(it) }

    /**
     * Does nothing and returns null when the fragment is detached. Only the secondary button has a
     * listener, and it calls onBackPressed(true) to confirm leaving; NotDismissible stops the user
     * from closing the dialog any other way.
     */
    private fun showCancelConfirmation() =
        activity?.let { activity ->
            DoshAlertModalFragment.Builder()
                .setImageRes(com.solsaren.client.R.drawable.dosh_alert_octagon)
                .setTitle(getString(R.string.account_creation_cancel_title))
                .setMessage(getString(R.string.account_creation_cancel_message))
                .setPrimaryButton(getString(R.string.account_creation_cancel_primary_button))
                .setSecondaryButton(
                    getString(R.string.account_creation_cancel_outer_button)
                ) { signUpViewModel.onBackPressed(true) }
                .setDismissibleType(DoshAlertModalFragment.AlertDismissibleType.NotDismissible)
                .show(activity)
        }

    /** Returns true if the backpress was handled. False allows default behavior */
    private fun handleBackPress(): Boolean {
        // The child screen gets the first chance to consume the press; a child that is not a
        // BaseFragment is treated the same as no child.
        val currentFragment = childFragmentManager.findFragmentById(com.solsaren.client.R.id.screen_container) as? BaseFragment<*>
        if (currentFragment == null || !currentFragment.onBackPressed()) {
            // Exhaustive over BackResult. HANDLED and DOUBLE_CHECK consume the press (DOUBLE_CHECK
            // first asks for confirmation), while CLOSE returns false so that onBackPressed passes
            // the press on to the coordinator.
            return when (signUpViewModel.onBackPressed(false)) {
                SignUpViewModel.BackResult.HANDLED -> true
                SignUpViewModel.BackResult.DOUBLE_CHECK -> {
                    showCancelConfirmation()
                    true
                }
                SignUpViewModel.BackResult.CLOSE -> false
            }
        }
        return true
    }

    private fun showToast(toast: Toast) {
        showSuccessMessage(toast.message)
        signUpViewModel.onToastShown()
    }

    private fun showScreen(screen: SignUpScreen) {
        // only replace fragment if the fragment doesnt exist in the backstack
        val existingFragment = childFragmentManager.findFragmentByTag(screen.name)
        // For example, if ENTER_PHONE is requested while ENTER_CODE is on top, the ENTER_PHONE tag
        // is found. popBackStack with flag 0 then removes only the entries above it, which reuses
        // the existing phone screen instead of creating a new one.
        if (existingFragment is BaseFragment<*>) {
            childFragmentManager.popBackStack(screen.name, 0)
        } else {
            Log.d("SignUpFlow", "Screen->$screen")
            val fragment = when (screen) {
                SignUpScreen.ENTER_PHONE -> EnterPhoneFragment.newInstance()
                SignUpScreen.ENTER_CODE -> EnterCodeFragment.newInstance()
                SignUpScreen.ENTER_EMAIL -> EnterEmailFragment.newInstance()
                SignUpScreen.COMPLETE_NORMAL -> CompleteAccountFragment.newInstance()
                SignUpScreen.COMPLETE_EMAIL_FIRST -> CompleteAccountModalFragment.create()
                // FINISHED adds no fragment; it hands control to the coordinator and returns
                // before any transaction starts.
                SignUpScreen.FINISHED -> {
                    coordinatorViewModel.routeNextStep()
                    return
                }
            }

            // The tag and the back-stack name are both screen.name, which is what lets the
            // findFragmentByTag and popBackStack calls above find this entry later.
            childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    CoreR.anim.fade_in,
                    CoreR.anim.fade_out,
                    CoreR.anim.fade_in,
                    CoreR.anim.fade_out
                )
                .replace(
                    com.solsaren.client.R.id.screen_container,
                    fragment,
                    screen.name
                )
                .setReorderingAllowed(true)
                .addToBackStack(screen.name)
                .commit()
        }
    }

    private fun onNavigationChanged(screen: SignUpScreen?) {
        // Null emissions are ignored and leave the current screen in place.
        screen?.let { showScreen(it) }
    }

    /**
     * A BasicAlert becomes a one-button modal and a UrlAlert becomes a two-button modal. Any other
     * Alert type maps to null, and nothing is shown.
     */
    private fun showAlert(alert: Alert) {
        val data =
            when (alert) {
                is BasicAlert -> ErrorAlertData(
                    false,
                    title = alert.title,
                    message = alert.body,
                    imageResId = com.solsaren.client.R.drawable.alert_server_error,
                    primaryButtonText = alert.button,
                    draggable = false
                )
                is UrlAlert -> ErrorAlertData(
                    false,
                    title = alert.title,
                    message = alert.body,
                    imageResId = com.solsaren.client.R.drawable.alert_server_error,
                    primaryButtonText = alert.actionButton,
                    secondaryButtonText = alert.cancelButton,
                    draggable = false
                )
                else -> null
            }
        data?.let {
            // The modal appears only when the host activity implements DoshModalFragmentLauncher.
            val fragment = ErrorModalFragment.newInstance(it)
            (activity as? DoshModalFragmentLauncher)
                ?.show(fragment)
        }
    }

    private fun onUiModelChanged(uiModel: SignUpUIModel?) {
        // Within one snapshot the error is handled first, then the toast, then the loading state.
        uiModel?.let {
            uiModel.error?.let { handleError(it) }
            uiModel.toast?.let { showToast(it) }
            setLoading(uiModel.loading)
        }
    }

    private fun setLoading(loading: Boolean) {
        // The binding can only be touched while the view exists, so updates that arrive without a
        // view are skipped.
        if (view != null) {
            // Loading dims both nav bar containers to half opacity; this changes only their
            // appearance.
            val alpha = if (loading) 0.5f else 1f
            binding.navBar.getLeftContainer().alpha = alpha
            binding.navBar.getRightContainer().alpha = alpha
        }
    }

    private fun handleError(error: Throwable) {
        hideKeyboard()

        // For processing errors the modal shows the wrapped cause instead of the wrapper, and its
        // primary button steps back one screen.
        if (error is ProcessingRetryException ||
            error is ProcessingFailureException
        ) {
            errorCallback = object : ErrorModalCallback {
                override fun onPrimaryButtonClicked() {
                    signUpViewModel.onBackPressed(false)
                }

                override fun onSecondaryButtonClicked() {}
            }
            showErrorAlert(error.cause!!, false)
        } else if (error is SignUpPhoneFailureException) {
            // The primary button follows the server alert. A UrlAlert whose deep link is Login
            // opens login; every other case, including no alert, steps back. The secondary button
            // steps back, and the top-left label leaves through the activity.
            errorCallback = object : ErrorModalCallback {
                override fun onPrimaryButtonClicked() {
                    error.alert?.let { alert ->
                        when (alert) {
                            is UrlAlert -> {
                                (alert.action.deepLinkAction as? DeepLinkAction.Login)?.let {
                                    coordinatorViewModel.navigator.logIn()
                                } ?: signUpViewModel.onBackPressed(false)
                            }
                            else -> signUpViewModel.onBackPressed(false)
                        }
                    } ?: signUpViewModel.onBackPressed(false)
                }

                override fun onSecondaryButtonClicked() {
                    signUpViewModel.onBackPressed(false)
                }

                override fun onTopLeftLabelButtonClicked() {
                    goBackInActivity()
                }
            }
            showAlert(error.alert)
        } else {
            // Any other error type gets the generic non-cancelable error modal with no
            // errorCallback set, so its buttons have no effect here.
            showErrorAlert(error, cancelable = false)
        }

        // Runs after every error branch, once the modal has been requested.
        signUpViewModel.onContinueClicked()
    }

    override fun bindView(view: View): NavBarScreenContainerBinding =
        NavBarScreenContainerBinding.bind(view)

    override fun onBackPressed(): Boolean {
        // When nothing inside the flow consumed the press, the keyboard is hidden and the
        // coordinator is told, and false lets the default back handling proceed.
        if (!handleBackPress()) {
            hideKeyboard()
            coordinatorViewModel.onBackPressed()
            return false
        }

        return true
    }

    /**
     * Reads the binding, so this may only be called while the view exists; it hides the icon that
     * showEmptyTitle shows.
     */
    fun showAccountCreationTitle() {
        binding.navBar.apply {
            title = getString(R.string.create_your_account)
            showDoshIcon(false)
        }
    }

    fun showEmptyTitle() {
        binding.navBar.apply {
            title = getString(CoreR.string.empty_string)
            showDoshIcon(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        com.solsaren.client.R.layout.sign_up_flow_container,
        container,
        false
    )

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so coordinator routing is off only while this fragment is in the
        // foreground.
        coordinatorViewModel.setRoutingEnabled(true)
    }

    override fun onPrimaryButtonClicked() {
        // Each button click is relayed at most once and the handler is then cleared.
        errorCallback?.onPrimaryButtonClicked()
        errorCallback = null
    }

    override fun onResume() {
        super.onResume()
        coordinatorViewModel.setRoutingEnabled(false)
    }

    override fun onSecondaryButtonClicked() {
        errorCallback?.onSecondaryButtonClicked()
        errorCallback = null
    }

    override fun onTopLeftLabelButtonClicked() {
        errorCallback?.onTopLeftLabelButtonClicked()
        errorCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.navBar.run {
            // The nav bar's left button leaves through the activity and skips handleBackPress and
            // its confirmation dialog.
            leftContainerClickListener = { goBackInActivity() }
        }

        // Tied to viewLifecycleOwner so the observers detach when the view is destroyed and never
        // write to a dead binding.
        signUpViewModel.uiModelLiveData.observe(viewLifecycleOwner, uiModelObserver)
        signUpViewModel.navigationLiveData.observe(viewLifecycleOwner, navigationObserver)
    }

    companion object {
        fun createFragment(): SignUpFragment {
            return SignUpFragment()
        }
    }
}
