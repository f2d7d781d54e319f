/*
 * Hosts the new-password step of the forgot-password flow. The two password fields pass every edit
 * and focus change to CreatePasswordViewModel, and the fragment draws the validity,
 * submit-enabled, loading and error LiveData back onto the binding. Observers are registered in
 * onViewCreated against viewLifecycleOwner, so they stop with the view rather than with the
 * fragment. Tapping the save overlay asks the view model to submit, and a failure shows an error
 * modal and moves the parent's shared ForgotPasswordViewModel back to the code-entry screen. The
 * fragment must be a child fragment, because the flow model comes from the parent's ViewModel
 * store.
 */
package app.auth.newpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.di.factories.ViewModelFactory
import app.di.store.BaseFragment
import app.textstyles.HorizontallyMarginedViewGroupStyle
import app.textstyles.PrimaryButtonTextStyle
import app.ui.binding.PasswordFormBinding
import analytics.events.OnboardingAuthAnalytics
import account.errors.GenericFailureException
import account.errors.WrappedFailureException
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.NavigationBarLayout
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.client.ui.util.UiUtil
import dosh.core.model.Validity
import errors.ErrorMessageMapper
import forgotpassword.ForgotPasswordViewModel
import javax.inject.Inject

class CreateNewPasswordFragment : BaseFragment<PasswordFormBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var eventLogger: OnboardingAuthAnalytics

    /**
     * Scoped to this fragment, so the form state lives only as long as this screen, unlike
     * flowViewModel.
     */
    private val viewModel: CreatePasswordViewModel by viewModels {  viewModelFactory }
    /**
     * Resolved lazily from the parent fragment's ViewModel store, so this fragment and its parent
     * share one ForgotPasswordViewModel instance; first access with no parent fragment throws
     * IllegalArgumentException, and in this class that access happens only in handleError.
     */
    private val flowViewModel: ForgotPasswordViewModel by lazy {
        parentFragment?.let {
            ViewModelProvider(it.viewModelStore, viewModelFactory).get(ForgotPasswordViewModel::class.java)
        } ?: throw IllegalArgumentException("Not a child of ForgotPasswordFlowFragment")
    }

    override fun bindView(view: View) = PasswordFormBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so the screen event fires once per fragment creation and not again
        // when the view is recreated.
        eventLogger.forgotPasswordNewPasswordScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.create_new_password, container, false)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen puts focus and the keyboard on the
        // first password field again.
        UiUtil.showKeyboard(binding.createNewPassword.editText)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStyles()
        setup(view)
    }

    private fun applyStyles() {
        binding.apply {
            createNewPassword.applyStyle(HorizontallyMarginedViewGroupStyle)
            reenterPassword.applyStyle(HorizontallyMarginedViewGroupStyle)
            saveButton.applyStyle(PrimaryButtonTextStyle)
        }
    }

    private fun setup(view: View) {
        with(binding) {
            val navBar = view.findViewById<NavigationBarLayout>(R.id.navBar)
            // findViewById can return null, and the icon change is then skipped.
            navBar?.setLeftIcon(NavigationBarLayout.LeftIcon.NONE)

            // Null text is dropped by returning from the lambda, so the view model only ever
            // receives non-null strings.
            createNewPassword.onTextChanged { viewModel.onPasswordChanged(it ?: return@onTextChanged) }
            createNewPassword.onFocusChange { viewModel.onPasswordFocusChanged(it) }

            reenterPassword.onTextChanged { viewModel.onConfirmChanged(it ?: return@onTextChanged) }
            reenterPassword.onFocusChange { viewModel.onConfirmFocusChanged(it) }

            // The listener sits on the overlay and has no check of its own, and the view model
            // validates on every submit, so a tap while saveButton is disabled still shows field
            // errors before the keyboard is hidden.
            saveButtonOverlay.setOnClickListener {
                viewModel.onSubmitClicked()
                hideKeyboard()
            }

            viewModel.passwordValidity.observe(
                viewLifecycleOwner,
                Observer {
                    onPasswordValidity(this, it)
                }
            )

            viewModel.confirmValidity.observe(
                viewLifecycleOwner,
                Observer {
                    onConfirmValidity(this, it)
                }
            )

            viewModel.canSubmit.observe(
                viewLifecycleOwner,
                Observer {
                    onSaveEnabled(this, it)
                }
            )

            // Null emissions are ignored, which leaves the current loading layout in place.
            viewModel.loading.observe(viewLifecycleOwner, Observer { it?.let { updateLoading(it) } })

            viewModel.error.observe(
                viewLifecycleOwner,
                Observer {
                    // Null errors are skipped, so only an actual throwable opens the modal.
                    if (it != null) {
                        handleError(it)
                    }
                }
            )
        }
    }

    /**
     * A null validity means no value has been published yet, and the field keeps its current look.
     */
    private fun onPasswordValidity(viewBinding: PasswordFormBinding, validity: Validity?) {
        validity?.let {
            viewBinding.createNewPassword.setValidity(it)
        }
    }

    private fun onConfirmValidity(viewBinding: PasswordFormBinding, validity: Validity?) {
        validity?.let {
            viewBinding.reenterPassword.setValidity(it)
        }
    }

    private fun onSaveEnabled(viewBinding: PasswordFormBinding, enabled: Boolean?) {
        enabled?.let {
            viewBinding.saveButton.isEnabled = it
        }
    }

    private fun handleError(error: Throwable) {
        // Nothing happens while the fragment is detached from an activity, and that includes the
        // screen change below.
        activity?.let {
            // WrappedFailureException and GenericFailureException get fixed messages; any other
            // throwable is turned into a message by ErrorMessageMapper, using the activity as
            // context.
            val errorMessage = when (error) {
                is WrappedFailureException -> it.getString(R.string.dosh_forgot_password_configuration_error_message)
                is GenericFailureException -> it.getString(R.string.two_fa_error_message)
                else -> ErrorMessageMapper.getErrorMessage(it, error)
            }
            showErrorModal(
                ErrorAlertData(
                    true,
                    null,
                    errorMessage,
                    R.drawable.dosh_alert_octagon,
                    null,
                    getString(com.solsaren.client.R.string.dosh_ok),
                    null
                )
            )
            // This runs for every error type, right after the modal is requested, and resets the
            // shared flow's screen to ENTER_CODE.
            flowViewModel.screen = ForgotPasswordViewModel.Screen.ENTER_CODE
        }
    }

    /**
     * While loading, the fields and both save views are set to gone and the bouncing dots animate
     * in their place; false brings those views back and stops the animation.
     */
    private fun updateLoading(loading: Boolean) {
        if (loading) {
            binding.run {
                fields.gone()
                saveButton.gone()
                saveButtonOverlay.gone()
                bouncingDots.visible()
                bouncingDots.start()
            }
        } else {
            binding.run {
                fields.visible()
                saveButton.visible()
                saveButtonOverlay.visible()
                bouncingDots.gone()
                bouncingDots.stop()
            }
        }
    }
}
