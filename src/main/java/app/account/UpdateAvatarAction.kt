/*
 * Request action holding the image file UserMiddleware uploads as the new avatar.
 */
package app.account

import java.io.File

class UpdateAvatarAction(val file: File) : UpdatingDataAction()
