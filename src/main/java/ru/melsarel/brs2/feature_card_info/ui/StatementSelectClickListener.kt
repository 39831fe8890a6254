/*
 * When clicked, with throttling, sends the statement marked as selected in the current list to the
 * fragment's view model. It then closes the dialog.
 */
package ru.melsarel.brs2.feature_card_info.ui

import android.os.SystemClock
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import kotlin.jvm.internal.Ref
import ru.melsarel.brs2.feature_card_info.model.detail_info.CardStatementMonthModel

internal class StatementSelectClickListener(
    private val clickTime: Ref.LongRef,
    private val throttleTime: Int,
    private val fragment: DetailInfoFragment,
    private val statements: Ref.ObjectRef<List<CardStatementMonthModel>>,
    private val dialog: MaterialDialog,
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (SystemClock.uptimeMillis() > clickTime.element + throttleTime) {
            clickTime.element = SystemClock.uptimeMillis()
            // find takes the first element with isSelected set. If none is selected it yields
            // null, and that null is passed on unchanged.
            fragment.viewModel.onCardStatementViewClick(statements.element.find { it.isSelected })
            // The dialog is dismissed only on an accepted click, after the view model has been
            // told.
            dialog.dismiss()
        }
    }
}
