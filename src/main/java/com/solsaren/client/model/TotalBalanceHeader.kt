/*
 * Holds a total-balance header title; @Parcelize generates its Parcelable code.
 */
package com.solsaren.client.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TotalBalanceHeader(val title: String) : Parcelable
