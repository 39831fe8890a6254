/*
 * Adds the QR-payment row to an operation's detail list. The inherited operationDocument is cast
 * to QrPaymentDocument, and its receiverName is passed through PhoneNumberHelper.formatPhoneNumber
 * and shown under the store-name title.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.operationdocuments.QrPaymentDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class QrPaymentDocumentDetailBuilder(context: Context) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        // The cast throws ClassCastException for any other document type, so this builder must
        // only be paired with QR payment documents.
        val doc = operationDocument as QrPaymentDocument
        data.add(
            title = "Наименование магазина",
            value = PhoneNumberHelper.formatPhoneNumber(doc.receiverName),
        )
    }
}
