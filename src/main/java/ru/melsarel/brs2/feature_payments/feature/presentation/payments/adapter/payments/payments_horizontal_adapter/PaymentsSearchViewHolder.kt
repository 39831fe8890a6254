package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.payments.payments_horizontal_adapter

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.flow.launchIn
import ru.melsarel.brs2.feature_payments.databinding.ItemPaymentSearchBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentUiModel
import ru.melsarel.brs2.utils.search
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class PaymentsSearchViewHolder(
    binding: ItemPaymentSearchBinding,
    private val lifecycle: LifecycleCoroutineScope
) : BaseViewHolder<ItemPaymentSearchBinding, PaymentUiModel.Search>(binding) {

    /**
     * Every bind launches a new collection in the lifecycle scope; rebinding this holder leaves
     * earlier collectors running until that scope ends.
     */
    override fun onBind(item: PaymentUiModel.Search) {
        // Each search query is passed to the item's onSearchReceivers.
        binding.paymentsListSearch.search {
            item.onSearchReceivers(it)
        }.launchIn(lifecycle)
    }
}
