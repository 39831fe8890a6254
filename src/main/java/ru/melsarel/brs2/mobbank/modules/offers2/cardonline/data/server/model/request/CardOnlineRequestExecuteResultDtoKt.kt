@file:JvmName("CardOnlineRequestExecuteResultDtoKt")

package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.data.server.model.request

import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineRequestExecuteResult

/**
 * Nulls become empty strings. A null or unknown paySystem is not defaulted: valueOf throws
 * IllegalArgumentException, for example for "" or "MIR2" when no such constant exists.
 */
fun CardOnlineRequestExecuteResultDto.toDomain(): CardOnlineRequestExecuteResult {
    return CardOnlineRequestExecuteResult(
            paySystem = PaymentSystem.valueOf(paySystem?.toUpperCase() ?: ""),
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
