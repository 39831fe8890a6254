/*
 * Stores a loaded card design image on the selected target product in UI state. An
 * ImageData.ImageModel also fills cardImgItem with its image and empty label and description.
 */
package ru.elletix.feature_refinance.feature.presenter.create_reference

import ru.melsarel.brs2.feature_payments_help.model.AccountPaymentModel
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

internal suspend fun CreateRefinanceInfoSecondViewModel.handleCardDesignImage(data: ImageData) {
    if (data is ImageData.ImageModel) {
        updateUiState {
            it.copy(
                selectedTargetProduct = it.selectedTargetProduct.copy(
                    productImage = data
                ),
                cardImgItem = AccountPaymentModel(
                    label = TextData.empty,
                    image = data.image,
                    description = TextData.empty,
                ),
            )
        }

    } else {
        // Other ImageData variants change only the product image and leave cardImgItem as it was.
        updateUiState {
            it.copy(
                selectedTargetProduct = it.selectedTargetProduct.copy(
                    productImage = data
                ),
            )
        }
    }
}
