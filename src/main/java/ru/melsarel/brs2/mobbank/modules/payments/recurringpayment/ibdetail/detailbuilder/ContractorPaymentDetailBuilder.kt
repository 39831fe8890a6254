/*
 * Builds detail rows for a contractor payment: the receiver name with an optional server logo, one
 * row per receiver parameter, the source row, then the amount. The detail must be an
 * IBRecurringPaymentDetail and its document a ContractorPayDocument, since either cast throws
 * otherwise.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail.detailbuilder

import android.content.Context

import org.jetbrains.anko.dip

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.detail.IBRecurringOperationDetailData
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.detail.IBRecurringPaymentDetail
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.ContractorPayDocument

internal class ContractorPaymentDetailBuilder(context: Context) : IBRecurringOperationViewDetailBuilder(context) {

    override fun addConcreteInfo(
        result: ArrayList<DetailItem>,
        detailData: IBRecurringOperationDetailData,
        bankProducts: List<BankProductInfo>
    ) {
        val detail = detailData.detail as IBRecurringPaymentDetail
        val document = detail.document as ContractorPayDocument
        // The elvis chain picks the first non-null logo among detail, document and contractor. An
        // empty but non-null earlier value ends the chain, and takeIf turns it into null, so no
        // image is shown.
        val logo = (detail.logo ?: document.logo ?: document.contractor?.logo)?.takeIf { it.isNotEmpty() }
        result.add(
            DetailItem(
                title = "Наименование получателя",
                value = detail.receiverName,
                leftImageParams = logo?.let {
                    // Image params are set only when a logo exists; dip converts 40 dp to pixels
                    // for this context.
                    ImageParams(
                        width = context.dip(40),
                        height = context.dip(40),
                        alpha = 0.84f
                    )
                },
                serverImageUrl = logo
            )
        )
        // Rows follow the iteration order of receiverParamValues and come before the source row.
        for ((k, v) in detail.receiverParamValues) {
            result.add(k, v)
        }
        val sourceProduct = bankProducts.find { it.idBlank == document.sourceIdBlank }
        addSourceDataItem(result, detailData.detail, document, sourceProduct)

        addAmountDetailItem(result, detailData)
    }

}
