/*
 * Fills the detail list for a virtual card issue: source account and card rows, then cost, limit
 * and issue fee, each formatted with its own currency, then payment system and expiry date, with
 * includeFee set to false.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import android.text.TextUtils

import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.VirtualCardEmissionDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class VirtualCardEmissionDocumentDetailBuilder(
    context: Context
) : OperationDetailBuilder(context) {

    override val includeFee = false

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val doc = operationDocument as VirtualCardEmissionDocument

        // Reads sourceAccount through the inherited operationDocument, the same object as doc.
        data.add("Со счёта", operationDocument.sourceAccount, tag = "copyValue")

        data.add("Номер карты", doc.sourceCardMask, !TextUtils.isEmpty(doc.sourceCardMask))
        data.add("Название карты", doc.sourceTitle, !TextUtils.isEmpty(doc.sourceCardMask) && !TextUtils.isEmpty(doc.sourceTitle))

        data.add("Общая стоимость карты в валюте счёта источника",
            CurrencyAndNumbers.formatCurrencyAmountBold(doc.virtualCardCost, doc.sourceAccountCurrency))

        data.add("Лимит карты",
            CurrencyAndNumbers.formatCurrencyAmountBold(doc.virtualCardLimit, doc.virtualCardCurrency))

        data.add("Плата за выпуск карты",
            CurrencyAndNumbers.formatCurrencyAmountBold(doc.feeAmount, doc.feeCurrency)
        )

        // valueOf is case-sensitive and throws for an unmatched name, and !! throws for null; both
        // are caught, so null shows "Не указана" and an unmatched string is shown as it is.
        val paymentSystemTitle = try {
            PaymentSystem.valueOf(doc.paymentSystem!!).title
        } catch (_: Exception) {
            doc.paymentSystem ?: "Не указана"
        }
        data.add("Платёжная система карты", paymentSystemTitle)
        // The third argument is false when expires is null, though formatDateSimple is still
        // called with it.
        data.add("Срок окончания действия карты", DateUtils.formatDateSimple(doc.expires), doc.expires != null)
    }
}
