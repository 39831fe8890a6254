/*
 * Binds a header row by writing the model's title into the binding's title view. The adapter uses
 * it for HEADER items.
 */
package ru.melsarel.brs2.uikit.selector_bottom_sheet.custom

import ru.melsarel.brs2.core_resource.databinding.ItemHeader18Binding
import ru.melsarel.brs2.utils.general_models.models.BottomSheetSelectorModel
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class BottomSheetHeaderViewHolder(binding: ItemHeader18Binding) :
    BaseViewHolder<ItemHeader18Binding, BottomSheetSelectorModel.HEADER>(binding) {

    override fun onBind(item: BottomSheetSelectorModel.HEADER) {
        binding.title.setText(item.title)
    }
}
