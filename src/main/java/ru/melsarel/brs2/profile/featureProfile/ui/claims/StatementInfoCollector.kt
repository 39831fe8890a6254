/*
 * Maps each statement info state to a fragment update. An error shows the error panel with its
 * message, and loading switches on the denomination loading indicator. A success renders the
 * statement info model.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.profile.featureProfile.model.claims.states.StatementInfoState

class StatementInfoCollector(private val fragment: CreateStatementFragment) :
    FlowCollector<StatementInfoState> {

    override suspend fun emit(value: StatementInfoState) {
        when (value) {
            is StatementInfoState.Error -> fragment.apply {
                showErrorPanel(value.msg)
            }
            StatementInfoState.Loading -> fragment.showLoadingDenominationInfo(true)
            is StatementInfoState.Success -> fragment.apply {
                showStatementInfo(value.statementInfoModel)
            }
        }
    }
}
