/*
 * Holds the deposit offer screen's state as one immutable snapshot. The defaults give an idle
 * screen with no loaded detail, no selected source, and empty amount, source and button models.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.state

import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.DepositOfferDetailComposite
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.PaymentAmountModel
import ru.melsarel.brs2.feature_payments_help.model.source.ProductSourcesModel
import ru.melsarel.brs2.utils.ui_base.models.ButtonProgressModel

/**
 * isLoading and isLoadingTermAndRates are independent flags, so each can be set without the other.
 */
internal data class DepositOfferViewState(
    val isLoading: Boolean = false,
    val detail: DepositOfferDetailComposite? = null,
    val amountModel: PaymentAmountModel = PaymentAmountModel(),
    val sourcesModel: ProductSourcesModel = ProductSourcesModel(),
    val selectedSource: ProductModel.Product? = null,
    val paymentAlertVisibility: Boolean = false,
    val buttonState: ButtonProgressModel = ButtonProgressModel(),
    val isLoadingTermAndRates: Boolean = false
)
