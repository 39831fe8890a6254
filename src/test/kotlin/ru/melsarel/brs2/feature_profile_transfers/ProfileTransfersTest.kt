/*
 * Tests TransfersRepositoryImpl against a proxy of BankNetwork that records the name and first
 * argument of each call. getWebimClientInfo answers with a client profile or, on request, with a
 * failure. Every other method answers with a fast payment option that holds OTP id 58. The tests
 * check the request built for a me2me consent and the receiver id sent when the default bank is
 * removed. They also check that no removal is sent when the profile cannot be read.
 */
package ru.melsarel.brs2.feature_profile_transfers

import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_profile_transfers.repository.TransfersRepositoryImpl
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentOptionCreate
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentOption
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.FieldsDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.ResponseWebimVisitor
import ru.melsarel.brs2.rest_api.model.profile.reference_data.WebimVisitorDTO
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentOptionCreateData

/**
 * SBP profile: turning on the me2me consent for chosen banks, and removing this bank as the
 * default SBP bank (the receiver id is built from the client's phone).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileTransfersTest {

    /**
     * Pairs of method name and first argument in call order; the argument is null when the call
     * had none.
     */
    private val calls = mutableListOf<Pair<String, Any?>>()

    /**
     * Passing clientInfoOk as false makes the profile request fail, which the last test relies on.
     */
    private fun network(clientInfoOk: Boolean = true) =
        Proxy.newProxyInstance(BankNetwork::class.java.classLoader, arrayOf(BankNetwork::class.java)) { _, method, args ->
            calls += method.name to args?.firstOrNull()
            // Calls are routed by name only; 9001234567, the fourth value in FieldsDTO, is the
            // phone the removal test expects inside the receiver id.
            when (method.name) {
                "getWebimClientInfo" -> if (clientInfoOk) RequestResult.Success(
                    ResponseWebimVisitor(
                        WebimVisitorDTO(
                            FieldsDTO("1", "Иванов Иван", "40", "9001234567", null, "mass", "1985-01-01", null, null),
                            "hash", false
                        )
                    )
                ) else RequestResult.Failure<Any>()
                else -> RequestResult.Success(ResponseFastPaymentOption(OtpDTO(58, "2222", "SMS")))
            }
        } as BankNetwork

    @Test
    fun me2meConsentIsCreatedForTheChosenBanksAndReturnsItsOtp() = runBlocking {
        val result = TransfersRepositoryImpl(network())
            .createFastPaymentOption(FastPaymentOptionCreateData("ME2ME", true, 12, listOf("100000000004", "100000000008")))
        assertEquals(58, (result as RequestResult.Success).data.otpId)
        // single() fails unless exactly one network call was made; its argument is the request
        // built from the create data, field by field.
        val request = calls.single().second as RequestFastPaymentOptionCreate
        assertEquals("ME2ME", request.actionType)
        assertTrue(request.isEnable)
        assertEquals(12, request.contractId)
        assertEquals(listOf("100000000004", "100000000008"), request.bankList)
    }

    @Test
    fun defaultBankIsRemovedByTheReceiverIdMadeFromTheClientPhone() = runBlocking {
        // Removal first reads the client profile and then calls deleteFastPaymentFavoriteBank.
        val result = TransfersRepositoryImpl(network()).deleteFastPaymentFavoriteBank()
        assertEquals(58, (result as RequestResult.Success).data.otpId)
        // Worked number: the prefix 007 followed by 9001234567 gives 0079001234567.
        assertEquals("deleteFastPaymentFavoriteBank" to "0079001234567", calls.last())
    }

    @Test
    fun defaultBankIsNotRemovedWhenTheClientProfileFails() = runBlocking {
        val result = TransfersRepositoryImpl(network(clientInfoOk = false)).deleteFastPaymentFavoriteBank()
        assertTrue(result is RequestResult.Failure)
        // Only the profile request was made, so a failed profile stops the removal before
        // deleteFastPaymentFavoriteBank, and that failure is returned.
        assertEquals(listOf("getWebimClientInfo"), calls.map { it.first })
    }
}
