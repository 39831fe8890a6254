/*
 * Converts a card model and a condition transfer object into the screen's carousel and condition
 * models by copying them field by field.
 */
package ru.melsarel.brs2.feature_product_detail.data.model

import ru.melsarel.brs2.feature_product_detail.data.model.base.CarouselModel
import ru.melsarel.brs2.rest_api.model.general_DTO.ConditionDTO
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.general_models.models.conditions.Condition
import ru.melsarel.brs2.utils.help_data.TextData

fun CardModel.toCarouselModel(): CarouselModel {
    // The unnamed null is bound by position to the sixth constructor parameter, so reordering that
    // constructor changes which field it fills.
    return CarouselModel(
        productId = productId,
        name = TextData.set(label),
        productNumber = TextData.set(productNumber),
        balance = cardBalance,
        image = image,
        null,
        isArrested = isArrested,
        coolingOffPeriodModel = this.coolingOffPeriodModel
    )
}

/**
 * A null docLink becomes an empty string, while docName and docPriority are passed through
 * unchanged.
 */
fun ConditionDTO.toData(): Condition {
    return Condition(
        docName = (this.docName),
        docLink = (this.docLink ?: ""),
        docPriority = (this.docPriority)
    )
}
