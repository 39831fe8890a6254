/*
 * Builds detail rows for a card transfer: the source row from the base class, up to three
 * recipient rows for card mask, bank name and BIK, then the amount row. The document cast throws
 * if the document is not a CardTransferDocument.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail.detailbuilder

import android.content.Context

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.detail.IBRecurringOperationDetailData
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.CardTransferDocument

internal class CardTransferDetailBuilder(context: Context) : IBRecurringOperationViewDetailBuilder(context) {

    override fun addConcreteInfo(
        result: ArrayList<DetailItem>,
        detailData: IBRecurringOperationDetailData,
        bankProducts: List<BankProductInfo>
    ) {
        val document = detailData.detail.document as CardTransferDocument
        val sourceProduct = bankProducts.find { it.idBlank == document.sourceIdBlank }
        addSourceDataItem(result, detailData.detail, document, sourceProduct)
        // Each recipient row is added only when its field is non-null, so an empty string still
        // produces a row; with all three fields null, only the source and amount rows remain.
        document.destinationCardMask?.also {
            result.add(
                title = "Номер карты получателя",
                value = it
            )
        }
        document.destinationBankName?.also {
            result.add(
                title = "Банк получателя",
                value = it
            )
        }
        document.destinationBankBik?.also {
            result.add(
                title = "БИК банка получателя",
                value = it
            )
        }

        addAmountDetailItem(result, detailData)
    }
}
