/*
 * Converts a transfer products recommendation DTO into its parcelable model, turning the name into
 * TextData and mapping the image with the shared toData mapper, while order and deepLink are
 * copied unchanged.
 */
package ru.melsarel.brs2.feature_payments_help.model.payments

import ru.melsarel.brs2.rest_api.model.transfers.TransferProductsRecommendationDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.toTextData

fun TransferProductsRecommendationDTO.toData(): TransferProductsRecommendationModel {
    return TransferProductsRecommendationModel(
        name = name.toTextData(),
        image = image.toData(),
        order = order,
        deepLink = deepLink
    )
}
