/*
 * Backs the payments list screens: initAndGetPayemtnsByType picks one list type and starts
 * collectors on the shared payments cache, and the collectors turn payments, transfers, regular
 * transfers or favorites with accruals into state flows that the screen observes. Taps come back
 * through the click lambdas handed out by the getters. They either navigate through
 * navigation.globalRouter or push one-off events (toasts, selectors, OTP dialogs, scroll) onto a
 * buffered shared flow. Fields such as inputSourceProductId, isRegular, favoriteUiList and
 * favoritesByCategory are shared by the cache collectors, the click handlers and the search and
 * delete paths, so their value when a tap or emission is handled decides the result. Every use
 * case is bound to viewModelScope in init, and all of its later calls rely on that. Disabling a
 * regular payment or transfer stores the item, so that an OTP resend repeats the same request.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_contacts.ui.ContactsInputType
import ru.melsarel.brs2.feature_payments.feature.domain.AbroadTransferCountriesUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.DisableRegularPayUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.DisableRegularTransferUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.FavoritesUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.GisZhkhListUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.TransferAbroadSbpCheckUseCase
import ru.melsarel.brs2.feature_payments.feature.navigation.FavoriteRouter
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsRouter
import ru.melsarel.brs2.feature_payments.feature.navigation.Screen
import ru.melsarel.brs2.feature_payments.feature.presentation.PaymentsListType
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteFilter
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.getGisZhkhReceiver
import ru.melsarel.brs2.feature_payments.feature.presentation.model.initialFavoritesUiList
import ru.melsarel.brs2.feature_payments.feature.presentation.model.insertAccrualsList
import ru.melsarel.brs2.feature_payments.feature.presentation.model.insertLoader
import ru.melsarel.brs2.feature_payments.feature.presentation.model.mapToUiList
import ru.melsarel.brs2.feature_payments.feature.presentation.model.removeLoader
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.FavoritesViewState
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsEvents
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsState
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsViewState
import ru.melsarel.brs2.feature_payments.feature.presentation.utils.constructTransferToBudgetSelectorBottomSheet
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.feature_payments_help.model.payments.CombinedFavorites
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.feature_payments_help.model.payments.Transfer
import ru.melsarel.brs2.feature_payments_help.model.payments.TransferType
import ru.melsarel.brs2.feature_template.feature.domain.DeleteDynamicTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.uikit.selector_bottom_sheet.SelectorBottomSheet
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.ItemForSelectorBS
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.OperationsCountriesModel
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.payment.PaymentCategoriesEnum
import ru.melsarel.brs2.utils.help_data.DialogFragmentScreen
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank
import ru.melsarel.brs2.utils.ui_base.state.isSuccess
import ru.melsarel.brs2.feature_payments.R

/**
 * Also serves as the ResendOtpCallback for the OTP dialog that it requests when a regular payment
 * or transfer is disabled. favoriteFilter, _favorites, favoriteUiList, favoritesByCategory and
 * operationsCountriesModel are internal, which lets the helper callbacks built with this instance
 * read and write them.
 */
class PaymentsListViewModel @Inject constructor(
    private val paymentsCache: PaymentsCache,
    private val abroadTransferCountriesUseCase: AbroadTransferCountriesUseCase,
    internal val favoriteFilter: FavoriteFilter,
    private val favoritesUseCase: FavoritesUseCase,
    private val deleteTemplateUseCase: DeleteTemplateUseCase,
    private val deleteDynamicTemplateUseCase: DeleteDynamicTemplateUseCase,
    private val transferAbroadSbpCheckUseCase: TransferAbroadSbpCheckUseCase,
    private val disableRegularPayUseCase: DisableRegularPayUseCase,
    private val disableRegularTransferUseCase: DisableRegularTransferUseCase,
    private val gisZhkhListUseCase: GisZhkhListUseCase,
    private val paymentsRouter: PaymentsRouter,
    private val favoriteRouter: FavoriteRouter,
    internal val navigation: PaymentsNavDependencies,
) : ViewModel(), ResendOtpCallback {

    /**
     * Holds separate payments, transfers and contacts slices, each a PaymentsState (Loading,
     * Success or Error). Every writer copies only the slice it owns, so one list loading never
     * resets another.
     */
    private val _paymentsViewState = MutableStateFlow(PaymentsViewState())
    /**
     * Overall load status of the favorites screen. getFavoritesAndAccruals sets Loading or Error
     * here, and onSearchFavorite runs only while this reports success.
     */
    internal val _favorites = MutableStateFlow<ScreenStateBlank>(ScreenStateBlank.Empty)
    /**
     * Holds the rendered favorites list and the fullScreenLoading flag used while a delete or
     * disable request is running.
     */
    private val _favoritesViewState = MutableStateFlow(FavoritesViewState())
    /**
     * With no collector, a replay-less shared flow drops events sent by tryEmit. With a slow
     * collector, up to 5 undelivered events are buffered, and past that tryEmit returns false and
     * the event is lost.
     */
    private val _uiEvents = MutableSharedFlow<EventData<PaymentsEvents>>(extraBufferCapacity = 5)

    /**
     * Unsearched payments catalog from the last cache emission. onSearchPayment restores it when
     * the query is cleared or shorter than three characters.
     */
    internal val paymentsUiList: ArrayList<PaymentUiModel.Base> = arrayListOf()
    /**
     * Flat list of accruals, each stamped with the session id, that is passed to favoriteRouter on
     * every favorite tap. It is rebuilt from scratch whenever the cache emits accruals.
     */
    private val favoritesList: ArrayList<Favorite> = arrayListOf()
    /**
     * Current favorites list. It is always replaced with a new list instead of mutated, and a copy
     * is pushed into _favoritesViewState after each change.
     */
    internal var favoriteUiList: List<FavoriteUiModel> = listOf()
    /**
     * Maps each header to the items that follow it in favoriteUiList. It is rebuilt by
     * prepareFavoritesForSearch after every change to the list.
     */
    internal val favoritesByCategory: LinkedHashMap<FavoriteUiModel.Header, List<FavoriteUiModel.Item>> =
        LinkedHashMap()

    /**
     * Preselected source product from initProductId; null means none. It is read when each tap or
     * cache emission is handled. A bonus account also narrows the payments list.
     */
    private var inputSourceProductId: ProductId? = null
    /**
     * Passed into most navigation screens to open their regular variant. initAndGetPayemtnsByType
     * resets it to false and then sets it to true only for the regular categories.
     */
    private var isRegular = false
    /**
     * Filled only by getAbroadTransferCountries. Until it arrives with isSendEnable true, an
     * abroad transfer tap does nothing.
     */
    internal var operationsCountriesModel: OperationsCountriesModel? = null
    /**
     * Last regular item whose disabling was requested. onResendOtp reads it to resend the matching
     * request.
     */
    private var regularPayModel: FavoriteUiModel.Item.RegularPay? = null

    /**
     * Dispatches a payment tap on the category id. Two ids are special-cased, and every other id
     * opens the generic receiver screen.
     */
    private val onPaymentClick: (PaymentUiModel.Base) -> Unit = { paymentUiModel ->
        when (paymentUiModel.id) {
            // Both mobile phone categories open contacts in mobile payment mode and keep the
            // tapped id as categoryId.
            PaymentCategoriesEnum.MOBILE_PHONE.id,
            PaymentCategoriesEnum.MOBILE_PHONE_PROD.id -> {
                onMobilePaymentClick(paymentUiModel.id, inputSourceProductId)
            }

            PaymentCategoriesEnum.SCAN_QR_CODE.id -> {
                navigateToQrCodeScanner()
            }

            // GIS HCS skips the receiver picker, because the receiver is built directly from the
            // tapped model.
            PaymentCategoriesEnum.GIS_HCS.id -> {
                navigateToSearchByGisHcsScreen(paymentUiModel.getGisZhkhReceiver())
            }

            else -> {
                // Uses the tapped item's title as the screen title, so each category opens the
                // same screen labelled differently.
                navigateToPaymentReceiverScreen(
                    paymentCategory = paymentUiModel.id,
                    screenTitle = paymentUiModel.title,
                    sourceProductId = inputSourceProductId,
                )
            }
        }
    }
    /**
     * Dispatches a transfer tap on its type. inputSourceProductId is read at tap time, so a later
     * initProductId call changes the source used.
     */
    private val onTransferClick: (Transfer) -> Unit = { transfer ->
        when (transfer.type) {
            // Shows a two-option selector first instead of navigating straight away.
            TransferType.TRANSFER_BY_DETAILS -> onTransferByRequisitesClick(inputSourceProductId)
            TransferType.CARD_TRANSFER -> onTransferCardToCardClick(inputSourceProductId)
            TransferType.ME_2_ME_PULL -> onMe2meClick()
            // A null template id opens an empty form rather than one prefilled from a template.
            TransferType.ORGANIZATION_TRANSFER -> navigateToTransferToJuridicalPerson(
                inputSourceProductId,
                null
            )

            TransferType.SELF_TRANSFER -> onTransferBetweenAccountsClick(inputSourceProductId)
            TransferType.PHONE_NUMBER_TRANSFER -> onTransferByPhoneClick()
            TransferType.BY_UIN -> navigateToTransferByUin()
            TransferType.PAY_CREDIT -> navigateToPaymentCredit(inputSourceProductId, null)
            // Ignored unless the abroad countries model has been loaded and allows sending.
            TransferType.ABROAD_TRANSFER -> onTransferAbroadClick(inputSourceProductId)
            // Navigates only after the availability check use case succeeds, and shows a toast
            // otherwise.
            TransferType.FAST_PAYMENT_ABROAD_TRANSFER -> onTransferAbroadSbpClick()
            TransferType.BUDGET_TRANSFER -> onTransferToBudgetClick()
            // Unknown transfer types are ignored without feedback.
            TransferType.UNKNOWN -> {}
        }
    }
    /**
     * Hands the router the tapped item together with the full accrual list, so it can resolve the
     * item against the current session-stamped accruals.
     */
    private val onFavoriteClick: (Item) -> Unit = { favorite ->
        favoriteRouter.onFavoriteClick(favorite, favoritesList)
    }

    /**
     * Binds every use case to viewModelScope, so their work is cancelled when the view model is
     * cleared. This must run before any of them is invoked below.
     */
    init {
        abroadTransferCountriesUseCase.init(viewModelScope)
        transferAbroadSbpCheckUseCase.init(viewModelScope)
        disableRegularPayUseCase.init(viewModelScope)
        disableRegularTransferUseCase.init(viewModelScope)
        favoritesUseCase.init(viewModelScope)
        deleteTemplateUseCase.init(viewModelScope)
        deleteDynamicTemplateUseCase.init(viewModelScope)
        gisZhkhListUseCase.init(viewModelScope)
    }

    /**
     * Builds a selector with two options that both open the requisites screen with no template;
     * toYourSelf is true for own accounts and false for other recipients.
     */
    private fun constructTransferByRequisitesSelectorBottomSheet(
        sourceProductId: ProductId?,
    ): SelectorBottomSheet = SelectorBottomSheet().apply {
        setTitle(R.string.choose_a_method.toTextData())
        addItem(
            ItemForSelectorBS.Text(
                title = R.string.transfer_by_requisites_by_own_accounts.toTextData(),
                clickListener = { navigateToTransferByRequisitesScreen(sourceProductId, null, true) }
            )
        )
        addItem(
            ItemForSelectorBS.Text(
                title = R.string.to_other.toTextData(),
                clickListener = { navigateToTransferByRequisitesScreen(sourceProductId, null, false) },
                showDivider = false
            )
        )
    }

    /**
     * Unwraps the use case result into the two callbacks. Both the first disable request and an
     * OTP resend go through this method.
     */
    private fun disableRegularPay(
        id: Int,
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit,
    ) {
        disableRegularPayUseCase(id) { result ->
            result.isSuccess { otp ->
                onSuccess.invoke(otp)
            }.isFailure { error ->
                onFailure.invoke(error)
            }
        }
    }

    /**
     * Same unwrapping as disableRegularPay, for the regular transfer use case.
     */
    private fun disableRegularTransfer(
        id: Int,
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit,
    ) {
        disableRegularTransferUseCase(id) { result ->
            result.isSuccess { otp ->
                onSuccess.invoke(otp)
            }.isFailure { error ->
                onFailure.invoke(error)
            }
        }
    }

    /**
     * On failure the model keeps its previous value, null on first load, so abroad taps stay inert
     * with no error shown.
     */
    private fun getAbroadTransferCountries() {
        abroadTransferCountriesUseCase(Unit) {
            it.isSuccess { countries -> operationsCountriesModel = countries }
        }
    }

    /**
     * Starts two independent collectors: the favorites use case flow and the cache's combined
     * state, which carries accruals and fetching status. Each one can set Error on _favorites.
     */
    private fun getFavoritesAndAccruals() {
        _favorites.set(ScreenStateBlank.Loading)

        // The use case hands back a flow, which is collected in viewModelScope. An exception ends
        // that collection and replaces the screen state with an Error carrying the exception
        // message.
        favoritesUseCase.invoke(Unit) { flowState ->
            flowState.onEach { combinedFavorites ->
                onFavoritesCombined(combinedFavorites)
            }.catch { throwable ->
                _favorites.set(
                    ScreenStateBlank.Error(
                        msg = throwable.message.toTextDataFromNull(),
                    )
                )
            }.launchIn(viewModelScope)
        }

        // Every cache emission may merge accruals into the favorites list, may drop the loader,
        // and always rebuilds the search index.
        paymentsCache.allPaymentsState.onEach { state: PaymentsCache.AllPaymentsCombinedState ->
            state.accruals?.let { accruals ->
                favoriteUiList = favoriteUiList.insertAccrualsList(accruals)
                // Publishes a copy, so later reassignments of favoriteUiList never alter the state
                // already emitted.
                updateFavoritesUI {
                    it.copy(list = favoriteUiList.toList())
                }

                // Replaced rather than appended. For example, categories holding 2 and 3 accruals
                // give 5 entries, each stamped with accruals.awSessionId.
                favoritesList.clear()
                favoritesList.addAll(accruals.categoryAccruals.flatMap { categoryAccruals ->
                    categoryAccruals.accruals.map { accrual ->
                        accrual.setSession(accruals.awSessionId)
                    }
                })
            }

            // The loader inserted by insertLoaderToCurrentUiList is removed once an emission
            // reports favoritesFetchingState as true.
            if (state.favoritesFetchingState) {
                favoriteUiList = favoriteUiList.removeLoader()
                favoriteUiList = favoriteUiList.removeLoader()
                updateFavoritesUI { it.copy(list = favoriteUiList) }
            }
            // Runs on every emission, even one without accruals, so the search index follows the
            // list just published.
            prepareFavoritesForSearch(favoriteUiList)
        }.catch { exception ->
            _favorites.set(
                ScreenStateBlank.Error(
                    msg = exception.message.toTextDataFromNull(),
                )
            )
        }.launchIn(viewModelScope)
    }

    /**
     * Processing of combined favorites is delegated to a callback object that works on this view
     * model's state.
     */
    private suspend fun onFavoritesCombined(combinedFavorites: CombinedFavorites?) {
        FavoritesAndAccrualsCallback(this).invoke(combinedFavorites)
    }

    /**
     * Sets the payments slice to Loading and then follows the cache. Emissions whose payments are
     * null leave the slice unchanged, so it stays Loading until payments arrive.
     */
    private fun getPayments() {
        updatePaymentsUI {
            it.copy(
                payments = PaymentsState.Loading
            )
        }
        paymentsCache.allPaymentsState.onEach { state: PaymentsCache.AllPaymentsCombinedState ->
            state.payments?.let { payments ->

                val filteredPayments = if (inputSourceProductId?.productType == ProductType.BONUS_ACCOUNT) {
                    payments.filter { it.bonusPayEnable }
                } else {
                    payments
                }

                // The filtered models serve both as the shown Success data and as the baseline
                // that search falls back to.
                val uiModels = filteredPayments.mapToUiList()
                paymentsUiList.clear()
                paymentsUiList.addAll(uiModels)

                updatePaymentsUI {
                    it.copy(
                        payments = PaymentsState.Success(uiModels)
                    )
                }
            }
        }.catch { exception ->
            updatePaymentsUI {
                it.copy(
                    payments = PaymentsState.Error(
                        msg = exception.message.toTextDataFromNull(),
                    )
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Shows only the transfer types that the list offers as regular: organization, self, by
     * details and credit payment. For example, five transfers including a card transfer and a
     * phone transfer leave three.
     */
    private fun getRegularTransfers() {
        // Set before subscribing, so taps on these transfers open the regular variants of their
        // screens.
        isRegular = true
        updatePaymentsUI { it.copy(transfers = PaymentsState.Loading) }
        paymentsCache.allPaymentsState.onEach { state: PaymentsCache.AllPaymentsCombinedState ->
            state.transfers?.let { transfers ->
                val regularTransfers = transfers.filter { transfer ->
                    transfer.type == TransferType.ORGANIZATION_TRANSFER
                            || transfer.type == TransferType.SELF_TRANSFER
                            || transfer.type == TransferType.TRANSFER_BY_DETAILS
                            || transfer.type == TransferType.PAY_CREDIT
                }
                updatePaymentsUI {
                    it.copy(
                        transfers = PaymentsState.Success(regularTransfers)
                    )
                }
            }
        }.catch { exception ->
            updatePaymentsUI {
                it.copy(
                    transfers = PaymentsState.Error(
                        msg = exception.message.toTextDataFromNull(),
                    )
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Shows every cached transfer unfiltered, and isRegular is false, so taps open the one-off
     * screens.
     */
    private fun getTransfers() {
        isRegular = false
        updatePaymentsUI {
            it.copy(
                transfers = PaymentsState.Loading
            )
        }
        paymentsCache.allPaymentsState.onEach { state: PaymentsCache.AllPaymentsCombinedState ->
            state.transfers?.let { transfers ->
                updatePaymentsUI {
                    it.copy(
                        transfers = PaymentsState.Success(transfers)
                    )
                }
            }
        }.catch { exception ->
            updatePaymentsUI {
                it.copy(
                    transfers = PaymentsState.Error(
                        msg = exception.message.toTextDataFromNull(),
                    )
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Resets the favorites to the initial list, whose add button leads to the accruals
     * subscription screen, and publishes it before any data is loaded.
     */
    private fun initFavoritesUiList() {
        favoriteUiList = emptyList()
        favoriteUiList = initialFavoritesUiList {
            onAddButtonClick()
        }
        updateFavoritesUI { it.copy(list = favoriteUiList.toList()) }
    }

    /**
     * Appends a loader item for swipe-to-refresh. The favorites cache collector removes it once
     * fetching is reported.
     */
    private fun insertLoaderToCurrentUiList() {
        favoriteUiList = favoriteUiList.insertLoader()
        updateFavoritesUI { it.copy(list = favoriteUiList) }
    }

    private fun navigateToAbroadTransferScreen(
        sourceProductId: ProductId?,
        operationsCountriesModel: OperationsCountriesModel,
    ) = navigation.globalRouter.navigateTo(
        navigation.AbroadTransferScreen(sourceProductId, operationsCountriesModel)
    )

    private fun navigateToAddSubscriptionAccruals() =
        navigation.globalRouter.navigateTo(navigation.AccrualsScreen())

    /**
     * isRegular comes from the field, not a parameter, so the credit screen follows the current
     * list type.
     */
    private fun navigateToPaymentCredit(
        sourceProductId: ProductId? = null,
        templateId: Int? = null,
    ) = navigation.globalRouter.navigateTo(
        navigation.CreditPaymentScreen(sourceProductId, templateId, isRegular)
    )

    /**
     * Uses this module's own Screen class and passes the field isRegular along with the category
     * and title.
     */
    private fun navigateToPaymentReceiverScreen(
        paymentCategory: Int,
        screenTitle: TextData,
        sourceProductId: ProductId?,
    ) = navigation.globalRouter.navigateTo(
        Screen.PaymentReceiverScreen(
            paymentCategory = paymentCategory,
            screenTitle = screenTitle,
            productId = sourceProductId,
            isRegular = isRegular,
        )
    )

    private fun navigateToQrCodeScanner() = navigation.globalRouter.navigateTo(navigation.QrScannerScreen())

    private fun navigateToSearchByGisHcsScreen(receiverModel: ReceiverModel) =
        navigation.globalRouter.navigateTo(Screen.PaymentsSearchByElsGisHcsScreen(receiverModel))

    internal fun navigateToTransferAbroadSbp() =
        navigation.globalRouter.navigateTo(navigation.TransferAbroadSbpScreen())

    private fun navigateToTransferBetweenAccountsScreen(
        sourceProductId: ProductId? = null,
        templateId: Int? = null,
    ) = navigation.globalRouter.navigateTo(
        navigation.TransferBetweenAccountsScreen(sourceProductId, templateId)
    )

    /**
     * This overload passes only the regular flag, so the regular branch opens without a source
     * product or template.
     */
    private fun navigateToTransferBetweenAccountsScreen(isRegular: Boolean) =
        navigation.globalRouter.navigateTo(navigation.TransferBetweenAccountsScreen(isRegular))

    /**
     * A reiteration model is built only when a source product exists, and null is passed
     * otherwise. toYourSelf comes from the selector option that was tapped.
     */
    private fun navigateToTransferByRequisitesScreen(
        sourceProductId: ProductId? = null,
        templateId: Int? = null,
        toYourSelf: Boolean = false,
    ) = navigation.globalRouter.navigateTo(
        navigation.TransferByRequisites(
            if (sourceProductId.isNotNull()) {
                TransferByRequisitesReiterationModel(source = sourceProductId)
            } else {
                null
            },
            templateId,
            toYourSelf,
            isRegular,
        )
    )

    private fun navigateToTransferByUin() =
        navigation.globalRouter.navigateTo(Screen.PaymentsSearchByUinScreen())

    private fun navigateToTransferCardToCardScreen(
        sourceProductId: ProductId? = null,
        templateId: Int? = null,
    ) = navigation.globalRouter.navigateTo(
        navigation.TransferCardToCardScreen(sourceProductId, templateId)
    )

    /**
     * Wraps the source product in the same way as the requisites screen and forwards isRegular.
     */
    private fun navigateToTransferToJuridicalPerson(
        sourceProductId: ProductId? = null,
        templateId: Int? = null,
    ) = navigation.globalRouter.navigateTo(
        navigation.TransferToJuridicalPersonScreen(
            if (sourceProductId.isNotNull()) {
                TransferByRequisitesReiterationModel(source = sourceProductId)
            } else {
                null
            },
            templateId,
            isRegular = isRegular
        )
    )

    private fun onAddButtonClick() {
        navigateToAddSubscriptionAccruals()
    }

    /**
     * For contacts, the already loaded contacts are passed only when their slice is Success, and
     * the target screen gets null while they are loading or failed. Every other type opens a
     * nested list screen of that type with the same source product.
     */
    private fun onAllButtonClick(type: PaymentsListType) {
        when (type) {
            is PaymentsListType.Payment.Contacts -> {
                val contacts = _paymentsViewState.value.contacts
                val passContacts = if (contacts is PaymentsState.Success) {
                    contacts.data
                } else {
                    null
                }

                navigation.globalRouter.navigateTo(
                    navigation.ContactsScreen(ContactsInputType.TransferByPhone, passContacts, inputSourceProductId)
                )
            }

            else -> {
                navigation.globalRouter.navigateTo(
                    Screen.PaymentsListScreen(
                        type = type,
                        sourceProductId = inputSourceProductId,
                    )
                )
            }
        }
    }

    private fun onMe2meClick() = navigation.globalRouter.navigateTo(navigation.Me2meScreen())

    /**
     * Opens contacts in mobile payment mode, carrying the category, source product and regular
     * flag.
     */
    private fun onMobilePaymentClick(categoryId: Int, sourceProductId: ProductId?) =
        navigation.globalRouter.navigateTo(
            navigation.ContactsScreen(
                ContactsInputType.MobilePayment(
                    categoryId = categoryId,
                    sourceId = sourceProductId,
                    isRegular = isRegular,
                )
            )
        )

    /**
     * Navigates only when the countries model is loaded and isSendEnable is true. A null model or
     * a false flag makes the tap a no-op.
     */
    private fun onTransferAbroadClick(sourceProductId: ProductId?) {
        if (operationsCountriesModel?.isSendEnable == true) {
            navigateToAbroadTransferScreen(
                sourceProductId = sourceProductId,
                operationsCountriesModel = operationsCountriesModel!!
            )
        }
    }

    /**
     * The availability check decides the outcome: success opens the SBP abroad screen, and any
     * failure shows a generic try-later toast.
     */
    private fun onTransferAbroadSbpClick() {
        transferAbroadSbpCheckUseCase(Unit) { result ->
            result.isSuccess {
                navigateToTransferAbroadSbp()
            }.isFailure {
                sendEvent(PaymentsEvents.Toast(R.string.failure_try_action_later.toTextData()))
            }
        }
    }

    /**
     * Regular transfers open the screen with only the flag, and one-off transfers pass the source
     * product without a template.
     */
    private fun onTransferBetweenAccountsClick(sourceProductId: ProductId? = null) {
        if (isRegular) {
            navigateToTransferBetweenAccountsScreen(isRegular)
        } else {
            navigateToTransferBetweenAccountsScreen(sourceProductId, null)
        }
    }

    /**
     * A phone transfer follows the same path as the contacts list's all button.
     */
    private fun onTransferByPhoneClick() = onAllButtonClick(PaymentsListType.Payment.Contacts)

    private fun onTransferByRequisitesClick(sourceProductId: ProductId?) {
        sendEvent(
            PaymentsEvents.Selector(
                selector = constructTransferByRequisitesSelectorBottomSheet(
                    sourceProductId = sourceProductId
                )
            )
        )
    }

    private fun onTransferCardToCardClick(sourceProductId: ProductId?) =
        navigateToTransferCardToCardScreen(sourceProductId, null)

    /**
     * The budget selector is built by a shared utility that navigates through paymentsRouter.
     */
    private fun onTransferToBudgetClick() {
        sendEvent(
            PaymentsEvents.Selector(
                selector = constructTransferToBudgetSelectorBottomSheet(
                    paymentsRouter = paymentsRouter
                )
            )
        )
    }

    // Groups the favorite items under the header that precedes them
    private fun prepareFavoritesForSearch(value: List<FavoriteUiModel>) {
        // Trace for [H1, a, b, H2, c]: header starts at H1; a and b are collected; at H2, H1 gets
        // [a, b], the buffer clears and header becomes H2; after the loop H2 gets [c]. Items
        // before the first header are credited to that first header. Existing keys are
        // overwritten, and the map is never cleared first.
        var header = value.firstOrNull { it is FavoriteUiModel.Header }
        val list: MutableList<FavoriteUiModel.Item> = mutableListOf()

        value.forEach { favorite ->
            if (favorite is FavoriteUiModel.Header) {
                // Headers are compared with equals. The first header equals the starting value, so
                // nothing is stored until a different header appears.
                if (header != favorite) {
                    (header as? FavoriteUiModel.Header)?.let { category ->
                        favoritesByCategory[category] = list.toList()
                        list.clear()
                        header = favorite
                    }
                }
            } else if (favorite is FavoriteUiModel.Item) {
                list.add(favorite)
            }
        }

        (header as? FavoriteUiModel.Header)?.let { category ->
            favoritesByCategory[category] = list.toList()
        }
    }

    /**
     * tryEmit does not suspend, so any callback can call this; every event is wrapped in
     * EventData.
     */
    internal fun sendEvent(event: PaymentsEvents) {
        _uiEvents.tryEmit(EventData(event))
    }

    /**
     * Removes the first element equal to the deleted item, then republishes the list and rebuilds
     * the search index.
     */
    internal fun updateFavoritesListByTemplateDeleting(favorite: FavoriteUiModel.Item) {
        favoriteUiList = favoriteUiList.toMutableList().also { it.remove(favorite) }
        updateFavoritesUI { it.copy(list = favoriteUiList.toList()) }
        prepareFavoritesForSearch(favoriteUiList)
    }

    /**
     * The new state is computed from the current value and written back in a single set.
     */
    internal fun updateFavoritesUI(newState: (FavoritesViewState) -> FavoritesViewState) {
        _favoritesViewState.set(newState(_favoritesViewState.value))
    }

    /**
     * Same read-compute-write pattern for the payments state. Callers copy only the slices they
     * change.
     */
    internal fun updatePaymentsUI(update: (PaymentsViewState) -> PaymentsViewState) {
        _paymentsViewState.value = update(_paymentsViewState.value)
    }

    fun deleteTemplate(favorite: FavoriteUiModel.Item.Templates) {
        // fullScreenLoading serves as the busy flag while the deletion runs. Both outcomes clear
        // it, so the UI never stays locked.
        updateFavoritesUI { it.copy(fullScreenLoading = true) }
        // Dynamic and ordinary templates are deleted by different use cases, both keyed by the
        // same template id.
        if (favorite.dynamic) {
            deleteDynamicTemplateUseCase(favorite.id) { result ->
                result.isSuccess {
                    updateFavoritesUI { state -> state.copy(fullScreenLoading = false) }
                    // The item leaves the list only on success. After a failure it stays visible,
                    // with no message shown.
                    updateFavoritesListByTemplateDeleting(favorite)
                }.isFailure {
                    updateFavoritesUI { state -> state.copy(fullScreenLoading = false) }
                }
            }
        } else {
            deleteTemplateUseCase(favorite.id) { result ->
                result.isSuccess {
                    updateFavoritesUI { state -> state.copy(fullScreenLoading = false) }
                    updateFavoritesListByTemplateDeleting(favorite)
                }.isFailure {
                    updateFavoritesUI { state -> state.copy(fullScreenLoading = false) }
                }
            }
        }
    }

    /**
     * Only the exact actionType "ENABLE_REGULAR_PAYMENT" takes the payment path. Any other value,
     * including null-like or unexpected text, is treated as a regular transfer.
     */
    fun disableRegularClicked(favorite: FavoriteUiModel.Item.RegularPay) {
        if (favorite.actionType == "ENABLE_REGULAR_PAYMENT") {
            disableRegularPay(favorite)
        } else {
            disableRegularTransfer(favorite)
        }
    }

    /**
     * The getters expose read-only views of the flows and the stored click lambdas, so the screen
     * cannot write state directly.
     */
    fun getFavorites(): StateFlow<ScreenStateBlank> = _favorites.asStateFlow()
    fun getFavoritesViewState(): StateFlow<FavoritesViewState> = _favoritesViewState.asStateFlow()
    fun getOnFavoriteClick(): (Item) -> Unit = onFavoriteClick
    fun getOnPaymentClick(): (PaymentUiModel.Base) -> Unit = onPaymentClick
    fun getOnTransferClick(): (Transfer) -> Unit = onTransferClick
    fun getPaymentsViewState(): StateFlow<PaymentsViewState> = _paymentsViewState.asStateFlow()
    fun getUiEvents(): SharedFlow<EventData<PaymentsEvents>> = _uiEvents.asSharedFlow()

    /**
     * Resets isRegular and then starts the loaders for the given type. Null and unlisted types do
     * nothing. Each call launches new collectors in viewModelScope, and they stay active until the
     * view model is cleared.
     */
    fun initAndGetPayemtnsByType(paymentsListType: PaymentsListType?) {
        isRegular = false
        when (paymentsListType) {
            PaymentsListType.Category.Payments -> {
                getPayments()
            }

            PaymentsListType.Category.Transfers -> {
                // Countries are requested alongside the transfers, because an abroad transfer tap
                // needs them.
                getAbroadTransferCountries()
                getTransfers()
            }

            // getRegularTransfers sets isRegular to true itself.
            PaymentsListType.Category.RegularTransfers -> {
                getRegularTransfers()
            }

            // Regular payments reuse getPayments, which leaves isRegular alone, so the flag has to
            // be set here.
            PaymentsListType.Category.RegularPayments -> {
                isRegular = true
                getPayments()
            }

            // The initial list is published first, and the loaders then fill it in.
            PaymentsListType.Payment.Favorite -> {
                initFavoritesUiList()
                getFavoritesAndAccruals()
            }

            else -> Unit
        }
    }

    /**
     * Only stores the id. Cache emissions and taps handled after this call see the new value.
     */
    fun initProductId(productId: ProductId?) {
        inputSourceProductId = productId
    }

    /**
     * Opens the rename screen for a regular payment or transfer, identified by action id and type.
     */
    fun navigateToRenameRegularPayScreen(actionId: Int, actionType: String, name: String) =
        navigation.globalRouter.navigateTo(
            navigation.RenameRegularPayScreen(actionId, actionType, name)
        )

    /**
     * The three keys are forwarded so the rename screen can return its result, and the updated
     * template id, to the caller that requested it.
     */
    fun navigateToRenameTemplateScreen(
        templateId: Int, name: String, isDynamicPayment: Boolean,
        requestKey: String,
        resultKey: String,
        resultTemplateIdKey: String
    ) =
        navigation.globalRouter.navigateTo(
            navigation.RenameTemplateScreen(
                templateId,
                name,
                isDynamicPayment,
                requestKey,
                resultKey,
                resultTemplateIdKey
            )
        )

    /**
     * Leaves the current screen through the global router.
     */
    fun onBackButtonPressed() = navigation.globalRouter.exit()

    /**
     * Returns the quick action dialog for templates and regular payments and null for every other
     * favorite. The caller shows the dialog, positioned using y and marginTop.
     */
    fun onFavoriteLongClick(
        favorite: FavoriteUiModel.Item,
        y: Int,
        marginTop: Int,
        requestKey: String,
        resultKey: String,
    ): DialogFragmentScreen? = when (favorite) {
        is FavoriteUiModel.Item.Templates -> {
            Screen.FavoritePaymentQuickActionScreen(
                favorite = favorite,
                y = y,
                marginTop = marginTop,
                requestKey = requestKey,
                resultKey = resultKey,
            )
        }

        is FavoriteUiModel.Item.RegularPay -> {
            Screen.FavoritePaymentQuickActionScreen(
                favorite = favorite,
                y = y,
                marginTop = marginTop,
                requestKey = requestKey,
                resultKey = resultKey,
            )
        }

        else -> null
    }

    /**
     * Resends the request that matches the stored item. If nothing was stored, no request is made
     * and neither callback is ever called.
     */
    override fun onResendOtp(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException?) -> Unit,
    ) {
        regularPayModel?.let {
            val id = it.id
            if (regularPayModel?.actionType == "ENABLE_REGULAR_PAYMENT") {
                disableRegularPay(id, onSuccess, onFailure)
            } else {
                disableRegularTransfer(id, onSuccess, onFailure)
            }
        }
    }

    /**
     * Runs only when the favorites state reports success, and the search work runs on the IO
     * dispatcher.
     */
    fun onSearchFavorite(text: String) {
        getFavorites().value.isSuccess {
            viewModelScope.launch(Dispatchers.IO) {
                SearchFavoriteCallback(this@PaymentsListViewModel, text).invoke()
            }
        }
    }

    /**
     * Queries that are blank or shorter than 3 characters, for example "ab", restore the full
     * catalog. Longer ones, for example "gas", start a lookup only while payments are Success, so
     * text typed while a lookup keeps the slice Loading is ignored.
     */
    fun onSearchPayment(text: String) {
        if (text.isBlank() || text.length < 3) {
            updatePaymentsUI {
                it.copy(payments = PaymentsState.Success(paymentsUiList))
            }
        } else if (_paymentsViewState.value.payments is PaymentsState.Success) {
            updatePaymentsUI {
                it.copy(payments = PaymentsState.Loading)
            }

            // Matches from the stored catalog are shown with the GIS HCS receivers found for the
            // text; a failed lookup shows an error dialog that leaves the screen.
            gisZhkhListUseCase(text) { result ->
                result.isSuccess { SearchPaymentCallback(this, text).invoke(it) }
                    .isFailure { SearchPaymentErrorCallback(this).invoke(it) }
            }
        }
    }

    /**
     * Refreshes regular pays in a standalone IO scope that is not tied to viewModelScope, then
     * returns the default implementation's result.
     */
    override fun onSuccessVerification(data: Any): Boolean {
        CoroutineScope(Dispatchers.IO).launch {
            paymentsCache.getRegularPays()
        }
        return super.onSuccessVerification(data)
    }

    /**
     * Only the favorites list refreshes. The loader is shown, the scroll event follows 100 ms
     * later, and the favorites and accruals refetches feed the collectors started in
     * getFavoritesAndAccruals.
     */
    fun onSwipeRefresh(paymentsListType: PaymentsListType?) {
        if (paymentsListType is PaymentsListType.Payment.Favorite) {
            insertLoaderToCurrentUiList()
            viewModelScope.launch {
                delay(100)
                sendEvent(PaymentsEvents.ScrollListToTop)
            }
            paymentsCache.getFavoritesMerge()
            paymentsCache.getSubscriptionsAccruals()
        }
    }

    /**
     * Finds the template by id and replaces it at the same index to keep its position. For
     * example, with the match at index 3, the old entry is removed and the renamed copy is
     * inserted at 3. No match leaves everything unchanged.
     */
    fun updateTemplateName(templateId: Int, name: String) {
        val index = favoriteUiList.indexOfFirst {
            it is FavoriteUiModel.Item.Templates && it.id == templateId
        }
        if (index != -1) {
            val templates = (favoriteUiList[index] as FavoriteUiModel.Item.Templates).copy(
                title = name.toTextData()
            )
            favoriteUiList = favoriteUiList.toMutableList().also {
                it.removeAt(index)
                it.add(index, templates)
            }
            updateFavoritesUI { it.copy(list = favoriteUiList.toList()) }
            prepareFavoritesForSearch(favoriteUiList)
        }
    }

    /**
     * Shows the full-screen loader and stores the item for resend. On success the loader is
     * cleared and an OTP dialog is requested for the disable-regular-payment endpoint.
     */
    private fun disableRegularPay(favorite: FavoriteUiModel.Item.RegularPay) {
        updateFavoritesUI { it.copy(fullScreenLoading = true) }
        regularPayModel = favorite
        disableRegularPay(favorite.id, { otp ->
            updateFavoritesUI { it.copy(fullScreenLoading = false) }
            val otpData = OtpDialogData(
                url = NetworkOTP.DISABLE_REGULAR_PAYMENT,
                otp = otp,
                title = TextData.set(R.string.regular_pay_disabled),
                type = OperationType.Base
            )
            sendEvent(PaymentsEvents.OtpDialog(otpData))
        }, { error ->
            updateFavoritesUI { it.copy(fullScreenLoading = false) }
            sendEvent(
                PaymentsEvents.Toast(
                    error.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()
                )
            )
        })
    }

    /**
     * Mirrors disableRegularPay but uses the regular transfer endpoint and title. The stored item
     * lets onResendOtp repeat the transfer request.
     */
    private fun disableRegularTransfer(favorite: FavoriteUiModel.Item.RegularPay) {
        updateFavoritesUI { it.copy(fullScreenLoading = true) }
        regularPayModel = favorite
        disableRegularTransfer(favorite.id, { otp ->
            updateFavoritesUI { it.copy(fullScreenLoading = false) }
            val otpData = OtpDialogData(
                url = NetworkOTP.DISABLE_REGULAR_TRANSFER,
                otp = otp,
                title = TextData.set(R.string.regular_transfer_disabled),
                type = OperationType.Base
            )
            sendEvent(PaymentsEvents.OtpDialog(otpData))
        }, { e ->
            updateFavoritesUI { it.copy(fullScreenLoading = false) }
            sendEvent(
                PaymentsEvents.Toast(
                    e.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()
                )
            )
        })
    }
}
