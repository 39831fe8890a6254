/*
 * Feeds a RecyclerView with a mixed list of Transfer items and loading placeholders.
 * getItemViewType maps each item to one of two view types. onCreateViewHolder builds the matching
 * holder, and onBindViewHolder hands the item at that position to the holder's onBind. The nested
 * Callback lets ListAdapter diff a new list against the old one.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.transfers

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

import ru.melsarel.brs2.feature_payments.databinding.ItemLoadingBigSquareBinding
import ru.melsarel.brs2.feature_payments.databinding.ItemPaymentAndTransferBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentLoadingItem
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.loading.ItemLoadingBigViewHolder
import ru.melsarel.brs2.feature_payments_help.model.payments.Transfer
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import ru.melsarel.brs2.utils.ui_base.Item

class TransfersAdapter(
    private val transferClickListener: ((Transfer)->Unit)? = null
) : ListAdapter<Item, BaseViewHolder<ViewBinding,Item>>(Callback()) {
    companion object {
        private const val NORMAL_VIEW = 1
        private const val LOADING_VIEW = 2
    }

    /**
     * Transfers count as the same item only when both titles are the same object. Any two loading
     * placeholders count as the same item. A Transfer compared with a placeholder is never a
     * match.
     */
    class Callback : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return if (oldItem is Transfer && newItem is Transfer)
                // This is reference identity, not equality. Two Transfers whose titles are equal
                // but are separate instances are diffed as a removal plus an insertion.
                oldItem.title === newItem.title
            else
                oldItem is PaymentLoadingItem && newItem is PaymentLoadingItem
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            return if (oldItem is Transfer && newItem is Transfer)
                // Uses equals, so for a data class a change in any property triggers a rebind.
                oldItem == newItem
            else
                oldItem is PaymentLoadingItem && newItem is PaymentLoadingItem
        }

    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is not a Transfer gets the loading layout, including Item types other than
        // PaymentLoadingItem.
        return if(getItem(position) is Transfer)
            NORMAL_VIEW
        else
            LOADING_VIEW
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewBinding,Item>, position: Int) {
        holder.onBind(currentList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewBinding,Item> {
        return when (viewType) {
            NORMAL_VIEW ->
                TransferViewHolder(
                    ItemPaymentAndTransferBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    transferClickListener
                )
            LOADING_VIEW ->
                ItemLoadingBigViewHolder(
                    ItemLoadingBigSquareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            else ->
                throw Exception("Unknown view type $viewType in TransfersAdapter")
        } as BaseViewHolder<ViewBinding, Item>
    }

}
