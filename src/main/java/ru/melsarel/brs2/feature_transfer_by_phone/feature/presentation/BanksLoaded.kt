/*
 * Publishes a loaded bank list and then either restores the bank given by initializedBankId or
 * picks a starting bank. In the second case it also seeds the initial amount once and runs the
 * fast-payment check for non-Brs banks.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.presentation

import ru.melsarel.brs2.feature_payments_help.model.Bank
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states.BankListState
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states.FastPaymentActivityState
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.set

/**
 * Handles loaded banks by setting the list state and initializing bank fields if needed.
 */
internal suspend fun TransferByPhoneViewModel.onBanksLoaded(
    list: List<Bank>,
    afterSbpActivated: Boolean
) {
    _bankListState.set(BankListState.Success(list))

    // When initializedBankId is set, selection is handed to setInitializedByBankId.
    if (initializedBankId == null) {
        // The wasAmountInitialized flag makes the initial amount apply only once. A null amount
        // becomes ProductBalance.ZERO.
        if (initTransferValues?.wasAmountInitialized == false) {
            setAmount(initTransferValues?.amount ?: ProductBalance.ZERO)
            initTransferValues?.wasAmountInitialized = true
        }
        val currentBank = currentBank.value
        // Prefers the bank whose id matches the current bank, otherwise the first BankModel in the
        // list.
        val bank =
            list.firstOrNull { it is Bank.BankModel && currentBank?.id == it.id }
                ?: list.firstOrNull { it is Bank.BankModel }
        if (bank !is Bank.BankModel) return
        // No bank is selected while any Loading placeholder remains in the list.
        if (list.any { it is Bank.Loading }) return

        if (!bank.isBrs) {
            // Loading is skipped only while activation is pending, and afterSbpActivated overrides
            // that.
            val needToLoad =
                _fastPaymentActivityState.value !is FastPaymentActivityState.NeedActivation ||
                        afterSbpActivated
            checkFastPaymentActivity(needToLoad, bank) {
                setBank(false, bank, list.indexOf(bank))
            }
        } else {
            // Brs banks are set directly, without the fast-payment check.
            setBank(false, bank, list.indexOf(bank))
        }
    } else {
        setInitializedByBankId(list)
    }
}
