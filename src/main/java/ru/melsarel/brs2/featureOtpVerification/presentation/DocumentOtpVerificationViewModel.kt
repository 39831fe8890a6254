package ru.melsarel.brs2.featureOtpVerification.presentation

import android.graphics.Bitmap
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import java.io.ByteArrayOutputStream
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureOtpVerification.domain.ConfirmSignDocumentOneStepUseCase
import ru.melsarel.brs2.featureOtpVerification.domain.ConfirmSignDocumentUseCase
import ru.melsarel.brs2.featureOtpVerification.domain.CreateSignDocumentUseCase
import ru.melsarel.brs2.featureOtpVerification.domain.FinishSignUseCase
import ru.melsarel.brs2.featureOtpVerification.domain.GetDocumentUseCase
import ru.melsarel.brs2.featureOtpVerification.domain.RejectSignDocumentUseCase
import ru.melsarel.brs2.featureOtpVerification.domain.SignDocumentConfirmUserActivityEventUseCase
import ru.melsarel.brs2.featureOtpVerification.domain.SignDocumentCreateUserActivityEventUseCase
import ru.melsarel.brs2.featureOtpVerification.domain.SignDocumentInformerUserActivityUseCase
import ru.melsarel.brs2.featureOtpVerification.domain.model.FinishSignData
import ru.melsarel.brs2.featureOtpVerification.domain.model.FinishSignModel
import ru.melsarel.brs2.featureOtpVerification.domain.model.PepSignDocumentType
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignOperationConfirmationParams
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignSecondDocument
import ru.melsarel.brs2.featureOtpVerification.domain.model.StartSignOperationModel
import ru.melsarel.brs2.featureOtpVerification.domain.model.UserActivityLogger
import ru.melsarel.brs2.featureOtpVerification.domain.state.FinishSignState
import ru.melsarel.brs2.featureOtpVerification.domain.state.StartSignDocumentState
import ru.melsarel.brs2.featureOtpVerification.navigation.OtpVerificationNavDependencies
import ru.melsarel.brs2.featureOtpVerification.navigation.Screen
import ru.melsarel.brs2.otpvarification.R
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.models.otp.SignOperationCreate
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

class DocumentOtpVerificationViewModel(
    private val createSignDocumentUseCase: CreateSignDocumentUseCase,
    private val confirmSignDocumentUseCase: ConfirmSignDocumentUseCase,
    private val confirmSignDocumentOneStepUseCase: ConfirmSignDocumentOneStepUseCase,
    private val finishSignUseCase: FinishSignUseCase,
    private val getDocumentUseCase: GetDocumentUseCase,
    private val rejectSignDocumentUseCase: RejectSignDocumentUseCase,
    private val signDocumentCreateUserActivityEventUseCase: SignDocumentCreateUserActivityEventUseCase,
    private val signDocumentConfirmUserActivityEventUseCase: SignDocumentConfirmUserActivityEventUseCase,
    private val signDocumentInformerUserActivityUseCase: SignDocumentInformerUserActivityUseCase,
    private val navigation: OtpVerificationNavDependencies
) : ViewModel() {

    private var document: File? = null
    private var signDocumentType: SignDocumentType? = null

    private val _startSignDocumentState = MutableStateFlow<StartSignDocumentState>(StartSignDocumentState.Loading)
    val startSignDocumentState: StateFlow<StartSignDocumentState> = _startSignDocumentState.asStateFlow()

    private val _finishSignState = MutableStateFlow<FinishSignState>(FinishSignState.Empty)
    val finishSignState: StateFlow<FinishSignState> = _finishSignState.asStateFlow()

    /**
     * These use cases run their work in viewModelScope, so it is cancelled when the ViewModel is
     * cleared.
     */
    init {
        createSignDocumentUseCase.init(viewModelScope)
        confirmSignDocumentOneStepUseCase.init(viewModelScope)
        getDocumentUseCase.init(viewModelScope)
        rejectSignDocumentUseCase.init(viewModelScope)
    }

    /**
     * Only the approval-first-document result triggers the informer activity event. All other
     * results log nothing here.
     */
    private fun checkIfFinishSignModelNeedLogging(model: FinishSignModel) {
        when (model) {
            is FinishSignModel.FinishSignDocumentForRegisterCreditOrderApprovalFirstDocument -> {
                signDocumentInformerUserActivityUseCase.invoke(Unit)
            }

            else -> {
                // NOP
            }
        }
    }

    private fun finishSign() {
        val signDocumentType = signDocumentType
        // Only PEP types have a finish step. One-step types get their result in
        // confirmSignDocument and never reach this point.
        if (signDocumentType != null && signDocumentType is PepSignDocumentType) {
            finishSignUseCase.invoke(getFinishSignData(signDocumentType)) { result ->
                result.result(
                    { model ->
                        checkIfFinishSignModelNeedLogging(model)
                        _finishSignState.set(FinishSignState.Success(EventData(model)))
                    }, { handleConfirmError(it) }
                )
            }
        }
    }

    private fun getFinishSignData(signDocumentType: PepSignDocumentType): FinishSignData {
        // This `when` has no else branch, so every PepSignDocumentType subtype must map to a
        // FinishSignData. A new PEP type will not compile until a branch is added here.
        return when (signDocumentType) {
            is SignDocumentType.SignOpenCurrentAccount -> {
                FinishSignData.FinishSignDocumentForOpenCurrentAccount(signDocumentType.signOperationCreate.createActionId)
            }

            is SignDocumentType.SignIssueCreditCard -> {
                FinishSignData.FinishSignDocumentForIssueCreditCard(
                    signDocumentType.actionId,
                    signDocumentType.orderId
                )
            }

            is SignDocumentType.SignOpenDeposit -> {
                FinishSignData.FinishSignDocumentForOpenDeposit(signDocumentType.signOperationCreate.createActionId)
            }

            is SignDocumentType.SignRegisterCreditOrder -> {
                FinishSignData.FinishSignDocumentForCreditOrder(signDocumentType.signOperationCreate.createActionId)
            }

            is SignDocumentType.SignRegisterCreditOrderWithSecondDocument -> {
                FinishSignData.FinishSignDocumentForCreditOrderWithSecondDocument(
                    signDocumentType.signOperationCreate.createActionId,
                    signDocumentType.signOperationCreate.documentId2
                )
            }

            is SignDocumentType.SignRegisterCreditOrderWithSecondDocumentStep2 -> {
                FinishSignData.FinishSignDocumentForCreditOrder(signDocumentType.createActionId)
            }

            is SignDocumentType.SignCheckoutRegisterCreditOrder -> {
                FinishSignData.FinishSignDocumentForCheckoutRegisterCreditOrder(signDocumentType.signOperationCreate.createActionId)
            }

            is SignDocumentType.SignRegisterCreditOrderApproval -> {
                FinishSignData.FinishSignDocumentForRegisterCreditOrderApproval(signDocumentType.signOperationCreate.createActionId)
            }

            is SignDocumentType.SignRegisterCreditOrderApprovalFirstDocument -> {
                FinishSignData.FinishSignDocumentForRegisterCreditOrderApprovalFirstDocument(signDocumentType.signOperationCreate.createActionId)
            }

            is SignDocumentType.SignChangeCreditPaymentDate -> {
                FinishSignData.FinishSignChangeCreditPaymentDate(signDocumentType.signOperationCreate.createActionId)
            }

            is SignDocumentType.SignDocument -> {
                FinishSignData.FinishSignDocument
            }

            is SignDocumentType.SignClaim -> {
                FinishSignData.FinishSignClaim
            }

            is SignDocumentType.SignCreditCard -> {
                FinishSignData.FinishSignCreditCard
            }

            is SignDocumentType.SignCreditCardFront -> {
                FinishSignData.FinishSignCreditCardFront(signDocumentType.signOperationCreate.createActionId)
            }

            is SignDocumentType.SignCreditCardOrder -> {
                FinishSignData.FinishSignCreditCardOrder(
                    signDocumentType.signOperationCreate.createActionId,
                    signDocumentType.signOperationCreate.documentId2
                )
            }

            is SignDocumentType.SignCreditCardOrderStep2 -> {
                // Step-2 types pass null as the second document id, so the finish result does not
                // lead to yet another second document.
                FinishSignData.FinishSignCreditCardOrder(signDocumentType.signOperationCreate.createActionId, null)
            }

            is SignDocumentType.SignInsuranceSport -> {
                FinishSignData.FinishSignDocumentAndBack
            }

            is SignDocumentType.SignIssueCreditCardFrontStep2 -> {
                FinishSignData.FinishSignIssueCreditCardFront(signDocumentType.createActionId, null)
            }

            is SignDocumentType.SignIssueCreditCardFront -> {
                FinishSignData.FinishSignIssueCreditCardFront(
                    signDocumentType.signOperationCreate.createActionId,
                    signDocumentType.signOperationCreate.documentId2
                )
            }

            is SignDocumentType.SignInstallmentAdditionalAgreement -> {
                val signOperationCreate = signDocumentType.signOperationCreate
                FinishSignData.FinishSignInstallmentAdditionalAgreement(signOperationCreate.createActionId)
            }

            is SignDocumentType.SignIssueDigitalCard -> {
                FinishSignData.FinishSignDigitalCard(signDocumentType.actionId)
            }

            is SignDocumentType.SignFastPaymentPersonalAgreement -> {
                FinishSignData.FinishSignFastPaymentPersonalAgreement(signDocumentType.actionId)
            }

            is SignDocumentType.SignInsuranceProgramPersonalAgreement -> {
                FinishSignData.FinishSignInsuranceProgramPersonalAgreement(signDocumentType.actionId)
            }

            is SignDocumentType.SignReissueCardPersonalAgreement -> {
                FinishSignData.FinishSignReissueCardPersonalAgreement(signDocumentType.actionId)
            }

            is SignDocumentType.SignInsuranceSportPersonalDataAgreement -> {
                FinishSignData.FinishSignDocumentAndBack
            }
        }
    }

    private fun handleConfirmError(error: ApiException) {
        when (error.codeType) {
            // Business-logic errors carry the server text, possibly null, as a result rather than
            // a dialog.
            ApiException.CodeType.BusinessLogic, ApiException.CodeType.BusinessLogicEIS -> {
                _finishSignState.set(
                    FinishSignState.ErrorWithResult(
                        EventData(
                            error.errorStr.toTextDataFromNull()
                        )
                    )
                )
            }

            // On an OTP error the dialog is shown with clearCode = true, so the entered code is
            // cleared for a new attempt.
            ApiException.CodeType.OtpError -> {
                // When the server sends no text, a generic "try later" string is used.
                val message = error.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()
                showErrorDialog(message, true)
            }

            else -> {
                val message = error.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()
                showErrorDialog(message)
            }
        }
    }

    private fun openDocumentsScreen() {
        navigation.globalRouter.backTo(navigation.DocumentsScreen())
    }

    /**
     * clearCode defaults to false, so the entered code is kept unless the caller asks otherwise.
     */
    private fun showErrorDialog(message: TextData, clearCode: Boolean = false) {
        _finishSignState.set(
            FinishSignState.Error(
                EventData(
                    DialogData.get(
                        message
                    ).setErrorTitle()
                ), EventData(clearCode)
            )
        )
    }

    private fun startSigningDocument() {
        signDocumentType?.let { type ->
            document = type.file
            // Refinance types already carry their OTP, so no create request is sent. The state
            // moves straight to Success, and confirmSignDocument reads the otpId from that model.
            if (type is SignDocumentType.SignRefinance) {
                _startSignDocumentState.set(
                    StartSignDocumentState.Success(
                        StartSignOperationModel(
                            document = type.file,
                            otp = type.otp
                        )
                    )
                )
            } else {
                createSignDocument()
            }
        }
    }

    fun confirmSignDocument(code: String, screenshot: Bitmap) {
        _finishSignState.set(FinishSignState.Loading)
        // PNG compression and Base64 encoding run off the main thread. For lossless PNG the
        // quality value of 100 is ignored.
        viewModelScope.launch(Dispatchers.IO) {
            val baos = ByteArrayOutputStream()
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, baos)
            val imageBytes = baos.toByteArray()
            // NO_WRAP yields a single line with no line breaks inside the encoded screenshot.
            val encoded = Base64.encodeToString(imageBytes, Base64.NO_WRAP)
            (_startSignDocumentState.value as? StartSignDocumentState.Success)?.model?.let { startSignOperationModel ->
                signDocumentType?.let { signDocumentType ->
                    val confirmParams = SignOperationConfirmationParams(
                        startSignOperationModel.otp.otpId,
                        code,
                        encoded,
                        signDocumentType
                    )
                    // PEP types sign in two steps: this confirm call only checks the code, and
                    // finishSign then sends the type-specific finish request. Other types use a
                    // single call that returns the FinishSignModel directly.
                    if (signDocumentType is PepSignDocumentType) {
                        confirmSignDocumentUseCase.invoke(confirmParams) { either ->
                            if (confirmParams.signDocumentType is UserActivityLogger.Confirm) {
                                signDocumentConfirmUserActivityEventUseCase.invoke(confirmParams.signDocumentType)
                            }
                            either.result(
                                { finishSign() },
                                { handleConfirmError(it) }
                            )
                        }
                    } else {
                        confirmSignDocumentOneStepUseCase.invoke(confirmParams) { result ->
                            result.isSuccess { finishSignModel ->
                                _finishSignState.set(FinishSignState.Success(EventData(finishSignModel)))
                            }.isFailure {
                                handleConfirmError(it)
                            }
                        }
                    }
                }
            }
        }
    }

    fun createSignDocument() {
        signDocumentType?.let { signDocumentType ->
            createSignDocumentUseCase.invoke(signDocumentType) { either ->
                either.result(
                    { data ->
                        data.document?.let { document = it }
                        // The create event is logged only after a successful create and only for
                        // types implementing UserActivityLogger.Create.
                        if (signDocumentType is UserActivityLogger.Create) {
                            signDocumentCreateUserActivityEventUseCase.invoke(signDocumentType)
                        }
                        // The response's own document wins when present. Otherwise the file taken
                        // from the type in startSigningDocument is kept, so the Success model
                        // still carries a file when the server returns none.
                        _startSignDocumentState.set(StartSignDocumentState.Success(data.copy(document = document)))
                    },
                    {
                        // With no server message the error text is an empty string.
                        _startSignDocumentState.set(StartSignDocumentState.Error(it.errorStr ?: ""))
                    })
            }
        }
    }

    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    fun openMainScreen() {
        navigation.globalRouter.backTo(navigation.MainScreen())
    }

    fun rejectClicked(documentId: Long) {
        // Loading is shown until the reject call answers. On success the user goes back to the
        // documents screen.
        _finishSignState.set(FinishSignState.Loading)
        rejectSignDocumentUseCase.invoke(documentId) { result ->
            result.isSuccess {
                openDocumentsScreen()
            }.isFailure {
                val message = it.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()
                showErrorDialog(message)
            }
        }
    }

    /**
     * A null type leaves the start state at Loading, since startSigningDocument does nothing
     * without a type.
     */
    fun setData(signDocumentType: SignDocumentType?) {
        this.signDocumentType = signDocumentType
        startSigningDocument()
    }

    /**
     * This fetches the second document, then replaces the current screen with a step-2
     * verification screen. Back navigation therefore does not return to the first document. The
     * step-2 type is chosen from the model's subtype.
     */
    fun startSignSecondDocument(
        model: SignSecondDocument,
        requestKey: String,
        resultKey: String
    ) {
        val documentId = model.documentId2
        val createActionId = model.createActionId
        getDocumentUseCase.invoke(documentId) { result ->
            result.isSuccess { file ->
                navigation.globalRouter.replaceScreen(
                    Screen.DocumentOtpVerificationScreen(
                        requestKey = requestKey,
                        resultKey = resultKey,
                        documentType = when (model) {
                            is FinishSignModel.FinishSignDocumentForCreditOrderWithSecondDocument -> {
                                SignDocumentType.SignRegisterCreditOrderWithSecondDocumentStep2(
                                    file = file,
                                    documentId = documentId,
                                    createActionId = createActionId
                                )
                            }

                            is FinishSignModel.FinishSignDocumentForCreditCreditCardFrontWithSecondDocument -> {
                                SignDocumentType.SignIssueCreditCardFrontStep2(
                                    documentId = documentId,
                                    createActionId = createActionId,
                                    file = file
                                )
                            }

                            else -> {
                                SignDocumentType.SignCreditCardOrderStep2(
                                    file = file,
                                    signOperationCreate = SignOperationCreate(
                                        documentId2 = model.documentId2,
                                        createActionId = model.createActionId
                                    )
                                )
                            }
                        },
                        title = R.string.claim_waiting_signing.toTextData(),
                        agreeButton = R.string.claim_sign_short.toTextData()
                    )
                )
            }.isFailure {
                val message = it.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()
                showErrorDialog(message)
            }
        }
    }

    /**
     * Providers are resolved on each create, so every ViewModel gets the instances the graph
     * supplies at that moment.
     */
    class Factory @Inject constructor(
        private val createSignDocumentUseCase: Provider<CreateSignDocumentUseCase>,
        private val confirmSignDocumentUseCase: Provider<ConfirmSignDocumentUseCase>,
        private val confirmSignDocumentOneStepUseCase: Provider<ConfirmSignDocumentOneStepUseCase>,
        private val finishSignUseCase: Provider<FinishSignUseCase>,
        private val getDocumentUseCase: Provider<GetDocumentUseCase>,
        private val rejectSignDocumentUseCase: Provider<RejectSignDocumentUseCase>,
        private val signDocumentCreateUserActivityEventUseCase: Provider<SignDocumentCreateUserActivityEventUseCase>,
        private val signDocumentConfirmUserActivityEventUseCase: Provider<SignDocumentConfirmUserActivityEventUseCase>,
        private val signDocumentInformerUserActivityUseCase: Provider<SignDocumentInformerUserActivityUseCase>,
        private val navigation: Provider<OtpVerificationNavDependencies>,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(DocumentOtpVerificationViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return DocumentOtpVerificationViewModel(
                    createSignDocumentUseCase.get(),
                    confirmSignDocumentUseCase.get(),
                    confirmSignDocumentOneStepUseCase.get(),
                    finishSignUseCase.get(),
                    getDocumentUseCase.get(),
                    rejectSignDocumentUseCase.get(),
                    signDocumentCreateUserActivityEventUseCase.get(),
                    signDocumentConfirmUserActivityEventUseCase.get(),
                    signDocumentInformerUserActivityUseCase.get(),
                    navigation.get()
                ) as T
            }
            // This factory only builds DocumentOtpVerificationViewModel. Any other class is
            // rejected.
            throw IllegalStateException("Unknown ViewModel class")
        }
    }
}
