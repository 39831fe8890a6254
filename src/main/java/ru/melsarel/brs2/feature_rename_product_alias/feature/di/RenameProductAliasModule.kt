/*
 * Binds the starter and repository interfaces to their implementations. Each binding is scoped, so
 * one component instance shares a single starter and a single repository. The API's starter() and
 * any injected repository both resolve to these bindings.
 */
package ru.melsarel.brs2.feature_rename_product_alias.feature.di

import dagger.Binds
import dagger.Module
import ru.melsarel.brs2.feature_rename_product_alias.api.RenameProductAliasStarter
import ru.melsarel.brs2.feature_rename_product_alias.feature.domain.RenameProductAliasRepository
import ru.melsarel.brs2.feature_rename_product_alias.feature.repository.RenameProductAliasRepositoryImpl
import ru.melsarel.brs2.feature_rename_product_alias.feature.starter.RenameProductAliasStarterImpl

@Module
abstract class RenameProductAliasModule {

    @RenameProductAliasScope
    @Binds
    abstract fun bindStarter(starterImpl: RenameProductAliasStarterImpl): RenameProductAliasStarter

    @RenameProductAliasScope
    @Binds
    abstract fun bindRenameProductAliasRepository(repositoryImpl: RenameProductAliasRepositoryImpl): RenameProductAliasRepository
}
