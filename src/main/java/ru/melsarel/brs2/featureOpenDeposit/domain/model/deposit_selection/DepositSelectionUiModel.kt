/*
 * Immutable state for deposit selection, combining the offer list, deposit info, source product,
 * amount, sources, interest payment term, default offer filter, term and button state. Because it
 * is a data class, a new state is usually made with copy, which keeps every field not passed.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection

import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.DepositInfoModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.PaymentAmountModel
import ru.melsarel.brs2.feature_payments_help.model.source.ProductSourcesModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.models.ButtonProgressModel

/**
 * Both loading flags default to true, so a freshly built state reads as loading offers and deposit
 * info. Offers start empty, and the source, info, term and filter start null.
 */
data class DepositSelectionUiModel(
    val isLoading: Boolean = true,
    val offers: List<DepositOfferDetailUiModel> = listOf(),
    val offersTextInfo: TextData? = null,
    val isLoadingDepositInfo: Boolean = true,
    val depositInfo: DepositInfoModel? = null,
    val selectedSource: ProductModel.Product? = null,
    val amountModel: PaymentAmountModel = PaymentAmountModel(),
    val sourcesModel: ProductSourcesModel = ProductSourcesModel(),
    val percentPaymentTerm: PercentPaymentTerm? = null,
    val defaultDepositOfferFilterModel: DefaultDepositOfferFilterModel? = null,
    val term: Int? = null,
    val buttonState: ButtonProgressModel = ButtonProgressModel()
)
