/*
 * Covers the card-to-card feature at two levels. CreateTransferUseCase runs through
 * TransferCardToCardRepositoryImpl against a proxy BankNetwork that accepts only
 * createP2PTransfer. The amount and button rules are read from UiStateModel. The first test checks
 * the request built from CardTransferParams and the OTP returned. The others build UiStateModel
 * values with only the fields a rule reads, then check errorText and isTransferButtonEnabled.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card

import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.CreateTransferUseCase
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.CardTransferParams
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.state.AmountError
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.state.UiStateModel
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.repository.TransferCardToCardRepositoryImpl
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestCardTransfer
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.UserDayLimitModel
import ru.melsarel.brs2.utils.general_models.models.transfer.ForeignCardModel
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Card-to-card transfer: the transfer to a typed card number is created with the source
 * card, the number and the amount, and the amount rules decide what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransferCardToCardTest {

    /**
     * Ruble amount helper shared by the tests.
     */
    private fun rub(amount: Double) = ProductBalance(amount, CurrencyIsoCode.RUB)

    @Test
    fun transferToATypedCardNumberIsCreatedAndReturnsItsOtp() = runBlocking {
        val sent = mutableListOf<RequestCardTransfer>()
        // Any other method name fails check; the request is recorded for the assertions.
        val bank = Proxy.newProxyInstance(BankNetwork::class.java.classLoader, arrayOf(BankNetwork::class.java)) { _, method, args ->
            check(method.name == "createP2PTransfer") { method.name }
            sent += args[0] as RequestCardTransfer
            RequestResult.Success(ResponseOtpOperationCreate(OtpDTO(41, "1234", "SMS")))
        } as BankNetwork
        // target is null because the recipient is a typed foreign card number.
        val params = CardTransferParams(
            cvc = null,
            source = ProductId(contractId = 5, cardId = 50, productType = ProductType.CARD),
            target = null,
            targetCard = ForeignCardModel("2200000000000004", null, null, null),
            amount = rub(1500.0),
            fee = rub(15.0),
            templateDetail = null
        )
        val otp = CreateTransferUseCase(TransferCardToCardRepositoryImpl(bank)).run(params)
        // OTP id 41 comes straight from the proxy's answer.
        assertEquals(41, (otp as RequestResult.Success).data.otpId)
        val request = sent.single()
        // The request's source carries card id 50 of the source product.
        assertEquals(50, request.source?.cardId)
        assertEquals("2200000000000004", request.targetCard?.cardNumber)
        assertEquals(1500.0, request.amount?.amount)
        // The fee is sent alongside the amount, 15 on 1500.
        assertEquals(15.0, request.fee?.amount)
        // CARD_TRANSFER is the type expected for this route.
        assertEquals("CARD_TRANSFER", request.type)
    }

    @Test
    fun theRemainingDayLimitIsCheckedBeforeTheMaximumAndABalanceCheckWins() {
        // 60000 exceeds both the 50000 maximum and the 30000 left for the day.
        val overLimits = UiStateModel(
            amount = rub(60000.0),
            maxAmount = rub(50000.0),
            userDayLimit = UserDayLimitModel(totalLimit = 100000.0, remainingLimit = 30000.0, oneTimeLimitC2bAbroad = 0.0)
        )
        // The error names 30000, the remaining day limit, not the 50000 maximum.
        assertEquals(AmountError.MaxError(rub(30000.0)), overLimits.errorText)
        assertFalse(overLimits.isTransferButtonEnabled)

        // A balance check message on the same state wins over the limit error.
        val bankSaysNo = overLimits.copy(balanceCheck = TextData.set("Недостаточно средств"))
        assertTrue(bankSaysNo.errorText is AmountError.BalanceCheck)

        // 5 is below a minimum of 10.
        val underMinimum = UiStateModel(amount = rub(5.0), minAmount = rub(10.0))
        assertEquals(AmountError.MinError(rub(10.0)), underMinimum.errorText)

        // An empty amount shows no error, but the transfer still cannot be sent.
        val empty = UiStateModel()
        // The default state has no amount.
        assertNull(empty.errorText)
        assertFalse(empty.isTransferButtonEnabled)
    }

    @Test
    fun aTypedCardNumberIsReadyToSendOnlyWithAllItsDigits() {
        // Only the amount, an empty source and a typed target card are set; the number is written
        // as the field formats it, in groups of four.
        fun typed(number: String) = UiStateModel(
            amount = rub(100.0),
            selectedSourceProduct = ProductModel.EmptyList(),
            selectedTargetProduct = ProductModel.TargetExternalCard(cardNumber = number)
        )
        // fourteen of sixteen digits, as the field shows them: with spaces
        assertFalse(typed("4111 1111 1111 11").isTransferButtonEnabled)
        // All sixteen digits, in four groups.
        assertTrue(typed("4111 1111 1111 1111").isTransferButtonEnabled)
    }
}
