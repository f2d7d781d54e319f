/*
 * Mutable account summary state; both fields stay null until a UserUpdateAccountSummaryAction sets
 * them.
 */
package dosh.core.redux.appstate

data class AccountSummaryAppState(var name: String? = null,
                                  var profileImageUrl: String? = null)
