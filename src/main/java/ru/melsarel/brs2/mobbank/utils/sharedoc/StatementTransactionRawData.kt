/*
 * Builds one statement row of four display strings from a bank transaction and exposes the
 * matching column titles. create formats the date and puts empty strings in place of a missing
 * location or category. It formats the amount with its currency. getList returns the values in the
 * same order as getTITLES, so a header and its rows line up column by column.
 */
package ru.melsarel.brs2.mobbank.utils.sharedoc

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils

data class StatementTransactionRawData(
    private val date: String,
    private val location: String,
    private val merchantCategory: String,
    private val totalAmount: String
) {
    companion object {
        private val TITLES = listOf("Дата операции", "Операция", "Категория операции", "Сумма")

        fun getTITLES(): List<String> {
            return TITLES
        }

        fun create(statementItem : BankProductTransactionItem) : StatementTransactionRawData{
            val date = DateUtils.simpleDateTimeFormatter.format(statementItem.date)
            val location = statementItem.location ?: ""
            val merchantCategory = statementItem.merchantCategory ?: ""
            // The !! throws if totalAmount is null, whereas a missing location or category only
            // becomes an empty string.
            val totalAmount = formatMoney(statementItem.totalAmount!!, statementItem.currency)


            return StatementTransactionRawData(date,  location,  merchantCategory,  totalAmount)
        }

        fun formatMoney(originalAmount: Long, originalCurrency: String?): String {
            return CurrencyAndNumbers.formatCurrencyAmountBold(originalAmount, originalCurrency).toString()
        }
    }

    fun getList() : List<String> {
        return listOf(date, location, merchantCategory, totalAmount)
    }
}
