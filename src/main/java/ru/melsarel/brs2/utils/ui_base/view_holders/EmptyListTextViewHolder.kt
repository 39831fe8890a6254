/*
 * Shows a text item in a centred message row, styled once at creation from Params.
 */
package ru.melsarel.brs2.utils.ui_base.view_holders

import android.view.Gravity
import androidx.annotation.StyleRes
import ru.melsarel.brs2.core_resource.databinding.ItemDateHeader18Binding
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class EmptyListTextViewHolder(
    binding: ItemDateHeader18Binding,
    params: Params = Params(R.style.Text_15_GrayLight, Gravity.CENTER),
) : BaseViewHolder<ItemDateHeader18Binding, TextData>(binding) {
    /**
     * Style and gravity are applied only here, not per bind, so every item shown by one holder
     * looks the same. The default is the Text_15_GrayLight style, centred.
     */
    init {
        binding.tvDate.setTextAppearance(params.textAppearance)
        binding.tvDate.gravity = params.gravity
    }

    override fun onBind(item: TextData) {
        binding.tvDate.setText(item)
    }

    data class Params(@StyleRes val textAppearance: Int, val gravity: Int)
}
