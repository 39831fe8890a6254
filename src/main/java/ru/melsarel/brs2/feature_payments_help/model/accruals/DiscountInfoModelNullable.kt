/*
 * Holds the same discount fields as DiscountInfoModel, but every field is nullable and the class
 * isn't Parcelable.
 */
package ru.melsarel.brs2.feature_payments_help.model.accruals

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

data class DiscountInfoModelNullable(
    val discountAmount: ProductBalance?,
    val discount: Int?,
    val discountExpiresDate: String?
)
