/*
 * Shows one courier address row and passes its CourierAddressModel to clickListener when the row
 * is tapped. Each bind resets the listener for the newly bound address.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_issue_card.databinding.ItemAddressBinding
import ru.melsarel.brs2.utils.general_models.models.address.CourierAddressModel

class CourierAddressViewHolder(
    private val binding: ItemAddressBinding,
    private val clickListener: (CourierAddressModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(courierAddressModel: CourierAddressModel) = with(binding) {
        tvAddress.text = courierAddressModel.address

        root.setOnClickListener {
            clickListener(courierAddressModel)
        }
    }
}
