/*
 * Wraps loadCardOperations in a cold Flow: each collection converts the param dates, makes one
 * repository call and emits the whole list once on success. Failures reach the collector as an
 * exception, except cancellations, which end the flow with nothing emitted.
 */
package ru.melsarel.brs2.feature_product_operations.domain

import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.melsarel.brs2.feature_product_operations.model.operations.CardOperationsVO
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.convertToDateYyyyMmDd
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

class CardOperationUseCase @Inject constructor(
    private val cardInfoRepository: CardInfoRepository
) : UseCaseFlowV2<CardOperationsVO.CardOperationsParams,
        List<CardOperationsVO.ItemDateCardOperations>>() {

    override suspend fun run(params: CardOperationsVO.CardOperationsParams): Flow<List<CardOperationsVO.ItemDateCardOperations>> = flow {
        cardInfoRepository.loadCardOperations(
            cardId = params.cardId,
            contractId = params.contractId,
            productType = params.productType,
            from = params.fromDateCurrent.convertToDateYyyyMmDd(),
            to = params.toDateCurrent.convertToDateYyyyMmDd()
        ).isSuccess { response ->
            this.emit(response)
        }.isFailure { errorResponse ->
            if (errorResponse.cause !is CancellationException) {
                throw IllegalStateException(errorResponse.toString() )
            }
        }
    }
}
