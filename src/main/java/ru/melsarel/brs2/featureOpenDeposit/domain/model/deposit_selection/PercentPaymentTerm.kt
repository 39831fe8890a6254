package ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection

/**
 * Периодичность выплаты процентов на вклад.
 */
enum class PercentPaymentTerm {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes any ordinal-based
     * use.
     */
    TOMATURITY, MONTHLY
}
