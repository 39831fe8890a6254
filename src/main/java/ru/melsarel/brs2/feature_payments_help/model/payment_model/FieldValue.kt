/*
 * Bundles a source product, commission and amount balances, a label and an account number; only
 * cardNumber is nullable, so it may be absent.
 */
package ru.melsarel.brs2.feature_payments_help.model.payment_model

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId

data class FieldValue(
    val productSource : ProductId,
    val commission : ProductBalance,
    val amount : ProductBalance,
    val label : String,
    val accountNumber : String,
    val cardNumber : String?
)
