/*
 * Binds a Base selector item to a row holding a label and a radio, and reports every later check
 * change of the radio to onItemClick along with the item. Count-bound items stay usable while
 * enabled or already checked. A checked single-selection item is locked. Tapping the row toggles
 * the radio only while the radio is enabled.
 */
package ru.melsarel.brs2.uikit.selector_bottom_sheet.custom

import ru.melsarel.brs2.core_resource.databinding.ItemSelectionWithCheckboxBinding
import ru.melsarel.brs2.utils.general_models.models.BottomSheetSelectorModel
import ru.melsarel.brs2.utils.general_models.models.BottomSheetSelectorModel.Base
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class BottomSheetViewHolder(
    binding: ItemSelectionWithCheckboxBinding,
    private val onItemClick: (BottomSheetSelectorModel.Base, isChecked: Boolean) -> Unit,
) : BaseViewHolder<ItemSelectionWithCheckboxBinding, BottomSheetSelectorModel.Base>(binding) {

    override fun onBind(item: BottomSheetSelectorModel.Base) {
        with(binding) {
            // The listener is cleared first so that restoring state on a recycled row does not
            // report a change for this item or the previous one.
            radio.setOnCheckedChangeListener(null)
            radio.isChecked = false
            radio.isChecked = item.isChecked

            when (item) {
                is Base.SelectionCountBounds -> {
                    // For example, isEnable false with isChecked true keeps the radio enabled, so
                    // the user can still uncheck it.
                    radio.isEnabled = item.isEnable || radio.isChecked
                    root.isClickable = item.isEnable || radio.isChecked
                    root.isEnabled = true
                    if (!item.isEnable && radio.isChecked.not()) {
                        radio.isEnabled = false
                        root.isEnabled = false
                    }
                }

                is Base.SingleSelection -> {
                    radio.isEnabled = true
                    // A checked single selection cannot be unchecked by a tap.
                    if (radio.isChecked) {
                        radio.isEnabled = false
                    }
                }
            }
            label.setText(item.title)
            root.setOnClickListener {
                if (radio.isEnabled) {
                    radio.isChecked = !radio.isChecked
                }
            }
            // Attached last, so only changes made after binding are reported.
            radio.setOnCheckedChangeListener { _, isChecked ->
                onItemClick.invoke(item, isChecked)
            }
        }
    }
}
