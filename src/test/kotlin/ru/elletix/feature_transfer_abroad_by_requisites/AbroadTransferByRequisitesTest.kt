/*
 * Runs CreateAbroadExternalTransferUseCase through TransferAbroadByRequisitesRepositoryImpl, with
 * BankNetwork faked by a proxy that accepts only createExternalTransfer, records the request DTO
 * and returns an OTP with id 9. The test then checks how the use-case parameters land in that
 * single DTO. A second test feeds a saved purpose string to PurposeTransferUiModel and checks the
 * parts it is split into.
 */
package ru.elletix.feature_transfer_abroad_by_requisites

import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.elletix.feature_transfer_abroad_by_requisites.feature.domain.CreateAbroadExternalTransferUseCase
import ru.elletix.feature_transfer_abroad_by_requisites.feature.model.ui.PurposeTransferUiModel
import ru.elletix.feature_transfer_abroad_by_requisites.feature.repository.TransferAbroadByRequisitesRepositoryImpl
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.external_transfer.request.ExternalTransferRequestDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.toTextData

/**
 * Abroad transfer by requisites: the transfer goes through the chosen Russian
 * correspondent bank as an abroad external transfer, and a saved purpose is split back into the
 * recipient's name, IBAN and other details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AbroadTransferByRequisitesTest {

    @Test
    fun abroadTransferIsCreatedThroughTheCorrespondentBank() = runBlocking {
        val sent = mutableListOf<ExternalTransferRequestDTO>()
        // Any other network method fails the check, with its name as the message.
        val bank = Proxy.newProxyInstance(BankNetwork::class.java.classLoader, arrayOf(BankNetwork::class.java)) { _, method, args ->
            check(method.name == "createExternalTransfer") { method.name }
            sent += args[0] as ExternalTransferRequestDTO
            RequestResult.Success(ResponseOtpOperationCreate(OtpDTO(9, "0000", "SMS")))
        } as BankNetwork
        val result = CreateAbroadExternalTransferUseCase(TransferAbroadByRequisitesRepositoryImpl(bank)).run(
            CreateAbroadExternalTransferUseCase.Params(
                amount = ProductBalance(250.0, CurrencyIsoCode.USD),
                bank = BankModel("Корр. банк", "044525000", 321, "30101810000000000000"),
                receiverAccountNumber = "30111810000000000001".toTextData(),
                receiverName = "IVAN PETROV".toTextData(),
                productId = ProductId(contractId = 3, cardId = null, productType = ProductType.ACCOUNT),
                purposeName = "IVAN PETROV; IBAN:DE89370400440532013000".toTextData()
            )
        )
        // The OTP id 9 from the fake response comes back unchanged inside the Success.
        assertEquals(9, (result as RequestResult.Success).data.otpId)
        val request = sent.single()
        // bankId is taken from the BankModel's id, the third constructor value 321, not from its
        // BIK.
        assertEquals(321, request.bankId)
        assertEquals("30111810000000000001", request.receiverAccountNumber)
        // The purpose is sent whole; it is split only when a saved purpose is read back, as in the
        // next test.
        assertEquals("IVAN PETROV; IBAN:DE89370400440532013000", request.paymentPurpose)
        // Type and transfer type are not among the parameters, so the use case or repository must
        // fill them in.
        assertEquals("ABROAD_EXTERNAL_TRANSFER", request.type)
        assertEquals("NORMAL", request.transferType)
        // The account's contractId 3 becomes the request source; its cardId is null.
        assertEquals(3, request.source.contractId)
    }

    @Test
    fun savedPurposeIsSplitIntoNameIbanAndOtherDetails() {
        val purpose = PurposeTransferUiModel.getDefault()
            .getByPurposeString("IVAN PETROV; IBAN: DE89370400440532013000; invoice 12; March")
        assertEquals("IVAN PETROV", purpose.fio.isString())
        assertEquals("DE89370400440532013000", purpose.iban?.isString())
        assertEquals("invoice 12; March", purpose.otherInfo?.isString())
    }
}
