/*
 * Tests the two transfer use cases against a repository whose BankNetwork is a reflective proxy:
 * every call records its first argument in `requests` and gets a fixed successful answer. The
 * create test sends a card-to-account transfer through TransferCreateUseCase and checks two
 * things: the OTP id taken from the bank's reply, and the request the bank received. The
 * conversion test checks the rate the use case returns and the amounts and currencies of the
 * conversion request. JUnit 4 builds a new instance for each test method, so `requests` starts
 * empty in each test and `single()` sees only that test's call.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts

import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.data.model.TransferOtp
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.TransferBetweenAccountsRepositoryImpl
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.TransferConversationUseCase
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.TransferCreateUseCase
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.params.CreateInternalTransferParams
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.params.TransferConversationParams
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO
import ru.melsarel.brs2.rest_api.model.transfer.ConversationDTO
import ru.melsarel.brs2.rest_api.model.transfer.OtpNullableDTO
import ru.melsarel.brs2.rest_api.model.transfer.TransferOtpDTO
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestCreateInternalTransfer
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestTransferConversation
import ru.melsarel.brs2.rest_api.model.transfer.response.ResponseTransferConversation
import ru.melsarel.brs2.rest_api.model.transfer.response.ResponseTransferInternalCreate
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType

/**
 * Transfer between own accounts: the created transfer carries both own products, the
 * fee and the SELF target type; a currency pair asks the bank for a rate from the entered amount.
 */
class TransferBetweenAccountsUseCasesTest {

    /**
     * Each proxied call appends its first argument here, so `single()` in a test fails if the use
     * case made no bank call or more than one.
     */
    private val requests = mutableListOf<Any>()

    /** The bank's REST client, answering the calls these tests make. */
    private val bank = Proxy.newProxyInstance(
        BankNetwork::class.java.classLoader, arrayOf(BankNetwork::class.java)
    ) { _, method, args ->
        requests += args[0]
        // Answers are chosen by method name; any other BankNetwork method throws, so the test
        // fails if a use case calls an endpoint it should not.
        when (method.name) {
            "createInternalTransfer" -> RequestResult.Success(
                ResponseTransferInternalCreate(TransferOtpDTO(OtpNullableDTO(otpId = 77)))
            )
            "convertTransfer" -> RequestResult.Success(
                ResponseTransferConversation(
                    ConversationDTO(
                        ProductBalanceDTO(9000.0, "RUB", null), ProductBalanceDTO(100.0, "USD", null), 90.0, "1 $ = 90 ₽"
                    )
                )
            )
            else -> error("unexpected ${method.name}")
        }
    } as BankNetwork

    private val repository = TransferBetweenAccountsRepositoryImpl(bank)
    /**
     * The card and the account have different contract ids (1 and 2), so the request's source and
     * target can be told apart; the account has no card id.
     */
    private val card = ProductId(contractId = 1, cardId = 11, productType = ProductType.CARD)
    private val account = ProductId(contractId = 2, cardId = null, productType = ProductType.ACCOUNT)

    @Test
    fun transferBetweenOwnProductsIsCreatedAndReturnsTheOperationToConfirm() = runBlocking {
        val result = TransferCreateUseCase(repository).run(
            CreateInternalTransferParams(
                amount = ProductBalance(500.0, CurrencyIsoCode.RUB),
                fee = ProductBalance(0.0, CurrencyIsoCode.RUB),
                source = card,
                target = account,
                templateDetail = null
            )
        )
        // The casts throw if the result is not a Success or its data is not a TransferOtp.Result,
        // and that fails the test.
        val otp = (result as RequestResult.Success).data as TransferOtp.Result
        // 77 is the otpId the proxy put inside OtpNullableDTO, so seeing it here shows the reply
        // was mapped all the way through.
        assertEquals(77, otp.otpId)
        val request = requests.single() as RequestCreateInternalTransfer
        assertEquals(500.0, request.amount.amount)
        assertEquals(1, request.source.contractId)
        assertEquals(2, request.target.contractId)
        // A transfer between the client's own products goes to the bank with the target type
        // "SELF".
        assertEquals("SELF", request.targetType)
    }

    @Test
    fun conversionAsksForTheRateFromTheEnteredAmountToTheOtherCurrency() = runBlocking {
        val rate = TransferConversationUseCase(repository).run(
            TransferConversationParams(
                source = ProductBalance(20000.0, CurrencyIsoCode.RUB),
                target = ProductBalance(50.0, CurrencyIsoCode.USD),
                amount = ProductBalance(100.0, CurrencyIsoCode.USD)
            )
        )
        // 9000.0 is the source balance in the proxy's fixed ConversationDTO; a delta of 0.0
        // requires an exact match.
        assertEquals(9000.0, (rate as RequestResult.Success).data.source.amount, 0.0)
        val request = requests.single() as RequestTransferConversation
        // The request's source amount is the entered 100 USD, not the source product's 20000
        // balance.
        assertEquals(100.0, request.source.amount)
        // The amount is in dollars, so the other side is the rouble source, at zero.
        assertEquals("RUB", request.target.currency)
        assertEquals(0.0, request.target.amount)
    }
}
