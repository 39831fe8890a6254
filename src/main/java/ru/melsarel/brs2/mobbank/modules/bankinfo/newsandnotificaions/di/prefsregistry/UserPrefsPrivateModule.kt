package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di.prefsregistry

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.melsarel.brs2.commons.modules.appprefsregistry.CurrentUserPrefsRegistry
import ru.melsarel.brs2.commons.modules.appprefsregistry.IPrefsRegistry
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListOrigin

/**
 * The private news list: origin PRIVATE, with its prefs kept in the signed-in user's prefs registry.
 */
@Module
interface UserPrefsPrivateModule {
    @Binds
    fun bindPrefsRegistry(registry: CurrentUserPrefsRegistry): IPrefsRegistry

    @Module
    companion object {

        @Provides
        fun provideOrigin(): NewsListOrigin = NewsListOrigin.PRIVATE
    }
}
