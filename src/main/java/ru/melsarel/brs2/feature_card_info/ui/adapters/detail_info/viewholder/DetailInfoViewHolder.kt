/*
 * Binds a titled block of detail lines. While the block is loading it shows a shimmer placeholder.
 * Once loaded, it fills a nested list through an InfoBlockAdapter built from the block's items.
 * The nested lists of all blocks share one view pool passed in by the parent adapter, so line
 * views can be reused across blocks.
 */
package ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_card_info.databinding.RecyclerviewDetailInfoListBinding
import ru.melsarel.brs2.feature_card_info.model.detail_info.ItemDetailInfoBlock
import ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info.InfoBlockAdapter
import ru.melsarel.brs2.feature_card_info.ui.utils.startShimmer
import ru.melsarel.brs2.feature_card_info.ui.utils.stopShimmer
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.addDefaultDividerItemDecoration

class DetailInfoViewHolder(
    binding: RecyclerviewDetailInfoListBinding,
    private val viewPool: RecyclerView.RecycledViewPool,
) :
    BaseViewHolder<RecyclerviewDetailInfoListBinding, ItemDetailInfoBlock>(binding) {

    override fun onBind(item: ItemDetailInfoBlock) {
        binding.titleBloc.text = item.label.getString(context)
        // A shimmer block returns right after starting the shimmer. It leaves the nested list's
        // previous adapter and layout manager untouched.
        if (item.shimmer) {
            binding.startShimmer()
            return
        } else {
            binding.stopShimmer()
            // Only the map's values are passed, in the map's iteration order, and the keys are
            // dropped.
            val infoAdapter = InfoBlockAdapter(item.items.values.toList())
            // The divider decoration is added only once, so rebinding the same holder does not
            // stack it.
            if (binding.detailInfoBlocList.itemDecorationCount == 0) {
                binding.detailInfoBlocList.addDefaultDividerItemDecoration(offset = 16f)
            }
            // A new layout manager and adapter are created on every bind and replace the ones
            // already set on the nested list.
            val layoutManager = LinearLayoutManager(context)
            // The prefetch count equals the number of lines. A 5-line block lets the parent
            // prefetch all 5 lines when the block scrolls into view.
            layoutManager.initialPrefetchItemCount = item.items.size
            binding.detailInfoBlocList.layoutManager = layoutManager
            binding.detailInfoBlocList.adapter = infoAdapter
            binding.detailInfoBlocList.setRecycledViewPool(viewPool)
        }
    }
}
