/*
 * Moves the card statements dialog back by one year when clicked, with throttling. It finds the
 * current year's index in model.years and steps to the entry before it. It stores that year and
 * its statements in the Ref holders, then has the fragment redraw the binding.
 */
package ru.melsarel.brs2.feature_card_info.ui

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref
import ru.melsarel.brs2.feature_card_info.databinding.CardStatemenetsLaoutBinding
import ru.melsarel.brs2.feature_card_info.model.detail_info.CardStatementMonthModel
import ru.melsarel.brs2.feature_card_info.model.states.UiActions

internal class PreviousYearClickListener(
    private val clickTime: Ref.LongRef,
    private val throttleTime: Int,
    private val model: UiActions.CardStatementsDialog,
    private val year: Ref.ObjectRef<String?>,
    private val statements: Ref.ObjectRef<List<CardStatementMonthModel>>,
    private val fragment: DetailInfoFragment,
    private val binding: CardStatemenetsLaoutBinding,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // A click counts only once more than throttleTime ms have passed since the last accepted
        // click. Repeated taps inside that window do nothing.
        if (SystemClock.uptimeMillis() > clickTime.element + throttleTime) {
            clickTime.element = SystemClock.uptimeMillis()
            // At the first year, or when the current year is absent (-1 - 1 = -2), getOrNull
            // returns null and the click changes nothing.
            val yearPosition = model.years.indexOf(year.element)
            val nextYear = model.years.getOrNull(yearPosition - 1) ?: return
            // The refs are updated only after both lookups succeed.
            val newStatements = model.statements[nextYear] ?: return
            year.element = nextYear
            statements.element = newStatements
            fragment.update(binding, nextYear, newStatements)
        }
    }
}
