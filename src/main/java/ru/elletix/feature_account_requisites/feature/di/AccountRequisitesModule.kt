/*
 * Maps the feature's interfaces to their implementations, so injected code depends only on the
 * repository and starter interfaces.
 */
package ru.elletix.feature_account_requisites.feature.di

import dagger.Binds
import dagger.Module
import ru.elletix.feature_account_requisites.api.AccountRequisitesStarter
import ru.elletix.feature_account_requisites.feature.domain.AccountRequisitesRepository
import ru.elletix.feature_account_requisites.feature.repository.AccountRequisitesRepositoryImpl
import ru.elletix.feature_account_requisites.feature.starter.AccountRequisitesStarterImpl

@Module
internal abstract class AccountRequisitesModule {

    /**
     * Scoped, so one repository instance serves every injection within a single component
     * instance; a new component gets a new one.
     */
    @Binds
    @AccountRequisitesScope
    abstract fun bindAccountRequisitesRepository(rep: AccountRequisitesRepositoryImpl): AccountRequisitesRepository

    @Binds
    @AccountRequisitesScope
    abstract fun bindAccountRequisitesStarter(starter: AccountRequisitesStarterImpl): AccountRequisitesStarter

}
