/*
 * Pairs a source product id with an amount and an optional commission.
 */
package ru.melsarel.brs2.utils.general_models.models

data class FieldValueModel (val productSource: ProductId,
                            val commission: ProductBalance?,
                            val amount: ProductBalance)
