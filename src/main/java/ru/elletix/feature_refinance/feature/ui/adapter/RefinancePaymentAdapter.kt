/*
 * Lists refinance payment entries, each bound to a RefinancePaymentItemViewHolder built from
 * PaymentInfoItemBinding. All holders share one click callback, and diffing compares entries by
 * equality.
 */
package ru.elletix.feature_refinance.feature.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import ru.elletix.feature_refinance.databinding.PaymentInfoItemBinding
import ru.elletix.feature_refinance.feature.model.ui.refinance_info.RefinancePaymentInfoUiModel
import ru.elletix.feature_refinance.feature.ui.adapter.payment_info_view_holder.RefinancePaymentItemViewHolder

/**
 * The no-op default lets the adapter be created as RefinancePaymentAdapter() without click
 * handling. Every holder still receives a callback.
 */
internal class RefinancePaymentAdapter(
    private val clickListener: (RefinancePaymentInfoUiModel) -> Unit = {},
) : ListAdapter<RefinancePaymentInfoUiModel, RefinancePaymentItemViewHolder>(Callback()) {

    override fun onBindViewHolder(holder: RefinancePaymentItemViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefinancePaymentItemViewHolder {
        return RefinancePaymentItemViewHolder(
            PaymentInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            clickListener,
        )
    }

    // Because areItemsTheSame already requires equality, a changed payment entry is diffed as a
    // removal plus an insertion, and areContentsTheSame is never false when it is called.
    class Callback: DiffUtil.ItemCallback<RefinancePaymentInfoUiModel>() {
        override fun areItemsTheSame(
            oldItem: RefinancePaymentInfoUiModel,
            newItem: RefinancePaymentInfoUiModel,
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: RefinancePaymentInfoUiModel,
            newItem: RefinancePaymentInfoUiModel,
        ) = oldItem == newItem

    }
}
