/*
 * Handles a successful start response. It starts the timeout timer, then stores the session id and
 * the payee display data on the view model, then issues the first next-step request. When
 * pre-filling is active, it first loads the last value used for this payee into preFillingValue,
 * but only if that value is non-null. After the request, it clears the pre-filling flag.
 */
package ru.melsarel.brs2.feature_dynamic_payments.presenter

import ru.melsarel.brs2.feature_dynamic_payments.R
import ru.melsarel.brs2.feature_dynamic_payments.model.DynamicPaymentStartModel
import ru.melsarel.brs2.feature_dynamic_payments.model.PayeeModel
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.TextData

class StartRequestHandler(
    private val viewModel: DynamicPaymentsViewModel,
    private val payeeId: Int
) {
    suspend operator fun invoke(model: DynamicPaymentStartModel) {
        viewModel.startTimeoutTimer()
        viewModel.sessionId = model.sessionId

        // The INN and account lines become empty text when their source string is null or empty.
        // Otherwise they are formatted through string resources.
        viewModel.payeeModel = PayeeModel(
            name = model.payeeName.toTextData(),
            inn = if (model.payeeInn.isNullOrEmpty()) TextData.empty
            else R.string.payee_inn.toTextData(model.payeeInn),
            image = model.payeeImage,
            paymentAccount = if (model.paymentAccount.isNullOrEmpty()) TextData.empty
            else R.string.payment_account.toTextData(model.paymentAccount),
        )

        if (!viewModel.isPreFillingActive) {
            viewModel.firstNextRequest(model)
            return
        }

        // Fetch the last value used for this payee before continuing with the first step
        viewModel.repository
            .getLastValueByReceiverId(payeeId)
            .result(
                fnSuccess = {
                    it.value?.let { value ->
                        viewModel.preFillingValue = it
                    } ?: Unit
                }
            )
        viewModel.firstNextRequest(model)

        if (viewModel.isPreFillingActive) {
            viewModel.isPreFillingActive = false
        }
    }

}
