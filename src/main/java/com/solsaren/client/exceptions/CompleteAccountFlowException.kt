/*
 * Wraps a complete-account failure cause behind a fixed retry message.
 */
package com.solsaren.client.exceptions

class CompleteAccountFlowException(cause: Throwable)
    : Exception("A processing error occurred. Please try again.", cause)
