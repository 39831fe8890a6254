/*
 * Binds one day's group of notifications: the header shows the date, and a vertical container gets
 * one freshly inflated view per message. Each message view renders its text as HTML with links
 * prepared by prepareHtmlLinks, and link taps are passed to the MessageClickListener instead of
 * being opened by the text view.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.feature.ui

import android.view.LayoutInflater
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import ru.elletix.mobbank.feature_main_screen_notifications.databinding.NotificationMessageItemLayoutBinding
import ru.elletix.mobbank.feature_main_screen_notifications.databinding.NotificationsOfDayItemLayoutBinding
import ru.elletix.mobbank.feature_main_screen_notifications.feature.model.ui.DayMessagesUiModel
import ru.elletix.mobbank.feature_main_screen_notifications.feature.model.ui.MessageUiModel
import ru.elletix.mobbank.feature_main_screen_notifications.feature.presenter.MessageClickListener
import ru.melsarel.brs2.utils.prepareHtmlLinks
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showHtml
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class NotificationOfDayViewHolder(
    binding: NotificationsOfDayItemLayoutBinding,
    private val viewModel: MessageClickListener
) : BaseViewHolder<NotificationsOfDayItemLayoutBinding, DayMessagesUiModel>(binding) {
    private fun bindNotificationItem(item: MessageUiModel): NotificationMessageItemLayoutBinding {
        // The view is inflated without a parent, and onBind attaches its root to
        // notificationsList.
        val itemBinding = NotificationMessageItemLayoutBinding.inflate(LayoutInflater.from(context))
        itemBinding.timeMessage.setText(item.time)
        itemBinding.textMessage.showHtml(
            item.message.getString(context).prepareHtmlLinks(
                true,
                true,
                false
            )
        )
        BetterLinkMovementMethod.linkifyHtml(itemBinding.textMessage).setOnLinkClickListener { textView, url ->
            viewModel.onLinkClick(url!!)
            // Returning true marks the tap as handled, so BetterLinkMovementMethod skips its
            // default link handling.
            return@setOnLinkClickListener true
        }
        return itemBinding
    }

    override fun onBind(item: DayMessagesUiModel) = with(binding) {
        date.setText(item.date)

        // Holders are recycled, so without clearing, messages from a previously bound day would
        // stay above the new ones.
        notificationsList.removeAllViews()
        item.messages.forEach { message ->
            notificationsList.addView(bindNotificationItem(message).root)
        }
    }
}
