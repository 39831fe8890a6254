/*
 * Reacts to each chosen bank by running the same three fragment checks the bank list runs for its
 * selected bank; null emissions are ignored.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_payments_help.model.Bank

internal class BankModelCollector(
    private val fragment: TransferByPhoneFragment
) : FlowCollector<Bank.BankModel?> {
    override suspend fun emit(value: Bank.BankModel?) {
        value ?: return

        fragment.checkTargetError(value)
        fragment.checkBankAffiliation(value)
        fragment.showFio(value)
    }

}
