/*
 * Holds a product's account details; Room flattens productId's fields into the surrounding
 * columns, while AccountDetailConverter can store the whole object as one JSON string.
 */
package ru.melsarel.brs2.core_db.model.account_detail_info

import androidx.room.Embedded
import ru.melsarel.brs2.core_db.model.my_bank.ProductIdDbo

data class AccountDetailDBO(
    @Embedded
    val productId: ProductIdDbo,
    val labelText: String,
    val isRequisitesViewEnabled: Boolean,
    val referencesExist: Boolean,
    val conditions: List<ConditionWithNullableNameDBO>?,
    val contractNumber: String,
    val contractDate: Long,
    val currentRate: Double?,
    val currentRateHint: String?,
    val isArrested: Boolean,
    val currentRatePromotionInfo: CurrentRatePromotionInfoDBO?,
)
