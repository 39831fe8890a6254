/*
 * Copies a client lookup result into UI state, setting the recipient's fio and inn and keeping the
 * other recipient fields.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.presenter

import ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.models.ExternalTransferClientInfo

/**
 * Применение результата запроса информации о клиенте [getClientInfo]
 * */
internal suspend fun TransferByRequisitesViewModel.applyClientInfo(info: ExternalTransferClientInfo) {
    // isLoading is reset in the same update that writes the data.
    updateUiState {
        it.copy(
            paymentRecipient = it.paymentRecipient.copy(
                fio = info.name,
                inn = info.inn
            ),
            isLoading = false
        )
    }
}
