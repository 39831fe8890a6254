/*
 * Checks which failures mayBeResolvedByRecreatingSession accepts as worth a new session. A socket
 * timeout and status 6006 are accepted, and statuses 6001 and 6002 are not.
 */
package ru.melsarel.brs2.commons.modules.core.constants

import java.net.SocketTimeoutException
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException

class ServerResultCodesTest {

    @Test
    fun onlyLogoutAndBlockedUserAreNotRetriedWithANewSession() {
        // An exception that carries no server status, such as this timeout, is accepted as well.
        assertTrue(ServerResultCodes.mayBeResolvedByRecreatingSession(SocketTimeoutException()))
        assertTrue(ServerResultCodes.mayBeResolvedByRecreatingSession(ServerResultException(6006, "Сессия истекла")))
        assertFalse(ServerResultCodes.mayBeResolvedByRecreatingSession(ServerResultException(6001, "Неверный пароль")))
        assertFalse(ServerResultCodes.mayBeResolvedByRecreatingSession(ServerResultException(6002, "Пользователь заблокирован")))
    }
}
