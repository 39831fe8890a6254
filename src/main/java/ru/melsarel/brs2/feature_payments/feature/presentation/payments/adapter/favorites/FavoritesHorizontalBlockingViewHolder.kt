/*
 * Binds a favorite item in the blocking layout by passing it to bindAccrual on the accrual
 * sub-layout, forwarding click and long click to a Listener that the adapter supplies.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.favorites

import android.graphics.Point

import ru.melsarel.brs2.feature_payments.databinding.ItemFavoriteHorizontalBlockingBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteUiModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class FavoritesHorizontalBlockingViewHolder(
    binding: ItemFavoriteHorizontalBlockingBinding,
    private val listener: Listener
) : BaseViewHolder<ItemFavoriteHorizontalBlockingBinding, FavoriteUiModel.Item>(binding) {

    interface Listener {
        fun onFavoriteClick(favorite: FavoriteUiModel.Item)
        fun onFavoriteLongClick(favorite: FavoriteUiModel.Item, point: Point)
    }

    override fun onBind(item: FavoriteUiModel.Item) {
        // Requires the inflated layout to contain layoutAccrual, since the !! throws otherwise.
        // Inside apply, root is the accrual sub-layout's root, not the holder's item view.
        binding.layoutAccrual!!.apply {
            bindAccrual(
                item = item,
                rootLayout = root,
                onFavoriteClick = { listener.onFavoriteClick(it) },
                onFavoriteLongClick = { favorite, point -> listener.onFavoriteLongClick(favorite, point) }
            )
        }
    }
}
