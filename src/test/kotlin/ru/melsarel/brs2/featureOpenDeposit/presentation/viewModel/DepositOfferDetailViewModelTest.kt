/*
 * Checks that when an offer's details are requested without a currency, the detail view model
 * takes the currency from the deposit list and passes it to the repository. Only two repository
 * methods are written out here; the rest are delegated to stand with a lambda that answers
 * Failure. The balance cache supplies an empty balances flow.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel

import android.app.Application
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.featureOpenDeposit.data.OpenDepositRepository
import ru.melsarel.brs2.featureOpenDeposit.domain.AllDepositsUseCase
import ru.melsarel.brs2.featureOpenDeposit.domain.DepositOfferCalculateCompositeUseCase
import ru.melsarel.brs2.featureOpenDeposit.domain.DepositOfferCompositeUseCase
import ru.melsarel.brs2.featureOpenDeposit.domain.OpenDepositCreateUseCase
import ru.melsarel.brs2.featureOpenDeposit.domain.ProductListUseCase
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.DepositOfferDetailModel
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.mobbank.stand
import ru.melsarel.brs2.mobbank.waitFor
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.savings_products.DepositShowcaseModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DepositOfferDetailViewModelTest {

    @Test
    fun anOfferOpenedWithoutACurrencyIsAskedInItsDepositsCurrency() {
        var askedCurrency: String? = null
        // The detail request records its currency in askedCurrency and still answers with a
        // Failure, since the test needs only the request itself.
        val repository = object : OpenDepositRepository by stand<OpenDepositRepository>({ RequestResult.Failure<Any>() }) {
            // The only listed deposit has id 7 and currency USD, which is what the null currency
            // in the call below should resolve to.
            override suspend fun fetchAllAvailableDeposits(): RequestResult<List<DepositShowcaseModel>> =
                RequestResult.Success(listOf(DepositShowcaseModel.Deposit(7, "Вклад", CurrencyIsoCode.USD, ImageModel(), "")))

            override suspend fun fetchDepositOfferDetail(id: Int, currency: String): RequestResult<DepositOfferDetailModel> =
                RequestResult.Failure<DepositOfferDetailModel>().also { askedCurrency = currency }
        }
        val balanceCache = stand<BalanceCache> { if (it == "getBalancesFlow") emptyFlow<Any>() else null }
        val viewModel = DepositOfferDetailViewModel(
            DepositOfferCompositeUseCase(repository), DepositOfferCalculateCompositeUseCase(repository),
            ProductListUseCase(repository, balanceCache), OpenDepositCreateUseCase(repository), AllDepositsUseCase(repository),
            stand(), balanceCache,
        )

        viewModel.getDepositOfferDetailNew(7, null)

        // The request may be made from a coroutine after getDepositOfferDetailNew returns, so the
        // test waits until a currency has been recorded before comparing it.
        waitFor { askedCurrency != null }
        assertEquals("USD", askedCurrency)
    }
}
