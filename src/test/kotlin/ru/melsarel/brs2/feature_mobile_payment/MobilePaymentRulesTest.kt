package ru.melsarel.brs2.feature_mobile_payment

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.core_db.model.payments.ContactTransferFrequencyDBO
import ru.melsarel.brs2.feature_mobile_payment.domain.CreatePaymentUseCase
import ru.melsarel.brs2.feature_mobile_payment.domain.IncrementContactTransferFrequencyUseCase
import ru.melsarel.brs2.feature_mobile_payment.domain.MobilePaymentRepository
import ru.melsarel.brs2.feature_mobile_payment.model.FieldValue
import ru.melsarel.brs2.feature_mobile_payment.model.OperationCreatedModel
import ru.melsarel.brs2.feature_mobile_payment.model.OperationDocumentModel
import ru.melsarel.brs2.feature_mobile_payment.model.PaymentFieldsData
import ru.melsarel.brs2.feature_mobile_payment.model.toDTO
import ru.melsarel.brs2.feature_payments_help.model.FormResultOrConfirmationModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.payment.FormModel
import ru.melsarel.brs2.utils.general_models.models.payment.FormResultModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MobilePaymentRulesTest {

    private class Repo(var createReply: FormResultOrConfirmationModel? = null) : MobilePaymentRepository {
        val contacts = mutableMapOf<String, ContactTransferFrequencyDBO>()
        override suspend fun getMobilePaymentReceivers(): RequestResult<List<ReceiverModel>> = error("unused")
        override suspend fun identifyPaymentReceiverByPhone(phone: String): RequestResult<ReceiverModel> = error("unused")
        override suspend fun addTransferFrequencyContact(contact: ContactTransferFrequencyDBO) { contacts[contact.phone] = contact }
        override suspend fun getTransferFrequencyContact(phone: String) = contacts[phone]
        override suspend fun getTemplateInfo(categoryId: Int, templateId: Int): RequestResult<FormModel> = error("unused")
        override suspend fun getPaymentForm(categoryId: Int, receiverId: Int): RequestResult<FormModel> = error("unused")
        override suspend fun createPayment(data: PaymentFieldsData): RequestResult<FormResultOrConfirmationModel> =
            RequestResult.Success(createReply!!)
        override suspend fun confirmPayment(data: PaymentFieldsData): RequestResult<OperationCreatedModel> = error("unused")
        override suspend fun getOperationDocument(id: Int): RequestResult<OperationDocumentModel> = error("unused")
    }

    private val rub = { v: Double -> ProductBalance(v, CurrencyIsoCode.RUB) }
    private val topUp = PaymentFieldsData(
        name = "STANDARD_PAYMENT", receiverId = 7, categoryId = 3,
        fieldValues = FieldValue(ProductId(11, null, productType = ProductType.CARD), rub(0.0), rub(300.0), "Card", "4081", null),
        phoneNumber = "9161234567", operationId = null
    )
    private val form = FormResultModel(true, null, 55, emptyList(), true, null, null, "", null, ConfirmType.SMS)

    @Test
    fun topUpAskingForOtpGoesOnAndAnotherFormIsRefused() = runBlocking {
        val repo = Repo(FormResultOrConfirmationModel.ConfirmationOtp(Otp(55, "", ConfirmType.SMS), form))
        val useCase = CreatePaymentUseCase(repo)
        val otp = (useCase.run(topUp) as RequestResult.Success).data as FormResultOrConfirmationModel.ConfirmationOtp
        assertEquals(55, otp.otp.otpId)
        repo.createReply = FormResultOrConfirmationModel.Form(form)
        assertTrue(useCase.run(topUp) is RequestResult.Failure)
    }

    @Test
    fun confirmationSendsThePhoneAsTheOnlyFieldWithTheOtp() {
        val dto = topUp.copy(operationId = 55, phaseIndex = 2, otpValue = "1234").toDTO()
        assertEquals(mapOf("id1" to "9161234567"), dto.paylogicField)
        assertEquals(2, dto.phaseIndex)
        assertEquals(55, dto.operationId)
    }

    @Test
    fun eachPaidNumberCountsOneMoreMobilePayment() = runBlocking {
        val repo = Repo()
        repo.contacts["9161234567"] = ContactTransferFrequencyDBO("9161234567", fastPaymentCount = 4, mobilePaymentCount = 1)
        val useCase = IncrementContactTransferFrequencyUseCase(repo)
        useCase.run("9161234567")
        useCase.run("9030000000")
        assertEquals(ContactTransferFrequencyDBO("9161234567", 4, 2), repo.contacts["9161234567"])
        assertEquals(1L, repo.contacts["9030000000"]!!.mobilePaymentCount)
    }
}
