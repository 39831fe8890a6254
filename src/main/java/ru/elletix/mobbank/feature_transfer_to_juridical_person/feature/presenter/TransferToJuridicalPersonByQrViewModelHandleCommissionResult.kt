/*
 * Routes a commission request result: success applies the commission for the given recipient, and
 * failure clears the fee data from the amount model.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter

import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models.PaymentRecipientModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.CommissionModel

/**
 * The recipient passed in is the one the request was made for, which lets applyCommissionInfo drop
 * a result that arrives after the selection has changed.
 */
suspend fun TransferToJuridicalPersonByQrViewModel.handleCommissionResult(
    recipient: PaymentRecipientModel,
    requestResult: RequestResult<CommissionModel>
) = requestResult
    .isSuccess { applyCommissionInfo(model = recipient, commissionModel = it) }
    .isFailure { resetAmountOnCommissionError() }
