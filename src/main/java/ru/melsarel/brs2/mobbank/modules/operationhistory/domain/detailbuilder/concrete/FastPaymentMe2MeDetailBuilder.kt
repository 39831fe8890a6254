/*
 * Builds the detail rows for a fast payment between the user's own accounts. The rows are the
 * destination account, phone, sending bank title, a fixed receiving bank name and an
 * execution-term row. The document comes from the base class through an unchecked cast.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.addNotEmpty
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.FastPaymentMe2MeDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class FastPaymentMe2MeDetailBuilder(context: Context) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val document = operationDocument as FastPaymentMe2MeDocument
        data.add(title = "На счёт", value = document.destinationAccount, tag = "copyValue")
        data.add(
            title = "Номер телефона",
            value = PhoneNumberHelper.maskPhoneNumber(document.maskedPhone)
        )
        data.add(title = "Банк-отправитель", value = document.sourceTitle)
        // The receiving bank always comes from the constant below, never from a document field.
        data.add(title = "Банк-получатель", value = FPR_DESTINATION_BANK)

        // This row goes through addNotEmpty, unlike the plain add calls above.
        data.addNotEmpty(title = "Срок исполнения перевода", value = document.stateCaption)
    }

    companion object {
        private const val FPR_DESTINATION_BANK = "Образцовый Кредитный Дом"
    }
}
