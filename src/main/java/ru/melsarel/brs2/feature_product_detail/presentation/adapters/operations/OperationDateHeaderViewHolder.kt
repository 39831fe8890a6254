/*
 * Shows one date heading in the operations list by writing the bound TextData into the tvDate
 * view.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.adapters.operations

import ru.melsarel.brs2.core_resource.databinding.ItemDateHeader18Binding
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class OperationDateHeaderViewHolder(
    binding: ItemDateHeader18Binding
) : BaseViewHolder<ItemDateHeader18Binding, TextData>(binding) {

    override fun onBind(item: TextData) {
        binding.tvDate.setText(item)
    }
}
