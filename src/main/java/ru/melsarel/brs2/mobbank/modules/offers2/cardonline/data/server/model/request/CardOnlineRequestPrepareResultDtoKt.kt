/*
 * Maps the prepare reply to its domain result, turning the bank operation data into result data
 * and the state string into a CardOfferResultState.
 */
@file:JvmName("CardOnlineRequestPrepareResultDtoKt")

package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.data.server.model.request

import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferResultState
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineRequestPrepareResult

/**
 * Only idBlank gets a default, with null becoming an empty string; title, description, sessionId
 * and fullName stay nullable.
 */
fun CardOnlineRequestPrepareResultDto.toResult(): CardOnlineRequestPrepareResult {
    return CardOnlineRequestPrepareResult(
            bankOperationResultData = getBankOperationResult().toBankOperationResultData(),
            state = CardOfferResultState.fromString(state),
            idBlank = idBlank ?: "",
            title = title,
            description = description,
            sessionId = sessionId,
            fullName = fullName
    )
}
