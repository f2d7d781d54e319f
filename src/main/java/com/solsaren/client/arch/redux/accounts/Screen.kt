package com.solsaren.client.arch.redux.accounts

/**
 * The screens a loading can be started from
 */
enum class Screen {
    /**
     * Held in the from field, which defaults to null.
     */
    ACCOUNTS_LIST_TAB,
    LOAD_CFS_WIDGET,
    WALLET_TAB
}
