/*
 * Binds installment detail rows through ListAdapter. Each row is identified by its title, so a row
 * whose value changes under the same title is rebound in place.
 */
package ru.melsarel.brs2.feature_installments.feature.ui.adapter.installment_detail_info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_installments.databinding.ItemArrangeInstallmentBinding
import ru.melsarel.brs2.feature_installments.feature.model.state.installment_detail_info.InstallmentDetailInfoUIItem

/**
 * Title/value rows of the installment detail screen; the same adapter shows the detail block and
 * the payment schedule.
 */
class InstallmentDetailInfoAdapter :
    ListAdapter<InstallmentDetailInfoUIItem, InstallmentDetailInfoViewHolder>(ItemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = InstallmentDetailInfoViewHolder(
        ItemArrangeInstallmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: InstallmentDetailInfoViewHolder, position: Int) =
        holder.onBind(getItem(position))

    private object ItemCallback : DiffUtil.ItemCallback<InstallmentDetailInfoUIItem>() {
        // Two rows with equal titles count as the same row even if their values differ;
        // areContentsTheSame then decides whether it is rebound.
        override fun areItemsTheSame(oldItem: InstallmentDetailInfoUIItem, newItem: InstallmentDetailInfoUIItem) =
            oldItem.title == newItem.title

        // Whole-item equality, so any changed field causes a rebind.
        override fun areContentsTheSame(oldItem: InstallmentDetailInfoUIItem, newItem: InstallmentDetailInfoUIItem) =
            oldItem == newItem
    }
}
