/*
 * Writes each text item into tvDate and keeps the layout's own style, unlike
 * EmptyListTextViewHolder, which restyles the same binding.
 */
package ru.melsarel.brs2.utils.ui_base.view_holders

import ru.melsarel.brs2.core_resource.databinding.ItemDateHeader18Binding
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class TitleViewHolder(
    binding: ItemDateHeader18Binding,
) : BaseViewHolder<ItemDateHeader18Binding, TextData>(binding) {

    override fun onBind(item: TextData) {
        binding.tvDate.setText(item)
    }
}
