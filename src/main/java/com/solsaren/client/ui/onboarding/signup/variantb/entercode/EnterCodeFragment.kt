/*
 * Runs the screen where the user types a verification code. Every edit and the keyboard's editor
 * action pass the text to EnterCodeViewModel, which only acts on exactly six digits. The resend
 * and change-number labels send their own requests. The fragment draws itself from the view
 * model's loading, title and completed streams. While loading, the field is hidden and the labels
 * are dimmed. On completion the form is locked for good.
 */
package com.solsaren.client.ui.onboarding.signup.variantb.entercode

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.solsaren.client.R
import com.solsaren.client.analytics.OnBoardingAnalyticsService
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.BaseFragment
import com.solsaren.client.ui.ViewModelFactory
import app.ui.dialogs.SimpleTextWatcher
import com.solsaren.client.ui.common.BouncingDotsView
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.util.UiUtil
import javax.inject.Inject

class EnterCodeFragment : BaseFragment() {

    @Inject
    lateinit var onBoardingAnalyticsService: OnBoardingAnalyticsService

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built on first access, so viewModelFactory must already be injected by then.
     */
    val viewModel: EnterCodeViewModel by lazy { ViewModelProviders.of(this, viewModelFactory)[EnterCodeViewModel::class.java] }

    override fun getMainTheme(): Int = R.style.MainTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).activityComponent.inject(this)
        registerViewModels()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.signup_variant_b_enter_code, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Submits the field's current text and returns true to consume the editor action.
        requireView().findViewById<EditText>(R.id.code)?.setOnEditorActionListener { _, _, _ ->
            viewModel.submitCode(requireView().findViewById<EditText>(R.id.code)!!.text.toString())
            true
        }
        // Each edit is submitted, so typing the sixth digit verifies without pressing done;
        // "12345" is ignored by the view model and "123456" is dispatched.
        requireView().findViewById<EditText>(R.id.code)?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                viewModel.submitCode(s.toString())
            }
        })
        // Requests a new code and records the resend for analytics.
        requireView().findViewById<TextView>(R.id.resendLabel)?.setOnClickListener {
            viewModel.resendCode()
            onBoardingAnalyticsService.onPhoneVerificationResend()
        }
        // Hands the tap to the activity's back handling rather than navigating directly.
        requireView().findViewById<TextView>(R.id.changeNumberLabel)?.setOnClickListener {
            activity?.onBackPressed()
        }
        UiUtil.showKeyboard(requireView().findViewById(R.id.code))
    }

    private fun registerViewModels() {
        with(viewModel) {
            // Observers are tied to the fragment's lifecycle. Anything other than true, including
            // null, takes the else branch, which restores the field and labels and reopens the
            // keyboard.
            loadingStream.observe(this@EnterCodeFragment, Observer<Boolean> { loading ->
                if (loading == true) {
                    requireView().findViewById<EditText>(R.id.code)?.gone()
                    updateView(requireView().findViewById(R.id.resendLabel), false)
                    updateView(requireView().findViewById(R.id.changeNumberLabel), false)
                    requireView().findViewById<BouncingDotsView>(R.id.bouncingDots)?.visible()
                } else {
                    requireView().findViewById<EditText>(R.id.code)?.visible()
                    updateView(requireView().findViewById(R.id.resendLabel), true)
                    updateView(requireView().findViewById(R.id.changeNumberLabel), true)
                    requireView().findViewById<BouncingDotsView>(R.id.bouncingDots)?.gone()

                    UiUtil.showKeyboard(requireView().findViewById(R.id.code))
                }
            })
            titleStream.observe(this@EnterCodeFragment, Observer<String> { title ->
                requireView().findViewById<TextView>(R.id.titleLabel)?.text = title
            })
            // Only true acts; a later false does not undo the completed layout.
            completedStream.observe(this@EnterCodeFragment, Observer<Boolean> { completed ->
                if (completed == true) {
                    setFormAsCompleted()
                }
            })
        }
    }

    /**
     * Ignores a null view. Dims disabled views to 0.1 alpha and restores 1.0 when enabled.
     */
    private fun updateView(view: View?, enabled: Boolean) {
        if (view != null) {
            view.isEnabled = enabled
            view.alpha = if (enabled) ENABLED_ALPHA else DISABLED_ALPHA
        }
    }

    /**
     * Logs the phone change on every back press, even a blocked one. Returns the negation of
     * canGoBack, so true only while loadingStream holds true.
     */
    override fun onBackPressed(): Boolean {
        onBoardingAnalyticsService.onPhoneChanged()
        return viewModel.canGoBack().not()
    }

    /**
     * The field is disabled but left visible, while the labels and loading dots are hidden.
     */
    private fun setFormAsCompleted() {
        requireView().findViewById<EditText>(R.id.code)?.isEnabled = false
        requireView().findViewById<TextView>(R.id.resendLabel)?.gone()
        requireView().findViewById<TextView>(R.id.changeNumberLabel)?.gone()
        requireView().findViewById<BouncingDotsView>(R.id.bouncingDots)?.gone()
    }

    companion object {

        private const val DISABLED_ALPHA = 0.1F
        private const val ENABLED_ALPHA = 1.0F

        fun newInstance() = EnterCodeFragment()
    }
}
