/*
 * Wraps RsCashbackApi so that each of its four responses goes through checkForServerResultError,
 * and callers receive that function's result. Bonus details are looked up and removed by blank id
 * through BankProductsDataManager. Joining the program and joining a promotion each run as a
 * prepare call followed by an execute call. Only the successful execute of a program join calls
 * increaseRateUs with CurrentUserParamsStorage.
 */
package ru.melsarel.brs2.commons.modules.rscashback

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage
import ru.melsarel.brs2.commons.modules.prefs.increaseRateUs
import ru.melsarel.brs2.commons.modules.rscashback.domain.RSCashbackBonus

import rx.Single

class RsCashbackDataManager(
    private val rsCashbackApi: RsCashbackApi,
    private val bankProductsDataManager: BankProductsDataManager,
    private val currentUserParamsStorage: CurrentUserParamsStorage
) {
    fun rsCashbackJoinPrepare(blankId: String): Single<BankOperation> =
        rsCashbackApi.rsCashbackJoinPrepare(blankId).map { bankOperation ->
            checkForServerResultError(bankOperation)
        }

    /**
     * Sends aPinHash, otpCode and transactionId from ExecuteOperationParams. doOnSuccess runs only
     * after the map step emits, so an errored Single skips increaseRateUs.
     */
    fun rsCashbackJoinExecute(executeParams: ExecuteOperationParams): Single<BankOperation> =
        rsCashbackApi.rsCashbackJoinExecute(executeParams.aPinHash, executeParams.otpCode, executeParams.transactionId)
            .map { bankOperation ->
                checkForServerResultError(bankOperation)
            }
            .doOnSuccess { increaseRateUs(currentUserParamsStorage) }

    /**
     * Reads the object stored under this blank id as RSCashbackBonus through
     * BankProductsDataManager.
     */
    fun getRsCashbackBonusDetail(blankId: String): Single<RSCashbackBonus> =
        bankProductsDataManager.getIdBlankObject(blankId, RSCashbackBonus::class.java)

    /**
     * Removes the RSCashbackBonus object stored under this blank id; unlike the other methods, it
     * returns no Single.
     */
    fun deleteRsCashbackBonusDetail(blankId: String) {
        bankProductsDataManager.deleteIdBlankObject(blankId, RSCashbackBonus::class.java)
    }

    fun joinRsPromotionPrepare(blankId: String, promotionId: String): Single<BankOperation> =
        rsCashbackApi.joinRsCashbackPromotionPrepare(blankId, promotionId).map { bankOperation ->
            checkForServerResultError(bankOperation)
        }

    fun joinRsPromotionExecute(transactionId: String): Single<BankOperation> =
        rsCashbackApi.joinRsCashbackPromotionExecute(transactionId).map { bankOperation ->
            checkForServerResultError(bankOperation)
        }
}
