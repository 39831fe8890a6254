/*
 * Binds an additional-text list row by passing the item's text to the tvText view through the
 * setText utility extension, with no click handling or visibility changes.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.view_holders

import ru.melsarel.brs2.feature_client_info_confirmation.databinding.ItemTextBinding
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.UiElements
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class TextViewHolder(binding: ItemTextBinding) :
    BaseViewHolder<ItemTextBinding, UiElements.AdditionalText>(binding) {
    override fun onBind(item: UiElements.AdditionalText) {
        binding.tvText.setText(item.text)
    }
}
