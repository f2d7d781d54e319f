/*
 * Carries an email address to delete; reducing only marks data as updating.
 */
package com.solsaren.client.arch.redux.user

class DeleteEmailAction(val emailAddress: String) : UpdateDataUserAction()
