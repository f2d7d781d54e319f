/*
 * Supplies the alert-octagon icon to the alert modal as a parcelable drawable delegate, so the
 * modal can keep which icon to draw across parcelling and rebuild it later. The parcel holds only
 * a single int marker. Reading it back discards that value and builds a fresh instance, which the
 * equality below treats as the same as the original.
 */
package com.solsaren.poweredby.ui.alerts.delegators

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragment

class AlertOctagonDrawableDelegate : DoshAlertModalFragment.DrawableDelegate {

    override fun getDrawable(context: Context): Drawable {
        return PoweredByDoshIconFactory.getAlertOctagon(context)
    }

    /**
     * Every instance draws the same, so they are equal, and so are error data built twice from
     * one error (an unchanged error is then not sent again).
     */
    override fun equals(other: Any?): Boolean = other is AlertOctagonDrawableDelegate

    /**
     * Hashes on the class, so every instance gets one hash code, which keeps hashCode consistent
     * with equals.
     */
    override fun hashCode(): Int = AlertOctagonDrawableDelegate::class.hashCode()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<AlertOctagonDrawableDelegate> {
        override fun createFromParcel(parcel: Parcel): AlertOctagonDrawableDelegate {
            parcel.readInt()
            return AlertOctagonDrawableDelegate()
        }

        override fun newArray(size: Int): Array<AlertOctagonDrawableDelegate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlertOctagonDrawableDelegate> = Creator()
    }
}
