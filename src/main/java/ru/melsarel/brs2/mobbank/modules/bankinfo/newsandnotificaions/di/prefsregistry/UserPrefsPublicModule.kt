package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di.prefsregistry

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.melsarel.brs2.commons.modules.appprefsregistry.AppPrefsRegistry
import ru.melsarel.brs2.commons.modules.appprefsregistry.IPrefsRegistry
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListOrigin

/**
 * The public news list: origin PUBLIC, with its prefs kept in the app-wide prefs registry.
 */
@Module
interface UserPrefsPublicModule {
    @Binds
    fun bindPrefsRegistry(registry: AppPrefsRegistry): IPrefsRegistry

    @Module
    companion object {

        @Provides
        fun provideOrigin(): NewsListOrigin = NewsListOrigin.PUBLIC
    }
}
