/*
 * Fetches ESIA banner visibility for an optional order type and, on success, saves the banner and
 * agreement flags to preferences. It then fetches sticker visibility, stores that flag too and
 * adds it to the returned model.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.domain

import javax.inject.Inject
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.general_models.models.EsiaBannerVisibilityModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetEsiaBannerVisibilityUseCase @Inject constructor(
    private val repository: GosuslugiRepository,
    private val prefsManager: PrefsManager
) : UseCaseRequestResultV2<String?, EsiaBannerVisibilityModel>() {

    override suspend fun run(params: String?): RequestResult<EsiaBannerVisibilityModel> {
        val response = repository.getEsiaBannerVisibility(params)
        // The block receives the success value, so preferences are written only when the banner
        // request succeeded.
        response.isSuccess {
            prefsManager.setEsiaBannerVisibility(it.isEsiaBannerShow)
            prefsManager.setIsEsiaAgreement(it.isEsiaAgreement)
        }

        // Anything but an exact true, including a failed request, counts as hidden, and this step
        // runs even if the banner request failed.
        val isEsiaStickerVisibility = repository.getEsiaStickerVisibility().result == true
        prefsManager.setEsiaStickerVisibility(isEsiaStickerVisibility)
        // The returned model carries the sticker flag computed above, so callers get banner and
        // sticker state in one result.
        return response.map { it.copy(isEsiaStickerVisible = isEsiaStickerVisibility) }
    }

}
