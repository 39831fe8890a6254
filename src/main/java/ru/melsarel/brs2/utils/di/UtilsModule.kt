/*
 * A Dagger module that derives Resources and ContentResolver from the injected Context and
 * includes the bindings of UtilsModuleBinds.
 */
package ru.melsarel.brs2.utils.di

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import dagger.Module
import dagger.Provides

/**
 * Android services taken from the application context.
 */
@Module(includes = [UtilsModuleBinds::class])
class UtilsModule {

    /**
     * Unscoped, so every injection reads the context again.
     */
    @Provides
    fun provideResources(context: Context): Resources = context.resources

    @Provides
    fun provideContentResolver(context: Context): ContentResolver = context.contentResolver
}
