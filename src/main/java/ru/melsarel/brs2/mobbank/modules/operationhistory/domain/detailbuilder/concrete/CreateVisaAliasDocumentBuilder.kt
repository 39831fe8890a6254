/*
 * Lists the phone number, card name and card number of a Visa alias creation document, each added
 * only when non-null. The phone is reformatted through PhoneNumberHelper before display.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.CreateVisaAliasDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class CreateVisaAliasDocumentBuilder(context: Context) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        // Unchecked cast, so any other document type throws ClassCastException.
        val doc = operationDocument as CreateVisaAliasDocument

        doc.maskedPhone?.let {
            val phone = PhoneNumberHelper.formatPhoneNumber(it)
            data.add("Номер телефона", phone)
        }

        doc.productName?.let { data.add("Наименование карты", it) }
        doc.maskedCardNumber?.let { data.add("Номер карты", it) }
    }
}
