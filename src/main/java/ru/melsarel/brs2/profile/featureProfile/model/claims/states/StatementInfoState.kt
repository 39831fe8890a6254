/*
 * Has no Empty variant, so an exhaustive when covers only Loading, Success with its model, and
 * Error.
 */
package ru.melsarel.brs2.profile.featureProfile.model.claims.states

import ru.melsarel.brs2.profile.featureProfile.model.claims.StatementInfoModel

sealed class StatementInfoState {
    object Loading : StatementInfoState()
    data class Success(val statementInfoModel: StatementInfoModel) : StatementInfoState()
    data class Error(val msg: String) : StatementInfoState()
}
