package ru.melsarel.brs2.feature_bonus_program_detail.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_bonus_program_detail.model.BonusDetail
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class BonusProgramDetailUseCase @Inject constructor(
    private val repository: BonusProgramDetailRepository
) : UseCaseRequestResultV2<String, BonusDetail>() {
    override suspend fun run(params: String): RequestResult<BonusDetail> {
        // The requested code overwrites program.code in the response, so the detail always
        // carries the code it was fetched with, whatever the server returned.
        return repository.getBonusProgramDetail(params).map {
            it.copy(program = it.program.copy(code = params))
        }
    }
}
