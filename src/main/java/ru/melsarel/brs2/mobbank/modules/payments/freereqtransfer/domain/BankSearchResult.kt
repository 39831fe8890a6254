/*
 * Pairs a search text with the banks found for it; NULL_RESULT has empty text and no banks.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain

data class BankSearchResult(
    val searchText: String,
    val items: List<Bank>,
) {

    companion object {
        val NULL_RESULT = BankSearchResult("", Bank.NULL_LIST)
    }
}
