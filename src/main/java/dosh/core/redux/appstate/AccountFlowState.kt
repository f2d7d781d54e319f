/*
 * Mutable state for an account flow: loading and completed flags, an optional error and toast, and
 * a fromTransfer flag.
 */
package dosh.core.redux.appstate

import dosh.core.model.Toast

data class AccountFlowState(var loading: Boolean = false,
                            var error: Throwable? = null,
                            var toast: Toast? = null,
                            var completed: Boolean = false,
                            var fromTransfer: Boolean = false
)
