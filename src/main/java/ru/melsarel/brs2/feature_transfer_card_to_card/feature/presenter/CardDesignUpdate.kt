/*
 * Replaces the image on the selected target product only when it is an external card; other
 * product types are left unchanged.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.presenter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.help_data.ImageData

internal suspend fun TransferCardToCardViewModel.cardDesignUpdate(data: ImageData) {
    updateUI { it.copy(
        selectedTargetProduct = (it.selectedTargetProduct as? ProductModel.TargetExternalCard)?.copy(
            productImage = data
        ) ?: it.selectedTargetProduct
    ) }
}
