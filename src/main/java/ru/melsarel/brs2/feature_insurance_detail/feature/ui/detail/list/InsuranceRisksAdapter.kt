/*
 * Shows the risks of the current policy, each row bound from one TextData by
 * InsuranceRiskViewHolder. InsuranceDetailFragment submits a new list whenever the state changes,
 * and an empty list while the details load.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.ui.detail.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_insurance_detail.databinding.ItemInsuranceRiskBinding
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * The risks the chosen policy covers, one name per row.
 */
internal class InsuranceRisksAdapter : ListAdapter<TextData, InsuranceRiskViewHolder>(Callback()) {

    override fun onBindViewHolder(holder: InsuranceRiskViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceRiskViewHolder =
        InsuranceRiskViewHolder(ItemInsuranceRiskBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class Callback : DiffUtil.ItemCallback<TextData>() {
        // A risk has no id, so identity is equality; two equal risks count as the same row.
        override fun areItemsTheSame(oldItem: TextData, newItem: TextData): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: TextData, newItem: TextData): Boolean = oldItem == newItem
    }
}
