/*
 * Has no fields or methods, so an instance carries nothing but its type.
 */
package com.solsaren.client.ui.common.errors;

public class LogOutEvent {
}
