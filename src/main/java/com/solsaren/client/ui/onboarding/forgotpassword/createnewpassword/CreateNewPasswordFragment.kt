/*
 * Screen for entering and confirming a new password inside the forgot-password flow. Text changes,
 * focus changes and save clicks on its fields go to CreateNewPasswordViewModel, whose LiveData
 * outputs drive field validity, the save button's enabled state, a loading view and navigation. A
 * failure is shown in a modal and moves the parent flow back to the code-entry screen through the
 * ForgotPasswordViewModel it shares with the parent fragment. A SHOW_LOGIN event goes to the
 * activity-scoped AuthenticationViewModel. Injection in onCreate must finish before any of the
 * lazy view models is first read.
 */
package com.solsaren.client.ui.onboarding.forgotpassword.createnewpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.solsaren.client.R
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.BaseFragment
import com.solsaren.client.ui.ViewModelFactory
import com.solsaren.poweredby.ui.common.BouncingDotsView
import com.solsaren.poweredby.ui.common.NavigationBarLayout
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.forms.DoshFormField
import com.solsaren.client.ui.onboarding.AuthenticationViewModel
import com.solsaren.client.ui.onboarding.forgotpassword.ForgotPasswordViewModel

import javax.inject.Inject

class CreateNewPasswordFragment : BaseFragment() {

    companion object {
        const val TAG = "CreateNewPasswordFragment"
    }

    /**
     * This is lateinit, so reading any of the lazy view models before onCreate injects it throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: CreateNewPasswordViewModel by lazy {
        ViewModelProviders
            .of(this, viewModelFactory)
            .get(CreateNewPasswordViewModel::class.java)
    }
    /**
     * Scoped to the parent fragment, so this screen shares the flow's ForgotPasswordViewModel
     * instance. If the fragment has no parent fragment, the first access throws.
     */
    private val forgotPasswordViewModel: ForgotPasswordViewModel by lazy {
        parentFragment?.let {
            ViewModelProviders
                .of(it, viewModelFactory)
                .get(ForgotPasswordViewModel::class.java)
        } ?: throw IllegalArgumentException("Not a child of ForgotPasswordFlowFragment")
    }
    /**
     * Scoped to the activity, so this is the same instance that anything else in that activity
     * gets through the same factory and class.
     */
    private val authenticationViewModel: AuthenticationViewModel by lazy {
        activity?.let {
            ViewModelProviders
                .of(it, viewModelFactory)
                .get(AuthenticationViewModel::class.java)
        } ?: throw IllegalArgumentException("Invalid Activity")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).activityComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.create_new_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(view)
    }

    private fun setup(view: View) {
        view.findViewById<NavigationBarLayout>(R.id.navBar)?.apply {
            setLeftIcon(NavigationBarLayout.LeftIcon.NONE)
        }
        view.findViewById<DoshFormField>(R.id.createNewPassword).onTextChanged {
            it?.let { viewModel.setNewPassword(it) }
        }
        view.findViewById<DoshFormField>(R.id.createNewPassword).onFocusChange {
            viewModel.newPasswordFocusGained(it)
        }
        view.findViewById<DoshFormField>(R.id.reenterPassword).onTextChanged {
            it?.let { viewModel.setReEnterPassword(it) }
        }
        view.findViewById<DoshFormField>(R.id.reenterPassword).onFocusChange {
            viewModel.reEnterFocusGained(it)
        }
        // Clicks are taken from the overlay view, not from saveButton, so disabling saveButton
        // through saveButtonEnabled does not stop this listener from firing.
        view.findViewById<View>(R.id.saveButtonOverlay).setOnClickListener {
            viewModel.saveButtonClicked()
        }
        // These observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and do not pile up if the view is recreated. The null checks skip LiveData
        // values that are unset.
        viewModel.newPasswordValidity.observe(viewLifecycleOwner, Observer {
            it?.let { view.findViewById<DoshFormField>(R.id.createNewPassword).setValidity(it) }
        })
        viewModel.reEnterPasswordValidity.observe(viewLifecycleOwner, Observer {
            it?.let { view.findViewById<DoshFormField>(R.id.reenterPassword).setValidity(it) }
        })
        viewModel.saveButtonEnabled.observe(viewLifecycleOwner, Observer {
            it?.let { view.findViewById<TextView>(R.id.saveButton).isEnabled = it }
        })
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            it?.let { updateLoading(view, it) }
        })
        viewModel.error.observe(viewLifecycleOwner, Observer {
            it?.let { handleError(it) }
        })
        viewModel.navigation.observe(viewLifecycleOwner, Observer {
            it?.let { handleEvent(it) }
        })
    }

    /**
     * While loading, the fields, the save button and its overlay are hidden, so no input or save
     * click can happen, and the bouncing dots animate in their place. The other branch restores
     * those views and stops the animation.
     */
    private fun updateLoading(view: View, loading: Boolean) {
        if (loading) {
            view.findViewById<LinearLayout>(R.id.fields).gone()
            view.findViewById<TextView>(R.id.saveButton).gone()
            view.findViewById<View>(R.id.saveButtonOverlay).gone()
            view.findViewById<BouncingDotsView>(R.id.bouncingDots).visible()
            view.findViewById<BouncingDotsView>(R.id.bouncingDots).start()
        } else {
            view.findViewById<LinearLayout>(R.id.fields).visible()
            view.findViewById<TextView>(R.id.saveButton).visible()
            view.findViewById<View>(R.id.saveButtonOverlay).visible()
            view.findViewById<BouncingDotsView>(R.id.bouncingDots).gone()
            view.findViewById<BouncingDotsView>(R.id.bouncingDots).stop()
        }
    }

    /**
     * Besides showing the modal, this sends the parent flow back to the ENTER_CODE screen instead
     * of leaving the user on this one.
     */
    private fun handleError(error: Throwable) {
        showErrorOnModal(error)
        forgotPasswordViewModel.showEnterCode()
    }

    private fun handleEvent(event: CreateNewPasswordViewModel.NavigationEvent) {
        when(event) {
            CreateNewPasswordViewModel.NavigationEvent.SHOW_LOGIN -> authenticationViewModel.showLogin()
        }
    }

    override fun getMainTheme(): Int = R.style.MainTheme

    override fun onBackPressed() = true
}
