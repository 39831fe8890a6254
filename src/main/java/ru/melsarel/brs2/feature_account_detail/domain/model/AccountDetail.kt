/*
 * Holds one account's details as a Parcelable domain model. Four Boolean flags default to false,
 * and the rate fields may be null.
 */
package ru.melsarel.brs2.feature_account_detail.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.conditions.Condition

@Parcelize
data class AccountDetail(
    val productId: ProductId,
    val labelText: String,
    val isRequisitesViewEnabled: Boolean = false,
    val referencesExist: Boolean = false,
    val conditions: List<Condition>,
    val contractNumber: String,
    val contractDate: Long,
    val currentRate: Double?,
    val currentRateHint: String?,
    val isArrested: Boolean = false,
    val currentRatePromotionInfo: CurrentRatePromotionInfo?,
) : Parcelable
