/*
 * Bundles the added Account with a nullable Toast; @Parcelize generates the Parcelable code.
 */
package com.solsaren.client.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddAccountResponse(val account: Account, val toast: Toast?) : Parcelable
