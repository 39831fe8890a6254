/*
 * Shows one transfer product recommendation as a horizontal card: each bind fills the title, fixes
 * the image size, loads the image and routes card taps to the click callback that the adapter
 * passes in.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.recommendations

import ru.melsarel.brs2.feature_payments.databinding.ItemPaymentHorizontalCardBinding
import ru.melsarel.brs2.feature_payments_help.model.payments.TransferProductsRecommendationModel
import ru.melsarel.brs2.rest_api.glide.loadImageWithParams
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.setSize
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class RecommendationViewHolder(
    binding: ItemPaymentHorizontalCardBinding,
    private val recommendationClickListener: (TransferProductsRecommendationModel) -> Unit
) : BaseViewHolder<ItemPaymentHorizontalCardBinding, TransferProductsRecommendationModel>(binding) {

    override fun onBind(item: TransferProductsRecommendationModel) {
        binding.paymentHorizontalTitle.setText(item.name)
        // The size comes from an ImageData whose size is set to 40 dp, so every card gets the same
        // image box.
        binding.paymentHorizontalImage.setSize(ImageData.Other(null).apply { setSize(getDp(40)) })

        binding.paymentHorizontalImage.loadImageWithParams(item.image.image, item.image.default, null)

        // The listener is replaced on every bind, so a recycled card reports the item it currently
        // shows rather than an earlier one.
        binding.root.setOnClickListener {
            recommendationClickListener(item)
        }
    }
}
