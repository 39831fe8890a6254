/*
 * Fills the detail list for a document that records the state of the operation-alert service and
 * its phone number, appending an optional payment row, source account, card mask, old and new
 * numbers and a status row in that order.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import android.text.TextUtils

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SmsInfoDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class SmsInfoDocumentDetailBuilder(
    context: Context,
) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val doc = operationDocument as SmsInfoDocument

        // Kotlin's nullable equals gives false for a null switch, so this row needs "on" in any
        // case or a previous number, plus a name or text; e.g. switch "On", paymentName null,
        // paymentText "x" adds ("", "x").
        if ((doc.switch?.uppercase().equals("ON", false) || doc.previousPhoneNumber != null)
            && (doc.paymentText != null || doc.paymentName != null)
        ) {
            data.add(doc.paymentName ?: "", doc.paymentText ?: "")
        }

        data.add("Со счета",
            "${doc.destinationTitle}\n${doc.destinationAccount}",
            tag = "copyValue"
        )

        data.add("Номер карты", doc.destinationCardMask)

        if (doc.previousPhoneNumber != null) {
            data.add("Старый номер телефона", PhoneNumberHelper.formatPhoneNumber(doc.previousPhoneNumber))
        }

        // The third argument is true only for a non-empty phone number.
        if (doc.previousPhoneNumber == null) {
            data.add("Номер телефона", PhoneNumberHelper.formatPhoneNumber(doc.phoneNumber), !TextUtils.isEmpty(doc.phoneNumber))
        } else {
            data.add("Новый номер телефона", PhoneNumberHelper.formatPhoneNumber(doc.phoneNumber), !TextUtils.isEmpty(doc.phoneNumber))}

        // Matching uses the upper-cased value, so "off" gives the disconnected text; null or any
        // other value gives "Данные отсутствуют".
        val textOfStatus = when(doc.switch?.uppercase()) {
            "ON" -> "Услуга «Оповещения об операциях» подключена"
            "OFF" -> "Услуга «Оповещения об операциях» отключена"
            "CHANGE" -> "Номер изменён"
            else -> "Данные отсутствуют"
        }
        data.add("Статус", textOfStatus)
    }
}
