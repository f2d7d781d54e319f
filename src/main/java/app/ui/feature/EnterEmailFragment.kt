/*
 * Drives the sign-up email entry screen. Each edit of the field goes to EnterEmailViewModel, whose
 * validEmail and hasContent live data switch between the bottom label and the next button and
 * cross-fade the subtitle text. Submitting by keyboard action or by button passes the field text
 * back to the view model. While resumed, the window's soft input mode is overridden and the
 * keyboard shown; on pause the saved mode is put back.
 */
package app.ui.feature

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.di.activity.OnboardingViewModel
import app.di.store.BaseFragment
import app.form.validation.SignUpFragment
import app.ui.binding.EmailEntryBinding
import app.ui.dialogs.SimpleTextWatcher
import com.solsaren.client.ui.util.UiUtil
import app.textstyles.InputTextStyle
import app.textstyles.LargeTitleTextStyle
import app.textstyles.MediumPrimarySmallTextStyle
import app.textstyles.PrimaryButtonTextStyle
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setTextWithInlineLinks
import com.solsaren.poweredby.ui.common.extensions.visible
import dosh.core.extensions.addOnInlineLinkClickListener

class EnterEmailFragment : BaseFragment<EmailEntryBinding>() {

    /**
     * Must be assigned before either view model is first read, since both lazy properties pass it
     * to ViewModelProvider; reading it unassigned throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Default subtitle with its privacy policy link, set in setupSubtitle and restored by
     * fadeSubtitle when the field becomes empty.
     */
    private lateinit var subtitle: Spannable
    /**
     * Scoped to the host activity so this view model is shared with it; first access throws if the
     * fragment has no activity.
     */
    private val activityViewModel by lazy {
        activity?.run {
            ViewModelProvider(this, viewModelFactory).get(OnboardingViewModel::class.java)
        } ?: throw IllegalArgumentException("Invalid Activity")
    }
    private val emailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EnterEmailViewModel::class.java)
    }
    /**
     * Holds the mode read from the window at onResume so onPause can restore it; null when the
     * window had no attributes, and then nothing is restored.
     */
    private var savedSoftInputMode: Int? = 0

    /**
     * Fades the label to transparent and back through one reversed repeat, swapping the text at
     * the repeat while alpha is zero so the change is hidden. Example: typing a first character
     * gives hasContent true and shows enter_email_subtitle; clearing the field brings back the
     * linked subtitle.
     */
    private fun fadeSubtitle(view: TextView, hasContent: Boolean) {
        val animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f).apply {
            repeatCount = 1
            repeatMode = ObjectAnimator.REVERSE
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationRepeat(animation: Animator) {
                    super.onAnimationRepeat(animation)
                    view.text = if (hasContent) getString(R.string.enter_email_subtitle) else subtitle
                }
            })
        }
        animator.start()
        pendingTaskManager.addPendingAnimator(animator)
    }

    private fun applyTextStyles() {
        binding.title.applyStyle(LargeTitleTextStyle)
        binding.emailAddressField.applyStyle(InputTextStyle(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS))
        binding.bottomLabel.applyStyle(MediumPrimarySmallTextStyle)
        binding.nextSubmitButton.applyStyle(PrimaryButtonTextStyle)
    }

    private fun observeViewModel() {
        // A valid address hides the label and shows the next button, an invalid one does the
        // reverse, so exactly one of the two is visible.
        emailViewModel.validEmail.observe(viewLifecycleOwner, Observer { validEmail ->
            if (validEmail) {
                binding.bottomLabel.gone()
                binding.nextSubmitButton.visible()
            } else {
                binding.bottomLabel.visible()
                binding.nextSubmitButton.gone()
            }
        })
        // Each emitted value starts a new fade, so the subtitle follows whether the field is
        // empty.
        emailViewModel.hasContent.observe(viewLifecycleOwner, Observer { hasContent ->
            fadeSubtitle(binding.bottomLabel, hasContent)
        })
    }

    private fun setupSubtitle() {
        // The inline link opens the privacy policy through the activity-scoped view model.
        subtitle = getString(R.string.enter_email_default_subtitle).addOnInlineLinkClickListener {
            activityViewModel.showPrivacyPolicy()
        }
        binding.bottomLabel.setTextWithInlineLinks(subtitle)
    }

    private fun setupListeners() {
        binding.emailAddressField.apply {

            addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    super.afterTextChanged(s)
                    emailViewModel.onEmailChanged(s.toString())
                }
            })
            // Any editor action submits the email and returns true to mark the action as handled.
            setOnEditorActionListener { _, _, _ ->
                submitEmail()
                true
            }
        }

        binding.nextSubmitButton.setOnClickListener {
            submitEmail()
        }
    }

    private fun submitEmail() {
        emailViewModel.submitEmail(binding.emailAddressField.text.toString())
    }

    override fun bindView(view: View): EmailEntryBinding = EmailEntryBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dispatches a no-op action to the store each time the fragment is created.
        emailViewModel.initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.enter_email, container, false)
    }

    /**
     * The subtitle is set before observers attach, because a hasContent emission runs
     * fadeSubtitle, which reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTextStyles()
        setupSubtitle()
        setupListeners()
        observeViewModel()
    }

    // region - Lifecycle
    override fun onPause() {
        super.onPause()
        savedSoftInputMode?.let {
            activity?.window?.setSoftInputMode(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The current mode is saved before being replaced; ADJUST_RESIZE keeps content above the
        // keyboard and STATE_ALWAYS_VISIBLE keeps the keyboard up.
        activity?.window?.apply {
            savedSoftInputMode = this.attributes?.softInputMode
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            UiUtil.showKeyboard(binding.emailAddressField)
        }

        (parentFragment as? SignUpFragment)?.showAccountCreationTitle()
    }
    // endregion

    companion object {
        fun newInstance() = EnterEmailFragment()
    }
}
