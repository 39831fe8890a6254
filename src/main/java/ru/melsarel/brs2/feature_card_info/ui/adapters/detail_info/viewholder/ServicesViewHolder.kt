/*
 * Shows a services block as a nested vertical list. Each bind stops the shimmer placeholder, sets
 * the title, and hands the model's services to a fresh ServicesAdapter. Nothing carries over
 * between binds except what the RecyclerView itself keeps, such as its item decorations.
 */
package ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.databinding.RecyclerviewDetailInfoListBinding
import ru.melsarel.brs2.feature_card_info.model.detail_info.ServicesModel
import ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info.ServicesAdapter
import ru.melsarel.brs2.feature_card_info.ui.utils.stopShimmer
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.addDefaultDividerItemDecoration

class ServicesViewHolder(
    binding: RecyclerviewDetailInfoListBinding,
) : BaseViewHolder<RecyclerviewDetailInfoListBinding, ServicesModel>(
    binding,
) {
    override fun onBind(item: ServicesModel) = with(binding) {
        titleBloc.text = context.getString(R.string.services)
        binding.stopShimmer()
        // A new adapter and layout manager are created on every bind; the divider decoration is
        // added only once, so rebinding the holder does not stack it.
        val servicesAdapter = ServicesAdapter()
        if (detailInfoBlocList.itemDecorationCount == 0) {
            detailInfoBlocList.addDefaultDividerItemDecoration(horizontalOffset = 16f)
        }
        val linearLayoutManager = LinearLayoutManager(context)
        // The prefetch count equals the number of services, e.g. 5 services lets the nested layout
        // manager prefetch all 5 rows when the list comes into view.
        linearLayoutManager.initialPrefetchItemCount = item.services.size
        detailInfoBlocList.layoutManager = linearLayoutManager
        detailInfoBlocList.adapter = servicesAdapter
        // The adapter was just created, so this list is its first content, not an update of what
        // the previous bind showed.
        servicesAdapter.submitList(
            item.services
        )
    }
}
