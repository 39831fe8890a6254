/*
 * Immutable screen state for the ElsGisHcs payment search, pairing optional receiver and payee
 * form data with input validity and accruals flags.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model.state

import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.domain.model.PayeeFormInfo
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Receiver and form data start as null, and helpErrorText defaults to a fixed string resource.
 */
data class PaymentsSearchByElsGisHcsViewState(
    val receiverModel: ReceiverModel? = null,
    val data: PayeeFormInfo? = null,
    val inputIsValid: Boolean = true,
    val accrualsSearched: Boolean = true,
    val helpErrorText: TextData = TextData.set(R.string.subscription_error_message)
)
