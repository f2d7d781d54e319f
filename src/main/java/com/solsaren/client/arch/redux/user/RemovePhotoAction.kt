/*
 * Singleton request to remove the avatar; reducing only sets updating to true.
 */
package com.solsaren.client.arch.redux.user

object RemovePhotoAction : UpdateDataUserAction()
