/*
 * Payment data for paying an invoice: it keeps the invoice alongside the base fields and returns
 * the base validation unchanged. Fee calculation counts as ready only once an invoice, a source
 * and an amount above zero are all set.
 */
package ru.melsarel.brs2.mobbank.modules.payments.invoices

import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.PaymentDataValidationParams
import ru.melsarel.brs2.commons.modules.payments.invoices.Invoice

class InvoicePaymentData: BasePaymentData() {

    // Счет
    var invoice: Invoice? = null

    override fun validate(params : PaymentDataValidationParams): ValidationResult {

        //запускаем базовую валидацию
        super.validate(params)
        //и возвращаем ее результат
        return validationResult
    }


    override fun isFeeCalcDataReady(): Boolean {
        return invoice != null
                && amount > 0L
                && source != null
    }

}
