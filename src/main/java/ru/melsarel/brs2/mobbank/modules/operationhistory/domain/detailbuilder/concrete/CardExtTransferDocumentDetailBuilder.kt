/*
 * Fills the detail list for a cross-border card transfer: the base OperationDetailBuilder supplies
 * operationDocument, and buildConcreteInfo appends rows for the sender account and card, the
 * recipient card, holder, issuer and payment system, then a fixed transfer-type row.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import android.text.TextUtils

import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.CardExtTransferDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class CardExtTransferDocumentDetailBuilder(context: Context) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        // This cast is unchecked, so the builder must only be given a CardExtTransferDocument; any
        // other type throws ClassCastException before a row is added.
        val doc = operationDocument as CardExtTransferDocument
        data.add("Со счёта", "${doc.sourceTitle}\n${doc.sourceAccount}", tag = "copyValue")
        data.add("Номер карты отправителя", doc.sourceCardMask, !TextUtils.isEmpty(doc.sourceCardMask))
        data.add("Номер карты получателя", doc.destinationCardMask)
        data.add("Фамилия и имя получателя", doc.destinationCardHolderName, doc.destinationCardHolderName != null)
        data.add("Эмитент карты-получателя", doc.destinationCardBankIssuer)
        // A null card type fails at !! and an unknown name fails in valueOf; both exceptions are
        // caught, and the row shows the 'no data' text so the list is still built.
        data.add("Платёжная система карты-получателя", try {
            PaymentSystem.valueOf(doc.destinationCardType!!).title
        } catch (ex: Exception) {
            "Данные отсутствуют"
        })
        data.add("Тип перевода", "Трансграничный")
    }
}
