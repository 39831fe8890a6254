package ru.elletix.mobbank.feature_main_screen_notifications.feature.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.elletix.mobbank.feature_main_screen_notifications.databinding.NotificationsOfDayItemLayoutBinding
import ru.elletix.mobbank.feature_main_screen_notifications.feature.model.ui.DayMessagesUiModel
import ru.elletix.mobbank.feature_main_screen_notifications.feature.presenter.MessageClickListener

/**
 * One row per day: the day's header and all of its messages. Link taps in a message go to the
 * click listener.
 */
class NotificationsOfDayAdapter(
    private val clickListener: MessageClickListener
) : ListAdapter<DayMessagesUiModel, NotificationOfDayViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NotificationOfDayViewHolder(
        NotificationsOfDayItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        clickListener
    )

    override fun onBindViewHolder(holder: NotificationOfDayViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    private companion object {
        // A day is the same row when its header matches; its messages decide whether it rebinds.
        val DIFF = object : DiffUtil.ItemCallback<DayMessagesUiModel>() {
            override fun areItemsTheSame(oldItem: DayMessagesUiModel, newItem: DayMessagesUiModel) =
                oldItem.date == newItem.date

            override fun areContentsTheSame(oldItem: DayMessagesUiModel, newItem: DayMessagesUiModel) =
                oldItem == newItem
        }
    }
}
