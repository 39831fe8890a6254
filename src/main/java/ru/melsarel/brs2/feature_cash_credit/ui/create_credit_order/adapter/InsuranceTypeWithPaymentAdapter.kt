/*
 * Lists insurance options with their payments and passes the clicked model to clickListener. Rows
 * are matched across submitList calls by code and compared by equality.
 */
package ru.melsarel.brs2.feature_cash_credit.ui.create_credit_order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_cash_credit.databinding.ItemInsuranceTypeWithPaymentBinding
import ru.melsarel.brs2.feature_cash_credit.model.InsuranceTypeWithPaymentModel

/** Варианты страхования с ежемесячным платежом; нажатие выбирает вариант. */
class InsuranceTypeWithPaymentAdapter(
    private val clickListener: (InsuranceTypeWithPaymentModel) -> Unit
) : ListAdapter<InsuranceTypeWithPaymentModel, InsuranceTypeWithPaymentViewHolder>(Callback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = InsuranceTypeWithPaymentViewHolder(
        ItemInsuranceTypeWithPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        clickListener
    )

    override fun onBindViewHolder(holder: InsuranceTypeWithPaymentViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    class Callback : DiffUtil.ItemCallback<InsuranceTypeWithPaymentModel>() {
        /**
         * Items with the same code count as the same row, so a changed payment for a code rebinds
         * that row in place instead of replacing it.
         */
        override fun areItemsTheSame(oldItem: InsuranceTypeWithPaymentModel, newItem: InsuranceTypeWithPaymentModel) =
            oldItem.code == newItem.code

        /**
         * Uses the model's equals; any differing field triggers a rebind.
         */
        override fun areContentsTheSame(oldItem: InsuranceTypeWithPaymentModel, newItem: InsuranceTypeWithPaymentModel) =
            oldItem == newItem
    }
}
