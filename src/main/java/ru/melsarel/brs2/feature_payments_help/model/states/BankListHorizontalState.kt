/*
 * Closed set of states for a horizontal bank list: loaded items, placeholder banks while loading,
 * or an error wrapped in event data.
 */
package ru.melsarel.brs2.feature_payments_help.model.states

import ru.melsarel.brs2.feature_payments_help.model.Bank
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

sealed class BankListHorizontalState {
    /**
     * Success carries generic Item values, while Loading holds Bank entries.
     */
    data class Success(val banks: List<Item>) : BankListHorizontalState()
    // Ten placeholder items are shown while the banks are loading
    data class Loading(val list: List<Bank> = arrayListOf<Bank>().apply {
        repeat(10) {
            add(Bank.Loading())
        }
    }) : BankListHorizontalState()
    data class Error(val error: EventData<TextData>) : BankListHorizontalState()
}
