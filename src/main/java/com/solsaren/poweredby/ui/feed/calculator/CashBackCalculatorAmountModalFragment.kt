/*
 * Modal where the user types a spend amount for the cash-back calculator, clamped to the selected
 * offer's minimum and maximum spend. Navigation args supply the offer and a deep link, which is
 * handed to the view model when the view is created. Typed text goes through MoneyFormatter, whose
 * onAmountChanged callback clamps the value and stores its offset from the minimum in the view
 * model's progress. The keyboard action and the next button both report completion to the view
 * model, then dismiss the modal.
 */
package com.solsaren.poweredby.ui.feed.calculator

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import ui.binding.CashBackCalculatorAmountBinding
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.modals.ModalFragment
import com.solsaren.poweredby.ui.common.money.MoneyFormatter
import com.solsaren.client.ui.util.UiUtil
import dosh.core.extensions.update
import dosh.core.theme.PoweredByDoshFontStyle
import app.resources.LayoutIds2
import app.resources.StringIds
import java.math.BigDecimal
import java.util.Locale

class CashBackCalculatorAmountModalFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : ModalFragment<CashBackCalculatorAmountBinding>(), MoneyFormatter.Listener {

    private val viewModel: CashBackCalculatorAmountViewModel by viewModels { viewModelFactory }

    private val args: CashBackCalculatorAmountModalFragmentArgs by navArgs()

    /**
     * Whole-unit spend bounds set by initValue; both stay 0 until onViewCreated runs.
     */
    private var offerMinValue = 0
    private var offerMaxValue = 0
    private var _modalBinding: CashBackCalculatorAmountBinding? = null
    /**
     * Throws if read before onViewCreated assigns the binding.
     */
    private val modalBinding get() = _modalBinding!!
    private lateinit var moneyFormatter: MoneyFormatter

    override fun getContentLayout(): Int {
        return LayoutIds2.cashBackCalculatorAmount
    }

    override fun getTopLeftLabelString(): String {
        return getString(StringIds.cancelLabel)
    }

    override fun bindView(view: View): CashBackCalculatorAmountBinding {
        return CashBackCalculatorAmountBinding.bind(view)
    }

    private fun initValue() {
        // Integer division drops fractions: amount 2550 with scaleFactor 100 gives 25.
        offerMinValue = args.selectedOffer.minSpend.amount / args.selectedOffer.minSpend.scaleFactor
        offerMaxValue = args.selectedOffer.maxSpend.amount / args.selectedOffer.maxSpend.scaleFactor
    }

    private fun setupViews() {
        modalBinding.titleText.apply {
            setTextColor { it.header }
            setTypeface(PoweredByDoshFontStyle.Medium)
        }

        modalBinding.amountEdittext.apply {
            setTypeface(PoweredByDoshFontStyle.Regular)
            // The keyboard action finishes editing exactly like the next button; returning true
            // consumes the event.
            setOnEditorActionListener { _, _, _ ->
                viewModel.onAmountChangeFinished()
                dismiss()
                true
            }
            // Wraps the edit text and reports each parsed amount back through onAmountChanged.
            moneyFormatter =
                MoneyFormatter(
                    this,
                    Locale.US,
                    0,
                    true
                )
            moneyFormatter.listener = this@CashBackCalculatorAmountModalFragment
        }

        UiUtil.showKeyboard(modalBinding.amountEdittext)

        context?.let { context ->
            modalBinding.amountEdittext.setTextColor { it.header }
            modalBinding.nextButton.bind(context.getString(StringIds.nextLabel)) {
                viewModel.onAmountChangeFinished()
                dismiss()
            }
        }
    }

    /**
     * Out-of-range input is replaced by the nearest bound and the method returns early. With min
     * 10 and max 50, typing 80 resets the field to 50, while typing 30 sets progress to 20.
     */
    override fun onAmountChanged(amount: BigDecimal?) {
        if (amount != null) {
            if (amount > offerMaxValue.toBigDecimal()) {
                moneyFormatter.setAmount(offerMaxValue.toBigDecimal())
                return
            } else if (amount < offerMinValue.toBigDecimal()) {
                moneyFormatter.setAmount(offerMinValue.toBigDecimal())
                return
            }
        }

        // toInt truncates fractions; a null amount falls back to the minimum, giving progress 0.
        val amountValue = amount?.toInt() ?: offerMinValue
        viewModel.progress.update(amountValue - offerMinValue)
    }

    override fun onDismissed() {
        super.onDismissed()
        hideKeyboard()
    }

    override fun onKeyboardVisibilityChanged(visible: Boolean, keyboardHeight: Int) {
        super.onKeyboardVisibilityChanged(visible, keyboardHeight)
        // Pads the content bottom by the keyboard height so the field stays above the keyboard,
        // and removes the padding when it hides.
        rootBinding.contentContainer.setPadding(0, 0, 0, if (!visible) 0 else keyboardHeight)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _modalBinding = CashBackCalculatorAmountBinding.bind(view)
        viewModel.feedActionDeepLink = args.feedNavigationDeepLink
        // Bounds must be set before setupViews attaches the formatter, or clamping would use 0 for
        // both.
        initValue()
        setupViews()

        onContentSetupFinished(view)
    }
}
