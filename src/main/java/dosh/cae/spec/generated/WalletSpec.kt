package dosh.cae.spec.generated

class WalletSpec {

    interface Event {
        val name: String
    }

    /**
     * The user tapped "add a card" in the wallet.
     */
    class DidTapAddACardFromWallet : Event {
        override val name = "DidTapAddACardFromWallet"
    }

    /**
     * The user tapped the actions required to withdraw.
     */
    class DidTapActionsRequiredToWithdraw : Event {
        override val name = "DidTapActionsRequiredToWithdraw"
    }

    /**
     * The user tapped a pending transfer.
     */
    class DidTapPendingTransfer : Event {
        override val name = "DidTapPendingTransfer"
    }

    /**
     * The user tapped a pending deposit.
     */
    class DidTapPendingDeposit : Event {
        override val name = "DidTapPendingDeposit"
    }

}
