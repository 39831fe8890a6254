package ru.melsarel.brs2.rest_api.model.my_bank

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * [Операция, доступная для оформления рассрочки]
 * - [transactionId] - id транзакции
 * - [image] - иконка операции
 * - [date] - дата операции
 * - [time] - время операции
 * - [description] - описание операции
 * - [amount] - сумма операции
 * - [expiredSoon] - скоро истекает (true) или нет (false)
 * - [isCashInstallment] - является ли данная операция наличными (true)
 */
data class OperationForInstallmentDTO(
    @Json(name = "transactionId")
    val transactionId: Long,
    @Json(name = "image")
    val image: ImageDTO,
    @Json(name = "date")
    val date: String,
    @Json(name = "time")
    val time: String,
    @Json(name = "description")
    val description: String?,
    @Json(name = "amount")
    val amount: AccountFundsDTO,
    @Json(name = "expiredSoon")
    val expiredSoon: Boolean,
    @Json(name = "isCashInstallment")
    val isCashInstallment: Boolean
)
