/*
 * Adds a single row for a fast payment agreement document, holding the document phone after it
 * passes through PhoneNumberHelper.maskPhoneNumber.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.FastPaymentAgreementDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class FastPaymentAgreementDocumentDetailBuilder(context: Context) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        // This cast is unchecked, so any other document type in operationDocument throws
        // ClassCastException here.
        val document = operationDocument as FastPaymentAgreementDocument
        data.add(title = "Номер телефона", value = PhoneNumberHelper.maskPhoneNumber(document.phone))
    }
}
