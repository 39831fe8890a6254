/*
 * Builds two bottom-sheet dialogs from selector models. The first is a single-choice list that
 * closes and reports the picked item. The second is a multi-select sports list with search and a
 * done button. In the sports dialog, one click handler keeps a working copy of the items and a
 * list of selected codes in step, the search flow filters that same copy, and the done button
 * hands the codes back. Neither builder calls show on the dialog it returns.
 */
package ru.melsarel.brs2.feature_insurance.ui.utils

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.list.customListAdapter
import com.afollestad.materialdialogs.list.getRecyclerView
import kotlinx.coroutines.flow.launchIn
import ru.melsarel.brs2.feature_insurance.databinding.LayoutBottomSheetSportsBinding
import ru.melsarel.brs2.uikit.selector_bottom_sheet.custom.BottomSheetAdapter
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.general_models.models.BottomSheetSelectorModel
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.addDefaultDividerItemDecoration
import ru.melsarel.brs2.utils.ui_base.models.EmptyListModel

/**
 * Returns the dialog itself, since apply yields its receiver.
 */
fun Context.initAmountListDialog(
    list: List<BottomSheetSelectorModel>,
    onClick: (BottomSheetSelectorModel.Base.SingleSelection, Boolean) -> Unit,
) = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
    val adapter = BottomSheetAdapter { model, changeState ->
        if (model !is BottomSheetSelectorModel.Base.SingleSelection) return@BottomSheetAdapter
        dismiss()
        onClick(model, changeState)
    }
    adapter.submitList(list)
    customListAdapter(adapter)
    cornerRadius(12f)
    getRecyclerView().addDefaultDividerItemDecoration(1, 1)
}

/**
 * Selection count at which the limit alert and a list resubmit happen; the handler reacts only
 * when the count equals it exactly.
 */
private const val SPORT_TYPE_MAX_COUNT = 10

fun Fragment.initSportTypesListDialog(
    list: List<BottomSheetSelectorModel.Base.SelectionCountBounds>,
    onDoneButtonClick: (List<String>) -> Unit,
): MaterialDialog {
    // The click handler rewrites this working copy and the search filter reads it, so filtered
    // results keep current check states while the passed list stays as it was.
    var items = ArrayList(list)
    // Closure flag, so the limit alert appears at most once per dialog, even if the user drops
    // below the cap and returns to it.
    var alertShown = false
    // Seeded with the codes of items already checked, so three checked items start the count at 3.
    val selectedCodes = mutableListOf<String>().apply {
        addAll(list.filter { it.isChecked }.map { it.code })
    }

    if (selectedCodes.count() == SPORT_TYPE_MAX_COUNT) {
        items = items.map {
            it.copy(isChecked = it.isChecked)
        }.toCollection(ArrayList())
    }

    val adapter = BottomSheetAdapter()
    adapter.setOnItemClick { model, changeState ->
        if (model !is BottomSheetSelectorModel.Base.SelectionCountBounds) return@setOnItemClick
        if (changeState) {
            // indexOf relies on data-class equality with the clicked model; if no equal item is
            // found, the list is untouched but the code is still added below.
            if (items.indexOf(model).toInt() != -1) {
                items[items.indexOf(model)] = model.copy(isChecked = true)
            }

            selectedCodes.add(model.code)
            adapter.notifyItemChanged(items.indexOf(model))
            // True on the click that makes the count exactly 10, such as the tenth selection.
            if (selectedCodes.count() == SPORT_TYPE_MAX_COUNT) {
                if (!alertShown) {
                    showSportTypesAlertDialog(requireContext())
                    alertShown = true
                }
                items = items.map {
                    it.copy(isChecked = it.isChecked)
                }.toCollection(ArrayList())
                adapter.submitList(items.toList())
            }
        } else {
            if (items.indexOf(model).toInt() != -1) {
                items[items.indexOf(model)] = model.copy(isChecked = false)
            }
            adapter.notifyItemChanged(items.indexOf(model))
            // Checked before the removal below, so this runs when leaving the cap, e.g. going from
            // 10 selected to 9. It then resubmits every item with its current isChecked state.
            if (selectedCodes.count() == SPORT_TYPE_MAX_COUNT) {
                items = items.map {
                    it.copy(isChecked = it.isChecked)
                }.toCollection(ArrayList())
                adapter.submitList(items.toList())
            }
            selectedCodes.remove(model.code)
        }

    }
    val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.MATCH_PARENT))
    val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
    LayoutBottomSheetSportsBinding.inflate(LayoutInflater.from(requireContext())).apply {
        insuranceSportBottomButtonDone.setOnClickListener {
            // The callback receives the same selectedCodes list the click handler mutates, and
            // then the sheet closes.
            onDoneButtonClick(selectedCodes)
            dialog.dismiss()
        }
        insuranceSportBottomRv.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        insuranceSportBottomRv.adapter = adapter
        adapter.submitList(items.toList())
        insuranceSportBottomRv.addItemDecoration(divider)
        // Collection runs in the fragment's lifecycleScope, so it follows the fragment's
        // lifecycle, not the dialog's.
        insuranceSportBottomSearch.searchEt.textFlowOnEach { text ->
            val newList = items.filter {
                // Matching ignores case and surrounding spaces, so " foot " is trimmed to "foot"
                // and matches a title "Football".
                it.title.getString(requireContext()).contains(text.trim(), true)
            }.toList()
            // An empty result removes the divider and shows a single EmptyListModel placeholder
            // instead.
            val finalList = newList.ifEmpty {
                insuranceSportBottomRv.removeItemDecoration(divider)
                listOf(EmptyListModel())
            }
            // The divider comes back only when real rows return and no decoration is attached, so
            // repeated non-empty searches never stack dividers.
            if (finalList.first() !is EmptyListModel && insuranceSportBottomRv.itemDecorationCount == 0) {
                insuranceSportBottomRv.addItemDecoration(divider)
            }
            adapter.submitList(finalList)
        }.launchIn(lifecycleScope)
        dialog.apply {
            customView(view = root)
            cornerRadius(12f)
            view.background = AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.bg_bottom_sheet_fragment_main
            )
        }
    }
    return dialog
}

/**
 * Unlike the builders above, this shows the alert immediately.
 */
private fun showSportTypesAlertDialog(
    context: Context,
) = MaterialDialog(context)
    .message(R.string.insurance_sport_types_count_alert)
    .positiveButton(R.string.ok)
    .show()
