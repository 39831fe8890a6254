/*
 * Wraps the accruals API for paying an accrual. Prepare picks the request kind, execute confirms
 * the payment and updates local state, and getFee asks for the fee. Each server reply passes
 * through checkForServerResultError before use.
 */
package ru.melsarel.brs2.commons.modules.accruals.stateservicepay.domain.usecase

import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualCountersDao
import ru.melsarel.brs2.commons.modules.accruals.core.data.server.AccrualsApi
import ru.melsarel.brs2.commons.modules.accruals.stateservicepay.model.StateServicePayOperation
import ru.melsarel.brs2.commons.modules.accruals.stateservicepay.model.StateServicesAccrualPayData
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage
import ru.melsarel.brs2.commons.modules.prefs.increaseRateUs
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData

import rx.Observable
import rx.Single

class StateServiceAccrualPay(
    private val accrualsApi: AccrualsApi,
    private val currentUserParamsStorage: CurrentUserParamsStorage,
    private val accrualCountersDao: AccrualCountersDao,
    private val invalidatePaymentsMenuData: InvalidatePaymentsMenuData,
) {

    fun prepareAccrualPayment(paymentData: StateServicesAccrualPayData): Single<StateServicePayOperation> =
        accrualsApi
            .run {
                // The request kind is chosen in order: a UIN value wins, then provider info with
                // its parameter values, then the plain accrual id and contractor id. Inside run,
                // that last three-argument call resolves to the API method, not to this class's
                // one-argument method. A missing sourceId is sent as an empty string.
                paymentData.uinValue?.let {
                    prepareAccrualUinPayment(paymentData.sourceId ?: "", it)
                } ?: paymentData.accrualProviderInfo?.let {
                    prepareAccrualProviderPayment(
                        paymentData.sourceId ?: "",
                        paymentData.accrual.id,
                        accrualProviderId = it.accrualProviderId,
                        fields = it.paramValues
                    )
                } ?: prepareAccrualPayment(
                    paymentData.sourceId ?: "",
                    paymentData.accrual.id,
                    paymentData.accrual.contractorId
                )
            }.map { it.checkForServerResultError() }

    /**
     * The three success steps run in declaration order and only on success, so a failed call or a
     * failed result check skips all of them.
     */
    fun executeAccrualPayment(params: ExecuteOperationParams): Single<StateServicePayOperation> =
        accrualsApi
            .executeAccrualPayment(params.aPinHash, params.otpCode, params.transactionId)
            .map { it.checkForServerResultError() }
            .doOnSuccess {
                // Clears the stored accrual counters after a completed payment.
                accrualCountersDao.clear()
            }
            .doOnSuccess {
                increaseRateUs(currentUserParamsStorage)
            }
            .doOnSuccess {
                // Marks the PERSONAL payments menu data stale; the returned stream is started
                // without waiting for it.
                invalidatePaymentsMenuData(MenuDataCategory.PERSONAL).subscribe()
            }

    /**
     * Sends the payee's hidden account, INN, BIK and payer status from the accrual, converts the
     * checked reply to a domain FeeValue, and exposes it as an Observable.
     */
    fun getFee(paymentData: StateServicesAccrualPayData): Observable<FeeValue> =
        accrualsApi.getFee(
            amount = paymentData.amount,
            currency = paymentData.currency,
            idBlank = paymentData.sourceId ?: "",
            dstAccount = paymentData.accrual.payeeAccountNumberHidden,
            inn = paymentData.accrual.payeeInnHidden,
            bik = paymentData.accrual.payeeBikHidden,
            payerStatus = paymentData.accrual.payerStatusHidden
        ).map { it.checkForServerResultError() }
            .map { it.toDomain() }
            .toObservable()
}
