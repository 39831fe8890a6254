package ru.melsarel.brs2.rest_api.model.accounts

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * Moshi DTO for a deposit account offer. Only interestRateQuestionHint is nullable, so every other
 * key, including the rates list and image, must be present and non-null in the JSON or decoding
 * fails. initialAmount is a Double, so fractional sums keep binary floating-point rounding.
 */
data class AccountDTO(
    @Json(name = "labelText") val labelText: String, // Тип вклада
    @Json(name = "accountType") val accountType: String, // Тип счета
    @Json(name = "currency") val currency: String, // Валюта
    @Json(name = "initialAmount") val initialAmount: Double, // Минимальная сумма размещения
    @Json(name = "additionalPaymentsText") val additionalPaymentsText: String, //	Информация о дополнительных взносах
    @Json(name = "partialWithdrawalText") val partialWithdrawalText: String, //	Информация о возможности и условиях частичного снятия
    @Json(name = "fullWithdrawalText") val fullWithdrawalText: String, // Описание процедуры полного закрытия вклада
    @Json(name = "accountTermsUrl") val accountTermsUrl: String, // Ссылка на условия вклада
    @Json(name = "interestRateQuestionHint") val interestRateQuestionHint: String?, // Информации о ставке
    @Json(name = "rates") val rates: List<RateDTO>, // Ставки по вкладу
    @Json(name = "image") val image: ImageDTO, // Изображение вклада
)
