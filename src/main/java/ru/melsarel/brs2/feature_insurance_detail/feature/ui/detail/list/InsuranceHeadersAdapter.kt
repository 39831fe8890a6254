/*
 * Feeds header cards to a RecyclerView from a submitted list of insurance detail models. Each
 * holder is inflated from the header layout and bound by handing the model at its position to the
 * holder's onBind. DiffUtil relies on Callback to tell moved cards from changed ones.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.ui.detail.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_insurance_detail.databinding.ItemInsuranceHeaderBinding
import ru.melsarel.brs2.feature_insurance_detail.feature.model.InsuranceDetailUiModel

internal class InsuranceHeadersAdapter :
    ListAdapter<InsuranceDetailUiModel, InsuranceHeaderViewHolder>(Callback()) {

    override fun onBindViewHolder(holder: InsuranceHeaderViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceHeaderViewHolder {
        return InsuranceHeaderViewHolder(
            ItemInsuranceHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * When initData is null on both sides, both ids compare null to null, so such models count as
     * the same item.
     */
    class Callback : DiffUtil.ItemCallback<InsuranceDetailUiModel>() {
        // Items are identified by the pair of insurance and agreement ids
        override fun areItemsTheSame(
            oldItem: InsuranceDetailUiModel,
            newItem: InsuranceDetailUiModel
        ): Boolean =
            oldItem.initData?.insuranceId == newItem.initData?.insuranceId &&
                    oldItem.initData?.agreementId == newItem.initData?.agreementId

        /**
         * Any inequality reported by the model's equals rebinds that card, refreshing its shimmer
         * and image.
         */
        override fun areContentsTheSame(
            oldItem: InsuranceDetailUiModel,
            newItem: InsuranceDetailUiModel
        ): Boolean = oldItem == newItem

    }
}
