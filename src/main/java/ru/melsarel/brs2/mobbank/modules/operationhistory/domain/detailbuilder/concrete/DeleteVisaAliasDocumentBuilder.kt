/*
 * Lists the phone, card name and card number of a deleted Visa alias, adding one row for each
 * field that is present.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context

import java.util.ArrayList

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.DeleteVisaAliasDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class DeleteVisaAliasDocumentBuilder(context: Context) : OperationDetailBuilder(context) {
    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val document = operationDocument as DeleteVisaAliasDocument
        // Each field is optional. A null value skips its row, so a document with all three null
        // adds nothing. The phone passes through PhoneNumberHelper before display.
        document.maskedPhone?.let { phone ->
            data.add("Номер телефона", PhoneNumberHelper.formatPhoneNumber(phone))
        }

        document.productName?.let { name ->
            data.add("Наименование карты", name)
        }

        document.maskedCardNumber?.let { cardNumber ->
            data.add("Номер карты", cardNumber)
        }
    }
}
