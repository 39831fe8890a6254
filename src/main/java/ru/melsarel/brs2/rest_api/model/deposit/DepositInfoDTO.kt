/*
 * Holds one deposit's details as decoded from JSON through Moshi, with each constructor property
 * bound to the key given in its @Json annotation. Nested values come from other DTO types, such as
 * ProductIdDTO, ImageDTO, ProductBalanceDTO, and the wrapper types BalanceWithBooleanValueDTO,
 * LongWithBooleanValueDTO and DoubleWithBooleanValueDTO. The class only carries data and has no
 * methods of its own.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ConditionDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * Property names mostly match their JSON keys, except that the key "rateText" fills ratePeriod.
 * The keys "arrested" and "isArrested" are separate, so the two flags are read independently. Only
 * properties typed with ? may be absent or null in the payload. When Moshi decodes through its
 * Kotlin support, a missing or null value for a non-null property such as image or depositEndDate
 * makes decoding fail rather than produce an object. Being a data class, equality and copy() cover
 * every property listed here.
 */
data class DepositInfoDTO (
    @Json(name = "productId") val productId: ProductIdDTO,
    @Json(name = "accountNumber") val accountNumber: String,
    @Json(name = "contractNumber") val contractNumber: String,
    @Json(name = "labelText") val labelText: String,
    @Json(name = "currency") val currency: String,
    @Json(name = "currentDate") val currentDate: Long,
    @Json(name = "availableOperationList") val availableOperationList: List<AvailableOperationListDTO>?,
    @Json(name = "conditions") val conditions: List<ConditionDTO>?,
    @Json(name = "image") val image: ImageDTO,
    @Json(name = "accountSaldo") val accountSaldo: BalanceWithBooleanValueDTO,
    @Json(name = "period") val period: LongWithBooleanValueDTO,
    @Json(name = "rate") val rate: DoubleWithBooleanValueDTO,
    @Json(name = "rateText") val ratePeriod: String?,
    @Json(name = "baseRate")  val baseRate: String?,
    @Json(name = "newRate")  val newRate: String?,
    @Json(name = "earlyWithdrawalRate") val earlyWithdrawalRate: Double,
    @Json(name = "interestCard") val interestCard: InterestCardDTO,
    @Json(name = "signDate") val signDate: Long,
    @Json(name = "depositBeginDate") val depositBeginDate: LongWithBooleanValueDTO?,
    @Json(name = "depositEndDate") val depositEndDate: LongWithBooleanValueDTO,
    @Json(name = "autoRenewalDate") val autoRenewalDate: LongWithBooleanValueDTO,
    @Json(name = "autoRenewalsCount") val autoRenewalsCount: LongWithBooleanValueDTO,
    @Json(name = "replenishStatus") val replenishStatus: String,
    @Json(name = "replenishPeriod") val replenishPeriod: Long?,
    @Json(name = "interestPaidAmount") val interestPaidAmount: BalanceWithBooleanValueDTO,
    @Json(name = "futurePaidAmount") val futurePaidAmount: BalanceWithBooleanValueDTO,
    @Json(name = "totalEarlyWithdrawalInterestAmount") val totalEarlyWithdrawalInterestAmount: BalanceWithBooleanValueDTO,
    @Json(name = "depositPeriodLabel") val depositPeriodLabel: String,
    @Json(name = "canPartialWithdrawal") val canPartialWithdrawal: Boolean,
    @Json(name = "irreducibleBalance") val irreducibleBalance: ProductBalanceDTO?,
    @Json(name = "canEarlyWithdrawal") val canEarlyWithdrawal: Boolean,
    @Json(name = "replenishmentTillDate") val replenishmentTillDate: String?,
    @Json(name = "digital") val digital: Boolean,
    @Json(name = "autoRenewalToggleVisible") val autoRenewalToggleVisible: Boolean,
    @Json(name = "autoRenewalEnabled") val autoRenewalEnabled: Boolean,
    @Json(name = "autoRenewalCancel") val autoRenewalCancel: Boolean,
    @Json(name = "replenish") val replenish: Boolean,
    @Json(name = "capitalize") val capitalize: Boolean,
    @Json(name = "arrested") val arrested: Boolean?,
    @Json(name = "referencesExist") val referencesExist: Boolean,
    @Json(name = "isArrested") val isArrested: Boolean,
    @Json(name = "isReplenishInfoViewEnabled") val isReplenishInfoViewEnabled: Boolean,
    @Json(name = "isRequisitesViewEnabled") val isRequisitesViewEnabled: Boolean
){}
