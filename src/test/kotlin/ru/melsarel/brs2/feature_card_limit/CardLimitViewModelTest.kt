/*
 * Tests CardLimitViewModel under Robolectric with a fake repository that counts loads and records
 * created limits, advancing the main looper with idle after each call. The last test goes one
 * layer lower. It runs CardLimitRepositoryImpl against a BankNetwork proxy to check how an empty
 * limits answer is mapped.
 */
package ru.melsarel.brs2.feature_card_limit

import android.app.Application
import android.os.Looper
import com.github.terrakok.cicerone.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_card_limit.domain.CardLimitRepository
import ru.melsarel.brs2.feature_card_limit.model.Events
import ru.melsarel.brs2.feature_card_limit.navigation.CardLimitNavDependencies
import ru.melsarel.brs2.feature_card_limit.presenter.CardLimitViewModel
import ru.melsarel.brs2.feature_card_limit.repository.CardLimitRepositoryImpl
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.limit.response.ResponseLimitList
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.limits.LimitListModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardLimitViewModelTest {

    /**
     * failLoad turns every load into a Failure carrying an ApiException; otherwise the load
     * returns an empty limit list for the given card and contract ids.
     */
    private class Repository(var failLoad: Boolean = false) : CardLimitRepository {
        /**
         * Each entry pairs the limit type sent with the amount taken from the balance DTO, or null
         * if no balance was given.
         */
        val created = mutableListOf<Pair<String, Double?>>()
        var loads = 0
        override suspend fun getCardLimitsList(cardId: Int, contractId: Int): RequestResult<LimitListModel> {
            loads++
            return if (failLoad) RequestResult.Failure(ApiException())
            else RequestResult.Success(LimitListModel(ProductId(contractId = contractId, cardId = cardId, productType = ProductType.CARD), "RUB", null, emptyList()))
        }
        override suspend fun createCardLimit(productId: ProductIdDTO, limitType: String, limitAmount: ProductBalanceDTO?): RequestResult<Any> {
            created += limitType to limitAmount?.amount
            return RequestResult.Success(Unit)
        }
    }

    private fun viewModel(repository: Repository) =
        CardLimitViewModel(repository, object : CardLimitNavDependencies { override val globalRouter = Router() })

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun newLimitIsSentAndTheListReloaded() {
        val repository = Repository()
        val viewModel = viewModel(repository)
        // Triggers the first load, so loads is 1 before the limit is created.
        viewModel.setInputParams(3, 9)
        idle()

        viewModel.createLimit(ProductBalance(5000.0, CurrencyIsoCode.RUB), "DAILY_SPENDING_LIMIT")
        idle()

        // The 5000 rouble balance arrives as amount 5000.0, with its type string unchanged.
        assertEquals(listOf("DAILY_SPENDING_LIMIT" to 5000.0), repository.created)
        // One load from setInputParams plus one reload after the create gives 2.
        assertEquals(2, repository.loads)
        // The flag stays set after a successful create.
        assertTrue(viewModel.needUpdateLimits)
    }

    @Test
    fun failedLoadAsksToLeaveTheScreen() {
        val viewModel = viewModel(Repository(failLoad = true))
        viewModel.setInputParams(3, 9)
        idle()

        // getValue reads the pending event from the events state.
        val event = viewModel.getEventsState().value.getValue()
        // The load error arrives as a dialog event with exitAfterCancel set.
        assertTrue(event is Events.Dialog && event.exitAfterCancel)
        // Loading is switched off even though the load failed.
        assertEquals(false, viewModel.uiModel.value.isLoading)
    }

    @Test
    fun emptyLimitsAnswerIsAFailedLoad() {
        // The proxy ignores which method is called and answers every call with a successful but
        // empty limit list.
        val network = Proxy.newProxyInstance(BankNetwork::class.java.classLoader, arrayOf(BankNetwork::class.java)) { _, _, _ ->
            RequestResult.Success(ResponseLimitList(emptyList()))
        } as BankNetwork
        val result = runBlocking { CardLimitRepositoryImpl(network).getCardLimitsList(3, 9) }
        // The repository turns that empty answer into a Failure instead of passing it on as a
        // success.
        assertTrue(result is RequestResult.Failure)
    }
}
