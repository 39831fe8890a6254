/*
 * Shows one payment transfer in a list row: the row's title comes from the item's text resolved
 * with the holder's context, and its image comes from the item's image data, with a white logo
 * drawable as the fallback argument. A click makes the row shake sideways and passes the bound
 * Transfer to the optional listener.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.transfers

import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation

import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.databinding.ItemPaymentAndTransferBinding
import ru.melsarel.brs2.feature_payments_help.model.payments.Transfer
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class TransferViewHolder(
    binding: ItemPaymentAndTransferBinding,
    private val transferClickListener: ((Transfer)->Unit)?=null
) : BaseViewHolder<ItemPaymentAndTransferBinding, Transfer>(binding)
{
    override fun onBind(item: Transfer) {
        // The listener is set again on every bind, so a recycled row always reports the Transfer
        // it currently shows. If no listener was given, a click does nothing and the row does not
        // animate.
        binding.root.setOnClickListener { view ->
            transferClickListener?.let {
                // animate before immediate onclick
                val translateAnimation = TranslateAnimation(0.0f, 10.0f, 0.0f, 0.0f)
                translateAnimation.duration = 200
                // A single sine cycle moves the row from 0 to +10 px, then to -10 px, and back to
                // 0 over 200 ms, which gives one short shake.
                translateAnimation.interpolator = CycleInterpolator(1f)
                view.startAnimation(translateAnimation)
                // The callback runs right after the animation starts and does not wait for it to
                // finish.
                transferClickListener.invoke(item)
            }
        }
        binding.paymentAndTransferTitle.text = item.title.getString(context)

        binding.paymentAndTransferImage.setImageData(
            item.image,
            R.drawable.ic_logo_white
        )
    }
}
