/*
 * Shows a mixed list of payments and loading placeholders in one RecyclerView. getItemViewType
 * picks the layout, onCreateViewHolder inflates the matching holder, and onBindViewHolder hands it
 * the item at that position. The Callback tells DiffUtil which entries persist between list
 * submissions. Only payments are matched, by id, so placeholders are always treated as removed and
 * reinserted.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.payments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import ru.melsarel.brs2.feature_payments.databinding.ItemLoadingBigSquareBinding
import ru.melsarel.brs2.feature_payments.databinding.ItemPaymentAndTransferBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.loading.ItemLoadingBigViewHolder
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import ru.melsarel.brs2.utils.ui_base.Item

class PaymentsAdapter(
    private val paymentClickListener: ((PaymentUiModel.Base) -> Unit)? = null,
) : ListAdapter<Item, BaseViewHolder<ViewBinding, Item>>(Callback()) {
    /**
     * Any item that is not PaymentUiModel.Base gets LOADING_VIEW, including other PaymentUiModel
     * subtypes.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is PaymentUiModel.Base -> NORMAL_VIEW
            else -> LOADING_VIEW
        }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewBinding, Item>, position: Int) {
        holder.onBind(currentList[position])
    }

    /**
     * The casts are unchecked. They hold only because getItemViewType sends each item type to the
     * holder built for it, so any new item type must be added to both methods.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<ViewBinding, Item> {
        return when (viewType) {
            NORMAL_VIEW -> {
                PaymentViewHolder(
                    binding = ItemPaymentAndTransferBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    paymentClickListener = paymentClickListener
                ) as BaseViewHolder<ViewBinding, Item>
            }

            LOADING_VIEW -> {
                ItemLoadingBigViewHolder(
                    binding = ItemLoadingBigSquareBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                ) as BaseViewHolder<ViewBinding, Item>
            }

            else -> throw Exception("Unknown view type $viewType in PaymentsAdapter")
        }
    }

    class Callback : DiffUtil.ItemCallback<Item>() {
        /**
         * Two non-payment items are never the same, so DiffUtil does not reuse placeholder rows
         * across updates.
         */
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return (oldItem is PaymentUiModel.Base && newItem is PaymentUiModel.Base
                    && oldItem.id == newItem.id)
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            return if (oldItem is PaymentUiModel.Base && newItem is PaymentUiModel.Base) {
                // Compares with PaymentUiModel.Base equality, so a change to any compared field
                // rebinds the row.
                oldItem == newItem
            } else {
                false
            }
        }
    }

    companion object {
        /**
         * The values only need to be distinct from each other.
         */
        private const val NORMAL_VIEW = 1
        private const val LOADING_VIEW = 2
    }
}
