package com.tw.alvalix.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import java.io.File
import java.io.FileOutputStream

/**
 * Image helpers for the photo and signature answers: a camera file is made smaller before it is
 * stored, and images travel to the local tables and the server as Base64 text.
 */
object PathUtil {

    private val TAG = PathUtil::class.java.simpleName

    private const val MAX_WIDTH = 816
    private const val MAX_HEIGHT = 612
    private const val JPEG_QUALITY = 80

    /**
     * Writes a scaled-down JPEG of the image at imagePath beside it and returns its path. An empty
     * result means the file could not be read as an image; the callers then keep the old photo.
     */
    @JvmStatic
    fun compressImage(context: Context, imagePath: String?): String? {
        if (imagePath.isNullOrEmpty()) {
            return ""
        }
        try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(imagePath, options)
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                Log.e(TAG, "compressImage: not an image $imagePath")
                return ""
            }

            // Halves the size until both sides fit, so a camera photo of a few MB becomes a few
            // tens of KB of Base64 text.
            var inSampleSize = 1
            while (options.outWidth / (inSampleSize * 2) >= MAX_WIDTH ||
                options.outHeight / (inSampleSize * 2) >= MAX_HEIGHT
            ) {
                inSampleSize *= 2
            }
            options.inJustDecodeBounds = false
            options.inSampleSize = inSampleSize
            var bitmap = BitmapFactory.decodeFile(imagePath, options) ?: return ""
            // The sampled image can still be up to twice the limit; it is scaled to fit within it.
            val ratio = minOf(MAX_WIDTH.toFloat() / bitmap.width, MAX_HEIGHT.toFloat() / bitmap.height)
            if (ratio < 1f) {
                bitmap = Bitmap.createScaledBitmap(
                    bitmap, (bitmap.width * ratio).toInt(), (bitmap.height * ratio).toInt(), true
                )
            }

            val source = File(imagePath)
            val directory = source.parentFile ?: context.filesDir
            val compressed = File(directory, "compressed_" + source.nameWithoutExtension + ".jpg")
            FileOutputStream(compressed).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)
            }
            return compressed.absolutePath
        } catch (e: Exception) {
            Log.e(TAG, "compressImage: ", e)
            return ""
        }
    }

    /** The file's bytes as Base64 text on one line; empty when the file can't be read. */
    @JvmStatic
    fun getBase64StringFile(desFile: File): String {
        return try {
            Base64.encodeToString(desFile.readBytes(), Base64.NO_WRAP)
        } catch (e: Exception) {
            Log.e(TAG, "getBase64StringFile: ", e)
            ""
        }
    }

    /** Decodes Base64 image text, as stored by getBase64StringFile, back into a bitmap. */
    @JvmStatic
    fun base64ToBitmap(base64String: String?): Bitmap {
        val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
            ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }
}
