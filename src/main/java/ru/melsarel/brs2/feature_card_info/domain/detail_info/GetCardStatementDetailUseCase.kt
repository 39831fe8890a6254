/*
 * Fetches the detail of one card statement as a String from DetailInfoRepository, keyed by a card
 * id and a statement number.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info

import javax.inject.Inject

import ru.melsarel.brs2.feature_card_info.domain.DetailInfoRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetCardStatementDetailUseCase @Inject constructor(
    private val repository: DetailInfoRepository
) : UseCaseRequestResultV2<GetCardStatementDetailUseCase.Params, String>() {

    data class Params(
        val id: Int,
        val statementNumber: Int,
    )

    /**
     * Both Params fields are forwarded in order, id first and then statementNumber, and the
     * RequestResult is returned unchanged.
     */
    override suspend fun run(params: Params): RequestResult<String> =
        repository.getCardStatementDetail(params.id, params.statementNumber)

}
