/*
 * Exposes the Application given to the component builder as Context, so consumers can inject
 * Context.
 */
package ru.melsarel.brs2.mobbank.di

import android.app.Application
import android.content.Context

import dagger.Binds
import dagger.Module

@Module
abstract class ContextModule {
    @AppScope
    @Binds
    abstract fun context(application: Application): Context
}
