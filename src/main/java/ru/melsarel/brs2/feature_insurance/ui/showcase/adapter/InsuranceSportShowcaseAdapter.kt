/*
 * Shows a list of showcase models in a RecyclerView through ListAdapter, which diffs each
 * submitted list with Callback and then creates and binds InsuranceShowcaseViewHolder rows that
 * all share one click callback.
 */
package ru.melsarel.brs2.feature_insurance.ui.showcase.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_insurance.databinding.ItemInsuranceSportShowcaseBinding
import ru.melsarel.brs2.feature_insurance.model.InsuranceShowcaseModel

class InsuranceSportShowcaseAdapter(
    private val onInsuranceClick: (InsuranceShowcaseModel) -> Unit):
    ListAdapter<InsuranceShowcaseModel, InsuranceShowcaseViewHolder>(InsuranceSportShowcaseAdapter.Callback()){

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InsuranceShowcaseViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        return InsuranceShowcaseViewHolder(
            ItemInsuranceSportShowcaseBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onInsuranceClick
        )
    }

    override fun onBindViewHolder(holder: InsuranceShowcaseViewHolder, position: Int){
        // currentList is the list most recently submitted to the adapter.
        val currentItem = currentList[position]
        holder.onBind(currentItem)
    }

    class Callback : DiffUtil.ItemCallback<InsuranceShowcaseModel>() {
        override fun areItemsTheSame(oldItem: InsuranceShowcaseModel, newItem: InsuranceShowcaseModel): Boolean {
            // Items match only when they are the same instance, so an equal but newly created
            // model counts as a different item.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: InsuranceShowcaseModel, newItem: InsuranceShowcaseModel): Boolean {
            return oldItem == newItem
        }
    }
}
