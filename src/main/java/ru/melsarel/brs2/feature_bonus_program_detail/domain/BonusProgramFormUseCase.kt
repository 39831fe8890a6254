/*
 * Loads the bonus program form for the given program string by passing it straight to the
 * repository and returning the result unchanged.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_bonus_program_detail.model.BonusProgramForm
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class BonusProgramFormUseCase @Inject constructor(
    private val repository: BonusProgramDetailRepository
) : UseCaseRequestResultV2<String, BonusProgramForm>() {
    override suspend fun run(params: String): RequestResult<BonusProgramForm> {
        return repository.getBonusProgramForm(params)
    }
}
