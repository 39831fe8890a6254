package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.server

import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.domain.CashCredit

/**
 * Чистая конверсия с генерацией исключений при некорректных данных с сервера.
 */
fun CashCreditDto.toDomain() = CashCredit(
        this.id!!,
        this.title!!,
        this.description ?: "",
        this.minAmount!!,
        this.maxAmount!!,
        this.currency!!,
        this.minPeriod!!,
        this.maxPeriod!!,
        this.allowedPeriodValues!!,
        this.minInterestRate!!
)
