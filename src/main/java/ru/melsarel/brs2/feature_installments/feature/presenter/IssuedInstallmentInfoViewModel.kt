/*
 * Backs the screen listing a user's issued installments and the card operations that can still be
 * turned into installments. Data comes either directly through setInstalmentInfo or from loadInfo;
 * either way it fills installment and productIds and renders uiList through toUiList, which also
 * hands back the list kept for show and hide. Choosing an operation checks for an additional
 * agreement first. Without one, the user goes straight to the open-installment screen. With one,
 * the flow runs confirmation dialog, agreement creation, document fetch and OTP signing, and
 * agreementSigned then resumes the remembered currentOperation. Persistent screen data flows
 * through screenState, while one-off dialogs and result screens go through eventState.
 */
package ru.melsarel.brs2.feature_installments.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_installments.R
import ru.melsarel.brs2.feature_installments.feature.domain.CheckAdditionalAgreementUseCase
import ru.melsarel.brs2.feature_installments.feature.domain.GetIssuedInstalmentInfoUseCase
import ru.melsarel.brs2.feature_installments.feature.domain.InstallmentsRepository
import ru.melsarel.brs2.feature_installments.feature.model.IssuedInstallmentUIModel
import ru.melsarel.brs2.feature_installments.feature.model.state.IssuedInstallmentState
import ru.melsarel.brs2.feature_installments.feature.model.state.UiEvents
import ru.melsarel.brs2.feature_installments.feature.model.state.onHideButton
import ru.melsarel.brs2.feature_installments.feature.model.state.toUiList
import ru.melsarel.brs2.feature_installments.feature.navigation.InstallmentsNavDependencies
import ru.melsarel.brs2.feature_installments.feature.navigation.Screen
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel
import ru.melsarel.brs2.utils.general_models.models.IssuedInstallmentModel
import ru.melsarel.brs2.utils.general_models.models.OperationForInstallmentModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.otp.SignOperationCreate
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData.Companion.set
import javax.inject.Inject

class IssuedInstallmentInfoViewModel @Inject constructor(
    internal val navigation: InstallmentsNavDependencies,
    private val getIssuedInstalmentInfoUseCase: GetIssuedInstalmentInfoUseCase,
    private val checkAdditionalAgreementUseCase: CheckAdditionalAgreementUseCase,
    private val repository: InstallmentsRepository
) : ViewModel() {

    /**
     * Last loaded or passed-in model. Its installment and operation groups are searched to map a
     * clicked item back to the contract id of its card.
     */
    internal var installment: InstallmentModel? = null
    /**
     * Captured by the toUiList callback when the list is rendered. It stays null until then, which
     * makes showHideInstallment a no-op.
     */
    internal var issuedInstallmentUiList: List<IssuedInstallmentUIModel>? = null
    private var productId: ProductId? = null
    /**
     * Operation waiting for the additional agreement to be signed. agreementSigned reads it later
     * to continue navigation, and it is cleared when no agreement is needed.
     */
    internal var currentOperation: OperationForInstallmentModel? = null
    /**
     * Card products used to resolve a contract id into a full ProductId for navigation.
     */
    internal var productIds: List<ProductId> = emptyList()

    /**
     * Holds only the latest one-off event. Each sendEvent replaces it with a new EventData,
     * starting from UiEvents.None.
     */
    private val _eventsState = MutableStateFlow<EventData<UiEvents>>(EventData(UiEvents.None))
    val eventState = _eventsState.asStateFlow()

    private val _screenState = MutableStateFlow(IssuedInstallmentState())
    val screenState = _screenState.asStateFlow()

    /**
     * Both use cases are bound to viewModelScope here, before any invoke call, so their work is
     * cancelled together with the ViewModel.
     */
    init {
        getIssuedInstalmentInfoUseCase.init(viewModelScope)
        checkAdditionalAgreementUseCase.init(viewModelScope)
    }

    fun onBackButtonPressed() {
        navigation.globalRouter.exit()
    }

    /**
     * Accepts ready data only when both arguments are present. If either is null, an error dialog
     * is shown whose action leaves the screen.
     */
    fun setInstalmentInfo(
        installment: InstallmentModel?,
        productIds: List<ProductId>?
    ) {
        if (installment != null && productIds != null) {
            this.installment = installment
            this.productIds = productIds
            updateViewState {
                copy(
                    uiList = installment.toUiList { liveCard ->
                        issuedInstallmentUiList = liveCard
                    }
                )
            }
        } else {
            sendEvent(
                UiEvents.Dialog(
                    DialogData.getErrorDialog {
                        navigation.globalRouter.exit()
                    }
                )
            )
        }
    }

    /**
     * Fetches installment data and rebuilds productIds from it. Example: cards A(1), B(2), C(3)
     * with installments on contract 3 give productIds [A, C]. If contract 1 had installments
     * instead, the list would be [A, A], and find lookups take the first match.
     */
    fun loadInfo(allProductIds: List<ProductId>?) {
        if (allProductIds != null) {
            updateViewState { copy(isLoading = true) }
            getIssuedInstalmentInfoUseCase.invoke(Unit) {
                it.isSuccess { installmentModel ->
                    val cardIdsFromInstallments = installmentModel.installments.map { it.contractId}
                    val cardIdsFromOperations = installmentModel.operations.map { it.contractId}
                    val allCardIds = (cardIdsFromInstallments + cardIdsFromOperations).toSet()
                    // Only CARD products take part. Other product types never reach productIds
                    // here.
                    val allProductCardIds = allProductIds.filter { it.productType == ProductType.CARD }
                    val allProductIdInInstallments =  allProductCardIds.filter { it.contractId in allCardIds }
                    // The first card product goes first, followed by the cards that have installments or operations
                    productIds = listOfNotNull(allProductCardIds.firstOrNull()) + allProductIdInInstallments
                    installment = installmentModel
                    updateViewState {
                        copy(
                            isLoading = false,
                            uiList = installmentModel.toUiList { liveCard ->
                                issuedInstallmentUiList = liveCard
                            }
                        )
                    }
                }.isFailure {
                    // Uses the server error text when present and otherwise the generic error
                    // string.
                    val errorText = it.errorStr?.toTextData()
                        ?: R.string.error.toTextData()
                    updateViewState { copy(isLoading = false, error = errorText) }
                }
            }
        } else updateViewState {
            copy(isLoading = false, error = R.string.failure_try_action_later.toTextData())
        }
    }

    /**
     * Applies the update to the current state value and publishes the result.
     */
    internal fun updateViewState(stateUpdate: IssuedInstallmentState.() -> IssuedInstallmentState) {
        _screenState.set(screenState.value.stateUpdate())
    }

    internal fun sendEvent(event: UiEvents) {
        _eventsState.value = EventData(event)
    }


    fun onOtherInstallmentsClick() {
        navigation.globalRouter.navigateTo(navigation.PromotionsScreenWithInstallments())
    }

    fun navigateToDetailInfoAboutInstallment(installmentModel: IssuedInstallmentModel) {
        val productId = getProductIdForDetailInstallment(installmentModel)
        navigation.globalRouter.navigateTo(
            Screen.InstallmentDetailInfoScreen(
                transactionId = installmentModel.transactionId,
                productId = productId
            )
        )
    }

    /**
     * Finds the installment group containing the model and takes its contract id. It prefers
     * productId when that contract matches, then searches productIds. If both fail, it builds a
     * CARD ProductId from that contract id with no cardId.
     */
    private fun getProductIdForDetailInstallment(installmentModel: IssuedInstallmentModel): ProductId {
        val cardId = installment?.installments
            ?.firstOrNull { it.installments.contains(installmentModel) }?.contractId
        val mainProductId = productId
        return when {
            cardId == null -> null
            cardId == mainProductId?.contractId -> mainProductId
            else -> productIds.find { product -> product.contractId == cardId }
        } ?: ProductId(
            contractId = cardId,
            cardId = null,
            productType = ProductType.CARD
        )
    }

    /**
     * Resolves the card of the clicked operation. If no operation group contains it, nothing
     * happens and no loading state is set.
     */
    fun issueInstallment(operation: OperationForInstallmentModel) {
        val cardId = installment?.operations?.firstOrNull {
            it.operations.contains(operation)
        }?.contractId
        cardId?.let { checkAdditionalAgreement(it, operation) }
    }

    private fun checkAdditionalAgreement(
        cardId: Int,
        operation: OperationForInstallmentModel
    ) {
        // Loading stays on until the use case reports back, and is cleared in both branches.
        updateViewState { copy(isLoading = true) }
        checkAdditionalAgreementUseCase.invoke(cardId) {
            it.isSuccess { data ->
                updateViewState { copy(isLoading = false) }
                // An agreement is required, so the operation is remembered for after signing. The
                // dialog's continue button starts agreement creation for the same card.
                if (data.isAdditionalAgreement) {
                    currentOperation = operation
                    sendEvent(
                        UiEvents.Dialog(
                            DialogData(
                                message = data.additionalAgreementInfoText.toTextDataFromNull(),
                                positiveButton = R.string.continue_action.toTextData(),
                                positiveButtonAction = {
                                    createAdditionalAgreement(cardId)
                                }
                            )
                        )
                    )
                } else {
                    // Cleared so a later agreementSigned cannot reopen an older operation.
                    currentOperation = null
                    navigateToOpenInstallmentClick(operation)
                }
            }.isFailure {
                val errorText = it.errorStr?.toTextData()
                    ?: R.string.error.toTextData()
                updateViewState {
                    copy(isLoading = false, error = errorText)
                }
            }
        }
    }

    /**
     * Same resolution as for issued installments, but it searches the operation groups. A clicked
     * operation therefore maps to the card that offered it.
     */
    private fun getProductIdForOperation(operation: OperationForInstallmentModel): ProductId {
        val cardId = installment?.operations?.firstOrNull {
            it.operations.contains(operation)
        }?.contractId
        val mainProductId = productId
        return when {
            cardId == null -> null
            cardId == mainProductId?.contractId -> mainProductId
            else -> productIds.find { product -> product.contractId == cardId }
        } ?: ProductId(
            contractId = cardId,
            cardId = null,
            productType = ProductType.CARD
        )
    }

    /**
     * Used after signing. If currentOperation is null, it does nothing.
     */
    private fun navigateToOpenInstallmentAfterAgreementClick() {
        currentOperation?.let {
            val productId = getProductIdForOperation(it)
            navigation.globalRouter.navigateTo(
                Screen.OpenInstallmentScreen(
                    transactionId = it.transactionId,
                    productId = productId
                )
            )
        }
    }

    /**
     * Direct path for operations that need no agreement.
     */
    internal fun navigateToOpenInstallmentClick(operation: OperationForInstallmentModel) {
        val productId = getProductIdForOperation(operation)
        navigation.globalRouter.navigateTo(
            Screen.OpenInstallmentScreen(
                transactionId = operation.transactionId,
                productId = productId
            )
        )
    }

    /**
     * Loading stays true across both requests. It is cleared only when getAdditionalAgreement
     * finishes or when creation fails.
     */
    internal fun createAdditionalAgreement(cardId: Int) {
        updateViewState { copy(isLoading = true) }
        viewModelScope.launch {
            // The created document and action ids are passed on unchanged. The same pair later
            // forms the SignOperationCreate for OTP signing.
            repository.createInstallmentAdditionalAgreement(cardId)
                .isSuccess { data ->
                    getAdditionalAgreement(data.documentId, data.actionId)
                }.isFailure {
                    val errorText = it.errorStr?.toTextData()
                        ?: R.string.error.toTextData()
                    updateViewState {
                        copy(isLoading = false, error = errorText)
                    }
                }
        }
    }

    /**
     * Suspends inside the coroutine started by createAdditionalAgreement, so it runs only after
     * creation succeeds.
     */
    internal suspend fun getAdditionalAgreement(docId: Long, actionId: Long) {
        repository.getAdditionalAgreement(docId)
            .isSuccess {
                updateViewState { copy(isLoading = false) }
                // The fetched file and ids go to the OTP screen, which signs the agreement
                // document.
                navigation.globalRouter.navigateTo(
                    navigation.DocumentOtpVerificationScreen(
                        documentType = SignDocumentType.SignInstallmentAdditionalAgreement(
                            file = it,
                            signOperationCreate = SignOperationCreate(docId, actionId)
                        ),
                        title = R.string.agreement.toTextData()
                    )
                )
            }.isFailure {
                val errorText = it.errorStr?.toTextData()
                    ?: R.string.error.toTextData()
                updateViewState {
                    copy(isLoading = false, error = errorText)
                }
            }
    }

    /**
     * Shows a success result with the given message. Both the main button and closing the result
     * continue to the open-installment screen for currentOperation.
     */
    fun agreementSigned(message: String) {
        sendEvent(
            UiEvents.ResultInfo(
                ResultInfoLayoutBuilder().apply {
                    setStandardResultSuccessInfo(
                        title = message.toTextData(),
                        onMainButtonAction = {
                            navigateToOpenInstallmentAfterAgreementClick()
                        },
                        onMainButtonText = R.string.continue_action.toTextData(),
                        onCloseAction = {
                            navigateToOpenInstallmentAfterAgreementClick()
                        }
                    )
                }
            )
        )
    }

    /**
     * Passes the captured list to onHideButton to toggle part of the displayed list. It does
     * nothing until a list has been rendered.
     */
    fun showHideInstallment() {
        issuedInstallmentUiList?.let {
            updateViewState {
                copy(uiList = screenState.value.uiList.onHideButton(it))
            }
        }
    }
}
