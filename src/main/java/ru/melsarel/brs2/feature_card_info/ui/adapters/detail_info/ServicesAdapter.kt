/*
 * Lists SMS alert services through ListAdapter, comparing rows by full equality.
 */
package ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_card_info.databinding.SmsNotificationLayoutBinding
import ru.melsarel.brs2.feature_card_info.model.detail_info.SmsNotification
import ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info.viewholder.SmsNotificationViewHolder

/**
 * The services block of the card details; each row is one SMS alert service.
 */
class ServicesAdapter : ListAdapter<SmsNotification, SmsNotificationViewHolder>(Callback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SmsNotificationViewHolder(
        SmsNotificationLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: SmsNotificationViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    class Callback : DiffUtil.ItemCallback<SmsNotification>() {
        /**
         * Identity is full equality, so a changed service shows as a removal plus an insertion
         * rather than a rebind in place.
         */
        override fun areItemsTheSame(oldItem: SmsNotification, newItem: SmsNotification) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: SmsNotification, newItem: SmsNotification) =
            oldItem == newItem
    }
}
