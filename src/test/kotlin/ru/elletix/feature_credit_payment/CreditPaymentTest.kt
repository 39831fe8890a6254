/*
 * Covers loan repayment three ways: the request the repository builds for an internal transfer,
 * the transfer button rule when the source is an external card, and the commission request
 * CreditPaymentViewModel makes once a target is picked. All collaborators are
 * java.lang.reflect.Proxy instances. The first test's network records requests and rejects any
 * other method, while the view model test's stub answers a few methods by name and returns null
 * otherwise.
 */
package ru.elletix.feature_credit_payment

import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.elletix.feature_credit_payment.feature.domain.CheckP2PTransferUseCase
import ru.elletix.feature_credit_payment.feature.domain.CommissionGetterUserCase
import ru.elletix.feature_credit_payment.feature.domain.ConfirmTransferUseCase
import ru.elletix.feature_credit_payment.feature.domain.CreditPaymentRepository
import ru.elletix.feature_credit_payment.feature.domain.GetCardExternalTransferOfertUseCase
import ru.elletix.feature_credit_payment.feature.domain.InternalTransfer3dsUseCase
import ru.elletix.feature_credit_payment.feature.domain.InternalTransferUseCase
import ru.elletix.feature_credit_payment.feature.domain.SourceProductListUseCase
import ru.elletix.feature_credit_payment.feature.domain.TargetProductListUseCase
import ru.elletix.feature_credit_payment.feature.model.other.ProductsTransferParams
import ru.elletix.feature_credit_payment.feature.model.ui.CreditPaymentUiModel
import ru.elletix.feature_credit_payment.feature.navigation.CreditPaymentNavDependencies
import ru.elletix.feature_credit_payment.feature.presenter.CreditPaymentViewModel
import ru.elletix.feature_credit_payment.feature.repository.CreditPaymentRepositoryImpl
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository
import ru.melsarel.brs2.feature_payments_help.domain.TransferPreFilledAmountUseCase
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase
import ru.melsarel.brs2.feature_template.feature.repository.TemplateRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpWithAdditionalDataDTO
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestClientTransfer
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Loan repayment from one's own card: an internal transfer of type PRODUCT to the loan (target
 * SELF) is created and its OTP returned.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreditPaymentTest {

    @Test
    fun loanIsRepaidFromACardByAnInternalTransferToSelf() = runBlocking {
        val sent = mutableListOf<RequestClientTransfer>()
        // check throws with the method name for any call other than createInternalTransferOTP, so
        // the use case may touch the network only through that method.
        val network = Proxy.newProxyInstance(BankNetwork::class.java.classLoader, arrayOf(BankNetwork::class.java)) { _, method, args ->
            check(method.name == "createInternalTransferOTP") { method.name }
            sent += args[0] as RequestClientTransfer
            // The 63 here is the value the result's otpId must echo.
            RequestResult.Success(OtpWithAdditionalDataDTO(null, null, 63, "3333", "SMS"))
        } as BankNetwork
        // A card (contract 7, card 70) pays 12000 RUB to loan contract 900, which has no card.
        // There is no fee, CVC or template.
        val params = ProductsTransferParams(
            cvc = null,
            source = ProductId(contractId = 7, cardId = 70, productType = ProductType.CARD),
            target = ProductId(contractId = 900, cardId = null, productType = ProductType.CREDIT),
            amount = ProductBalance(12000.0, CurrencyIsoCode.RUB),
            fee = null,
            templateDetail = null
        )
        // The use case, the repository implementation and the proxied network are chained with
        // nothing stubbed in between.
        val result = InternalTransferUseCase(CreditPaymentRepositoryImpl(network)).run(params)
        assertEquals(63, (result as RequestResult.Success).data.otpId)
        // single also requires that exactly one request was sent.
        val request = sent.single()
        // The params carry neither type nor transferType, so PRODUCT and SELF are set by the
        // repository.
        assertEquals("PRODUCT", request.type)
        assertEquals("SELF", request.transferType)
        assertEquals(7, request.source.contractId)
        assertEquals(900, request.target?.contractId)
        assertEquals(12000.0, request.amount.amount)
    }

    @Test
    fun anExternalCardPaysOnlyWithAThreeDigitCvcTheAcceptedOfferAndNoBalanceError() {
        // The card's CVC has only two digits.
        val card = ProductModel.SourceExternalCard(
            productId = ProductId(contractId = null, cardId = 5, productType = ProductType.EXTERNALCARD),
            label = "", image = ImageModel(), productType = null, productNumber = null, accountNumber = "",
            contractNumber = null, paymentSystem = null, currencyIsoCode = CurrencyIsoCode.RUB, favorite = false,
            cvc = "12"
        )
        val loan = ProductModel.Product(
            productId = ProductId(contractId = 900, cardId = null, productType = ProductType.CREDIT),
            label = "", image = ImageModel(), productType = null, productNumber = null, accountNumber = "",
            contractNumber = null, paymentSystem = null, currencyIsoCode = CurrencyIsoCode.RUB, favorite = false,
            isAdditionalCard = false
        )
        // Source, loan target and 500 RUB are set, and the offer toggle stays as in default.
        val state = CreditPaymentUiModel.default.copy(
            selectedSourceProduct = card,
            selectedTargetProduct = loan,
            amount = ProductBalance(500.0, CurrencyIsoCode.RUB)
        )
        // The button is disabled here because of the two-digit CVC.
        assertFalse(state.isTransferButtonEnabled)
        val withCvc = state.copy(selectedSourceProduct = card.copy(cvc = "123"))
        // Three digits alone are not enough while the offer toggle is unchecked.
        assertFalse(withCvc.isTransferButtonEnabled)
        val accepted = withCvc.copy(ofert = withCvc.ofert.copy(toggleChecked = true))
        // A valid CVC plus an accepted offer enables the button.
        assertTrue(accepted.isTransferButtonEnabled)
        // A balance error turns it off again.
        assertFalse(accepted.copy(balanceCheck = TextData.set("Недостаточно средств")).isTransferButtonEnabled)
    }

    @Test
    fun anExternalCardAsksTheFeeForTheAccountJustPickedAsTarget() {
        // The proxy may record from another thread while the test thread polls, so a thread-safe
        // list is used.
        val targets = CopyOnWriteArrayList<ProductId>()
        // Stub factory for every collaborator interface. Balances give an empty flow, a commission
        // request records its target and fails, and anything else returns null.
        fun <T> stub(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            when (method.name) {
                "getBalancesFlow" -> emptyFlow<Any>()
                "getExternalTransferCommission" -> { targets += (args[0] as ProductsTransferParams).target; RequestResult.Failure<Any>() }
                else -> null
            }
        })
        // The same stub backs every use case built on this repository, so only the commission
        // method records anything.
        val repository = stub(CreditPaymentRepository::class.java)
        val help = stub(PaymentHelpRepository::class.java)
        val balances = stub(BalanceCache::class.java)
        val templates = stub(TemplateRepository::class.java)
        val viewModel = CreditPaymentViewModel(
            stub(CreditPaymentNavDependencies::class.java),
            CommissionGetterUserCase(repository), SourceProductListUseCase(help, balances),
            TargetProductListUseCase(repository, help), CheckP2PTransferUseCase(repository),
            InternalTransferUseCase(repository), InternalTransfer3dsUseCase(repository), ConfirmTransferUseCase(repository),
            GetOperationDocumentUseCase(help),
            DeleteTemplateUseCase(templates, stub(PaymentsCache::class.java)),
            TemplateDetailUseCase(templates), balances, TransferPreFilledAmountUseCase(help),
            GetCardExternalTransferOfertUseCase(repository),
            stub(CreateRegularTransferViewModelApi::class.java)
        )
        // The account picked as target, contract 31.
        val account = ProductId(contractId = 31, cardId = null, productType = ProductType.ACCOUNT)
        // The source is picked first: an external card with a valid three-digit CVC.
        viewModel.selectSourceProduct(ProductModel.SourceExternalCard(
            productId = ProductId(contractId = null, cardId = 5, productType = ProductType.EXTERNALCARD),
            label = "", image = ImageModel(), productType = null, productNumber = null, accountNumber = "",
            contractNumber = null, paymentSystem = null, currencyIsoCode = CurrencyIsoCode.RUB, favorite = false,
            cvc = "123"
        ))
        // The test expects picking the target after the source to trigger the commission request
        // for that target.
        viewModel.selectTargetProduct(ProductModel.Product(
            productId = account, label = "", image = ImageModel(), productType = null, productNumber = null,
            accountNumber = "", contractNumber = null, paymentSystem = null, currencyIsoCode = CurrencyIsoCode.RUB,
            favorite = false, isAdditionalCard = false
        ))
        // Polls for up to five seconds in 20 ms steps. On timeout, targets stays empty and the
        // assert below fails.
        val until = System.currentTimeMillis() + 5000
        while (targets.isEmpty() && System.currentTimeMillis() < until) Thread.sleep(20)
        // Once the loop ends, the list must hold exactly one request, carrying the account just
        // chosen rather than an earlier or missing target.
        assertEquals(listOf(account), targets.toList())
    }
}
