/*
 * Turns a card-to-card transfer document into ordered detail rows, appended to the list the
 * OperationDetailBuilder base passes to buildConcreteInfo. The source account comes first, then
 * the card mask and title when present. Recipient rows follow only when destination card info
 * exists, with the payment system shown by its title where it resolves.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import android.text.TextUtils

import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.VisaTransferDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

import timber.log.Timber

/**
 * Детали операции "Мои карты.Перевод на карту"
 */
class VisaTransferDocumentBuilder(context: Context) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        // The cast throws ClassCastException if this builder is given any other document type.
        val document = operationDocument as VisaTransferDocument
        data.add(
            title = "Со счёта",
            value = document.sourceAccount,
            tag = "copyValue"
        )
        data.add(
            title = "Номер карты",
            value = document.sourceCardMask,
            addToList = !TextUtils.isEmpty(document.sourceCardMask)
        )
        // The title is also gated on the mask, so a card title never appears without a card
        // number.
        data.add(
            title = "Название карты",
            value = document.sourceTitle,
            addToList = !TextUtils.isEmpty(document.sourceCardMask) && !TextUtils.isEmpty(document.sourceTitle)
        )
        val cardInfo = document.destinationCardInfo
        // Without destination card info the whole recipient block is skipped, phone row included,
        // even though the phone is read from the document itself.
        if (cardInfo != null) {
            // при неизвестной платёжной системе показывается её исходное значение
            val paymentSystemText = try {
                // valueOf needs an exact constant name, so any other value, one differing only in
                // case included, throws; every exception is logged and swallowed.
                PaymentSystem.valueOf(cardInfo.paymentSystem).title
            } catch (e: Exception) {
                Timber.e(e)
                cardInfo.paymentSystem
            }
            data.add(
                title = "Получатель",
                value = cardInfo.cardHolder
            )
            data.add(
                title = "Номер карты получателя",
                value = cardInfo.cardNumber
            )
            data.add(
                title = "Платёжная система карты получателя",
                value = paymentSystemText
            )
            data.add(
                title = "Номер телефона получателя",
                value = PhoneNumberHelper.formatPhoneNumber(document.destinationPhone)
            )
            data.add(
                title = "Банк получателя",
                value = cardInfo.bankName
            )
        }
    }
}
