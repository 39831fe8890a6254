/*
 * Describes how loading a QR code ended: either the file with a Uri for sharing it, or the error.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.credentials.model

import android.net.Uri
import java.io.File

sealed class QrCodeLoadResult {

    data class Success(
        val file: File,
        val fileShareUri: Uri
    ) : QrCodeLoadResult()

    data class Error(
        val error: Throwable
    ) : QrCodeLoadResult()

}
