/*
 * Success carries a ConfirmationModel, Error carries a plain message string, and Empty carries no
 * data.
 */
package ru.melsarel.brs2.feature_open_product_account.presentation.state

import ru.melsarel.brs2.feature_open_product_account.domain.model.ConfirmationModel

sealed class ConfirmationInfoState {
    data class Success(val model: ConfirmationModel) : ConfirmationInfoState()
    data class Error(val msg: String) : ConfirmationInfoState()
    object Empty : ConfirmationInfoState()
}
