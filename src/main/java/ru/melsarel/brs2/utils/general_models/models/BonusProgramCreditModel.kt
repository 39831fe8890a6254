/*
 * Serializable record of a credit contract offered to a bonus program; isEnabled is its only
 * mutable field and defaults to false.
 */
package ru.melsarel.brs2.utils.general_models.models

import java.io.Serializable

data class BonusProgramCreditModel(
    val contractId: Int,
    val label: String,
    val totalEarlyAmount: ProductBalance,
    val image: ImageModel?,
    var isEnabled: Boolean = false
) : Serializable
