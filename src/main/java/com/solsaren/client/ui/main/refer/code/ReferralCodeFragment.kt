/*
 * Shows a modal where the user types a referral code and renders whatever state the view model
 * publishes. Every edit goes to the view model. The send key and the submit button both call the
 * same view model action. Each observed ReferralCodeUiModel sets the loading look and the submit
 * button, fills in a saved code once, and then either shows a success message and dismisses, or
 * opens an error modal. The is_from_side_menu argument chooses the top-left label text and whether
 * dismissing saves the skipped flag. Injection in onAttach must come before the view model is
 * first used in onCreate.
 */
package com.solsaren.client.ui.main.refer.code

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.viewModels
import com.solsaren.client.R
import com.solsaren.client.ui.BaseDoshActivity
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.extensions.setBackgroundTintWith
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.common.modals.ModalFragment
import com.solsaren.client.ui.util.UiUtil
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.model.events.ShowSuccessMessage
import dosh.core.theme.PoweredByDoshFontStyle
import app.ui.binding.ReferCodeBinding
import app.di.factories.PoweredByDoshDrawables
import app.di.factories.ViewModelFactory
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.textstyles.PrimaryButtonTextStyle
import app.theme.colors.ColorPalette
import errors.ErrorMessageMapper
import referral.ReferralCodeUiModel
import referral.ReferralCodeViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ReferralCodeFragment : ModalFragment<ReferCodeBinding>() {

    /**
     * Read lazily from the arguments. It throws if the fragment has no arguments Bundle, and it is
     * false if the Bundle lacks the key.
     */
    private val isFromSideMenu: Boolean by lazy {
        (arguments ?: throw IllegalStateException(
            "${javaClass.name} has been initialized without calling the newInstance() method"
        )).getBoolean("is_from_side_menu")
    }

    /**
     * The factory lambda runs only on first access, so viewModelFactory must already be injected
     * by then; onAttach does this before onCreate touches viewModel.
     */
    private val viewModel by viewModels<ReferralCodeViewModel> { viewModelFactory }

    @Inject
    lateinit var globalPreferencesImpl : IGlobalPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun getContentLayout(): Int {
        return R.layout.refer_code_content_layout
    }

    override fun getTopLeftLabelString(): String {
        // A side-menu entry offers cancel; any other entry offers skip.
        return if(isFromSideMenu) {
            getString(R.string.dosh_cancel)
        } else {
            getString(R.string.dosh_skip)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Notifies the view model whenever the fragment is created, including after recreation.
        viewModel.onDismiss()
    }

    /**
     * Makes sure the model's code is copied into the field at most once, so later emissions don't
     * overwrite what the user is typing.
     */
    private var firstLoad: Boolean = true

    private fun handleUiState(view: View, uiState: ReferralCodeUiModel?) {
        // Null emissions are ignored, so the screen keeps its last state.
        uiState?.let {
            applyUiModel(view, uiState)
        }
    }

    private fun setupListeners() {
        binding.referCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This also fires for the programmatic setText in applyUiModel, so a prefilled
                // code reaches the view model too.
                viewModel.onCodeChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // AllCaps goes after any filters already on the field, so typed text is upper-cased before
        // it reaches onTextChanged.
        binding.referCodeEditText.filters = binding.referCodeEditText.buildFilters()

        binding.referCodeEditText.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            // Only the send action is consumed. Any other action returns false, so the editor's
            // default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                handled = true
                viewModel.onLearnMore()
            }

            handled
        }

        binding.submitButton.setOnClickListener {
            viewModel.onLearnMore()
        }
    }

    // Keeps the existing filters and forces upper-case input
    private fun EditText?.buildFilters(): Array<InputFilter> {
        // A null receiver yields an array holding only AllCaps.
        val filters = (this?.filters ?: arrayOf()).toMutableList()
        filters.add(InputFilter.AllCaps())
        return filters.toTypedArray()
    }

    override fun onDismissed() {
        hideKeyboard()
        // Only a non-side-menu dismissal records that the user skipped.
        if(!isFromSideMenu) {
            globalPreferencesImpl.save("user_has_skipped", true)
        }
        viewModel.onCancelClicked(isFromSideMenu)
    }

    override fun onSlideInFinished() {
        super.onSlideInFinished()
        // The keyboard opens only after the slide-in animation has finished.
        UiUtil.showKeyboard(binding.referCodeEditText)
    }

    override fun bindView(view: View): ReferCodeBinding {
        return ReferCodeBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view lifecycle. LiveData delivers only once the view is
        // started, which is after the listeners below are set up.
        viewModel.uiModel.observe(viewLifecycleOwner) { uiModel ->
            handleUiState(view, uiModel)
        }

        applyStyles()
        setupListeners()
        onContentSetupFinished(view)
    }

    private fun applyStyles() {
        binding.root.context.let {
            binding.icon.setImageDrawable(PoweredByDoshDrawables.createNotifyIcon(it))

            binding.title.apply {
                setTextColor { header }
                setTypeface(PoweredByDoshFontStyle.Bold)
                setTextSize(16f)
            }

            binding.subtitle.apply {
                setTextColor { mediumGray }
                setTypeface(PoweredByDoshFontStyle.Regular)
                setTextSize(14f)
            }

            binding.referCodeEditText.apply {
                setTextColor { darkText }
                setTypeface(PoweredByDoshFontStyle.Regular)
                setTextSize(18f)
                setBackgroundTintWith(ColorPalette.lilac)
            }

            binding.submitButton.applyStyle(PrimaryButtonTextStyle)


        }
    }

    private fun applyUiModel(view: View, uiModel: ReferralCodeUiModel) {
        updateLoading(uiModel.loading)

        // If the first state has code "", the flag stays true. A later state with "ABC" writes it
        // and clears the flag, and after that codes from the model are ignored.
        if (firstLoad && uiModel.code.isNotBlank()) {
            firstLoad = false
            binding.referCodeEditText.setText(uiModel.code)
        }

        binding.submitButton.isEnabled = uiModel.submitEnabled

        // An error takes precedence over a toast. If the activity is not a BaseDoshActivity, no
        // message appears, but the toast is still acknowledged and the modal is dismissed.
        if (uiModel.error == null && uiModel.toast != null) {
            uiModel.toast.message.let { message ->
                (activity as? BaseDoshActivity)?.onSuccessMessage(ShowSuccessMessage(message, 0))
                viewModel.onToastShown()
                dismiss()
            }
        } else if (uiModel.error != null) {
            showErrorOnModal(uiModel.error)
            // Runs after every error state is rendered, so the same error triggers this call again
            // on each emission that still carries it.
            viewModel.onSubmit()
        }
    }

    private fun showErrorOnModal(it: Throwable) {
        // Without a context, the modal shows empty main text.
        val mainText = context?.let { context -> ErrorMessageMapper.getErrorMessage(context, it) }
            ?: ""
        val buttonText = getString(R.string.dosh_ok)
        // If no navigator instance exists, nothing is shown.
        DestinationNavigator.getInstance()?.navigate(
            Destination.ErrorModal(
                ErrorAlertData(
                    true,
                    null,
                    mainText,
                    R.drawable.dosh_alert_octagon,
                    null,
                    buttonText,
                    null
                )
            )
        )
    }

    private fun updateLoading(loading: Boolean) {
        // While loading, the button label is swapped for bouncing dots, dismissal and the top-left
        // label are disabled, and input is locked. The else branch restores all of these.
        if (loading) {
            binding.submitButton.text = ""
            binding.bouncingDots.visible()
            dismissable = false
            rootBinding.topLeftLabel.gone()
            hideKeyboard()
            binding.referCodeEditText.isEnabled = false
        } else {
            binding.submitButton.setText(R.string.referral_code_submit_button_title)
            binding.bouncingDots.gone()
            rootBinding.topLeftLabel.visible()
            dismissable = true
            binding.referCodeEditText.isEnabled = true
        }
    }

    companion object {
        /**
         * Returns only the argument Bundle. It must be set as the fragment's arguments, because
         * isFromSideMenu reads this same key.
         */
        fun newInstance(isFromSideMenu: Boolean) = Bundle().apply {
            putBoolean("is_from_side_menu", isFromSideMenu)
        }
    }
}
