/*
 * Dagger component for the rename-alias feature. It joins the starter and repository bindings with
 * the view-model bindings. It takes its outside needs from RenameProductAliasDependencies and
 * injects the fragment. Because it extends RenameProductAliasApi, it is also the feature's public
 * API.
 */
package ru.melsarel.brs2.feature_rename_product_alias.feature.di

import dagger.Component
import ru.melsarel.brs2.feature_rename_product_alias.api.RenameProductAliasApi
import ru.melsarel.brs2.feature_rename_product_alias.feature.ui.RenameProductAliasFragment

@RenameProductAliasScope
@Component(
    modules = [
        RenameProductAliasModule::class,
        RenameProductAliasViewModelModule::class
    ],
    dependencies = [RenameProductAliasDependencies::class]
)
interface RenameProductAliasComponent: RenameProductAliasApi {

    fun inject(fragment: RenameProductAliasFragment)

    companion object {
        // Builds a new component on every call, so any caching is up to the caller, such as the
        // holder.
        fun initAndGet(dependencies: RenameProductAliasDependencies): RenameProductAliasComponent {
            return DaggerRenameProductAliasComponent.builder()
                .renameProductAliasDependencies(dependencies)
                .build()
        }
    }
}
