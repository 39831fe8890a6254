/*
 * Groups the subscriptions of one category with its id, label, sort order and image, as an
 * immutable value that @Parcelize makes Parcelable.
 */
package ru.melsarel.brs2.feature_accruals.feature.model.accruals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ImageModel

@Parcelize
data class SubscriptionCreatedByCategoryModel(
    val categoryId: Int,
    val label: String,
    val order: Int,
    val image: ImageModel,
    val subscriptions: List<SubscriptionInfoModel>
) : Parcelable
