/*
 * Binds the data repository and banner cache implementations to their interfaces, so the component
 * injects them by interface and, through CommonFunctionalityScope, shares one instance of each per
 * component.
 */
package ru.melsarel.brs2.common_functionality.di

import dagger.Binds
import dagger.Module

import ru.melsarel.brs2.common_functionality.data.CommonFunctionalityRepository
import ru.melsarel.brs2.common_functionality.data.CommonFunctionalityRepositoryImpl
import ru.melsarel.brs2.common_functionality.domain.BannersCacheImpl
import ru.melsarel.brs2.common_functionality_api.BannersCache

@Module
abstract class CommonFunctionalityBindModule {

    @Binds
    @CommonFunctionalityScope
    abstract fun bindRepository(repository: CommonFunctionalityRepositoryImpl): CommonFunctionalityRepository

    @Binds
    @CommonFunctionalityScope
    abstract fun bindBannersCache(bannersCache: BannersCacheImpl): BannersCache

}
