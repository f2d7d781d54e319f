/*
 * Shows the verification-code screen, driven by EnterCodeViewModel: a code field, resend and
 * change-number labels, and a bouncing-dots loading indicator. Injection in onCreate must happen
 * before the lazy viewModel is first read, because building it needs viewModelFactory. The
 * fragment observes the view model's LiveData itself, and onChanged swaps the field for the dots
 * and disables both labels while loading. Both text edits and the keyboard action send the current
 * text to submitCode, which only dispatches a six-digit code. Resend taps and back presses also
 * report analytics events.
 */
package com.solsaren.client.ui.onboarding.signup.normal.entercode

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.solsaren.client.R
import com.solsaren.client.analytics.OnBoardingAnalyticsService
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.BaseFragment
import com.solsaren.client.ui.ViewModelFactory
import app.ui.dialogs.SimpleTextWatcher
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.util.UiUtil
import javax.inject.Inject
import kotlinx.android.synthetic.main.enter_code.view.*

open class EnterCodeFragment : BaseFragment(), Observer<EnterCodeUIModel> {

    @Inject
    open lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var onBoardingAnalyticsService: OnBoardingAnalyticsService

    override fun getMainTheme(): Int {
        return R.style.MainTheme
    }

    // Created on first access, which reads the lateinit viewModelFactory; accessing it before
    // injection throws.
    open val viewModel: EnterCodeViewModel by lazy { ViewModelProviders.of(this,
            viewModelFactory)[EnterCodeViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).activityComponent.inject(this)
        viewModel.uiModelLiveData.observe(this, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.enter_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(view) {

            // Returning true consumes every editor action, whatever its id, so the keyboard's
            // default handling does not run.
            code.setOnEditorActionListener { textView, i, keyEvent ->
                viewModel.submitCode(code.text.toString())
                return@setOnEditorActionListener true
            }
            code.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    super.afterTextChanged(s)
                    // Runs on every edit; partial input fails the view model's six-digit check, so
                    // verification starts as soon as the sixth digit is typed.
                    viewModel.submitCode(s.toString())
                }
            })
            resendLabel.setOnClickListener {
                viewModel.resendCode()
                onBoardingAnalyticsService.onPhoneVerificationResend()
            }

            changeNumberLabel.setOnClickListener {
                // Goes back through the activity's back handling instead of opening a phone-number
                // screen directly.
                activity?.onBackPressed()
            }
            UiUtil.showKeyboard(code)
        }
    }

    override fun onChanged(uiModel: EnterCodeUIModel?) {
        // Null models are ignored, and an update that arrives while no view exists is dropped.
        uiModel?.let {

            view?.let { view ->

                with(view) {
                    titleLabel.text = uiModel.title

                    // While loading, the field is hidden and both labels are disabled, so taps on
                    // them are not acted on until the request ends.
                    if (uiModel.loading) {
                        code.gone()
                        updateView(resendLabel, false)
                        updateView(changeNumberLabel, false)
                        bouncingDots.visible()
                    } else {
                        code.visible()
                        updateView(resendLabel, true)
                        updateView(changeNumberLabel, true)
                        bouncingDots.gone()
                        // Brings the keyboard back, since the field was hidden during loading.
                        UiUtil.showKeyboard(code)
                    }

                }
            }
        }
    }

    private fun updateView(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        // Enabled views are fully opaque, while disabled ones drop to 0.1 alpha and are barely
        // visible.
        view.alpha = if (enabled) ENABLED_ALPHA else DISABLED_ALPHA
    }

    override fun onBackPressed(): Boolean {
        // Logs the phone-change event first, then returns the base handler's result unchanged.
        onBoardingAnalyticsService.onPhoneChanged()
        return super.onBackPressed()
    }

    companion object {

        private const val ENABLED_ALPHA = 1f
        private const val DISABLED_ALPHA = 0.1f

        fun newInstance() = EnterCodeFragment()

    }
}
