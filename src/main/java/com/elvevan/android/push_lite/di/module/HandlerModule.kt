/*
 * Dagger module providing EventHandler without a scope, so each injection builds a new instance
 * from the Context.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context

import com.elvevan.android.push_lite.event.EventHandler

import dagger.Module
import dagger.Provides

@Module
internal class HandlerModule {
    @Provides
    fun provideEventHandler(
        context: Context,
    ): EventHandler {
        return EventHandler(context)
    }
}
