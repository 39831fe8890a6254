/*
 * Picks the dialog to show after card statements load: a plain notice when no months came back,
 * otherwise the statements dialog.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.model.detail_info.CardStatementMonthModel
import ru.melsarel.brs2.feature_card_info.model.states.UiActions
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.toTextData

internal suspend fun DetailInfoViewModel.onCardStatementsLoaded(
    list: List<CardStatementMonthModel>
) {
    // An empty list gets an informational dialog with no error title; otherwise the months go out
    // grouped by toYearMap along with their distinct years in first-seen order, so years A, B, A
    // give [A, B].
    if (list.isEmpty()) {
        _uiActions.value = EventData(
            UiActions.Dialog(
                DialogData.get(R.string.empty_card_statement_list.toTextData())
            )
        )
    } else _uiActions.value = EventData(
        UiActions.CardStatementsDialog(
            list.toYearMap(),
            list.map { it.year }.distinct()
        )
    )
}
