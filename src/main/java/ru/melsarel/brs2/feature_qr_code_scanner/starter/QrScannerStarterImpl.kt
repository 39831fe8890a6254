/*
 * Builds the navigation screens that the QR scanner feature exposes through the QrScannerStarter
 * API. Each override passes its arguments unchanged to the matching Screen factory, so callers
 * outside the module never touch Screen directly.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.starter

import android.net.Uri
import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.feature_qr_code_scanner.navigation.Screen
import ru.melsarel.brs2.feature_qr_code_scanner_api.QrScannerStarter

class QrScannerStarterImpl @Inject constructor() : QrScannerStarter {

    override fun QrScannerScreen(requestKey: String, resultKey: String, buttonName: String, info: String): FragmentScreen {
        return Screen.QrScannerScreen(requestKey, resultKey, buttonName, info)
    }

    /**
     * This overload carries a shared MIME type and content URI instead of result keys; either one
     * may be null.
     */
    override fun QrScannerScreen(mimeType: String?, uri: Uri?): FragmentScreen {
        return Screen.QrScannerScreen(mimeType, uri)
    }

    override fun InactivatedLinkScreen(
        result: List<String>,
        requestKey: String,
        resultKey: String
    ): FragmentScreen {
        return Screen.InactivatedLinkScreen(result, requestKey, resultKey)
    }
}
