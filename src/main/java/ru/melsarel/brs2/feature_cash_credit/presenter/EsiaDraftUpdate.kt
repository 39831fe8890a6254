/*
 * Fills the cash credit UI state from a saved ESIA draft and keeps the draft's insurance on the
 * view model. Most draft fields overwrite state only when they are non-null. The exceptions are
 * income, which is always written, and the credit history agreement, which becomes false when
 * absent.
 */
package ru.melsarel.brs2.feature_cash_credit.presenter

import ru.melsarel.brs2.utils.general_models.models.EsiaDraftModel

internal fun CashCreditViewModel.applyEsiaDraft(mapped: EsiaDraftModel) {
    // Stored outside the UI state, before the update runs.
    insuranceDraft = mapped.insurance
    updateUI { state ->
        // The draft's term is matched by its value among the offered terms
        val targetTerm = state.meta?.terms?.firstOrNull { term -> term.term == mapped.term }
            ?: state.currentTerm
        // Example: with offered terms 6 and 12 and a draft term of 12, only the 12 entry ends up
        // checked. These checked flags are set on the existing term objects themselves, not on
        // copies.
        if (targetTerm != null) {
            state.meta?.terms?.forEach { term -> term.checked = term.id == targetTerm.id }
        }
        // A missing income gives a null total sum and replaces any earlier value.
        val incomeValue = mapped.income?.toDouble()
        state.copy(
            isLoading = false,
            notificationServiceActivated = mapped.receiveNotifications
                ?: state.notificationServiceActivated,
            incomeClientData = state.incomeClientData.copy(
                totalSum = incomeValue,
            ),
            meta = state.meta?.let { meta ->
                meta.copy(
                    bkiCondition = meta.bkiCondition?.copy(
                        isActivated = mapped.bkiAgree ?: false,
                    ),
                )
            },
            currentAmount = mapped.sum
                ?: state.currentAmount,
            currentTerm = targetTerm,
            termValue = mapped.term
                ?: state.termValue,
            inn = mapped.inn
                ?: state.inn,
            mainConditionsActivated = mapped.contractAgree
                ?: state.mainConditionsActivated,
        )
    }
}
