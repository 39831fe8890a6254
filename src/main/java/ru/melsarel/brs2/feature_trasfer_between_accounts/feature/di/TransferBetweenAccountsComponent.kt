/*
 * Dagger component for the feature. It extends TransferBetweenAccountsApi, so the built component
 * itself is what callers receive as the public API, and it can inject
 * TransferBetweenAccountsFragment.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.di

import dagger.Component
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.screens.TransferBetweenAccountsFragment

@TransferBetweenAccountsScope
@Component(
    modules = [
        TransferBetweenAccountsBindModule::class,
        TransferBetweenAccountsViewModelModule::class
    ],
    dependencies = [
        TransferBetweenAccountsDependencies::class
    ]
)
interface TransferBetweenAccountsComponent : TransferBetweenAccountsApi {

    fun inject(fragment: TransferBetweenAccountsFragment)

    companion object {
        // Builds a fresh component on every call; the generated builder requires the dependencies
        // to be set, and build() fails if they are missing.
        fun initAndGet(dependencies: TransferBetweenAccountsDependencies): TransferBetweenAccountsComponent {
            return DaggerTransferBetweenAccountsComponent.builder()
                .transferBetweenAccountsDependencies(dependencies)
                .build()
        }
    }
}
