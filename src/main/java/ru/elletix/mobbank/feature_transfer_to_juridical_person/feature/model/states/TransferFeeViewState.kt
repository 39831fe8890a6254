/*
 * Holds the transfer fee state: Loading until the fee is known, then Success. If no fee is given,
 * Success defaults to 0.0 in RUB.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.states

import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

sealed class TransferFeeViewState {
    object Loading : TransferFeeViewState()
    data class Success(
        val transferFee: ProductBalance = ProductBalance(0.0, CurrencyIsoCode.RUB)
    ) : TransferFeeViewState()

}
