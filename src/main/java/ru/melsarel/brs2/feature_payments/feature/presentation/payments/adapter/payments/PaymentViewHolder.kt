/*
 * Binds one payment into the payment-and-transfer card, setting the title, an image that falls
 * back to the white logo drawable, and an optional background colour. A click plays a short
 * horizontal shake and then passes the item to the listener.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.payments

import android.graphics.Color
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.databinding.ItemPaymentAndTransferBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentUiModel
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class PaymentViewHolder(
    binding: ItemPaymentAndTransferBinding,
    private val paymentClickListener: ((PaymentUiModel.Base) -> Unit)? = null
) : BaseViewHolder<ItemPaymentAndTransferBinding, PaymentUiModel.Base>(binding) {

    override fun onBind(item: PaymentUiModel.Base): Unit = with(binding) {
        // With no listener, a click does nothing and no animation plays.
        root.setOnClickListener {
            paymentClickListener?.let { listener ->
                val animation = TranslateAnimation(0f, 10f, 0f, 0f)
                animation.duration = 200
                // CycleInterpolator(1f) runs one sine period over the 200 ms, so the view moves 0
                // → +10 → 0 → −10 → 0 pixels.
                animation.interpolator = CycleInterpolator(1f)
                it.startAnimation(animation)

                // The listener runs right after the animation starts, not after it ends.
                listener(item)
            }
        }
        paymentAndTransferTitle.text = item.title.getString(context)
        paymentAndTransferImage.setImageData(item.image, R.drawable.ic_logo_white)
        // A null colour leaves the image background as it is.
        item.backgroundColor?.let { backgroundColor ->
            paymentAndTransferImage.setBackgroundColor(
                Color.parseColor(backgroundColor)
            )
        }
    }
}
