package ru.melsarel.brs2.feature_standard_payment

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.CategoryModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetInitialPaymentDataUseCase
import ru.melsarel.brs2.feature_standard_payment.feature.domain.StandardPaymentRepository
import ru.melsarel.brs2.feature_standard_payment.feature.model.states.AmountError
import ru.melsarel.brs2.feature_standard_payment.feature.model.states.UiState
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.help_data.TextData

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandardPaymentRulesTest {

    private val rub = { v: Double -> ProductBalance(v, CurrencyIsoCode.RUB) }

    private class Repo(val category: CategoryModel?) : StandardPaymentRepository {
        override suspend fun getPaymentCategoryName(categoryId: Int) = RequestResult.Success(category)
        override suspend fun getPaymentReceiver(categoryId: Int) = RequestResult.Success(
            listOf(ReceiverModel(11, TextData.set("Мосэнергосбыт"), null), ReceiverModel(12, TextData.set("МГТС"), null))
        )
        override suspend fun getLastValueByReceiverId(receiverId: Int) = error("unused")
        override suspend fun getPaymentForm(categoryId: Int?, receiverId: Int?, templateId: Int?) = error("unused")
        override suspend fun getSourceList(categoryId: Int) = error("unused")
        override suspend fun getPaymentCommission(payerId: Int, amount: ProductBalance, source: ProductModel.Product) = error("unused")
        override suspend fun getPaymentDayLimit(currency: CurrencyIsoCode) = error("unused")
        override suspend fun getTransferLimit(id: Int) = error("unused")
        override suspend fun checkCardLimit(productId: ProductId, amount: ProductBalance) = error("unused")
        override suspend fun createPayment(data: OperationType.GeneralPayment) = error("unused")
        override suspend fun getSubscriptionsForm(internalId: Long, payeeId: Long, subscriptionId: Long) = error("unused")
    }

    @Test
    fun providerPaymentOpensWithItsCategoryAndChosenReceiver() = runBlocking {
        val repo = Repo(CategoryModel(3, TextData.set("ЖКХ")))
        val data = (GetInitialPaymentDataUseCase(repo).run(GetInitialPaymentDataUseCase.Params(3, 12, listOf(11, 12))) as RequestResult.Success).data
        assertEquals(3, data.category?.categoryId)
        assertEquals(12, data.receiver?.receiverId)
        assertEquals(listOf(11, 12), data.receivers.map { it.receiverId })
        // A category missing from the list still opens the payment, only without a category name.
        val unknown = (GetInitialPaymentDataUseCase(Repo(null)).run(GetInitialPaymentDataUseCase.Params(9, 11, emptyList())) as RequestResult.Success).data
        assertNull(unknown.category)
    }

    @Test
    fun amountIsCheckedAgainstLimitsAndTheDayLimitWithTheFee() {
        val state = UiState(amount = rub(900.0), feeAmount = rub(50.0), minAmount = 10.0, maxAmount = 15000.0, remainingLimit = 1000.0)
        assertNull(state.getAmountErrorText())
        assertEquals(AmountError.Text(TextData.set(R.string.day_limit_error_short)), state.copy(feeAmount = rub(150.0)).getAmountErrorText())
        assertEquals(AmountError.Min(rub(10.0)), state.copy(amount = rub(5.0)).getAmountErrorText())
        assertEquals(AmountError.Max(rub(15000.0)), state.copy(amount = rub(20000.0), remainingLimit = null).getAmountErrorText())
        // While the fee is loading no error is shown and the payment cannot be sent.
        assertNull(state.copy(feeLoading = true, amount = rub(5.0)).getAmountErrorText())
        assertFalse(state.copy(feeLoading = true).isCreateTransferButtonEnabled)
    }
}
