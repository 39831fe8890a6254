/*
 * Shows one DonatViewHolderCustom page for each SpendOperationsDateUiModel and lets DiffUtil,
 * through Callback, decide which pages to rebind. Every view type inflates the same pie-chart
 * binding.
 */
package ru.melsarel.brs2.feature_spend_operations.ui.spend_operations.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_spend_operations.databinding.ItemSpendOperationCustomPieChartBinding
import ru.melsarel.brs2.feature_spend_operations.model.ui.state.SpendOperationsDateUiModel

class DonutPagerAdapter :
    ListAdapter<SpendOperationsDateUiModel, RecyclerView.ViewHolder>(Callback()) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? DonatViewHolderCustom)?.onBind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSpendOperationCustomPieChartBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DonatViewHolderCustom(binding)
    }

    private class Callback : DiffUtil.ItemCallback<SpendOperationsDateUiModel>() {
        override fun areItemsTheSame(
            oldItem: SpendOperationsDateUiModel,
            newItem: SpendOperationsDateUiModel
        ) = oldItem.dateKey == newItem.dateKey

        override fun areContentsTheSame(
            oldItem: SpendOperationsDateUiModel,
            newItem: SpendOperationsDateUiModel
        ) = oldItem.isLoading == newItem.isLoading &&
                oldItem.donutPagerUiModel == newItem.donutPagerUiModel
    }
}
