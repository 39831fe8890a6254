/*
 * Builds Cicerone screens for the QR scanner: one from an optional MIME type and URI, one from
 * request and result keys with button text and info, and an inactivated-link screen.
 */
package ru.melsarel.brs2.feature_qr_code_scanner_api

import android.net.Uri
import com.github.terrakok.cicerone.Screen

interface QrScannerStarter {

    fun QrScannerScreen(mimeType: String? = null, uri: Uri? = null): Screen

    fun QrScannerScreen(requestKey: String, resultKey: String, buttonName: String, info: String): Screen

    fun InactivatedLinkScreen(result: List<String>, requestKey: String, resultKey: String): Screen
}
