/*
 * Loads the list of CardStatementMonthModel entries for a card from DetailInfoRepository.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info

import javax.inject.Inject

import ru.melsarel.brs2.feature_card_info.domain.DetailInfoRepository
import ru.melsarel.brs2.feature_card_info.model.detail_info.CardStatementMonthModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetCardStatementUseCase @Inject constructor(
    private val repository: DetailInfoRepository
) : UseCaseRequestResultV2<Int, List<CardStatementMonthModel>>() {

    /**
     * The bare Int params value goes straight to getCardStatement, with no Params wrapper and no
     * mapping of the result.
     */
    override suspend fun run(params: Int): RequestResult<List<CardStatementMonthModel>> =
        repository.getCardStatement(params)

}
