/*
 * Hosts a support form whose fields are built at runtime from the view model's per-field LiveData,
 * caching one FormFieldView per field id so that later emissions rebind that view instead of
 * adding another. User edits flow back through each view's updateListener into setFieldValue.
 * Photo attachments come from PhotoHelper via onActivityResult and are handed to the view model in
 * handlePhoto. Screen-level LiveData drives the submit button, the loading dialog, errors, the
 * account-termination modals and navigation after a successful submit. Observers and the layout
 * listener are set up in onViewCreated and torn down in onDestroyView.
 */
package com.solsaren.client.ui.main.support.form

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.dialogs.LoadingDialogUtil
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.modals.BottomSheetModalFragment

import dosh.core.model.BasicAlert
import dosh.core.model.support.AddAttachmentMode
import com.solsaren.client.model.support.Field
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

import app.di.store.BaseFragment
import app.ui.binding.AttachmentFormBinding
import app.ui.form.DynamicFormViewModel
import app.ui.form.StateFieldWrapper
import app.ui.form.FieldViewFactory
import app.ui.form.FormFieldView
import app.ui.dialogs.ErrorMessageHandler
import app.ui.dialogs.OptionsDialogFragment
import app.account.terminate.TerminateAccountModal
import app.account.terminate.TerminateAccountSuccessFragment
import app.textstyles.WhiteBackgroundButtonStyle
import com.solsaren.client.utils.PhotoHelper
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import rx.android.schedulers.AndroidSchedulers
import rx.support.BaseSubscriber
import ui.extensions.setSoftInputAdjustPan

import java.io.File
import java.util.ArrayList
import javax.inject.Inject

/**
 * Implements the bottom-sheet listener so that onDismissed is told when a child modal closes.
 */
class DynamicFormFragment : BaseFragment<AttachmentFormBinding>(), BottomSheetModalFragment.BottomSheetModalFragmentListener {
    @Inject
    lateinit var uiErrorHandler: ErrorMessageHandler
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * The view model is scoped to this fragment and built with the injected factory, so injection
     * must finish before the first access.
     */
    private val viewModel by viewModels<DynamicFormViewModel>({this}, {factory})
    /**
     * Field views are keyed by field id, so repeated emissions for the same field reuse one view.
     * The map is cleared in onDestroyView because its views belong to the destroyed hierarchy.
     */
    private val fieldViewsById = hashMapOf<Long, FormFieldView<Field<*>>>()
    /**
     * Created lazily on first use, because PhotoHelper takes this fragment in its constructor.
     */
    private val photoPicker by lazy { PhotoHelper(this) }
    private val loadingDialog = LoadingDialogUtil()
    /**
     * Remembers the view the layout listener was added to, so that detachLayoutListener removes it
     * from that same view tree.
     */
    private var rootView: View? = null
    /**
     * Set when the back control is pressed while the keyboard is open; setKeyboardVisible(false)
     * then finishes the dismissal.
     */
    private var pendingKeyboardDismiss: Boolean = false

    private enum class AttachmentSource(@StringRes val textResId: Int) {
        SELECT_FROM_GALLERY(R.string.dosh_support_upload_attachment_camera_roll),
        TAKE_PHOTO(R.string.dosh_support_upload_attachment_photo)
    }

    /**
     * The observers are kept as fields so the same instances can be passed to removeObserver; a
     * lambda created at the call would not match the registered one.
     */
    private val fieldsObserver = Observer<StateFieldWrapper> { renderField(it) }
    private val dismissObserver = Observer<Boolean> { dismissIfTrue(it) }
    private val submitEnabledObserver = Observer<Boolean> { updateSubmitEnabled(it) }
    private val hintObserver = Observer<String> { setHint(it) }
    private val subtitleObserver = Observer<String> { setSubtitle(it) }
    private val loadingObserver = Observer<Boolean> { updateLoading(it) }
    private val errorObserver = Observer<Throwable> { showError(it) }

    /**
     * Bound to viewModel.submitted; a true value opens the termination modal.
     */
    private val terminationObserver = Observer<Boolean> { showAccountTermination(it) }
    private val alertObserver = Observer<BasicAlert> { showAccountTerminationSuccess(it) }

    /**
     * The Unit payload is ignored. The user sees a success message and is sent to the cashback
     * destination.
     */
    private val submitSuccessObserver = Observer<Unit> {
        val message = getString(R.string.dosh_support_submit_success)
        showSuccessMessage(message)
        DestinationNavigator.getInstance()?.navigate(Destination.Cashback)
    }

    // Keeps the form content above the soft keyboard / navigation area
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Recomputed on every layout pass, so the bottom padding follows the keyboard as it opens
        // and closes.
        binding.contentRoot.setPadding(0, 0, 0, calculateKeyboardHeight())
    }

    override fun bindView(view: View): AttachmentFormBinding = AttachmentFormBinding.bind(view)
    override fun getInsetsTargetView(view: View) = binding.navigationBar

    /**
     * Forwards every result to PhotoHelper, which returns a stream only for results it handles. A
     * delivered file becomes an attachment, and a failure is shown through the error handler.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // onActivityResult may yield null, in which case nothing is subscribed. The
        // subscription is registered for cleanup.
        photoPicker.onActivityResult(requestCode, resultCode, data)?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
            object : BaseSubscriber<File>() {
                override fun onSuccess(result: File) {
                    super.onSuccess(result)
                    handlePhoto(result)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    uiErrorHandler.showError(activity, e)
                }
            })?.let { addSubscription(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Puts the host activity into adjust-pan mode for as long as this screen is created.
        activity?.setSoftInputAdjustPan()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dynamic_form_fragment, container, false)
    }

    override fun onDestroyView() {
        // Detached before super so the listener stops touching the binding once the view is
        // destroyed.
        detachLayoutListener()
        super.onDestroyView()
        fieldViewsById.clear()
    }

    override fun onDismissed(modalName: String) {
        // Screens are matched by simple class name. Only the success modal closes the form;
        // closing the termination modal leaves the user on it.
        if (modalName == TerminateAccountSuccessFragment::class.java.simpleName) {
            dismiss()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the grant results to PhotoHelper, which also receives this fragment's activity
        // results.
        photoPicker.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers need viewLifecycleOwner, so they are registered here rather than in onCreate.
        // The title and attachment row read view model values once; they are not observed.
        applyStyles()
        setupObservers()
        attachLayoutListener()
        updateTitle(view)
        binding.navigationBar.leftContainerClickListener = {
            // Close the keyboard first; leaving happens once it is hidden
            if (keyboardVisible) {
                pendingKeyboardDismiss = true
                hideKeyboard()
            } else dismiss()
        }
        binding.submitButton.setOnClickListener { viewModel.submitForm() }
        updateAttachmentUi()
    }

    override fun setKeyboardVisible(visible: Boolean) {
        super.setKeyboardVisible(visible)
        if (!visible) {
            // Clearing focus matters for the attachment label: its dialog opens on gaining focus,
            // so dropping focus lets the next tap open it again.
            activity?.let { it.currentFocus?.clearFocus() }
            if (pendingKeyboardDismiss) {
                dismiss()
            }
        }
    }

    private fun attachLayoutListener() {
        // Gives up quietly when there is no activity or the content frame has no child; no
        // listener is attached then.
        val activity = activity ?: return
        // Removing first keeps repeated calls from stacking several listeners on the same tree.
        detachLayoutListener()
        val contentView: ViewGroup = activity.findViewById(android.R.id.content) ?: return
        if (contentView.childCount == 0) {
            return
        }

        // The first child of android.R.id.content is the activity's own layout root.
        rootView = contentView.getChildAt(0)
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    private fun detachLayoutListener() {
        rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    private fun setupObservers() {
        // Drops any earlier registration of fieldsObserver on the field LiveData before observing
        // them again.
        removeFieldObservers()
        observeFields()
        viewModel.formMissing.observe(viewLifecycleOwner, dismissObserver)
        viewModel.formValid.observe(viewLifecycleOwner, submitEnabledObserver)
        viewModel.addAttachmentTitle.observe(viewLifecycleOwner, hintObserver)
        viewModel.addAttachmentSubtitle.observe(viewLifecycleOwner, subtitleObserver)
        viewModel.loading.observe(viewLifecycleOwner, loadingObserver)
        viewModel.error.observe(viewLifecycleOwner, errorObserver)
        viewModel.accountTerminationAlert.observe(viewLifecycleOwner, alertObserver)
        viewModel.submitted.observe(viewLifecycleOwner, terminationObserver)
        // resetSignal, not submitted, triggers the success message and the navigation.
        viewModel.resetSignal.observe(viewLifecycleOwner, submitSuccessObserver)
    }

    private fun observeFields() {
        // Every field has its own LiveData; all of them feed renderField through the single shared
        // observer.
        viewModel.fieldLiveData.forEach { it.observe(viewLifecycleOwner, fieldsObserver) }
    }

    private fun removeFieldObservers() {
        viewModel.fieldLiveData.forEach { it.removeObserver(fieldsObserver) }
    }

    private fun updateAttachmentUi() {
        val binding = binding
        val mode = viewModel.addAttachmentMode
        // REQUIRED and OPTIONAL show the picker row and NONE hides it; any other value, including
        // null, leaves the layout as inflated.
        when (mode) {
            AddAttachmentMode.REQUIRED, AddAttachmentMode.OPTIONAL -> {
                binding.addAttachmentContainer.visible()
                binding.addAttachmentLabel.editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_options, 0)
                // TYPE_NULL keeps the soft keyboard closed, so the label acts as a picker that
                // opens the source dialog on focus.
                binding.addAttachmentLabel.editText.inputType = InputType.TYPE_NULL
                binding.addAttachmentLabel.inputLayout.isErrorEnabled = false
                binding.addAttachmentLabel.onFocusChange {
                    if (it) showAttachmentDialog(childFragmentManager)
                }
                // The subtitle is shown only when an attachment is required.
                if (mode == AddAttachmentMode.REQUIRED) {
                    binding.addAttachmentSubtitle.visible()
                } else {
                    binding.addAttachmentSubtitle.gone()
                }
            }
            AddAttachmentMode.NONE -> binding.addAttachmentContainer.gone()
            else -> Unit
        }
    }

    private fun updateTitle(view: View) {
        // Without a selected issue the navigation bar keeps whatever title it already has.
        val selectedIssue = viewModel.selectedIssue2 ?: return
        getInsetsTargetView(view).title = getString(selectedIssue.title)
    }

    private fun renderField(state: StateFieldWrapper?) {
        state ?: return
        // A cache miss creates the view, inserts it into the container and stores it under the
        // field id.
        val fieldView: FormFieldView<Field<*>> = fieldViewsById[state.field.id] ?: run {
            val fieldView = FieldViewFactory.createFieldView(state, binding.fieldsContainer.context)
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.topMargin = binding.fieldsContainer.context.resources.getDimensionPixelSize(R.dimen.support_form_field_vertical_spacing)
            // New fields go before the last child of the container
            binding.fieldsContainer.addView(fieldView, binding.fieldsContainer.childCount - 1, layoutParams)
            fieldViewsById[state.field.id] = fieldView
            fieldView
        }
        // Visibility follows field.visible on every emission, so a field can be hidden and shown
        // again without being removed.
        fieldView.takeIf { state.field.visible }?.visible() ?: fieldView.gone()
        fieldView.bindField(state.field, state.status)
        // Both listeners are reassigned on every emission and capture the id of the field being
        // rendered.
        fieldView.updateListener = { value, valid -> viewModel.setFieldValue(state.field.id, value, valid) }
        // Deletion removes the view from the container and the cache, then tells the view model to
        // drop the attachment.
        fieldView.deleteListener = { fieldId ->
            fieldViewsById[fieldId]?.let { binding.fieldsContainer.removeView(it) }
            fieldViewsById.remove(fieldId)
            viewModel.removeAttachment(fieldId)
        }
    }

    private fun showAttachmentDialog(fragmentManager: FragmentManager) {
        val title = getString(R.string.dosh_support_upload_attachment)
        // The order of sources fixes the dialog indices: 0 is the camera, 1 is the gallery.
        // onOptionSelected maps confirmedItemIndex back through this same list.
        val sources = arrayListOf(AttachmentSource.TAKE_PHOTO, AttachmentSource.SELECT_FROM_GALLERY)
        val options = ArrayList(sources
                .map { getString(it.textResId) })

        // Uppercased with the default locale, so the letters depend on the device language.
        val cancelButtonLabel = getString(R.string.dosh_cancel).toUpperCase()
        val okButtonLabel = getString(R.string.dosh_ok).toUpperCase()

        val dialog = OptionsDialogFragment.newInstance(title, options, cancelButtonLabel, okButtonLabel).apply {
            setListener(object : OptionsDialogFragment.OnOptionSelectedListener {
                override fun onOptionSelected(confirmedItemIndex: Int) {
                    // For example, confirming index 1 looks up sources[1], which is
                    // SELECT_FROM_GALLERY, and opens the photo picker.
                    when (sources[confirmedItemIndex]) {
                        AttachmentSource.TAKE_PHOTO -> photoPicker.takePhoto()
                        AttachmentSource.SELECT_FROM_GALLERY -> photoPicker.pickPhoto()
                    }
                }
            })

            setCancelCallback {
                // Here this is the options dialog, not the fragment, so cancelling closes only the
                // dialog.
                this.dismiss()
            }
        }
        dialog.show(fragmentManager, "attachments-dialog")
    }

    private fun handlePhoto(photo: File) {
        // Field observers are removed and registered again around addAttachment. The list is read
        // afresh, so any LiveData that addAttachment adds is observed, and the existing ones are
        // not registered twice.
        removeFieldObservers()
        viewModel.addAttachment(photo)
        observeFields()
    }

    private fun setHint(hint: String) {
        binding.addAttachmentLabel.setHint(hint)
    }

    private fun setSubtitle(subtitle: String?) {
        binding.addAttachmentSubtitle.text = subtitle
    }

    private fun showError(error: Throwable?) {
        val activity = activity
        // Errors are ignored while detached or when null; otherwise the form is refreshed before
        // the message is shown.
        if (error != null && activity != null) {
            viewModel.refreshForm()
            uiErrorHandler.showError(activity, error)
        }
    }

    private fun dismissIfTrue(value: Boolean?) {
        if (value == true) {
            dismiss()
        }
    }

    private fun dismiss() {
        goBackInActivity()
    }

    private fun updateLoading(active: Boolean?) {
        // A null loading value leaves the dialog as it is; there must also be an activity to host
        // the dialog.
        val loading = active ?: return
        val activity = activity ?: return
        loadingDialog.updateLoading(loading, activity, "loading-dialog")
    }

    private fun updateSubmitEnabled(value: Boolean?) {
        val active = value ?: return
        // The enabled and activated states always share one value, so the button's look matches
        // whether it can be pressed.
        binding.submitButton.isEnabled = active
        binding.submitButton.isActivated = active
    }

    private fun showAccountTermination(it: Boolean?) {
        if (it == true) TerminateAccountModal(factory).show(childFragmentManager, "AccountTerminationModal")
    }

    private fun showAccountTerminationSuccess(it: BasicAlert?) {
        if (it == null) return
        TerminateAccountSuccessFragment(factory).apply {
            // The alert reaches the modal through its arguments, built by the modal's own
            // createArguments.
            arguments = TerminateAccountSuccessFragment.createArguments(it)
        }.show(childFragmentManager, "AccountTerminationSuccessModal")
    }

    private fun applyStyles() {
        binding.run {
            root.setBackgroundColor { primary }
            addAttachmentSubtitle.setTextColor(PoweredByDoshCommonColors.GRAY_MEDIUM)
            addAttachmentSubtitle.setTypeface(PoweredByDoshFontStyle.Medium)
            // The TextView setter reads this as scaled pixels, and 1.3f below is a line-height
            // multiplier with no extra spacing.
            addAttachmentSubtitle.textSize = 10f
            addAttachmentSubtitle.setLineSpacing(0f, 1.3f)
            footerContainer.setBackgroundColor { primary }
            submitButton.applyStyle(WhiteBackgroundButtonStyle)
        }
    }
}
