package app.support

import android.os.Environment

import com.solsaren.client.App

import java.io.File

object AvatarFileStore {

    /**
     * This is evaluated once, when the object is first used. It is null if App.instance is null or
     * getExternalFilesDir returns null.
     */
    private val picturesDir = App.instance?.getExternalFilesDir(
            "${Environment.DIRECTORY_PICTURES}${File.separator}appmedia${File.separator}")

    /**
     * This returns picturesDir in every case. The mkdirs result is not checked.
     */
    fun getOrCreateDirectory(): File? {
        return picturesDir
                ?.takeIf { !it.exists() }
                ?.let { it.mkdirs(); it }
                ?: picturesDir
    }

    fun getAvatarFile(): File {
        val directory = getOrCreateDirectory()
        // With a null directory, File(null, name) yields a bare relative path.
        return File(directory, "edit_avatar.jpg")
    }
}
