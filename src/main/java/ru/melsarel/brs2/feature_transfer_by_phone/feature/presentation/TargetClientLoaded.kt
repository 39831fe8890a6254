/*
 * Marks a loaded target bank as selected, makes it the current bank and swaps it into the bank
 * list at the given position.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.presentation

import ru.melsarel.brs2.feature_payments_help.model.Bank
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states.BankListState
import ru.melsarel.brs2.utils.set

internal fun TransferByPhoneViewModel.onTargetClientLoaded(model: Bank.BankModel, position: Int) {
        val bankModel = model.copy(isSelected = true)

        _currentBank.value = bankModel

        val list =
            bankListState.value.let { bankState ->
                if (bankState is BankListState.Success) {
                    bankState.banks.toMutableList()
                } else null
            }

        // The list is replaced only when the state is Success and the position is in range. For
        // example, position 3 in a three-item list leaves the list alone and changes only the
        // current bank.
        if (list != null && position >= 0 && position < list.size) {
            // Removing and then adding at the same index keeps the order of the other banks.
            list.removeAt(position)
            list.add(position, bankModel)

            _bankListState.set(BankListState.Success(list))
        }
}
