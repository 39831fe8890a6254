/*
 * Builds the detail rows for a fast payment transfer. The rows are the source account, an optional
 * card mask, the recipient phone, an optional recipient name and the destination bank. The
 * document comes from the base class through an unchecked cast.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.FastPaymentTransferDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class FastPaymentTransferDocumentDetailBuilder(context: Context) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val document = operationDocument as FastPaymentTransferDocument

        // The title and the account share one value split by a newline, so a title "Card" and an
        // account "A1" give "Card\nA1".
        data.add(
            title = "Со счёта",
            value = "${document.sourceTitle}\n${document.sourceAccount}",
            tag = "copyValue"
        )
        // A null mask skips this row, but an empty mask still adds one. The receiver name below
        // skips both null and empty values.
        document.sourceCardMask?.let {
            data.add(title = "Номер карты", value = it)
        }
        data.add(
            title = "Номер телефона получателя",
            value = PhoneNumberHelper.formatPhoneNumber(document.phone)
        )
        document.receiverName?.takeIf { it.isNotEmpty() }?.let {
            data.add(title = "Получатель", value = it)
        }
        data.add(title = "Банк-получатель", value = document.destinationBankMemberName)
    }
}
