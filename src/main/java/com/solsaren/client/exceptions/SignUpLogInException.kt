/*
 * Wraps a sign-up log-in failure cause with a fixed account-setup message.
 */
package com.solsaren.client.exceptions

class SignUpLogInException(cause: Throwable)
    : Exception("An error has occurred while setting up the account", cause)
