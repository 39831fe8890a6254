/*
 * Wraps LoyaltyProgramApi calls for loyalty programs and promotions, and passes every server
 * response through checkForServerResultError before it reaches callers as an Rx Single. Program
 * descriptions are kept in memory by program id: the map is filled after a successful load and
 * read before any request is sent. Joining a program takes two calls in order:
 * joinLoyaltyProgramPrepare returns a BankOperation, then joinLoyaltyProgramExecute sends the PIN
 * hash, OTP code and transaction id. Joining a promotion chains its prepare and execute steps
 * inside one Single.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankproducts.domain.LoyaltyProgram
import ru.melsarel.brs2.commons.modules.bankproducts.domain.LoyaltyProgramDescription
import ru.melsarel.brs2.commons.modules.bankproducts.server.LoyaltyProgramApi
import ru.melsarel.brs2.commons.modules.bankproducts.server.toDomain
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage
import ru.melsarel.brs2.commons.modules.prefs.increaseRateUs

import rx.Single

class LoyaltyDataManager(
    private val loyaltyProgramApi: LoyaltyProgramApi,
    private val currentUserParamsStorage: CurrentUserParamsStorage
) {

    /**
     * Entries are added only in loadDescription, and none are removed here.
     */
    private val descriptionMap = HashMap<String, LoyaltyProgramDescription>()

    // Cached description wins; otherwise it is loaded from the server.
    fun loadLoyaltyProgramDescription(loyaltyProgramId: String): Single<LoyaltyProgramDescription> =
        Single.concat(getDescriptionFromMap(loyaltyProgramId), loadDescription(loyaltyProgramId))
            .takeFirst { it !== LoyaltyProgramDescription.NULL }
            .toSingle()

    private fun getDescriptionFromMap(loyaltyProgramId: String): Single<LoyaltyProgramDescription> =
        Single.fromCallable {
            // On a miss the NULL sentinel is returned, because a Single cannot emit null.
            descriptionMap[loyaltyProgramId] ?: LoyaltyProgramDescription.NULL
        }

    private fun loadDescription(loyaltyProgramId: String): Single<LoyaltyProgramDescription> =
        loyaltyProgramApi.loadLoyaltyProgramDescription(loyaltyProgramId)
            .map { checkForServerResultError(it) }
            .doOnSuccess { descriptionMap[loyaltyProgramId] = it }

    fun joinLoyaltyProgramPrepare(loyaltyProgramId: String): Single<BankOperation> =
        loyaltyProgramApi.loyaltyProgramJoinPrepare(loyaltyProgramId).map {
            checkForServerResultError(it)
        }

    fun joinLoyaltyProgramExecute(executeOperationParams: ExecuteOperationParams): Single<BankOperation> =
        loyaltyProgramApi.loyaltyProgramJoinExecute(
            executeOperationParams.aPinHash,
            executeOperationParams.otpCode,
            executeOperationParams.transactionId
        ).map {
            checkForServerResultError(it)
        }.doOnSuccess {
            // Runs only when execute succeeds, so the prepare step never counts toward the rate-us
            // counter.
            increaseRateUs(currentUserParamsStorage)
        }

    fun loadLoyaltyProgramForCard(loyaltyProgramId: String, cardId: String): Single<LoyaltyProgram> =
        doLoadLoyaltyProgram(loyaltyProgramId, cardId)

    private fun doLoadLoyaltyProgram(loyaltyProgramId: String, cardId: String) =
        loadLoyaltyProgramFromServer(loyaltyProgramId, cardId)

    private fun loadLoyaltyProgramFromServer(
        loyaltyProgramId: String,
        cardId: String
    ): Single<LoyaltyProgram> {
        return loyaltyProgramApi.loadLoyaltyProgram(loyaltyProgramId, cardId)
            .map { checkForServerResultError(it) }
            .doOnSuccess { it.idBlank = loyaltyProgramId }
            .map { it.toDomain() }
    }

    fun joinPromotion(
        programIdBlank: String,
        promotionCode: String,
        list: List<String>?
    ): Single<BankOperation> {
        return loyaltyProgramApi.loyaltyPromotionJoinPrepare(
            programIdBlank,
            promotionCode,
            list
        )
            .map {
                checkForServerResultError(it)
            }.flatMap {
                // The execute call uses the transaction id from the prepare result. If that id is
                // null, !! throws, and the Single ends with a NullPointerException.
                loyaltyProgramApi.loyaltyPromotionJoinExecute(it.transactionId!!)
            }.map { checkForServerResultError(it) }
    }

}
