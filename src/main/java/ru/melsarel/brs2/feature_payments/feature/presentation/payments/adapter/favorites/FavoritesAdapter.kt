/*
 * Feeds a list of payment favorites to a RecyclerView via ListAdapter, which diffs each new list
 * with Callback. Each item's sealed subtype maps to an Int view type, and onCreateViewHolder maps
 * that Int back to pick a holder. onBindViewHolder then casts the holder to match the item at that
 * position. The click callback given to the constructor is passed to both clickable holder kinds.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.favorites

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_payments.databinding.ItemFavoritePaymentBinding
import ru.melsarel.brs2.feature_payments.databinding.ItemLoadingSmallSquareBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentFavoriteUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.loading.ItemLoadingSmallViewHolder

internal class FavoritesAdapter(
    private val onFavoriteClick: (item: PaymentFavoriteUiModel) -> Unit,
) :
    ListAdapter<PaymentFavoriteUiModel, RecyclerView.ViewHolder>(Callback()) {

    /**
     * The when covers Accrual, Base and Loading without an else branch, so adding a new subtype
     * stops this from compiling until it is mapped.
     */
    override fun getItemViewType(position: Int): Int =
        when (currentList[position]) {
            is PaymentFavoriteUiModel.Accrual -> PaymentsFavoriteViewType.ACCRUAL
            is PaymentFavoriteUiModel.Base -> PaymentsFavoriteViewType.BASE
            PaymentFavoriteUiModel.Loading -> PaymentsFavoriteViewType.LOADING
        }.value

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        // Each holder is cast with as?, so a holder whose kind does not match the item is left
        // unbound instead of throwing.
        when (item) {
            is PaymentFavoriteUiModel.Accrual -> (holder as? FavoriteAccrualsViewHolder)?.onBind(item)
            is PaymentFavoriteUiModel.Base -> (holder as? FavoriteViewHolder)?.onBind(item)
            PaymentFavoriteUiModel.Loading -> (holder as? ItemLoadingSmallViewHolder)?.onBind(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (PaymentsFavoriteViewType.getTypeBy(viewType)) {
            // Accrual and Base inflate the same layout but get different holders. Kotlin accepts
            // this callback for the accrual holder because a function taking any
            // PaymentFavoriteUiModel also works where one taking an Accrual is expected.
            PaymentsFavoriteViewType.ACCRUAL -> FavoriteAccrualsViewHolder(
                ItemFavoritePaymentBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), onFavoriteClick
            )
            PaymentsFavoriteViewType.BASE -> FavoriteViewHolder(
                ItemFavoritePaymentBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), onFavoriteClick
            )
            PaymentsFavoriteViewType.LOADING -> ItemLoadingSmallViewHolder(
                ItemLoadingSmallSquareBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    private enum class PaymentsFavoriteViewType(
        val value: Int
    ) {
        BASE(1),
        ACCRUAL(2),
        LOADING(3);

        companion object {
            val DEFAULT = BASE

            /**
             * An Int that matches no entry falls back to BASE, so 7 yields the Base holder.
             */
            fun getTypeBy(value: Int): PaymentsFavoriteViewType =
                entries.firstOrNull { it.value == value } ?: DEFAULT
        }
    }

    internal class Callback : DiffUtil.ItemCallback<PaymentFavoriteUiModel>() {
        override fun areItemsTheSame(
            oldItem: PaymentFavoriteUiModel,
            newItem: PaymentFavoriteUiModel
        ): Boolean =
            if (oldItem is PaymentFavoriteUiModel.Base && newItem is PaymentFavoriteUiModel.Base) {
                // Base items keep their identity across lists by id, so a changed Base item with
                // the same id is treated as an update in place.
                oldItem.id == newItem.id
            } else if (oldItem is PaymentFavoriteUiModel.Accrual && newItem is PaymentFavoriteUiModel.Accrual) {
                // Any two accruals count as the same item, so a new accrual replaces the old one
                // at that spot as a content change rather than a removal and insertion.
                true
            } else {
                // Loading is a single object, so two Loading entries match here; mismatched
                // subtypes are always different items.
                oldItem === newItem
            }

        override fun areContentsTheSame(
            oldItem: PaymentFavoriteUiModel,
            newItem: PaymentFavoriteUiModel
        ): Boolean {
            // What counts as changed rests entirely on the models' equals.
            return oldItem == newItem
        }

    }
}
