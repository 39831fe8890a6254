/*
 * Feeds deposit offer UI models into a RecyclerView. Each created holder gets the same click
 * callback, and DiffUtil matches old and new list entries by the identity of each item's model.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.deposit_selection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.featureOpenDeposit.databinding.ItemDepositBinding
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection.DepositOfferDetailUiModel

class DepositInfoAdapter(
    private val clickListener: (DepositOfferDetailUiModel) -> Unit,
) : ListAdapter<DepositOfferDetailUiModel, DepositInfoViewHolder>(Callback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepositInfoViewHolder =
        DepositInfoViewHolder(
            ItemDepositBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            clickListener
        )

    override fun onBindViewHolder(holder: DepositInfoViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    /**
     * Items match only when both hold the very same model object, so an equal but newly built
     * model counts as a new item. Two null-model placeholders always match, since null === null.
     */
    class Callback : DiffUtil.ItemCallback<DepositOfferDetailUiModel>() {
        override fun areItemsTheSame(oldItem: DepositOfferDetailUiModel, newItem: DepositOfferDetailUiModel): Boolean =
            oldItem.model === newItem.model

        override fun areContentsTheSame(oldItem: DepositOfferDetailUiModel, newItem: DepositOfferDetailUiModel): Boolean =
            oldItem == newItem
    }
}
