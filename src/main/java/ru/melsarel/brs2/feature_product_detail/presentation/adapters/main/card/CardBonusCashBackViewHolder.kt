/*
 * Binds one bonus or cash-back entry into the shared installment-and-bonus row layout. While the
 * item reports loading, the shimmer placeholder is shown and the content hidden; otherwise the
 * reverse. The image, title and attach button are filled on every bind whether or not it is
 * loading, so the content is already set when it appears. The title-and-caption block is always
 * hidden here, and a tap anywhere on the row calls the supplied callback without passing the item.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.card

import androidx.core.view.isVisible
import ru.melsarel.brs2.feature_product_detail.data.model.BonusModelUiModel
import ru.melsarel.brs2.feature_product_detail.databinding.ItemInstallmentAndBonusBinding
import ru.melsarel.brs2.rest_api.glide.loadImageWithCache
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.startShimmerVisible
import ru.melsarel.brs2.utils.stopShimmerGone
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class CardBonusCashBackViewHolder(
    binding: ItemInstallmentAndBonusBinding,
    private val onItemClick: () -> Unit,
) : BaseViewHolder<ItemInstallmentAndBonusBinding, BonusModelUiModel>(binding) {

    override fun onBind(item: BonusModelUiModel) = with(binding) {
        if (item.isLoading) {
            installmentAndBonusShimmer.startShimmerVisible()
            installmentAndBonusContent.goneInstant()
        } else {
            installmentAndBonusShimmer.stopShimmerGone()
            installmentAndBonusContent.showInstant()
        }

        installmentAndBonusImage.loadImageWithCache(item.image.image, item.image.default)
        installmentAndBonusBalance.setText(item.title)
        installmentAndBonusTitleAndCaption.goneInstant()
        attachButton.isVisible = !item.isActive

        root.setOnClickListener {
            onItemClick()
        }
    }
}
