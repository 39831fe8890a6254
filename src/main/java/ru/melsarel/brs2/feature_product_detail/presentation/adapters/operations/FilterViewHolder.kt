/*
 * Builds the row of filter chips above an operations list and turns chip taps into calls on the
 * OperationListener. onBind clears the ChipGroup and inflates one chip per FilterItem, using the
 * index as its id. bindFilters then pairs chips with filters by position and sets up each chip
 * according to its filter kind. Selector chips open a SelectPopup of options, and the calendar
 * chip opens a Material date-range picker. The expenses chip reaches onSpendOperationsClick only
 * for a CardOperationListener. Choices and clears are only reported through the listener; the
 * FilterItem objects are not modified here.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.adapters.operations

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.util.Pair
import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.datepicker.MaterialDatePicker
import ru.melsarel.brs2.core_resource.databinding.LayoutChipCustomWhiteBinding
import ru.melsarel.brs2.feature_product_detail.data.model.FilterItem
import ru.melsarel.brs2.feature_product_detail.data.model.OperationFilterType
import ru.melsarel.brs2.feature_product_detail.data.model.isDefault
import ru.melsarel.brs2.feature_product_detail.databinding.ItemOperationFiltersBinding
import ru.melsarel.brs2.feature_product_detail.domain.TourHandler
import ru.melsarel.brs2.feature_product_detail.presentation.carousel.CardOperationListener
import ru.melsarel.brs2.feature_product_detail.presentation.carousel.OperationListener
import ru.melsarel.brs2.feature_product_operations.R
import ru.melsarel.brs2.uikit.selector_popup.SelectPopup
import ru.melsarel.brs2.uikit.selector_popup.SelectPopupItem
import ru.melsarel.brs2.utils.fragmentManager
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class FilterViewHolder(
    binding: ItemOperationFiltersBinding,
    private val operationListener: OperationListener,
    private val tourHandler: TourHandler? = null,
) : BaseViewHolder<ItemOperationFiltersBinding, List<FilterItem>>(binding) {

    @SuppressLint("CheckResult")
    private fun bindFilters(
        chipGroup: ChipGroup,
        filters: List<FilterItem>,
        operationListener: OperationListener,
        tourHandler: TourHandler?,
    ) {
        chipGroup.show()
        // Filters and chips are paired by index. A filter with no child at its index, or whose
        // child is not a Chip, is skipped.
        filters.forEachIndexed { index, filter ->
            (chipGroup.children.toList().getOrNull(index) as? Chip)
                ?.let { chip ->
                    when (filter) {
                        is FilterItem.FilterSelector -> {
                            // A default selection shows the selector's own label, unchecked and
                            // without a close icon. Any other selection shows the chosen option's
                            // label, checked, with a close icon for clearing it.
                            fun bindByDefault() {
                                chip.setText(filter.selectorLabel)
                                chip.isChecked = false
                                chip.isCloseIconVisible = false
                            }

                            fun bindByCurrent() {
                                chip.setText(filter.current.label)
                                chip.isChecked = true
                                chip.isCloseIconVisible = true
                            }

                            // A checkable Chip flips its checked state on each click, so the
                            // cancel callback flips it back. That way the chip keeps matching the
                            // filter that is actually applied.
                            chip.setOnClickListener {
                                showFilterPopupDialog(
                                    chip.context,
                                    chip,
                                    filter,
                                    operationListener
                                ) { chip.isChecked = !chip.isChecked }
                            }

                            if (filter.current.isDefault()) {
                                bindByDefault()
                            } else {
                                bindByCurrent()
                            }

                            // The close icon is visible only for a non-default selection; tapping
                            // it asks the listener to reset this filter.
                            chip.setOnCloseIconClickListener {
                                operationListener.onFilterClear(filter)
                            }
                        }

                        is FilterItem.CalendarRange -> {
                            chip.setText(filter.dateRangeText)

                            // Material Chip applies setChecked only while the chip is checkable.
                            // So the chip is checked first and then made non-checkable, which
                            // keeps the range chip highlighted and stops taps from toggling it.
                            chip.isChecked = true
                            chip.isCheckable = false

                            chip.setOnClickListener {
                                showMaterialDatePicker(
                                    chip.context,
                                    filter.dateRange
                                ) {
                                    operationListener.onNewDateRangeClick(it)
                                }
                            }
                        }
                        is FilterItem.Expenses -> {
                            // Registers the chip with the optional tour handler; when the handler
                            // is null nothing happens.
                            tourHandler?.addExpenses(chip)
                            chip.isCheckable = false
                            chip.setText(filter.title)
                            chip.chipIcon = AppCompatResources.getDrawable(
                                chip.context, R.drawable.ic_spend_operations
                            )

                            chip.setOnClickListener {
                                // Only a CardOperationListener has onSpendOperationsClick; with
                                // any other listener the tap does nothing.
                                if (operationListener is CardOperationListener) {
                                    operationListener.onSpendOperationsClick()
                                }
                            }
                        }
                    }
                }
        }
    }

    private fun showFilterPopupDialog(
        context: Context,
        anchorView: View,
        filter: FilterItem.FilterSelector,
        operationListener: OperationListener,
        onCancel: () -> Unit,
    ) {
        // The first callback turns the picked item into an index with toInt and looks it up in
        // filter.list. An out-of-range index is ignored and nothing is reported. The second
        // callback clears this filter through the listener.
        val selectedPopup = SelectPopup(context,  { item ->
            filter.list.getOrNull(item.toInt())?.let { operationListener.onFilterClick(filter, it) }
        }, {
            operationListener.onFilterClear(filter)
        })

        selectedPopup.setTitle(filter.selectorLabel)

        // Pre-selects the current option by its position in the list; if current is not in the
        // list, indexOf passes -1.
        selectedPopup.setFilterSelected(filter.list.indexOf(filter.current))

        // Only currency options carry an image into the popup item; other option types get a
        // label-only item.
        selectedPopup.setFilters(filter.list.map { item ->
            if (item is OperationFilterType.Currency) {
                SelectPopupItem(
                    item.label, ImageData.set(item.image), true
                )
            } else {
                SelectPopupItem(item.label)
            }
        })
        // Adds one extra entry, labelled with the DEFAULT option of whichever filter type the
        // current selection belongs to.
        selectedPopup.setAdditionalFilters(listOf(
            when (filter.current) {
                is OperationFilterType.Operation -> SelectPopupItem(
                    OperationFilterType.Operation.DEFAULT.label
                )
                is OperationFilterType.OperationInOut -> SelectPopupItem(
                    OperationFilterType.OperationInOut.DEFAULT.label
                )
                is OperationFilterType.Currency -> SelectPopupItem(
                    OperationFilterType.Currency.DEFAULT.label
                )
            }
        ))
        selectedPopup.setOnCancelPopup {
            onCancel()
        }
        selectedPopup.showPopUp(anchorView)
    }

    private fun showMaterialDatePicker(
        context: Context,
        selectedRange: androidx.core.util.Pair<Long, Long>,
        onNewDateRangeClick: (Pair<Long, Long>) -> Unit
    ) {
        val builder = MaterialDatePicker.Builder
            .dateRangePicker()
            .setTitleText(context.getString(ru.melsarel.brs2.feature_product_detail.R.string.select_dates))
            .setTheme(ru.melsarel.brs2.feature_product_detail.R.style.ThemeOverlay_RSB_MobileBank_DatePicker)
            .apply {
                // The picker opens on the filter's existing range. MaterialDatePicker range
                // selections are start and end instants in UTC milliseconds.
                setSelection(selectedRange)
            }

        val picker = builder.build().apply {
            addOnPositiveButtonClickListener {
                onNewDateRangeClick.invoke(it)
            }
        }
        // If this context yields no FragmentManager, the picker is built but never shown. Its
        // toString serves as the fragment tag.
        picker.show(context.fragmentManager ?: return, picker.toString())
    }

    override fun onBind(item: List<FilterItem>) = with(binding) {
        // Chips are rebuilt from scratch on every bind, so no listener or checked state from a
        // previous item carries over.
        productDetailSelectorsGroup.removeAllViews()
        item.indices.forEach { index ->
            productDetailSelectorsGroup.
            addView(
                LayoutChipCustomWhiteBinding.inflate(LayoutInflater.from(root.context)).root.apply { id = index }
            )
            bindFilters(
                chipGroup = productDetailSelectorsGroup,
                filters = item,
                operationListener = operationListener,
                tourHandler = tourHandler
            )
        }
    }

}
