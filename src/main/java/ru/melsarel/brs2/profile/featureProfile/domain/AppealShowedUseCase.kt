/*
 * Reports an appeal as shown to the references repository, then rereads the appeals sticker state
 * and saves it in preferences. The two calls run one after the other, so the sticker state is read
 * only after the shown request finishes.
 */
package ru.melsarel.brs2.profile.featureProfile.domain

import javax.inject.Inject

import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.profile.featureProfile.domain.references.ReferencesRepository
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.profile.appeals.AppealShowRequest
import ru.melsarel.brs2.utils.use_case.UseCaseFireAndForget

class AppealShowedUseCase @Inject constructor(
    private val repository: ReferencesRepository,
    private val prefsManager: PrefsManager
) : UseCaseFireAndForget<AppealShowedUseCase.Params>() {
    override suspend fun run(params: Params) {
        // The returned value is ignored, so the sticker refresh below runs whatever the outcome.
        repository.setAppealShowed(AppealShowRequest(params.regNumber, params.status)).result()
        // The lambda stores true only when status equals true, so false or null both save false.
        repository.getAppealsSticker().isSuccess { status ->
            prefsManager.setAppealsStickerVisibility(status == true)
        }
    }

    data class Params(val regNumber: String, val status: String)
}
