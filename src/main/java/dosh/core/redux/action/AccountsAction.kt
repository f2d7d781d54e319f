/*
 * ImageLoadErrorAction keeps BaseDoshAction's empty reduce, so it leaves state unchanged.
 */
package dosh.core.redux.action

sealed class AccountsAction : BaseDoshAction() {
    data class ImageLoadErrorAction(val url: String) : AccountsAction()
}
