/*
 * Shows suggestions in a pager styled like the banner carousel and, when there is more than one,
 * turns its pages automatically while the host fragment is visible. A coroutine in the fragment's
 * lifecycle scope wakes every five seconds and advances one page, wrapping to the first. It skips
 * the turn if a page was selected in the last four seconds. lastChangeTime is written by the page
 * callback and read by the loop, which is how a user swipe postpones the next automatic turn.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions.adapter.view_holders

import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featurePromotions.databinding.LayoutSuggestionCarouselBinding
import ru.melsarel.brs2.feature_promotions.domain.model.ui.UiModel
import ru.melsarel.brs2.feature_promotions.presentation.promotions.adapter.view_holders.suggestions.SuggestionsAdapter
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import timber.log.Timber
import kotlin.math.abs

class SuggestionsCarouselViewHolder(
    binding: LayoutSuggestionCarouselBinding,
    private val fragment: Fragment?,
    private val onSuggestionClick: (Int) -> Unit,
) : BaseViewHolder<LayoutSuggestionCarouselBinding, UiModel.Suggestions>(binding) {

    private val suggestionsAdapter = SuggestionsAdapter(onSuggestionClick)

    init {
        with(binding.productDetailCarouselPager) {
            clipChildren = false
            clipToPadding = false
            offscreenPageLimit = 3
            (getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            setPageTransformer(createTransformer())
            adapter = suggestionsAdapter
        }
    }

    private fun createTransformer(): CompositePageTransformer {
        return CompositePageTransformer().apply {
            addTransformer(
                //margin between items
                MarginPageTransformer(40.times(Resources.getSystem().displayMetrics.density).toInt())
            )
            addTransformer { page, position ->
                val scaleFactor = 0.8f + (1 - abs(position)) * 0.2f
                page.scaleY = scaleFactor
            }
        }
    }

    /**
     * Holds the autoscroll loop; while it is set, a later bind does not start a second loop.
     */
    private var timerJob: Job? = null

    private var lastChangeTime: Long = 0

    private fun startAutoscroll(viewPager2: ViewPager2) {
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                lastChangeTime = System.currentTimeMillis()
            }
        })
        val adapter = viewPager2.adapter
        if (adapter != null && timerJob == null && viewPager2.adapter != null)
            // With no fragment nothing is launched, and timerJob stays null.
            timerJob = fragment?.lifecycleScope?.launch {
                while (fragment.isVisible) {
                    delay(DELAY_TIME)
                    val nextPosition = (viewPager2.currentItem + 1).let {
                        // Wraps the last page to the first: with 3 items, current 2 gives 3, which
                        // becomes 0.
                        if (it == adapter.itemCount) {
                            0
                        } else it
                    }
                    val dt = System.currentTimeMillis() - lastChangeTime
                    Timber.d((System.currentTimeMillis() - lastChangeTime).toString())
                    // Threshold is 4000 ms. Example: the loop wakes at 5 s and 10 s and the user
                    // swipes at 7 s; at 10 s dt is 3000, so there is no turn; at 15 s dt is 8000
                    // and the pager moves. An automatic turn also sets lastChangeTime, so the next
                    // wake sees about 5000 and turns again.
                    if (dt > DELAY_TIME - DELTA_TIME_MIN) {
                        viewPager2.setCurrentItem(nextPosition, true)
                    }
                }
            }
    }

    override fun onBind(item: UiModel.Suggestions) {
        suggestionsAdapter.submitList(item.list)

        if(item.list.size>1){
            startAutoscroll(binding.productDetailCarouselPager)
        }
    }

    companion object {
        private const val DELAY_TIME = 5000L
        private const val DELTA_TIME_MIN = 1000
    }
}
