/*
 * Loading, Error and Success states for opening a current account. Error carries TextData rather
 * than a raw string, and Success carries the CurrentAccountModel.
 */
package ru.melsarel.brs2.feature_open_product_account.presentation.state

import ru.melsarel.brs2.feature_open_product_account.domain.model.CurrentAccountModel
import ru.melsarel.brs2.utils.help_data.TextData

sealed class OpenCurrentAccountState {
    data object Loading : OpenCurrentAccountState()
    data class Error(val msg: TextData) : OpenCurrentAccountState()
    data class Success(val model: CurrentAccountModel) : OpenCurrentAccountState()
}
