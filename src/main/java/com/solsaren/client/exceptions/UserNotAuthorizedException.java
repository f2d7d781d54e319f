/*
 * Checked exception whose only constructor always sets a fixed social-login message.
 */
package com.solsaren.client.exceptions;

public class UserNotAuthorizedException extends Exception {

    public UserNotAuthorizedException() {
        super("The user uses social login.");
    }



}
