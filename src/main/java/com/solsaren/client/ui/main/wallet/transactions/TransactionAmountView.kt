/*
 * Shows a panel where the user picks a preset or types an amount to withdraw or donate from a
 * wallet, checks it against the wallet's minimum and withdraw balance, and reports the result
 * through AmountListener. bind must run before any non-null amount arrives, because wallet and
 * dataSource are lateinit and the validation reads both. Every amount change from MoneyEditText
 * goes through onAmountChanged, which sets the label, colours and button state, then cross-fades
 * between the preset options and the submit button. Running fades are registered with
 * pendingTaskManager and cancelled when the view leaves the window.
 */
package com.solsaren.client.ui.main.wallet.transactions

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.client.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.utils.AbstractAnimatorListener
import com.solsaren.poweredby.ui.utils.PendingTaskManager
import dosh.core.Constants
import com.solsaren.client.model.Account
import dosh.core.model.Charity
import dosh.core.model.Image
import dosh.core.model.wallet.Wallet
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme
import app.ui.binding.TransactionAmountBinding
import app.textstyles.DarkGrayMediumBodyStyle
import app.textstyles.HeaderMedium16Style
import app.textstyles.HeaderRegular36Style
import app.textstyles.PrimaryButtonTextStyle
import app.textstyles.TransactionAmountSubtitleStyle
import app.theme.colors.ColorPalette
import app.deeplink2.PriceFormatter
import java.math.BigDecimal

class TransactionAmountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MoneyEditText.Listener {

  /**
   * Kept so populateAmountOptions can inflate one row per preset without looking the inflater up
   * again.
   */
  private val inflater = LayoutInflater.from(context)
  private val binding = TransactionAmountBinding.inflate(inflater, this)

  init {
    binding.title.applyStyle(DarkGrayMediumBodyStyle)
    binding.subtitle.applyStyle(TransactionAmountSubtitleStyle)
    binding.separator.setBackgroundColor(ColorPalette.smoke)
    binding.label.applyStyle(HeaderMedium16Style)
    binding.amountET.applyStyle(HeaderRegular36Style)
    binding.submitButton.applyStyle(PrimaryButtonTextStyle)
  }

  interface AmountListener {
    /**
     * wasFromPreFilled is true when the last change came from tapping a preset rather than typing.
     */
    fun onAmountSubmitted(amount: BigDecimal, wasFromPreFilled: Boolean)
    fun onCancel()
  }

  var listener: AmountListener? = null
  private lateinit var wallet: Wallet
  private lateinit var dataSource: DataSource
  private var hasUserInput = false
  private var buttonAnimator: Animator? = null
  /**
   * Null means the button state is unknown, so the next animateSubmitButton call always runs
   * instead of returning early.
   */
  private var submitButtonShown: Boolean? = null
  /**
   * Every onAmountChanged clears this, and a preset tap sets it again after calling setAmount, so
   * a change reported back by setAmount cannot undo it.
   */
  private var fromPreFilled = false
  private val pendingTaskManager = PendingTaskManager()

  data class DataSource(
      val title: String,
      val subtitle: String,
      val logo: Image?,
      @StringRes val amountTemplateResId: Int,
      @StringRes val minAmountTemplateResId: Int
  ) {
    companion object {
      /**
       * The logo's scaling mode is mapped to Image.ScalingMode by enum name, so valueOf throws if
       * the account uses a name that Image.ScalingMode lacks.
       */
      fun fromAccount(account: Account): DataSource {
        return DataSource(
            title = account.title,
            subtitle = account.subtitle,
            logo = account.logo?.let { Image(it.url, Image.ScalingMode.valueOf(it.scalingMode.name)) },
            amountTemplateResId = R.string.dosh_transfer_youll_withdraw,
            minAmountTemplateResId = R.string.dosh_transfer_minimum_withdrawal
        )
      }

      /**
       * A charity with no detail gets an empty subtitle rather than null.
       */
      fun fromCharity(charity: Charity): DataSource {
        return DataSource(
            title = charity.title,
            subtitle = charity.detail ?: "",
            logo = charity.icon,
            amountTemplateResId = R.string.dosh_donate_youll_donate,
            minAmountTemplateResId = R.string.dosh_donate_minimum_withdrawal
        )
      }
    }
  }

  /**
   * This block must come after the property declarations above, because onAmountChanged(null)
   * reaches pendingTaskManager and buttonAnimator, which are not yet initialised in the first init
   * block.
   */
  init {
    binding?.apply {
      amountET.listener = this@TransactionAmountView
      submitButton.setOnClickListener { submitAmount() }
      amountET.setOnEditorActionListener { _, _, _ ->
        submitAmount()
        true
      }
      // Tapping any part of the header reports a cancel, not a selection.
      val dismissFromClick = { _: View -> notifyCancelled() }
      icon.setOnClickListener(dismissFromClick)
      radioButton.setOnClickListener(dismissFromClick)
      title.setOnClickListener(dismissFromClick)
      subtitle.setOnClickListener(dismissFromClick)
    }
    // The null branch touches neither wallet nor dataSource, so it is safe before bind and starts
    // the view with the prompt label and the preset row.
    onAmountChanged(null)
  }

  override fun onDetachedFromWindow() {
    pendingTaskManager.cancelPendingTasks()
    super.onDetachedFromWindow()
  }

  fun bind(wallet: Wallet, dataSource: DataSource) {
    if (binding?.amountET == null) {
      return
    }
    visibility = View.VISIBLE
    this.wallet = wallet
    this.dataSource = dataSource
    updateHeader()
    populateAmountOptions()
    binding.amountET.configureFormatter(wallet.withdrawBalance.locale, wallet.withdrawBalance.decimalFractionDigits)
    // Clearing the flag makes the following onAmountChanged animate to the right state even if the
    // flag already matched it from a previous wallet.
    submitButtonShown = null
    // Runs the amount already in the field against the new wallet's limits.
    onAmountChanged(binding.amountET.getAmount())
  }

  private fun updateHeader() {
    binding?.apply {
      title.text = dataSource.title
      subtitle.text = dataSource.subtitle
      dataSource.logo?.let {
        // The bank placeholder shows while the image loads, and the same drawable is used when
        // there is no logo.
        val imageOptions = RequestOptions.placeholderOf(R.drawable.empty_bank).setScaleMode(it.scalingMode)
        Glide.with(icon)
            .load(it.url)
            .apply(imageOptions)
            .into(icon)
      } ?: run {
        icon.setImageResource(R.drawable.empty_bank)
      }
    }
  }

  /**
   * With a minimum of 10 and a balance of 30, typing 5 keeps the normal colour and disables
   * submit; after a failed submit hasUserInput is true, so 5 shows the minimum message in red.
   * Typing 40 is replaced by 30.
   */
  override fun onAmountChanged(amount: BigDecimal?) {
    fromPreFilled = false
    binding?.apply {
      amount?.let {
        if (isAboveMinimum(it)) {
          label.setText(dataSource.amountTemplateResId)
          // Clamp the entered amount to the available balance
          if (!isWithinBalance(it)) {
            amountET.setAmount(wallet.withdrawBalance.moneyAmount)
          }
          applyValidationState(valid = true, allowSubmit = true)
        } else {
          label.text = context.getString(
              if (hasUserInput) dataSource.minAmountTemplateResId else dataSource.amountTemplateResId,
              wallet.minimumWithdrawAmount.display
          )
          applyValidationState(valid = !hasUserInput, allowSubmit = false)
        }
        // Any non-null amount brings in the submit button, even one below the minimum; only a
        // cleared field brings the presets back.
        animateSubmitButton(true)
      } ?: run {
        selectAmountOption(null)
        label.setText(R.string.dosh_transfer_amount_prompt)
        applyValidationState(valid = true, allowSubmit = false)
        animateSubmitButton(false)
      }
    }
  }

  /**
   * Both bounds are inclusive, so exactly the minimum or exactly the balance counts as valid.
   */
  private fun isAboveMinimum(amount: BigDecimal): Boolean {
    return amount >= wallet.minimumWithdrawAmount.moneyAmount
  }

  private fun isWithinBalance(amount: BigDecimal): Boolean {
    return amount <= wallet.withdrawBalance.moneyAmount
  }

  /**
   * Once set here, nothing in this class clears hasUserInput, so later short amounts keep showing
   * the red minimum message.
   */
  private fun submitAmount() {
    hasUserInput = true
    binding.amountET.getAmount()?.let {
      if (isAboveMinimum(it) && isWithinBalance(it)) {
        listener?.onAmountSubmitted(it, fromPreFilled)
      } else {
        // Re-running validation with hasUserInput now true is what turns a rejected amount's label
        // and text red.
        onAmountChanged(it)
      }
    }
  }

  private fun notifyCancelled() {
    listener?.onCancel()
  }

  /**
   * Any running fade is cancelled first because it would keep writing submitButton.alpha.
   * animateSubmitButton then reads that alpha as its target, so an enabled button fades to 1 and a
   * disabled one to 0.5.
   */
  private fun applyValidationState(valid: Boolean, allowSubmit: Boolean) {
    val errorColor = if (valid) PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.header else PoweredByDoshCommonColors.RED
    val buttonAlpha = if (allowSubmit) 1f else 0.5f
    buttonAnimator?.cancel()
    binding?.apply {
      amountET.setTextColor(errorColor)
      label.setTextColor(errorColor)
      submitButton.setAlpha(buttonAlpha)
      submitButton.isEnabled = allowSubmit
    }
  }

  /**
   * Only presets up to the withdraw balance are offered. A balance of 25 shows 5, 10 and 20; a
   * balance below 5 hides the row.
   */
  private fun populateAmountOptions() {
    val amountLimit = wallet.withdrawBalance.moneyAmount
    val availablePresets = presetAmounts.filter { amount -> amount <= amountLimit }
    if (availablePresets.isEmpty()) {
      binding?.predefinedAmountsContainer?.removeAllViews()
      binding?.predefinedAmountsContainer?.visibility = View.GONE
      return
    }
    binding?.predefinedAmountsContainer?.apply {
      visibility = View.VISIBLE
      removeAllViews()
      availablePresets.forEachIndexed { index, amount ->
        val view = inflater.inflate(R.layout.amount_option, binding?.predefinedAmountsContainer, false)
        view.findViewById<TextView>(R.id.amount).apply {
          setTextColor(PoweredByDoshCommonColors.GREEN)
          setTypeface(PoweredByDoshFontStyle.Bold)
          textSize = 16f
          background = GradientDrawable().apply {
            setStroke(2.getDp(), PoweredByDoshCommonColors.GREEN.nativeColor)
            cornerRadius = 4.getDp().toFloat()
          }
          // Preset labels are always formatted as USD, whatever locale the wallet's formatter was
          // given.
          text = PriceFormatter.formatPrice(Constants.Currency.USD, amount)
        }
        addView(view)
        view.setOnClickListener {
          binding.amountET.setAmount(amount)
          selectAmountOption(index)
          fromPreFilled = true
        }
      }
    }
  }

  /**
   * Null enables every option. An index disables only that child so the chosen preset looks
   * selected.
   */
  private fun selectAmountOption(index: Int?) {
    binding?.apply {
      for (childIndex in 0 until predefinedAmountsContainer.childCount) {
        predefinedAmountsContainer.getChildAt(childIndex).isEnabled = index == null || childIndex != index
      }
    }
  }

  /**
   * When showing, submit fades from 0 to its current alpha while the options fade from 1 to 0.
   * When hiding, the reverse happens. Both views are made visible for the fade, and
   * SubmitToggleListener sets the final GONE state when it ends.
   */
  private fun animateSubmitButton(displaySubmitButton: Boolean) {
    if (submitButtonShown == displaySubmitButton) {
      return
    }
    submitButtonShown = displaySubmitButton
    binding?.apply {
      val submitAlpha = submitButton.alpha
      val submitStartAlpha = if (displaySubmitButton) 0f else submitAlpha
      val submitEndAlpha = if (displaySubmitButton) submitAlpha else 0f
      val optionsAlpha = if (displaySubmitButton) 1f else 0f
      val optionsEndAlpha = if (displaySubmitButton) 0f else 1f
      val submitAnim = ValueAnimator.ofFloat(submitStartAlpha, submitEndAlpha).apply {
        binding?.apply {
          submitButton.visibility = View.VISIBLE
          addUpdateListener { submitButton.alpha = it.animatedValue as Float }
        }
      }
      val optionsAnim = ValueAnimator.ofFloat(optionsAlpha, optionsEndAlpha).apply {
        binding?.apply {
          predefinedAmountsContainer.visibility = View.VISIBLE
          addUpdateListener { predefinedAmountsContainer.alpha = it.animatedValue as Float }
        }
      }
      val set = AnimatorSet()
      set.playTogether(submitAnim, optionsAnim)
      set.addListener(SubmitToggleListener(displaySubmitButton, this@TransactionAmountView))
      set.duration = 300
      buttonAnimator?.cancel()
      buttonAnimator = set
      set.start()
      pendingTaskManager.addPendingAnimator(set)
    }
  }

  /**
   * Applies the final visibility once the fade ends; a cancelled set still calls onAnimationEnd,
   * so the views settle in the state it was heading to.
   */
  private class SubmitToggleListener(
      private val submit: Boolean,
      private val view: TransactionAmountView?
  ) : AbstractAnimatorListener() {
    override fun onAnimationEnd(animation: Animator) {
      view?.binding?.apply {
        if (submit) {
          submitButton.visibility = View.VISIBLE
          predefinedAmountsContainer.visibility = View.GONE
        } else {
          submitButton.visibility = View.GONE
          predefinedAmountsContainer.visibility = View.VISIBLE
        }
      }
    }
  }

  companion object {
    /**
     * Preset amounts in whole units, built through doubles, so each BigDecimal carries one decimal
     * place (for example 5.0).
     */
    private val presetAmounts = listOf(5, 10, 20, 50).map { BigDecimal.valueOf(it.toDouble()) }
  }
}
