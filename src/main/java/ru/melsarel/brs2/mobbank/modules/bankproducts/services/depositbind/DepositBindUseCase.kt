/*
 * Wraps the deposit bind endpoints so that each response first passes checkForServerResultError
 * before anything is mapped, and a server error fails the Single. The target list combines the ids
 * the server offers with the products held by the data manager. A successful execute then calls
 * invalidateData on that manager.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.depositbind

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult

import rx.Single

class DepositBindUseCase(
        private val bankProductsDataManager: BankProductsDataManager,
        private val depositBindApi: DepositBindApi
) {

    /**
     * A null item list counts as empty and gives an empty result. Products keep the data manager's
     * order, and offered ids the manager does not hold are dropped.
     */
    fun getDepositBindList(idBlank: String): Single<List<BankProductInfo>> {
        return depositBindApi
                .getDepositBindList(idBlank)
                .map { checkForServerResultError(it) }
                .map { it.items ?: emptyList() }
                .flatMap { list ->
                    // keep only the user's products that the server offered as bind targets
                    val idBlankList = list.map { it.idBlank }
                    return@flatMap bankProductsDataManager.getBankProductsInfo()
                            .map { it.bankProducts }
                            .map { bankProductInfos ->
                                bankProductInfos.filter { idBlankList.contains(it.idBlank) }
                            }
                }
    }

    fun loadAgreement(idBlank: String): Single<Agreement> {
        return depositBindApi
                .loadDepositBindAgreement(idBlank)
                .map { checkForServerResultError(it) }
    }

    fun prepare(idBlank: String, idBlankBind: String): Single<BankOperationResult> {
        return depositBindApi
                .prepareDepositBind(idBlank, idBlankBind)
                .map { checkForServerResultError(it) }
                .map { it.toDomain() }
    }

    fun execute(
            params: ExecuteOperationParams
    ): Single<BankOperationResult> {
        // A missing apin hash or OTP code is sent as an empty string. invalidateData runs only
        // after the response passes the error check, so a failed execution leaves the product data
        // untouched.
        return depositBindApi
                .executeDepositBind(params.aPinHash.orEmpty(), params.otpCode.orEmpty(), params.transactionId)
                .map { checkForServerResultError(it) }
                .map { it.toDomain() }
                .doOnSuccess { bankProductsDataManager.invalidateData() }
    }
}
