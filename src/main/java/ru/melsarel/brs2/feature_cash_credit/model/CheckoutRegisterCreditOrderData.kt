/*
 * Carries the values for checking out a credit order, with email and document held as TextData.
 */
package ru.melsarel.brs2.feature_cash_credit.model

import ru.melsarel.brs2.utils.help_data.TextData

data class CheckoutRegisterCreditOrderData(
    val orderId: Int,
    val amount: Double,
    val term: Int,
    val email: TextData,
    val document: TextData? = null,
    val connectInsurance: Boolean,
    val smsServiceActivated: Boolean,
    val disclaimerConditions: Map<String, Boolean>,
)
