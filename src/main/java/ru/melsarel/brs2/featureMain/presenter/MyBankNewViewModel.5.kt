package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.common_functionality_api.BannersCache
import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.featureMain.domain.ContextUseCase
import ru.melsarel.brs2.featureMain.domain.my_bank.AppTour
import ru.melsarel.brs2.featureMain.domain.my_bank.Cashback
import ru.melsarel.brs2.featureMain.domain.my_bank.CheckoutCardForCreditOrder
import ru.melsarel.brs2.featureMain.domain.my_bank.UnknownCreditOrderStatusText
import ru.melsarel.brs2.featureMain.model.ViewState
import ru.melsarel.brs2.featureMain.model.data.AllProductsClientModel
import ru.melsarel.brs2.featureMain.model.ui_model.InsuranceProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductInfo
import ru.melsarel.brs2.featureMain.model.ui_model.ProductItem
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.utils.getVersionNameWithoutBetaSuffix
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.insurance.InsuranceSportModel
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.use_case.None

class MyBankNewViewModel(
    private val cashback: Cashback,
    private val checkoutCardForCreditOrder: CheckoutCardForCreditOrder,
    private val navigation: MainNavDependencies,
    private val bannersCache: BannersCache,
    internal val contextUseCase: ContextUseCase,
    private val appTour: AppTour,
    private val unknownCreditOrderStatusText: UnknownCreditOrderStatusText,
    private val allProductsClientState: MutableStateFlow<AllProductsClientModel>
) : ViewModel(), MainItemsActions, ShowCustomResultDialogCallback {

    companion object

    private fun handleApprovedCheckoutProductCreditOrder(creditOrder: CreditOrderRegisteredModel) {
        updateShowFullScreenLoading(true)
        // The loader is shown before the request, and the retry branch hides it again.
        checkoutCardForCreditOrder.invoke(None()) {
            it.result(
                success = {
                    if (it) {
                        // The completion screen opens only on a true result; false goes to the
                        // cash-credit listener with no error.
                        navigation.globalRouter.navigateTo(
                            navigation.CompleteCreditOrderScreen(creditOrder)
                        )
                    } else {
                        processingListenerOfReceivingCashCredit(true, null)
                    }
                },
                error = {
                    sendDialog(
                        DialogData(
                            title = TextData.set(R.string.info),
                            message = it.errorStr?.toTextData() ?: TextData.set(R.string.failure_try_action_later)
                        )
                    )
                },
                retry = {
                    updateShowFullScreenLoading(false)
                }
            )
        }
    }

    private fun handleUnknownOrderStatusClick() {
        updateShowFullScreenLoading(true)
        unknownCreditOrderStatusText.invoke(Unit) {
            it.result(
                success = {
                    sendEvent(ViewState.Events.CustomDialogWithLinks(DialogData.getWithButtonOK(it)))
                },
                error = {
                    sendDialog(
                        DialogData(
                            title = TextData.set(R.string.info),
                            message = it.errorStr?.toTextData() ?: TextData.set(R.string.failure_try_action_later)
                        )
                    )
                },
                retry = {
                    updateShowFullScreenLoading(false)
                }
            )
        }
    }

    private fun initSubscriptionLoadedProducts() {
        viewModelScope.launch(Dispatchers.Default) {
            // This runs on every value the state flow emits, including the current one on
            // subscribe, so the loader is hidden once products arrive. Collection lasts until
            // viewModelScope is cancelled.
            allProductsClientState.onEach {
                updateShowFullScreenLoading(false)
            }.collect()
        }
    }

    private fun insuranceProductClick(product: ProductInfo) {
        // Clicks on products without parentData, or with other parent types, do nothing.
        product.parentData?.let { data ->
            if (data is InsuranceSportModel) {
                // Sibling insurance products come from the list row whose type is
                // InsuranceProductUIModel, or are empty if that row is absent. Only entries backed
                // by InsuranceSportModel are kept.
                val products = getUIData().listContent.filterIsInstance<ProductItem>().find { it.typeProducts == InsuranceProductUIModel::class.java}?.products?.mapNotNull {
                    it.parentData as? InsuranceSportModel
                } ?: emptyList()
                // The list is copied into an ArrayList before being passed to the screen.
                navigation.globalRouter.navigateTo(
                    navigation.InsuranceDetailScreen(data, ArrayList(products))
                )
            }
        }
    }

    private fun installmentProductClick() {
        val instModel = installmentModel
        // Without an installment model the screen gets all card ids, and nothing opens if the
        // client has no cards.
        if (instModel == null) {
            val listCards = allProductsClientState.value.cards.map { it.productId }
            if (listCards.isNotEmpty()) {
                navigation.globalRouter.navigateTo(
                    navigation.IssuedInstallmentInfoScreen(
                        listCards
                    )
                )
            }
        } else {
            // Contract ids come from both installments and operations; the set drops repeats and
            // keeps the membership check below cheap.
            val allContractsRassrochka =
                (instModel.installments.map { it.contractId } + instModel.operations.map { it.contractId }).toSet()
            // Only CARD products qualify here, unlike the null-model branch, which passes every
            // card.
            val listCards = allProductsClientState.value.cards.filter {
                it.productId.productType == ProductType.CARD
            }
            val listCardWithPrefRassrochka = listCards.filter {
                it.productId.contractId in allContractsRassrochka
            }
            // The first card always leads the list, followed by every card whose contract appears
            // in the installment set. For example, cards on contracts 1, 2 and 3 with installments
            // on 3 give the ids of cards 1 and 3.
            val listCardForNavigate =
                (listOfNotNull(listCards.firstOrNull()) + listCardWithPrefRassrochka)
                    .map { it.productId }
            navigation.globalRouter.navigateTo(
                navigation.IssuedInstallmentInfoScreen(
                    installments = instModel,
                    listProductId = listCardForNavigate
                )
            )
        }
    }

    override var installmentModel: InstallmentModel? = null

    private fun isShowBalance(): Boolean {
        return uiState.value.isShowBalance
    }

    private fun loaAllBanners() {
        bannersCache.forceRequestBanners()
    }

    private fun loadAppTourSlides() {
        contextUseCase.actionWithAppContext { context ->
            val versionApp = context.getVersionNameWithoutBetaSuffix()
            appTour.invoke(versionApp) {
                it.result(
                    success = {
                        sendEvent(ViewState.Events.ShowAppTourSlides(it))
                    },
                    error = {},
                    retry = {
                        loadAllData(versionApp)
                    }
                )
            }
        }
    }

    private fun loadBonusesProducts() {
        cashback.invoke(None()) {
            it.onEach { bonusPrograms ->
            }.collect()
        }
    }

}
