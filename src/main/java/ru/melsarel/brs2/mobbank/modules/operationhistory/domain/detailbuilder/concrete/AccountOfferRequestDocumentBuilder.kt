/*
 * Turns an account offer request document into detail rows for the operation history screen.
 * buildConcreteInfo is handed a list to fill. It reads operationDocument from the base
 * OperationDetailBuilder and converts the attached offer to its domain form. It then appends rows
 * in display order: the offer, its type, the source account and card, the amount, the rate, and
 * the refill and withdrawal flags.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import android.text.TextUtils

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.mobbank.modules.offers.domain.account.AccountOfferRequestDocument
import ru.melsarel.brs2.mobbank.modules.offers.server.model.toDomain
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class AccountOfferRequestDocumentBuilder(context: Context) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        // Unchecked cast: a document of any other type here throws ClassCastException.
        val document = operationDocument as AccountOfferRequestDocument
        document.offer?.toDomain()?.also { offer ->
            data.add("Счёт", "${offer.title}\n${offer.description}")
            data.add("Тип вклада", offer.type)
            data.add(
                "Со счета",
                "${document.sourceTitle}\n${document.sourceAccount}",
                tag = "copyValue"
            )
            data.add("Номер карты", document.sourceCardMask, !TextUtils.isEmpty(document.sourceCardMask))
            data.add(
                "Сумма вклада", CurrencyAndNumbers.formatCurrencyAmountBold(
                    document.amount,
                    document.currency
                )
            )
            // The rate is printed as is with a spaced percent sign, e.g. 7.5 becomes "7.5 %".
            data.add("Процентная ставка (годовых)", "${offer.percentRate} %")
            data.add(
                "Дополнительные взносы по вкладу",
                if (offer.isRefillable) "Допускаются" else "Не допускаются"
            )
            data.add(
                "Частичное изъятие вклада",
                if (offer.isWithdrawable) "Допускается" else "Не допускается"
            )
        }
    }
}
