/*
 * Supplies the Vanta widget URL to the feature's domain layer by forwarding the request to the
 * injected ExternalUrlNetwork.
 */
package ru.melsarel.brs2.feature_vanta.feature.repository

import javax.inject.Inject

import ru.melsarel.brs2.api.ExternalUrlNetwork
import ru.melsarel.brs2.feature_vanta.feature.domain.VantaRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.vanta.VantaWidgetRequest

internal class VantaRepositoryImpl
    @Inject
    constructor(
        private val bankNetwork: ExternalUrlNetwork,
    ) : VantaRepository {
        // Passes getVantaLink's RequestResult through unchanged, errors included.
        override suspend fun getVantaUrl(request: VantaWidgetRequest): RequestResult<String> =
            bankNetwork.getVantaLink(request)
    }
