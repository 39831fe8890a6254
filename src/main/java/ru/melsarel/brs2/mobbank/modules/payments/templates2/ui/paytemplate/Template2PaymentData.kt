/*
 * Adds the template being paid to the shared payment data and turns it into launch params for the
 * pay-template screen.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.paytemplate

import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough

class Template2PaymentData : BasePaymentData() {
    /**
     * Must be assigned before createPayTemplateActivityParams is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var template: TemplateThrough

    /**
     * templateId repeats template.id, and quickRepeatOperationId stays null.
     */
    fun createPayTemplateActivityParams(): PayTemplateOperationParams =
        PayTemplateOperationParams(
            templateId = template.id,
            template = template,
            defaultSourceIdBlank = sourceId,
            amountValue = amountValue,
        )
}
