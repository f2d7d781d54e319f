/*
 * Supplies the security-lock icon to the alert modal as a parcelable drawable delegate. Writing
 * stores one int marker, and the Creator reads it and returns a new instance, so no state travels
 * through the parcel. Unlike the octagon delegate, equality here is default identity.
 */
package com.solsaren.poweredby.ui.alerts.delegators

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragment

class SecurityLockDrawableDelegate : DoshAlertModalFragment.DrawableDelegate {

    override fun getDrawable(context: Context): Drawable {
        return PoweredByDoshIconFactory.getSecurityLockIcon(context)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<SecurityLockDrawableDelegate> {
        override fun createFromParcel(parcel: Parcel): SecurityLockDrawableDelegate {
            // The marker is read only to move past it; its value is not checked.
            parcel.readInt()
            return SecurityLockDrawableDelegate()
        }

        override fun newArray(size: Int): Array<SecurityLockDrawableDelegate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SecurityLockDrawableDelegate> = Creator()
    }
}
