@file:JvmName("CardOnlineRequestExecuteResultDtoKt")

package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.data.server.model.request

import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineRequestExecuteResult

/**
 * Nulls become empty strings. A null, blank or unknown paySystem, for example "MIR2" when no such
 * constant exists, becomes PaymentSystem.UNKNOWN.
 */
fun CardOnlineRequestExecuteResultDto.toDomain(): CardOnlineRequestExecuteResult {
    return CardOnlineRequestExecuteResult(
            paySystem = PaymentSystem.getByCode(paySystem),
            tariffPlan = tariffPlan ?: "",
            name = name ?: "",
            cardType = cardType ?: "",
            contractNumber = contractNumber ?: "",
            accountNumber = accountNumber ?: "",
            maskedCardNumber = maskedCardNumber ?: "",
            transactionId = transactionId ?: "",
            idBlank = idBlank ?: ""
    )
}
