package ru.elletix.feature_credit_payment

import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.elletix.feature_credit_payment.feature.domain.InternalTransferUseCase
import ru.elletix.feature_credit_payment.feature.model.other.ProductsTransferParams
import ru.elletix.feature_credit_payment.feature.model.ui.CreditPaymentUiModel
import ru.elletix.feature_credit_payment.feature.repository.CreditPaymentRepositoryImpl
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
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
        val network = Proxy.newProxyInstance(BankNetwork::class.java.classLoader, arrayOf(BankNetwork::class.java)) { _, method, args ->
            check(method.name == "createInternalTransferOTP") { method.name }
            sent += args[0] as RequestClientTransfer
            RequestResult.Success(OtpWithAdditionalDataDTO(null, null, 63, "3333", "SMS"))
        } as BankNetwork
        val params = ProductsTransferParams(
            cvc = null,
            source = ProductId(contractId = 7, cardId = 70, productType = ProductType.CARD),
            target = ProductId(contractId = 900, cardId = null, productType = ProductType.CREDIT),
            amount = ProductBalance(12000.0, CurrencyIsoCode.RUB),
            fee = null,
            templateDetail = null
        )
        val result = InternalTransferUseCase(CreditPaymentRepositoryImpl(network)).run(params)
        assertEquals(63, (result as RequestResult.Success).data.otpId)
        val request = sent.single()
        assertEquals("PRODUCT", request.type)
        assertEquals("SELF", request.transferType)
        assertEquals(7, request.source.contractId)
        assertEquals(900, request.target?.contractId)
        assertEquals(12000.0, request.amount.amount)
    }

    @Test
    fun anExternalCardPaysOnlyWithAThreeDigitCvcTheAcceptedOfferAndNoBalanceError() {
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
        val state = CreditPaymentUiModel.default.copy(
            selectedSourceProduct = card,
            selectedTargetProduct = loan,
            amount = ProductBalance(500.0, CurrencyIsoCode.RUB)
        )
        assertFalse(state.isTransferButtonEnabled)
        val withCvc = state.copy(selectedSourceProduct = card.copy(cvc = "123"))
        assertFalse(withCvc.isTransferButtonEnabled)
        val accepted = withCvc.copy(ofert = withCvc.ofert.copy(toggleChecked = true))
        assertTrue(accepted.isTransferButtonEnabled)
        assertFalse(accepted.copy(balanceCheck = TextData.set("Недостаточно средств")).isTransferButtonEnabled)
    }
}
