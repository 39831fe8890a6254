/*
 * Binds the ActionButton model to the add-button view by setting its title and wiring its click to
 * the model's action.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.favorites

import ru.melsarel.brs2.feature_payments.databinding.ItemFavoriteHorizontalAddButtonBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteUiModel
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class FavoritesHorizontalAddButtonViewHolder(
    binding: ItemFavoriteHorizontalAddButtonBinding
) : BaseViewHolder<ItemFavoriteHorizontalAddButtonBinding, FavoriteUiModel.ActionButton>(binding) {

    override fun onBind(item: FavoriteUiModel.ActionButton) {
        binding.itemFavoriteAddButton.setText(item.title)
        // The listener is replaced on each bind, so a recycled holder runs only the action of the
        // item it currently shows.
        binding.itemFavoriteAddButton.setOnClickListener { item.action() }
    }
}
