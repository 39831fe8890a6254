/*
 * Binds a payment into the horizontal card by setting its title, an image that falls back to the
 * white logo drawable, and a background colour. When the item has no colour, the background is
 * cleared so a recycled view keeps no earlier colour. Clicks pass the item straight to the
 * optional listener.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.payments.payments_horizontal_adapter

import android.graphics.Color
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.databinding.ItemPaymentHorizontalCardBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentUiModel
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class PaymentHorizontalViewHolder(
    binding: ItemPaymentHorizontalCardBinding,
    private val paymentClickListener: ((PaymentUiModel.Base) -> Unit)? = null
) : BaseViewHolder<ItemPaymentHorizontalCardBinding, PaymentUiModel.Base>(binding) {

    override fun onBind(item: PaymentUiModel.Base) = with(binding) {
        paymentHorizontalTitle.text = item.title.getString(context)
        paymentHorizontalImage.setImageData(item.image, R.drawable.ic_logo_white)

        // Color.parseColor throws on an unparseable string. A null colour clears the background.
        item.backgroundColor?.let { backgroundColor ->
            paymentHorizontalImage.setBackgroundColor(
                Color.parseColor(backgroundColor)
            )
        } ?: run { paymentHorizontalImage.background = null }

        // Unlike the vertical card, no animation plays. A null listener makes the click a no-op.
        root.setOnClickListener {
            paymentClickListener?.invoke(item)
        }
    }
}
