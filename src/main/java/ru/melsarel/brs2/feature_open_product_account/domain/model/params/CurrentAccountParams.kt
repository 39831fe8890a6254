package ru.melsarel.brs2.feature_open_product_account.domain.model.params

import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode

/**
 * Параметры для открытия текущего счета
 */

data class CurrentAccountParams(
    val productConditionId: Int,
    val currency: CurrencyIsoCode) {
}
