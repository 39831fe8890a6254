/*
 * Holds a source product, commission, amount, label and account number, plus a card number that
 * alone may be null; Serializable for Java object serialization.
 */
package ru.melsarel.brs2.feature_mobile_payment.model

import java.io.Serializable
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId

data class FieldValue(
    val productSource: ProductId,
    val commission: ProductBalance,
    val amount: ProductBalance,
    val label: String,
    val accountNumber: String,
    val cardNumber: String?
) : Serializable
