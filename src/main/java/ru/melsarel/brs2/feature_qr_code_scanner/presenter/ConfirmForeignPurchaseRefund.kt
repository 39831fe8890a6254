/*
 * Confirms a foreign purchase refund by its OTP id. On success, it blanks the screen state, then
 * builds a result screen from qrInfo, sends it and keeps it in the view model. On failure, it
 * hands the ApiException to showError. The main and close actions both navigate to the main
 * screen. The document button requests the document for the same otpId.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.presenter

import ru.melsarel.brs2.feature_qr_code_scanner.R
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_result_info.models.AddingViews
import ru.melsarel.brs2.feature_result_info.models.ColorResult
import ru.melsarel.brs2.feature_result_info.models.IconResult
import ru.melsarel.brs2.feature_result_info.models.PlacementResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank

internal suspend fun QrScannerViewModel.confirmForeignPurchaseRefund(
    otpId: Int,
    qrInfo: QrTransferInfoModelV2,
    // Метод показа альерта об ошибке
    showError: (ApiException) -> Unit
) {
    confirmForeignPurchaseRefundUseCase(otpId) { result ->
        result.isSuccess {
            _screenState.value = ScreenStateBlank.Empty
            val resultInfoBuilder = ResultInfoLayout.Builder().apply {
                setStandardResultSuccessInfo(
                    onMainButtonText = R.string.action_ready.toTextData(),
                    onMainButtonAction = { navigateToMainScreen() },
                    title = R.string.refund_by_qr_code.toTextData(),
                    getDocumentButtonAction = { getOperationDocument(otpId) },
                    onCloseAction = { navigateToMainScreen() }
                )
                // The receiver block is added only when the image converts, so a missing image
                // also drops the receiver name.
                qrInfo.image?.toImageData()?.let {
                    addView(
                        AddingViews.DescriptionWithImage(
                            image = it,
                            description = qrInfo.receiverName.toTextData()
                        ), PlacementResult.MainContainerTop
                    )
                }

                // With no foreign amount, setAmount is never called.
                qrInfo.foreignAmount?.toMoneyTextDataAutoInt()?.let {
                    setAmount(amount = it)
                }

                setColor(ColorResult.Orange)
                setIcon(IconResult.Other(R.drawable.ic_clock))
            }

            sendResultInfo(resultInfoBuilder)
            // The same builder that was sent is stored in showingResultInfo.
            showingResultInfo = resultInfoBuilder
        }.isFailure {
            showError(it)
        }
    }
}
