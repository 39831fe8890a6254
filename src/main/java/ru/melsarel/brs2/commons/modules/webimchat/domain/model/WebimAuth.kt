/*
 * Domain form of Webim auth, with one visitor per chat location and an expiry.
 */
package ru.melsarel.brs2.commons.modules.webimchat.domain.model

import ru.melsarel.brs2.commons.functions.now

data class WebimAuth(
    val mainChatVisitor: String,
    val conciergeVisitor: String?,
    private val expires: Long,
) {

    /**
     * expires is multiplied by 1000 before the comparison with now(). For example, expires 1700 is
     * compared as 1,700,000.
     */
    val isExpired: Boolean get() = expires * 1000L <= now()

    companion object {
        val NULL = WebimAuth(
            mainChatVisitor = "",
            conciergeVisitor = "",
            expires = 0L,
        )
    }
}
