/*
 * Common base for the account actions, placed under DoshAction.
 */
package app.account

import dosh.core.redux.DoshAction

abstract class UserAppAction : DoshAction()
