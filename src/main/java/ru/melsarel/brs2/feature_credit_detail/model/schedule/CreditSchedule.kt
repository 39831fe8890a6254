/*
 * Describes one credit schedule row: required repayment and remaining amounts, plus interest,
 * commission, penalty and overdue amounts that may each be null.
 */
package ru.melsarel.brs2.feature_credit_detail.model.schedule

import java.io.Serializable

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * showInfo is the only var and starts false, so it can change on an existing instance without
 * copy().
 */
data class CreditSchedule(
    val ordinalNumber: String,
    val date: Long,
    val paymentDate: String,
    val repaymentAmount: ProductBalance,
    val creditPaymentStatus: String,
    val remainAmount: ProductBalance,
    val interestRateAmount: ProductBalance?,
    val commission: ProductBalance?,
    val penaltyAmount: ProductBalance?,
    val overduePaymentAmount: ProductBalance?,
    var showInfo: Boolean = false
) : Serializable
