/*
 * Tests the transfer to a company in two ways. One test checks that CreateExternalTransferUseCase
 * turns its params into one createExternalTransfer request carrying the company type, INN, KPP,
 * account and amount, and returns the OTP id from the reply. The other checks that the view model,
 * when the payment source list fails to load, emits a Toast event and turns the sources loader
 * off. Dependencies are java.lang.reflect.Proxy stubs: the first test's proxy records each request
 * and rejects any other method, and the stub helper answers every call by method name.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.CheckInnIsOfpUseCase
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.CreateExternalTransferUseCase
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.CreateSubscriptionExternalTransferUseCase
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.ExternalBankByBikUseCase
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.GetPaymentDataUseCase
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.NumberAccountCheckUseCase
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.states.TjpEvents
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter.TransferToJuridicalPersonViewModel
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.repository.ExternalTransferRepositoryImpl
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_payments_help.domain.ExternalCommissionUseCase
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase
import ru.melsarel.brs2.feature_payments_help.domain.GetReiterationDataUseCase
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository
import ru.melsarel.brs2.feature_payments_help.domain.ProductListUseCase
import ru.melsarel.brs2.feature_payments_help.domain.RemoveAccrualFromPaymentsCacheStateUseCase
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.external_transfer.request.ExternalTransferRequestDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Transfer to a company: an external transfer of type ORGANIZATION_EXTERNAL_TRANSFER (NORMAL)
 * carries the company's INN, KPP and account, and the server's OTP is returned.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransferToJuridicalPersonTest {

    @Test
    fun transferToACompanyIsCreatedWithItsInnAndKpp() = runBlocking {
        val sent = mutableListOf<ExternalTransferRequestDTO>()
        // Any method other than createExternalTransfer fails check with its name, so the use case
        // may reach the network only through that call.
        val network = Proxy.newProxyInstance(BankNetwork::class.java.classLoader, arrayOf(BankNetwork::class.java)) { _, method, args ->
            check(method.name == "createExternalTransfer") { method.name }
            sent += args[0] as ExternalTransferRequestDTO
            // The OTP's first value, 91, is what the test later expects back as otpId.
            RequestResult.Success(ResponseOtpOperationCreate(OtpDTO(91, "4444", "SMS")))
        } as BankNetwork
        val params = CreateExternalTransferUseCase.Params(
            amount = ProductBalance(5300.0, CurrencyIsoCode.RUB),
            bank = BankModel(name = "Банк", bik = "044525000", id = 9, corAccount = "30101810400000000225"),
            inn = TextData.set("7701234567"),
            kpp = TextData.set("770101001"),
            paymentDescription = TextData.set("Оплата по счёту 15"),
            receiverAccountNumber = TextData.set("40702810000000000001"),
            receiverName = TextData.set("ООО Ромашка"),
            productId = ProductId(contractId = 3, cardId = null, productType = ProductType.ACCOUNT),
            templateDetail = null,
            isUnlimitedTransfer = false,
            fromQR = false
        )
        // The real repository sits over the proxy, so the request is built by the use case and
        // repository as in the app, with the Robolectric application as context.
        val result = CreateExternalTransferUseCase(ExternalTransferRepositoryImpl(network), RuntimeEnvironment.getApplication()).run(params)
        assertEquals(91, (result as RequestResult.Success).data.otpId)
        // single() fails if no request was sent or more than one was.
        val request = sent.single()
        assertEquals("ORGANIZATION_EXTERNAL_TRANSFER", request.type)
        assertEquals("NORMAL", request.transferType)
        assertEquals("7701234567", request.inn)
        assertEquals("770101001", request.kpp)
        assertEquals("40702810000000000001", request.receiverAccountNumber)
        assertEquals(5300.0, request.amount.amount)
    }

    /**
     * Every method of T returns answer(method name), null by default; a null answer to a method
     * with a primitive return type makes the proxy throw NullPointerException.
     */
    private inline fun <reified T> stub(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun failedSourceListStopsItsLoaderAndShowsAToast() = runBlocking {
        // Only the product list for payment fails; every other call on the help repository returns
        // null.
        val helpRepository = stub<PaymentHelpRepository> { if (it == "getProductListForPayment") RequestResult.Failure<Nothing>() else null }
        val repository = ExternalTransferRepositoryImpl(stub<BankNetwork>())
        // Dependencies go in constructor order, and each bare stub() takes its type from the
        // parameter. The one stub answering every call with emptyFlow serves a dependency whose
        // flows must not be null.
        val viewModel = TransferToJuridicalPersonViewModel(
            stub(), ExternalBankByBikUseCase(repository), ProductListUseCase(helpRepository, stub()), ExternalCommissionUseCase(helpRepository),
            CreateExternalTransferUseCase(repository, RuntimeEnvironment.getApplication()), CreateSubscriptionExternalTransferUseCase(repository),
            NumberAccountCheckUseCase(), GetOperationDocumentUseCase(helpRepository), GetPaymentDataUseCase(repository),
            GetReiterationDataUseCase(helpRepository), TemplateDetailUseCase(stub()), DeleteTemplateUseCase(stub(), stub()),
            stub { emptyFlow<Nothing>() }, stub(), RemoveAccrualFromPaymentsCacheStateUseCase(stub()), CheckInnIsOfpUseCase(repository), stub(), stub()
        )
        // Init has no reiteration data and zero template and payment ids, so the load comes from
        // the source list request alone.
        viewModel.init(reiterationData = null, templateId = 0, paymentId = 0, isRegular = false, fromQR = false)
        // Waits up to 5 seconds for the first Toast; if none comes, withTimeout throws and the
        // test fails.
        withTimeout(5_000) { viewModel.getTjpState().first { it is TjpEvents.Toast } }
        // After the toast, the loader of the sources model must be off rather than spinning.
        assertFalse(viewModel.getUiDataState().value.sourcesModel.isLoading)
    }
}
