/*
 * Fields for signing a credit card order; only orderId is required, and every other field may be
 * null.
 */
package ru.melsarel.brs2.feature_issue_card.model.application_on_card.state

data class SignCreditCardOrderData(
    val orderId: Int,
    val additionalCard: Boolean?,
    val mobilePhone: String?,
    val smsServiceActivated: Boolean?,
    val insurancePrograms: List<Int>?,
    val bankConditionsAgree: Boolean?,
    val bkiAgree: Boolean?,
    val disclaimerConditions: Map<String, Boolean>?
)
