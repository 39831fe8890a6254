/*
 * Converts an issued-card response into the IssuedCardInfo domain object, so that domain code
 * never sees the response's nullable strings.
 */
@file:JvmName("IssuedCardInfoDtoKt")

package ru.melsarel.brs2.mobbank.modules.offers.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferResultState
import ru.melsarel.brs2.mobbank.modules.offers.domain.digitalcard.IssuedCardInfo

/**
 * state and paySystem go through their own parsers, which receive the raw nullable values. The
 * other nine strings fall back to an empty string when null, so a null name yields a name of zero
 * length.
 */
fun IssuedCardInfoDto.toDomain(): IssuedCardInfo {
    return IssuedCardInfo(
        state = (CardOfferResultState.fromString(this.state)),
        transactionId = this.transactionId ?: "",
        name = this.name ?: "",
        contractNumber = this.contractNumber ?: "",
        accountNumber = this.accountNumber ?: "",
        currency = this.currency ?: "",
        paySystem = PaymentSystem.getByCode(this.paySystem),
        maskedCardNumber = this.maskedCardNumber ?: "",
        idBlank = this.idBlank ?: "",
        cardType = this.cardType ?: "",
        tariffPlan = tariffPlan ?: ""
    )
}
