package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.featureMain.domain.my_bank.CreateGetHiddenProducts
import ru.melsarel.brs2.featureMain.domain.my_bank.CreditCardOrders
import ru.melsarel.brs2.featureMain.domain.my_bank.CreditOrderRegistered
import ru.melsarel.brs2.featureMain.model.ViewState
import ru.melsarel.brs2.featureMain.model.data.AllProductsClientModel
import ru.melsarel.brs2.featureMain.model.data.SuggestedPreapprovedCardType
import ru.melsarel.brs2.featureMain.model.data.SuggestionPreapprovedModel
import ru.melsarel.brs2.featureMain.model.mapper.toOneContractOperations
import ru.melsarel.brs2.featureMain.model.ui_model.CardProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.CreditProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.InvisibleProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.MainItemsUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductInfo
import ru.melsarel.brs2.featureMain.model.ui_model.toUiCardData
import ru.melsarel.brs2.featureMain.model.ui_model.toUiCreditData
import ru.melsarel.brs2.featureMain.model.ui_model.toUiAccountData
import ru.melsarel.brs2.featureMain.model.ui_model.toUiData
import ru.melsarel.brs2.featureMain.model.ui_model.toUiDataForCard
import ru.melsarel.brs2.featureMain.model.ui_model.toUiDataForCredit
import ru.melsarel.brs2.featureMain.model.ui_model.toUiDepositData
import ru.melsarel.brs2.featureMain.model.ui_model.toUiExternalData
import ru.melsarel.brs2.featureMain.model.ui_model.toUiInvisibleData
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.toTextData

class MyBankNewViewModel(
    private val creditOrderRegistered: CreditOrderRegistered,
    private val navigation: MainNavDependencies,
    internal val prefsManager: PrefsManager,
    private val createGetHiddenProducts: CreateGetHiddenProducts,
    private val creditCardOrders: CreditCardOrders
) : ViewModel(), MainItemsActions,
    ShowCustomResultDialogCallback {
    companion object

    /**
     * A new EventData is set for each event, and a StateFlow keeps only its latest value, so an
     * event not yet collected is overwritten by the next one.
     */
    private val _eventsState = MutableStateFlow(EventData<ViewState.Events>())

    private fun sendEvent(event: ViewState.Events) {
        _eventsState.value = EventData(event)
    }

    private fun sendVantaDialog() {
        sendDialog(
            DialogData(
                R.string.info.toTextData(),
                R.string.identification_alert_text.toTextData(),
                R.string.pass_identification.toTextData(),
                { navigation.globalRouter.navigateTo(navigation.VantaScreen()) },
                R.string.not_now.toTextData()
            )
        )
    }

    private fun showInvisibleProductsList() {
        startLoadingProduct<InvisibleProductUIModel>()
        // The first callback asks for OTP confirmation with the data it receives, and the second
        // shows an error dialog.
        createGetHiddenProducts(
            {
                sendEvent(
                    ViewState.Events.OtpConfirmation(
                        OtpDialogData(
                            NetworkOTP.CONFIRM_GET_HIDDEN_PRODUCTS,
                            it,
                            title = R.string.confirmation.toTextData(),
                            operationType = OperationType.Base
                        )
                    )
                )
            },
            {
                sendDialog(
                    DialogData.get(
                        (it.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData())
                    ).setErrorTitle()
                )
            }
        )
    }

    private inline fun <reified T : ProductInfo> List<MainItemsUIModel>.showOrHideLoadingBalance(isShow: Boolean): List<MainItemsUIModel> {
        return MyBankProcessingItemsHelper.change<T>(this) {
            // The matched item is copied before its products change, so the item already in the
            // list is not modified.
            it.copy().changeProducts<T> { product -> product.isLoadingBalance = isShow }
        }
    }

    private inline fun <reified T : ProductInfo> List<MainItemsUIModel>.startLoadingProduct(): List<MainItemsUIModel> {
        return MyBankProcessingItemsHelper.change<T>(this) {
            // The loading counter goes up once per call, so each start needs a matching stop or
            // the loader stays visible.
            it.copy().incrementLoading()
        }
    }

    private inline fun <reified T : ProductInfo> List<MainItemsUIModel>.stopLoadingProduct(): List<MainItemsUIModel> {
        return MyBankProcessingItemsHelper.change<T>(this) {
            it.copy().decrementLoading()
        }
    }

    private fun suggestionPreapprovedProduct(product: ProductInfo) {
        val parentData = product.parentData
        // Only suggestion models are handled; any other product returns without action.
        if (parentData !is SuggestionPreapprovedModel) {
            return
        }
        // Only credit-card suggestions and suggestions without a type start a flow; every other
        // card type is ignored.
        when (parentData.cardType) {
            SuggestedPreapprovedCardType.CREDIT_CARD -> onIssueCreditCardClick(
                productId = parentData.displayProductId,
                paymentSystem = parentData.paymentSystem,
                amount = parentData.limit.amount.toInt(),
                suggestionId = parentData.id
            )

            // a suggestion without a card type is a cash credit offer
            null -> onCashCreditClick(parentData.id, parentData.term, parentData.limit.amount.toInt())

            else -> Unit
        }
    }

    private fun toCreditHistoryScreen() {
        navigation.globalRouter.navigateTo(navigation.CreditHistoryScreen())
    }

    private fun transformProductsToUi(products: AllProductsClientModel) {
        // This local shadows the member of the same name and holds its negation, so every
        // balance-aware mapper below receives the inverted value.
        val isShowBalance = isShowBalance.not()
        val productUIModels = ArrayList<MainItemsUIModel>().apply {
            // parentData keeps the source model on the UI item, so later click handling can check
            // its type.
            addAll(products.creditOrderRegistered.map { product ->
                product.toUiData().also {
                    it.parentData = product
                }
            })
            // Credit card orders are the only entries here added without parentData, so nothing
            // can read a source model from them.
            addAll(products.creditCardOrders.map { product -> product.toUiData() })
            addAll(products.cardRequests.map { product ->
                product.toUiData().also { it.parentData = product }
            })
        }.toList()
        val cardUiModels = ArrayList<CardProductUIModel>().apply {
            addAll(products.cards.map { product ->
                product.toUiCardData(isShowBalance).also { it.parentData = product }
            })
            addAll(products.suggestionPreapprovedCards
                .map { product ->
                    product.toUiDataForCard().also { it.parentData = product }
                })
            addAll(products.refinances
                .map { product ->
                    product.toUiData().also { it.parentData = product }
                })
        }.toList()
        val creditUiModels = ArrayList<CreditProductUIModel>().apply {
            addAll(products.credits.map { product ->
                product.toUiCreditData(isShowBalance).also { it.parentData = product }
            })
            addAll(products.suggestionPreapprovedCredits
                .map { product ->
                    product.toUiDataForCredit().also { it.parentData = product }
                })
            addAll(products.openProductOffers
                .map { product ->
                    product.toUiDataForCredit().also { it.parentData = product }
                })
            // Credit history is appended only when it is present and not hidden, and always after
            // the offers.
            products.creditHistory?.let { model ->
                if (!model.isHidden) {
                    model.toUiDataForCredit().also {
                        it.parentData = model
                        add(it)
                    }
                }
            }
        }.toList()
        // All installments collapse into a single contract model, so the state gets one
        // installment entry rather than a list.
        val installments = products.installments.toOneContractOperations()
        val installmentUiModel = installments
            .toUiData(isShowBalance).also { it.parentData = installments }
        val depositUiModels = products.deposits
            .map { product ->
                product.toUiDepositData(
                    isShowBalance
                ).also { it.parentData = product }
            }
        val accountUiModels = products.accounts
            .map { product ->
                product.toUiAccountData(isShowBalance).also { it.parentData = product }
            }
        val insUiModels = products.insurances
            .map { product -> product.toUiData().also { it.parentData = product } }
        val bonusUiModels = products.bonuses
            .map { product -> product.toUiData(isShowBalance).also { it.parentData = product } }
        val externalUiModels = products.external
            .map { product -> product.toUiExternalData().also { it.parentData = product } }
        // Invisible cards are ordered by open date, ascending, before mapping.
        val invisibleUiModels = products.invisibleCards.sortedBy { it.openDate }
            .map { product -> product.toUiInvisibleData(isShowBalance).also { it.parentData = product } }

        // When this is false, only the first three lists are replaced; the other fields keep
        // whatever the current state already holds.
        if (prefsManager.getIsFullVersion()) {
            updateUI {
                it.copy(
                    productUIModels = productUIModels,
                    cardUiModels = cardUiModels,
                    creditUiModels = creditUiModels,
                    installmentUiModel = installmentUiModel,
                    depositUiModels = depositUiModels,
                    accountUiModels = accountUiModels,
                    insUiModels = insUiModels,
                    bonusUiModels = bonusUiModels,
                    externalUiModels = externalUiModels,
                    invisibleUiModels = invisibleUiModels
                )
            }
        } else {
            updateUI {
                it.copy(
                    productUIModels = productUIModels,
                    cardUiModels = cardUiModels,
                    creditUiModels = creditUiModels
                )
            }
        }

        // Runs only after the new lists are written to the state.
        updateAvailableProducts()
    }
}
