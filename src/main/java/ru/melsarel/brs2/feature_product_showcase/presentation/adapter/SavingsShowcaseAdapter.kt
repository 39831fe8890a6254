/*
 * Shows savings products in a RecyclerView as title rows built from Product, deposit rows and
 * savings-account rows, each with its own holder and layout. As a ListAdapter it takes new data
 * through submitList, and the nested Callback decides how the new list is matched against the
 * current one. getItemViewType turns the item class into a view type, which onCreateViewHolder
 * turns back into a holder; the two click lambdas reach only the deposit and account holders.
 */
package ru.melsarel.brs2.feature_product_showcase.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

import ru.melsarel.brs2.common_functionality.ui.savings_products.DepositShowcaseViewHolder
import ru.melsarel.brs2.common_functionality.ui.savings_products.SavingAccountViewHolder
import ru.melsarel.brs2.core_resource.databinding.ItemText13Binding
import ru.melsarel.brs2.feature_common_functionality.databinding.ItemDepositShowcaseBinding
import ru.melsarel.brs2.feature_common_functionality.databinding.ItemSavingAccountShowcaseBinding
import ru.melsarel.brs2.feature_product_showcase.domain.model.Product
import ru.melsarel.brs2.feature_product_showcase.presentation.adapter.viewholder.ProductsTitleViewHolder
import ru.melsarel.brs2.utils.general_models.models.savings_products.AccountShowcaseModel
import ru.melsarel.brs2.utils.general_models.models.savings_products.DepositShowcaseModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import ru.melsarel.brs2.utils.ui_base.Item

class SavingsShowcaseAdapter(
    private val onDepositClicked: (DepositShowcaseModel) -> Unit,
    private val onAccountClicked: (AccountShowcaseModel) -> Unit,
) : ListAdapter<Item, BaseViewHolder<ViewBinding, Item>>(
    Callback()
) {
    override fun getItemViewType(position: Int): Int {
        // Any item outside the three known classes gets -1 here, which onCreateViewHolder has no
        // branch for, so it throws once such a row is created.
        return when (val item = getItem(position)) {
            is Product -> TITLE_VIEW_TYPE
            is DepositShowcaseModel -> DEPOSIT_VIEW_TYPE
            is AccountShowcaseModel -> ACCOUNT_VIEW_TYPE
            else -> UNKNOWN_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ViewBinding, Item>, position: Int
    ) {
        holder.onBind(getItem(position))
    }

    /**
     * The cast widens each holder to BaseViewHolder<ViewBinding, Item> and relies on
     * getItemViewType, so a DepositShowcaseViewHolder only ever receives a DepositShowcaseModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<ViewBinding, Item> = when(viewType) {
        TITLE_VIEW_TYPE -> ProductsTitleViewHolder(
            ItemText13Binding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        DEPOSIT_VIEW_TYPE -> DepositShowcaseViewHolder(
            ItemDepositShowcaseBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), onDepositClicked
        )
        // This holder takes the click callback before the binding, unlike the deposit holder
        // above.
        ACCOUNT_VIEW_TYPE -> SavingAccountViewHolder(
            onAccountClicked,
            ItemSavingAccountShowcaseBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        else -> throw RuntimeException("Unknown view type $viewType in SavingsShowcaseAdapter")
    } as BaseViewHolder<ViewBinding, Item>

    class Callback : DiffUtil.ItemCallback<Item>() {
        // The identity key differs by class: accounts by order, deposits by name and title
        // products by code; a pair of different classes is never the same item.
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            // An account whose order changes from 1 to 2 counts as a different item, so it is
            // removed and reinserted instead of rebound in place.
            if (oldItem is AccountShowcaseModel && newItem is AccountShowcaseModel) return oldItem.order == newItem.order
            if (oldItem is DepositShowcaseModel && newItem is DepositShowcaseModel) return oldItem.name == newItem.name
            if (oldItem is Product && newItem is Product) return oldItem.code == newItem.code

            return false
        }

        /**
         * A pair matched above is rebound after submitList when any of its fields changed.
         */
        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem == newItem
    }

    companion object {
        const val TITLE_VIEW_TYPE = 1
        const val DEPOSIT_VIEW_TYPE = 2
        const val ACCOUNT_VIEW_TYPE = 3
        const val UNKNOWN_VIEW_TYPE = -1
    }
}
