/*
 * Carries the new photo file; reducing only sets updating to true.
 */
package com.solsaren.client.arch.redux.user

import java.io.File

class UpdatePhotoAction(val file: File) : UpdateDataUserAction()
