/*
 * An immutable, parcelable record of one accrual category, holding its id, label, display order,
 * image, accrual type and a nullable possibleToAdd value.
 */
package ru.melsarel.brs2.feature_accruals.feature.model.accruals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.payment.AccrualTypeEnum

@Parcelize
data class SubscriptionsCategoryModel(
    val categoryId: Int,
    val label: String,
    val order: Int,
    val image: ImageModel,
    val type: AccrualTypeEnum,
    val possibleToAdd: Int?
): Parcelable
