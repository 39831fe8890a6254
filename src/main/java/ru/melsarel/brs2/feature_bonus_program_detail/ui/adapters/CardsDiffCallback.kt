package ru.melsarel.brs2.feature_bonus_program_detail.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import ru.melsarel.brs2.utils.general_models.models.CardsFromBonus

/**
 * Cards of a bonus program are the same card when their masked full numbers match; a row is
 * rebound when any field changed.
 */
class CardsDiffCallback : DiffUtil.ItemCallback<CardsFromBonus>() {
    override fun areItemsTheSame(oldItem: CardsFromBonus, newItem: CardsFromBonus): Boolean =
        oldItem.maskedFullNumber == newItem.maskedFullNumber

    override fun areContentsTheSame(oldItem: CardsFromBonus, newItem: CardsFromBonus): Boolean =
        oldItem == newItem
}
