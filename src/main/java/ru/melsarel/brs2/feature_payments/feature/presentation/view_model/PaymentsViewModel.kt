/*
 * Backs the payments screen by turning the shared payments cache, the favorites feed and the
 * contacts feed into one PaymentsViewState and by routing every tap to a navigation target or a
 * one-off event. The init block starts several collectors on paymentsCache.allPaymentsState, and
 * each one writes its own slice (payments, transfers, recommendations, favorites, loader) through
 * updatePaymentsUI, the single point where state is replaced. Favorites and accruals both extend
 * the mutable paymentsFavoriteUiList, so their results accumulate instead of overwriting each
 * other. Taps that need loaded data, such as contacts or abroad countries, check that data first
 * and do nothing while it is missing. The source product set by setProductId is read at tap time
 * and passed on to most transfer screens.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.melsarel.brs2.core_app_links.model.QueryOrigin
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_contacts.ui.ContactsInputType
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.domain.AbroadTransferCountriesUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.ContactsSortUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.ContactsWithCacheUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.FavoritesUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.TransferAbroadSbpCheckUseCase
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsRouter
import ru.melsarel.brs2.feature_payments.feature.navigation.Screen
import ru.melsarel.brs2.feature_payments.feature.presentation.PaymentsListType
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentFavoriteUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.initialPaymentsFavoritesUiList
import ru.melsarel.brs2.feature_payments.feature.presentation.model.insertAccruals
import ru.melsarel.brs2.feature_payments.feature.presentation.model.mapToUiList
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.FavoritePaymentState
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsEvents
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsState
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsViewState
import ru.melsarel.brs2.feature_payments.feature.presentation.utils.constructTransferToBudgetSelectorBottomSheet
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.model.payments.Transfer
import ru.melsarel.brs2.feature_payments_help.model.payments.TransferProductsRecommendationModel
import ru.melsarel.brs2.feature_payments_help.model.payments.TransferType
import ru.melsarel.brs2.feature_subscriptions.feature.model.SubscriptionFastPaymentDetailParam
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.uikit.selector_bottom_sheet.SelectorBottomSheet
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.ItemForSelectorBS
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.OperationsCountriesModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentTargetModel
import ru.melsarel.brs2.utils.general_models.models.payment.PaymentCategoriesEnum
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.use_case.UseCaseResultWithCache

/**
 * Owns the screen state and the collectors that fill it; all collectors run in viewModelScope and
 * stop when the ViewModel is cleared.
 */
internal class PaymentsViewModel @Inject constructor(
    private val paymentsCache: PaymentsCache,
    private val favoritesUseCase: FavoritesUseCase,
    private val contactsWithCacheUseCase: ContactsWithCacheUseCase,
    internal val contactsSortUseCase: ContactsSortUseCase,
    private val abroadTransferCountriesUseCase: AbroadTransferCountriesUseCase,
    private val navigation: PaymentsNavDependencies,
    private val transferAbroadSbpCheckUseCase: TransferAbroadSbpCheckUseCase,
    private val appLinkHandler: AppLinkHandler,
    private val paymentsRouter: PaymentsRouter,
) : ViewModel() {

    /**
     * Stays false until the first onSwipeRefresh; while false, cache emissions never touch
     * paymentsFetchingLoader.
     */
    private var swipeRefreshed = false
    /**
     * Null until setProductId is called; every transfer and payment tap reads the current value,
     * so a later setProductId affects only later taps.
     */
    private var initSourceProductId: ProductId? = null
    private val _paymentsViewState = MutableStateFlow(PaymentsViewState())
    /**
     * Shared between the accruals collector and the favorites handler; each of them builds on the
     * current value and stores the result back, so both kinds of entries end up in the same list.
     */
    internal var paymentsFavoriteUiList = initialPaymentsFavoritesUiList()
    /**
     * Mirror of the last payments list mapped for the UI; it is cleared and refilled on each cache
     * emission that carries payments.
     */
    private val paymentsUiList = arrayListOf<PaymentUiModel.Base>()
    /**
     * A StateFlow keeps only the newest value, so an event sent before the previous one is
     * collected replaces it.
     */
    private val _uiActions = MutableStateFlow<EventData<PaymentsEvents>>(EventData(PaymentsEvents.None))
    /**
     * Read when opening the contacts screen; it is passed there only once the contacts slice of
     * the state is Success.
     */
    internal var fullContactsList: List<ContactsModel> = emptyList()
    /**
     * Nothing in this class assigns it; while it stays null, tapping the abroad transfer does
     * nothing.
     */
    internal var operationsCountriesModel: OperationsCountriesModel? = null

    /**
     * Builds a new menu screen object from the navigation dependencies on every read.
     */
    val mainMenuScreen: BottomSheetScreen
        get() = navigation.BottomMainMenuScreen()

    val paymentsViewState: StateFlow<PaymentsViewState>
        get() = _paymentsViewState.asStateFlow()

    val uiActions: StateFlow<EventData<PaymentsEvents>>
        get() = _uiActions.asStateFlow()

    /**
     * The use cases get the scope before getAllPayments runs, because getAllPayments invokes them
     * right away and they need a scope to launch their work.
     */
    init {
        contactsWithCacheUseCase.init(viewModelScope)
        favoritesUseCase.init(viewModelScope)
        abroadTransferCountriesUseCase.init(viewModelScope)
        transferAbroadSbpCheckUseCase.init(viewModelScope)
        getAllPayments()
    }

    /**
     * Favorite taps are handed to the router as they are; this class does no branching for them.
     */
    val onFavoriteClick: (PaymentFavoriteUiModel) -> Unit = { favorite ->
        paymentsRouter.onFavoriteClick(favorite)
    }

    val onContactClick: (ContactsModel) -> Unit = { contact ->
        navigateToTransferByPhoneScreen(contact)
    }

    /**
     * Most branches pass initSourceProductId as it is at tap time. PHONE_NUMBER_TRANSFER goes
     * through onAllButtonClick, so it opens nothing until contacts are loaded, and ABROAD_TRANSFER
     * opens nothing until the countries model allows sending.
     */
    val onTransferClick: (Transfer) -> Unit = { transfer ->
        when (transfer.type) {
            TransferType.ABROAD_TRANSFER -> {
                navigateToTransferAbroad(initSourceProductId)
            }

            TransferType.ME_2_ME_PULL -> {
                onMe2meClick()
            }

            TransferType.ORGANIZATION_TRANSFER -> {
                navigateToTransferToJuridicalPerson(initSourceProductId)
            }

            TransferType.PHONE_NUMBER_TRANSFER -> {
                onTransferByPhoneClick()
            }

            TransferType.SELF_TRANSFER -> {
                onTransferBetweenAccountsClick(initSourceProductId)
            }

            TransferType.PAY_CREDIT -> {
                navigateToPaymentCredit(initSourceProductId)
            }

            TransferType.CARD_TRANSFER -> {
                onTransferCardToCardClick(initSourceProductId)
            }

            TransferType.TRANSFER_BY_DETAILS -> {
                onTransferByRequisitesClick(initSourceProductId)
            }

            TransferType.BUDGET_TRANSFER -> {
                onTransferToBudgetClick()
            }

            TransferType.BY_UIN -> {
                navigateToTransferByUin()
            }

            TransferType.FAST_PAYMENT_ABROAD_TRANSFER -> {
                onTransferAbroadSbpClick()
            }

            TransferType.UNKNOWN -> {
                // nothing to open for an unknown transfer type
            }
        }
    }

    /**
     * Mobile phone categories open the contact picker and, in the same tap, send a Result event
     * with the category id. The event goes out even when the picker is not opened because contacts
     * are still loading. Any other category opens the receiver screen under the tile's title.
     */
    val onPaymentClick: (PaymentUiModel.Base) -> Unit = { model ->
        when (model.id) {
            PaymentCategoriesEnum.MOBILE_PHONE.id, PaymentCategoriesEnum.MOBILE_PHONE_PROD.id -> {
                onMobilePaymentClick(model.id, initSourceProductId)
                sendEvent(PaymentsEvents.Result(model.id))
            }

            PaymentCategoriesEnum.SCAN_QR_CODE.id -> {
                navigateToQrCodeScanner()
            }

            else -> {
                navigateToPaymentReceiverScreen(model.id, model.title, initSourceProductId)
            }
        }
    }

    /**
     * Two choices: the first sends to the user's own accounts (toYourSelf = true), the second to
     * anyone else and has no divider because it is the last row. Both pass the same source
     * product.
     */
    private fun constructTransferByRequisitesSelectorBottomSheet(sourceProductId: ProductId?): SelectorBottomSheet {
        return SelectorBottomSheet().apply {
            setTitle(R.string.choose_a_method.toTextData())
            addItem(
                ItemForSelectorBS.Text(
                    title = R.string.transfer_by_requisites_by_own_accounts.toTextData()
                ) {
                    navigateToTransferByRequisitesScreen(
                        sourceProductId = sourceProductId,
                        toYourSelf = true
                    )
                }
            )
            addItem(
                ItemForSelectorBS.Text(
                    title = R.string.to_other.toTextData(),
                    showDivider = false
                ) {
                    navigateToTransferByRequisitesScreen(
                        sourceProductId = sourceProductId
                    )
                }
            )
        }
    }

    /**
     * Each call starts a collector or a request and returns. The favorites reset runs first so
     * that the accruals and favorites collectors start from the initial list.
     */
    private fun getAllPayments() {
        getPaymentsFavorite()
        getContacts()
        getPayments()
        getTransfers()
        getTransferProductsRecommendations()
        getAbroadTransferCountries()
        observePaymentsFetchingState()
    }

    /**
     * Only success is handled. On failure the countries model keeps its value, null at first, and
     * abroad transfer taps stay inert.
     */
    private fun getAbroadTransferCountries() {
        abroadTransferCountriesUseCase(Unit) { result ->
            result.isSuccess(AbroadTransferCountriesHandler(this))
        }
    }

    /**
     * The order matters: the list is reset and published as Success first, then accruals and
     * favorites are added to it as they arrive.
     */
    private fun getPaymentsFavorite() {
        initialPaymentsFavoritesUiListState()
        getPaymentsSubscriptionsAccruals()
        getPaymentsFavorites()
    }

    /**
     * No Loading state is set here, and an upstream error shows as Success with an empty list
     * rather than Error. Emissions without recommendations leave the slice unchanged.
     */
    private fun getTransferProductsRecommendations() {
        paymentsCache
            .allPaymentsState
            .onEach { allPayments ->
                allPayments.recommendations?.let { list ->
                    updatePaymentsUI {
                        copy(
                            transfersRecommendations = PaymentsState.Success(data = list)
                        )
                    }
                }
            }
            .catch {
                updatePaymentsUI {
                    copy(
                        transfersRecommendations = PaymentsState.Success(data = listOf())
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The slice starts at Loading, and an emission with null transfers keeps whatever is shown, so
     * it stays Loading until transfers arrive. After catch the flow completes, so once an error is
     * shown no later cache emission updates transfers.
     */
    private fun getTransfers() {
        updatePaymentsUI { copy(transfers = PaymentsState.Loading) }
        paymentsCache
            .allPaymentsState
            .onEach { allPayments ->
                allPayments.transfers?.let { list ->
                    updatePaymentsUI {
                        copy(
                            transfers = PaymentsState.Success(data = list)
                        )
                    }
                }
            }
            .catch { throwable ->
                updatePaymentsUI {
                    copy(
                        transfers = PaymentsState.Error(
                            msg = throwable.message.toTextDataFromNull()
                        )
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Same pattern as getTransfers: Loading first, Success on each emission that carries payments,
     * and Error with the exception message once the upstream fails, after which collection ends.
     */
    private fun getPayments() {
        updatePaymentsUI { copy(payments = PaymentsState.Loading) }
        paymentsCache
            .allPaymentsState
            .onEach { allPayments ->
                allPayments.payments?.let {
                    // Mapped once, and the same list goes both to the local mirror and into the
                    // state.
                    val uiList = it.mapToUiList()
                    paymentsUiList.clear()
                    paymentsUiList.addAll(uiList)
                    updatePaymentsUI {
                        copy(payments = PaymentsState.Success(data = uiList))
                    }
                }
            }
            .catch { throwable ->
                updatePaymentsUI {
                    copy(
                        payments = PaymentsState.Error(
                            msg = throwable.message.toTextDataFromNull()
                        )
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * This collector runs from init but does nothing until onSwipeRefresh sets swipeRefreshed, so
     * the first load never shows the pull-to-refresh loader.
     */
    private fun observePaymentsFetchingState() {
        paymentsCache
            .allPaymentsState
            .onEach { state ->
                if (swipeRefreshed) {
                    updatePaymentsUI {
                        // The flag is inverted. An emission with allPaymentsFetchingState = true
                        // gives paymentsFetchingLoader = false, and false gives true.
                        copy(paymentsFetchingLoader = !state.allPaymentsFetchingState)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Public because onSwipeRefresh calls it again to reload contacts. Each call invokes the use
     * case afresh with the None input type.
     */
    fun getContacts() {
        contactsWithCacheUseCase(ContactsInputType.None) { contactsFlow ->
            contactsFlow
                .onEach(ContactsCacheHandler(this))
                // On a failure only the contacts state turns to Error. fullContactsList keeps
                // whatever the last success stored.
                .catch(ContactsErrorHandler(this))
                .collect()
        }
    }

    /**
     * Read-modify-write of the state value. The lock on the ViewModel instance stops two
     * collectors from reading the same old state and each overwriting the other's slice.
     */
    @Synchronized
    internal fun updatePaymentsUI(change: PaymentsViewState.() -> PaymentsViewState) {
        _paymentsViewState.value = _paymentsViewState.value.change()
    }

    /**
     * Wraps each event in a new EventData before publishing.
     */
    internal fun sendEvent(event: PaymentsEvents) {
        _uiActions.value = EventData(event)
    }

    /**
     * Errors go to their own handler; as with the other catch operators, the favorites flow
     * completes after a failure.
     */
    private fun getPaymentsFavorites() {
        favoritesUseCase(Unit) { favoritesFlow ->
            // The handler stores the merged list back, so that a later accruals emission inserts
            // into the list that already has the favorites.
            favoritesFlow
                .onEach(PaymentsFavoritesHandler(this))
                .catch(PaymentsFavoritesErrorHandler(this))
                .launchIn(viewModelScope)
        }
    }

    /**
     * Passes a copy of the recommendations only when that slice is Success; in Loading or any
     * other state the search screen gets null.
     */
    fun navigateToPaymentsSearch() {
        val list: List<TransferProductsRecommendationModel>? =
            (paymentsViewState.value.transfersRecommendations as? PaymentsState.Success)?.data?.toList()
        navigation.globalRouter.navigateTo(Screen.PaymentsSearchScreen(list))
    }

    /**
     * Each emission that carries accruals inserts them into the current shared list and
     * republishes the whole list. Emissions with null accruals change nothing. An upstream error
     * turns the favorites slice to Error and ends this collection.
     */
    private fun getPaymentsSubscriptionsAccruals() {
        paymentsCache.allPaymentsState
            .onEach { allPayments ->
                allPayments.accruals?.let { data ->
                    paymentsFavoriteUiList = paymentsFavoriteUiList.insertAccruals(data)
                    updatePaymentsUI {
                        copy(favoriteState = FavoritePaymentState.Success(paymentsFavoriteUiList))
                    }
                }
            }
            .catch { e ->
                updatePaymentsUI { copy(favoriteState = FavoritePaymentState.Error(msg = e.message.toTextDataFromNull())) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Replaces any accumulated favorites with the initial list, so calling it again drops earlier
     * accruals and favorites until they are inserted again.
     */
    private fun initialPaymentsFavoritesUiListState() {
        paymentsFavoriteUiList = initialPaymentsFavoritesUiList()
        updatePaymentsUI {
            copy(favoriteState = FavoritePaymentState.Success(paymentsFavoriteUiList))
        }
    }

    /**
     * Takes a non-null countries model, so the caller must already have checked that one exists.
     */
    private fun navigateToAbroadTransferScreen(
        sourceProductId: ProductId?,
        operationsCountriesModel: OperationsCountriesModel,
    ) {
        navigation.globalRouter.navigateTo(
            navigation.AbroadTransferScreen(
                    sourceProductId = sourceProductId,
                    countrySendOperationModel = operationsCountriesModel
                )
            )
    }

    /**
     * Opens the accruals screen with no arguments.
     */
    private fun navigateToAddSubscriptionAccruals() {
        navigation.globalRouter.navigateTo(
            navigation.AccrualsScreen()
        )
    }

    /**
     * Passes the autopay item's id and image to the screen that disables it.
     */
    private fun navigateToDisableAutoPay(item: PaymentFavoriteUiModel.Base.AutoPay) {
        navigation.globalRouter.navigateTo(
            navigation.DisableAutoPay(
                actionId = item.id,
                image = item.image
            )
        )
    }

    /**
     * The receiver id is passed as payerId, next to the category and template ids.
     */
    private fun navigateToDynamicPaymentScreen(
        receiverId: Int,
        categoryId: Int,
        templateId: Int,
    ) {
        navigation.globalRouter.navigateTo(
            navigation.DynamicPaymentsScreen(
                payerId = receiverId,
                categoryId = categoryId,
                templateId = templateId
            )
        )
    }

    /**
     * Opens the mobile payment screen for a category and template, with no phone number.
     */
    private fun navigateToMobilePaymentScreen(
        categoryId: Int,
        templateId: Int,
    ) {
        navigation.globalRouter.navigateTo(
            navigation.MobilePaymentScreen(
                categoryId = categoryId,
                templateId = templateId
            )
        )
    }

    /**
     * Both arguments default to null, so a call with no arguments opens an empty credit payment.
     */
    private fun navigateToPaymentCredit(
        sourceProductId: ProductId? = null,
        templateId: Int? = null,
    ) {
        navigation.globalRouter.navigateTo(
            navigation.CreditPaymentScreen(
                sourceProductId = sourceProductId,
                templateId = templateId
            )
        )
    }

    /**
     * The category id and title come from the tapped tile; the source product can be null.
     */
    private fun navigateToPaymentReceiverScreen(
        paymentCategory: Int,
        screenTitle: TextData,
        sourceProductId: ProductId?,
    ) {
        navigation.globalRouter.navigateTo(
            Screen.PaymentReceiverScreen(paymentCategory, screenTitle, sourceProductId)
        )
    }

    /**
     * Public so the view can open the scanner directly; onPaymentClick also calls it for the QR
     * category.
     */
    fun navigateToQrCodeScanner() {
        navigation.globalRouter.navigateTo(
            navigation.QrScannerScreen()
        )
    }

    /**
     * The item id is widened to Long for the detail screen.
     */
    private fun navigateToRegularPayDetail(item: PaymentFavoriteUiModel.Base.RegularPay) {
        navigation.globalRouter.navigateTo(
            navigation.RegularPayDetailScreen(actionId = item.id.toLong())
        )
    }

    /**
     * Same conversion as the regular pay detail, but it opens the transfer detail screen.
     */
    private fun navigateToRegularTransferDetail(item: PaymentFavoriteUiModel.Base.RegularPay) {
        navigation.globalRouter.navigateTo(
            navigation.RegularTransferDetailScreen(actionId = item.id.toLong())
        )
    }

    /**
     * Same argument mapping as the dynamic payment screen: receiverId becomes payerId.
     */
    private fun navigateToStandardPaymentScreen(receiverId: Int, categoryId: Int, templateId: Int) {
        navigation.globalRouter.navigateTo(
            navigation.StandardPaymentsScreen(
                payerId = receiverId,
                categoryId = categoryId,
                templateId = templateId
            )
        )
    }

    /**
     * Copies the subscription fields into the detail parameter, with description passed as
     * subscriptionPurpose.
     */
    private fun navigateToSubscriptionsSbpDetail(model: PaymentFavoriteUiModel.Base.SubscriptionSbpUiModel) {
        navigation.globalRouter.navigateTo(
            navigation.SubscriptionSbpDetail(
                SubscriptionFastPaymentDetailParam(
                    id = model.id,
                    subscriptionToken = model.subscriptionToken,
                    title = model.title,
                    subscriptionPurpose = model.description,
                    image = model.image,
                    payloadQrc = model.payloadQrc
                )
            )
        )
    }

    /**
     * Reads the field once into a local so that the null check and the send flag apply to the same
     * object. If either check fails, the tap does nothing.
     */
    private fun navigateToTransferAbroad(sourceProductId: ProductId?) {
        val countries = operationsCountriesModel
        if (countries != null && countries.isSendEnable) {
            navigateToAbroadTransferScreen(sourceProductId, countries)
        }
    }

    /**
     * Internal so that the success handler of the SBP abroad check can open the screen.
     */
    internal fun navigateToTransferAbroadSbp() {
        navigation.globalRouter.navigateTo(
            navigation.TransferAbroadSbpScreen()
        )
    }

    /**
     * A null source product and a null template open an empty transfer between accounts.
     */
    private fun navigateToTransferBetweenAccountsScreen(
        sourceProductId: ProductId? = null,
        templateId: Int? = null,
    ) {
        navigation.globalRouter.navigateTo(
            navigation.TransferBetweenAccountsScreen(
                sourceProductId = sourceProductId,
                templateId = templateId
            )
        )
    }

    /**
     * Overload that opens transfer by phone from a template id only.
     */
    private fun navigateToTransferByPhoneScreen(templateId: Int) {
        navigation.globalRouter.navigateTo(
            navigation.TransferByPhoneScreen(
                templateId = templateId
            )
        )
    }

    /**
     * A contact without a phone number opens nothing. An UnknownUser uses its own target model,
     * which can be null and then also opens nothing; any other contact gets a target built from
     * its phone number.
     */
    private fun navigateToTransferByPhoneScreen(contacts: ContactsModel) {
        contacts.phoneNumber?.let { phoneNumber ->
            val targetModel =
                if (contacts is ContactsModel.UnknownUser) contacts.targetModel else FastPaymentTargetModel(phone = phoneNumber)
            targetModel?.let {
                navigation.globalRouter.navigateTo(
                    navigation.TransferByPhoneScreen(
                        sourceId = initSourceProductId,
                        target = it
                    )
                )
            }
        }
    }

    /**
     * Reiteration data is built only when a source product is given; otherwise null is passed, and
     * toYourSelf defaults to false.
     */
    private fun navigateToTransferByRequisitesScreen(
        sourceProductId: ProductId? = null,
        templateId: Int? = null,
        toYourSelf: Boolean = false,
    ) {
        navigation.globalRouter.navigateTo(
            navigation.TransferByRequisites(
                reiterationData = if (sourceProductId.isNotNull()) TransferByRequisitesReiterationModel(
                    source = sourceProductId
                ) else null,
                templateId = templateId,
                toYourSelf = toYourSelf
            )
        )
    }

    /**
     * Opens the search by UIN with no arguments.
     */
    private fun navigateToTransferByUin() {
        navigation.globalRouter.navigateTo(
            Screen.PaymentsSearchByUinScreen()
        )
    }

    /**
     * Both arguments can be null, which opens an empty card to card transfer.
     */
    private fun navigateToTransferCardToCardScreen(
        sourceProductId: ProductId? = null,
        templateId: Int? = null,
    ) {
        navigation.globalRouter.navigateTo(
            navigation.TransferCardToCardScreen(
                sourceProductId = sourceProductId,
                templateId = templateId
            )
        )
    }

    /**
     * Uses the same rule as transfer by requisites: reiteration data exists only when a source
     * product is known.
     */
    private fun navigateToTransferToJuridicalPerson(
        sourceProductId: ProductId? = null,
        templateId: Int? = null,
    ) {
        navigation.globalRouter.navigateTo(
            navigation.TransferToJuridicalPersonScreen(
                reiterationData = if (sourceProductId.isNotNull()) TransferByRequisitesReiterationModel(
                    source = sourceProductId
                ) else null,
                templateId = templateId
            )
        )
    }

    /**
     * Opens mobile payment with a category id and a phone number, passed in that order.
     */
    fun onContactResultReceived(categoryId: Int, phone: String) {
        navigation.globalRouter.navigateTo(
            navigation.MobilePaymentScreen(categoryId, phone)
        )
    }

    /**
     * Opens the me-to-me screen with no source product, unlike most other transfer types.
     */
    private fun onMe2meClick() {
        navigation.globalRouter.navigateTo(
            navigation.Me2meScreen()
        )
    }

    /**
     * Does nothing while contacts are not Success, so a tap during loading or after a failure
     * opens nothing.
     */
    private fun onMobilePaymentClick(categoryId: Int, sourceProductId: ProductId?) {
        if (paymentsViewState.value.contacts is PaymentsState.Success) {
            navigation.globalRouter.navigateTo(
                navigation.ContactsScreen(
                    inputType = ContactsInputType.MobilePayment(categoryId),
                    contacts = fullContactsList,
                    sourceProductId = sourceProductId
                )
            )
        }
    }

    private fun onTransferAbroadSbpClick() {
        // Navigation happens only when the check succeeds. On failure the user gets the server's
        // message, or the default loading error, in an error dialog.
        transferAbroadSbpCheckUseCase(Unit) { result: RequestResult<Unit> ->
            result.isSuccess(TransferAbroadSbpNavigationHandler(this))
                .isFailure(TransferAbroadSbpErrorHandler(this))
        }
    }

    /**
     * Passes only the source product; the template stays null.
     */
    private fun onTransferBetweenAccountsClick(sourceProductId: ProductId? = null) {
        navigateToTransferBetweenAccountsScreen(sourceProductId)
    }

    /**
     * Routed through onAllButtonClick, so it obeys the same check that contacts have loaded.
     */
    private fun onTransferByPhoneClick() {
        onAllButtonClick(PaymentsListType.Payment.Contacts)
    }

    /**
     * The view shows the selector from the event; navigation happens only when the user picks one
     * of its two items.
     */
    private fun onTransferByRequisitesClick(sourceProductId: ProductId?) {
        sendEvent(
            PaymentsEvents.Selector(
                selector = constructTransferByRequisitesSelectorBottomSheet(
                    sourceProductId
                )
            )
        )
    }

    /**
     * Passes only the source product; the template stays null.
     */
    private fun onTransferCardToCardClick(sourceProductId: ProductId?) {
        navigateToTransferCardToCardScreen(sourceProductId)
    }

    /**
     * The selector is built from the router, which handles the items chosen there.
     */
    private fun onTransferToBudgetClick() {
        sendEvent(
            PaymentsEvents.Selector(
                selector = constructTransferToBudgetSelectorBottomSheet(
                    paymentsRouter
                )
            )
        )
    }

    /**
     * The recommendation's deep link is handled with PRIVATE as its query origin.
     */
    fun onRecommendationClick(recommendation: TransferProductsRecommendationModel) {
        appLinkHandler.handleAppLink(recommendation.deepLink, QueryOrigin.PRIVATE)
    }

    /**
     * Contacts go to the contact picker for transfer by phone, and only once contacts are Success.
     * Every other list type opens the generic list screen with the current source product.
     */
    fun onAllButtonClick(type: PaymentsListType) {
        if (type is PaymentsListType.Payment.Contacts) {
            if (paymentsViewState.value.contacts is PaymentsState.Success) {
                navigation.globalRouter.navigateTo(
                    navigation.ContactsScreen(
                        inputType = ContactsInputType.TransferByPhone,
                        contacts = fullContactsList,
                        sourceProductId = initSourceProductId
                    )
                )
            }
        } else {
            navigation.globalRouter.navigateTo(
                Screen.PaymentsListScreen(
                    type = type,
                    sourceProductId = initSourceProductId
                )
            )
        }
    }

    /**
     * Asks the cache to refetch payments and accruals and restarts contact loading. The collectors
     * started in init are still running and pick up the new emissions, and setting the flag lets
     * the loader collector start showing progress.
     */
    fun onSwipeRefresh() {
        paymentsCache.forceRequestAllPayments()
        paymentsCache.getSubscriptionsAccruals()
        getContacts()
        swipeRefreshed = true
    }

    /**
     * Stores the product id for later taps; it does not reload any data.
     */
    fun setProductId(productId: ProductId?) {
        initSourceProductId = productId
    }
}
