/*
 * Stateless add-account confirmation step; a single shared instance.
 */
package app.donate

object ConfirmAddAccountStep : AccountStep()
