/*
 * Binds a favorite item into a horizontal row by handing the whole item, the included accrual
 * layout's root and the click callback to bindAccrual.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.favorites

import ru.melsarel.brs2.feature_payments.databinding.ItemFavoriteHorizontalBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteUiModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class FavoritesHorizontalViewHolder(
    binding: ItemFavoriteHorizontalBinding,
    private val onFavoriteClick: (FavoriteUiModel.Item) -> Unit
) : BaseViewHolder<ItemFavoriteHorizontalBinding, FavoriteUiModel.Item>(binding) {

    override fun onBind(item: FavoriteUiModel.Item) {
        // The callback goes through unchanged, so taps reach whoever built this holder.
        binding.layoutAccrual.bindAccrual(item, binding.layoutAccrual.root, onFavoriteClick)
    }
}
