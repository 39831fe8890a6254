/*
 * Holds the promotion detail screen's state and reacts to its taps. It loads a promotion by code
 * into a view state and sets a load status, then sends one-off actions such as links, toasts and
 * dialogs. It routes navigation to the map, PDF, brand link and identification screens through the
 * global router. getPromotionDetailByCode records the code, and setImage the map image, and the
 * load callback reads both. Register and link actions first check the full-version flag from
 * prefs, and show the identification dialog if it is off.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotion_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.feature_offices_and_ATMs.model.PromotionAddressComposite
import ru.melsarel.brs2.feature_offices_and_ATMs.navigation.starter.PromotionDetailCallback
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi
import ru.melsarel.brs2.feature_promotions.di.PromotionsNavDependencies
import ru.melsarel.brs2.feature_promotions.domain.PromotionDetailUseCase
import ru.melsarel.brs2.feature_promotions.domain.PromotionRegisterUseCase
import ru.melsarel.brs2.feature_promotions.domain.model.ui.preparePromotionShops
import ru.melsarel.brs2.feature_promotions.navigation.Screen
import ru.melsarel.brs2.feature_promotions.presentation.promotion_detail.state.PromotionDetailViewState
import ru.melsarel.brs2.feature_promotions.presentation.promotion_detail.state.UiActions
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_data.orEmpty
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank

/**
 * Also acts as the map screen's callback, so a tap on an address there comes back to
 * detailPromotionClick.
 */
class PromotionDetailViewModel @Inject constructor(
    private val navigation: PromotionsNavDependencies,
    private val promotionDetailUseCase: PromotionDetailUseCase,
    private val promotionRegisterUseCase: PromotionRegisterUseCase,
    private val officesAndATMsApi: OfficesAndATMsApi,
    private val prefsManager: PrefsManager,
) : ViewModel(), PromotionDetailCallback {

    init {
        // Runs before the property initializers below, which Kotlin runs in textual order, so this
        // block must not touch those fields.
        promotionDetailUseCase.init(viewModelScope)
    }

    private val _promotionDetail = MutableStateFlow<ScreenStateBlank>(ScreenStateBlank.Empty)
    private val _viewState = MutableStateFlow(PromotionDetailViewState())
    private val _uiActions = MutableStateFlow<UiActions>(UiActions.None)
    /**
     * Stays empty until getPromotionDetailByCode runs; the load callback reads it for the shop
     * list and the brand-link check.
     */
    private var code: String = ""
    /**
     * Replaces the promotion's own image in the shop list only if setImage ran before the load;
     * otherwise the loaded image is used.
     */
    private var imageForMap: ImageModel? = null

    val promotionDetail: StateFlow<ScreenStateBlank> get() = _promotionDetail.asStateFlow()
    val uiActions: StateFlow<UiActions> get() = _uiActions.asStateFlow()
    val viewState: StateFlow<PromotionDetailViewState> get() = _viewState.asStateFlow()

    private fun getDetail(params: PromotionDetailUseCase.Params) {
        // Loading is shown until the callback sets Success or Error.
        _promotionDetail set ScreenStateBlank.Loading
        promotionDetailUseCase(params) { taskDetailDto ->
            taskDetailDto.isSuccess {
                // The view state is filled before Success is set, so the screen never sees Success
                // with an empty promotion.
                updateUiState { state ->
                    state.copy(
                        promotion = it,
                        promotionAddresses = it.preparePromotionShops(
                            code,
                            imageForMap ?: it.image
                        ),
                        partner = it.partner.orEmpty(),
                        isBrandLink = code == BRAND_LINK_PROMOTION_CODE
                    )
                }
                _promotionDetail set ScreenStateBlank.Success
            }.isFailure {
                // A null errorStr still becomes a TextData through toTextDataFromNull.
                _promotionDetail set ScreenStateBlank.Error(it.errorStr.toTextDataFromNull())
            }
        }
    }

    fun getPromotionDetailByCode(code: String) {
        // Set before the request, because the callback reads this field and not the parameter.
        this.code = code
        getDetail(PromotionDetailUseCase.Params(code))
    }

    fun toPromotionsMap() {
        // Replaces the current screen rather than pushing a new one, and passes whatever addresses
        // the view state holds at the moment of the call.
        navigation.globalRouter.replaceScreen(
            officesAndATMsApi
                .promotionsStarter()
                .PromotionsMapScreen(
                    viewState.value.promotionAddresses,
                    this
                )
        )
    }

    /**
     * Opens a fresh detail screen for the tapped address, carrying its promotion's code and image.
     */
    override fun detailPromotionClick(address: PromotionAddressComposite) {
        navigation.globalRouter.navigateTo(
            Screen.PromotionDetailScreen(
                address.promotion.code,
                address.promotion.image
            )
        )
    }

    fun promotionLinkButtonClicked(link: String) {
        // With full version off, neither link path runs; the identification dialog is shown
        // instead.
        if (checkIsFullVersion()) {
            if (viewState.value.isBrandLink) {
                toBrandLinkScreen(link)
            } else {
                updateUiAction(UiActions.BrowseLink(link))
            }
        } else {
            sendVantaDialog()
        }
    }

    fun toPdfViewer(pdfUrl: String) {
        navigation.globalRouter.navigateTo(
            navigation.PdfViewerScreen(pdfUrl)
        )
    }

    fun toBrandLinkScreen(url: String) {
        navigation.globalRouter.navigateTo(
            navigation.BrandLinkScreen(url)
        )
    }

    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    fun setImage(imageModel: ImageModel?) {
        imageForMap = imageModel
    }

    fun registerPromotion(id: Int) {
        if (checkIsFullVersion()) {
            _promotionDetail set ScreenStateBlank.Loading
            // Registers just this one id, wrapped in a single-element list.
            promotionRegisterUseCase.invoke(listOf(id)) { result ->
                result.isSuccess {
                    _promotionDetail set ScreenStateBlank.Success
                    // Marks the promotion as registered locally without reloading it; if no
                    // promotion is loaded it stays null.
                    updateUiState { it.copy(promotion = viewState.value.promotion?.copy(isRegistered = true)) }
                    // With a null promotion or id, no result or toast action is sent, although
                    // Success is already set.
                    viewState.value.promotion?.id?.let {
                        // Set on the main thread, as the screen's taps set theirs, so the screen's
                        // collector takes each value before the next one replaces it.
                        withContext(Dispatchers.Main) {
                            _uiActions set UiActions.RegisterResult(it)
                            _uiActions set UiActions.Toast(TextData.set(ru.melsarel.brs2.featurePromotions.R.string.promotion_was_activated))
                            // Reset so that a later collector does not replay the toast.
                            _uiActions set UiActions.None
                        }
                    }
                }.isFailure {
                    _promotionDetail set ScreenStateBlank.Error(it.errorStr.toTextDataFromNull())
                }
            }
        } else {
            sendVantaDialog()
        }
    }

    /**
     * Gates registration and link opening.
     */
    private fun checkIsFullVersion() = prefsManager.getIsFullVersion()

    private fun sendVantaDialog() {
        // The positive button opens the identification screen, and the negative button carries no
        // action.
        updateUiAction(
            UiActions.Dialog(
                DialogData(
                    title = ru.melsarel.brs2.featurePromotions.R.string.info.toTextData(),
                    message = ru.melsarel.brs2.featurePromotions.R.string.identification_alert_text.toTextData(),
                    positiveButton = ru.melsarel.brs2.featurePromotions.R.string.pass_identification.toTextData(),
                    positiveButtonAction = ::openVantaScreen,
                    negativeButton = ru.melsarel.brs2.featurePromotions.R.string.not_now.toTextData()
                )
            )
        )
    }

    fun openVantaScreen() {
        navigation.globalRouter.navigateTo(navigation.VantaScreen())
    }

    // Emits the action once, then resets to None so it is not replayed
    private fun updateUiAction(newAction: UiActions) {
        _uiActions set newAction
        _uiActions set UiActions.None
    }

    /**
     * Builds the next state from the current value; the read and the write are separate steps, not
     * one atomic update.
     */
    private fun updateUiState(newState: (PromotionDetailViewState) -> PromotionDetailViewState) {
        updateUiState(newState(_viewState.value))
    }

    private fun updateUiState(newState: PromotionDetailViewState) {
        _viewState set newState
    }

    companion object {
        /**
         * Promotions with this code send their link to the brand link screen instead of a browser
         * action.
         */
        private const val BRAND_LINK_PROMOTION_CODE = "BRNDL"
    }
}
