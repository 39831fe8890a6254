/*
 * Fills the detail list for a payment made from a template: source account, card rows, purpose and
 * the template name, in that order.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import android.text.TextUtils

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.addNotEmpty
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.TemplatePayDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class TemplatePayDocumentDetailBuilder(
    context: Context
) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val doc = operationDocument as TemplatePayDocument
        data.add("Со счёта", doc.sourceAccount, tag = "copyValue")
        data.addNotEmpty("Номер карты", doc.sourceCardMask)
        // True only when both the card mask and the title are non-empty.
        data.add("Название карты", doc.sourceTitle, !TextUtils.isEmpty(doc.sourceCardMask) && !TextUtils.isEmpty(doc.sourceTitle))
        data.addNotEmpty("Назначение платежа", doc.purpose)

        // Falls back to destinationTitle when there is no template or its title is null; e.g.
        // template null and destinationTitle "Rent" gives "Rent".
        val templateTitle = doc.template?.title ?: doc.destinationTitle
        data.addNotEmpty("Название шаблона", templateTitle)
    }
}
