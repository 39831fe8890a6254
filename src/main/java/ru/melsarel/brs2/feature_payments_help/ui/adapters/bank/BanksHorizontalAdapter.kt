/*
 * Shows a horizontal RecyclerView row of mixed items: bank entries, loading placeholders, a logo
 * tile and an empty-list text line. Callers submit a list of Item, and ListAdapter diffs the old
 * and new lists off the main thread through Callback. getItemViewType maps each item's class to an
 * ItemType code, and onCreateViewHolder turns that code back into a holder with its own binding.
 * onBindViewHolder checks both the item class and the holder class before binding, so an item only
 * reaches a holder of the matching kind. Taps on bank tiles go to the clickListener given at
 * construction.
 */
package ru.melsarel.brs2.feature_payments_help.ui.adapters.bank

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.melsarel.brs2.core_resource.databinding.ItemDateHeader18Binding
import ru.melsarel.brs2.core_resource.databinding.ItemSbpLogoBaseBinding
import ru.melsarel.brs2.feature_payments_help.databinding.ItemBankHorizontalBinding
import ru.melsarel.brs2.feature_payments_help.databinding.ItemBankHorizontalShimmerBinding
import ru.melsarel.brs2.feature_payments_help.model.Bank
import ru.melsarel.brs2.utils.ui_base.Item
import ru.melsarel.brs2.utils.ui_base.models.EmptyListModel
import ru.melsarel.brs2.utils.ui_base.models.SbpLogo
import ru.melsarel.brs2.utils.ui_base.view_holders.EmptyListTextViewHolder
import ru.melsarel.brs2.utils.ui_base.view_holders.SbpLogoViewHolder

/**
 * The clickListener is handed to each bank holder when it is created, so every bank tile reports
 * taps through this one function, passing the Bank it was last bound to.
 */
class BanksHorizontalAdapter(private val clickListener: (Bank) -> Unit) :
    ListAdapter<Item, RecyclerView.ViewHolder>(Callback()) {

    /**
     * Tells ListAdapter which entries are the same item and whether a matched item needs
     * rebinding. A pair of different classes never matches, so a change from placeholder to bank
     * is animated as a removal plus an insertion.
     */
    class Callback : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return when {
                // Banks match by id, so a bank that moves in the list is tracked as a move. Logo,
                // empty-list and loading entries reach the else branch, so they are replaced on
                // every submit even if unchanged.
                oldItem is Bank.BankModel && newItem is Bank.BankModel -> oldItem.id == newItem.id
                // Any two AnotherBank entries match both as item and as content, so replacing one
                // with another triggers no rebind.
                oldItem is Bank.AnotherBank && newItem is Bank.AnotherBank -> true
                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            return when {
                oldItem is Bank.BankModel && newItem is Bank.BankModel -> oldItem.run {
                    isLoadedClient == newItem.isSelected &&
                            isSelected == newItem.isSelected &&
                            isLoadedClient == newItem.isLoadedClient
                }

                oldItem is Bank.AnotherBank && newItem is Bank.AnotherBank -> true
                else -> false
            }
        }
    }

    enum class ItemType(val value: Int) {
        SHIMMER_TYPE(1), BANK_TYPE(2), SBP(3),EMPTY_LIST(4);

        companion object {
            /**
             * Codes not in the table fall back to SHIMMER_TYPE; for example, byValue(7) returns
             * SHIMMER_TYPE, so onCreateViewHolder always gets a known type.
             */
            fun byValue(value: Int): ItemType {
                return values().find { it.value == value } ?: SHIMMER_TYPE
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Any class not listed here, such as Bank.Loading or Bank.AnotherBank, gets code 1 and is
        // laid out with the shimmer placeholder.
        return when {
            item is Bank.BankModel -> ItemType.BANK_TYPE.value
            item is SbpLogo -> ItemType.SBP.value
            item is EmptyListModel -> ItemType.EMPTY_LIST.value
             else -> ItemType.SHIMMER_TYPE.value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The when covers all four enum values, so it needs no else branch and always returns a
        // holder.
        return when (ItemType.byValue(viewType)) {
            ItemType.SHIMMER_TYPE -> {
                ItemBankHorizontalShimmerViewHolder(
                    ItemBankHorizontalShimmerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            ItemType.BANK_TYPE -> {
                ItemBankHorizontalViewHolder(
                    ItemBankHorizontalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), clickListener
                )
            }

            ItemType.SBP -> {
                SbpLogoViewHolder(
                    ItemSbpLogoBaseBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            ItemType.EMPTY_LIST -> {
                EmptyListTextViewHolder(
                    ItemDateHeader18Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads from currentList, the list the adapter last committed, so the position lines up
        // with the one given to getItemViewType. Each nested when checks the holder class before
        // the smart cast. If the holder and item kinds disagree, or the item is of another class,
        // nothing is bound.
        when (val item = currentList[position]) {
            is Bank.BankModel -> {
                when (holder) {
                    is ItemBankHorizontalViewHolder -> {
                        holder.onBind(item)
                    }
                }
            }

            is Bank.Loading -> {
                when (holder) {
                    is ItemBankHorizontalShimmerViewHolder -> {
                        holder.onBind(item)
                    }
                }
            }

            is SbpLogo -> {
                when (holder) {
                    is SbpLogoViewHolder -> {
                        // The logo tile takes nothing from the item, so only Unit is passed.
                        holder.onBind(Unit)
                    }
                }
            }
            is EmptyListModel -> {
                when (holder) {
                    is EmptyListTextViewHolder -> {
                        holder.onBind(item.text)
                    }
                }
            }
        }
    }
}
