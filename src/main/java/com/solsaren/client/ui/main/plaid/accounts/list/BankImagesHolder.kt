/*
 * A LinearLayout that shows one fixed-size icon per bank. Each setBanks call rebuilds all of its
 * children and hands every new ImageView to BankIconLoader.
 */
package com.solsaren.client.ui.main.plaid.accounts.list

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.solsaren.client.R
import com.solsaren.client.model.AuthedFinancialInstitution

class BankImagesHolder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    fun setBanks(banks: List<AuthedFinancialInstitution>) {
        // Clearing first makes repeated calls replace the icons rather than add to them. An empty
        // list leaves the holder empty.
        removeAllViews()
        banks.forEachIndexed { index, bank ->
            ImageView(context).apply {
                // The dimension comes back as a float, and toInt truncates it to whole pixels.
                val size = resources.getDimension(R.dimen.plaid_bank_icon_size).toInt()
                LayoutParams(size, size).apply {
                    // Only icons after the first get a start margin, so gaps fall between icons.
                    // Three banks give two gaps.
                    if (index > 0) {
                        marginStart = resources.getDimension(R.dimen.plaid_bank_icon_separation).toInt()
                    }
                }.also {
                    layoutParams = it
                }

                addView(this)
                BankIconLoader.load(bank, this)
            }
        }
    }
}
