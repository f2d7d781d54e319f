/*
 * Exception subclass holding only the message its caller passes in.
 */
package com.solsaren.client.exceptions

class VoIPPhoneNumberException(message: String) : Exception(message) {

}
