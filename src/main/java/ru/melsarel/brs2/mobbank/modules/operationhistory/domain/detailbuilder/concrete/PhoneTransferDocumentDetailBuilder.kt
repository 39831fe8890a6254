/*
 * Builds detail rows for a transfer by phone number in this order: paying account and card,
 * recipient, formatted recipient phone, bank details, then destination account. Bank details come
 * from the injected BankInfo through the inherited addBrsBankInfo.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import android.text.TextUtils

import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.domain.BankInfo
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.addNotEmpty
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.PhoneTransferDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class PhoneTransferDocumentDetailBuilder(
    context: Context,
    private val bankInfo: BankInfo
) : OperationDetailBuilder(context) {
    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val doc = operationDocument as PhoneTransferDocument

        data.add("Со счёта", doc.sourceAccount, tag = "copyValue")
        // The boolean argument is true only when a card mask exists.
        data.add(
            "Номер карты",
            doc.sourceCardMask,
            !TextUtils.isEmpty(doc.sourceCardMask)
        )
        // The title's condition requires both a card mask and a title, so a title without a mask
        // leaves this argument false.
        data.add(
            "Название карты",
            doc.sourceTitle,
            !TextUtils.isEmpty(doc.sourceCardMask) && !TextUtils.isEmpty(doc.sourceTitle)
        )
        data.addNotEmpty("Получатель", doc.destinationFIO)
        data.add("Номер телефона получателя", PhoneNumberHelper.formatPhoneNumber(doc.destinationPhone))
        addBrsBankInfo(data, bankInfo)
        data.add("На счёт", doc.destinationAccount, tag = "copyValue")
    }
}
