/*
 * Builds bottom-sheet MaterialDialogs that list BottomSheetSelectorModel items through a
 * BottomSheetAdapter and round the sheet's corners with a radius of 12. Each builder passes a
 * clicked item on to the caller only when it is of the builder's subtype, together with its
 * checked flag. Items of any other type are ignored. An optional divider setting adds dividers to
 * the dialog's RecyclerView, leaving out a given count of first and last items.
 */
package ru.melsarel.brs2.uikit.selector_bottom_sheet.custom

import android.content.Context
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.list.customListAdapter
import com.afollestad.materialdialogs.list.getRecyclerView
import ru.melsarel.brs2.utils.general_models.models.BottomSheetSelectorModel
import ru.melsarel.brs2.utils.general_models.models.BottomSheetSelectorModel.Base.SingleSelection
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.addDefaultDividerItemDecoration

private fun MaterialDialog.addDivider(divider: BottomSheetSelectorDivider) {
    // Called only after customListAdapter has attached the list in both builders.
    getRecyclerView().addDefaultDividerItemDecoration(
        divider.countFirstWithoutDivider,
        divider.countLastWithoutDivider
    )
}

fun Context.initAmountListDialogModelWithIcon(
    list: List<BottomSheetSelectorModel>,
    divider: BottomSheetSelectorDivider? = null,
    onClick: (BottomSheetSelectorModel.WithIcon, Boolean) -> Unit,
): MaterialDialog {
    val dialog = MaterialDialog(this, BottomSheet(LayoutMode.MATCH_PARENT))
    // The adapter hands back the base model, so the type check lets only WithIcon items reach
    // onClick.
    val adapter = BottomSheetAdapter { item, isChecked ->
        if (item is BottomSheetSelectorModel.WithIcon) {
            // Dismissing before onClick means the sheet is already closing when the caller reacts
            // to the choice.
            dialog.dismiss()
            onClick.invoke(item, isChecked)
        }
    }
    adapter.submitList(list)

    dialog.customListAdapter(adapter)
    dialog.cornerRadius(12f)

    divider?.let {
        dialog.addDivider(it)
    }

    return dialog
}

fun Context.initAmountListDialogSingleSelection(
    list: List<BottomSheetSelectorModel>,
    divider: BottomSheetSelectorDivider? = null,
    isMatchParent: Boolean = true,
    onClick: (SingleSelection, Boolean) -> Unit,
): MaterialDialog {
    // When isMatchParent is false, the sheet is sized to its content instead of filling the
    // screen.
    val dialog = MaterialDialog(this, BottomSheet(if (isMatchParent) LayoutMode.MATCH_PARENT else LayoutMode.WRAP_CONTENT))
    val adapter = BottomSheetAdapter { item, isChecked ->
        if (item is SingleSelection) {
            dialog.dismiss()
            onClick.invoke(item, isChecked)
        }
    }
    adapter.submitList(list)

    dialog.customListAdapter(adapter)
    dialog.cornerRadius(12f)

    divider?.let {
        dialog.addDivider(it)
    }

    return dialog
}
