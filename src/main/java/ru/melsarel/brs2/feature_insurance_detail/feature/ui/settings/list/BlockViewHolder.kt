/*
 * Binds one titled block of settings: the title goes to a text view, and the block's setting rows
 * go into a nested vertical list that shares a view pool passed in by the outer list. Each bind
 * builds a fresh row adapter and layout manager and attaches the shared pool. It adds the divider
 * decoration once per holder, turns off change animations and then submits the block's settings.
 * Submitting last means the rows are created only after the pool and decoration are in place.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.ui.settings.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import ru.melsarel.brs2.feature_insurance_detail.databinding.ItemSettingsBlockBinding
import ru.melsarel.brs2.feature_insurance_detail.feature.model.SettingsBlockUiModel
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.addDefaultDividerItemDecoration

internal class BlockViewHolder(
    binding: ItemSettingsBlockBinding,
    private val viewPool: RecyclerView.RecycledViewPool
) : BaseViewHolder<ItemSettingsBlockBinding, SettingsBlockUiModel>(binding) {

    override fun onBind(item: SettingsBlockUiModel) {
        with(binding) {
            tvBlockTitle.setText(item.title)

            // A new adapter on every bind means a recycled holder never compares its rows with the
            // block it showed before; the whole row list is replaced.
            val itemsAdapter = SettingItemsAdapter()
            val mLayoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            ).apply {
                // When the outer list prefetches this nested list, this many rows are prepared
                // ahead of time, so a block with 4 settings has all 4 rows prepared rather than
                // only the first ones.
                this.initialPrefetchItemCount = item.settings.size
            }

            with(rvSettingElements) {

                layoutManager = mLayoutManager

                adapter = itemsAdapter
                // Every block holder given the same pool can reuse row views recycled by other
                // blocks instead of inflating new ones.
                setRecycledViewPool(viewPool)

                // Adds the divider decoration only on the first bind; a holder rebound several
                // times keeps a single decoration.
                if (itemDecorationCount == 0) {
                    addDefaultDividerItemDecoration(
                        countLastWithoutDivider = 1,
                        horizontalOffset = 16f
                    )
                }
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

                itemsAdapter.submitList(item.settings)
            }
        }
    }
}
