/*
 * Singleton action that sets the updating flag and starts avatar removal in UserMiddleware.
 */
package app.account

object RemoveAvatarRequest : UpdatingDataAction()
