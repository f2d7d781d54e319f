/*
 * Carries an email address; reducing only sets updating to true through the parent.
 */
package com.solsaren.client.arch.redux.user

class SetPrimaryEmailAction(val emailAddress: String) : UpdateDataUserAction()
