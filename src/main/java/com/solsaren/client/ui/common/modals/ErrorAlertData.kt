/*
 * Holds an error alert's optional title, message, image and button labels, and whether it is
 * cancelable; Parcelize generates the Parcelable code for passing it in a Bundle.
 */
package com.solsaren.client.ui.common.modals

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ErrorAlertData(
        val cancelable: Boolean = true,
        val title: String? = null,
        val message: String? = null,
        @DrawableRes val imageResId: Int? = null,
        val imageUrl: String? = null,
        val primaryButtonText: String? = null,
        val secondaryButtonText: String? = null
) : Parcelable
