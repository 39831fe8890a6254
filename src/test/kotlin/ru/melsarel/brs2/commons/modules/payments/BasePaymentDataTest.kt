/*
 * Checks the order and content of BasePaymentData.validate errors as a payment is filled in:
 * source, then balance against amount plus fee, then the operation limit, then the amount itself.
 * Each step changes one field of the same data object and validates again, so the assertions
 * depend on the order of the steps.
 */
package ru.melsarel.brs2.commons.modules.payments

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData

/** The checks every older payment runs before it is sent: source, balance with fee, amount, limits. */
class BasePaymentDataTest {

    /**
     * The products differ from the NULL product only in id, type and remaining balance.
     */
    private fun product(type: BankProductType, remains: Long?) =
        BankProductInfo.NULL.copy(idBlank = "p1", productType = type, remains = remains)

    @Test
    fun sourceComesFirstThenBalanceMustCoverAmountWithFeeInItsCurrency() {
        val params = PaymentDataValidationParams(amountKeyName = "SUM")
        val data = BasePaymentData()
        // Without a source, only the source message is reported and no later check adds one.
        assertEquals(listOf("Укажите счёт для списания денежных средств"), data.validate(params).errorMessages)

        data.source = product(BankProductType.CARD, 10_100L)
        data.amount = 10_000L
        data.fee = FeeValue(150L, "RUR", null)
        // 10000 plus a 150 fee makes 10150, which is more than the 10100 balance, so the error
        // lands under the SUM key given in the params.
        assertEquals("Недостаточно средств на счёте", data.validate(params).getControlError("SUM"))
        // A USD fee is not added to the balance check, so 10000 alone fits into 10100.
        data.fee = FeeValue(150L, "USD", null)
        assertTrue(data.validate(params).isValid)

        // a card of another bank has no balance known to the bank
        data.source = product(BankProductType.ANOTHER_BANK_CARD, null)
        // A card of another bank has a null balance and skips the balance check, even with a RUR
        // fee.
        data.fee = FeeValue(150L, "RUR", null)
        assertTrue(data.validate(params).isValid)

        data.operationLimitsData = OperationLimitsData(operationAmountMax = 5_000L)
        // 10000 is above the 5000 maximum, so the over-limit message goes under SUM.
        assertEquals("Сумма перевода превышает максимально допустимую", data.validate(params).getControlError("SUM"))
        // With limit checks turned off, the same data passes.
        assertTrue(data.validate(PaymentDataValidationParams(checkOperationLimits = false)).isValid)

        data.amount = 0L
        data.operationLimitsData = OperationLimitsData.NULL
        // A zero amount gives its own single message once the limits are cleared.
        assertEquals(listOf("Укажите значение суммы"), data.validate(params).errorMessages)
    }
}
