/*
 * Shows a paged carousel of suggestions inside one outer list item. onBind submits the list to an
 * inner SuggestionAdapter and reports each selected page index to the page-change listener. It
 * also styles the ViewPager2 and hands it to the optional autoscroll helper. The adapter and the
 * page callback are created once per holder and reused on every bind.
 */
package ru.melsarel.brs2.feature_product_showcase.presentation.adapter.viewholder

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import ru.melsarel.brs2.feature_product_showcase.databinding.ItemSuggestionsListBinding
import ru.melsarel.brs2.feature_product_showcase.domain.model.Suggestions
import ru.melsarel.brs2.feature_product_showcase.presentation.adapter.SuggestionAdapter
import ru.melsarel.brs2.feature_product_showcase.presentation.utils.SuggestionClickListener
import ru.melsarel.brs2.feature_product_showcase.presentation.utils.SuggestionPageChangeListener
import ru.melsarel.brs2.feature_product_showcase.presentation.utils.ViewPagerAutoscrollHelper

class SuggestionsViewHolder(
    binding: ItemSuggestionsListBinding,
    private val autoscrollHelper: ViewPagerAutoscrollHelper?,
    suggestionClickListener: SuggestionClickListener,
    private val suggestionPageChangeListener: SuggestionPageChangeListener
) : BaseViewHolder<ItemSuggestionsListBinding, Suggestions>(binding) {

    private val adapter = SuggestionAdapter(suggestionClickListener)

    /**
     * Kept in a field so the same instance can be unregistered later; it forwards the selected
     * index unchanged.
     */
    private val pageChangeCallback = object: ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            suggestionPageChangeListener.onPageChange(position)
        }
    }

    override fun onBind(item: Suggestions): Unit = with(binding) {
        adapter.submitList(item.suggestions)

        // The same callback is removed and registered again on each bind, so rebinding keeps
        // a single listener reporting page changes.
        viewPagerSuggestions.unregisterOnPageChangeCallback(pageChangeCallback)
        viewPagerSuggestions.registerOnPageChangeCallback(pageChangeCallback)
        viewPagerSuggestions.adapter = adapter
        // With clipping off and three pages kept on each side, neighbouring pages stay laid out
        // and can draw outside the pager's padding.
        viewPagerSuggestions.clipChildren = false
        viewPagerSuggestions.clipToPadding = false
        viewPagerSuggestions.offscreenPageLimit = 3
        (viewPagerSuggestions.getChildAt(0) as RecyclerView).overScrollMode =
            RecyclerView.OVER_SCROLL_NEVER

        // 4 dp is converted to pixels with the system density, not the view's; for example,
        // density 2.75 gives 11 px.
        val margin = (4 * Resources.getSystem().displayMetrics.density).toInt()
        viewPagerSuggestions.setPageTransformer(MarginPageTransformer(margin))

        // When the helper is null there is no autoscroll; the pager is reassigned before each
        // start so the helper scrolls the currently bound view.
        autoscrollHelper?.viewPager2 = viewPagerSuggestions
        autoscrollHelper?.startAutoscroll()
    }
}
