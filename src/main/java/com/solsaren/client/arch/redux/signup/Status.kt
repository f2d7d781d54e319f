/*
 * Sign-up stages; VERIFIED with an unchanged phone lets completion skip a new code.
 */
package com.solsaren.client.arch.redux.signup

enum class Status { NOT_STARTED, INITIATED, VERIFIED, COMPLETED }
