/*
 * Tests that CreatePaymentDynamicSubscriptionUseCase hands the chosen card and amount to the
 * repository and returns its OTP, and tests the pay button rule of
 * PaymentDynamicSubscriptionUiModel. Repo is a hand-written fake in which only
 * createPaymentDynamicSubscription works: it records the source and amount and answers an OTP with
 * id 77. Every other method throws, so any extra repository call fails the test.
 */
package ru.elletix.feature_dynamic_subscription

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.elletix.feature_dynamic_subscription.feature.domain.CreatePaymentDynamicSubscriptionUseCase
import ru.elletix.feature_dynamic_subscription.feature.domain.DynamicSubscriptionRepository
import ru.elletix.feature_dynamic_subscription.feature.model.response.DynamicSubscriptionAttributeModel
import ru.elletix.feature_dynamic_subscription.feature.model.response.DynamicSubscriptionFieldModel
import ru.elletix.feature_dynamic_subscription.feature.model.response.PropertySubscription
import ru.elletix.feature_dynamic_subscription.feature.model.ui.PaymentDynamicSubscriptionUiModel
import ru.elletix.feature_dynamic_subscription.feature.model.ui.VisibleParamsUiModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.TextData

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DynamicSubscriptionPaymentTest {

    /**
     * Builds a RUB balance from a number.
     */
    private val rub = { v: Double -> ProductBalance(v, CurrencyIsoCode.RUB) }
    /**
     * A RUB card product with ProductId(11, 5), used as the source in both tests.
     */
    private val card = ProductModel.Product(
        productId = ProductId(11, 5, productType = ProductType.CARD), label = "Card", image = ImageModel(),
        productType = null, productNumber = null, accountNumber = "4081", contractNumber = null,
        paymentSystem = null, currencyIsoCode = CurrencyIsoCode.RUB, favorite = false, isAdditionalCard = false
    )

    private class Repo : DynamicSubscriptionRepository {
        // Both stay null until the payment call records them.
        var paidFrom: ProductId? = null
        var paid: ProductBalance? = null
        override suspend fun createPaymentDynamicSubscription(
            payeeId: Int, awSessionId: String, account: DynamicSubscriptionAttributeModel, source: ProductId,
            amount: ProductBalance, commission: ProductBalance, message: String, properties: List<DynamicSubscriptionAttributeModel>,
        ): RequestResult<Otp> {
            paidFrom = source; paid = amount
            // Otp id 77 is the value the use case result must carry.
            return RequestResult.Success(Otp(77, "", ConfirmType.SMS))
        }
        // error returns Nothing, so each of these fits any declared return type and throws if
        // called.
        override suspend fun startService(awId: String) = error("unused")
        override suspend fun nextStepService(awId: String, session: String, step: Int, fields: List<DynamicSubscriptionFieldModel>, attributes: List<DynamicSubscriptionAttributeModel>) = error("unused")
        override suspend fun getDetailInfoDynamicSubscription(payeeId: Int, awSessionId: String, properties: List<PropertySubscription>, subscriptionId: Long?) = error("unused")
        override suspend fun createService(awId: String, session: String, step: Int, fields: List<DynamicSubscriptionFieldModel>, attributes: List<DynamicSubscriptionAttributeModel>) = error("unused")
        override suspend fun getDynamicPaymentSourceCards(categoryId: Int) = error("unused")
        override suspend fun getDynamicPaymentCommission(payerId: Int, amount: ProductBalance, source: ProductModel.Product, transferType: String) = error("unused")
        override suspend fun deleteService(extSubscriptionAwId: Int) = error("unused")
        override suspend fun confirmDeleteService(session: String, extSubscriptionAwId: Int, attributes: List<DynamicSubscriptionAttributeModel>) = error("unused")
    }

    @Test
    fun subscriptionAccrualIsPaidFromTheChosenCardAndAsksForTheOtp() = runBlocking {
        val repo = Repo()
        // source is passed as a whole product, but the repository receives only its ProductId.
        val result = CreatePaymentDynamicSubscriptionUseCase(repo).run(
            CreatePaymentDynamicSubscriptionUseCase.Params(
                payeeId = 9, awSessionId = "s1", account = DynamicSubscriptionAttributeModel(), source = card,
                amount = rub(1250.0), commission = rub(0.0), message = "", properties = emptyList()
            )
        )
        // The OTP id flows through unchanged.
        assertEquals(77, (result as RequestResult.Success).data.otpId)
        assertEquals(card.productId, repo.paidFrom)
        // With a zero delta, the amount must arrive exactly as 1250.0.
        assertEquals(1250.0, repo.paid!!.amount, 0.0)
    }

    @Test
    fun payButtonWaitsForTheFeeAndACleanAmount() {
        // The amount 1250 lies inside the 0.0..1260.0 range given with it, and no fee is set yet.
        val amount = VisibleParamsUiModel.PaymentAmount(rub(1250.0), 0.0..1260.0)
        val state = PaymentDynamicSubscriptionUiModel.default.copy(product = card, fields = listOf(amount))
        // The button is disabled while the fee is missing.
        assertFalse(state.isEnableButton())
        // A zero fee counts as present and enables the button.
        assertTrue(state.copy(fields = listOf(amount.copy(fee = rub(0.0)))).isEnableButton())
        // An amount error disables it even with the fee set.
        assertFalse(state.copy(fields = listOf(amount.copy(fee = rub(0.0), amountError = TextData.set("мало средств")))).isEnableButton())
        // A missing product disables it too.
        assertFalse(state.copy(product = null, fields = listOf(amount.copy(fee = rub(0.0)))).isEnableButton())
    }
}
