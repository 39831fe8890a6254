/*
 * Shows a text item on a green button row and sends each tap to the listener given at
 * construction, whose callback is a function property.
 */
package ru.melsarel.brs2.utils.ui_base.view_holders

import ru.melsarel.brs2.core_resource.databinding.ItemButtonHeight50GreenBinding
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class ButtonViewHolder(
    private val listener: Listener,
    binding: ItemButtonHeight50GreenBinding
) : BaseViewHolder<ItemButtonHeight50GreenBinding, TextData>(binding) {
    override fun onBind(item: TextData) {
        binding.button.setText(item)
        // The handler is set again on every bind, and the tapped item is not passed to the
        // callback.
        binding.button.setOnClickListener {
            listener.onActionButtonClick()
        }
    }

    interface Listener {
        val onActionButtonClick: () -> Unit
    }
}
