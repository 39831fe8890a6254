/*
 * Checks the errors CardNumberPaymentData.validate gives for a transfer by card number. From an
 * own card, the target card number, the loaded card info, the holder name, the balance and the
 * source currency are checked. From another bank's card, only the amount and the CVV are checked.
 * Each step changes fields on the same data object and validates again.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.payments.PaymentDataValidationParams

/** The checks of a transfer by card number: the target card from an own card, the CVV from another bank's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardNumberPaymentDataTest {

    private val params = PaymentDataValidationParams.DEFAULT

    private fun product(type: BankProductType, remains: Long?) =
        BankProductInfo.NULL.copy(idBlank = "p1", productType = type, remains = remains)

    @Test
    fun fromOwnCardTheTargetCardAndBalanceAreChecked() {
        // The card number here is too short, but without a source only the source message is
        // reported.
        val data = CardNumberPaymentData().apply { amount = 6_000L; cardNumber = "4276 1234 567" }
        assertEquals(
            listOf("Укажите карту, с которой будет осуществлен перевод денежных средств"),
            data.validate(params).errorMessages
        )

        data.source = product(BankProductType.CARD, 5_000L)
        var result = data.validate(params)
        // "4276 1234 567" holds 11 digits, one fewer than the 12 required.
        assertEquals("Номер карты должен содержать от 12 до 19 цифр", result.getControlError("CARD"))
        // 6000 is more than the 5000 balance.
        assertEquals("Сумма операции не может превышать значение остатка на счёте", result.getControlError("AMOUNT"))
        // No card info has been set yet, so this message is among the errors.
        assertTrue(result.errorMessages.contains("Не загружена информация о карте"))

        data.cardNumber = "4276 1234 5678"
        data.amount = 5_000L
        // Card info marked "USA" makes the holder name required, and it is the only error left.
        data.cardInfo = TargetCardInfo().apply { domestic = "USA" }
        assertEquals(listOf("Укажите имя держателя карты"), data.validate(params).errorMessages)
        data.cardHolder = "IVANOV"
        // An amount equal to the 5000 balance is accepted.
        assertTrue(data.validate(params).isValid)

        // Card info left at its defaults is treated as a card issued in Russia, so a USD source is
        // rejected.
        data.cardInfo = TargetCardInfo()
        data.currency = "USD"
        // This error has no control key.
        result = data.validate(params)
        assertEquals(
            listOf("Для карт, эмитированных в РФ, источником оплаты могут являться только рублевые счета"),
            result.noControlKeyErrorMessages
        )
    }

    @Test
    fun fromAnotherBankCardOnlyAmountAndCvvAreChecked() {
        val data = CardNumberPaymentData().apply {
            // A card of another bank has a null balance, so even 100000 raises no balance error.
            source = product(BankProductType.ANOTHER_BANK_CARD, null)
            amount = 100_000L
        }
        assertEquals(listOf("Укажите значение CVV/CVC кода"), data.validate(params).errorMessages)
        // Two digits give the incomplete message under the CVV key.
        data.cvvCode = "12"
        assertEquals("Значение CVV/CVC введено не полностью", data.validate(params).getControlError("CVV"))
        data.cvvCode = "123"
        assertTrue(data.validate(params).isValid)
        data.amount = 0L
        // A zero amount gives the single amount message.
        assertEquals(listOf("Укажите сумму перевода"), data.validate(params).errorMessages)
    }
}
