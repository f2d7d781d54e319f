/*
 * Models a pending money movement as a parcelable base with two data subclasses, deposit and
 * withdrawal, that carry identical fields.
 */
package com.solsaren.client.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import org.joda.time.LocalDateTime

@Parcelize
open class PendingTransaction : Parcelable {
    /**
     * Status defaults to PENDING unless a caller passes another TransactionStatus.
     */
    @Parcelize
    data class Deposit(
        val icon: Image?,
        val amount: MoneyDetails,
        val description: String,
        val alert: BasicAlert?,
        val localDateTime: LocalDateTime,
        val transactionStatus: TransactionStatus = TransactionStatus.PENDING
    ) : PendingTransaction()

    /**
     * Same fields as Deposit; only the subclass marks the direction.
     */
    @Parcelize
    data class Withdrawal(
        val icon: Image?,
        val amount: MoneyDetails,
        val description: String,
        val alert: BasicAlert?,
        val localDateTime: LocalDateTime,
        val transactionStatus: TransactionStatus = TransactionStatus.PENDING
    ) : PendingTransaction()
}
