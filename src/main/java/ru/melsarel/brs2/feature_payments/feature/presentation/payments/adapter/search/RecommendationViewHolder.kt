/*
 * Binds a recommendation row: it sets the title, sizes the image to 40dp and loads it through the
 * Glide helper, and reports a tap to SearchListener.recommendationClickListener.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.search

import ru.melsarel.brs2.feature_payments.databinding.ItemPaymentHorizontalBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentSearchUiModel
import ru.melsarel.brs2.rest_api.glide.loadImageWithParams
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.setSize
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class RecommendationViewHolder(binding: ItemPaymentHorizontalBinding, private val listener: SearchListener) :
    BaseViewHolder<ItemPaymentHorizontalBinding, PaymentSearchUiModel.Recommendation>(binding) {

    override fun onBind(item: PaymentSearchUiModel.Recommendation) = with (binding) {
        paymentHorizontalTitle.setText(item.name)
        paymentHorizontalImage.setSize(ImageData.Other(null).apply { setSize(getDp(40)) })
        paymentHorizontalImage.loadImageWithParams(item.image.image, item.image.default, null)

        // The listener is reassigned on every bind, so the click captures the current item and not
        // the one the recycled row showed before.
        paymentHorizontalContent.setOnClickListener {
            listener.recommendationClickListener(item)
        }
        // Makes Unit the value of the with block, matching onBind's return type.
        Unit
    }
}
