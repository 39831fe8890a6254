/*
 * Shows a bold heading row from a Product's label, extending the ui_base holder base rather than
 * this package's one.
 */
package ru.melsarel.brs2.feature_product_showcase.presentation.adapter.viewholder

import ru.melsarel.brs2.core_resource.databinding.ItemText13Binding
import ru.melsarel.brs2.feature_product_showcase.R
import ru.melsarel.brs2.feature_product_showcase.domain.model.Product

class ProductsTitleViewHolder(binding: ItemText13Binding) :
    ru.melsarel.brs2.utils.ui_base.BaseViewHolder<ItemText13Binding, Product>(binding) {

    init {
        // The style does not depend on the item, so it is applied once, at creation.
        binding.title.setTextAppearance(R.style.Text_18_OnBackground_Bold)
    }

    override fun onBind(item: Product) {
        // A null label gives empty text, so a recycled holder does not keep an earlier title.
        binding.title.text = item.label ?: ""
    }
}
