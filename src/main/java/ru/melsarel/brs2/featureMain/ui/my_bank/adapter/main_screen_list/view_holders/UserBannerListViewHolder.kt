/*
 * Shows user banners as a horizontal carousel. The pager is configured once in init, and the same
 * adapter is kept across binds. Each bind submits the new list and, once the list is committed,
 * schedules a move to item.selectedItem. Page changes, whether from a swipe or from that move, are
 * reported back through selectedUserBannerPosition.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melsarel.brs2.common_functionality.ui.second_zone_banner.UserBannerAdapter
import ru.melsarel.brs2.common_functionality.ui.second_zone_banner.UserBannerClickListener
import ru.melsarel.brs2.featureMain.databinding.SecondZoneBannersLayoutBinding
import ru.melsarel.brs2.featureMain.model.ui_model.UserBannerItemUiModel
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

// ViewHolder для списка пользовательсйких баннеров
class UserBannerListViewHolder(
    binding: SecondZoneBannersLayoutBinding,
    private val bannerClickListener: UserBannerClickListener,
    viewPool: RecyclerView.RecycledViewPool?
) : BaseViewHolder<SecondZoneBannersLayoutBinding, UserBannerItemUiModel>(binding) {

    // Адаптер для отображения списка баннеров
    private val adapter = UserBannerAdapter(bannerClickListener)

    // Джоб для отслеживания обновления вьюпейджера с баннерами
    private var updateExecutedJob: Job? = null


    /**
     * Runs once per holder, so the page callback is registered only once no matter how often
     * onBind runs.
     */
    init {
        binding.root.showInstant()
        //Настройка отображения карусели
        binding.viewPagerBanners.apply {
            clipChildren = false
            clipToPadding = false
            // Clipping off and three offscreen pages per side let neighbouring banners show beside
            // the current one.
            offscreenPageLimit = 3
            val recyclerView = getChildAt(0) as RecyclerView
            recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            // Pagers given the same pool can reuse banner item views between them.
            val rv = getChildAt(0) as RecyclerView
            rv.setRecycledViewPool(viewPool)
        }

        // Добавляем обработчик перелистывания баннеров
        binding.viewPagerBanners.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Also fires after the setCurrentItem call in onBind, so programmatic moves are
                // reported as well.
                bannerClickListener.selectedUserBannerPosition(position)
            }
        })
        // Sets a 10 dp page gap, converted to pixels with the system density and truncated.
        binding.viewPagerBanners.setPageTransformer(MarginPageTransformer((10 * Resources.getSystem().displayMetrics.density).toInt()))

        //Добавляем адаптер с обработчиком нажатий
        binding.viewPagerBanners.adapter = adapter
    }

    /**
     * Cancelling first stops a pending job from an older bind from moving the pager after a newer
     * list arrives.
     */
    override fun onBind(item: UserBannerItemUiModel) {
        //отменяем предыдущий джоб если он есть
        updateExecutedJob?.cancel()
        //Добавляем коллекцию баноров в адаптер
        adapter.submitList(item.list){
            //после обновления коллекции запускаем джоб, который переключает вьюпейджер если нужно
            updateExecutedJob = CoroutineScope(Dispatchers.Main).launch {
                // The job's scope is not tied to any lifecycle; only the cancel in onBind stops it
                // before it runs.
                delay(100)
                // Out-of-range indexes are skipped. With 3 banners, a selectedItem of 3 or more
                // leaves the pager where it is.
                if(item.selectedItem < item.list.size) {
                    // Moving only when the index differs avoids a redundant smooth scroll.
                    if (binding.viewPagerBanners.currentItem != item.selectedItem) {
                        binding.viewPagerBanners.setCurrentItem(item.selectedItem, true)
                    }
                }
            }
        }
    }

}
