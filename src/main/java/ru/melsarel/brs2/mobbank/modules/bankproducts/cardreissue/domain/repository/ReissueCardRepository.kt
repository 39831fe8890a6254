/*
 * Declares the card-reissue data operations, each delivering one value or an error through
 * rx.Single: loading CardReissueInfo for a card id, plus preparing and executing an operation,
 * which both yield a CardReissueOperationResult.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.repository

import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.model.CardReissueInfo
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.model.CardReissueOperationResult
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.repository.params.PrepareParams

import rx.Single

interface ReissueCardRepository {

    fun loadReissueCardInfo(cardId: String): Single<CardReissueInfo>

    fun prepare(params: PrepareParams): Single<CardReissueOperationResult>

    fun execute(params: ExecuteOperationParams): Single<CardReissueOperationResult>

}
