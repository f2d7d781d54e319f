/*
 * An unchecked exception with no fields or message of its own, so only its type tells it apart.
 */
package com.solsaren.client.ui.common.errors;

public class PhoneNumberExistsException extends RuntimeException {
}
