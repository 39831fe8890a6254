/*
 * Renders the mixed search results from one flat list of PaymentSearchUiModel. getItemViewType
 * maps each sealed subtype to a layout id, onCreateViewHolder turns that id back into an ItemType
 * and inflates the matching binding, and onBindViewHolder casts the holder back and binds the
 * item. Every row except the loader and the empty text gets the shared SearchListener, so clicks
 * leave the adapter through it. ListAdapter diffs each submitted list against the current one with
 * Callback.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.core_resource.databinding.ItemDateHeader18Binding
import ru.melsarel.brs2.core_resource.databinding.ItemHeader18WithTextButtonBinding
import ru.melsarel.brs2.core_resource.databinding.ItemProgressBinding
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.databinding.ItemFavoriteHorizontalBinding
import ru.melsarel.brs2.feature_payments.databinding.ItemPaymentHorizontalBinding
import ru.melsarel.brs2.feature_payments.databinding.ItemPaymentSearchHorizontalBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentSearchUiModel
import ru.melsarel.brs2.utils.ui_base.view_holders.EmptyListTextViewHolder

/**
 * The global payments search list (PaymentsSearchFragment): chapter headers with "all", payment
 * rows, favourite rows (accruals, templates, autopays, SBP subscriptions, regular payments),
 * recommendations, a loader and the no-results text. The paged variant of one chapter is
 * PaymentsSearchPagingAdapter, which shares its row holders.
 */
class PaymentsSearchAdapter(
    private val listener: SearchListener
) : ListAdapter<PaymentSearchUiModel, RecyclerView.ViewHolder>(Callback()) {

    /**
     * Items match only when they are the same instance, so a freshly built list of equal models is
     * diffed as removals and insertions rather than unchanged rows; the Loader object always
     * matches itself.
     */
    class Callback : DiffUtil.ItemCallback<PaymentSearchUiModel>() {
        override fun areItemsTheSame(oldItem: PaymentSearchUiModel, newItem: PaymentSearchUiModel): Boolean =
            oldItem === newItem

        override fun areContentsTheSame(oldItem: PaymentSearchUiModel, newItem: PaymentSearchUiModel): Boolean =
            oldItem == newItem
    }

    /**
     * Type and model names are crossed: a Base model gets PAYMENT (the favourite row layout) and a
     * Payment model gets BASE (the search row layout), and onCreateViewHolder and onBindViewHolder
     * follow the same crossing.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is PaymentSearchUiModel.Base -> ItemType.PAYMENT.value
        is PaymentSearchUiModel.Payment -> ItemType.BASE.value
        is PaymentSearchUiModel.Header -> ItemType.HEADER.value
        is PaymentSearchUiModel.Recommendation -> ItemType.RECOMMENDATION.value
        PaymentSearchUiModel.Loader -> ItemType.LOADER.value
        is PaymentSearchUiModel.EmptyList -> ItemType.EMPTY_LIST.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // getTypeById turns any id that is not in ItemType into BASE, so this when needs no else
        // branch.
        return when (ItemType.getTypeById(viewType)) {
            ItemType.BASE -> PaymentsSearchViewHolder(ItemPaymentSearchHorizontalBinding.inflate(inflater, parent, false), listener)
            ItemType.PAYMENT -> PaymentsSearchAccrualViewHolder(ItemFavoriteHorizontalBinding.inflate(inflater, parent, false), listener)
            ItemType.HEADER -> HeaderViewHolder(ItemHeader18WithTextButtonBinding.inflate(inflater, parent, false), listener)
            ItemType.RECOMMENDATION -> RecommendationViewHolder(ItemPaymentHorizontalBinding.inflate(inflater, parent, false), listener)
            ItemType.LOADER -> LoaderViewHolder(ItemProgressBinding.inflate(inflater, parent, false))
            ItemType.EMPTY_LIST -> EmptyListTextViewHolder(ItemDateHeader18Binding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every cast is a safe one: if a holder of another kind reaches this position, the row is
        // left unbound instead of throwing.
        when (val item = getItem(position)) {
            is PaymentSearchUiModel.Base -> (holder as? PaymentsSearchAccrualViewHolder)?.onBind(item)
            is PaymentSearchUiModel.Payment -> (holder as? PaymentsSearchViewHolder)?.onBind(item)
            is PaymentSearchUiModel.Header -> (holder as? HeaderViewHolder)?.onBind(item)
            is PaymentSearchUiModel.Recommendation -> (holder as? RecommendationViewHolder)?.onBind(item)
            PaymentSearchUiModel.Loader -> (holder as? LoaderViewHolder)?.onBind(PaymentSearchUiModel.Loader)
            is PaymentSearchUiModel.EmptyList -> (holder as? EmptyListTextViewHolder)?.onBind(item.text)
        }
    }

    /** view type ids are the layout ids, as in PaymentsSearchPagingAdapter */
    enum class ItemType(val value: Int) {
        PAYMENT(R.layout.item_favorite_horizontal),
        BASE(R.layout.item_payment_search_horizontal),
        HEADER(R.layout.item_header_18_with_text_button),
        RECOMMENDATION(R.layout.item_payment_horizontal),
        LOADER(R.layout.item_progress),
        EMPTY_LIST(R.layout.item_date_header_18);

        companion object {
            /**
             * Linear search over the six entries; an unknown id yields BASE, the search row.
             */
            fun getTypeById(value: Int): ItemType = entries.find { it.value == value } ?: BASE
        }
    }
}
