/*
 * Exception for an account that already exists, carrying no message.
 */
package com.solsaren.client.exceptions

class AccountAlreadyExistException : Exception() {}
