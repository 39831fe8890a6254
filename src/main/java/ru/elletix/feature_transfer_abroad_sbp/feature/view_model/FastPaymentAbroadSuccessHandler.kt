/*
 * Passes a created transfer unchanged to the success callback given at construction. The result
 * handler's success branch uses it.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.view_model

import ru.elletix.feature_transfer_abroad_sbp.feature.model.FastPaymentAbroadTransferCreate

/** Успех создания перевода СБП за рубеж. */
internal class FastPaymentAbroadSuccessHandler(
    private val onSuccess: (FastPaymentAbroadTransferCreate) -> Unit,
) {
    suspend operator fun invoke(create: FastPaymentAbroadTransferCreate) {
        onSuccess(create)
    }
}
