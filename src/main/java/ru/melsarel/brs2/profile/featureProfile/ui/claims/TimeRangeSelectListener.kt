/*
 * Applies a time range picked from a list dialog: the picked index selects from rangeList, the
 * view model stores that range, and the dialog closes.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims

import com.afollestad.materialdialogs.MaterialDialog
import ru.melsarel.brs2.profile.featureProfile.model.claims.SelectedTimeModel

internal class TimeRangeSelectListener(
    private val rangeList: List<SelectedTimeModel.TimeRange>,
    private val fragment: CreateStatementFragment,
) : ((MaterialDialog, Int, CharSequence) -> Unit) {
    override fun invoke(dialog: MaterialDialog, position: Int, text: CharSequence) {
        // rangeList must match the dialog's items in order and size; an index past its end throws
        // IndexOutOfBoundsException.
        val selectedRange: SelectedTimeModel.TimeRange = rangeList[position]
        fragment.viewModel.setTimeRange(selectedRange)
        dialog.dismiss()
    }
}
