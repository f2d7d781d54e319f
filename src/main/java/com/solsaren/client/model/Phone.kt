/*
 * A Parcelable phone value whose three fields all default to empty strings.
 */
package com.solsaren.client.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Phone(val countryCode: String = "", val phoneNumber: String = "", val displayablePhoneNumber: String = "") : Parcelable
