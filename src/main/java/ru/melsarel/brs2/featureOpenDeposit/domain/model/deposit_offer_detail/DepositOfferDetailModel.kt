/*
 * Holds the details of one deposit offer in domain form. DepositOfferDetailDTO.toData in the
 * mapper fills it.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * Each nullable field is null when its DTO value is null. depositMinAmount always comes from the
 * rouble limits. availableTerms holds terms already passed through toInt.
 */
data class DepositOfferDetailModel(
    val productId: Int,
    val depositAmount: ProductBalance,
    val depositMinAmount: ProductBalance,
    val endPaymentAmount: ProductBalance?,
    val paymentAmount: ProductBalance?,
    val depositTerm: Int,
    val availableTerms: List<String>,
    val isCapitalizeAvailable: Boolean,
    val isCapitalizeEnabled: Boolean,
    val name: String,
    val image: ImageModel,
    val backgroundColor: String?,
    val rate: Double?,
    val baseRate: Double?,
    val newRate: Double?,
    val newRatePromt: String?,
    val capitalizeMonthlyPromt: String?,
    val ratePeriods: List<RatePeriod>?,
    val description: String?,
)
