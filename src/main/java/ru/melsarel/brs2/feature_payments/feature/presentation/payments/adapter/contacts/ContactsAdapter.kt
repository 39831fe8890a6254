/*
 * Shows the payment contact list, whose rows are either contacts or loading placeholders, in one
 * RecyclerView adapter. getItemViewType maps each item to an ItemType whose value is the row's
 * layout id, onCreateViewHolder turns that value back into the matching holder, and
 * onBindViewHolder hands the item to that holder. The Callback diff matches contact rows by phone
 * number and treats any two loading placeholders as the same row. The listener given at
 * construction is passed to every ContactViewHolder to handle taps.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.databinding.ItemContactPaymentBinding
import ru.melsarel.brs2.feature_payments.databinding.ItemLoadingContactBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentLoadingItem
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.loading.ItemLoadingContactViewHolder
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import ru.melsarel.brs2.utils.ui_base.Item

class ContactsAdapter(
    private val listener: Listener
) : ListAdapter<Item, RecyclerView.ViewHolder>(Callback()) {

    /**
     * Any item that is not a ContactsModel is classed as loading, so a new Item kind would be
     * inflated as a loading row.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is ContactsModel) {
            ItemType.BASE
        } else {
            ItemType.LOADING
        }.value

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The as? casts leave a row unbound, rather than throwing, if the holder and item kinds
        // ever disagree.
        if (item is ContactsModel) {
            (holder as? ContactViewHolder)?.onBind(item)
        } else {
            (holder as? ItemLoadingContactViewHolder)?.onBind(item!!)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out ViewBinding, out Item> = when (ItemType.byValue(viewType)) {
        ItemType.BASE -> {
            ItemContactPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                ContactViewHolder(it, listener)
            }
        }
        ItemType.LOADING -> {
            ItemLoadingContactBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                ItemLoadingContactViewHolder(it)
            }
        }
        else -> {
            // Reached only when viewType matches no ItemType value, because byValue returns null
            // in that case.
            throw Exception("Unknown view type $viewType in ContactsAdapter")
        }
    }

    class Callback : DiffUtil.ItemCallback<Item>(){
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            // Contacts are the same row when their phone numbers match, so a renamed contact keeps
            // its row and is rebound through areContentsTheSame. A contact never matches a loading
            // item.
            return if (oldItem is ContactsModel && newItem is ContactsModel) {
                oldItem.phoneNumber == newItem.phoneNumber
            } else oldItem is PaymentLoadingItem && newItem is PaymentLoadingItem
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            return if (oldItem is ContactsModel && newItem is ContactsModel) {
                // Only the phone number, phone list and name are compared, so a change to the
                // image alone does not rebind the row.
                oldItem.phoneNumber == newItem.phoneNumber
                        && oldItem.phoneList == newItem.phoneList
                        && oldItem.name == newItem.name
            } else oldItem is PaymentLoadingItem && newItem is PaymentLoadingItem
        }
    }

    enum class ItemType(val value: Int) {
        /**
         * Layout resource ids double as view-type values, which keeps the two types distinct
         * without a separate counter.
         */
        BASE(R.layout.item_contact_payment),
        LOADING(R.layout.item_loading_contact);

        companion object {
            /**
             * Searches the entries one by one and returns null for an unknown value;
             * onCreateViewHolder turns that null into an exception.
             */
            fun byValue(value: Int): ItemType? {
                return values().find {
                    it.value == value
                }
            }
        }
    }

    /**
     * Gives callers one listener type for the adapter, which is passed unchanged to each
     * ContactViewHolder.
     */
    interface Listener: ContactViewHolder.Listener
}
