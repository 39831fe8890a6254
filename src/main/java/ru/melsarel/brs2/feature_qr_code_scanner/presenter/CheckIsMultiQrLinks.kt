/*
 * Rewrites scanned QR strings before parsing: items containing either host below, ignoring case,
 * are replaced by the link the repository returns for their modified form, while other items are
 * copied unchanged.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.presenter

import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank

internal suspend fun QrScannerViewModel.checkIsMultiQrLinks(
    result: List<String>,
    newResultList: MutableList<String>
) {
    result.forEach { item ->
        if (item.contains(MULTI_QR_URL, true) || item.contains(PLATI_QR_URL, true)) {
            _screenState.value = ScreenStateBlank.Loading
            val link = modifyLink(item)
            repository.getMultiQrLink(link)
                .isSuccess { newResultList.add(it) }
                .isFailure {
                    // On failure the item is left out of newResultList, but the loop continues and
                    // parseQrCodeV2 still runs.
                    sendError(it.errorStr)
                    _screenState.value = ScreenStateBlank.Empty
                }
        } else {
            newResultList.add(item)
        }
    }
    parseQrCodeV2(newResultList)
}

private const val MULTI_QR_URL = "multiqr.ru"
private const val PLATI_QR_URL = "platiqr.ru"
