/*
 * Checks the virtual card issue view model under Robolectric. It uses a fixed repository with one
 * MasterCard RUB card type whose issue amount runs from min to max. The product list is empty, so
 * there is never a source account. Stub proxies for navigation and the balance cache give an empty
 * flow for getBalancesFlow and null for every other call. The viewModel helper builds the screen
 * with limits 100 to 1000 and runs the main looper, so the initial loads finish before the test
 * sets an amount.
 */
package ru.melsarel.brs2.feature_issue_virtual_card

import android.app.Application
import android.os.Looper
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_issue_virtual_card.domain.IssueVirtualCardRepository
import ru.melsarel.brs2.feature_issue_virtual_card.domain.VirtualProductListUseCase
import ru.melsarel.brs2.feature_issue_virtual_card.model.AccountFundsVirtualCardModel
import ru.melsarel.brs2.feature_issue_virtual_card.model.InformationForVirtualCardIssueModel
import ru.melsarel.brs2.feature_issue_virtual_card.model.IssueVirtualCardRequestModel
import ru.melsarel.brs2.feature_issue_virtual_card.model.VirtualCardTypeModel
import ru.melsarel.brs2.feature_issue_virtual_card.navigation.IssueVirtualCardNavDependencies
import ru.melsarel.brs2.feature_issue_virtual_card.presenter.IssueVirtualCardViewModel
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.UserDayLimitModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IssueVirtualCardViewModelTest {

    private fun rub(amount: Double) = ProductBalance(amount, CurrencyIsoCode.RUB)

    /**
     * min and max become the lower and upper amount limits of the only card type offered.
     */
    private class Repository(private val min: Double, private val max: Double) : IssueVirtualCardRepository {
        override suspend fun getPaymentDayLimit(currency: String) =
            RequestResult.Success(UserDayLimitModel(100_000.0, 100_000.0, 0.0))
        override suspend fun getInformationForVirtualCardIssue(subtype: String) = RequestResult.Success(
            InformationForVirtualCardIssueModel(
                image = null, clientPhone = "",
                virtualCardTypeList = listOf(
                    VirtualCardTypeModel(PaymentSystem.MasterCard.name, CurrencyIsoCode.RUB,
                        ProductBalance(min, CurrencyIsoCode.RUB), ProductBalance(max, CurrencyIsoCode.RUB), "5"
                    )
                )
            )
        )
        // An empty product list leaves the screen with no source account.
        override suspend fun getProductList() = RequestResult.Success(emptyList<ProductModel.Product>())
        // The balance lookup and the card creation both fail. These tests never get as far as
        // issuing a card.
        override suspend fun getProductBalance(productId: ProductId, actual: Boolean): RequestResult<ProductBalance> =
            RequestResult.Failure()
        override suspend fun issueVirtualCardCreate(request: IssueVirtualCardRequestModel): RequestResult<Otp> =
            RequestResult.Failure()
        // The card limit check always passes, and the fee model is empty.
        override suspend fun checkCardLimit(productId: ProductId, amount: ProductBalance) = RequestResult.Success(true)
        override suspend fun getVirtualCardFee(amountBalance: ProductBalance) =
            RequestResult.Success(AccountFundsVirtualCardModel(null, null))
    }

    /** Interfaces the screen only reads a flow or a router from; every other call is unused here. */
    private inline fun <reified T> stub(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> if (method.name == "getBalancesFlow") emptyFlow<Any>() else null } as T

    /**
     * Limits 100 and 1000 put the amounts the tests use on either side of the range.
     */
    private fun viewModel(): IssueVirtualCardViewModel {
        val repository = Repository(min = 100.0, max = 1000.0)
        val viewModel = IssueVirtualCardViewModel(
            stub<IssueVirtualCardNavDependencies>(), repository, VirtualProductListUseCase(repository), stub<BalanceCache>()
        )
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @Test
    fun issueAmountMustLieWithinTheCardTypeLimits() {
        val viewModel = viewModel()

        // 50 is below the minimum of 100, so an error is shown.
        viewModel.setPaymentAmount(rub(50.0))
        assertNotNull(viewModel.uiDataState.value.amountError)

        // 500 lies between 100 and 1000, so the error clears.
        viewModel.setPaymentAmount(rub(500.0))
        assertNull(viewModel.uiDataState.value.amountError)

        // 1500 is above the maximum of 1000, so the error comes back.
        viewModel.setPaymentAmount(rub(1500.0))
        assertNotNull(viewModel.uiDataState.value.amountError)
    }

    @Test
    fun withoutASourceAccountTheBalanceErrorBlocksTheButton() {
        val viewModel = viewModel()
        // The agreement is ticked first, to show that the balance error alone keeps isNotNull
        // false.
        viewModel.setAgreementChecked(true)

        // The amount is valid, but with no source account the balance check gives an error after
        // the main looper runs.
        viewModel.setPaymentAmount(rub(500.0))
        shadowOf(Looper.getMainLooper()).idle()

        // The balance error is set, isNotNull stays false, and the agreement tick is kept.
        assertNotNull(viewModel.uiDataState.value.cardBalanceError)
        assertFalse(viewModel.uiDataState.value.isNotNull)
        assertTrue(viewModel.uiDataState.value.isAgreementChecked)
    }
}
