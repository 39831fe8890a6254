/*
 * Builds camera-capture intents that ask the camera app to write the full-size photo to a
 * FileProvider content URI.
 */
package ru.melsarel.brs2.mobbank.utils

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import java.io.File

object CameraUtils {

    fun createCaptureImageIntent(context: Context, dir: File, fileName: String): Intent {
        val resultFileUri = FileProviderUtils.getFileUri(context, dir, fileName)
        return createCaptureImageIntent(resultFileUri)
    }

    fun createCaptureImageIntent(resultFileUri: Uri): Intent {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // указываем Uri, куда сохранять полноразмерное изображение
        intent.putExtra(MediaStore.EXTRA_OUTPUT, resultFileUri)
        // Before Lollipop the platform does not move EXTRA_OUTPUT into ClipData with a grant, so
        // the URI is added by hand and write access is granted; this assignment replaces any flags
        // set earlier.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            intent.clipData = ClipData.newRawUri("", resultFileUri)
            intent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        }

        return intent
    }
}
