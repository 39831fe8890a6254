package ru.melsarel.brs2.commons.modules.bankproducts.domain

import java.util.Date

import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

open class TransactionList : IServerResult {
    var items: List<BankProductTransactionItem>? = null
        internal set

    override val status: Int? = 0
    override val errorText: String? = null
    override val errorDescription: String? = null
    override val suggestion: String? = null

    var startDate: Date? = null
        private set

    var endDate: Date? = null
        private set

    /** Значение баланса на конец выписки */
    var endBalance: Long? = null
        private set

    /** Значение баланса на начало выписки */
    var startBalance: Long? = null
        private set

    /**
     * Drops items that fail isServerObjectValid, turns a null list into an empty one, stamps
     * idBlank on each item and fills a blank currency with defaultCurrency before recalculating.
     * Returns this for chaining.
     */
    fun updateFields(idBlank: String?, defaultCurrency: String?): TransactionList {
        items = items?.filter { it.isServerObjectValid() } ?: emptyList()
        items?.forEach {
            it.setIdBlank(idBlank)
            if (it.currency.isNullOrBlank()) {
                it.currency = defaultCurrency
            }
            it.updateCalculatedFields()
        }
        return this
    }

    companion object {
        /** Page size of the paged PFM statement requests (the count BankProductsApi sends). */
        const val BANK_PRODUCTS_OPERATIONS_PAGE_SIZE = 25

        /** The server list with invalid items dropped and idBlank stamped on each item. */
        fun fromServer(idBlank: String, result: TransactionList): TransactionList =
                result.updateFields(idBlank, null)
    }
}
