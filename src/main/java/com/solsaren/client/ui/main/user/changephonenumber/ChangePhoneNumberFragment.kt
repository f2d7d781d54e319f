/*
 * Hosts a phone-number change flow in a child container, swapping child screens as the view model
 * emits steps and leaving when the flow finishes. The view model comes from the injected factory,
 * and its change is started in onCreate. Once the view exists, the fragment observes navigation,
 * title and two error streams. Each error shows a modal and stores a dismiss action in
 * pendingErrorCallback, which this fragment's own modal callback methods forward to. While the
 * fragment is resumed, the window keeps the keyboard visible with resizing, and the previous mode
 * is put back on pause.
 */
package com.solsaren.client.ui.main.user.changephonenumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.di.store.BaseFragment
import app.changephone.ChangePhoneStep
import app.changephone.ChangePhoneViewModel
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.modals.ErrorModalFragment
import com.solsaren.client.ui.util.UiUtil
import app.ui.binding.ContainerNavigationBinding
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.utils.noOp
import app.di.viewmodels.ForgotPasswordEnterCodeFragment
import ui.enterphone.EnterPhoneFragment

class ChangePhoneNumberFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) :
    BaseFragment<ContainerNavigationBinding>(),
    ErrorModalFragment.ErrorModalCallback {
    private val viewModel: ChangePhoneViewModel by viewModels { viewModelFactory }
    /**
     * Holds the action for the error modal now shown. Each error observer sets it, and it is
     * cleared after dismissal, so a second dismiss does nothing.
     */
    private var pendingErrorCallback: ErrorModalFragment.ErrorModalCallback? = null

    private fun showScreen(screen: ChangePhoneStep) {
        val tag = screen.name
        var fragment = childFragmentManager.findFragmentByTag(tag)

        // An existing tagged child means this step was shown before, so the back stack is popped
        // to that entry instead of adding a duplicate. Flag 0 keeps that entry on top.
        if (fragment as? BaseFragment<*> != null) {
            childFragmentManager.popBackStack(tag, 0)
        } else {
            fragment = when (screen) {
                ChangePhoneStep.ENTER_PHONE -> EnterPhoneFragment.newInstance(true)
                ChangePhoneStep.ENTER_CODE -> ForgotPasswordEnterCodeFragment.newInstance(true)
                // FINISHED adds no screen: it hands off to the activity's back handling and
                // returns before any transaction.
                ChangePhoneStep.FINISHED -> {
                    activity?.onBackPressed()
                    return
                }
            }

            // Each step's name serves as both its fragment tag and its back-stack name, which lets
            // the lookup above find it and pop back to it.
            childFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.childContainer, fragment, tag)
                .setReorderingAllowed(true)
                .addToBackStack(tag)
                .commit()
        }
    }

    override fun getInsetsTargetView(view: View): View {
        return binding.navigationBar
    }

    override fun bindView(view: View): ContainerNavigationBinding {
        return ContainerNavigationBinding.bind(view)
    }

    override fun onBackPressed(): Boolean {
        // While isInitiated() is true, the back press is reported as handled and nothing is
        // popped. Otherwise every child entry is cleared, the primary navigation fragment's child
        // stack is popped once, and false is returned.
        return if (viewModel.isInitiated()) {
            true
        } else {
            childFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            activity?.supportFragmentManager?.primaryNavigationFragment?.childFragmentManager?.popBackStack()
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.startChange()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.user_change_phone_number, container, false)

    override fun onErrorModalDismissed() {
        pendingErrorCallback?.onErrorModalDismissed()
        pendingErrorCallback = null
    }

    /**
     * Starts at 0 but onResume overwrites it. It becomes null if no window attributes are
     * available, and then onPause restores nothing.
     */
    private var softInputMode: Int? = 0

    override fun onPause() {
        super.onPause()
        softInputMode?.let { activity?.window?.setSoftInputMode(it) }
    }

    override fun onPrimaryButtonClicked() {
        pendingErrorCallback?.onPrimaryButtonClicked()
    }

    override fun onResume() {
        super.onResume()
        // Remember the activity's mode so it can be restored in onPause
        softInputMode = activity?.window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(SOFT_INPUT_STATE_ALWAYS_VISIBLE or SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onSecondaryButtonClicked() {
        pendingErrorCallback?.onSecondaryButtonClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.navigationBar.run {
            setBackgroundColor(PoweredByDoshCommonColors.TRANSPARENT)
            leftContainerClickListener = {
                activity?.onBackPressed()
            }
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.navigationLiveData
            .observe(viewLifecycleOwner) { screen ->
                showScreen(screen)
            }

        viewModel.title
            .observe(viewLifecycleOwner) { title ->
                binding.navigationBar.title = title
            }

        viewModel.phoneError
            .observe(viewLifecycleOwner) { error ->
                error?.let {
                    // A phone error cancels the change once its modal is dismissed, while
                    // completeChange runs right after the modal is shown.
                    pendingErrorCallback = createDismissCallback {
                        viewModel.cancelChange()
                    }
                    showErrorOnModal(it)
                    viewModel.completeChange()
                }
            }

        viewModel.codeError
            .observe(viewLifecycleOwner) { error ->
                error?.let {
                    // Once a code error is dismissed, the keyboard reopens for the code field of
                    // the ENTER_CODE child. If that child or its view is gone, null is passed.
                    pendingErrorCallback = createDismissCallback {
                        val f = childFragmentManager.findFragmentByTag(ChangePhoneStep.ENTER_CODE.name)
                        val editText = f?.view?.findViewById<View>(R.id.code)
                        UiUtil.showKeyboard(editText)
                    }
                    showErrorOnModal(it)
                    viewModel.completeChange()
                }
            }
    }

    companion object {
        /**
         * Wraps a lambda as a modal callback that reacts only to dismissal and ignores both button
         * clicks.
         */
        private fun createDismissCallback(onDismissed: () -> Unit): ErrorModalFragment.ErrorModalCallback =
            object : ErrorModalFragment.ErrorModalCallback {
                override fun onErrorModalDismissed() {
                    onDismissed()
                }

                override fun onPrimaryButtonClicked() {
                    noOp()
                }

                override fun onSecondaryButtonClicked() {
                    noOp()
                }
            }
    }
}
