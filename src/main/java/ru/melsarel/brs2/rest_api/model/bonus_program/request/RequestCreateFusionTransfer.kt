package ru.melsarel.brs2.rest_api.model.bonus_program.request

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

/**
 * Запрос перевода бонусных баллов
 */
data class RequestCreateFusionTransfer(
    @Json(name = "source")
    val source: ProductIdDTO,
    @Json(name = "debitAmount")
    val debitAmount: Double,
    @Json(name = "creditAmount")
    val creditAmount: Double,
    @Json(name = "sourceRate")
    val sourceRate: Double,
    @Json(name = "targetRate")
    val targetRate: Double,
    @Json(name = "partnerNumber")
    val partnerNumber: String,
    @Json(name = "memberFirstName")
    val memberFirstName: String,
    @Json(name = "memberLastName")
    val memberLastName: String,
    @Json(name = "memberNumber")
    val memberNumber: String,
)
