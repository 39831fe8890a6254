/*
 * Carries the values for creating a transfer: contract id, bank id and name, and the amount with
 * its currency.
 */
package ru.melsarel.brs2.feature_me2me.model

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

data class RequestMe2meCreateData(
    val contractId: Int,
    val bankId: String,
    val bankName: String,
    val amount: ProductBalance
)
