/*
 * Holds either a loaded composite or an error; both default to null.
 */
package ru.melsarel.brs2.feature_deposit_info.model

data class DepositInfoCompositeState(
    val composite: DepositInfoComposite? = null,
    val error: Throwable? = null
)
