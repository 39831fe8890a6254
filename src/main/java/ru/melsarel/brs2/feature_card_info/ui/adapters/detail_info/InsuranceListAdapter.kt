/*
 * Shows insurance groups through ListAdapter, where each group is identified by the ordered ids of
 * its programs.
 */
package ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_card_info.databinding.InsurancesLayoutBinding
import ru.melsarel.brs2.feature_card_info.model.detail_info.InsuranceStatus
import ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info.viewholder.InsuranceListViewHolder

/**
 * The insurance block of the card details: one row per insurance group, each holding its programs.
 */
class InsuranceListAdapter : ListAdapter<InsuranceStatus, InsuranceListViewHolder>(Callback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = InsuranceListViewHolder(
        InsurancesLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: InsuranceListViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    class Callback : DiffUtil.ItemCallback<InsuranceStatus>() {
        /**
         * Two groups are the same row only when their program id lists match in the same order;
         * reordering or adding a program turns the row into a new one.
         */
        override fun areItemsTheSame(oldItem: InsuranceStatus, newItem: InsuranceStatus) =
            oldItem.list.map { it.insuranceProgramId } == newItem.list.map { it.insuranceProgramId }

        /**
         * Contents compare only the program lists, so fields of InsuranceStatus outside list do
         * not trigger a rebind.
         */
        override fun areContentsTheSame(oldItem: InsuranceStatus, newItem: InsuranceStatus) =
            oldItem.list == newItem.list
    }
}
