/*
 * Runs the payments screen: on creation it gives the view model's coroutine scope to five use
 * cases, then subscribes to combined payment data, maps each emission into a UI list and stores it
 * in the view state. User clicks are routed either to navigation or to events such as bottom
 * sheets and dialogs. Navigation reads three pieces of shared state: the latest combined payments,
 * the abroad-transfer countries and the source product id set through setProductId. Until the
 * first load arrives, contacts and countries are passed on as null.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.common_functionality.domain.CloseSecondZoneBannerUseCase
import ru.melsarel.brs2.common_functionality.navigation.SecondZoneBannerRouter
import ru.melsarel.brs2.common_functionality.ui.second_zone_banner.SecondZoneBannerItemUIModel
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_contacts.ui.ContactsInputType
import ru.melsarel.brs2.feature_payments.feature.domain.AbroadTransferCountriesUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.MyAccrualsType
import ru.melsarel.brs2.feature_payments.feature.domain.PaymentsNewCombineUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.TransferAbroadSbpCheckUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.model.CombinedAllPayments
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsRouter
import ru.melsarel.brs2.feature_payments.feature.navigation.Screen
import ru.melsarel.brs2.feature_payments.feature.presentation.PaymentsListType
import ru.melsarel.brs2.feature_payments.feature.presentation.model.AccrualsNewUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentFavoriteNewDesign
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.SecondZoneBannersUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.removeBanner
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsEvents
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsViewStateNew
import ru.melsarel.brs2.feature_payments.feature.presentation.utils.constructPayCreditSelectorBottomSheet
import ru.melsarel.brs2.feature_payments.feature.presentation.utils.constructTransferToBudgetSelectorBottomSheet
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.mappers.PaymentsNewMapUseCase
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure
import ru.melsarel.brs2.feature_payments_help.model.payments.PaymentsTransferCode
import ru.melsarel.brs2.feature_payments_help.model.payments.Transfer
import ru.melsarel.brs2.feature_payments_help.model.payments.TransferProductsRecommendationModel
import ru.melsarel.brs2.feature_payments_help.model.payments.TransferType
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.uikit.selector_bottom_sheet.SelectorBottomSheet
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.ItemForSelectorBS
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.OperationsCountriesModel
import ru.melsarel.brs2.utils.general_models.models.payment.PaymentCategoriesEnum
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.ui_base.Item
import ru.melsarel.brs2.utils.ui_base.models.Loader
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel
import ru.melsarel.brs2.feature_payments.R

/**
 * Extends BaseStateViewModel, which exposes the view state and event flows below, plus the
 * sendEvent and updateViewState helpers.
 */
class PaymentsNewViewModel @Inject constructor(
    private val paymentsCacheWithStructure: PaymentsCacheWithStructure,
    private val combinedAllPaymentsUseCase: PaymentsNewCombineUseCase,
    internal val paymentsNewMapUseCase: PaymentsNewMapUseCase,
    private val abroadTransferCountriesUseCase: AbroadTransferCountriesUseCase,
    internal val paymentsRouter: PaymentsRouter,
    private val navigation: PaymentsNavDependencies,
    private val transferAbroadSbpCheckUseCase: TransferAbroadSbpCheckUseCase,
    private val secondZoneBannerRouter: SecondZoneBannerRouter,
    private val closeSecondZoneBannerUseCase: CloseSecondZoneBannerUseCase,
    private val prefsManager: PrefsManager,
) : BaseStateViewModel<PaymentsViewStateNew, PaymentsEvents>() {

    /**
     * Starts from a default PaymentsViewStateNew, so uiList is whatever that default holds until
     * the first mapped list arrives.
     */
    override val _viewState: MutableStateFlow<PaymentsViewStateNew> = MutableStateFlow(PaymentsViewStateNew())
    /**
     * A MutableStateFlow stands in for the shared flow, so it always keeps one latest event, and a
     * new collector receives that event at once. Before anything is sent, that event is a None
     * event.
     */
    override val _eventsState: MutableSharedFlow<EventData<PaymentsEvents>> = MutableStateFlow(
        EventData(PaymentsEvents.None)
    )
    /**
     * Stays null until setProductId is called, and is then passed as the source product to the
     * contacts, lists, requisites, payment and transfer screens.
     */
    private var initSourceProductId: ProductId? = null


    /**
     * Each use case receives viewModelScope before any call is made, so their work is tied to this
     * view model's lifetime. The data request runs only after every use case has been initialised.
     */
    init {
        paymentsNewMapUseCase.init(viewModelScope)
        abroadTransferCountriesUseCase.init(viewModelScope)
        transferAbroadSbpCheckUseCase.init(viewModelScope)
        closeSecondZoneBannerUseCase.init(viewModelScope)
        combinedAllPaymentsUseCase.init(viewModelScope)

        getAllPayments()
    }

    /**
     * Holds the latest combined emission. Contact lists handed to navigation are read from here,
     * so they are null before the first emission.
     */
    internal var allPaymentsState: CombinedAllPayments? = null
    /**
     * Set only when the countries request succeeds. Otherwise it stays null and is passed as null
     * to the transfer router.
     */
    internal var operationsCountriesModel: OperationsCountriesModel? = null

    /**
     * Builds a two-option sheet. Both options open the requisites screen with the same source
     * product, and only the first sets toYourSelf to true.
     */
    private fun constructTransferByRequisitesSelectorBottomSheet(sourceProductId: ProductId?) =
        SelectorBottomSheet().apply {
            setTitle(R.string.choose_a_method.toTextData())
            addItem(
                ItemForSelectorBS.Text(
                    title = R.string.transfer_by_requisites_by_own_accounts.toTextData()
                ) {
                    navigateToTransferByRequisitesScreen(sourceProductId, toYourSelf = true)
                }
            )
            addItem(
                ItemForSelectorBS.Text(title = R.string.to_other.toTextData(), showDivider = false) {
                    navigateToTransferByRequisitesScreen(sourceProductId)
                }
            )
        }

    /**
     * Only the success branch is handled, so a failed request leaves operationsCountriesModel
     * unchanged.
     */
    private fun getAbroadTransferCountries() {
        abroadTransferCountriesUseCase(Unit) { result ->
            result.isSuccess {
                operationsCountriesModel = it
            }
        }
    }

    /**
     * Subscribes to the combined payments flow. Each emission is saved first. A general error
     * turns into an error event; otherwise the state, contacts and banners are mapped together
     * with the carousel's current position, and each mapped list replaces uiList. The countries
     * request is then started separately.
     */
    private fun getAllPayments() {
        combinedAllPaymentsUseCase(Unit) { paymentsFlow ->
            paymentsFlow.onEach { payments ->
                allPaymentsState = payments

                // A general error skips mapping entirely, so the previous uiList stays on screen
                // and only an error event is sent.
                val generalError = payments.state.generalError
                if (generalError != null) {
                    sendEvent(PaymentsEvents.Error(generalError.getValue()?.message.toTextDataFromNull()))
                } else {
                    // The current banner position is read from the existing list, so remapping
                    // keeps the banner carousel on the page the user had selected.
                    paymentsNewMapUseCase(
                        PaymentsNewMapUseCase.Params(
                            payments.state,
                            payments.contacts,
                            payments.secondZoneBanners,
                            getCurrentBannerPosition()
                        )
                    ) { mapedPaymentsFlow ->
                        mapedPaymentsFlow.onEach {
                            // Updates synchronously, so the new list is in the state before the
                            // scroll event below can be sent.
                            updateViewStateSync { viewState -> viewState.copy(uiList = it) }
                            // Scroll to top once the loading placeholder has been shown
                            if (it.contains(Loader)) {
                                // The scroll event is sent 100 ms after a list containing Loader
                                // has been stored.
                                delay(100)
                                sendEvent(PaymentsEvents.ScrollListToTop)
                            }
                        }.catch {
                            // A failure while mapping becomes an error dialog. A null exception
                            // message goes through toTextDataFromNull.
                            sendEvent(
                                PaymentsEvents.Dialog(
                                    DialogData.getErrorDialog(
                                        it.message.toTextDataFromNull()
                                    )
                                )
                            )
                        }.launchIn(viewModelScope)
                    }
                }

            }.catch {

            }.launchIn(viewModelScope)
        }

        // Started once per getAllPayments call, independently of the payments subscription.
        getAbroadTransferCountries()
    }

    /**
     * Returns selectedItem of the first SecondZoneBannersUiModel in uiList, or 0 when the list has
     * no banner block.
     */
    internal fun getCurrentBannerPosition(): Int =
        (getViewStateValue().uiList.find { it is SecondZoneBannersUiModel } as? SecondZoneBannersUiModel)?.selectedItem
            ?: 0

    /**
     * Applies the same rule as getCurrentBannerPosition: the first banner block's selectedItem,
     * otherwise 0.
     */
    private fun getSecondBannerCurrentPosition(): Int = getViewStateValue().uiList
        .filterIsInstance<SecondZoneBannersUiModel>()
        .firstOrNull()?.selectedItem ?: 0


    /**
     * Opens contacts in transfer-by-phone mode, passing the full contact list from the latest
     * emission (null before it arrives) and the source product.
     */
    private fun navigateToContacts() {
        navigation.globalRouter.navigateTo(
            navigation.ContactsScreen(
                inputType = ContactsInputType.TransferByPhone,
                contacts = allPaymentsState?.contacts?.fullContactsList,
                sourceProductId = initSourceProductId
            )
        )
    }

    private fun navigateToFavoritesList() = navigation.globalRouter.navigateTo(Screen.FavoritesScreen())

    private fun navigateToMyAccruals() = navigation.globalRouter.navigateTo(Screen.PaymentstMyAccrualsScreen(MyAccrualsType.ACCRUALS))

    private fun navigateToMyHome() = navigation.globalRouter.navigateTo(Screen.PaymentstMyAccrualsScreen(MyAccrualsType.MY_HOME))

    private fun navigateToPaymentsList() = navigation.globalRouter.navigateTo(
        Screen.PaymentsListScreen(
            type = PaymentsListType.Category.Payments,
            sourceProductId = initSourceProductId
        )
    )

    /**
     * The source product is wrapped in a reiteration model only when it is non-null; otherwise the
     * screen receives null for it.
     */
    private fun navigateToTransferByRequisitesScreen(
        sourceProductId: ProductId? = null,
        templateId: Int? = null,
        toYourSelf: Boolean = false,
    ) =
        navigation.globalRouter.navigateTo(
            navigation.TransferByRequisites(
                sourceProductId?.let { TransferByRequisitesReiterationModel(source = it) },
                templateId, toYourSelf
            )
        )

    private fun navigateToTransfersList() = navigation.globalRouter.navigateTo(
        Screen.PaymentsListScreen(
            type = PaymentsListType.Category.Transfers,
            sourceProductId = initSourceProductId
        )
    )

    /**
     * Used as an expression, so the when must cover both AccrualsNewUiModel values: MyAccruals
     * opens the accruals type and MyHome opens the home type.
     */
    private fun onAccrualsClick(item: AccrualsNewUiModel) = when (item) {
        AccrualsNewUiModel.MyAccruals -> navigateToMyAccruals()
        AccrualsNewUiModel.MyHome -> navigateToMyHome()
    }

    private fun onFavoriteClick(favorite: PaymentFavoriteNewDesign) {
        paymentsRouter.onFavoriteClick(
            favorite = favorite,
        )
    }

    private fun onPayCreditClick() {
        sendEvent(PaymentsEvents.Selector(constructPayCreditSelectorBottomSheet(paymentsRouter)))
    }

    /**
     * Picks the route by category id. Both mobile phone ids go to the mobile payment flow with
     * contacts and also send a Result event carrying that id. The QR id opens the scanner. Any
     * other id opens the receiver screen with the payment's id and title.
     */
    private fun onPaymentClick(payment: PaymentUiModel.Base) {
        when(payment.id) {
            PaymentCategoriesEnum.MOBILE_PHONE.id, PaymentCategoriesEnum.MOBILE_PHONE_PROD.id -> {
                paymentsRouter.onMobilePaymentClick(payment.id, initSourceProductId, allPaymentsState?.contacts?.fullContactsList)
                sendEvent(PaymentsEvents.Result(payment.id))
            }
            PaymentCategoriesEnum.SCAN_QR_CODE.id -> {
                paymentsRouter.navigateToQrCodeScanner()
            }
            else -> {
                paymentsRouter.navigateToPaymentReceiverScreen(
                    payment.id,
                    payment.title,
                    initSourceProductId
                )
            }
        }
    }

    private fun onRecommendationClick(recommendation: TransferProductsRecommendationModel) {
        paymentsRouter.onRecommendationClick(recommendation)
    }

    /**
     * Runs a check before navigating. Only a successful check opens the abroad fast-payment
     * transfer. A failure shows an error dialog with the error string, or the default loading
     * error text when that string is null.
     */
    private fun onTransferAbroadSbpClick() {
        transferAbroadSbpCheckUseCase(Unit) { result ->
            result.isSuccess {
                paymentsRouter.navigateToTransferAbroadSbp()
            }.isFailure { e ->
                sendEvent(
                    PaymentsEvents.Dialog(
                        DialogData.getErrorDialog(
                            e.errorStr?.toTextData() ?: TextData.set(R.string.loading_error_default)
                        )
                    )
                )
            }
        }
    }

    private fun onTransferByRequisitesClick(sourceProductId: ProductId?) {
        sendEvent(PaymentsEvents.Selector(constructTransferByRequisitesSelectorBottomSheet(sourceProductId)))
    }

    /**
     * Four transfer types are handled here, through selector sheets or the abroad check. Every
     * other type goes to the router together with the source product, the latest contacts and the
     * cached countries.
     */
    private fun onTransferClick(transfer: Transfer) {
        when (transfer.type) {
            TransferType.TRANSFER_BY_DETAILS -> {
                onTransferByRequisitesClick(initSourceProductId)
            }

            TransferType.FAST_PAYMENT_ABROAD_TRANSFER -> {
                onTransferAbroadSbpClick()
            }

            TransferType.BUDGET_TRANSFER -> {
                onTransferToBudgetClick()
            }

            TransferType.PAY_CREDIT -> {
                onPayCreditClick()
            }

            else -> paymentsRouter.onTransferClick(
                transfer = transfer,
                initSourceProductId = initSourceProductId,
                contacts = allPaymentsState?.contacts?.fullContactsList,
                operationsCountriesModel = operationsCountriesModel
            )
        }
    }

    private fun onTransferToBudgetClick() {
        sendEvent(PaymentsEvents.Selector(constructTransferToBudgetSelectorBottomSheet(paymentsRouter)))
    }

    /**
     * Only asks the use case to reload contacts; the results arrive through the combined payments
     * subscription.
     */
    fun getContacts() {
        combinedAllPaymentsUseCase.getContacts()
    }

    fun getMainMenuScreen(): BottomSheetScreen = navigation.BottomMainMenuScreen()

    /**
     * Uses the cached recommendations block only when it is the Recommendations variant. Any other
     * block, or none at all, passes null favorites to the search screen.
     */
    fun navigateToPaymentsSearch() {
        val favorites =
            paymentsCacheWithStructure.paymentsStructure.value.recommendations?.let {
                when (it) {
                    is PaymentsCacheWithStructure.PaymentBlock.Recommendations -> it.data
                    else -> null
                }
            }
        navigation.globalRouter.navigateTo(
            Screen.PaymentsSearchScreen(
                favorites
            )
        )
    }

    fun navigateToQrCodeScanner() {
        navigation.globalRouter.navigateTo(navigation.QrScannerScreen())
    }

    /**
     * Codes outside these four cases do nothing.
     */
    fun onAllButtonClick(code: PaymentsTransferCode) {
        when (code) {
            PaymentsTransferCode.PAYMENTS -> navigateToPaymentsList()
            PaymentsTransferCode.TRANSFERS -> navigateToTransfersList()
            PaymentsTransferCode.SBP -> navigateToContacts()
            PaymentsTransferCode.FAVORITE -> navigateToFavoritesList()
            else -> {}
        }
    }

    fun onAllContactsButtonClick() = navigateToContacts()

    /**
     * Notifies the close use case and removes the banner from the current list straight away,
     * without waiting for new data.
     */
    fun onCloseBanner(banner: SecondZoneBannerItemUIModel) {
        closeSecondZoneBannerUseCase(banner.parentData)
        updateViewState {
            it.copy(uiList = it.uiList.removeBanner(banner))
        }
    }

    fun onContactClick(contact: ContactsModel) {
        paymentsRouter.navigateToTransferByPhoneScreen(
        contacts = contact,
        sourceProductId = initSourceProductId
    )}

    fun onContactResultReceived(categoryId: Int, phone: String) {
        navigation.globalRouter.navigateTo(navigation.MobilePaymentScreen(categoryId, phone))
    }

    /**
     * Items of any type not matched here are ignored.
     */
    fun onItemClick(item: Item) {
        when (item) {
            is AccrualsNewUiModel -> onAccrualsClick(item)
            is Transfer -> onTransferClick(item)
            is PaymentUiModel.Base -> onPaymentClick(item)
            is PaymentFavoriteNewDesign -> onFavoriteClick(item)
            is TransferProductsRecommendationModel -> onRecommendationClick(item)
        }
    }

    /**
     * Requests fresh payment structure, contacts and banners, which reach the screen through the
     * existing subscription, and then sends None as the latest event.
     */
    fun onSwipeRefresh() {
        paymentsCacheWithStructure.forceRequestAllPaymentsWithStructure()
        combinedAllPaymentsUseCase.getContacts()
        combinedAllPaymentsUseCase.getSecondZoneBanner()
        sendEvent(PaymentsEvents.None)
    }

    fun openSuggestion(banner: SecondZoneBannerItemUIModel) = secondZoneBannerRouter.onSecondZoneBannerClick(banner)

    /**
     * Runs on Dispatchers.Default and sets selectedItem on every banner block in the list. For
     * example, position 2 makes getCurrentBannerPosition return 2 at the next mapping.
     */
    fun selectedPosition(position: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            updateViewState {
                val list = it.uiList.map { uiModel ->
                    if(uiModel is SecondZoneBannersUiModel) uiModel.copy(selectedItem = position)
                    else uiModel
                }
                it.copy(uiList = list)
            }
        }
    }

    /**
     * Must be called before clicks for the source product to be passed along; passing null clears
     * it.
     */
    fun setProductId(productId: ProductId?) {
        initSourceProductId = productId
    }

    // Returns whether the permission was already requested and marks it as requested
    fun wasContactsPermissionRequest(): Boolean {
        // The flag is read before it is set. The first call returns false and stores the flag;
        // every later call returns true.
        val wasRequest = prefsManager.wasContactsPermissionRequest()
        if (wasRequest.not()) prefsManager.setContactsPermissionRequest()
        return wasRequest
    }
}
