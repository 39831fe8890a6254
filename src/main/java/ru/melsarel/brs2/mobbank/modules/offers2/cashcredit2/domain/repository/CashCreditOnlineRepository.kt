/*
 * Declares the cash credit data operations as RxJava sources: Single methods emit one result,
 * while Completable methods signal only completion or failure. The operations cover the online
 * check, loading an offer, choosing an office, the prepare and execute steps for the request and
 * for issuing, the agreement PDF, cancelling and deleting files.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import ru.melsarel.brs2.commons.modules.common.FileLoadResult
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model.CashCreditOnline
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model.CashCreditOnlineCheckInfo
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.repository.model.PrepareParams

interface CashCreditOnlineRepository {
    fun checkCashCreditOnline(): Single<CashCreditOnlineCheckInfo>
    fun getCashCreditOnlineOffer(offerId: String?): Single<CashCreditOnline>
    fun setSelectedOffice(offerId: String, officeId: String) : Completable
    fun prepare(params: PrepareParams): Single<BankOperationResult>
    /**
     * The file is required here.
     */
    fun execute(params: ExecuteOperationParams, file: File): Single<BankOperationResult>
    fun loadPdfAgreement(getCreditExternalId: String): Single<FileLoadResult>
    fun issueCreditPrepare(offerId: String): Single<BankOperationResult>
    /**
     * Unlike execute, the file may be null in this call.
     */
    fun issueCreditExecute(params: ExecuteOperationParams, file: File?): Single<BankOperationResult>
    fun cancelCredit(offerId: String): Completable
    fun deleteFiles(): Completable
}
