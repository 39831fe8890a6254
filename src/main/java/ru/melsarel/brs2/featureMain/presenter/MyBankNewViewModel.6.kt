package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureMain.domain.my_bank.CommonNotice
import ru.melsarel.brs2.featureMain.domain.my_bank.CreditCardOrders
import ru.melsarel.brs2.featureMain.domain.my_bank.CreditHistoryInfoUseCase
import ru.melsarel.brs2.featureMain.domain.my_bank.CreditOrderRegistered
import ru.melsarel.brs2.featureMain.domain.my_bank.HiddenProducts
import ru.melsarel.brs2.featureMain.domain.my_bank.Installment
import ru.melsarel.brs2.featureMain.domain.my_bank.InsuranceSport
import ru.melsarel.brs2.featureMain.domain.my_bank.NotificationsList
import ru.melsarel.brs2.featureMain.model.data.CommonNoticeModel
import ru.melsarel.brs2.featureMain.model.data.CreditHistoryInfoModel
import ru.melsarel.brs2.featureMain.model.data.NotificationModel
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache
import ru.melsarel.brs2.feature_payments_help.model.products.CardProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.CardOrderInfoModel
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel
import ru.melsarel.brs2.utils.general_models.models.insurance.InsuranceSportModel
import ru.melsarel.brs2.utils.use_case.None

/**
 * View model that drives the "my bank" screen.
 * Loads notices, cooling-off periods, credit data, products and notifications.
 */
class MyBankNewViewModel : ViewModel(), MainItemsActions,
    ShowCustomResultDialogCallback {

    private val insuranceSport: InsuranceSport
    private val installment: Installment
    private val notificationsList: NotificationsList
    private val commonNotice: CommonNotice
    private val creditCardOrders: CreditCardOrders
    private val creditHistoryInfoUseCase: CreditHistoryInfoUseCase
    private val creditOrderRegistered: CreditOrderRegistered
    private val hiddenProducts: HiddenProducts

    private fun loadCommonNotice() {
        // Both outcomes are handled: the failure handler is chained onto the value returned by the
        // success handler for the same result.
        commonNotice.invoke(Unit) { result: RequestResult<CommonNoticeModel> ->
            result.isSuccess(commonNoticeSuccess())
                .isFailure(commonNoticeFailure())
        }
    }

    private fun loadCoolingOffPeriod(allProducts: ProductsCache.MainProductsWithState) {
        // Runs on Dispatchers.Default rather than the main thread. Because it is launched in
        // viewModelScope, the work is cancelled once this view model is cleared.
        viewModelScope.launch(Dispatchers.Default) {
            coolingOffPeriod(allProducts)
        }
    }

    private fun loadCreditCardOrders() {
        // Only a success handler is attached, so a failed result gets no handling of its own here.
        // The credit history, hidden products, insurance and notifications loaders follow the same
        // pattern.
        creditCardOrders.invoke(Unit) { result: RequestResult<List<CardOrderInfoModel>> ->
            result.isSuccess(creditCardOrdersSuccess())
        }
    }

    private fun loadCreditHistory() {
        creditHistoryInfoUseCase.invoke(Unit) { result: RequestResult<CreditHistoryInfoModel> ->
            result.isSuccess(creditHistorySuccess())
        }
    }

    private fun loadCreditOrderRegisteredProducts() {
        // This use case takes None() as its argument, not Unit; the argument type is fixed by each
        // use case, so a loader must pass the one its use case declares.
        creditOrderRegistered.invoke(None()) { result: RequestResult<List<CreditOrderRegisteredModel>> ->
            result.isSuccess(creditOrderRegisteredSuccess())
                .isFailure(creditOrderRegisteredFailure())
        }
    }

    private fun loadHiddenProducts() {
        hiddenProducts.invoke(None()) { result: RequestResult<List<CardProductModel>> ->
            result.isSuccess(hiddenProductsSuccess())
        }
    }

    private fun loadInstallmentProducts() {
        // Like the notice and registered-order loaders, this one also reacts to failure.
        installment.invoke(None()) { result: RequestResult<InstallmentModel> ->
            result.isSuccess(installmentSuccess())
                .isFailure(installmentFailure())
        }
    }

    private fun loadInsuranceProducts() {
        insuranceSport.invoke(None()) { result: RequestResult<List<InsuranceSportModel>> ->
            result.isSuccess(insuranceSuccess())
        }
    }

    private fun loadNotifications() {
        notificationsList.invoke(None()) { result: RequestResult<List<NotificationModel>> ->
            result.isSuccess(notificationsSuccess())
        }
    }

}
