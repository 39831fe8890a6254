/*
 * Hosts a ViewPager2 of second-zone banners inside a list row. The pager is set up once in init
 * and fed by a lazily created SecondZoneBannersAdapter. Each bind submits the banner list and
 * restores the selected page, and page changes go back through the listener's selectedPosition.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.new_design

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import ru.melsarel.brs2.common_functionality.ui.second_zone_banner.SecondZoneBannersAdapter
import ru.melsarel.brs2.common_functionality.ui.second_zone_banner.SecondZoneBannersClickListener
import ru.melsarel.brs2.core_resource.databinding.ItemPagerBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.SecondZoneBannersUiModel
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class PaymentsPagerViewHolder(
    binding: ItemPagerBinding,
    private val bannerClickListener: SecondZoneBannersClickListener
) : BaseViewHolder<ItemPagerBinding, SecondZoneBannersUiModel>(binding) {

    private val bannersAdapter: SecondZoneBannersAdapter by lazy {
        SecondZoneBannersAdapter(bannerClickListener)
    }

    init {
        with(binding.root) {
            showInstant()
        }
        with(binding.pager) {
            // Turning off clipping lets neighbouring pages draw outside the current page's bounds,
            // so the next banner peeks in.
            clipChildren = false
            clipToPadding = false
            offscreenPageLimit = 3
            (getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    bannerClickListener.selectedPosition(position)
                }
            })
            // 10 dp converted to pixels with the system density, for example 27 px at density
            // 2.75, used as the gap between pages.
            val nextItemVisibleOffset = (10 * Resources.getSystem().displayMetrics.density).toInt()
            setPageTransformer(MarginPageTransformer(nextItemVisibleOffset))
            adapter = bannersAdapter
        }
    }

    override fun onBind(item: SecondZoneBannersUiModel) {
        // The page is restored in the commit callback, so it runs after the new list is applied.
        // It only happens for an index inside the list and is done without animation.
        bannersAdapter.submitList(item.list) {
            if (item.selectedItem < item.list.size) {
                if (binding.pager.currentItem != item.selectedItem) {
                    binding.pager.setCurrentItem(item.selectedItem, false)
                }
            }
        }
    }
}
