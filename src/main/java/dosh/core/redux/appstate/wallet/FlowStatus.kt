/*
 * Steps of a wallet flow, used by donation and transfer state.
 */
package dosh.core.redux.appstate.wallet

enum class FlowStatus {
    IDLE,
    LOADING_ACCOUNTS,
    LOADING_ACCOUNTS_ERROR,
    SELECT_DESTINATION,
    SELECT_AMOUNT,
    CONFIRM,
    LOADING,
    COMPLETED
}
