/*
 * Shows Transfer items in a horizontal list, using one card layout for every position. Each holder
 * gets the same optional click listener, and the nested Callback lets ListAdapter diff submitted
 * lists.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.transfers

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import ru.melsarel.brs2.feature_payments.databinding.ItemPaymentHorizontalCardBinding
import ru.melsarel.brs2.feature_payments_help.model.payments.Transfer

class TransfersHorizontalAdapter(
    private val transferClickListener:((Transfer)->Unit)? = null
): ListAdapter<Transfer, TransfersHorizontalViewHolder>(Callback()) {

    class Callback : DiffUtil.ItemCallback<Transfer>() {
        override fun areItemsTheSame(oldItem: Transfer, newItem: Transfer): Boolean {
            // Identity check: after a list is rebuilt, a new instance counts as a different item
            // even if its data is equal. DiffUtil then animates a removal and an insertion instead
            // of a change.
            return oldItem===newItem
        }

        override fun areContentsTheSame(oldItem: Transfer, newItem: Transfer): Boolean {
            // Reached only for the same instance, so this returns true unless equals is overridden
            // in an unusual way.
            return oldItem==newItem
        }

    }

    override fun onBindViewHolder(holder: TransfersHorizontalViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransfersHorizontalViewHolder {
        // viewType is ignored because this adapter has only one layout.
        return TransfersHorizontalViewHolder(
            ItemPaymentHorizontalCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            transferClickListener
        )

    }


}
