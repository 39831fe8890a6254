package ru.melsarel.brs2.feature_payments_help.model.products

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * True only when the card carries no balance, no credit debt and an empty balance list.
 */
internal val CardProductModel.isMoneyReceived: Boolean
    get() = cardBalance == null && creditDebt == null && cardBalanceList.isEmpty()

internal fun CardProductModel.addBalance(
    balance: ProductBalance
) {
    // The balance is not applied to the model.
}
