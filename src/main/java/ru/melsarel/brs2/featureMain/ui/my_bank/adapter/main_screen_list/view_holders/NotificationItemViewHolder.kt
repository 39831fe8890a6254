/*
 * Shows the notification row as a horizontal carousel. Each bind configures the ViewPager2,
 * attaches a new NotificationAdapter wired to itemAction and submits the item's list to it.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import ru.melsarel.brs2.featureMain.databinding.NotificationsLayoutBinding
import ru.melsarel.brs2.featureMain.model.ui_model.NotificationItemListUIModel
import ru.melsarel.brs2.featureMain.presenter.NotificationItemClickListener
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

// ViewHolder для списка нотификации
class NotificationItemViewHolder(
    binding: NotificationsLayoutBinding,
    private val itemAction: NotificationItemClickListener,
) : BaseViewHolder<NotificationsLayoutBinding, NotificationItemListUIModel>(binding) {

    override fun onBind(item: NotificationItemListUIModel) {
        binding.root.showInstant()
        //Настройка отображения карусели
        binding.viewPagerNotifications.apply {
            // With clipping off, neighbouring pages can draw outside the pager bounds.
            // offscreenPageLimit 3 keeps up to three pages laid out on each side of the current
            // one.
            clipChildren = false
            clipToPadding = false
            offscreenPageLimit = 3
            // The pager's first child is its internal RecyclerView, and overscroll glow is
            // disabled there.
            val recyclerView = getChildAt(0) as RecyclerView
            recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
        // The page gap is 4 dp converted to pixels. For example, at density 2.75 this is 4 × 2.75
        // = 11 px; fractions are truncated by toInt.
        binding.viewPagerNotifications.setPageTransformer(MarginPageTransformer((4 * Resources.getSystem().displayMetrics.density).toInt()))

        //Добавляем адаптер с обработчиком нажатий
        binding.viewPagerNotifications.adapter = NotificationAdapter(itemAction)

        //Добавляем коллекцию нотификаций в адаптер
        (binding.viewPagerNotifications.adapter as? NotificationAdapter)?.submitList(item.list)
    }

}
