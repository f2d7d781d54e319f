/*
 * Carries an email address to add; reducing only marks data as updating.
 */
package com.solsaren.client.arch.redux.user

class AddEmailAction(val emailAddress: String) : UpdateDataUserAction()
