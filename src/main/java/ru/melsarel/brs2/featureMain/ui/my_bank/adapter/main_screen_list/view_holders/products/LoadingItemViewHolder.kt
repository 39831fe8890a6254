/*
 * A placeholder row for products that are still loading; binding ignores the item's contents.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.products

import ru.melsarel.brs2.featureMain.databinding.ShimmerProductItemBinding
import ru.melsarel.brs2.featureMain.model.ui_model.LoadingProductUIModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class LoadingItemViewHolder(binding: ShimmerProductItemBinding) :
    BaseViewHolder<ShimmerProductItemBinding, LoadingProductUIModel>(binding) {

    override fun onBind(item: LoadingProductUIModel) {
        binding.apply {
            // Starts the shimmer animation on the loader each time the row is bound.
            loader.startShimmer()
        }
    }
}
