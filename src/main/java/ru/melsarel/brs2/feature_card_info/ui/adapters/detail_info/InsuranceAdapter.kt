/*
 * Shows a list of insurance programs with one InsuranceViewHolder per item. Each holder gets the
 * adapter's clickListener, which receives the program and a Boolean named agree.
 */
package ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_card_info.databinding.InsuranceProgramLayoutBinding
import ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info.viewholder.InsuranceViewHolder
import ru.melsarel.brs2.utils.general_models.models.InsuranceProgramModel

class InsuranceAdapter(private val clickListener: (InsuranceProgramModel, agree: Boolean) -> Unit) : ListAdapter<InsuranceProgramModel,
        InsuranceViewHolder>(Callback()) {

    override fun onBindViewHolder(holder: InsuranceViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceViewHolder {
        return InsuranceViewHolder(
            InsuranceProgramLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), clickListener
        )
    }

    class Callback : DiffUtil.ItemCallback<InsuranceProgramModel>() {
        override fun areContentsTheSame(
            oldItem: InsuranceProgramModel,
            newItem: InsuranceProgramModel
        ): Boolean {
            // Uses the model's equals, so a row whose id matches is rebound only when this returns
            // false.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: InsuranceProgramModel,
            newItem: InsuranceProgramModel
        ): Boolean {
            // Programs with the same insuranceProgramId are treated as one row, so a resubmitted
            // list updates that row in place instead of removing and reinserting it.
            return oldItem.insuranceProgramId == newItem.insuranceProgramId
        }

    }
}
