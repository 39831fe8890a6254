/*
 * Stores a loaded ESIA draft and passes its display id, payment system and sum to setInfo.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.issue_credit_card

import ru.melsarel.brs2.utils.general_models.models.EsiaDraftModel
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem

internal suspend fun IssueCreditCardFrontViewModel.onEsiaDraftLoaded(
    data: EsiaDraftModel
) {
    // Stored even when setInfo is skipped, so onCardFormLoaded still calls setDraftInfo.
    esiaDraft = data
    if (data.displayId != null && data.paymentSystem != null) {
        setInfo(
            data.displayId!!,
            PaymentSystem.nameOf(
                data.paymentSystem!!
            ),
            data.sum
        )
    }
}
