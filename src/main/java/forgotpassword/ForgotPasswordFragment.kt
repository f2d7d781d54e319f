/*
 * Runs a three-step forgot-password flow by swapping child fragments inside one container. The
 * fragment-scoped view model sends navigation events (show a screen, or go back) and errors taken
 * from the store. This fragment turns them into child fragment transactions, each tagged with its
 * fragment's class name. A back press goes to the visible child first, then pops the child back
 * stack, or hands back to the activity-scoped flow view model when the first screen is visible.
 * Error modal buttons go through the view model, which shows its current screen again.
 */
package forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.auth.newpassword.CreateNewPasswordFragment
import app.di.activity.OnboardingViewModel
import app.di.factories.ViewModelFactory
import app.di.store.BaseFragment
import app.di.viewmodels.ForgotPasswordEnterCodeFragment
import app.resetpassword.ResetPasswordFragment
import app.ui.binding.ScreenContainerBinding
import analytics.events.OnboardingAuthAnalytics
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.modals.ErrorModalFragment
import javax.inject.Inject

class ForgotPasswordFragment : BaseFragment<ScreenContainerBinding>(), ErrorModalFragment.ErrorModalCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var onBoardingAnalyticsService: OnboardingAuthAnalytics

    /**
     * Both view models are built lazily by the injected factory, so injection must finish before
     * either is first read. This one belongs to the fragment; flowViewModel belongs to the
     * activity and is shared with the rest of onboarding.
     */
    private val viewModel: ForgotPasswordViewModel by viewModels { viewModelFactory }
    private val flowViewModel: OnboardingViewModel by activityViewModels { viewModelFactory }

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.forgot_password_flow_container, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so it fires once per fragment instance rather than once per view
        // recreation.
        onBoardingAnalyticsService.forgotPasswordScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nav bar's left control does not navigate directly. It sends a Back event through the
        // view model, so it takes the same path as the view model's own back requests.
        binding.navBar.leftContainerClickListener = {
            viewModel.goBack()
        }
        observeViewModel()
    }

    /**
     * Must stay in step with getScreenTag: showScreen later finds a screen only by the class name
     * of the fragment built here.
     */
    private fun createScreenFragment(screen: ForgotPasswordViewModel.Screen): Fragment {
        return when (screen) {
            ForgotPasswordViewModel.Screen.RESET_PASSWORD -> ResetPasswordFragment()
            ForgotPasswordViewModel.Screen.ENTER_CODE -> ForgotPasswordEnterCodeFragment()
            ForgotPasswordViewModel.Screen.CREATE_NEW_PASSWORD -> CreateNewPasswordFragment()
        }
    }

    // On the first screen the whole flow goes back; otherwise the previous child screen is shown.
    private fun navigateBack() {
        hideKeyboard()
        // The reset screen is the first step, found by its class-name tag.
        val resetFragment =
            childFragmentManager.findFragmentByTag(ResetPasswordFragment::class.java.name)
        if (resetFragment != null && resetFragment.isVisible) {
            flowViewModel.onBackPressed()
        } else {
            childFragmentManager.popBackStack()
        }
    }

    private fun handleNavigationEvent(navigationEvent: ForgotPasswordViewModel.NavigationEvent?) {
        if (navigationEvent == null) return
        if (navigationEvent is ForgotPasswordViewModel.NavigationEvent.Back) {
            navigateBack()
        } else if (navigationEvent is ForgotPasswordViewModel.NavigationEvent.ShowScreen) {
            showScreen(navigationEvent.screen)
        }
    }


    private fun showScreen(screen: ForgotPasswordViewModel.Screen) {
        val name = getScreenTag(screen)
        val fragment = childFragmentManager.findFragmentByTag(name)
        // A screen already in the back stack is shown again by popping the entries above it (flag
        // 0 keeps the named entry). For example, with [RESET, ENTER_CODE, CREATE] on the stack,
        // showing RESET pops CREATE and ENTER_CODE instead of adding a second RESET.
        if (fragment != null) {
            childFragmentManager.popBackStack(name, 0)
        } else {
            // A new screen replaces the container's content, with fades for enter, exit, pop enter
            // and pop exit. It goes on the back stack under its tag so that a later pop by name
            // can find it.
            childFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    com.solsaren.client.R.anim.fade_in,
                    com.solsaren.client.R.anim.fade_out,
                    com.solsaren.client.R.anim.fade_in,
                    com.solsaren.client.R.anim.fade_out
                )
                .replace(R.id.screen_container, createScreenFragment(screen), name)
                .setReorderingAllowed(true)
                .addToBackStack(name)
                .commit()
        }
    }

    private fun getScreenTag(screen: ForgotPasswordViewModel.Screen): String {
        return when (screen) {
            ForgotPasswordViewModel.Screen.RESET_PASSWORD -> ResetPasswordFragment::class.java.name
            ForgotPasswordViewModel.Screen.ENTER_CODE -> ForgotPasswordEnterCodeFragment::class.java.name
            ForgotPasswordViewModel.Screen.CREATE_NEW_PASSWORD -> CreateNewPasswordFragment::class.java.name
        }
    }

    private fun observeViewModel() {
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and attach again when it is recreated.
        viewModel.errors.observe(viewLifecycleOwner) { t -> handleError(t) }
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event -> handleNavigationEvent(event) }
    }

    private fun handleError(t: Throwable?) {
        // A null value means there is no error, so it is ignored.
        if (t == null) return
        showErrorAlert(t, false)
        // After the modal is shown, the store error is cleared and screen is set to
        // RESET_PASSWORD. A modal button then leads to onPrimaryClicked, which shows the reset
        // screen again: the reset entry is found by tag and everything above it is popped.
        viewModel.clearError()
        viewModel.screen = ForgotPasswordViewModel.Screen.RESET_PASSWORD
    }

    override fun onBackPressed(): Boolean {
        val screenContainer = childFragmentManager.findFragmentById(R.id.screen_container)
        // The visible child handles the press first. Only if it is not a BaseFragment, or returns
        // false, does this flow go back.
        if (!(screenContainer is BaseFragment<*> && screenContainer.onBackPressed())) {
            navigateBack()
        }
        // Always true, because either the child or this flow has handled the press.
        return true
    }

    override fun bindView(view: View) = ScreenContainerBinding.bind(view)

    override fun onPrimaryButtonClicked() {
        viewModel.onPrimaryClicked()
    }

    override fun onSecondaryButtonClicked() {
        viewModel.onPrimaryClicked()
    }

}
