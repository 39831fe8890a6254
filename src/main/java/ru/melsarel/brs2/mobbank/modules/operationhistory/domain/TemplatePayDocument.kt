/*
 * Turns a template payment from history into payment data: createPaymentData fills a
 * TemplateThrough from the stored template, category fields and source id. Positions it has no
 * value for get empty strings, 0 or null.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.templates.Template
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.paytemplate.Template2PaymentData

open class TemplatePayDocument: OperationDocument() {

    var template: Template? = null
        private set

    var purpose: String? = null
        private set

    private var category: String? = null
    private var categoryId: String? = null

    override fun createPaymentData(): BasePaymentData {
        return Template2PaymentData().apply {
            // The title uses the template title, then destinationTitle, then an empty string. A
            // missing id, category id or category becomes an empty string.
            template = TemplateThrough(
                this@TemplatePayDocument.template?.id ?: "",
                this@TemplatePayDocument.template?.title ?: this@TemplatePayDocument.destinationTitle ?: "",
                "",
                "",
                this@TemplatePayDocument.categoryId ?: "",
                this@TemplatePayDocument.category ?: "",
                "",
                0,
                this@TemplatePayDocument.sourceIdBlank ?: "",
                null,
            )
            // A missing amount becomes 0, and a missing currency becomes "RUR".
            amount = this@TemplatePayDocument.amount ?: 0L
            currency = this@TemplatePayDocument.currency ?: "RUR"
        }
    }
}
