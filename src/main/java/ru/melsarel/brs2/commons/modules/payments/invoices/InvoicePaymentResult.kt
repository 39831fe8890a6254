/*
 * Server reply to invoice payment execution: the standard IServerResult fields plus a fee amount
 * and currency.
 */
package ru.melsarel.brs2.commons.modules.payments.invoices

import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

/**
 * результат оплаты счета.
 */
class InvoicePaymentResult(
        override val status: Int? = null,
        override val errorText: String? = null,
        override val errorDescription: String? = null,
        override val suggestion: String? = null
) : IServerResult {
    private var fee: Long? = null
    private var feeCurrency: String? = null

    /**
     * fee and feeCurrency have no setters and are filled only by deserialization; a null third
     * argument goes to FeeValue.create.
     */
    fun getFee() = FeeValue.create(fee, feeCurrency, null)
}
