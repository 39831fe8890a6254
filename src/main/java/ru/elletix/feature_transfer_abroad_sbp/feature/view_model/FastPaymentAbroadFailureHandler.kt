/*
 * Forwards an ApiException from transfer creation unchanged to the callback supplied at
 * construction.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.view_model

import ru.melsarel.brs2.rest_api.utils.ApiException

/** Ошибка создания перевода СБП за рубеж. */
internal class FastPaymentAbroadFailureHandler(
    private val onFailure: (ApiException) -> Unit,
) {
    suspend operator fun invoke(e: ApiException) {
        onFailure(e)
    }
}
