/*
 * Singleton action that sets the updating flag and makes UserMiddleware load user info.
 */
package app.account

object FetchUserInfo : UpdatingDataAction()
