/*
 * Sealed base that groups the support actions, so the set of them is closed.
 */
package app.support.actions

import dosh.core.redux.DoshAction

sealed class SupportAction: DoshAction()
