package ru.elletix.feature_transfer_abroad_sbp.feature.view_model

import ru.melsarel.brs2.rest_api.utils.ApiException

/**
 * Обработка ошибки подтверждения перевода в showCustomResultDialog.
 */
internal inline fun handleCustomResultFailure(
    onFailure: (ApiException) -> Unit,
    e: ApiException
) {
    // Passes the error on unchanged; no dialog is shown here.
    onFailure(e)
}
