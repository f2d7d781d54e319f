/*
 * Wraps a cause under the same fixed account-setup message as the failure variant.
 */
package account.errors

class AccountSetupRetryException(cause: Throwable): Exception("An error has occurred while setting up the account", cause)
