/*
 * Holds a Uri to scan and whether a retry happened (false by default).
 */
package ru.melsarel.brs2.feature_qr_code_scanner.model

import android.net.Uri

data class ScanRetryingModel(val wasRetry: Boolean = false, val uri: Uri)
