/*
 * Binds an icon selector row with an image, a label and a checked state. It tints the image
 * background with colorAccent when defaultBackground is set.
 */
package ru.melsarel.brs2.uikit.selector_bottom_sheet.custom

import ru.melsarel.brs2.core_resource.databinding.ItemSelectionIconWithCheckboxBinding
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.general_models.models.BottomSheetSelectorModel
import ru.melsarel.brs2.utils.setImageWithoutBG
import ru.melsarel.brs2.utils.setTintAttr
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class BottomSheetViewHolderWithIcon(
    binding: ItemSelectionIconWithCheckboxBinding,
    private val onItemClick: (BottomSheetSelectorModel.WithIcon, isChecked: Boolean) -> Unit,
) : BaseViewHolder<ItemSelectionIconWithCheckboxBinding, BottomSheetSelectorModel.WithIcon>(binding) {

    override fun onBind(item: BottomSheetSelectorModel.WithIcon) {
        with(binding) {
            // A tap anywhere on the row reports the item with true, whatever the radio shows, and
            // does not toggle the radio.
            root.setOnClickListener {
                onItemClick.invoke(item, true)
            }

            if (item.defaultBackground) {
                imageBackground.setTintAttr(R.attr.colorAccent)
            }
            image.setImageWithoutBG(item.image)
            label.setText(item.title)
            // No check listener is attached, so setting the state here triggers no callback.
            radio.isChecked = item.isChecked
        }
    }
}
