/*
 * Displays CardSbpModel entries in a RecyclerView. Each entry is handed to CardViewHolder for
 * binding, and every holder receives the same position-based click lambda. List changes go through
 * ListAdapter, with Callback deciding item identity and content equality.
 */
package ru.melsarel.brs2.feature_profile_transfers.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_profile_transfers.databinding.ItemCardProductBinding
import ru.melsarel.brs2.utils.general_models.models.CardSbpModel

internal class CardAdapter(
    private val rootClickListener: (pos: Int) -> Unit
) : ListAdapter<CardSbpModel, CardViewHolder>(Callback()) {
    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding = ItemCardProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CardViewHolder(binding, rootClickListener)
    }

    internal class Callback : DiffUtil.ItemCallback<CardSbpModel>() {
        /**
         * Items count as the same only when they are the same instance, so an equal but newly
         * created model is diffed as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: CardSbpModel, newItem: CardSbpModel): Boolean =
            oldItem === newItem

        override fun areContentsTheSame(oldItem: CardSbpModel, newItem: CardSbpModel): Boolean =
            oldItem == newItem
    }
}
