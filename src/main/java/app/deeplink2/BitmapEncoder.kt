/*
 * Turns images into JPEG data URIs. A bitmap is compressed to JPEG at quality 90, Base64-encoded
 * and prefixed with the image/jpeg data header, either directly or inside an RxJava Single. Image
 * files are decoded to bitmaps before taking the same path. Drawables become bitmaps by reusing
 * their backing bitmap or by drawing them onto a new canvas.
 */
package app.deeplink2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Base64
import com.google.common.base.Preconditions
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import rx.Single

object BitmapEncoder {

    @Throws(IOException::class)
    fun toDataUri(bitmap: Bitmap) = bytesToDataUri(compressToJpeg(bitmap))

    /**
     * Encoding runs when subscribed; an IOException goes to onError instead of being thrown.
     */
    fun encodeAsync(bitmap: Bitmap) = Single.create<String> { emitter ->
        try {
            emitter.onSuccess(toDataUri(bitmap))
        } catch (e: IOException) {
            emitter.onError(e)
        }
    }

    @Throws(IOException::class)
    fun compressToJpeg(bitmap: Bitmap): ByteArray {
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
        return outputStream.toByteArray()
    }

    fun toBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable && drawable.bitmap != null) {
            return drawable.bitmap
        }

        // A drawable with no positive intrinsic size gets a 1x1 bitmap, since createBitmap needs
        // sizes above zero.
        val bitmap: Bitmap = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        } else {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }

        val canvas = Canvas(bitmap)
        // Bounds are set to the canvas size, otherwise the drawable draws with whatever bounds it
        // already had.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    fun bytesToDataUri(data: ByteArray): String {
        Preconditions.checkNotNull(data)
        return "data:image/jpeg;base64," + Base64.encodeToString(data, Base64.DEFAULT)
    }

    @Throws(IOException::class)
    fun fileToDataUri(file: File): String {
        Preconditions.checkNotNull(file)
        // decodeFile returns null for unreadable or non-image files, which is turned into an
        // IOException naming the path.
        val bitmap = BitmapFactory.decodeFile(file.path)
            ?: throw IOException("Could not decode image file: " + file.path)
        return toDataUri(bitmap)
    }

}
