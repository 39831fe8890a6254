/*
 * RecyclerView ListAdapter that inflates one BenefitsInfoItemBinding row per TextData and lets
 * BenefitsInfoItemViewHolder fill it. DiffUtil compares items by equality.
 */
package ru.elletix.feature_refinance.feature.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.elletix.feature_refinance.databinding.BenefitsInfoItemBinding
import ru.elletix.feature_refinance.feature.ui.adapter.create_refinance_view_holder.BenefitsInfoItemViewHolder
import ru.melsarel.brs2.utils.help_data.TextData

/** Benefits of refinancing listed on its first screen. */
internal class BenefitsInfoAdapter : ListAdapter<TextData, BenefitsInfoItemViewHolder>(Callback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BenefitsInfoItemViewHolder(
        BenefitsInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: BenefitsInfoItemViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    class Callback : DiffUtil.ItemCallback<TextData>() {
        /**
         * Identity and contents both use equals, so a changed text counts as one row removed and
         * another inserted rather than an update in place, and two equal texts count as the same
         * item.
         */
        override fun areItemsTheSame(oldItem: TextData, newItem: TextData) = oldItem == newItem
        override fun areContentsTheSame(oldItem: TextData, newItem: TextData) = oldItem == newItem
    }
}
