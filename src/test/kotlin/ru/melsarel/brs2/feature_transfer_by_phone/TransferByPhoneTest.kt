/*
 * Runs CreateTransferOperationUseCase and GetFastPaymentTargetClientUseCase over
 * TransferByPhoneRepositoryImpl. BankNetwork is a proxy that records the first argument of each
 * call and answers by method name. The same TransferData serves both bank kinds, with only isBrs
 * changing, so each test reads the single request sent to tell which route was taken. The
 * frequency database proxy throws on any call, so these paths must not touch it.
 */
package ru.melsarel.brs2.feature_transfer_by_phone

import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.ContactTransferFrequencyDb
import ru.melsarel.brs2.feature_payments_help.model.Bank
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.CreateTransferOperationUseCase
import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.GetFastPaymentTargetClientUseCase
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.CheckTargetBankData
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.TransferData
import ru.melsarel.brs2.feature_transfer_by_phone.feature.repository.TransferByPhoneRepositoryImpl
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.fast_payment.FastPaymentClientDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentClient
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestClientTransfer
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestFastPaymentTransferOperation
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.help_data.ImageData

/**
 * Transfer by phone number: a recipient in another bank goes through SBP (fast payment create);
 * a recipient of this bank goes through an internal transfer keyed by the phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransferByPhoneTest {

    /**
     * Requests in call order; each test expects exactly one, so a second network call fails
     * single().
     */
    private val sent = mutableListOf<Any>()

    /**
     * args[0] is read before the method is matched, so every network method these paths call must
     * take at least one argument.
     */
    private val network = Proxy.newProxyInstance(BankNetwork::class.java.classLoader, arrayOf(BankNetwork::class.java)) { _, method, args ->
        sent += args[0]
        // Only the SBP create and the external client lookup succeed; every other method gets a
        // Failure.
        when (method.name) {
            "createFastPaymentTransfer" -> RequestResult.Success(ResponseOtpOperationCreate(OtpDTO(41, "0001", "SMS")))
            "getFastPaymentTargetClientExternal" ->
                RequestResult.Success(ResponseFastPaymentClient(FastPaymentClientDTO("Петров  Пётр Петрович", "100000000111", false, "fps-2")))
            else -> RequestResult.Failure<Any>()
        }
    } as BankNetwork

    /**
     * Any call throws with the method's name.
     */
    private val db = Proxy.newProxyInstance(ContactTransferFrequencyDb::class.java.classLoader, arrayOf(ContactTransferFrequencyDb::class.java)) { _, m, _ ->
        error(m.name)
    } as ContactTransferFrequencyDb

    /**
     * Bank id, phone, amount and contract id are the values the assertions look for; only isBrs
     * varies.
     */
    private fun transfer(isBrs: Boolean) = TransferData(
        bank = Bank.BankModel(
            id = "100000000111", name = "Другой банк", image = ImageData.set(null), defaultImage = null,
            isConnected = true, isBrs = isBrs, fio = "Иван И.", fullFio = "Иванов Иван Иванович",
            isMe2Me = false, fpsRequestId = "fps-1"
        ),
        amount = 1500.0,
        currencyIsoCode = CurrencyIsoCode.RUB,
        source = ProductModel.Product(
            productId = ProductId(contractId = 12, cardId = 5, productType = ProductType.CARD),
            label = "Карта", image = ImageModel(), productType = null, productNumber = "*1234",
            accountNumber = "40817810000000000012", contractNumber = null, paymentSystem = null,
            currencyIsoCode = CurrencyIsoCode.RUB, favorite = false, isAdditionalCard = false
        ),
        commission = 0.0,
        phoneNumber = "9123456789"
    )

    @Test
    fun transferToAnotherBankGoesThroughSbpAndReturnsItsOtp() = runBlocking {
        // isBrs = false marks another bank's recipient, so the SBP request is expected.
        val result = CreateTransferOperationUseCase(TransferByPhoneRepositoryImpl(network, db)).run(transfer(isBrs = false))
        // OTP id 41 comes straight from the proxy's create answer.
        assertEquals(41, (result as RequestResult.Success).data.otp.otpId)
        val request = sent.single() as RequestFastPaymentTransferOperation
        assertEquals("9123456789", request.mobileNumber)
        assertEquals("100000000111", request.bankId)
        // The client name is the bank model's full name, not the short fio.
        assertEquals("Иванов Иван Иванович", request.clientName)
        // The source's contract id 12 is sent, not its card id 5.
        assertEquals(12, request.contractId)
        assertEquals(1500.0, request.amount.amount)
        assertEquals("RUB", request.amount.currency)
    }

    @Test
    fun transferToThisBankIsAnInternalTransferByPhone() = runBlocking {
        // isBrs = true calls a different network method, which the proxy answers with Failure.
        val result = CreateTransferOperationUseCase(TransferByPhoneRepositoryImpl(network, db)).run(transfer(isBrs = true))
        // The Failure comes only from that proxy answer; the point is the request that was sent.
        assertTrue(result is RequestResult.Failure)
        val request = sent.single() as RequestClientTransfer
        // Type MOBILE with the phone as value identifies the recipient.
        assertEquals("MOBILE", request.type)
        assertEquals("9123456789", request.value)
        assertEquals(12, request.source.contractId)
    }

    @Test
    fun recipientNameWithDoubleSpaceIsShortenedToNameAndInitial() = runBlocking {
        // The bank's own names are "Иван И." and the full name; the lookup's answer must replace
        // both.
        val result = GetFastPaymentTargetClientUseCase(TransferByPhoneRepositoryImpl(network, db))
            .run(CheckTargetBankData(phone = "9123456789", contractId = "12", bank = transfer(isBrs = false).bank))
        val bank = (result as RequestResult.Success).data
        // Surname, then the first letter of the first name with no dot.
        assertEquals("Петров П", bank.fio)
        // The full name is kept as received, double space included.
        assertEquals("Петров  Пётр Петрович", bank.fullFio)
    }
}
