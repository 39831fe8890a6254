/*
 * Holds every detail of a single deposit as one immutable database-layer record, with no logic of
 * its own. It combines shared general models for conditions, image and irreducible balance with
 * this package's types for available operations, the interest card and values paired with a
 * boolean.
 */
package ru.melsarel.brs2.core_db.model.deposit_detail_info

import ru.melsarel.brs2.core_db.model.generals.ConditionDBO
import ru.melsarel.brs2.core_db.model.generals.ImageDBO
import ru.melsarel.brs2.core_db.model.generals.ProductBalanceDBO
import ru.melsarel.brs2.core_db.model.my_bank.ProductIdDbo

/**
 * Because this is a data class, equals, hashCode and copy use every constructor property, so two
 * records differ if any flag or nested value differs. Only ratePeriod, baseRate, newRate,
 * depositBeginDate and replenishmentTillDate may be null, and every other property must be
 * supplied when the record is built.
 */
data class DepositDetailDBO(
    val productId: ProductIdDbo,
    val accountNumber: String,
    val contractNumber: String,
    val labelText: String,
    val currency: String,
    val currentDate: Long,
    val availableOperationList: List<AvailableOperationListDBO>,
    val conditions: List<ConditionDBO>,
    val image: ImageDBO,
    val accountSaldo: BalanceWithBooleanValueDBO,
    val period: LongWithBooleanValueDBO,
    val rate: DoubleWithBooleanValueDBO,
    val ratePeriod: String?,
    val baseRate: String?,
    val newRate: String?,
    val earlyWithdrawalRate: Double,
    val interestCard: InterestCardDBO,
    val signDate: Long,
    val depositBeginDate: LongWithBooleanValueDBO?,
    val depositEndDate: LongWithBooleanValueDBO,
    val autoRenewalDate: LongWithBooleanValueDBO,
    val autoRenewalsCount: LongWithBooleanValueDBO,
    val replenishStatus: String,
    val replenishPeriod: Long,
    val interestPaidAmount: BalanceWithBooleanValueDBO,
    val futurePaidAmount: BalanceWithBooleanValueDBO,
    val totalEarlyWithdrawalInterestAmount: BalanceWithBooleanValueDBO,
    val depositPeriodLabel: String,
    val canPartialWithdrawal: Boolean,
    val irreducibleBalance: ProductBalanceDBO,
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
    val isRequisitesViewEnabled: Boolean,
)
