/*
 * Runs CreateFastPaymentAbroadTransferUseCase through TransferAbroadSbpRepositoryImpl with a
 * BankNetwork proxy that accepts only createFastPaymentAbroad, records the request and always
 * answers Failure. The test checks that the caller receives a Failure. It also checks that the
 * request carries the phone, contract, country code and amount from the parameters, with no
 * receiver amount.
 */
package ru.elletix.feature_transfer_abroad_sbp

import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.elletix.feature_transfer_abroad_sbp.feature.domain.CreateFastPaymentAbroadTransferUseCase
import ru.elletix.feature_transfer_abroad_sbp.feature.repository.TransferAbroadSbpRepositoryImpl
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestFastPaymentAbroadTransferCreate
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * Abroad transfer by SBP: the transfer to a phone number in a foreign bank is asked for
 * with the amount to send only (the amount to receive is left to the bank), and a refusal comes
 * back as a failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransferAbroadSbpTest {

    @Test
    fun abroadSbpTransferIsRequestedForThePhoneInTheChosenBankAndCountry() = runBlocking {
        val sent = mutableListOf<RequestFastPaymentAbroadTransferCreate>()
        // The answer is a Failure whatever the request, so the test covers the refusal path while
        // still capturing what was sent.
        val bank = Proxy.newProxyInstance(BankNetwork::class.java.classLoader, arrayOf(BankNetwork::class.java)) { _, method, args ->
            check(method.name == "createFastPaymentAbroad") { method.name }
            sent += args[0] as RequestFastPaymentAbroadTransferCreate
            RequestResult.Failure<Any>()
        } as BankNetwork
        // receiverAmount is null here; the request must keep it null rather than derive it from
        // the 5000 RUB amount.
        val result = CreateFastPaymentAbroadTransferUseCase(TransferAbroadSbpRepositoryImpl(bank)).run(
            CreateFastPaymentAbroadTransferUseCase.Params(
                receiverId = "37499123456",
                contractId = 8,
                bankId = "AM-BANK-1",
                bankName = "Bank",
                countryCode = "051",
                countryName = "Армения",
                amount = ProductBalance(5000.0, CurrencyIsoCode.RUB),
                paymentPurpose = "Помощь родственникам",
                receiverAmount = null,
                agreement = true
            )
        )
        assertTrue(result is RequestResult.Failure)
        val request = sent.single()
        assertEquals("37499123456", request.receiverId)
        assertEquals(8, request.contractId)
        assertEquals("051", request.countryCode)
        // amount is nullable on the request, hence the safe call; 5000.0 passes through unchanged.
        assertEquals(5000.0, request.amount?.amount)
        assertNull(request.receiverAmount)
    }
}
