/*
 * Summarizes a credit's terms (an optional amount, begin and end dates, period and rate) as a
 * Serializable value.
 */
package ru.melsarel.brs2.feature_credit_detail.model.detail

import java.io.Serializable
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

data class CreditInfo (
    val amount: ProductBalance?,
    val creditBeginDate: String,
    val creditEndDate: String,
    val period: Int,
    val rate: Double
): Serializable
