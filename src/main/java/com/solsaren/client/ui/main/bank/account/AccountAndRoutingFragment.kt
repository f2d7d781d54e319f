/*
 * A form screen for entering and confirming an account number and a routing number. Text and focus
 * changes from the four input fields go to BankAccountViewModel. Its LiveData streams for
 * validity, submit state, loading, errors, completion and toasts come back and are applied to the
 * views through nullable extension functions that ignore null. Setup runs once the view exists:
 * the nav bar first, then the observers, then the input listeners. A cancelable argument sets the
 * close or back icon, and when it is set, back press also removes the bank link fragment.
 */
package com.solsaren.client.ui.main.bank.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import app.bank.BankAccountViewModel
import app.di.factories.ViewModelFactory
import app.di.store.BaseFragment
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.ui.binding.AccountFormBinding
import analytics.AccountsAndCardsAnalytics
import com.solsaren.client.R
import com.solsaren.client.ui.MainActivity
import com.solsaren.client.ui.main.bank.link.BankLinkFragment
import com.solsaren.client.ui.main.bank.verify.PersonalInformationFragment
import com.solsaren.poweredby.ui.common.NavigationBarLayout
import com.solsaren.poweredby.ui.common.dialogs.LoadingDialogUtil
import com.solsaren.client.ui.util.UiUtil
import dosh.core.model.Toast
import dosh.core.model.Validity

class AccountAndRoutingFragment : BaseFragment<AccountFormBinding>() {

    /**
     * Stays false until setupNavBar reads the argument, and onBackPressed relies on that value.
     */
    private var cancelable = false

    /**
     * Must be assigned before viewModel is first read in observeEvents, or the lateinit access
     * throws.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access and scoped to this fragment, using the injected factory.
     */
    private val viewModel by viewModels<BankAccountViewModel> { viewModelFactory }

    /**
     * One helper per fragment instance, shown and hidden by onLoadingChanged.
     */
    private val loadingDialog = LoadingDialogUtil()

    lateinit var analytics: AccountsAndCardsAnalytics

    /**
     * The view is not attached to the container here, because the fragment manager attaches it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        layoutInflater.inflate(R.layout.account_and_routing, container, false)

    override fun bindView(view: View): AccountFormBinding =
        AccountFormBinding.bind(view)

    /**
     * The navigation bar is the view that receives window insets.
     */
    override fun getInsetsTargetView(view: View): NavigationBarLayout {
        return binding.navBar
    }

    /**
     * AccountNumber validity.
     */
    private fun Validity?.onAccountNumberValidity() {
        // Null emissions are skipped, so the field keeps the last validity it was given.
        if (this != null) binding.accountNumber.setValidity(this)
    }

    /**
     * AccountNumberConfirm validity.
     */
    private fun Validity?.onAccountConfirmValidity() {
        if (this != null) binding.accountNumberConfirm.setValidity(this)
    }

    /**
     * RoutingNumber validity.
     */
    private fun Validity?.onRoutingNumberValidity() {
        if (this != null) binding.routingNumber.setValidity(this)
    }

    /**
     * RoutingNumberConfirm validity.
     */
    private fun Validity?.onRoutingConfirmValidity() {
        if (this != null) binding.routingNumberConfirm.setValidity(this)
    }

    private fun Boolean?.onSubmitEnabledChanged() {
        // Null leaves the button as it is, and true or false sets it directly.
        if (this != null) binding.saveButton.isEnabled = this
    }

    /**
     * When the screen is cancelable, the bank link fragment is removed as well.
     */
    override fun onBackPressed(): Boolean {
        // Only for the cancelable case; otherwise back goes straight to the default handling
        // below.
        if (cancelable) {
            val fragment = fragmentManager?.findFragmentByTag(BankLinkFragment.fullTag)
            if (fragment != null) {
                // Removing the bank link fragment is committed before the default back handling
                // runs.
                fragmentManager?.beginTransaction()
                    ?.remove(fragment)
                    ?.setCustomAnimations(0, 0)
                    ?.commit()
            }
        }
        return super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume so the window resizes around the soft keyboard.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * ViewModel error.
     */
    private fun Throwable?.onError() {
        if (this != null) {
            // The error is shown first, and then the view model is told to cancel.
            showErrorOnModal(this)
            viewModel.onCancel()
        }
    }

    /**
     * ViewModel loading changed.
     */
    private fun Boolean?.onLoadingChanged() {
        if (this != null) {
            activity?.let {
                // The loading flag, the activity and a fixed key built from another fragment's tag
                // are passed to the dialog helper.
                loadingDialog.updateLoading(this, it, "" + PersonalInformationFragment.getTag() + " _loading")
            }
        }
    }

    /**
     * AccountFormCompleted status changed.
     */
    private fun Boolean?.onContinueSuccess() {
        // Only true acts; false and null are ignored. Navigation to Summary happens before the
        // view model is told to continue.
        if (this == true) {
            DestinationNavigator.getInstance()?.navigate(Destination.Summary)
            viewModel.onContinue()
        }
    }

    /**
     * ViewModel toast message.
     */
    private fun Toast?.onToastReceived() {
        if (this != null) {
            (activity as? MainActivity)?.showToast(this)
            // onRetry runs whether or not the host activity is a MainActivity that can show the
            // toast.
            viewModel.onRetry()
        }
    }

    private fun onSubmitClicked(view: View) {
        viewModel.submit()
    }

    private fun setupNavBar() {
        // If there are no arguments or the key is missing, the value is false, which gives the
        // BACK icon.
        cancelable = arguments?.getBoolean(ARG_CANCELABLE) ?: false
        if (cancelable) {
            binding.navBar.setLeftIcon(NavigationBarLayout.LeftIcon.CLOSE)
        } else {
            binding.navBar.setLeftIcon(NavigationBarLayout.LeftIcon.BACK)
        }
        // The keyboard is hidden before the activity goes back.
        binding.navBar.leftContainerClickListener = {
            activity?.let { UiUtil.hideKeyboard(it) }
            goBackInActivity()
        }
    }

    private fun observeEvents() {
        // Observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed.
        viewModel.accountValidity.observe(viewLifecycleOwner) {
            it.onAccountNumberValidity()
        }
        viewModel.accountConfirmValidity.observe(viewLifecycleOwner) {
            it.onAccountConfirmValidity()
        }
        viewModel.routingValidity.observe(viewLifecycleOwner) {
            it.onRoutingNumberValidity()
        }
        viewModel.routingConfirmValidity.observe(viewLifecycleOwner) {
            it.onRoutingConfirmValidity()
        }
        viewModel.submitEnabled.observe(viewLifecycleOwner) {
            it.onSubmitEnabledChanged()
        }
        viewModel.error.observe(viewLifecycleOwner) {
            it.onError()
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            it.onLoadingChanged()
        }
        viewModel.completed.observe(viewLifecycleOwner) {
            it.onContinueSuccess()
        }
        viewModel.toast.observe(viewLifecycleOwner) {
            it.onToastReceived()
        }
        // Sets the starting button state from the current value, or false when nothing has been
        // emitted yet.
        binding.saveButton.isEnabled = viewModel.submitEnabled.value ?: false
    }

    private fun sendEvents() {
        binding.accountNumber.onTextChanged {
            // Null text becomes an empty string before it reaches the view model.
            viewModel.onAccountTextChanged(it ?: "")
        }
        binding.accountNumberConfirm.onTextChanged {
            viewModel.onAccountConfirmTextChanged(it ?: "")
        }
        binding.routingNumber.onTextChanged {
            viewModel.onRoutingTextChanged(it ?: "")
        }
        binding.routingNumberConfirm.onTextChanged {
            viewModel.onRoutingConfirmTextChanged(it ?: "")
        }
        // Each field reports its focus state to its own view model handler.
        binding.accountNumber.onFocusChange {
            viewModel.onAccountFocusChanged(it)
        }
        binding.accountNumberConfirm.onFocusChange {
            viewModel.onAccountConfirmFocusChanged(it)
        }
        binding.routingNumber.onFocusChange {
            viewModel.onRoutingFocusChanged(it)
        }
        binding.routingNumberConfirm.onFocusChange {
            viewModel.onRoutingConfirmFocusChanged(it)
        }
        // The clicked view is passed along but not used by the submit path.
        binding.saveButton.setOnClickListener {
            onSubmitClicked(it)
        }
    }

    /**
     * Setup the layout in this method.
     *
     * @param view the fragments inflated view
     */
    private fun setup(view: View) {
        // The nav bar is set up first so cancelable is known, observers are registered before
        // listeners, and every step needs binding to exist.
        setupNavBar()
        observeEvents()
        sendEvents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(view)
    }

    companion object {
        private val TAG = AccountAndRoutingFragment::class.java.simpleName

        private const val ARG_CANCELABLE = "isCancelable"

        private const val ARG_FROM_TRANSFER = "arg_from_transfer"

        /**
         * Builds the arguments for this screen; the cancelable flag is read by setupNavBar.
         */
        fun createArgs(cancelable: Boolean, fromTransfer: Boolean): Bundle {
            return Bundle().apply {
                putBoolean(ARG_CANCELABLE, cancelable)
                putBoolean(ARG_FROM_TRANSFER, fromTransfer)
            }
        }
    }
}
