/*
 * Holds the complete set of values describing one deposit in a single immutable record that can be
 * passed between Android components. Only ratePeriod, baseRate, newRate, depositBeginDate and
 * replenishmentTillDate may be null; every other property must be supplied when the record is
 * constructed.
 */
package ru.melsarel.brs2.feature_deposit_info.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.conditions.Condition

/**
 * Parcelize generates the Parcelable write and read code from the primary constructor, so every
 * property type, including list elements and wrapper types, must itself be supported by parcelize.
 * Data class equality compares every constructor property, so two details differ if any single
 * flag differs.
 */
@Parcelize
data class DepositDetail(
    val productId: ProductId,
    val accountNumber: String,
    val contractNumber: String,
    val labelText: String,
    val currency: String,
    val currentDate: Long,
    val availableOperationList: List<AvailableOperationList>,
    val conditions: List<Condition>,
    val image: ImageModel,
    val accountSaldo: BalanceWithBooleanValue,
    val period: LongWithBooleanValue,
    val rate: DoubleWithBooleanValue,
    val ratePeriod: String?,
    val baseRate: String?,
    val newRate: String?,
    val earlyWithdrawalRate: Double,
    val interestCard: InterestCard,
    val signDate: Long,
    val depositBeginDate: LongWithBooleanValue?,
    val depositEndDate: LongWithBooleanValue,
    val autoRenewalDate: LongWithBooleanValue,
    val autoRenewalsCount: LongWithBooleanValue,
    val replenishStatus: String,
    val replenishPeriod: Long,
    val interestPaidAmount: BalanceWithBooleanValue,
    val futurePaidAmount: BalanceWithBooleanValue,
    val totalEarlyWithdrawalInterestAmount: BalanceWithBooleanValue,
    val depositPeriodLabel: String,
    val canPartialWithdrawal: Boolean,
    val irreducibleBalance: ProductBalance,
    val canEarlyWithdrawal: Boolean,
    val replenishmentTillDate: String?,
    val digital: Boolean,
    val autoRenewalToggleVisible: Boolean,
    val autoRenewalEnabled: Boolean,
    val autoRenewalCancel: Boolean,
    val replenish: Boolean,
    val capitalize: Boolean,
    val arrested: Boolean,
    val referencesExist: Boolean,
    val isArrested: Boolean,
    val isReplenishInfoViewEnabled: Boolean,
    val isRequisitesViewEnabled: Boolean
) : Parcelable
