/*
 * Groups four values, any of which may be null.
 */
package ru.melsarel.brs2.utils.general_models.models

data class TariffModel(
    val label: String?,
    val productId: ProductId?,
    val link: String?,
    val tariffPlanName: String?,
)
