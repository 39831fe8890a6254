/*
 * Feeds a horizontal list that mixes recommendation cards with loading placeholders. Submitted
 * lists are diffed by Callback, and getItemViewType picks a view type from each item's class.
 * onCreateViewHolder builds the matching holder, and onBindViewHolder hands the item to that
 * holder's onBind. The click callback given to the constructor is passed on to every
 * recommendation holder.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.recommendations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import ru.melsarel.brs2.feature_payments.databinding.ItemHorizontalLoadingBinding
import ru.melsarel.brs2.feature_payments.databinding.ItemPaymentHorizontalCardBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentLoadingItem
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.loading.ItemHorizontalLoadingViewHolder
import ru.melsarel.brs2.feature_payments_help.model.payments.Transfer
import ru.melsarel.brs2.feature_payments_help.model.payments.TransferProductsRecommendationModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import ru.melsarel.brs2.utils.ui_base.Item

class RecommendationsAdapter(
    private val recommendationClickListener: (TransferProductsRecommendationModel) -> Unit
) : ListAdapter<Item, BaseViewHolder<ViewBinding, Item>>(Callback()) {

    class Callback : DiffUtil.ItemCallback<Item>() {
        /**
         * Two transfers count as the same entry when their title fields match by reference, and
         * any two loading items count as the same; every other pair, including a transfer against
         * a loading item, is different.
         */
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            // Проверяем на то, что если у нас два перевода, то у них одинаковое поле title
            return if (oldItem is Transfer && newItem is Transfer) {
                oldItem.title === newItem.title
            } else {
                oldItem is PaymentLoadingItem && newItem is PaymentLoadingItem
            }
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            // Сравниваем полностью все данные двух переводов на объекта
            return if (oldItem is Transfer && newItem is Transfer) {
                oldItem == newItem
            } else {
                // Loading items always compare as unchanged, so a placeholder kept between lists
                // is not rebound.
                oldItem is PaymentLoadingItem && newItem is PaymentLoadingItem
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only recommendation models get NORMAL_VIEW (1); every other item, such as a
        // PaymentLoadingItem, gets LOADING_VIEW (2).
        return if (getItem(position) is TransferProductsRecommendationModel) NORMAL_VIEW
        else LOADING_VIEW

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewBinding, Item> {
        // The cast lets onBindViewHolder pass any Item, so each holder relies on its view type
        // matching the item class at that position.
        return when (viewType) {
            NORMAL_VIEW -> RecommendationViewHolder(
                ItemPaymentHorizontalCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                recommendationClickListener
            )
            LOADING_VIEW -> ItemHorizontalLoadingViewHolder(
                ItemHorizontalLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )
            else -> {
                throw Exception("Unknown view type $viewType in TransfersAdapter")
            }
        } as BaseViewHolder<ViewBinding, Item>
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewBinding, Item>, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    companion object {
        private const val LOADING_VIEW = 2
        private const val NORMAL_VIEW = 1
    }
}
