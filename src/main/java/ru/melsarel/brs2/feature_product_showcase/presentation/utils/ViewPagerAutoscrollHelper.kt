/*
 * Advances a ViewPager2 to its next page every five seconds from a coroutine in the fragment's
 * lifecycleScope, wrapping from the last page back to the first. A page-change callback records
 * when a page was last selected, and the loop skips a tick if that happened too recently. The
 * caller sets viewPager2, with an adapter already attached, before startAutoscroll, calls stop to
 * cancel the loop, and calls destroy to drop the pager and fragment references.
 */
package ru.melsarel.brs2.feature_product_showcase.presentation.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Хэлпер, использующийся для автоматического скроллинга view pager
 *
 * @property viewPager2         view pager для скроллинга
 * @property fragment           фрагмент, на котором находится view pager
 * @property lastChangeTime     время последнего переключения страницы
 * @property timerJob           корутина, отмечающая таймер для скроллинга
 *
 **/
class ViewPagerAutoscrollHelper(private var fragment: Fragment?) {

    var viewPager2: ViewPager2? = null
    private var lastChangeTime = 0L
    private var timerJob: Job? = null

    /**
     * Вызвать при закрытии фрагмента держателя
     */
    fun destroy() {
        viewPager2 = null
        fragment = null
    }

    /**
     *  Запустить autoscroll
     *  startAutoscroll()
     *
     */
    fun startAutoscroll() {
        viewPager2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                lastChangeTime = System.currentTimeMillis()
            }
        })
        viewPager2?.let { viewPager ->
            viewPager.adapter?.let { adapter ->
                if (timerJob == null) {
                    viewPager.adapter?.let { _ ->
                        timerJob = fragment?.lifecycleScope?.launch {
                            if (fragment?.isVisible != true) return@launch
                            delay(DELAY_TIME)
                            while (true) {
                                // Example: with three items and current item 2, nextItem is 3,
                                // equal to itemCount, so it wraps to 0.
                                var nextItem = viewPager.currentItem + 1
                                if (nextItem == adapter.itemCount)
                                    nextItem = 0
                                val timeSinceChange = System.currentTimeMillis() - lastChangeTime
                                Timber.d((System.currentTimeMillis() - lastChangeTime).toString())
                                // Threshold is 5000 - 1000 = 4000 ms: a swipe 2000 ms before this
                                // tick leaves the page in place until the next tick.
                                if (timeSinceChange > DELAY_TIME - DELTA_TIME_MIN) {
                                    viewPager.setCurrentItem(nextItem, true)
                                }
                                if (fragment?.isVisible != true) return@launch
                                delay(DELAY_TIME)
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Остановить autoscroll
     */
    fun stop() {
        timerJob?.cancel()
        timerJob = null
    }

    companion object {
        private const val DELAY_TIME = 5000L
        private const val DELTA_TIME_MIN = 1000
    }
}
