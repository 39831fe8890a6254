/*
 * Shows a small square loading placeholder: binding ignores the item and only starts the shimmer
 * on the root view.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.loading

import ru.melsarel.brs2.feature_payments.databinding.ItemLoadingSmallSquareBinding
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import ru.melsarel.brs2.utils.ui_base.Item

class ItemLoadingSmallViewHolder(
    binding: ItemLoadingSmallSquareBinding
) : BaseViewHolder<ItemLoadingSmallSquareBinding, Item>(binding) {

    override fun onBind(item: Item) {
        // Runs on every bind, and the item's content is never read.
        binding.root.startShimmer()
    }
}
