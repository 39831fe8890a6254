/*
 * Exposes the session manager and prolongation service to other modules.
 */
package ru.melsarel.brs2.core_session_api

import ru.melsarel.brs2.module_injector.BaseAPI

interface SessionApi : BaseAPI {

    fun sessionManager(): SessionManager
    fun sessionProlong(): SessionProlong
}
