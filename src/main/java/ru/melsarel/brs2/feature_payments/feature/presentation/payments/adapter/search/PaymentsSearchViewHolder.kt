/*
 * Holds a search payment row and hands all binding to bindPaymentsSearchBase, which accepts its
 * SearchListener because SearchListener extends OnBaseItemClickListener.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.search

import ru.melsarel.brs2.feature_payments.databinding.ItemPaymentSearchHorizontalBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentSearchUiModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class PaymentsSearchViewHolder(binding: ItemPaymentSearchHorizontalBinding, private val listener: SearchListener) : BaseViewHolder<ItemPaymentSearchHorizontalBinding, PaymentSearchUiModel.Payment>(binding) {
    override fun onBind(item: PaymentSearchUiModel.Payment) = bindPaymentsSearchBase(binding,item,listener)
}
