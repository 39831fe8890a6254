/*
 * Dagger component for the account-requisites feature: it takes the host-supplied dependencies,
 * binds the repository, starter and view-model factory from its two modules, exposes itself as the
 * public API and injects the fragment.
 */
package ru.elletix.feature_account_requisites.feature.di

import dagger.Component
import ru.elletix.feature_account_requisites.api.AccountRequisitesApi
import ru.elletix.feature_account_requisites.feature.ui.AccountRequisitesFragment

@Component(
    dependencies = [AccountRequisitesDependencies::class],
    modules = [AccountRequisitesModule::class, ViewModelModule::class]
)
@AccountRequisitesScope
interface AccountRequisitesComponent: AccountRequisitesApi {

    fun inject(fragment: AccountRequisitesFragment)

    companion object {

        // Builds a new component on each call; the supplied dependencies are its only external
        // input.
        fun initAndGet(dependencies: AccountRequisitesDependencies): AccountRequisitesComponent {
            return DaggerAccountRequisitesComponent.builder()
                .accountRequisitesDependencies(dependencies)
                .build()
        }
    }

}
