package dosh.cae.spec.generated

import com.google.gson.annotations.SerializedName

class TransferSpec {

    enum class TransferState {
        @SerializedName("complete") COMPLETE,
        @SerializedName("failure") FAILURE,
    }

    interface Event {
        val name: String
    }

    /**
     * The user tapped a linked account to transfer to.
     */
    class TransferClickAccount(
        linkedAccountType: String,
    ) : Event {
        override val name = "TransferClickAccount"
        val attributes = arrayOf<Pair<String, Any>>(
            "linkedAccountType" to linkedAccountType,
        )
    }

    /**
     * The user tapped to add an account to transfer to.
     */
    class TransferClickAddAccount(
        linkedAccountType: String,
    ) : Event {
        override val name = "TransferClickAddAccount"
        val attributes = arrayOf<Pair<String, Any>>(
            "linkedAccountType" to linkedAccountType,
        )
    }

    /**
     * The user entered a transfer amount, typed or prefilled.
     */
    class TransferEnteredAmount(
        transferAmount: Float? = null,
        prefillAmount: Float? = null,
    ) : Event {
        override val name = "TransferEnteredAmount"
        val attributes = arrayOf<Pair<String, Any?>>(
            "transferAmount" to transferAmount,
            "prefillAmount" to prefillAmount,
        )
    }

    /**
     * The result of a submitted transfer.
     */
    class TransferSubmissionResult(
        result: TransferState,
    ) : Event {
        override val name = "TransferSubmissionResult"
        val attributes = arrayOf<Pair<String, Any>>(
            "result" to result,
        )
    }

    /**
     * The user tapped submit on the transfer summary.
     */
    class TransferSummaryClickSubmit : Event {
        override val name = "TransferSummaryClickSubmit"
    }

    /**
     * A transfer succeeded.
     */
    class DidSuccessTransfer(
        bank: String,
        transferAmount: Float,
    ) : Event {
        override val name = "DidSuccessTransfer"
        val attributes = arrayOf<Pair<String, Any>>(
            "bank" to bank,
            "transferAmount" to transferAmount,
        )
    }

}
