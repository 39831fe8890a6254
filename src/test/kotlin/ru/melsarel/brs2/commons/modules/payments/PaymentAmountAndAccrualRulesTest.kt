/*
 * Checks three rules the payment screens apply. An amount is checked against computed operation
 * limits, a GIS ELS payer code must pass its format and check-digit test, and a state-service
 * accrual from the server is mapped to a domain item. Each test builds its input inline and calls
 * the rule directly, with no shared state.
 */
package ru.melsarel.brs2.commons.modules.payments

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.commons.modules.accruals.core.data.server.model.AccrualItemDto
import ru.melsarel.brs2.commons.modules.accruals.core.data.server.model.toDomain
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.GisElsValidator
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.AccrualStatus
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.OperationLimitsCalc
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimits

/** The amount and accrual rules the older payment screens check before a payment is sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentAmountAndAccrualRulesTest {

    @Test
    fun amountIsCheckedAgainstOperationLimitsAndTheDailyRemains() {
        // limitSpent comes out as 7000, which is the fourth argument, 10000, minus the fifth,
        // 3000.
        val limits = OperationLimitsCalc.calcLimits(OperationLimits("RUR", 100L, 50000L, 10000L, 3000L, null, null), null)
        assertEquals(7000L, limits.limitSpent)

        // 2000 fits within the 3000 left and is above the 100 minimum, so it passes.
        assertTrue(OperationLimitsCalc.validateOperationAmount(AmountValue(2000L), limits, "amount").isValid)
        val overRemains = OperationLimitsCalc.validateOperationAmount(AmountValue(5000L), limits, "amount")
        // 5000 is more than the 3000 left, so the remaining-daily-limit message is given, even
        // though 5000 is below 50000.
        assertEquals("Сумма перевода превышает оставшийся суточный лимит", overRemains.getControlError("amount"))
        val belowMin = OperationLimitsCalc.validateOperationAmount(AmountValue(50L), limits, "amount")
        // 50 is below the 100 minimum.
        assertEquals("Сумма перевода меньше минимально допустимой", belowMin.getControlError("amount"))
    }

    @Test
    fun gisElsPayerCodeNeedsItsCheckDigitAndAllowedLetters() {
        // The validator accepts this ten-character code.
        assertTrue(GisElsValidator.validate("10ХХ123456").isValid)
        assertEquals(
            "Введенный ЕЛС не существует, проверьте правильность ввода",
            GisElsValidator.validate("20ХХ123456", "els").getControlError("els")
        )
        // Putting QQ in place of the two letters gives the invalid-characters message instead.
        assertEquals("Недопустимые символы", GisElsValidator.validate("10QQ123456", "els").getControlError("els"))
        // A code one character short is rejected.
        assertFalse(GisElsValidator.validate("10ХХ12345").isValid)
    }

    @Test
    fun stateServiceAccrualIsPaidByAmountToPayToThePayeeAccountItNames() {
        val item = AccrualItemDto(
            className = "StateServiceAccrual", id = "a1", contractorId = "c1", amount = 100000L, amountToPay = 50000L,
            status = 1, payerStatusHidden = "01", payeeAccountNumberHidden = "40101810", payeeInnHidden = "7701", payeeBikHidden = "044525"
        ).toDomain(3)

        // The amount to pay, 50000, becomes the item's amount, not the full 100000.
        assertEquals(50000L, item.amount)
        assertEquals("40101810", item.payeeAccountNumberHidden)
        assertEquals("01", item.payerStatusHidden)
        // Status 1 maps to NEW_ACCRUAL, and the argument 3 becomes serverOrder.
        assertEquals(AccrualStatus.NEW_ACCRUAL, item.status)
        assertEquals(3, item.serverOrder)
    }
}
