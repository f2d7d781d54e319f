/*
 * Groups the sandbox, development and production environment settings so one Parcelable carries
 * all three.
 */
package com.solsaren.client.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PlaidConfigurations(
    val sandbox: PlaidEnvironment,
    val development: PlaidEnvironment,
    val production: PlaidEnvironment
) : Parcelable
