/*
 * Declares storage for the signed-in session, its unlock data and counter, activity timestamps, a
 * background-request flag and a plain password. Password access is asynchronous through RxJava
 * Single and Completable, while the other calls return directly.
 */
package ru.melsarel.brs2.commons.modules.auth.dao

import ru.melsarel.brs2.commons.modules.auth.domain.Session
import ru.melsarel.brs2.commons.modules.auth.domain.SessionUnlockData
import ru.melsarel.brs2.mobbank.modules.auth.sessionunlock.model.SessionUnlockCounter

import rx.Completable
import rx.Single

interface SessionDao {

    fun saveSession(session: Session, unlockData: SessionUnlockData)

    fun updateSession(session: Session)

    fun loadSession(): Session?

    fun deleteSession(isForced: Boolean)

    fun saveLastActivityMoment(moment: Long?)

    /**
     * Returns a non-null Long although the matching save accepts null, so implementations must
     * supply a value when none is stored.
     */
    fun loadLastActivityMoment(): Long

    fun saveLastSecretActivityMoment(moment: Long?)

    fun loadUnlockData(): SessionUnlockData?

    fun loadSessionUnlockCounter(): SessionUnlockCounter

    fun saveSessionUnlockCounter(counter: SessionUnlockCounter)

    fun disableBackgroundRequests()

    fun enableBackgroundRequests()

    fun areBackgroundRequestsEnabled(): Boolean

    fun loadPlainPassword(): Single<String>

    fun savePlainPassword(password: String): Completable

    fun deletePlainPassword()
}
