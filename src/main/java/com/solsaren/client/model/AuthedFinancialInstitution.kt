/*
 * Parcelize generates the Parcelable code, so instances can pass through Bundles.
 */
package com.solsaren.client.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AuthedFinancialInstitution(val icon: Image?, val id: String, val name: String) : Parcelable
