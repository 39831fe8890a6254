/*
 * Binds the category pager row: a ViewPager2 of donut pages fed from CategoryUiModel.list, with
 * left and right arrow buttons. Swipes and arrow taps both end in onPageSelected. That callback
 * restyles the arrows for the new position, reports the position to the listener and refreshes the
 * selected page. onBind submits the page list first and moves to the selected page only once the
 * list has been applied.
 */
package ru.melsarel.brs2.feature_spend_operations.ui.category_detail.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ru.melsarel.brs2.feature_spend_operations.databinding.ItemCategoryPagerBinding
import ru.melsarel.brs2.feature_spend_operations.model.ui.CategoryUiModel
import ru.melsarel.brs2.feature_spend_operations.model.ui.state.SpendOperationsDateUiModel
import ru.melsarel.brs2.feature_spend_operations.ui.spend_operations.adapter.DonutPagerAdapter
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.setTintAttr
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class CategoryPagerViewHolder(private val listener : CategoryDetailAdapter.Listener, binding: ItemCategoryPagerBinding) :
    BaseViewHolder<ItemCategoryPagerBinding, CategoryUiModel>(binding) {

    /**
     * The adapter is created on first use in init, so one instance serves the holder across all
     * binds.
     */
    private val donutPagerAdapter by lazy {
        DonutPagerAdapter()
    }

    init {

        binding.categoryPagerPager.apply {

            // Turning off clipping lets pages draw outside the pager's bounds and padding.
            clipChildren = false
            clipToPadding = false

            adapter = donutPagerAdapter

            // ViewPager2 hosts its pages in an inner RecyclerView
            getChildAt(0).also {
                (it as RecyclerView).apply {
                    overScrollMode = View.OVER_SCROLL_NEVER
                }
            }

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    onPageChanged(binding, donutPagerAdapter.currentList, position)
                    listener.onPageChanged(position)

                    // Requests a rebind of the page that has just become selected.
                    donutPagerAdapter.notifyItemChanged(position)
                }
            })
        }

        binding.categoryPagerRight.setOnClickListener {
            moveToNextPage(binding, it)
        }

        binding.categoryPagerLeft.setOnClickListener {
            moveToPreviousPage(binding, it)
        }
    }

    private fun onPageChanged(
        binding: ItemCategoryPagerBinding,
        spendOperation: List<SpendOperationsDateUiModel>,
        position: Int
    ) {

        // Both arrows are first reset to clickable and accent-tinted, and the checks below disable
        // only the ones at an edge. For example, with 3 pages, position 2 disables only the right
        // arrow and position 0 disables only the left.
        binding.categoryPagerRight.isClickable = true
        binding.categoryPagerLeft.isClickable = true

        binding.categoryPagerRight.setTintAttr(R.attr.colorAccent)
        binding.categoryPagerLeft.setTintAttr(R.attr.colorAccent)


        // With zero or one page there is nowhere to move, so both arrows are disabled.
        if (spendOperation.size <= 1) {
            setPageButtonIsEnable(binding.categoryPagerRight)
            setPageButtonIsEnable(binding.categoryPagerLeft)
            return
        }

        if (spendOperation.size - 1 == position) {
            setPageButtonIsEnable(binding.categoryPagerRight)
            return
        }

        if (position == 0) {
            setPageButtonIsEnable(binding.categoryPagerLeft)
            return
        }
    }

    private fun setPageButtonIsEnable(
        button: AppCompatImageView
    ) {
        // Greys the arrow and stops its clicks; onPageChanged undoes this on the next page
        // selection.
        button.setTintAttr(R.attr.colorGrayLight)
        button.isClickable = false
    }

    override fun onBind(item: CategoryUiModel) {
        // The move runs inside the commit callback, after the diff has been applied, so
        // item.selected is checked against the new list rather than the old one. Passing false
        // skips the scroll animation.
        donutPagerAdapter.submitList(item.list) {
            binding.categoryPagerPager.setCurrentItem(item.selected, false)
        }
    }

    companion object {

        /**
         * Steps one page with animation, and the callback registered in init then updates the
         * arrows for the new position.
         */
        fun moveToNextPage(binding: ItemCategoryPagerBinding, view: View) {
            binding.categoryPagerPager.apply {
                setCurrentItem(currentItem + 1, true)
            }
        }

        fun moveToPreviousPage(binding: ItemCategoryPagerBinding, view: View) {
            binding.categoryPagerPager.apply {
                setCurrentItem(currentItem - 1, true)
            }
        }

    }
}
