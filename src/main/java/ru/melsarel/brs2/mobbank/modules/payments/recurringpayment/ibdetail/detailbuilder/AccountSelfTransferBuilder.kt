/*
 * Builds detail rows for a transfer whose source and destination are both matched against
 * bankProducts by idBlank. It adds the source row through the base class, then a destination row,
 * then the amount row, so the product list must contain the products the document points to.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail.detailbuilder

import android.content.Context

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.detail.IBRecurringOperationDetailData
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.AccountSelfTransferDocument

internal class AccountSelfTransferBuilder(context: Context) : IBRecurringOperationViewDetailBuilder(context) {

    override fun addConcreteInfo(
        result: ArrayList<DetailItem>,
        detailData: IBRecurringOperationDetailData,
        bankProducts: List<BankProductInfo>
    ) {
        // The cast throws ClassCastException for any other document type, so only
        // AccountSelfTransferDocument data may reach this builder.
        val document = detailData.detail.document as AccountSelfTransferDocument
        val sourceProduct = bankProducts.find { it.idBlank == document.sourceIdBlank }
        addSourceDataItem(result, detailData.detail, document, sourceProduct)

        val targetProduct = bankProducts.find { it.idBlank == document.destinationIdBlank }
        // When the destination product is found, the row also carries the tag, the product and its
        // short info; otherwise the same title and text are added without them.
        result.add(
            targetProduct?.let {
                DetailItem(
                    title = "На счёт",
                    value = buildString {
                        // The value is the destination title plus a second line holding the card
                        // mask, or the account when the mask is null; when both are null or the
                        // chosen one is empty, only the title is shown.
                        append(document.destinationTitle)
                        (document.destinationCardMask ?: document.destinationAccount ?: "")
                            .takeIf { it.isNotEmpty() }
                            ?.let {
                                appendLine()
                                append(it)
                            }
                    },
                    tag = "targetProduct",
                    data = targetProduct,
                    parcelableData = targetProduct.createShortInfo()
                )
            } ?: DetailItem(
                title = "На счёт",
                value = buildString {
                    append(document.destinationTitle)
                    (document.destinationCardMask ?: document.destinationAccount ?: "")
                        .takeIf { it.isNotEmpty() }
                        ?.let {
                            appendLine()
                            append(it)
                        }
                }
            )
        )

        addAmountDetailItem(result, detailData)
    }
}
