/*
 * Binds one product row of the invite list from an InviteProductModel by setting its image, name
 * and benefit text on each onBind call.
 */
package ru.melsarel.brs2.feature_promotions.presentation.invite_friend.list

import ru.melsarel.brs2.featurePromotions.databinding.ItemPromoProductBinding
import ru.melsarel.brs2.feature_promotions.domain.model.InviteProductModel
import ru.melsarel.brs2.rest_api.glide.loadImageWithCache
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showHtml
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

/**
 * Отображение одного продукта в списке приглашения.
 */
class InviteProductViewHolder(binding: ItemPromoProductBinding) : BaseViewHolder<ItemPromoProductBinding, InviteProductModel>(binding) {

    override fun onBind(item: InviteProductModel) {
        // The main image and item.image.default are both handed to loadImageWithCache.
        binding.ivProduct.loadImageWithCache(item.image.image, item.image.default)
        binding.tvProductName.setText(item.productName)
        // The benefit text goes through showHtml instead of setText, so it is treated as markup.
        binding.tvProductBenefits.showHtml(item.productBenefit)
    }

}
