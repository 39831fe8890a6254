/*
 * Turns the result of creating an operation into a success screen, or hands the error to the
 * caller. On success it marks the help model successful, raises the phone contact's transfer
 * frequency and runs onSuccess. It then attaches the created operation to savePaymentFieldsData
 * and refreshes the selected source's balance. Last, it stores the built ResultInfoLayout in
 * showingResultInfo and emits it as a UI event. savePaymentFieldsData must be set before a success
 * arrives.
 */
package ru.melsarel.brs2.feature_mobile_payment.presenter

import ru.melsarel.brs2.feature_mobile_payment.R
import ru.melsarel.brs2.feature_mobile_payment.model.OperationCreatedModel
import ru.melsarel.brs2.feature_mobile_payment.model.UiEvents
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData

suspend fun MobilePaymentViewModel.showCustomResultDialogResult(
    result: RequestResult<OperationCreatedModel>,
    onSuccess: () -> Unit,
    onFailure: (ApiException) -> Unit
) {
    // A failure skips every state update and goes straight to onFailure with the ApiException.
    result.result(
        fnSuccess = { operationCreatedModel ->
            paymentHelpViewModelApi.success()
            val data = savePaymentFieldsData!!
            val phoneNumber = data.phoneNumber
            incrementContactTransferFrequencyUseCase(phoneNumber)
            onSuccess()
            savePaymentFieldsData = savePaymentFieldsData?.copy(
                operationCreated = operationCreatedModel
            )
            balanceCache.refreshBalancesByProductsId(
                listOfNotNull(paymentHelpViewModelApi.viewState.value.selectedSource?.productId)
            )

            showingResultInfo = ResultInfoLayout.Builder().apply {
                // The template button gets a null action when templateNotAllowed is set. The
                // regular-payment button gets one unless availableRegularPayment is exactly true,
                // so a null flag counts as unavailable. Ready and close both lead to the main
                // screen.
                setStandardResultSuccessInfo(
                    // Титл
                    title = R.string.success_transfer.toTextData(),
                    // Сумма
                    amount = savePaymentFieldsData!!.fieldValues.amount,
                    // Первая кнопка
                    onMainButtonText = R.string.action_ready.toTextData(),
                    onMainButtonAction = { navigateToMainScreen() },
                    // Закрыть
                    onCloseAction = { navigateToMainScreen() },
                    // Повторить
                    repeatButtonAction = { repeatOperation(isRegular = false) },
                    // Шаблон
                    saveTemplateButtonAction = if (!operationCreatedModel.templateNotAllowed) {
                        { navigateToTemplate() }
                    } else {
                        null
                    },
                    // Квитанция
                    getDocumentButtonAction = { getOperationDocument() },
                    // В регулярные платежи
                    regularPayButtonAction = if (operationCreatedModel.availableRegularPayment == true) {
                        { repeatOperation(isRegular = true) }
                    } else {
                        null
                    }
                )
            }
            sendEvent(UiEvents.ResultInfo(showingResultInfo!!))
        },
        fnFailure = onFailure
    )
}
