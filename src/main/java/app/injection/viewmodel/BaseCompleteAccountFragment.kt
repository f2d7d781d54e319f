/*
 * Sets up the shared part of the complete-account sign-up screen. It inflates the complete_account
 * layout, binds it as SignUpFormBinding, styles the fields and builds the terms text, whose inline
 * links call the activity-scoped onboarding view model. Subclasses reach that model through
 * getViewModel and swap the form for a loading indicator through showLoading. The lifecycle hooks
 * run in a set order: onViewCreated styles the form and sets up the terms text, onAnimationEnd
 * raises the keyboard after the enter transition, and onDestroyView detaches every field and
 * checkbox listener before calling super.onDestroyView.
 */
package app.injection.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.di.activity.OnboardingViewModel
import app.di.store.BaseFragment
import app.form.validation.SignUpFragment
import app.textstyles.LargeTitleTextStyle
import app.textstyles.MarginedViewGroupStyle
import app.ui.binding.SignUpFormBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTextWithInlineLinks
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.client.ui.util.UiUtil
import dosh.core.extensions.addOnInlineLinkClickListener
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.utils.noOp
import javax.inject.Inject

abstract class BaseCompleteAccountFragment : BaseFragment<SignUpFormBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * activityViewModels scopes this model to the host activity, so every fragment in that
     * activity shares one instance; the injected factory must be set before the first access.
     */
    private val viewModel by activityViewModels<OnboardingViewModel> { viewModelFactory }

    /**
     * Read-only accessor that lets subclasses reach the activity-scoped model while the delegate
     * stays private.
     */
    protected val getViewModel get() = viewModel

    private fun applyStyles() {
        binding.title.applyStyle(LargeTitleTextStyle)

        binding.firstName.applyStyle(MarginedViewGroupStyle)
        binding.lastName.applyStyle(MarginedViewGroupStyle)
        binding.password.applyStyle(MarginedViewGroupStyle)
        binding.referralCode.applyStyle(MarginedViewGroupStyle)
        binding.referralCodeDescription.setTextColor { mediumGray }
        binding.referralCodeDescription.setTypeface(PoweredByDoshFontStyle.Medium)
        binding.referralCodeDescription.setTextSize(10f)
        binding.tosTextView.setTextColor { mediumGray }
        binding.tosTextView.setTypeface(PoweredByDoshFontStyle.Medium)
        binding.tosTextView.setTextSize(13f)
    }

    /**
     * Clears the text, focus and checked listeners that subclasses attach, so none of those
     * lambdas, which capture this fragment and its binding, fire once the view is going away.
     */
    private fun releaseFieldCallbacks() {
        binding.firstName.releaseCallbacks()
        binding.lastName.releaseCallbacks()
        binding.emailAddress.releaseCallbacks()
        binding.password.releaseCallbacks()
        binding.referralCode.releaseCallbacks()
        binding.tosCheckBox.setOnCheckedChangeListener(null)
    }

    /**
     * Each link click first hides the keyboard, then picks an action from the link string: the
     * terms link calls showSignUpDeeplink, the policy link calls showSignUp, and any other link
     * does nothing.
     */
    private fun setupTosText() {
        val tos = getString(R.string.on_boarding_complete_account_tos_template)
            .addOnInlineLinkClickListener {
                hideKeyboard()

                when (it) {
                    "dosh-inline://terms" -> getViewModel.showSignUpDeeplink()
                    "dosh-inline://policy" -> getViewModel.showSignUp()
                    else -> noOp()
                }
            }
        binding.tosTextView.setTextWithInlineLinks(tos)
    }

    override fun bindView(view: View): SignUpFormBinding {
        return SignUpFormBinding.bind(view)
    }

    /**
     * Passing true hides the keyboard, shows and starts the bouncing dots, and hides the scroll
     * view and the submit button; passing false stops and hides the dots and shows the form again.
     */
    protected fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            hideKeyboard()
            binding.bouncingDots.visible()
            binding.bouncingDots.start()
            binding.scrollView.gone()
            binding.nextSubmitButton.gone()
        } else {
            binding.bouncingDots.gone()
            binding.bouncingDots.stop()
            binding.scrollView.visible()
            binding.nextSubmitButton.visible()
        }
    }

    /**
     * The keyboard is raised only after the enter transition finishes, focused on the
     * first name field.
     */
    override fun onAnimationEnd(animation: Animation?, enter: Boolean) {
        super.onAnimationEnd(animation, enter)

        // The keyboard opens only on enter, so the exit animation never brings it up.
        if (enter) {
            UiUtil.showKeyboard(binding.firstName.editText)
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.complete_account, container, false)

    override fun onDestroyView() {
        releaseFieldCallbacks()

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // The title is cleared only when this fragment is nested inside a SignUpFragment. The
        // explicit cast is needed because parentFragment is a getter, which Kotlin cannot
        // smart-cast.
        if (parentFragment is SignUpFragment) {
            (parentFragment as SignUpFragment).showEmptyTitle()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyStyles()
        setupTosText()
    }
}
