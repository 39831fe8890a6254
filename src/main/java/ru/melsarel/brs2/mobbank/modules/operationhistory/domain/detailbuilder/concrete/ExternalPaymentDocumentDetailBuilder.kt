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
        // The cast is unchecked, so a builder paired with any other document type throws
        // ClassCastException here.
        val document = operationDocument as ExternalPaymentDocument

        data.add(creditName = "Со счёта", creditAccount = document.sourceAccount, type = "copyValue")
        data.add(
            creditName = "Номер карты",
            creditAccount = document.sourceCardMask,
            isShown = !document.sourceCardMask.isNullOrEmpty()
        )
        data.add(
            creditName = "Название карты",
            creditAccount = document.sourceTitle,
            isShown = !document.sourceCardMask.isNullOrEmpty() && !document.sourceTitle.isNullOrEmpty()

        )
        data.add(creditName = "Получатель", creditAccount = document.recipient)
        // The BIK row is skipped entirely when either the bank info or its bik is null.
        document.externalBankInfo?.bik?.let {
            data.add(creditName = "БИК банка-получателя", creditAccount = it, type = "copyValue")
        }

        // Width and height share one value in density pixels, so the bank logo stays square at
        // 36dp on every screen.
        val logoImageSize = context.dip(36)
        data.add(
            DetailItem(
                creditName = "Наименование банка-получателя",
                creditAccount = document.externalBankInfo?.name ?: "",
                image = ImageParams(
                    width = logoImageSize,
                    height = logoImageSize,
                    image = document.logo,
                    placeholder = R.drawable.ic_no_logo,
                    rounderCorners = true
                )
            )
        )

        document.externalBankInfo?.corAccount?.let {
            data.add(creditName = "Корреспондентский счёт банка-получателя", creditAccount = it)
        }

        data.add(creditName = "Номер счета получателя", creditAccount = document.destinationAccount, type = "copyValue")
        // A null INN shows "Не указано" instead of hiding the row, unlike the KPP row below.
        data.add(creditName = "ИНН получателя", creditAccount = document.inn ?: "Не указано")
        data.add(creditName = "КПП получателя", creditAccount = document.kpp, isShown = document.kpp != null)
        data.add(creditName = "Назначение платежа", creditAccount = document.purpose)
    }
}
