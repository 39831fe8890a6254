/*
 * Describes one subscription with its ids, label, order, image, accrual type and document details,
 * as an immutable Parcelable value.
 */
package ru.melsarel.brs2.feature_accruals.feature.model.accruals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.payment.AccrualTypeEnum

@Parcelize
data class SubscriptionInfoModel(
    val subscriptionId: Int,
    val externalId: String?,
    val extSubscriptionAwId: Int?,
    val label: String,
    val order: Int?,
    val image: ImageModel?,
    val type: AccrualTypeEnum,
    val documentCode: String?,
    val documentNumber: String?,
    val serviceId: Int?,
    val fieldLabel: String?
) : Parcelable
