/*
 * Declares the two calls behind setting a favourite card, each emitting one
 * SetFavoriteCardDocument through an RxJava Single.
 */
package ru.melsarel.brs2.commons.modules.favouritecard.domain.repository

import ru.melsarel.brs2.commons.modules.favouritecard.domain.usecases.SetFavouriteCardExecuteUseCase
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SetFavoriteCardDocument

import rx.Single

interface SetFavouriteCardRepository {
    fun execute(params: SetFavouriteCardExecuteUseCase.Params): Single<SetFavoriteCardDocument>
    /**
     * Takes only idBlank, while execute receives the whole execute-step Params.
     */
    fun prepare(idBlank: String): Single<SetFavoriteCardDocument>
}
