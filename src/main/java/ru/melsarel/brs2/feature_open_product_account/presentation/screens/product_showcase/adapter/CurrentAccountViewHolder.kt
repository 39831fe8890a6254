/*
 * Binds one AccountShowcaseModel to the new-account showcase layout: it loads the item's image
 * into the image view with loadShowcaseWithParams, applies an optional background colour, and
 * sends taps on the image to the onItemClicked callback from ShowCaseAdapter.
 */
package ru.melsarel.brs2.feature_open_product_account.presentation.screens.product_showcase.adapter

import android.graphics.Color
import ru.melsarel.brs2.common_functionality.ui.showcases.loadShowcaseWithParams
import ru.melsarel.brs2.feature_open_product_account.databinding.ItemAccountNewShowcaseBinding
import ru.melsarel.brs2.utils.general_models.models.savings_products.AccountShowcaseModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class CurrentAccountViewHolder(
    private val onItemClicked: (AccountShowcaseModel) -> Unit,
    binding: ItemAccountNewShowcaseBinding
) : BaseViewHolder<ItemAccountNewShowcaseBinding, AccountShowcaseModel>(binding) {

    override fun onBind(item: AccountShowcaseModel) = with(binding) {
        itemAccountShowcaseImage.loadShowcaseWithParams(item.image)
        // The colour string must be in a form Color.parseColor accepts, such as "#RRGGBB", or it
        // throws; a null colour leaves the view's current background unchanged.
        item.image.backgroundColor?.let { itemAccountShowcaseImage.setBackgroundColor(Color.parseColor(it)) }
        itemAccountShowcaseImage.setOnClickListener { onItemClicked(item) }
    }
}
