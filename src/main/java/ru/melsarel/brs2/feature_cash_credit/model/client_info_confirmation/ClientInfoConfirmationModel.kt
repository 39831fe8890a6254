/*
 * Holds the per-item confirmation answers for client details, plus amount, documented amount and
 * order id.
 */
package ru.melsarel.brs2.feature_cash_credit.model.client_info_confirmation

/**
 * Item flags default to null rather than false, so an unanswered item stays distinct from a
 * rejected one; documentedAmountConfirmed instead defaults to true.
 */
data class ClientInfoConfirmationModel(
    val homeAddressConfirmed: Boolean? = null,
    val registrationAddressConfirmed: Boolean? = null,
    val socialStatusConfirmed: Boolean? = null,
    val workPlaceConfirmed: Boolean? = null,
    val phoneNumberConfirmed: Boolean? = null,
    val addPhoneNumberConfirmed: Boolean? = null,

    val documentedAmountConfirmed: Boolean = true,
    val amount: Double = 0.0,
    val documentedAmount: Double = 0.0,
    val orderId: Int = 0,
)
