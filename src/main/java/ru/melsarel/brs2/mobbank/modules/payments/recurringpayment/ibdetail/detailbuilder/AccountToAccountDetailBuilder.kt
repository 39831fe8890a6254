/*
 * Builds detail rows for an account-to-account transfer: the source row from the base class, the
 * recipient account number, then the amount row.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail.detailbuilder

import android.content.Context

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.detail.IBRecurringOperationDetailData
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.AccountToAccountTransferDocument

internal class AccountToAccountDetailBuilder(context: Context) : IBRecurringOperationViewDetailBuilder(context) {

    override fun addConcreteInfo(
        result: ArrayList<DetailItem>,
        detailData: IBRecurringOperationDetailData,
        bankProducts: List<BankProductInfo>
    ) {
        // Throws ClassCastException if the document is any other type.
        val document = detailData.detail.document as AccountToAccountTransferDocument
        val sourceProduct = bankProducts.find { it.idBlank == document.sourceIdBlank }
        addSourceDataItem(result, detailData.detail, document, sourceProduct)
        // A null destination account still yields this row, with the fixed no-data text as its
        // value.
        result.add(
            title = "Номер счёта получателя",
            value = document.destinationAccount ?: "Данные отсутствуют"
        )

        // The amount row comes last, after the recipient row.
        addAmountDetailItem(result, detailData)
    }
}
