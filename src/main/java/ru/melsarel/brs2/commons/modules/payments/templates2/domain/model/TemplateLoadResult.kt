/*
 * Describes the outcome of loading one template, and every variant carries the TemplateThrough it
 * came from. Callers branch on the sealed subtype.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain.model

import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationDocument

/**
 * Результат загрузки шаблона для дальнейших действий с ним.
 */
sealed class TemplateLoadResult(val template: TemplateThrough) {
    class UseSimplePayment(template: TemplateThrough) : TemplateLoadResult(template)

    class Error(
        template: TemplateThrough,
        private val error: Throwable,
        val errorMessage: String
    ) : TemplateLoadResult(template)

    /**
     * T is covariant, so a Success of any BasePaymentData subtype can be used where
     * Success<BasePaymentData> is expected.
     */
    class Success<out T : BasePaymentData>(
        template: TemplateThrough,
        val operationDocument: OperationDocument,
        val paymentDataResult: T
    ) : TemplateLoadResult(template)
}
