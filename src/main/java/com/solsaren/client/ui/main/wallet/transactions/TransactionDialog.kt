/*
 * Turns a tapped wallet transaction row into a modal alert built with DoshAlertModalFragment. The
 * public entry point sorts rows into pending, succeeded or failed. Pending rows use the status
 * stored on the pending transaction. Succeeded and failed rows use a fixed status. BasicAlerts
 * become one-button modals whose image follows that status, while UrlAlerts become two-button
 * modals with the failed image whose secondary button opens a URL. The companion holds no state,
 * and each call builds and shows a new fragment.
 */
package com.solsaren.client.ui.main.wallet.transactions

import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity

import com.solsaren.client.R
import com.solsaren.client.model.Alert
import com.solsaren.client.model.BasicAlert
import com.solsaren.client.model.PendingTransaction
import com.solsaren.client.model.TransactionStatus
import com.solsaren.client.model.UrlAlert
import com.solsaren.client.ui.main.alerts.DoshAlertModalFragment
import com.solsaren.client.ui.main.system.SystemWizardManager
import com.solsaren.client.ui.main.wallet.TransactionItemWrapper

class TransactionDialog {

    companion object {

        /**
         * Dispatches on the row's subtype. Succeeded and failed rows pass SUCCEEDED or FAILED
         * themselves, so their image depends on which list they came from and not on anything
         * inside the alert.
         */
        fun showTransactionItem(
            transactionItem: TransactionItemWrapper,
            systemWizardManager: SystemWizardManager,
            activity: FragmentActivity
        ) {
            when (transactionItem) {
                is TransactionItemWrapper.Pending -> {
                    showPendingTransactionItem(transactionItem.pendingTransaction, activity)
                }
                is TransactionItemWrapper.SucceedTransaction -> {
                    showTransactionItem(
                        transactionItem.transactionItem.alert,
                        systemWizardManager,
                        TransactionStatus.SUCCEEDED,
                        activity
                    )
                }
                is TransactionItemWrapper.FailedTransaction -> {
                    showTransactionItem(
                        transactionItem.transactionItem.alert,
                        systemWizardManager,
                        TransactionStatus.FAILED,
                        activity
                    )
                }
                // Other rows (headers, separators, loading) open nothing.
                else -> Unit
            }

        }


        /**
         * A null alert shows nothing. For a UrlAlert, transactionStatus is not used and the failed
         * image always appears. For a BasicAlert, the status only picks the image. The when is a
         * statement, so any other Alert subtype shows nothing.
         */
        private fun showTransactionItem(
            alert: Alert?,
            systemWizardManager: SystemWizardManager,
            transactionStatus: TransactionStatus,
            activity: FragmentActivity
        ) {
            alert?.let {

                when (alert) {
                    is UrlAlert -> {
                        showFailedTransactionItem(alert, systemWizardManager, activity)
                    }
                    is BasicAlert -> {
                        showBasicAlert(
                            alert.title,
                            alert.body,
                            alert.button,
                            transactionStatus,
                            activity
                        )
                    }

                }
            }
        }

        /**
         * Deposits and withdrawals carry their own transactionStatus, so a pending item whose
         * status is FAILED still gets the octagon image. A missing alert shows no dialog.
         */
        private fun showPendingTransactionItem(
            pendingTransaction: PendingTransaction
            , activity: FragmentActivity
        ) {
            when (pendingTransaction) {
                is PendingTransaction.Deposit -> {
                    pendingTransaction.alert?.let {
                        show(it, pendingTransaction.transactionStatus, activity)
                    }
                }
                is PendingTransaction.Withdrawal -> {
                    pendingTransaction.alert?.let {
                        show(it, pendingTransaction.transactionStatus, activity)

                    }
                }
            }
        }

        /**
         * Unpacks a BasicAlert's title, body and button into showBasicAlert.
         */
        private fun show(
            alert: BasicAlert, status: TransactionStatus, activity: FragmentActivity
        ) {

            showBasicAlert(
                alert.title,
                alert.body,
                alert.button,
                status,
                activity
            )

        }


        /**
         * Builds a single-button modal that is marked dismissible. Only the image depends on
         * transactionStatus; title, message and button text pass through unchanged.
         */
        private fun showBasicAlert(
            title: String,
            body: String,
            button: String,
            transactionStatus: TransactionStatus,
            activity: FragmentActivity
        ) {
            DoshAlertModalFragment.Builder()
                .setImageRes(transactionStatus.getImageResFromStatus())
                .setTitle(title)
                .setMessage(body)
                .setPrimaryButton(button)
                .setIsDismissible(true)
                .show(activity)

        }


        /**
         * The primary button gets the cancel text and has no click handler here. Only the
         * secondary button, labelled with actionButton, opens alert.url through
         * systemWizardManager. The image is always the failed one.
         */
        private fun showFailedTransactionItem(
            alert: UrlAlert,
            systemWizardManager: SystemWizardManager,
            activity: FragmentActivity

        ) {
            DoshAlertModalFragment.Builder()
                .setImageRes(TransactionStatus.FAILED.getImageResFromStatus())
                .setTitle(alert.title)
                .setMessage(alert.body)
                .setPrimaryButton(alert.cancelButton)
                .setSecondaryButton(alert.actionButton) {
                    systemWizardManager.openUrl(alert.url)
                }
                .setIsDismissible(true)
                .show(activity)

        }

        /**
         * Only FAILED maps to alert_octagon, while PENDING, SUCCEEDED and UNKNOWN all map to
         * alert_cash. The when is an expression with no else, so a new TransactionStatus constant
         * fails to compile here until it is mapped.
         */
        @DrawableRes
        private fun TransactionStatus.getImageResFromStatus(): Int {
            return when (this) {
                TransactionStatus.PENDING -> {
                    R.drawable.alert_cash
                }
                TransactionStatus.SUCCEEDED -> {
                    R.drawable.alert_cash
                }
                TransactionStatus.FAILED -> {
                    R.drawable.alert_octagon
                }
                TransactionStatus.UNKNOWN -> {
                    R.drawable.alert_cash
                }
            }
        }


    }
}
