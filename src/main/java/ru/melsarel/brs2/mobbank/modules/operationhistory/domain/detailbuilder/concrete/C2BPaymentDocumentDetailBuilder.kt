/*
 * Builds detail rows for a customer-to-business payment. The list holds a source row shaped by
 * sourceType, then an optional shop row with a logo, then the payment purpose.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context

import org.jetbrains.anko.dip

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.addNotEmpty
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.operationdocuments.C2BPaymentDocument

class C2BPaymentDocumentDetailBuilder(context: Context) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val document = operationDocument as C2BPaymentDocument
        // The three when blocks must agree. CARD shows the title and card mask with no tag; every
        // other type shows the title and account tagged copyValue.
        data.add(
            when (document.sourceType) {
                BankProductType.CARD -> "Название карты"
                else -> "Со счёта"
            },
            when (document.sourceType) {
                BankProductType.CARD -> "${document.sourceTitle}\n${document.sourceCardMask}"
                else -> "${document.sourceTitle}\n${document.sourceAccount}"
            },
            tag = when (document.sourceType) {
                BankProductType.CARD -> null
                else -> "copyValue"
            }
        )
        // A null, empty or whitespace-only receiverName skips the shop row and its logo entirely.
        if (!document.receiverName.isNullOrBlank()) {
            // The logo's width and height come from dip(48), which Anko converts from dp to
            // pixels, e.g. 96 px at density 2.0. receiverLogo is passed as the server icon name.
            data.add(
                DetailItem(
                    "Название магазина", document.receiverName,
                    leftImageParams = ImageParams(
                        width = context.dip(48),
                        height = context.dip(48),
                        serverIconName = document.receiverLogo
                    )
                )
            )
        }
        data.addNotEmpty("Назначение платежа", document.paymentPurpose)
    }

}
