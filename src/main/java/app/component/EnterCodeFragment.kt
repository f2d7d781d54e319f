/*
 * Drives the sign-up verification-code screen from a view model backed by a shared store. The UI
 * model sets the title, swaps the code field with a bouncing-dots loader, and shows or hides the
 * resend, change-number and help labels. A separate timeout event starts a fade that replaces the
 * first two labels with the help link. Typed or submitted text goes to the view model, which
 * dispatches only codes that match its pattern. The factory and analytics service must be assigned
 * before onCreate, because that is when the view model is first created.
 */
package app.component

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import account.verification.AuthFlowType
import account.verification.ReceiveCodeAlertFragment
import analytics.events.OnboardingAuthAnalytics
import app.di.factories.ViewModelFactory
import app.di.store.BaseFragment
import app.entercode.EnterCodeUIModel
import app.form.validation.SignUpFragment
import app.ui.binding.VerificationCodeBinding
import app.ui.dialogs.SimpleTextWatcher
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setLinkTextColor
import com.solsaren.poweredby.ui.common.extensions.setTextWithInlineLinks
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.utils.AbstractAnimatorListener
import com.solsaren.client.ui.util.UiUtil
import dosh.cae.spec.generated.AuthenticationSpec
import dosh.cae.spec.generated.OnboardingSpec
import dosh.core.extensions.addOnInlineLinkClickListener
import app.textstyles.LargeTitleTextStyle
import app.textstyles.NumericInputStyle
import app.textstyles.PrimaryMediumStyle

open class EnterCodeFragment : BaseFragment<VerificationCodeBinding>() {

    open lateinit var viewModelFactory: ViewModelFactory
    lateinit var onBoardingAnalyticsService: OnboardingAuthAnalytics

    /**
     * Scoped to this fragment and created lazily on first access, which happens in onCreate, so
     * viewModelFactory must already be set by then.
     */
    open val viewModel: EnterCodeViewModel by viewModels { viewModelFactory }

    private val uiModelObserver = Observer<EnterCodeUIModel?> {
        onUiModelChanged(it)
    }

    /**
     * Bound to the view model's timeout event, not to the loading flag in the UI model.
     */
    private val loadingObserver = Observer<Boolean?> {
        onLoadingChanged(it)
    }

    /**
     * Only a true value starts the fade. False and null are ignored.
     */
    private fun onLoadingChanged(loading: Boolean?) {
        if (loading == true) {
            showSuccessAnimation()
        }
    }

    /**
     * Runs when the fade ends. It makes the faded-out resend and change-number labels unclickable
     * and makes the help link clickable, since setupHelpText left it disabled.
     */
    private val animatorListener =
        object : AbstractAnimatorListener() {
            override fun onAnimationEnd(
                animation: Animator,
                isReverse: Boolean
            ) {
                super.onAnimationEnd(animation, isReverse)
                binding.apply {
                    resendLabel.isEnabled = false
                    changeNumberLabel.isEnabled = false
                    tapForHelpLabel.isEnabled = true
                }
            }
        }

    // Fades out the resend and change-number labels while fading in the help label.
    private fun showSuccessAnimation() {
        // Logs that the code was not received each time the timeout fires, before the animation
        // starts.
        onBoardingAnalyticsService.phoneVerificationNotReceived(OnboardingSpec.VerificationSource.SIGNUP)
        binding.apply {
            // Each label is made visible and reset to its starting alpha first, so the fade starts
            // from a known state even if an earlier UI model hid the label.
            resendLabel.visible()
            resendLabel.alpha = 1f
            val resendAnimation = ObjectAnimator.ofFloat(resendLabel, View.ALPHA, 1f, 0f)
            changeNumberLabel.visible()
            changeNumberLabel.alpha = 1f
            val changeNumberAnimation = ObjectAnimator.ofFloat(changeNumberLabel, View.ALPHA, 1f, 0f)
            tapForHelpLabel.visible()
            tapForHelpLabel.alpha = 0f
            val tapimation = ObjectAnimator.ofFloat(tapForHelpLabel, View.ALPHA, 0f, 1f)

            val animatorSet =
                AnimatorSet().apply {
                    playTogether(resendAnimation, changeNumberAnimation, tapimation)
                    addListener(animatorListener)
                }
            pendingTaskManager.addPendingAnimator(animatorSet)
            // Half a second, applied to all three animators because they play together.
            animatorSet.duration = 500
            animatorSet.start()
        }
    }

    companion object {
        fun newInstance(): EnterCodeFragment = EnterCodeFragment()
    }

    override fun bindView(view: View) = VerificationCodeBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Besides dispatching a no-op action, this first access creates the view model through its
        // lazy delegate.
        viewModel.initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.enter_code, container, false)
    }

    override fun onResume() {
        super.onResume()
        (parentFragment as? SignUpFragment)?.showAccountCreationTitle()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Styles and help text are set before the observers are attached, so the first UI model
        // lands on fully configured views.
        applyTextStyles()
        setupHelpText()
        setupListeners()
        UiUtil.showKeyboard(binding.code)
        setupObservers()
    }

    private fun applyTextStyles() {
        binding.apply {
            titleLabel.applyStyle(LargeTitleTextStyle)
            code.applyStyle(NumericInputStyle)

            resendLabel.applyStyle(PrimaryMediumStyle)
            changeNumberLabel.applyStyle(PrimaryMediumStyle)
            tapForHelpLabel.applyStyle(PrimaryMediumStyle)
            tapForHelpLabel.setLinkTextColor {
                it.primary
            }
        }
    }

    private fun setupListeners() {
        binding.apply {
            // Submits the current text on any editor action and returns true to mark the action as
            // consumed.
            code.setOnEditorActionListener { _, _, _ ->
                viewModel.submitCode(code.text.toString())

                true
            }

            // Also submits after every edit, so partial codes reach the view model, which drops
            // those that fail its pattern.
            code.addTextChangedListener(
                object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable) {
                        super.afterTextChanged(s)

                        viewModel.submitCode(s.toString())
                    }
                },
            )

            resendLabel.setOnClickListener {
                onBoardingAnalyticsService.phoneVerificationResendTriggered(AuthenticationSpec.Source.SIGNUP)
                viewModel.resendCode()
            }
            changeNumberLabel.setOnClickListener {
                // Goes back through the activity's back handling, and only while the fragment is
                // attached.
                activity?.onBackPressed()
            }
        }
    }

    /**
     * The help label starts disabled and fully transparent. Only the end of the timeout fade makes
     * it opaque and clickable.
     */
    private fun setupHelpText() {
        binding.tapForHelpLabel.apply {
            setTextWithInlineLinks(
                context.getString(R.string.enter_code_help_template).addOnInlineLinkClickListener {
                    // Opens the code-help alert only while attached to an activity. The tap is
                    // logged either way.
                    activity?.let { ReceiveCodeAlertFragment.show(it, AuthFlowType.SIGNUP) }
                    onBoardingAnalyticsService.phoneVerificationHelpTapped(OnboardingSpec.VerificationSource.SIGNUP)
                },
            )
            isEnabled = false
            alpha = 0f
        }
    }

    /**
     * A null UI model leaves the views unchanged. While loading, the code field is hidden behind
     * the bouncing dots; otherwise the field returns and the keyboard is shown again.
     */
    private fun onUiModelChanged(uiModel: EnterCodeUIModel?) {
        uiModel?.let {
            binding.apply {
                titleLabel.text = it.title
                if (it.loading) {
                    code.gone()
                    bouncingDots.visible()
                } else {
                    code.visible()
                    bouncingDots.gone()
                    UiUtil.showKeyboard(code)
                }
                // These flags set visibility only. Enabled state and alpha stay as setupHelpText
                // or the fade left them.
                setViewVisibility(resendLabel, it.resendLabelEnabled)
                setViewVisibility(changeNumberLabel, it.changeNumberEnabled)
                setViewVisibility(tapForHelpLabel, it.timeOutHelpEnabled)
            }
        }
    }

    /**
     * True maps to visible and false to gone, so hidden labels take no layout space.
     */
    private fun setViewVisibility(
        view: View,
        enabled: Boolean,
    ) {
        if (enabled) {
            view.visible()
        } else {
            view.gone()
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            // Tied to viewLifecycleOwner, so the observers stop when the view is destroyed and are
            // not doubled when the view is recreated.
            uiModelLiveData.observe(viewLifecycleOwner, uiModelObserver)
            timeOutEvent.observe(viewLifecycleOwner, loadingObserver)
        }
    }
}
