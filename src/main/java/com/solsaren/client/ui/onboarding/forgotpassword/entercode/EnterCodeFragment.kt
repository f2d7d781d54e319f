/*
 * Shows the code-entry step of the forgot-password flow. Typed text and resend clicks are
 * forwarded to EnterCodeViewModel. Moves between steps are requested from the
 * ForgotPasswordViewModel that belongs to the parent fragment. onChanged draws each
 * EnterCodeUIModel: it sets the title and, while loading, swaps the code field for bouncing dots.
 * Dependency injection in onCreate has to run before viewModel is first read, because the lazy
 * initializer uses the injected viewModelFactory.
 */
package com.solsaren.client.ui.onboarding.forgotpassword.entercode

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
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.BaseFragment
import com.solsaren.client.ui.ViewModelFactory
import app.ui.dialogs.SimpleTextWatcher
import com.solsaren.poweredby.ui.common.BouncingDotsView
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.onboarding.forgotpassword.ForgotPasswordViewModel
import com.solsaren.client.ui.onboarding.signup.normal.entercode.EnterCodeUIModel
import com.solsaren.client.ui.util.UiUtil

import javax.inject.Inject

class EnterCodeFragment : BaseFragment(), Observer<EnterCodeUIModel> {

    companion object {
        const val TAG = "EnterCodeFragment"
        /**
         * Alpha given to the resend and change-number labels while they are disabled during
         * loading.
         */
        private const val DISABLED_ALPHA = 0.1f
        private const val ENABLED_ALPHA = 1.0f
        fun newInstance(): EnterCodeFragment = EnterCodeFragment()
    }

    override fun getMainTheme(): Int = R.style.MainTheme

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: EnterCodeViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(EnterCodeViewModel::class.java)
    }

    /**
     * The parent fragment is the scope, so this screen and its sibling steps get the same
     * instance. Hosting the fragment without a parent fragment throws on first use.
     */
    private val forgotPasswordViewModel: ForgotPasswordViewModel by lazy {
        val parent =
            parentFragment ?: throw IllegalArgumentException("Not a child of ForgotPasswordFlowFragment")
        ViewModelProviders.of(parent).get(ForgotPasswordViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).activityComponent.inject(this)
        // The fragment itself is the lifecycle owner, so onChanged can run while there is no view;
        // onChanged checks for that.
        viewModel.uiModelLiveData.observe(this, this)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.enter_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val code = viewModel.getCode()
        view.findViewById<EditText>(R.id.code)?.let {
            // The stored code is set before the text watcher is attached, so filling the field in
            // does not submit it.
            it.setText(code)
            it.setOnEditorActionListener { _, _, _ ->
                viewModel.submitCode(it.text.toString())
                // Returning true consumes the editor action after the current text is submitted.
                return@setOnEditorActionListener true
            }
            it.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    super.afterTextChanged(s)
                    // Each keystroke submits, so partial codes are dispatched as well, and
                    // validCode stays false until the text is exactly six digits.
                    viewModel.submitCode(s.toString())
                }
            })
            UiUtil.showKeyboard(it)
        }
        view.findViewById<TextView>(R.id.resendLabel)?.let {
            it.setOnClickListener {
                viewModel.resendCode()
            }
        }
        view.findViewById<TextView>(R.id.changeNumberLabel)?.let {
            it.setOnClickListener {
                val activity = activity
                // The click does nothing while the fragment is detached from an activity.
                if (activity != null) {
                    forgotPasswordViewModel.showResetPassword()
                }
            }
        }

        // Tied to the view lifecycle so the observer goes away with the view. Only a true value
        // starts navigation to the create-new-password step.
        viewModel.validCode.observe(viewLifecycleOwner, Observer {
            if (it != null && it == true) {
                forgotPasswordViewModel.showCreateNewPassword()
            }
        })
    }

    override fun onChanged(t: EnterCodeUIModel?) {
        t?.let { model ->
            this.view?.let { view ->
                view.findViewById<TextView>(R.id.titleLabel)?.text = model.title
                // While loading, the code field is hidden and both links are dimmed and disabled.
                // Otherwise the field comes back and the keyboard is opened again.
                if (model.loading) {
                    view.findViewById<EditText>(R.id.code)?.let { it.gone() }
                    updateView(view.findViewById<TextView>(R.id.resendLabel), false)
                    updateView(view.findViewById<TextView>(R.id.changeNumberLabel), false)
                    view.findViewById<BouncingDotsView>(R.id.bouncingDots)?.let { it.visible() }
                } else {
                    view.findViewById<EditText>(R.id.code)?.let { it.visible() }
                    updateView(view.findViewById<TextView>(R.id.resendLabel), true)
                    updateView(view.findViewById<TextView>(R.id.changeNumberLabel), true)
                    view.findViewById<BouncingDotsView>(R.id.bouncingDots)?.let { it.gone() }
                    UiUtil.showKeyboard(view.findViewById<EditText>(R.id.code))
                }
            }
        }
    }

    /**
     * Both assignments accept null because findViewById may find no view.
     */
    private fun updateView(view: View?, enabled: Boolean) {
        view?.isEnabled = enabled
        view?.alpha = if (enabled) ENABLED_ALPHA else DISABLED_ALPHA
    }

}
