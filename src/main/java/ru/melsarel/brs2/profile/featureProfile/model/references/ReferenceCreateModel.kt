/*
 * Bundles a reference number and name with its product list and order parameters as one immutable
 * value.
 */
package ru.melsarel.brs2.profile.featureProfile.model.references

import ru.melsarel.brs2.utils.general_models.data.ProductForOperation

data class ReferenceCreateModel(
    val referenceNumber: Int,
    val referenceName: String,
    val products: List<ProductForOperation>,
    val params: ReferenceOrderParamsModel,
)
