/*
 * Feeds a RecyclerView with banks, giving Bank.Loading items a shimmer placeholder row and every
 * other item a clickable bank row. The type chosen by getItemViewType decides which holder
 * onCreateViewHolder inflates. Callback lets ListAdapter diff each submitted list, so only changed
 * rows are rebound. Clicks pass the bank and its position to the supplied listener.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import ru.melsarel.brs2.feature_payments_help.databinding.ItemBankShimmerBinding
import ru.melsarel.brs2.feature_payments_help.model.Bank
import ru.melsarel.brs2.feature_payments_help.ui.adapters.bank.ItemBankShimmerViewHolder
import ru.melsarel.brs2.feature_transfer_by_phone.databinding.ItemBankBinding
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class BanksAdapter(
    private val clickListener: (Bank, Int) -> Unit
) : ListAdapter<Bank, BaseViewHolder<ViewBinding, Bank>>(Callback()) {

    companion object {
        private const val SHIMMER_TYPE: Int = 1
        private const val BANK_TYPE: Int = 2
    }

    /**
     * Every item that is not Loading, including AnotherBank, gets the bank row type.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is Bank.Loading -> SHIMMER_TYPE
        else -> BANK_TYPE
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewBinding, Bank>, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewBinding, Bank> {
        // Both holder kinds are cast to the shared BaseViewHolder<ViewBinding, Bank> type so one
        // adapter can hold them. attachToRoot is false because RecyclerView attaches rows itself.
        return when (viewType) {
            SHIMMER_TYPE -> {
                ItemBankShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let {
                        ItemBankShimmerViewHolder(it)
                    }
            }
            BANK_TYPE -> {
                ItemBankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let {
                        ItemBankViewHolder(it, clickListener)
                    }
            }
            else -> throw RuntimeException("Unknown view type $viewType in BanksAdapter")
        } as BaseViewHolder<ViewBinding, Bank>
    }

    class Callback : DiffUtil.ItemCallback<Bank>() {

        /**
         * Bank models match by id, and an AnotherBank item always matches another AnotherBank
         * item. Any other pairing, including two Loading items, counts as different, so
         * placeholders are replaced rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: Bank, newItem: Bank): Boolean {
            return if (oldItem is Bank.BankModel && newItem is Bank.BankModel) {
                oldItem.id == newItem.id
            } else if (oldItem is Bank.AnotherBank && newItem is Bank.AnotherBank) {
                true
            } else {
                false
            }
        }

        /**
         * Only the selection and loaded-client flags are compared, so a change to a bank's name or
         * image alone does not trigger a rebind.
         */
        override fun areContentsTheSame(oldItem: Bank, newItem: Bank): Boolean {
            return if (oldItem is Bank.BankModel && newItem is Bank.BankModel) {
                oldItem.isLoadedClient == newItem.isSelected
                        && oldItem.isSelected == newItem.isSelected
                        && oldItem.isLoadedClient == newItem.isLoadedClient
            } else if (oldItem is Bank.AnotherBank && newItem is Bank.AnotherBank) {
                true
            } else {
                false
            }
        }
    }
}
