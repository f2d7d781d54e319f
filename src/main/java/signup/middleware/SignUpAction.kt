/*
 * Sealed base of the sign-up actions, whose reducers mutate state in place.
 */
package signup.middleware

import dosh.core.redux.DoshAction

sealed class SignUpAction : DoshAction()
