/*
 * Covers the transfer-to-budget feature at three levels. CreateTransferToBudgetUseCase runs
 * against a BankNetwork proxy that records the one request and answers with an OTP of id 12. The
 * validator getAccountNumberError is checked with and without a BIC. The Requisites and
 * reiteration mapping helpers are checked last. The proxy test compares selected request fields
 * with the parameters. The validator tests compare the returned TextData against string resources,
 * where null means the account passes.
 */
package ru.elletix.feature_transfer_to_budget

import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.elletix.feature_transfer_to_budget.feature.domain.CreateTransferToBudgetUseCase
import ru.elletix.feature_transfer_to_budget.feature.model.state.Requisites
import ru.elletix.feature_transfer_to_budget.feature.model.state.getAccountNumberError
import ru.elletix.feature_transfer_to_budget.feature.repository.TransferToBudgetRepositoryImpl
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_payments_help.model.transfers.TransferToBudgetType.KBK
import ru.melsarel.brs2.feature_payments_help.model.transfers.TransferToBudgetType.TAX_PAY
import ru.melsarel.brs2.feature_transfer_to_budget.R
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestBudgetTransferByRequisites
import ru.melsarel.brs2.utils.general_models.mapper.toTransferToBudgetReiterationModel
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.EventReiterationModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Transfer to the budget: a tax payment is sent with its budget requisites, and the
 * recipient's account number is checked against the budget account rules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransferToBudgetTest {

    @Test
    fun taxPaymentIsSentWithItsBudgetRequisites() = runBlocking {
        val sent = mutableListOf<RequestBudgetTransferByRequisites>()
        // Only createTransferToBudget is allowed; the recorded request is read back after the
        // call.
        val bank = Proxy.newProxyInstance(BankNetwork::class.java.classLoader, arrayOf(BankNetwork::class.java)) { _, method, args ->
            check(method.name == "createTransferToBudget") { method.name }
            sent += args[0] as RequestBudgetTransferByRequisites
            RequestResult.Success(OtpDTO(12, "0000", "SMS"))
        } as BankNetwork
        // The same BankModel is given both as bank and, through its id 5, as bankId.
        val treasury = BankModel("Отделение Тула", "017003983", 5, "40102810445370000059")
        val result = CreateTransferToBudgetUseCase(TransferToBudgetRepositoryImpl(bank)).run(
            CreateTransferToBudgetUseCase.Params(
                source = ProductId(contractId = 4, cardId = null, productType = ProductType.ACCOUNT),
                amount = ProductBalance(1200.0, CurrencyIsoCode.RUB),
                payerStatusCode = "01",
                kbk = "18210102010011000110",
                oktmo = "70701000",
                paymentReasonCodeValue = null,
                paymentTypeCode = "TAX_PAY",
                taxPeriod = null,
                customsCode = null,
                documentTypeCode = null,
                documentNumber = null,
                documentDate = "0",
                uin = "0",
                receiverName = "УФК по Тульской области",
                receiverInn = "7727406020",
                receiverKpp = "770801001",
                bankId = treasury.id,
                receiverAccountNumber = "03100643000000018500",
                paymentPurpose = "Налог на доходы",
                bank = treasury,
                fromQR = false,
                actualPayerInn = null
            )
        )
        assertEquals(12, (result as RequestResult.Success).data.otpId)
        val request = sent.single()
        assertEquals("18210102010011000110", request.kbk)
        assertEquals("7727406020", request.receiverInn)
        // The request's bank carries the treasury BIK given in the BankModel, so the model reaches
        // the request intact.
        assertEquals("017003983", request.bank.bik)
        assertEquals(1200.0, request.amount.amount)
        // fromQR=false is expected to arrive as byQr=false.
        assertEquals(false, request.byQr)
    }

    @Test
    fun recipientAccountMustBeABudgetOrTreasuryAccount() {
        // Treasury accounts (starting with 0) and budget accounts with '4' in 14th place pass.
        assertNull(getAccountNumberError("03100643000000018500"))
        // Counting from 1, this account's 14th character is 4, while the personal account below
        // has 0 there.
        assertNull(getAccountNumberError("40503810000004000001"))
        // An ordinary personal account is not a budget account.
        assertEquals(TextData.set(R.string.incorrect_account), getAccountNumberError("40817810000000000001"))
        // An account for abroad transfers is sent elsewhere.
        assertEquals(
            TextData.set(R.string.transfer_to_budget_recipient_account_number_use_abrod_transfer),
            getAccountNumberError("30111810000000000001")
        )
    }

    @Test
    fun budgetAccountKeyIsCheckedForASettlementCentreBic() {
        // A BIC ending in 000 keys the account with "0" and its 5th and 6th digits ("025").
        assertNull(getAccountNumberError("40503810700004000001", "044525000"))
        assertEquals(TextData.set(R.string.incorrect_account), getAccountNumberError("40503810300004000001", "044525000"))
    }

    @Test
    fun taxPaymentIsValidAgainAfterReturningToTheFirstKbk() {
        // KBK_1 hides the OKTMO field, so returning to it must not leave the OKTMO empty.
        val requisites = Requisites.initByTransferToBudgetType(TAX_PAY).onKbkChanged(KBK.KBK_2).onKbkChanged(KBK.KBK_1)
        assertTrue(requisites.isValid(TAX_PAY))
    }

    @Test
    fun aRepeatedTaxPaymentKeepsItsPaymentReason() {
        // the operation's event: the first 27 fields (type … oktmo) play no part here
        val event = EventReiterationModel(
            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null,
            paymentReasonCodeValue = 2, corrAccount = null, taxPeriod = null, customsCode = null,
            documentTypeCode = null, documentNumber = null, bankName = null, fee = null, template = null,
            unpaid = null, isFromAccrual = null, transferType = null, repaymentCreditAmount = null,
            totalCreditAmount = null, bank = null, paymentTypeCode = "TAX_PAY", paymentTypeEnum = null
        )
        val repeat = event.toTransferToBudgetReiterationModel()
        assertEquals("2", repeat.paymentReason)
        assertEquals("TAX_PAY", repeat.paymentTypeCode)
    }
}
