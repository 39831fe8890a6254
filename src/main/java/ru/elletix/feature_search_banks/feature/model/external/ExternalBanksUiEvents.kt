/*
 * One-off events of the bank search: None as the idle value, or SelectBank carrying the chosen
 * BankModel.
 */
package ru.elletix.feature_search_banks.feature.model.external

import ru.melsarel.brs2.utils.general_models.models.BankModel

sealed class ExternalBanksUiEvents {
    object None : ExternalBanksUiEvents()
    data class SelectBank(val bank: BankModel) : ExternalBanksUiEvents()
}
