/*
 * Moshi maps a credit's detail JSON onto this immutable data class, and each @Json name matches
 * its property. The class nests balance, info, penalty, progress-bar, image and product-id DTOs,
 * and carries flags for the credit's available actions.
 */
package ru.melsarel.brs2.rest_api.model.credit

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ConditionDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * Every property without a default must be passed when the class is built directly, nullable ones
 * included. Only hasApprovedApplicationForMobilized, fullPaymentAvailable and
 * paymentDateChangeAvailable default to false. The two repayment dates, both repayment amounts,
 * penalty, conditions, availableOperationList and textForMobilizedApplication may hold null. Dates
 * and currency stay plain strings, and nothing here parses or checks their format.
 */
data class CreditDetailDTO (
    @Json(name = "accountNumber") val accountNumber: String,
    @Json(name = "availableOperationList") val availableOperationList: List<AvailableOperationDTO>?,
    @Json(name = "balance") val balance: CreditBalanceDTO,
    @Json(name = "conditions") val conditions: List<ConditionDTO>?,
    @Json(name = "contractNumber") val contractNumber: String,
    @Json(name = "currency") val currency: String,
    @Json(name = "currentDate") val currentDate: String,
    @Json(name = "image") val image: ImageDTO,
    @Json(name = "info") val info: CreditInfoDTO,
    @Json(name = "isArrested") val isArrested: Boolean,
    @Json(name = "isCreditHolidaysAvailable") val isCreditHolidaysAvailable: Boolean,
    @Json(name = "labelText") val labelText: String,
    @Json(name = "partRepaymentDate") val partRepaymentDate: String?,
    @Json(name = "partialPaymentAvailable") val partialPaymentAvailable: Boolean,
    @Json(name = "penalty") val penalty: CreditPenaltyDTO?,
    @Json(name = "productId") val productId: ProductIdDTO,
    @Json(name = "progressBar") val progressBar: ProgressBarDTO,
    @Json(name = "referencesExist") val referencesExist: Boolean,
    @Json(name = "sumPartRepayment") val sumPartRepayment: ProductBalanceDTO?,
    @Json(name = "fullRepaymentDate") val fullRepaymentDate: String?,
    @Json(name = "fullRepaymentAmount") val fullRepaymentAmount: ProductBalanceDTO?,
    @Json(name = "hasApprovedApplicationForMobilized") val hasApprovedApplicationForMobilized: Boolean = false,
    @Json(name = "textForMobilizedApplication") val textForMobilizedApplication: String?,
    @Json(name = "fullPaymentAvailable") val fullPaymentAvailable: Boolean = false,
    @Json(name = "paymentDateChangeAvailable") val paymentDateChangeAvailable: Boolean = false
)
