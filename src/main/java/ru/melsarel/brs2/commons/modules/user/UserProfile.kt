/*
 * User profile deserialized from the server that also carries IServerResult status and error
 * fields. loadedAt is a client-side timestamp, and NULL is a shared empty instance marking "not
 * loaded".
 */
package ru.melsarel.brs2.commons.modules.user

import ru.melsarel.brs2.commons.annotations.LocalData
import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

class UserProfile : IServerResult {
    override val status: Int? = 0
    override val errorText: String? = null
    override val errorDescription: String? = null
    override val suggestion: String? = null

    val greeting: String? = null
    val imageId: String? = null
    val isEnabled: Boolean? = false

    @LocalData
    var loadedAt: Long = 0

    companion object {
        val NULL = UserProfile()
    }
}
