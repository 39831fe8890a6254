/*
 * Holds the state of one template payment: the payment data, the available source products, and
 * the results of the prepare and execute steps. Prepare params come from the payment data. Execute
 * params reuse the transaction id of prepareResult, so prepareResult must be set from the prepare
 * step first; until then it is BankOperationResult.NULL.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.paytemplate

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.PayTemplateExecuteParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.PayTemplatePrepareParams

internal class TemplatePaymentOperationData(
    val paymentData: Template2PaymentData = Template2PaymentData(),
    var prepareResult: BankOperationResult = BankOperationResult.NULL,
    var executeResult: BankOperationResult = BankOperationResult.NULL,
    var sourceBankProducts: List<BankProductInfo> = listOf(),
) {
    /**
     * Requires paymentData.template to be initialized. With no source selected, idBlank falls back
     * to an empty string.
     */
    fun createPrepareParams(): PayTemplatePrepareParams = PayTemplatePrepareParams(
        templateId = paymentData.template.id,
        amount = paymentData.amount,
        currency = paymentData.currency,
        idBlank = paymentData.source?.idBlank ?: "",
    )

    /**
     * aPin and otp are passed through unchanged and may be null.
     */
    fun createExecuteParams(
        aPin: String?,
        otp: String?
    ): PayTemplateExecuteParams =
        PayTemplateExecuteParams(
            transactionId = prepareResult.transactionId,
            aPin = aPin,
            otp = otp
        )


}
