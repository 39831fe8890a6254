/*
 * Carries the values shown for confirmation as preformatted strings plus a currency code; only
 * cardNumber may be null.
 */
package ru.melsarel.brs2.feature_open_product_account.domain.model

import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode

data class ConfirmationModel(
    val name: String,
    val accountType: String,
    val currencyIsoCode: CurrencyIsoCode,
    val additionalPaymentsText: String,
    val partialWithdrawalText: String,
    val rate: String,
    val amount: String,
    val cardNumber: String?,
)
