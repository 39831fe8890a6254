/*
 * Builds Cicerone FragmentScreen entries for fragments that belong to the QR-scanner feature
 * itself. Each factory pairs a string key with a lambda that creates the fragment only when a
 * router navigates to the screen. The arguments are captured and forwarded to the fragment's
 * newInstance.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.navigation

import android.net.Uri
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_qr_code_scanner.ui.CropImageFragment
import ru.melsarel.brs2.feature_qr_code_scanner.ui.InactivatedLinkFragment
import ru.melsarel.brs2.feature_qr_code_scanner.ui.QrScannerFragment
import ru.melsarel.brs2.feature_qr_code_scanner.ui.SuppliersListFragment
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2

/**
 * Навигационные "ссылки" на фрагменты, которые используются только в фиче QrScanner.
 */
internal object Screen {
    /**
     * This overload opens the scanner with an optional shared file described by its MIME type and
     * URI.
     */
    fun QrScannerScreen(mimeType: String?, uri: Uri?) =
        FragmentScreen("QrScannerScreen") { QrScannerFragment.newInstance(mimeType, uri) }

    fun SuppliersListScreen(suppliersList: List<QrTransferInfoModelV2>, tbrReiterationModel: TransferByRequisitesReiterationModel) =
        FragmentScreen("SuppliersListScreen") { SuppliersListFragment.newInstance(suppliersList, tbrReiterationModel) }

    fun CropImageScree(imageUri: Uri, minSize: Int?): FragmentScreen {
        return FragmentScreen("CropImageScree") { CropImageFragment.newInstance(imageUri, minSize) }
    }

    /**
     * This overload opens the scanner in request/result mode with a custom button and info text.
     * It reuses the "QrScannerScreen" key, so the router cannot tell the two variants apart by
     * key.
     */
    fun QrScannerScreen(requestKey: String, resultKey: String, buttonName: String, info: String): FragmentScreen {
        return FragmentScreen("QrScannerScreen") { QrScannerFragment.newInstance(requestKey, resultKey, buttonName, info) }
    }

    fun InactivatedLinkScreen(result: List<String>, requestKey: String, resultKey: String): FragmentScreen {
        return FragmentScreen("InactivatedLinkScreen") { InactivatedLinkFragment.newInstance(result, requestKey, resultKey) }
    }
}
