/*
 * Drives a screen that shows a URL in a web view after checking, through a use case, whether
 * receipts viewing is enabled. If it is, the state moves straight to web view loading. If not, the
 * view model marks itself as waiting and opens a PDF agreement screen, whose answer comes back
 * through onAgreementResult. Agreeing runs a second use case whose OTP is sent out as an event.
 * Screen state flows through _viewState and one-off dialogs and OTP requests through _eventsState,
 * and init(url) starts the sequence.
 */
package ru.melsarel.brs2.feature_brandlink.feature.presenter

import android.os.Bundle

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

import ru.melsarel.brs2.core_resource.R
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_brandlink.feature.domain.ReceiptsViewIsEnabledUseCase
import ru.melsarel.brs2.feature_brandlink.feature.domain.SetViewReceiptsIsEnabledUseCase
import ru.melsarel.brs2.feature_brandlink.feature.model.state.BrandLinkUiModel
import ru.melsarel.brs2.feature_brandlink.feature.model.state.Events
import ru.melsarel.brs2.feature_brandlink.feature.navigation.BrandLinkNavDependencies
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel

internal class BrandLinkViewModel @Inject constructor(
    private val navigation: BrandLinkNavDependencies,
    private val receiptsViewIsEnabledUseCase: ReceiptsViewIsEnabledUseCase,
    private val setViewReceiptsIsEnabledUseCase: SetViewReceiptsIsEnabledUseCase,
) :
    BaseStateViewModel<BrandLinkUiModel, Events>(), ResendOtpCallback {

    override val _viewState: MutableStateFlow<BrandLinkUiModel> = MutableStateFlow(BrandLinkUiModel())

    /**
     * The extra buffer lets up to five events be emitted from use case callbacks without
     * suspending while collectors lag.
     */
    override val _eventsState: MutableSharedFlow<EventData<Events>> =
        MutableSharedFlow(extraBufferCapacity = 5)

    /**
     * Public holder for a saved web view Bundle, kept on the view model so it outlives a recreated
     * view.
     */
    var webViewState: Bundle? = null

    init {
        // Use cases run their requests in this view model's scope
        receiptsViewIsEnabledUseCase.init(viewModelScope)
        setViewReceiptsIsEnabledUseCase.init(viewModelScope)
    }

    private fun checkIsReceiptsViewEnabled() {
        // True leads to the web view. False stops loading, sets the waiting flag and opens the
        // agreement screen. Failure shows an error dialog whose action exits.
        receiptsViewIsEnabledUseCase.invoke(Unit) { result ->
            result.isSuccess {
                if (it) {
                    startWebViewContent()
                } else {
                    // The waiting flag is set before navigating so checkForWaitingResult can tell
                    // that the user came back without an answer.
                    updateViewState { copy(isLoading = false, isWaitingForAgreement = true) }
                    navigateToPdfAgreementScreen()
                }
            }.isFailure {
                updateViewState { copy(isLoading = false) }
                sendErrorDialog(it.errorStr?.toTextData())
            }
        }
    }

    fun navigateToQrScannerScreen(
        requestKey: String,
        resultKey: String,
        buttonName: String,
        info: String
    ) {
        navigation.globalRouter.navigateTo(
            navigation.QrScannerScreen(
                requestKey = requestKey,
                resultKey = resultKey,
                buttonName = buttonName,
                info = info
            )
        )
    }

    private fun navigateToPdfAgreementScreen() {
        navigation.globalRouter.navigateTo(
            navigation.PdfAgreementScreen(
                requestKey = AGREEMENT_REQUEST_KEY,
                resultKey = AGREEMENT_RESULT_KEY,
                pdfUrl = AGREEMENT_URL
            )
        )
    }

    /**
     * A null message is passed on to DialogData unchanged, and the dialog's action always closes
     * the screen.
     */
    private fun sendErrorDialog(message: TextData? = null) {
        sendEvent(
            Events.Dialog(
                DialogData.getErrorDialog(message) { exit() }
            )
        )
    }

    private fun setViewReceiptsIsEnabled() {
        updateViewState { copy(isLoading = true) }
        // Success emits the OTP with the receipts-switching endpoint. Failure falls back to a
        // generic retry-later text when errorStr is null. startWebViewContent is passed to the
        // result block.
        setViewReceiptsIsEnabledUseCase.invoke(Unit) { result ->
            result.isSuccess {
                sendEvent(Events.OtpData(url = NetworkOTP.RECEIPTS_VIEW_SWITCHING, otp = it))
            }.isFailure {
                sendEvent(
                    Events.Dialog(
                        DialogData.get(
                            it.errorStr?.toTextData()
                                ?: R.string.failure_try_action_later.toTextData(),
                        ).setErrorTitle()
                    )
                )
            }.result { startWebViewContent() }
        }
    }

    /**
     * isLoading stays true here and is only cleared by webViewLoaded, together with
     * isWebViewLoading.
     */
    private fun startWebViewContent() {
        updateViewState {
            copy(
                isLoading = true,
                isWebViewLoading = true,
                title = R.string.app_name_push.toTextData()
            )
        }
    }

    fun checkForWaitingResult() {
        // Still waiting means no agreement result has arrived, for example after backing out of
        // the PDF screen, so the screen closes.
        if (viewState.value.isWaitingForAgreement) {
            exit()
        }
    }

    fun exit() {
        navigation.globalRouter.exit()
    }

    fun onAgreementResult(agree: Boolean) {
        // Clearing the flag first keeps a later checkForWaitingResult from exiting.
        updateViewState { copy(isWaitingForAgreement = false) }
        if (agree) {
            setViewReceiptsIsEnabled()
        } else {
            startWebViewContent()
        }
    }

    fun init(url: String) {
        // An empty URL skips the use case and shows the error dialog with its default message.
        if (url.isNotEmpty()) {
            updateViewState { copy(url = url) }
            checkIsReceiptsViewEnabled()
        } else {
            updateViewState { copy(isLoading = false) }
            sendErrorDialog()
        }
    }

    fun webViewLoaded() {
        updateViewState { copy(isLoading = false, isWebViewLoading = false) }
    }

    companion object {
        /**
         * These keys are public so the caller can match the agreement screen's result.
         */
        const val AGREEMENT_REQUEST_KEY = "agreementRequest"
        const val AGREEMENT_RESULT_KEY = "agreementResult"
        private const val AGREEMENT_URL = "https://www.bank.example/upload/doc/check-nspk.pdf"
    }

    /**
     * Both callbacks are ignored and the whole request runs again, so the new OTP arrives as
     * another OtpData event.
     */
    override fun onResendOtp(onSuccess: (otpData: Otp) -> Unit, onFailure: (e: ApiException?) -> Unit) {
        setViewReceiptsIsEnabled()
    }

    /**
     * Always returns false.
     */
    override fun onSuccessVerification(data: Any): Boolean {
        return false
    }
}
