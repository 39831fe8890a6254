/*
 * Turns app files into content URIs through a FileProvider. The authority below must match the
 * manifest entry, and the file must lie under one of its configured paths, or getUriForFile
 * throws.
 */
package ru.melsarel.brs2.mobbank.utils

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File

object FileProviderUtils {

    fun getFileUri(context: Context, file: File): Uri {
       return FileProvider.getUriForFile(
            context,
            "ru.melsarel.brs2.mobbank.fileprovider", // (используется authority, объявленный в манифесте)
            file
        )
    }

    fun getFileUri(context: Context, fileDir: File, fileName: String): Uri {
        return getFileUri(context, File(fileDir, fileName))
    }
}
