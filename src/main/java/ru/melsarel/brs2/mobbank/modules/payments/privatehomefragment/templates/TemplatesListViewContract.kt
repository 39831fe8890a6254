/*
 * Callbacks for a templates list: progress, then the loaded templates or a load error, toast and
 * message feedback, and actions that repeat an operation or pay by a chosen template.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.templates

import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough

interface TemplatesListViewContract {

    fun showToast(message: String)

    fun showTemplatesProgress()

    fun showTemplates2(templates: List<TemplateThrough>)

    fun showTemplatesError(throwable: Throwable)

    fun showLoadTemplateErrorMessage(message: String)

    fun repeatOperation(data: BasePaymentData)

    fun payByTemplate(template: TemplateThrough)
}
