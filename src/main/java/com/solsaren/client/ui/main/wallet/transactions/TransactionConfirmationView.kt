/*
 * Displays a confirmation panel for a transfer or a donation. A DataSource built from an Account
 * or a Charity supplies the title, subtitle, icon and submit label, and show() binds it together
 * with the amount strings and makes the view visible. Taps on the two radio buttons and on the
 * submit button are passed to the optional Listener and are dropped while it is null. show() must
 * run before anything reads dataSource, because that field is lateinit and is assigned only there.
 */
package com.solsaren.client.ui.main.wallet.transactions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.textstyles.DarkGrayMediumStyle
import app.textstyles.PrimaryButtonTextStyle
import app.textstyles.SilverChaliceTinyStyle
import app.theme.colors.ColorPalette
import app.ui.binding.TransferConfirmationBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.utils.PendingTaskManager
import com.solsaren.client.model.Account
import dosh.core.model.Charity
import dosh.core.model.Image

class TransactionConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * buttonResId is a format string resource. bindAmounts fills its first argument with the
     * selected amount.
     */
    data class DataSource(
            val title: String,
            val subtitle: String,
            val icon: Image?,
            @StringRes val buttonResId: Int
    ) {
        companion object {
            /**
             * The logo's scaling mode is converted by enum name, so Image.ScalingMode must have a
             * constant with the same name, or valueOf throws IllegalArgumentException. A null logo
             * gives a null icon.
             */
            fun fromAccount(account: Account): DataSource {
                return DataSource(
                        account.title,
                        account.subtitle,
                        account.logo?.let { Image(it.url, Image.ScalingMode.valueOf(it.scalingMode.name)) },
                        R.string.dosh_transfer_initiate_transfer_submit)
            }

            /**
             * A missing charity detail becomes an empty subtitle rather than null.
             */
            fun fromCharity(charity: Charity): DataSource {
                return DataSource(
                        charity.title,
                        charity.detail ?: "",
                        charity.icon,
                        R.string.dosh_donate_initiate_donation_submit)
            }
        }

    }

    interface Listener {
        fun onAccountSelected()
        fun onSubmit()
        fun onAmountSelected()
    }

    /**
     * Assigned only in show(). bindData and bindAmounts read it, so calling either before show()
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var dataSource: DataSource
    var listener: Listener? = null
    private val binding = TransferConfirmationBinding.inflate(LayoutInflater.from(context), this)
    private val pendingTaskManager = PendingTaskManager()

    init {
        binding.accountTitle.applyStyle(DarkGrayMediumStyle)
        binding.accountSubtitle.applyStyle(SilverChaliceTinyStyle)
        binding.separator.setBackgroundColor(ColorPalette.silver)
        binding.amountTitle.applyStyle(DarkGrayMediumStyle)
        binding.amountSubtitle.applyStyle(SilverChaliceTinyStyle)
        binding.submitButton.applyStyle(PrimaryButtonTextStyle)
        binding.accountRadioButton.setOnClickListener { notifyAccountSelected() }
        binding.amountRadioButton.setOnClickListener { notifyAmountSelected() }
    }

    override fun onDetachedFromWindow() {
        pendingTaskManager.cancelPendingTasks()
        super.onDetachedFromWindow()
    }

    /**
     * Each call replaces the data source and rebinds everything. The submit click listener is set
     * again, replacing any earlier one.
     */
    fun show(dataSource: DataSource, selectedAmount: String, remainingAmount: String) {
        // This must be assigned before bindData and bindAmounts run, because both read it.
        this.dataSource = dataSource
        visibility = VISIBLE
        requestFocus()
        bindData()
        bindAmounts(selectedAmount, remainingAmount)
        binding.submitButton.setOnClickListener {
            listener?.onSubmit()
        }
    }

    private fun bindData() {
        binding.accountTitle.text = dataSource.title
        binding.accountSubtitle.text = dataSource.subtitle

        val imgData = dataSource.icon
        // With no icon, the bundled empty-bank drawable is set directly and Glide is skipped.
        if (imgData == null) {
            binding.accountIcon.setImageResource(R.drawable.empty_bank)
        } else {
            // The Glide request is tied to the image view. The same empty-bank drawable shows
            // while the image loads, and the icon's scaling mode is applied to the request.
            Glide.with(binding.accountIcon)
                    .load(imgData.url)
                    .apply(
                            RequestOptions.placeholderOf(R.drawable.empty_bank)
                                    .setScaleMode(imgData.scalingMode)
                    )
                    .into(binding.accountIcon)
        }
    }

    private fun bindAmounts(selectedAmount: String, remainingAmount: String) {
        binding.amountTitle.text = selectedAmount
        // The remaining amount fills the remaining-amount format string, so it has to be
        // preformatted text.
        binding.amountSubtitle.text = context.getString(R.string.dosh_transfer_amount_remaing, remainingAmount)
        // The label comes from the source, either the transfer text or the donation submit text,
        // formatted with the selected amount.
        binding.submitButton.text = context.getString(dataSource.buttonResId, selectedAmount)
    }

    private fun notifyAccountSelected() {
        listener?.onAccountSelected()
    }

    private fun notifyAmountSelected() {
        listener?.onAmountSelected()
    }
}
