/*
 * Bank search screen state: Loading, then Success carrying a list of banks.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.states

import ru.melsarel.brs2.utils.general_models.models.BankModel

sealed class SearchBankViewState {
    object Loading:SearchBankViewState()
    data class Success(
        val list:List<BankModel>
    ):SearchBankViewState()
}
