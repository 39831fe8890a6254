/*
 * Drives the credit history agreement screen. The fragment supplies arguments through initData,
 * and a button press asks the use case to create the agreement, which yields an OTP. The view
 * model answers through two flows: uiState carries loading, and eventState carries the OTP and
 * error dialogs. As the ResendOtpCallback it repeats the same request on resend. Once verification
 * succeeds, it either replaces the screen with the agreement PDF or leaves, depending on
 * isPurchase. All navigation goes through the injected dependencies' global router.
 */
package ru.elletix.feature_credit_history.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Screen
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.elletix.feature_credit_history.R
import ru.elletix.feature_credit_history.feature.domain.CreateCreditHistoryAgreementUseCase
import ru.elletix.feature_credit_history.feature.model.ui.CreditHistoryPaymentUiModel
import ru.elletix.feature_credit_history.feature.model.ui.UiEvents
import ru.elletix.feature_credit_history.feature.navigation.CreditHistoryNavDependencies
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

internal class CreditHistoryAgreementViewModel @Inject constructor(
    private val createCreditHistoryAgreementUseCase: CreateCreditHistoryAgreementUseCase,
    private val navigation: CreditHistoryNavDependencies
) : ViewModel(), ResendOtpCallback {

    //region Params
    private var pdfUrl: String = ""
    private var pdfName: String = ""
    private var agreementUrl: String = ""
    /**
     * Kept from initData and forwarded unchanged to every PdfAgreementScreen this class builds.
     */
    private var requestKey = ""
    private var resultKey = ""
    /**
     * Read only in onSuccessVerification, where it decides whether a verified OTP leads to the
     * agreement PDF or back out of the flow.
     */
    private var isPurchase = false

    companion object {

        //Виды услуг
        private const val ACCEPT_TYPE: Int = 57


    }

    //endregion

    //region State
    private val _uiState = MutableStateFlow(CreditHistoryPaymentUiModel())
    val uiState: StateFlow<CreditHistoryPaymentUiModel>
        get() = _uiState.asStateFlow()

    private val state: CreditHistoryPaymentUiModel
        get() = _uiState.value


    /**
     * Holds only the latest event, wrapped in EventData, and starts with UiEvents.None so
     * collectors always get an initial value.
     */
    private val _eventsState = MutableStateFlow(EventData<UiEvents>(UiEvents.None))
    val eventState = _eventsState.asStateFlow()

    //endregion

    init {
        // Runs once at construction, so the use case receives the view model's coroutine scope
        // before createPurchase can call invoke.
        createCreditHistoryAgreementUseCase.init(viewModelScope)
    }

    /**
     * The parameter shadows the stored pdfUrl, so the caller decides which document is previewed.
     * Unlike the screen opened after verification, showAgreement is false here.
     */
    fun getPdfScreen(pdfUrl: String): Screen {
        return navigation.PdfAgreementScreen(
            requestKey = requestKey,
            resultKey = resultKey,
            pdfUrl = pdfUrl,
            showAgreement = false,
            title = R.string.offer_title.toTextData()
        )
    }

    /**
     * Must run before the button press or OTP verification, because createPurchase and
     * onSuccessVerification read these fields.
     */
    fun initData(
        pdfUrl: String,
        pdfName: String,
        agreementUrl: String,
        isPurchase: Boolean,
        requestKey: String,
        resultKey: String
    ) {
        this.pdfUrl = pdfUrl
        this.pdfName = pdfName
        this.agreementUrl = agreementUrl
        this.isPurchase = isPurchase
        this.requestKey = requestKey
        this.resultKey = resultKey
    }

    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    fun onButtonClicked() {
        createCreditHistoryPurchase()
    }

    //region logic
    private fun createCreditHistoryPurchase() {
        // Loading is switched on before the request and switched off again in whichever callback
        // receives the result.
        updateUiState {
            startLoading()
        }
        createPurchase(
            onSuccess = { otp ->
                updateUiState {
                    stopLoading()
                }
                sendEvent(UiEvents.OtpDialog(OtpData(NetworkOTP.CREDIT_HISTORY_AGREEMENT, otp)))
            },
            onFailure = {
                updateUiState {
                    stopLoading()
                }
                val msg = it.errorStr?.toTextData() ?: R.string.base_failed_message.toTextData()
                sendDialogError(msg)
            }
        )
    }

    //region create payment logic
    private fun createPurchase(onSuccess: (Otp) -> Unit, onFailure: (ApiException) -> Unit) {
        // Every request, first or resent, sends the same constant accept type, flag true, and the
        // link and title stored by initData.
        val params = CreateCreditHistoryAgreementUseCase.Params(
            acceptType = ACCEPT_TYPE,
            flag = true,
            documentLink = pdfUrl,
            documentTitle = pdfName
        )
        createCreditHistoryAgreementUseCase.invoke(params) { result ->
            result.isSuccess { st ->
                onSuccess(st)
            }.isFailure { exception ->
                onFailure(exception)
            }
        }
    }

    //endregion

    //region navigate
    private fun navigateToPdfAgreementScreen(requestKey: String, resultKey: String) {
        with(navigation) {
            // replaceScreen swaps the current screen for the agreement PDF rather than pushing
            // onto it. This PDF comes from agreementUrl, not pdfUrl.
            globalRouter.replaceScreen(
                PdfAgreementScreen(
                    requestKey = requestKey,
                    resultKey = resultKey,
                    pdfUrl = agreementUrl,
                    showAgreement = true,
                    title = R.string.offer.toTextData()
                )
            )
        }
    }
    //endregion

    //region error
    private fun sendDialogError(msg: TextData, action: () -> Unit = {}) {
        // The action defaults to a no-op and is attached to the error dialog through setError.
        sendEvent(
            UiEvents.Dialog(
                DialogData.getErrorDialog(msg)
                    .setError(action)
            )
        )
    }

    //endregion

    //endregion


    override fun onSuccessVerification(data: Any): Boolean {
        // The branch depends on isPurchase from initData: a purchase goes on to the agreement PDF,
        // otherwise the router exits.
        if (isPurchase) {
            navigateToPdfAgreementScreen(requestKey, resultKey)
        } else {
            navigateBack()
        }
        return false
    }

    override fun onResendOtp(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        // The resend failure handler takes a nullable exception, so Kotlin accepts it where
        // createPurchase expects a handler for a non-null one.
        createPurchase(onSuccess, onFailure)
    }


    private fun sendEvent(event: UiEvents) {
        // A new EventData wrapper is created for every call.
        _eventsState.value = EventData(event)
    }

    private fun updateUiState(
        newState: CreditHistoryPaymentUiModel.() -> CreditHistoryPaymentUiModel
    ) {
        // The lambda runs with the current state as its receiver, and the copy it returns becomes
        // the new state.
        val new = newState.invoke(_uiState.value)
        updateUiState(new)
    }

    private fun updateUiState(newState: CreditHistoryPaymentUiModel) {
        _uiState.set(newState)
    }
}
