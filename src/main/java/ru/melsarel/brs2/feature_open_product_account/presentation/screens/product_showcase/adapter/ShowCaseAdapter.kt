/*
 * Shows a list of AccountShowcaseModel items, picking a holder by account type. getItemViewType
 * returns the type's typeId, onCreateViewHolder builds a SavingAccountViewHolder or
 * CurrentAccountViewHolder for that id, and onBindViewHolder casts the holder back and binds the
 * item. Both holders share one onItemClicked callback, and Callback lets ListAdapter diff
 * submitted lists.
 */
package ru.melsarel.brs2.feature_open_product_account.presentation.screens.product_showcase.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.common_functionality.ui.savings_products.SavingAccountViewHolder
import ru.melsarel.brs2.feature_common_functionality.databinding.ItemSavingAccountShowcaseBinding
import ru.melsarel.brs2.feature_open_product_account.databinding.ItemAccountNewShowcaseBinding
import ru.melsarel.brs2.utils.general_models.models.savings_products.AccountShowcaseModel
import ru.melsarel.brs2.utils.general_models.models.savings_products.AccountType

class ShowCaseAdapter(
    private val onItemClicked: (AccountShowcaseModel) -> Unit,
) : ListAdapter<AccountShowcaseModel, RecyclerView.ViewHolder>(Callback()) {

    /**
     * The id returned here is the viewType that onCreateViewHolder matches, so both sides must use
     * the same typeId values.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).accountType.typeId
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (item.accountType) {
            // If the holder and the item type disagree, as? yields null and the item is left
            // unbound instead of crashing.
            AccountType.SAVING_ACCOUNT -> (holder as? SavingAccountViewHolder)?.onBind(item)
            AccountType.CURRENT_ACCOUNT -> (holder as? CurrentAccountViewHolder)?.onBind(item)
        }
    }

    /**
     * Any viewType other than these two typeIds throws, so each AccountType value that reaches the
     * list needs a branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        AccountType.SAVING_ACCOUNT.typeId -> SavingAccountViewHolder(
            onItemClicked,
            ItemSavingAccountShowcaseBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        AccountType.CURRENT_ACCOUNT.typeId -> CurrentAccountViewHolder(
            onItemClicked,
            ItemAccountNewShowcaseBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        else -> throw RuntimeException("Unknown view type $viewType in ShowCaseAdapter")
    }

    class Callback : DiffUtil.ItemCallback<AccountShowcaseModel>() {
        /**
         * Items match only when they are the same instance, so an equal model rebuilt as a new
         * object is removed and reinserted rather than updated in place.
         */
        override fun areItemsTheSame(
            oldItem: AccountShowcaseModel,
            newItem: AccountShowcaseModel
        ): Boolean = oldItem === newItem
        override fun areContentsTheSame(
            oldItem: AccountShowcaseModel,
            newItem: AccountShowcaseModel
        ): Boolean = oldItem == newItem
    }
}
