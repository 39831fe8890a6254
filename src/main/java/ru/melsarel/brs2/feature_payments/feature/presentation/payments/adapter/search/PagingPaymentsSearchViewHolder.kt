/*
 * Holds a horizontal search payment row for a paged list. A null item leaves the view unchanged;
 * otherwise binding is delegated to bindPaymentsSearchBase with the listener.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.search

import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_payments.databinding.ItemPaymentSearchHorizontalBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentSearchUiModel

class PagingPaymentsSearchViewHolder(private val binding: ItemPaymentSearchHorizontalBinding, private val listener: OnBaseItemClickListener):
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: PaymentSearchUiModel.Payment?) {
        item?.let { bindPaymentsSearchBase(binding, it, listener) }
    }
}
