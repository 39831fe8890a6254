/*
 * Shows a plain header title bound from TextData, with the title's margins cleared once when the
 * holder is built.
 */
package ru.melsarel.brs2.feature_installments.feature.ui.delegate

import android.view.ViewGroup
import ru.melsarel.brs2.core_resource.databinding.ItemHeader18Binding
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class HeaderViewHolder(binding: ItemHeader18Binding) :
    BaseViewHolder<ItemHeader18Binding, TextData>(binding) {

    /**
     * This is done in init, not in onBind, since the margins do not depend on the item and holders
     * are reused.
     */
    init {
        binding.title.layoutParams = (binding.title.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            setMargins(0, 0, 0, 0)
        }
    }

    override fun onBind(item: TextData) {
        binding.title.setText(item)
    }
}
