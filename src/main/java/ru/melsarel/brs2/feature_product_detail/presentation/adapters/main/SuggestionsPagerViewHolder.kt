/*
 * Shows a horizontal ViewPager2 of suggestion banners inside a list row. The pager is set up once
 * in init with a SuggestionsAdapter that forwards events to the given listener. onBind only
 * toggles the container and hands the new list to that same adapter.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.adapters.main

import android.content.res.Resources

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer

import ru.melsarel.brs2.feature_product_detail.data.model.SuggestionsUiModel
import ru.melsarel.brs2.feature_product_detail.databinding.LayoutBannersPagerBinding
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class SuggestionsPagerViewHolder(binding: LayoutBannersPagerBinding, private val listener: SuggestionsAdapter.Listener) :
    BaseViewHolder<LayoutBannersPagerBinding, SuggestionsUiModel>(binding) {
    init {
        // Turning off child and padding clipping, and keeping three pages off screen, lets
        // neighbouring banners be drawn past the pager's own bounds.
        binding.bannersPager.apply {
            clipChildren = false
            clipToPadding = false
            offscreenPageLimit = 3
            (getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            // The gap between pages is 4 dp converted with the system density, truncated to int;
            // at density 2.75 that gives 11 px.
            setPageTransformer(MarginPageTransformer((4 * Resources.getSystem().displayMetrics.density).toInt()))
            adapter = SuggestionsAdapter(listener)
        }
    }

    /**
     * An empty list hides bannersContent. The list is still submitted, so the adapter never keeps
     * the previous item's banners.
     */
    override fun onBind(item: SuggestionsUiModel) {
        binding.bannersContent.showIf(item.list.isNotEmpty())
        (binding.bannersPager.adapter as? SuggestionsAdapter)?.submitList(item.list)
    }
}
