/*
 * Binds one settings block by setting its title and filling a nested vertical list of its setting
 * items. Each bind creates a new adapter, while the view pool comes from the parent adapter and is
 * shared by all blocks.
 */
package ru.melsarel.brs2.feature_security_settings.feature.ui.security_settings.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import ru.melsarel.brs2.feature_security_settings.databinding.ItemBlockBinding
import ru.melsarel.brs2.feature_security_settings.feature.model.settings_blocks.BlockItemUIModel
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class BlockViewHolder(
    binding: ItemBlockBinding,
    private val viewPool: RecyclerView.RecycledViewPool
) : BaseViewHolder<ItemBlockBinding, BlockItemUIModel>(binding) {

    override fun onBind(item: BlockItemUIModel) {
        binding.tvBlockTitle.setText(item.title)

        // A new adapter on each bind means the nested list is filled from scratch and never diffed
        // against the previous block's items.
        val adapter = SettingItemsAdapter()
        binding.rvSettingElements.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
                // The prefetch count equals the number of items, so a block with five items asks
                // for all five when the outer list prefetches it.
                initialPrefetchItemCount = item.items.size
            }
        binding.rvSettingElements.adapter = adapter
        // The shared pool lets setting rows scrolled out in one block be reused in another.
        binding.rvSettingElements.setRecycledViewPool(viewPool)
        (binding.rvSettingElements.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        adapter.submitList(item.items)
    }
}
