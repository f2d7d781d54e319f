/*
 * Checked exception with no message; only its type signals the failure.
 */
package com.solsaren.client.exceptions;

public class SocialPhoneNumberUsedException extends Exception {
}
