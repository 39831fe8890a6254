package ru.melsarel.brs2.utils.general_models.models

import java.io.Serializable

/**
 * BonusProgramBalanceModel
 *
 * @property [value] Value of the bonus balance
 *
 * @property [accountNumber] Bonus account number
 */
data class BonusProgramBalanceModel(
    val value: ProductBalance,
    val active: Boolean,
    val accountNumber: String? = null,
    val compensation: ProductBalance? = null,
    val minimalCompensationTransactionTip: String?,
) : Serializable
