/*
 * A row that only shows a progress indicator; it holds no data, so binding does nothing.
 */
package ru.melsarel.brs2.utils.ui_base.view_holders

import androidx.appcompat.widget.LinearLayoutCompat
import ru.melsarel.brs2.core_resource.databinding.ItemProgressBinding
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class LoaderViewHolder(
    binding: ItemProgressBinding,
    sizeDp: Int = 30,
) : BaseViewHolder<ItemProgressBinding, Unit>(binding) {
    init {
        // The height is sizeDp passed through getDp, 30 by default, and the width fills the
        // parent. These params replace any set in the layout.
        binding.itemProgressPb.layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT, sizeDp.getDp()
        )
    }

    override fun onBind(item: Unit) = Unit
}
