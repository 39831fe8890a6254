/*
 * Builds a bottom sheet dialog with the fragment's theme that opens fully expanded and stretched
 * to the parent's height. The work is deferred to the show listener, which looks up the sheet by
 * the Material design_bottom_sheet id. If that view is absent, the dialog keeps its default
 * behavior.
 */
package ru.melsarel.brs2.utils

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

fun DialogFragment.getFullHeightDialog(): Dialog {
    // requireContext throws if the fragment is not attached to a context.
    val dialog = BottomSheetDialog(requireContext(), theme)

    dialog.setOnShowListener {
        val bottomSheet =
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        if (bottomSheet != null) {
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            setupFullHeight(bottomSheet)
        }
    }

    return dialog
}

private fun setupFullHeight(bottomSheet: View) {
    val layoutParams = bottomSheet.layoutParams
    // The layout params are assigned back to the view so that the MATCH_PARENT height takes
    // effect.
    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    bottomSheet.layoutParams = layoutParams
}
