/*
 * Turns a loyalty (bonus) transaction into the same four-string row used for ordinary statement
 * lines. The companion's create reads the item's date, location, bonus description and bonus
 * amount, and formats each one. It returns a StatementTransactionRawData, whose getList then
 * yields the row.
 */
package ru.melsarel.brs2.mobbank.utils.sharedoc

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.mobbank.utils.sharedoc.ShareStatementHelper.Companion.getLoyaltyCurrency

data class LoyaltyStatementTransactionRawData(
    private var date : String? = null,
    private var location : String? = null,
    private var merchantCategory: String? = null,
    private var totalAmount: String? = null
) {
    companion object {
        private val TITLES = listOf("Дата операции", "Операция", "Категория операции", "Сумма")
        fun create(statementItem : BankProductTransactionItem) : StatementTransactionRawData{
            // Uses the posting date when operationDate is null.
            val date = DateUtils.simpleDateTimeFormatter.format(statementItem.operationDate ?: statementItem.date)
            val location = statementItem.location ?: ""
            val merchantCategory = statementItem.bonusDescription ?: ""
            //** Сумма операции
            val totalAmount = CurrencyAndNumbers.formatCurrencyAmount(
                statementItem.bonusAmount as Long,
                statementItem.bonusCurrency.getLoyaltyCurrency()
            )


            return StatementTransactionRawData(date,  location,  merchantCategory,  totalAmount)
        }
    }
}
