/*
 * Fills the detail list for a card-to-card transfer within Russia. It matches the cross-border
 * builder, except that the recipient issuer row can carry a server-provided logo and the
 * transfer-type row reads 'По России'.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import android.text.TextUtils

import org.jetbrains.anko.dip

import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.CardTransferDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class CardTransferDocumentDetailBuilder(context: Context) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        // Throws ClassCastException unless operationDocument is a CardTransferDocument.
        val doc = operationDocument as CardTransferDocument
        data.add("Со счёта", "${doc.sourceTitle}\n${doc.sourceAccount}", tag = "copyValue")
        // TextUtils.isEmpty is true for both null and "", so the flag is false whichever way the
        // sender mask is missing; the holder name below is checked only for null.
        data.add("Номер карты отправителя", doc.sourceCardMask, !TextUtils.isEmpty(doc.sourceCardMask))
        data.add("Номер карты получателя", doc.destinationCardMask)
        data.add("Фамилия и имя получателя", doc.destinationCardHolderName, doc.destinationCardHolderName != null)
        // With a logo, the issuer row shows the server icon at 36 dp square, converted to pixels
        // for the current screen density. Without one, it is a plain text row.
        if (doc.logo == null) {
            data.add("Эмитент карты-получателя", doc.destinationCardBankIssuer)
        } else {
            data.add(DetailItem("Эмитент карты-получателя", doc.destinationCardBankIssuer, leftImageParams = ImageParams(serverIconName = doc.logo,
                    width = context.dip(36), height = context.dip(36))))
        }
        // A null type (via !!) and a name that matches no PaymentSystem constant both end in the
        // 'no data' text rather than an exception.
        data.add("Платёжная система карты-получателя", try {
            PaymentSystem.valueOf(doc.destinationCardType!!).title
        } catch (ex: Exception) {
            "Данные отсутствуют"
        })
        data.add("Тип перевода", "По России")
    }

}
