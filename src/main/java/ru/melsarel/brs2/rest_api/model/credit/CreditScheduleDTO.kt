/*
 * Describes one row of a credit repayment schedule that Moshi reads from JSON, each property bound
 * by @Json to a key of the same name; the payment date comes twice, as a number and as text.
 */
package ru.melsarel.brs2.rest_api.model.credit

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * Only the total payment and the remainder are non-null balances; the status and the interest,
 * commission, penalty and overdue parts may come as null.
 */
data class CreditScheduleDTO(
    /**
     * Порядковый номер платежа
     * */
    @Json(name = "ordinalNumber") val ordinalNumber: String,
    /**
     * Дата платежа
     * */
    @Json(name = "date") val date: Long,
    /**
     * Дата платежа строкой
     * */
    @Json(name = "paymentDate") val paymentDate: String,
    /**
     * Платеж общий
     * */
    @Json(name = "repaymentAmount") val repaymentAmount: ProductBalanceDTO,
    /**
     * Статус
     * */
    @Json(name = "creditPaymentStatus") val creditPaymentStatus: String?,
    /**
     * Остаток
     * */
    @Json(name = "remainAmount") val remainAmount: ProductBalanceDTO,
    /**
     * Платеж по процентам
     * */
    @Json(name = "interestRateAmount") val interestRateAmount: ProductBalanceDTO?,
    /**
     * Платеж по комиссии
     * */
    @Json(name = "commission") val commission: ProductBalanceDTO?,
    /**
     * Сумма неустойки
     * */
    @Json(name = "penaltyAmount") val penaltyAmount: ProductBalanceDTO?,
    /**
     * Сумма просроченного платежа
     * */
    @Json(name = "overduePaymentAmount") val overduePaymentAmount: ProductBalanceDTO?
)
