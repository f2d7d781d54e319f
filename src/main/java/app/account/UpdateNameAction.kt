/*
 * Request action with the first and last name UserMiddleware sends to the server.
 */
package app.account

class UpdateNameAction(val firstName: String, val lastName: String) : UpdatingDataAction()
