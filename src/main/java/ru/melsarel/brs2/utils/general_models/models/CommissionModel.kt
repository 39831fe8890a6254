/*
 * Commission data in which every field is nullable, so callers must handle any part being absent.
 */
package ru.melsarel.brs2.utils.general_models.models

import ru.melsarel.brs2.utils.help_data.TextData

data class CommissionModel(
    val amount: ProductBalance?,
    val text: String?,
    val isForeign: Boolean?,
    val tariff: TariffModel?,
    val commissionText: String?,
    val commissionHint: String?,
    val balanceCheck: TextData?,
    val foreign: Boolean?
)
