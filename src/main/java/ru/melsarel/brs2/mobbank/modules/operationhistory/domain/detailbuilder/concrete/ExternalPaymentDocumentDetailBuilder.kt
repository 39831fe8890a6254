/*
 * Fills the detail list for an external payment document. It appends rows in display order: source
 * account and card, recipient, recipient bank BIK, bank name with logo, correspondent account,
 * destination account, INN, KPP and purpose. It reads operationDocument from the
 * OperationDetailBuilder base class through an unchecked cast, so any other document type throws
 * ClassCastException.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context

import org.jetbrains.anko.dip

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.ExternalPaymentDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class ExternalPaymentDocumentDetailBuilder(context: Context) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val document = operationDocument as ExternalPaymentDocument

        data.add(title = "Со счёта", value = document.sourceAccount, tag = "copyValue")
        data.add(
            title = "Номер карты",
            value = document.sourceCardMask,
            addToList = !document.sourceCardMask.isNullOrEmpty()
        )
        // The card title row also depends on the card mask, so a title with a null or empty mask
        // adds no row.
        data.add(
            title = "Название карты",
            value = document.sourceTitle,
            addToList = !document.sourceCardMask.isNullOrEmpty() && !document.sourceTitle.isNullOrEmpty()

        )
        data.add(title = "Получатель", value = document.recipient)
        // The BIK and correspondent account rows appear only when externalBankInfo and that field
        // are both non-null. The bank name row below is added in every case, with an empty value
        // when the bank info is missing.
        document.externalBankInfo?.bik?.let {
            data.add(title = "БИК банка-получателя", value = it, tag = "copyValue")
        }

        // Converts 36 dp to pixels for the current screen density and uses it for both the logo
        // width and height. The ic_no_logo drawable is passed as the placeholder next to the
        // server icon name.
        val logoImageSize = context.dip(36)
        data.add(
            DetailItem(
                title = "Наименование банка-получателя",
                value = document.externalBankInfo?.name ?: "",
                leftImageParams = ImageParams(
                    width = logoImageSize,
                    height = logoImageSize,
                    serverIconName = document.logo,
                    serverIconPlaceHolderImageId = R.drawable.ic_no_logo
                )
            )
        )

        document.externalBankInfo?.corAccount?.let {
            data.add(title = "Корреспондентский счёт банка-получателя", value = it)
        }

        data.add(title = "Номер счета получателя", value = document.destinationAccount, tag = "copyValue")
        // A null INN still adds a row that shows the fallback text, while a null KPP adds no row
        // at all.
        data.add(title = "ИНН получателя", value = document.inn ?: "Не указано")
        data.add(title = "КПП получателя", value = document.kpp, addToList = document.kpp != null)
        data.add(title = "Назначение платежа", value = document.purpose)
    }
}
