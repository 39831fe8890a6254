/*
 * Routes Realm log output into Timber and passes Realm's level unchanged as the Timber priority.
 */
package ru.melsarel.brs2.mobbank

import io.realm.log.RealmLogger

import timber.log.Timber

internal object RealmTimberLogger : RealmLogger {
    /**
     * Only the level and the message are passed on to Timber.
     */
    override fun log(level: Int, tag: String?, throwable: Throwable?, message: String?) {
        Timber.log(level, message)
    }
}
