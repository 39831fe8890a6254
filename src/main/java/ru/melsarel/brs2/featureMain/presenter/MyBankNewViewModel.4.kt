package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import ru.melsarel.brs2.common_functionality.model.SecondZoneBannerAction
import ru.melsarel.brs2.common_functionality.model.UserBanner
import ru.melsarel.brs2.featureMain.domain.my_bank.ConfirmGetHiddenProducts
import ru.melsarel.brs2.featureMain.domain.my_bank.CreateGetHiddenProducts
import ru.melsarel.brs2.featureMain.model.ViewState
import ru.melsarel.brs2.featureMain.model.mapper.toModelWithBalance
import ru.melsarel.brs2.featureMain.model.ui_model.CreditProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.DepositProductUiModel
import ru.melsarel.brs2.featureMain.model.ui_model.ExternalProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.MainItemsUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductInfo
import ru.melsarel.brs2.featureMain.model.ui_model.ProductItem
import ru.melsarel.brs2.featureMain.model.ui_model.StoriesItemUIModel
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies
import ru.melsarel.brs2.featureMain.navigation.MainScreen
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.feature_payments_help.model.products.CardProductModel
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.isNotNull

class MyBankNewViewModel : ViewModel(),
    MainItemsActions,
    ShowCustomResultDialogCallback {

    private lateinit var navigation: MainNavDependencies
    private lateinit var confirmGetHiddenProducts: ConfirmGetHiddenProducts
    private lateinit var createGetHiddenProducts: CreateGetHiddenProducts

    private lateinit var currentProductsWithHiddenList: Set<String>
    private lateinit var availableUserProducts: Set<String>

    private var processedOtp: NetworkOTP? = null

    private lateinit var _uiState: MutableStateFlow<ViewState.UI>

    private fun confirmGetHiddenProducts(
        otpModel: OtpFeatureModel,
        onFailure: (ApiException) -> Unit
    ) {
        confirmGetHiddenProducts.invoke(otpModel) { result ->
            result.isSuccess { processedOtp = null }
                .isFailure { onFailure(it) }
        }
    }

    private fun createGetHiddenProducts(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        // Set before the request is sent, and cleared only after a successful confirmation.
        processedOtp = NetworkOTP.CONFIRM_GET_HIDDEN_PRODUCTS
        createGetHiddenProducts.invoke(Unit) { result ->
            result.isSuccess { otp -> onSuccess(otp) }
                .isFailure { onFailure(it) }
        }
    }

    private fun creditOrderClick(creditOrder: CreditOrderRegisteredModel) {
        // Branches are chosen by the position of the status in StatusProduct
        when (creditOrder.status.ordinal) {
            // These are ordinals, not statuses, so reordering or inserting entries in the status
            // enum changes which branch an order takes.
            5, 6, 7, 10, 12 -> {
                navigation.globalRouter.navigateTo(
                    MainScreen.ApplicationOnCreditScreen(
                        creditOrder
                    )
                )
            }

            8, 20 -> {
                navigateToClientInfoConfirmationScreen(
                    creditOrder.orderId,
                    ProductType.CREDIT
                )
            }

            11 -> handleApprovedCheckoutProductCreditOrder(
                creditOrder
            )

            21 -> {
                navigateToAddDocumentForCredit(creditOrder)
            }

            26 -> navigateToGosuslugiScreen()

            else -> {
                // Any ordinal not listed above, including entries added to the enum later, lands
                // here.
                handleUnknownOrderStatusClick()
            }
        }
    }

    private fun creditProductClick(product: ProductInfo) {
        // A click on an item whose data is not a card model is ignored.
        val cardModel = (product.parentData as? CardProductModel) ?: return

        navigation.globalRouter.navigateTo(
            navigation.CreditDetailScreen(
                cardModel = cardModel.toModelWithBalance(),
                creditCards = getListForCarousel<CreditProductUIModel, CardProductModel, CardModel>(
                    CardProductModel::toModelWithBalance
                ) as ArrayList<CardModel>
            )
        )
    }

    private fun depositProductClick(product: ProductInfo) {
        val cardModel = (product.parentData as? CardProductModel) ?: return

        navigation.globalRouter.navigateTo(
            navigation.DepositInfoScreen(
                cardModel = cardModel.toModelWithBalance(),
                cards = getListForCarousel<DepositProductUiModel, CardProductModel, CardModel>(
                    CardProductModel::toModelWithBalance
                )
            )
        )
    }

    private fun externalProductClick(product: ProductInfo) {
        val cardModel = (product.parentData as? CardProductModel) ?: return

        navigation.globalRouter.navigateTo(
            navigation.ExternalCardDetailScreen(
                cardModel = cardModel.toModelWithBalance(),
                cards = getListForCarousel<ExternalProductUIModel, CardProductModel, CardModel>(
                    CardProductModel::toModelWithBalance
                )
            )
        )
    }

    private fun filterUserBannerActions(
        banner: UserBanner,
        isDarkTheme: Boolean
    ): List<SecondZoneBannerAction> {
        // An action is kept only if it is enabled for Android in the currently active theme. Null
        // parameters or a null action list give an empty list.
        return banner.mobileParameters?.actions?.filter { action ->
            (action.darkTheme.isEnabledAndroid && isDarkTheme) || (action.lightTheme.isEnabledAndroid && !isDarkTheme)
        } ?: emptyList()
    }

    /**
     * T picks the product group by its typeProducts class, and M is the parentData type expected
     * inside it. Items with null or non-M parentData are dropped. If no group matches, the result
     * is an empty list.
     */
    private inline fun <reified T : Any, reified M, R> getListForCarousel(
        map: (M) -> R
    ): List<R> {
        return getUIData().listContent
            .filterIsInstance<ProductItem>()
            .firstOrNull { items -> items.typeProducts == T::class.java }
            ?.products
            ?.mapNotNull { item ->
                if (item.parentData != null) {
                    (item.parentData as? M)?.let(map)
                } else {
                    null
                }
            } ?: emptyList()
    }

    private inline fun <reified T : MainItemsUIModel> getMainItem(): T? {
        // Returns the first list entry of type T, or null when none exists.
        return getUIData().listContent.firstOrNull { (it as? T).isNotNull() } as? T
    }

    private fun getStarterData(): ViewState.UI {
        val starter = getListDefaultProducts(availableUserProducts)
            .map { model ->
                if (model is ProductItem) {
                    // Flags the group as hidden when its type name is in the hidden set. For
                    // example, a set holding "CREDIT" hides the group whose typeProducts.name is
                    // "CREDIT".
                    model.copy(isHidden = currentProductsWithHiddenList.contains(model.typeProducts.name))
                } else {
                    model
                }
            }
            .toMutableList()
            .apply {
                // Stories always sit at index 0, ahead of the default product groups.
                add(0, StoriesItemUIModel.initialModel())
            }
            .toList()

        return ViewState.UI(
            listContent = starter
        )
    }

    /**
     * Throws if called before _uiState has been assigned.
     */
    fun getUIData(): ViewState.UI = _uiState.value

}
