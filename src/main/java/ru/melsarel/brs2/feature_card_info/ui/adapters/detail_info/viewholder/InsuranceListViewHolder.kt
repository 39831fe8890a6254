/*
 * Binds a group of insurance programs into a nested list. Each bind builds a new InsuranceAdapter
 * around the item's click listener and a linear layout manager sized for prefetch. It adds a
 * divider once per holder, then submits the item's list.
 */
package ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_card_info.databinding.InsurancesLayoutBinding
import ru.melsarel.brs2.feature_card_info.model.detail_info.InsuranceStatus
import ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info.InsuranceAdapter
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.addDefaultDividerItemDecoration

class InsuranceListViewHolder(binding: InsurancesLayoutBinding) :
    BaseViewHolder<InsurancesLayoutBinding, InsuranceStatus>(binding) {
    override fun onBind(item: InsuranceStatus) {

        // A new adapter is built on every bind and replaces the one on the nested list.
        val adapter = InsuranceAdapter(item.clickListener)

        val layoutManager = LinearLayoutManager(context)
        // The prefetch count follows the list size. A group of 3 programs lets all 3 rows be
        // prepared ahead.
        layoutManager.initialPrefetchItemCount = item.list.size
        binding.rvInsurances.layoutManager = layoutManager
        // The divider decoration is added only once, so rebinding the same holder does not stack
        // it.
        if (binding.rvInsurances.itemDecorationCount == 0) {
            binding.rvInsurances.addDefaultDividerItemDecoration()
        }
        binding.rvInsurances.adapter = adapter

        // The list is submitted after the adapter is attached to the RecyclerView.
        adapter.submitList(item.list)
    }

}
