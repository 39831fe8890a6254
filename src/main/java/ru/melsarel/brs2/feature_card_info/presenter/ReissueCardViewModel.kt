/*
 * Drives the card reissue form. Once the screen passes a card id, it loads the form information,
 * collects the user's choices into one request object and submits it. Form loading, submission
 * status, the chosen design and the branch id are exposed as state flows. Delivery method,
 * address, reason and agreement flag go only into the request object. Submission either opens a
 * document signing screen, when the server returns a document id, or publishes an OTP for
 * confirmation; the same request path serves OTP resends through ResendOtpCallback, and a nested
 * factory builds the view model from injected providers.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Screen
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.domain.reissue_card.CreateReissueCardUseCase
import ru.melsarel.brs2.feature_card_info.domain.reissue_card.GetReissueCardInformationUseCase
import ru.melsarel.brs2.feature_card_info.model.OtpData
import ru.melsarel.brs2.feature_card_info.model.reissue_card.CardDeliveryMethodModel
import ru.melsarel.brs2.feature_card_info.model.reissue_card.ReissueCardData
import ru.melsarel.brs2.feature_card_info.model.reissue_card.ReissueReasonModel
import ru.melsarel.brs2.feature_card_info.model.states.ReissueCardViewState
import ru.melsarel.brs2.feature_card_info.navigation.CardInfoNavDependencies
import ru.melsarel.brs2.feature_card_info.navigation.Screen as CardInfoScreen
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByIdUseCase
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.data.CardDesignModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import timber.log.Timber

class ReissueCardViewModel(
    private val navigation: CardInfoNavDependencies,
    private val getReissueCardInformationUseCase: GetReissueCardInformationUseCase,
    private val createReissueCardUseCase: CreateReissueCardUseCase,
    private val getDocumentByIdUseCase: GetDocumentByIdUseCase
) : ViewModel(), ResendOtpCallback {

    init {
        // Each use case receives viewModelScope here, before any call on it; this block sits above
        // the property declarations, so it runs first during construction.
        getReissueCardInformationUseCase.init(viewModelScope)
        createReissueCardUseCase.init(viewModelScope)
        getDocumentByIdUseCase.init(viewModelScope)
    }

    /**
     * Stays -1 until setCardId is called; the load request, getCardId and the design screen all
     * read this value.
     */
    private var cardId: Int = -1

    /**
     * A single mutable request body that every setter writes to and that each submission sends as
     * it stands, OTP resends included, so edits made between submissions change what a resend
     * sends.
     */
    private val reissueCardData: ReissueCardData = ReissueCardData()

    private val _reissueCardFormInformation: MutableStateFlow<ReissueCardViewState.ReissueCardFormInformation> =
        MutableStateFlow(ReissueCardViewState.ReissueCardFormInformation.Empty)
    val reissueCardFormInformation: StateFlow<ReissueCardViewState.ReissueCardFormInformation> =
        _reissueCardFormInformation.asStateFlow()

    private val _createReissueCardState: MutableStateFlow<ReissueCardViewState.CreateReissueCardState> =
        MutableStateFlow(ReissueCardViewState.CreateReissueCardState.Empty)
    val createReissueCardState: StateFlow<ReissueCardViewState.CreateReissueCardState> =
        _createReissueCardState.asStateFlow()

    private val _selectedCardDesign: MutableStateFlow<CardDesignModel?> = MutableStateFlow(null)
    val selectedCardDesign: StateFlow<CardDesignModel?> = _selectedCardDesign.asStateFlow()

    /**
     * Holds the branch id: first the externalFilialId from the loaded information, then whatever
     * setFilial stores; it is copied into the request only when reissueCardClick runs.
     */
    private val _filialState: MutableStateFlow<Long?> = MutableStateFlow(null)
    val filialState: StateFlow<Long?> = _filialState.asStateFlow()

    private fun loadReissueCardInformation() {
        _reissueCardFormInformation.value = ReissueCardViewState.ReissueCardFormInformation.Loading
        viewModelScope.launch {
            // The use case reports through a callback. On success the branch id and isReissueMir
            // are copied before the Success state is published, so they are already set when
            // collectors see it. On failure the server's errorStr is shown, or
            // failure_try_action_later when that is null.
            getReissueCardInformationUseCase(cardId) { call ->
                call.result({ success ->
                    _filialState.value = success.externalFilialId
                    reissueCardData.isReissueMir = success.isReissueMir
                    _reissueCardFormInformation.set(ReissueCardViewState.ReissueCardFormInformation.Success(success))
                }, { apiException ->
                    _reissueCardFormInformation.set(
                        ReissueCardViewState.ReissueCardFormInformation.Error(
                            apiException.errorStr?.toTextData()
                                ?: R.string.failure_try_action_later.toTextData()
                        )
                    )
                })
            }
        }
    }

    private fun reissueCard(onSuccess: (Otp) -> Unit, onFailure: (ApiException) -> Unit) {
        // The outcome depends on documentId. With one, the document is fetched and the signing
        // screen is opened, and neither callback runs. Without one, onSuccess receives an Otp
        // built from the response. A failed creation goes to onFailure, while a failed document
        // fetch sets the Error state directly.
        createReissueCardUseCase(reissueCardData) { call ->
            call.isSuccess { success ->
                val documentId = success.documentId
                // Если есть документ на подпись, сначала открываем экран его подписания
                if (documentId != null) {
                    getDocumentByIdUseCase(documentId) { fileCall ->
                        fileCall.isSuccess { file ->
                            navigation.globalRouter.navigateTo(
                                navigation.DocumentOtpVerificationScreen(
                                    requestKey = "REQUEST_SIGN_REISSUE_AGREEMENT",
                                    resultKey = "RESULT_SIGN_REISSUE_AGREEMENT",
                                    documentType = SignDocumentType.SignReissueCardPersonalAgreement(
                                        file,
                                        actionId = success.otpId,
                                        documentId = documentId
                                    ),
                                    title = TextData.set(R.string.claim_waiting_signing),
                                    button = TextData.set(R.string.claim_sign_short)
                                )
                            )
                        }.isFailure { apiException ->
                            _createReissueCardState.set(
                                ReissueCardViewState.CreateReissueCardState.Error(
                                    EventData(
                                        apiException.errorStr?.let { TextData.set(it) } ?: TextData.set(R.string.error)
                                    )
                                )
                            )
                        }
                    }
                } else {
                    onSuccess(
                        Otp(
                            otpId = success.otpId.toInt(),
                            otpNumber = success.otpNumber,
                            confirmType = success.confirmType
                        )
                    )
                }
            }.isFailure { failure ->
                onFailure(failure)
            }
        }
    }

    private fun handleSuccessReissueCreated(otp: Otp) {
        // Pairs the OTP with NetworkOTP.REISSUE_CARD and publishes it, wrapped in EventData, as
        // the Success state of the submission.
        _createReissueCardState.set(
            ReissueCardViewState.CreateReissueCardState.Success(
                otp = EventData(
                    OtpData(
                        url = NetworkOTP.REISSUE_CARD,
                        otp = otp
                    )
                )
            )
        )
    }

    private fun openLink(pdfLink: String) {
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(pdfLink))
    }

    fun getCardId(): Int {
        return cardId
    }

    fun navigateTo(screen: Screen) {
        navigation.globalRouter.navigateTo(screen)
    }

    fun navigateToMainScreen() {
        navigation.globalRouter.navigateTo(navigation.MainScreen())
    }

    /**
     * A resend repeats the whole creation request with the current reissueCardData; the new OTP or
     * error goes to the caller's callbacks rather than to createReissueCardState.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        reissueCard(onSuccess, onFailure)
    }

    fun reissueCardClick() {
        _createReissueCardState.value = ReissueCardViewState.CreateReissueCardState.Loading
        // A missing branch id is sent as 0L. For example, if the information load failed and
        // setFilial was never called, _filialState is still null and filialId becomes 0.
        reissueCardData.filialId = _filialState.value ?: 0L

        reissueCard(
            onSuccess = { handleSuccessReissueCreated(it) },
            onFailure = {
                _createReissueCardState.set(
                    ReissueCardViewState.CreateReissueCardState.Error(
                        EventData(
                            it.errorStr?.let { errorStr -> TextData.set(errorStr) } ?: TextData.set(R.string.error)
                        )
                    )
                )
            }
        )
    }

    fun setCardDeliveryMethod(method: CardDeliveryMethodModel) {
        reissueCardData.deliveryMethod = method
    }

    fun setCardId(value: Int) {
        this.cardId = value
        // A load happens only while the form is not in the Success state. Calling setCardId(5) on
        // a fresh model sets the request cardId to 5 and starts loading. A later setCardId(7)
        // after Success changes cardId to 7 but leaves the request cardId at 5 and loads nothing.
        if (_reissueCardFormInformation.value !is ReissueCardViewState.ReissueCardFormInformation.Success) {
            reissueCardData.cardId = this.cardId
            loadReissueCardInformation()
        }
    }

    fun setFilial(filialId: Long) {
        // Overrides the branch id taken from the loaded information; the new value reaches the
        // request only when reissueCardClick runs.
        _filialState.value = filialId
    }

    /**
     * @param address адрес филиала или иной, куда необходимо доставить карту
     */
    fun setFilialAddress(address: String) {
        reissueCardData.address = address
    }

    fun setReissueCardReason(reason: ReissueReasonModel) {
        reissueCardData.reissueReason = reason
    }

    fun termsLinkClick() {
        // The link is read from the Success state; the try block covers opening it, and any
        // exception thrown there is logged with Timber.
        val termsLink =
            (_reissueCardFormInformation.value as ReissueCardViewState.ReissueCardFormInformation.Success).information.termsLink
        try {
            openLink(termsLink)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun tariffsLinkClick() {
        // Works like termsLinkClick, using tariffsLink from the loaded information.
        val tariffsLink =
            (_reissueCardFormInformation.value as ReissueCardViewState.ReissueCardFormInformation.Success).information.tariffsLink
        try {
            openLink(tariffsLink)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun agreementLinkClick() {
        // Unlike the terms and tariffs links, this one is a fixed constant, so it opens without
        // depending on the form information.
        openLink(AGREEMENT_LINK)
    }

    fun onAgreementCheckedChange(isChecked: Boolean) {
        // The flag is kept only in the request object; no state flow exposes it.
        reissueCardData.agreementFlag = isChecked
    }

    fun setCardDesign(design: CardDesignModel?) {
        _selectedCardDesign.value = design
        // the request sends reissueCardData.designId: the chosen design's id, 0 for none
        reissueCardData.designId = design?.id?.toLong() ?: 0L
    }

    fun openChooseCardDesignScreen() {
        // Passes the current cardId, which is still -1 if setCardId has not run.
        navigation.globalRouter.navigateTo(CardInfoScreen.ChooseCardDesignScreen(cardId))
    }

    companion object{
        private const val AGREEMENT_LINK = "https://bank.example/upload/pdf/agreement-reissue-mb.pdf"
    }

    class Factory @Inject constructor(
        private val navigationProvider: Provider<CardInfoNavDependencies>,
        private val getReissueCardInformationUseCaseProvider: Provider<GetReissueCardInformationUseCase>,
        private val createReissueCardUseCaseProvider: Provider<CreateReissueCardUseCase>,
        private val getDocumentByIdUseCase: Provider<GetDocumentByIdUseCase>
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other class makes require throw IllegalArgumentException; this check is what
            // makes the unchecked cast to T hold.
            require(modelClass == ReissueCardViewModel::class.java)
            return ReissueCardViewModel(
                navigationProvider.get(),
                getReissueCardInformationUseCaseProvider.get(),
                createReissueCardUseCaseProvider.get(),
                getDocumentByIdUseCase.get()
            ) as T
        }
    }

}
