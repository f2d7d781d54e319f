/*
 * Screen for entering a phone number, used for sign-up or for changing a number depending on a
 * boolean argument set through newInstance. The argument configures the view model in onCreate.
 * The view model then supplies the title and bottom label visibility through LiveData, which is
 * observed once the view exists. Input changes toggle the submit button, and either the keyboard
 * action or the button submits the parsed number. While resumed, the screen forces the keyboard
 * visible and resizes the window, and it restores the previous soft input mode on pause.
 */
package ui.enterphone

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.di.store.BaseFragment
import com.solsaren.client.R
import com.solsaren.client.ui.common.phone.PhoneNumberEditText
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.client.ui.util.UiUtil
import app.ui.binding.EnterPhoneBinding
import app.di.factories.ViewModelFactory
import javax.inject.Inject
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import app.form.validation.SignUpFragment
import app.textstyles.InputTextStyle
import app.textstyles.LargeTitleTextStyle
import app.textstyles.MediumPrimarySmallTextStyle
import app.textstyles.PrimaryButtonTextStyle

class EnterPhoneFragment : BaseFragment<EnterPhoneBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: EnterPhoneViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EnterPhoneViewModel::class.java)
    }
    /**
     * Holds the window's soft input mode captured in onResume so that onPause can put it back. It
     * is null if there was no activity or window at that time.
     */
    private var savedSoftInputMode: Int? = 0
    /**
     * Missing arguments fall back to sign-up mode.
     */
    private val changePhoneNumber by lazy { arguments?.getBoolean(ARG_IS_CHANGE_PHONE_NUMBER) ?: false }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onViewCreated, so the title and label values are already set when
        // observers attach.
        viewModel.configure(changePhoneNumber = changePhoneNumber)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(R.layout.enter_phone, container, false)
    }

    override fun bindView(view: View): EnterPhoneBinding {
        return EnterPhoneBinding.bind(view)
    }

    override fun onPause() {
        super.onPause()
        // Restore the soft input mode saved in onResume
        savedSoftInputMode?.let { activity?.window?.setSoftInputMode(it) }
    }

    override fun onResume() {
        super.onResume()
        // The current mode is saved before it is overridden, so onPause restores whatever mode the
        // activity had.
        savedSoftInputMode = activity?.window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        (parentFragment as? SignUpFragment)?.showAccountCreationTitle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyTextStyles()
        observeViewModel()

        binding.phoneNumber.setListener(object : PhoneNumberEditText.PhoneNumberListener {
            override fun onPhoneNumberChanged(phoneNumber: PhoneNumber?) {
                // A null number means the input is not a valid phone number, which hides the
                // submit button.
                updateButtons(phoneNumber != null)
            }
        })

        // Shared by the editor action and the button. It does nothing when the field yields no
        // phone number, so an incomplete entry is never submitted.
        val sendPhoneNumber: () -> Unit = {
            binding.phoneNumber.getPhoneNumber()?.let {
                viewModel.submitPhoneNumber(it)
            }
        }

        binding.phoneNumber.setOnEditorActionListener { _, _, _ ->
            sendPhoneNumber()
            // Returning true consumes every editor action, so the key is not handled further.
            true
        }

        binding.nextSubmitButton.setOnClickListener {
            sendPhoneNumber()
        }

        UiUtil.showKeyboard(binding.phoneNumber)
        // Let touches anywhere in the container reach the phone number field
        binding.phoneNumberContainer.post {
            // Posting delays this until after layout, because before layout the container's hit
            // rect has no size.
            val rect = Rect()
            binding.phoneNumberContainer.getHitRect(rect)

            val boxRect = Rect()
            binding.phoneNumber.getHitRect(boxRect)

            // The field's own bounds are discarded, and the delegate area is set to the
            // container's full size in the container's coordinates. For example, a 300 by 80
            // container yields 0,0 to 300,80.
            boxRect.left = 0
            boxRect.top = 0
            boxRect.right = rect.width()
            boxRect.bottom = rect.height()
            binding.phoneNumberContainer.touchDelegate = TouchDelegate(boxRect, binding.phoneNumber)
        }
    }

    private fun applyTextStyles() {
        binding.apply {
            enterPhoneTitle.applyStyle(LargeTitleTextStyle)
            phoneNumber.applyStyle(InputTextStyle())
            bottomLabel.applyStyle(MediumPrimarySmallTextStyle)
            nextSubmitButton.applyStyle(PrimaryButtonTextStyle)
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            title.observe(viewLifecycleOwner) { showTitle(it) }
            bottomLabelVisible.observe(viewLifecycleOwner) { updateBottomLabel(it) }
        }
    }

    private fun updateButtons(valid: Boolean) {
        binding.apply {
            if (valid) {
                bottomLabel.gone()
                nextSubmitButton.visible()
            } else {
                // With no valid number, the label reappears only if the view model wants it shown,
                // so change-number mode keeps it hidden.
                if (viewModel.bottomLabelVisible.value == true) {
                    bottomLabel.visible()
                }
                nextSubmitButton.gone()
            }
        }
    }

    private fun showTitle(title: String?) {
        binding.enterPhoneTitle.text = title
    }

    private fun updateBottomLabel(labelVisible: Boolean?) {
        binding.bottomLabel.apply {
            // A null value hides the label.
            if (labelVisible ?: false) visible() else gone()
        }
    }

    companion object {
        private const val ARG_IS_CHANGE_PHONE_NUMBER = "ARG_IS_CHANGE_PHONE_NUMBER"

        /**
         * The flag is stored in the arguments bundle so it survives fragment recreation. The
         * default of false opens sign-up mode.
         */
        fun newInstance(isChangePhoneNumber: Boolean = false): EnterPhoneFragment {
            return EnterPhoneFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_CHANGE_PHONE_NUMBER, isChangePhoneNumber)
                }
            }
        }
    }
}
