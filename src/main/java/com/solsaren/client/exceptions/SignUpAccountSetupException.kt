/*
 * Wraps an account-setup failure cause with a fixed user-facing message.
 */
package com.solsaren.client.exceptions

class SignUpAccountSetupException(cause: Throwable)
    : Exception("An error has occurred while setting up the account", cause)
