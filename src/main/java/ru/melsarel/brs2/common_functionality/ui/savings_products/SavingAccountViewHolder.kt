/*
 * Binds an account showcase row by loading its image and sending a click on the image to the
 * callback.
 */
package ru.melsarel.brs2.common_functionality.ui.savings_products

import ru.melsarel.brs2.common_functionality.ui.showcases.loadShowcaseWithParams
import ru.melsarel.brs2.feature_common_functionality.databinding.ItemSavingAccountShowcaseBinding
import ru.melsarel.brs2.utils.general_models.models.savings_products.AccountShowcaseModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class SavingAccountViewHolder(
    private val onItemClicked: (AccountShowcaseModel) -> Unit,
    binding: ItemSavingAccountShowcaseBinding
) : BaseViewHolder<ItemSavingAccountShowcaseBinding, AccountShowcaseModel>(binding) {

    override fun onBind(item: AccountShowcaseModel) {
        binding.itemSavingAccountShowcaseImage.loadShowcaseWithParams(item.image)
        // The listener is replaced on each bind, so a recycled holder reports the item it shows
        // now.
        binding.itemSavingAccountShowcaseImage.setOnClickListener {
            onItemClicked(item)
        }
    }
}
