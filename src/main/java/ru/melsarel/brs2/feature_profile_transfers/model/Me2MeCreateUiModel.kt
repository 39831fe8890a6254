/*
 * Immutable state for setting up a me-to-me transfer, where button availability is derived from
 * the other fields rather than stored.
 */
package ru.melsarel.brs2.feature_profile_transfers.model

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.source.ProductSourcesModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.BankModel
import ru.melsarel.brs2.utils.isNotNull

data class Me2MeCreateUiModel(
    val card: ProductModel.Product? = null,
    val sourcesModel: ProductSourcesModel = ProductSourcesModel(),
    val isLoading: Boolean = false,
    val selectedBanks: List<BankModel> = listOf()
) {
    /**
     * Evaluated at construction, so every copy() recomputes it; a card with an empty bank list
     * gives false.
     */
    val enableButton = card.isNotNull() && selectedBanks.isNotEmpty()
}
