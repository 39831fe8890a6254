/*
 * Exposes the QR scanner feature's starter through the module injector API.
 */
package ru.melsarel.brs2.feature_qr_code_scanner_api

import ru.melsarel.brs2.module_injector.BaseAPI

interface QrScannerApi: BaseAPI {

    fun starter(): QrScannerStarter
}
