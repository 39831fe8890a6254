/*
 * Closed set of bank-list states, where loading, success and error each carry what the list view
 * needs.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states

import ru.melsarel.brs2.feature_payments_help.model.Bank
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class BankListState {
    /**
     * Defaults to three Bank.Loading entries, so Loading already holds items for the list.
     */
    data class Loading(val list: List<Bank> = listOf(Bank.Loading(), Bank.Loading(), Bank.Loading())): BankListState()
    data class Success(val banks: List<Bank>): BankListState()
    data class Error(val error: EventData<TextData>): BankListState()
}
