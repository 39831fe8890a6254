/*
 * Request input: a product type plus a required document id.
 */
package ru.melsarel.brs2.utils.general_models.models.product_benefits

data class RequestProductBenefitModel(
    val productType: BenefitsProductType,
    val documentId: Int
)
