/*
 * Parcelable settings for one environment: a public key, a webhook, and the environment type.
 */
package com.solsaren.client.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PlaidEnvironment(
    val publicKey: String,
    val webhook: String,
    val plaidEnvironmentType: PlaidEnvironmentType
) : Parcelable
