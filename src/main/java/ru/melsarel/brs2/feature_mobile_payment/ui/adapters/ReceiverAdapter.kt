/*
 * Shows receivers in a RecyclerView through ListAdapter, which compares old and new lists on
 * submit using DIFF and rebinds only the rows that changed. Each holder gets the click lambda when
 * it is created and its receiver when it is bound.
 */
package ru.melsarel.brs2.feature_mobile_payment.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_mobile_payment.databinding.ItemPaymentReceiverBinding
import ru.melsarel.brs2.feature_mobile_payment.ui.adapters.viewholders.ReceiverViewHolder
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel

/**
 * Список операторов мобильной связи; нажатие отдаёт выбранного получателя.
 */
internal class ReceiverAdapter(
    private val clickListener: (ReceiverModel) -> Unit
) : ListAdapter<ReceiverModel, ReceiverViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReceiverViewHolder(
        ItemPaymentReceiverBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        clickListener
    )

    override fun onBindViewHolder(holder: ReceiverViewHolder, position: Int) = holder.bind(getItem(position))

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ReceiverModel>() {
            // Rows are matched by receiverId, so a receiver whose other fields change is updated
            // in place rather than removed and added again; areContentsTheSame then uses the
            // model's equals.
            override fun areItemsTheSame(oldItem: ReceiverModel, newItem: ReceiverModel) =
                oldItem.receiverId == newItem.receiverId

            override fun areContentsTheSame(oldItem: ReceiverModel, newItem: ReceiverModel) = oldItem == newItem
        }
    }
}
