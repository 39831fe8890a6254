/*
 * Shows the invite history entries as a RecyclerView list. ListAdapter diffs each submitted list
 * in the background and binds a row by passing the item at its position to
 * InvitedFriendViewHolder.onBind.
 */
package ru.melsarel.brs2.feature_promotions.presentation.invite_friend.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.featurePromotions.databinding.ItemInvitedFriendBinding
import ru.melsarel.brs2.feature_promotions.domain.model.InviteHistoryModel

/**
 * The friends invited so far, one [InvitedFriendViewHolder] row each.
 */
class InvitedFriendAdapter : ListAdapter<InviteHistoryModel, InvitedFriendViewHolder>(object : DiffUtil.ItemCallback<InviteHistoryModel>() {
    /**
     * Identity is full equality, so a change to any field counts as a removal plus an insertion,
     * not an in-place update. The contents check is therefore reached only for equal items and
     * then always returns true.
     */
    override fun areItemsTheSame(oldItem: InviteHistoryModel, newItem: InviteHistoryModel) = oldItem == newItem
    override fun areContentsTheSame(oldItem: InviteHistoryModel, newItem: InviteHistoryModel) = oldItem == newItem
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        InvitedFriendViewHolder(ItemInvitedFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: InvitedFriendViewHolder, position: Int) = holder.onBind(getItem(position))
}
