/*
 * Builds detail rows for a payment to another bank: recipient, bank name with optional logo, BIK,
 * account, optional INN and KPP, and purpose, followed by the source and amount rows from the base
 * class. Most text rows go through addNotEmpty with the same no-data fallback text, while the
 * purpose row is added unconditionally.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail.detailbuilder

import android.content.Context

import org.jetbrains.anko.dip

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.addNotEmpty
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.detail.IBRecurringOperationDetailData
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.ExternalPaymentDocument

internal class ExternalPaymentDetailBuilder(context: Context) : IBRecurringOperationViewDetailBuilder(context) {

    override fun addConcreteInfo(
        result: ArrayList<DetailItem>,
        detailData: IBRecurringOperationDetailData,
        bankProducts: List<BankProductInfo>
    ) {
        // Throws ClassCastException if the document is not an ExternalPaymentDocument.
        val document = detailData.detail.document as ExternalPaymentDocument
        result.addNotEmpty(
            title = "Получатель",
            value = document.recipient,
            defaultValue = "Данные отсутствуют"
        )
        // не показываем картинку, если отсутствует логотип
        val logo = document.logo
            .let { logo ->
                logo ?: detailData.detail.logo
            }
        // The logo comes from the document first and from the detail only when the document's logo
        // is null; here null and empty both count as absent.
        if (logo.isNullOrEmpty()) {
            result.addNotEmpty(
                title = "Наименование банка-получателя",
                value = document.externalBankInfo?.name,
                defaultValue = "Данные отсутствуют"
            )
        } else {
            // With a logo, the row shows a 36 dp server image with a bundled bank placeholder
            // drawable. The bank name falls back to the no-data text only when it is null.
            result.add(
                DetailItem(
                    title = "Наименование банка-получателя",
                    value = document.externalBankInfo?.name ?: "Данные отсутствуют",
                    leftImageParams = ImageParams(
                        width = context.dip(36),
                        height = context.dip(36),
                        serverIconPlaceHolderImageId = R.drawable.ic_banks_default_36
                    ),
                    serverImageUrl = logo
                )
            )
        }
        result.addNotEmpty(
            title = "БИК банка-получателя",
            value = document.externalBankInfo?.bik,
            defaultValue = "Данные отсутствуют"
        )
        result.addNotEmpty(
            title = "Номер счёта",
            value = document.destinationAccount,
            defaultValue = "Данные отсутствуют"
        )
        // The INN and KPP rows appear only when their field is non-null.
        document.inn?.also {
            result.add("ИНН", it)
        }
        document.kpp?.also {
            result.add("КПП", it)
        }
        result.add(
            title = "Назначение перевода",
            value = document.purpose
        )
        // The source and amount rows come last here, after all recipient rows.
        val sourceProduct = bankProducts.find { it.idBlank == document.sourceIdBlank }
        addSourceDataItem(result, detailData.detail, document, sourceProduct)
        addAmountDetailItem(result, detailData)
    }
}
