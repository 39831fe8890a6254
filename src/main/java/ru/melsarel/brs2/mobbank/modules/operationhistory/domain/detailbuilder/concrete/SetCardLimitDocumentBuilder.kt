/*
 * Builds the detail rows for a card-limit change. It lists the operation type and card mask and
 * title, then one row per limit from the document's cardLimitList. If no limits are present, it
 * adds a single "all operations allowed" row. Each limit amount is mapped to an allowed, forbidden
 * or formatted-money text.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import android.text.TextUtils
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SetCardLimitDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class SetCardLimitDocumentBuilder(context: Context) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val doc = operationDocument as SetCardLimitDocument
        // Added with no emptiness check, unlike the card rows below. The value is read from the
        // base operationDocument, not the cast doc.
        data.add(title = "Тип операции", value = operationDocument.title)
        data.add(
            title = "Номер карты",
            value = doc.sourceCardMask,
            addToList = !TextUtils.isEmpty(doc.sourceCardMask)
        )
        // The title needs a non-empty mask as well. For example, an empty mask with the title
        // "Visa" adds no title row.
        data.add(
            title = "Название карты",
            value = doc.sourceTitle,
            addToList = !TextUtils.isEmpty(doc.sourceCardMask) && !TextUtils.isEmpty(doc.sourceTitle)
        )
        // The safe call gives null when cardLimitList itself is null, so the check below covers a
        // missing list and an empty one alike.
        val cardLimits = doc.cardLimitList?.items
        if (cardLimits.isNullOrEmpty()) {
            data.add(
                title = "Расходные операции",
                value = "Все операции разрешены"
            )
        } else {
            // One row per limit, in list order, titled by the limit type.
            cardLimits.forEach {
                data.add(
                    title = it.getType().title(),
                    // 0 и 1 означают запрет операций
                    value = when (it.getAmount()) {
                        // A null amount means no cap is set. Amounts 0 and 1 mean forbidden, and
                        // any other amount, such as 5000, is formatted with the limit's currency
                        // and no decimals.
                        null -> "Операции разрешены"
                        0L, 1L -> "Операции запрещены"
                        else -> CurrencyAndNumbers.formatMoneyNoDecimalsBold(
                            it.getAmount(),
                            it.getCurrency()
                        )
                    },
                )
            }
        }
    }
}
