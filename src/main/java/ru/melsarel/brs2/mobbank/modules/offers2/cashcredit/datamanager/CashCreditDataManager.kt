/*
 * Wraps the cash credit API calls in Rx singles, and each call passes its response through
 * checkForServerResultError. loadCreditInfo turns the returned description list into domain
 * offers. prepare sends the amount, currency, period, office and targeted offer taken from the
 * payment data. execute sends the PIN hash, OTP code and transaction id, and then bumps the
 * rate-us counter in the user params storage.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage
import ru.melsarel.brs2.commons.modules.prefs.increaseRateUs
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.domain.CashCredit
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.domain.CashCreditBlankResult
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.domain.CashCreditPaymentData
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.server.CashCreditDto
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.server.CashCreditRequestApi
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.server.toDomain
import rx.Observable
import rx.Single

class CashCreditDataManager(
        private val cashCreditRequestApi: CashCreditRequestApi,
        private val currentUserParamsStorage: CurrentUserParamsStorage
) {

    fun loadCreditInfo(): Single<List<CashCredit>> {
        return cashCreditRequestApi.loadDescriptions()
                .map(ItemList<CashCreditDto>::checkForServerResultError)
                .toObservable()
                .flatMap { Observable.from(it.items ?: emptyList()) }
                .map { it.toDomain() }
                .toList()
                .toSingle()
    }

    fun prepare(paymentData: CashCreditPaymentData): Single<CashCreditBlankResult> {
        val amount = paymentData.amount
        val currency = paymentData.currency
        val period = paymentData.period
        // A missing office is sent as an empty office id rather than failing the call.
        val officeId = paymentData.office?.id ?: ""
        val targetedOfferId = paymentData.targetedOfferId
        return cashCreditRequestApi.prepare(amount, currency, period, officeId, targetedOfferId)
                .map(CashCreditBlankResult::checkForServerResultError)
    }

    /**
     * The rate-us counter is increased only when the single succeeds, so a failed call leaves it
     * unchanged.
     */
    fun execute(params: ExecuteOperationParams): Single<CashCreditBlankResult> {
        return cashCreditRequestApi.execute(params.aPinHash, params.otpCode, params.transactionId)
                .map(CashCreditBlankResult::checkForServerResultError)
                .doOnSuccess { increaseRateUs(currentUserParamsStorage) }
    }
}
