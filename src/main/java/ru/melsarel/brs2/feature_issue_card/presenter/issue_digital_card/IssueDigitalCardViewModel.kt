/*
 * Drives the screen that issues a digital debit card through a chain of repository calls, whose
 * results pass from step to step in mutable fields. getInfo fixes the product and payment system
 * and loads the form. createIssueDebitCard turns those into an actionId and opens OTP signing of
 * the personal data agreement. confirmCreateIssueDebitCard then requests the OTP and records
 * operationId, and after verification the captured screenshot is registered and the issue
 * confirmed. Results reach the UI only through two StateFlows: one holds screen data and the
 * loading flag, the other holds one-shot events such as toasts, OTP prompts and error panels.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.issue_digital_card

import android.graphics.Bitmap
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.ByteArrayOutputStream
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.feature_issue_card.domain.IssueCardRepository
import ru.melsarel.brs2.feature_issue_card.model.CardType
import ru.melsarel.brs2.feature_issue_card.model.UiEvents
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.IssueCreditCardData
import ru.melsarel.brs2.feature_issue_card.model.issue_digital_card.IssueDebitCardModel
import ru.melsarel.brs2.feature_issue_card.model.issue_digital_card.IssueDebitCardRequestModel
import ru.melsarel.brs2.feature_issue_card.model.issue_digital_card.state.IssueDigitalCardUIModel
import ru.melsarel.brs2.feature_issue_card.navigation.IssueCardNavDependencies
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_function.FileHelp
import ru.melsarel.brs2.utils.toTextData
import timber.log.Timber

/**
 * Also acts as the ResendOtpCallback for the OTP screen, which hands it the screenshot, the
 * verification success and any resend requests.
 */
class IssueDigitalCardViewModel @Inject constructor(
    private val navigation: IssueCardNavDependencies,
    internal val repository: IssueCardRepository,
    internal val fileHelp: FileHelp
) : ViewModel(),
    ResendOtpCallback {

    /**
     * Held between otpScreenshot and onSuccessVerification; while it is null, a successful
     * verification triggers neither registration nor the final confirmation.
     */
    private var screenshot: Bitmap? = null
    /**
     * Every update copies the current value through getUiModel, so fields not named in a copy keep
     * what earlier steps set.
     */
    internal val _uiDataState = MutableStateFlow(IssueDigitalCardUIModel.EMPTY)
    val uiDataState = _uiDataState.asStateFlow()

    /**
     * Starts as UiEvents.None, so collectors see no action until a step emits an event.
     */
    internal val _eventsState = MutableStateFlow(EventData<UiEvents>(UiEvents.None))
    val eventState = _eventsState.asStateFlow()

    /**
     * -1 means no product has been chosen yet; getInfo treats it, like a null payment system, as a
     * request to look the product up.
     */
    internal var displayProductId = -1
    internal var paymentSystem : PaymentSystem = PaymentSystem.Unknown
    /**
     * Stays RUB until getInfo replaces it with the first currency the loaded form offers.
     */
    internal var currencyCode: CurrencyIsoCode = CurrencyIsoCode.RUB
    /**
     * Set from the createIssueDebitCard response and read by the OTP request, the signing document
     * and the final confirm, so any of those run earlier sends -1.
     */
    internal var actionId: Int = -1

    /**
     * Overwritten with the OTP id on each request or resend, and passed as operationId when the
     * screenshot is registered.
     */
    internal var operationId = -1
    /**
     * Stays null until the offer PDF requested in init is decoded; a failed load leaves it null
     * and emits no event.
     */
    internal var digitalOffer: File? = null
    /**
     * Kept from createIssueDebitCard so that the ShowOtp event can carry it.
     */
    internal var issueDebitCardModel: IssueDebitCardModel? = null

    init {
        // Starts the offer load at construction, so it runs alongside the other steps instead of
        // waiting for the agreement screen.
        getDigitalOffer()
    }

    /**
     * Final step, reached only from registerScreenshot. On success it emits the result message; on
     * failure it emits a toast with the server text, or empty text when there is none. Loading is
     * cleared either way.
     */
    internal fun confirmDigitalIssueDebitCard() {
        viewModelScope.launch {
            repository
                .confirmDigitalIssueDebitCard(actionId)
                .isSuccess {
                    _eventsState.value =
                        EventData(
                                UiEvents.ResultInfo(
                                    TextData.set(R.string.issue_card_short_success_subtitle)
                                )
                        )
                    _uiDataState.value = getUiModel().copy(isLoading = false)
                }.isFailure { error ->
                    _eventsState.value =
                        EventData(
                            UiEvents.Toast(TextData.set(error.errorStr ?: ""))
                        )
                    _uiDataState.value = getUiModel().copy(isLoading = false)
                }
        }
    }

    /**
     * Shared by the first OTP request and by resends, so both go through the same confirm call
     * with the current actionId, and both store the returned OTP id as operationId.
     */
    private fun createRequest(onSuccess: (Otp) -> Unit, onFailure: (ApiException) -> Unit) {
        viewModelScope.launch {
            repository
                .confirmCreateIssueDebitCard(actionId)
                .isSuccess {
                    operationId = it.otpId
                    onSuccess(it)
                }.isFailure {
                    onFailure(it)
                }
        }
    }

    private fun getDigitalOffer() {
        viewModelScope.launch {
            repository.getDigitalOfferPdf().isSuccess {
                digitalOffer = fileHelp.base64ToPDF(it)
            }
        }
    }

    /**
     * Called from createIssueDebitCard with the new actionId while loading is still on. Decoding
     * and navigation exceptions are only logged, and loading is cleared after the attempt whether
     * or not the screen opened.
     */
    internal fun getPersonalDataAgreementPdf(actionId: Int) {
        viewModelScope.launch {
            repository.getPersonalDataAgreementPdf(actionId = actionId).isSuccess { model ->
                try {
                    openOtpVerificationScreen(fileHelp.base64ToPDF(model))
                } catch (e: Exception) {
                    Timber.e(e)
                }
                _uiDataState.value = getUiModel().copy(isLoading = false)
            }.isFailure { error ->
                _uiDataState.value = getUiModel().copy(isLoading = false)
                _eventsState.value = EventData(UiEvents.Toast(TextData.set(error.errorStr ?: "")))
            }
        }
    }

    /**
     * Snapshot that every state copy in this class starts from.
     */
    internal fun getUiModel() = _uiDataState.value

    /**
     * Opens signing of the agreement as a SignIssueDigitalCard document with the current actionId
     * widened to Long. The two fixed strings are passed as the request and result keys.
     */
    internal fun openOtpVerificationScreen(document: File) {
        navigation.globalRouter.navigateTo(
            navigation.DocumentOtpVerificationScreen(
                "REQUEST_SIGN_KEY_AGREEMENT",
                "RESULT_SIGN_KEY_AGREEMENT",
                SignDocumentType.SignIssueDigitalCard(
                    file = document,
                    actionId = actionId.toLong()
                ),
                TextData.set(R.string.claim_waiting_signing),
                TextData.set(R.string.claim_sign_short)
            )
        )
    }

    /**
     * Turns loading on synchronously, then encodes the bitmap as PNG, where the quality of 100 is
     * ignored because PNG is lossless. It then applies Base64 with NO_WRAP, so the string has no
     * line breaks. Success chains straight into confirmDigitalIssueDebitCard, which clears
     * loading.
     */
    private fun registerScreenshot(screenshot: Bitmap) {
        _uiDataState.value = getUiModel().copy(isLoading = true)
        viewModelScope.launch {
            val byteArrayOutputStream = ByteArrayOutputStream()
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            val byteArray: ByteArray = byteArrayOutputStream.toByteArray()
            val screenshotEncoded: String =
                Base64.encodeToString(byteArray, Base64.NO_WRAP)

            repository.registerScreenshotIssueDebitCard(
                operationId = operationId,
                screenshot = screenshotEncoded,
                documentType = "CLIENT_CONFIRM_AGREEMENT"
            ).isSuccess {
                confirmDigitalIssueDebitCard()
            }.isFailure { error ->
                _eventsState.value = EventData(UiEvents.Toast(TextData.set(error.errorStr ?: "")))
                _uiDataState.value = getUiModel().copy(isLoading = false)
            }
        }
    }

    /**
     * Needs actionId from createIssueDebitCard. Success clears loading and emits ShowOtp with the
     * OTP and the stored issue model; failure emits only a toast.
     */
    fun confirmCreateIssueDebitCard() = createRequest(
        onSuccess = { otp ->
            _uiDataState.value = getUiModel().copy(isLoading = false)
            _eventsState.value =
                EventData(
                    UiEvents.ShowOtp(
                        OtpData(NetworkOTP.ISSUE_DEBIT_CARD, otp),
                        issueDebitCardModel
                    )
                )
        },
        onFailure = { error ->
            _eventsState.value =
                EventData(
                    UiEvents.Toast(TextData.set(error.errorStr ?: ""))
                )
        }
    )

    /**
     * Builds the request from the fields getInfo filled in, so it has to run after getInfo has
     * succeeded. Loading stays on through the agreement PDF step, which is where it is cleared.
     */
    fun createIssueDebitCard() {
        _uiDataState.value = getUiModel().copy(isLoading = true)
        viewModelScope.launch {
            val repositoryModel =
                IssueDebitCardRequestModel(
                    displayProductId = displayProductId,
                    paymentSystem = paymentSystem,
                    currencyCode = currencyCode
                )

            repository
                .createIssueDebitCard(repositoryModel)
                .isSuccess {
                    issueDebitCardModel = it
                    actionId = it.actionId
                    getPersonalDataAgreementPdf(it.actionId)
                }
                .isFailure { error ->
                    _uiDataState.value = getUiModel().copy(isLoading = false)
                    _eventsState.value = EventData(
                        UiEvents.Toast(TextData.set(error.errorStr ?: ""))
                    )
                }
        }
    }

    fun getInfo(displayProductId: Int, paymentSystem: PaymentSystem?) {
        // Loading is set before the coroutine starts, so the UI shows it at once.
        _uiDataState.value = getUiModel().copy(isLoading = true)
        viewModelScope.launch {
            // Either a null system or an id of -1 sends the call into the lookup branch; for
            // example, getInfo(-1, some system) ignores the system passed in.
            if (paymentSystem == null || displayProductId == -1) {
                // No product given: pick the debit card product that can't be signed yet
                val product = repository
                    .getProducts()
                    .result
                    ?.firstOrNull {
                        it.isSignAvailable.not() &&
                                it.filterOptions.cardType.firstOrNull()?.type == CardType.DEBIT_CARD &&
                                it.id == 93
                    }

                // The payment system comes from the first image URL entry of the chosen product.
                val paymentSystemToTest = product?.imageUrls?.firstOrNull()?.paymentSystem
                // A null product list, no matching product or no image entry all end in the same
                // generic error panel, and the fields stay unchanged.
                if (product == null || paymentSystemToTest == null) {
                    _uiDataState.value = getUiModel().copy(isLoading = false)
                    _eventsState.value = EventData(
                        UiEvents.ShowErrorPanel(R.string.failure_try_action_later.toTextData())
                    )
                    return@launch
                }

                // The this@ qualifier reaches the class fields, which the parameters of the same
                // names shadow.
                this@IssueDigitalCardViewModel.displayProductId = product.id
                this@IssueDigitalCardViewModel.paymentSystem = paymentSystemToTest
            } else {
                this@IssueDigitalCardViewModel.displayProductId = displayProductId
                this@IssueDigitalCardViewModel.paymentSystem = paymentSystem
            }

            // Built from the fields rather than the parameters, so both branches feed the same
            // request.
            val data = IssueCreditCardData(
                displayProductId = this@IssueDigitalCardViewModel.displayProductId,
                paymentSystem = PaymentSystem.nameDTO(this@IssueDigitalCardViewModel.paymentSystem)
            )

            repository.getIssueDebitCardForm(data)
                .isSuccess {
                    _uiDataState.value = getUiModel().copy(information = it, isLoading = false)
                    // The first currency offered becomes the one that createIssueDebitCard sends.
                    currencyCode = it.currencies.first()
                }.isFailure { e ->
                    _uiDataState.value = getUiModel().copy(isLoading = false)
                    _eventsState.value =
                        EventData(UiEvents.ShowErrorPanel(TextData.set(e.errorStr ?: "")))
                }
        }
    }

    /**
     * Opens the given URL in the PDF viewer as it stands.
     */
    fun linkClick(link: String) {
        navigation.globalRouter.navigateTo(
            navigation.PdfViewerScreen(
                pdfUrl = link
            )
        )
    }

    /**
     * Passes digitalOffer as it is at this moment, so the screen receives null if the init load
     * has not finished or has failed.
     */
    fun navigateToAgreementScreen(requestKey: String, resultKey: String) {
        navigation.globalRouter.navigateTo(
            navigation.PdfAgreementScreen(
                requestKey,
                resultKey,
                null,
                digitalOffer,
                true,
                TextData.set(R.string.offer_title)
            )
        )
    }

    fun navigateToMainScreen() {
        navigation.globalRouter.backTo(
            navigation.MainScreen()
        )
    }

    /**
     * Resending repeats the create request, and the caller's callbacks replace the ones used for
     * the first OTP, while operationId is updated to the new OTP id on resend.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        createRequest(onSuccess, onFailure)
    }

    /**
     * Called by the OTP screen after a correct code. Registration runs only if a screenshot was
     * delivered first, and false is returned in every case.
     */
    override fun onSuccessVerification(data: Any): Boolean {
        screenshot?.let {
            registerScreenshot(it)
        }
        return false
    }

    override fun otpScreenshot(screenshot: Bitmap?) {
        // Accepts null, which clears any earlier screenshot.
        this.screenshot = screenshot
    }

    /**
     * Only updates the UI state; no step in this class reads the switch.
     */
    fun setSwitchChecked(isActive: Boolean) {
        _uiDataState.value = getUiModel().copy(switchIsChecked = isActive)
    }
}
