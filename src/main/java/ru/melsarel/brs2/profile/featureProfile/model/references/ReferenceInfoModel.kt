/*
 * Describes a single reference with its products, product balances and parameters.
 */
package ru.melsarel.brs2.profile.featureProfile.model.references

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.general_models.data.ProductForOperation

/**
 * Only productsBalance is a var, so it can be reassigned after construction; it and params default
 * to empty lists.
 */
data class ReferenceInfoModel(
    val referenceNumber: Int,
    val referenceName: String,
    val referenceDescr: String?,
    val quantity: Int,
    val products: List<ProductForOperation>,
    var productsBalance: List<ProductModel.Product> = listOf(),
    val params: List<ParamsReference> = listOf(),
    val byClient: Boolean
)
