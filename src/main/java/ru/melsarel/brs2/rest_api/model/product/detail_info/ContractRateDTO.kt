/*
 * Carries two credit interest rates from JSON, each as a nullable Double with its own nullable
 * text field. No field here is required.
 */
package ru.melsarel.brs2.rest_api.model.product.detail_info

import com.squareup.moshi.Json

data class ContractRateDTO(
    @Json(name = "creditInterestRate")
    val creditInterestRate: Double?,

    @Json(name = "creditCashInterestRate")
    val creditCashInterestRate: Double?,

    @Json(name = "creditInterestRateText")
    val creditInterestRateText: String?,

    @Json(name = "creditCashInterestRateText")
    val creditCashInterestRateText: String?
)
