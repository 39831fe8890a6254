/*
 * Turns paged payment-search results into RecyclerView rows of two kinds. getItemViewType picks a
 * kind for each item, onCreateViewHolder inflates the matching holder from that int, and
 * onBindViewHolder checks the item again before binding, so all three must agree on which model
 * goes to which holder. Paging placeholders (null items) are treated as the plain payment row.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.databinding.ItemFavoriteHorizontalBinding
import ru.melsarel.brs2.feature_payments.databinding.ItemPaymentSearchHorizontalBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentSearchPagingUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentSearchUiModel

class PaymentsSearchPagingAdapter(
    private val listener: OnBaseItemClickListener
) : PagingDataAdapter<PaymentSearchPagingUiModel, RecyclerView.ViewHolder>(Callback()) {
    class Callback : DiffUtil.ItemCallback<PaymentSearchPagingUiModel>() {
        /**
         * Uses identity, not equality, so a page reloaded with new but equal objects is diffed as
         * removals and insertions rather than as in-place content changes.
         */
        override fun areItemsTheSame(
            oldItem: PaymentSearchPagingUiModel,
            newItem: PaymentSearchPagingUiModel
        ): Boolean =
            oldItem === newItem

        override fun areContentsTheSame(
            oldItem: PaymentSearchPagingUiModel,
            newItem: PaymentSearchPagingUiModel
        ): Boolean =
            oldItem == newItem
    }

    /**
     * Every Base subtype maps to PAYMENT and the accrual-style holder, while a Payment or a null
     * placeholder maps to BASE.
     */
    override fun getItemViewType(
        position: Int
    ): Int = when (getItem(position)) {
        is PaymentSearchUiModel.Base.Accrual,
        is PaymentSearchUiModel.Base.Template,
        is PaymentSearchUiModel.Base.SubscriptionSbp,
        is PaymentSearchUiModel.Base.AutoPay,
        is PaymentSearchUiModel.Base.RegularPayment -> ItemType.PAYMENT.value

        is PaymentSearchUiModel.Payment -> ItemType.BASE.value
        null -> ItemType.BASE.value
    }


    /**
     * Unknown view-type ints fall back to BASE through getTypeById, so this when always produces a
     * holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (ItemType.Companion.getTypeById(viewType)) {
        ItemType.BASE -> PagingPaymentsSearchViewHolder(
            ItemPaymentSearchHorizontalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            listener
        )

        ItemType.PAYMENT -> PaymentsSearchAccrualViewHolder(
            ItemFavoriteHorizontalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            listener
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Holders are cast with as?, so a holder of the wrong kind is left unbound instead of
        // crashing. For a null placeholder, item as? Payment gives null, and that null is passed
        // to onBind.
        when (val item = getItem(position)) {
            is PaymentSearchUiModel.Base.Accrual,
            is PaymentSearchUiModel.Base.AutoPay,
            is PaymentSearchUiModel.Base.Template,
            is PaymentSearchUiModel.Base.SubscriptionSbp,
            is PaymentSearchUiModel.Base.RegularPayment -> {
                (holder as? PaymentsSearchAccrualViewHolder)?.onBind(item as PaymentSearchUiModel.Base)
            }

            is PaymentSearchUiModel.Payment,
            null -> {
                (holder as? PagingPaymentsSearchViewHolder)?.onBind(item as? PaymentSearchUiModel.Payment)
            }
        }
    }

    /**
     * Each value is a layout resource id, which gives the two kinds distinct view-type ints.
     */
    enum class ItemType(val value: Int) {
        PAYMENT(R.layout.item_favorite_horizontal),
        BASE(R.layout.item_payment_horizontal);

        companion object {
            private val DEFAULT = BASE

            /**
             * For example, R.layout.item_favorite_horizontal gives PAYMENT, and any other int,
             * including 0, gives DEFAULT (BASE).
             */
            fun getTypeById(value: Int): ItemType =
                entries.find { it.value == value } ?: DEFAULT
        }
    }
}
