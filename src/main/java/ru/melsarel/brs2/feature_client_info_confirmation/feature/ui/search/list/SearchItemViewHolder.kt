/*
 * Binds one search result row by showing the item's name. A click anywhere on the row passes the
 * bound Named item to the callback supplied by whoever creates the holder.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.search.list

import ru.melsarel.brs2.feature_client_info_confirmation.databinding.ItemTextClickableBinding
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.Named
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

/** Холдер ячейки для отображения результата поиска по справочникам */
internal class SearchItemViewHolder(binding: ItemTextClickableBinding, onItemClick: (Named) -> Unit)
    : BaseViewHolder<ItemTextClickableBinding, Named>(binding) {
    private val onItemClick = onItemClick

    override fun onBind(item: Named) {
        binding.tvText.setText(item.name)
        // The listener is replaced on every bind, so a recycled row reports the item it currently
        // shows.
        binding.root.setOnClickListener { onItemClick(item) }
    }
}
