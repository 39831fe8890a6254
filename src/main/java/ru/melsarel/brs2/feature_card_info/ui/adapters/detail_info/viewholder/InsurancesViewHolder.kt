/*
 * Binds the insurance programs block: a fixed title, the shimmer stopped, and a nested list driven
 * by a new InsuranceListAdapter that receives the item's insurances. It reuses the detail block
 * layout, but this holder never starts the loading shimmer, only stops it.
 */
package ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.databinding.RecyclerviewDetailInfoListBinding
import ru.melsarel.brs2.feature_card_info.model.detail_info.InsurancesModel
import ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info.InsuranceListAdapter
import ru.melsarel.brs2.feature_card_info.ui.utils.stopShimmer
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.addDefaultDividerItemDecoration

class InsurancesViewHolder(binding: RecyclerviewDetailInfoListBinding) :
    BaseViewHolder<RecyclerviewDetailInfoListBinding, InsurancesModel>(binding) {
    override fun onBind(item: InsurancesModel) {
        binding.titleBloc.text = context.getString(R.string.insurance_programs_title)
        binding.stopShimmer()

        // The adapter and layout manager are rebuilt on every bind and replace the previous ones
        // on the nested list.
        val listAdapter = InsuranceListAdapter()

        // The divider decoration is added only once, so rebinding the same holder does not
        // stack it.
        if (binding.detailInfoBlocList.itemDecorationCount == 0) {
            binding.detailInfoBlocList.addDefaultDividerItemDecoration(offset = 16f)
        }

        val layoutManager = LinearLayoutManager(context)
        // The prefetch size follows the insurance count. Two entries let both be prepared ahead
        // when the block scrolls in.
        layoutManager.initialPrefetchItemCount = item.insurances.size
        binding.detailInfoBlocList.layoutManager = layoutManager
        binding.detailInfoBlocList.adapter = listAdapter

        // The list is submitted only after the adapter is attached to the nested list.
        listAdapter.submitList(item.insurances)
    }
}
