/*
 * Holds nullable credit card account, contract, limit, tariff and currency fields, an optional
 * delivery type, and non-null info text and address.
 */
package ru.melsarel.brs2.utils.general_models.models

import ru.melsarel.brs2.utils.help_data.TextData

data class CreditCardSignConfirmModel(
    val accountNumber: String?,
    val contractNumber: Long?,
    val productName: String?,
    val approvedLimit: Double?,
    val paymentSystem: String?,
    val tariffPlan: String?,
    val currency: String?,
    val currencyName: String?,
    val infoText: TextData,
    val deliveryType: DeliveryType?,
    val address: TextData,
)
