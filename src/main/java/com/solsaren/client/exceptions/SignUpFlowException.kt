/*
 * Wraps a sign-up failure cause behind a fixed retry message.
 */
package com.solsaren.client.exceptions

class SignUpFlowException(cause: Throwable)
    : Exception("A processing error occurred. Please try again.", cause)
