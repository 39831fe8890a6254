/*
 * Groups the initial, available and blocked balance amounts of a card account, and @Parcelize
 * generates its Parcelable implementation.
 */
package ru.melsarel.brs2.feature_card_info.model.detail_info

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.melsarel.brs2.utils.general_models.models.FieldWrapperBalanceModel

@Parcelize
data class CardAccountBalanceDetailModel(
    val initialAmount: FieldWrapperBalanceModel,
    val availableAmount: FieldWrapperBalanceModel,
    val blockedAmount: FieldWrapperBalanceModel
) : Parcelable
