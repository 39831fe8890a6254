/*
 * Lists courier addresses through ListAdapter. Each row is inflated with the click callback and
 * bound from getItem, and Callback guides DiffUtil whenever a new list is submitted.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_issue_card.databinding.ItemAddressBinding
import ru.melsarel.brs2.utils.general_models.models.address.CourierAddressModel

/**
 * Addresses the courier can deliver to; a tap reports the chosen address to clickListener.
 */
class CourierAddressesAdapter(
    private val clickListener: (CourierAddressModel) -> Unit
) : ListAdapter<CourierAddressModel, CourierAddressViewHolder>(Callback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourierAddressViewHolder {
        val binding = ItemAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CourierAddressViewHolder(binding, clickListener)
    }

    override fun onBindViewHolder(holder: CourierAddressViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * filialId is the row identity and full equality the content check. For example, an address
     * that keeps its filialId but changes another field is rebound in place instead of being
     * animated as removed and added.
     */
    class Callback : DiffUtil.ItemCallback<CourierAddressModel>() {
        override fun areItemsTheSame(oldItem: CourierAddressModel, newItem: CourierAddressModel) =
            oldItem.filialId == newItem.filialId

        override fun areContentsTheSame(oldItem: CourierAddressModel, newItem: CourierAddressModel) =
            oldItem == newItem
    }
}
