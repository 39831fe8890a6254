/*
 * Describes a tariff; every field has a default, so the model can be built with no arguments.
 */
package ru.melsarel.brs2.utils.general_models.models.transfer

import ru.melsarel.brs2.utils.general_models.models.ProductId

data class TariffModel(
    val label: String = "",
    val productId: ProductId? = null,
    val link: LinkModel? = null,
    val tariffPlanName: String? = null
)
