/*
 * Parcelable discount details in which only the amount may be null, while the integer discount and
 * the expiry-date string are required.
 */
package ru.melsarel.brs2.feature_payments_help.model.accruals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

@Parcelize
data class DiscountInfoModel(val discountAmount: ProductBalance?,
                        val discount: Int,
                        val discountExpiresDate: String) : Parcelable
