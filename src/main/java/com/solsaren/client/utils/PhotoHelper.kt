/*
 * Lets a fragment pick a gallery image or take a camera photo, then turns the result into a
 * rotated, downsampled JPEG file. The camera path goes takePhoto, then a permission request if
 * needed, then onRequestPermissionsResult, then onPhotoPermissionGranted, which stores the capture
 * URI in avatarImageURI. Both paths end in onActivityResult, which the host fragment must forward
 * along with permission results. onActivityResult hands the image URI to handleContentImage. That
 * method reads bounds, rotation and pixels through separate streams and writes a new file on the
 * io scheduler.
 */
package com.solsaren.client.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import com.solsaren.client.R
import com.solsaren.client.ui.util.DeviceUtil
import com.solsaren.client.util.IOUtils
import com.solsaren.client.util.StorageHelper
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import rx.Single
import rx.schedulers.Schedulers

class PhotoHelper(private val fragment: Fragment) {

    companion object {
        /**
         * Request codes are matched in onActivityResult and onRequestPermissionsResult, so they
         * must stay distinct from other codes the host fragment uses.
         */
        private const val PICK_PHOTO_REQUEST_CODE = 211
        private const val TAKE_PHOTO_REQUEST_CODE = 212
        private const val PHOTO_PERMISSIONS = 323

        /**
         * These bounds only steer calculateInSampleSize and are not a hard cap: a 4000x3000 image
         * is decoded at 2000x1500.
         */
        private const val MAX_WIDTH = 1024
        private const val MAX_HEIGHT = 1024
    }

    /**
     * Set only by onPhotoPermissionGranted and read for camera results, so a capture result
     * arriving before that point yields null from onActivityResult.
     */
    private var avatarImageURI: Uri? = null

    fun takePhoto() {
        val permissions = getPermissions()
        // An empty list means both permissions are already held, so the camera starts without a
        // prompt.
        if (permissions.isEmpty()) {
            onPhotoPermissionGranted()
        } else {
            fragment.requestPermissions(permissions.toTypedArray(), PHOTO_PERMISSIONS)
        }
    }

    /**
     * Returns only the permissions not yet granted, so the system prompt asks just for those; it
     * is rechecked after the user answers.
     */
    private fun getPermissions(): List<String> {
        return mutableListOf<String>().apply {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                add(Manifest.permission.CAMERA)
            }
        }
    }

    fun pickPhoto() {
        val getIntent = Intent()
        getIntent.type = "image/*"
        getIntent.action = Intent.ACTION_PICK

        // Wrapping the intent in a chooser makes the system show a source picker titled with
        // select_source.
        val chooser = Intent.createChooser(getIntent, fragment.getString(R.string.select_source))

        fragment.startActivityForResult(chooser, PICK_PHOTO_REQUEST_CODE)
    }

    private fun onPhotoPermissionGranted() {
        // The camera app writes the full-size photo into this temp file through the content URI
        // below.
        val imageFile = StorageHelper.getTempOutputImageFile()
        val activity = fragment.activity ?: return

        // The authority must match a FileProvider declared for this package, or getUriForFile
        // throws.
        avatarImageURI = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", imageFile)

        // When DeviceUtil reports ChromeOS, no capture intent is started, though avatarImageURI
        // has already been set.
        if (!DeviceUtil.deviceIsChromeOS(fragment.context)) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, avatarImageURI)
            // If no app handles image capture, nothing is launched and no result will arrive.
            if (intent.resolveActivity(activity.packageManager) != null) {
                fragment.startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE)
            }
        }
    }

    /**
     * Returns null when the result is not RESULT_OK, the request code is not one of ours, or no
     * URI is available. Otherwise no file is read until the returned Single is subscribed.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Single<File>? {
        val context = fragment.requireContext()
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PICK_PHOTO_REQUEST_CODE -> {
                    data?.data?.let {
                        return handleContentImage(context, it)
                    }
                }
                TAKE_PHOTO_REQUEST_CODE -> {
                    avatarImageURI?.let {
                        return handleContentImage(context, it)
                    }
                }
            }
        }
        return null
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        // grantResults is ignored; the current permission state is checked again, so the camera
        // starts only if both permissions are now held.
        if (requestCode == PHOTO_PERMISSIONS && getPermissions().isEmpty()) {
            onPhotoPermissionGranted()
        }
    }

    /**
     * The URI is opened three times, because each stream is consumed: once to read the bounds,
     * once for EXIF inside getRotationAngle, and once to decode pixels.
     */
    private fun handleContentImage(context: Context, imageUri: Uri): Single<File> {
        return Single.create<File> { single ->
            var inputStream: InputStream? = null
            try {
                val cr = context.contentResolver
                inputStream = cr.openInputStream(imageUri)
                val sampleSize = calculateInSampleSize(inputStream!!, MAX_WIDTH, MAX_HEIGHT)
                // The bounds pass has read through the stream, so it is closed and a fresh stream
                // is opened for the real decode.
                IOUtils.closeQuietly(inputStream)
                val rotation = getRotationAngle(context, imageUri)
                inputStream = cr.openInputStream(imageUri)
                val resizedFile = normalizeFile(inputStream!!, sampleSize, rotation)
                single.onSuccess(resizedFile)
            } catch (e: IOException) {
                // Only IOException is routed to onError here.
                single.onError(e)
            } finally {
                IOUtils.closeQuietly(inputStream)
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Counts files per PhotoHelper instance, so the first output is "temp 1.jpg" and each later
     * call gets a new name.
     */
    private var tempNameCounter = 0
    @Throws(FileNotFoundException::class)
    private fun normalizeFile(inputStream: InputStream, sampleSize: Int, rotationAngle: Float): File {

        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = false
            inSampleSize = sampleSize
        }
        // With inSampleSize 2, every second pixel in each direction is kept, so a 4000x3000 source
        // decodes to 2000x1500.
        val realImage: Bitmap? = BitmapFactory.decodeStream(inputStream, null, options)
        val matrix = Matrix()
        matrix.postRotate(rotationAngle)

        // The rotation matrix with filtering on turns a 2000x1500 bitmap rotated by 90 into
        // 1500x2000.
        val rotatedBitmap = Bitmap.createBitmap(realImage!!, 0, 0, realImage.width, realImage.height, matrix, true)

        tempNameCounter++
        val outputFile = File(StorageHelper.getRootFolder(), "temp $tempNameCounter.jpg")
        val outputStream = FileOutputStream(outputFile)
        try {
            // JPEG quality 100 keeps the re-encoded image as close to the decoded pixels as the
            // format allows.
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        } finally {
            IOUtils.closeQuietly(outputStream)
        }

        // Both bitmaps are recycled only after compress has finished writing the file.
        realImage.recycle()
        rotatedBitmap!!.recycle()
        return outputFile
    }

    private fun calculateInSampleSize(inputStream: InputStream, reqWidth: Int, reqHeight: Int): Int {
        // Decode only the bounds to get the raw height and width of the image
        var options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(inputStream, null, options)

        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        // Example with 1024 limits: for 4000x3000, halves are 2000 and 1500. Sample 1 passes both
        // checks and doubles to 2, then 1000 < 1024 stops it, so the result is 2. Images already
        // within limits keep 1.
        if (height > reqHeight || width > reqWidth) {

            val halfHeight = height / 2
            val halfWidth = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    @Throws(IOException::class)
    private fun getRotationAngle(context: Context, imageUri: Uri): Float {
        val inputStream = context.contentResolver.openInputStream(imageUri)
        var rotationAngle = try {
            getRotationFromExif(inputStream!!)
        } finally {
            IOUtils.closeQuietly(inputStream)
        }
        // The content resolver orientation is consulted only when EXIF yields 0, so any EXIF
        // rotation takes precedence.
        rotationAngle = if (rotationAngle == 0f) getRotationFromContentResolver(context, imageUri) else rotationAngle

        return rotationAngle
    }

    @Throws(IOException::class)
    private fun getRotationFromExif(inputStream: InputStream): Float {
        val ei = ExifInterface(inputStream)
        val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
        var rotate = 0f
        // Flip, transpose, normal and undefined orientations all fall through to 0.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270f
            ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180f
            ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90f
        }
        return rotate
    }

    private fun getRotationFromContentResolver(context: Context, imageUri: Uri): Float {
        var cursor: Cursor? = null
        var result = 0
        try {
            val projections: Array<String>? = null // null returns all columns
            val selection: String? = null // Selection criteria
            val selectionArgs: Array<String>? = null // Values for selection criteria
            val sortOrder: String? = null // The sort order for the returned rows
            cursor = context.contentResolver.query(imageUri, projections, selection, selectionArgs, sortOrder)
            // Returns 0 when the query gives no cursor, no rows, or no usable orientation column.
            if (cursor != null && cursor.moveToFirst()) {
                val orientationColumnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION)
                if (orientationColumnIndex > 0) {
                    result = cursor.getInt(orientationColumnIndex)
                }
            }
        } finally {
            cursor?.close()
        }
        return result.toFloat()
    }
}
