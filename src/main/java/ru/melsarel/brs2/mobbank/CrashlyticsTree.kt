package ru.melsarel.brs2.mobbank

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import ru.melsarel.brs2.commons.modules.core.constants.isServerResultException
import ru.melsarel.brs2.commons.modules.core.exceptions.AppException

import timber.log.Timber

/**
 * пересылка записей Timber в firebaseCrashlytics
 */
class CrashlyticsTree internal constructor(private val firebaseCrashlytics: FirebaseCrashlytics) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {

        // Messages below INFO are dropped; exceptions below still go on to the checks after.
        if (priority >= Log.INFO) {
            // в лог пишем только записи уровня INFO и выше
            firebaseCrashlytics.log(message)
        }
        // Without a throwable only the message is logged.
        if (t == null) return

        // ошибки сервера с кодом 6010 не отправляем
        if (t.isServerResultException(6010)) return

        // исключения, для которых отключена отправка в crashlytics
        if (t is AppException && !t.isCrashlyticsLogEnabled) return

        // Reached only for a non-null throwable not excluded by the code 6010 check or the
        // AppException opt-out.
        firebaseCrashlytics.recordException(t)
    }
}
