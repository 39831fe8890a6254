/*
 * Shows one suggestion string and hands that same string to the callback on tap. The listener is
 * replaced on every bind, so a recycled row always reports its current item.
 */
package ru.melsarel.brs2.feature_chat.feature.ui.list

import ru.melsarel.brs2.feature_chat.databinding.ItemSuggestionMessageBinding
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class SuggestionViewHolder(
    binding: ItemSuggestionMessageBinding,
    private val onSuggestionClick: (String) -> Unit,
) : BaseViewHolder<ItemSuggestionMessageBinding, String>(binding) {
    override fun onBind(item: String) {
        with(binding.tvSuggestionMessage) {
            text = item
            setOnClickListener {
                onSuggestionClick.invoke(item)
            }
        }
    }
}
