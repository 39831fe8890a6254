/*
 * Models deposit showcase entries as a closed set: a concrete deposit product or a selection
 * banner. Both expose name and image through the sealed parent, so a when over them can be
 * exhaustive.
 */
package ru.melsarel.brs2.utils.general_models.models.savings_products

import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.ui_base.Item

sealed class DepositShowcaseModel(
    open val name: String,
    open val image: ImageModel
) : Item {

    data class Deposit(
        val productId: Int,
        override val name: String,
        val currency: CurrencyIsoCode,
        override val image: ImageModel,
        val signature: String
    ) : DepositShowcaseModel(name, image)

    /**
     * Advantage, rate and both term bounds are nullable, so a banner may leave any of them out.
     */
    data class DepositSelectionBanner(
        override val name: String,
        val advantage: String?,
        val rate: Double?,
        val termMin: Int?,
        val termMax: Int?,
        override val image: ImageModel
    ) : DepositShowcaseModel(name, image)
}
