/*
 * Adds the recipient row for an invoice payment, choosing between a plain row and one with the
 * invoice logo drawn on the left. The document is cast to InvoicePayDocument, which throws
 * ClassCastException for any other type.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import org.jetbrains.anko.dip
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.InvoicePayDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class InvoicePayDocumentDetailBuilder(
    context: Context
) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(
        data: ArrayList<DetailItem>
    ) {
        // Both branches show the same title and destinationTitle, and only the left image differs.
        operationDocument.let { ld ->
            ld as InvoicePayDocument
            // The plain row is used when the invoice is null, its logo is null or the logo is an
            // empty string, so only a non-empty logo name reaches ImageParams.
            if (ld.invoice?.logo.isNullOrEmpty()) {
                data.add(
                    title = "Получатель перевода",
                    value = ld.destinationTitle
                )
            } else {
                // The logo is drawn as a 36dp square, with the white rounded drawable while it loads
                // or if it fails; dip converts to pixels for the screen density.
                data.add(
                    DetailItem(
                        title = "Получатель перевода",
                        value = ld.destinationTitle,
                        leftImageParams = ImageParams(
                            serverIconName = ld.invoice?.logo,
                            width = context.dip(36),
                            height = context.dip(36),
                            serverIconPlaceHolderImageId = R.drawable.bg_rounded_white
                        )
                    )
                )
            }
        }

    }

}
