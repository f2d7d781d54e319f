/*
 * Sealed root for the sign-up actions, so a when over SignUpAction can handle every subclass
 * exhaustively.
 */
package com.solsaren.client.arch.redux.signup

import com.solsaren.client.arch.redux.core.DoshAction

sealed class SignUpAction: DoshAction()
