/*
 * Wraps a cause under a fixed account-setup error message.
 */
package account.errors

class AccountSetupFailureException(cause: Throwable) : Exception("An error has occurred while setting up the account", cause)
