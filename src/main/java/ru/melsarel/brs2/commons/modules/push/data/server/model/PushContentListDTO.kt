/*
 * Holds the response body of the device content request: the common server result fields plus the
 * raw content type names.
 */
package ru.melsarel.brs2.commons.modules.push.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

class PushContentListDTO : IServerResult {

    override val suggestion: String? = null
    override val errorText: String? = null
    override val errorDescription: String? = null
    override val status: Int? = null

    val items: List<String>? = null

}
