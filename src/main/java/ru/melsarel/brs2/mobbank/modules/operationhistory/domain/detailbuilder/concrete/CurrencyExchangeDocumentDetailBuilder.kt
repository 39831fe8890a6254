/*
 * Fills the detail rows for a currency exchange operation. buildConcreteInfo casts the shared
 * operationDocument and appends rows in a fixed order: credit fee, source account, source card,
 * destination account, destination card.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context

import java.util.ArrayList

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.CurrencyExchangeDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class CurrencyExchangeDocumentDetailBuilder(context: Context) : OperationDetailBuilder(context) {
    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        // The cast throws ClassCastException if operationDocument is any other type, so this
        // builder only works with currency exchange documents.
        val document = operationDocument as CurrencyExchangeDocument

        // The fee row is added only when feeText() returns non-null; otherwise no fee line
        // appears.
        FeeValue(
            document.destinationFeeAmount,
            document.destinationFeeCurrency,
            document.destinationFeeComment,
        )
            .getViewData()
            .feeText()
            ?.let { feeText ->
                data.add(
                    "Плата за зачисление",
                    feeText
                )
            }
        //Со счета
        data.add(
            "Со счёта",
            "${document.sourceTitle}\n${document.sourceAccount}",
            tag = "copyValue",
        )
        data.add("Номер карты", document.sourceCardMask, addToList = !document.sourceCardMask.isNullOrEmpty())
        //На счет
        data.add(
            "На счёт",
            "${document.destinationTitle}\n${document.destinationAccount}",
            tag = "copyValue",
        )
        // Each card row gets addToList false when its mask is null or empty.
        data.add("Номер карты", document.destinationCardMask, addToList = !document.destinationCardMask.isNullOrEmpty())
    }
}
