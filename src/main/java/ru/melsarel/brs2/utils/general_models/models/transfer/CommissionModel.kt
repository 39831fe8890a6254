/*
 * Holds commission data built from a CommissionDTO: a required ProductBalance, plus an optional
 * foreign flag, tariff and text.
 */
package ru.melsarel.brs2.utils.general_models.models.transfer

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

data class CommissionModel(
    val accountFunds: ProductBalance,
    val foreign: Boolean? = null,
    val tariff: TariffModel? = null,
    val text: String? = null
)
