/*
 * Checks the rules around mobile payments: which create replies the payment use case accepts, what
 * the confirmation request holds, transfer counters per phone, which receiver the commission is
 * asked for, the template's phone lookup, and Java serialization of the payment data. Repo keeps
 * contacts in a map and logs the phones it is asked to look up, and its methods that these tests
 * do not need throw. Most tests call use cases or the model directly. Two build the view models
 * and wait with timeouts for work done in coroutines.
 */
package ru.melsarel.brs2.feature_mobile_payment

import android.app.Application
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.reflect.Proxy
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.core_db.model.payments.ContactTransferFrequencyDBO
import ru.melsarel.brs2.feature_mobile_payment.domain.ConfirmPaymentUseCase
import ru.melsarel.brs2.feature_mobile_payment.domain.CreatePaymentUseCase
import ru.melsarel.brs2.feature_mobile_payment.domain.GetOperationDocumentUseCase
import ru.melsarel.brs2.feature_mobile_payment.domain.GetPaymentFormUseCase
import ru.melsarel.brs2.feature_mobile_payment.domain.GetTemplateInfoUseCase
import ru.melsarel.brs2.feature_mobile_payment.domain.IdentifyReceiverByIdUseCase
import ru.melsarel.brs2.feature_mobile_payment.domain.IdentifyReceiverByPhoneUseCase
import ru.melsarel.brs2.feature_mobile_payment.domain.IncrementContactTransferFrequencyUseCase
import ru.melsarel.brs2.feature_mobile_payment.domain.MobilePaymentRepository
import ru.melsarel.brs2.feature_mobile_payment.model.FieldValue
import ru.melsarel.brs2.feature_mobile_payment.model.OperationCreatedModel
import ru.melsarel.brs2.feature_mobile_payment.model.OperationDocumentModel
import ru.melsarel.brs2.feature_mobile_payment.model.PaymentFieldsData
import ru.melsarel.brs2.feature_mobile_payment.model.toDTO
import ru.melsarel.brs2.feature_mobile_payment.navigation.MobilePaymentNavDependencies
import ru.melsarel.brs2.feature_mobile_payment.presenter.MobilePaymentViewModel
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.domain.CheckCardLimitUseCase
import ru.melsarel.brs2.feature_payments_help.domain.GetReiterationDataUseCase
import ru.melsarel.brs2.feature_payments_help.domain.PaymentCommissionUseCase
import ru.melsarel.brs2.feature_payments_help.domain.PaymentDayLimitUseCase
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository
import ru.melsarel.brs2.feature_payments_help.domain.ProductListUseCase
import ru.melsarel.brs2.feature_payments_help.model.FormResultOrConfirmationModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.InitPaymentData
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.StandartPaymentModel
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi
import ru.melsarel.brs2.feature_payments_help.view_model.PaymentHelpViewModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.payment.FieldModel
import ru.melsarel.brs2.utils.general_models.models.payment.FieldType
import ru.melsarel.brs2.utils.general_models.models.payment.FormModel
import ru.melsarel.brs2.utils.general_models.models.payment.FormResultModel
import ru.melsarel.brs2.utils.general_models.models.payment.GroupModel
import ru.melsarel.brs2.utils.general_models.models.payment.GroupModelName

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MobilePaymentRulesTest {

    /**
     * createReply can be changed between calls to switch what createPayment returns. template is
     * served by getTemplateInfo and must be set before that call.
     */
    private class Repo(var createReply: FormResultOrConfirmationModel? = null, val template: FormModel? = null) : MobilePaymentRepository {
        val contacts = mutableMapOf<String, ContactTransferFrequencyDBO>()
        /**
         * Synchronized because the lookup may be recorded on a different thread from the one the
         * test reads it on.
         */
        val askedPhones = java.util.Collections.synchronizedList(mutableListOf<String>())
        override suspend fun getMobilePaymentReceivers(): RequestResult<List<ReceiverModel>> = error("unused")
        /**
         * Records the phone and then suspends until cancelled, so the lookup never answers. The
         * test only needs to know which phone was asked.
         */
        override suspend fun identifyPaymentReceiverByPhone(phone: String): RequestResult<ReceiverModel> {
            askedPhones += phone
            awaitCancellation()
        }
        /**
         * Contacts are stored by phone, so saving a contact again replaces the earlier one.
         */
        override suspend fun addTransferFrequencyContact(contact: ContactTransferFrequencyDBO) { contacts[contact.phone] = contact }
        override suspend fun getTransferFrequencyContact(phone: String) = contacts[phone]
        override suspend fun getTemplateInfo(categoryId: Int, templateId: Int): RequestResult<FormModel> = RequestResult.Success(template!!)
        override suspend fun getPaymentForm(categoryId: Int, receiverId: Int): RequestResult<FormModel> = error("unused")
        override suspend fun createPayment(data: PaymentFieldsData): RequestResult<FormResultOrConfirmationModel> =
            RequestResult.Success(createReply!!)
        override suspend fun confirmPayment(data: PaymentFieldsData): RequestResult<OperationCreatedModel> = error("unused")
        override suspend fun getOperationDocument(id: Int): RequestResult<OperationDocumentModel> = error("unused")
    }

    private val rub = { v: Double -> ProductBalance(v, CurrencyIsoCode.RUB) }
    /**
     * A top-up of 300 RUB from card contract 11 to receiver 7 in category 3, for phone 9161234567.
     */
    private val topUp = PaymentFieldsData(
        name = "STANDARD_PAYMENT", receiverId = 7, categoryId = 3,
        fieldValues = FieldValue(ProductId(11, null, productType = ProductType.CARD), rub(0.0), rub(300.0), "Card", "4081", null),
        phoneNumber = "9161234567", operationId = null
    )
    /**
     * One form result is shared by the OTP reply and the plain Form reply.
     */
    private val form = FormResultModel(true, null, 55, emptyList(), true, null, null, "", null, ConfirmType.SMS)

    @Test
    fun topUpAskingForOtpGoesOnAndAnotherFormIsRefused() = runBlocking {
        // The first reply asks for an OTP with id 55, and the use case must pass it through as a
        // success.
        val repo = Repo(FormResultOrConfirmationModel.ConfirmationOtp(Otp(55, "", ConfirmType.SMS), form))
        val useCase = CreatePaymentUseCase(repo)
        val otp = (useCase.run(topUp) as RequestResult.Success).data as FormResultOrConfirmationModel.ConfirmationOtp
        assertEquals(55, otp.otp.otpId)
        // The same use case is called again, and this time a plain Form reply must be turned into
        // a Failure.
        repo.createReply = FormResultOrConfirmationModel.Form(form)
        assertTrue(useCase.run(topUp) is RequestResult.Failure)
    }

    @Test
    fun confirmationSendsThePhoneAsTheOnlyFieldWithTheOtp() {
        // The confirmation carries operation 55, phase 2 and code "1234". Its paylogic fields must
        // hold only the phone, under key "id1".
        val dto = topUp.copy(operationId = 55, phaseIndex = 2, otpValue = "1234").toDTO()
        assertEquals(mapOf("id1" to "9161234567"), dto.paylogicField)
        assertEquals(2, dto.phaseIndex)
        assertEquals(55, dto.operationId)
    }

    @Test
    fun eachPaidNumberCountsOneMoreMobilePayment() = runBlocking {
        val repo = Repo()
        // The number starts with 4 fast payments and 1 mobile payment. One run must raise only the
        // mobile count, to 2.
        repo.contacts["9161234567"] = ContactTransferFrequencyDBO("9161234567", fastPaymentCount = 4, mobilePaymentCount = 1)
        val useCase = IncrementContactTransferFrequencyUseCase(repo)
        useCase.run("9161234567")
        // A number with no stored contact gets a new one with a mobile count of 1.
        useCase.run("9030000000")
        assertEquals(ContactTransferFrequencyDBO("9161234567", 4, 2), repo.contacts["9161234567"])
        assertEquals(1L, repo.contacts["9030000000"]!!.mobilePaymentCount)
    }

    @Test
    fun commissionIsAskedForTheReceiverChosenAfterTheStart() = runBlocking {
        // Logs the first argument of each commission request, which the assertion expects to be
        // the receiver id.
        val askedFor = java.util.Collections.synchronizedList(mutableListOf<Any?>())
        val repo = Proxy.newProxyInstance(PaymentHelpRepository::class.java.classLoader, arrayOf(PaymentHelpRepository::class.java)) { _, method, args ->
            when (method.name) {
                "checkCardLimit" -> RequestResult.Success(true)
                "getPaymentCommission" -> RequestResult.Success(CommissionModel(rub(5.0), null, null, null, null, null, null, null))
                    .also { askedFor += args[0] }
                else -> error("unexpected call ${method.name}")
            }
        } as PaymentHelpRepository
        // Any use of the balance cache throws, so the commission path must not touch it.
        val balances = Proxy.newProxyInstance(BalanceCache::class.java.classLoader, arrayOf(BalanceCache::class.java)) { _, method, _ ->
            error("unexpected call ${method.name}")
        } as BalanceCache
        val viewModel = PaymentHelpViewModel(
            PaymentDayLimitUseCase(repo), PaymentCommissionUseCase(repo), CheckCardLimitUseCase(repo), ProductListUseCase(repo, balances), balances
        )
        val card = ProductModel.Product(
            productId = ProductId(11, null, productType = ProductType.CARD), label = "Card", image = ImageModel(),
            productType = null, productNumber = null, accountNumber = "4081", contractNumber = null,
            paymentSystem = null, currencyIsoCode = CurrencyIsoCode.RUB, favorite = false, isAdditionalCard = false
        )
        // The screen starts with receiver 7 and card 11 as the source.
        viewModel.initInputData(StandartPaymentModel(InitPaymentData(null, ReceiverModel(7, null, null)), selectedSource = card))
        // The operator found by the phone number replaces the receiver the screen started with.
        viewModel.setReceiver(ReceiverModel(9, null, null), false)
        // Setting the amount starts a commission request, and the test waits up to 20 s for the
        // fee to be filled in.
        viewModel.setAmount(rub(300.0))
        withTimeout(20_000) { viewModel.viewState.first { it.amountModel.feeAmount != null } }
        // Only receiver 9 may be asked for. A request for the starting receiver 7 would fail this
        // check.
        assertEquals(listOf(9), askedFor.toList())
    }

    @Test
    fun templateLooksUpTheReceiverByItsOwnPhone() = runBlocking {
        // A phone input field whose value is 9161234567.
        val phone = FieldModel(FieldType.INPUT_FIELD, null, null, false, false, true, null, null, null, "9161234567", 0, null, null, null, null, false, null, null, null, null, null)
        // The template form has one PAYLOGIC_FIELD group holding that phone field.
        val repo = Repo(template = FormModel("t", "t", null, null, null, listOf(GroupModel(GroupModelName.PAYLOGIC_FIELD, false, true, null, null, listOf(phone))), null, null, 3))
        // Every stub gives an empty flow for getBalancesFlow and null for every other call.
        val stub = { c: Class<*> -> Proxy.newProxyInstance(c.classLoader, arrayOf(c)) { _, m, _ -> if (m.name == "getBalancesFlow") emptyFlow<Any>() else null } }
        val balances = stub(BalanceCache::class.java) as BalanceCache
        val help = PaymentHelpRepository::class.java.let(stub) as PaymentHelpRepository
        val viewModel = MobilePaymentViewModel(
            IdentifyReceiverByPhoneUseCase(repo), CreatePaymentUseCase(repo), IncrementContactTransferFrequencyUseCase(repo),
            ConfirmPaymentUseCase(repo), GetOperationDocumentUseCase(repo), GetReiterationDataUseCase(help),
            PaymentHelpViewModel(PaymentDayLimitUseCase(help), PaymentCommissionUseCase(help), CheckCardLimitUseCase(help), ProductListUseCase(help, balances), balances),
            stub(MobilePaymentNavDependencies::class.java) as MobilePaymentNavDependencies, GetTemplateInfoUseCase(repo), balances,
            GetPaymentFormUseCase(repo), IdentifyReceiverByIdUseCase(repo), stub(CreateRegularTransferViewModelApi::class.java) as CreateRegularTransferViewModelApi
        )
        // Starting from template 12 loads it through Repo and then looks up the receiver by the
        // template's phone.
        viewModel.initPaymentData(3, templateId = 12, forcedChoice = false)
        // The lookup never answers, so the test waits only until the phone has been logged.
        withTimeout(20_000) { while (repo.askedPhones.isEmpty()) delay(10) }
        // Exactly one lookup is expected, using the phone taken from the template.
        assertEquals(listOf("9161234567"), repo.askedPhones.toList())
    }

    @Test
    fun paymentDataGoesToTheNextScreenAsASerializable() {
        // Writes the payment data with Java serialization and reads it back as the next screen
        // would receive it. The source product and the 300 amount must survive the round trip.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(topUp) } }.toByteArray()
        val read = ObjectInputStream(bytes.inputStream()).readObject() as PaymentFieldsData
        assertEquals(topUp.fieldValues.productSource, read.fieldValues.productSource)
        assertEquals(300.0, read.fieldValues.amount.amount, 0.0)
    }
}
