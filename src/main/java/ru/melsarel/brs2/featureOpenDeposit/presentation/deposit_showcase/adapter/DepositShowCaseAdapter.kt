/*
 * Shows deposit showcase models in a RecyclerView. Each submitted list is diffed by Callback. Each
 * row inflates an ItemDepositShowcaseBinding into a DepositShowcaseViewHolder, and clicks go to
 * the onItemClicked lambda given at construction.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.deposit_showcase.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import ru.melsarel.brs2.common_functionality.ui.savings_products.DepositShowcaseViewHolder
import ru.melsarel.brs2.feature_common_functionality.databinding.ItemDepositShowcaseBinding
import ru.melsarel.brs2.utils.general_models.models.savings_products.DepositShowcaseModel

internal class DepositShowCaseAdapter(
    private val onItemClicked: (model: DepositShowcaseModel) -> Unit
) : ListAdapter<DepositShowcaseModel, DepositShowcaseViewHolder>(Callback()) {

    override fun onBindViewHolder(holder: DepositShowcaseViewHolder, position: Int) {
        // Reads from currentList, the last list submitted and diffed, so position indexes that
        // list.
        holder.onBind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepositShowcaseViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; every holder shares
        // the one click callback.
        return DepositShowcaseViewHolder(
            binding = ItemDepositShowcaseBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            onItemClicked = onItemClicked
        )
    }

    internal class Callback : DiffUtil.ItemCallback<DepositShowcaseModel>() {
        /**
         * Compares by identity, so an equal but newly built model counts as a different item and
         * is diffed as a removal plus an insertion.
         */
        override fun areItemsTheSame(
            oldItem: DepositShowcaseModel,
            newItem: DepositShowcaseModel
        ): Boolean = oldItem === newItem

        override fun areContentsTheSame(
            oldItem: DepositShowcaseModel,
            newItem: DepositShowcaseModel
        ): Boolean = oldItem == newItem
    }
}
