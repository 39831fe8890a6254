/*
 * Lists what the session graph needs from outside: Android context, bank network, session
 * database, a response-code listener and a temp directory requested by the name tempDataDir.
 */
package ru.melsarel.brs2.core_session.di

import android.content.Context
import java.io.File
import javax.inject.Named
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.ListenerServerResponseCode
import ru.melsarel.brs2.api.SessionDb
import ru.melsarel.brs2.module_injector.BaseDependencies

interface SessionDependencies : BaseDependencies {

    fun context(): Context

    fun network(): BankNetwork

    @Named("tempDataDir")
    fun tempDataDir(): File

    fun db(): SessionDb

    fun listenerServerResponseCode(): ListenerServerResponseCode
}
