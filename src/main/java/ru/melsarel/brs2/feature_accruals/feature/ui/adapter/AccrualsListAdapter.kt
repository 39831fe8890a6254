/*
 * Renders a mixed accruals list of headers, detail rows, text hints and empty placeholders in a
 * RecyclerView. getItemViewType maps each AccrualsModel subtype to a layout resource id.
 * onCreateViewHolder turns that number back into an ItemType to inflate the matching binding and
 * holder, and onBindViewHolder then hands the model to that holder. Submitted lists are diffed by
 * ListAdapter with DiffUtilCallback.
 */
package ru.melsarel.brs2.feature_accruals.feature.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.melsarel.brs2.core_resource.databinding.ItemDateHeader18Binding
import ru.melsarel.brs2.feature_accruals.R
import ru.melsarel.brs2.feature_accruals.databinding.ItemAccrualDetailBinding
import ru.melsarel.brs2.feature_accruals.databinding.ItemAccrualEmptyBinding
import ru.melsarel.brs2.feature_accruals.databinding.ItemAccrualHeaderBinding
import ru.melsarel.brs2.feature_accruals.feature.model.AccrualsModel
import ru.melsarel.brs2.feature_accruals.feature.ui.adapter.viewholders.accruals.DetailViewHolder
import ru.melsarel.brs2.feature_accruals.feature.ui.adapter.viewholders.accruals.EmptyViewHolder
import ru.melsarel.brs2.feature_accruals.feature.ui.adapter.viewholders.accruals.HeaderViewHolder
import ru.melsarel.brs2.feature_accruals.feature.ui.adapter.viewholders.accruals.HintViewHolder
import ru.melsarel.brs2.feature_accruals.feature.ui.utils.AccrualsListClickListener

class AccrualsListAdapter(private val clickListener: AccrualsListClickListener):
    ListAdapter<AccrualsModel, RecyclerView.ViewHolder>(DiffUtilCallback()) {

    /**
     * Layout resource ids double as view type numbers, so the number getItemViewType returns for a
     * header, R.layout.item_accrual_header, is the same one onCreateViewHolder receives back.
     */
    enum class ItemType(val value: Int) {
        HEADER(R.layout.item_accrual_header),
        DETAIL(R.layout.item_accrual_detail),
        TEXT_HINT(R.layout.item_date_header_18),
        EMPTY(R.layout.item_accrual_empty);

        companion object {
            /**
             * An unknown view type number falls back to EMPTY, so onCreateViewHolder builds an
             * empty placeholder holder instead of failing.
             */
            fun typeOf(value: Int) = values().find { it.value == value } ?: EMPTY
        }
    }

    /**
     * The when is used as a value with no else branch, so a new AccrualsModel subtype will not
     * compile until it gets a view type here.
     */
    override fun getItemViewType(position: Int): Int {
        return when(currentList[position]) {
            is AccrualsModel.JustHeader -> ItemType.HEADER.value
            is AccrualsModel.Detail -> ItemType.DETAIL.value
            is AccrualsModel.Empty -> ItemType.EMPTY.value
            is AccrualsModel.TextHint -> ItemType.TEXT_HINT.value
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe casts leave a holder of an unexpected class unbound instead of throwing; classes
        // line up only because both this method and onCreateViewHolder use the same ItemType
        // mapping.
        when(val model = currentList[position]) {
            is AccrualsModel.JustHeader -> {
                (holder as? HeaderViewHolder)?.bindHeader(model)
            }
            is AccrualsModel.Detail -> {
                (holder as? DetailViewHolder)?.bindSubscriptionItem(model)
            }
            is AccrualsModel.TextHint -> {
                (holder as? HintViewHolder)?.bind(model)
            }
            is AccrualsModel.Empty -> {
                (holder as? EmptyViewHolder)?.bind(model)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(ItemType.typeOf(viewType)) {
            ItemType.HEADER -> {
                val binding = ItemAccrualHeaderBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                // Only header and detail holders receive the click listener; hint and empty
                // holders are built without it.
                HeaderViewHolder(binding, clickListener)
            }
            ItemType.DETAIL -> {
                val binding = ItemAccrualDetailBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                DetailViewHolder(binding, clickListener)
            }
            ItemType.TEXT_HINT -> {
                val binding = ItemDateHeader18Binding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                HintViewHolder(binding)
            }
            ItemType.EMPTY -> {
                val binding = ItemAccrualEmptyBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(binding)
            }
        }
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<AccrualsModel>() {
        /**
         * Items match only when they are the same instance, so a rebuilt list of equal models is
         * diffed as rows removed and inserted.
         */
        override fun areItemsTheSame(oldItem: AccrualsModel, newItem: AccrualsModel): Boolean = oldItem === newItem
        override fun areContentsTheSame(oldItem: AccrualsModel, newItem: AccrualsModel): Boolean {
            // Two detail rows count as unchanged when either subscriptionId or extSubscriptionAwId
            // matches, so changes in their other fields do not trigger a rebind; every other pair
            // is compared with equals.
            return if(oldItem is AccrualsModel.Detail && newItem is AccrualsModel.Detail) {
                oldItem.subscriptionId == newItem.subscriptionId || oldItem.extSubscriptionAwId == newItem.extSubscriptionAwId
            } else oldItem == newItem
        }
    }
}
