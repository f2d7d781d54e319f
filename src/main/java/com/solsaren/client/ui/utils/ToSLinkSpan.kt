/*
 * A clickable text span that opens the policy agreement screen through SystemWizardManager. It
 * draws its text in the app's rounded medium font and dark purple, without an underline.
 */
package com.solsaren.client.ui.utils

import android.content.Context
import android.os.Parcel
import android.text.ParcelableSpan
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.solsaren.client.R
import com.solsaren.client.ui.main.system.SystemWizardManager

/**
 * Detects click on EULA link or link for privacy policy
 */
open class ToSLinkSpan(val context: Context, val systemWizardManager: SystemWizardManager) : ClickableSpan(),
    ParcelableSpan {

    override fun onClick(widget: View) {
        systemWizardManager.showPolicyAgreementFragment()
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the default link color and underline first, and the lines after override
        // them.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        // The font and color are looked up from resources on every draw.
        ds.typeface = ResourcesCompat.getFont(context, R.font.gothamrounded_medium)
        ds.color = ContextCompat.getColor(context, R.color.dark_purple)
    }

    override fun describeContents(): Int {
        // Zero means the parcel content holds no file descriptors.
        return 0
    }

    override fun getSpanTypeId(): Int {
        return 996
    }

    override fun getSpanTypeIdInternal(): Int {
        return 999;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun writeToParcelInternal(dest: Parcel, flags: Int) {
    }
}
