/*
 * Holds one linked bank account and its institution, so it can be passed between Android
 * components.
 */
package com.solsaren.client.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parceling code, so every property type, institution included, must
 * itself be parcelable.
 */
@Parcelize
data class PlaidFinancialAccount(
        val accountId: String,
        val detail: String?,
        val institutionId: String,
        val linkedCardId: String?,
        val name: String,
        val mask: String,
        val formattedMask: String,
        val enforceMask: Boolean,
        val institution: AuthedFinancialInstitution
) : Parcelable
