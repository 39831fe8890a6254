/*
 * Binds the row that holds the QR-scan and search-by-UIN buttons. It passes the item's two click
 * callbacks and its UIN-button visibility flag to the shared initQrAndSearchButtons helper on the
 * binding.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.payments.payments_horizontal_adapter

import ru.melsarel.brs2.feature_payments.databinding.LayoutQrAndUinButtonsBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.utils.initQrAndSearchButtons
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class PaymentsQrAndUinButtonViewHolder(
    binding: LayoutQrAndUinButtonsBinding
) : BaseViewHolder<LayoutQrAndUinButtonsBinding, PaymentUiModel.QrAndUinButtons>(binding) {

    override fun onBind(item: PaymentUiModel.QrAndUinButtons) {
        binding.initQrAndSearchButtons(
            context = context,
            onQRButtonClicked = item.onQRButtonClicked,
            onSearchByUinClicked = item.onSearchByUinClicked,
            isVisibleSearchByUin = item.isVisibleSearchByUin
        )
    }
}
