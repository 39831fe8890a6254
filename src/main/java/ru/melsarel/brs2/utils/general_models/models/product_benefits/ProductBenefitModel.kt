/*
 * Holds one benefit: its product type, optional document id and URL.
 */
package ru.melsarel.brs2.utils.general_models.models.product_benefits

data class ProductBenefitModel(
    val productType: BenefitsProductType,
    val documentId: Int?,
    val benefitUrl: String?
)
