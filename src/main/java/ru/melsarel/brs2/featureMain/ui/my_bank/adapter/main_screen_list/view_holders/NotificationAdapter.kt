/*
 * Shows notification cards as pages of a carousel. NotificationItemViewHolder passes a list to
 * this ListAdapter, which diffs it against the previous list by id and by content. The adapter
 * then creates a view holder for each card and binds it. Every holder shares one
 * NotificationItemClickListener, so taps on a card and on its close icon go to that listener with
 * the card's model.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.featureMain.databinding.ItemNotificationBinding
import ru.melsarel.brs2.featureMain.model.ui_model.NotificationItemUIModel
import ru.melsarel.brs2.featureMain.presenter.NotificationItemClickListener
import ru.melsarel.brs2.rest_api.glide.loadImageWithParams
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showInstant

internal class NotificationAdapter(
    private val clickListener: NotificationItemClickListener
) : ListAdapter<NotificationItemUIModel, NotificationAdapter.NotificationViewHolder>(NotificationDiffUtil()) {

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // getItem reads from the list most recently committed by submitList.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        // Inflates with attachToParent false because RecyclerView attaches the item view itself.
        return NotificationViewHolder(
            ItemNotificationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            clickListener
        )
    }

    class NotificationDiffUtil : DiffUtil.ItemCallback<NotificationItemUIModel>() {
        override fun areContentsTheSame(
            oldItem: NotificationItemUIModel,
            newItem: NotificationItemUIModel
        ): Boolean {
            // Any difference reported by equals makes the matched card rebind with the new model.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: NotificationItemUIModel,
            newItem: NotificationItemUIModel
        ): Boolean {
            // Cards are matched by parentData.id. A card whose id changes is treated as a removal
            // plus an insertion, not as an update.
            return oldItem.parentData.id == newItem.parentData.id
        }
    }

    class NotificationViewHolder(
        private val binding: ItemNotificationBinding,
        private val clickListener: NotificationItemClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(notification: NotificationItemUIModel) {
            binding.notificationTitle.setTextWithVisibilityGone(notification.header)
            binding.notificationText.setTextWithVisibilityGone(notification.text)
            // Holders are reused, so visibility is set in both branches. Without goneInstant, a
            // recycled card could keep a previous notification's image.
            if (notification.image == null) {
                binding.notificationImage.goneInstant()
            } else {
                binding.notificationImage.showInstant()
                binding.notificationImage.loadImageWithParams(
                    image = notification.image.image,
                    error = notification.image.default,
                    background = null
                )
            }
            // Unlike the icon, the background view is never hidden. A null background passes null
            // for both image and error.
            binding.notificationBackground.loadImageWithParams(
                image = notification.background?.image,
                error = notification.background?.default,
                background = null
            )

            // Listeners are replaced on every bind, so they capture this notification rather than
            // one from an earlier position.
            binding.root.setOnClickListener {
                clickListener.clickNotification(notification)
            }
            binding.ivClose.apply {
                // Only the icon's visibility depends on closeable; its click listener is attached
                // either way.
                isVisible = notification.closeable
            }
            binding.ivClose.setOnClickListener {
                clickListener.closeNotification(notification)
            }
        }
    }
}
