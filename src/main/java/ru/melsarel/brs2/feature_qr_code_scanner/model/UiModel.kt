/*
 * Screen state: a loading flag and suppliers, which default to false and empty.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.model

import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2

data class UiModel(
    val isLoading: Boolean = false,
    val suppliers: List<QrTransferInfoModelV2> = emptyList()
)
