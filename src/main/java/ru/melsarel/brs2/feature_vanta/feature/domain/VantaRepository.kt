/*
 * Source of the Vanta url for a widget request, bound to VantaRepositoryImpl.
 */
package ru.melsarel.brs2.feature_vanta.feature.domain

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.vanta.VantaWidgetRequest

interface VantaRepository {

    suspend fun getVantaUrl(request: VantaWidgetRequest): RequestResult<String>
}
