/*
 * Builds the type-specific detail rows for a payment made through a template: the source account,
 * the card number and title, the payment purpose and the template name, appended to the caller's
 * list in that order. The operation document from the base builder is cast to
 * ITemplateThroughPayDocument, so any other document type makes the cast throw ClassCastException.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import android.text.TextUtils
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.addNotEmpty
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.ITemplateThroughPayDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class ITemplateThroughPayDocumentDetailBuilder(
    context: Context
) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(
        data: ArrayList<DetailItem>
    ) {
        // The cast smart-casts operationDocument inside the lambda, which lets the later lines
        // read the template-specific properties.
        operationDocument.let { operationDocument ->
            operationDocument as ITemplateThroughPayDocument
            data.add(
                title = "Со счёта",
                value = operationDocument.sourceAccount,
                tag = "copyValue",
            )
            data.addNotEmpty(
                title = "Номер карты",
                value = operationDocument.sourceCardMask
            )
            // The row is added only when both the card mask and the card title are non-empty.
            data.add(
                title = "Название карты",
                value = operationDocument.sourceTitle,
                addToList = !TextUtils.isEmpty(operationDocument.sourceCardMask) && !TextUtils.isEmpty(operationDocument.sourceTitle)
            )
            data.addNotEmpty(
                title = "Назначение платежа",
                value = operationDocument.purpose
            )
            // The template's own title wins, and the destination title is used when the template
            // or its title is null, e.g. template = null and destinationTitle = "Rent" gives
            // "Rent".
            val templateName =
                operationDocument.template?.title ?: operationDocument.destinationTitle
            data.addNotEmpty(
                title = "Название шаблона",
                value = templateName
            )
        }
    }

}
