/*
 * Pairs one product with a boolean switch state, both fixed at construction.
 */
package ru.melsarel.brs2.profile.featureProfile.model.references

import ru.melsarel.brs2.feature_payments_help.model.ProductModel

data class ReferenceInfoProductSource(
    val product: ProductModel.Product,
    val switchState: Boolean
)
