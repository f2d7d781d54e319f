/*
 * Runs the profile editing screen: first and last name, the list of email addresses, the avatar
 * photo and the birthday, while the phone number row only navigates away. The view model publishes
 * an EditUserUiModel through LiveData, and every emission re-renders the whole screen; user input
 * flows back through text watchers, focus-loss saves, option dialogs and photo results. Two fields
 * are shared across callbacks: resetting suppresses focus-loss pushes while validation or an error
 * modal is in progress, and errorModalCallback holds the handler for the modal now showing.
 * onViewCreated binds every listener before it starts observing the model.
 */
package com.solsaren.client.ui.main.user.edit

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import app.di.store.BaseFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.dialogs.LoadingDialogUtil
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.forms.DoshFormField
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.common.modals.ErrorModalFragment
import com.solsaren.poweredby.ui.common.styles.NavigationBarTextOptionStyle
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import com.solsaren.client.ui.util.UiUtil

import app.ui.binding.UserEditBinding
import app.ui.binding.UserEditEmailItemBinding

import app.profile.birthdate.DateOfBirthDialogFragment

import app.ui.dialogs.OptionsDialogFragment

import dosh.core.model.Image
import dosh.core.model.user.EmailAddress
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.utils.DateUtils

import java.io.File
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import app.navigation2.Destination
import app.navigation2.DestinationNavigator

import com.solsaren.client.utils.PhotoHelper

import com.solsaren.client.ui.main.user.edit.EditUserField
import app.inject.edituser.EditUserUiModel
import app.inject.edituser.EditUserViewModel
import com.solsaren.client.ui.main.user.edit.InvalidFieldException

import rx.android.schedulers.AndroidSchedulers

import app.textstyles.PressedStateMediumStyle

import rx.support.ErrorLoggingSubscriber

import app.di.factories.ViewModelFactory

/**
 * Implements ErrorModalCallback so that taps on the error modal's buttons come back here and are
 * forwarded to errorModalCallback.
 */
class EditUserFragment : BaseFragment<UserEditBinding>(),
    ErrorModalFragment.ErrorModalCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment; the factory lambda only reads viewModelFactory on first access, so
     * injection must happen before viewModel is touched, or the lateinit read throws.
     */
    private val viewModel: EditUserViewModel by viewModels(factoryProducer = { viewModelFactory })
    /**
     * Built lazily on first use around this fragment; onActivityResult and
     * onRequestPermissionsResult forward their results to it.
     */
    private val photoPicker: PhotoHelper by lazy { PhotoHelper(this) }
    private val loadingDialogUtil: LoadingDialogUtil = LoadingDialogUtil()

    /**
     * Each emission re-renders everything; a null model is ignored. Fields are written only when
     * they differ, so a name the user is typing is not overwritten by its own echo.
     */
    private val uiModelObserver = Observer<EditUserUiModel> { uiModel ->
        uiModel?.let {
            updateLoading(it.isLoading)
            renderProfilePhoto(it.photo)
            renderEmails(it.emails)
            renderFields(it.firstName, it.lastName, it.phone, it.dob)
            // Runs on every emission whose error is non-null; handleError then calls
            // viewModel.setLoading().
            it.error?.let(::handleError)
            setNewEmailVisible(it.isCreatingEmail)
        }
    }

    /**
     * For the email field, gaining focus swaps in the Cancel action, scrolls the new-email row
     * into view and disables Add, so no second new-email row can be started; losing focus pushes
     * the typed address.
     */
    private fun bindFocusListeners() {
        binding.run {
            email.onFocusChange { hasFocus ->
                if (hasFocus) {
                    showCancelAction()
                    scrollToView(newEmailContainer)
                    addEmailAddressButton.isEnabled = false
                } else {
                    showNavigationBack()
                    // Skipped while resetting, so clearing focus during validation or an open
                    // error modal sends no edit.
                    if (!resetting) {
                        viewModel.updateEmail(email.getText())
                    }
                    addEmailAddressButton.isEnabled = true
                }
            }
            // Both name fields share one listener shape, and losing focus on either saves both
            // names together.
            firstName.onFocusChange(createFocusListener(firstName))
            lastName.onFocusChange(createFocusListener(lastName))
        }
    }

    /**
     * Each text change is pushed at once; a null text is sent as an empty string.
     */
    private fun bindNameTextWatchers() {
        binding.run {
            firstName.afterTextChanged {
                viewModel.setFirstName(it ?: "")
            }
            lastName.afterTextChanged {
                viewModel.setLastName(it ?: "")
            }
        }
    }

    /**
     * Together with showCancelAction, keeps exactly one of the back container and the Cancel text
     * visible.
     */
    private fun showNavigationBack() {
        binding.run {
            navigationBar.getLeftContainer().visible()
            cancel.gone()
        }
    }

    private fun showCancelAction() {
        binding.run {
            navigationBar.getLeftContainer().gone()
            cancel.visible()
        }
    }

    /**
     * A null image shows the placeholder resource directly; otherwise Glide shows the same
     * placeholder while loading, then a circle-cropped image using the image's own scaling mode.
     */
    private fun renderProfilePhoto(image: Image?) {
        if (image == null) {
            binding.avatar.setImageResource(R.drawable.avatar_placeholder)
        } else {
            Glide.with(binding.avatar)
                    .load(image.url)
                    .apply(
                            RequestOptions.placeholderOf(R.drawable.avatar_placeholder)
                                    .setScaleMode(image.scalingMode)
                                    .circleCrop()
                    )
                    .into(binding.avatar)
        }
    }

    /**
     * Rebuilds the list from scratch: all rows are removed, so click listeners from the previous
     * render go with them, and one row per address is added at its index to keep the model's
     * order.
     */
    private fun renderEmails(emails: List<EmailAddress>) {
        binding.emailsContainer.removeAllViews()

        emails.forEachIndexed { index, emailAddress ->
            val emailItemBinding = UserEditEmailItemBinding.inflate(
                    layoutInflater,
                    binding.emailsContainer,
                    false)
            emailItemBinding.label.applyStyle(MediumTextStyle)
            emailItemBinding.email.applyStyle(RegularTextStyle)
            emailItemBinding.verificationText.apply {
                setTextColor(PoweredByDoshCommonColors.RED)
                setTypeface(PoweredByDoshFontStyle.Medium)
                textSize = 12f
            }

            emailItemBinding.run {
                // The preferred address gets the primary-email label; every other address gets the
                // plain email label.
                label.setText(
                        if (emailAddress.preferred)
                            R.string.dosh_profile_edit_primary_email_address
                        else
                            R.string.email_address)
                email.text = emailAddress.email
                // The red verification notice appears only for unverified addresses.
                verificationText.visibility = if (emailAddress.verified) View.GONE else View.VISIBLE

                // Passes the total count, because deleting depends on there being more than one
                // address.
                val actions = buildEmailActions(emails.size, emailAddress)

                // An address with no allowed action shows no options button, e.g. the verified
                // primary address.
                if (actions.isEmpty()) {
                    emailOptionsButton.visibility = View.GONE
                } else {
                    emailOptionsButton.visibility = View.VISIBLE
                    emailOptionsButton.setOnClickListener {
                        showEmailOptionsDialog(emailAddress, actions)
                    }
                }
            }

            binding.emailsContainer.addView(emailItemBinding.root, index)
        }
    }

    /**
     * Leaves the field alone when its text already matches. A null value against a field holding
     * "" does not match, so setText("") runs, which changes nothing visible.
     */
    private fun setFormFieldIfChanged(
            field: DoshFormField,
            text: String?
    ) {
        if (text == field.getText()) return
        field.setText(text ?: "")
    }

    /**
     * Compares against the view's current string, so the birthday and phone rows are only
     * rewritten when the model really changed them.
     */
    private fun setTextIfChanged(
            field: TextView,
            text: String?
    ) {
        if (text == field.text.toString()) return
        field.text = text
    }

    private fun renderFields(
            firstName: String?,
            lastName: String?,
            phone: String?,
            dob: Date?
    ) {
        setFormFieldIfChanged(binding.firstName, firstName)
        setFormFieldIfChanged(binding.lastName, lastName)

        setTextIfChanged(binding.phoneNumber, phone)

        // The pattern has month and day only, so the year is never shown on this screen.
        val formattedDob = DateUtils.dateToStringWithoutYear("MMMM dd", dob)
        setTextIfChanged(binding.dayOfBirth, formattedDob)
    }

    /**
     * Labels take MediumTextStyle, values take RegularTextStyle, and the two action buttons take
     * the pressed-state style.
     */
    private fun applyTextStyles() {
        binding.run {
            cancel.applyStyle(NavigationBarTextOptionStyle(true))
            changeAvatar.apply {
                setTextColor { primary }
                setTypeface(PoweredByDoshFontStyle.Regular)
                textSize = 14f
            }
            phoneNumberLabel.applyStyle(MediumTextStyle)
            phoneNumber.applyStyle(RegularTextStyle)
            dayOfBirthLabel.applyStyle(MediumTextStyle)
            dayOfBirth.applyStyle(RegularTextStyle)
            addEmailAddressButton.applyStyle(PressedStateMediumStyle)
            updatePhoneNumberButton.applyStyle(PressedStateMediumStyle)
        }
    }

    /**
     * On focus, shows Cancel and scrolls to the given field. On focus loss, it saves both names in
     * one saveName call unless resetting is set, then restores the back action.
     */
    private fun createFocusListener(fieldToScroll: View): (Boolean) -> Unit {
        return { hasFocus ->
            if (hasFocus) {
                showCancelAction()
                scrollToView(fieldToScroll)
            } else {

                if (!resetting) {
                    viewModel.saveName(binding.firstName.getText(), binding.lastName.getText())
                }

                showNavigationBack()
            }
        }
    }

    /**
     * Does nothing for a null EditText or one that already has focus. Otherwise it shows the
     * keyboard, then requests focus.
     */
    private fun showKeyboardFor(editText: EditText?) {
        editText?.apply {
            if (!hasFocus()) {
                UiUtil.showKeyboard(this)
                requestFocus()
            }
        }
    }

    /**
     * The when is an expression over the enum, so adding an EditUserField value will not compile
     * until a message is mapped here.
     */
    @StringRes
    private fun getErrorMessageResId(error: InvalidFieldException): Int {
        return when (error.field) {
            EditUserField.FIRST_NAME -> R.string.dosh_signup_validation_invalid_first_name
            EditUserField.LAST_NAME -> R.string.dosh_signup_validation_invalid_last_name
            EditUserField.NEW_EMAIL -> R.string.dosh_signup_validation_invalid_email
        }
    }

    /**
     * The order of the adds sets the order in the dialog. Example: an unverified, non-preferred
     * address among two gives [RESEND_VERIFICATION, DELETE]. A verified, non-preferred sole
     * address gives [SET_AS_PRIMARY]. The preferred address is never deletable.
     */
    private fun buildEmailActions(
            emailCount: Int,
            emailAddress: EmailAddress
    ): List<EmailAction> {
        return mutableListOf<EmailAction>().apply {

            if (!emailAddress.verified) {
                add(EmailAction.RESEND_VERIFICATION)
            }

            if (emailAddress.verified && !emailAddress.preferred) {
                add(EmailAction.SET_AS_PRIMARY)
            }

            if (!emailAddress.preferred && emailCount > 1) {
                add(EmailAction.DELETE)
            }
        }
    }

    /**
     * The bottom padding equals the view's top, so the content is long enough to scroll that view
     * to the top. Example: top 600 gives padding 600 and a scroll to y 600. Nothing happens when
     * the padding already has that value.
     */
    private fun scrollToView(view: View) {
        // Pad the content so the focused view can be scrolled into sight
        val bottomPadding = view.top
        if (binding.scrollContent.paddingBottom != bottomPadding) {
            binding.scrollContent.setPadding(0, 0, 0, bottomPadding)
            // Posted so the scroll runs after the new padding has been laid out; the scroll view itself is
            // held, as the binding is gone once an error modal has replaced the screen.
            binding.scrollView.let { scrollView -> scrollView.post { scrollView.scrollTo(0, bottomPadding) } }
        }
    }

    /**
     * Field validation errors open the field-specific alert. Any other error clears
     * errorModalCallback, so the modal's buttons do nothing here, and it goes to the base
     * fragment's generic error modal.
     */
    private fun handleError(error: Throwable) {
        when (error) {
            is InvalidFieldException -> {
                showErrorAlert(error)
            }
            else -> {
                errorModalCallback = null
                showErrorOnModal(error)
            }
        }
        viewModel.setLoading()
    }

    private fun showErrorAlert(error: InvalidFieldException) {
        // A message supplied by the error wins; otherwise the field's own validation string is
        // used.
        val message = error.displayMessage ?: getString(getErrorMessageResId(error))

        errorModalCallback = object : ErrorModalFragment.ErrorModalCallback {
            // OK moves focus back to the offending field. Each focus call is posted so it runs
            // once the modal has gone.
            override fun onPrimaryButtonClicked() {
                when (error.field) {
                    EditUserField.FIRST_NAME -> binding.firstName.post { focusFirstNameField() }
                    EditUserField.LAST_NAME -> binding.lastName.post { focusLastNameField() }
                    EditUserField.NEW_EMAIL -> binding.email.post { focusEmailField() }
                }
                // After the focus has moved: the field it leaves pushes no edit.
                binding.root.post { resetting = false }
            }

            override fun onSecondaryButtonClicked() {
                // Cancel editing asks the view model to validate that field again, then lets focus
                // changes push edits once more.
                viewModel.validate(error.field)
                resetting = false
            }

            private fun focusFirstNameField() {
                showKeyboardFor(binding.firstName.editText)
            }

            private fun focusLastNameField() {
                showKeyboardFor(binding.lastName.editText)
            }

            private fun focusEmailField() {
                showKeyboardFor(binding.email.editText)
            }
        }
        // The modal lies over the editor until a button is tapped: a focus change before that, or
        // the one Ok makes, is no edit to push to the view model, which would refuse it again and
        // reopen the modal. Cleared by the buttons (or when the editor resumes).
        resetting = true
        // The modal is not cancelable, so only its two buttons dismiss it, and each runs the
        // matching callback above.
        DestinationNavigator.instance?.navigate(
                Destination.ErrorModal(
                        ErrorAlertData(
                                imageResId = R.drawable.alert_edit,
                                title = message,
                                primaryButtonText = getString(R.string.dosh_ok),
                                secondaryButtonText = getString(R.string.dosh_profile_edit_cancel_editing),
                                cancelable = false
                        )
                )
        )
    }

    /**
     * Backs the Cancel action. resetting is set first, so clearing focus sends no half-typed
     * value; the keyboard is hidden, then the three fields are validated in a fixed order: first
     * name, last name, new email.
     */
    private fun validateAllFields() {
        resetting = true
        view?.run {
            findFocus()?.run {
                clearFocus()
                hideKeyboard(this)
            }
        }
        viewModel.run {
            validate(EditUserField.FIRST_NAME)
            validate(EditUserField.LAST_NAME)
            validate(EditUserField.NEW_EMAIL)
        }
        resetting = false
    }

    /**
     * Does nothing when no activity is attached. The dialog tag comes from the class's simple
     * name, e.g. EditUserFragment_loading.
     */
    private fun updateLoading(loading: Boolean) {
        activity?.let {
            loadingDialogUtil.updateLoading(
                    loading,
                    it,
                    "${EditUserFragment::class.java.simpleName}_loading"
            )
        }
    }

    /**
     * Taking and choosing a photo are always offered. Remove is offered only when the current
     * model has a photo.
     */
    private fun showPhotoOptionsDialog() {
        val title = getString(R.string.dosh_profile_edit_photo_action_sheet_title)
        val actions = mutableListOf<PhotoAction>().apply {
            add(PhotoAction.TAKE_PHOTO)
            add(PhotoAction.SELECT_FROM_GALLERY)
            (viewModel.uiModelLiveData.value)?.let {
                if (it.photo != null) {
                    add(PhotoAction.REMOVE_PHOTO)
                }
            }
        }
        // The labels are built in the same order as actions, so the selected position indexes
        // straight back into actions.
        val options = ArrayList(actions.map { getString(it.textResId) })
        val cancelText = getString(R.string.dosh_cancel).toUpperCase(Locale.getDefault())
        val actionText = getString(R.string.dosh_ok).toUpperCase(Locale.getDefault())

        OptionsDialogFragment.newInstance(
                title,
                options,
                cancelText,
                actionText
        ).apply {
            setListener(object : OptionsDialogFragment.OnOptionSelectedListener {
                override fun onOptionSelected(position: Int) {
                    when (actions[position]) {
                        PhotoAction.TAKE_PHOTO -> photoPicker.takePhoto()
                        PhotoAction.SELECT_FROM_GALLERY -> photoPicker.pickPhoto()
                        PhotoAction.REMOVE_PHOTO -> viewModel.removeAvatar()
                    }
                }
            })
            show(this@EditUserFragment.childFragmentManager, "email-options-dialog")
        }
    }

    private fun showBirthdayDialog() {
        // Without a stored birthday, the dialog opens on the current date.
        val dayOfBirth = viewModel.uiModelLiveData.value?.dob ?: Date()
        DateOfBirthDialogFragment.newInstance(dayOfBirth).apply {
            setOnDateSelected {
                // Date equality compares the exact instant, so picking the date already shown
                // sends no update.
                if (dayOfBirth != it) {
                    viewModel.updateDayOfBirth(it)
                }
            }
            show(this@EditUserFragment.childFragmentManager, "day-of-birth-dialog")
        }
    }

    /**
     * The listener reads from the same options list that produced the labels, so a position maps
     * to the shown action.
     */
    private fun showEmailOptionsDialog(emailAddress: EmailAddress, options: List<EmailAction>) {
        val title = getString(R.string.dosh_profile_edit_email_action_sheet_title, emailAddress.email)
        val optionText = ArrayList(options.map { getString(it.textResId) })
        val cancelText = getString(R.string.dosh_cancel).toUpperCase(Locale.getDefault())
        val actionText = getString(R.string.dosh_ok).toUpperCase(Locale.getDefault())

        OptionsDialogFragment.newInstance(
                title,
                optionText,
                cancelText,
                actionText
        ).apply {
            setListener(object : OptionsDialogFragment.OnOptionSelectedListener {
                override fun onOptionSelected(position: Int) {
                    when (options[position]) {
                        EmailAction.SET_AS_PRIMARY -> viewModel.setPrimaryEmail(emailAddress.email)

                        EmailAction.RESEND_VERIFICATION -> viewModel.resendEmailVerification(emailAddress.email)

                        EmailAction.DELETE -> viewModel.removeEmail(emailAddress.email)

                    }
                }
            })
            show(this@EditUserFragment.childFragmentManager, "email-options-dialog")
        }
    }

    private fun setNewEmailVisible(visible: Boolean) {
        if (visible) {
            binding.newEmailContainer.visible()
        } else {
            binding.newEmailContainer.gone()
        }
    }

    /**
     * Wires the navigation and editing controls. The phone row and its button open
     * Destination.Invoice, the avatar and its text open the photo options, and taps on empty
     * scroll areas hide the keyboard.
     */
    private fun bindClickListeners() {
        binding.navigationBar.leftContainerClickListener = {
            goBackInActivity()
        }

        binding.cancel.setOnClickListener {
            validateAllFields()
        }

        binding.phoneNumber.setOnClickListener {
            DestinationNavigator.instance?.navigate(Destination.Invoice)
        }

        binding.avatar.setOnClickListener {
            showPhotoOptionsDialog()
        }

        binding.changeAvatar.setOnClickListener {
            showPhotoOptionsDialog()
        }

        binding.phoneNumber.setOnClickListener {
            DestinationNavigator.instance?.navigate(Destination.Invoice)
        }

        binding.updatePhoneNumberButton.setOnClickListener {
            DestinationNavigator.instance?.navigate(Destination.Invoice)
        }

        binding.dayOfBirth.setOnClickListener {
            showBirthdayDialog()
        }

        binding.scrollContainer.setOnClickListener {
            hideKeyboard()
        }

        binding.scrollContent.setOnClickListener {
            hideKeyboard()
        }

        binding.addEmailAddressButton.setOnClickListener {
            // The view model is told first, then the input is cleared and shown at once, before
            // the next model emission also reveals it.
            viewModel.addEmail()
            binding.email.setText("")
            setNewEmailVisible(true)
            // Posted so the keyboard request runs after the newly visible field has been laid out.
            binding.email.post { showKeyboardFor(binding.email.editText) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns null for results that are not the picker's, and then nothing is subscribed.
        val fileObservable = photoPicker.onActivityResult(requestCode, resultCode, data)
        if (fileObservable != null) {
            val photoStreamSubscription = fileObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ErrorLoggingSubscriber<File>() {
                        override fun onNext(value: File) {
                            super.onNext(value)
                            // Only the first file is uploaded; unsubscribing right after ignores
                            // any later emissions.
                            viewModel.uploadAvatar(value)
                            unsubscribe()
                        }

                        override fun onError(e: Throwable) {
                            // Picker failures use the generic modal with no button handler.
                            super.onError(e)
                            errorModalCallback = null
                            showErrorOnModal(e)
                        }
                    })
            addSubscription(photoStreamSubscription)
        }
    }


    override fun bindView(view: View): UserEditBinding = UserEditBinding.bind(view)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.user_edit, container, false)
    }

    /**
     * Also calls discardChanges when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.discardChanges()
    }

    override fun onPrimaryButtonClicked() {
        errorModalCallback?.onPrimaryButtonClicked()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        photoPicker.onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Clears resetting and calls discardChanges on every resume, not only the first.
     */
    override fun onResume() {
        super.onResume()
        resetting = false
        viewModel.discardChanges()
    }

    override fun onSecondaryButtonClicked() {
        errorModalCallback?.onSecondaryButtonClicked()
    }

    /**
     * Styles and listeners are set up before observing, so the first rendered model already has
     * working controls. Observing with viewLifecycleOwner ties updates to this view's lifetime.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTextStyles()
        bindNameTextWatchers()
        bindFocusListeners()
        bindClickListeners()
        viewModel.uiModelLiveData.observe(viewLifecycleOwner, uiModelObserver)
        binding.navigationBar.setBackgroundColor(PoweredByDoshCommonColors.TRANSPARENT)
    }

    /**
     * Window insets are applied to the navigation bar.
     */
    override fun getInsetsTargetView(view: View): View {
        return binding.navigationBar
    }

    /**
     * When the keyboard hides, clearing focus fires the focus-loss listeners, which save names or
     * email unless resetting is set. The padding added by scrollToView is then removed and the
     * view scrolled back to the top.
     */
    override fun setKeyboardVisible(visible: Boolean) {
        super.setKeyboardVisible(visible)
        if (!visible) {
            activity?.currentFocus?.clearFocus()
            if (binding.scrollContent.paddingBottom != 0) {
                binding.scrollContent.setPadding(0, 0, 0, 0)
                binding.scrollView.let { scrollView -> scrollView.post { scrollView.scrollTo(0, 0) } }
            }
        }
    }


    /**
     * Each value carries its dialog label; the order in the dialog comes from buildEmailActions,
     * not from this declaration.
     */
    private enum class EmailAction(@StringRes val textResId: Int) {
        SET_AS_PRIMARY(R.string.dosh_profile_edit_email_action_sheet_action_set_primary),
        RESEND_VERIFICATION(R.string.dosh_profile_edit_email_action_sheet_action_resend_verification),
        DELETE(R.string.dosh_profile_edit_email_action_sheet_action_delete),
    }

    /**
     * Dialog order comes from showPhotoOptionsDialog, not from the order declared here.
     */
    private enum class PhotoAction(@StringRes val textResId: Int) {
        REMOVE_PHOTO(R.string.dosh_profile_edit_action_sheet_remove_photo),
        SELECT_FROM_GALLERY(R.string.dosh_profile_edit_action_sheet_action_gallery),
        TAKE_PHOTO(R.string.dosh_profile_edit_action_sheet_action_camera),
    }

    /**
     * Label style: primary color, medium weight, 12sp, applied after the base style.
     */
    object MediumTextStyle : TextViewStyle {
        override fun apply(view: TextView) {
            super.apply(view)
            view.setTextColor { primary }
            view.setTypeface(PoweredByDoshFontStyle.Medium)
            view.textSize = 12f
        }
    }

    /**
     * Value style: dark text, regular weight, 18sp, applied after the base style.
     */
    object RegularTextStyle : TextViewStyle {
        override fun apply(view: TextView) {
            super.apply(view)
            view.setTextColor { darkText }
            view.setTypeface(PoweredByDoshFontStyle.Regular)
            view.textSize = 18f
        }
    }

    companion object

    /**
     * Handler for the modal now showing; while it is null, modal button taps are ignored.
     */
    private var errorModalCallback: ErrorModalFragment.ErrorModalCallback? = null
    /**
     * While true, focus losses push no edits to the view model.
     */
    private var resetting = false
}
