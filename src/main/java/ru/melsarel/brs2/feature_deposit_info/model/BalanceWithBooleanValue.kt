/*
 * Parcelable pairing of a nullable ProductBalance with a required flag, so a missing balance is
 * allowed.
 */
package ru.melsarel.brs2.feature_deposit_info.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

@Parcelize
data class BalanceWithBooleanValue(val value: ProductBalance?, val required: Boolean) : Parcelable
