/*
 * Routes the RequestResult of a transfer creation to one of two callbacks by wrapping each
 * callback in a success or a failure handler.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.view_model

import ru.elletix.feature_transfer_abroad_sbp.feature.model.FastPaymentAbroadTransferCreate
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException

/** Обработка результата создания перевода СБП за рубеж. */
internal class FastPaymentAbroadResultHandler(
    private val onSuccess: (FastPaymentAbroadTransferCreate) -> Unit,
    private val onFailure: (ApiException) -> Unit,
) {
    suspend operator fun invoke(result: RequestResult<FastPaymentAbroadTransferCreate>) {
        // Both extension calls are chained on the same result, and each picks its own branch. New
        // handler objects are built on every invocation and keep no state between calls.
        result
            .isSuccess { FastPaymentAbroadSuccessHandler(onSuccess)(it) }
            .isFailure { FastPaymentAbroadFailureHandler(onFailure)(it) }
    }
}
