package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.server

import ru.melsarel.brs2.commons.modules.core.domain.ServerObject

/**
 * DTO класс для парсинга модели наличного от сервера.
 */
class CashCreditDto(
        val allowedPeriodValues: List<Int>?,
        currency: String?,
        val description: String?,
        val id: String?,
        val maxAmount: Long?,
        val maxPeriod: Int?,
        val minAmount: Long?,
        val minInterestRate: String?,
        val minPeriod: Int?,
        val title: String?
) : ServerObject<CashCreditDto> {
    var currency: String? = currency
        private set

    /**
     * Returns this object through apply; a currency the server already sent stays unchanged.
     */
    override fun updateCalculatedFields() = apply {
        if (this.currency == null) {
            this.currency = "RUR"
        }
    }
}
