package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.featureMain.domain.my_bank.AppUpdaterManager
import ru.melsarel.brs2.featureMain.domain.my_bank.CreditCardOrders
import ru.melsarel.brs2.featureMain.model.ViewState
import ru.melsarel.brs2.featureMain.model.data.CardRequestInfoModel
import ru.melsarel.brs2.featureMain.model.mapper.toModelWithBalance
import ru.melsarel.brs2.featureMain.model.ui_model.AccountProductUiModel
import ru.melsarel.brs2.featureMain.model.ui_model.BonusProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.CardProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductInfo
import ru.melsarel.brs2.featureMain.model.ui_model.ProductItem
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.feature_payments_help.model.products.CardProductModel
import ru.melsarel.brs2.utils.general_models.CardOrderInfoModel
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.general_models.models.BonusProgramModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.StatusProduct
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.toTextData

internal class MyBankNewViewModel(
    private val navigation: MainNavDependencies,
    internal val prefsManager: PrefsManager,
    private val creditCardOrders: CreditCardOrders,
    private val appUpdaterManager: AppUpdaterManager,
) : ViewModel(), MainItemsActions, ShowCustomResultDialogCallback {
    internal var isInitialise = false
    private var availableUserProducts = setOf<String>()
    internal lateinit var currentProductsWithHiddenList: Set<String>
    private var allBalancesProducts = mapOf<CurrencyIsoCode, ProductBalance>()
    internal var installmentModel: InstallmentModel? = null

    // TODO Refactoring нужно получить нижеописанное как-то красиво
    private fun accountProductClick(product: ProductInfo) {
        ((product.parentData as? CardProductModel))?.let { productModel ->
            navigation.globalRouter.navigateTo(
                navigation.AccountDetailScreen(
                    productModel.toModelWithBalance(),
                    getUIData().listContent
                        .filterIsInstance<ProductItem>()
                        .firstOrNull {
                            it.typeProducts == AccountProductUiModel::class.java
                        }?.products
                        ?.mapNotNull { (it.parentData as? CardProductModel)?.toModelWithBalance() }
                        ?: listOf()
                )
            )
        }
    }

    private fun applicationProductClick(product: ProductInfo) {
        // Only these three order types react to a click; any other parentData does nothing.
        if (product.parentData is CreditOrderRegisteredModel)
            (product.parentData as? CreditOrderRegisteredModel)?.let(::creditOrderClick)
        else if (product.parentData is CardRequestInfoModel)
            (product.parentData as? CardRequestInfoModel)?.let(::cardRequestClick)
        else if (product.parentData is CardOrderInfoModel)
            (product.parentData as? CardOrderInfoModel)?.let(::cardOrderClick)
    }

    private fun bonusProgramClick(product: ProductInfo) {
        val bonusProgram = product.parentData
        if (bonusProgram is BonusProgramModel) {
            // An active program opens the detail screen with every bonus program from the bonus
            // section of the list.
            if (bonusProgram.balance.active) {
                navigation.globalRouter.navigateTo(
                    navigation.BonusProgramDetailScreen(
                        bonusProgram,
                        (getUIData().listContent.filterIsInstance(ProductItem::class.java).find { it.typeProducts == BonusProductUIModel::class.java }?.products?.map {
                            if (it.parentData is BonusProgramModel)
                                it.parentData
                            else
                                null
                        }?.filterIsInstance(BonusProgramModel::class.java) ?: emptyList()) as ArrayList
                    )
                )
            } else if (bonusProgram.code == BONUS_PROGRAM_CHES_CASH_BACK) {
                navigation.globalRouter.navigateTo(navigation.BonusProgramConnectScreen())
            }
        }
    }

    internal fun canShowLoader(className: String): Boolean {
        // Throws if currentProductsWithHiddenList was not assigned before the first call.
        return availableUserProducts.contains(className) && !currentProductsWithHiddenList.contains(className)
    }

    internal fun cardOrderClick(cardOrderInfoModel: CardOrderInfoModel) {
        when (cardOrderInfoModel.status) {
            StatusProduct.CLIENT_INFO_CONFIRMATION -> navigateToClientInfoConfirmationScreen(cardOrderInfoModel.contractId, ProductType.CARD)
            StatusProduct.NEW,
            StatusProduct.CANCELED,
            StatusProduct.DENIED,
            StatusProduct.APPROVED_CONFIRM_DECISION -> {
                // Runs off the main thread; the order is marked as seen before any dialog is sent.
                viewModelScope.launch(Dispatchers.Default) {
                    creditCardOrders.markUserSawCreditCardOrder(cardOrderInfoModel)

                    // No dialog is shown when statusInfo is null or yields no text.
                    cardOrderInfoModel.statusInfo?.toTextData()?.let { message ->
                        sendDialog(
                            DialogData[message].copy(
                                onDismiss = {
                                    if (cardOrderInfoModel.status == StatusProduct.DENIED || cardOrderInfoModel.status == StatusProduct.APPROVED_CONFIRM_DECISION)
                                        loadCreditCardOrders()
                                },
                                isCircularCloseButton = true
                            )
                        )
                    }
                }
            }
            StatusProduct.PENDING_CARD_IMAGE_SELECTION,
            StatusProduct.IN_PROCESS_BY_BANK,
            StatusProduct.TRANSFERRED_TO_YOU -> onApplicationOnCardFrontClick(cardOrderInfoModel.contractId)
            StatusProduct.EMBOSSED_PICKUP -> onApplicationOnCardChooseServicesClick(cardOrderInfoModel.contractId)
            StatusProduct.DOCUMENTS_VERIFICATION_REQUIRED -> navigateToAddDocumentForCreditCard(cardOrderInfoModel)
            else -> handleUnknownOrderStatusClick()
        }
    }

    private fun cardProductClick(product: ProductInfo) {
        (product.parentData as? CardProductModel)?.let { productModel ->
            // TODO Refactoring: Придумать как можно выкрутиться почище чтобы получить из ui_model модели??
            navigation.globalRouter.navigateTo(
                navigation.CardCarouselScreen(
                    productModel.toModelWithBalance(),
                    getUIData().listContent
                        .filterIsInstance<ProductItem>()
                        .firstOrNull {
                            it.typeProducts == CardProductUIModel::class.java
                        }?.products
                        ?.mapNotNull { (it.parentData as? CardProductModel)?.toModelWithBalance() }
                        ?: listOf(),
                    installmentModel
                )
            )
        }
    }

    private fun cardRequestClick(cardRequestInfoModel: CardRequestInfoModel) {
        if(cardRequestInfoModel.status == StatusProduct.CLIENT_INFO_CONFIRMATION){
            navigateToClientInfoConfirmationScreen(cardRequestInfoModel.contractId, ProductType.CARD)
        }
        return onApplicationOnCardClick(cardRequestInfoModel.contractId)
    }

    // Keeps the old balance when it was received later than the new one;
    // the cooling-off period is always taken from the old product.
    internal fun List<CardProductModel>.checkActualBalancesByTimeAndCoolingOffPeriod(
        newList: List<CardProductModel>
    ): List<CardProductModel> {
        // Result keeps the order and size of newList; products found only in the receiver list are
        // dropped.
        val resultList = ArrayList<CardProductModel>(newList.size)
        for (newProduct in newList) {
            // Products are matched with equalsId, not ==, so the first old entry whose id matches
            // is used.
            val oldProduct = find { it.productId.equalsId(newProduct.productId) }
            val oldProductReceiveBalanceTime = oldProduct?.cardBalance?.timeReceive
            // A product with no old match gets a null cooling-off period, not the new one.
            val modifiedProduct = if (
                newProduct.cardBalance != null &&
                oldProduct?.cardBalance != null
            ) {
                val newProductReceiveBalanceTime = newProduct.cardBalance?.timeReceive
                // The comparison is strict: with old time 200 and new time 150 the old balance is
                // kept, while equal times or a missing time on either side keep the new balance.
                if (
                    newProductReceiveBalanceTime != null &&
                    oldProductReceiveBalanceTime != null &&
                    oldProductReceiveBalanceTime > newProductReceiveBalanceTime
                ) {
                    newProduct.copy(
                        cardBalance = oldProduct.cardBalance,
                        coolingOffPeriodModel = oldProduct.coolingOffPeriodModel
                    )
                } else {
                    newProduct.copy(
                        coolingOffPeriodModel = oldProduct.coolingOffPeriodModel
                    )
                }
            } else {
                newProduct.copy(
                    coolingOffPeriodModel = oldProduct?.coolingOffPeriodModel
                )
            }
            resultList.add(
                modifiedProduct
            )
        }
        return resultList
    }

    private fun checkAppUpdateInfo() {
        appUpdaterManager.checkUpdateInfo { appUpdateInfoModel ->
            updateUIList {
                // The current UI data is read again inside the callback, so only
                // appUpdateInfoModel changes and the rest of the list stays as it is at that
                // moment.
                getUIData().copy(
                    listData = getUIData().listData.copy(
                        appUpdateInfoModel = appUpdateInfoModel
                    )
                )
            }
        }
    }

    internal fun checkIsAppVersionUpdated(versionName: String): Boolean {
        // Any name that differs from the saved one is stored and reported once as updated, so a
        // repeat call with the same name returns false.
        return if (
            versionName == prefsManager.savedAppVersion || (
            versionName == prefsManager.savedAppVersion && prefsManager.savedAppVersion
                .isNotEmpty())
        ) {
            false
        } else {
            prefsManager.saveCurrentAppVersion(versionName)
            true
        }
    }

    private fun checkIsFullVersion(): Boolean {
        return prefsManager.getIsFullVersion()
    }

    /**
     * An empty map gives a zero balance in the asked currency, but a filled map without that
     * currency gives null.
     */
    internal fun checkTotalBalance(currency: CurrencyIsoCode): ProductBalance? {
        if (allBalancesProducts.isEmpty())
            return ProductBalance.ZERO.copy(
                currency = currency
            )
        return allBalancesProducts[currency]
    }

    private fun clearUiState() {
        sendEvent(ViewState.Events.None)
        isInitialise = false
    }

    companion object {
        private const val BONUS_PROGRAM_CHES_CASH_BACK = "RS_CASHB"
    }


}
