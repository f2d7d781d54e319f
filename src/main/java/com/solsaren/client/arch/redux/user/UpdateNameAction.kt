/*
 * Carries the new first and last names; reducing only sets updating.
 */
package com.solsaren.client.arch.redux.user

class UpdateNameAction(val firstName: String, val lastName: String) : UpdateDataUserAction()
