/*
 * Moves the card statements dialog on by one year when clicked, with throttling. It reads the
 * current year from the year ref and looks up the next entry in model.years. It writes that year
 * and its statements back into the Ref holders, so anything else holding the same refs sees the
 * change. Then it asks the fragment to redraw the binding.
 */
package ru.melsarel.brs2.feature_card_info.ui

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref
import ru.melsarel.brs2.feature_card_info.databinding.CardStatemenetsLaoutBinding
import ru.melsarel.brs2.feature_card_info.model.detail_info.CardStatementMonthModel
import ru.melsarel.brs2.feature_card_info.model.states.UiActions

internal class NextYearClickListener(
    private val clickTime: Ref.LongRef,
    private val throttleTime: Int,
    private val model: UiActions.CardStatementsDialog,
    private val year: Ref.ObjectRef<String?>,
    private val statements: Ref.ObjectRef<List<CardStatementMonthModel>>,
    private val fragment: DetailInfoFragment,
    private val binding: CardStatemenetsLaoutBinding,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Clicks within throttleTime ms of the last accepted one are ignored: if the last was at
        // 1000 with throttleTime 500, a click at 1500 is dropped and one at 1501 passes.
        if (SystemClock.uptimeMillis() > clickTime.element + throttleTime) {
            clickTime.element = SystemClock.uptimeMillis()
            // When the current year is not in the list, indexOf gives -1, so the first year (index
            // 0) is chosen. Past the last year, getOrNull returns null and nothing happens.
            val yearPosition = model.years.indexOf(year.element)
            val nextYear = model.years.getOrNull(yearPosition + 1) ?: return
            // A year with no statements entry ends the click before either ref changes, so year
            // and statements stay in step.
            val newStatements = model.statements[nextYear] ?: return
            year.element = nextYear
            statements.element = newStatements
            fragment.update(binding, nextYear, newStatements)
        }
    }
}
