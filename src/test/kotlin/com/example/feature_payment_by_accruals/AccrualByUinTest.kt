/*
 * Tests the pay-by-UIN flow under Robolectric with a fake repository. AccrualByUinAndSbpUseCase
 * fetches the accrual and the fast payment state, and C2GViewState is built from that result or
 * from QR info. Its amount check and pay button are then tested against the SBP toggle and the
 * source card's balance. The fixtures are one 500 RUB fine and one card holding 400 RUB, so a 500
 * payment from that card is over its balance.
 */
package com.example.feature_payment_by_accruals

import android.app.Application
import com.example.feature_payment_by_accruals.feature.domain.AccrualByUinAndSbpUseCase
import com.example.feature_payment_by_accruals.feature.domain.PaymentByAccrualsRepository
import com.example.feature_payment_by_accruals.feature.model.ui.C2GViewState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_payment_by_accruals.R
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.accruals.AccrualModel
import ru.melsarel.brs2.feature_payments_help.model.accruals.AccrualShortModel
import ru.melsarel.brs2.feature_payments_help.model.accruals.PaymentType
import ru.melsarel.brs2.feature_payments_help.model.accruals.StateFineAccrualRequisitesModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.SalaryBank
import ru.melsarel.brs2.utils.general_models.models.qr_payments.C2g
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferAmount
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferType
import ru.melsarel.brs2.utils.general_models.models.payment.AccrualTypeEnum
import ru.melsarel.brs2.utils.help_data.TextData

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccrualByUinTest {

    /**
     * Wraps a number as a RUB ProductBalance.
     */
    private val rub = { v: Double -> ProductBalance(v, CurrencyIsoCode.RUB) }
    private val uin = "18810177230001234567"
    /**
     * A 500 RUB fine whose accrual and requisites both carry uin.
     */
    private val fine = AccrualModel(
        AccrualShortModel(null, "Штраф ГИБДД", "1700000000000", rub(500.0), null, uin, 1, "ГИБДД", 42, null, "",
            PaymentType.TAX_PAY, emptyList(), AccrualTypeEnum.GIS_GMP, null, null, null, null, null, null, null, null, null),
        StateFineAccrualRequisitesModel(1, rub(500.0), rub(0.0), "", "Штраф", null, "УФК", "ГУ Банка России", "044525000",
            null, "03100643000000017300", "7707089101", "770731005", "01", null, null, "18811601123010001140", "45000000",
            null, null, uin, null, null, null, null, null, null, null),
        PaymentType.TAX_PAY, amountExceedC2gLimit = false
    )

    private class Repo(val accrual: RequestResult<AccrualModel>, val sbpActive: Boolean) : PaymentByAccrualsRepository {
        // Records each uin getAccrualByUin is asked for, so the test can check that the use case
        // looked up exactly that one.
        val asked = mutableListOf<String>()
        override suspend fun getAccrualByUin(uin: String) = accrual.also { asked += uin }
        // Reports SBP as on or off by sbpActive, with a fixed agreement document link that the
        // test expects back as sbpUrl.
        override suspend fun getStateFastPayment(): RequestResult<FastPaymentModel> = RequestResult.Success(
            FastPaymentModel("https://bank/sbp.pdf", sbpActive, true, emptyList(), null, SalaryBank(false, false, ""), null)
        )
        // The remaining calls throw through error, so a test fails if the flows under test reach
        // them.
        override suspend fun getFastPaymentSourceCards(transferType: String) = error("unused")
        override suspend fun transferToBudgetByUin(uin: String, productId: ProductId, fromQR: Boolean) = error("unused")
        override suspend fun transferToBudgeConfirm(operationId: Int, otpValue: String) = error("unused")
        override suspend fun c2gTransferCreate(uin: String?, qrcId: String?, contractId: Int, amount: ProductBalance, fromQR: Boolean) = error("unused")
        override suspend fun c2gTransferConfirm(operationId: Int, otpValue: String) = error("unused")
    }

    @Test
    fun fineFoundByUinIsPaidOnlyAfterTheSbpSwitchIsOn() = runBlocking {
        val repo = Repo(RequestResult.Success(fine), sbpActive = false)
        // first takes the use case's first emission, which carries the accrual together with the
        // SBP state.
        val found = AccrualByUinAndSbpUseCase(repo).run(uin).first()
        assertEquals(listOf(uin), repo.asked)
        assertEquals("https://bank/sbp.pdf", found.sbpUrl)

        // The state is built from all four fields of the found result, with SBP still off.
        val state = C2GViewState().initByAccrual(found.accrual, found.sbpIsActivated, found.sbpUrl, found.personalAgreement)
        // The amount is taken from the fine, 500.
        assertEquals(500.0, state.amountModel.amount.amount, 0.0)
        // With SBP off, the toggle is shown.
        assertTrue(state.sbpToggleVisibility)
        // The pay button stays off until the toggle is on; the copy below switches it on and the
        // button becomes enabled.
        assertFalse(state.buttonIsEnable())
        assertTrue(state.copy(sbpToggleState = true).buttonIsEnable())
    }

    @Test
    fun unknownUinEndsTheSearchWithTheServerError() = runBlocking {
        val repo = Repo(RequestResult.Failure(ApiException("УИН не найден")), sbpActive = true)
        // A Failure result comes out of first() as the thrown ApiException, caught here by
        // runCatching, not as an emitted value.
        val error = runCatching { AccrualByUinAndSbpUseCase(repo).run(uin).first() }.exceptionOrNull()
        assertTrue(error is ApiException)
    }

    private val card = ProductModel.Product(
        productId = ProductId(11, null, productType = ProductType.CARD), label = "Card", image = ImageModel(),
        productType = null, productNumber = null, accountNumber = "4081", contractNumber = null,
        productBalance = rub(400.0), paymentSystem = null, currencyIsoCode = CurrencyIsoCode.RUB,
        favorite = false, isAdditionalCard = false
    )

    @Test
    fun amountAboveTheSourceBalanceIsRefused() {
        val state = C2GViewState()
        // 500 against a 400 balance gives the balance error text.
        assertEquals(TextData.set(R.string.qr_pay_card_balance_error), state.getAmountError(card, rub(500.0)))
        // An amount equal to the balance, 400, passes with no error, so only amounts above it are
        // refused.
        assertNull(state.getAmountError(card, rub(400.0)))
    }

    @Test
    fun qrAmountAboveTheSelectedCardBalanceKeepsThePayButtonOff() {
        val c2g = C2g("qr1", "C2G", "УФК", uin, "", "", "", "", null, "7707089101", "770731005",
            "03100643000000017300", "ГУ Банка России", "40102810545370000003", "18811601123010001140", "45000000")
        // The QR asks for 500 RUB for a budget recipient described by c2g.
        val qrInfo = QrTransferInfoModelV2(QrTransferType.BUDGET, 0, 0, QrTransferAmount(500.0, CurrencyIsoCode.RUB, false),
            "ГИБДД", "УФК", null, "Штраф", "", 0, "", "", emptyList(), c2g, null, null, null, null, null, null, null, "")

        // The card is chosen before initByQrInfo, so the QR's 500 is checked against its 400 as
        // the state is built.
        val state = C2GViewState(selectedSource = card).initByQrInfo(qrInfo, c2g, sbpIsActivated = true, sbpUrl = "", personalAgreement = true)
        assertEquals(TextData.set(R.string.qr_pay_card_balance_error), state.amountModel.amountError)
        // SBP is activated here, yet the button stays off while the amount error is set.
        assertFalse(state.buttonIsEnable())
    }
}
