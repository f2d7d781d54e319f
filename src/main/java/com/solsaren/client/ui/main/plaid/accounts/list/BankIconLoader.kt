/*
 * Loads a bank's icon URL into an ImageView with Glide, scaling it by the icon's own scaling mode,
 * or FIT when none is given, and showing a white-tinted generic bank drawable if the load fails.
 */
package com.solsaren.client.ui.main.plaid.accounts.list

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.solsaren.client.extensions.setScaleMode
import com.solsaren.client.model.AuthedFinancialInstitution
import com.solsaren.client.model.Image
import android.widget.ImageView

object BankIconLoader {
    fun load(bank: AuthedFinancialInstitution, imageView: ImageView) {
        // mutate() gives this drawable its own state, so tinting it white does not change other
        // drawables loaded from the same resource.
        val drawable = ContextCompat.getDrawable(imageView.context, R.drawable.accounts_icon_bank)?.mutate()
        drawable?.setTint(Color.WHITE)
        Glide.with(imageView)
                .load(bank.icon?.url)
                .apply(RequestOptions().setScaleMode(bank.icon?.scalingMode ?: Image.ScalingMode.FIT).error(drawable))
                .into(imageView)
    }
}
