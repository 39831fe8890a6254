/*
 * Shows one Denomination with plus and minus buttons; each tap changes the model's count in place
 * and reports the change in sum, not the running total, to clickListener.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import ru.melsarel.brs2.profile.databinding.ItemStatementDenominationBinding
import ru.melsarel.brs2.profile.featureProfile.model.claims.Denomination

internal class DenominationViewHolder(
    private val binding: ItemStatementDenominationBinding,
    private val clickListener: (summ: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private fun click(inc: Boolean, denomination: Denomination) {
        val sum: Int = if (inc) {
            denomination.count += 1
            denomination.value
        } else {
            // Count never goes below zero; at zero a minus tap still calls clickListener, with 0.
            // Example: value 500 and count 2, a minus tap gives count 1 and reports -500.
            if (denomination.count > 0) {
                denomination.count -= 1
                -denomination.value
            } else {
                0
            }
        }
        binding.tvAmount.text = denomination.count.toString()
        clickListener(sum)
    }

    fun bind(denomination: Denomination) {
        binding.tvDenomination.text = denomination.value.toString()
        binding.tvAmount.text = denomination.count.toString()
        binding.plus.setOnClickListener { this.click(true, denomination) }
        binding.minus.setOnClickListener { this.click(false, denomination) }
    }

}
