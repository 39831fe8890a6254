package ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.data

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation3DSecureResult
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.AccountToAccountTransferApi
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.model.SelfTransferOperationResult
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.model.toDomain
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.data.server.LoanRepaymentApi
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.model.LoanRepaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.model.LoanRepaymentOperationData
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.repository.LoanRepaymentRepository

import rx.Single

/**
 * transfer3dSecureApi serves the card and 3-D Secure calls plus the other-bank fee, while
 * transferApi serves account transfers and their fee.
 */
class LoanRepaymentRepositoryImpl(
    private val transfer3dSecureApi: LoanRepaymentApi,
    private val transferApi: AccountToAccountTransferApi
) : LoanRepaymentRepository {

    /**
     * A null source or target is sent as an empty account number instead of failing here, so
     * rejecting it is left to the server.
     */
    override fun prepare(params: LoanRepaymentOperationData): Single<SelfTransferOperationResult> =
        transferApi.prepareTransfer(
            srcAccount = params.paymentData.source?.accountNumber.orEmpty(),
            dstAccount = params.paymentData.target?.accountNumber.orEmpty(),
            amount = params.paymentData.amountValue.amount,
            currency = params.paymentData.amountValue.currency
        ).map { it.checkForServerResultError() }.map { it.toDomain() }

    /**
     * Reads the APIN, OTP and transaction id from the same params object, so they must be set
     * there before this call; a null transaction id is sent empty.
     */
    override fun execute(params: LoanRepaymentOperationData): Single<SelfTransferOperationResult> =
        transferApi.executeTransfer(
            apin = params.confirmResult.getAPINValue(),
            otp = params.confirmResult.getOTPValue(),
            transactionId = params.getTransactionId().orEmpty()
        ).map { it.checkForServerResultError() }.map { it.toDomain() }

    /**
     * Identifies both sides by card blank id rather than account number, and is the only call here
     * that sends the CVV2.
     */
    override fun prepare3dSecure(params: LoanRepaymentOperationData): Single<BankOperation3DSecureResult> =
        transfer3dSecureApi.prepare3dSecure(
            sourceIdBlank = params.paymentData.source?.idBlank.orEmpty(),
            targetIdBlank = params.paymentData.target?.idBlank.orEmpty(),
            amount = params.paymentData.amountValue.amount,
            currency = params.paymentData.amountValue.currency,
            cvv2 = params.paymentData.cvv2
        ).map { it.checkForServerResultError() }.map { it.toDomain() }

    /**
     * Sends nothing but the transaction id, and a null one is sent empty.
     */
    override fun execute3dSecure(params: LoanRepaymentOperationData): Single<BankOperationResult> =
        transfer3dSecureApi.execute3dSecure(
            transactionId = params.getTransactionId().orEmpty()
        ).map { it.checkForServerResultError() }.map { it.toDomain() }

    /**
     * source must be non-null because the !! throws before any request is made, while a null
     * target is only sent empty.
     */
    override fun getFee(paymentData: LoanRepaymentData): Single<FeeValue> = with(paymentData) {
        // Карта другого банка: комиссию считаем через API 3DS-переводов
        if (source!!.isAnotherBankCard()) {
            // This reply maps straight to FeeValue, while the account branch takes the fee field
            // from its domain result.
            transfer3dSecureApi.getAnotherBankPaymentFee(
                sourceIdBlank = source?.idBlank.orEmpty(),
                targetIdBlank = target?.idBlank.orEmpty(),
                amount = amountValue.amount,
                currency = amountValue.currency
            ).map { it.toDomain() }
        } else {
            // иначе считаем комиссию перевода со счета на счет
            transferApi.getAccountToAccountFee(
                srcAccount = source?.accountNumber.orEmpty(),
                dstAccount = target?.accountNumber.orEmpty(),
                amount = amountValue.amount,
                currency = amountValue.currency
            ).map { it.toDomain().fee }
        }
    }
}
