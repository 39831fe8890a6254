/*
 * A closed set of events for the main activity, so a when over them can be exhaustive without an
 * else branch.
 */
package ru.melsarel.brs2.mobbank.model

import ru.melsarel.brs2.core_session.Session

sealed class MainActivityIntents {

    object None : MainActivityIntents()

    /**
     * OnStart, OnResume, OnPause and OnStop each report whether a session is active when that
     * lifecycle step runs.
     */
    data class OnStart(val isActiveSession: Boolean) : MainActivityIntents()

    data class OnResume(val isActiveSession: Boolean) : MainActivityIntents()

    data class OnPause(val isActiveSession: Boolean) : MainActivityIntents()

    data class OnStop(val isActiveSession: Boolean) : MainActivityIntents()

    /**
     * The session may be null, so handlers must cope with a missing one.
     */
    data class StartSession(val session: Session?) : MainActivityIntents()

    data class StopSession(val session: Session?) : MainActivityIntents()
}
