/*
 * Failure branch of the standard transfer: hands the ApiException straight to onFailure.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

/**
 * Стандартный перевод failure handling
 */
suspend fun C2GViewModel.handleTransferFailure(
    error: ApiException,
    onFailure: (ApiException) -> Unit,
) {
    onFailure(error)
}
