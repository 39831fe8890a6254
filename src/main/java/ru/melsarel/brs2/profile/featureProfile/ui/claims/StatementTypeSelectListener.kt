/*
 * Handles a pick from the statement type dialog by smooth scrolling the error type list to the
 * picked index and then closing the dialog.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims

import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import ru.melsarel.brs2.profile.databinding.FragmentCreateStatementBinding

internal class StatementTypeSelectListener(
    private val binding: FragmentCreateStatementBinding,
) : ((MaterialDialog, Int, CharSequence) -> Unit) {

    override fun invoke(dialog: MaterialDialog, id: Int, text: CharSequence) {
        // The dialog's item index is used directly as the adapter position, so dialog items and
        // list items must share the same order.
        val position: Int = id
        val errorTypeRv: RecyclerView = binding.layoutErrorType.rvInfo
        errorTypeRv.smoothScrollToPosition(position)
        dialog.dismiss()
    }
}
