/*
 * Describes one transaction: description, timestamp, cashback flag and status, plus icon, amount
 * and alert, each of which may be null.
 */
package com.solsaren.client.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.joda.time.LocalDateTime

@Parcelize
data class TransactionItem(
    val icon: Image?,
    val description: String,
    val isCashback: Boolean,
    val timestamp: LocalDateTime,
    val amount: MoneyDetails?,
    val alert: Alert?,
    val status: TransactionStatus
) : Parcelable
