/*
 * Makes suspending requests for external links and files, each returning its result wrapped in
 * RequestResult.
 */
package ru.melsarel.brs2.api

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseGetDocument
import ru.melsarel.brs2.rest_api.model.vanta.VantaWidgetRequest

interface ExternalUrlNetwork {
    suspend fun getVantaLink(request: VantaWidgetRequest): RequestResult<String>

    suspend fun getMultiQrLink(url: String): RequestResult<String>

    /**
     * Takes a complete file URL rather than a path, and yields the file as a ResponseGetDocument.
     */
    suspend fun fetchFileByFullUrl(fileUrl: String): RequestResult<ResponseGetDocument>
}
