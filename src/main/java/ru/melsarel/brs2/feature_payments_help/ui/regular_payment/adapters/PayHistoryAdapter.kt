/*
 * Shows the history of regular payments as a ListAdapter list of ItemPayHistoryViewHolder rows.
 * Every holder gets the same click callback. DiffUtil matches rows by payment number and compares
 * their contents by equality, which decides whether a row is moved, rebound or left alone when a
 * new list is submitted.
 */
package ru.melsarel.brs2.feature_payments_help.ui.regular_payment.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_payments_help.databinding.LayoutItemRegularPayHistoryBinding
import ru.melsarel.brs2.feature_payments_help.model.regular_payments.RegularPaymentsModel

class PayHistoryAdapter(
    private val itemClickAction: (RegularPaymentsModel) -> Unit,
) : ListAdapter<RegularPaymentsModel, ItemPayHistoryViewHolder>(Callback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ItemPayHistoryViewHolder {
        val binding = LayoutItemRegularPayHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ItemPayHistoryViewHolder(
            binding,
            itemClickAction
        )
    }

    override fun onBindViewHolder(holder: ItemPayHistoryViewHolder, position: Int) {
        // getItem reads from the list last given to submitList.
        holder.onBind(getItem(position))
    }

    /**
     * Gives DiffUtil the rules for turning the old submitted list into the new one.
     */
    class Callback : DiffUtil.ItemCallback<RegularPaymentsModel>() {

        /**
         * Two entries with the same number count as the same row, so a changed status for that
         * number rebinds the row in place instead of removing it and inserting it again.
         */
        override fun areItemsTheSame(
            oldItem: RegularPaymentsModel,
            newItem: RegularPaymentsModel,
        ): Boolean = oldItem.number == newItem.number

        /**
         * Uses equals, so any differing field of a matched row triggers onBind.
         */
        override fun areContentsTheSame(
            oldItem: RegularPaymentsModel,
            newItem: RegularPaymentsModel,
        ): Boolean = oldItem == newItem
    }
}
