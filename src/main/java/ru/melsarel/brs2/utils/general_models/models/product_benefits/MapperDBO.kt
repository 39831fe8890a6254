/*
 * Converts benefit data to and from its database form, which stores the product type as a plain
 * string.
 */
package ru.melsarel.brs2.utils.general_models.models.product_benefits

import ru.melsarel.brs2.core_db.model.product_detail_info.ProductBenefitDBO
import ru.melsarel.brs2.rest_api.model.product_benefits.ResponseProductBenefitDTO

fun ProductBenefitModel.toDBO(): ProductBenefitDBO {
    return ProductBenefitDBO(
        productType.name,
        documentId,
        benefitUrl
    )
}

/**
 * Parses the stored string, so unknown values read back as CARD.
 */
fun ProductBenefitDBO.toData(): ProductBenefitModel {
    return ProductBenefitModel(
        BenefitsProductType.typeOf(productType),
        documentId,
        benefitUrl
    )
}

/**
 * Copies the response's type string unchanged, skipping the enum parse that toData applies.
 */
fun ResponseProductBenefitDTO.toDBO(): ProductBenefitDBO {
    return ProductBenefitDBO(
        this.productType,
        this.documentId,
        this.benefitUrl
    )
}
