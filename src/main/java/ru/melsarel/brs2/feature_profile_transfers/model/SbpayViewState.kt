/*
 * Immutable snapshot of the sbpay screen; every field has a default, so SbpayViewState() is the
 * starting state and changes go through copy.
 */
package ru.melsarel.brs2.feature_profile_transfers.model

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.source.ProductSourcesModel
import ru.melsarel.brs2.utils.isNotNull

data class SbpayViewState(
    val card: ProductModel.Product? = null,
    val sourcesModel: ProductSourcesModel = ProductSourcesModel(),
    val isLoading: Boolean = false,
    val isSbpActivated: Boolean = false
) {
    /**
     * Body property, so copy recomputes it: true only when isNotNull holds for card and
     * isSbpActivated is true, e.g. a card with isSbpActivated false gives false.
     */
    val enableButton = card.isNotNull() && isSbpActivated
}
