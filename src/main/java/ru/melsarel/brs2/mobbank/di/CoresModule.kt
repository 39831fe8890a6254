/*
 * Groups the core infrastructure modules into a single include, so AppModule pulls every one of
 * them into AppComponent through one reference. The class declares no bindings itself, and
 * removing an entry drops that module's bindings from the whole graph.
 */
package ru.melsarel.brs2.mobbank.di

import dagger.Module

import ru.melsarel.brs2.mobbank.di.cores.AppLinksModule
import ru.melsarel.brs2.mobbank.di.cores.DbModule
import ru.melsarel.brs2.mobbank.di.cores.NetworkModule
import ru.melsarel.brs2.mobbank.di.cores.NfcModule
import ru.melsarel.brs2.mobbank.di.cores.NotificationsModule
import ru.melsarel.brs2.mobbank.di.cores.SessionModule
import ru.melsarel.brs2.mobbank.di.cores.UtilsModule

@Module(
    includes = [
        DbModule::class,
        NetworkModule::class,
        UtilsModule::class,
        SessionModule::class,
        AppLinksModule::class,
        NotificationsModule::class,
        NfcModule::class
    ]
)
class CoresModule
