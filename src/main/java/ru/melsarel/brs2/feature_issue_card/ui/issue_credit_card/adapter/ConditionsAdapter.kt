/*
 * Lists card condition links and toggleable disclaimer conditions in one RecyclerView.
 * getItemViewType maps each item's class to a view type, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder hands the item to it. showError goes only to the disclaimer holders
 * and linkClick only to the link holders.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import ru.melsarel.brs2.feature_issue_card.databinding.ItemAdditionalConditionBinding
import ru.melsarel.brs2.feature_issue_card.databinding.ItemConditionsLinkBinding
import ru.melsarel.brs2.utils.general_models.data.CardConditionModel
import ru.melsarel.brs2.utils.general_models.data.DisclaimerConditionItemModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import ru.melsarel.brs2.utils.ui_base.Item

class ConditionsAdapter(
    private val showError: Boolean = true,
    private val linkClick: (String) -> Unit
) : ListAdapter<Item, BaseViewHolder<ViewBinding, Item>>(Callback()) {

    override fun onBindViewHolder(holder: BaseViewHolder<ViewBinding, Item>, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewBinding, Item> {
        // The unchecked cast lets both holder kinds share the adapter's holder type. It holds only
        // because getItemViewType pairs each holder with its own model class.
        return when (viewType) {
            CONDITION_LINK_VIEW_TYPE -> ConditionLinkViewHolder(
                binding = ItemConditionsLinkBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                linkClick = linkClick
            )
            ADDITIONAL_CONDITION_VIEW_TYPE -> AdditionalConditionViewHolder(
                showError = showError,
                binding = ItemAdditionalConditionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
            )
            else -> throw RuntimeException("Unknown view type $viewType in ConditionsAdapter")
        } as BaseViewHolder<ViewBinding, Item>
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Any other Item subtype gets -1, which makes onCreateViewHolder throw.
        return when {
            item is CardConditionModel -> CONDITION_LINK_VIEW_TYPE
            item is DisclaimerConditionItemModel -> ADDITIONAL_CONDITION_VIEW_TYPE
            else -> -1
        }
    }

    companion object {
        private const val CONDITION_LINK_VIEW_TYPE = 1
        private const val ADDITIONAL_CONDITION_VIEW_TYPE = 2
    }

    /**
     * Both methods return false, so DiffUtil treats every row as new on each submitList. It
     * removes and re-inserts every row rather than rebinding only changed ones, which also drops
     * scroll-stable identity.
     */
    class Callback : DiffUtil.ItemCallback<Item>() {

        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            return false
        }
    }
}
