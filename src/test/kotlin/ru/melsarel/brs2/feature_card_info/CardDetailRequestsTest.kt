/*
 * Builds CompositeDetailInfoUseCase over JDK dynamic proxies that stand in for its repositories
 * and log each call by method name and arguments. Every proxied call returns a Failure, so the
 * tests look only at which requests were made, not at their results. The product detail and
 * cooling-off use cases inside write to the same log.
 */
package ru.melsarel.brs2.feature_card_info

import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.melsarel.brs2.common_functionality.data.CommonFunctionalityRepository
import ru.melsarel.brs2.common_functionality.domain.CoolingOffPeriodUseCase
import ru.melsarel.brs2.feature_card_info.domain.DetailInfoRepository
import ru.melsarel.brs2.feature_card_info.domain.detail_info.CompositeDetailInfoUseCase
import ru.melsarel.brs2.feature_card_info.domain.detail_info.ProductDetailUseCase
import ru.melsarel.brs2.feature_card_info.domain.detail_info.fetchContractRate
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType

/**
 * Which requests the card details make: the contract rate is asked for credit cards only, and
 * limits go out even without a contract id.
 */
class CardDetailRequestsTest {

    /**
     * Both proxies fill this list; each test instance gets a fresh one, so a test sees only its
     * own calls.
     */
    private val calls = mutableListOf<String>()

    // Every repository call is recorded and fails, so only the choice of requests is observed.
    private inline fun <reified T> recordingFake(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, args ->
        calls += method.name + args.orEmpty().dropLast(1).joinToString(",", "(", ")")
        // Each call is answered with a Failure; the record built just above keeps every argument
        // but the last, which gives strings such as getCardDetailRate(7).
        RequestResult.Failure<Any>()
    } as T

    /**
     * A single repository proxy serves both the composite use case and the ProductDetailUseCase
     * inside it.
     */
    private val useCase = recordingFake<DetailInfoRepository>().let { repository ->
        CompositeDetailInfoUseCase(
            repository,
            ProductDetailUseCase(repository),
            CoolingOffPeriodUseCase(recordingFake<CommonFunctionalityRepository>())
        )
    }

    private fun params(cardType: CardType, contractId: Int?) = CompositeDetailInfoUseCase.Params(
        productId = ProductId(contractId = contractId, cardId = 7, productType = ProductType.CARD),
        cardType = cardType,
    )

    @Test
    fun `the contract rate is requested for a credit card and skipped for a debit card`() = runBlocking {
        // For a debit card nothing is logged, not even by the cooling-off repository.
        useCase.fetchContractRate(params(CardType.DEBIT, 3), 7)
        assertEquals(emptyList<String>(), calls)

        useCase.fetchContractRate(params(CardType.CREDIT, 3), 7)
        // The rate request carries card id 7.
        assertEquals(listOf("getCardDetailRate(7)"), calls)
    }

    @Test
    fun `limits are requested with contract id -1 when the product has none`() = runBlocking {
        useCase.fetchLimits(7, params(CardType.DEBIT, null))
        // A null contract id goes out as -1, next to card id 7.
        assertEquals(listOf("getCardLimitsList(7,-1)"), calls)
    }
}
