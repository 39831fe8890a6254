/*
 * Stores a loaded template in the UI state, then starts loading the payment data from the
 * template's target, amount and source product, with no contract id.
 */
package ru.elletix.feature_credit_payment.feature.presenter

import ru.elletix.feature_credit_payment.feature.model.ui.CreditPaymentUiModel
import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode

internal fun CreditPaymentViewModel.applyTemplateDetail(detail: TemplateDetail) {
    updateUiState { copy(templateDetail = detail) }
    // A template currency of UNKNOWN falls back to RUB, so loading gets a concrete currency code.
    startLoadingData(
        target = detail.target,
        contractId = null,
        amount = detail.amount.amount,
        currency = if (detail.amount.currency is CurrencyIsoCode.UNKNOWN)
            CurrencyIsoCode.RUB
        else detail.amount.currency,
        sourceProductId = detail.source
    )
}
