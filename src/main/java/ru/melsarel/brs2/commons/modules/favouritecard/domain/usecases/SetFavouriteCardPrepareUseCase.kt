/*
 * Starts setting a favourite card by asking the repository to prepare it for one idBlank, and
 * hands back that Single unchanged.
 */
package ru.melsarel.brs2.commons.modules.favouritecard.domain.usecases

import ru.melsarel.brs2.commons.modules.core.usecase.UseCaseSingle
import ru.melsarel.brs2.commons.modules.favouritecard.domain.repository.SetFavouriteCardRepository
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SetFavoriteCardDocument

import rx.Single

class SetFavouriteCardPrepareUseCase(
    private val setFavouriteCardRepository: SetFavouriteCardRepository,
) : UseCaseSingle<SetFavouriteCardPrepareUseCase.Params, SetFavoriteCardDocument>() {

    override fun execute(params: Params): Single<SetFavoriteCardDocument> {
        return setFavouriteCardRepository.prepare(
            idBlank = params.idBlank,
        )
    }

    /**
     * idBlank cannot be null here, unlike in the execute-step Params.
     */
    data class Params(val idBlank: String)
}
