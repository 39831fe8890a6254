/*
 * Lists the details of a fast payment service document. It adds a formatted phone number, then up
 * to two untitled text rows chosen by two nullable Boolean flags.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.FastPaymentServiceDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class FastPaymentServiceDocumentDetailBuilder(context: Context) :
    OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val document = operationDocument as FastPaymentServiceDocument
        data.add(
            title = "Номер телефона",
            value = PhoneNumberHelper.formatPhoneNumber(document.phone)
        )
        // Comparing with true treats a null flag as false, so only an explicit true adds the
        // consent row.
        if (document.personalAgreementSigned == true) {
            data.add(
                title = "",
                value = "Я согласен на обработку персональных данных"
            )
        }
        // Unlike the hardcoded consent text, the template tip is read from string resources
        // through the base class context.
        if (document.homeBankIsFavorite == true) {
            data.add(
                title = "",
                value = context.getString(R.string.create_template_tip)
            )
        }
    }
}
