/*
 * Converts between domain benefit models and REST types. Requests carry the enum name, and
 * responses come back with the type parsed.
 */
package ru.melsarel.brs2.utils.general_models.models.product_benefits

import ru.melsarel.brs2.rest_api.model.product_benefits.RequestProductBenefit
import ru.melsarel.brs2.rest_api.model.product_benefits.ResponseProductBenefitDTO

fun RequestProductBenefitModel.toDTO(): RequestProductBenefit {
    return RequestProductBenefit(
        productType.name,
        documentId
    )
}

/**
 * An unrecognised product type in a response becomes CARD, so the received string is lost.
 */
fun ResponseProductBenefitDTO.toData(): ProductBenefitModel {
    return ProductBenefitModel(
        BenefitsProductType.typeOf(productType),
        documentId,
        benefitUrl
    )
}
