package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context

import org.jetbrains.anko.dip

import ru.melsarel.brs2.commons.modules.accruals.core.data.server.model.toDomain
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.addNotEmpty
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.operationdocuments.GisZkhAccrualPayDocument

class GisZkhAccrualPayDocumentBuilder(context: Context) : OperationDetailBuilder(context) {
    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        // The error text embeds operationDocument through a string template, so a null document
        // shows "null" inside the parentheses.
        val document = (operationDocument as? GisZkhAccrualPayDocument) ?: run {
            addErrorInfo(data, "Неверный класс документа ($operationDocument)")
            return
        }
        val accrual = document.accrual?.toDomain() ?: run {
            addErrorInfo(data, "Отсутствуют данные о начислении")
            return
        }

        // No serverIconName is set, so the image parameters carry only the placeholder drawable,
        // at 0.84 alpha and 36 dp square.
        val logoSize = context.dip(36)
        val creditorImage = ImageParams(
            width = logoSize,
            height = logoSize,
            serverIconPlaceHolderImageId = R.drawable.ic_payment_service,
            alpha = 0.84f
        )
        data.add(
            DetailItem(
                title = "Наименование получателя",
                value = accrual.name,
                leftImageParams = creditorImage
            )
        )
        data.addNotEmpty("Единый лицевой счёт", accrual.documentNumber)
        data.addNotEmpty("Период оплаты", accrual.formattedPeriod)
        data.addNotEmpty("ИНН", accrual.inn)
        data.add(title = "Адрес", value = accrual.address)
        // Title and account are joined with a newline, as in the transfer builder, so this value
        // never arrives empty even when both parts are empty.
        data.addNotEmpty(
            "Со счета",
            "${document.sourceTitle}\n${document.sourceAccount}",
            tag = "copyValue"
        )
        data.addNotEmpty("Номер карты", document.sourceCardMask)
    }
}
