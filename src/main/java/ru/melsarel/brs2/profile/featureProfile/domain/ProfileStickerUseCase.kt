/*
 * Produces a one-value flow telling whether the personal email is missing or not yet verified.
 */
package ru.melsarel.brs2.profile.featureProfile.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.melsarel.brs2.profile.featureProfile.repository.ProfileRepository
import ru.melsarel.brs2.utils.use_case.UseCaseV2

class ProfileStickerUseCase @Inject constructor(
    private val repository: ProfileRepository
) : UseCaseV2<Unit, Flow<Boolean?>>() {

    override suspend fun run(params: Unit): Flow<Boolean?> = flow {
        // A null model emits null, so the flow can carry three states: a verified non-empty email
        // gives false, and an empty one gives true.
        emit(
            repository.getUserPersonalEmail().result()?.let { model ->
                //personal email is empty or not verified
                !(model.email.isNotEmpty() && model.isVerified)
            }
        )
    }
}
