/*
 * Sends the favourite card change to SetFavouriteCardApi in two calls. prepare takes the blank id,
 * and execute takes the apin hash, one-time code and transaction id. Each response is delayed by
 * 250 ms and then passed to checkForServerResultError on success.
 */
package ru.melsarel.brs2.commons.modules.favouritecard.data

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.favouritecard.data.server.SetFavouriteCardApi
import ru.melsarel.brs2.commons.modules.favouritecard.domain.repository.SetFavouriteCardRepository
import ru.melsarel.brs2.commons.modules.favouritecard.domain.usecases.SetFavouriteCardExecuteUseCase
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage
import ru.melsarel.brs2.commons.modules.prefs.increaseRateUs
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SetFavoriteCardDocument

import rx.Single

class SetFavouriteCardRepositoryImpl(
    private val serverApi: SetFavouriteCardApi,
    private val currentUserParamsStorage: CurrentUserParamsStorage,
) : SetFavouriteCardRepository {
    override fun prepare(idBlank: String): Single<SetFavoriteCardDocument> =
        serverApi.prepare(idBlank)
            .delay(250, TimeUnit.MILLISECONDS)
            .doOnSuccess(::checkForServerResultError)

    /**
     * The callbacks run in order, so increaseRateUs is reached only if checkForServerResultError
     * returns without throwing. A throw there turns the Single into an error and skips the rate
     * counter.
     */
    override fun execute(params: SetFavouriteCardExecuteUseCase.Params): Single<SetFavoriteCardDocument> =
        serverApi.execute(
            aPinHash = params.aPinHash,
            optCode = params.optCode,
            transactionId = params.transactionId,
        ).delay(250, TimeUnit.MILLISECONDS)
            .doOnSuccess(::checkForServerResultError)
            .doOnSuccess { increaseRateUs(currentUserParamsStorage) }
}
