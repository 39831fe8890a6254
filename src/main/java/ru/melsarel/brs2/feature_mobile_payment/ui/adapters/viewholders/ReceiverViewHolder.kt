package ru.melsarel.brs2.feature_mobile_payment.ui.adapters.viewholders

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_mobile_payment.databinding.ItemPaymentReceiverBinding
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.rest_api.glide.loadImage
import ru.melsarel.brs2.utils.setImage
import ru.melsarel.brs2.utils.setText

internal class ReceiverViewHolder(
    private val binding: ItemPaymentReceiverBinding,
    private val clickListener: (ReceiverModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(model: ReceiverModel) {
        with(binding) {
            // Views are recycled, so the background is set on both branches to clear the colour
            // left by a previous item.
            model.receiverIcon?.let {
                ivReceiverImage.setBackgroundColor(Color.parseColor(it.backgroundColor))
            } ?: ivReceiverImage.setBackgroundColor(
                ContextCompat.getColor(binding.root.context, android.R.color.transparent)
            )
            // With an icon, setImage gets resImage as its error fallback; without one, resImage is
            // loaded directly.
            model.receiverIcon?.let {
                ivReceiverImage.setImage(it, error = model.resImage)
            } ?: ivReceiverImage.loadImage(model.resImage)
            // With no name the text is cleared, so a recycled holder does not keep the previous
            // item's name.
            model.receiverName?.let {
                tvReceiverName.setText(it)
            } ?: tvReceiverName.setText("")
            // The listener is replaced on every bind so a click reports the currently bound model.
            root.setOnClickListener {
                clickListener(model)
            }
        }
    }
}
