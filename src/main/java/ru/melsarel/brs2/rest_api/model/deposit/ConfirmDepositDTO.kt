package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * Данные по подтвержденному контракту
 * @param message Сообщение об успешном заключении контракта
 * @param caption Заголовок сообщения
 * @param amountDto Сумма, зачисленная на вклад
 * @param fee Комиссия за открытие вклада/контракта
 * @param rate Процентная ставка по счету
 * @param contractNumber Номер контракта/вклада
 * @param accountNumber Номер зачетного счета для зачисления средств по контракту
 * @param term Срок, на который заключен вклад
 * @param success Признак успешного подтверждения вклада
 */
data class ConfirmDepositDTO(
    @Json(name="message") val message: String,
    @Json(name="caption") val caption: String,
    @Json(name="amount") val amountDto: AccountFundsDTO,
    @Json(name="fee") val fee: AccountFundsDTO,
    @Json(name="rate") val rate: Float,
    @Json(name="contractNumber") val contractNumber: Long,
    @Json(name="accountNumber") val accountNumber: String?,
    @Json(name="term") val term: TermDTO?,
    @Json(name="success") val success: Boolean
)
