/*
 * Collects a name, street address, city, state, ZIP code and date of birth in a form. Each edit
 * and focus change goes to PersonalInfoViewModel, and the view model's LiveData comes back as
 * field text, validity states, a loading dialog, an error modal and whether submit is enabled.
 * onViewCreated wires the nav bar, input filter, observers and field listeners, then attaches a
 * global layout listener to the activity's content view that pads the form and save button by the
 * keyboard height; onDestroyView detaches it. Focusing a field scrolls it into view, or stores it
 * in pendingFocusView until setKeyboardVisible(true) arrives. State and date of birth are chosen
 * from picker dialogs, and a SHOW_ACCOUNT_AND_ROUTING event navigates on with the fromTransfer
 * flag.
 */
package com.solsaren.client.ui.main.bank.verify

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.di.store.BaseFragment
import com.solsaren.client.R
import com.solsaren.client.ui.main.bank.account.AccountAndRoutingFragment
import com.solsaren.client.ui.main.bank.link.BankLinkFragment
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.NavigationBarLayout
import com.solsaren.poweredby.ui.common.dialogs.LoadingDialogUtil
import com.solsaren.poweredby.ui.common.extensions.addInputFilter
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.client.ui.util.UiUtil
import app.ui.binding.AddressFormBinding
import app.di.factories.ViewModelFactory
import app.ui.dialogs.DatePickerFragment
import app.ui.dialogs.ErrorMessageHandler
import app.ui.dialogs.OptionsDialogFragment
import dosh.core.model.Validity
import javax.inject.Inject
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.navigation2.NavigationBarHost
import app.injection.ui.PersonalInfoViewModel

/**
 * Arguments come from createArgs: "isCancelable" picks a close or back icon and turns on removal
 * of the bank-link fragment in onBackPressed, while "arg_from_transfer" is passed on to the
 * account-and-routing screen.
 */
class PersonalInformationFragment : BaseFragment<AddressFormBinding>(), NavigationBarHost {


    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var dialogFactory: ErrorMessageHandler

    private val viewModel by viewModels<PersonalInfoViewModel> { viewModelFactory }

    /**
     * Read lazily once; missing arguments or a missing key both yield false.
     */
    private val fromTransfer by lazy {
        arguments?.getBoolean("arg_from_transfer", false) ?: false
    }

    private val loadingDialogUtil = LoadingDialogUtil()

    private var contentView: View? = null
    /**
     * Set in setup from the "isCancelable" argument, defaulting to false when there are no
     * arguments.
     */
    private var cancelable: Boolean = false
    /**
     * A field focused while the keyboard was hidden; setKeyboardVisible(true) schedules a scroll
     * to it and clears it.
     */
    private var pendingFocusView: View? = null

    /**
     * Both paddings are first read inside the first layout callback, before setPadding runs, so
     * they hold the original padding. Each later callback then sets original plus current keyboard
     * height instead of adding to padding already grown.
     */
    private val basePaddingBottom by lazy { binding.form.paddingBottom }
    private val actionPaddingBottom by lazy { binding.saveButton.paddingBottom }

    // Grows the bottom padding by the keyboard height so the form stays scrollable above it
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Example: with a base padding of 16 and a keyboard height of 600, the form's bottom
        // padding becomes 616, and it returns to 16 once the height is back to 0.
        val keyboardHeight = calculateKeyboardHeight()
        binding.form.setPadding(
            binding.form.paddingLeft,
            binding.form.paddingTop,
            binding.form.paddingRight,
            basePaddingBottom + keyboardHeight
        )

        binding.saveButton.setPadding(
            binding.saveButton.paddingLeft,
            binding.saveButton.paddingTop,
            binding.saveButton.paddingRight,
            actionPaddingBottom + keyboardHeight
        )
    }

    override fun bindView(view: View) = AddressFormBinding.bind(view)
    /**
     * When cancelable, the fragment tagged BankLinkFragment.fullTag is removed in its own
     * transaction with zero custom animations. The default back handling runs in every case, and a
     * null fragmentManager skips the removal.
     */
    override fun onBackPressed(): Boolean {
        if (cancelable) {
            fragmentManager?.findFragmentByTag(BankLinkFragment.fullTag)?.let {
                fragmentManager?.beginTransaction()?.run {
                    remove(it)
                    setCustomAnimations(0, 0)
                    commit()
                }
            }
        }

        return super.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.personal_information, container, false)
    }

    override fun onDestroyView() {
        // Detached before super because the content view outlives this fragment's view and would
        // otherwise keep calling a listener that pads this view's widgets.
        removeLayoutListener()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(view)
        // Runs after setup, so the binding and its widgets are in place when the first layout
        // callback fires.
        attachLayoutListener()
    }

    override fun getInsetsTargetView(view: View): View = binding.navBar

    private fun setup(view: View) {
        cancelable = arguments?.getBoolean("isCancelable") ?: false
        val icon = if (cancelable) NavigationBarLayout.LeftIcon.CLOSE else NavigationBarLayout.LeftIcon.BACK
        val statePickerDrawable: Drawable = PoweredByDoshIconFactory.getFormDropdownArrow(view.context)

        with(binding) {
            navBar.setLeftIcon(icon)
            navBar.leftContainerClickListener = { goBackInActivity() }
            // Puts a dropdown arrow at the end of the state field, since focusing that field opens
            // a picker rather than taking typed text.
            state.editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, statePickerDrawable, null)
            // LengthFilter truncates typed or pasted input beyond five characters before it
            // reaches the text-change listener.
            zipcode.editText.addInputFilter(InputFilter.LengthFilter(5))
        }
        observeViewModel(view)
        bindFormFields(view)
    }

    private fun observeViewModel(view: View) {
        viewModel.loading.observe(viewLifecycleOwner) { updateLoading(it) }
        viewModel.error.observe(viewLifecycleOwner) { onErrorChanged(it) }
        viewModel.accountResult.observe(viewLifecycleOwner) { handleNavigation(it) }
        viewModel.firstName.observe(viewLifecycleOwner) { setFirstNameText(it) }
        viewModel.lastName.observe(viewLifecycleOwner) { setLastNameText(it) }
        viewModel.firstNameValidity.observe(viewLifecycleOwner) { setFirstNameValidity(it) }
        viewModel.lastNameValidity.observe(viewLifecycleOwner) { setLastNameValidity(it) }
        viewModel.addressValidity.observe(viewLifecycleOwner) { setAddressLine1Validity(it) }
        viewModel.cityValidity.observe(viewLifecycleOwner) { setCityValidity(it) }
        viewModel.stateValidity.observe(viewLifecycleOwner) { setStateValidity(it) }
        viewModel.zipValidity.observe(viewLifecycleOwner) { setZipcodeValidity(it) }
        viewModel.dateOfBirthValidity.observe(viewLifecycleOwner) { setDobValidity(it) }
        viewModel.submitEnabled.observe(viewLifecycleOwner) { setSubmitEnabled(it) }

        // A null submitEnabled value counts as disabled.
        binding.saveButton.isEnabled = viewModel.submitEnabled.value ?: false
    }

    private fun attachLayoutListener() {
        // With no activity or an empty content view, nothing is attached and contentView stays
        // null, so removeLayoutListener does nothing.
        val rootView = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        if (rootView.childCount != 0) {
            // Kept in a field so removeLayoutListener detaches from the same view's observer that
            // the listener was added to.
            val contentView = rootView.getChildAt(0)
            this.contentView = contentView
            this.contentView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        }
    }

    private fun removeLayoutListener() {
        contentView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }

    private fun bindFormFields(view: View) {
        binding.apply {
            // orEmpty turns null text into an empty string, so the view model never receives null.
            firstName.onTextChanged { viewModel.onFirstNameTextChanged(it.orEmpty()) }
            lastName.onTextChanged { viewModel.onLastNameTextChanged(it.orEmpty()) }
            addressLine1.onTextChanged { viewModel.onAddressTextChanged(it.orEmpty()) }
            city.onTextChanged { viewModel.onCityTextChanged(it.orEmpty()) }
            state.onTextChanged { viewModel.onStateTextChanged(it.orEmpty()) }
            zipcode.onTextChanged { viewModel.onZipTextChanged(it.orEmpty()) }
            dob.onTextChanged { viewModel.onDateOfBirthTextChanged(it.orEmpty()) }

            firstName.onFocusChange { hasFocus ->
                viewModel.onFirstNameFocusChanged(hasFocus)
                if (hasFocus) {
                    scrollToView(this.firstName)
                }
            }
            lastName.onFocusChange { hasFocus ->
                viewModel.onLastNameFocusChanged(hasFocus)
                if (hasFocus) {
                    scrollToView(this.lastName)
                }
            }
            addressLine1.onFocusChange { hasFocus ->
                viewModel.onAddressFocusChanged(hasFocus)
                if (hasFocus) {
                    scrollToView(this.addressLine1)
                }
            }
            city.onFocusChange { hasFocus ->
                viewModel.onCityFocusChanged(hasFocus)
                if (hasFocus) {
                    scrollToView(this.city)
                }
            }
            // Besides scrolling, focus opens the state picker; both of its callbacks move focus on
            // to the ZIP field.
            state.onFocusChange { hasFocus ->
                viewModel.onStateFocusChanged(hasFocus)
                if (hasFocus) {
                    scrollToView(this.state)
                    openStatePicker()
                }
            }
            zipcode.onFocusChange { hasFocus ->
                viewModel.onZipFocusChanged(hasFocus)
                if (hasFocus) {
                    scrollToView(this.zipcode)
                }
            }
            // Not scrolled; the keyboard is hidden because the value comes from the date picker
            // instead of typing.
            dob.onFocusChange { hasFocus ->
                viewModel.onDateOfBirthFocusChanged(hasFocus)
                if (hasFocus) {
                    openDobPicker()
                    hideKeyboard(this.dob.editText)
                }
            }
            saveButton.setOnClickListener {
                viewModel.submit()
            }
        }
    }

    private fun openDobPicker() {
        val datePickerFragment = DatePickerFragment().apply {
            setListener(object : DatePickerFragment.DatePickerListener {
                // setText fires the dob text listener and so updates the view model. Clearing
                // focus means the next tap gains focus again and reopens the picker.
                override fun onDateSelected(date: String) {
                    binding.dob.run {
                        setText(date)
                        clearFocus()
                    }

                    this@PersonalInformationFragment.hideKeyboard(binding.dob.editText)
                }

                override fun onDismiss() = this@PersonalInformationFragment.hideKeyboard(binding.dob)
            })
        }

        showDialog(datePickerFragment, "DOB picker dialog")
    }

    private fun showDialog(dialog: DialogFragment, tag: String) {
        // The cast throws if the context is null or not an AppCompatActivity.
        dialog.show((context as AppCompatActivity).supportFragmentManager, tag)
    }

    private fun openStatePicker() {
        // Returns without showing the dialog when the fragment has no context.
        val res = context?.resources ?: return
        val title = res.getString(R.string.select_a_state)
        val ok = res.getString(R.string.dosh_ok)
        val cancel = getString(R.string.dosh_cancel)
        val items = res.getStringArray(R.array.us_states)
        // Each entry is "<shown text>,<value put into the field>"
        val stateLabels = items.map { it.split(",")[0] }
        // Labels and values keep the array's order, so the index the callback receives maps a
        // chosen label to its value; an entry without a comma throws here.
        val stateValues = items.map { it.split(",")[1] }
        val dialog = OptionsDialogFragment.newInstance(
            title, ArrayList(stateLabels), cancel, ok
        )
        dialog.setSelectionCallback {
            val selectedValue = stateValues[it]
            binding.state.setText(selectedValue)
            // After a pick or a cancel, focus moves to ZIP with the keyboard shown, continuing the
            // form in order.
            binding.zipcode.requestFocus()
            UiUtil.showKeyboard(binding.zipcode.editText)
        }

        dialog.setCancelCallback {
            binding.zipcode.requestFocus()
            UiUtil.showKeyboard(binding.zipcode.editText)
        }
        showDialog(dialog, "State picker dialog")
    }

    override fun setKeyboardVisible(visible: Boolean) {
        super.setKeyboardVisible(visible)
        // The scroll waits for one layout pass, so the keyboard padding is applied before offsets
        // are measured, and the listener removes itself after one call.
        if (visible) {
            pendingFocusView?.let { targetView ->
                binding.saveButton.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.saveButton.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        scrollToView(targetView)
                    }
                })
                pendingFocusView = null
            }
        } else {
            // Clearing focus when the keyboard hides makes the next tap on a field fire its focus
            // listener again.
            activity?.currentFocus?.clearFocus()
        }
    }

    private fun scrollToView(targetView: View) {
        if (keyboardVisible) {
            // Scrolls so the view's top sits one view-height below the top of the visible area.
            // Example: a field at offset 900 with height 120 scrolls to 780.
            val scrollTo = computeScrollOffset(targetView) - targetView.height
            binding.scrollView.smoothScrollTo(binding.scrollView.scrollX, scrollTo)
        } else {
            // Scroll once the keyboard is shown
            pendingFocusView = targetView
        }
    }

    // Top of the view relative to the scroll view, summed over its parents
    private fun computeScrollOffset(view: View): Int {
        // Adds each ancestor's top until the scroll view is the parent; a view without a View
        // parent adds 0 and stops. Example: a field at top 40 inside a container at top 300 gives
        // 340.
        val parentView = view.parent as? View
        return if (parentView == binding.scrollView) {
            view.top
        } else {
            (parentView?.let { computeScrollOffset(it) } ?: 0) + view.top
        }
    }


    private fun updateLoading(show: Boolean?) {
        // Null values are ignored; TAG names the loading dialog.
        show?.let { isLoading ->
            activity?.let { loadingDialogUtil.updateLoading(isLoading, it, TAG) }
        }
    }

    private fun onErrorChanged(throwable: Throwable?) {
        // reset is called only after the modal is shown, and null values are skipped.
        throwable?.let { error ->
            showErrorOnModal(error)
            viewModel.reset()
        }
    }

    private fun handleNavigation(event: PersonalInfoViewModel.AccountRoutingEvent?) {
        if (event != null) {
            // Only SHOW_ACCOUNT_AND_ROUTING acts. clearAccountResult runs even if getInstance
            // returns null and nothing navigates.
            when(event) {
                PersonalInfoViewModel.AccountRoutingEvent.SHOW_ACCOUNT_AND_ROUTING -> {
                    val args = AccountAndRoutingFragment.createArgs(false, fromTransfer)
                    DestinationNavigator.getInstance()?.navigate(Destination.AccountAndRouting(args))
                    viewModel.clearAccountResult()
                }
                else -> {}
            }
        }
    }

    private fun setFirstNameText(s: String?) {
        // Null leaves the field's current text in place, and the same holds for the last-name
        // setter.
        if (s != null) {
            binding.firstName.setText(s)
        }
    }

    private fun setLastNameText(s: String?) {
        if (s != null) {
            binding.lastName.setText(s)
        }
    }

    private fun setFirstNameValidity(validity: Validity?) {
        // Null leaves the field's current validity display; each validity setter below does the
        // same for its field.
        validity?.let {
            binding.firstName.setValidity(it)
        }
    }

    private fun setLastNameValidity(validity: Validity?) {
        validity?.let {
            binding.lastName.setValidity(it)
        }
    }

    private fun setAddressLine1Validity(validity: Validity?) {
        validity?.let {
            binding.addressLine1.setValidity(it)
        }
    }

    private fun setCityValidity(validity: Validity?) {
        validity?.let {
            binding.city.setValidity(it)
        }
    }

    private fun setStateValidity(validity: Validity?) {
        validity?.let {
            binding.state.setValidity(it)
        }
    }

    private fun setZipcodeValidity(validity: Validity?) {
        validity?.let {
            binding.zipcode.setValidity(it)
        }
    }

    private fun setDobValidity(validity: Validity?) {
        validity?.let {
            binding.dob.setValidity(it)
        }
    }

    private fun setSubmitEnabled(enabled: Boolean?) {
        // Null leaves the button's current state.
        enabled?.let {
            binding.saveButton.isEnabled = it
        }
    }

    companion object {
        private val TAG = PersonalInformationFragment::class.java.simpleName

        fun getTag(): String {
            return TAG
        }

        /**
         * The keys must match the ones read in setup and in fromTransfer, or those values fall
         * back to false.
         */
        fun createArgs(cancelable: Boolean, fromTransfer: Boolean): Bundle {
            val args = Bundle()
            args.putBoolean("isCancelable", cancelable)
            args.putBoolean("arg_from_transfer", fromTransfer)
            return args
        }
    }
}
