/*
 * Drives the virtual card detail screen: it keeps the card's input parameters, loads the card
 * details into a StateFlow-backed UI state and runs the OTP-protected flow that reveals
 * confidential card data. initInputData has to come first, because loading, renaming and the OTP
 * requests all read the stored parameters and silently do nothing without them. loadData fetches
 * the details and builds the screen list. showConfidentialInfo requests an OTP and emits a ShowOtp
 * event. The ShowCustomResultDialogCallback methods then resend the code or confirm it and store
 * the revealed data. Lasting state goes through uiState and one-off actions such as toasts go
 * through eventsState.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.domain.detail_info.ConfidentialInfoVirtualCardUseCase
import ru.melsarel.brs2.feature_card_info.domain.detail_info.ConfirmConfidentialInfoVirtualCardUseCase
import ru.melsarel.brs2.feature_card_info.domain.detail_info.VirtualCardDetailsUseCase
import ru.melsarel.brs2.feature_card_info.model.CardInfoInputParams
import ru.melsarel.brs2.feature_card_info.model.detail_info.ItemDetailInfoBlock
import ru.melsarel.brs2.feature_card_info.model.detail_info.VirtualCardDetailsModel
import ru.melsarel.brs2.feature_card_info.model.states.UiActions
import ru.melsarel.brs2.feature_card_info.model.states.VirtualCardDetailInfoState
import ru.melsarel.brs2.feature_card_info.navigation.CardInfoNavDependencies
import ru.melsarel.brs2.feature_card_info.ui.samples.CardBlock
import ru.melsarel.brs2.feature_card_info.ui.samples.change
import ru.melsarel.brs2.feature_product_detail.data.model.card.RequisitesModel
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Also serves as the callback for the OTP verification screen, so the code check and resend
 * requests land back in this ViewModel.
 */
internal class VirtualCardDetailInfoViewModel @Inject constructor(
    private val navigation: CardInfoNavDependencies,
    private val confidentialInfoVirtualCardUseCase: ConfidentialInfoVirtualCardUseCase,
    private val confirmConfidentialInfoVirtualUseCase: ConfirmConfidentialInfoVirtualCardUseCase,
    private val virtualCardDetailsUseCase: VirtualCardDetailsUseCase
) : ViewModel(), ShowCustomResultDialogCallback {

    /**
     * Stays null until initInputData runs, and stays null if it receives null.
     */
    private var cardInfoInputParams: CardInfoInputParams? = null

    /**
     * Each use case gets viewModelScope, so work launched on that scope is cancelled when the
     * ViewModel is cleared.
     */
    init {
        confidentialInfoVirtualCardUseCase.init(scope = viewModelScope)
        confirmConfidentialInfoVirtualUseCase.init(scope = viewModelScope)
        virtualCardDetailsUseCase.init(scope = viewModelScope)
    }

    /**
     * Puts the requisites row first and the payment block second, and each is added only when
     * available; with no card number and no usable amount the list is empty.
     */
    fun constructUiList(virtualModel: VirtualCardDetailsModel): List<Any> {
        val listInfo = mutableListOf<Any>()
        getRequisites()?.let { listInfo.add(it) }
        if (isNeedPaymentBlock(virtualModel)) listInfo.add(getPaymentBlock(virtualModel))
        return listInfo
    }

    private val cardBlock = CardBlock.init()

    /**
     * Shared by the first OTP request and by resends, so both send the same virtual flag and
     * product id; without input params neither callback is invoked.
     */
    private fun getConfidentialInfo(
        onSuccess: (otp: Otp) -> Unit,
        onFailure: (e: ApiException?) -> Unit
    ) {
        cardInfoInputParams?.let { inputParams ->
            confidentialInfoVirtualCardUseCase.invoke(
                ConfidentialInfoVirtualCardUseCase.Params(isVirtualCard(), inputParams.productId)
            ) {
                // Success and failure are chained on the same result, so exactly the matching
                // callback receives the OTP or the exception.
                it.isSuccess { otp -> onSuccess(otp) }.isFailure { e -> onFailure(e) }
            }
        }
    }

    private val _uiState = MutableStateFlow(VirtualCardDetailInfoState())
    /**
     * With no replay, events emitted while nobody collects are not kept, and once five are waiting
     * for a slow collector tryEmit fails and the event is dropped.
     */
    private val _eventsState = MutableSharedFlow<EventData<UiActions>>(extraBufferCapacity = 5)
    val eventsState = _eventsState.asSharedFlow()
    val uiState: StateFlow<VirtualCardDetailInfoState>
        get() = _uiState.asStateFlow()

    /**
     * A fresh block is built on every call, so a second successful loadData replaces the
     * balance and blocked rows rather than appending them again.
     */
    private fun getPaymentBlock(detailVirtual: VirtualCardDetailsModel): ItemDetailInfoBlock {
        val cardBlock = CardBlock.init()
        detailVirtual.initialAmount?.let { amount ->
            cardBlock.add(CardBlock.balanceOwnFunds.change {
                infoDetail = amount.toMoneyTextDataAutoInt()
            })
        }
        detailVirtual.blockedAmount?.let { amount ->
            cardBlock.add(CardBlock.lockAmount.change {
                infoDetail = amount.toMoneyTextDataAutoInt()
                moreDetailShow = true
                moreDetailText = TextData.set(R.string.blocked_amount_info)
            })
        }
        return cardBlock.item
    }

    /**
     * Returns null when there are no input params or no card number, which leaves the requisites
     * row out of the list.
     */
    private fun getRequisites(): RequisitesModel? {
        val cardNumber = cardInfoInputParams?.cardNumber ?: return null
        return RequisitesModel().setMaskedNumber(cardNumber)
    }

    /**
     * True when either amount is present and not NaN; for example a null initialAmount with a
     * blockedAmount that is a number still shows the block.
     */
    private fun isNeedPaymentBlock(detailVirtual: VirtualCardDetailsModel): Boolean {
        if (detailVirtual.initialAmount?.isNaN == false) return true
        if (detailVirtual.blockedAmount?.isNaN == false) return true
        return false
    }

    /**
     * False when no params are set.
     */
    private fun isVirtualCard() = cardInfoInputParams?.productType == ProductType.VIRTUALCARD

    private fun navigateBack() {
        navigation.globalRouter.exit()
    }

    private fun sendEvent(event: UiActions) {
        _eventsState.tryEmit(EventData(event))
    }

    fun sendToast(msg: TextData) {
        sendEvent(UiActions.Toast(msg))
    }

    /**
     * Applies the lambda with the current state as receiver, so callers write copy(...) or state
     * helpers and get the result stored.
     */
    private fun updateUiState(action: VirtualCardDetailInfoState.() -> VirtualCardDetailInfoState) {
        updateUiState(_uiState.value.action())
    }

    private fun updateUiState(new: VirtualCardDetailInfoState) {
        _uiState.set(new)
    }

    /**
     * Opens the rename screen with the product id and current label; does nothing before params
     * are set.
     */
    fun clickChangeCardName() {
        cardInfoInputParams?.let {
            navigation.globalRouter.navigateTo(
                navigation.RenameProductAliasScreen(it.productId, TextData.set(it.label))
            )
        }
    }

    /**
     * Only clears the flag; the confidentialModel loaded earlier stays in the state.
     */
    fun hideConfidentialInfoFromUiState() {
        updateUiState {
            copy(isConfidentialInfoConfirmed = false)
        }
    }

    /**
     * A null argument queues an error toast and exits the screen, but the assignment below still
     * runs and stores null.
     */
    fun initInputData(params: CardInfoInputParams?) {
        if (params == null) {
            sendToast(R.string.loading_error_default.toTextData())
            navigateBack()
        }
        cardInfoInputParams = params
    }

    /**
     * Loading starts before the card id is checked; the request runs only when a card id exists,
     * and the id is converted with toInt for the use case.
     */
    fun loadData() {
        updateUiState { this.startLoadingDetailsModel() }
        cardInfoInputParams?.productId?.cardId?.let { cardId ->
            virtualCardDetailsUseCase.invoke(cardId.toInt()) { result ->
                result.isSuccess { res ->
                    updateUiState { copy(info = res, dataList = constructUiList(res)).stopLoadingDetailsModel() }
                }.isFailure { e ->
                    updateUiState { this.stopLoadingDetailsModel() }
                    // Loading is stopped before the toast, so the screen is not left in a loading
                    // state after an error.
                    sendToast(e.errorStr.toTextDataFromNull())
                }
            }
        }
    }

    /**
     * This and the following overrides, apart from onResendOtp, just defer to the interface's
     * default behaviour.
     */
    override fun onDestroyOTPVerificationFragment() {
        super.onDestroyOTPVerificationFragment()
    }

    override fun onFailureVerification(e: ApiException): Boolean {
        return super.onFailureVerification(e)
    }

    /**
     * A resend repeats the original confidential info request, and the OTP screen gets the new
     * code or the error.
     */
    override fun onResendOtp(onSuccess: (otp: Otp) -> Unit, onFailure: (e: ApiException?) -> Unit) {
        getConfidentialInfo(onSuccess, onFailure)
    }

    override fun onSuccessVerification(o: Any): Boolean {
        return super.onSuccessVerification(o)
    }

    override fun otpScreenshot(bitmap: Bitmap?) {
        super.otpScreenshot(bitmap)
    }

    /**
     * Turns on requisites loading for the duration of the OTP request; either outcome turns it off
     * again.
     */
    fun showConfidentialInfo() {
        updateUiState { startLoadingRequisites() }
        // On success the OTP is wrapped with the NetworkOTP.ISSUE_DEBIT_CARD_OFFLINE endpoint for
        // the OTP screen; on failure the server message is shown, or a generic error string when
        // none comes back.
        getConfidentialInfo(
            onSuccess = {
                sendEvent(UiActions.ShowOtp(OtpData(url = NetworkOTP.ISSUE_DEBIT_CARD_OFFLINE, otp = it)))
                updateUiState { stopLoadingRequisites() }
                                   },
            onFailure = {
                updateUiState { stopLoadingRequisites() }
                sendToast(it?.errorStr?.toTextData() ?: TextData.set(R.string.error))
            }
        )
    }

    /**
     * Receives the entered OTP and sends it, together with the virtual card flag, to the confirm
     * use case.
     */
    override fun showCustomResultDialog(
        otpModel: OtpFeatureModel,
        onSuccess: () -> Unit,
        onFailure: (e: ApiException?) -> Unit
    ) {
        confirmConfidentialInfoVirtualUseCase.invoke(
            ConfirmConfidentialInfoVirtualCardUseCase.Params(
                isVirtual = isVirtualCard(),
                otp = otpModel
            )
        ) {
            // On success the confidential data is stored and shown, and the fragment closes the OTP
            // dialog, so the onSuccess callback is not called; failures go back through onFailure.
            it.isSuccess { res ->
                updateUiState {
                    // Setting isConfidentialInfoConfirmed is what makes the screen show the
                    // returned data, until hideConfidentialInfoFromUiState clears the flag.
                    copy(
                        confidentialModel = res,
                        isConfidentialInfoConfirmed = true
                    )
                }
            }.isFailure { e ->
                onFailure(e)
            }
        }
    }
}
