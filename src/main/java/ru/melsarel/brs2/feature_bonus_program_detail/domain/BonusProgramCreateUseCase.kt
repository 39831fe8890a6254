/*
 * Starts creating a bonus program by converting the filled-in form to its DTO and passing it to
 * the repository, whose result carries an Otp.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_bonus_program_detail.model.BonusProgramForm
import ru.melsarel.brs2.feature_bonus_program_detail.model.toDTO
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class BonusProgramCreateUseCase @Inject constructor(
    private val repository: BonusProgramDetailRepository
) : UseCaseRequestResultV2<BonusProgramForm, Otp>() {
    override suspend fun run(params: BonusProgramForm): RequestResult<Otp> {
        // Nothing is checked here, so any failure comes back inside the repository's
        // RequestResult.
        return repository.createBonusProgram(params.toDTO())
    }

}
