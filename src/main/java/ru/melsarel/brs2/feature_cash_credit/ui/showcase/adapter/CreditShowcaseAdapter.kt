/*
 * Shows CreditShowcaseModel cards through ListAdapter and gives each view holder the click
 * callback passed to the constructor. In Callback, both the identity check and the content check
 * are plain equality. Any change to a card's data therefore makes DiffUtil treat it as a removed
 * item plus a new one, not an in-place update.
 */
package ru.melsarel.brs2.feature_cash_credit.ui.showcase.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_cash_credit.databinding.ItemCreditShowcaseBinding
import ru.melsarel.brs2.feature_cash_credit.model.CreditShowcaseModel

/** Каталог кредитов; нажатие на карточку открывает оформление выбранного кредита. */
class CreditShowcaseAdapter(
    private val clickListener: (CreditShowcaseModel) -> Unit
) : ListAdapter<CreditShowcaseModel, CreditShowcaseViewHolder>(Callback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CreditShowcaseViewHolder(
        ItemCreditShowcaseBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        clickListener
    )

    override fun onBindViewHolder(holder: CreditShowcaseViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    class Callback : DiffUtil.ItemCallback<CreditShowcaseModel>() {
        override fun areItemsTheSame(oldItem: CreditShowcaseModel, newItem: CreditShowcaseModel) = oldItem == newItem

        override fun areContentsTheSame(oldItem: CreditShowcaseModel, newItem: CreditShowcaseModel) = oldItem == newItem
    }
}
