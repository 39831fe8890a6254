/*
 * Response body of the Webim auth request; every field starts as null, and the status and error
 * fields satisfy IServerResult.
 */
package ru.melsarel.brs2.commons.modules.webimchat.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

class WebimAuthDto : IServerResult {

    override val status: Int? = null

    override val errorText: String? = null

    override val errorDescription: String? = null

    override val suggestion: String? = null

    val visitor: String? = null

    val concierge: String? = null

    val expires: Long? = null

}
