/*
 * Passes a failed first-step ApiException unchanged to the caller's onFailure without changing any
 * UI state.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

/**
 * **Ошибка** прохождения "1" этапа создания документа
 * */
internal suspend fun TransferByRequisitesViewModel.createExternalTransferOtpFailure(
    e: ApiException,
    onFailure: (ApiException) -> Unit
) {
    onFailure(e)
}
