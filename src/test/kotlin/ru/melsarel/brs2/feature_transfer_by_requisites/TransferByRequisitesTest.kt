/*
 * Creates a transfer by requisites through CreateExternalTransferUseCase and
 * ExternalTransferRepositoryImpl. BankNetwork is a proxy that accepts only createExternalTransfer,
 * records the request and answers with OTP 77. The test then checks both the returned OTP and how
 * the use case's params were mapped onto the request DTO. Robolectric supplies the application the
 * use case takes.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites

import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.domain.CreateExternalTransferUseCase
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.repository.ExternalTransferRepositoryImpl
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.external_transfer.request.ExternalTransferRequestDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTypeBig
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Transfer by requisites: the transfer to a bank account is created with the bank, the recipient
 * and the source, and the server's OTP is returned.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransferByRequisitesTest {

    @Test
    fun transferByRequisitesIsCreatedAndReturnsItsOtp() = runBlocking {
        val sent = mutableListOf<ExternalTransferRequestDTO>()
        // check fails on any other method name, and single() below requires exactly one call.
        val bank = Proxy.newProxyInstance(BankNetwork::class.java.classLoader, arrayOf(BankNetwork::class.java)) { _, method, args ->
            check(method.name == "createExternalTransfer") { method.name }
            sent += args[0] as ExternalTransferRequestDTO
            RequestResult.Success(ResponseOtpOperationCreate(OtpDTO(77, "1234", "SMS")))
        } as BankNetwork
        // Each of bik, correspondent account, receiver account and purpose is distinct, so every
        // assertion below traces one param.
        val params = CreateExternalTransferUseCase.Params(
            amount = ProductBalance(2500.0, CurrencyIsoCode.RUB),
            bank = BankModel(name = "Банк", bik = "044525000", id = 9, corAccount = "30101810400000000225"),
            paymentDescription = TextData.set("Перевод"),
            receiverAccountNumber = TextData.set("40817810000000000001"),
            receiverName = TextData.set("Иванов Иван Иванович"),
            productId = ProductId(contractId = 3, cardId = null, productType = ProductType.ACCOUNT),
            type = TransferTypeBig.EXTERNAL_TRANSFER,
            templateDetail = null,
            isUnlimitedTransfer = false
        )
        // The Robolectric application is passed as the use case's second argument.
        val useCase = CreateExternalTransferUseCase(ExternalTransferRepositoryImpl(bank), RuntimeEnvironment.getApplication())
        val otp = useCase.run(params)
        assertEquals(77, (otp as RequestResult.Success).data.otpId)
        val request = sent.single()
        assertEquals("044525000", request.bik)
        // The bank's corAccount goes into the request's corrAccount.
        assertEquals("30101810400000000225", request.corrAccount)
        assertEquals("40817810000000000001", request.receiverAccountNumber)
        // The purpose is the text of paymentDescription.
        assertEquals("Перевод", request.paymentPurpose)
        assertEquals(2500.0, request.amount.amount)
        // The type is the name of TransferTypeBig.EXTERNAL_TRANSFER.
        assertEquals("EXTERNAL_TRANSFER", request.type)
        // With isUnlimitedTransfer false, the transfer type is NORMAL.
        assertEquals("NORMAL", request.transferType)
    }
}
