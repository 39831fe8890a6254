/*
 * Binds an address favorite: its image, its title, an optional amount and an optional accrual
 * count with an image badge. A tap calls the listener's onAddressClick with no item argument, so
 * the listener cannot tell from the call which address was tapped.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.favorites

import ru.melsarel.brs2.feature_payments.databinding.ItemFavoriteAddressBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteUiModel
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.setBadge
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class FavoriteAddressViewHolder(
    binding: ItemFavoriteAddressBinding,
    private val listener: FavoritesHorizontalAdapter.Listener
) : BaseViewHolder<ItemFavoriteAddressBinding, FavoriteUiModel.Address>(binding) {

    override fun onBind(item: FavoriteUiModel.Address) {
        val binding = this.binding
        binding.favoriteAddressImage.setImageData(item.image)
        binding.favoriteAddressAddressText.setText(item.title)
        binding.favoriteAddressAmount.apply {
            // The amount row is made visible and filled only when the item has an amount.
            item.amount?.let {
                showInstant()
                setText(it)
            }
        }
        val countPlural = item.countPlural
        countPlural?.let {
            // The first count argument picks the plural form, and the second fills the number into
            // the string, so 3 yields the resource's form for 3 with 3 in the text.
            val text = context.resources.getQuantityString(R.plurals.accruals, it, it)
            binding.favoriteAddressCount.apply {
                showInstant()
                this.text = text
            }
            // The first argument is false for a count of 0, and the count itself goes along as the
            // badge value.
            binding.favoriteAddressImage.setBadge(it > 0, it)

        }
        binding.favoriteAddressRootLayout.setOnClickListener {
            listener.onAddressClick()
        }
    }
}
