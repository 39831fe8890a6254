package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.payments.payments_horizontal_adapter

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import ru.melsarel.brs2.feature_payments.databinding.ItemPaymentSearchBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentUiModel
import ru.melsarel.brs2.utils.search
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class PaymentsSearchViewHolder(
    binding: ItemPaymentSearchBinding,
    private val lifecycle: LifecycleCoroutineScope
) : BaseViewHolder<ItemPaymentSearchBinding, PaymentUiModel.Search>(binding) {

    private var searchJob: Job? = null

    /**
     * Every bind launches a new collection in the lifecycle scope; rebinding this holder cancels
     * the collection started by the previous bind.
     */
    override fun onBind(item: PaymentUiModel.Search) {
        // Each search query is passed to the item's onSearchReceivers.
        searchJob?.cancel()
        searchJob = binding.paymentsListSearch.search {
            item.onSearchReceivers(it)
        }.launchIn(lifecycle)
    }
}
